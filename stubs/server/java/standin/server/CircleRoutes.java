/*
 * Registers handlers in the given route map under circle, merchant and clock-in paths, and these
 * handlers answer from lists held in Store. The list handlers filter a Store kind with a
 * predicate, copy each matching row and add derived fields before Reply.page pages them. These
 * fields include a joined flag from ShowRoutes.member, post and like counts, and the latest titles
 * or comments. Pinning, liking, clocking in, applauding and commenting first require a signed-in
 * user and then change Store lists, so later reads such as the ranking and standing see the
 * change. Circle rows and posts come from the show part's kinds.
 */
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in server, circle part: circle lists (classes, a class's circles, recommended, search, all, the user's
 * circles with pinning), the users who applauded in a circle, merchants (a business circle's head and merchants, a
 * merchant's home page and likes) and clock-in circles (head, clock-in, posts with applauds and comments).
 * Circles and memberships are the show part's kinds (show_circles, show_members; joining is there). Kinds:
 * circle_classes, circle_pins (circle_id, user_id, pin), merchants (by user_id), merchant_likes, coupons, clockins
 * (by circle_id), punches (circle_id, user_id, date), clockin_posts, clockin_comments, clockin_applauds.
 */
class CircleRoutes {
    static final String CIRCLE = "/mag/circle/v1/circle/", MERCHANT = "/mag/user/v1/Merchant/", PUNCH = "/mag/circle/v1/PunchCard/";

    static void add(Map<String, Route> r) {
        r.put(CIRCLE + "circleClassifyList", req -> Reply.page(req, Store.list("circle_classes")));
        r.put(CIRCLE + "circleList", req -> Reply.page(req, circles(req, c -> req.param("cate_id").equals(c.getString("cate_id")))));
        r.put(CIRCLE + "circleRecommend", req -> Reply.page(req, circles(req, c -> true)));
        r.put(CIRCLE + "seekCircle", req -> Reply.page(req, circles(req, c -> c.getString("name").contains(req.param("keyword")))));
        r.put(CIRCLE + "allCircleList", req -> Reply.page(req, circles(req, c -> req.param("user_id").isEmpty()
                || ShowRoutes.member(Store.find("users", "user_id", req.param("user_id")), c.get("id")))));
        r.put(CIRCLE + "circleTree", CircleRoutes::myCircles);
        r.put(CIRCLE + "toTopMyCircle", CircleRoutes::pin);
        r.put("/mag/circle/v1/show/applaudPage", CircleRoutes::applauders);
        r.put(MERCHANT + "businessList", req -> Reply.page(req, merchants(req, m -> m.getString("circle_id").equals(req.param("circle_id")))));
        r.put(MERCHANT + "businessCircleHome", CircleRoutes::businessCircle);
        r.put(MERCHANT + "businessHome", CircleRoutes::merchantHome);
        r.put(MERCHANT + "businessCircleList", req -> Reply.page(req, circles(req, c -> Store.list("merchants").stream().anyMatch(m ->
                ((JSONObject) m).getString("user_id").equals(req.param("user_id")) && ((JSONObject) m).getString("circle_id").equals(c.getString("id"))))));
        r.put(MERCHANT + "businessLike", CircleRoutes::like);
        r.put(PUNCH + "circleInfo", CircleRoutes::clockIn);
        r.put(PUNCH + "addPunchCardRecord", CircleRoutes::punch);
        r.put(PUNCH + "contentNew", req -> Reply.page(req, clockInPosts(req)));
        r.put(PUNCH + "contentAddApplaud", req -> applaud(req, true));
        r.put(PUNCH + "contentCancelApplaud", req -> applaud(req, false));
        r.put(PUNCH + "contentAddComment", CircleRoutes::comment);
    }

    static String me(Req req) {
        return req.user() == null ? "" : req.user().getString("user_id");
    }

    /** The circles that pass, as the lists show one: joined or not, the number of posts and the latest titles. */
    static List<JSONObject> circles(Req req, Predicate<JSONObject> which) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : Store.where("show_circles", which)) {
            JSONObject circle = (JSONObject) c.clone();
            circle.put("simpledes", c.get("des"));
            circle.putIfAbsent("link", "{appcode}://showList?circleId=" + c.get("id"));
            circle.put("joined", ShowRoutes.member(req.user(), c.get("id")));
            List<JSONObject> posts = Store.where("show_posts", p -> p.getString("circle_id").equals(c.getString("id")));
            circle.put("totalcount", posts.size());
            JSONArray titles = new JSONArray();
            for (int i = posts.size() - 1; i >= Math.max(0, posts.size() - 3); i--) {
                titles.add(new JSONObject().fluentPut("title", posts.get(i).get("content")));
            }
            circle.put("list", titles);
            list.add(circle);
        }
        return list;
    }

    static JSONObject pinOf(Req req, Object circleId) {
        return Store.where("circle_pins", p -> p.getString("user_id").equals(me(req)) && p.getString("circle_id").equals(String.valueOf(circleId)))
                .stream().findFirst().orElse(null);
    }

    /** The caller's circles, the last pinned first. */
    static Object myCircles(Req req) {
        if (req.user() == null) {
            return Reply.signedOut();
        }
        List<JSONObject> list = circles(req, c -> ShowRoutes.member(req.user(), c.get("id")));
        list.sort(Comparator.comparingInt(c -> pinOf(req, c.get("id")) == null ? 0 : -pinOf(req, c.get("id")).getIntValue("pin")));
        return Reply.page(req, list);
    }

    static Object pin(Req req) {
        if (req.user() == null) {
            return Reply.signedOut();
        }
        if (!ShowRoutes.member(req.user(), req.param("circle_id"))) {
            return Reply.fail("400", "没有加入这个圈子");
        }
        Store.list("circle_pins").remove(pinOf(req, req.param("circle_id")));
        Store.add("circle_pins", "pin", new JSONObject(true).fluentPut("circle_id", req.param("circle_id")).fluentPut("user_id", me(req)));
        return Reply.ok(null);
    }

    /** The users who applauded posts of the circle, each once. */
    static Object applauders(Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : Store.where("show_applauds", a -> Store.where("show_posts", p -> p.getString("id").equals(a.getString("content_id"))
                && p.getString("circle_id").equals(req.param("circle_id"))).size() > 0)) {
            if (list.stream().noneMatch(u -> u.getString("user_id").equals(a.getString("user_id")))) {
                list.add(new JSONObject(true).fluentPut("user_id", a.get("user_id")).fluentPut("user", UserRoutes.person(a.get("user_id"))));
            }
        }
        return Reply.page(req, list);
    }

    /** Merchants as their rows show them: likes (click), tags, and openBusinessHome for the home page. */
    static List<JSONObject> merchants(Req req, Predicate<JSONObject> which) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : Store.where("merchants", which)) {
            JSONObject merchant = (JSONObject) m.clone();
            merchant.put("userId", m.get("user_id"));
            merchant.put("shopAddress", m.get("shop_address"));
            merchant.put("click", Store.where("merchant_likes", "merchant_id", m.get("user_id")).size());
            merchant.put("liked", Store.holds(req.user(), "merchant_likes", "merchant_id", m.get("user_id")));
            merchant.put("openBusinessHome", 1);
            list.add(merchant);
        }
        return list;
    }

    /** A business circle's head: the circle, its icons, merchants and coupons. */
    static Object businessCircle(Req req) {
        JSONObject c = Store.find("show_circles", "id", req.param("circle_id"));
        if (c == null) {
            return Reply.fail("404", "圈子不存在");
        }
        return Reply.ok(new JSONObject(true).fluentPut("circleId", c.get("id")).fluentPut("name", c.get("name"))
                .fluentPut("coverPic", c.get("coverPicPath")).fluentPut("icon", c.get("icon")).fluentPut("simpleDes", c.get("des"))
                .fluentPut("isjoined", ShowRoutes.member(req.user(), c.get("id"))).fluentPut("naviicons", c.get("naviicons"))
                .fluentPut("business", merchants(req, m -> m.getString("circle_id").equals(c.getString("id"))))
                .fluentPut("couponItems", Store.where("coupons", k -> k.getString("circle_id").equals(c.getString("id")))));
    }

    static Object merchantHome(Req req) {
        List<JSONObject> found = merchants(req, m -> m.getString("user_id").equals(req.param("user_id")));
        if (found.isEmpty()) {
            return Reply.fail("404", "商家不存在");
        }
        JSONObject home = found.get(0);
        home.put("joined", ShowRoutes.member(req.user(), home.get("circle_id")));
        home.put("coupons", Store.where("coupons", k -> k.getString("user_id").equals(home.getString("user_id"))));
        return Reply.ok(home);
    }

    /** Likes the merchant, or takes the like back; answers liked and click. */
    static Object like(Req req) {
        if (req.user() == null) {
            return Reply.signedOut();
        }
        Store.mark(req.user(), "merchant_likes", "merchant_id", req.param("user_id"),
                !Store.holds(req.user(), "merchant_likes", "merchant_id", req.param("user_id")));
        JSONObject merchant = merchants(req, m -> m.getString("user_id").equals(req.param("user_id"))).get(0);
        return Reply.ok(new JSONObject(true).fluentPut("liked", merchant.get("liked")).fluentPut("click", merchant.get("click")));
    }

    /** The users who clocked in the circle, most clock-ins first, with their counts. */
    static List<JSONObject> ranking(Object circleId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : Store.where("punches", p -> p.getString("circle_id").equals(String.valueOf(circleId)))) {
            JSONObject row = rows.stream().filter(x -> x.getString("userid").equals(p.getString("user_id"))).findFirst().orElse(null);
            if (row == null) {
                rows.add(row = new JSONObject(true).fluentPut("userid", p.getString("user_id"))
                        .fluentPut("user_head", UserRoutes.person(p.get("user_id")).get("head")).fluentPut("count", 0));
            }
            row.put("count", row.getIntValue("count") + 1);
        }
        rows.sort(Comparator.comparingInt(x -> -x.getIntValue("count")));
        return rows;
    }

    /** The caller's clock-ins in the circle (count), rank (0: none yet) and gold coins (10 a clock-in). */
    static JSONObject standing(Req req, Object circleId) {
        List<JSONObject> rows = ranking(circleId);
        JSONObject mine = rows.stream().filter(x -> x.getString("userid").equals(me(req))).findFirst().orElse(null);
        int count = mine == null ? 0 : mine.getIntValue("count");
        return new JSONObject(true).fluentPut("punch_card_num", count).fluentPut("rank_num", mine == null ? 0 : rows.indexOf(mine) + 1)
                .fluentPut("gold_coins_num", 10 * count);
    }

    static boolean punchedToday(Req req, Object circleId) {
        return !Store.where("punches", p -> p.getString("circle_id").equals(String.valueOf(circleId)) && p.getString("user_id").equals(me(req))
                && p.getString("date").equals(LocalDate.now().toString())).isEmpty();
    }

    /** A clock-in circle's head: status 2 clocked in today, 1 within the hours (start_hour to end_hour), else 0. */
    static Object clockIn(Req req) {
        JSONObject clockIn = Store.find("clockins", "circle_id", req.param("circle_id"));
        JSONObject circle = Store.find("show_circles", "id", req.param("circle_id"));
        if (clockIn == null || circle == null) {
            return Reply.fail("404", "圈子不存在");
        }
        int hour = LocalTime.now().getHour();
        JSONObject head = (JSONObject) clockIn.clone();
        head.putAll(standing(req, circle.get("id")));
        head.put("name", circle.get("name"));
        head.put("des", circle.get("des"));
        head.put("joined", ShowRoutes.member(req.user(), circle.get("id")));
        head.put("punch_card_status", punchedToday(req, circle.get("id")) ? 2
                : hour >= clockIn.getIntValue("start_hour") && hour < clockIn.getIntValue("end_hour") ? 1 : 0);
        head.put("user_head", req.user() == null ? "" : req.user().get("head"));
        head.put("user_name", req.user() == null ? "" : req.user().get("name"));
        head.put("rankListses", ranking(circle.get("id")));
        return Reply.ok(head);
    }

    /** Clocks the caller in for today, once a day, in a circle it joined; answers its count, coins and rank. */
    static Object punch(Req req) {
        if (req.user() == null) {
            return Reply.signedOut();
        }
        if (!ShowRoutes.member(req.user(), req.param("circle_id"))) {
            return Reply.fail("400", "请先加入圈子");
        }
        if (punchedToday(req, req.param("circle_id"))) {
            return Reply.fail("400", "今天已经打过卡了");
        }
        Store.list("punches").add(new JSONObject(true).fluentPut("circle_id", req.intParam("circle_id", 0)).fluentPut("user_id", me(req))
                .fluentPut("date", LocalDate.now().toString()));
        return Reply.ok(standing(req, req.param("circle_id")));
    }

    /** The circle's clock-in posts, newest first, with their user, applauds and last five comments. */
    static List<JSONObject> clockInPosts(Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : Store.where("clockin_posts", p -> p.getString("circle_id").equals(req.param("circle_id")))) {
            JSONObject post = (JSONObject) p.clone();
            post.put("users", UserRoutes.person(p.get("user_id")));
            JSONArray applauds = new JSONArray();
            for (JSONObject a : Store.where("clockin_applauds", a -> a.getString("content_id").equals(p.getString("id")))) {
                JSONObject user = UserRoutes.person(a.get("user_id"));
                applauds.add(new JSONObject(true).fluentPut("user_id", a.get("user_id")).fluentPut("head", user.get("head")).fluentPut("certPicUrl", user.get("certPicUrl")));
            }
            post.put("applauds", applauds);
            post.put("applaud_count", applauds.size());
            post.put("is_applaud", applauds.stream().anyMatch(a -> ((JSONObject) a).getString("user_id").equals(me(req))));
            List<JSONObject> comments = new ArrayList<>();
            for (JSONObject c : Store.where("clockin_comments", c -> c.getString("content_id").equals(p.getString("id")))) {
                JSONObject replied = Store.find("users", "user_id", c.get("reply_id"));
                comments.add(new JSONObject(true).fluentPut("id", c.get("id")).fluentPut("user_id", c.get("user_id"))
                        .fluentPut("name", UserRoutes.person(c.get("user_id")).get("name")).fluentPut("content", c.get("content"))
                        .fluentPut("reply_id", c.get("reply_id")).fluentPut("reply_name", replied == null ? null : replied.get("name")));
            }
            post.put("comment_list", comments.subList(Math.max(0, comments.size() - 5), comments.size()));
            post.put("comment_total_count", comments.size());
            post.put("has_more_comment", comments.size() > 5);
            list.add(0, post);
        }
        return list;
    }

    static Object applaud(Req req, boolean add) {
        if (req.user() == null) {
            return Reply.signedOut();
        }
        Store.mark(req.user(), "clockin_applauds", "content_id", req.param("content_id"), add);
        return Reply.ok(null);
    }

    /** A comment on a clock-in post, or a reply to the comment comment_id (to its user). */
    static Object comment(Req req) {
        if (req.user() == null) {
            return Reply.signedOut();
        }
        if (req.param("content").isEmpty() || Store.find("clockin_posts", "id", req.param("content_id")) == null) {
            return Reply.fail("400", "请输入内容");
        }
        JSONObject replied = Store.find("clockin_comments", "id", req.param("comment_id"));
        return Reply.ok(Store.add("clockin_comments", "id", new JSONObject(true).fluentPut("content_id", req.param("content_id"))
                .fluentPut("user_id", me(req)).fluentPut("content", req.param("content")).fluentPut("reply_id", replied == null ? 0 : replied.get("user_id"))));
    }
}
