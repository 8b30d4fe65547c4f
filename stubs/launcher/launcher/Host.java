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
                stack.get(stack.size() - 1).controller.pause().stop();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(new Entry(controller, requestCode, intent));
        controller.setup();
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
        if (next != null) {
            int requestCode = -1;
            Activity from = current();
            if (from != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(from).getNextStartedActivityForResult();
                if (forResult != null) {
                    requestCode = forResult.requestCode;
                }
            }
            if (next.getComponent() != null && next.getComponent().getClassName().equals(PICKER)) {
                pendingPickFrom = stack.isEmpty() ? null : stack.get(stack.size() - 1);
                pendingPickCode = requestCode;
                pendingPickIntent = next;
                return true;
            }
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                Intent resolved = new Intent(next);
                android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(resolved, PackageManager.MATCH_DEFAULT_ONLY);
                if (info != null && info.activityInfo.packageName.equals("host.gallery")) {
                    pendingPickFrom = stack.isEmpty() ? null : stack.get(stack.size() - 1);
                    pendingPickCode = requestCode;
                    pendingPickIntent = next;
                    return true;
                }
                if (next.getComponent() == null) {
                    // share sheets, dialer, browser: another app opens and the user comes back
                    System.out.println("host: opened another app for " + next);
                    return true;
                }
            }
            start(next, requestCode);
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
                back.controller.restart().resume();
            }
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
            quiet = runningCalls() == 0 ? quiet + 1 : 0;
            sleep(50);
        }
        settle();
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
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object view : new ArrayList<>((List<?>) views.get(instance))) {
                if (((View) view).isShown() && ((View) view).getContext() != null) {
                    roots.add((View) view);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (roots.isEmpty() && current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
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

    public void type(String idName, String text) {
        View view = view(idName, 0);
        if (!(view instanceof EditText)) {
            throw new IllegalStateException(idName + " is not a text field");
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
    }

    public void back() {
        current().onBackPressed();
        settle();
    }

    /** Answers the app's open request to another app (gallery, camera) with that file. */
    public void pick(File file) {
        if (pendingPickIntent == null) {
            throw new IllegalStateException("the app asked no other app for a file");
        }
        if (pendingPickIntent.getComponent() != null && pendingPickIntent.getComponent().getClassName().equals(PICKER)) {
            Intent picker = pendingPickIntent.putExtra("StubPickPaths", new String[]{file.getPath()});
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
