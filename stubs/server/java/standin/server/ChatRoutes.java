/*
 * Answers chat requests: add puts one handler per path into the shared route map, and each handler
 * turns a Req into a reply built by Reply (ok, fail, list, page or signedOut). Most handlers first
 * check req.user() and answer signedOut when nobody is signed in. Group handlers share a fixed
 * order of steps: group(req) finds the group, refuse checks sign-in, existence and the caller's
 * role, and only then is anything read or changed. Writes go straight into the objects and lists
 * that Store and req.user() return; no separate save call is made here. Chat addresses are plain
 * strings, "user_" plus a user id or a group's chat id, and message() adds names and pictures to a
 * stored message before it is sent back.
 */
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server, chat part: fans and follows, the contacts index, private letters, the customer-service chat,
 * community assistants, nearby users, groups (members, managers, join requests, mutes) and the chat host's messages
 * (/msg/..., on *.chat.vendor-cloud.example). It reads the user area's follows and blacks (user_id -> other_id);
 * its own kinds in data.json: assistants, assistant_msgs, assistant_menus, letters, service_chats, locations,
 * chat_groups, chat_group_members (role 2 owner, 1 manager, 0 member), chat_group_applies (status 0 waiting, 2
 * agreed), chat_msgs.
 */
class ChatRoutes {
    /**
     * A user's chat address is this prefix plus the user id. message() and sendMsg strip it with
     * substring(USER_PREFIX.length()), and assistant messages use "assistant_" in its place.
     */
    static final String USER_PREFIX = "user_";

    /**
     * Paths are case-sensitive map keys, so "ChatGroups" and "chatGroups" are two different
     * routes. The fans and follows lists share relations with the two follow columns swapped, and
     * both assistant pulls go to the same handler.
     */
    static void add(Map<String, Route> r) {
        // A follow row {user_id: 5, other_id: 7} means 5 follows 7: user 7's fans list shows 5,
        // and user 5's follows list shows 7.
        r.put("/mag/user/v1/UserNotify/myFansList", req -> relations(req, "other_id", "user_id", "fans_count"));
        r.put("/mag/user/v1/UserNotify/MyFollowsList", req -> relations(req, "user_id", "other_id", "follow_count"));
        r.put("/mag/user/v1/UserNotify/searchIndex", ChatRoutes::searchIndex);
        r.put("/mag/user/v1/UserNotify/userMessageList", ChatRoutes::letters);
        r.put("/mag/user/v1/UserNotify/userMessageSendMsg", ChatRoutes::sendLetter);
        r.put("/mag/user/v1/UserNotify/cmsServiceChatPage", ChatRoutes::serviceChats);
        r.put("/mag/user/v1/UserNotify/cmsServiceChat", ChatRoutes::serviceChat);
        r.put("/mag/user/v1/UserNotify/userNearbyList", ChatRoutes::nearby);
        r.put("/mag/operative/v1/assistant/assistantDetail", req -> {
            JSONObject assistant = Store.find("assistants", "id", req.param("id"));
            return assistant == null ? Reply.fail("404", "助手不存在") : Reply.ok(assistant);
        });
        r.put("/mag/operative/v1/assistant/listHistoryAssistantMsg", ChatRoutes::assistantHistory);
        r.put("/mag/operative/v1/assistant/assistantMenu", req -> Reply.list(Store.where("assistant_menus", "assistant_id", req.param("id"))));
        r.put("/mag/operative/v1/assistant/pullAssistantMsg", ChatRoutes::assistantMessages);
        r.put("/mag/operative/v1/assistant/pullOldAssistantMsg", ChatRoutes::assistantMessages);
        r.put("/mag/easemob/ChatGroups/getChatGroupInfo", ChatRoutes::groupInfo);
        r.put("/mag/easemob/chatGroups/noDisturbGroup", ChatRoutes::noDisturb);
        // Only open=1 turns the setting on; any other value, or no value (the default -1), stores
        // false.
        r.put("/mag/easemob/chatGroups/noDisturb", req -> setUser(req, "chat_no_disturb", req.intParam("open", -1) == 1));
        r.put("/mag/easemob/ChatGroups/updateUserInfo", req -> setUser(req, "chat_icon", req.param("icon_url")));
        r.put("/mag/easemob/ChatGroups/dismissGroups", ChatRoutes::dismiss);
        r.put("/mag/easemob/ChatGroups/quitGroups", ChatRoutes::quit);
        // A least of -1 lists every member, while 1 keeps only rows whose role is exactly 1, so
        // the owner is left out of the managers list.
        r.put("/mag/easemob/ChatGroups/pageChatGroupUserv2", req -> members(req, -1));
        r.put("/mag/easemob/ChatGroups/getGroupsManagerInfo", req -> members(req, 1));
        // This goes through managed, which requires the caller to rank above the target, so only
        // the owner (2) can demote a manager (1).
        r.put("/mag/easemob/ChatGroups/removeGroupsManager", req -> setMember(req, "role", 0));
        // black is the group mute flag that sendMsg checks before it accepts a member's group
        // message.
        r.put("/mag/easemob/ChatGroups/addBlocksUser", req -> setMember(req, "black", true));
        r.put("/mag/easemob/ChatGroups/deleteBlocksUser", req -> setMember(req, "black", false));
        r.put("/mag/easemob/ChatGroups/listChatGroupBlocksUserv2", ChatRoutes::blocked);
        r.put("/mag/easemob/ChatGroups/removeGroupsUser", ChatRoutes::removeMember);
        r.put("/mag/easemob/ChatGroups/updateGroupsAuditStatus", ChatRoutes::audit);
        r.put("/mag/easemob/ChatGroups/pageApplyJoinMember", ChatRoutes::applies);
        r.put("/mag/easemob/ChatGroups/agreedApplyJoinMember", ChatRoutes::agree);
        r.put("/mag/easemob/ChatGroups/deleteApplyJoinMember", ChatRoutes::deleteApply);
        r.put("/msg/sendMsg", ChatRoutes::sendMsg);
        r.put("/msg/unReadMsg", ChatRoutes::unread);
        r.put("/msg/groupMsg", ChatRoutes::groupMessages);
        r.put("/msg/msgHistory", ChatRoutes::history);
    }

