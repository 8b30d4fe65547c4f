/*
 * Runs the app's main screen: a five-tab bottom bar that swaps content fragments, a side drawer
 * with a profile header and a menu list, a notification badge, and a button whose label decides
 * what "new item" screen it opens. onCreate sends a user with no session to sign-in; otherwise it
 * builds the views, selects the first tab, registers the push token and, if the launching intent
 * carried notification extras, opens the matching detail screen. Tab taps, onBottomMenuClick,
 * displaySelectedScreen and changeFragment form one chain that updates the Home binding flags,
 * replaces the fragment and relabels the new-post button, which onAddNewPostClick later reads
 * back. Logout clears the stored session and filter keys before returning to sign-in.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.iid.FirebaseInstanceId;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltipUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.MenuAdapter;
import za.org.pelvolor.adapters.SearchProfileAdapter;
import za.org.pelvolor.dataModel.Home;
import za.org.pelvolor.dataModel.ListMenu;
import za.org.pelvolor.databinding.ActivityMainBinding;
import za.org.pelvolor.fragments.BaseFragment;
import za.org.pelvolor.fragments.EventFragment;
import za.org.pelvolor.fragments.FeedFragment;
import za.org.pelvolor.fragments.GroupFragment;
import za.org.pelvolor.fragments.MarketPlaceFragment;
import za.org.pelvolor.fragments.PollFragment;
import za.org.pelvolor.fragments.SuggestionFriendFragment;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.NotifyCountResponse;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.GlobalValues;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = "zHomeMain";
    /**
     * Drawer rows built in loadMenu from the MenuItemNames/MenuItemIcons arrays; each row's name
     * is also the key onSelectNavMenu routes on.
     */
    ArrayList<ListMenu> mMenuList;
    MenuAdapter mMenuAdapter;
    ActivityMainBinding mBinding;
    /**
     * Binding model whose per-tab status flags are set in onBottomMenuClick; onBackPressed,
     * onSelectNavMenu and onAddNewPostClick read those flags to choose their behaviour.
     */
    Home mHome;
    DrawerLayout mDrawer;
    NavigationView mNavView;
    LinearLayout navHeader;
    /**
     * Set by whichever component registers through setOnNewProductClickListener; the "New Product"
     * button does nothing while this is null.
     */
    public OnNewProductClickListener mOnNewProductClickListener;
    ImageView ivNotify;
    private SearchProfileAdapter mSearchProfileAdapter;
    /**
     * Own GlobalValues instance on the application context, used for the intro flag, the chat user
     * details and the appAction hand-off, separate from the inherited mGlobalValues.
     */
    GlobalValues globalValues;
    boolean isSearchEnable = false;
    /**
     * Index of the drawer row last selected, or -1 before any; the header image click uses it to
     * clear that row's highlight.
     */
    int prePos = -1;
    private String currentVersion;
    private String latestVersion;
    private RelativeLayout rlNewPost;
    /**
     * Extras copied from the launching intent in onCreate; they default to empty strings so the
     * isEmpty check before navigateNotificationScreen works when the activity was opened normally.
     */
    private String notificationType = "", notificationId = "", fromId = "", toId = "", toUserImg = "", toUser = "", refreshedToken = "";

    /**
     * Lets another component take over the "New Product" action; only one listener is held, so a
     * later call replaces the earlier one.
     */
    public void setOnNewProductClickListener(OnNewProductClickListener mOnNewProductClickListener) {
        this.mOnNewProductClickListener = mOnNewProductClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        ivNotify = findViewById(R.id.iv_notify);
        rlNewPost = findViewById(R.id.rl_newPost);

        // Needed before the mUser check, since showIntro and storeUserDetailsForChat read and
        // write through this instance.
        globalValues = new GlobalValues(getApplicationContext());

        // Read once at startup; updateTokenToServer fetches the token again itself rather than
        // using this field.
        refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // Copies each extra only when present, so a missing key keeps the empty default instead of
        // becoming null.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("notifyType"))
                notificationType = intent.getStringExtra("notifyType");

            if (intent.hasExtra("notifyId"))
                notificationId = intent.getStringExtra("notifyId");

            if (intent.hasExtra("fromID"))
                fromId = intent.getStringExtra("fromID");

            if (intent.hasExtra("toID"))
                toId = intent.getStringExtra("toID");

            if (intent.hasExtra("toUser"))
                toUser = intent.getStringExtra("toUser");

            if (intent.hasExtra("toUserImg"))
                toUserImg = intent.getStringExtra("toUserImg");
        }

        // Tabs are added before the session check so the tab bar exists on both paths; adding the
        // first tab makes it selected without firing the listener, which is attached afterwards.
        setupTabIcons();

        // No signed-in user: sign-in is started with NEW_TASK|CLEAR_TASK so this screen is not
        // left underneath, and nothing below runs.
        if (mUser == null) {
            Intent signIn_Intent = new Intent(this, SignInActivity.class);
            signIn_Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(signIn_Intent);
            finish();
        } else {
            storeUserDetailsForChat();
            initViews();
            loadMenu();
            // mHome must exist before showIntro's button and onBottomMenuClick, both of which
            // write its status flags.
            mHome = new Home();

            // The intro tooltip appears only on the first launch after sign-up, because showIntro
            // clears the flag straight away.
            if (globalValues.getBoolean("isJustSignedUp")) {
                showIntro();
            }

            // Starts on the first tab (Market); position 1 maps to tab index 0 inside
            // onBottomMenuClick.
            onBottomMenuClick(1);
            mHome.setProfilePath(mGlobalValues.getProfileImagePath() + mUser.getProfileimg());
            mBinding.setHome(mHome);
            mBinding.setData(this);

            ivNotify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, NotificationActivity.class));
                }
            });

            updateTokenToServer();

            // Runs after the main screen is built, so leaving the detail screen returns here.
            if (!notificationType.isEmpty()) {
                navigateNotificationScreen();
            }
        }
    }

    /**
     * Shows a modal banner anchored above the first tab that outside or inside touches cannot
     * close; only the cancel or next button dismisses it. The flag is cleared before showing, so
     * the banner is never repeated even if the app is closed while it is open.
     */
    private void showIntro() {
        globalValues.put("isJustSignedUp", false);
        TabLayout.Tab tabView = mBinding.tabHome.getTabAt(0);
        final SimpleTooltip tooltip = new SimpleTooltip.Builder(this)
                .anchorView(tabView.view)
                .transparentOverlay(false)
                .gravity(Gravity.TOP)
                .dismissOnOutsideTouch(false)
                .dismissOnInsideTouch(false)
                .modal(true)
                .animated(false)
                .animationPadding(SimpleTooltipUtils.pxFromDp(50))
                .contentView(R.layout.dialog_banner)
                .focusable(true)
                .build();
        tooltip.show();

        // The buttons are looked up from the tooltip's own content view (dialog_banner), after
        // show().
        Button btnOk = tooltip.findViewById(R.id.btn_next);
        ImageButton cancel = tooltip.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tooltip.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tooltip.dismiss();
                // "Next" also re-selects the first tab so the screen under the banner is the
                // Market view.
                onBottomMenuClick(1);
            }
        });
    }

    /**
     * Wires the side drawer: the toggle's own indicator is disabled and replaced with a custom
     * icon, and the toolbar navigation click opens the drawer from the start edge.
     */
    void initViews() {
        mDrawer = findViewById(R.id.drawer);
        mNavView = findViewById(R.id.navigation_view);
        navHeader = (LinearLayout) mNavView.getHeaderView(0);

        ActionBarDrawerToggle actionDrawerToggle = new ActionBarDrawerToggle(
                this, mDrawer, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerOpened(View v) {
                super.onDrawerOpened(v);
            }

            @Override
            public void onDrawerClosed(View v) {
                super.onDrawerClosed(v);
            }
        };

        actionDrawerToggle.setDrawerIndicatorEnabled(false);
        actionDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawer.openDrawer(Gravity.START);
            }
        });
        actionDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_dummy);
        mDrawer.addDrawerListener(actionDrawerToggle);
        actionDrawerToggle.syncState();
        // The NavigationView item callback only returns true; drawer rows are handled by the
        // RecyclerView adapter in loadMenu instead.
        mNavView.setNavigationItemSelectedListener(this);

    }

    /**
     * Fills the drawer header from mUser and builds the menu rows. Rows pair names and icons by
     * index from two resource arrays, so both arrays must list entries in the same order; a
     * missing icon resource id gives -1.
     */
    void loadMenu() {
        // Profile image URL is the stored image path prefix plus the user's image name;
        // DiskCacheStrategy.ALL caches it on disk, and the avatar drawable shows until it loads.
        Glide.with(this).load(mGlobalValues.getProfileImagePath() + mUser.getProfileimg())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.avatar))
                .into(mBinding.lHeader.ivNavImage);

        mBinding.lHeader.tvNavName.setText(mUser.getFirstName());
        mBinding.lHeader.ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header photo opens the Market screen and removes the highlight from
                // whatever drawer row was last chosen, so no row appears active.
                displaySelectedScreen(Constants.MENU_MARKET);
                if (prePos > -1) {
                    mMenuList.get(prePos).setSelected(false);
                    mMenuAdapter.setList(mMenuList);
                    mMenuAdapter.notifyItemChanged(prePos);
                }
            }
        });

        mBinding.lHeader.tvNavName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name clicks reuse the photo's click handler so both behave the same.
                mBinding.lHeader.ivNavImage.performClick();
            }
        });

        mBinding.lHeader.homeMenuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDrawer.isDrawerOpen(Gravity.START))
                    mDrawer.closeDrawer(Gravity.START);
            }
        });

        mBinding.lHeader.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, EditProfileActivity.class);
                // Started for a result so onActivityResult can refresh the header and Home profile
                // path after an edit.
                startActivityForResult(intent, Constants.REQUEST_UPDATE_PROFILE);

                if (mDrawer.isDrawerOpen(Gravity.START)) {
                    mDrawer.closeDrawer(Gravity.START);
                }
            }
        });

        mMenuList = new ArrayList<>();
        String[] listMenu = getResources().getStringArray(R.array.MenuItemNames);
        TypedArray listIcon = getResources().obtainTypedArray(R.array.MenuItemIcons);

        for (int i = 0; i < listMenu.length; i++) {
            ListMenu item = new ListMenu();
            item.setName(listMenu[i]);
            item.setIcon(listIcon.getResourceId(i, -1));
            item.setSelected(false);
            mMenuList.add(item);
        }

        // The adapter is created only when the string array produced at least one row.
        if (mMenuList.size() > 0) {
            mMenuAdapter = new MenuAdapter(this, mMenuList);
            mBinding.rvMenu.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvMenu.setAdapter(mMenuAdapter);
            mMenuAdapter.notifyDataSetChanged();
            mMenuAdapter.setOnClickListener(new MenuAdapter.OnClickListener() {
                @Override
                public void onLayoutClick(int pos) {
                    for (int i = 0; i < mMenuList.size(); i++) {
                        if (i == pos)
                            mMenuList.get(i).setSelected(true);
                        else
                            mMenuList.get(i).setSelected(false);
                    }
                    mMenuAdapter.setList(mMenuList);
                    mMenuAdapter.notifyItemChanged(prePos);
                    prePos = pos;
                    onSelectNavMenu(pos);
                }
            });
        }
    }

    /**
     * Routes a drawer row by its display text, so these case labels must match the MenuItemNames
     * strings exactly; an unmatched name opens nothing but still closes the drawer.
     */
    private void onSelectNavMenu(int pos) {
        switch (mMenuList.get(pos).getName()) {
            case "Friends":
                startActivity(new Intent(this, FriendsActivity.class));
                break;
            case "Groups":
                startActivity(new Intent(this, GroupsActivity.class));
                break;
            case "Settings":
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case "My Subscription":
                startActivity(new Intent(this, MySubscriptionActivity.class));
                break;
            case "My Advertisement":
                Intent productsIntent = new Intent(this, MyProductsActivity.class);
                // A result is requested only when the Market tab is active; onActivityResult then
                // handles REQUEST_PRODUCT_DELETE by calling onBottomMenuClick(4).
                if (mHome.isMarketStatus())
                    startActivityForResult(productsIntent, Constants.REQUEST_PRODUCT_DELETE);
                else
                    startActivity(productsIntent);
                break;
            case "Privacy":
                Intent intent = new Intent(this, StaticPageActivity.class);
                intent.putExtra("pageTitle", "Privacy");
                // The static page screen receives a fixed page id string along with its title.
                intent.putExtra("pageId", "4");
                startActivity(intent);
                break;
            case "Help and Support":
                Intent intent1 = new Intent(this, StaticPageActivity.class);
                intent1.putExtra("pageTitle", "Help and Support");
                intent1.putExtra("pageId", "5");
                startActivity(intent1);
                break;
        }

        if (mDrawer.isDrawerOpen(Gravity.START)) {
            mDrawer.closeDrawer(Gravity.START);
        }
    }

    /**
     * Sets the new-post button label for the screen shown; onAddNewPostClick switches on this
     * exact text, so the two methods must use the same strings. Poll and friend-suggestion screens
     * hide the button.
     */
    private void changeFragment(int currentSelection) {
        if (currentSelection == Constants.MENU_GROUPS) {
            mBinding.tvNewPost.setText("New Group");
        } else if (currentSelection == Constants.MENU_EVENTS) {
            mBinding.tvNewPost.setText("New Event");
        } else if (currentSelection == Constants.MENU_MARKET) {
            mBinding.tvNewPost.setText("New Product");
        } else if (currentSelection == Constants.MENU_FEED) {
            mBinding.tvNewPost.setText("New Post");
        } else {
            mBinding.tvNewPost.setText("New Post");
        }

        if (currentSelection == Constants.MENU_POLL || currentSelection == Constants.MENU_FRIEND_SUGGESTION) {
            rlNewPost.setVisibility(View.GONE);
        } else {
            rlNewPost.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives a Constants menu value (onBottomMenuClick passes its position minus one). Records
     * the previous and current screen for onKeyUp, relabels the new-post button, and replaces the
     * content fragment.
     */
    private void displaySelectedScreen(int pos) {
        boolean isBottomVisible = true;
        if (pos >= 5)
            isBottomVisible = false;
        showBottomOptions(isBottomVisible);
        prevPos = lastPos;
        lastPos = pos;
        changeFragment(pos);
        BaseFragment fragment = null;
        switch (pos) {
            case Constants.MENU_MARKET:
                fragment = new MarketPlaceFragment();
                break;
            case Constants.MENU_EVENTS:
                fragment = new EventFragment();
                break;
            case Constants.MENU_POLL:
                fragment = new PollFragment();
                break;
            case Constants.MENU_FEED:
                fragment = new FeedFragment();
                break;
            case Constants.MENU_FRIEND_SUGGESTION:
                fragment = new SuggestionFriendFragment();
                break;
            case Constants.MENU_GROUPS:
                fragment = new GroupFragment();
                break;
        }

        if (fragment != null) {
            // Each switch adds a back stack entry, so the default back handling pops to the
            // previously shown fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.home_content_body, fragment, "detail").addToBackStack(null).commit();
        }

        mDrawer.closeDrawer(Gravity.START);
    }

    /**
     * prevPos is the screen before the last switch and -1 once onKeyUp has consumed it; lastPos is
     * the screen currently shown.
     */
    int prevPos = 0, lastPos = 0;

    /**
     * First Back release after any screen switch jumps to the first tab and consumes the key.
     * onBottomMenuClick resets prevPos through displaySelectedScreen, so it is set to -1
     * afterwards; the next Back goes to the default handling unless another switch happens first.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (prevPos != -1) {
                onBottomMenuClick(1);
                prevPos = -1;
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Order of checks: close an open drawer first; on the Market tab the activity finishes instead
     * of popping fragments; on other tabs the default handling pops the fragment back stack.
     */
    @Override
    public void onBackPressed() {
        if (isSearchEnable) {
            onHomeSearchClick(mNavView);
        } else {
            if (mDrawer.isDrawerOpen(Gravity.START)) {
                mDrawer.closeDrawer(Gravity.START);
            } else {
                if (mHome.isMarketStatus())
                    finish();
                else
                    super.onBackPressed();
            }
        }
    }

    public void onNavMenuClick(View view) {
        if (!mDrawer.isDrawerOpen(Gravity.START))
            mDrawer.openDrawer(Gravity.START);
        else
            mDrawer.closeDrawer(Gravity.START);
    }

    /**
     * Takes a 1-based tab position (1 Market to 5 Find Friends). Exactly one Home status flag
     * becomes true, the screen switches to position - 1, icons are tinted and the tab is selected.
     * When the tab is already selected, select() only fires onTabReselected, so there is no loop.
     * When called from code for another tab, onTabSelected calls this method once more with the
     * same position, and that inner call finds the tab already selected.
     */
    public void onBottomMenuClick(int pos) {
        mHome.setMarketStatus(pos == 1);
        mHome.setEventStatus(pos == 2);
        mHome.setPollStatus(pos == 3);
        mHome.setFeedStatus(pos == 4);
        mHome.setFriendsStatus(pos == 5);
        mBinding.setHome(mHome);
        displaySelectedScreen(pos - 1);
        setActiveTabIcon(pos - 1);
        mBinding.tabHome.getTabAt(pos - 1).select();
    }

    public void onViewProfileClick() {
        Intent intent = new Intent(this, ProfileActivity.class);
        // Own user id is passed as friendId, so the profile screen shows the signed-in user.
        intent.putExtra("friendId", mUser.getUserid());
        startActivity(intent);
    }

    /**
     * Chooses the action from the button's current label, set in changeFragment. A new post
     * started from the Feed tab is started for a result, so onActivityResult can react to
     * REQUEST_INSERT_FEED.
     */
    public void onAddNewPostClick(View view) {
        switch (mBinding.tvNewPost.getText().toString()) {
            case "New Post":
                Intent newPostIntent = new Intent(MainActivity.this, NewPostActivity.class);
                if (mHome.isFeedStatus())
                    startActivityForResult(newPostIntent, Constants.REQUEST_INSERT_FEED);
                else
                    startActivity(newPostIntent);
                break;
            case "New Group":
                startActivity(new Intent(this, CreateGroupActivity.class));
                break;
            case "New Event":
                startActivity(new Intent(this, NewEventActivity.class));
                break;
            case "New Product":
                // Product creation is delegated to the registered listener; with none registered
                // the tap has no effect.
                if (mOnNewProductClickListener != null)
                    mOnNewProductClickListener.onNewProductClick();
                break;
        }
    }

    public void onLogOutClick(View view) {
        if (mDrawer.isDrawerOpen(Gravity.START)) {
            mDrawer.closeDrawer(Gravity.START);
        }
        logOutFromServer();
    }

    public void onHomeSearchClick(View view) {
        startActivity(new Intent(this, SearchProfileActivity.class));
    }

    /**
     * Prepares the search list with an empty adapter; scrolling downward (dy > 0) hides the
     * keyboard of the search field.
     */
    private void loadSearchDetails() {
        mSearchProfileAdapter = new SearchProfileAdapter(this, new ArrayList<>());
        mBinding.searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.searchRecyclerView.setAdapter(mSearchProfileAdapter);
        mSearchProfileAdapter.notifyDataSetChanged();

        mBinding.searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    cf.hideKeyboard(mBinding.etHomeSearch);
                }
            }
        });
    }

    /**
     * Logs out on the server and clears local state only after a status "200" reply: the stored
     * user, Firebase user, chat details and saved filters are removed, then sign-in starts in a
     * fresh task. Any other status shows the server's message and keeps the session; HTTP errors
     * and exceptions show a network error.
     */
    private void logOutFromServer() {
        cf.showProgressDialog("");
        ApiClient.getClient().create(ApiInterface.class).logOut(mUser.getUserid(), mUser.getToken()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            cf.showToast(response.body().getMessages());
                            mGlobalValues.remove("user_info");
                            mGlobalValues.remove("userFirebase");
                            clearUserDetailsForChat();
                            clearLocalFilter();
                            Intent signIn_Intent = new Intent(MainActivity.this, SignInActivity.class);
                            signIn_Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(signIn_Intent);
                            finish();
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.REQUEST_INSERT_FEED) {
                // After a new post from the Feed tab, the screen is reset to the first tab.
                onBottomMenuClick(1);
            } else if (requestCode == Constants.REQUEST_UPDATE_PROFILE) {
                // Rebuilds the Home profile path, the drawer name and the drawer photo from mUser.
                mHome.setProfilePath(mGlobalValues.getProfileImagePath() + mUser.getProfileimg());
                mBinding.setHome(mHome);
                mBinding.lHeader.tvNavName.setText(mUser.getFirstName());
                Glide.with(this).load(mGlobalValues.getProfileImagePath() + mUser.getProfileimg())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.avatar))
                        .into(mBinding.lHeader.ivNavImage);
            } else if (requestCode == Constants.REQUEST_PRODUCT_DELETE) {
                // Position 4 is the Feed tab in onBottomMenuClick's 1-based numbering.
                onBottomMenuClick(4);
            }
        }
    }

    /**
     * Removes the saved filter choices (category levels, location, range, price bounds) so the
     * next signed-in user starts unfiltered; the key spellings must match where they are written.
     */
    private void clearLocalFilter() {
        mGlobalValues.remove("rCategroyId");
        mGlobalValues.remove("rSubCategroyId");
        mGlobalValues.remove("rThirdCategroyId");
        mGlobalValues.remove("rLocationId");
        mGlobalValues.remove("rSubLocationId");
        mGlobalValues.remove("rRange");
        mGlobalValues.remove("rMinPrice");
        mGlobalValues.remove("rMaxPrice");
        mGlobalValues.remove("rLocation");
    }

    public interface OnNewProductClickListener {
        void onNewProductClick();
    }

    /**
     * Copies the user's name and email into globalValues for chat, plus a value read from
     * mGlobalValues under "userpwd"; clearUserDetailsForChat removes the same keys on logout.
     */
    private void storeUserDetailsForChat() {
        if (globalValues != null && mUser != null) {
            globalValues.put("userFirstName", mUser.getFirstName());
            globalValues.put("userSurName", mUser.getSurName());
            globalValues.put("userEmail", mUser.getEmailid());
            globalValues.put("userPwd", mGlobalValues.getString("userpwd"));
        }
    }

    /**
     * Removes the keys written by storeUserDetailsForChat and also "userId" and "authKey".
     */
    private void clearUserDetailsForChat() {
        if (globalValues != null) {
            globalValues.remove("userFirstName");
            globalValues.remove("userSurName");
            globalValues.remove("userEmail");
            globalValues.remove("userPwd");
            globalValues.remove("userId");
            globalValues.remove("authKey");
        }
    }

    /**
     * Collects the user's email, names, full image URL, the current time in milliseconds, the
     * stored Firebase uid and the user id into a map; exceptions are only printed.
     */
    private void updateImageOnFirebase() {
        try {
            Map<String, Object> childUpdates = new HashMap<>();
            childUpdates.put("email", mUser.getEmailid());
            childUpdates.put("firstname", mUser.getFirstName());
            childUpdates.put("imageurl", mGlobalValues.getProfileImagePath() + mUser.getProfileimg());
            childUpdates.put("lastname", mUser.getSurName());
            childUpdates.put("timestamp", new Date().getTime());
            childUpdates.put("uid", mGlobalValues.getString("userFirebase"));
            childUpdates.put("userid", mUser.getUserid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the current push token, stores it under "deviceIDFirebase", and sends it to the
     * server only when it is non-null and non-empty, a user is stored and the device is online. A
     * successful reply is not inspected; a failure shows a network error.
     */
    public void updateTokenToServer() {
        String deviceId = "";
        try {
            // deviceId starts empty, so this branch runs on every call.
            if (deviceId.isEmpty()) {
                deviceId = FirebaseInstanceId.getInstance().getToken();
                mGlobalValues.put("deviceIDFirebase", deviceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (deviceId != null) {
            if (mGlobalValues.getUser() != null) {
                if (cf.isInternetOn()) {
                    if (!deviceId.isEmpty()) {
                        ApiClient.getClient().create(ApiInterface.class).updateToken(mGlobalValues.getUser().getUserid(), mGlobalValues.getUser().getToken(), deviceId).enqueue(new Callback<BaseResponse>() {
                            @Override
                            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                            }

                            @Override
                            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                                cf.showNetworkError(t);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Refreshes the badge each time the screen returns to the front. An "appAction" of "newChat"
     * left in globalValues opens the new-chat screen; the key is removed first so the screen opens
     * only once per request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getNotificationCount();

        if (globalValues != null) {
            if (globalValues.has("appAction")) {
                String appAction = globalValues.getString("appAction");
                if (appAction.equals("newChat")) {
                    globalValues.remove("appAction");
                    startActivity(new Intent(MainActivity.this, NewChatActivity.class));
                }
            }
        }
    }

    /**
     * Asks the server for the unread notification count and draws it as a badge on the bell icon;
     * the badge updates only on status "200".
     */
    private void getNotificationCount() {

        ApiClient.getClient().create(ApiInterface.class).getNotificationsCount(mUser.getUserid(), mUser.getToken())
                .enqueue(new Callback<NotifyCountResponse>() {
                    @Override
                    public void onResponse(Call<NotifyCountResponse> call, Response<NotifyCountResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equals("200")) {
                                    cf.setNotificationBadge(ivNotify, response.body().getNotifyCnt(), R.id.ic_notify_count);
                                }
                            } else {
                                cf.showNetworkError(response.errorBody());
                            }
                        } catch (Exception e) {
                            cf.showNetworkError(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<NotifyCountResponse> call, Throwable t) {
                        cf.showNetworkError(t);
                    }
                });
    }

    /**
     * Opens the detail screen matching the notification type from the launching intent. The three
     * news types all open the comments screen for the same id; friend requests need no id; chat
     * passes the sender, receiver, name and image extras. Any other type opens nothing.
     */
    private void navigateNotificationScreen() {
        switch (notificationType) {
            case "news":
                Intent newsIntent = new Intent(MainActivity.this, CommentsActivity.class);
                newsIntent.putExtra("newsId", notificationId);
                startActivity(newsIntent);
                break;
            case "newsLike":
                Intent likesIntent = new Intent(MainActivity.this, CommentsActivity.class);
                likesIntent.putExtra("newsId", notificationId);
                startActivity(likesIntent);
                break;
            case "newsCmt":
                Intent cmtsIntent = new Intent(MainActivity.this, CommentsActivity.class);
                cmtsIntent.putExtra("newsId", notificationId);
                startActivity(cmtsIntent);
                break;
            case "events":
                Intent eventsIntent = new Intent(MainActivity.this, EventsActivity.class);
                eventsIntent.putExtra("eventId", notificationId);
                startActivity(eventsIntent);
                break;
            case "polls":
                Intent pollsIntent = new Intent(MainActivity.this, PollActivity.class);
                pollsIntent.putExtra("pollId", notificationId);
                startActivity(pollsIntent);
                break;
            case "friendRequest":
                Intent friendIntent = new Intent(MainActivity.this, FriendsActivity.class);
                startActivity(friendIntent);
                break;
            case "groupCreate":
                Intent groupIntent = new Intent(MainActivity.this, GroupDetailsActivity.class);
                groupIntent.putExtra("groupId", notificationId);
                startActivity(groupIntent);
                break;
            case "groupInvite":
                Intent groupInviteIntent = new Intent(MainActivity.this, GroupDetailsActivity.class);
                groupInviteIntent.putExtra("groupId", notificationId);
                startActivity(groupInviteIntent);
                break;
            case "chat":
                Intent chatIntent = new Intent(MainActivity.this, ChatActivity.class);
                chatIntent.putExtra("fromId", fromId);
                chatIntent.putExtra("toId", toId);
                chatIntent.putExtra("userName", toUser);
                chatIntent.putExtra("userImage", toUserImg);
                startActivity(chatIntent);
                break;
        }
    }

    /**
     * Adds the five tabs in the order onBottomMenuClick numbers them (Market, Events, Polls, Feed,
     * Find Friends). A selected tab's index plus one is passed to onBottomMenuClick; reselection
     * does nothing.
     */
    private void setupTabIcons() {
        mBinding.tabHome.addTab(mBinding.tabHome.newTab().setText("Market").setIcon(R.drawable.ic_store));

        mBinding.tabHome.addTab(mBinding.tabHome.newTab().setText("Events").setIcon(R.drawable.ic_calendar));

        mBinding.tabHome.addTab(mBinding.tabHome.newTab().setText("Polls").setIcon(R.drawable.ic_poll));

        mBinding.tabHome.addTab(mBinding.tabHome.newTab().setText("Feed").setIcon(R.drawable.ic_news));

        mBinding.tabHome.addTab(mBinding.tabHome.newTab().setText("Find Friends").setIcon(R.drawable.ic_friends));

        mBinding.tabHome.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onBottomMenuClick(tab.getPosition() + 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Tints every tab icon: the icon at index pos gets the active colour, the other four the
     * normal one. SRC_IN keeps each icon's shape and replaces its colour. Expects the five tabs
     * created by setupTabIcons.
     */
    private void setActiveTabIcon(int pos) {
        int active = Color.parseColor("#3f64b1");
        int normal = Color.parseColor("#727272");
        mBinding.tabHome.getTabAt(0).getIcon().setColorFilter((pos == 0) ? active : normal, PorterDuff.Mode.SRC_IN);
        mBinding.tabHome.getTabAt(1).getIcon().setColorFilter((pos == 1) ? active : normal, PorterDuff.Mode.SRC_IN);
        mBinding.tabHome.getTabAt(2).getIcon().setColorFilter((pos == 2) ? active : normal, PorterDuff.Mode.SRC_IN);
        mBinding.tabHome.getTabAt(3).getIcon().setColorFilter((pos == 3) ? active : normal, PorterDuff.Mode.SRC_IN);
        mBinding.tabHome.getTabAt(4).getIcon().setColorFilter((pos == 4) ? active : normal, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Reads this package's versionName and shows it in a toast.
     */
    private void getCurrentVersion() {
        PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;

        try {
            pInfo = pm.getPackageInfo(this.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        currentVersion = pInfo.versionName;
        cf.showToast("Current version: " + currentVersion);
    }

    private void showBottomOptions(boolean isShow) {
    }

}
