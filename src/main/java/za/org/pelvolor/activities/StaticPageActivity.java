/*
 * Shows a server-provided static page as HTML in a WebView. onCreate reads pageId and pageTitle
 * from the launching intent, shows the title in the toolbar, and calls loadPageContent, which
 * fetches the page by id. On a 200 status the description is kept in pageContent and prepareWeb
 * renders it. Offline, the WebView is hidden and the shared info layout shows the no-internet
 * empty screen instead. Fields start as empty strings, so a missing extra requests an empty pageId
 * and shows an empty title.
 */
package za.org.pelvolor.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ActivityStaticPageBinding;
import za.org.pelvolor.models.PageResponse;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

public class StaticPageActivity extends BaseActivity {

    private ActivityStaticPageBinding mBinding;
    /**
     * Replaced by the server's page name on success, but the toolbar text is set only in onCreate,
     * so that new value is not displayed.
     */
    private String pageTitle = "";
    /**
     * HTML body of the page; it stays empty until a 200 response arrives.
     */
    private String pageContent ="";
    private String pageId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_static_page);
        // Binds the activity itself as the layout's data variable.
        mBinding.setData(this);


        Intent intent = getIntent();

        if(intent!=null){
            if(intent.hasExtra("pageId")){
                pageId = intent.getStringExtra("pageId");
            }
            if(intent.hasExtra("pageTitle")){
                pageTitle = intent.getStringExtra("pageTitle");
            }
        }

        mBinding.toolbar.tvTitle.setText(pageTitle);

        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        loadPageContent();

    }

    /**
     * Configures the WebView in three ways. A progress bar is shown while a page loads and hidden
     * when it finishes or fails. Link clicks load inside the same view. Cache and history are
     * cleared, JavaScript is enabled and the horizontal scrollbar is turned off.
     */
    private void initWebView() {
        mBinding.webView.setWebChromeClient(new MyWebChromeClient(this));

        mBinding.webView.setWebViewClient( new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mBinding.progressBar.setVisibility(View.VISIBLE);
                // Asks Android to rebuild the options menu at each load-state change: start,
                // finish and error.
                invalidateOptionsMenu();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of handing the link to another app.
                mBinding.webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.progressBar.setVisibility(View.GONE);

                invalidateOptionsMenu();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                mBinding.progressBar.setVisibility(View.GONE);
                invalidateOptionsMenu();

            }
        } );


        mBinding.webView.clearCache(true);
        mBinding.webView.clearHistory();
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.setHorizontalScrollBarEnabled(false);


    }


    /**
     * Overrides no callbacks, so the default WebChromeClient behaviour applies; the stored context
     * is not read anywhere.
     */
    private class MyWebChromeClient extends WebChromeClient {

        Context context;

        public MyWebChromeClient(Context contxt) {
            context = contxt;
        }
    }



    /**
     * Passes every key event to the default handling unchanged, so Back closes the activity rather
     * than going back in WebView history.
     */
    @Override
    public boolean onKeyDown(int key_code,KeyEvent key_event)
    {
        return super.onKeyDown(key_code,key_event);
    }

    /**
     * Shows either the WebView or the no-internet screen, never both. When online it fetches the
     * page by pageId, and a 200 status hands the content to prepareWeb.
     */
    private void loadPageContent(){

        if(cf.isInternetOn()){
            mBinding.webView.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);

            cf.showProgressDialog("");
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<PageResponse> loadApi = apiInterface.getStaticPages(pageId);
            loadApi.enqueue(new Callback<PageResponse>() {
                @Override
                public void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            // getPages() must be non-null on a 200 status; otherwise the resulting
                            // exception is caught below and shown as a network error.
                            if (response.body().getStatus().equals("200")) {
                                pageContent = response.body().getPages().getDescription();
                                pageTitle = response.body().getPages().getPagename();

                                prepareWeb();

                            } else {
                                cf.showToast(response.body().getMessages());
                            }
                        } else {
                            cf.showNetworkError(response.errorBody());
                        }
                    } catch (Exception e) {
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(Call<PageResponse> call, Throwable t) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(t);
                }
            });
        } else {
            mBinding.webView.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
        }
    }

    private void prepareWeb() {
        // An empty description loads nothing, leaving the WebView blank rather than rendering an
        // empty document.
        if (!pageContent.isEmpty()) {
            mBinding.webView.getSettings().setJavaScriptEnabled(true);
            mBinding.webView.setHorizontalScrollBarEnabled(false);
            // Renders the HTML string directly as text/html in UTF-8 instead of fetching a URL.
            mBinding.webView.loadDataWithBaseURL("", pageContent, "text/html", "UTF-8", "");
        }
    }

}
