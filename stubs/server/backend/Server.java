// Server stand-in (test only): the HTTP (port 80) and HTTPS (port 443) listeners on 127.0.0.1, request parsing,
// the token check, dispatch to the routes and the JSON answer.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import dy.util.AESUtilNew;
import dy.util.AKUtil;
import dy.util.MD5;

final class Server implements HttpHandler {

    /** What a route does with a request: returns the answer's fields (projected onto the route's beans). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final String path;
        final Handler handler;
        final Type[] beans;
        /** Another name the client hashes into the token for this path (see Api.getFastCompanyInfo). */
        String tokenName;

        Route(String path, Handler handler, Type[] beans) {
            this.path = path;
            this.handler = handler;
            this.beans = beans;
        }
    }

    /** The salt and secret that CommonDao builds the token and the ak with. */
    private static final String TOKEN_SALT = "YOUR_TOKEN_SALT";
    private static final String AK_SECRET = "YOUR_AK_SECRET";
    /** The id and password CommonDao uses for a client that has none. */
    private static final String NO_ID = "088888";
    private static final String NO_PASSWORD = "000000";

    private static final Map<String, Route> ROUTES = new HashMap<>();

    private Server() {
    }

    static Route on(String path, Type bean, Handler handler) {
        return on(path, new Type[]{bean}, handler);
    }

    static Route on(String path, Type[] beans, Handler handler) {
        Route r = new Route(path, handler, beans);
        ROUTES.put(key(path), r);
        return r;
    }

    private static String key(String path) {
        return path.replaceAll("/+", "/").toLowerCase();
    }

    /** Starts both listeners; the data lives in Store. */
    static Object[] listen() throws Exception {
        if (ROUTES.isEmpty()) {
            StartRoutes.install();
            SeekerRoutes.install();
            EmployerRoutes.install();
            ChatRoutes.install();
            PayRoutes.install();
            MapShareRoutes.install();
        }
        InetAddress local = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        Server handler = new Server();
        HttpServer http = HttpServer.create(new InetSocketAddress(local, 80), 50);
        http.createContext("/", handler);
        http.setExecutor(pool);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(local, 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", handler);
        https.setExecutor(pool);
        // The listeners' dispatcher threads take the daemon flag of the thread that starts them: started
        // from a daemon thread, they do not keep the JVM alive once the tests or the start command end.
        Thread starter = new Thread(() -> {
            http.start();
            https.start();
        });
        starter.setDaemon(true);
        starter.start();
        starter.join();
        return new Object[]{http, https};
    }

    /** The key pair that the build made for the app's hosts, from the keystore the JVM trusts. */
    private static SSLContext sslContext() throws Exception {
        String file = System.getProperty("javax.net.ssl.trustStore");
        if (file == null) {
            throw new IllegalStateException("-Djavax.net.ssl.trustStore (the keystore the build makes) is not set");
        }
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType", KeyStore.getDefaultType()));
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        // The default provider: under Robolectric that is Conscrypt (installed first), whose EC parameters
        // break SunJSSE's initialisation; the app's clients use the same provider.
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            // A path that starts with "//" (a URL written "host//path") is read as an authority: it is the path.
            if (ex.getRequestURI().getScheme() == null && ex.getRequestURI().getRawAuthority() != null) {
                raw = "//" + ex.getRequestURI().getRawAuthority() + raw;
            }
            String hostHeader = ex.getRequestHeaders().getFirst("Host");
            String host = hostHeader == null ? "" : hostHeader.replaceAll(":\\d+$", "");
            if (raw.startsWith("/upload/")) {
                serveFile(ex, raw.substring("/upload/".length()));
                return;
            }
            Req r = new Req(host, raw);
            if (!(ex instanceof HttpsExchange)) {
                synchronized (Store.LOCK) {
                    Store.plain().add(host + raw);
                }
            }
            Route route = match(raw, r);
            readQuery(ex.getRequestURI().getRawQuery(), r);
            readBody(ex, r);
            // dy.api's OkHttp client (its default User-Agent): a refused token is answered the way its
            // ResponseInterceptor expects (HTTP 401, code api.timeout_session).
            boolean retrofit = String.valueOf(ex.getRequestHeaders().getFirst("User-Agent")).startsWith("okhttp");
            Object answer;
            int status = 200;
            if (route == null) {
                String what = ex.getRequestMethod() + " " + host + raw;
                synchronized (Store.LOCK) {
                    Store.unknown().add(what);
                }
                System.err.println("[backend] no such path: " + what + " " + r.p.keySet());
                answer = failure(0, "接口不存在: " + raw);
            } else {
                synchronized (Store.LOCK) {
                    answer = dispatch(route, raw, r);
                }
                if (retrofit && answer instanceof Map && Shape.number(((Map<?, ?>) answer).get("success")) == Req.NEED_LOGIN) {
                    status = 401;
                    Map<String, Object> err = new LinkedHashMap<>();
                    err.put("code", "api.timeout_session");
                    err.put("message", ((Map<?, ?>) answer).get("error"));
                    answer = err;
                } else {
                    answer = Shape.onto(answer, route.beans);
                }
            }
            byte[] body = Json.write(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static Object dispatch(Route route, String raw, Req r) {
        try {
            identify(route, raw, r);
            return route.handler.handle(r);
        } catch (Req.Fail f) {
            return failure(f.code, f.getMessage());
        } catch (Exception e) {
            System.err.println("[backend] " + raw + " failed:");
            e.printStackTrace();
            return failure(0, "服务器错误: " + e);
        }
    }

    static Map<String, Object> failure(int code, String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", code);
        m.put("code", code);
        m.put("error", text);
        m.put("msg", text);
        m.put("message", text);
        return m;
    }

    /** The route for a path, either exactly or followed by /key/value pairs (kept as parameters). */
    private static Route match(String raw, Req r) {
        String path = raw.replaceAll("/+", "/");
        Route route = ROUTES.get(key(path));
        if (route != null) {
            return route;
        }
        String[] seg = path.split("/", -1);
        for (int n = seg.length - 1; n >= 2; n--) {
            StringBuilder prefix = new StringBuilder();
            for (int i = 1; i < n; i++) {
                prefix.append('/').append(seg[i]);
            }
            route = ROUTES.get(key(prefix.toString()));
            if (route != null) {
                for (int i = n; i < seg.length; i += 2) {
                    r.p.put(decode(seg[i], false), i + 1 < seg.length ? decode(seg[i + 1], false) : "");
                }
                return route;
            }
        }
        return null;
    }

    /**
     * Finds the account whose id built the token (CommonDao: md5(id + password + last path segment + salt), with
     * the stored password "" or "000000" or a verification code sent to the account's phone), and checks the ak of
     * the AK requests; refuses the request when neither the anonymous id nor any account built the token.
     */
    private static void identify(Route route, String raw, Req r) {
        if (r.p.containsKey("ak")) {
            if (!AKUtil.md5(AK_SECRET + r.get("timestamp")).equals(r.get("ak"))) {
                throw new Req.Fail(Req.NEED_LOGIN, "签名错误");
            }
        }
        String token = r.get("token");
        String[] seg = route.path.split("/");
        List<String> names = new ArrayList<>();
        names.add(seg[seg.length - 1]);
        String[] rawSeg = raw.replaceAll("/+", "/").split("/");
        names.add(rawSeg[seg.length - 1]);
        if (route.tokenName != null) {
            names.add(route.tokenName);
        }
        for (String name : names) {
            if (tokenOf(NO_ID, NO_PASSWORD, name).equals(token) || tokenOf(NO_ID, "", name).equals(token)) {
                return;
            }
            for (Map<String, Object> u : Store.table("user")) {
                for (String pwd : passwords(u)) {
                    if (tokenOf(Shape.text(u.get("id")), pwd, name).equals(token)) {
                        r.user = u;
                        r.company = Store.first("company", "user_id", u.get("id"));
                        return;
                    }
                    Map<String, Object> c = Store.first("company", "user_id", u.get("id"));
                    if (c != null && tokenOf(Shape.text(c.get("id")), pwd, name).equals(token)) {
                        r.user = u;
                        r.company = c;
                        r.dz = true;
                        return;
                    }
                }
            }
        }
        throw new Req.Fail(Req.NEED_LOGIN, "登录已失效，请重新登录");
    }

    private static List<String> passwords(Map<String, Object> user) {
        List<String> out = new ArrayList<>();
        out.add("");
        out.add(NO_PASSWORD);
        List<String> sent = Store.codes().get(Shape.text(user.get("mobile")));
        if (sent != null) {
            out.addAll(sent);
        }
        return out;
    }

    private static String tokenOf(String id, String password, String name) {
        return MD5.getMD5(id + password + name + TOKEN_SALT);
    }

    /** The plain id of an id that AESUtilNew encrypted (the AK requests), or the value as it is. */
    static String plainId(String value) {
        if (value.isEmpty() || value.matches("\\d+")) {
            return value;
        }
        try {
            return AESUtilNew.decrypt(value);
        } catch (Exception e) {
            return value;
        }
    }

    private static void readQuery(String query, Req r) {
        if (query == null) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                r.p.put(decode(pair.substring(0, eq), false), decode(pair.substring(eq + 1), false));
            }
        }
    }

    private static void readBody(HttpExchange ex, Req r) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    r.p.put(decode(pair.substring(0, eq), true), decode(pair.substring(eq + 1), true));
                }
            }
        } else if (type.startsWith("multipart/")) {
            int b = type.indexOf("boundary=");
            if (b >= 0) {
                readMultipart(body, type.substring(b + 9).replace("\"", "").split(";")[0].trim(), r);
            }
        }
    }

    private static void readMultipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int pos = indexOf(data, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(data, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[next - headerEnd - 4];
            System.arraycopy(data, headerEnd + 4, content, 0, content.length);
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    r.files.put(name, new Req.Upload(fileName, content));
                } else {
                    r.p.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + param + "=\"([^\"]*)\"").matcher(headers);
        if (!m.find()) {
            return null;
        }
        return m.group(1).replace("%22", "\"").replace("%0D", "\r").replace("%0A", "\n");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Percent-decoding; a form body (plus = space) or a URL as LiteHttp writes it (a plus stays a plus). */
    private static String decode(String s, boolean form) {
        try {
            return URLDecoder.decode(form ? s : s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (Store.LOCK) {
            bytes = Store.files().get(name);
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
