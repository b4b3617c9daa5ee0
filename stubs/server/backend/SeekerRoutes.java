// Server stand-in (test only), group B of jobs.md: the seeker's side. Job lists, search, detail, favourites,
// stores and brands, the resume and its sections, applications and interviews as the seeker sees them, visitors,
// one-key search, reviews, topics and invitations. Content that only the operators of the real backend make
// (articles, courses, banners, job fairs, activities) is answered from tables that only Backend.publish fills.
package backend;

import static backend.Server.on;
import static backend.StartRoutes.absorb;
import static backend.StartRoutes.savePerson;
import static backend.Util.fail;
import static backend.Util.ok;
import static backend.Util.page;
import static backend.Util.rec;
import static backend.Util.text;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dy.bean.ArticleResp;
import dy.bean.BaseBean;
import dy.bean.BrandIndexResp;
import dy.bean.CityListResp;
import dy.bean.CollectJobResp;
import dy.bean.DzPositionData;
import dy.bean.DzPositionResp;
import dy.bean.EducationListResp;
import dy.bean.EnterpriseInfoResp;
import dy.bean.EvaluateListResp;
import dy.bean.FastGetWorkRespSure;
import dy.bean.FastInterviewListResp;
import dy.bean.FindJobResp;
import dy.bean.GetLazyInfoResp;
import dy.bean.HistoryResp;
import dy.bean.HotCityListResp;
import dy.bean.InvitationInfoResp;
import dy.bean.InvitationUserListResp;
import dy.bean.JobDetailResp;
import dy.bean.JobListItem;
import dy.bean.JobListResp;
import dy.bean.JobListResponse;
import dy.bean.JobResponse;
import dy.bean.KeyWordResp;
import dy.bean.MerchantInfoResp;
import dy.bean.MerchantListResp;
import dy.bean.MerchantPositionListResp;
import dy.bean.MoreMerchantListResp;
import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PinDetailResp;
import dy.bean.PinJobListResp;
import dy.bean.PinResp;
import dy.bean.BrandMerchantListResp;
import dy.bean.RecommendPositionResp;
import dy.bean.SchoolIndexResp;
import dy.bean.SearchPositionResp;
import dy.bean.SendListResp;
import dy.bean.SubscribeListResp;
import dy.bean.TopicDetailResp;
import dy.bean.TopicListResp;
import dy.bean.TopicReviewResp;
import dy.bean.UrlJobApplyResp;
import dy.bean.UrlJobResp;
import dy.bean.UserInterviewInfoResp;
import dy.bean.UserInterviewNoteResp;
import dy.bean.VisitorResp;
import dy.bean.WelfareResp;
import dy.bean.WorkExperienceListResp;
import dy.bean.WorkIndexResp;
import dy.job.CityDistrictListResp;

final class SeekerRoutes {

    private SeekerRoutes() {
    }

    // ---- job lists -------------------------------------------------------------------------------------------

    /**
     * The open jobs a seeker's list shows: in the city asked for (a job whose store has no known city is in
     * every city), the districts, positions or industry asked for, matching the keyword; nearest first when
     * the request has a point, else newest first (order_type 1: newest first, 3: best paid first). The map
     * (from_type map) shows the jobs within 30 km.
     */
    static List<Map<String, Object>> findJobs(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String city = r.get("city_id"), district = r.any("district_id", "area_id");
        String position = r.get("position_id"), industry = r.get("industry_id");
        String keyword = r.any("keyword", "position_name", "title");
        for (Map<String, Object> j : Util.newest(Store.where("job", "status", Views.OPEN))) {
            Map<String, Object> v = Views.job(j, r);
            if (!city.isEmpty() && !Util.blank(v.get("city_id")) && !city.equals(text(v.get("city_id")))) {
                continue;
            }
            if (!anyOf(district, v.get("district_id"))) {
                continue;
            }
            if (!anyOf(position, j.get("position_id"))) {
                continue;
            }
            if (!industry.isEmpty() && !"0".equals(industry) && !industry.equals(text(j.get("industry_id")))) {
                continue;
            }
            if (!keyword.isEmpty() && !(text(v.get("title")) + text(v.get("title_alias")) + text(v.get("merchant_title"))
                    + text(v.get("company_title")) + Util.title("position", j.get("position_id"))).contains(keyword)) {
                continue;
            }
            if ("map".equals(r.get("from_type")) && Shape.number(v.get("dist_m")) > 30000) {
                continue;
            }
            out.add(v);
        }
        if ("3".equals(r.get("order_type"))) {
            out.sort((a, b) -> Double.compare(Shape.number(b.get("base_treatment_max")), Shape.number(a.get("base_treatment_max"))));
            return out;
        }
        return !"1".equals(r.get("order_type")) && (r.has("user_lat") || r.has("lat")) ? Util.byDistance(r, out) : out;
    }

    /** Whether a value passes a filter: none asked (empty or 0), or one of the ids asked for ("3,7," too). */
    private static boolean anyOf(String asked, Object value) {
        List<String> ids = new ArrayList<>();
        for (String id : asked.split(",")) {
            if (!id.trim().isEmpty() && !"0".equals(id.trim())) {
                ids.add(id.trim());
            }
        }
        return ids.isEmpty() || ids.contains(text(value));
    }

    /** A job for the detail screens: success 3 when the employer took it down. */
    private static Map<String, Object> jobDetail(Req r) {
        Map<String, Object> j = Store.get("job", r.need("job_id", "职位"));
        if (j == null || "deleted".equals(text(j.get("status")))) {
            throw fail("该职位不存在");
        }
        Map<String, Object> v = Views.job(j, r);
        if (r.user != null && !r.dz) {
            visit(r.user, j);
        }
        List<Map<String, Object>> near = new ArrayList<>();
        for (Map<String, Object> other : Util.byDistance(r, Views.jobs(Store.where("job", "status", Views.OPEN), r))) {
            if (!text(other.get("id")).equals(text(j.get("id"))) && near.size() < 5) {
                near.add(other);
            }
        }
        Map<String, Object> answer = ok("list", v, "NearJobList", near, "title2", v.get("company_title"));
        if (!Views.OPEN.equals(text(j.get("status")))) {
            answer.put("success", 3);
            answer.put("error", "该招聘已下架");
        }
        return answer;
    }

