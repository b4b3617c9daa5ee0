// Server stand-in (test only), group A of jobs.md: launch (uid, device id, completeness, update check, splash
// ads), verification codes, log in, register, password, third-party binding, the seeker's first profile and
// resume wizard, and the settings pages (share text, work mode, about, feedback, help). Content that only the
// operators make (ads, about-us links, FAQ, app releases) comes in through the /Operator/ paths, as their console
// would put it in.
package backend;

import static backend.Server.on;
import static backend.Util.fail;
import static backend.Util.ok;
import static backend.Util.rec;
import static backend.Util.text;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dy.bean.AboutUsResp;
import dy.bean.AddressResp;
import dy.bean.BaseBean;
import dy.bean.CheckCodeResp;
import dy.bean.CompleteResp;
import dy.bean.FastCompanyInfoData;
import dy.bean.FastCompanyInfoResp;
import dy.bean.GetDidResp;
import dy.bean.HelpResp;
import dy.bean.JobResponse;
import dy.bean.RegisterStepBean;
import dy.bean.ShareResourseResp;
import dy.bean.SplashResp;
import dy.bean.UpdateResp;
import dy.bean.WaittingWorkResp;
import dy.util.MD5;

final class StartRoutes {

    /** Parameters every client adds (CommonDao, Api): never stored as data. */
    private static final Set<String> SYSTEM_KEYS = new HashSet<>(Arrays.asList("token", "uid", "channel",
            "channel_type", "app_id", "timestamp", "ak", "step", "chanel", "lat", "lng", "userId", "user_id",
            "company_id", "os", "version", "client_type", "clientType", "openudid", "dsn", "did", "zone", "device",
            "app_type", "page_id", "pageId", "id"));

    private StartRoutes() {
    }

    // ---- accounts --------------------------------------------------------------------------------------------

    /** The account (seeker record) of a phone, made with its employer record when the phone is new. */
    static Map<String, Object> account(String mobile) {
        Map<String, Object> user = Store.first("user", "mobile", mobile);
        if (user == null) {
            user = Store.insert("user", rec("mobile", mobile, "is_complete", "0", "is_work", "1"));
            user.put("uid", "u" + user.get("id"));
            Map<String, Object> company = Store.insert("company", rec("user_id", user.get("id"), "mobile", mobile,
                    "is_complete", "0", "is_auth", "0", "balance", "0"));
            company.put("uid", "c" + company.get("id"));
        }
        return user;
    }

    static Map<String, Object> companyOf(Map<String, Object> user) {
        return Store.first("company", "user_id", user.get("id"));
    }

    /** The employer has a store (CheckCodeResp.dz.is_complete, CompleteResp.company_is_complete). */
    static String hasStore(Map<String, Object> company) {
        return Store.first("merchant", "company_id", company.get("id")) != null ? "1" : "0";
    }

    /** CheckCodeResp of a successful log in, register, password or binding. */
    static Map<String, Object> loginAnswer(Map<String, Object> user) {
        Map<String, Object> company = companyOf(user);
        Map<String, Object> dy = rec("is_complete", user.get("is_complete"), "token", MD5.getMD5("dy" + user.get("id")),
                "uid", user.get("uid"), "userId", user.get("id"), "userInfo", user);
        Map<String, Object> dz = rec("companyId", company.get("id"), "is_complete", hasStore(company),
                "title", company.get("title"), "token", MD5.getMD5("dz" + company.get("id")), "uid", company.get("uid"));
        return ok("dy", dy, "dz", dz, "uid", user.get("uid"), "message", "");
    }

    /** Whether code is the last verification code sent to mobile. */
    static boolean codeMatches(String mobile, String code) {
        List<String> sent = Store.codes().get(mobile);
        return !code.isEmpty() && sent != null && !sent.isEmpty() && sent.get(sent.size() - 1).equals(code);
    }

