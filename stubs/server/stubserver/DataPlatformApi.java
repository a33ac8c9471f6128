// Stand-in for the app's server, written for the tests and the start command: the data platform.
package stubserver;

import com.google.gson.JsonObject;

/**
 * The data platform behind NetworkHttpClient2: /login, /export/getCompanyList, /export/getExportUrl
 * and /analyzing/api/... (companies, devices380 and their energy in the data). Every request but
 * /login carries userId and the token /login handed out.
 */
class DataPlatformApi extends Api {

    DataPlatformApi(StubServer s) {
        super(s);
        on("/login", this::login);
    }

    /** 数据平台登录: username/password (the app's login name and password) → {"token"} */
    StubServer.Reply login(Req r) {
        JsonObject user = find("users", "登录名称", r.get("username"));
        if (user == null || !str(user, "password").equals(r.get("password"))) {
            return dpFail(10001, "用户名或密码错误");
        }
        JsonObject o = new JsonObject();
        o.add("token", user.get("dataExportToken"));
        return dpOk(o);
    }
}
