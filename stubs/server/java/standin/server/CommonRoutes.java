package standin.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Stand-in server, common part: the site config with its tabs, the search page's shortcuts, uploads and their deletion, reports, code words, and purchases and payments (unpaid). */
class CommonRoutes {

    static void add(Map<String, Route> r) {
        r.put("/mag/index/v2/index/config", req -> Reply.ok(Store.db.getJSONObject("config")));
        r.put("/mag/index/v1/search/searchIndex", req -> Reply.page(req, Store.list("search_shortcuts")));
        r.put("/core/attachment/attachment/uploadPicNew", req -> upload(req));
        r.put("/core/attachment/attachment/uploadVoice", req -> upload(req));
        r.put("/mag/circle/v1/forum/delAttachment", CommonRoutes::deleteAttachment);
        r.put("/mag/user/v1/User/userReport", CommonRoutes::report);
        r.put("/mag/operative/v1/CodeWord/getCodeWord", CommonRoutes::codeWord);
        r.put("/api/content/v1/buyContent", CommonRoutes::pay);
        r.put("/mag/user/v1/virtualCurrency/budgetRecharge", CommonRoutes::pay);
    }

    /** Keeps the first uploaded file; answers its aid and the URL that serves it. */
    static Object upload(Req req) {
        if (req.files.isEmpty()) {
            return Reply.fail("400", "没有上传文件");
        }
        return Reply.ok(store(req));
    }

    static JSONObject store(Req req) {
        String field = req.files.keySet().iterator().next();
        String name = req.param(field);
        JSONObject attachment = Store.add("attachments", "aid", new JSONObject(true));
        String path = "/attachment/" + attachment.get("aid") + name.substring(Math.max(0, name.lastIndexOf('.')));
        Store.files.put(path, req.files.get(field));
        attachment.put("url", API_HOST + path);
        attachment.put("name", name);
        attachment.put("size", req.files.get(field).length);
        return attachment;
    }

    /** After a download: the attachment at that url is no longer kept nor served. */
    static Object deleteAttachment(Req req) {
        JSONObject attachment = Store.find("attachments", "url", req.param("url"));
        if (attachment == null) {
            return Reply.fail("400", "附件不存在");
        }
        Store.list("attachments").remove(attachment);
        Store.files.remove(java.net.URI.create(req.param("url")).getPath());
        return Reply.ok(null);
    }

    /** A report by the signed-in user, kept as sent (type, type_value, toUserId, des, pics). */
    static Object report(Req req) {
        JSONObject user = req.user();
        if (user == null) {
            return Reply.signedOut();
        }
        JSONObject report = new JSONObject(true);
        report.putAll(req.params);
        report.put("user_id", user.get("user_id"));
        return Reply.ok(Store.add("reports", "report_id", report));
    }

    /** A code word (口令) that stands for the link: data.word, kept with the link. */
    static Object codeWord(Req req) {
        if (req.param("link").isEmpty()) {
            return Reply.fail("400", "缺少链接");
        }
        JSONObject word = Store.add("code_words", "id", new JSONObject(true));
        word.put("link", req.param("link"));
        word.put("word", "¥" + Integer.toString(1000000 + word.getIntValue("id") * 7919, 36) + "¥");
        return Reply.ok(word);
    }

    static final String API_HOST = "http://app.forum-site.example";

    /** A purchase or payment: refused as balance-short (200001) unless a test set the user paid; then recorded. */
    static Object pay(Req req) {
        JSONObject user = req.user();
        if (user == null) {
            return Reply.signedOut();
        }
        if (!user.getBooleanValue("paid")) {
            return Reply.fail("200001", "余额不足");
        }
        JSONObject order = new JSONObject(true);
        order.putAll(req.params);
        order.put("user_id", user.get("user_id"));
        order.put("path", req.path);
        return Reply.ok(Store.add("orders", "order_id", order));
    }
}
