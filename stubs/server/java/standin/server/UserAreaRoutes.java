package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in server, the user's own things: blacklist and follows, cards and coupons, timelines (a user's or the
 * followed users' forum threads and shows, from the forum and show parts' data; forum posts, replies; pinning on the
 * author's home), notification settings, the user centre and a user's home, collections, the label and certificate
 * search, sign-out. Seed arrays in data.json: blacks, follows, cards, card_records, collects, tags, user_tags, gifts,
 * make_friends. Refusals as UserRoutes (1000 signed out, 1006 no such user, 400).
 */
class UserAreaRoutes {

    static void add(Map<String, Route> r) {
        r.put("/mag/user/v1/User/blacks", req -> mine(req, "blacks", (me, b) -> UserRoutes.person(b.get("other_id"))));
        r.put("/mag/user/v1/User/blackAdd", req -> relate(req, "blacks", "black_id", true));
        r.put("/mag/user/v1/User/blackDelete", req -> relate(req, "blacks", "black_id", false));
        r.put("/mag/user/v1/UserRelation/fansAdd", req -> relate(req, "follows", "user_id", true));
        r.put("/mag/user/v1/UserRelation/removeRelation", req -> relate(req, "follows", "user_id", false));
        r.put("/mag/user/v1/Card/vipCardPage", req -> nested(cards(req, "vip", false), true));
        r.put("/mag/user/v1/card/vipUsedCardPage", req -> nested(cards(req, "vip", true), false));
        r.put("/mag/user/v1/Card/getUserCardList", req -> cards(req, "vip", false));
        r.put("/mag/user/v1/Card/couponPage", req -> cards(req, "coupon", false));
        r.put("/mag/user/v1/Card/merchantCardList", req -> mine(req, "card_records", (me, c) -> c));
        r.put("/mag/user/v1/User/userActivityPage", UserAreaRoutes::activities);
        r.put("/mag/user/v2/user/userForumOrShowPage", UserAreaRoutes::activities);
        r.put("/mag/user/v1/user/userContentList", UserAreaRoutes::posts);
        r.put("/mag/user/v1/User/userReplyList", req -> mine(req, "forum_replies", (me, reply) -> new JSONObject(true)
                .fluentPut("content", reply.get("content")).fluentPut("title", Store.find("forum_threads", "tid", reply.get("tid")).get("title"))
                .fluentPut("createTimeStr", reply.get("time")).fluentPut("link", threadLink(reply.get("tid")))));
        r.put("/mag/user/v2/User/userTopRecord", req -> top(req, true));
        r.put("/mag/user/v2/User/cancelUserTopRecord", req -> top(req, false));
        r.put("/mag/user/v2/userNotify/notifySettingGet", req -> signedIn(req, UserAreaRoutes::notifySettings));
        r.put("/mag/user/v2/userNotify/notifySettingUpdate", req -> signedIn(req, me -> {
            notifySettings(me).put(req.param("code"), req.intParam("status", 0));
            return null;
        }));
        r.put("/mag/user/v1/user/myCenter", req -> signedIn(req, UserRoutes::view));
        r.put("/mag/user/v2/user/userHomev2", UserAreaRoutes::home);
        r.put("/mag/user/v1/User/userCollectList", req -> mine(req, "collects", (me, c) -> c));
        r.put("/mag/user/v1/User/userCollectAdd", UserAreaRoutes::collect);
        r.put("/mag/user/v1/User/cancelCollect", req -> signedIn(req, me -> {
            Store.list("collects").removeIf(c -> mineAnd((JSONObject) c, me, "link", req.param("link"))
                    || mineAnd((JSONObject) c, me, "id", req.param("id")));
            return null;
        }));
        r.put("/mag/user/v1/User/isCollect", req -> signedIn(req, me -> Store.list("collects").stream()
                .anyMatch(c -> mineAnd((JSONObject) c, me, "link", req.param("link")))));
        r.put("/mag/user/v1/User/getAllCertAndClass", UserAreaRoutes::tagRows);
        r.put("/mag/user/v1/User/getUserListByClass", UserAreaRoutes::usersOfTag);
        r.put("/mag/user/v1/User/logout", req -> signedIn(req, me -> {
            me.remove("token");
            return null;
        }));
    }

