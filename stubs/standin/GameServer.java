// Stand-in for the game server: a small HTTP server on loopback that answers the app's requests by path.
package standin;

import com.appbox.baseutils.AesUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Routes by path whatever the host. A POST carries form params whose business_data is JSON,
 * plain or AES-encrypted; the reply is {"code":1,"message":"ok","data":{...}}, or code 0 with a
 * message when the state refuses the request. A GET serves the generated media.
 */
public final class GameServer {

    /** Every path requested, in order. */
    public final List<String> paths = new CopyOnWriteArrayList<>();
    /** The urls sent to report_privacy_policy, in order. */
    public final List<String> reported = new CopyOnWriteArrayList<>();
    /**
     * Failures a test lines up for a path, one per request, in order: "drop" closes the connection
     * unanswered (a transport error); a JSON object is answered as code 1 with it as data (a reply
     * of another shape); any other text is answered as code 0 with that message.
     */
    public final Map<String, Queue<String>> failNext = new ConcurrentHashMap<>();

    private final HttpServer server;
    private final GameState state;
    private final Map<String, Function<JSONObject, JSONObject>> routes = new HashMap<>();

    private GameServer(HttpServer server, String mode) {
        this.server = server;
        this.state = new GameState(mode);
        routes.put("/config", state::config);
        routes.put("/report_privacy_policy", params -> {
            reported.add(params.optString("url"));
            return GameState.json();
        });
        routes.put("/login/user_info", state::account);
        routes.put("/login/wx_login", state::wxLogin);
        routes.put("/login/user_cancel", state::userCancel);
        routes.put("/game/config", state::gameConfig);
        routes.put("/game/start_game", state::startGame);
        routes.put("/game/get_question", state::getQuestion);
        routes.put("/game/submit_game", state::submitGame);
        routes.put("/game/get_reward", state::getReward);
        routes.put("/game/show_ad", params -> GameState.json());
        routes.put("/game/ad_make", state::adMake);
        routes.put("/game/guide_update", state::guideUpdate);
        routes.put("/game/scroll_msg", state::scrollMsg);
        routes.put("/game/offline", params -> GameState.json());
        routes.put("/behaviors/extract_fund_dashboard", state::fundDashboard);
        routes.put("/behaviors/play_fund_extract", state::playFundExtract);
        routes.put("/behaviors/extract_fund_record", state::fundRecord);
        routes.put("/behaviors/extract_cash_dashboard", state::cashDashboard);
        routes.put("/behaviors/extract_cash_record", state::cashRecord);
        routes.put("/behaviors/extract_gem_dashboard", state::gemDashboard);
        routes.put("/behaviors/play_gem_extract", state::playGemExtract);
        routes.put("/behaviors/extract_gem_record", state::gemRecord);
        routes.put("/behaviors/withdraw", state::withdraw);
        routes.put("/behaviors/lucky_dashboard", state::luckyDashboard);
        routes.put("/behaviors/fund_level_dashboard", state::rankDashboard);
        routes.put("/behaviors/fund_level_reward", state::rankReward);
        routes.put("/group/chat_list", state::chatList);
        routes.put("/group/messages", state::chatMessages);
        routes.put("/group/send", state::chatSend);
    }

    /** Starts on loopback; port 0 takes any free port. mode: "normal", "review" or "restricted". */
    public static GameServer start(int port, String mode) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            GameServer gameServer = new GameServer(http, mode);
            http.createContext("/", gameServer::handle);
            http.start();
            return gameServer;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** config carries notice_content and notice_delay (seconds) from now on. */
    public void setNotice(String content, long delaySeconds) {
        synchronized (state) {
            state.noticeContent = content;
            state.noticeDelay = delaySeconds;
        }
    }

    /** The account is signed in and at the given game level from now on (tests reach the group tab this way). */
    public void signIn(int level) {
        synchronized (state) {
            state.signIn(level);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        paths.add(path);
        Queue<String> failures = failNext.get(path);
        String failure = failures == null ? null : failures.poll();
        if ("drop".equals(failure)) {
            exchange.close();
            return;
        }
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        if ("GET".equals(exchange.getRequestMethod())) {
            body = Media.forPath(path);
            type = Media.type(path);
            if (body == null) {
                status = 404;
                body = new byte[0];
            }
        } else {
            JSONObject reply;
            Function<JSONObject, JSONObject> route = routes.get(path);
            if (failure != null && !failure.startsWith("{")) {
                reply = GameState.json("code", 0, "message", failure);
            } else if (route == null) {
                status = 404;
                reply = GameState.json("code", 0, "message", "no route for " + path);
            } else {
                try {
                    JSONObject params = businessData(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    JSONObject data;
                    synchronized (state) {
                        data = failure != null ? new JSONObject(failure) : route.apply(params);
                    }
                    reply = GameState.json("code", 1, "message", "ok", "data", data);
                } catch (Exception e) {
                    reply = GameState.json("code", 0, "message", String.valueOf(e.getMessage()));
                }
            }
            body = reply.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The business_data param of a form body as JSON (empty when absent), decrypted unless it starts with '{'. */
    private static JSONObject businessData(String form) throws Exception {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && "business_data".equals(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8))) {
                String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).trim();
                if (!value.startsWith("{")) {
                    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AesUtils.KEY.getBytes(StandardCharsets.UTF_8), "AES"));
                    value = new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
                }
                return new JSONObject(value);
            }
        }
        return new JSONObject();
    }

    public static void main(String[] args) {
        GameServer gameServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                args.length > 1 ? args[1] : "normal");
        System.out.println(gameServer.url());
    }
}
