/*
 * Lists the user's chat conversations and opens a chat screen for the tapped one.
 * chatConversationApi fetches the list, parses the JSON result array into Conversation objects,
 * then builds or refreshes the adapter or shows an empty screen. The apiType string picks the
 * indicator: "1" uses the blocking progress dialog, and "2", sent by pull-to-refresh, only stops
 * the swipe spinner. Returning with RESULT_OK from the new-chat or chat screen triggers a full
 * reload with the dialog.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.ConversationAdapter;
import za.org.pelvolor.databinding.ActivityConversationBinding;
import za.org.pelvolor.models.Conversation;
import za.org.pelvolor.services.ApiImageClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

public class ConversationActivity extends BaseActivity {
    ActivityConversationBinding mBinding;
    ConversationAdapter mAdapter;
    /**
     * The two request codes tell onActivityResult which screen returned, although both lead to the
     * same reload.
     */
    private int newChatRequestCode = 435;
    private int chatRequestCode = 436;

    /**
     * Rebuilt as a new list on every successful response. The click listener reads it at tap time,
     * so it always sees the latest load.
     */
    ArrayList<Conversation> mList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_conversation);
        mBinding.setData(this);
        // Using the layout toolbar as the action bar routes the home arrow through
        // onOptionsItemSelected.
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Conversations");

        mBinding.pulltoreferesh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                chatConversationApi("2");
            }
        });
        // The first load uses type "1" so the progress dialog covers the empty screen.
        chatConversationApi("1");
    }
    private void chatConversationApi(final String apiType) {
        if(apiType.equals("1")){
            cf.showProgressDialog("");
        }

        ApiInterface chatApi = ApiImageClient.getImageClient().create(ApiInterface.class);
        Call<JsonObject> call = chatApi.conversation(mUser.getUserid());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if(apiType.equals("1")){
                        cf.hideProgressDialog();
                    }

                    if (response.isSuccessful() && response.body() != null) {
                        Log.i("Retrofit Response",response.toString());
                        Log.i("Retrofit Response",response.body().toString());
                         // The Gson tree is serialized and parsed again with org.json. A missing
                         // status key makes getString throw, and the outer catch reports that as a
                         // network error.
                         final   JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.d("sendmessgae",jsonObject.getString("status"));

                        // A response without a result key yields an empty list, which shows the
                        // empty-conversation screen.
                        mList = new ArrayList<>();
                        if(jsonObject.has("result")){
                            JSONArray mJsonArray = jsonObject.getJSONArray("result");
                            for (int i=0;i<mJsonArray.length();i++){
                                Conversation conversation = new Conversation();
                              JSONObject object = mJsonArray.getJSONObject(i);

                                conversation.setTouser(object.getString("touser"));
                                 conversation.setHistorydate(object.getString("historydate"));
                                // status and position are read as ints and stored as strings. A
                                // non-numeric value throws and abandons the whole list.
                                conversation.setSeenstatus(String.valueOf(object.getInt("status")));
                                conversation.setType(object.getString("type"));
                                conversation.setPosition(String.valueOf(object.getInt("position")));
                                conversation.setMessage(object.getString("message"));
                                conversation.setToId(object.getString("toid"));
                                // Stores an absolute image URL by prefixing the profile image path
                                // from global values to the returned file name.
                                conversation.setImgUrl(mGlobalValues.getProfileImagePath()+object.getString("userimg"));
                                mList.add(conversation);
                            }

                        }
                        if (mBinding.pulltoreferesh.isRefreshing()) {
                            mBinding.pulltoreferesh.setRefreshing(false);
                        }

                        if (mList.size() > 0) {
                            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
                            mBinding.rvconversation.setVisibility(View.VISIBLE);
                            // The first non-empty load creates the adapter and layout manager.
                            // Later loads only hand over the new list.
                            if (mAdapter == null) {
                                mAdapter = new ConversationAdapter(ConversationActivity.this, mList);
                                mBinding.rvconversation.setLayoutManager(new LinearLayoutManager(ConversationActivity.this));
                                mBinding.rvconversation.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.setList(mList);
                                mAdapter.notifyDataSetChanged();
                            }

                            // Registered again on every successful load. It indexes mList when
                            // tapped rather than capturing a list.
                            mAdapter.setOnListClickListner(new ConversationAdapter.OnListClickListner() {
                                @Override
                                public void onLayoutClick(int position) {
                                    try {
                                        // A null or empty toid shows the chat_disable message
                                        // instead of opening the chat. Any exception while
                                        // building the intent shows the same message.
                                        if (mList.get(position).getToId()!=null && !mList.get(position).getToId().isEmpty()){
                                            Intent intent=new Intent(ConversationActivity.this,ChatActivity.class);
                                            intent.putExtra("userName",mList.get(position).getTouser());
                                            intent.putExtra("userImage",mList.get(position).getImgUrl());
                                            intent.putExtra("fromId",mUser.getUserid());
                                            intent.putExtra("toId",mList.get(position).getToId());
                                            // Started for a result, so a RESULT_OK return reloads
                                            // the list.
                                            startActivityForResult(intent,chatRequestCode);
                                        }
                                        else
                                            cf.showToast(getString(R.string.chat_disable));
                                    } catch (Exception e) {
                                        cf.showToast(getString(R.string.chat_disable));
                                    }
                                }
                            });
                        } else {
                            mBinding.rvconversation.setVisibility(View.GONE);
                            mBinding.infoLayout.getRoot().setVisibility(View.VISIBLE);
                            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_CONVERSATION);
                        }

                    } else {
                        // Both indicators are stopped on an unsuccessful response, because either
                        // load type may have started one.
                        if(apiType.equals("1")){
                            cf.hideProgressDialog();
                        }
                        mBinding.pulltoreferesh.setRefreshing(false);
                        cf.showNetworkError(response.errorBody());

                    }
                } catch (Exception e) {
                    if(apiType.equals("1")){
                        cf.hideProgressDialog();
                    }
                    mBinding.pulltoreferesh.setRefreshing(false);
                    cf.showNetworkError(e);

                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if(apiType.equals("1")){
                    cf.hideProgressDialog();
                }
                if (mBinding.pulltoreferesh.isRefreshing()) {
                    mBinding.pulltoreferesh.setRefreshing(false);
                }
                cf.showNetworkError(t);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible, including the item that starts a new
        // chat.
        getMenuInflater().inflate(R.menu.menu_sample,menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            onBackPressed();
            return true;
        }
        // After launching the new-chat screen the method does not return early, so the base
        // implementation's result is returned.
        if (item.getItemId()==R.id.menu_chat){
            startActivityForResult(new Intent(ConversationActivity.this,NewChatActivity.class),newChatRequestCode);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode,resultCode,data);

        // Only RESULT_OK triggers a reload. Any other result leaves the current list as it is.
        if (resultCode == RESULT_OK){
            if (requestCode == newChatRequestCode){
                chatConversationApi("1");

            }
            else if (requestCode == chatRequestCode){
                chatConversationApi("1");

            }
        }
    }
}
