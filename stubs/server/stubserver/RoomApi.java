// Stand-in for the app's server, written for the tests and the start command: the Room module.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * index.php?g=App&m=Room: cities, areas, rooms, sub-rooms, devices and their readings, photos,
 * videos and a room's orders and reports.
 */
class RoomApi extends Api {

    RoomApi(StubServer s) {
        super(s);
        on("Room/index_citylist", this::indexCityList);
    }

    /** 管辖城市: the cities (in the data's order) that hold a room the user may see → List<String> */
    StubServer.Reply indexCityList(Req r) {
        JsonArray cities = new JsonArray();
        for (JsonObject city : list("cities")) {
            for (JsonObject room : rooms(r.user)) {
                if (str(room, "市").equals(str(city, "市"))) {
                    cities.add(str(city, "市"));
                    break;
                }
            }
        }
        return ok(cities);
    }
}
