package standin.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in server, user part: sign-in by account and password or by phone and SMS code, registration, SMS codes
 * (made up per request, printed to the log, checked on use), binding a phone, user info (with the count of its labels).
 * Refusals: 1000 signed out, 1001 wrong password, 1002 wrong SMS code, 1003 name taken, 1004 no phone bound yet,
 * 1005 phone bound to another account, 1006 no such user, 400 a param missing.
 */
class UserRoutes {
    static final Random random = new Random();

    static void add(Map<String, Route> r) {
        for (String code : new String[]{"/mag/user/v1/user/registerPhoneCode", "/mag/user/v1/user/phoneLoginCode",
                "/mag/user/v1/User/bindPhoneCode", "/mag/user/v1/User/changePswdPhoneCode"}) {
            r.put(code, UserRoutes::sendCode);
        }
        r.put("/mag/user/v1/user/registerPhoneCodeValidate", UserRoutes::validateCode);
        r.put("/mag/user/v1/user/changePassword", UserRoutes::changePassword);
        r.put("/mag/user/v1/user/qqLogin", req -> thirdLogin(req, "qq_openid"));
        r.put("/mag/user/v1/user/wxLogin", req -> thirdLogin(req, "wx_openid"));
        r.put("/mag/user/v1/user/login", UserRoutes::login);
        r.put("/mag/user/v1/user/phoneLogin", UserRoutes::phoneLogin);
        r.put("/mag/user/v1/user/register", UserRoutes::register);
        r.put("/mag/user/v1/User/bindPhone", UserRoutes::bindPhone);
        r.put("/mag/user/v1/user/myInfo", req -> UserAreaRoutes.signedIn(req, me -> view(me)
                .fluentPut("selectedTagCount", Store.where("user_tags", "user_id", me.get("user_id")).size())));
        r.put("/mag/user/v1/user/updateUser", UserRoutes::update);
        r.put("/mag/user/v1/user/changUserHead", UserRoutes::changeHead);
        r.put("/mag/user/v1/user/bindQQ", req -> bindOpenid(req, "qq_openid"));
        r.put("/mag/user/v1/user/bindWx", req -> bindOpenid(req, "wx_openid"));
    }

