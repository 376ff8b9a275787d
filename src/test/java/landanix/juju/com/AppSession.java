package landanix.juju.com;

import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/**
 * The app under Robolectric, driven from standard input: mvn -q test-compile exec:exec@app
 * Starts the backend stand-in on a free port, points the app at it (app.baseUrl), opens the
 * manifest's launcher activity and then reads one command a line:
 * tap ID|TEXT, type ID TEXT, back, screen, shot FILE.png, wait MS, quit.
 * The screen is printed after each command. Not a test (the name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)  // the native canvas aborts the JVM on some of the main screen's drawing
public class AppSession {

    public static void main(String[] args) {
        BackendServer server = BackendServer.start(0);
        System.out.println("backend " + server.baseUrl() + " (SMS codes are printed here)");
        System.setProperty("app.baseUrl", server.baseUrl());
        Result result = JUnitCore.runClasses(AppSession.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        server.stop();
        // Robolectric leaves non-daemon threads behind: the JVM only ends through exit.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        Device device = new Device();
        device.launch();
        System.out.print(device.screen());
        System.out.println("ready: tap ID|TEXT, type ID TEXT, back, screen, shot FILE.png, wait MS, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.replaceFirst("\\s+#\\s.*$", "").trim();  // a comment after " # "
            if (line.isEmpty()) {
                continue;
            }
            String[] parts = line.split("\\s+", 3);
            String cmd = parts[0];
            String arg = line.length() > cmd.length() ? line.substring(cmd.length()).trim() : "";
            System.out.println("> " + line);
            try {
                switch (cmd) {
                    case "quit":
                        return;
                    case "tap":
                        if (!device.tap(arg)) {
                            System.out.println("(no shown view " + arg + ")");
                        }
                        break;
                    case "type":
                        if (parts.length < 2 || !device.type(parts[1], parts.length > 2 ? parts[2] : "")) {
                            System.out.println("(no shown text field " + (parts.length > 1 ? parts[1] : "") + ")");
                        }
                        break;
                    case "back":
                        device.back();
                        break;
                    case "screen":
                        device.settle();
                        break;
                    case "shot":
                        File file = new File(arg.isEmpty() ? "shot.png" : arg);
                        device.shot(file);
                        View top = device.windows().get(0);
                        System.out.println("(saved " + file.getAbsolutePath() + ", " + top.getWidth() + "x" + top.getHeight() + ")");
                        break;
                    case "wait":
                        device.waitMs(Long.parseLong(arg));
                        break;
                    default:
                        System.out.println("(commands: tap ID|TEXT, type ID TEXT, back, screen, shot FILE.png, wait MS, quit)");
                        continue;
                }
            } catch (Exception e) {
                System.out.println("(" + e + ")");
            }
            System.out.print(device.screen());
        }
    }
}
