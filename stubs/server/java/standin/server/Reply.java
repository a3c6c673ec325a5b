package standin.server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Stand-in server: the one answer shape that net.duohuo.core.net.Result reads: success, code ("0" or the refusal
 * code), msg, data, and list for lists; a route adds any other top-level field its caller reads.
 */
public class Reply {

    public static JSONObject ok(Object data) {
        JSONObject reply = fail("0", "成功");
        reply.put("success", true);
        reply.put("data", data);
        return reply;
    }

    public static JSONObject fail(String code, String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("success", false);
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    /** The items, all of them, as list. */
    public static JSONObject list(List<?> items) {
        JSONObject reply = ok(null);
        reply.put("list", items);
        return reply;
    }

    /** The page of items that the params page (1-based) and step (default 20) ask for, as list. */
    public static JSONObject page(Req req, List<?> items) {
        int step = Math.max(1, req.intParam("step", 20));
        int from = Math.min(items.size(), (Math.max(1, req.intParam("page", 1)) - 1) * step);
        return list(items.subList(from, Math.min(items.size(), from + step)));
    }

    static JSONObject signedOut() {
        return fail("1000", "请先登录");
    }
}