    // ---- people

    /** A user as the lists show one, its id under idKey. */
    static JSONObject person(JSONObject user, String idKey) {
        // The fresh JSONObject(true) keeps its keys in insertion order. The certificate, group
        // icon and medal fields are always empty strings here.
        JSONObject p = new JSONObject(true);
        p.put(idKey, user.get("user_id"));
        p.put("name", user.get("name"));
        p.put("head", user.get("head"));
        p.put("certPicUrl", "");
        p.put("group_ico_src", "");
        p.put("medalPicUrl", "");
        return p;
    }

    /** The users related to user_id (else the caller) by follows (user_id follows other_id): fans or follows. */
    static Object relations(Req req, String self, String other, String countKey) {
        // The user_id param is used unless it is missing, empty or the literal text "null";
        // otherwise the signed-in caller's id is used, and with neither the reply is signedOut.
        Object id = req.params.containsKey("user_id") && !req.param("user_id").isEmpty() && !"null".equals(req.param("user_id"))
                ? req.param("user_id") : req.user() == null ? null : req.user().get("user_id");
        if (id == null) {
            return Reply.signedOut();
        }
        List<JSONObject> people = new ArrayList<>();
        // Follow rows that point at a user no longer in users are dropped, so the count below
        // covers only users that exist.
        for (JSONObject follow : Store.where("follows", self, id)) {
            JSONObject user = Store.find("users", "user_id", follow.get(other));
            if (user != null) {
                people.add(person(user, "user_id"));
            }
        }
        JSONObject reply = Reply.page(req, people);
        // The count is people.size(), taken from the whole list that was handed to Reply.page.
        reply.put(countKey, people.size());
        return reply;
    }

