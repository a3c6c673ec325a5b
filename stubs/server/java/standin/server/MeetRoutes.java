package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server, meet part (API.MemberMakeFriends on the config's make_friends_domain): the meet profiles
 * (meet_users), likes and passes (meet_likes: opt_type 1 pass, 2 like, 3 super like), ranks, matches (liked both
 * ways), who was online last, reminders to complete a profile. The caller must be signed in (1000); each call marks
 * the caller active and keeps the place it sends. Membership is the user's paid state (StandInServer.setPaid); it
 * is never sold here. A like answers 100, or 101 when it matched; 10005 while the caller has no photo; 10003 once
 * one who is no member used the day's free likes.
 */
class MeetRoutes {
    static final String PRE = "/api/meet/v1/";
    static final int FREE_LIKES = 3;
    static final String[] LIKE = {"2", "3"};

    interface MeetRoute {
        Object answer(Req req, JSONObject me);
    }

    static void add(Map<String, Route> r) {
        r.put(PRE + "listLatelyOnline", signedIn((req, me) -> {
            List<JSONObject> others = others(me);
            others.sort(Comparator.comparingLong(p -> -p.getLongValue("active_time")));
            return Reply.page(req, items(others.subList(0, Math.min(10, others.size())), me));
        }));
        r.put(PRE + "makeFriendsList", signedIn(MeetRoutes::rank));
        r.put(PRE + "cardList", signedIn((req, me) -> {
            List<JSONObject> cards = others(me);
            cards.removeIf(p -> find("meet_likes", me, p) != null);
            return Reply.page(req, items(cards, me));
        }));
        r.put(PRE + "listLikeMe", signedIn((req, me) -> likeList(req, me, true, false)));
        r.put(PRE + "listMyLike", signedIn((req, me) -> likeList(req, me, false, true)));
        r.put(PRE + "listMatching", signedIn((req, me) -> likeList(req, me, true, true)));
        r.put(PRE + "toEncounterOperation", signedIn(MeetRoutes::operate));
        r.put(PRE + "makeFriendsHomepage", signedIn(MeetRoutes::home));
        r.put(PRE + "remindUserPerfectInfo", signedIn((req, me) -> {
            JSONObject target = Store.find("meet_users", "user_id", req.param("target_user_id"));
            if (target == null) {
                return Reply.fail("1006", "用户不存在");
            }
            JSONObject remind = new JSONObject(true);
            remind.put("user_id", me.get("user_id"));
            remind.put("target_user_id", target.get("user_id"));
            Store.list("meet_reminds").add(remind);
            return Reply.ok(null);
        }));
    }

    /** The route, for a signed-in caller (else 1000), with the caller's meet profile (made on first use), marked active, with the place the call sends. */
    static Route signedIn(MeetRoute route) {
        return req -> {
            JSONObject user = req.user();
            if (user == null) {
                return Reply.signedOut();
            }
            JSONObject me = Store.find("meet_users", "user_id", user.get("user_id"));
            if (me == null) {
                me = new JSONObject(true);
                me.put("user_id", user.get("user_id"));
                me.put("nickname", user.get("name"));
                me.put("pic_list", new JSONArray());
                Store.list("meet_users").add(me);
            }
            me.put("active_time", System.currentTimeMillis() / 1000);
            if (!req.param("latitude").isEmpty()) {
                me.put("latitude", req.param("latitude"));
                me.put("longitude", req.param("longitude"));
            }
            return route.answer(req, me);
        };
    }

    static boolean member(Object userId) {
        JSONObject user = Store.find("users", "user_id", userId);
        return user != null && user.getBooleanValue("paid");
    }

    static List<JSONObject> others(JSONObject me) {
        List<JSONObject> others = new ArrayList<>();
        for (Object p : Store.list("meet_users")) {
            if (p != me) {
                others.add((JSONObject) p);
            }
        }
        return others;
    }

    /** from's like (opt_type 2 or 3) of to, or null. */
    static JSONObject like(JSONObject from, JSONObject to) {
        return find("meet_likes", from, to, LIKE);
    }

    /** The item of the kind from from to to (with one of the optTypes, when given), or null. */
    static JSONObject find(String kind, JSONObject from, JSONObject to, String... optTypes) {
        for (Object o : Store.list(kind)) {
            JSONObject item = (JSONObject) o;
            if (item.getString("user_id").equals(from.getString("user_id")) && item.getString("target_user_id").equals(to.getString("user_id"))
                    && (optTypes.length == 0 || Arrays.asList(optTypes).contains(item.getString("opt_type")))) {
                return item;
            }
        }
        return null;
    }

    /** The likes of p (to: true) or by p (to: false), made on the day when day is given. */
    static List<JSONObject> likes(JSONObject p, boolean to, String day) {
        List<JSONObject> likes = new ArrayList<>();
        for (Object o : Store.list("meet_likes")) {
            JSONObject like = (JSONObject) o;
            if (like.getString(to ? "target_user_id" : "user_id").equals(p.getString("user_id")) && Arrays.asList(LIKE).contains(like.getString("opt_type"))
                    && (day == null || day.equals(like.getString("day")))) {
                likes.add(like);
            }
        }
        return likes;
    }

    /** Kilometres between the two places, or -1 when one is not known. */
    static double km(JSONObject a, JSONObject b) {
        if (a.get("latitude") == null || b.get("latitude") == null) {
            return -1;
        }
        double lat1 = Math.toRadians(a.getDoubleValue("latitude")), lat2 = Math.toRadians(b.getDoubleValue("latitude"));
        double dLng = Math.toRadians(b.getDoubleValue("longitude") - a.getDoubleValue("longitude"));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    static JSONObject item(JSONObject p, JSONObject me) {
        JSONObject item = new JSONObject(true);
        for (String key : new String[]{"user_id", "nickname", "birthday_age", "height", "weight", "is_perfect_info"}) {
            item.put(key, p.get(key));
        }
        JSONArray pics = p.getJSONArray("pic_list");
        item.put("pic_url", pics.isEmpty() ? "" : pics.getJSONObject(0).getString("pic"));
        double km = km(me, p);
        item.put("distance", km < 0 ? "" : String.format("%.1fkm", km));
        long minutes = Math.max(0, System.currentTimeMillis() / 1000 - p.getLongValue("active_time")) / 60;
        item.put("active_time_str", minutes < 60 ? minutes + "分钟前" : minutes < 1440 ? minutes / 60 + "小时前" : minutes / 1440 + "天前");
        item.put("is_like", like(me, p) != null ? "1" : "0");
        item.put("is_super_like_me", find("meet_likes", p, me, "3") != null ? "1" : "0");
        item.put("is_already_remind", find("meet_reminds", me, p) != null ? "1" : "0");
        return item;
    }

    static List<JSONObject> items(List<JSONObject> people, JSONObject me) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject p : people) {
            items.add(item(p, me));
        }
        return items;
    }

    /** The people the filter lets through (sex or role_id, min_age, max_age, distance in km), by order_type: 1 most liked, 2 newest, 3 nearest. */
    static Object rank(Req req, JSONObject me) {
        List<JSONObject> people = others(me);
        people.removeIf(p -> !req.param("sex").isEmpty() && !req.param("sex").equals(p.getString("sex"))
                || !req.param("role_id").isEmpty() && !req.param("role_id").equals(p.getString("role_id"))
                || req.intParam("min_age", 0) > 0 && p.getIntValue("birthday_age") < req.intParam("min_age", 0)
                || req.intParam("max_age", 0) > 0 && p.getIntValue("birthday_age") > req.intParam("max_age", 0)
                || req.intParam("distance", 0) > 0 && !(km(me, p) >= 0 && km(me, p) <= req.intParam("distance", 0)));
        int order = req.intParam("order_type", 1);
        people.sort(order == 2 ? Comparator.comparingInt(p -> -p.getIntValue("user_id"))
                : order == 3 ? Comparator.comparingDouble(p -> km(me, p) < 0 ? Double.MAX_VALUE : km(me, p))
                : Comparator.comparingInt(p -> -likes(p, true, null).size()));
        JSONObject reply = Reply.page(req, items(people, me));
        reply.put("is_have_red_dot", likes(me, true, null).stream().anyMatch(like -> !like.getBooleanValue("seen")) ? "1" : "0");
        return reply;
    }

    /** Who likes me (page 1 marks their likes seen), whom I like, or both; with the membership banner and buy link. */
    static Object likeList(Req req, JSONObject me, boolean likesMe, boolean liked) {
        List<JSONObject> people = others(me);
        people.removeIf(p -> likesMe && like(p, me) == null || liked && like(me, p) == null);
        if (likesMe && !liked && req.intParam("page", 1) == 1) {
            likes(me, true, null).forEach(like -> like.put("seen", true));
        }
        JSONObject reply = Reply.page(req, items(people, me));
        reply.put("pic_url", Store.db.getJSONObject("meet").get("member_pic"));
        reply.put("buy_member_url", Store.db.getJSONObject("meet").get("buy_member_url"));
        return reply;
    }

    static Object operate(Req req, JSONObject me) {
        JSONObject target = Store.find("meet_users", "user_id", req.param("target_user_id"));
        String opt = req.param("opt_type");
        if (target == null || target == me || !Arrays.asList("1", "2", "3").contains(opt)) {
            return Reply.fail("400", "参数错误");
        }
        boolean member = member(me.get("user_id"));
        String today = LocalDate.now().toString();
        JSONObject reply;
        if (!"1".equals(opt) && me.getJSONArray("pic_list").isEmpty()) {
            reply = Reply.fail("10005", "请先上传照片");
        } else if (!"1".equals(opt) && !member && likes(me, false, today).size() >= FREE_LIKES) {
            reply = Reply.fail("10003", "今日喜欢次数已用完");
            reply.put("title", "今日喜欢次数已用完");
            reply.put("des", "开通会员，每天喜欢不限次数");
        } else {
            JSONObject like = new JSONObject(true);
            like.put("user_id", me.get("user_id"));
            like.put("target_user_id", target.get("user_id"));
            like.put("opt_type", opt);
            like.put("day", today);
            like.put("seen", false);
            Store.list("meet_likes").add(like);
            reply = Reply.ok(null);
            reply.put("code", "1".equals(opt) ? "0" : like(target, me) != null ? "101" : "100");
        }
        reply.put("is_make_friends_member", member ? "1" : "0");
        return reply;
    }

    /** A meet home: the profile, as seen by the caller (all photos for members and oneself), and its dynamics. */
    static Object home(Req req, JSONObject me) {
        JSONObject p = Store.find("meet_users", "user_id", req.param("user_id"));
        if (p == null) {
            return Reply.fail("1006", "用户不存在");
        }
        JSONObject home = new JSONObject(true);
        home.putAll(p);
        home.putAll(item(p, me));
        home.put("be_liked_num", likes(p, true, null).size());
        home.put("sex_name", "1".equals(p.getString("sex")) ? "男" : "2".equals(p.getString("sex")) ? "女" : "");
        home.put("is_can_see_user_all_pics", p == me || member(me.get("user_id")) ? "1" : "0");
        home.put("buy_member_url", Store.db.getJSONObject("meet").get("buy_member_url"));
        return Reply.ok(home);
    }
}
