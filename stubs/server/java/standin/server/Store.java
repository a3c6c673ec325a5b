package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in server: its data, in memory. db holds the seed of stubs/server/data.json (one array per kind: users,
 * circles, posts...; the site config) and all that writes add; files holds uploaded bytes by URL path.
 */
public class Store {
    static JSONObject db;
    static final Map<String, byte[]> files = new HashMap<>();
    static String seed;

    static synchronized void reset() {
        try {
            if (seed == null) {
                seed = new String(Files.readAllBytes(Paths.get(StandInServer.DIR + "data.json")), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        db = JSON.parseObject(seed);
        db.put("sms", new JSONObject());
        files.clear();
    }

    /** The items of a kind (an empty array that writes fill when the seed has none). */
    public static synchronized JSONArray list(String kind) {
        if (!db.containsKey(kind)) {
            db.put(kind, new JSONArray());
        }
        return db.getJSONArray(kind);
    }

    /** The first item of a kind whose key has the value (compared as text), or null. */
    public static synchronized JSONObject find(String kind, String key, Object value) {
        for (Object item : list(kind)) {
            JSONObject o = (JSONObject) item;
            if (value != null && String.valueOf(value).equals(o.getString(key))) {
                return o;
            }
        }
        return null;
    }

    /** Adds the item with the next number under idKey; returns it. */
    public static synchronized JSONObject add(String kind, String idKey, JSONObject item) {
        int max = 0;
        for (Object o : list(kind)) {
            max = Math.max(max, ((JSONObject) o).getIntValue(idKey));
        }
        item.put(idKey, max + 1);
        list(kind).add(item);
        return item;
    }
}
