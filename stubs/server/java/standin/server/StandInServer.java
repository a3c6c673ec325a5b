package standin.server;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in for the app's server (its HTTP API on app.forum-site.example, app.example, app.letterchat.example and the
 * other hosts the code names, and the chat hosts *.chat.vendor-cloud.example). The app reaches it through the JVM's
 * proxy settings; it routes by path, whatever the host, and keeps its data in memory (Store), seeded from
 * stubs/server/data.json. https: the proxy port also takes CONNECT and ends TLS itself with stubs/server/standin.p12.
 */
public class StandInServer {

    /** Every part's routes, one line each. */
    static final Part[] PARTS = {
            CommonRoutes::add,
            UserRoutes::add,
            ChatRoutes::add,
            UserAreaRoutes::add,
            ShowRoutes::add,
            CircleRoutes::add,
            ForumRoutes::add,
            MeetRoutes::add,
            VideoRoutes::add,
    };

    /** A part of the API: puts its routes by path (matched whatever the case). */
    interface Part {
        void add(Map<String, Route> routes);
    }

    static final String DIR = "stubs/server/";
    static final Map<String, Route> routes = new HashMap<>();
    static HttpServer http;
    static int port;

    /** Starts the stand-in once (per class loader), reseeds its data, points the JVM proxy at it; returns its port. */
    public static synchronized int startForTests() {
        start();
        Store.reset();
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port));
        }
        return port;
    }

    /** A test's own call: sets whether the user's purchases and payments go through (seed: unpaid). */
    public static void setPaid(int userId, boolean paid) {
        synchronized (Store.class) {
            Store.find("users", "user_id", userId).put("paid", paid);
        }
    }

    /** The SMS code last sent to the phone (also printed to the log), as the user reads it on the phone. */
    public static String smsCode(String phone) {
        synchronized (Store.class) {
            return Store.db.getJSONObject("sms").getString(phone);
        }
    }

    /** Start command: java ... standin.server.StandInServer [port]; prints the port to set as the proxy. */
    public static void main(String[] args) throws Exception {
        port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        start();
        Store.reset();
        System.out.println("stand-in server: proxy 127.0.0.1:" + port + " (http and https)");
    }

    static synchronized void start() {
        if (http != null) {
            return;
        }
        try {
            Map<String, Route> named = new HashMap<>();
            for (Part part : PARTS) {
                part.add(named);
            }
            named.forEach((path, route) -> routes.put(path.toLowerCase(), route));
            InetAddress loopback = InetAddress.getLoopbackAddress();
            http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            http.createContext("/", StandInServer::handle);
            http.start();
            ServerSocket front = new ServerSocket(port, 50, loopback);
            port = front.getLocalPort();
            SSLContext tls = tls();
            daemon(() -> accept(front, http.getAddress().getPort(), tls));
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    static SSLContext tls() throws Exception {
        char[] password = "standin".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR + "standin.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** The proxy port: CONNECT gets a TLS tunnel, anything else is passed on as it came; both end at the HttpServer. */
    static void accept(ServerSocket front, int httpPort, SSLContext tls) {
        while (true) {
            try {
                Socket client = front.accept();
                daemon(() -> tunnel(client, httpPort, tls));
            } catch (IOException e) {
                return;
            }
        }
    }

    static void tunnel(Socket client, int httpPort, SSLContext tls) {
        try (Socket c = client; Socket server = new Socket(InetAddress.getLoopbackAddress(), httpPort)) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString("ISO-8859-1").contains("\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.write(b);
            }
            Socket from = c;
            if (head.toString("ISO-8859-1").startsWith("CONNECT ")) {
                while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
                    int b = in.read();
                    if (b < 0) {
                        return;
                    }
                    head.write(b);
                }
                c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                c.getOutputStream().flush();
                SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(c, null, c.getPort(), true);
                ssl.setUseClientMode(false);
                from = ssl;
            } else {
                server.getOutputStream().write(head.toByteArray());
            }
            Socket inner = from;
            daemon(() -> copy(server, inner));
            copy(inner, server);
        } catch (IOException e) {
            // the client went away
        }
    }

    static void copy(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // closed
        }
        try {
            from.close();
            to.close();
        } catch (IOException e) {
            // closed
        }
    }

    static void daemon(Runnable r) {
        Thread t = new Thread(r, "stand-in");
        t.setDaemon(true);
        t.start();
    }

    static void handle(HttpExchange ex) throws IOException {
        Object answer;
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        try {
            Req req = new Req(ex);
            synchronized (Store.class) {
                byte[] file = Store.files.get(req.path);
                Route route = routes.get(req.path.toLowerCase());
                if (file != null) {
                    answer = file;
                    contentType = "application/octet-stream";
                } else if (route == null) {
                    System.out.println("stand-in: no route for " + ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + req.path);
                    status = 404;
                    answer = Reply.fail("404", "接口不存在: " + req.path);
                } else {
                    answer = route.answer(req);
                }
            }
            if (!(answer instanceof byte[])) {
                answer = JSON.toJSONString(answer).replace("{appcode}", req.appCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = JSON.toJSONString(Reply.fail("500", String.valueOf(e)));
        }
        byte[] body = answer instanceof byte[] ? (byte[]) answer : ((String) answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
