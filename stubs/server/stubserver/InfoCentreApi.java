// Stand-in for the app's server, written for the tests and the start command: the InfoCentre modules.
package stubserver;

import com.google.gson.JsonObject;

/**
 * index.php?g=App&m=InfoCentre and m=InfoCentreNew: events, reminders, work orders and their steps,
 * reports, ratings and monthly reports.
 */
class InfoCentreApi extends Api {

    InfoCentreApi(StubServer s) {
        super(s);
        on("InfoCentre/get_messagenum", this::getMessageNum);
    }

    /** 角标: the user's unread events and reminders (of his rooms) and unread orders → {"角标"} */
    StubServer.Reply getMessageNum(Req r) {
        int num = 0;
        for (String table : new String[]{"events", "reminders"}) {
            for (JsonObject o : list(table)) {
                if (canSee(r.user, o) && unread(r.user, o)) {
                    num++;
                }
            }
        }
        for (JsonObject o : orders(r.user)) {
            if (unread(r.user, o)) {
                num++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("角标", num);
        return ok(o);
    }
}
