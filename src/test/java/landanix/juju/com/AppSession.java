package landanix.juju.com;

import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import backend.BackendServer;

/**
 * The app under Robolectric, driven from standard input: bash build/app.sh
 * Starts the backend stand-in on a free port, points the app at it (app.baseUrl), opens the
 * manifest's launcher activity and then reads one command a line:
 * tap ID|TEXT, hold ID, drag ID DX, type ID TEXT, enter ID, back, allow, deny, pick FILE, contact NAME PHONE,
 * push JSON, js NAME ARGS, restart, screen, shot FILE.png, wait MS, quit.
 * The screen is printed after each command. Not a test (the name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)  // made by Device, after a restarted session has put back the storage
@GraphicsMode(GraphicsMode.Mode.LEGACY)  // the native canvas aborts the JVM on some of the main screen's drawing
// a common phone's screen; the phone decodes pictures from file descriptors (setImageURI)
@Config(qualifiers = "w411dp-h891dp", shadows = LegacyImageDecoder.class)
public class AppSession {

    /** The exit code of a session that `restart` ended: its storage is saved for the next one. */
    static final int RESTART = 3;

    public static void main(String[] args) throws Exception {
        // This device's network reaches this machine only: its resolver knows localhost and no outside name,
        // so an SDK's lookups of its own hosts (Qiniu 7.5.2 resolves its upload hosts at start, with no
        // setting to stop it) are answered here and never reach a DNS server.
        if (System.getProperty("jdk.net.hosts.file") == null) {
            System.setProperty("jdk.net.hosts.file", Paths.get("build", "hosts").toAbsolutePath().toString());
        }
        BackendServer server = null;
        if (System.getProperty("app.baseUrl") == null) {
            server = BackendServer.start(0);
            System.out.println("backend " + server.baseUrl() + " (SMS codes are printed here)");
            System.setProperty("app.baseUrl", server.baseUrl());
        }
        // the app's storage, a folder of this session's own (a second phone's too); a restarted process is handed its parent's
        if (System.getProperty("app.storage") == null) {
            System.setProperty("app.storage", Files.createTempDirectory("app-storage").toString());
        }
        System.setProperty("robolectric.bindRealServices", "true");  // a phone binds the services the app asks for
        Result result = JUnitCore.runClasses(AppSession.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        // set in the session, which runs in Robolectric's class loader: a system property reaches this one
        int code = Boolean.getBoolean("app.restart") ? RESTART : result.wasSuccessful() ? 0 : 1;
        // The app's process ends on restart; the phone starts a new one (a new JVM: the app's static state
        // starts anew) from the launcher with its storage kept. The server stays up in this one, the first
        // process, which alone starts the next ones (a restarted one only ends with RESTART).
        while (!Boolean.getBoolean("app.restarted") && code == RESTART) {
            List<String> cmd = new ArrayList<>();
            cmd.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
            cmd.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
            cmd.addAll(List.of("-Dapp.baseUrl=" + System.getProperty("app.baseUrl"), "-Dapp.storage=" + System.getProperty("app.storage"),
                    "-Dapp.restarted=true", "-cp", System.getProperty("java.class.path"), AppSession.class.getName()));
            code = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        }
        if (server != null) {
            server.stop();
        }
        // Robolectric leaves non-daemon threads behind: the JVM only ends through exit.
        System.exit(code);
    }

    /** One line of standard input, read byte by byte so that a restarted session reads on where this one stopped. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            line.write(b);
        }
        return b == -1 && line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8);
    }

    /** The app's storage (data and shared storage folders) copied from one folder tree to another. */
    private static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) {
                    Files.createDirectories(t);
                } else {
                    Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static final String COMMANDS = "tap ID|TEXT, hold ID, drag ID DX, type ID TEXT, enter ID, back, allow, deny, pick FILE, "
            + "contact NAME PHONE, push JSON, js NAME ARGS, restart, screen, shot FILE.png, wait MS, quit";

    @Test
    public void session() throws Exception {
        Path storage = Paths.get(System.getProperty("app.storage", ""));
        if (Boolean.getBoolean("app.restarted")) {
            // before the Application is made: what the last process left in its storage is there
            copyTree(storage, RuntimeEnvironment.getTempDirectory().getBasePath());
        }
        Device device = new Device();
        device.launch();
        System.out.print(device.screen());
        System.out.println("ready: " + COMMANDS);
        InputStream in = new FileInputStream(FileDescriptor.in);
        String line;
        while ((line = readLine(in)) != null) {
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
                    case "restart":
                        device.leave();
                        try (Stream<Path> old = Files.walk(storage)) {
                            old.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(storage)).forEach(p -> p.toFile().delete());
                        }
                        copyTree(RuntimeEnvironment.getTempDirectory().getBasePath(), storage);
                        System.setProperty("app.restart", "true");
                        System.out.println("(the app's process ends; the launcher starts it again)");
                        return;
                    case "hold":
                        if (!device.hold(arg)) {
                            System.out.println("(no shown view " + arg + ")");
                        }
                        break;
                    case "drag":
                        int width = parts.length < 3 ? -1 : device.drag(parts[1], Float.parseFloat(parts[2]));
                        System.out.println(width < 0 ? "(no shown view " + (parts.length > 1 ? parts[1] : "") + ")"
                                : "(slid " + parts[2] + " px across a view " + width + " px wide)");
                        break;
                    case "enter":
                        if (!device.enter(arg)) {
                            System.out.println("(no shown text field " + arg + ")");
                        }
                        break;
                    case "contact":
                        int space = arg.lastIndexOf(' ');
                        device.contact(arg.substring(0, Math.max(space, 0)).trim(), arg.substring(space + 1));
                        break;
                    case "push":
                        device.push(arg);
                        break;
                    case "js":
                        String name = parts.length > 1 ? parts[1] : "";
                        String returned = device.js(name, parts.length > 2 ? parts[2] : "");
                        System.out.println(returned == null ? "(no shown web page has " + name + ")" : "(returned " + returned + ")");
                        break;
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
                    case "allow":
                    case "deny":
                        if (!device.permit(cmd.equals("allow"))) {
                            System.out.println("(no permission request is shown)");
                        }
                        break;
                    case "pick":
                        if (!new File(arg).isFile()) {
                            System.out.println("(no file " + arg + ")");
                        } else if (!device.pick(new File(arg))) {
                            System.out.println("(no picker or camera is shown)");
                        }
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
                        System.out.println("(commands: " + COMMANDS + ")");
                        continue;
                }
            } catch (Exception e) {
                System.out.println("(" + e + ")");
            }
            System.out.print(device.screen());
        }
    }
}
