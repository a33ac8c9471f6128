// Stand-in for the app's server, written for the tests and the start command: the Public module.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * index.php?g=App&m=Public: the account tab (contact phone, password, feedback). What is saved is
 * kept on the user (联系电话, password) and in the data's feedback list.
 */
class PublicApi extends Api {

    PublicApi(StubServer s) {
        super(s);
        on("Public/save_phone", this::savePhone);
        on("Public/save_password", this::savePassword);
        on("Public/add_feedback", this::addFeedback);
    }

    /** 修改联系方式: phone (11 digits from 1) → stored as the user's 联系电话 */
    StubServer.Reply savePhone(Req r) {
        String phone = r.get("phone", "").trim();
        if (!phone.matches("1\\d{10}")) {
            return fail("请输入11位手机号码");
        }
        r.user.addProperty("联系电话", phone);
        return ok(new JsonObject());
    }

    /** 修改密码: UserID (the token's user), password1 old, password2 new, password3 its repeat */
    StubServer.Reply savePassword(Req r) {
        if (!str(r.user, "UserID").equals(r.get("UserID"))) {
            return fail("用户不符");
        }
        if (!str(r.user, "password").equals(r.get("password1"))) {
            return fail("旧密码不正确");
        }
        String password = r.get("password2", "");
        if (password.isEmpty() || !password.equals(r.get("password3"))) {
            return fail("两次输入的新密码不一致");
        }
        r.user.addProperty("password", password);
        return ok(new JsonObject());
    }

    /** 意见反馈: phone and content → a record of the feedback list */
    StubServer.Reply addFeedback(Req r) {
        if (r.get("content", "").trim().isEmpty()) {
            return fail("意见不能为空");
        }
        JsonObject o = new JsonObject();
        o.add("UserID", r.user.get("UserID"));
        o.addProperty("phone", r.get("phone", ""));
        o.addProperty("content", r.get("content"));
        o.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        data().getAsJsonArray("feedback").add(o);
        return ok(new JsonObject());
    }
}
