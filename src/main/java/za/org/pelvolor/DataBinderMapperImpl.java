/*
 * Maps Android layout resource ids to the binding class for each layout, and builds that binding
 * from an inflated view. A call to getDataBinder turns the resource id into a small local number
 * from 1 to 97 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * exact tag string for that layout and constructs the matching BindingImpl, handing local ids 51
 * to 97 to internalGetViewDataBinding1. getLayoutId runs the other way, from a tag string back to
 * a resource id through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids
 * through InnerBrLookup. All tables are static and filled once by static initializers, so
 * instances carry no state of their own.
 */
package za.org.pelvolor;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import za.org.pelvolor.databinding.ActivityAddProductPostBindingImpl;
import za.org.pelvolor.databinding.ActivityChangePasswordBindingImpl;
import za.org.pelvolor.databinding.ActivityChatBindingImpl;
import za.org.pelvolor.databinding.ActivityCommentsBindingImpl;
import za.org.pelvolor.databinding.ActivityCommentsListBindingImpl;
import za.org.pelvolor.databinding.ActivityConversationBindingImpl;
import za.org.pelvolor.databinding.ActivityCreateGroupBindingImpl;
import za.org.pelvolor.databinding.ActivityEditProductPostBindingImpl;
import za.org.pelvolor.databinding.ActivityEditProfileBindingImpl;
import za.org.pelvolor.databinding.ActivityEventCalenderBindingImpl;
import za.org.pelvolor.databinding.ActivityEventsBindingImpl;
import za.org.pelvolor.databinding.ActivityFilterBindingImpl;
import za.org.pelvolor.databinding.ActivityForgotPasswordBindingImpl;
import za.org.pelvolor.databinding.ActivityFriendsBindingImpl;
import za.org.pelvolor.databinding.ActivityGroupDetailsBindingImpl;
import za.org.pelvolor.databinding.ActivityGroupSelectBindingImpl;
import za.org.pelvolor.databinding.ActivityGroupsBindingImpl;
import za.org.pelvolor.databinding.ActivityLikesBindingImpl;
import za.org.pelvolor.databinding.ActivityMainBindingImpl;
import za.org.pelvolor.databinding.ActivityMediaBindingImpl;
import za.org.pelvolor.databinding.ActivityMemberInviteBindingImpl;
import za.org.pelvolor.databinding.ActivityMyProductsBindingImpl;
import za.org.pelvolor.databinding.ActivityMySubscriptionBindingImpl;
import za.org.pelvolor.databinding.ActivityNewChatBindingImpl;
import za.org.pelvolor.databinding.ActivityNewEventBindingImpl;
import za.org.pelvolor.databinding.ActivityNewPostBindingImpl;
import za.org.pelvolor.databinding.ActivityNotificationBindingImpl;
import za.org.pelvolor.databinding.ActivityPaymentBindingImpl;
import za.org.pelvolor.databinding.ActivityPaymentStatusBindingImpl;
import za.org.pelvolor.databinding.ActivityPollBindingImpl;
import za.org.pelvolor.databinding.ActivityPriceListBindingImpl;
import za.org.pelvolor.databinding.ActivityPrivacyBindingImpl;
import za.org.pelvolor.databinding.ActivityProductDetailsBindingImpl;
import za.org.pelvolor.databinding.ActivityProfileBindingImpl;
import za.org.pelvolor.databinding.ActivitySearchGroupsBindingImpl;
import za.org.pelvolor.databinding.ActivitySearchProfileBindingImpl;
import za.org.pelvolor.databinding.ActivitySelectAdsBindingImpl;
import za.org.pelvolor.databinding.ActivitySelectCategoryBindingImpl;
import za.org.pelvolor.databinding.ActivitySelectFriendsBindingImpl;
import za.org.pelvolor.databinding.ActivitySelectLocationBindingImpl;
import za.org.pelvolor.databinding.ActivitySelectThirdCategoryBindingImpl;
import za.org.pelvolor.databinding.ActivitySettingsBindingImpl;
import za.org.pelvolor.databinding.ActivitySignInBindingImpl;
import za.org.pelvolor.databinding.ActivitySignUpBindingImpl;
import za.org.pelvolor.databinding.ActivityStaticPageBindingImpl;
import za.org.pelvolor.databinding.ActivityTestBindingImpl;
import za.org.pelvolor.databinding.ConversationadapterBindingImpl;
import za.org.pelvolor.databinding.CustomToolbarBindingImpl;
import za.org.pelvolor.databinding.DialogConfirmBindingImpl;
import za.org.pelvolor.databinding.DialogImagePickerBindingImpl;
import za.org.pelvolor.databinding.FragmentEventBindingImpl;
import za.org.pelvolor.databinding.FragmentFeedBindingImpl;
import za.org.pelvolor.databinding.FragmentGroupsBindingImpl;
import za.org.pelvolor.databinding.FragmentMarketPlaceBindingImpl;
import za.org.pelvolor.databinding.FragmentOptionBindingImpl;
import za.org.pelvolor.databinding.FragmentPollBindingImpl;
import za.org.pelvolor.databinding.FragmentSearchBindingImpl;
import za.org.pelvolor.databinding.FragmentSuggestionFriendsBindingImpl;
import za.org.pelvolor.databinding.LayoutHeaderBindingImpl;
import za.org.pelvolor.databinding.LayoutInfoBindingImpl;
import za.org.pelvolor.databinding.LayoutLoaderBindingImpl;
import za.org.pelvolor.databinding.ListBasicInfoBindingImpl;
import za.org.pelvolor.databinding.ListCategoryBindingImpl;
import za.org.pelvolor.databinding.ListCommentsBindingImpl;
import za.org.pelvolor.databinding.ListEventHeaderBindingImpl;
import za.org.pelvolor.databinding.ListEventInfoBindingImpl;
import za.org.pelvolor.databinding.ListEventsBindingImpl;
import za.org.pelvolor.databinding.ListFeedDetailsBindingImpl;
import za.org.pelvolor.databinding.ListFriendsBindingImpl;
import za.org.pelvolor.databinding.ListFriendsChatBindingImpl;
import za.org.pelvolor.databinding.ListFriendsSelectBindingImpl;
import za.org.pelvolor.databinding.ListFriendsSelectRoundBindingImpl;
import za.org.pelvolor.databinding.ListGroupBindingImpl;
import za.org.pelvolor.databinding.ListGroupMembersBindingImpl;
import za.org.pelvolor.databinding.ListLoadMoreBindingImpl;
import za.org.pelvolor.databinding.ListLocationBindingImpl;
import za.org.pelvolor.databinding.ListMediaBindingImpl;
import za.org.pelvolor.databinding.ListMenuBindingImpl;
import za.org.pelvolor.databinding.ListMyProductsBindingImpl;
import za.org.pelvolor.databinding.ListNotificationsBindingImpl;
import za.org.pelvolor.databinding.ListOptionBindingImpl;
import za.org.pelvolor.databinding.ListPollBindingImpl;
import za.org.pelvolor.databinding.ListPollDetailsBindingImpl;
import za.org.pelvolor.databinding.ListPrivacyBindingImpl;
import za.org.pelvolor.databinding.ListPrivacySelectBindingImpl;
import za.org.pelvolor.databinding.ListProductsBindingImpl;
import za.org.pelvolor.databinding.ListSearchBindingImpl;
import za.org.pelvolor.databinding.ListSearchGroupsBindingImpl;
import za.org.pelvolor.databinding.ListSearchProfileBindingImpl;
import za.org.pelvolor.databinding.ListSlideBindingImpl;
import za.org.pelvolor.databinding.ListSlideCopyBindingImpl;
import za.org.pelvolor.databinding.ListSubCategoryBindingImpl;
import za.org.pelvolor.databinding.ListSubLocationBindingImpl;
import za.org.pelvolor.databinding.ListSubscriptionBindingImpl;
import za.org.pelvolor.databinding.ReceiveradapterBindingImpl;
import za.org.pelvolor.databinding.SearchToolbarBindingImpl;
import za.org.pelvolor.databinding.SenderadapterBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper. The overrides are the entry points, and
 * everything else is static lookup data shared by every instance. Adding a layout means touching
 * four places that must agree: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch
 * case with its tag string, and an InnerLayoutIdLookup entry carrying that same tag string.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  /**
   * Local ids start at 1, never 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats any value not above 0 as an unknown layout. Each constant is used once as
   * a value in the static block and once as a case label.
   */
  private static final int LAYOUT_ACTIVITYADDPRODUCTPOST = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYCHAT = 3;

  private static final int LAYOUT_ACTIVITYCOMMENTS = 4;

  private static final int LAYOUT_ACTIVITYCOMMENTSLIST = 5;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 6;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 7;

  private static final int LAYOUT_ACTIVITYEDITPRODUCTPOST = 8;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 9;

  private static final int LAYOUT_ACTIVITYEVENTCALENDER = 10;

  private static final int LAYOUT_ACTIVITYEVENTS = 11;

  private static final int LAYOUT_ACTIVITYFILTER = 12;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYFRIENDS = 14;

  private static final int LAYOUT_ACTIVITYGROUPDETAILS = 15;

  /**
   * Declared before LAYOUT_ACTIVITYGROUPSELECT but holds 17, one above it. The numbers follow the
   * sorted layout names, and activity_group_select sorts ahead of activity_groups because the
   * underscore comes before the letter s. Only the value matters to the switch, so the order of
   * declaration has no effect.
   */
  private static final int LAYOUT_ACTIVITYGROUPS = 17;

  /**
   * Holds 16; see LAYOUT_ACTIVITYGROUPS. Its case in getDataBinder also comes before the
   * activity_groups case, which matches the numeric order rather than the order of the fields.
   */
  private static final int LAYOUT_ACTIVITYGROUPSELECT = 16;

  private static final int LAYOUT_ACTIVITYLIKES = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMEDIA = 20;

  private static final int LAYOUT_ACTIVITYMEMBERINVITE = 21;

  private static final int LAYOUT_ACTIVITYMYPRODUCTS = 22;

  private static final int LAYOUT_ACTIVITYMYSUBSCRIPTION = 23;

  private static final int LAYOUT_ACTIVITYNEWCHAT = 24;

  private static final int LAYOUT_ACTIVITYNEWEVENT = 25;

  private static final int LAYOUT_ACTIVITYNEWPOST = 26;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 27;

  private static final int LAYOUT_ACTIVITYPAYMENT = 28;

  private static final int LAYOUT_ACTIVITYPAYMENTSTATUS = 29;

  private static final int LAYOUT_ACTIVITYPOLL = 30;

  private static final int LAYOUT_ACTIVITYPRICELIST = 31;

  private static final int LAYOUT_ACTIVITYPRIVACY = 32;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 33;

  private static final int LAYOUT_ACTIVITYPROFILE = 34;

  private static final int LAYOUT_ACTIVITYSEARCHGROUPS = 35;

  private static final int LAYOUT_ACTIVITYSEARCHPROFILE = 36;

  private static final int LAYOUT_ACTIVITYSELECTADS = 37;

  private static final int LAYOUT_ACTIVITYSELECTCATEGORY = 38;

  private static final int LAYOUT_ACTIVITYSELECTFRIENDS = 39;

  private static final int LAYOUT_ACTIVITYSELECTLOCATION = 40;

  private static final int LAYOUT_ACTIVITYSELECTTHIRDCATEGORY = 41;

  private static final int LAYOUT_ACTIVITYSETTINGS = 42;

  private static final int LAYOUT_ACTIVITYSIGNIN = 43;

  private static final int LAYOUT_ACTIVITYSIGNUP = 44;

  private static final int LAYOUT_ACTIVITYSTATICPAGE = 45;

  /**
   * Value 46. Ids 1 through 46 cover the layouts whose names start with activity_, and all of them
   * are handled in the first switch of getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYTEST = 46;

  /**
   * Ids 47 to 50 cover layouts whose names do not start with activity_ but still fall inside the
   * first switch of getDataBinder, which ends at 50.
   */
  private static final int LAYOUT_CONVERSATIONADAPTER = 47;

  private static final int LAYOUT_CUSTOMTOOLBAR = 48;

  private static final int LAYOUT_DIALOGCONFIRM = 49;

  /**
   * Value 50 is the highest id that the first switch in getDataBinder handles; any local id above
   * it goes to the default branch.
   */
  private static final int LAYOUT_DIALOGIMAGEPICKER = 50;

  /**
   * Value 51 is the first id handled only by internalGetViewDataBinding1. If a constant were moved
   * across the 50/51 boundary without moving its case to the other switch, getDataBinder would
   * send it to the helper, the helper's switch would not match it, and the call would return null.
   */
  private static final int LAYOUT_FRAGMENTEVENT = 51;

  private static final int LAYOUT_FRAGMENTFEED = 52;

  private static final int LAYOUT_FRAGMENTGROUPS = 53;

  private static final int LAYOUT_FRAGMENTMARKETPLACE = 54;

  private static final int LAYOUT_FRAGMENTOPTION = 55;

  private static final int LAYOUT_FRAGMENTPOLL = 56;

  private static final int LAYOUT_FRAGMENTSEARCH = 57;

  private static final int LAYOUT_FRAGMENTSUGGESTIONFRIENDS = 58;

  private static final int LAYOUT_LAYOUTHEADER = 59;

  private static final int LAYOUT_LAYOUTINFO = 60;

  private static final int LAYOUT_LAYOUTLOADER = 61;

  /**
   * Ids 62 through 94 cover the list_ layouts, in the same sorted order as their names.
   */
  private static final int LAYOUT_LISTBASICINFO = 62;

  private static final int LAYOUT_LISTCATEGORY = 63;

  private static final int LAYOUT_LISTCOMMENTS = 64;

  private static final int LAYOUT_LISTEVENTHEADER = 65;

  private static final int LAYOUT_LISTEVENTINFO = 66;

  private static final int LAYOUT_LISTEVENTS = 67;

  private static final int LAYOUT_LISTFEEDDETAILS = 68;

  private static final int LAYOUT_LISTFRIENDS = 69;

  private static final int LAYOUT_LISTFRIENDSCHAT = 70;

  private static final int LAYOUT_LISTFRIENDSSELECT = 71;

  private static final int LAYOUT_LISTFRIENDSSELECTROUND = 72;

  private static final int LAYOUT_LISTGROUP = 73;

  private static final int LAYOUT_LISTGROUPMEMBERS = 74;

  private static final int LAYOUT_LISTLOADMORE = 75;

  private static final int LAYOUT_LISTLOCATION = 76;

  private static final int LAYOUT_LISTMEDIA = 77;

  private static final int LAYOUT_LISTMENU = 78;

  private static final int LAYOUT_LISTMYPRODUCTS = 79;

  private static final int LAYOUT_LISTNOTIFICATIONS = 80;

  private static final int LAYOUT_LISTOPTION = 81;

  private static final int LAYOUT_LISTPOLL = 82;

  private static final int LAYOUT_LISTPOLLDETAILS = 83;

  private static final int LAYOUT_LISTPRIVACY = 84;

  private static final int LAYOUT_LISTPRIVACYSELECT = 85;

  private static final int LAYOUT_LISTPRODUCTS = 86;

  private static final int LAYOUT_LISTSEARCH = 87;

  private static final int LAYOUT_LISTSEARCHGROUPS = 88;

  private static final int LAYOUT_LISTSEARCHPROFILE = 89;

  private static final int LAYOUT_LISTSLIDE = 90;

  private static final int LAYOUT_LISTSLIDECOPY = 91;

  private static final int LAYOUT_LISTSUBCATEGORY = 92;

  private static final int LAYOUT_LISTSUBLOCATION = 93;

  private static final int LAYOUT_LISTSUBSCRIPTION = 94;

  /**
   * Ids 95 to 97 are the last three layouts, again in name order: receiveradapter, search_toolbar,
   * senderadapter.
   */
  private static final int LAYOUT_RECEIVERADAPTER = 95;

  private static final int LAYOUT_SEARCHTOOLBAR = 96;

  /**
   * Value 97 is the highest local id and equals the number of layouts. It is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_SENDERADAPTER = 97;

  /**
   * Keyed by the R.layout resource id, with the local LAYOUT_ constant as the value. Java runs
   * static initializers in textual order, so this field exists before the static block below fills
   * it. After class initialization it is only read, by get in both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(97);

  static {
    // Each put pairs one R.layout id with its local id. Resource ids are arbitrary integers, while
    // the switches below use the compact range 1 to 97, and this table converts one into the
    // other. For example, the R.layout.activity_add_product_post id is stored with value 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_add_product_post, LAYOUT_ACTIVITYADDPRODUCTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_comments_list, LAYOUT_ACTIVITYCOMMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_edit_product_post, LAYOUT_ACTIVITYEDITPRODUCTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_event_calender, LAYOUT_ACTIVITYEVENTCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_events, LAYOUT_ACTIVITYEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_group_details, LAYOUT_ACTIVITYGROUPDETAILS);
    // The put for activity_group_select comes before activity_groups here, matching their values
    // 16 and 17 rather than the field order. SparseIntArray keys on the resource id, so the order
    // of insertion does not change any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_group_select, LAYOUT_ACTIVITYGROUPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_groups, LAYOUT_ACTIVITYGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_likes, LAYOUT_ACTIVITYLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_media, LAYOUT_ACTIVITYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_member_invite, LAYOUT_ACTIVITYMEMBERINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_my_products, LAYOUT_ACTIVITYMYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_my_subscription, LAYOUT_ACTIVITYMYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_new_chat, LAYOUT_ACTIVITYNEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_new_event, LAYOUT_ACTIVITYNEWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_new_post, LAYOUT_ACTIVITYNEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_payment_status, LAYOUT_ACTIVITYPAYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_poll, LAYOUT_ACTIVITYPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_price_list, LAYOUT_ACTIVITYPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_search_groups, LAYOUT_ACTIVITYSEARCHGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_search_profile, LAYOUT_ACTIVITYSEARCHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_select_ads, LAYOUT_ACTIVITYSELECTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_select_category, LAYOUT_ACTIVITYSELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_select_friends, LAYOUT_ACTIVITYSELECTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_select_location, LAYOUT_ACTIVITYSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_select_third_category, LAYOUT_ACTIVITYSELECTTHIRDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_static_page, LAYOUT_ACTIVITYSTATICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    // From here on the keys are layouts outside the activity_ group, and each still gets its own
    // local id. SparseIntArray.put replaces the value for a key that is already present, so a
    // repeated resource id would keep only the later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.conversationadapter, LAYOUT_CONVERSATIONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.dialog_image_picker, LAYOUT_DIALOGIMAGEPICKER);
    // fragment_event receives 51, so this entry and every entry after it are resolved by
    // internalGetViewDataBinding1 rather than by the first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.fragment_groups, LAYOUT_FRAGMENTGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.fragment_market_place, LAYOUT_FRAGMENTMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.fragment_option, LAYOUT_FRAGMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.fragment_poll, LAYOUT_FRAGMENTPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.fragment_suggestion_friends, LAYOUT_FRAGMENTSUGGESTIONFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.layout_info, LAYOUT_LAYOUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.layout_loader, LAYOUT_LAYOUTLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_basic_info, LAYOUT_LISTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_category, LAYOUT_LISTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_comments, LAYOUT_LISTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_event_header, LAYOUT_LISTEVENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_event_info, LAYOUT_LISTEVENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_events, LAYOUT_LISTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_feed_details, LAYOUT_LISTFEEDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_friends, LAYOUT_LISTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_friends_chat, LAYOUT_LISTFRIENDSCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_friends_select, LAYOUT_LISTFRIENDSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_friends_select_round, LAYOUT_LISTFRIENDSSELECTROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_group, LAYOUT_LISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_group_members, LAYOUT_LISTGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_load_more, LAYOUT_LISTLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_location, LAYOUT_LISTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_media, LAYOUT_LISTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_menu, LAYOUT_LISTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_my_products, LAYOUT_LISTMYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_notifications, LAYOUT_LISTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_option, LAYOUT_LISTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_poll, LAYOUT_LISTPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_poll_details, LAYOUT_LISTPOLLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_privacy, LAYOUT_LISTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_privacy_select, LAYOUT_LISTPRIVACYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_products, LAYOUT_LISTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_search, LAYOUT_LISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_search_groups, LAYOUT_LISTSEARCHGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_search_profile, LAYOUT_LISTSEARCHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_slide, LAYOUT_LISTSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_slide_copy, LAYOUT_LISTSLIDECOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_sub_category, LAYOUT_LISTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_sub_location, LAYOUT_LISTSUBLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.list_subscription, LAYOUT_LISTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.receiveradapter, LAYOUT_RECEIVERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.search_toolbar, LAYOUT_SEARCHTOOLBAR);
    // Last entry, local id 97. After this block the table holds 97 keys, one for each LAYOUT_
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.org.pelvolor.R.layout.senderadapter, LAYOUT_SENDERADAPTER);
  }

  /**
   * Builds the binding for a single root view. The resource id becomes a local id through
   * INTERNAL_LAYOUT_ID_LOOKUP, the tag is checked for null, and a switch compares the view's tag
   * with the exact tag string for that layout and constructs the matching BindingImpl with the
   * given component. The method returns null when the resource id is not one of the 97 known
   * layouts, and it throws when the view has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is not a key, so an unknown resource id becomes 0
    // here instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids go on. A 0 from an unknown layoutId skips the whole block, and the
    // method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for every case comparison. It is typed as Object, and each
      // comparison calls equals on the string literal, which returns false for a tag that is not a
      // String instead of failing on a cast.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view that reaches this point with a layout id this mapper knows but with no tag cannot
        // be matched against any tag string, so the call fails with an unchecked RuntimeException
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Handles local ids 1 to 50 directly and sends the rest to the default branch. Example:
      // layoutId R.layout.activity_chat becomes 3, which hits LAYOUT_ACTIVITYCHAT, and if the tag
      // equals layout/activity_chat_0 an ActivityChatBindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPRODUCTPOST: {
          // The tag string must equal InnerLayoutIdLookup's key for the same layout, character for
          // character, because getLayoutId resolves tags through that map. If the two copies
          // differ, one of the two directions stops working for this layout.
          if ("layout/activity_add_product_post_0".equals(tag)) {
            return new ActivityAddProductPostBindingImpl(component, view);
          }
          // A known layout with a different tag is an error rather than a null result. The message
          // names the expected layout and shows the tag that was received. Every case has this
          // return-or-throw shape, so no case falls through into the next one.
          throw new IllegalArgumentException("The tag for activity_add_product_post is invalid. Received: " + tag);
        }
        // Every case below differs only in its constant, tag literal, binding class and message.
        // Keeping all four aligned with one layout name is what ties a view to the right binding
        // class.
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTS: {
          if ("layout/activity_comments_0".equals(tag)) {
            return new ActivityCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTSLIST: {
          if ("layout/activity_comments_list_0".equals(tag)) {
            return new ActivityCommentsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGROUP: {
          if ("layout/activity_create_group_0".equals(tag)) {
            return new ActivityCreateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPRODUCTPOST: {
          if ("layout/activity_edit_product_post_0".equals(tag)) {
            return new ActivityEditProductPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_product_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTCALENDER: {
          if ("layout/activity_event_calender_0".equals(tag)) {
            return new ActivityEventCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTS: {
          if ("layout/activity_events_0".equals(tag)) {
            return new ActivityEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_events is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDS: {
          if ("layout/activity_friends_0".equals(tag)) {
            return new ActivityFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDETAILS: {
          if ("layout/activity_group_details_0".equals(tag)) {
            return new ActivityGroupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_details is invalid. Received: " + tag);
        }
        // Case 16 sits ahead of case 17 below. In a switch, only the constant's value decides
        // which case runs, not the position of the case.
        case  LAYOUT_ACTIVITYGROUPSELECT: {
          if ("layout/activity_group_select_0".equals(tag)) {
            return new ActivityGroupSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPS: {
          if ("layout/activity_groups_0".equals(tag)) {
            return new ActivityGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKES: {
          if ("layout/activity_likes_0".equals(tag)) {
            return new ActivityLikesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_likes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIA: {
          if ("layout/activity_media_0".equals(tag)) {
            return new ActivityMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERINVITE: {
          if ("layout/activity_member_invite_0".equals(tag)) {
            return new ActivityMemberInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPRODUCTS: {
          if ("layout/activity_my_products_0".equals(tag)) {
            return new ActivityMyProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSUBSCRIPTION: {
          if ("layout/activity_my_subscription_0".equals(tag)) {
            return new ActivityMySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCHAT: {
          if ("layout/activity_new_chat_0".equals(tag)) {
            return new ActivityNewChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWEVENT: {
          if ("layout/activity_new_event_0".equals(tag)) {
            return new ActivityNewEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPOST: {
          if ("layout/activity_new_post_0".equals(tag)) {
            return new ActivityNewPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSTATUS: {
          if ("layout/activity_payment_status_0".equals(tag)) {
            return new ActivityPaymentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLL: {
          if ("layout/activity_poll_0".equals(tag)) {
            return new ActivityPollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRICELIST: {
          if ("layout/activity_price_list_0".equals(tag)) {
            return new ActivityPriceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_price_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout/activity_product_details_0".equals(tag)) {
            return new ActivityProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHGROUPS: {
          if ("layout/activity_search_groups_0".equals(tag)) {
            return new ActivitySearchGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPROFILE: {
          if ("layout/activity_search_profile_0".equals(tag)) {
            return new ActivitySearchProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTADS: {
          if ("layout/activity_select_ads_0".equals(tag)) {
            return new ActivitySelectAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCATEGORY: {
          if ("layout/activity_select_category_0".equals(tag)) {
            return new ActivitySelectCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTFRIENDS: {
          if ("layout/activity_select_friends_0".equals(tag)) {
            return new ActivitySelectFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLOCATION: {
          if ("layout/activity_select_location_0".equals(tag)) {
            return new ActivitySelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTHIRDCATEGORY: {
          if ("layout/activity_select_third_category_0".equals(tag)) {
            return new ActivitySelectThirdCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_third_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICPAGE: {
          if ("layout/activity_static_page_0".equals(tag)) {
            return new ActivityStaticPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_page is invalid. Received: " + tag);
        }
        // This is the last of the activity_ cases, at id 46. Cases 47 to 50 below complete the
        // range this switch covers.
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONADAPTER: {
          if ("layout/conversationadapter_0".equals(tag)) {
            return new ConversationadapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversationadapter is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        // Case 50 is the highest value in this switch, so local ids 51 and up reach the default
        // branch.
        case  LAYOUT_DIALOGIMAGEPICKER: {
          if ("layout/dialog_image_picker_0".equals(tag)) {
            return new DialogImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_picker is invalid. Received: " + tag);
        }
        // The default branch passes along the tag that was already read and null-checked, so the
        // helper does not read the view's tag again.
        default: {
          // Layouts 51 and up are handled by the second lookup block.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the local id was 0, which means layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Every known id either returns a binding or throws inside the
    // switch, and the default branch returns whatever the helper gives back.
    return null;
  }

  /**
   * Overload for a layout whose content spans several root views. It returns null for a null or
   * empty array before any lookup, and it reads the tag only from views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Performs the same resource-to-local translation as the single-view overload. An unknown
    // layoutId gives 0 and goes straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The length check above guarantees that index 0 exists. A null element at that index would
      // throw NullPointerException when getTag is called.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch, so a known layout whose first view has a tag also
      // ends at the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Looks up the R.layout resource id for a tag string through InnerLayoutIdLookup. It returns 0
   * both for a null tag and for a tag that is not in the map, so a caller cannot tell these two
   * cases apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag at 0 without touching InnerLayoutIdLookup, so that nested
    // class is not initialized by a null call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes the nested class and fills the
    // map, and later calls reuse it. Example: layout/activity_chat_0 yields the
    // R.layout.activity_chat id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is required. Returning tmpVal directly for an unknown tag would
    // auto-unbox null to int and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id by indexing InnerBrLookup. Ids 0 to 7 return their names; for
   * example, 1 gives item and 3 gives data. Any other id returns null, because SparseArray.get
   * yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Here there is exactly one, the
   * DataBinderMapperImpl from the library's baseAdapters package, and a new instance is created on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added. A new list is built on every call, so changes a
    // caller makes to it do not carry over to later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Second half of the single-view dispatch, covering local ids 51 to 97. It receives the tag that
   * getDataBinder already read and null-checked, and each case has the same shape: compare the
   * tag, construct the binding, or throw an IllegalArgumentException that names the layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      android.view.View view, int localizedLayoutId, Object tag) {
    // Cases here run from 51 to 97 with no gaps. Together with cases 1 to 50 in getDataBinder,
    // every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case.
    switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTEVENT: {
            if ("layout/fragment_event_0".equals(tag)) {
              return new FragmentEventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
          }
          // Example: R.layout.fragment_feed maps to 52, matches no case in getDataBinder's switch,
          // reaches the default branch and lands here. A tag of layout/fragment_feed_0 returns a
          // FragmentFeedBindingImpl, and any other tag throws.
          case  LAYOUT_FRAGMENTFEED: {
            if ("layout/fragment_feed_0".equals(tag)) {
              return new FragmentFeedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGROUPS: {
            if ("layout/fragment_groups_0".equals(tag)) {
              return new FragmentGroupsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_groups is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMARKETPLACE: {
            if ("layout/fragment_market_place_0".equals(tag)) {
              return new FragmentMarketPlaceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_market_place is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOPTION: {
            if ("layout/fragment_option_0".equals(tag)) {
              return new FragmentOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_option is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPOLL: {
            if ("layout/fragment_poll_0".equals(tag)) {
              return new FragmentPollBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_poll is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEARCH: {
            if ("layout/fragment_search_0".equals(tag)) {
              return new FragmentSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSUGGESTIONFRIENDS: {
            if ("layout/fragment_suggestion_friends_0".equals(tag)) {
              return new FragmentSuggestionFriendsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_suggestion_friends is invalid. Received: " + tag);
          }
          // For layouts whose names begin with layout_, that prefix also appears inside the tag
          // string, as in layout/layout_header_0. The equals check needs the full name.
          case  LAYOUT_LAYOUTHEADER: {
            if ("layout/layout_header_0".equals(tag)) {
              return new LayoutHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTINFO: {
            if ("layout/layout_info_0".equals(tag)) {
              return new LayoutInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_info is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLOADER: {
            if ("layout/layout_loader_0".equals(tag)) {
              return new LayoutLoaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_loader is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTBASICINFO: {
            if ("layout/list_basic_info_0".equals(tag)) {
              return new ListBasicInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_basic_info is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCATEGORY: {
            if ("layout/list_category_0".equals(tag)) {
              return new ListCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_category is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCOMMENTS: {
            if ("layout/list_comments_0".equals(tag)) {
              return new ListCommentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_comments is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTEVENTHEADER: {
            if ("layout/list_event_header_0".equals(tag)) {
              return new ListEventHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_event_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTEVENTINFO: {
            if ("layout/list_event_info_0".equals(tag)) {
              return new ListEventInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_event_info is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTEVENTS: {
            if ("layout/list_events_0".equals(tag)) {
              return new ListEventsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_events is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTFEEDDETAILS: {
            if ("layout/list_feed_details_0".equals(tag)) {
              return new ListFeedDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_feed_details is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTFRIENDS: {
            if ("layout/list_friends_0".equals(tag)) {
              return new ListFriendsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_friends is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTFRIENDSCHAT: {
            if ("layout/list_friends_chat_0".equals(tag)) {
              return new ListFriendsChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_friends_chat is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTFRIENDSSELECT: {
            if ("layout/list_friends_select_0".equals(tag)) {
              return new ListFriendsSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_friends_select is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTFRIENDSSELECTROUND: {
            if ("layout/list_friends_select_round_0".equals(tag)) {
              return new ListFriendsSelectRoundBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_friends_select_round is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTGROUP: {
            if ("layout/list_group_0".equals(tag)) {
              return new ListGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_group is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTGROUPMEMBERS: {
            if ("layout/list_group_members_0".equals(tag)) {
              return new ListGroupMembersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_group_members is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTLOADMORE: {
            if ("layout/list_load_more_0".equals(tag)) {
              return new ListLoadMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_load_more is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTLOCATION: {
            if ("layout/list_location_0".equals(tag)) {
              return new ListLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_location is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMEDIA: {
            if ("layout/list_media_0".equals(tag)) {
              return new ListMediaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_media is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMENU: {
            if ("layout/list_menu_0".equals(tag)) {
              return new ListMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMYPRODUCTS: {
            if ("layout/list_my_products_0".equals(tag)) {
              return new ListMyProductsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_my_products is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTNOTIFICATIONS: {
            if ("layout/list_notifications_0".equals(tag)) {
              return new ListNotificationsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_notifications is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTOPTION: {
            if ("layout/list_option_0".equals(tag)) {
              return new ListOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_option is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTPOLL: {
            if ("layout/list_poll_0".equals(tag)) {
              return new ListPollBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_poll is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTPOLLDETAILS: {
            if ("layout/list_poll_details_0".equals(tag)) {
              return new ListPollDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_poll_details is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTPRIVACY: {
            if ("layout/list_privacy_0".equals(tag)) {
              return new ListPrivacyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_privacy is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTPRIVACYSELECT: {
            if ("layout/list_privacy_select_0".equals(tag)) {
              return new ListPrivacySelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_privacy_select is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTPRODUCTS: {
            if ("layout/list_products_0".equals(tag)) {
              return new ListProductsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_products is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTSEARCH: {
            if ("layout/list_search_0".equals(tag)) {
              return new ListSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_search is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTSEARCHGROUPS: {
            if ("layout/list_search_groups_0".equals(tag)) {
              return new ListSearchGroupsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_search_groups is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTSEARCHPROFILE: {
            if ("layout/list_search_profile_0".equals(tag)) {
              return new ListSearchProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_search_profile is invalid. Received: " + tag);
          }
          // list_slide and list_slide_copy are separate layouts, with local ids 90 and 91 and
          // separate binding classes. A tag for one never matches the other's case.
          case  LAYOUT_LISTSLIDE: {
            if ("layout/list_slide_0".equals(tag)) {
              return new ListSlideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_slide is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTSLIDECOPY: {
            if ("layout/list_slide_copy_0".equals(tag)) {
              return new ListSlideCopyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_slide_copy is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTSUBCATEGORY: {
            if ("layout/list_sub_category_0".equals(tag)) {
              return new ListSubCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_sub_category is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTSUBLOCATION: {
            if ("layout/list_sub_location_0".equals(tag)) {
              return new ListSubLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_sub_location is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTSUBSCRIPTION: {
            if ("layout/list_subscription_0".equals(tag)) {
              return new ListSubscriptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_subscription is invalid. Received: " + tag);
          }
          case  LAYOUT_RECEIVERADAPTER: {
            if ("layout/receiveradapter_0".equals(tag)) {
              return new ReceiveradapterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for receiveradapter is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHTOOLBAR: {
            if ("layout/search_toolbar_0".equals(tag)) {
              return new SearchToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for search_toolbar is invalid. Received: " + tag);
          }
          // Case 97 is the final local id; no higher value is stored in INTERNAL_LAYOUT_ID_LOOKUP.
          case  LAYOUT_SENDERADAPTER: {
            if ("layout/senderadapter_0".equals(tag)) {
              return new SenderadapterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for senderadapter is invalid. Received: " + tag);
          }
    }
    // Reached only for a local id outside 51 to 97. The ids getDataBinder passes here are values
    // from INTERNAL_LAYOUT_ID_LOOKUP above 50, and each of those has a case, so with the tables as
    // they stand getDataBinder never reaches this line.
    return null;
  }

  /**
   * Holds the names of binding variable ids and is used only by convertBrIdToString. As a nested
   * static class it is initialized on the first access to sKeys, so the array is built on the
   * first conversion rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by integer id, with the variable name as the value. The constructor argument is an
     * initial capacity, not a limit, and the block stores eight entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is _all, the data binding library's id for a change that affects every property. Ids
      // 1 to 7 name binding variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "senderdata");
      sKeys.put(3, "data");
      sKeys.put(4, "reg");
      sKeys.put(5, "data2");
      sKeys.put(6, "menu");
      sKeys.put(7, "home");
    }
  }

  /**
   * Backs getLayoutId by mapping each tag string to its R.layout id. The keys are the same strings
   * the switches compare against, so a tag changed in one place but not the other breaks either
   * getLayoutId or getDataBinder for that layout. Like InnerBrLookup, it is filled when first
   * accessed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are strings, so a HashMap is used instead of a sparse array. It holds 97 entries,
     * one per layout, and its values are resource ids, not local ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // Example: the tag layout/activity_add_product_post_0 maps to
      // R.layout.activity_add_product_post, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to local
      // id 1. Chaining the two tables leads from a tag to its switch case.
      sKeys.put("layout/activity_add_product_post_0", za.org.pelvolor.R.layout.activity_add_product_post);
      sKeys.put("layout/activity_change_password_0", za.org.pelvolor.R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_0", za.org.pelvolor.R.layout.activity_chat);
      sKeys.put("layout/activity_comments_0", za.org.pelvolor.R.layout.activity_comments);
      sKeys.put("layout/activity_comments_list_0", za.org.pelvolor.R.layout.activity_comments_list);
      sKeys.put("layout/activity_conversation_0", za.org.pelvolor.R.layout.activity_conversation);
      sKeys.put("layout/activity_create_group_0", za.org.pelvolor.R.layout.activity_create_group);
      sKeys.put("layout/activity_edit_product_post_0", za.org.pelvolor.R.layout.activity_edit_product_post);
      sKeys.put("layout/activity_edit_profile_0", za.org.pelvolor.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_event_calender_0", za.org.pelvolor.R.layout.activity_event_calender);
      sKeys.put("layout/activity_events_0", za.org.pelvolor.R.layout.activity_events);
      sKeys.put("layout/activity_filter_0", za.org.pelvolor.R.layout.activity_filter);
      sKeys.put("layout/activity_forgot_password_0", za.org.pelvolor.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_friends_0", za.org.pelvolor.R.layout.activity_friends);
      sKeys.put("layout/activity_group_details_0", za.org.pelvolor.R.layout.activity_group_details);
      // As in the other tables, activity_group_select comes before activity_groups. In a HashMap
      // the order of puts has no effect on lookups.
      sKeys.put("layout/activity_group_select_0", za.org.pelvolor.R.layout.activity_group_select);
      sKeys.put("layout/activity_groups_0", za.org.pelvolor.R.layout.activity_groups);
      sKeys.put("layout/activity_likes_0", za.org.pelvolor.R.layout.activity_likes);
      sKeys.put("layout/activity_main_0", za.org.pelvolor.R.layout.activity_main);
      sKeys.put("layout/activity_media_0", za.org.pelvolor.R.layout.activity_media);
      sKeys.put("layout/activity_member_invite_0", za.org.pelvolor.R.layout.activity_member_invite);
      sKeys.put("layout/activity_my_products_0", za.org.pelvolor.R.layout.activity_my_products);
      sKeys.put("layout/activity_my_subscription_0", za.org.pelvolor.R.layout.activity_my_subscription);
      sKeys.put("layout/activity_new_chat_0", za.org.pelvolor.R.layout.activity_new_chat);
      sKeys.put("layout/activity_new_event_0", za.org.pelvolor.R.layout.activity_new_event);
      sKeys.put("layout/activity_new_post_0", za.org.pelvolor.R.layout.activity_new_post);
      sKeys.put("layout/activity_notification_0", za.org.pelvolor.R.layout.activity_notification);
      sKeys.put("layout/activity_payment_0", za.org.pelvolor.R.layout.activity_payment);
      sKeys.put("layout/activity_payment_status_0", za.org.pelvolor.R.layout.activity_payment_status);
      sKeys.put("layout/activity_poll_0", za.org.pelvolor.R.layout.activity_poll);
      sKeys.put("layout/activity_price_list_0", za.org.pelvolor.R.layout.activity_price_list);
      sKeys.put("layout/activity_privacy_0", za.org.pelvolor.R.layout.activity_privacy);
      sKeys.put("layout/activity_product_details_0", za.org.pelvolor.R.layout.activity_product_details);
      sKeys.put("layout/activity_profile_0", za.org.pelvolor.R.layout.activity_profile);
      sKeys.put("layout/activity_search_groups_0", za.org.pelvolor.R.layout.activity_search_groups);
      sKeys.put("layout/activity_search_profile_0", za.org.pelvolor.R.layout.activity_search_profile);
      sKeys.put("layout/activity_select_ads_0", za.org.pelvolor.R.layout.activity_select_ads);
      sKeys.put("layout/activity_select_category_0", za.org.pelvolor.R.layout.activity_select_category);
      sKeys.put("layout/activity_select_friends_0", za.org.pelvolor.R.layout.activity_select_friends);
      sKeys.put("layout/activity_select_location_0", za.org.pelvolor.R.layout.activity_select_location);
      sKeys.put("layout/activity_select_third_category_0", za.org.pelvolor.R.layout.activity_select_third_category);
      sKeys.put("layout/activity_settings_0", za.org.pelvolor.R.layout.activity_settings);
      sKeys.put("layout/activity_sign_in_0", za.org.pelvolor.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", za.org.pelvolor.R.layout.activity_sign_up);
      sKeys.put("layout/activity_static_page_0", za.org.pelvolor.R.layout.activity_static_page);
      sKeys.put("layout/activity_test_0", za.org.pelvolor.R.layout.activity_test);
      sKeys.put("layout/conversationadapter_0", za.org.pelvolor.R.layout.conversationadapter);
      sKeys.put("layout/custom_toolbar_0", za.org.pelvolor.R.layout.custom_toolbar);
      sKeys.put("layout/dialog_confirm_0", za.org.pelvolor.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_image_picker_0", za.org.pelvolor.R.layout.dialog_image_picker);
      // From fragment_event onward come the layouts that internalGetViewDataBinding1 constructs,
      // but getLayoutId treats both halves alike.
      sKeys.put("layout/fragment_event_0", za.org.pelvolor.R.layout.fragment_event);
      sKeys.put("layout/fragment_feed_0", za.org.pelvolor.R.layout.fragment_feed);
      sKeys.put("layout/fragment_groups_0", za.org.pelvolor.R.layout.fragment_groups);
      sKeys.put("layout/fragment_market_place_0", za.org.pelvolor.R.layout.fragment_market_place);
      sKeys.put("layout/fragment_option_0", za.org.pelvolor.R.layout.fragment_option);
      sKeys.put("layout/fragment_poll_0", za.org.pelvolor.R.layout.fragment_poll);
      sKeys.put("layout/fragment_search_0", za.org.pelvolor.R.layout.fragment_search);
      sKeys.put("layout/fragment_suggestion_friends_0", za.org.pelvolor.R.layout.fragment_suggestion_friends);
      sKeys.put("layout/layout_header_0", za.org.pelvolor.R.layout.layout_header);
      sKeys.put("layout/layout_info_0", za.org.pelvolor.R.layout.layout_info);
      sKeys.put("layout/layout_loader_0", za.org.pelvolor.R.layout.layout_loader);
      sKeys.put("layout/list_basic_info_0", za.org.pelvolor.R.layout.list_basic_info);
      sKeys.put("layout/list_category_0", za.org.pelvolor.R.layout.list_category);
      sKeys.put("layout/list_comments_0", za.org.pelvolor.R.layout.list_comments);
      sKeys.put("layout/list_event_header_0", za.org.pelvolor.R.layout.list_event_header);
      sKeys.put("layout/list_event_info_0", za.org.pelvolor.R.layout.list_event_info);
      sKeys.put("layout/list_events_0", za.org.pelvolor.R.layout.list_events);
      sKeys.put("layout/list_feed_details_0", za.org.pelvolor.R.layout.list_feed_details);
      sKeys.put("layout/list_friends_0", za.org.pelvolor.R.layout.list_friends);
      sKeys.put("layout/list_friends_chat_0", za.org.pelvolor.R.layout.list_friends_chat);
      sKeys.put("layout/list_friends_select_0", za.org.pelvolor.R.layout.list_friends_select);
      sKeys.put("layout/list_friends_select_round_0", za.org.pelvolor.R.layout.list_friends_select_round);
      sKeys.put("layout/list_group_0", za.org.pelvolor.R.layout.list_group);
      sKeys.put("layout/list_group_members_0", za.org.pelvolor.R.layout.list_group_members);
      sKeys.put("layout/list_load_more_0", za.org.pelvolor.R.layout.list_load_more);
      sKeys.put("layout/list_location_0", za.org.pelvolor.R.layout.list_location);
      sKeys.put("layout/list_media_0", za.org.pelvolor.R.layout.list_media);
      sKeys.put("layout/list_menu_0", za.org.pelvolor.R.layout.list_menu);
      sKeys.put("layout/list_my_products_0", za.org.pelvolor.R.layout.list_my_products);
      sKeys.put("layout/list_notifications_0", za.org.pelvolor.R.layout.list_notifications);
      sKeys.put("layout/list_option_0", za.org.pelvolor.R.layout.list_option);
      sKeys.put("layout/list_poll_0", za.org.pelvolor.R.layout.list_poll);
      sKeys.put("layout/list_poll_details_0", za.org.pelvolor.R.layout.list_poll_details);
      sKeys.put("layout/list_privacy_0", za.org.pelvolor.R.layout.list_privacy);
      sKeys.put("layout/list_privacy_select_0", za.org.pelvolor.R.layout.list_privacy_select);
      sKeys.put("layout/list_products_0", za.org.pelvolor.R.layout.list_products);
      sKeys.put("layout/list_search_0", za.org.pelvolor.R.layout.list_search);
      sKeys.put("layout/list_search_groups_0", za.org.pelvolor.R.layout.list_search_groups);
      sKeys.put("layout/list_search_profile_0", za.org.pelvolor.R.layout.list_search_profile);
      sKeys.put("layout/list_slide_0", za.org.pelvolor.R.layout.list_slide);
      sKeys.put("layout/list_slide_copy_0", za.org.pelvolor.R.layout.list_slide_copy);
      sKeys.put("layout/list_sub_category_0", za.org.pelvolor.R.layout.list_sub_category);
      sKeys.put("layout/list_sub_location_0", za.org.pelvolor.R.layout.list_sub_location);
      sKeys.put("layout/list_subscription_0", za.org.pelvolor.R.layout.list_subscription);
      sKeys.put("layout/receiveradapter_0", za.org.pelvolor.R.layout.receiveradapter);
      sKeys.put("layout/search_toolbar_0", za.org.pelvolor.R.layout.search_toolbar);
      // Final entry. A put with a key that is already present replaces its value, so each tag must
      // be unique to keep exactly one resource id per tag.
      sKeys.put("layout/senderadapter_0", za.org.pelvolor.R.layout.senderadapter);
    }
  }
}
