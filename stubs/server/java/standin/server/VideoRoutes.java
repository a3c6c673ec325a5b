package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server, video part: the video home (sections of albums, recommended albums), search, albums and their
 * pages, a video's page, comments, applauds (video_applauds: video_id, user_id); and the paid column's courses (text,
 * audio, video): a course that costs and that the caller has not bought (buyContent, CommonRoutes) answers has_buy -1
 * and holds back its text, audio and video.
 */
class VideoRoutes {

    static void add(Map<String, Route> r) {
        r.put("/mag/livevideo/v1/Video/videoHome", VideoRoutes::home);
        r.put("/mag/livevideo/v1/Video/videoSearch", VideoRoutes::search);
        r.put("/mag/livevideo/v1/Video/albumList", req -> Reply.page(req, Store.list("video_albums")));
        r.put("/mag/livevideo/v1/Video/albumDetail", VideoRoutes::album);
        r.put("/mag/livevideo/v1/Video/videoDetail", VideoRoutes::detail);
        r.put("/api/content/v1/contentView", VideoRoutes::course);
        r.put("/mag/livevideo/v1/Video/videoReplyList", req -> comments(req, "video"));
        r.put("/api/v1/comment/commentList", req -> comments(req, "column"));
        r.put("/mag/livevideo/v1/Video/contentAddComment", req -> comment(req, "video"));
        r.put("/mag/livevideo/v1/Video/contentAddApplaud", req -> applaud(req, true));
        r.put("/mag/livevideo/v1/Video/contentCancelApplaud", req -> applaud(req, false));
        r.put("/api/v1/comment/commentReply", req -> comment(req, "column"));
    }

    /** A video as lists show it: cover, title, play time "m:ss", link to its page. */
    static JSONObject row(JSONObject video) {
        JSONObject row = new JSONObject(true);
        row.put("cover_pic_url", video.get("cover_pic_url"));
        row.put("title", video.get("title"));
        int seconds = video.getIntValue("duration");
        row.put("duration", seconds / 60 + ":" + String.format("%02d", seconds % 60));
        row.put("play_num", video.get("play_num"));
        row.put("link", "{appcode}://videoContent?contentId=" + video.get("id"));
        return row;
    }

    static List<JSONObject> rows(List<JSONObject> videos) {
        List<JSONObject> rows = new ArrayList<>();
        videos.forEach(video -> rows.add(row(video)));
        return rows;
    }

    static String albumLink(JSONObject album) {
        return "{appcode}://videoAlbum?albumId=" + album.get("album_id") + "&title=" + album.get("title");
    }

    /** One section per album (its first 3 videos); page 1 also holds the recommended albums under "album". */
    static Object home(Req req) {
        List<JSONObject> sections = new ArrayList<>();
        JSONArray recommended = new JSONArray();
        for (Object o : Store.list("video_albums")) {
            JSONObject album = (JSONObject) o, section = new JSONObject(true);
            List<JSONObject> videos = Store.where("videos", "album_id", album.get("album_id"));
            section.put("title", album.get("title"));
            section.put("link", albumLink(album));
            section.put("list", rows(videos.subList(0, Math.min(3, videos.size()))));
            sections.add(section);
            if (album.getBooleanValue("recommend")) {
                JSONObject bean = new JSONObject(true);
                bean.put("album_id", album.get("album_id"));
                bean.put("title", album.get("title"));
                bean.put("pic_url", album.get("cover_pic_tburl"));
                recommended.add(bean);
            }
        }
        JSONObject reply = Reply.page(req, sections);
        reply.put("album", recommended);
        return reply;
    }

    /** Videos whose title holds the keywords; no keywords: all, most played first. */
    static Object search(Req req) {
        List<JSONObject> found = Store.where("videos", video -> video.getString("title").contains(req.param("keywords").trim()));
        if (req.param("keywords").trim().isEmpty()) {
            found.sort((a, b) -> b.getIntValue("play_num") - a.getIntValue("play_num"));
        }
        return Reply.page(req, rows(found));
    }

