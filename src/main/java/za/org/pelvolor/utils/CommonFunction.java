/*
 * Gathers helpers that the app's screens share: connectivity checks, input validation, toasts and
 * a progress dialog, date and time conversion, empty-state views, highlight spans, badges and page
 * dots. Most instance methods need the Context passed to the one-argument constructor, which also
 * builds the progress dialog and loads the regular font that every toast shown here is given. The
 * no-argument constructor leaves these fields null, so any method that touches them then throws
 * NullPointerException. showToast also signs the user out for two exact server messages: it clears
 * stored session and marketplace-filter keys through GlobalValues and restarts at SignInActivity.
 * The date and time helpers use SimpleDateFormat and return an empty string, null or zero when
 * parsing fails.
 */
package za.org.pelvolor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.example.materialprogressbar.CustomProgressDialog;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.SignInActivity;
import za.org.pelvolor.databinding.LayoutInfoBinding;

public class CommonFunction {


    /**
     * Context used for system services, toasts, string and drawable resources, and starting
     * SignInActivity.
     */
    Context con;
    /**
     * Public so callers can reach the dialog directly; showProgressDialog and hideProgressDialog
     * only forward to it.
     */
    public CustomProgressDialog progressdialog;
    /**
     * Regular font that each toast helper sets on the toast's text view before showing it.
     */
    Typeface tfregular;


    public CommonFunction() {

    }

    /**
     * The progress dialog and font are built once here from the given context and reused by every
     * later call on this instance.
     */
    public CommonFunction(Context con) {
        this.con = con;
        progressdialog = new CustomProgressDialog(this.con);
	tfregular = ResourcesCompat.getFont(this.con, R.font.proxima_nova_regular);

    }


    // function to check internet connection
    public final boolean isInternetOn() {

        // Returns true only when an active network exists and reports itself connected; a null
        // active network (no network at all) gives false.
        ConnectivityManager connec = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        // get Internet status
        NetworkInfo activeInfo = connec.getActiveNetworkInfo();

        // check internet activeInfo
        if (activeInfo != null && activeInfo.isConnected()) {
            return true;
        }
        return false;
    }


    // function to check internet connection with toast to display error message
    public final boolean isInternetOnWithToast() {

        // Same check as isInternetOn, but the failing branch also shows a short toast, so callers
        // can bail out without their own message.
        ConnectivityManager connec = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connec.getActiveNetworkInfo();
        if (activeInfo != null && activeInfo.isConnected()) {
            return true;
        } else {
            // showToast compares this text to its sign-out messages; it matches neither, so only
            // the toast is shown.
            showToast("Check your Internet Connection");
            return false;
        }
    }

    // function to check validation for name
    public boolean isValidName(String name) {
        // matches() needs the whole string, so every character must be a letter or a space.
        if (name.matches("[a-zA-Z ]+")) {
            return true;
        }
        return false;
    }

    /**
     * Letters, digits and spaces only, with at least one character, so "" fails and "ab 12"
     * passes.
     */
    public boolean isValidTextField(String value) {
        if (value.matches("[a-zA-Z 0-9]+")) {
            return true;
        }
        return false;
    }

    /**
     * Accepts exactly the same character set as isValidTextField; only the order inside the
     * bracket differs.
     */
    public boolean isValidTextTitle(String value) {
        if (value.matches("[a-zA-Z0-9 ]+")) {
            return true;
        }
        return false;
    }

    /**
     * Example: "1234" fails on length and "12a45" fails on the pattern, while "12345" passes.
     */
    public boolean isValidNumber(String value) {
        // Every character must be a digit and the length over 4.
        if (value.matches("[0-9]+") && value.length() > 4) {
            return true;
        }
        return false;
    }