    /**
     * Builds the contacts index: the caller's follows (keyed "id" rather than "user_id"), every
     * assistant as an official account, and the counts of friends, fans, follows and groups.
     */
    static Object searchIndex(Req req) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        Object id = me.get("user_id");
        List<JSONObject> follows = new ArrayList<>();
        for (JSONObject follow : Store.where("follows", "user_id", id)) {
            JSONObject user = Store.find("users", "user_id", follow.get("other_id"));
            if (user != null) {
                follows.add(person(user, "id"));
            }
        }
        JSONArray official = new JSONArray();
        for (Object o : Store.list("assistants")) {
            JSONObject a = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            row.put("id", a.get("id"));
            row.put("name", a.get("name"));
            row.put("head", a.get("pic_url"));
            official.add(row);
        }
        JSONObject reply = Reply.page(req, follows);
        reply.put("official_customer_arr", official);
        // friend_count and follow_count are the same number. fans_count counts raw follow rows,
        // including rows whose user no longer exists.
        reply.put("friend_count", follows.size());
        reply.put("fans_count", Store.where("follows", "other_id", id).size());
        reply.put("follow_count", follows.size());
        reply.put("group_count", Store.where("chat_group_members", "user_id", id).size());
        return reply;
    }

    // ---- letters and the customer-service chat

    /** The page'th last step items, oldest first. */
    static List<JSONObject> lastPage(Req req, List<JSONObject> items) {
        // Pages are counted back from the end. With 45 items and step 20, page 1 gives items 25 to
        // 44, page 2 gives 5 to 24, page 3 gives 0 to 4 and page 4 gives none. A page or step
        // below 1 is raised to 1.
        int step = Math.max(1, req.intParam("step", 20));
        int to = Math.max(0, items.size() - (Math.max(1, req.intParam("page", 1)) - 1) * step);
        return items.subList(Math.max(0, to - step), to);
    }

    static Object letters(Req req) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        String myId = me.getString("user_id");
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : Store.list("letters")) {
            JSONObject letter = (JSONObject) o;
            String from = letter.getString("from_id"), to = letter.getString("to_id");
            // Only letters between the caller and uid are kept, in either direction. getString
            // turns both ids into text, so the int to_id stored by sendLetter still matches the
            // string param.
            if (from.equals(myId) && to.equals(req.param("uid")) || from.equals(req.param("uid")) && to.equals(myId)) {
                JSONObject row = new JSONObject(true);
                row.put("id", letter.get("id"));
                row.put("content", letter.get("content"));
                row.put("head", Store.find("users", "user_id", from).get("head"));
                row.put("is_self", from.equals(myId));
                row.put("create_time", letter.get("create_time"));
                rows.add(row);
            }
        }
        return Reply.list(lastPage(req, rows));
    }

    /**
     * The checks run in order: signed in, then the recipient exists, then the content is not
     * blank. The time is stored in seconds.
     */
    static Object sendLetter(Req req) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        if (Store.find("users", "user_id", req.param("uid")) == null) {
            return Reply.fail("1006", "用户不存在");
        }
        if (req.param("content").trim().isEmpty()) {
            return Reply.fail("400", "请输入内容");
        }
        JSONObject letter = new JSONObject(true);
        letter.put("from_id", me.get("user_id"));
        letter.put("to_id", req.intParam("uid", 0));
        letter.put("content", req.param("content"));
        letter.put("create_time", System.currentTimeMillis() / 1000);
        return Reply.ok(Store.add("letters", "id", letter));
    }

    /** The items of a kind whose key has the value, newest (highest id) first. */
    static List<JSONObject> newestFirst(String kind, String key, Object value) {
        // The newest-first order holds only as long as where returns rows in stored order with ids
        // rising.
        List<JSONObject> found = Store.where(kind, key, value);
        Collections.reverse(found);
        return found;
    }

    /** The caller's service chat, newest first. */
    static Object serviceChats(Req req) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject msg : newestFirst("service_chats", "user_id", me.get("user_id"))) {
            // The row is cloned so is_self and head go onto the copy and not the stored message. A
            // row without from_service counts as the caller's own.
            JSONObject row = (JSONObject) msg.clone();
            row.put("is_self", !msg.getBooleanValue("from_service"));
            row.put("head", row.getBooleanValue("is_self") ? me.get("head") : "");
            rows.add(row);
        }
        return Reply.page(req, rows);
    }

    /** message is the text, or with is_pic the aid of an uploaded picture. */
    static Object serviceChat(Req req) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        // Boolean.parseBoolean accepts only "true", in any case, so "1" is taken as a text
        // message.
        boolean pic = Boolean.parseBoolean(req.param("is_pic"));
        JSONObject attachment = pic ? Store.find("attachments", "aid", req.param("message")) : null;
        // A picture must name an aid that exists in attachments, while a text message must not be
        // blank. A picture is stored with empty content and the attachment's url.
        if (pic ? attachment == null : req.param("message").trim().isEmpty()) {
            return Reply.fail("400", pic ? "图片不存在" : "请输入内容");
        }
        JSONObject msg = new JSONObject(true);
        msg.put("user_id", me.get("user_id"));
        msg.put("from_service", false);
        msg.put("content", pic ? "" : req.param("message"));
        msg.put("is_pic", pic);
        msg.put("pic_url", pic ? attachment.get("url") : "");
        msg.put("create_time", System.currentTimeMillis() / 1000);
        return Reply.ok(Store.add("service_chats", "id", msg));
    }

    /** What an assistant sent (not its users' messages), newest first, with its picture as head. */
    static Object assistantHistory(Req req) {
        JSONObject assistant = Store.find("assistants", "id", req.param("id"));
        if (assistant == null) {
            return Reply.fail("404", "助手不存在");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject msg : newestFirst("assistant_msgs", "assistant_id", assistant.get("id"))) {
            // Rows without a user_id are the assistant's own; rows that users sent to it are
            // skipped.
            if (msg.get("user_id") == null) {
                JSONObject row = (JSONObject) msg.clone();
                row.put("head", assistant.get("pic_url"));
                rows.add(row);
            }
        }
        return Reply.page(req, rows);
    }

    /**
     * An assistant's messages to the caller, oldest first, as chat messages (id, from, from_head, content): the last step,
     * or with msg_id the step before that message. A content param is the caller's own message to the assistant.
     */
    static Object assistantMessages(Req req) {
        JSONObject me = req.user();
        JSONObject assistant = Store.find("assistants", "id", req.param("id"));
        if (me == null || assistant == null) {
            // When both are missing, signedOut is given ahead of the assistant error.
            return me == null ? Reply.signedOut() : Reply.fail("404", "助手不存在");
        }
        // The caller's message is saved before the list is built, so the reply already includes
        // it.
        if (!req.param("content").trim().isEmpty()) {
            JSONObject msg = new JSONObject(true);
            msg.put("assistant_id", assistant.get("id"));
            msg.put("user_id", me.get("user_id"));
            msg.put("content", req.param("content"));
            msg.put("create_time", System.currentTimeMillis() / 1000);
            Store.add("assistant_msgs", "msg_id", msg);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject msg : Store.where("assistant_msgs", "assistant_id", assistant.get("id"))) {
            Object owner = msg.get("user_id");
            // msg_id defaults to Integer.MAX_VALUE, which lets every message through. Messages
            // from other users are left out; the assistant's own, which have no owner, are kept.
            if (msg.getIntValue("msg_id") < req.intParam("msg_id", Integer.MAX_VALUE) && (owner == null || owner.equals(me.get("user_id")))) {
                JSONObject row = new JSONObject(true);
                row.put("id", msg.get("msg_id"));
                row.put("from", owner == null ? "assistant_" + assistant.get("id") : USER_PREFIX + owner);
                row.put("from_head", owner == null ? assistant.get("pic_url") : me.get("head"));
                row.put("content", msg.get("content"));
                rows.add(row);
            }
        }
        // With msg_id 50 and step 20, the reply is the 20 messages nearest below id 50, oldest
        // first.
        return Reply.list(lastPage(req, rows));
    }

    /** Users with a location, nearest to the caller's first, with the distance as text. */
    static Object nearby(Req req) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        JSONObject here = Store.find("locations", "user_id", me.get("user_id"));
        // Without a stored location for the caller there is nothing to measure from, so the
        // request is refused.
        if (here == null) {
            return Reply.fail("400", "请先开启定位");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : Store.list("locations")) {
            JSONObject there = (JSONObject) o;
            JSONObject user = Store.find("users", "user_id", there.get("user_id"));
            if (user == null || user == me) {
                continue;
            }
            JSONObject row = person(user, "user_id");
            row.put("km", MeetRoutes.km(here, there));
            // A distance of 1.234 km is shown as "1.23km".
            row.put("distance_info", String.format("%.2fkm", row.getDoubleValue("km")));
            row.put("sex", user.getIntValue("sex"));
            String birth = user.getString("birth");
            // The age is the current year minus the year part before the first '-' of birth, so
            // the month and day are ignored. An empty birth gives "".
            row.put("birth_age", birth == null || birth.isEmpty() ? "" : String.valueOf(java.time.LocalDate.now().getYear() - Integer.parseInt(birth.split("-")[0])));
            row.put("sign", user.get("sign"));
            rows.add(row);
        }
        // Rows are sorted before paging, so page 1 holds the nearest users.
        rows.sort(Comparator.comparingDouble(row -> row.getDoubleValue("km")));
        return Reply.page(req, rows);
    }

    // ---- groups

    /** The group named by id (its number) or groupid / group_id (its chat id). */
    static JSONObject group(Req req) {
        // A non-empty id wins and is matched against group_id. Otherwise the chat id is read from
        // groupid whenever that key is present, even when empty, and only then from group_id.
        if (!req.param("id").isEmpty()) {
            return Store.find("chat_groups", "group_id", req.param("id"));
        }
        return Store.find("chat_groups", "chat_id", req.param(req.params.containsKey("groupid") ? "groupid" : "group_id"));
    }

    static JSONObject member(JSONObject group, Object userId) {
        // Both ids are compared as text, so 12 and "12" match. The first membership found wins,
        // and null means the user is not a member.
        return Store.where("chat_group_members", m -> group.getString("group_id").equals(m.getString("group_id"))
                && String.valueOf(userId).equals(m.getString("user_id"))).stream().findFirst().orElse(null);
    }

    /** The caller's role in the group: 2 owner, 1 manager, 0 member, -1 none. */
    static int role(Req req, JSONObject group) {
        // A signed-out caller gets -1, the same as a non-member.
        JSONObject m = req.user() == null ? null : member(group, req.user().get("user_id"));
        return m == null ? -1 : m.getIntValue("role");
    }

    /** Null when the caller is signed in and the group exists and the caller has at least the role; else the refusal. */
    static JSONObject refuse(Req req, JSONObject group, int least) {
        // Sign-in is checked first, then whether the group exists, then the role. A member (0)
        // calling a route that needs 2 gets 403; with least 0 a non-member is told that they are
        // not in the group.
        if (req.user() == null) {
            return Reply.signedOut();
        }
        if (group == null) {
            return Reply.fail("404", "群组不存在");
        }
        return role(req, group) < least ? Reply.fail("403", least > 0 ? "没有权限" : "你不在该群中") : null;
    }

    static Object groupInfo(Req req) {
        JSONObject group = group(req);
        JSONObject refusal = refuse(req, group, 0);
        if (refusal != null) {
            return refusal;
        }
        int role = role(req, group);
        JSONObject data = new JSONObject(true);
        data.put("group_id", group.get("group_id"));
        data.put("name", group.get("name"));
        data.put("announcement", group.get("announcement"));
        data.put("members_number", Store.where("chat_group_members", "group_id", group.get("group_id")).size());
        data.put("need_audit", group.get("need_audit"));
        data.put("qrcode_url", group.get("qrcode_url"));
        data.put("is_master", role == 2);
        data.put("is_manager", role == 1);
        // Only requests still waiting (status 0) count toward apply_count.
        int waiting = 0;
        for (JSONObject apply : Store.where("chat_group_applies", "group_id", group.get("group_id"))) {
            waiting += apply.getIntValue("status") == 0 ? 1 : 0;
        }
        data.put("apply_count", waiting);
        return Reply.ok(data);
    }

    /** The caller's own chat settings (private-chat notices, chat picture). */
    static Object setUser(Req req, String key, Object value) {
        if (req.user() == null) {
            return Reply.signedOut();
        }
        // The value is stored as given: a boolean for the notice setting, the icon url string for
        // the picture.
        req.user().put(key, value);
        return Reply.ok(null);
    }

    static Object noDisturb(Req req) {
        JSONObject group = group(req);
        JSONObject refusal = refuse(req, group, 0);
        if (refusal != null) {
            return refusal;
        }
        // refuse above has already proved the caller is a member, so member() is not null here.
        // This is a flag per group, unlike the user-wide chat_no_disturb.
        member(group, req.user().get("user_id")).put("no_disturb", req.intParam("open", -1) == 1);
        return Reply.ok(null);
    }

    static Object dismiss(Req req) {
        JSONObject group = group(req);
        JSONObject refusal = refuse(req, group, 2);
        if (refusal != null) {
            return refusal;
        }
        // Memberships are removed before the group itself. Only the owner (role 2) gets this far.
        Store.list("chat_group_members").removeAll(Store.where("chat_group_members", "group_id", group.get("group_id")));
        Store.list("chat_groups").remove(group);
        return Reply.ok(null);
    }

    static Object quit(Req req) {
        JSONObject group = group(req);
        JSONObject refusal = refuse(req, group, 0);
        if (refusal != null) {
            return refusal;
        }
        // The owner cannot leave; only dismiss removes the owner's group.
        if (role(req, group) == 2) {
            return Reply.fail("403", "群主不能退出，请解散该群");
        }
        Store.list("chat_group_members").remove(member(group, req.user().get("user_id")));
        return Reply.ok(null);
    }

    /** The group's members (least -1) or its managers (least 1), owner first. */
    static Object members(Req req, int least) {
        JSONObject group = group(req);
        JSONObject refusal = refuse(req, group, 0);
        if (refusal != null) {
            return refusal;
        }
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> members = Store.where("chat_group_members", "group_id", group.get("group_id"));
        // Sorting by negative role puts the owner first, then managers, then members. List.sort is
        // stable, so equal roles keep their stored order.
        members.sort(Comparator.comparingInt(m -> -m.getIntValue("role")));
        for (JSONObject m : members) {
            JSONObject user = Store.find("users", "user_id", m.get("user_id"));
            if (user != null && (least < 0 || m.getIntValue("role") == least)) {
                JSONObject row = person(user, "user_id");
                row.put("role", m.get("role"));
                row.put("black", m.getBooleanValue("black"));
                rows.add(row);
            }
        }
        return Reply.page(req, rows);
    }

    /** user_id's membership, when the caller may manage it: owner or manager, above its role; else refusal[0]. */
    static JSONObject managed(Req req, JSONObject[] refusal) {
        JSONObject group = group(req);
        refusal[0] = refuse(req, group, 1);
        JSONObject m = refusal[0] != null ? null : member(group, req.param("user_id"));
        if (refusal[0] == null && m == null) {
            refusal[0] = Reply.fail("1006", "该用户不在群中");
        } else if (m != null && m.getIntValue("role") >= role(req, group)) {
            refusal[0] = Reply.fail("403", "没有权限");
        }
        return m;
    }

    static Object setMember(Req req, String key, Object value) {
        JSONObject[] refusal = new JSONObject[1];
        JSONObject m = managed(req, refusal);
        if (refusal[0] != null) {
            return refusal[0];
        }
        // Used for mute, unmute and demote; only the named key of the target's membership changes.
        m.put(key, value);
        return Reply.ok(null);
    }

    static Object removeMember(Req req) {
        JSONObject[] refusal = new JSONObject[1];
        JSONObject m = managed(req, refusal);
        if (refusal[0] != null) {
            return refusal[0];
        }
        Store.list("chat_group_members").remove(m);
        return Reply.ok(null);
    }

    static Object blocked(Req req) {
        JSONObject group = group(req);
        JSONObject refusal = refuse(req, group, 0);
        if (refusal != null) {
            return refusal;
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : Store.where("chat_group_members", "group_id", group.get("group_id"))) {
            // Only muted members are listed, and the list is not paged.
            if (m.getBooleanValue("black")) {
                rows.add(person(Store.find("users", "user_id", m.get("user_id")), "user_id"));
            }
        }
        return Reply.list(rows);
    }

    static Object audit(Req req) {
        JSONObject group = group(req);
        JSONObject refusal = refuse(req, group, 2);
        if (refusal != null) {
            return refusal;
        }
        // Owner only. The raw param text is stored as need_audit.
        group.put("need_audit", req.param("need_audit"));
        return Reply.ok(null);
    }

    static Object applies(Req req) {
        JSONObject group = group(req);
        JSONObject refusal = refuse(req, group, 1);
        if (refusal != null) {
            return refusal;
        }
        List<JSONObject> rows = new ArrayList<>();
        // Every request is listed, whatever its status, newest first; managers and the owner may
        // see them.
        for (JSONObject apply : newestFirst("chat_group_applies", "group_id", group.get("group_id"))) {
            JSONObject row = person(Store.find("users", "user_id", apply.get("user_id")), "user_id");
            row.put("id", apply.get("id"));
            row.put("reason", apply.get("reason"));
            row.put("status", apply.get("status"));
            rows.add(row);
        }
        return Reply.page(req, rows);
    }

    /** The join request of id, with the refusal when the caller may not handle it (refusal[0]). */
    static JSONObject apply(Req req, JSONObject[] refusal) {
        JSONObject apply = Store.find("chat_group_applies", "id", req.param("id"));
        // The group comes from the request's own group_id, not from the params. An unknown id
        // leaves the group null, so a signed-in caller is told the group does not exist.
        JSONObject group = apply == null ? null : Store.find("chat_groups", "group_id", apply.get("group_id"));
        refusal[0] = refuse(req, group, 1);
        return apply;
    }

    static Object agree(Req req) {
        JSONObject[] refusal = new JSONObject[1];
        JSONObject apply = apply(req, refusal);
        if (refusal[0] != null) {
            return refusal[0];
        }
        // Only a waiting request becomes agreed (2) and adds a plain member. Agreeing a second
        // time changes nothing and still answers ok.
        if (apply.getIntValue("status") == 0) {
            apply.put("status", 2);
            JSONObject m = new JSONObject(true);
            m.put("group_id", apply.get("group_id"));
            m.put("user_id", apply.get("user_id"));
            m.put("role", 0);
            Store.list("chat_group_members").add(m);
        }
        return Reply.ok(null);
    }

    static Object deleteApply(Req req) {
        JSONObject[] refusal = new JSONObject[1];
        JSONObject apply = apply(req, refusal);
        if (refusal[0] != null) {
            return refusal[0];
        }
        // The request is removed whatever its status.
        Store.list("chat_group_applies").remove(apply);
        return Reply.ok(null);
    }

    // ---- the chat host: to is a user ("user_" + id, type 1) or a group's chat id (type 2)

    /** A message as the app reads it: with the sender's name and head, and the name of the user or group it went to. */
    static JSONObject message(JSONObject msg) {
        JSONObject row = (JSONObject) msg.clone();
        // The clone drops the internal read flag, so the stored message keeps it while the reply
        // does not carry it.
        row.remove("read");
        JSONObject from = Store.find("users", "user_id", msg.getString("from").substring(USER_PREFIX.length()));
        // Type 2 names a group by chat id; any other type is read as a user address. A sender or
        // recipient that is not found gives empty names.
        JSONObject to = msg.getIntValue("type") == 2 ? Store.find("chat_groups", "chat_id", msg.get("to"))
                : Store.find("users", "user_id", msg.getString("to").substring(USER_PREFIX.length()));
        row.put("from_name", from == null ? "" : from.get("name"));
        row.put("from_head", from == null ? "" : from.get("head"));
        row.put("to_name", to == null ? "" : to.get("name"));
        return row;
    }

    static Object sendMsg(Req req) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        String to = req.param("to");
        // Only type 2 is a group message; any other type goes through the user checks.
        if (req.intParam("type", 1) == 2) {
            JSONObject group = Store.find("chat_groups", "chat_id", to);
            JSONObject m = group == null ? null : member(group, me.get("user_id"));
            if (m == null) {
                return Reply.fail("403", "你不在该群中");
            }
            // A muted member (black set) may not post to the group.
            if (m.getBooleanValue("black")) {
                return Reply.fail("403", "你已被禁言");
            }
        } else if (!to.startsWith(USER_PREFIX) || Store.find("users", "user_id", to.substring(USER_PREFIX.length())) == null) {
            return Reply.fail("1006", "用户不存在");
        } else if (Store.where("blacks", "user_id", to.substring(USER_PREFIX.length())).stream().anyMatch(b -> b.getString("other_id").equals(me.getString("user_id")))) {
            return Reply.fail("403", "对方已将你加入黑名单");
        }
        JSONObject msg = new JSONObject(true);
        msg.put("from", USER_PREFIX + me.get("user_id"));
        msg.put("to", to);
        msg.put("type", req.intParam("type", 1));
        msg.put("content", req.param("content"));
        // Chat times are in milliseconds, unlike letters and the service chat, which use seconds.
        msg.put("time", System.currentTimeMillis());
        return Reply.ok(message(Store.add("chat_msgs", "id", msg)));
    }

    /** One-to-one messages to the caller not pulled before; they count as read now. */
    static Object unread(Req req) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject msg : Store.where("chat_msgs", "to", USER_PREFIX + me.get("user_id"))) {
            // Marking each message as read while it is pulled means a second call returns only
            // what arrived since. Group messages are never returned here.
            if (!msg.getBooleanValue("read")) {
                msg.put("read", true);
                rows.add(message(msg));
            }
        }
        return Reply.list(rows);
    }

    /** A group's messages after the message id after (0: all), for a member. */
    static Object groupMessages(Req req) {
        JSONObject group = group(req);
        JSONObject refusal = refuse(req, group, 0);
        if (refusal != null) {
            return refusal;
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject msg : Store.where("chat_msgs", "to", group.get("chat_id"))) {
            // The client passes the last id it has; only ids strictly greater are returned.
            if (msg.getIntValue("id") > req.intParam("after", 0)) {
                rows.add(message(msg));
            }
        }
        return Reply.list(rows);
    }

    /** The step messages of a conversation (to: a user or a group's chat id) before the message id before, oldest first. */
    static Object history(Req req) {
        JSONObject me = req.user();
        if (me == null) {
            return Reply.signedOut();
        }
        String self = USER_PREFIX + me.get("user_id"), with = req.param("to");
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : Store.list("chat_msgs")) {
            JSONObject msg = (JSONObject) o;
            String from = msg.getString("from"), to = msg.getString("to");
            // A group message belongs to the conversation by its chat id alone, whoever sent it. A
            // one-to-one message belongs to it in either direction between the caller and with.
            boolean in = msg.getIntValue("type") == 2 ? to.equals(with) : from.equals(self) && to.equals(with) || from.equals(with) && to.equals(self);
            if (in && msg.getIntValue("id") < req.intParam("before", Integer.MAX_VALUE)) {
                rows.add(message(msg));
            }
        }
        // With before=100 and step 20, the reply is the 20 newest messages below id 100, oldest
        // first; a page param steps further back.
        return Reply.list(lastPage(req, rows));
    }
}
