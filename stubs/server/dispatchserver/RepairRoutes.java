/* Dispatch server stand-in: the paths of repair orders. */
package dispatchserver;

final class RepairRoutes {

    private RepairRoutes() {
    }

    static void register(DispatchServer server) {
    }
}
