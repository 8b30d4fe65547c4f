/*
 * Shows a swipeable pager of media items passed in the launching intent and lets the user save the
 * image on the current page to local storage. onCreate reads the list and start position, prepares
 * a progress dialog and calls loadMedia, which builds the pager and keeps mSelectMedia pointing at
 * the visible item. A download click checks storage permission, asks the API for the file, streams
 * the body to disk on a worker thread and hands the result back to the UI thread. On success the
 * saved file is passed to the media scanner so it appears in the gallery.
 */
package za.org.pelvolor.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.SlideAdapter;
import za.org.pelvolor.dataModel.SelectMedia;
import za.org.pelvolor.databinding.ActivityMediaBinding;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

public class MediaActivity extends BaseActivity {

    /**
     * Horizontal 0–100 progress bar that stays up for the whole download and cannot be cancelled;
     * onDownloadComplete, onDownloadFailed and onFailure each dismiss it only if it is still
     * showing.
     */
    private ProgressDialog pDialog;
    private int totalFileSize;

    ActivityMediaBinding mBinding;
    private ArrayList<SelectMedia> mMediaList;
    private SlideAdapter pagerAdapter;
    /**
     * The item on the visible page; the download button's visibility and the download path are
     * both read from it.
     */
    private SelectMedia mSelectMedia;
    /**
     * Index of the page to open first; it indexes mMediaList directly, so it must be within the
     * list's bounds.
     */
    private int selectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_media);
        mBinding.setData(this);

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Without a "mediaList" extra the list stays null and loadMedia builds no pager.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("mediaList")) {
                mMediaList = intent.getParcelableArrayListExtra("mediaList");
            }
            if (intent.hasExtra("mediaPosition")) {
                selectPosition = intent.getIntExtra("mediaPosition", 0);
            }
        }

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Downloading file. Please wait...");
        pDialog.setIndeterminate(false);
        pDialog.setMax(100);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.setCancelable(false);
        loadMedia();
    }

    /**
     * Only runs with a non-empty list; mSelectMedia is set from selectPosition here so a download
     * works before any swipe.
     */
    private void loadMedia() {
        if (mMediaList != null && mMediaList.size() > 0) {
            pagerAdapter = new SlideAdapter(getSupportFragmentManager(), this, mMediaList, selectPosition);
            mSelectMedia = mMediaList.get(selectPosition);
            pagerAdapter.setType(Constants.TYPE_MEDIA);
            mBinding.vpMedia.setAdapter(pagerAdapter);
            mBinding.vpMedia.setCurrentItem(selectPosition);
            // The download button is shown for images only; every other media type hides it.
            if(mSelectMedia.getType() == Constants.TYPE_IMAGE)
                mBinding.ibDownload.setVisibility(View.VISIBLE);
            else
                mBinding.ibDownload.setVisibility(View.GONE);
            mBinding.vpMedia.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Re-points mSelectMedia at the newly selected page so a later download saves
                    // that page's item.
                    mSelectMedia = mMediaList.get(i);
                    if(mSelectMedia.getType() == Constants.TYPE_IMAGE)
                        mBinding.ibDownload.setVisibility(View.VISIBLE);
                    else
                        mBinding.ibDownload.setVisibility(View.GONE);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    public void onImageDownloadClick(View view) {
        // Silently ignores clicks unless the current item is an image with a non-empty path.
        if(mSelectMedia != null && mSelectMedia.getType() == Constants.TYPE_IMAGE && !mSelectMedia.getPath().isEmpty()) {
            checkDownloadPermission();
        }
    }

    private void checkDownloadPermission() {
        // Asks only for write access to external storage; the download starts only if it is
        // granted, otherwise a denial toast is shown.
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Dexter.withActivity(this)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            downloadFile();
                        } else {
                            Toast.makeText(MediaActivity.this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt instead of showing a custom
                        // rationale.
                        token.continuePermissionRequest();
                    }
                }).onSameThread()
                .check();
    }

    void downloadFile() {
        pDialog.show();
        ApiInterface downloadService = ApiClient.getClient().create(ApiInterface.class);
        // The item's path is sent as the file reference to fetch.
        Call<ResponseBody> call = downloadService.getFile(mSelectMedia.getPath());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // A non-2xx reply or a missing body goes to the failure path without creating any
                // file.
                if (!response.isSuccessful() || response.body() == null) {
                    onDownloadFailed();
                    return;
                }
                // The body is streamed, so it is read off the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            downloadFileFromServer(response.body());
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The failure toast and dialog dismissal touch views, so they are
                            // posted back to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onDownloadFailed();
                                }
                            });
                        }
                    }
                }).start();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network-level failure: the exception's message is shown as the toast and the
                // dialog is closed.
                t.printStackTrace();
                Toast.makeText(MediaActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                if(pDialog.isShowing())
                    pDialog.dismiss();
            }
        });
    }

    /**
     * Copies the response body into a new file in 4096-byte chunks, updating the dialog's
     * percentage after each chunk, then reports completion on the UI thread.
     */
    private void downloadFileFromServer(ResponseBody body) throws IOException {
        int count;
        byte data[] = new byte[4096];
        long fileSize = body.contentLength();
        InputStream bis = new BufferedInputStream(body.byteStream(), 1024 * 8);
        createFolder();
        int dotIndex = mSelectMedia.getPath().lastIndexOf(".");
        // Keeps the extension from the media path, e.g. "img/photo.jpg" gives ".jpg"; with no dot
        // the file gets no extension.
        String targetFileName = dotIndex >= 0 ? mSelectMedia.getPath().substring(dotIndex) : "";
        // Naming by the current time in milliseconds gives each download its own file, e.g.
        // "1700000000000.jpg" under the download folder.
        final String filePath = Constants.DOWNLOAD_FILE_PATH + File.separator + System.currentTimeMillis() + targetFileName;
        File file = new File(filePath);
        OutputStream output = new FileOutputStream(file);
        try {
            long total = 0;
            while((count = bis.read(data)) != -1) {
                total += count;
                totalFileSize = (int) (fileSize / (Math.pow(1024, 2)));
                // Percentage from bytes read over the reported length, e.g. 2048 of 8192 bytes
                // gives 25.
                int progress = (int) ((total * 100) / fileSize);
                if(pDialog != null)
                    pDialog.setProgress(progress);
                output.write(data, 0, count);
            }

            // The completion toast and the dialog dismissal need the UI thread, so they are posted
            // there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onDownloadComplete(filePath);
                }
            });

            output.flush();
        } finally {
            // Runs on both success and IOException, so both streams are released either way.
            output.close();
            bis.close();
        }
    }

    void onDownloadComplete(String filePath) {
        if(pDialog.isShowing())
            pDialog.dismiss();
        // Registers the new file with the media scanner so gallery apps can list it.
        scanFile(filePath);
        Toast.makeText(this, "Download successful! Please check your gallery", Toast.LENGTH_SHORT).show();
    }

    void onDownloadFailed() {
        if(pDialog.isShowing())
            pDialog.dismiss();
        Toast.makeText(this, "Download failed", Toast.LENGTH_SHORT).show();
    }

    public void createFolder() {
        String path = Constants.DOWNLOAD_FILE_PATH;
        // mkdir creates only the last folder of the path.
        File file = new File(path);
        if(!file.exists())
            file.mkdir();
    }

    private void scanFile(String path) {
        MediaScannerConnection.scanFile(MediaActivity.this, new String[] { path }, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("TAG", "Finished scanning " + path);
                    }
                });
    }

}
