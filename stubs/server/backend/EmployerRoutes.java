// Server stand-in (test only), group C of jobs.md: the employer's side. Stores (create, edit, photos, types),
// posting and editing jobs, the recruit home and job dashboard, received resumes and their status, interview
// invitations, talent lists (recommended, nearby, liked), visitors, certification, reports, the employer's own
// info, and the older company screens (contacts, branches, recruit management).
package backend;

import static backend.Server.on;
import static backend.StartRoutes.absorb;
import static backend.StartRoutes.hasStore;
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

import dy.bean.AllCity;
import dy.bean.AllPositionList;
import dy.bean.AllPositionResp;
import dy.bean.AllResumeResp;
import dy.bean.ApplyResumeInfoNewResp;
import dy.bean.ApplyResumeInfoResp;
import dy.bean.Authentication;
import dy.bean.BaseBean;
import dy.bean.CallPhoneResp;
import dy.bean.CardListResp;
import dy.bean.CertificateResp;
import dy.bean.CheckCodeResp;
import dy.bean.CheckMerchantMsgResp;
import dy.bean.CheckPositionResp;
import dy.bean.ComFriendListResp;
import dy.bean.CompanyIndexResp;
import dy.bean.CompanyInfoListResp;
import dy.bean.ConditionResp;
import dy.bean.ContactListResp;
import dy.bean.ContactPositionResp;
import dy.bean.CreatMerchantNewResp;
import dy.bean.CreatMerchantResp;
import dy.bean.CreateJobResp;
import dy.bean.DefaultMerchantResp;
import dy.bean.DzIndustryResp;
import dy.bean.DzNearMerchantResp;
import dy.bean.GetMerchantResp;
import dy.bean.GetPhotoListResp;
import dy.bean.IndustryResp;
import dy.bean.InterviewListResp;
import dy.bean.InterviewResultResp;
import dy.bean.InviteInterResp;
import dy.bean.InviteInterviewResp;
import dy.bean.InviteResumeStoreResp;
import dy.bean.JavaBaseBean;
import dy.bean.JobAdvsResp;
import dy.bean.JobDetailResp;
import dy.bean.JobListResp;
import dy.bean.JobResponse;
import dy.bean.JobTagResp;
import dy.bean.LikePersonResp;
import dy.bean.MoreMerchantListResp;
import dy.bean.MyFragmentResp;
import dy.bean.MyInfoResp;
import dy.bean.PositionConfigItem;
import dy.bean.QueryPublishJobResp;
import dy.bean.RecommendPersonResp;
import dy.bean.RecruitBaseResp;
import dy.bean.RecruitPreviewResp;
import dy.bean.ResumeListNewResp;
import dy.bean.ResumeListResp;
import dy.bean.ResumePreviewList;
import dy.bean.ScaleResp;
import dy.bean.ScanResp;
import dy.bean.SelectMerchantTypeResp;
import dy.bean.SimpleRecuitDetailResp;
import dy.bean.UserInfoForPositionResp;
import dy.bean.applyResume.AddweightResp;
import dy.bean.applyResume.GuestResp;
import dy.bean.applyResume.PublishJobData;
import dy.bean.applyResume.ResumeDetailResp;
import dy.bean.branch.MerchantBranchResp;

final class EmployerRoutes {

    private EmployerRoutes() {
    }