    public boolean isValidPhoneNumber(String value) {
        // Returns false for non-numeric text and throws NullPointerException for null.
        // "0", "0.0" and any leading zero are rejected.
        try {
            // The numeric check runs first, so text such as "12ab" throws inside valueOf and
            // reaches the catch before startsWith runs.
            if (Double.valueOf(value) != 0 && !value.startsWith("0")) {
                return true;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }

    // function to check email is valid or not
    public boolean isValidMail(CharSequence email) {
        boolean check;
        Pattern p;
        Matcher m;

        // regex for email id
        String EMAIL_STRING = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        // The pattern is compiled again on every call; nothing is cached between calls.
        p = Pattern.compile(EMAIL_STRING);

        m = p.matcher(email);
        check = m.matches();
        return check;
    }

    // function to check password is valid or not
    public boolean isValidPassword(String password) {
        boolean check;
        Pattern p;
        Matcher m;

        // The pattern lives in Constants; any rule beyond it comes only from the space check
        // below.
        p = Pattern.compile(Constants.PASSWORD_PATTERN);

        m = p.matcher(password);
        check = m.matches();

        // no space between the password
        if (password.contains(" ")) {
            // Applied after matching, so a password with a space is rejected even if the shared
            // pattern would allow spaces.
            check = false;
        }
        return check;
    }

    // function to check password is valid or not on change password
    public boolean isValidPassword(String password, String userName) {
        boolean check;
        Pattern p;
        Matcher m;

        p = Pattern.compile(Constants.PASSWORD_PATTERN);

        // Only password is checked against the pattern; userName is used only in the equality
        // test below.
        m = p.matcher(password);
        check = m.matches();

        if (password.contains(" ")) {
            check = false;
        } else if (password.equals(userName)) {
            check = false;
        }
        return check;
    }

    // to get device id
    public String getDeviceId(Activity activity) {
        String androidId = "";
        // Reads the platform's per-device ANDROID_ID setting through the activity's content
        // resolver; the empty initial value is overwritten by this call.
        androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }

    // to get progress dialog
    public void showProgressDialog(String message) {
        // Delegates to the dialog built in the constructor, so calling this on an instance made
        // with the no-argument constructor throws NullPointerException.
        progressdialog.show(message);
    }

    // to dismiss progress dialog
    public void hideProgressDialog() {
        progressdialog.dismiss("");
    }

    // function to display error message in short duration
    public void showToast(String message) {
        Toast toast = Toast.makeText(con, message, Toast.LENGTH_SHORT);
        // Relies on the toast's default view being a LinearLayout whose first child is the message
        // TextView, so the font can be set on it.
        LinearLayout toastLayout = (LinearLayout) toast.getView();
        TextView toastTV = (TextView) toastLayout.getChildAt(0);
        toastTV.setTypeface(tfregular);
        // Exact, case-sensitive match: stored user and Firebase entries plus the marketplace
        // filter are cleared before returning to sign-in.
        if (message.equals("Your Authorization details are incorrect.")) {
            GlobalValues globalValues = new GlobalValues(con);
            globalValues.remove("user_info");
            globalValues.remove("userFirebase");
            clearMarketFilter(globalValues);
            Intent intent = new Intent(con, SignInActivity.class);
            // NEW_TASK lets the activity start from a non-Activity context, and CLEAR_TASK empties
            // the task so the back button cannot return to signed-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            con.startActivity(intent);
            // In this branch the original toast is never shown; this long toast replaces it.
            showToastLong("Your Account was already login with other device.");
        } else {
            // Same sign-out steps as above, except that the original message is still shown
            // afterwards.
            if (message.equals("Contact Administrator")) {
                GlobalValues globalValues = new GlobalValues(con);
                globalValues.remove("user_info");
                globalValues.remove("userFirebase");
                clearMarketFilter(globalValues);
                Intent intent = new Intent(con, SignInActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                con.startActivity(intent);
            }
            toast.show();
        }
    }

    // function to display error message in long duration
    public void showToastLong(String message) {
        Toast toast = Toast.makeText(con, message, Toast.LENGTH_LONG);
        // Same view and font handling as showToast, but with no message checks and no sign-out
        // path.
        LinearLayout toastLayout = (LinearLayout) toast.getView();
        TextView toastTV = (TextView) toastLayout.getChildAt(0);
	toastTV.setTypeface(tfregular);
        toast.show();
    }

    // to hide keyboard of editText
    public void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) con.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for whichever window the EditText is attached to; the flag 0 requests
        // no special hide behaviour.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    // to display keyboard of EditText
    public void showKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) con.getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput normally takes effect only when the EditText is focused, so callers
        // usually request focus first.
        imm.showSoftInput(editText, 0);
    }

