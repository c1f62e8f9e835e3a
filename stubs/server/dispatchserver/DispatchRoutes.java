/* Dispatch server stand-in: the paths of dispatch bus, graph, log, driving record. */
package dispatchserver;

final class DispatchRoutes {

    private DispatchRoutes() {
    }

    static void register(DispatchServer server) {
    }
}
