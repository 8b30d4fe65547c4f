/*
 * Holds the app's shared constant values, all static final, so other classes compare against them
 * instead of repeating literals. Integer groups name API call kinds, menu entries, screen request
 * codes, empty-state messages, group roles and list item view types. String groups name the
 * preference keys that GlobalValues reads and writes (user info, image path and filter keys), and
 * also friend and group status codes, page ids and notification type names. Values only mean
 * something within their own group. For example, MENU_HOME and TYPE_HEADER are both 30, and
 * MENU_ACTIVITY and TYPE_MY_PRODUCTS are both 33.
 */
package za.org.pelvolor.utils;

import android.os.Environment;

import java.io.File;

/**
 * The type Constants.
 */
public class Constants {

    // API call types
    public static final int API_INIT_CALL = 2, API_LOAD_MORE = 3, API_REFRESH = 4, API_FILTER = 5, API_PAGE_START = 1;
    /**
     * These menu ids sit in the 30s, while the ids on the next line run from 0 to 4, apart from
     * MENU_HOME. A switch over menu ids therefore has to accept both ranges.
     */
    public static final int MENU_ACTIVITY = 33, MENU_FRIENDS = 31, MENU_GROUPS = 32, MENU_SETTINGS = 34, MENU_PRIVACY = 35, MENU_HELP_SUPPORT = 36, MENU_NOTIFICATION = 37;
    /**
     * MENU_MARKET through MENU_FRIEND_SUGGESTION are 0 to 4 in order, so they can also serve as
     * positions in a zero-based list.
     */
    public static final int MENU_HOME = 30, MENU_MARKET = 0, MENU_EVENTS = 1, MENU_POLL = 2, MENU_FEED = 3, MENU_FRIEND_SUGGESTION = 4;

    //Global Values Keys
    public static final String userId = "userid", userEmail = "useremail", userPwd = "userpwd", userName = "username",
            userToken = "usertoken", userStatus = "usersatus", userConPwd = "userConPwd", userFirebaseId = "userFirebase",
            userFirstName = "userFirstName", userLastName = "userLastName", LAST_ACC_MAIL = "rMail", LAST_ACC_PWD = "rPwd",
            FILTER_CATEGORY_ID = "rCategroyId", FILTER_SUB_CATEGORY_ID = "rSubCategroyId", FILTER_LOCATION = "rLocation",
            FILTER_LOC_ID = "rLocationId", FILTER_SUB_LOC_ID = "rSubLocationId", FILTER_RANGE = "rRange",
            UPDATED_LOCID = "updatedlocID", UPDATED_SUBLOCID = "updatedSublocID", FILTER_MIN_PRICE = "rMinPrice",
            FILTER_MAX_PRICE = "rMaxPrice", FILTER_THIRD_CATEGORY_ID = "rThirdCategroyId", STATUS = "status",
            MSG = "messages", CATEGORY_IMG_PATH = "category_path", PROFILE_IMG_PATH = "profile_path",
            NEWS_IMG_PATH = "news_path", GROUP_IMG_PATH = "group_path", EVENT_IMG_PATH = "event_path",
            PRODUCTS_IMG_PATH = "prodcuts_path", COUNTRY_LIST = "countries", ALL_LOCATION = "All Countries",
            PRODUCTS_THUMB_IMG_PATH = "prodcuts_thumb_path", NEWS_THUMB_IMG_PATH = "news_thumb_path",
            PROFILE_THUMB_IMG_PATH = "profile_thumb_path", GROUP_THUMB_IMG_PATH = "group_thumb_path",
            EVENT_THUMB_IMG_PATH = "event_thumb_path", LOCAL_USER_PRODUCTS_STATUS = "rProductStatus",
            userInfo = "user_info", PACKAGE_ID = "package_id", PACKAGE_PRICE = "package_price";

    // Common AuthKey
    public static final String AuthKey = "tamil_ethos_key", ClientKey = "tamil_ethos_client", CHAT_DIRECT_TYPE = "direct",
            GoogleAPIKey = "YOUR_GOOGLE_API_KEY", ERROR = "401", SUCCESS = "200", AUTH_FAILURE = "Your Authorization details are incorrect.";
    /**
     * User-ID and Auth-Key are stored in header-name form. The ERROR and SUCCESS codes above are
     * Strings, not ints, so comparisons against them must use equals.
     */
    public static final String hUserID = "User-ID", hAuthKey = "Auth-Key", CHAT_APP_ID = "YOUR_CHAT_APP_ID";

    // List keys
    public static final String GENDER_LIST = "gender",
            PRIVACY_LIST = "privacy",
            PRIVACY_DOB = "dob",
            PRIVACY_MOBILE_NO = "mobileno",
            PRIVACY_RELIGION = "region",
            PRIVACY_MOTHER_TOUNGUE = "mothertongue",
            JOB_TITLE_LIST = "job_title",
            RELIGION_LIST = "religions",
            MOTHER_TONGUE_LIST = "mother_tongues",
            PROVINCE_LIST = "province",
            GROUP_PRIVACY_LIST = "groupPrivacy";