    /** A seeker looked at a job: the employer's visitors of that job. */
    private static void visit(Map<String, Object> user, Map<String, Object> job) {
        Map<String, Object> seen = Store.first("guest", "user_id", user.get("id"), "job_id", job.get("id"));
        if (seen == null) {
            Store.insert("guest", rec("user_id", user.get("id"), "job_id", job.get("id"),
                    "company_id", job.get("company_id"), "is_read", "0"));
        } else {
            seen.put("addtime", Util.now());
        }
    }

    /** The seeker's resume as the preview screens read it; an employer asking records a visit. */
    static Map<String, Object> resume(Req r) {
        Map<String, Object> u = r.has("user_id") ? Store.get("user", r.get("user_id")) : r.user();
        if (u == null) {
            throw fail("简历不存在");
        }
        boolean other = r.user == null || !text(r.user.get("id")).equals(text(u.get("id")));
        String interview = "0";
        if (other && r.company != null) {
            visitResume(u.get("id"), r.company.get("id"));
            if (Store.first("interview", "user_id", u.get("id"), "company_id", r.company.get("id")) != null) {
                interview = "1";
            }
        }
        List<Map<String, Object>> work = Store.where("work", "user_id", u.get("id"));
        return ok("list", rec("resumeInfo", Views.seeker(u), "educationList", educations(u), "workList", work,
                "work_experience_tags", work, "is_interview", interview));
    }

    /** An employer looked at a seeker's resume: the seeker's visitors. */
    static void visitResume(Object userId, Object companyId) {
        Map<String, Object> seen = Store.first("visitor", "user_id", userId, "company_id", companyId);
        if (seen == null) {
            Store.insert("visitor", rec("user_id", userId, "company_id", companyId, "is_read", "0"));
        } else {
            seen.put("addtime", Util.now());
            seen.put("is_read", "0");
        }
    }