    // shows the "messages" field of a JSON error body, or the raw body if it is not JSON
    public void showResponseError(String errorBody) {
        String message = errorBody;
        try {
            // A body that is not valid JSON throws here, leaving message as the raw body text that
            // was set above.
            JSONObject jsonObject = new JSONObject(errorBody);

            if (jsonObject.has("messages")) {
                // getString also converts a non-string "messages" value, such as an array or
                // number, to its text form.
                message = jsonObject.getString("messages");
            } else {
                message = "Something went Wrong!..";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Toast toast = Toast.makeText(con, message, Toast.LENGTH_SHORT);
        LinearLayout toastLayout = (LinearLayout) toast.getView();
        TextView toastTV = (TextView) toastLayout.getChildAt(0);
	toastTV.setTypeface(tfregular);
        toast.show();
    }

    public void showNetworkError(Throwable t) {
        // The throwable is reported to Crashlytics before the toast, so it is logged even if
        // showing the toast fails.
        Crashlytics.logException(t);
        Toast toast = Toast.makeText(con, t.getMessage(), Toast.LENGTH_SHORT);
        LinearLayout toastLayout = (LinearLayout) toast.getView();
        TextView toastTV = (TextView) toastLayout.getChildAt(0);
	toastTV.setTypeface(tfregular);
        toast.show();
    }


    public void showNetworkError(ResponseBody t) {
        String body;
        try {
            // string() reads and consumes the body, so it can be read only once; callers should
            // not read it again afterwards.
            body = t.string();
        } catch (IOException e) {
            // On a read failure the exception's text is logged and shown in place of the body.
            body = e.toString();
        }
        Crashlytics.log(body);
        Toast toast = Toast.makeText(con, body, Toast.LENGTH_SHORT);
        LinearLayout toastLayout = (LinearLayout) toast.getView();
        TextView toastTV = (TextView) toastLayout.getChildAt(0);
        toastTV.setTypeface(tfregular);
        toast.show();
    }


    /**
     * Returns day, month, year, day-month-year and year-month-day. Example: day 7 with getMonth()
     * 0 gives "07" and "01", so str[3] is "07-01-" followed by the year and str[4] is the year
     * followed by "-01-07".
     */
    public String[] formatDate(DatePicker mdatepicker) {
        String[] str = new String[5];
        String day, month;
        if (mdatepicker.getDayOfMonth() > 9)
            day = "" + mdatepicker.getDayOfMonth();
        else
            day = "0" + mdatepicker.getDayOfMonth();

        // DatePicker months are zero-based, so one is added before padding to two digits.
        if (mdatepicker.getMonth() + 1 > 9)
            month = "" + (mdatepicker.getMonth() + 1);
        else
            month = "0" + (mdatepicker.getMonth() + 1);
        str[0] = day;
        str[1] = month;
        str[2] = mdatepicker.getYear() + "";
        str[3] = day + "-" + month + "-" + mdatepicker.getYear();
        str[4] = mdatepicker.getYear() + "-" + month + "-" + day;
        return str;
    }

    // to convert time to 24 hour format
    private String convertTime(String time) {
        // The time is joined to a fixed calendar date so this date-and-time pattern can parse it;
        // only hours and minutes are formatted back out. Example: "9:05 PM" becomes "21:05".
        String inputPattern = "dd/MM/yyyy hh:mm aa";
        time = "23/12/2014 " + time;
        String outputPattern = "HH:mm";
        // No locale is given, so AM/PM parsing follows the device's default locale.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date;
        String str = "";

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
            System.out.println(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    // to parse a 12 hour time string
    public Date parse12HourTime(String time) {
        // On success the Date holds only the time of day, set on the pattern's default base day in
        // the default time zone; on a parse failure null is returned.
        String inputPattern = "hh:mm aa";
        String outputPattern = "HH:mm";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
            System.out.println(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    // to convert time string from HH:mm:ss to hh:mm aa
    public String to12HourTime(String time) {
        // Example: "14:30:00" becomes "02:30 PM", with the AM/PM text taken from the default
        // locale; a parse failure returns "".
        String inputPattern = "HH:mm:ss";
        String outputPattern = "hh:mm aa";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date;
        String str = "";

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
            System.out.println(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    // to get formated time
    public String[] formatTime(int hourOfDay, int min) {
        String[] str1 = new String[2];
        String timeSet = "";
        String minute = "";
        String str = "";
        if (hourOfDay > 12) {
            hourOfDay -= 12;
            timeSet = "PM";
        } else if (hourOfDay == 0) {
            hourOfDay += 12;
            timeSet = "AM";
        } else if (hourOfDay == 12)
            timeSet = "PM";
        else
            timeSet = "AM";
        // Minutes are zero-padded but hours are not, which the hh pattern in convertTime still
        // parses.
        if (min < 10)
            minute = "0" + min;
        else
            minute = String.valueOf(min);
        str = hourOfDay + ":" + minute + " " + timeSet;
        str1[0] = str;
        // Relies on the private convertTime, which returns "" when it cannot parse the label built
        // here.
        str1[1] = convertTime(str);
        return str1;
    }

    // to convert date to dd-MM-yyyy format
    public String dateConversionToDayMonthYear(String date) {
        // Reorders "yyyy-MM-dd" input into "dd-MM-yyyy"; a parse failure leaves the result as "".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        String display = "";
        try {
            Date date_val = formatter.parse(date);

            display = sdf.format(date_val);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return display;
    }

    /**
     * Parses only a month number and returns its English name from Locale.US. Example: "03" gives
     * "March".
     */
    public String dateConversionToFullMonth(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM", Locale.US);
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM", Locale.US);
        String display = "";
        try {
            Date date_val = formatter.parse(date);

            display = sdf.format(date_val);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return display;
    }


    /**
     * Returns year, month and day of month from "yyyy-MM-dd" input, or null when parsing fails.
     */
    public int[] dateConversionToParts(String date) {
        int arr[] = new int[3];
        int year, month, date1;
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date date_val = formatter.parse(date);
            year = date_val.getYear() + 1900;
            // Date months are zero-based, so input month "03" is stored as 2 in arr[1].
            month = date_val.getMonth();
            date1 = date_val.getDate();
            arr[0] = year;
            arr[1] = month;
            arr[2] = date1;
            return arr;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    //to validate decimal places
    public void validateInputDecimalPlaces(Editable editable) {

        int len = 0;//position of the decimal point
        int endLen = 0;//digits after the decimal point
        String str = editable.toString();
        // A leading point clears the whole field.
        if (str.indexOf(".") == 0) {
            editable.clear();
            return;
        }
        len = str.indexOf(".");
        if (len < 0) {
            return;//no decimal point
        }
        // now we check the no of digits after decimal point
        endLen = str.length() - len - 1;
        // Only one character is removed per call, the one right after the second decimal digit, so
        // typing "12.345" one key at a time leaves "12.34".
        if (endLen > 2)       //max digits after decimal point = 2
        {
            editable.delete(len + 3, len + 4);
        }
    }

    //Clear the marketplace filter
    private void clearMarketFilter(GlobalValues globalValues) {
        // Any exception while removing keys is caught and printed, so sign-out continues even if
        // clearing the filter fails.
        try {
            if (globalValues != null) {
                globalValues.remove("rCategroyId");
                globalValues.remove("rSubCategroyId");
                globalValues.remove("rThirdCategroyId");
                globalValues.remove("rLocationId");
                globalValues.remove("rSubLocationId");
                globalValues.remove("rRange");
                globalValues.remove("rMinPrice");
                globalValues.remove("rMaxPrice");
                globalValues.remove("rLocation");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the string in an OkHttp body with the text/plain media type.
     */
    public RequestBody convertReqBody(String value){
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    //to return friends status string
    public String getFriendsStatus(int status, boolean isMine) {
        switch (status) {
            case 0:
                return con.getString(R.string.friend_add_friends);
            case 1:
                return con.getString(R.string.friend_friends);
            case 2:
                return isMine ? con.getString(R.string.friend_request_sent) : con.getString(R.string.friend_confirm);
            case 3:
                return con.getString(R.string.friend_add_friends);
            case 4:
                return con.getString(R.string.friend_add_friends);
            default:
                return "";
        }
    }

    //set empty screen
    public void showEmptyScreen(LayoutInfoBinding mInfoBinding, int emptyType) {
        mInfoBinding.getRoot().setVisibility(View.VISIBLE);
        // Results-empty shows only the plain text view and returns; every other type shows the
        // icon-and-text layout, whose content the switch then sets.
        if(emptyType == Constants.EMPTY_RESULTS){
            mInfoBinding.infoLayout.setVisibility(View.GONE);
            mInfoBinding.tvEmptyInfo.setVisibility(View.VISIBLE);
            return;
        }else {
            mInfoBinding.infoLayout.setVisibility(View.VISIBLE);
            mInfoBinding.tvEmptyInfo.setVisibility(View.GONE);
        }
        // Some cases read text from string resources and others use fixed English text; a type not
        // listed keeps whatever icon and text were set before.
        switch (emptyType) {
            case Constants.EMPTY_INTERNET:
                mInfoBinding.ivInfo.setImageResource(R.drawable.no_internet);
                mInfoBinding.tvInfo.setText(con.getString(R.string.no_internet));
                break;
            case Constants.EMPTY_POST:
                mInfoBinding.ivInfo.setImageResource(R.drawable.empty_post);
                mInfoBinding.tvInfo.setText("No Post Yet");
                break;
            case Constants.EMPTY_POLL:
                mInfoBinding.ivInfo.setImageResource(R.drawable.empty_poll);
                mInfoBinding.tvInfo.setText("No Poll Available");
                break;
            case Constants.EMPTY_LIKE:
                mInfoBinding.ivInfo.setImageResource(R.drawable.ic_like);
                mInfoBinding.tvInfo.setText(con.getString(R.string.no_like));
                break;
            case Constants.EMPTY_REQUEST:
                mInfoBinding.ivInfo.setImageResource(R.drawable.empty_friend_request);
                mInfoBinding.tvInfo.setText("No Request Found");
                break;
            case Constants.EMPTY_FRIENDS:
                mInfoBinding.ivInfo.setImageResource(R.drawable.empty_friends);
                mInfoBinding.tvInfo.setText("No Friends Available");
                break;
            case Constants.EMPTY_GROUPS:
                mInfoBinding.ivInfo.setImageResource(R.drawable.no_internet);
                mInfoBinding.tvInfo.setText("No Groups Found");
                break;
            case Constants.EMPTY_EVENTS:
                mInfoBinding.ivInfo.setImageResource(R.drawable.empty_events);
                mInfoBinding.tvInfo.setText("No Events");
                break;
            case Constants.EMPTY_PRODUCTS:
                mInfoBinding.ivInfo.setImageResource(R.drawable.empty_products);
                mInfoBinding.tvInfo.setText("No Products Found");
                break;
            case Constants.EMPTY_MY_SUBSCRIPTION:
                mInfoBinding.ivInfo.setImageResource(R.drawable.empty_subscription);
                mInfoBinding.tvInfo.setText("No Subscription Found");
                break;
            case Constants.EMPTY_MY_ADS:
                mInfoBinding.ivInfo.setImageResource(R.drawable.empty_ads);
                mInfoBinding.tvInfo.setText("No Advertisement Found");
                break;
            case Constants.EMPTY_CATEGORY:
                mInfoBinding.ivInfo.setImageResource(R.drawable.empty_subscription);
                mInfoBinding.tvInfo.setText("No Categories Found");
                break;
            case Constants.EMPTY_COMMENTS:
                mInfoBinding.ivInfo.setImageResource(R.drawable.empty_subscription);
                mInfoBinding.tvInfo.setText("No Comments");
                break;
            case Constants.EMPTY_NOTIFICATION:
                mInfoBinding.ivInfo.setImageResource(R.drawable.empty_subscription);
                mInfoBinding.tvInfo.setText("No Notifications");
                break;
            case Constants.EMPTY_SUGGESTION:
                mInfoBinding.ivInfo.setImageResource(R.drawable.empty_friends);
                mInfoBinding.tvInfo.setText("No Friend Suggestion Found");
                break;
            case Constants.EMPTY_CONVERSATION:
                mInfoBinding.ivInfo.setImageResource(R.drawable.empty_friends);
                mInfoBinding.tvInfo.setText("No Conversation Found");
                break;
            default:
                    break;
        }
    }

    // to set text highlight color
    public static Spannable highlightText(Context context, String textString, String keyword) {

        // Both strings are lower-cased with Locale.US, so the search ignores case but finds only
        // the first match.
        int startIndex = textString.toLowerCase(Locale.US).indexOf(keyword.toLowerCase(Locale.US));
        int endIndex = startIndex + keyword.length();
        // When the keyword is absent null is returned, so callers must handle null before setting
        // the text.
        if (startIndex != -1) {
            Spannable spannable = new SpannableString(textString);
            ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}},
                    new int[]{context.getResources().getColor(R.color.colorBlack)});
            // Bold style, the colour from R.color.colorBlack, and size -1 so the text keeps its
            // current size.
            TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, android.graphics.Typeface.BOLD, -1, blueColor, null);
            spannable.setSpan(highlightSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        } else return null;

    }


    //to show badge on notification icon // chat icon
    public void setNotificationBadge(ImageView mIconView, String get_count, int value) {
        Drawable count;
        // The ImageView's drawable must be a LayerDrawable; value is the id of the layer that
        // holds the badge.
        LayerDrawable icon = (LayerDrawable) mIconView.getDrawable();
        Drawable reuse = icon.findDrawableByLayerId(value);
        // An existing CountDrawable in that layer is reused and updated, so repeated calls do not
        // stack new drawables.
        if (reuse != null && reuse instanceof CountDrawable) {
            count = reuse;
        } else {
            count = new CountDrawable(con, Color.RED,con.getResources().getColor(R.color.colorWhite));
        }
        ((CountDrawable) count).setCount(get_count);
        // Mutating keeps this change from reaching other views that share the same drawable state.
        icon.mutate();
        // get_count must be an integer string; otherwise parseInt throws after the count has
        // already been set.
        int cnt = Integer.parseInt(get_count);
        // A count of zero or less does not install a new badge, but a reused badge stays in its
        // layer with its count updated.
        if (cnt>0){
            icon.setDrawableByLayerId(value, count);
        }
    }

    // set view controller for dots
    public void setUiPageViewController(LinearLayout dotsLayout, int size, int currentPos, boolean isHide) {
        ImageView image_icon[] = new ImageView[size];

        // All dots are rebuilt on each call; if currentPos is outside 0 to size-1, no dot is drawn
        // as selected.
        dotsLayout.removeAllViews();
        for (int i = 0; i < size; i++) {
            image_icon[i] = new ImageView(con);
            if (i == currentPos) {
                image_icon[i].setImageDrawable(con.getResources().getDrawable(R.drawable.selected_dot));
            } else {
                image_icon[i].setImageDrawable(con.getResources().getDrawable(R.drawable.default_dot));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // setMargins takes pixels, so the gap between dots is 4 px on each side regardless of
            // screen density.
            params.setMargins(4, 0, 4, 0);

            dotsLayout.addView(image_icon[i], params);
        }
        // A single page hides the dots; zero pages leaves an empty layout visible.
        dotsLayout.setVisibility(size == 1 ? View.GONE : View.VISIBLE);

    }


    // convet date to milliseconds
    public long dateconvertTolong(String tempdate) {
        long time;
        // Parses in the default time zone and returns epoch milliseconds, or 0 when the text does
        // not match.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            Date mDate = sdf.parse(tempdate);
            time = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return time;
    }


    // to get date in string format
    public String currentDateText() {
        // Uses the same pattern as dateconvertTolong, so its output parses back to the current
        // time at whole-second precision.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return sdf.format(new Date());
    }

}
