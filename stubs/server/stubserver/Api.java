// Stand-in for the app's server, written for the tests and the start command: what all areas share.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the endpoint groups: the reply envelopes the two app clients read, and access to the
 * data. In the data, keys spelled as the app's models spell them are sent as they are; English keys
 * (RoomIDs, readBy, live, history, energy ...) are the server's own.
 */
abstract class Api {
    final StubServer s;

    Api(StubServer s) {
        this.s = s;
    }

    void on(String route, StubServer.Handler handler) {
        s.on(route, handler);
    }

    // ---- index.php envelope (NetworkHttpClient / NetworkClientInterface) ----

    static StubServer.Reply ok(JsonElement data) {
        return envelope(1, data, "");
    }

    static StubServer.Reply fail(String errorMsg) {
        return envelope(0, new JsonObject(), errorMsg);
    }

    static StubServer.Reply tokenInvalid() {
        return envelope(-1, new JsonObject(), "登录已失效，请重新登录");
    }

    private static StubServer.Reply envelope(int status, JsonElement data, String errorMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.add("data", data);
        o.addProperty("errorMsg", errorMsg);
        return StubServer.Reply.json(o);
    }

    // ---- data platform envelope (NetworkHttpClient2) ----

    static StubServer.Reply dpOk(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 10000);
        o.add("data", data);
        o.addProperty("msg", "成功");
        return StubServer.Reply.json(o);
    }

    static StubServer.Reply dpFail(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return StubServer.Reply.json(o);
    }

    // ---- data ----

    JsonObject data() {
        return s.data;
    }

    /** The records of a top-level list of the data (users, rooms, orders ...). */
    List<JsonObject> list(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray(table)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The first record of table whose key reads value (compared as text), or null. */
    JsonObject find(String table, String key, String value) {
        for (JsonObject o : list(table)) {
            if (value != null && value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A copy of o with only the given keys (those it has). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k).deepCopy());
            }
        }
        return out;
    }

    static boolean contains(JsonArray a, String value) {
        if (a != null) {
            for (JsonElement e : a) {
                if (e.getAsString().equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether user may see record (by its RoomID): a user without RoomIDs sees every room. */
    static boolean canSee(JsonObject user, JsonObject record) {
        return !user.has("RoomIDs") || contains(user.getAsJsonArray("RoomIDs"), str(record, "RoomID"));
    }

    /** The rooms user may see. */
    List<JsonObject> rooms(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : list("rooms")) {
            if (canSee(user, room)) {
                out.add(room);
            }
        }
        return out;
    }

    /** The orders user is concerned with: those of the user's rooms; a 用户类型 4 user only those assigned to him. */
    List<JsonObject> orders(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list("orders")) {
            if (canSee(user, o) && (user.get("用户类型").getAsInt() != 4
                    || str(user, "UserID").equals(str(o, "指派人员ID")))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Whether user has not read record yet (its readBy lacks the user). */
    static boolean unread(JsonObject user, JsonObject record) {
        return !contains(record.getAsJsonArray("readBy"), str(user, "UserID"));
    }

    /** Page pageNum (1-based) of size numPerPage of all, as sent by the list screens. */
    static JsonArray page(List<? extends JsonElement> all, int pageNum, int numPerPage) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (pageNum - 1) * numPerPage); i < all.size() && i < pageNum * numPerPage; i++) {
            out.add(all.get(i).deepCopy());
        }
        return out;
    }
}
