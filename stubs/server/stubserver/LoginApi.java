// Stand-in for the app's server, written for the tests and the start command: the Login module.
package stubserver;

import com.google.gson.JsonObject;

/**
 * index.php?g=App&m=Login: contact phone, current app version and login. These requests carry
 * no token.
 */
class LoginApi extends Api {

    LoginApi(StubServer s) {
        super(s);
        on("Login/get_phone", this::getPhone);
        on("Login/check_version", this::checkVersion);
        on("Login/login", this::login);
    }

    /** 忘记密码页的客服电话: {"phone"} */
    StubServer.Reply getPhone(Req r) {
        JsonObject o = new JsonObject();
        o.add("phone", data().get("phone"));
        return ok(o);
    }

    /** 当前版本: VersionModel {"android"} */
    StubServer.Reply checkVersion(Req r) {
        return ok(data().getAsJsonObject("version").deepCopy());
    }

    /** 登录: username/password → UserModel (without password and data-platform token) */
    StubServer.Reply login(Req r) {
        JsonObject user = find("users", "登录名称", r.get("username"));
        if (user == null || !str(user, "password").equals(r.get("password"))) {
            return fail("用户名或密码错误");
        }
        return ok(pick(user, "UserID", "token", "用户类型", "登录名称", "用户显示名称", "联系电话"));
    }
}
