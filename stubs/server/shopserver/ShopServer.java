package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the shop's server (hosts www.shop.example and api.example, reached through the
 * JVM proxy setting): routes POST /index.php/Home/Module/action to the module's handler, checks
 * the login token, and serves uploaded pictures by GET under http://www.shop.example/upload/.
 */
public class ShopServer {
    private final HttpServer http;
    private final Store store;
    private final Map<String, Api> modules = new HashMap<>();

    private ShopServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        modules.put("Users", new UsersApi(store));
        modules.put("Index", new IndexApi(store));
        modules.put("Company", new CompanyApi(store));
        modules.put("Enter", new EnterApi(store));
    }

    /** Starts a server with the seed data on the port (0: any free port). */
    public static ShopServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(port), 0);
            ShopServer s = new ShopServer(http, Store.seeded());
            http.createContext("/", s::handle);
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ShopServer listening on port " + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/upload/")) {
                Req.Upload f;
                synchronized (store) {
                    f = store.files.get(path.substring(8));
                }
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, f.contentType, f.bytes);
                return;
            }
            String[] parts = path.split("/");
            // "", "index.php", "Home", Module, action
            Api api = parts.length == 5 && parts[1].equals("index.php") && parts[2].equals("Home")
                    ? modules.get(parts[3]) : null;
            Method m = null;
            if (api != null) {
                try {
                    m = api.getClass().getMethod(parts[4], Req.class);
                } catch (NoSuchMethodException ignored) {
                }
            }
            if (m == null) {
                send(ex, 404, "text/plain", ("no such call: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req();
            r.parseUrlEncoded(ex.getRequestURI().getRawQuery());
            byte[] body = Req.readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                r.parseMultipart(body, type);
            } else {
                r.parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
            }
            Reply reply;
            synchronized (store) {
                r.store = store;
                reply = call(api, m, r);
            }
            send(ex, 200, "application/json; charset=utf-8", reply.toJson().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Reply call(Api api, Method m, Req r) {
        // A request with a uid must carry that user's token of the latest login.
        String uid = r.get("uid");
        if (uid != null && store.user(uid) != null) {
            String token = store.user(uid).getString("token");
            if (!token.isEmpty() && !token.equals(r.get("token"))) {
                return Reply.downline("您的账号已在其他设备登录，请重新登录");
            }
        }
        try {
            return (Reply) m.invoke(api, r);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Refused) return Reply.fail(e.getCause().getMessage());
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
