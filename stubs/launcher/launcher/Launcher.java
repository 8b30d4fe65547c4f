/*
 * Launches the app through Host under Robolectric, waits for pending calls, then reads one action
 * per line from standard input and hands its arguments to the matching Host method. After most
 * actions it prints the new screen, or the message of a RuntimeException, followed by the toasts
 * Host reports. The screen, blank and unknown actions skip both the result line and the toasts.
 */
package launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import android.content.Intent;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * The host's start of the app: creates SplashActivity under Robolectric and takes a user's actions
 * from standard input, one a line (see README.md, "Start the app").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void run() throws Exception {
        Host host = new Host();
        host.launch(null);
        host.waitForCalls();
        System.out.println("started: " + host.describe());
        printToasts(host);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            String[] args = rest.split("\\s+");
            String[] idAndText = rest.split("\\s+", 2);
            try {
                switch (words[0]) {
                    case "click":
                        host.click(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 0);
                        break;
                    case "tap":
                        host.tap(rest);
                        break;
                    case "type":
                        host.type(idAndText[0], idAndText.length > 1 ? idAndText[1] : "");
                        break;
                    case "back":
                        host.back();
                        break;
                    case "wait":
                        host.waitForCalls();
                        break;
                    case "pick":
                        host.pick(new File(rest));
                        break;
                    case "scroll":
                        host.scroll(args[0], Integer.parseInt(args[1]));
                        break;
                    case "scrollto":
                        if (!host.scrollTo(idAndText[0], idAndText[1])) {
                            throw new IllegalStateException("no row shows '" + idAndText[1] + "' in " + idAndText[0]);
                        }
                        break;
                    case "pull":
                        host.pull(rest);
                        break;
                    case "date":
                        host.setDate(Integer.parseInt(args[0]), Integer.parseInt(args[1]) - 1, Integer.parseInt(args[2]));
                        break;
                    case "time":
                        host.setTime(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
                        break;
                    case "open":
                        // a link, as a tap on it does; else an activity by name, as the activity manager starts one
                        String app = RuntimeEnvironment.getApplication().getPackageName();
                        Intent intent = rest.contains(":") ? new Intent(Intent.ACTION_VIEW, Uri.parse(rest))
                                : new Intent().setClassName(app, rest.startsWith(".") ? app + rest : rest);
                        host.open(intent.addCategory(Intent.CATEGORY_BROWSABLE));
                        break;
                    case "push":
                        // a tapped push notification: its data reach the app's launcher activity as extras
                        Intent push = new Intent();
                        for (String pair : args) {
                            String[] keyValue = pair.split("=", 2);
                            push.putExtra(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
                        }
                        host.launch(push);
                        break;
                    case "screen":
                        System.out.println(host.describe());
                        if (!rest.isEmpty()) {
                            host.screenshot(new File(rest));
                            System.out.println("screenshot: " + rest);
                        }
                        continue;
                    case "":
                        continue;
                    default:
                        System.out.println("unknown action: " + words[0]);
                        continue;
                }
                System.out.println("ok: " + host.describe());
            } catch (RuntimeException e) {
                System.out.println("failed: " + e.getMessage());
            }
            printToasts(host);
        }
    }

    private static void printToasts(Host host) {
        for (String toast : host.toasts()) {
            System.out.println("toast: " + toast);
        }
    }
}
