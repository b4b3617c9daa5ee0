package backend;

final class PayRoutes {
    static void install() {
    }

    static void paid(java.util.Map<String, Object> order) {
        order.put("status", "paid");
    }
}
