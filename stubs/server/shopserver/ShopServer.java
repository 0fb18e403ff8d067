/*
 * Runs loopback HTTP and HTTPS servers behind one proxy socket on the given port. accept starts a
 * relay thread for each connection, and the relay reads the first line. A CONNECT line has its
 * headers skipped, gets a 200 reply and is piped to the HTTPS side, whose TLS context tls loads
 * from the key file that keyStore makes once with keytool. Any other line is resent to the HTTP
 * side. handle serves /upload/ names from the Store's files, or finds the module method taking Req
 * by reflection and runs call while holding the Store's lock.
 */
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the shop's server (hosts www.shop.example and api.example, reached through the
 * JVM proxy setting): routes POST /index.php/Home/Module/action to the module's handler, checks
 * the login token, and serves uploaded pictures by GET under http://www.shop.example/upload/.
 * Its port is the proxy: a CONNECT request opens a tunnel to its HTTPS side, whose certificate
 * for the two hosts it makes itself (keyStore(), the trust store of its clients); a plain
 * request goes to its HTTP side.
 */
public class ShopServer {
    /** The password of keyStore(). */
    public static final String PASSWORD = "shopserver";

    private final ServerSocket proxy;
    private final HttpServer http;
    private final HttpsServer https;
    private final Store store;
    private final Map<String, Api> modules = new HashMap<>();

    private ShopServer(ServerSocket proxy, HttpServer http, HttpsServer https, Store store) {
        this.proxy = proxy;
        this.http = http;
        this.https = https;
        this.store = store;
        modules.put("Users", new UsersApi(store));
        modules.put("Index", new IndexApi(store));
        modules.put("Company", new CompanyApi(store));
        modules.put("Enter", new EnterApi(store));
    }

    /** Starts a server with the seed data on the port (0: any free port). */
    public static ShopServer start(int port) {
        try {
            InetSocketAddress inside = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
            HttpServer http = HttpServer.create(inside, 0);
            HttpsServer https = HttpsServer.create(inside, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls()));
            ShopServer s = new ShopServer(new ServerSocket(port), http, https, Store.seeded());
            http.createContext("/", s::handle);
            https.createContext("/", s::handle);
            http.start();
            https.start();
            Thread accept = new Thread(s::accept);
            accept.setDaemon(true);
            accept.start();
            return s;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return proxy.getLocalPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        close(proxy);
        http.stop(0);
        https.stop(0);
    }

    /** The key and certificate for www.shop.example and api.example, made with the JDK's keytool. */
    public static synchronized File keyStore() {
        File ks = new File("target/shopserver.p12");
        if (!ks.exists()) {
            ks.getParentFile().mkdirs();
            try {
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-keystore", ks.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-alias", "shop",
                        "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=www.shop.example",
                        "-ext", "SAN=dns:www.shop.example,dns:api.example").inheritIO().start();
                if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed");
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return ks;
    }

    private static SSLContext tls() throws IOException, GeneralSecurityException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore())) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(ks, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        return tls;
    }

    private void accept() {
        while (true) {
            Socket client;
            try {
                client = proxy.accept();
            } catch (IOException closed) {
                return;
            }
            Thread relay = new Thread(() -> relay(client));
            relay.setDaemon(true);
            relay.start();
        }
    }

    /** Passes one proxy connection on: a CONNECT tunnel to the HTTPS side, else to the HTTP side. */
    private void relay(Socket client) {
        try {
            InputStream in = client.getInputStream();
            String line = readLine(in);
            Socket side;
            if (line.startsWith("CONNECT ")) {
                while (!readLine(in).isEmpty()) {
                    // the proxy request's headers
                }
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                side = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort());
            } else {
                side = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort());
                side.getOutputStream().write((line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            }
            Thread back = new Thread(() -> copy(side, client));
            back.setDaemon(true);
            back.start();
            copy(client, side);
        } catch (IOException e) {
            close(client);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) throw new IOException("closed");
            if (b != '\r') line.write(b);
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /** Copies until either end closes, then closes both. */
    private static void copy(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n = in.read(buf); n > 0; n = in.read(buf)) {
                out.write(buf, 0, n);
            }
        } catch (IOException ignored) {
        } finally {
            close(from);
            close(to);
        }
    }

    private static void close(Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
        }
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

    /**
     * The token check is skipped for an unknown uid or an empty stored token; on a mismatch the
     * handler never runs and status -1 comes back. A Refused thrown by the handler arrives wrapped
     * in InvocationTargetException and becomes status 0 with its message. Any other cause is
     * rethrown, and handle answers it with 500.
     */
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
