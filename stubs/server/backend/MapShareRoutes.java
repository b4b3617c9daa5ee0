package backend;

final class MapShareRoutes {
    static void install() {
    }
}
