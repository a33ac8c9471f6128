// Stand-in for the app's server, written for the tests and the start command: the Index module.
package stubserver;

/**
 * index.php?g=App&m=Index: the home tab (cards, followed rooms and services, weekly orders).
 * Users' cards, homeRooms and homeServices in the data.
 */
class IndexApi extends Api {

    IndexApi(StubServer s) {
        super(s);
    }
}
