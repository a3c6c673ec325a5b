package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server, forum part: forum sections, their threads (by type, 精华, order; the pinned ones), members,
 * applauds and replies. Kinds: forums (id: the section's circle, whose members and joining are the show part's
 * show_members; fid, list_style, types, moderators), forum_threads (tid, fid, user_id, type_id, top, digest, pics),
 * forum_replies (tid, user_id), forum_applauds (tid, user_id).
 */
class ForumRoutes {
    static final String V1 = "/mag/circle/v1/forum/", V2 = "/mag/circle/v2/forum/";

    static void add(Map<String, Route> r) {
        r.put(V1 + "forumDetail", ForumRoutes::detail);
        r.put(V2 + "forumView", req -> threads(req, false));
        r.put(V2 + "forumViewV2", req -> threads(req, false));
        r.put(V2 + "forumViewTopList", req -> threads(req, true));
        r.put(V1 + "forumFansList", ForumRoutes::members);
        r.put(V1 + "contentAddApplaud", req -> applaud(req, true));
        r.put(V1 + "contentCancelApplaud", req -> applaud(req, false));
        r.put(V1 + "replyAdd", ForumRoutes::reply);
    }

    /** The section named by fid, else by circle_id; null when none. */
    static JSONObject forum(Req req) {
        JSONObject forum = Store.find("forums", "fid", req.param("fid"));
        return forum != null ? forum : Store.find("forums", "id", req.param("circle_id"));
    }

    static Object detail(Req req) {
        JSONObject forum = forum(req);
        if (forum == null) {
            return Reply.fail("404", "版块不存在");
        }
        JSONArray moderators = new JSONArray(), fans = new JSONArray();
        for (Object id : forum.getJSONArray("moderators")) {
            JSONObject user = Store.find("users", "user_id", id);
            moderators.add(new JSONObject(true).fluentPut("name", user.get("name")).fluentPut("head", user.get("head")));
        }
        for (JSONObject m : Store.where("show_members", "circle_id", forum.get("id"))) {
            fans.add(new JSONObject(true).fluentPut("head", Store.find("users", "user_id", m.get("user_id")).get("head")));
        }
        JSONArray member = new JSONArray();
        member.add(new JSONObject(true).fluentPut("moderators", moderators).fluentPut("fansList", fans));
        List<JSONObject> tops = views(req, forum.getString("fid"), true);
        return Reply.ok(new JSONObject(true).fluentPut("id", forum.get("id")).fluentPut("fid", forum.get("fid"))
                .fluentPut("icon", forum.get("icon")).fluentPut("name", forum.get("name")).fluentPut("info", forum.get("info"))
                .fluentPut("simpleDes", forum.get("des")).fluentPut("joined", ShowRoutes.member(req.user(), forum.get("id")))
                .fluentPut("member", member).fluentPut("types", forum.get("types")).fluentPut("tops", tops));
    }

    /** The threads of fid ("": all) of type_id, digest "1": only 精华; latest reply first, order "dateline": newest. */
    static Object threads(Req req, boolean tops) {
        List<JSONObject> list = views(req, req.param("fid"), tops);
        list.removeIf(t -> !req.param("type_id").isEmpty() && !req.param("type_id").equals(t.getString("type_id"))
                || "1".equals(req.param("digest")) && t.getIntValue("digest") == 0);
        if (!"dateline".equals(req.param("order"))) {
            list.sort(Comparator.comparingInt(t -> -t.getIntValue("lastreply")));
        }
        JSONObject forum = forum(req);
        JSONObject reply = Reply.page(req, list);
        reply.put("list_style", forum == null ? "1" : forum.get("list_style"));
        return reply;
    }

    /** The threads of fid ("": all; tops: only the pinned), newest first, as the rows show one. */
    static List<JSONObject> views(Req req, String fid, boolean tops) {
        JSONObject me = req.user();
        List<JSONObject> list = new ArrayList<>();
        for (Object o : Store.list("forum_threads")) {
            JSONObject t = (JSONObject) o;
            if (!fid.isEmpty() && !fid.equals(t.getString("fid")) || tops && t.getIntValue("top") != 1) {
                continue;
            }
            JSONObject user = Store.find("users", "user_id", t.get("user_id"));
            List<JSONObject> replies = Store.where("forum_replies", "tid", t.get("tid"));
            JSONArray shown = new JSONArray();
            for (JSONObject r : replies.subList(0, Math.min(5, replies.size()))) {
                shown.add(new JSONObject(true).fluentPut("name", Store.find("users", "user_id", r.get("user_id")).get("name")).fluentPut("content", r.get("content")));
            }
            JSONObject view = (JSONObject) t.clone();
            view.put("userId", t.getString("user_id"));
            view.put("userName", user.get("name"));
            view.put("userHead", user.get("head"));
            view.put("lastpost", t.get("time"));
            view.put("click", t.get("click") + "阅读");
            view.put("link", CommonRoutes.API_HOST + V1 + "threadView?tid=" + t.get("tid"));
            view.put("applaudCount", Store.where("forum_applauds", "tid", t.get("tid")).size());
            view.put("isApplaud", Store.holds(me, "forum_applauds", "tid", t.get("tid")));
            view.put("replyCount", replies.size());
            view.put("replies", shown);
            view.put("lastreply", replies.isEmpty() ? t.getIntValue("tid") : 1000 + replies.get(replies.size() - 1).getIntValue("id"));
            list.add(0, view);
        }
        return list;
    }

    /** The section's members: its circle's (ShowRoutes.members). */
    static Object members(Req req) {
        JSONObject forum = forum(req);
        return Reply.page(req, forum == null ? new ArrayList<>() : ShowRoutes.members(forum.getString("id")));
    }

    static Object applaud(Req req, boolean add) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        if (Store.find("forum_threads", "tid", req.param("content_id")) == null) {
            return Reply.fail("400", "参数错误");
        }
        Store.mark(me, "forum_applauds", "tid", req.intParam("content_id", 0), add);
        return Reply.ok(null);
    }

    /** A reply to thread tid: content and/or pics (aids), users (the @-mentioned, as the app sends them). */
    static Object reply(Req req) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        if (req.param("content").isEmpty() && req.param("pics").isEmpty() || Store.find("forum_threads", "tid", req.param("tid")) == null) {
            return Reply.fail("400", "请输入内容");
        }
        return Reply.ok(Store.add("forum_replies", "id", new JSONObject(true).fluentPut("tid", req.intParam("tid", 0))
                .fluentPut("user_id", me.get("user_id")).fluentPut("content", req.param("content")).fluentPut("pics", req.param("pics"))
                .fluentPut("users", req.param("users")).fluentPut("time", "刚刚")));
    }
}