    /**
     * The employer's jobs that are not deleted, newest first; select_type 0 = those still recruiting, 99 = those
     * the employer marked as filled (hc_enough).
     */
    static List<Map<String, Object>> myJobs(Map<String, Object> company, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : Util.newest(Store.where("job", "company_id", company.get("id")))) {
            if ("deleted".equals(text(j.get("status")))) {
                continue;
            }
            boolean filled = "1".equals(text(j.get("hc_enough")));
            if (("99".equals(r.get("select_type")) && !filled) || ("0".equals(r.get("select_type")) && filled)) {
                continue;
            }
            Map<String, Object> v = Views.job(j, r);
            v.put("add_time", j.get("addtime"));
            v.put("relate_merchant_count", String.valueOf(Views.merchantIds(j).size()));
            v.put("guest_count", String.valueOf(Store.where("guest", "job_id", j.get("id")).size()));
            v.put("has_new_guest", Store.where("guest", "job_id", j.get("id"), "is_read", "0").isEmpty() ? "0" : "1");
            v.put("talk_count", String.valueOf(Store.where("talk", "job_id", j.get("id")).size()));
            v.put("has_new_talk", Store.where("apply", "job_id", j.get("id"), "is_read", "0").isEmpty() ? "0" : "1");
            v.put("resume_count", String.valueOf(Store.where("apply", "job_id", j.get("id")).size()));
            v.put("is_redpack_job", Store.first("redpack", "job_id", j.get("id")) == null ? "0" : "1");
            v.put("statistics", rec("resume", v.get("resume_count"), "merchant", v.get("relate_merchant_count"),
                    "interview", String.valueOf(Store.where("interview", "job_id", j.get("id")).size())));
            out.add(v);
        }
        return out;
    }

    /** The employer's job from the request's job_id (plain or encrypted). */
    static Map<String, Object> myJob(Req r) {
        Map<String, Object> j = Store.get("job", Server.plainId(r.need("job_id", "职位")));
        if (j == null || !text(j.get("company_id")).equals(text(r.company().get("id"))) || "deleted".equals(text(j.get("status")))) {
            throw fail("职位不存在");
        }
        return j;
    }

    /** Saves a job from the posting form (new, or the one job_id names); returns it. */
    static Map<String, Object> saveJob(Req r) {
        Map<String, Object> company = r.company();
        Map<String, Object> j = r.has("job_id") ? myJob(r) : null;
        if (j == null) {
            r.need("title", "职位名称");
            if (Util.blank(r.get("merchant_ids")) && Store.where("merchant", "company_id", company.get("id")).isEmpty()) {
                throw fail("请选择招聘门店");
            }
            j = Store.insert("job", rec("company_id", company.get("id"), "status", Views.OPEN, "weight", "0",
                    "is_fast_recruit", "0"));
        }
        absorb(r, j);
        if (Util.blank(j.get("merchant_ids"))) {
            Map<String, Object> m = Store.first("merchant", "company_id", company.get("id"));
            j.put("merchant_ids", m == null ? "" : m.get("id"));
        }
        if (Util.blank(j.get("industry_id")) && !Util.blank(j.get("position_id"))) {
            Map<String, Object> p = Store.get("position", j.get("position_id"));
            j.put("industry_id", p == null ? "" : p.get("parent"));
        }
        return j;
    }

    /** Saves a store from the store form; places it in its city and district. */
    static Map<String, Object> saveMerchant(Req r, Map<String, Object> m) {
        absorb(r, m);
        Util.copy(r, m, "lat", "lng");
        if (Util.blank(m.get("title"))) {
            m.put("title", Util.blank(m.get("full_name")) ? r.company().get("title") : m.get("full_name"));
        }
        Views.locate(m);
        Map<String, Object> c = r.company();
        if (Util.blank(c.get("title")) && r.has("company_title")) {
            c.put("title", r.get("company_title"));
        }
        return m;
    }

    /** A seeker as the talent lists read it (FriendInfo, CardListItem, LikePersonData, GuestInfolist). */
    static Map<String, Object> talent(Map<String, Object> u, Req r) {
        Map<String, Object> v = Views.seeker(u);
        v.put("user_logo", u.get("logo"));
        v.put("resume_logo", u.get("logo"));
        v.put("user_name", u.get("true_name"));
        v.put("position", u.get("expected_job_position"));
        v.put("position_title", u.get("expected_job_position"));
        v.put("title", u.get("expected_job_position"));
        if (!Util.blank(u.get("expected_treatment_min"))) {
            v.put("expected_treatment", text(u.get("expected_treatment_min")) + "-" + text(u.get("expected_treatment_max")));
        }
        v.put("work_experience", u.get("work_experience_min"));
        v.put("city", Util.title("city", u.get("city_id")));
        v.put("city_title", v.get("city"));
        v.put("date", u.get("addtime"));
        Views.distance(v, r);
        return v;
    }

    private static List<Map<String, Object>> positionInfo(Object titles) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String t : text(titles).split("[,，]")) {
            if (!t.trim().isEmpty()) {
                out.add(rec("position", t.trim(), "highlight", "0"));
            }
        }
        return out;
    }

    /** Seekers with a complete resume (who may be found), nearest to the request's point first. */
    static List<Map<String, Object>> talents(Req r, String positionId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : Store.where("user", "is_complete", "1")) {
            if (r.user != null && text(r.user.get("id")).equals(text(u.get("id")))) {
                continue;
            }
            if (!positionId.isEmpty() && !"0".equals(positionId)
                    && !Arrays.asList(text(u.get("expected_job_position_id")).split(",")).contains(positionId)) {
                continue;
            }
            out.add(talent(u, r));
        }
        return Util.byDistance(r, out);
    }

    /** A received resume (an application) as the employer's lists and detail read it. */
    static Map<String, Object> applicant(Map<String, Object> a, Req r) {
        Map<String, Object> u = Store.get("user", a.get("user_id"));
        Map<String, Object> v = u == null ? new LinkedHashMap<String, Object>() : talent(u, r);
        v.put("apply_id", a.get("id"));
        v.put("rstatus", a.get("status"));
        v.put("status", a.get("status"));
        v.put("job_id", a.get("job_id"));
        v.put("job_title", Util.title("job", a.get("job_id")));
        v.put("title", v.get("job_title"));
        v.put("add_time", a.get("addtime"));
        return v;
    }

    static Map<String, Object> myApply(Req r) {
        Map<String, Object> a = Store.get("apply", Server.plainId(r.need("apply_id", "简历")));
        if (a == null || !text(a.get("company_id")).equals(text(r.company().get("id")))) {
            throw fail("简历不存在");
        }
        return a;
    }

    /** Full resume of an application: seeker, sections, photos, the interview if any. */
    private static Map<String, Object> resumeDetail(Map<String, Object> a, Req r) {
        Map<String, Object> u = Store.get("user", a.get("user_id"));
        if (u == null) {
            throw fail("简历不存在");
        }
        a.put("is_read", "1");
        Map<String, Object> info = applicant(a, r);
        Map<String, Object> interview = Store.first("interview", "apply_id", a.get("id"));
        // is_interview 1 = may still be invited; is_think 0 = already set as not considered (status 4).
        info.put("is_interview", interview == null ? "1" : "0");
        info.put("is_think", "4".equals(text(a.get("status"))) ? "0" : "1");
        info.put("exp_position", u.get("expected_job_position"));
        info.put("exp_address", u.get("expected_job_address"));
        info.put("exp_welfare_tags", u.get("expected_job_welfare_tags"));
        info.put("city_name", info.get("city"));
        List<Map<String, Object>> photos = new ArrayList<>();
        for (Map<String, Object> p : Store.where("photo", "user_id", u.get("id"), "type", "resume")) {
            photos.add(rec("url", p.get("url"), "imgUrl", p.get("url"), "content", p.get("url")));
        }
        SeekerRoutes.visitResume(u.get("id"), a.get("company_id"));
        List<Map<String, Object>> work = Store.where("work", "user_id", u.get("id"));
        return rec("resumeInfo", info, "info", info, "educationList", SeekerRoutes.educations(u), "workList", work,
                "work_experience_tags", work, "photoList", photos, "interview", interview, "interviewInfo", interview,
                "button_title", interview == null ? "邀请面试" : "已邀请", "is_click", interview == null ? "1" : "0");
    }

    /** Invites the seeker of an application (or of user_id) to an interview for a job; tells the seeker. */
    static Map<String, Object> invite(Req r) {
        Map<String, Object> company = r.company();
        Map<String, Object> a = r.has("apply_id") ? myApply(r) : null;
        String userId = a != null ? text(a.get("user_id")) : ChatRoutes.seekerId(r.need("user_id", "求职者"));
        String jobId = r.has("job_id") ? Server.plainId(r.get("job_id")) : a != null ? text(a.get("job_id")) : "";
        Map<String, Object> job = Store.get("job", jobId);
        if (Store.get("user", userId) == null || job == null) {
            throw fail("请选择面试职位");
        }
        if (a == null) {
            a = Store.first("apply", "user_id", userId, "job_id", jobId);
            if (a == null) {
                a = Store.insert("apply", rec("user_id", userId, "job_id", jobId, "company_id", company.get("id"),
                        "status", "1", "is_read", "1", "title", job.get("title")));
            }
        }
        Map<String, Object> i = rec("user_id", userId, "job_id", jobId, "company_id", company.get("id"),
                "apply_id", a.get("id"), "status", "1", "is_read", "0", "title", job.get("title"));
        absorb(r, i);
        i.put("job_id", jobId);
        i.put("user_id", userId);
        if (r.has("i_lat")) {
            i.put("lat", r.get("i_lat"));
            i.put("lng", r.get("i_lng"));
        }
        Store.insert("interview", i);
        a.put("status", "2");
        ChatRoutes.notice("user", userId, "interview", company.get("title") + "邀请您面试" + job.get("title"), i);
        return i;
    }

    /** A job as the interview-invitation screens read it: with the inviting contact and the job's stores. */
    private static Map<String, Object> invitation(Map<String, Object> j, Req r) {
        Map<String, Object> v = Views.job(j, r);
        // The form's starting salary (first_salary) is a number: the job's lowest.
        v.put("base_treatment", v.get("base_treatment_min"));
        v.put("contact", r.company().get("true_name"));
        v.put("phone_number", r.company.get("mobile"));
        List<Map<String, Object>> stores = new ArrayList<>();
        for (String id : Views.merchantIds(j)) {
            Map<String, Object> m = Store.get("merchant", id);
            if (m != null) {
                stores.add(rec("merchant_id", m.get("id"), "full_name", Util.blank(m.get("full_name")) ? m.get("title") : m.get("full_name")));
            }
        }
        v.put("merchants", stores);
        return v;
    }

    /** The store types, grouped by industry (SelectMerchantTypeResp, MoreMerchantListResp). */
    private static List<Map<String, Object>> storeTypes() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> ind : Store.table("industry")) {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> t : Store.where("storetype", "parent", ind.get("id"))) {
                groups.add(rec("title", t.get("title"), "group_id", t.get("id"), "id", t.get("id"), "index_id", t.get("id"),
                        "industry_id", ind.get("id")));
            }
            out.add(rec("title", ind.get("title"), "industry_id", ind.get("id"), "groups", groups, "cate_list", groups));
        }
        return out;
    }

    private static List<Map<String, Object>> titles(String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : Store.table(kind)) {
            out.add(rec("title", t.get("title"), "id", t.get("id")));
        }
        return out;
    }

    /** The employer's stores grouped by city (merchantlist.MerchantListResp); those of job_id checked. */
    private static List<Map<String, Object>> storesByCity(Req r) {
        Map<String, Map<String, Object>> byCity = new LinkedHashMap<>();
        Map<String, Object> job = r.has("job_id") ? Store.get("job", Server.plainId(r.get("job_id"))) : null;
        for (Map<String, Object> m : Store.where("merchant", "company_id", r.company().get("id"))) {
            String city = text(m.get("city_id"));
            Map<String, Object> group = byCity.get(city);
            if (group == null) {
                group = rec("city_id", city, "title", Util.blank(m.get("city")) ? "其他" : m.get("city"),
                        "merchants", new ArrayList<Map<String, Object>>(), "listMain", null);
                byCity.put(city, group);
            }
            boolean checked = job != null && Views.merchantIds(job).contains(text(m.get("id")));
            Map<String, Object> v = Views.merchant(m, r);
            v.put("is_checked", checked ? 1 : 0);
            v.put("isChecked", checked);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) group.get("merchants");
            list.add(v);
        }
        return new ArrayList<>(byCity.values());
    }

    static void install() {
        // Stores.
        on("/FastRecruit/saveMerchant", CreatMerchantNewResp.class, r -> {
            r.need("address", "门店地址");
            Map<String, Object> m = r.has("merchant_id") ? Store.first("merchant", "id", r.get("merchant_id"),
                    "company_id", r.company().get("id")) : null;
            if (m == null) {
                m = Store.insert("merchant", rec("company_id", r.company().get("id")));
            }
            saveMerchant(r, m);
            return ok("list", rec("merchant_id", m.get("id")), "msg", "保存成功");
        });
        on("/app/v1/company/saveMerchant", CreatMerchantResp.class, r -> {
            Map<String, Object> m = Store.first("merchant", "id", r.need("from_merchant_id", "门店"), "company_id", r.company().get("id"));
            if (m == null) {
                throw fail("门店不存在");
            }
            m.put("mgIds", r.get("mgIds"));
            List<String> names = new ArrayList<>();
            for (String id : r.get("mgIds").split(",")) {
                if (!Util.title("storetype", id.trim()).isEmpty()) {
                    names.add(Util.title("storetype", id.trim()));
                }
            }
            m.put("mgNames", String.join(",", names));
            return ok();
        });
        on("/FastRecruit/getMerchant", GetMerchantResp.class, r -> {
            Map<String, Object> m = Store.first("merchant", "id", r.need("merchant_id", "门店"), "company_id", r.company().get("id"));
            if (m == null) {
                throw fail("门店不存在");
            }
            Map<String, Object> v = Views.merchant(m, r);
            v.put("merchant_type", m.get("mgNames"));
            v.put("m_lat", m.get("lat"));
            v.put("m_lng", m.get("lng"));
            List<Map<String, Object>> head = new ArrayList<>(), environment = new ArrayList<>();
            for (Map<String, Object> p : Store.where("photo", "merchant_id", m.get("id"))) {
                ("job".equals(text(p.get("type"))) ? environment : head).add(rec("photo_id", p.get("id"), "logo", p.get("url"), "url", p.get("url")));
            }
            v.put("headPhotos", head);
            v.put("hjPhotos", environment);
            return ok("list", v);
        });
        // May the employer add a store? The first one always; more only once the company is certified.
        on("/FastRecruit/checkMerchantMsg", CheckMerchantMsgResp.class, r -> {
            if (Store.first("merchant", "company_id", r.company().get("id")) != null && !"2".equals(text(r.company.get("is_auth")))) {
                return ok("success", 2, "error", "请先完成企业认证，认证后可以添加更多门店", "phone", r.company.get("mobile"));
            }
            return ok("phone", r.company.get("mobile"));
        });
        on("/FastRecruit/delMerchant", BaseBean.class, r -> {
            String id = r.need("merchant_id", "门店");
            if (Store.removeWhere("merchant", "id", id, "company_id", r.company().get("id")) == 0) {
                throw fail("门店不存在");
            }
            for (Map<String, Object> j : Store.where("job", "company_id", r.company.get("id"))) {
                List<String> ids = new ArrayList<>(Views.merchantIds(j));
                ids.remove(id);
                j.put("merchant_ids", String.join(",", ids));
            }
            return ok();
        });
        on("/FastRecruit/addMerchantPhotos", BaseBean.class, r -> {
            Map<String, Object> m = Store.first("merchant", "id", r.need("merchant_id", "门店"), "company_id", r.company().get("id"));
            if (m == null) {
                throw fail("门店不存在");
            }
            for (String url : Util.keepAll(r)) {
                Store.insert("photo", rec("merchant_id", m.get("id"), "type", r.has("type") ? r.get("type") : "merchant", "url", url));
            }
            return ok();
        });
        on("/FastRecruit/getMerchantPhotoList", GetPhotoListResp.class, r -> {
            List<Map<String, Object>> store = new ArrayList<>(), job = new ArrayList<>();
            for (Map<String, Object> p : Store.where("photo", "merchant_id", r.need("merchant_id", "门店"))) {
                Map<String, Object> v = rec("photo_id", p.get("id"), "logo", p.get("url"), "url", p.get("url"));
                ("job".equals(text(p.get("type"))) ? job : store).add(v);
            }
            return ok("list", rec("merchant", rec("list", store), "job", rec("list", job)));
        });
        on("/FastRecruit/delMerchanPhotos", BaseBean.class, r -> {
            Store.removeWhere("photo", "id", r.need("photo_id", "照片"), "merchant_id", r.get("merchant_id"));
            return ok();
        });
        on("/Company/getJobMerchantListForCity", dy.bean.merchantlist.MerchantListResp.class, r -> ok("list", storesByCity(r)));
        on("/jp/app/v1/config/getOpenCity", AllCity.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : Store.table("city")) {
                out.add(rec("city_id", c.get("id"), "title", c.get("title")));
            }
            return ok("data", out);
        });
        Server.Handler industries = r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> i : Store.table("industry")) {
                out.add(rec("industry_id", i.get("id"), "title", i.get("title"), "id", i.get("id")));
            }
            return ok("data", out, "list", out);
        };
        on("/jp/app/v1/config/getIndustry", DzIndustryResp.class, industries);
        on("/company/getIndustry", IndustryResp.class, industries);
        on("/jp/app/v1/config/getIndustryGroup", SelectMerchantTypeResp.class, r -> ok("data", storeTypes()));
        on("/company/getAllPositionList", MoreMerchantListResp.class, r -> ok("list", SeekerRoutes.positions().get("industries")));

        // Posting a job.
        on("/CompanyJob/check_position", CheckPositionResp.class, r -> {
            String position = r.need("position_id", "职位");
            int open = Store.where("job", "position_id", position, "status", Views.OPEN).size();
            return ok("list", rec("is_hot", open >= 3 ? "1" : "0"));
        });
        // The form's starting values: those of the employer's last job of this position.
        on("/CompanyJob/get_position_config", Shape.generic(JobResponse.class, PositionConfigItem.class), r -> {
            Map<String, Object> last = null;
            for (Map<String, Object> j : Util.newest(Store.where("job", "company_id", r.company().get("id"), "position_id", r.get("position_id")))) {
                last = j;
                break;
            }
            Map<String, Object> config = last == null ? rec() : new LinkedHashMap<>(last);
            config.put("Work_time_1_start", config.get("work_time_1_start"));
            config.put("Work_time_1_end", config.get("work_time_1_end"));
            return ok("list", config);
        });
        on("/jp/app/v1/config/getJobtag", JobTagResp.class, r -> ok("data", titles("welfare")));
        on("/jp/app/v1/config/getJobAdvTag", new Type[]{JobTagResp.class, JobAdvsResp.class}, r -> ok("data", titles("jobadv")));
        on("/jp/app/v2/company/getPushJobDefaultMerchant", DefaultMerchantResp.class, r -> {
            List<Map<String, Object>> stores = Store.where("merchant", "company_id", r.company().get("id"));
            return ok("data", rec("count", String.valueOf(stores.size()),
                    "merchant_id", stores.isEmpty() ? "" : stores.get(stores.size() - 1).get("id")));
        });
        on("/UCenter/set_fast_recruit", Shape.generic(JobResponse.class, String.class), r -> {
            r.company().put("is_fast_recruit", r.get("is_fast_recruit"));
            return ok("list", r.get("is_fast_recruit"));
        });
        on("/CompanyJob/postJob", Shape.generic(JobResponse.class, PublishJobData.class), r -> {
            Map<String, Object> j = saveJob(r);
            return ok("list", rec("job_id", j.get("id"), "weight", j.get("weight"), "bill", "",
                    "share", rec("title", j.get("title"), "content", r.company.get("title"),
                            "url", "http://www.recruit.example/jp/job/job_id/" + j.get("id"), "imgUrl", r.company.get("logo"))));
        });
        on("/company/createJob", CreateJobResp.class, r -> ok("id", saveJob(r).get("id")));
        on("/jp/app/v1/job/publishJob", JavaBaseBean.class, r -> {
            saveJob(r);
            return ok("msg", "保存成功");
        });
        on("/jp/app/v1/job/queryPublishJob", QueryPublishJobResp.class, r -> ok("data", myJob(r)));
        on("/company/getJobInfo", new Type[]{RecruitPreviewResp.class, SimpleRecuitDetailResp.class}, r -> {
            Map<String, Object> j = myJob(r);
            Map<String, Object> v = Views.job(j, r);
            List<Map<String, Object>> stores = new ArrayList<>();
            for (String id : Views.merchantIds(j)) {
                Map<String, Object> m = Store.get("merchant", id);
                if (m != null) {
                    stores.add(rec("merchant_id", m.get("id"), "full_name", m.get("full_name"), "address", m.get("address"),
                            "sub_title", m.get("title")));
                }
            }
            v.put("merchant_list", stores);
            v.put("merchant_count", stores.size());
            v.put("merchantIndex", j.get("merchant_ids"));
            v.put("is_hcenough", "1".equals(text(j.get("hc_enough"))) ? 1 : 0);
            v.put("big_photos_list", v.get("small_photo_list"));
            v.put("photos_list", v.get("small_photo_list"));
            v.put("applyResumeCount", String.valueOf(Store.where("apply", "job_id", j.get("id")).size()));
            v.put("interviewCount", String.valueOf(Store.where("interview", "job_id", j.get("id")).size()));
            v.put("update_time", j.get("addtime"));
            v.put("now_time", Util.now());
            return ok("list", v, "data", v);
        });
        on("/company/updateJobInfoV2", BaseBean.class, r -> {
            Map<String, Object> j = myJob(r);
            String status = r.get("status");
            absorb(r, j);
            j.put("status", "nonepost".equals(status) ? "0" : Views.OPEN);
            return ok();
        });
        on("/company/setJobEnd", BaseBean.class, r -> {
            myJob(r).put("status", "0");
            return ok();
        });
        on("/company/updateStatus", BaseBean.class, r -> {
            Map<String, Object> j = myJob(r);
            j.put("status", Views.OPEN.equals(text(j.get("status"))) ? "0" : Views.OPEN);
            return ok();
        });
        on("/company/delJob", BaseBean.class, r -> {
            myJob(r).put("status", "deleted");
            return ok();
        });
        // "我已招满": the job is filled and no longer offered to seekers; "继续招聘" opens it again.
        on("/jp/app/v1/job/jobIsHcenough", JavaBaseBean.class, r -> {
            Map<String, Object> j = myJob(r);
            j.put("hc_enough", "1");
            j.put("status", "0");
            return ok("msg", "已招满");
        });
        on("/jp/app/v1/job/hcNotEnough", JavaBaseBean.class, r -> {
            Map<String, Object> j = myJob(r);
            j.put("hc_enough", "0");
            j.put("status", Views.OPEN);
            return ok("msg", "继续招聘");
        });
        // Boosting: the job moves up the lists (its weight); type 7 is the share-to-boost of PostSuccessActivity.
        on("/jp/app/v1/job/addWeight", AddweightResp.class, r -> {
            Map<String, Object> j = myJob(r);
            String type = r.has("type") ? r.get("type") : "1";
            if (Store.first("weight", "job_id", j.get("id"), "type", type, "day", Util.today()) != null) {
                throw fail("今天已经加急过了");
            }
            Store.insert("weight", rec("job_id", j.get("id"), "type", type, "day", Util.today()));
            j.put("weight", String.valueOf((int) Shape.number(j.get("weight")) + 1));
            return ok("data", j.get("weight"), "msg", "加急成功");
        });
        on("/jp/app/v1/job/publishJobDetail", dy.bean.merchantlist.JobDetailResp.class, r -> {
            Map<String, Object> j = myJob(r);
            // The screens read 1 as "boosted today" (type 1 paid boost; type 2, or 7 after posting, boost by sharing).
            boolean t1 = Store.first("weight", "job_id", j.get("id"), "type", "1", "day", Util.today()) != null;
            boolean t2 = Store.first("weight", "job_id", j.get("id"), "type", "2", "day", Util.today()) != null
                    || Store.first("weight", "job_id", j.get("id"), "type", "7", "day", Util.today()) != null;
            Map<String, Object> v = Views.job(j, r);
            v.put("is_canWeight_t1", t1 ? 1 : 0);
            v.put("is_canWeight_t2", t2 ? 1 : 0);
            // Urgency: each boost adds 100 (the screen shows it in ten bars of 100).
            int boosts = (int) Shape.number(j.get("weight"));
            v.put("weight", boosts * 100);
            v.put("weightTitle", boosts == 0 ? "还未加急" : "已加急" + boosts + "次");
            v.put("subtitle", j.get("title_alias"));
            v.put("nearPersonHead", String.valueOf(talents(r, text(j.get("position_id"))).size()));
            Map<String, Object> statistics = rec("resume", String.valueOf(Store.where("apply", "job_id", j.get("id")).size()),
                    "interview", String.valueOf(Store.where("interview", "job_id", j.get("id")).size()),
                    "merchant", String.valueOf(Views.merchantIds(j).size()));
            return ok("data", rec("jobDetail", v, "share", v.get("shareList"), "statistics", statistics));
        });
        on("/Mp/getShareQRcode", dy.bean.ShareQrResp.class, r -> ok("list", rec("img_url",
                "http://img.jobapp.example/upload/qr_job_" + myJob(r).get("id") + ".png")));
        on("/company/getExampleJobList", JobListResp.class, r -> page(r, SeekerRoutes.findJobs(r)));
        on("/company/getExampleJobInfo", JobDetailResp.class, r -> {
            Map<String, Object> j = Store.get("job", r.need("job_id", "职位"));
            if (j == null) {
                throw fail("该职位不存在");
            }
            return ok("list", Views.job(j, r));
        });

        // Recruit home and job lists.
        on("/FastRecruit/getCompanyIndex", RecruitBaseResp.class, r -> {
            Map<String, Object> c = r.company();
            boolean complete = !Util.blank(c.get("title")) && "1".equals(hasStore(c));
            List<Map<String, Object>> jobs = myJobs(c, r);
            int open = 0;
            for (Map<String, Object> j : jobs) {
                open += Views.OPEN.equals(text(j.get("status"))) ? 1 : 0;
            }
            // complete_info 1 = the tip (consumatetitle) asks the employer to complete the company's info.
            return ok("data", rec("jobs", jobs, "adList", rec("job_ad_up", Store.table("ad"), "job_ad_down", Store.table("ad")),
                    "company", rec("show_coupon", Store.where("coupon", "company_id", c.get("id"), "used", "0").isEmpty() ? 0 : 1,
                            "subtitle", open == 0 ? "还没有招聘中的职位" : "招聘中的职位" + open + "个",
                            "foottitle", "为您推荐的求职者", "buttontitle", "发布职位"),
                    "consumatetitle", rec("complete_info", complete ? "0" : "1", "consumatetitle", complete ? "" : "完善企业信息")));
        });
        Server.Handler positionList = r -> {
            Map<String, Object> answer = page(r, myJobs(r.company(), r));
            Map<String, Object> list = rec("list", answer.get("list"), "page", answer.get("pageInfo"));
            answer.put("list", list);
            answer.put("data", list);
            return answer;
        };
        on("/Company/publishJobListV2", AllPositionResp.class, positionList);
        on("/jp/app/v1/job/publishJobList", AllPositionResp.class, positionList);
        on("/company/getJobListByTalk", AllPositionList.class, r -> ok("list", myJobs(r.company(), r)));
        on("/company/getPublishJobListForInterview", InviteInterviewResp.class, r -> ok("list", myJobs(r.company(), r)));
        on("/FastRecruit/getJobMsgByUser", UserInfoForPositionResp.class, r -> {
            Map<String, Object> j = myJob(r);
            List<Map<String, Object>> visitors = new ArrayList<>(), talks = new ArrayList<>();
            for (Map<String, Object> g : Store.where("guest", "job_id", j.get("id"))) {
                Map<String, Object> u = Store.get("user", g.get("user_id"));
                visitors.add(rec("logo", u == null ? "" : u.get("logo")));
            }
            for (Map<String, Object> t : Store.where("talk", "job_id", j.get("id"))) {
                Map<String, Object> u = Store.get("user", t.get("user_id"));
                talks.add(rec("logo", u == null ? "" : u.get("logo")));
            }
            return ok("list", rec("guest_count", String.valueOf(visitors.size()), "visitor_list", visitors,
                    "talk_count", String.valueOf(talks.size()), "talk_list", talks));
        });
        // The seekers who looked at (guest) or talked about (talk) one job, or without job_id all the employer's jobs.
        Server.Handler guests = r -> {
            String table = r.path.contains("getTalkbyJob") ? "talk" : "guest";
            List<Map<String, Object>> seen = r.has("job_id") ? Store.where(table, "job_id", myJob(r).get("id"))
                    : Store.where(table, "company_id", r.company().get("id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : Util.newest(seen)) {
                Map<String, Object> j = Store.get("job", g.get("job_id"));
                Map<String, Object> u = Store.get("user", g.get("user_id"));
                if (u != null) {
                    Map<String, Object> v = talent(u, r);
                    v.put("expected_job_position", positionInfo(u.get("expected_job_position")));
                    v.put("work_job_position", positionInfo(u.get("work_job_position")));
                    v.put("talk_time", g.get("addtime"));
                    v.put("company_id", g.get("company_id"));
                    v.put("job_title", j == null ? "" : j.get("title"));
                    out.add(v);
                }
                g.put("is_read", "1");
            }
            return page(r, out);
        };
        on("/FastRecruit/getGuestbyJob", GuestResp.class, guests);
        on("/FastRecruit/getTalkbyJob", GuestResp.class, guests);

        // Received resumes.
        on("/jp/app/v1/resume/resumeListv1", ResumeListNewResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : Util.newest(Store.where("apply", "company_id", r.company().get("id")))) {
                if (r.has("status") && !r.get("status").equals(text(a.get("status")))) {
                    continue;
                }
                if (r.has("job_id") && !Server.plainId(r.get("job_id")).equals(text(a.get("job_id")))) {
                    continue;
                }
                out.add(applicant(a, r));
            }
            Map<String, Object> answer = page(r, out);
            answer.put("data", rec("list", answer.get("list"), "page", answer.get("pageInfo")));
            return answer;
        });
        on("/company/getResumeList", ResumeListResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : Util.newest(Store.where("apply", "company_id", r.company().get("id")))) {
                out.add(applicant(a, r));
            }
            return page(r, out);
        });
        on("/jp/app/v1/resume/allResumeListPage", AllResumeResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : Util.newest(Store.where("apply", "job_id", myJob(r).get("id")))) {
                out.add(applicant(a, r));
            }
            Map<String, Object> answer = page(r, out);
            answer.put("data", rec("list", answer.get("list"), "page", answer.get("pageInfo")));
            return answer;
        });
        on("/jp/app/v1/resume/resumeDetail", new Type[]{ResumeDetailResp.class, ApplyResumeInfoNewResp.class},
                r -> ok("data", resumeDetail(myApply(r), r)));
        on("/company/getApplyResumeInfo", new Type[]{ApplyResumeInfoResp.class, ApplyResumeInfoNewResp.class}, r -> {
            Map<String, Object> d = resumeDetail(myApply(r), r);
            return ok("list", d, "data", d);
        });
        on("/jp/app/v1/apply/applyStatus", JavaBaseBean.class, r -> {
            myApply(r).put("status", r.has("status") ? r.get("status") : "4");
            return ok();
        });
        on("/company/updateApplyStatus", BaseBean.class, r -> {
            Map<String, Object> a = myApply(r);
            a.put("status", r.need("status", "状态"));
            return ok();
        });
        on("/company/getCondition", ConditionResp.class, r -> ok("list", rec("condition", rec("list", new ArrayList<>()))));
        // Calling a seeker takes one resume of a bought package (PayRoutes: resume_count); the seeker stays open after.
        on("/FastRecruit/callphone", CallPhoneResp.class, r -> {
            Map<String, Object> u = Store.get("user", ChatRoutes.seekerId(r.need("user_id", "求职者")));
            if (u == null) {
                throw fail("求职者不存在");
            }
            Map<String, Object> c = r.company();
            boolean open = Store.first("unlock", "user_id", u.get("id"), "company_id", c.get("id")) != null;
            if (!open && Shape.number(c.get("resume_count")) >= 1) {
                c.put("resume_count", String.valueOf((int) Shape.number(c.get("resume_count")) - 1));
                Store.insert("unlock", rec("user_id", u.get("id"), "company_id", c.get("id")));
                open = true;
            }
            return open ? ok("list", rec("mobile", u.get("mobile"), "status", "1", "message", ""))
                    : ok("list", rec("mobile", "", "status", "0", "message", "购买简历套餐后可以联系求职者"));
        });

        // Interviews.
        on("/jp/app/v1/interview/inviteInterview", InviteInterResp.class, r -> {
            Map<String, Object> j = Store.get("job", myApply(r).get("job_id"));
            if (j == null) {
                throw fail("职位不存在");
            }
            return ok("list", invitation(j, r));
        });
        // From a chat (job_id) or from a received resume (apply_id: the job applied for).
        on("/Company/chatInviteInterview", InviteInterResp.class, r -> {
            if (!r.has("job_id") && r.has("apply_id")) {
                Map<String, Object> j = Store.get("job", myApply(r).get("job_id"));
                if (j == null) {
                    throw fail("职位不存在");
                }
                return ok("list", invitation(j, r));
            }
            return ok("list", invitation(myJob(r), r));
        });
        on("/jp/app/v1/interview/saveInterview", JavaBaseBean.class, r -> {
            invite(r);
            return ok("msg", "面试邀请已发送");
        });
        on("/company/InvitedInterviewV2", InviteResumeStoreResp.class, r -> {
            invite(r);
            return ok("list", rec("button_title", "已邀请", "is_click", "0"));
        });
        on("/company/getJobInterviewResult", InterviewResultResp.class, r -> {
            Map<String, Object> i = Store.first("interview", "apply_id", Server.plainId(r.need("apply_id", "简历")),
                    "company_id", r.company().get("id"));
            if (i == null) {
                throw fail("面试不存在");
            }
            return ok("list", i);
        });
        on("/company/getCompanyInterviewList", InterviewListResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> i : Util.newest(Store.where("interview", "company_id", r.company().get("id")))) {
                Map<String, Object> u = Store.get("user", i.get("user_id"));
                Map<String, Object> v = u == null ? rec() : talent(u, r);
                v.putAll(i);
                v.put("interview_id", i.get("id"));
                out.add(v);
            }
            return page(r, out);
        });
        on("/company/updateInterviewStatusV2", BaseBean.class, r -> {
            Map<String, Object> i = Store.first("interview", "id", r.need("interview_id", "面试"), "company_id", r.company().get("id"));
            if (i == null) {
                throw fail("面试不存在");
            }
            i.put("status", r.need("status", "状态"));
            ChatRoutes.notice("user", i.get("user_id"), "interview", r.company.get("title") + "取消了面试", i);
            return ok();
        });
        on("/company/setJobRewardsV2", BaseBean.class, r -> {
            Map<String, Object> j = myJob(r);
            absorb(r, j);
            return ok();
        });
        on("/company/getInvitePermissions", BaseBean.class, r -> {
            r.company();
            return ok();
        });

        // Talent: recommended, nearby, new, liked, visitors of my jobs.
        Server.Handler recommended = r -> {
            Map<String, Object> answer = page(r, talents(r, r.get("position_id")));
            answer.put("data", rec("list", answer.get("list"), "page", answer.get("pageInfo")));
            return answer;
        };
        on("/jp/app/v1/company/getUserByMechart", RecommendPersonResp.class, recommended);
        on("/jp/app/v1/company/getUserByJobId", RecommendPersonResp.class, r -> {
            Map<String, Object> j = myJob(r);
            Map<String, Object> answer = page(r, talents(r, text(j.get("position_id"))));
            answer.put("data", rec("list", answer.get("list"), "page", answer.get("pageInfo")));
            return answer;
        });
        on("/FastRecruit/showNearUserList", ComFriendListResp.class, r -> page(r, talents(r, r.get("position_id"))));
        on("/FastRecruit/showNewUserList", ComFriendListResp.class, r -> page(r, Util.newest(talents(r, r.get("position_id")))));
        on("/company/showNearbyUser", CardListResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : talents(r, "")) {
                if (Store.first("interest", "company_id", r.company().get("id"), "user_id", t.get("user_id")) == null) {
                    out.add(t);
                }
            }
            return page(r, out);
        });
        on("/company/addInterestResume", new Type[]{BaseBean.class, InviteInterviewResp.class}, r -> {
            String user = r.need("user_id", "求职者");
            Map<String, Object> i = Store.first("interest", "company_id", r.company().get("id"), "user_id", user);
            if (i == null) {
                i = Store.insert("interest", rec("company_id", r.company.get("id"), "user_id", user));
            }
            i.put("status", r.get("status"));
            return ok("list", myJobs(r.company, r));
        });
        on("/company/getLikeList", LikePersonResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> i : Util.newest(Store.where("interest", "company_id", r.company().get("id"), "status", "1"))) {
                Map<String, Object> u = Store.get("user", i.get("user_id"));
                if (u != null) {
                    Map<String, Object> v = talent(u, r);
                    v.put("id", i.get("id"));
                    out.add(v);
                }
            }
            return page(r, out);
        });
        on("/company/getMarkResumePreviewList", ResumePreviewList.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> i : Store.where("interest", "company_id", r.company().get("id"), "status", "1")) {
                Map<String, Object> u = Store.get("user", i.get("user_id"));
                if (u != null) {
                    Map<String, Object> v = talent(u, r);
                    v.put("is_mark", "1");
                    out.add(v);
                }
            }
            return page(r, out);
        });
        // One-key broadcast: every seeker near the store who expects this position is told about the job.
        on("/Company/aKeyBroadcast", ScanResp.class, r -> {
            Map<String, Object> j = myJob(r);
            List<Map<String, Object>> told = talents(r, text(j.get("position_id")));
            for (Map<String, Object> t : told) {
                ChatRoutes.notice("user", t.get("user_id"), "system", r.company.get("title") + "正在招聘" + j.get("title"), j);
            }
            return ok("list", told, "msg", "已通知" + told.size() + "位求职者");
        });

        // The employer's own info.
        on("/FastRecruit/getCompanyInfo", MyFragmentResp.class, r -> {
            Map<String, Object> c = r.has("company_id") ? Store.get("company", r.get("company_id")) : r.company();
            if (c == null) {
                throw fail("企业不存在");
            }
            Map<String, Object> v = Views.company(c);
            List<Map<String, Object>> stores = Store.where("merchant", "company_id", c.get("id"));
            if (!stores.isEmpty()) {
                v.put("merchant_title", stores.get(0).get("title"));
            }
            v.put("position_titile", Util.title("position", c.get("position_id")));
            v.put("position_title", v.get("position_titile"));
            v.put("user_name", c.get("true_name"));
            v.put("wallet_amount", text(c.get("balance")));
            v.put("is_perfect", Util.blank(c.get("true_name")) ? "0" : "1");
            int resumes = Store.where("apply", "company_id", c.get("id")).size();
            // What is left of the bought resume packages (PayRoutes); the statistics count the received resumes.
            v.put("resume_count", Util.blank(c.get("resume_count")) ? "0" : text(c.get("resume_count")));
            // The certification states as AuthenticationActivity knows them (0 none, 1 sent, 2 passed).
            v.put("is_authentication", Util.blank(c.get("is_auth")) ? "0" : text(c.get("is_auth")));
            v.put("is_card_authentication", Util.blank(c.get("is_card_auth")) ? "0" : text(c.get("is_card_auth")));
            v.put("statistics", rec("job_count", String.valueOf(Store.where("job", "company_id", c.get("id"), "status", Views.OPEN).size()),
                    "resume_count", String.valueOf(resumes),
                    "resume_notview_count", String.valueOf(Store.where("apply", "company_id", c.get("id"), "is_read", "0").size()),
                    "guest_count", String.valueOf(Store.where("guest", "company_id", c.get("id")).size()),
                    "guest_notview_count", String.valueOf(Store.where("guest", "company_id", c.get("id"), "is_read", "0").size()),
                    "inter_count", String.valueOf(Store.where("interview", "company_id", c.get("id")).size()),
                    "inter_notview_count", "0"));
            return ok("list", v);
        });
        on("/FastRecruit/getCompanyPersonalInfo", MyFragmentResp.class, r -> ok("list", Views.company(r.company())));
        on("/FastRecruit/getCompanyInfoV2", MyInfoResp.class, r -> {
            Map<String, Object> c = r.company();
            Map<String, Object> v = Views.company(c);
            List<Map<String, Object>> stores = new ArrayList<>();
            for (Map<String, Object> m : Store.where("merchant", "company_id", c.get("id"))) {
                stores.add(rec("merchant_id", m.get("id"), "full_name", Util.blank(m.get("full_name")) ? m.get("title") : m.get("full_name"),
                        "address", m.get("address")));
            }
            List<Map<String, Object>> jobs = new ArrayList<>();
            for (Map<String, Object> j : myJobs(c, r)) {
                Map<String, Object> jv = new LinkedHashMap<>(j);
                jv.put("subtitle", j.get("title_alias"));
                jv.put("unit", j.get("base_treatment_unit"));
                jobs.add(jv);
            }
            List<Map<String, Object>> links = new ArrayList<>();
            for (Map<String, Object> l : Store.where("link", "company_id", c.get("id"))) {
                Map<String, Object> lv = new LinkedHashMap<>(l);
                lv.put("link_id", l.get("id"));
                links.add(lv);
            }
            v.put("merchant_info", rec("list", stores, "total", String.valueOf(stores.size())));
            v.put("job_info", rec("list", jobs, "total", String.valueOf(jobs.size())));
            v.put("links", links);
            v.put("merchant_title", stores.isEmpty() ? "" : stores.get(0).get("full_name"));
            return ok("list", v);
        });
        on("/FastRecruit/setPersonalInfo", CheckCodeResp.class, r -> {
            StartRoutes.savePerson(r, r.company());
            return StartRoutes.loginAnswer(r.user());
        });
        on("/FastRecruit/setCompanyDescription", BaseBean.class, r -> {
            absorb(r, r.company());
            return ok();
        });
        on("/FastRecruit/set_company_link_info", Shape.generic(JobResponse.class, String.class), r -> {
            Map<String, Object> link = r.has("link_id") ? Store.first("link", "id", r.get("link_id"), "company_id", r.company().get("id")) : null;
            if (link == null) {
                link = Store.insert("link", rec("company_id", r.company().get("id")));
            }
            absorb(r, link);
            for (String url : Util.keepAll(r)) {
                link.put("logo", url);
            }
            return ok("list", link.get("id"));
        });
        on("/company/getCompanyIndex", CompanyIndexResp.class, r -> ok("list", rec("company", rec("userName", r.company().get("true_name"),
                "is_pay", "0", "resumeB", String.valueOf(Store.where("apply", "company_id", r.company.get("id")).size())))));
        on("/company/uploadCompanyLogo", BaseBean.class, r -> {
            List<String> urls = Util.keepAll(r);
            if (urls.isEmpty()) {
                throw fail("请选择图片");
            }
            r.company().put("logo", urls.get(0));
            return ok("data", urls.get(0));
        });
        on("/company/getCompanyInfo", CompanyInfoListResp.class, r -> {
            Map<String, Object> answer = ok();
            answer.putAll(Views.company(r.company()));
            return answer;
        });
        on("/company/modCompanyDetail", BaseBean.class, r -> {
            absorb(r, r.company());
            return ok();
        });
        on("/company/getScale", ScaleResp.class, r -> ok("list", new ArrayList<>()));

        // Certification: the business licence (file photo1) and the business card (photo4); each is then "1" (sent)
        // until an operator approves it ("2", Backend.approveCertification).
        on("/FastRecruit/addCAuthPhoto", CertificateResp.class, r -> {
            Map<String, Object> c = r.company();
            if (r.files.isEmpty()) {
                throw fail("请上传照片");
            }
            for (Map.Entry<String, Req.Upload> f : r.files.entrySet()) {
                c.put("auth_" + f.getKey(), Util.keep(f.getValue()));
                c.put("photo4".equals(f.getKey()) ? "is_card_auth" : "is_auth", "1");
            }
            return ok();
        });
        on("/Company/addAuthenticationInfo", BaseBean.class, r -> {
            absorb(r, r.company());
            r.company.put("is_auth", "1");
            return ok();
        });
        on("/FastRecruit/getAuthenticationList", Authentication.class, r -> {
            Map<String, Object> c = r.company();
            return ok("list", rec("title", c.get("title"), "photo1", c.get("auth_photo1"), "photo4", c.get("auth_photo4"),
                    "expire_time", "", "status", c.get("is_auth")));
        });
        on("/FastRecruit/addfeedback", BaseBean.class, r -> {
            Map<String, Object> rep = rec("company_id", r.company().get("id"), "kind", "problem");
            absorb(r, rep);
            r.need("content", "内容");
            Store.insert("report", rep);
            return ok("msg", "提交成功");
        });

        // Older company screens: contacts and branches.
        on("/company/getContactList", ContactListResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : Store.where("contact", "company_id", r.company().get("id"))) {
                Map<String, Object> v = new LinkedHashMap<>(c);
                v.put("contact_id", c.get("id"));
                out.add(v);
            }
            return ok("list", out);
        });
        Server.Handler saveContact = r -> {
            Map<String, Object> c = r.has("contact_id") ? Store.first("contact", "id", r.get("contact_id"), "company_id", r.company().get("id")) : null;
            if (c == null) {
                c = Store.insert("contact", rec("company_id", r.company().get("id")));
            }
            absorb(r, c);
            return ok();
        };
        on("/company/addContact", BaseBean.class, saveContact);
        on("/company/modContact", BaseBean.class, saveContact);
        on("/company/delContact", BaseBean.class, r -> {
            Store.removeWhere("contact", "id", r.need("contact_id", "联系人"), "company_id", r.company().get("id"));
            return ok();
        });
        on("/company/getContactPosition", ContactPositionResp.class, r -> ok("list", titles("position")));
        on("/company/getCompanyMerchant", MerchantBranchResp.class, r -> {
            List<Map<String, Object>> main = new ArrayList<>();
            for (Map<String, Object> group : storesByCity(r)) {
                main.add(rec("info", rec("cityName", group.get("title")), "infoList", group.get("merchants")));
            }
            return ok("list", rec("listMain", main));
        });
        on("/jp/app/v1/public/nearByMerchant", DzNearMerchantResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : Store.table("merchant")) {
                Map<String, Object> v = Views.merchant(m, r);
                v.put("mechart_title", m.get("title"));
                v.put("brand_title", v.get("company_title"));
                out.add(v);
            }
            Map<String, Object> answer = page(r, Util.byDistance(r, out));
            return ok("data", rec("mechartlist", answer.get("list"), "page", answer.get("pageInfo")));
        });
    }
}