    /** Copies the request's own data parameters (not the ones every client adds) into rec. */
    static void absorb(Req r, Map<String, Object> rec) {
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            if (!SYSTEM_KEYS.contains(e.getKey())) {
                rec.put(e.getKey(), e.getValue());
            }
        }
    }

    /** Age in years from a birthday yyyy-MM-dd (or yyyy-MM, yyyy), or "". */
    static String age(String birthday) {
        if (birthday.length() < 4 || !birthday.substring(0, 4).matches("\\d{4}")) {
            return "";
        }
        return String.valueOf(Integer.parseInt(Util.today().substring(0, 4)) - Integer.parseInt(birthday.substring(0, 4)));
    }

    /** Stores the seeker's personal data and the avatar the request carries. */
    static void savePerson(Req r, Map<String, Object> person) {
        absorb(r, person);
        for (Req.Upload u : r.files.values()) {
            person.put("logo", Util.keep(u));
        }
        if (r.has("birthday")) {
            person.put("age", age(r.get("birthday")));
        }
    }

    /** Whether version a (dotted numbers, e.g. 1.2.10) is later than b. */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? (int) Shape.number(x[i]) : 0, q = i < y.length ? (int) Shape.number(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static Map<String, Object> login(Req r) {
        String mobile = r.need("mobile", "手机号").replace(" ", "");
        String password = r.get("password");
        Map<String, Object> user = Store.first("user", "mobile", mobile);
        if (codeMatches(mobile, password)) {
            return loginAnswer(account(mobile));
        }
        if (user == null) {
            throw new Req.Fail(3, "该手机号尚未注册");
        }
        if (password.isEmpty() || !password.equals(text(user.get("password")))) {
            throw fail("手机号或密码错误");
        }
        return loginAnswer(user);
    }

    /** Register (or find) the account of a phone with the code sent to it; stores the password given. */
    private static Map<String, Object> register(Req r) {
        String mobile = r.need("mobile", "手机号").replace(" ", "");
        if (!codeMatches(mobile, r.any("mCode", "mobileCode", "code"))) {
            throw new Req.Fail(2, "验证码错误");
        }
        Map<String, Object> user = account(mobile);
        if (r.has("password")) {
            user.put("password", r.get("password"));
        }
        for (String k : new String[]{"true_name", "nick_name", "birthday", "gender"}) {
            if (r.has(k)) {
                user.put(k, r.get(k));
            }
        }
        if (r.has("title")) {
            companyOf(user).put("title", r.get("title"));
        }
        return loginAnswer(user);
    }

    private static Map<String, Object> sendCode(Req r) {
        String mobile = r.need("mobile", "手机号").replace(" ", "");
        if (!mobile.matches("1\\d{10}|8\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        if (r.has("msg_token") && !MD5.getMD5(mobile + r.get("timestamp") + r.get("openudid") + "msg").equals(r.get("msg_token"))) {
            throw fail("请求无效");
        }
        String type = r.get("code_type");
        boolean known = Store.first("user", "mobile", mobile) != null;
        if ("password".equals(type) && !known) {
            throw new Req.Fail(3, "该手机号尚未注册");
        }
        // Four digits: the code fields of the register, binding and password screens take four.
        String code = Util.code().substring(0, 4);
        List<String> sent = Store.codes().get(mobile);
        if (sent == null) {
            sent = new ArrayList<>();
            Store.codes().put(mobile, sent);
        }
        sent.add(code);
        return ok("message", "验证码已发送");
    }

    private static Map<String, Object> device(Req r) {
        String dsn = r.any("dsn", "openudid");
        Map<String, Object> d = Store.first("device", "dsn", dsn);
        if (d == null) {
            d = Store.insert("device", rec("dsn", dsn));
        }
        absorb(r, d);
        d.put("did", d.get("id"));
        return d;
    }

    /** The person data (name, gender, birthday, avatar) the first-profile screens start from. */
    private static Map<String, Object> personInfo(Req r) {
        return ok("list", r.user());
    }

    static void install() {
        on("/User/getUid", BaseBean.class, r -> ok("uid", "v" + Store.nextId()));
        on("/System/getDIDV2", GetDidResp.class, r -> device(r));
        on("/System/pushDevice", GetDidResp.class, r -> device(r));
        on("/System/getCompanyDID", BaseBean.class, r -> ok("data", device(r).get("did")));
        on("/System/getUserDID", CheckCodeResp.class, r -> ok("uid", device(r).get("did")));
        on("/FastRecruit/isComplete", CompleteResp.class, r -> {
            Map<String, Object> user = r.user != null ? r.user : Store.get("user", r.get("user_id"));
            Map<String, Object> company = user == null ? null : companyOf(user);
            return ok("list", rec("user_is_complete", user == null ? "-1" : user.get("is_complete"),
                    "company_is_complete", company == null ? "-1" : hasStore(company)));
        });
        // The newest release the operators published, when it is newer than the version asking; otherwise the
        // asking version itself (no update to offer).
        on("/FastRecruit/checkUpdate", UpdateResp.class, r -> {
            Map<String, Object> newest = null;
            for (Map<String, Object> release : Store.table("release")) {
                if (newer(text(release.get("version")), newest == null ? r.get("version") : text(newest.get("version")))) {
                    newest = release;
                }
            }
            return ok("list", newest != null ? newest : rec("version", r.get("version"), "is_suport", "1", "url", "",
                    "whatsnew", "", "size", 0));
        });
        // The ads the operators put up for a place in the app; none there is a failure (the splash keeps its countdown).
        on("/jp/app/v1/ad/queryAdByChannelLocationv1", SplashResp.class, r -> {
            List<Map<String, Object>> ads = Store.where("ad", "location_type", r.get("location_type"));
            if (ads.isEmpty()) {
                throw fail("暂无广告");
            }
            return ok("data", ads);
        });

        on("/Message/send_msg", CheckCodeResp.class, StartRoutes::sendCode);
        on("/Message/voiceSms", CheckCodeResp.class, StartRoutes::sendCode);
        on("/FastRecruit/checkMobile", BaseBean.class, r -> {
            if (Store.first("user", "mobile", r.need("mobile", "手机号")) != null) {
                throw fail("该手机号已注册，请直接登录");
            }
            return ok();
        });
        on("/FastRecruit/loginv3", CheckCodeResp.class, StartRoutes::login);
        on("/User/loginV3", CheckCodeResp.class, StartRoutes::login);
        on("/company/loginV3", CheckCodeResp.class, StartRoutes::login);
        on("/FastRecruit/registerV3", CheckCodeResp.class, StartRoutes::register);
        on("/FastRecruit/register", CheckCodeResp.class, StartRoutes::register);
        on("/FastRecruit/SetPassword", CheckCodeResp.class, r -> {
            String mobile = r.need("mobile", "手机号").replace(" ", "");
            Map<String, Object> user = Store.first("user", "mobile", mobile);
            if (user == null) {
                throw new Req.Fail(3, "该手机号尚未注册");
            }
            if (!codeMatches(mobile, r.get("mCode"))) {
                throw fail("验证码错误");
            }
            user.put("password", r.need("password", "密码"));
            Map<String, Object> answer = loginAnswer(user);
            answer.put("message", "密码设置成功");
            return answer;
        });
        // Third-party sign-in: an openid (appkey) bound to an account logs it in; an unknown one asks to bind a phone.
        on("/company/thirdpartylogin", CheckCodeResp.class, r -> {
            Map<String, Object> bound = Store.first("user", "third_" + r.get("type"), r.need("appkey", "appkey"));
            if (bound == null) {
                throw new Req.Fail(2, "请绑定手机号");
            }
            return loginAnswer(bound);
        });
        on("/company/BindingMobile", new Type[]{CheckCodeResp.class, BaseBean.class}, r -> {
            String mobile = r.need("mobile", "手机号").replace(" ", "");
            if (!codeMatches(mobile, r.get("mCode"))) {
                throw fail("验证码错误");
            }
            Map<String, Object> user = account(mobile);
            if (r.has("appkey")) {
                user.put("third_" + r.get("type"), r.get("appkey"));
                if (Util.blank(user.get("true_name")) && r.has("username")) {
                    user.put("true_name", r.get("username"));
                }
                if (Util.blank(user.get("logo")) && r.has("icon")) {
                    user.put("logo", r.get("icon"));
                }
            } else if (r.company != null) {
                r.company.put("mobile", mobile);
            }
            return loginAnswer(user);
        });

        // First profile of a seeker (InputPersonalInitActivity) and of an employer (FinishInfoActivity).
        // Api.getFastCompanyInfo hashes "get_step_resume" into its token.
        on("/FastRecruit/getFastCompanyInfo", new Type[]{FastCompanyInfoResp.class,
                Shape.generic(JobResponse.class, FastCompanyInfoData.class)}, StartRoutes::personInfo).tokenName = "get_step_resume";
        on("/FastRecruit/authenticationInfoUser", CheckCodeResp.class, r -> {
            Map<String, Object> user = r.user();
            savePerson(r, user);
            user.put("is_complete", "1");
            user.put("register_step", "self_evaluate");
            return loginAnswer(user);
        });
        on("/FastRecruit/authenticationInfoCompany", CheckCodeResp.class, r -> {
            Map<String, Object> company = r.company();
            savePerson(r, company);
            if (Util.blank(company.get("logo")) == false) {
                r.user().put("logo", Util.blank(r.user.get("logo")) ? company.get("logo") : r.user.get("logo"));
            }
            for (String k : new String[]{"true_name", "gender", "birthday", "age"}) {
                if (Util.blank(r.user.get(k)) && r.has(k)) {
                    r.user.put(k, r.get(k));
                }
            }
            return loginAnswer(r.user);
        });

        // The resume wizard (dy.activity.register): one step a request; the last one completes the resume.
        on("/UserV3/get_step_resume", Shape.generic(JobResponse.class, RegisterStepBean.class), r -> {
            Map<String, Object> user = r.user();
            return ok("list", rec("user_append", Util.blank(user.get("register_step")) ? null : user));
        });
        on("/UserV3/register_by_step", Shape.generic(JobResponse.class, String.class), r -> {
            Map<String, Object> user = r.user();
            String step = r.need("step", "步骤");
            if ("base".equals(step) || "intention".equals(step) || "self_evaluate".equals(step)) {
                savePerson(r, user);
            } else if ("education".equals(step)) {
                Map<String, Object> edu = rec("user_id", user.get("id"), "type", "education");
                absorb(r, edu);
                Store.insert("edu", edu);
            } else if ("work_experience".equals(step)) {
                Map<String, Object> work = rec("user_id", user.get("id"));
                absorb(r, work);
                Store.insert("work", work);
            } else {
                throw fail("未知的步骤: " + step);
            }
            user.put("register_step", step);
            if ("self_evaluate".equals(step)) {
                user.put("is_complete", "1");
            }
            return ok("list", step);
        });

        // Addresses: provinces, the cities of a province, the districts of a city.
        Server.Handler address = r -> {
            String type = r.get("type");
            List<Map<String, Object>> out = new ArrayList<>();
            if ("city".equals(type)) {
                for (Map<String, Object> c : Store.where("city", "parent", r.get("id"))) {
                    out.add(rec("city_id", c.get("id"), "province_id", c.get("parent"), "title", c.get("title")));
                }
            } else if ("district".equals(type) || "area".equals(type)) {
                for (Map<String, Object> d : Store.where("district", "parent", r.get("id"))) {
                    out.add(rec("district_id", d.get("id"), "area_id", d.get("id"), "city_id", d.get("parent"),
                            "title", d.get("title")));
                }
            } else {
                for (Map<String, Object> p : Store.table("province")) {
                    out.add(rec("province_id", p.get("id"), "title", p.get("title")));
                }
            }
            return ok("list", out);
        };
        on("/User/getAddress", AddressResp.class, address);
        on("/company/getAddress", AddressResp.class, address);

        on("/User/getWaittingWork", WaittingWorkResp.class, r -> {
            Map<String, Object> user = r.user();
            List<Map<String, Object>> positions = new ArrayList<>();
            List<String> chosen = Arrays.asList(text(user.get("expected_job_position_id")).split(","));
            for (Map<String, Object> p : Store.table("position")) {
                positions.add(rec("position_id", p.get("id"), "title", p.get("title"),
                        "is_check", chosen.contains(text(p.get("id"))) ? 1 : 0));
            }
            Map<String, Object> list = rec("positionList", positions);
            list.putAll(user);
            list.put("positionList", positions);
            return ok("list", list);
        });

        // Settings.
        on("/FastRecruit/getShareResourse", ShareResourseResp.class, r -> {
            String who = r.dz && r.company != null ? "company_id/" + r.company.get("id")
                    : r.user != null ? "user_id/" + r.user.get("id") : "";
            return ok("list", rec("url", "http://www.recruit.example/jp/index/" + who, "imgUrl", "",
                    "title", "", "content", "", "content_text", ""));
        });
        on("/User/ShareApp", BaseBean.class, r -> {
            Map<String, Object> share = rec("user_id", r.user == null ? "" : r.user.get("id"), "dz", r.dz);
            absorb(r, share);
            Store.insert("share", share);
            Map<String, Object> topic = Store.get("topic", share.get("topic_id"));
            if (topic != null) {
                topic.put("count_share", String.valueOf((int) Shape.number(topic.get("count_share")) + 1));
            }
            return ok();
        });
        on("/User/setWorkMode", BaseBean.class, r -> {
            r.user().put("is_work", r.need("is_work", "工作状态"));
            return ok();
        });
        on("/FastRecruit/getAboutUsList", AboutUsResp.class, r -> ok("list", Store.table("about")));
        on("/User/addFeedback", BaseBean.class, r -> {
            Map<String, Object> f = rec("user_id", r.user == null ? "" : r.user.get("id"));
            absorb(r, f);
            r.need("content", "反馈内容");
            Store.insert("feedback", f);
            return ok("msg", "感谢您的反馈");
        });
        on("/System/common_question", HelpResp.class,
                r -> ok("list", rec("question_list", Store.where("question", "type", r.get("type")))));

        // What the operators put in through the backend's console, which no screen of the app makes: ads (location_type,
        // title, logo, link_type, link_url, link_id, show_seconds), the about-us links (title, url), the FAQ (type dy or
        // dz, title, answer) and app releases (version, whatsnew, is_suport, the apk file).
        on("/Operator/addAd", BaseBean.class, r -> ok("data", operatorContent(r, "ad", "location_type", "title", "logo",
                "link_type", "link_url", "link_id", "show_seconds").get("id")));
        on("/Operator/addAboutUs", BaseBean.class, r -> ok("data", operatorContent(r, "about", "url", "title").get("id")));
        on("/Operator/addQuestion", BaseBean.class,
                r -> ok("data", operatorContent(r, "question", "type", "title", "answer").get("id")));
        on("/Operator/publishVersion", BaseBean.class, r -> {
            Req.Upload apk = r.files.get("apk");
            if (apk == null) {
                throw fail("请上传安装包");
            }
            Map<String, Object> release = operatorContent(r, "release", "version", "whatsnew", "is_suport");
            String name = Store.nextId() + ".apk";
            Store.files().put(name, apk.bytes);
            release.put("url", "http://img.jobapp.example/upload/" + name);
            release.put("size", apk.bytes.length);
            return ok("data", release.get("id"));
        });
    }

    /** A record of operator content from the request's values of the keys (the first one required). */
    private static Map<String, Object> operatorContent(Req r, String table, String... keys) {
        r.need(keys[0], keys[0]);
        Map<String, Object> rec = rec();
        Util.copy(r, rec, keys);
        return Store.insert(table, rec);
    }
}
