/* Dispatch server stand-in: the paths of bus search, track playback, mileage. */
package dispatchserver;

final class SearchRoutes {

    private SearchRoutes() {
    }

    static void register(DispatchServer server) {
    }
}