    static List<Map<String, Object>> educations(Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : Store.where("edu", "user_id", u.get("id"))) {
            Map<String, Object> v = new LinkedHashMap<>(e);
            v.put("education_id", e.get("id"));
            out.add(v);
        }
        return out;
    }

    private static List<Map<String, Object>> works(Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : Store.where("work", "user_id", u.get("id"))) {
            Map<String, Object> v = new LinkedHashMap<>(w);
            v.put("work_id", w.get("id"));
            out.add(v);
        }
        return out;
    }

    /** Reference positions grouped by industry (DzPositionData). */
    static Map<String, Object> positions() {
        List<Map<String, Object>> industries = new ArrayList<>();
        for (Map<String, Object> ind : Store.table("industry")) {
            List<Map<String, Object>> ps = new ArrayList<>();
            for (Map<String, Object> p : Store.where("position", "parent", ind.get("id"))) {
                ps.add(rec("position_id", p.get("id"), "index_id", p.get("id"), "industry_id", ind.get("id"),
                        "title", p.get("title")));
            }
            industries.add(rec("industry_id", ind.get("id"), "industry_title", ind.get("title"), "title", ind.get("title"),
                    "positions", ps, "list", ps));
        }
        return rec("industries", industries, "hots", new ArrayList<>());
    }

    /**
     * Districts of a city (CityDistrictListResp): the lists' first row is the whole city (district 0), and each
     * district's areas start with the whole district (area 0).
     */
    private static List<Map<String, Object>> districts(String city) {
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(rec("district_id", "0", "title", "全城", "areaList", new ArrayList<>()));
        for (Map<String, Object> d : Store.where("district", "parent", city)) {
            out.add(rec("district_id", d.get("id"), "title", d.get("title"),
                    "areaList", new ArrayList<>(Arrays.asList(rec("area_id", "0", "title", "全部")))));
        }
        return out;
    }

    /** The interview record with its job, as UserInterviewInfoResp and the lists read it. */
    static Map<String, Object> interviewView(Map<String, Object> i, Req r) {
        Map<String, Object> j = Store.get("job", i.get("job_id"));
        Map<String, Object> v = j == null ? new LinkedHashMap<String, Object>() : Views.job(j, r);
        v.putAll(i);
        v.put("interview_id", i.get("id"));
        // The lists' badge: 2 invited (and accepted), 3 cancelled by the employer, 4 given up by the seeker.
        String status = text(i.get("status"));
        v.put("apply_status", "3".equals(status) || "4".equals(status) ? status : "2");
        if (!Util.blank(i.get("address"))) {
            v.put("address", i.get("address"));
        }
        return v;
    }

    static Map<String, Object> collect(Req r, String linkId, String type) {
        Map<String, Object> u = r.user();
        Map<String, Object> f = Store.first("collect", "user_id", u.get("id"), "link_id", linkId);
        if (f == null) {
            f = Store.insert("collect", rec("user_id", u.get("id"), "link_id", linkId, "type", type,
                    "merchant_id", r.get("merchant_id")));
        }
        return ok("data", f.get("id"), "msg", "收藏成功");
    }

    static void install() {
        // Home page (FindJobNewFragment).
        on("/FastRecruit/findJobIndex", FindJobResp.class, r -> {
            List<Map<String, Object>> icons = new ArrayList<>();
            // First the all-jobs entry (no industry): the shortcut and the "附近" icon open it as 全部.
            icons.add(rec("title", "附近"));
            for (Map<String, Object> ind : Store.table("industry")) {
                icons.add(rec("industry_id", ind.get("id"), "title", ind.get("title"), "group_id", ind.get("id"),
                        "group_title", ind.get("title")));
            }
            List<Map<String, Object>> stores = new ArrayList<>();
            for (Map<String, Object> m : Store.table("merchant")) {
                stores.add(Views.merchant(m, r));
            }
            icons.add(rec("title", "全部"));
            return ok("list", rec("industryList", icons, "merchantCategoryList", storeTypeIcons(),
                    "NearMerchantList", Util.byDistance(r, stores), "adimageList", homeAds(),
                    "app_title", Util.title("city", r.get("city_id"))));
        });
        on("/UserV3/getJobListByESV3", JobListResp.class, r -> page(r, findJobs(r)));
        on("/FastRecruit/getJobListV2", JobListResp.class, r -> page(r, findJobs(r)));
        on("/UserV3/get_fast_recruit_list", Shape.generic(JobListResponse.class, JobListItem.class), r -> {
            List<Map<String, Object>> fast = new ArrayList<>();
            for (Map<String, Object> j : findJobs(r)) {
                if ("1".equals(text(j.get("is_fast_recruit")))) {
                    fast.add(j);
                }
            }
            return page(r, fast);
        });
        on("/User/workIndex", WorkIndexResp.class, r -> ok("list", Util.byDistance(r, Views.jobs(Store.where("job", "status", Views.OPEN), r))));
        on("/FastRecruit/checkUserInfoIsPerfect", BaseBean.class, r -> {
            if (!"1".equals(text(r.user().get("is_complete")))) {
                throw fail("请先完善简历");
            }
            return ok();
        });
        on("/System/get_industry_position", new Type[]{DzPositionResp.class,
                Shape.generic(JobResponse.class, DzPositionData.class)}, r -> ok("list", positions()));
        on("/User/getCityListV2", CityListResp.class, r -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> p : Store.table("province")) {
                List<Map<String, Object>> cities = new ArrayList<>();
                for (Map<String, Object> c : Store.where("city", "parent", p.get("id"))) {
                    cities.add(rec("city_id", c.get("id"), "city", c.get("title"), "province_id", p.get("id"),
                            "province", p.get("title")));
                }
                groups.add(rec("info", rec("title", p.get("title")), "list", cities));
            }
            groups.add(0, hotCities());
            return ok("list", groups);
        });
        on("/User/getHotCityList", HotCityListResp.class, r -> {
            List<Map<String, Object>> cities = new ArrayList<>();
            for (Map<String, Object> c : Store.table("city")) {
                cities.add(rec("city_id", c.get("id"), "city", c.get("title")));
            }
            return ok("list", rec("list", cities));
        });
        on("/User/getCityDistrictList", CityDistrictListResp.class, r -> ok("list", districts(r.get("city_id"))));
        on("/User/getMCityDistrictList", CityDistrictListResp.class, r -> ok("list", districts(r.get("city_id"))));

        // Search.
        Server.Handler search = r -> {
            Map<String, Map<String, Object>> byPosition = new LinkedHashMap<>();
            for (Map<String, Object> j : findJobs(r)) {
                String id = text(j.get("position_id"));
                Map<String, Object> s = byPosition.get(id);
                if (s == null) {
                    s = rec("position_id", id, "position_name", Util.title("position", id).isEmpty()
                            ? j.get("title") : Util.title("position", id), "count", 0);
                    byPosition.put(id, s);
                }
                s.put("count", String.valueOf((int) Shape.number(s.get("count")) + 1));
            }
            for (Map<String, Object> p : Store.table("position")) {
                if (!r.get("position_name").isEmpty() && text(p.get("title")).contains(r.get("position_name"))
                        && !byPosition.containsKey(text(p.get("id")))) {
                    byPosition.put(text(p.get("id")), rec("position_id", p.get("id"), "position_name", p.get("title"), "count", "0"));
                }
            }
            if (byPosition.isEmpty()) {
                throw new Req.Fail(2, "没有找到相关职位");
            }
            return ok("code", "1", "list", new ArrayList<>(byPosition.values()));
        };
        on("/FastRecruit/getPositionList", SearchPositionResp.class, search);
        on("/jp/app/v1/public/getPositionByName", SearchPositionResp.class, search);
        on("/User/getSerchKeyword", KeyWordResp.class, r -> {
            List<Map<String, Object>> words = new ArrayList<>();
            for (Map<String, Object> j : Store.where("job", "status", Views.OPEN)) {
                words.add(rec("title", j.get("title")));
            }
            return ok("list", words);
        });

        // Job detail, favourites.
        on("/User/getJobInfo", JobDetailResp.class, SeekerRoutes::jobDetail);
        on("/UserV3/getJobInfoForIM", JobDetailResp.class, SeekerRoutes::jobDetail);
        on("/User/addJobCollect", BaseBean.class, r -> collect(r, r.need("link_id", "职位"), "job"));
        on("/User/addCompanyCollect", BaseBean.class, r -> collect(r, r.need("link_id", "企业"), "company"));
        on("/User/delCollect", BaseBean.class, r -> {
            Store.removeWhere("collect", "user_id", r.user().get("id"), "link_id", r.need("link_id", "收藏"));
            return ok("msg", "已取消收藏");
        });
        Server.Handler collected = r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : Util.newest(Store.where("collect", "user_id", r.user().get("id"), "type", "job"))) {
                Map<String, Object> j = Store.get("job", f.get("link_id"));
                if (j != null) {
                    out.add(Views.job(j, r));
                }
            }
            return page(r, out);
        };
        on("/UserV3/getCollectListV3", new Type[]{CollectJobResp.class, FastInterviewListResp.class}, collected);

        // Reviews of a job or of a store.
        on("/User/addJobComment", BaseBean.class, r -> {
            Map<String, Object> j = Store.get("job", r.need("job_id", "职位"));
            if (j == null) {
                throw fail("该职位不存在");
            }
            Map<String, Object> c = rec("user_id", r.user().get("id"), "job_id", j.get("id"),
                    "merchant_id", Views.merchantIds(j).isEmpty() ? "" : Views.merchantIds(j).get(0));
            absorb(r, c);
            r.need("content", "评价内容");
            List<Map<String, Object>> photos = new ArrayList<>();
            for (String url : Util.keepAll(r)) {
                photos.add(rec("logo", url, "big_logo", url));
            }
            c.put("photoList", photos);
            Store.insert("comment", c);
            return ok("msg", "评价成功");
        });
        on("/User/getJobCommentList", EvaluateListResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            double sum = 0;
            List<Map<String, Object>> comments = r.has("job_id") ? Store.where("comment", "job_id", r.get("job_id"))
                    : Store.where("comment", "merchant_id", r.get("merchant_id"));
            for (Map<String, Object> c : Util.newest(comments)) {
                Map<String, Object> u = Store.get("user", c.get("user_id"));
                Map<String, Object> v = new LinkedHashMap<>(c);
                v.put("add_time", c.get("addtime"));
                v.put("user_name", u == null ? "" : u.get("true_name"));
                v.put("logo", u == null ? "" : u.get("logo"));
                sum += Shape.number(c.get("general_score"));
                out.add(v);
            }
            if (out.isEmpty()) {
                throw new Req.Fail(2, "暂无评价");
            }
            return page(r, out, "average", sum / out.size());
        });

        // Stores and brands (a brand is an employer with its stores).
        on("/User/getMerchantTypeList", MoreMerchantListResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> ind : Store.table("industry")) {
                List<Map<String, Object>> types = new ArrayList<>();
                for (Map<String, Object> t : Store.where("storetype", "parent", ind.get("id"))) {
                    types.add(rec("group_id", t.get("id"), "title", t.get("title"), "industry_id", ind.get("id")));
                }
                out.add(rec("title", ind.get("title"), "industry_title", ind.get("title"), "cate_list", types));
            }
            return ok("list", out);
        });
        on("/User/getMerchantCategoryList", MerchantPositionListResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> ind : Store.table("industry")) {
                List<Map<String, Object>> types = new ArrayList<>();
                for (Map<String, Object> t : Store.where("storetype", "parent", ind.get("id"))) {
                    types.add(rec("group_id", t.get("id"), "category_title", t.get("title"), "industry_id", ind.get("id")));
                }
                out.add(rec("industry_title", ind.get("title"), "list", types));
            }
            return ok("list", out);
        });
        on("/User/getMerchantListV3", MerchantListResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String group = r.get("group_id"), industry = r.get("industry_id"), district = r.any("district_id", "area_id");
            for (Map<String, Object> m : Store.table("merchant")) {
                if (!group.isEmpty() && !"0".equals(group) && !Arrays.asList(text(m.get("mgIds")).split(",")).contains(group)) {
                    continue;
                }
                if (!industry.isEmpty() && !"0".equals(industry) && !industry.equals(text(m.get("industry_id")))) {
                    continue;
                }
                if (!district.isEmpty() && !"0".equals(district) && !district.equals(text(m.get("district_id")))) {
                    continue;
                }
                out.add(Views.merchant(m, r));
            }
            return page(r, Util.byDistance(r, out));
        });
        on("/User/getMerchantInfoV2", MerchantInfoResp.class, r -> {
            Map<String, Object> m = Store.get("merchant", r.need("merchant_id", "门店"));
            if (m == null) {
                throw fail("门店不存在");
            }
            Map<String, Object> v = Views.merchant(m, r);
            List<Map<String, Object>> comments = Util.newest(Store.where("comment", "merchant_id", m.get("id")));
            v.put("job_comment_count", String.valueOf(comments.size()));
            if (!comments.isEmpty()) {
                Map<String, Object> u = Store.get("user", comments.get(0).get("user_id"));
                v.put("new_job_comment", rec("content", comments.get(0).get("content"), "add_time", comments.get(0).get("addtime"),
                        "true_name", u == null ? "" : u.get("true_name"), "logo", u == null ? "" : u.get("logo")));
            }
            v.put("brandLogo", v.get("company_logo"));
            return ok("list", v);
        });
        on("/FastRecruit/showMerchantList", dy.bean.ComMerchantListResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : Store.where("merchant", "company_id", r.need("company_id", "企业"))) {
                out.add(Views.merchant(m, r));
            }
            return page(r, Util.byDistance(r, out));
        });
        Server.Handler brand = r -> {
            Map<String, Object> c = Store.get("company", r.any("brand_id", "company_id"));
            if (c == null) {
                throw fail("品牌不存在");
            }
            Map<String, Object> v = Views.company(c);
            v.put("brand_id", c.get("id"));
            List<Map<String, Object>> stores = new ArrayList<>();
            for (Map<String, Object> m : Store.where("merchant", "company_id", c.get("id"))) {
                stores.add(Views.merchant(m, r));
            }
            List<Map<String, Object>> jobs = Util.byDistance(r, Views.jobs(Store.where("job", "company_id", c.get("id"), "status", Views.OPEN), r));
            storesHiring(jobs);
            v.put("merchantList", stores);
            v.put("count", String.valueOf(stores.size()));
            v.put("jobList", jobs);
            Map<String, Object> answer = page(r, jobs);
            boolean fav = r.user != null && Store.first("collect", "user_id", r.user.get("id"), "link_id", c.get("id")) != null;
            answer.put("list", rec("brandInfo", v, "companyInfo", rec("is_collect", fav ? 1 : 0), "jobList", answer.get("list"),
                    "merchantList", stores, "count", v.get("count"), "title", v.get("title"), "description", v.get("description")));
            return answer;
        };
        on("/UserV3/getBrandIndexV3", EnterpriseInfoResp.class, brand);
        on("/User/getBrandDetail", BrandIndexResp.class, brand);
        on("/UserV3/getBrandPositionListV3", JobListResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> j : findJobs(r)) {
                if (text(j.get("company_id")).equals(r.get("brand_id"))) {
                    out.add(j);
                }
            }
            return page(r, out);
        });
        on("/User/getOtherMerchantJobList", JobListResp.class, r -> page(r, findJobs(r)));
        on("/User/getNearPositionJobList", JobListResp.class, r -> page(r, findJobs(r)));

        // Resume.
        on("/User/getResumePreviewInfoV3", MyResumePreviewInfoResp.class, SeekerRoutes::resume);
        Server.Handler updateResume = r -> {
            Map<String, Object> u = r.user();
            savePerson(r, u);
            if (r.has("full_name")) {
                u.put("true_name", r.get("full_name"));
            }
            if (r.has("mobile_phone")) {
                u.put("mobile_phone", r.get("mobile_phone"));
            }
            if (r.has("logo_1")) {
                // The form sends the address of its uploaded avatar URL-encoded once more.
                u.put("logo", r.get("logo_1").contains("%3A") ? java.net.URLDecoder.decode(r.get("logo_1"), "UTF-8") : r.get("logo_1"));
            }
            return ok("msg", "保存成功");
        };
        on("/User/updateResume", BaseBean.class, updateResume);
        on("/User/updateUserInfo", BaseBean.class, updateResume);
        on("/User/UpdateCharmResume", BaseBean.class, updateResume);
        on("/UserV3/update_intention", Shape.generic(JobResponse.class, String.class), updateResume);
        on("/User/updateMyWorkExperience", BaseBean.class, updateResume);
        Server.Handler addPhotos = r -> {
            Map<String, Object> u = r.user();
            List<String> urls = Util.keepAll(r);
            if (urls.isEmpty()) {
                throw fail("请选择照片");
            }
            for (String url : urls) {
                Store.insert("photo", rec("user_id", u.get("id"), "type", "resume", "url", url));
            }
            return ok("msg", "上传成功", "data", urls.get(0));
        };
        // One picture (the avatar of the basic-info form): kept and answered with its address, which the form
        // then saves as logo_1 through updateResume.
        on("/User/addResumePhoto", BaseBean.class, r -> {
            List<String> urls = Util.keepAll(r);
            if (urls.isEmpty()) {
                throw fail("请选择照片");
            }
            r.user();
            return ok("msg", "上传成功", "data", urls.get(0));
        });
        on("/User/uploadUserResumePhoto", BaseBean.class, addPhotos);
        on("/User/uploadUserLogo", BaseBean.class, r -> {
            List<String> urls = Util.keepAll(r);
            if (urls.isEmpty()) {
                throw fail("请选择头像");
            }
            r.user().put("logo", urls.get(0));
            return ok("data", urls.get(0));
        });
        on("/User/delUserResumePhoto", BaseBean.class, r -> {
            if (Store.removeWhere("photo", "id", r.need("id", "照片"), "user_id", r.user().get("id")) == 0) {
                throw fail("照片不存在");
            }
            return ok();
        });
        on("/User/getWorkExperienceInfoList", WorkExperienceListResp.class, r -> {
            Map<String, Object> u = r.user();
            if (r.has("work_job_position")) {
                absorb(r, u);
            }
            return ok("list", works(u), "position_list", u);
        });
        on("/User/updateWorkExperience", BaseBean.class, r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> w = r.has("work_id") ? Store.first("work", "id", r.get("work_id"), "user_id", u.get("id")) : null;
            if (w == null) {
                w = Store.insert("work", rec("user_id", u.get("id")));
            }
            absorb(r, w);
            return ok("msg", "保存成功");
        });
        on("/User/delWorkExperience", BaseBean.class, r -> {
            Store.removeWhere("work", "id", r.need("work_id", "工作经历"), "user_id", r.user().get("id"));
            return ok();
        });
        on("/User/getEducationExperienceInfoList", EducationListResp.class, r -> ok("list", educations(r.user())));
        on("/User/updateEducationExperience", BaseBean.class, r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> e = r.has("education_id")
                    ? Store.first("edu", "id", r.get("education_id"), "user_id", u.get("id")) : null;
            if (e == null) {
                e = Store.insert("edu", rec("user_id", u.get("id")));
            }
            absorb(r, e);
            return ok("msg", "保存成功");
        });
        on("/User/delEducationExperience", BaseBean.class, r -> {
            Store.removeWhere("edu", "id", r.need("education_id", "经历"), "user_id", r.user().get("id"));
            return ok();
        });
        on("/FastRecruit/getWelfareTags", WelfareResp.class, r -> {
            List<String> chosen = Arrays.asList(text(r.user == null ? "" : r.user.get("expected_job_welfare_tags")).split("[,，]"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : Store.table("welfare")) {
                out.add(rec("name", w.get("title"), "is_check", chosen.contains(text(w.get("title"))) ? 1 : 0));
            }
            return ok("list", out);
        });

        // Applications and interviews as the seeker sees them.
        on("/UserV3/getUserApplyResumeListV3", SendListResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : Util.newest(Store.where("apply", "user_id", r.user().get("id")))) {
                Map<String, Object> j = Store.get("job", a.get("job_id"));
                if (j != null) {
                    Map<String, Object> v = Views.job(j, r);
                    v.put("apply_status", a.get("status"));
                    v.put("status", a.get("status"));
                    v.put("res_time", a.get("addtime"));
                    out.add(v);
                }
            }
            return page(r, out);
        });
        on("/User/getUserInterviewList", SubscribeListResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> i : Util.newest(Store.where("interview", "user_id", r.user().get("id")))) {
                out.add(interviewView(i, r));
            }
            return page(r, out);
        });
        on("/User/getUserInterviewInfo", UserInterviewInfoResp.class, r -> {
            Map<String, Object> i = Store.first("interview", "id", r.need("interview_id", "面试"), "user_id", r.user().get("id"));
            if (i == null) {
                throw fail("面试不存在");
            }
            i.put("is_read", "1");
            return ok("list", interviewView(i, r));
        });
        // The reasons to choose from when turning an invitation down (the request names no interview).
        on("/User/getUserInterviewNote", UserInterviewNoteResp.class, r -> ok("list", Store.table("givingup")));
        on("/User/setInterviewStatusV2", BaseBean.class, r -> {
            Map<String, Object> i = Store.first("interview", "id", r.need("interview_id", "面试"), "user_id", r.user().get("id"));
            if (i == null) {
                throw fail("面试不存在");
            }
            if (text(i.get("status")).equals(r.get("status"))) {
                throw new Req.Fail(2, "面试状态已更新");
            }
            i.put("status", r.need("status", "状态"));
            if (r.has("note_id")) {
                i.put("note_id", r.get("note_id"));
                i.put("note", Util.title("givingup", r.get("note_id")));
            }
            ChatRoutes.notice("company", i.get("company_id"), "interview", "面试邀请已" + ("4".equals(r.get("status")) ? "放弃" : "接受"), i);
            return ok("msg", "操作成功");
        });

        // Who looked at my resume.
        on("/FastRecruit/getVisitorMessageDY", VisitorResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : Util.newest(Store.where("visitor", "user_id", r.user().get("id")))) {
                Map<String, Object> c = Store.get("company", v.get("company_id"));
                if (c == null) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>(v);
                // The visitor (the chat partner the row opens) and the visited seeker.
                item.put("link_id", c.get("id"));
                item.put("to_user_id", r.user.get("id"));
                item.put("name", c.get("title"));
                item.put("logo", c.get("logo"));
                List<Map<String, Object>> open = Store.where("job", "company_id", c.get("id"), "status", Views.OPEN);
                item.put("job_count", String.valueOf(open.size()));
                item.put("position_titile", open.isEmpty() ? "" : open.get(0).get("title"));
                item.put("is_show_time", v.get("addtime"));
                out.add(item);
                v.put("is_read", "1");
            }
            return page(r, out);
        });

        // One-key search ("lazy mode"): the seeker's wish; the matching jobs are the chances.
        on("/FastRecruit/getLazyModeInfo", GetLazyInfoResp.class, r -> {
            Map<String, Object> lazy = Store.first("lazy", "user_id", r.user().get("id"), "status", "1");
            if (lazy == null) {
                throw new Req.Fail(2, "未开启懒人模式");
            }
            return ok("list", lazy);
        });
        on("/FastRecruit/OpenLazyMode", BaseBean.class, r -> {
            Map<String, Object> u = r.user();
            if (!"1".equals(text(u.get("is_complete")))) {
                throw new Req.Fail(3, "请先完善简历");
            }
            for (Map<String, Object> old : Store.where("lazy", "user_id", u.get("id"), "status", "1")) {
                old.put("status", "0");
            }
            Map<String, Object> lazy = rec("user_id", u.get("id"), "status", "1");
            absorb(r, lazy);
            lazy.put("position_title", titles("position", r.get("position_id")));
            lazy.put("district_title", titles("district", r.get("district_id")));
            lazy.put("title", lazy.get("position_title"));
            lazy.put("money", r.get("min_salary"));
            lazy.put("money_title", r.get("min_salary"));
            Store.insert("lazy", lazy);
            lazyTimes(lazy);
            return ok("msg", "已开启");
        });
        on("/FastRecruit/closeLazyMode", BaseBean.class, r -> {
            for (Map<String, Object> old : Store.where("lazy", "user_id", r.user().get("id"), "status", "1")) {
                old.put("status", "0");
            }
            return ok("msg", "已关闭");
        });
        on("/FastRecruit/getOpenLazyModeHistory", HistoryResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : Util.newest(Store.where("lazy", "user_id", r.user().get("id")))) {
                Map<String, Object> v = new LinkedHashMap<>(l);
                v.put("num", String.valueOf(lazyJobs(l, r).size()));
                out.add(v);
            }
            return page(r, out);
        });
        on("/FastRecruit/getLazyModeJobListV2", FastInterviewListResp.class, r -> {
            Map<String, Object> l = r.has("lazymode_id") ? Store.get("lazy", r.get("lazymode_id"))
                    : Store.first("lazy", "user_id", r.user().get("id"), "status", "1");
            return page(r, l == null ? new ArrayList<Map<String, Object>>() : lazyJobs(l, r));
        });
        // The positions and welfare tags a one-key search may ask for, those of the seeker's wish checked.
        on("/User/GetCityRecommendPositionV2", RecommendPositionResp.class, r -> {
            Map<String, Object> u = r.user();
            List<String> wanted = Arrays.asList(text(u.get("expected_job_position_id")).split(","));
            List<String> welfare = Arrays.asList(text(u.get("expected_job_welfare_tags")).split("[,，]"));
            List<Map<String, Object>> positions = new ArrayList<>(), tags = new ArrayList<>();
            for (Map<String, Object> p : Store.table("position")) {
                positions.add(rec("position_id", p.get("id"), "title", p.get("title"), "industry_id", p.get("parent"),
                        "is_check", wanted.contains(text(p.get("id"))) ? 1 : 0));
            }
            for (Map<String, Object> w : Store.table("welfare")) {
                tags.add(rec("key", w.get("id"), "title", w.get("title"), "is_check", welfare.contains(text(w.get("title"))) ? 1 : 0));
            }
            return ok("list", rec("position", positions, "welfare", tags));
        });
        on("/User/batchApplyResume", FastGetWorkRespSure.class, r -> {
            int n = 0;
            for (String id : r.need("job_ids", "职位").split(",")) {
                Map<String, Object> j = Store.get("job", id.trim());
                if (j != null && ChatRoutes.apply(r.user(), j, "") != null) {
                    n++;
                }
            }
            return ok("list", String.valueOf(n));
        });

        // Topics.
        on("/UserV2/addCircleTopicV2", BaseBean.class, r -> {
            Map<String, Object> t = rec("user_id", r.user().get("id"), "count_good", "0", "count_review", "0",
                    "count_share", "0", "count_view", "0");
            absorb(r, t);
            List<Map<String, Object>> photos = new ArrayList<>();
            for (String url : Util.keepAll(r)) {
                photos.add(rec("photo", url));
            }
            t.put("photo", photos);
            Store.insert("topic", t);
            return ok("msg", "发布成功");
        });
        Server.Handler topics = r -> {
            List<Map<String, Object>> src = r.path.contains("getUserTopicList") ? Store.where("topic", "user_id", r.user().get("id"))
                    : Store.table("topic");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : Util.newest(src)) {
                if (r.has("group_id") && !r.get("group_id").equals(text(t.get("group_id")))) {
                    continue;
                }
                if (!inCourse(t, r.get("course_id"))) {
                    continue;
                }
                Map<String, Object> v = topic(t, r);
                List<?> photos = t.get("photo") instanceof List ? (List<?>) t.get("photo") : new ArrayList<>();
                v.put("photo", photos.isEmpty() ? "" : ((Map<?, ?>) photos.get(0)).get("photo"));
                out.add(v);
            }
            if ("hot".equals(r.get("select_type"))) {
                out.sort((a, b) -> Double.compare(Shape.number(b.get("count_good")) * 2 + Shape.number(b.get("count_review")),
                        Shape.number(a.get("count_good")) * 2 + Shape.number(a.get("count_review"))));
            }
            return page(r, out);
        };
        on("/User/getTopicListV3", TopicListResp.class, topics);
        on("/User/getUserTopicList", TopicListResp.class, topics);
        Server.Handler topicDetail = r -> {
            Map<String, Object> t = Store.get("topic", r.any("topic_id", "id"));
            if (t == null) {
                throw fail("话题不存在");
            }
            t.put("count_view", String.valueOf((int) Shape.number(t.get("count_view")) + 1));
            return ok("list", topic(t, r));
        };
        on("/User/getTopicDetails", TopicDetailResp.class, topicDetail);
        on("/User/getCircleItem", TopicDetailResp.class, topicDetail);
        on("/User/getTopicReviewList", TopicReviewResp.class, r -> page(r, reviews(r.any("topic_id", "id"))));
        on("/User/addTopicReview", BaseBean.class, r -> {
            Map<String, Object> t = Store.get("topic", r.need("topic_id", "话题"));
            if (t == null) {
                throw fail("话题不存在");
            }
            Map<String, Object> rv = rec("topic_id", t.get("id"), "from_user_id", r.user().get("id"));
            absorb(r, rv);
            r.need("content", "评论内容");
            Store.insert("review", rv);
            t.put("count_review", String.valueOf(Store.where("review", "topic_id", t.get("id")).size()));
            return ok("msg", "评论成功");
        });
        on("/User/setGoodStatus", BaseBean.class, r -> {
            Map<String, Object> t = Store.get("topic", r.need("topic_id", "话题"));
            if (t == null) {
                throw fail("话题不存在");
            }
            Object me = r.user().get("id");
            // The count the topic was published with stays: this user's like is taken off, then given again.
            int count = (int) Shape.number(t.get("count_good")) - Store.removeWhere("good", "topic_id", t.get("id"), "user_id", me);
            if (!"2".equals(r.get("status"))) {
                Store.insert("good", rec("topic_id", t.get("id"), "user_id", me));
                count++;
            }
            t.put("count_good", String.valueOf(count));
            return ok();
        });
        on("/User/topicReport", BaseBean.class, r -> {
            Map<String, Object> rep = rec("user_id", r.user().get("id"), "kind", "topic");
            absorb(r, rep);
            Store.insert("report", rep);
            return ok("msg", "举报成功", "data", "举报成功");
        });
        on("/User/delTopic", BaseBean.class, r -> {
            if (Store.removeWhere("topic", "id", r.any("topic_id", "id"), "user_id", r.user().get("id")) == 0) {
                throw fail("只能删除自己的话题");
            }
            return ok();
        });

        // Operator content: nothing here is made by the app's requests.
        on("/Article/article_list", ArticleResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : Util.newest(Store.table("article"))) {
                Map<String, Object> v = new LinkedHashMap<>(a);
                v.put("add_time", a.get("addtime"));
                out.add(v);
            }
            return page(r, out);
        });
        on("/Article/article_detail", BaseBean.class, r -> {
            Map<String, Object> a = Store.get("article", r.get("id"));
            if (a == null) {
                throw fail("文章不存在");
            }
            a.put("count_view", String.valueOf((int) Shape.number(a.get("count_view")) + 1));
            return ok("data", a.get("content_url"));
        });
        on("/User/getSchoolIndex", SchoolIndexResp.class, r -> {
            List<Map<String, Object>> courses = new ArrayList<>();
            for (Map<String, Object> c : Store.table("course")) {
                Map<String, Object> v = new LinkedHashMap<>(c);
                v.put("course_id", c.get("id"));
                courses.add(v);
            }
            return ok("list", rec("adimageList", Store.table("ad"), "courseList", courses));
        });
        on("/job/app/fair/list", PinResp.class, r -> {
            List<Map<String, Object>> fairs = new ArrayList<>();
            for (Map<String, Object> f : Store.table("fair")) {
                Map<String, Object> v = new LinkedHashMap<>(f);
                v.put("fair_id", f.get("id"));
                v.put("brand_count", String.valueOf(fairBrands(f, r).size()));
                fairs.add(v);
            }
            return ok("data", rec("fair_list", fairs));
        });
        on("/job/app/fair/detail", PinDetailResp.class, r -> {
            Map<String, Object> f = Store.get("fair", r.get("fair_id"));
            if (f == null) {
                throw fail("招聘会不存在");
            }
            return ok("data", rec("fair", f, "brand_list", fairBrands(f, r), "share", rec("title", f.get("title"),
                    "content", f.get("title"), "url", "http://www.recruit.example/jp/fair/fair_id/" + f.get("id"), "imgUrl", f.get("logo"))));
        });
        on("/job/app/brand/merchantList", BrandMerchantListResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : Store.where("merchant", "company_id", r.get("brand_id"))) {
                out.add(Views.merchant(m, r));
            }
            return ok("data", rec("merchant_list", out));
        });
        on("/job/app/merchant/jobList", PinJobListResp.class, r -> {
            Map<String, Object> m = Store.get("merchant", r.get("merchant_id"));
            return ok("data", rec("job_list", m == null ? new ArrayList<>() : Views.jobs(Views.openJobsAt(m), r)));
        });
        // The event page (UrlJobFragmentActivity) names no event: it shows the latest one the operators published.
        on("/User/getActivityDetails", UrlJobResp.class, r -> {
            Map<String, Object> a = activity(r);
            Map<String, Object> answer = ok();
            answer.putAll(a);
            boolean applied = r.user != null && Store.first("activity_apply", "activity_id", a.get("id"), "user_id", r.user.get("id")) != null;
            answer.put("is_apply", applied ? "1" : "0");
            answer.put("resume_id", r.user == null ? "" : r.user.get("id"));
            return answer;
        });
        // The apply button sends the position picked in the page as "type"; an incomplete resume is answered 3.
        on("/User/applyActivity", UrlJobApplyResp.class, r -> {
            Map<String, Object> a = activity(r);
            Map<String, Object> u = r.user();
            if (!"1".equals(text(u.get("is_complete")))) {
                throw new Req.Fail(3, "请先完善简历");
            }
            if (Store.first("activity_apply", "activity_id", a.get("id"), "user_id", u.get("id")) == null) {
                Store.insert("activity_apply", rec("activity_id", a.get("id"), "user_id", u.get("id"), "position", r.get("type")));
            }
            return ok("web_url", a.get("success_url"));
        });

        // Invitations: the seeker's invite code is the account id; registrations that name it are the invitees.
        // Only a seeker with a complete resume has an invite code (the screen asks for the resume otherwise).
        on("/User/getMyInvitationInfoV2", InvitationInfoResp.class, r -> {
            Map<String, Object> u = r.user();
            String link = "http://www.recruit.example/jp/index/user_id/" + u.get("id");
            String text = "我在用这个找工作，注册时填我的邀请码" + u.get("id") + " " + link;
            return ok("list", rec("code", "1".equals(text(u.get("is_complete"))) ? u.get("id") : "", "resume_id", u.get("id"),
                    "share", rec("content", text, "sms", text, "wechat", text, "qq", text),
                    "invites", rec("title", String.valueOf(Store.where("user", "invite_code", u.get("id")).size())),
                    "money", rec("title", text(u.get("balance")).isEmpty() ? "0" : u.get("balance"))));
        });
        on("/User/getInvitationUserList", InvitationUserListResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : Store.where("user", "invite_code", r.user().get("id"))) {
                out.add(rec("true_name", u.get("true_name"), "logo", u.get("logo"), "add_time", u.get("addtime"),
                        "code", u.get("invite_code"), "status", u.get("is_complete")));
            }
            return page(r, out);
        });
    }

    /**
     * Whether a topic shows in the list of a course: the course's own topics, and the ones users posted (the
     * posting screen names a group, not a course), which show in every course.
     */
    private static boolean inCourse(Map<String, Object> topic, String course) {
        return course.isEmpty() || Util.blank(topic.get("course_id")) || course.equals(text(topic.get("course_id")));
    }

    /** A brand's jobs with the number of its stores hiring for the same position (position_count). */
    private static void storesHiring(List<Map<String, Object>> jobs) {
        for (Map<String, Object> j : jobs) {
            java.util.Set<String> stores = new java.util.HashSet<>();
            for (Map<String, Object> other : jobs) {
                if (text(other.get("position_id")).equals(text(j.get("position_id")))) {
                    stores.addAll(Views.merchantIds(other));
                }
            }
            j.put("position_count", String.valueOf(stores.size()));
            j.put("position_count_title", stores.size() + "家门店在招");
        }
    }

    /** The city lists' first group: the hot cities (every city of the reference list), then come the provinces. */
    private static Map<String, Object> hotCities() {
        List<Map<String, Object>> cities = new ArrayList<>();
        for (Map<String, Object> c : Store.table("city")) {
            cities.add(rec("city_id", c.get("id"), "city", c.get("title"), "province_id", c.get("parent"),
                    "province", Util.title("province", c.get("parent"))));
        }
        return rec("info", rec("title", "热门城市"), "list", cities);
    }

    /** The home page's store section: a tile for each store type, and "更多" (all types) last. */
    private static List<Map<String, Object>> storeTypeIcons() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : Store.table("storetype")) {
            out.add(rec("group_id", t.get("id"), "group_title", t.get("title"), "industry_id", t.get("parent")));
        }
        out.add(rec("group_id", "0", "group_title", "更多"));
        return out;
    }

    /** The home page's banner slot: the operators' ads, or one empty slot (no image, no link) when there are none. */
    private static List<Map<String, Object>> homeAds() {
        List<Map<String, Object>> ads = new ArrayList<>(Store.table("ad"));
        if (ads.isEmpty()) {
            ads.add(rec("ad_image", "", "link_type", "", "title", ""));
        }
        return ads;
    }

    /** A topic with its poster, counts, the asker's like, its first reviews, its page and share text. */
    private static Map<String, Object> topic(Map<String, Object> t, Req r) {
        Map<String, Object> v = new LinkedHashMap<>(t);
        Map<String, Object> u = Store.get("user", t.get("user_id"));
        v.put("topic_id", t.get("id"));
        v.put("user_name", u == null ? "" : u.get("true_name"));
        v.put("logo", u == null ? "" : u.get("logo"));
        v.put("add_time_show", t.get("addtime"));
        v.put("description", Util.blank(t.get("content")) ? t.get("description") : t.get("content"));
        v.put("good_for_me", r.user != null && Store.first("good", "topic_id", t.get("id"), "user_id", r.user.get("id")) != null ? 1 : 0);
        v.put("reviewList", rec("list", reviews(text(t.get("id")))));
        v.put("web_url", "http://www.recruit.example/jp/topic/topic_id/" + t.get("id"));
        v.put("course_title", Util.title("course", t.get("course_id")));
        v.put("shareList", rec("title", t.get("title"), "content", v.get("description"),
                "url", "http://www.recruit.example/jp/topic/topic_id/" + t.get("id")));
        return v;
    }

    private static List<Map<String, Object>> reviews(String topicId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rv : Store.where("review", "topic_id", topicId)) {
            Map<String, Object> v = new LinkedHashMap<>(rv);
            Map<String, Object> u = Store.get("user", rv.get("from_user_id"));
            v.put("from_user_name", u == null ? "" : u.get("true_name"));
            v.put("from_user_logo", u == null ? "" : u.get("logo"));
            v.put("add_time", rv.get("addtime"));
            out.add(v);
        }
        return out;
    }

    /** The event the request names, else the latest one published. */
    private static Map<String, Object> activity(Req r) {
        List<Map<String, Object>> all = Util.newest(Store.table("activity"));
        Map<String, Object> a = r.has("id") ? Store.get("activity", r.get("id")) : all.isEmpty() ? null : all.get(0);
        if (a == null) {
            throw fail("活动不存在");
        }
        return a;
    }

    /** The brands (employers) the operators invited to a job fair (its brand_ids), with their stores and open jobs. */
    private static List<Map<String, Object>> fairBrands(Map<String, Object> fair, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : text(fair.get("brand_ids")).split(",")) {
            Map<String, Object> c = Store.get("company", id.trim());
            if (c != null) {
                out.add(rec("brand_id", c.get("id"), "title", c.get("title"), "logo", c.get("logo"),
                        "m_count", String.valueOf(Store.where("merchant", "company_id", c.get("id")).size()),
                        "job_list", Views.jobs(Store.where("job", "company_id", c.get("id"), "status", Views.OPEN), r)));
            }
        }
        return out;
    }

    /** The titles of a list of ids ("3,7,"), joined with "，". */
    private static String titles(String kind, String ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!Util.title(kind, id.trim()).isEmpty()) {
                out.add(Util.title(kind, id.trim()));
            }
        }
        return String.join("，", out);
    }

    /** A one-key-search wish runs three days: its start in seconds (add_time2) and its end (expire_date). */
    private static void lazyTimes(Map<String, Object> lazy) {
        long now = System.currentTimeMillis();
        lazy.put("add_time2", String.valueOf(now / 1000));
        lazy.put("expire_date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                .format(new java.util.Date(now + 3L * 24 * 60 * 60 * 1000)));
    }

    /** The open jobs matching a one-key-search wish. */
    private static List<Map<String, Object>> lazyJobs(Map<String, Object> lazy, Req r) {
        Req wish = new Req(r.host, r.path);
        wish.user = r.user;
        for (String k : new String[]{"city_id", "district_id", "position_id"}) {
            wish.p.put(k, text(lazy.get(k)));
        }
        wish.p.put("user_lat", r.any("user_lat", "lat"));
        wish.p.put("user_lng", r.any("user_lng", "lng"));
        return findJobs(wish);
    }
}
