package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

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

    /** The items of a kind that pass, in their order. */
    static synchronized List<JSONObject> where(String kind, Predicate<JSONObject> which) {
        List<JSONObject> found = new ArrayList<>();
        for (Object item : list(kind)) {
            if (which.test((JSONObject) item)) {
                found.add((JSONObject) item);
            }
        }
        return found;
    }

    /** The items of a kind whose key has the value (compared as text). */
    static List<JSONObject> where(String kind, String key, Object value) {
        return where(kind, o -> value != null && String.valueOf(value).equals(o.getString(key)));
    }

    /** The first item of a kind whose key has the value (compared as text), or null. */
    public static JSONObject find(String kind, String key, Object value) {
        List<JSONObject> found = where(kind, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Whether the user (null: nobody) holds an item of the kind (its user_id) whose key has the value. */
    static boolean holds(JSONObject user, String kind, String key, Object value) {
        return user != null && where(kind, key, value).stream().anyMatch(o -> user.getString("user_id").equals(o.getString("user_id")));
    }

    /** Gives the user (on) or takes away (off) their item of the kind whose key has the value: an applaud, a follow... */
    static synchronized void mark(JSONObject user, String kind, String key, Object value, boolean on) {
        list(kind).removeIf(o -> String.valueOf(value).equals(((JSONObject) o).getString(key))
                && user.getString("user_id").equals(((JSONObject) o).getString("user_id")));
        if (on) {
            list(kind).add(new JSONObject(true).fluentPut(key, value).fluentPut("user_id", user.get("user_id")));
        }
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