    public static final String SampleImage = "http://keenthemes.com/preview/metronic/theme/assets/pages/media/profile/profile_user.jpg";
    /**
     * Requires at least one lowercase letter, one digit, one uppercase letter and one symbol from
     * ~!@#$^&_=|(), with a length of 6 to 20 when the whole string is matched. For example,
     * "Abc1!x" passes, "abc123" fails for lack of an uppercase letter and a symbol, and "Abc1!"
     * fails because it is only 5 characters.
     */
    public static final String PASSWORD_PATTERN = "((?=.*[a-z])(?=.*\\d)(?=.*[A-Z])(?=.*[~!@#$^&_=|()]).{6,20})";
    /**
     * Generic fallback text for failures that have no specific message.
     */
    public static final String errorMessage = "Something went Wrong!..";
    /**
     * Evaluated once, when the class is first loaded. It joins the external storage root and a
     * fixed folder name with the platform separator.
     */
    public static final String DOWNLOAD_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + "Tamil Ethos";

    /**
     * Each of the 25 codes from 101 to 125 is used exactly once. A result handler that switches on
     * them therefore can't mistake one request for another.
     */
    public static final int REQUEST_GALLERY = 104, REQUEST_CAMERA = 105, REQUEST_UPDATE_PROFILE = 103,
            REQUEST_INSERT_FEED = 102, REQUEST_LIKE = 101, ADD_EDIT_POST = 125, REQUEST_NEW_CHAT = 124,
            REQUEST_CATEGORY_SELECT = 123, REQUEST_GROUP_MEMBER_ADD = 122, REQUEST_GROUP_UPDATE = 121,
            REQUEST_GROUP = 120, REQUEST_UPDATE_COMMENTS = 119, REQUEST_PRODUCT_DELETE = 118,
            REQUEST_SUBSCRIPTION = 117, REQUEST_PAYMENT_STATUS = 116, REQUEST_PAYMENT = 115,
            REQUEST_ADD_PRODUCT = 114, REQUEST_PRODUCT_FILTER = 113, REQUEST_FOR_CLOSE = 112,
            REQUEST_SELECT_LOCATION = 111, REQUEST_FRIENDS_STATUS = 110, REQUEST_UPDATE_EVENT = 109,
            REQUEST_UPDATE_FEED = 108, REQUEST_EVENTS = 107, REQUEST_GET_FRIENDS = 106;

    //Message Status Type
    public static final int EMPTY_INTERNET = 900, EMPTY_POST = 901, EMPTY_POLL = 902, EMPTY_LIKE = 903, EMPTY_REQUEST = 904,
            EMPTY_FRIENDS = 905, EMPTY_GROUPS = 906, EMPTY_RESULTS = 907, EMPTY_EVENTS = 908, EMPTY_PRODUCTS = 909,
            EMPTY_MY_SUBSCRIPTION = 910, EMPTY_MY_ADS = 911, EMPTY_CATEGORY = 912, EMPTY_COMMENTS = 913,
            EMPTY_NOTIFICATION = 914, EMPTY_SUGGESTION = 915, EMPTY_CONVERSATION = 916;

    // Friends Status
    public static final String FRIENDS_ACCEPT = "1", FRIENDS_REQUEST_SENT = "2", FRIENDS_UNFRIEND = "3", FRIENDS_CANCEL = "4";

    // Groups Status
    public static final String GROUP_NONE = "0", GROUP_ACCEPT = "1", GROUP_SENT = "2", GROUP_DELETE = "3", GROUP_CANCEL = "4", GROUP_LEAVE = "5",
            GROUP_JOIN = "6", GROUP_REMOVE = "7";

    // Types and Role
    public static final int ROLE_GROUP_ADMIN = 201, ROLE_GROUP_MEMBER = 202, ROLE_GROUP_NON_MEMBER = 203,
            TYPE_FEED = 20, TYPE_POLL = 21, TYPE_LOADER = 22, TYPE_COMMENTS = 23, TYPE_LOAD_MORE = 24, TYPE_REQUEST = 25,
            TYPE_FRIENDS = 26, TYPE_SEARCH = 27, TYPE_GROUP_PARTICIPANTS = 28, TYPE_EVENTS = 29, TYPE_HEADER = 30,
            TYPE_PRODUCTS = 31, TYPE_MEDIA = 32, TYPE_MY_PRODUCTS = 33, TYPE_GROUP_MEMBERS = 34, TYPE_GROUPS = 35,
            TYPE_SEARCH_GROUPS = 36, TYPE_NOTIFICATION = 37, TYPE_FRIENDS_CHAT = 38, TYPE_IMAGE = 10, TYPE_VIDEO = 11;

    // Web Page Links
    public static final String PAGE_ABOUT_US = "1", PAGE_CODE_OF_ETHICS = "2", PAGE_TERMS_CONDITIONS = "3",
            PAGE_PRIVACY_POLICY = "4", PAGE_HELP_SUPPORT = "5";

    // Notification types
    public static final String NOTIFY_COMMON = "common", NOTIFY_EVENTS = "events", NOTIFY_POLLS = "polls", NOTIFY_FRIENDS = "friendRequest",
            NOTIFY_GROUP_ADMIN = "groupAdmin", NOTIFY_GROUP_CREATE = "groupCreate", NOTIFY_GROUP_DELETE = "groupDelete", NOTIFY_GROUP_INVITE = "groupInvite",
            NOTIFY_GROUP_REMOVE = "groupRemove", NOTIFY_FRIEND_ACCEPT = "friendAccept", NOTIFY_NEWS = "news", NOTIFY_NEWS_LIKE = "newsLike",
            NOTIFY_NEWS_CMT = "newsCmt", NOTIFY_CHAT = "chat";
}
