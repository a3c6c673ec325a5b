package standin.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in server: one request of the app. Params come from the query, a form body or a multipart body (an uploaded
 * file's bytes in files, its file name in params). The caller is known by the token, the 8th "|" part of its
 * User-Agent (API.getUserAgent); none, or one no user holds, is signed out.
 */
public class Req {
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    final String token;
    final String appCode;

    Req(HttpExchange ex) throws IOException {
        path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        form(ex.getRequestURI().getRawQuery());
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(body.toString("ISO-8859-1"), "--" + type.replaceAll(".*boundary=\"?([^\";]*).*", "$1"));
        } else {
            form(body.toString("UTF-8"));
        }
        String[] agent = String.valueOf(ex.getRequestHeaders().getFirst("User-Agent")).split("\\|");
        appCode = agent.length > 3 ? agent[3] : "";
        token = agent.length > 7 ? agent[7] : null;
    }

    /** The signed-in user, or null. */
    public JSONObject user() {
        return token == null ? null : Store.find("users", "token", token);
    }

    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    void form(String text) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(name, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    void multipart(String body, String boundary) {
        Pattern name = Pattern.compile(";\\s*name=\"([^\"]*)\"");
        Pattern fileName = Pattern.compile(";\\s*filename=\"([^\"]*)\"");
        for (String part : body.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher n = name.matcher(part);
            if (head < 0 || !part.endsWith("\r\n") || !n.find() || n.start() > head) {
                continue;
            }
            byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher f = fileName.matcher(part.substring(0, head));
            if (f.find()) {
                files.put(n.group(1), value);
                params.put(n.group(1), f.group(1));
            } else {
                params.put(n.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
    }
}
