/* Dispatch server stand-in: the paths of information delivery and knowledge base. */
package dispatchserver;

final class InfoRoutes {

    private InfoRoutes() {
    }

    static void register(DispatchServer server) {
    }
}
