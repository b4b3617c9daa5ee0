package backend;

final class EmployerRoutes {
    static void install() {
    }
}
