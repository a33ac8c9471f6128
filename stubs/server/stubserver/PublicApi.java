// Stand-in for the app's server, written for the tests and the start command: the Public module.
package stubserver;

/**
 * index.php?g=App&m=Public: the account tab (contact phone, password, feedback).
 */
class PublicApi extends Api {

    PublicApi(StubServer s) {
        super(s);
    }
}
