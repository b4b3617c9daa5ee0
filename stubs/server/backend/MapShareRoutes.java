// Server stand-in (test only), groups F and G of jobs.md and the rest: where the user is (location and push id
// uploads, which place the seeker on the employers' nearby lists), stores near a point for the map, store
// location fixes, and the remaining small paths (sign-in calendar, tasks, phone change, my page, recommended
// apps, backgrounds). Sharing itself is the share SDK's; its server paths are in StartRoutes and EmployerRoutes.
package backend;

import static backend.Server.on;
import static backend.Util.fail;
import static backend.Util.ok;
import static backend.Util.page;
import static backend.Util.rec;
import static backend.Util.text;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dy.bean.AppDetailResp;
import dy.bean.AppsResp;
import dy.bean.BaseBean;
import dy.bean.NearbyMerchantResp;
import dy.bean.PopularityListResp;
import dy.bean.SignInResp;
import dy.bean.UserBackgroundListResp;
import dy.bean.UserIndexResp;

final class MapShareRoutes {

    private MapShareRoutes() {
    }

    static void install() {
        // The app reports where the device is (and its push id): seekers are then found near that point.
        on("/FastRecruit/updatePushInfo", BaseBean.class, r -> {
            Map<String, Object> who = r.dz ? r.company() : r.user();
            Util.copy(r, who, "push_id", "platform", "lat", "lng");
            Views.locate(who);
            return ok();
        });
        // Stores within 20 km of the map's centre, nearest first, with their open jobs.
        on("/User/GetNearMerchants", NearbyMerchantResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : Store.table("merchant")) {
                Map<String, Object> v = Views.merchant(m, r);
                double d = Util.metres(r.get("lat"), r.get("lng"), m.get("lat"), m.get("lng"));
                if (d >= 0 && d <= 20000) {
                    v.put("industry_title", Util.title("industry", m.get("industry_id")));
                    out.add(v);
                }
            }
            return ok("list", Util.byDistance(r, out));
        });
        on("/User/checkAdmin", BaseBean.class, r -> {
            Map<String, Object> c = r.company();
            if (!text(c.get("mobile")).equals(r.get("mobile").replace(" ", "")) || Store.first("merchant", "company_id", c.get("id")) == null) {
                throw fail("您不是该门店的管理员");
            }
            return ok();
        });
        on("/User/updateError", BaseBean.class, r -> {
            Map<String, Object> m = Store.first("merchant", "id", r.need("merchant_id", "门店"), "company_id", r.company().get("id"));
            if (m == null) {
                throw fail("门店不存在");
            }
            Util.copy(r, m, "lat", "lng");
            if (r.has("steet")) {
                m.put("address", r.get("steet"));
            }
            Views.locate(m);
            return ok("msg", "位置已更新");
        });

        // Phone number change of the employer account (old binding screens).
        on("/company/CheckReplaceMobile", BaseBean.class, r -> {
            if (!StartRoutes.codeMatches(r.need("mobile", "手机号"), r.get("mCode"))) {
                throw fail("验证码错误");
            }
            r.company();
            return ok();
        });
        on("/company/ReplaceMobile", BaseBean.class, r -> {
            String mobile = r.need("mobile", "手机号");
            if (!StartRoutes.codeMatches(mobile, r.get("mCode"))) {
                throw fail("验证码错误");
            }
            if (Store.first("user", "mobile", mobile) != null) {
                throw fail("该手机号已注册");
            }
            r.user().put("mobile", mobile);
            r.company().put("mobile", mobile);
            return ok();
        });

        // My page of a seeker, daily sign-in, tasks.
        // The My tab: the seeker, and the operators' apps (the second is the one the task page offers).
        on("/User/getUserIndex", UserIndexResp.class, r -> ok("list", rec("company", Views.seeker(r.user()),
                "list", Store.table("app"))));
        on("/User/signIn", SignInResp.class, r -> {
            Map<String, Object> u = r.user();
            if (Store.first("signin", "user_id", u.get("id"), "day", Util.today()) == null) {
                Store.insert("signin", rec("user_id", u.get("id"), "day", Util.today()));
            }
            List<String> days = new ArrayList<>();
            for (Map<String, Object> s : Store.where("signin", "user_id", u.get("id"))) {
                days.add(text(s.get("day")));
            }
            return ok("list", rec("list", days));
        });
        on("/User/GetUserTask", BaseBean.class, r -> {
            Map<String, Object> u = r.user();
            int done = ("1".equals(text(u.get("is_complete"))) ? 1 : 0) + (Store.first("apply", "user_id", u.get("id")) != null ? 1 : 0);
            return ok("data", String.valueOf(done));
        });
        on("/User/getCityList", BaseBean.class, r -> {
            List<String> names = new ArrayList<>();
            for (Map<String, Object> c : Store.table("city")) {
                names.add(text(c.get("title")));
            }
            return ok("data", String.join(",", names));
        });

        // Lists of operator content: empty, nothing the app's requests make.
        on("/User/getPopularityList", PopularityListResp.class, r -> page(r, Store.table("popularity")));
        on("/User/getRecommendedAppsDX", AppsResp.class, r -> page(r, Store.table("app")));
        on("/jp/app/v1/recom/findRecomApp", AppDetailResp.class, r -> {
            Map<String, Object> a = Store.get("app", r.get("id"));
            if (a == null) {
                throw fail("应用不存在");
            }
            return ok("data", a);
        });
        on("/User/downloadEarnMoney", BaseBean.class, r -> {
            if (Store.get("app", r.get("id")) == null) {
                throw fail("应用不存在");
            }
            return ok();
        });
        on("/User/getUserBackgroundList", UserBackgroundListResp.class, r -> ok("list", Store.table("background")));
    }
}
