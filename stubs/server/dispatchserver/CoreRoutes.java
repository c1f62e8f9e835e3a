/* Dispatch server stand-in: the paths of login, user info, password (core issue). */
package dispatchserver;

final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(DispatchServer server) {
    }
}