    interface Shape {
        JSONObject shape(JSONObject me, JSONObject item);
    }

    interface Body {
        Object data(JSONObject me);
    }

    static Object signedIn(Req req, Body body) {
        JSONObject me = req.user();
        return me == null ? Reply.signedOut() : Reply.ok(body.data(me));
    }

    static boolean mineAnd(JSONObject item, JSONObject me, String key, String value) {
        return me.getString("user_id").equals(item.getString("user_id")) && !value.isEmpty() && value.equals(item.getString(key));
    }

    /** The caller's items of a kind, newest first, shaped (null drops one), paged. */
    static Object mine(Req req, String kind, Shape shape) {
        JSONObject me = req.user();
        return me == null ? Reply.signedOut() : Reply.page(req, select(kind, me, i -> me.getString("user_id").equals(i.getString("user_id")), shape));
    }

    static List<JSONObject> select(String kind, JSONObject me, Predicate<JSONObject> which, Shape shape) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : Store.where(kind, which)) {
            JSONObject shaped = shape.shape(me, item);
            if (shaped != null) {
                items.add(0, shaped);
            }
        }
        return items;
    }

    /** Adds or removes the relation caller -> param (a user that must exist). */
    static Object relate(Req req, String kind, String param, boolean add) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        JSONObject other = Store.find("users", "user_id", req.param(param));
        if (other == null) {
            return Reply.fail("1006", "用户不存在");
        }
        Store.mark(me, kind, "other_id", other.get("user_id"), add);
        return Reply.ok(null);
    }

    static boolean follows(JSONObject me, Object other) {
        return Store.holds(me, "follows", "other_id", other);
    }

    static JSONObject cards(Req req, String kind, boolean used) {
        JSONObject me = req.user();
        return me == null ? Reply.signedOut() : Reply.page(req, select("cards", me,
                c -> me.getString("user_id").equals(c.getString("user_id")) && kind.equals(c.get("kind")) && used == c.getBooleanValue("used"),
                (m, c) -> c));
    }

    /** The page's list moved into data: as data.list, or as data itself. */
    static Object nested(JSONObject reply, boolean asDataList) {
        if (reply.containsKey("list")) {
            Object list = reply.remove("list");
            JSONObject data = new JSONObject();
            data.put("list", list);
            reply.put("data", asDataList ? data : list);
        }
        return reply;
    }

    static String threadLink(Object tid) {
        return CommonRoutes.API_HOST + "/mag/circle/v1/forum/threadView?tid=" + tid;
    }

    /** The forum threads and (unless forumOnly) the shows whose author passes, newest first, as timeline items. */
    static List<JSONObject> timeline(JSONObject me, Predicate<String> author, boolean forumOnly) {
        List<JSONObject> items = new ArrayList<>();
        for (Object o : Store.list("forum_threads")) {
            JSONObject t = (JSONObject) o, forum = Store.find("forums", "fid", t.get("fid"));
            if (author.test(t.getString("user_id"))) {
                JSONObject d = item(me, t, "forum", t.get("tid"), "forum_applauds", "tid", Store.where("forum_replies", "tid", t.get("tid")).size());
                d.put("tid", t.get("tid"));
                d.put("title", t.get("title"));
                d.put("forumName", forum == null ? "" : forum.get("name"));
                d.put("click", t.get("click") + "阅读");
                d.put("digest", t.get("digest"));
                d.put("link", threadLink(t.get("tid")));
                d.put("typeInfo", "发表了帖子");
                items.add(d);
            }
        }
        for (Object o : forumOnly ? new JSONArray() : Store.list("show_posts")) {
            JSONObject p = (JSONObject) o, circle = Store.find("show_circles", "id", p.get("circle_id"));
            if (author.test(p.getString("user_id"))) {
                JSONObject d = item(me, p, "show", p.get("id"), "show_applauds", "content_id", Store.where("show_comments", "content_id", p.get("id")).size());
                d.put("title", p.get("content"));
                d.put("forumName", circle == null ? "" : circle.get("name"));
                d.put("videoUrl", p.get("video_url"));
                d.put("link", "{appcode}://showView?id=" + p.get("id"));
                d.put("typeInfo", "发表了动态");
                items.add(d);
            }
        }
        items.sort((a, b) -> b.getString("createTimeStr").compareTo(a.getString("createTimeStr")));
        return items;
    }

    /** What every timeline item has: type and id, author, time, pictures, counts, the caller's applaud, the pin. */
    static JSONObject item(JSONObject me, JSONObject content, String type, Object id, String applauds, String key, int comments) {
        JSONObject d = new JSONObject(true);
        d.put("type", type);
        d.put("id", id);
        d.put("user", UserRoutes.person(content.get("user_id")));
        d.put("createTimeStr", content.get("time"));
        d.put("commentCount", comments);
        JSONArray pics = new JSONArray();
        for (Object pic : content.containsKey("pics") ? content.getJSONArray("pics") : new JSONArray()) {
            Object url = ((JSONObject) pic).containsKey("url") ? ((JSONObject) pic).get("url") : ((JSONObject) pic).get("tburl");
            pics.add(new JSONObject(true).fluentPut("url", url).fluentPut("urlSmall", url));
        }
        d.put("pics", pics);
        d.put("applaudCount", Store.where(applauds, key, id).size());
        d.put("isApplaud", Store.holds(me, applauds, key, id));
        d.put("isTop", Store.list("user_tops").stream().anyMatch(t -> type.equals(((JSONObject) t).get("type"))
                && String.valueOf(id).equals(((JSONObject) t).getString("type_value"))));
        return d;
    }

    /** type 2: what the users that user_id follows posted; else user_id's own. */
    static Object activities(Req req) {
        JSONObject of = Store.find("users", "user_id", req.param("user_id"));
        if (of == null) {
            return Reply.fail("1006", "用户不存在");
        }
        boolean friends = req.intParam("type", 1) == 2;
        return Reply.page(req, timeline(req.user(), a -> friends ? follows(of, a) : of.getString("user_id").equals(a), false));
    }

    /** The caller's forum threads. */
    static Object posts(Req req) {
        JSONObject me = req.user();
        return me == null ? Reply.signedOut() : Reply.page(req, timeline(me, a -> me.getString("user_id").equals(a), true));
    }

    /** Pins or unpins, on the author's home, one of the caller's threads (type forum, type_value its tid) or shows. */
    static Object top(Req req, boolean top) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        String type = req.param("type"), value = req.param("type_value");
        JSONObject content = "forum".equals(type) ? Store.find("forum_threads", "tid", value) : "show".equals(type) ? Store.find("show_posts", "id", value) : null;
        if (content == null || !me.getString("user_id").equals(content.getString("user_id"))) {
            return Reply.fail("400", "内容不存在");
        }
        Store.list("user_tops").removeIf(t -> type.equals(((JSONObject) t).get("type")) && value.equals(((JSONObject) t).getString("type_value")));
        if (top) {
            Store.list("user_tops").add(new JSONObject(true).fluentPut("type", type).fluentPut("type_value", value));
        }
        return Reply.ok(null);
    }

    static final String[] NOTIFY_CODES = {"comment", "focus", "at", "applaud", "friend", "chat", "chat_group", "money"};

    /** The caller's notification switches, all on until changed. */
    static JSONObject notifySettings(JSONObject me) {
        JSONObject settings = Store.find("notify_settings", "user_id", me.get("user_id"));
        if (settings == null) {
            settings = new JSONObject(true);
            for (String code : NOTIFY_CODES) {
                settings.put(code, 1);
            }
            settings.put("user_id", me.get("user_id"));
            Store.list("notify_settings").add(settings);
        }
        return settings;
    }

    /** A user's home: the user, whether the caller follows them, their labels, gifts and make-friends card. */
    static Object home(Req req) {
        JSONObject me = req.user();
        Object userId = req.params.containsKey("user_id") || me == null ? req.param("user_id") : me.get("user_id");
        if (Store.find("users", "user_id", userId) == null) {
            return Reply.fail("1006", "用户不存在");
        }
        JSONObject data = UserRoutes.person(userId);
        data.put("isFans", follows(me, userId) ? 0 : -1);
        JSONArray labels = new JSONArray();
        for (Object o : Store.list("user_tags")) {
            if (String.valueOf(userId).equals(((JSONObject) o).getString("user_id"))) {
                labels.add(label(Store.find("tags", "tag_id", ((JSONObject) o).get("tag_id"))));
            }
        }
        data.put("labels", labels);
        data.put("gift", Store.find("gifts", "user_id", userId));
        data.put("makeFriends", Store.find("make_friends", "user_id", userId));
        return Reply.ok(data);
    }

    /** A tag as a clickable label: name and the link that lists its users. */
    static JSONObject label(JSONObject tag) {
        JSONObject label = new JSONObject(true);
        label.put("name", tag.get("name"));
        label.put("isHighlight", tag.getString("color") == null ? "0" : "1");
        label.put("color", tag.get("color"));
        label.put("link", "{appcode}://finduserlist?tag_id=" + tag.get("tag_id") + "&type=" + tag.get("type"));
        return label;
    }

    /** The caller collects something: what the params say (title, pic, link, user_id of its author...). */
    static Object collect(Req req) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        if (req.param("link").isEmpty()) {
            return Reply.fail("400", "缺少链接");
        }
        Store.list("collects").removeIf(c -> mineAnd((JSONObject) c, me, "link", req.param("link")));
        JSONObject item = new JSONObject(true);
        item.putAll(req.params);
        JSONObject author = Store.find("users", "user_id", req.param("user_id"));
        item.put("userName", author == null ? "" : author.get("name"));
        item.put("userHead", author == null ? "" : author.get("head"));
        item.put("user_id", me.get("user_id"));
        item.put("time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        return Reply.ok(Store.add("collects", "id", item));
    }

    /** Tags (type 1) or certificates (else) in rows of three, the group's title on its first row; one group if asked. */
    static Object tagRows(Req req) {
        String type = req.param("type").isEmpty() ? "1" : req.param("type");
        String group = req.param("1".equals(type) ? "tag_group_id" : "cert_id");
        List<JSONObject> rows = new ArrayList<>();
        JSONObject row = null;
        Object lastGroup = null;
        for (Object o : Store.list("tags")) {
            JSONObject tag = (JSONObject) o;
            if (!type.equals(tag.getString("type")) || !group.isEmpty() && !group.equals(tag.getString("group_id"))) {
                continue;
            }
            boolean newGroup = !tag.get("group_id").equals(lastGroup);
            if (row == null || newGroup || row.getJSONArray("item").size() == 3) {
                row = new JSONObject(true);
                row.put("title", newGroup ? tag.get("group") : "");
                row.put("item", new JSONArray());
                rows.add(row);
            }
            lastGroup = tag.get("group_id");
            row.getJSONArray("item").add(label(tag));
        }
        return Reply.page(req, rows);
    }

    /** The users that hold the tag, with their description and whether the caller follows them. */
    static Object usersOfTag(Req req) {
        JSONObject me = req.user();
        List<JSONObject> users = new ArrayList<>();
        for (Object o : Store.list("user_tags")) {
            JSONObject held = (JSONObject) o;
            if (req.param("tag_id").equals(held.getString("tag_id"))) {
                JSONObject user = UserRoutes.person(held.get("user_id"));
                user.put("des", user.get("sign"));
                user.put("isFans", follows(me, held.get("user_id")) ? 0 : -1);
                users.add(user);
            }
        }
        return Reply.page(req, users);
    }
}