    /** The comments on a video or a lesson (id), newest first, each with its writer (user: name, head). */
    static Object comments(Req req, String kind) {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : Store.list("comments")) {
            JSONObject comment = (JSONObject) o;
            if (kind.equals(comment.getString("kind")) && req.param("id").equals(comment.getString("target_id"))) {
                JSONObject shown = new JSONObject(true), user = Store.find("users", "user_id", comment.get("user_id"));
                shown.putAll(comment);
                shown.put("user", new JSONObject(true).fluentPut("name", user.get("name")).fluentPut("head", user.get("head")));
                found.add(0, shown);
            }
        }
        return Reply.page(req, found);
    }

    /** The signed-in user's comment (content) on a video or a lesson (id). */
    static Object comment(Req req, String kind) {
        JSONObject user = req.user();
        if (user == null) {
            return Reply.signedOut();
        }
        if (req.param("content").trim().isEmpty()) {
            return Reply.fail("400", "请输入内容");
        }
        JSONObject comment = new JSONObject(true).fluentPut("kind", kind).fluentPut("target_id", req.param("id"))
                .fluentPut("user_id", user.get("user_id")).fluentPut("content", req.param("content"));
        return Reply.ok(Store.add("comments", "id", comment));
    }

    /** The caller applauds a video (id), or takes the applaud back. */
    static Object applaud(Req req, boolean add) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        if (Store.find("videos", "id", req.param("id")) == null) {
            return Reply.fail("400", "参数错误");
        }
        Store.mark(me, "video_applauds", "video_id", req.intParam("id", 0), add);
        return Reply.ok(null);
    }

    /**
     * An album's page: info (empty when there is no such album), shareInfo, all its video ids (totalList) and
     * total; list: page 1, or the videos of videoIds (the ids the app picked out of totalList for the next page).
     */
    static Object album(Req req) {
        JSONObject album = Store.find("video_albums", "album_id", req.param("album_id"));
        List<JSONObject> videos = album == null ? new ArrayList<>() : Store.where("videos", "album_id", album.get("album_id"));
        JSONArray ids = new JSONArray();
        videos.forEach(video -> ids.add(video.get("id")));
        JSONObject reply;
        if (req.intParam("page", 1) > 1) {
            List<String> wanted = Arrays.asList(req.param("videoIds").split(","));
            videos.removeIf(video -> !wanted.contains(video.getString("id")));
            reply = Reply.list(rows(videos));
        } else {
            reply = Reply.page(req, rows(videos));
        }
        JSONObject info = new JSONObject(true);
        if (album != null) {
            info.put("title", album.get("title"));
            info.put("desc", album.get("desc"));
            info.put("cover_pic_tburl", album.get("cover_pic_tburl"));
            JSONObject share = new JSONObject(true);
            share.put("share_pic", album.get("cover_pic_tburl"));
            share.put("title", album.get("title"));
            share.put("des", album.get("desc"));
            share.put("share_url", CommonRoutes.API_HOST + "/video/album/" + album.get("album_id"));
            reply.put("shareInfo", share);
        }
        reply.put("info", info);
        reply.put("totalList", ids);
        reply.put("total", ids.size());
        return reply;
    }

    /** A video's page: info (the video, its applauds and comments), shareInfo and, when it is in one, albumInfo. */
    static Object detail(Req req) {
        JSONObject video = Store.find("videos", "id", req.param("id"));
        if (video == null) {
            return Reply.fail("404", "视频不存在");
        }
        JSONObject data = new JSONObject(true), info = (JSONObject) video.clone();
        info.put("applaud_count", Store.where("video_applauds", "video_id", video.get("id")).size());
        info.put("is_applaud", Store.holds(req.user(), "video_applauds", "video_id", video.get("id")));
        info.put("comment_count", Store.where("comments", "kind", "video").stream().filter(c -> video.getString("id").equals(c.getString("target_id"))).count());
        data.put("info", info);
        JSONObject share = new JSONObject(true);
        share.put("share_pic", video.get("cover_pic_url"));
        share.put("title", video.get("title"));
        share.put("des", video.get("desc"));
        share.put("share_url", CommonRoutes.API_HOST + "/video/" + video.get("id"));
        data.put("shareInfo", share);
        JSONObject album = Store.find("video_albums", "album_id", video.get("album_id"));
        if (album != null) {
            JSONObject albumInfo = new JSONObject(true);
            albumInfo.putAll(album);
            albumInfo.put("video_num", Store.where("videos", "album_id", album.get("album_id")).size());
            data.put("albumInfo", albumInfo);
        }
        return Reply.ok(data);
    }

    /**
     * A course: its fields, author (user), column (the card), the audio courses before and after it in its column
     * (audio_around), and has_buy: 0 free, 1 bought by the caller, -1 to buy (its text, audio and video held back).
     */
    static Object course(Req req) {
        JSONObject content = Store.find("column_contents", "id", req.param("id"));
        if (content == null) {
            return Reply.fail("404", "内容不存在");
        }
        JSONObject user = req.user(), course = new JSONObject(true);
        course.putAll(content);
        boolean bought = false;
        for (Object o : Store.list("orders")) {
            JSONObject order = (JSONObject) o;
            bought |= user != null && order.getString("path").equals("/api/content/v1/buyContent")
                    && order.getString("id").equals(content.getString("id")) && order.get("user_id").equals(user.get("user_id"));
        }
        int hasBuy = content.getDoubleValue("price") == 0 ? 0 : bought ? 1 : -1;
        course.put("has_buy", hasBuy);
        course.put("price_str", "¥" + content.get("price"));
        if (hasBuy == -1) {
            course.remove("richtext_url");
            course.remove("audio");
            course.remove("video");
        }
        JSONObject author = Store.find("users", "user_id", content.get("user_id")), shown = new JSONObject(true);
        shown.put("user_id", author.get("user_id"));
        shown.put("name", author.get("name"));
        shown.put("head", author.get("head"));
        course.put("user", shown);
        course.put("column", Store.find("columns", "id", content.get("column_id")));
        JSONObject around = new JSONObject(true);
        String before = "";
        for (Object o : Store.list("column_contents")) {
            JSONObject other = (JSONObject) o;
            if (!"audio".equals(other.getString("kind")) || !other.get("column_id").equals(content.get("column_id"))) {
                continue;
            }
            if (other == content) {
                around.put("pre_id", before);
            } else if (around.containsKey("pre_id") && !around.containsKey("suf_id")) {
                around.put("suf_id", other.getString("id"));
            }
            before = other.getString("id");
        }
        course.put("audio_around", around);
        return Reply.ok(course);
    }
}
