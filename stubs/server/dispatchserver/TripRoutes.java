/* Dispatch server stand-in: the paths of out-of-bus and trip counts. */
package dispatchserver;

final class TripRoutes {

    private TripRoutes() {
    }

    static void register(DispatchServer server) {
    }
}
