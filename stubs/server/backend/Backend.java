// Server stand-in (test only): the app's backend on this machine. Tests and the start command call start() in
// their JVM (run with -Djdk.net.hosts.file=stubs/server/hosts and the build's trust store); the app's own URLs
// then reach this server on 127.0.0.1:80 and :443. This class is the whole API that tests use.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Backend {

    private Backend() {
    }

    /** Starts the server once per JVM (ports 80 and 443 of 127.0.0.1); later calls do nothing. */
    public static void start() {
        synchronized (System.getProperties()) {
            if (System.getProperties().get("backend.server") != null) {
                return;
            }
            synchronized (Store.LOCK) {
                if (!Store.loaded()) {
                    Store.reset();
                }
            }
            try {
                System.getProperties().put("backend.server", Server.listen());
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in could not start", e);
            }
        }
    }

    /** Forgets all users, stores, jobs, applications, messages, codes and payments (reference data stays). */
    public static void reset() {
        synchronized (Store.LOCK) {
            Store.reset();
        }
    }

    /** A phone number that no account uses yet. */
    public static String freshPhone() {
        synchronized (Store.LOCK) {
            String phone;
            do {
                phone = "139" + Util.code().substring(0, 4) + Util.code().substring(0, 4);
            } while (Store.first("user", "mobile", phone) != null || Store.codes().containsKey(phone));
            return phone;
        }
    }

    /** The last verification code the server sent to the phone (by SMS or voice), or null. */
    public static String lastCode(String phone) {
        synchronized (Store.LOCK) {
            List<String> sent = Store.codes().get(phone);
            return sent == null || sent.isEmpty() ? null : sent.get(sent.size() - 1);
        }
    }

    /** The seeker id (userId) of the account of the phone, or null. */
    public static String userId(String phone) {
        synchronized (Store.LOCK) {
            Map<String, Object> u = Store.first("user", "mobile", phone);
            return u == null ? null : Util.text(u.get("id"));
        }
    }

    /** The employer id (companyid) of the account of the phone, or null. */
    public static String companyId(String phone) {
        synchronized (Store.LOCK) {
            Map<String, Object> u = Store.first("user", "mobile", phone);
            Map<String, Object> c = u == null ? null : Store.first("company", "user_id", u.get("id"));
            return c == null ? null : Util.text(c.get("id"));
        }
    }

    /** An operator approves the company's certification photos that the app sent (licence and card): state 2. */
    public static void approveCertification(String companyId) {
        synchronized (Store.LOCK) {
            Map<String, Object> c = Store.get("company", companyId);
            if (c == null) {
                throw new IllegalArgumentException("no company " + companyId);
            }
            for (String state : new String[]{"is_auth", "is_card_auth"}) {
                if ("1".equals(Util.text(c.get(state)))) {
                    c.put(state, "2");
                }
            }
        }
    }

    /** Marks an order (red packet, package, recharge) paid: the payment paths then answer paid for it. */
    public static void markPaid(String orderId) {
        synchronized (Store.LOCK) {
            Map<String, Object> order = Store.get("order", orderId);
            if (order == null) {
                throw new IllegalArgumentException("no order " + orderId);
            }
            PayRoutes.paid(order);
        }
    }

    /**
     * Copies of the records of a table whose fields equal the given values (key, value, ...). The tables the
     * requests fill: user (seeker, id = userId, with mobile and password), company (employer, id = companyid,
     * user_id), merchant (store), job (status 1 open, 0 ended, deleted), apply (status 1 new, 2 invited, 3 backup,
     * 4 not suitable), collect, interview, work, edu, photo, visitor (resume views), guest (job views), talk,
     * message (to_kind user/company, to_id), order (kind hb/resume/recharge, status unpaid/paid), redpack, grab,
     * wallet_log, card, topic, review, comment, report, black, exchange, lazy, interest, feedback, device.
     */
    public static List<Map<String, Object>> records(String table, Object... keyValues) {
        synchronized (Store.LOCK) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : Store.where(table, keyValues)) {
                out.add(new LinkedHashMap<>(r));
            }
            return out;
        }
    }

    /**
     * Adds operator content, which only the operators of the real backend make and no request of the app does
     * (ad: home and splash banners; article: discover articles; fair: job fairs; course, activity), as a record of
     * the given fields (key, value, ...); returns its id.
     */
    public static String publish(String table, Object... keyValues) {
        synchronized (Store.LOCK) {
            return Util.text(Store.insert(table, Util.rec(keyValues)).get("id"));
        }
    }

    /** The paths asked for that the server does not answer (method, host and path), oldest first. */
    public static List<String> unknownPaths() {
        synchronized (Store.LOCK) {
            return new ArrayList<>(Store.unknown());
        }
    }

    /** The requests that reached the server over plain HTTP, not HTTPS (host and path), oldest first. */
    public static List<String> plainRequests() {
        synchronized (Store.LOCK) {
            return new ArrayList<>(Store.plain());
        }
    }

    /** Starts the server and waits (for trying it with curl). */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("backend stand-in listening on 127.0.0.1:80 and :443");
        Thread.currentThread().join();
    }
}
