// Server stand-in (test only): the records as the app's screens read them. A job is answered with its store, its
// employer and what the asking seeker did with it (favourite, application, interview); a seeker with the resume
// keys the employer's screens read; a store with its jobs. Keys are those of the app's beans.
package backend;

import static backend.Util.rec;
import static backend.Util.text;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Views {

    /** Job states: open, ended by the employer, deleted. */
    static final String OPEN = "1";

    private Views() {
    }

    /** The nearest city (of refdata.tsv) to a point within 150 km, or null. */
    static Map<String, Object> cityOf(Object lat, Object lng) {
        return nearest("city", lat, lng, 150000);
    }

    static Map<String, Object> districtOf(Object lat, Object lng) {
        return nearest("district", lat, lng, 60000);
    }

    private static Map<String, Object> nearest(String kind, Object lat, Object lng, double limit) {
        Map<String, Object> best = null;
        double bestD = limit;
        for (Map<String, Object> c : Store.table(kind)) {
            double d = Util.metres(lat, lng, c.get("lat"), c.get("lng"));
            if (d >= 0 && d < bestD) {
                best = c;
                bestD = d;
            }
        }
        return best;
    }

    /** Places a record (a store, a seeker's location) in a city and district by its lat and lng. */
    static void locate(Map<String, Object> rec) {
        Map<String, Object> city = cityOf(rec.get("lat"), rec.get("lng"));
        if (city != null) {
            rec.put("city_id", city.get("id"));
            rec.put("city", city.get("title"));
            Map<String, Object> d = districtOf(rec.get("lat"), rec.get("lng"));
            if (d != null && text(d.get("parent")).equals(text(city.get("id")))) {
                rec.put("district_id", d.get("id"));
                rec.put("area_id", d.get("id"));
                rec.put("district", d.get("title"));
            }
        }
    }

    /** The employer as the seeker's screens show it. */
    static Map<String, Object> company(Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        Map<String, Object> boss = Store.get("user", c.get("user_id"));
        if (boss != null && Util.blank(v.get("true_name"))) {
            v.put("true_name", boss.get("true_name"));
        }
        v.put("company_id", c.get("id"));
        v.put("company_title", c.get("title"));
        v.put("company_logo", c.get("logo"));
        v.put("company_mobile", c.get("mobile"));
        v.put("company_description", c.get("description"));
        v.put("is_authentication", "2".equals(text(c.get("is_auth"))) ? "1" : "0");
        v.put("is_card_authentication", "2".equals(text(c.get("is_card_auth"))) ? "1" : "0");
        v.put("merchant_count", String.valueOf(Store.where("merchant", "company_id", c.get("id")).size()));
        return v;
    }

    /** A store with its employer, the jobs open at it and its distance from the request's point. */
    static Map<String, Object> merchant(Map<String, Object> m, Req r) {
        Map<String, Object> v = new LinkedHashMap<>();
        Map<String, Object> c = Store.get("company", m.get("company_id"));
        if (c != null) {
            v.putAll(company(c));
        }
        v.putAll(m);
        v.put("merchant_id", m.get("id"));
        v.put("merchant_title", m.get("title"));
        v.put("company_title", Util.blank(m.get("company_title")) && c != null ? c.get("title") : m.get("company_title"));
        List<Map<String, Object>> types = new ArrayList<>();
        for (String name : text(m.get("mgNames")).split("[,，]")) {
            if (!name.trim().isEmpty()) {
                types.add(rec("type_name", name.trim(), "title", name.trim()));
            }
        }
        v.put("merchant_type", types);
        List<Map<String, Object>> photos = new ArrayList<>();
        for (Map<String, Object> p : Store.where("photo", "merchant_id", m.get("id"))) {
            photos.add(rec("id", p.get("id"), "logo", p.get("url"), "imgUrl", p.get("url"), "url", p.get("url"),
                    "content", p.get("url"), "type", p.get("type")));
        }
        v.put("photoslist", photos);
        v.put("photo", photos);
        List<Map<String, Object>> jobs = new ArrayList<>();
        for (Map<String, Object> j : openJobsAt(m)) {
            jobs.add(job(j, r));
        }
        v.put("joblist", jobs);
        v.put("JobList", jobs);
        v.put("job_count", String.valueOf(jobs.size()));
        v.put("position_count", String.valueOf(jobs.size()));
        if (!jobs.isEmpty()) {
            v.put("position_title", jobs.get(0).get("title"));
        }
        distance(v, r);
        return v;
    }

    static List<Map<String, Object>> openJobsAt(Map<String, Object> m) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : Store.where("job", "status", OPEN)) {
            if (merchantIds(j).contains(text(m.get("id")))) {
                out.add(j);
            }
        }
        return out;
    }

    static List<String> merchantIds(Map<String, Object> job) {
        List<String> out = new ArrayList<>();
        for (String id : text(job.get("merchant_ids")).split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    /** The store a job is shown at: the one asked for, else its first. */
    static Map<String, Object> storeOf(Map<String, Object> job, String merchantId) {
        List<String> ids = merchantIds(job);
        if (!merchantId.isEmpty() && ids.contains(merchantId)) {
            return Store.get("merchant", merchantId);
        }
        return ids.isEmpty() ? null : Store.get("merchant", ids.get(0));
    }

    /** A job with its store, employer, salary parts, distance and the asking seeker's favourite/application. */
    static Map<String, Object> job(Map<String, Object> j, Req r) {
        Map<String, Object> v = new LinkedHashMap<>();
        Map<String, Object> c = Store.get("company", j.get("company_id"));
        if (c != null) {
            v.putAll(company(c));
            v.put("company_info", rec("logo", c.get("logo"), "true_name", v.get("true_name")));
        }
        Map<String, Object> m = storeOf(j, r.get("merchant_id"));
        if (m != null) {
            v.put("merchant_id", m.get("id"));
            v.put("merchant_title", m.get("title"));
            v.put("m_title", m.get("title"));
            v.put("address", m.get("address"));
            v.put("lat", m.get("lat"));
            v.put("lng", m.get("lng"));
            v.put("city_id", m.get("city_id"));
            v.put("district_id", m.get("district_id"));
            if (Util.blank(v.get("logo"))) {
                v.put("logo", m.get("logo"));
            }
        }
        v.putAll(j);
        v.put("job_id", j.get("id"));
        v.put("job_title", j.get("title"));
        v.put("position_titile", j.get("title"));
        v.put("sub_title", j.get("title_alias"));
        v.put("salary", j.get("base_treatment"));
        v.put("treatment", j.get("base_treatment"));
        v.put("welfareBenefit", j.get("welfare_tags"));
        v.put("require", j.get("description"));
        v.put("responsibility", j.get("description"));
        v.put("responsibility_text", j.get("description"));
        v.put("merchantcount", String.valueOf(merchantIds(j).size()));
        // The form sends the chosen labels ("3名", "2年", "不限"); the screens add the units themselves.
        v.put("head_count", text(j.get("head_count")).replaceAll("名$", ""));
        String years = text(j.get("work_experience")).replaceAll("^(\\d*).*$", "$1");
        v.put("work_experience_type", years.isEmpty() ? "0" : years);
        v.put("work_experience_min", years);
        v.put("experience", years.isEmpty() ? "不限" : j.get("work_experience"));
        Matcher num = Pattern.compile("\\d+").matcher(text(j.get("base_treatment")));
        List<String> nums = new ArrayList<>();
        while (num.find()) {
            nums.add(num.group());
        }
        if (!nums.isEmpty()) {
            v.put("base_treatment_min", nums.get(0));
            v.put("base_treatment_max", nums.get(nums.size() - 1));
            v.put("first_salary", nums.get(0));
        }
        v.put("base_treatment_unit", text(j.get("base_treatment")).contains("时") ? "元/时"
                : text(j.get("base_treatment")).contains("天") ? "元/天" : "元/月");
        v.put("treatment_unit", v.get("base_treatment_unit"));
        if (c != null && m != null) {
            v.put("company_title", Util.blank(m.get("company_title")) ? c.get("title") : m.get("company_title"));
        }
        Map<String, Object> me = r.user;
        if (me != null) {
            Map<String, Object> fav = Store.first("collect", "user_id", me.get("id"), "link_id", j.get("id"));
            v.put("is_collect", fav == null ? 0 : 1);
            v.put("collect_id", fav == null ? "" : fav.get("id"));
            Map<String, Object> apply = Store.first("apply", "user_id", me.get("id"), "job_id", j.get("id"));
            v.put("is_apply", apply == null ? 0 : 1);
            v.put("apply_status", apply == null ? "" : apply.get("status"));
            v.put("resume_id", me.get("id"));
            Map<String, Object> interview = Store.first("interview", "user_id", me.get("id"), "job_id", j.get("id"));
            v.put("interview_id", interview == null ? "" : interview.get("id"));
        }
        List<Map<String, Object>> photos = new ArrayList<>();
        if (m != null) {
            for (Map<String, Object> p : Store.where("photo", "merchant_id", m.get("id"))) {
                photos.add(rec("id", p.get("id"), "logo", p.get("url"), "url", p.get("url"), "imgUrl", p.get("url"),
                        "img", p.get("url")));
            }
        }
        v.put("small_photo_list", photos);
        v.put("big_photo_list", photos);
        for (int i = 0; i < 3; i++) {
            v.put("logo" + (i + 1), i < photos.size() ? photos.get(i).get("url") : "");
        }
        v.put("shareList", rec("title", j.get("title"), "content", v.get("company_title"),
                "url", "http://www.recruit.example/jp/job/job_id/" + j.get("id"), "imgUrl", v.get("company_logo")));
        distance(v, r);
        return v;
    }

    static List<Map<String, Object>> jobs(List<Map<String, Object>> jobs, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : jobs) {
            out.add(job(j, r));
        }
        return out;
    }

    /** Writes dist and dist_unit from the request's point (user_lat/user_lng, else lat/lng). */
    static void distance(Map<String, Object> v, Req r) {
        double d = Util.metres(r.any("user_lat", "lat"), r.any("user_lng", "lng"), v.get("lat"), v.get("lng"));
        if (d >= 0) {
            v.put("dist", d < 1000 ? String.valueOf(Math.round(d)) : String.format(java.util.Locale.US, "%.1f", d / 1000));
            v.put("dist_unit", d < 1000 ? "m" : "km");
            v.put("dist_num", v.get("dist"));
            v.put("dist_m", d);
        }
    }

    /** A seeker with the keys of the resume beans (PreviewResumeInfo, ResumeInfo, FriendInfo...). */
    static Map<String, Object> seeker(Map<String, Object> u) {
        Map<String, Object> v = new LinkedHashMap<>(u);
        v.remove("password");
        v.put("user_id", u.get("id"));
        v.put("resume_id", u.get("id"));
        v.put("full_name", u.get("true_name"));
        v.put("nick_name", Util.blank(u.get("nick_name")) ? u.get("true_name") : u.get("nick_name"));
        v.put("logo_1", u.get("logo"));
        v.put("mobile_phone", u.get("mobile"));
        v.put("talk_id", "dy" + u.get("id"));
        v.put("expected_city", Util.blank(u.get("expected_city")) ? Util.title("city", u.get("city_id")) : u.get("expected_city"));
        v.put("present_city", Util.title("city", u.get("city_id")));
        List<Map<String, Object>> photos = new ArrayList<>();
        for (Map<String, Object> p : Store.where("photo", "user_id", u.get("id"), "type", "resume")) {
            photos.add(rec("id", p.get("id"), "content", p.get("url"), "logo", p.get("url")));
        }
        v.put("photoList", photos);
        return v;
    }
}
