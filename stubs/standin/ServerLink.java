// Stand-in for the connections that the Agora RTC and Easemob chat SDKs keep to their servers, which the
// backend stand-in plays for them at the session's address (system property app.baseUrl; see
// backend.Rooms), so that the app processes of a session share channels and chat rooms: requests to the
// servers, and the changes of the channels and rooms that a process is in, pushed to it in the order they
// happened (here: asked for every 300 ms, on one thread for both SDKs). Where no server answers, there is
// no link and the SDK stand-ins keep their channels and rooms to their own process.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ServerLink {
    /** System property: the address of the servers (the backend stand-in's). */
    public static final String SERVER = "app.baseUrl";
    private static final long FEED_MS = 300;

    /** Takes a change ({seq, kind, id, who, change, role}) on the feed's thread. */
    public interface Follower {
        void onChange(JsonObject change);
    }

    private static final class Follow {
        final String kind;
        final String id;
        final Follower follower;
        // the last change it has seen
        long seen;

        Follow(String kind, String id, long seen, Follower follower) {
            this.kind = kind;
            this.id = id;
            this.seen = seen;
            this.follower = follower;
        }
    }

    private static final List<Follow> follows = new ArrayList<>();
    private static Thread feed;

    private ServerLink() {
    }

    /**
     * The server's answer to a form posted to path, or null where no server answers.
     */
    public static JsonObject post(String path, Object... form) {
        String base = System.getProperty(SERVER);
        if (base == null) {
            return null;
        }
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(form[i]).append('=')
                        .append(URLEncoder.encode(String.valueOf(form[i + 1]), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Hands the follower each change of this channel ("rtc") or chat room ("room") after the change
     * numbered seen, in order; the returned key ends it (unfollow).
     */
    public static synchronized Object follow(String kind, String id, long seen, Follower follower) {
        Follow follow = new Follow(kind, id, seen, follower);
        follows.add(follow);
        if (feed == null) {
            feed = new Thread(ServerLink::run, "server-link");
            feed.setDaemon(true);
            feed.start();
        }
        return follow;
    }

    public static synchronized void unfollow(Object key) {
        follows.remove(key);
    }

    private static void run() {
        while (true) {
            try {
                Thread.sleep(FEED_MS);
            } catch (InterruptedException e) {
                return;
            }
            long since = Long.MAX_VALUE;
            synchronized (ServerLink.class) {
                if (follows.isEmpty()) {
                    feed = null;
                    return;
                }
                for (Follow follow : follows) {
                    since = Math.min(since, follow.seen);
                }
            }
            JsonObject answer = post("link/changes", "since", since);
            if (answer == null) {
                // the link is lost: nothing more comes
                synchronized (ServerLink.class) {
                    follows.clear();
                }
                continue;
            }
            for (JsonElement element : answer.getAsJsonArray("changes")) {
                JsonObject change = element.getAsJsonObject();
                long seq = change.get("seq").getAsLong();
                List<Follow> to = new ArrayList<>();
                synchronized (ServerLink.class) {
                    for (Follow follow : follows) {
                        if (seq > follow.seen) {
                            follow.seen = seq;
                            if (follow.kind.equals(change.get("kind").getAsString()) && follow.id.equals(change.get("id").getAsString())) {
                                to.add(follow);
                            }
                        }
                    }
                }
                for (Follow follow : to) {
                    follow.follower.onChange(change);
                }
            }
        }
    }
}
