/* Dispatch server stand-in: the paths of home pages, rates, messages. */
package dispatchserver;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(DispatchServer server) {
    }
}
