package launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "click":
                        String[] args = rest.split("\\s+");
                        host.click(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 0);
                        break;
                    case "tap":
                        host.tap(rest);
                        break;
                    case "type":
                        String[] field = rest.split("\\s+", 2);
                        host.type(field[0], field.length > 1 ? field[1] : "");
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
        }
    }
}
