package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in server, show part: show circles (join, leave, head, members), their posts (newest or most applauded,
 * those with a video, the site's latest as dynamics rows, detail, a new long post with its topic, delete, applaud),
 * comments and replies (add, applaud, delete; by time or applauds) and topics (lists, search, recommended, the topic's
 * activity ranking).
 * Kinds: show_circles, show_members, show_posts, show_topics, show_comments, show_applauds (content_id or comment_id,
 * user_id). Counts and flags are worked out from them on each read.
 */
class ShowRoutes {
    static final String V1 = "/mag/circle/v1/show/", V2 = "/mag/circle/v2/show/";

    static void add(Map<String, Route> r) {
        for (String feed : new String[]{V1 + "contentNew", V2 + "contentNew", V1 + "contentNewv3"}) {
            r.put(feed, req -> Reply.page(req, posts(req, p -> p.getString("circle_id").equals(req.param("circle_id")))));
        }
        r.put(V1 + "contentHot", req -> Reply.page(req, hot(posts(req, p -> p.getString("circle_id").equals(req.param("circle_id"))))));
        r.put(V1 + "contentNewv2", ShowRoutes::square);
        r.put(V2 + "contentVideo", ShowRoutes::videos);
        r.put(V1 + "showView", ShowRoutes::view);
        r.put(V1 + "circleInfo", ShowRoutes::circleHead);
        r.put(V1 + "circleUser", req -> Reply.page(req, members(req.param("circle_id"))));
        r.put(V1 + "circleAttention", req -> join(req, true));
        r.put(V1 + "circleCancleAttention", req -> join(req, false));
        r.put(V1 + "contentAddApplaud", req -> applaud(req, "content_id", true));
        r.put(V1 + "contentCancelApplaud", req -> applaud(req, "content_id", false));
        r.put(V1 + "applaudComment", req -> applaud(req, "comment_id", true));
        r.put(V1 + "cancelApplaudComment", req -> applaud(req, "comment_id", false));
        r.put(V1 + "contentAdd", ShowRoutes::addPost);
        r.put(V1 + "showDel", req -> delete(req, "show_posts", "id"));
        r.put(V1 + "commentDelete", req -> delete(req, "show_comments", "comment_id"));
        r.put(V1 + "showComment", ShowRoutes::comments);
        r.put(V2 + "showReplyList", ShowRoutes::replies);
        r.put(V2 + "contentAddComment", ShowRoutes::addComment);
        r.put(V1 + "allTopicSearch", req -> Reply.page(req, topics(req, "", req.param("keyword"))));
        r.put(V1 + "topicPage", req -> Reply.page(req, topics(req, req.param("circle_id"), "")));
        r.put(V1 + "topicSearch", ShowRoutes::topicSearch);
        r.put(V1 + "topicRecommendPage", req -> Reply.page(req, topics(req, req.param("circle_id"), "")));
        r.put(V1 + "pageTopicUserList", ShowRoutes::topicUsers);
    }

    /** The posts that pass, newest first, each with its user, circle, counts, applaud flag and first comments. */
    static List<JSONObject> posts(Req req, Predicate<JSONObject> which) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : Store.list("show_posts")) {
            JSONObject p = (JSONObject) o;
            if (!which.test(p)) {
                continue;
            }
            JSONObject post = (JSONObject) p.clone();
            post.put("user", UserRoutes.person(p.get("user_id")));
            post.put("circle_name", Store.find("show_circles", "id", p.get("circle_id")).get("name"));
            post.put("applaud_count", Store.where("show_applauds", "content_id", p.get("id")).size());
            post.put("is_applaud", Store.holds(req.user(), "show_applauds", "content_id", p.get("id")));
            JSONArray comments = new JSONArray();
            List<JSONObject> all = commentsOf(req, p.get("id"), "0");
            for (JSONObject c : all.subList(0, Math.min(5, all.size()))) {
                comments.add(new JSONObject().fluentPut("name", c.getJSONObject("user").get("name")).fluentPut("content", c.get("content")));
            }
            post.put("comments", comments);
            post.put("comment_count", all.size());
            post.put("link", "{appcode}://showView?id=" + p.get("id"));
            post.put("circle_link", "{appcode}://showList?circleId=" + p.get("circle_id"));
            post.put("share", new JSONObject(true).fluentPut("platforms", "ALL").fluentPut("title", p.get("content"))
                    .fluentPut("url", CommonRoutes.API_HOST + "/show/view?id=" + p.get("id")));
            list.add(0, post);
        }
        return list;
    }

    /** A circle's posts with a video, newest first, each shown as a show post (_type show_item). */
    static Object videos(Req req) {
        List<JSONObject> list = posts(req, p -> p.getString("circle_id").equals(req.param("circle_id")) && p.containsKey("video_url"));
        list.forEach(p -> p.put("_type", "show_item"));
        return Reply.page(req, list);
    }

    /** The comments of a post under comment parent ("0": the post's own), oldest first. */
    static List<JSONObject> commentsOf(Req req, Object contentId, String parent) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : Store.list("show_comments")) {
            JSONObject c = (JSONObject) o;
            if (String.valueOf(contentId).equals(c.getString("content_id")) && parent.equals(c.getString("comment_id"))) {
                list.add(comment(req, c));
            }
        }
        return list;
    }

    static JSONObject comment(Req req, JSONObject c) {
        JSONObject comment = (JSONObject) c.clone();
        comment.put("user", UserRoutes.person(c.get("user_id")));
        comment.put("applaud_count", Store.where("show_applauds", "comment_id", c.get("id")).size());
        comment.put("is_applaud", Store.holds(req.user(), "show_applauds", "comment_id", c.get("id")));
        comment.put("reply_count", Store.where("show_comments", "comment_id", c.get("id")).size());
        JSONObject parent = Store.find("show_comments", "id", c.get("comment_id"));
        if (parent != null && parent.getIntValue("comment_id") != 0) {
            comment.put("replyInfo", UserRoutes.person(parent.get("user_id")));
        }
        return comment;
    }

    static Object view(Req req) {
        List<JSONObject> found = posts(req, p -> p.getString("id").equals(req.param("id")));
        if (found.isEmpty()) {
            return Reply.fail("404", "内容不存在");
        }
        JSONObject post = found.get(0);
        JSONObject circle = (JSONObject) Store.find("show_circles", "id", post.get("circle_id")).clone();
        circle.put("link", "{appcode}://showList?circleId=" + circle.get("id"));
        return Reply.ok(new JSONObject(true).fluentPut("content", post).fluentPut("circle", circle)
                .fluentPut("is_follow", UserAreaRoutes.follows(req.user(), post.get("user_id"))));
    }

    static boolean member(JSONObject me, Object circleId) {
        return Store.holds(me, "show_members", "circle_id", circleId);
    }

    static Object circleHead(Req req) {
        JSONObject found = Store.find("show_circles", "id", req.param("circle_id"));
        if (found == null) {
            return Reply.fail("404", "圈子不存在");
        }
        JSONObject circle = (JSONObject) found.clone();
        circle.put("joined", member(req.user(), circle.get("id")));
        JSONArray recomments = new JSONArray();
        for (JSONObject p : posts(req, p -> p.getString("circle_id").equals(req.param("circle_id")) && p.containsKey("pics"))) {
            recomments.add(new JSONObject(true).fluentPut("id", p.get("id")).fluentPut("user", p.get("user"))
                    .fluentPut("pic_tburl", p.getJSONArray("pics").getJSONObject(0).get("url")).fluentPut("link", p.get("link"))
                    .fluentPut("videoUrl", p.get("video_url")).fluentPut("is_applaud", p.get("is_applaud")));
        }
        return Reply.ok(new JSONObject(true).fluentPut("circle", circle).fluentPut("topicRecommend", topics(req, req.param("circle_id"), ""))
                .fluentPut("recomments", recomments));
    }

    static List<JSONObject> members(String circleId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : Store.where("show_members", "circle_id", circleId)) {
            list.add(UserRoutes.person(m.get("user_id")));
        }
        return list;
    }

    static Object join(Req req, boolean join) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        Store.mark(me, "show_members", "circle_id", req.intParam("circle_id", 0), join);
        return Reply.ok(null);
    }

    /** Applauds, or takes back the applaud of, a post (content_id) or a comment (comment_id). */
    static Object applaud(Req req, String key, boolean add) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        if (req.param(key).isEmpty()) {
            return Reply.fail("400", "参数错误");
        }
        Store.mark(me, "show_applauds", key, req.intParam(key, 0), add);
        return Reply.ok(null);
    }

    /** Deletes the caller's own item of the kind whose id the param holds. */
    static Object delete(Req req, String kind, String param) {
        JSONObject me = req.user();
        JSONObject item = Store.find(kind, "id", req.param(param));
        if (me == null) {
            return Reply.signedOut();
        }
        if (item == null || !me.getString("user_id").equals(item.getString("user_id"))) {
            return Reply.fail("403", "无权删除");
        }
        Store.list(kind).remove(item);
        return Reply.ok(null);
    }

    /** A new post of the caller's in circle_id (title, content, topic: a new name adds it); answered as feeds show it, with its share. */
    static Object addPost(Req req) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        if (req.param("content").isEmpty() || Store.find("show_circles", "id", req.param("circle_id")) == null) {
            return Reply.fail("400", "请输入内容");
        }
        JSONObject post = new JSONObject(true).fluentPut("circle_id", req.intParam("circle_id", 0)).fluentPut("user_id", me.get("user_id"))
                .fluentPut("title", req.param("title")).fluentPut("content", req.param("content")).fluentPut("time", "刚刚");
        JSONObject topic = Store.find("show_topics", "name", req.param("topic"));
        if (topic == null && !req.param("topic").isEmpty()) {
            topic = Store.add("show_topics", "id", new JSONObject(true).fluentPut("circle_id", post.get("circle_id"))
                    .fluentPut("name", req.param("topic")).fluentPut("iconPath", "").fluentPut("user_id", me.get("user_id")));
        }
        if (topic != null) {
            post.put("topic_id", topic.get("id"));
        }
        JSONObject added = Store.add("show_posts", "id", post);
        return Reply.ok(posts(req, p -> p == added).get(0));
    }

    /** A post's comments; sort asc (default) or desc, is_poster "1" keeps the poster's own. */
    static Object comments(Req req) {
        JSONObject post = Store.find("show_posts", "id", req.param("content_id"));
        List<JSONObject> list = post == null ? new ArrayList<>() : commentsOf(req, post.get("id"), "0");
        if ("1".equals(req.param("is_poster"))) {
            list.removeIf(c -> !c.getString("user_id").equals(post.getString("user_id")));
        }
        if ("desc".equals(req.param("sort"))) {
            java.util.Collections.reverse(list);
        }
        return Reply.page(req, "hot".equals(req.param("sort")) ? hot(list) : list);
    }

    /** Most applauded first. */
    static List<JSONObject> hot(List<JSONObject> list) {
        list.sort(Comparator.comparingInt(x -> -x.getIntValue("applaud_count")));
        return list;
    }

    /** The site's latest posts as dynamics rows (FriendDynamicBean). */
    static Object square(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : posts(req, p -> true)) {
            rows.add(new JSONObject(true).fluentPut("id", p.get("id")).fluentPut("type", "show").fluentPut("typeInfo", "发表了动态")
                    .fluentPut("user", p.get("user")).fluentPut("forumName", p.get("circle_name")).fluentPut("title", p.get("content"))
                    .fluentPut("commentCount", p.get("comment_count")).fluentPut("applaudCount", p.get("applaud_count"))
                    .fluentPut("isApplaud", p.get("is_applaud")).fluentPut("createTimeStr", p.get("time"))
                    .fluentPut("videoUrl", p.get("video_url")).fluentPut("link", p.get("link")).fluentPut("pics", p.get("pics")));
        }
        return Reply.page(req, rows);
    }

    /** The replies to a comment, and the comment itself (comment). */
    static Object replies(Req req) {
        JSONObject head = Store.find("show_comments", "id", req.param("comment_id"));
        if (head == null) {
            return Reply.fail("404", "评论不存在");
        }
        List<JSONObject> list = commentsOf(req, head.get("content_id"), head.getString("id"));
        if ("desc".equals(req.param("sort"))) {
            java.util.Collections.reverse(list);
        }
        JSONObject reply = Reply.page(req, list);
        reply.put("comment", comment(req, head));
        return reply;
    }

    /** A comment on a post (text, pictures' or a video's aids), or a reply when comment_id names one of its comments; answers it as comment. */
    static Object addComment(Req req) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        if ((req.param("content") + req.param("pics") + req.param("video")).isEmpty() || Store.find("show_posts", "id", req.param("content_id")) == null) {
            return Reply.fail("400", "请输入内容");
        }
        JSONObject c = new JSONObject(true).fluentPut("content_id", req.intParam("content_id", 0))
                .fluentPut("comment_id", req.intParam("comment_id", 0)).fluentPut("user_id", me.get("user_id"))
                .fluentPut("content", req.param("content")).fluentPut("pics", req.param("pics")).fluentPut("video", req.param("video"))
                .fluentPut("time", "刚刚");
        JSONObject reply = Reply.ok(null);
        reply.put("comment", comment(req, Store.add("show_comments", "id", c)));
        return reply;
    }

    /** Topics of a circle ("": all) whose name holds the keyword, each with its link, the number of posts and the pictures of the latest ones. */
    static List<JSONObject> topics(Req req, String circleId, String keyword) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : Store.list("show_topics")) {
            JSONObject t = (JSONObject) o;
            if ((circleId.isEmpty() || circleId.equals(t.getString("circle_id"))) && t.getString("name").contains(keyword)) {
                JSONObject topic = (JSONObject) t.clone();
                JSONArray pics = new JSONArray();
                List<JSONObject> posts = posts(req, p -> t.getString("id").equals(p.getString("topic_id")));
                for (JSONObject p : posts) {
                    if (p.containsKey("pics")) {
                        pics.add(new JSONObject(true).fluentPut("pic", p.getJSONArray("pics").getJSONObject(0).get("url")).fluentPut("video_url", p.get("video_url")));
                    }
                }
                topic.put("participation_count", posts.size());
                topic.put("post_pic_count", pics.size());
                topic.put("new_content_pics", pics);
                topic.put("link", "{appcode}://topicContentList?topicId=" + t.get("id"));
                list.add(topic);
            }
        }
        return list;
    }

    /** A circle's topics with the keyword; is_exist says whether "#keyword#" is one of them. */
    static Object topicSearch(Req req) {
        JSONObject reply = Reply.page(req, topics(req, req.param("circle_id"), req.param("keyword")));
        reply.put("is_exist", String.valueOf(Store.list("show_topics").stream().anyMatch(o ->
                req.param("circle_id").equals(((JSONObject) o).getString("circle_id"))
                        && ("#" + req.param("keyword") + "#").equals(((JSONObject) o).getString("name")))));
        return reply;
    }

    /** The users who posted in a topic, most posts first (rank, user, count), and its initiator. */
    static Object topicUsers(Req req) {
        JSONObject topic = Store.find("show_topics", "id", req.param("topic_id"));
        if (topic == null) {
            return Reply.fail("404", "话题不存在");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : posts(req, p -> topic.getString("id").equals(p.getString("topic_id")))) {
            JSONObject row = rows.stream().filter(x -> x.getString("user_id").equals(p.getString("user_id"))).findFirst().orElse(null);
            if (row == null) {
                rows.add(row = new JSONObject(true).fluentPut("user_id", p.get("user_id")).fluentPut("user", p.get("user")).fluentPut("count", 0));
            }
            row.put("count", row.getIntValue("count") + 1);
        }
        rows.sort(Comparator.comparingInt(x -> -x.getIntValue("count")));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("rank", i + 1);
        }
        JSONObject reply = Reply.page(req, rows);
        boolean initiator = Store.find("users", "user_id", topic.get("user_id")) != null;
        reply.put("initiator_exist", initiator ? 1 : 0);
        if (initiator) {
            reply.put("initiator", new JSONObject(true).fluentPut("user", UserRoutes.person(topic.get("user_id"))).fluentPut("topic_name", topic.get("name")));
        }
        return reply;
    }
}
