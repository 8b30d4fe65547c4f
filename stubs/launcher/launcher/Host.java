package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Stand-in for the Android system around the app, under Robolectric (the app's host here): starts
 * each activity the app asks for, delivers results and finishes, grants the permissions the app asks
 * for (as a user who allows them), plays the gallery and camera apps, and finds and clicks views
 * the way a user would. The launcher and the job tests drive the app through it.
 */
public class Host {

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        final Intent intent;

        Entry(ActivityController<? extends Activity> controller, int requestCode, Intent intent) {
            this.controller = controller;
            this.requestCode = requestCode;
            this.intent = intent;
        }
    }

    /** The image picker stand-in (stubs/java), which picks the files the user names with `pick`. */
    private static final String PICKER = "com.vincent.filepicker.activity.ImagePickActivity";

    private final List<Entry> stack = new ArrayList<>();
    /** The windows of the activities started, so that those below the current one are left out. */
    private final java.util.Set<View> decors = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    /** What the app handed to other apps (share sheets, dialer, browser), oldest first. */
    public final List<Intent> otherApps = new ArrayList<>();
    /** The last request sent to another app (gallery, camera), waiting for `pick`. */
    private Entry pendingPickFrom;
    private int pendingPickCode;
    private Intent pendingPickIntent;

    public Host() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_NETWORK_STATE);
        // A gallery and a camera app that the app can hand its requests to.
        addOtherApp(Intent.ACTION_GET_CONTENT, "image/*");
        addOtherApp(Intent.ACTION_PICK, "image/*");
        addOtherApp(MediaStore.ACTION_IMAGE_CAPTURE, null);
    }

    private void addOtherApp(String action, String type) {
        android.content.ComponentName other = new android.content.ComponentName("host.gallery", "host.gallery." + action);
        ActivityInfo info = new ActivityInfo();
        info.packageName = other.getPackageName();
        info.name = other.getClassName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (type != null) {
            try {
                filter.addDataType(type);
            } catch (IntentFilter.MalformedMimeTypeException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(other, filter);
    }

    /** Starts the app from its launcher entry, as a tap on its icon does. */
    public Activity launch(Intent extras) {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (intent == null) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        start(intent, -1);
        settle();
        return current();
    }

    /** Opens the app at the activity that answers the intent, as a tapped link or notification does. */
    public Activity open(Intent intent) {
        if (intent.getComponent() == null) {
            android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null) {
                throw new IllegalStateException("no activity answers " + intent);
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        start(intent, -1);
        settle();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                destroy(stack.remove(stack.size() - 1));
            }
        } else if (!stack.isEmpty()) {
            Activity top = current();
            if (!top.isFinishing()) {
                stack.get(stack.size() - 1).controller.windowFocusChanged(false).pause().stop();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(new Entry(controller, requestCode, intent));
        controller.setup().windowFocusChanged(true);
        decors.add(controller.get().getWindow().getDecorView());
    }

    private static void destroy(Entry entry) {
        try {
            entry.controller.pause().stop().destroy();
        } catch (RuntimeException ignored) {
            // already paused or stopped
        }
    }

    /** Runs the app's main-thread work and hands on what it asked for, until nothing changes. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!handOn()) {
                return;
            }
        }
    }

    private boolean handOn() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) {
            next = next.getParcelableExtra(Intent.EXTRA_INTENT); // the user picks the gallery in the chooser
        }
        if (next != null) {
            int requestCode = -1;
            Activity from = current();
            if (from != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(from).getNextStartedActivityForResult();
                if (forResult != null) {
                    requestCode = forResult.requestCode;
                }
            }
            android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
            if (next.getComponent() != null && next.getComponent().getClassName().equals(PICKER)
                    || info != null && info.activityInfo.packageName.equals("host.gallery")) {
                pendingPickFrom = stack.isEmpty() ? null : stack.get(stack.size() - 1);
                pendingPickCode = requestCode;
                pendingPickIntent = next;
                return true;
            }
            if (next.getComponent() == null) {
                // share sheets, dialer, browser: another app opens and the user comes back
                String shared = next.getStringExtra(Intent.EXTRA_TEXT);
                System.out.println("host: opened another app for " + next + (shared != null ? " sharing: " + shared : ""));
                otherApps.add(next);
                return true;
            }
            start(next, requestCode);
            return true;
        }
        if (!stack.isEmpty() && !current().isFinishing() && browse()) {
            return true;
        }
        if (!stack.isEmpty() && current().isFinishing()) {
            Entry done = stack.remove(stack.size() - 1);
            ShadowActivity shadow = shadowOf(done.controller.get());
            destroy(done);
            if (!stack.isEmpty()) {
                Entry back = stack.get(stack.size() - 1);
                if (done.requestCode != -1) {
                    shadowOf(back.controller.get()).callOnActivityResult(done.requestCode, shadow.getResultCode(), shadow.getResultIntent());
                }
                back.controller.restart().resume().windowFocusChanged(true);
            }
            return true;
        }
        return false;
    }

    /** The URL each WebView last loaded as far as the browser below has played it. */
    private final java.util.Map<android.webkit.WebView, String> browsed = new java.util.WeakHashMap<>();

    /**
     * Plays the browser behind the app's WebViews (Robolectric's loads nothing): fetches the URL
     * the app loaded, follows redirects and hands each URL to the app's WebViewClient.
     */
    private boolean browse() {
        List<View> all = new ArrayList<>();
        collect(current().getWindow().getDecorView(), all);
        for (View view : all) {
            if (!(view instanceof android.webkit.WebView)) {
                continue;
            }
            android.webkit.WebView web = (android.webkit.WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            if (url == null || url.equals(browsed.get(web))) {
                continue;
            }
            browsed.put(web, url);
            android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
            if (client == null) {
                client = new android.webkit.WebViewClient();
            }
            client.onPageStarted(web, url, null);
            try {
                for (int hop = 0; hop < 10; hop++) {
                    java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                    http.setInstanceFollowRedirects(false);
                    http.setConnectTimeout(10000);
                    http.setReadTimeout(10000);
                    String next = http.getResponseCode() / 100 == 3 ? http.getHeaderField("Location") : null;
                    http.disconnect();
                    if (next == null) {
                        break;
                    }
                    url = new java.net.URL(new java.net.URL(url), next).toString();
                    if (client.shouldOverrideUrlLoading(web, url)) {
                        return true;
                    }
                }
            } catch (java.io.IOException e) {
                System.out.println("host: the browser could not load " + url + ": " + e);
            }
            client.onPageFinished(web, url);
            return true;
        }
        return false;
    }

    /** Lets the app's calls to the servers answer: waits until no call runs and the main thread is idle. */
    public void waitForCalls() {
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 3) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            settle();
            drawFrame();
            quiet = runningCalls() == 0 ? quiet + 1 : 0;
            sleep(50);
        }
        settle();
    }

    /** Draws the windows once, as the screen does each frame, so that animations run by drawing (a drawer sliding open) go on. */
    private void drawFrame() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (View window : attachedWindows()) {
            window.draw(canvas);
        }
    }

    /** Runs the app's main thread until the condition holds (events from a socket arrive off it); false after 20 s. */
    public boolean waitFor(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            settle();
            sleep(20);
        }
        return true;
    }

    private static int runningCalls() {
        int running = 0;
        for (String name : new String[]{"za.org.pelvolor.services.ApiClient", "za.org.pelvolor.services.ApiImageClient"}) {
            try {
                for (Field field : Class.forName(name).getDeclaredFields()) {
                    if (field.getType() == Retrofit.class) {
                        field.setAccessible(true);
                        Retrofit retrofit = (Retrofit) field.get(null);
                        if (retrofit != null && retrofit.callFactory() instanceof OkHttpClient) {
                            running += ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
                        }
                    }
                }
            } catch (ReflectiveOperationException ignored) {
                // that client is not part of the build
            }
        }
        return running;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The windows on screen, the topmost last: the activity, then its dialogs, sheets and pop-ups. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (View view : attachedWindows()) {
            Activity owner = owner(view.getContext());
            boolean below = owner != null ? owner != current()
                    : decors.contains(view) && (current() == null || view != current().getWindow().getDecorView());
            if (view.isShown() && !below) {
                roots.add(view);
            }
        }
        if (roots.isEmpty() && current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    /** Every window still attached, those of the activities below the current one and gone included. */
    private static List<View> attachedWindows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = new ArrayList<>();
            for (Object view : new ArrayList<>((List<?>) views.get(instance))) {
                roots.add((View) view);
            }
            return roots;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity a window belongs to, or null where its context does not lead to one (an activity's own window). */
    private static Activity owner(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static void collect(View view, List<View> into) {
        if (!view.isShown()) {
            return;
        }
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), into);
            }
        }
    }

    /** Every view shown in the topmost window that has one matching, else in the windows below. */
    private List<View> find(java.util.function.Predicate<View> match) {
        List<View> windows = windows();
        for (int w = windows.size() - 1; w >= 0; w--) {
            List<View> all = new ArrayList<>();
            collect(windows.get(w), all);
            List<View> found = new ArrayList<>();
            for (View view : all) {
                if (match.test(view)) {
                    found.add(view);
                }
            }
            if (!found.isEmpty()) {
                return found;
            }
        }
        return new ArrayList<>();
    }

    public View view(String idName, int index) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> found = find(v -> v.getId() == id && id != 0);
        if (found.size() <= index) {
            throw new IllegalStateException("no view shown with id " + idName + " [" + index + "] in " + describe());
        }
        return found.get(index);
    }

    public View viewWithText(String text) {
        List<View> found = find(v -> v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim()));
        if (found.isEmpty()) {
            throw new IllegalStateException("no view shows the text '" + text + "' in " + describe());
        }
        return found.get(found.size() - 1);
    }

    public void click(String idName, int index) {
        perform(view(idName, index));
    }

    public void tap(String text) {
        View view = viewWithText(text);
        if (!perform(view)) {
            throw new IllegalStateException("nothing answers a tap on '" + text + "'");
        }
    }

    /** Clicks the view, or the nearest ancestor that takes clicks (a list row, a menu entry). */
    private boolean perform(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners() || v.isClickable()) {
                if (v.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                } else {
                    v.performClick();
                }
                settle();
                return true;
            }
            if (v.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                boolean done = list.performItemClick(v, position, list.getItemIdAtPosition(position));
                settle();
                return done;
            }
        }
        return false;
    }

    /** Turns the date picker on screen to that day (month from 0), as a user does before OK. */
    public void setDate(int year, int month, int day) {
        ((android.widget.DatePicker) find(v -> v instanceof android.widget.DatePicker).get(0)).updateDate(year, month, day);
    }

    /** Turns the time picker on screen to that time, as a user does before OK. */
    public void setTime(int hour, int minute) {
        android.widget.TimePicker picker = (android.widget.TimePicker) find(v -> v instanceof android.widget.TimePicker).get(0);
        picker.setHour(hour);
        picker.setMinute(minute);
    }

    public void type(String idName, String text) {
        View view = view(idName, 0);
        if (!(view instanceof EditText)) {
            throw new IllegalStateException(idName + " is not a text field");
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
    }

    /**
     * Scrolls the list or scroll view with that id by d pixels along its axis (down or right when
     * positive), or turns a pager one page that way, as a user's swipe does.
     */
    public void scroll(String idName, int d) {
        View view = view(idName, 0);
        if (view instanceof android.support.v4.view.ViewPager) {
            android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) view;
            pager.setCurrentItem(pager.getCurrentItem() + Integer.signum(d), false);
        } else if (view instanceof android.widget.AbsListView) {
            ((android.widget.AbsListView) view).scrollListBy(d);
        } else {
            view.scrollBy(view.canScrollHorizontally(d) && !view.canScrollVertically(d) ? d : 0, d);
        }
        settle();
    }

    /** Scrolls the list with that id down, letting each page the app loads arrive, until the text shows. */
    public boolean scrollTo(String idName, String text) {
        for (int stuck = 0; stuck < 2; ) {
            if (!find(v -> v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())).isEmpty()) {
                return true;
            }
            View list = view(idName, 0);
            stuck = list.canScrollVertically(1) ? 0 : stuck + 1;
            list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            waitForCalls();
        }
        return false;
    }

    /** Pulls the SwipeRefreshLayout with that id down far enough that it refreshes. */
    public void pull(String idName) {
        android.support.v4.widget.SwipeRefreshLayout layout = (android.support.v4.widget.SwipeRefreshLayout) view(idName, 0);
        try {
            Field listener = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /** Presses the back key: the topmost window (a menu, sheet or dialog, else the activity) takes it. */
    public void back() {
        List<View> windows = windows();
        View top = windows.get(windows.size() - 1);
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Answers the app's open request to another app (gallery, camera) with that file (the image picker: those files). */
    public void pick(File... files) {
        File file = files[0];
        if (pendingPickIntent == null) {
            throw new IllegalStateException("the app asked no other app for a file");
        }
        if (pendingPickIntent.getComponent() != null && pendingPickIntent.getComponent().getClassName().equals(PICKER)) {
            String[] paths = new String[files.length];
            for (int i = 0; i < files.length; i++) {
                paths[i] = files[i].getPath();
            }
            Intent picker = pendingPickIntent.putExtra("StubPickPaths", paths);
            pendingPickIntent = null;
            start(picker, pendingPickCode);
            settle();
            return;
        }
        Intent data = new Intent();
        data.setData(Uri.fromFile(file));
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(pendingPickIntent.getAction())) {
            data.putExtra("data", android.graphics.BitmapFactory.decodeFile(file.getPath()));
        }
        Entry from = pendingPickFrom;
        int code = pendingPickCode;
        pendingPickIntent = null;
        if (from != null && code != -1) {
            shadowOf(from.controller.get()).callOnActivityResult(code, Activity.RESULT_OK, data);
        }
        settle();
    }

    /** The texts shown, topmost window last. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View window : windows()) {
            List<View> all = new ArrayList<>();
            collect(window, all);
            for (View view : all) {
                if (view instanceof TextView) {
                    CharSequence text = ((TextView) view).getText();
                    if (text != null && text.toString().trim().length() > 0) {
                        texts.add(text.toString().trim());
                    } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                        texts.add("[" + ((EditText) view).getHint() + "]");
                    }
                }
            }
        }
        return texts;
    }

    private int toastsRead;

    /** The texts of the toasts the app showed since the last call, oldest first. */
    public List<String> toasts() {
        List<android.widget.Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        List<String> texts = new ArrayList<>();
        for (; toastsRead < shown.size(); toastsRead++) {
            StringBuilder text = new StringBuilder();
            textOf(shown.get(toastsRead).getView(), text);
            texts.add(text.toString().trim());
        }
        return texts;
    }

    private static void textOf(View view, StringBuilder into) {
        if (view instanceof TextView) {
            into.append(' ').append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textOf(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    public String describe() {
        Activity top = current();
        return (top == null ? "no activity" : top.getClass().getSimpleName()) + " " + texts();
    }

    /** Draws the topmost windows into a PNG file. */
    public void screenshot(File file) throws java.io.IOException {
        List<View> windows = windows();
        View base = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
