/* Dispatch server stand-in: the paths of maintenance messages and warnings. */
package dispatchserver;

final class MaintainRoutes {

    private MaintainRoutes() {
    }

    static void register(DispatchServer server) {
    }
}