    static Object sendCode(Req req) {
        String phone = req.param("phone");
        if (phone.isEmpty()) {
            return Reply.fail("400", "请输入手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        Store.db.getJSONObject("sms").put(phone, code);
        System.out.println("stand-in: SMS code for +" + req.param("country_code") + " " + phone + ": " + code);
        return Reply.ok(null);
    }

    /** Refuses a wrong code (1002) or a phone that another user holds (1005); else null. */
    static JSONObject checkPhone(Req req, JSONObject self) {
        String phone = req.param("phone");
        String code = Store.db.getJSONObject("sms").getString(phone);
        if (phone.isEmpty() || code == null || !code.equals(req.param("code"))) {
            return Reply.fail("1002", "验证码错误");
        }
        JSONObject holder = Store.find("users", "phone", phone);
        if (holder != null && holder != self) {
            return Reply.fail("1005", "手机号已绑定其他账号");
        }
        return null;
    }

    static Object validateCode(Req req) {
        JSONObject refusal = checkPhone(req, req.user());
        return refusal != null ? refusal : Reply.ok(null);
    }

    /** A new password for the user of the phone, with that phone's SMS code. */
    static Object changePassword(Req req) {
        JSONObject user = Store.find("users", "phone", req.param("phone"));
        JSONObject refusal = checkPhone(req, user);
        if (refusal != null) {
            return refusal;
        }
        if (user == null) {
            return Reply.fail("1006", "用户不存在");
        }
        if (req.param("password").isEmpty()) {
            return Reply.fail("400", "请输入新密码");
        }
        user.put("password", req.param("password"));
        bind(req, user);
        return Reply.ok(null);
    }

    /** Signs in the user that bound this openid (qq_openid or wx_openid); 1006 when none did yet. */
    static Object thirdLogin(Req req, String key) {
        JSONObject user = req.param("openid").isEmpty() ? null : Store.find("users", key, req.param("openid"));
        return user == null ? Reply.fail("1006", "用户不存在") : signIn(user);
    }

    /** A used code is spent. */
    static void bind(Req req, JSONObject user) {
        user.put("phone", req.param("phone"));
        Store.db.getJSONObject("sms").remove(req.param("phone"));
    }

    /** account is a user's name or phone. A user with no phone is refused (1004) unless phone and code come along. */
    static Object login(Req req) {
        String account = req.param("account");
        JSONObject user = account.isEmpty() ? null : Store.find("users", "name", account);
        if (user == null && !account.isEmpty()) {
            user = Store.find("users", "phone", account);
        }
        if (user == null) {
            return Reply.fail("1006", "用户不存在");
        }
        if (!user.getString("password").equals(req.param("password"))) {
            return Reply.fail("1001", "密码错误");
        }
        if (user.getString("phone").isEmpty()) {
            if (req.param("phone").isEmpty()) {
                return Reply.fail("1004", "请先绑定手机号");
            }
            JSONObject refusal = checkPhone(req, user);
            if (refusal != null) {
                return refusal;
            }
            bind(req, user);
        }
        return signIn(user);
    }

    static Object phoneLogin(Req req) {
        JSONObject user = Store.find("users", "phone", req.param("phone"));
        JSONObject refusal = checkPhone(req, user);
        if (refusal != null) {
            return refusal;
        }
        if (user == null) {
            return Reply.fail("1006", "用户不存在");
        }
        bind(req, user);
        return signIn(user);
    }

    static Object register(Req req) {
        String name = req.param("nickname");
        if (name.isEmpty()) {
            return Reply.fail("400", "请输入用户名");
        }
        if (Store.find("users", "name", name) != null) {
            return Reply.fail("1003", "用户名已存在");
        }
        if (!req.param("phone").isEmpty()) {
            JSONObject refusal = checkPhone(req, null);
            if (refusal != null) {
                return refusal;
            }
        }
        JSONObject user = new JSONObject(true);
        user.put("name", name);
        user.put("password", req.param("password"));
        user.put("head", req.param("head"));
        user.put("sex", req.param("sex"));
        user.put("birth", "");
        user.put("sign", "");
        Store.add("users", "user_id", user);
        bind(req, user);
        return signIn(user);
    }

    /** Signs the user in with a new token; answers the user's info and the token. */
    static Object signIn(JSONObject user) {
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        JSONObject data = view(user);
        data.put("token", user.get("token"));
        return Reply.ok(data);
    }

    /** What others may read of a user. */
    static JSONObject view(JSONObject user) {
        JSONObject view = new JSONObject(true);
        view.putAll(user);
        view.remove("password");
        view.remove("token");
        view.remove("paid");
        return view;
    }

    /** A user as rows show one (common.dataview.model.User and the like): view with id and userId. */
    static JSONObject person(Object userId) {
        JSONObject view = view(Store.find("users", "user_id", userId));
        view.put("id", view.get("user_id"));
        view.put("userId", view.get("user_id"));
        return view;
    }

    static Object bindPhone(Req req) {
        JSONObject user = req.user();
        if (user == null) {
            return Reply.signedOut();
        }
        JSONObject refusal = checkPhone(req, user);
        if (refusal != null) {
            return refusal;
        }
        bind(req, user);
        return Reply.ok(null);
    }

    static Object update(Req req) {
        JSONObject user = req.user();
        if (user == null) {
            return Reply.signedOut();
        }
        for (String key : new String[]{"name", "sex", "birth", "sign"}) {
            if (req.params.containsKey(key)) {
                user.put(key, req.param(key));
            }
        }
        return Reply.ok(view(user));
    }

    /** The uploaded picture becomes the caller's head; data is its URL. */
    static Object changeHead(Req req) {
        JSONObject user = req.user();
        if (user == null) {
            return Reply.signedOut();
        }
        if (req.files.isEmpty()) {
            return Reply.fail("400", "没有上传文件");
        }
        user.put("head", CommonRoutes.store(req).getString("url"));
        return Reply.ok(user.get("head"));
    }

    /** Keeps the QQ or WeChat openid on the caller. */
    static Object bindOpenid(Req req, String key) {
        JSONObject user = req.user();
        if (user == null) {
            return Reply.signedOut();
        }
        if (req.param("openid").isEmpty()) {
            return Reply.fail("400", "缺少openid");
        }
        user.put(key, req.param("openid"));
        return Reply.ok(null);
    }
}
