/*
 * Builds the job-service requests and sends them through a Retrofit JobApi proxy created once in
 * the singleton's constructor. Most form requests start from buildCommonParams, which reads the
 * session token, identity and location from SharedPreferences, then add or overwrite
 * method-specific keys, so later puts win. The multipart methods build their fields by hand
 * instead and attach a file part. Each method returns a Retrofit Observable, and no request is
 * sent until a caller subscribes to it.
 */
package dy.api;

import com.alibaba.fastjson.JSONObject;
import com.peldavik.base.util.StringUtil;
import com.peldavik.base.util.Util;

import dy.bean.CompanyCoupon;
import dy.bean.Coupon;
import dy.bean.DzPositionData;
import dy.bean.FastCompanyInfoData;
import dy.bean.JobListItem;
import dy.bean.JobListResponse;
import dy.bean.JobResponse;
import dy.bean.PositionConfigItem;
import dy.bean.RegisterStepBean;
import dy.bean.applyResume.PublishJobData;
import dy.dao.CommonDao;
import dy.util.SharedPreferenceUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Api {

    public static final String APP_ID = "10006";
    public static final String CHANNEL = "DRJP_MK_XM";
    /**
     * Created once in the private constructor, and every request method goes through this proxy.
     */
    private final JobApi jobApi;
    public static final String CHANNEL_TYPE_KEY = "channel_type";
    public static final String CHANNEL_TYPE_VALUE = "drjp";


    private static Api instance;

    /**
     * Checks instance outside the class lock and again inside it, so first-time construction
     * happens under the lock and later calls skip locking.
     */
    public static Api getInstance() {
        if (instance == null) {
            synchronized (Api.class) {
                if (instance == null) {
                    instance = new Api();
                }
            }
        }
        return instance;
    }


    private Api() {
        jobApi = ApiFactory.createService("https://api.jobs.example/", JobApi.class);
    }


    /**
     * Returns a fresh map on every call, so callers can add or overwrite keys freely. The api
     * argument is used only to fetch the token, so each endpoint name gets its own token.
     */
    private static HashMap<String, String> buildCommonParams(String api) {
        HashMap<String, String> params = new HashMap<>();
        params.put(CHANNEL_TYPE_KEY, CHANNEL_TYPE_VALUE);
        params.put("app_id", APP_ID);
        params.put("channel", CHANNEL);
        params.put("token", CommonDao.getToken(api, Util.getContext()));
        String uid, userId;
        // The is_dz flag defaults to false when it is unset. When it is set, uid and user_id come
        // from the dz_uid and companyid keys. Otherwise they come from uid and userId.
        if (SharedPreferenceUtil.getInfoBoolean(Util.getContext(), "is_dz", false)) {
            uid = SharedPreferenceUtil.getInfoString(Util.getContext(), "dz_uid");
            userId = SharedPreferenceUtil.getInfoString(Util.getContext(), "companyid");
        } else {
            uid = SharedPreferenceUtil.getInfoString(Util.getContext(), "uid");
            userId = SharedPreferenceUtil.getInfoString(Util.getContext(), "userId");
        }
        params.put("uid", uid);
        params.put("user_id", userId);
        // Whatever strings are stored for the current position are sent as they are, under the
        // keys lat and lng.
        String lat = SharedPreferenceUtil.getInfoString(Util.getContext(), "curLat");
        String lng = SharedPreferenceUtil.getInfoString(Util.getContext(), "curLng");
        params.put("lat", lat);
        params.put("lng", lng);

        return params;
    }

    /**
     * isDz alone picks companyid or userId, whatever the stored is_dz flag says.
     */
    public String generateUserToken(String api, boolean isDz) {
        boolean isLoginDz = SharedPreferenceUtil.getInfoBoolean(Util.getContext(), "is_dz", false);
        String userId;
        if (isDz) {
            userId = SharedPreferenceUtil.getInfoString(Util.getContext(), "companyid");
        } else {
            userId = SharedPreferenceUtil.getInfoString(Util.getContext(), "userId");
        }
        // Concatenates the id, the api name and a fixed suffix in that order, then hashes the
        // result with SHA-1 through StringUtil.
        String sha1 = StringUtil.encryptToSHA1(userId + api + "CLIENT_KEY_PLACEHOLDER");
        return sha1;

    }

    /**
     * Overwrites user_id and uid with the userId and uid keys, so this call uses that identity
     * even when is_dz is set. The caller's params are copied last and can override any key, step
     * included.
     */
    public Observable<JobResponse<String>> registerByStep(String registerStep, Map<String, String> params) {
        Map<String, String> newParams = buildCommonParams("register_by_step");
        newParams.put("step", registerStep);
        newParams.put("user_id", SharedPreferenceUtil.getInfoString(Util.getContext(), "userId"));
        newParams.put("uid", SharedPreferenceUtil.getInfoString(Util.getContext(), "uid"));
        newParams.putAll(params);
        return jobApi.registerByStep(newParams);
    }

    /**
     * Sends only the named fields taken from params, and other entries in params are ignored.
     * Unlike the form variant, no channel, app_id or location fields are included.
     */
    public Observable<JobResponse<String>> registerByStep(String registerStep, Map<String, String> params, String logoPath) {
        File logoFile = new File(logoPath);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uid", SharedPreferenceUtil.getInfoString(Util.getContext(), "uid"))
                .addFormDataPart("step", registerStep)
                .addFormDataPart("user_id", SharedPreferenceUtil.getInfoString(Util.getContext(), "userId"))
                .addFormDataPart("type", "province")
                .addFormDataPart("true_name", params.get("true_name"))
                .addFormDataPart("gender", params.get("gender"))
                .addFormDataPart("birthday", params.get("birthday"))
                .addFormDataPart("first_job_time", params.get("first_job_time"))
                .addFormDataPart("present_address", params.get("present_address"))
                .addFormDataPart("province_id", params.get("province_id"))
                .addFormDataPart("city_id", params.get("city_id"))
                .addFormDataPart("email", params.get("email"))
                .addFormDataPart("company_id", params.get("company_id"))
                .addFormDataPart("token", CommonDao.getToken("register_by_step", Util.getContext()));

        //创建MediaType为multipart/form-data的RequestBody对象
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), logoFile);

        //把上传的文件放入表单
        builder.addFormDataPart("logo", logoFile.getName(), body);

        // Only the parts are handed over, and JobApi's @Multipart method adds each of them to the
        // request body it builds.
        return jobApi.registerByStep(builder.build().parts());
    }

    /**
     * The single part has no form-data name and carries only the file bytes, typed
     * application/octet-stream.
     */
    public Observable<JobResponse<String>> uploadErrorLog(File file) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/octet-stream"), file);
        builder.addPart(requestBody);

        return jobApi.uploadErrorLog(builder.build().parts());
    }


    /**
     * Attaches the image as the form part logo_1, with the token fetched for the api name
     * addResumePhoto.
     */
    public Observable<JSONObject> addResumePhoto(String path) {
        File logoFile = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uid", SharedPreferenceUtil.getInfoString(Util.getContext(), "uid"))
                .addFormDataPart("user_id", SharedPreferenceUtil.getInfoString(Util.getContext(), "userId"))
                .addFormDataPart("type", "province")
                .addFormDataPart("token", CommonDao.getToken("addResumePhoto", Util.getContext()));

        //创建MediaType为multipart/form-data的RequestBody对象
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), logoFile);

        //把上传的文件放入表单
        builder.addFormDataPart("logo_1", logoFile.getName(), body);

        return jobApi.addResumePhoto(builder.build().parts());
    }

    public Observable<JobResponse<DzPositionData>> getIndustryPosition() {
        return jobApi.getIndustryPosition(buildCommonParams("get_industry_position"));
    }

    /**
     * Replaces uid, user_id and token from the common params: the identity comes from the uid and
     * userId keys, and the token from the three-argument getToken overload.
     */
    public Observable<JobResponse<RegisterStepBean>> getStepResume() {
        Map<String, String> newParams = buildCommonParams("get_step_resume");
        String uid = SharedPreferenceUtil.getInfoString(Util.getContext(), "uid");
        String userId = SharedPreferenceUtil.getInfoString(Util.getContext(), "userId");
        newParams.put("uid", uid);
        newParams.put("user_id", userId);
        newParams.put("token", CommonDao.getToken("get_step_resume", Util.getContext(), true));
        return jobApi.getStepResume(newParams);
    }

    /**
     * Uses the api name get_step_resume for both the common params and the token, the same as
     * getStepResume, and adds company_id.
     */
    public Observable<JobResponse<FastCompanyInfoData>> getFastCompanyInfo() {
        Map<String, String> newParams = buildCommonParams("get_step_resume");
        String uid = SharedPreferenceUtil.getInfoString(Util.getContext(), "uid");
        String userId = SharedPreferenceUtil.getInfoString(Util.getContext(), "userId");
        newParams.put("uid", uid);
        newParams.put("user_id", userId);
        newParams.put("token", CommonDao.getToken("get_step_resume", Util.getContext(), true));
        newParams.put("company_id", SharedPreferenceUtil.getInfoString(Util.getContext(), "companyid"));
        return jobApi.getFastCompanyInfo(newParams);
    }

    public Observable<JobResponse<PositionConfigItem>> getPositionConfig(String industryId, String positionId) {
        HashMap<String, String> newParams = buildCommonParams("get_position_config");
        newParams.put("industry_id", industryId);
        newParams.put("position_id", positionId);
        return jobApi.getPositionConfig(newParams);
    }

    /**
     * Mutates the caller's map by adding company_id and turning null values into empty strings.
     * The map is then copied over the common params, so its entries override keys such as uid or
     * token.
     */
    public Observable<JobResponse<PublishJobData>> postJob(Map<String, String> params) {
        params.put("company_id", SharedPreferenceUtil.getInfoString(Util.getContext(), "companyid"));
        HashMap<String, String> newParams = buildCommonParams("postJob");

        for (Map.Entry<String, String> kv : params.entrySet()) {
            String key = kv.getKey();
            String value = kv.getValue();
            // Replacing the value of an existing key is not a structural change to a HashMap, so
            // this put inside the loop does not break the iteration.
            if (value == null) {
                params.put(key, "");
            }
        }
        newParams.putAll(params);
        return jobApi.postJob(newParams);
    }

    /**
     * The numbers are sent as decimal strings, so pageId 2 becomes "2".
     */
    public Observable<JobListResponse<CompanyCoupon>> getCompanyCoupon(int couponType, int pageId, String payPrice) {

        HashMap<String, String> newParams = buildCommonParams("company_coupon");
        newParams.put("company_id", SharedPreferenceUtil.getInfoString(Util.getContext(), "companyid"));
        newParams.put("page_id", String.valueOf(pageId));
        newParams.put("type", String.valueOf(couponType));
        // pay_price is omitted entirely when it is null or blank.
        if (StringUtil.isNotBlank(payPrice)) {
            newParams.put("pay_price", payPrice);
        }
        return jobApi.getCompanyCoupon(newParams);
    }

    public Observable<JobResponse<Coupon>> giftCoupon() {
        HashMap<String, String> newParams = buildCommonParams("gift_coupon");
        newParams.put("company_id", SharedPreferenceUtil.getInfoString(Util.getContext(), "companyid"));
        return jobApi.giftCoupon(newParams);
    }

    /**
     * Keys from params are copied last and replace any common key of the same name.
     */
    public Observable<JobResponse<String>> updateIntention(Map<String, String> params) {
        HashMap<String, String> newParams = buildCommonParams("update_intention");
        newParams.putAll(params);
        return jobApi.updateIntention(newParams);
    }

    /**
     * The page is sent under the key pageId, not page_id as in getCompanyCoupon. The stored
     * position is sent a second time as user_lat and user_lng, next to the lat and lng from the
     * common params.
     */
    public Observable<JobListResponse<JobListItem>> getFastRecruitList(int pageId) {
        HashMap<String, String> newParams = buildCommonParams("get_fast_recruit_list");
        newParams.put("city_id", SharedPreferenceUtil.getInfoString(Util.getContext(), "selectCityId"));
        newParams.put("pageId", String.valueOf(pageId));
        newParams.put("user_lat", SharedPreferenceUtil.getInfoString(Util.getContext(), "curLat"));
        newParams.put("user_lng", SharedPreferenceUtil.getInfoString(Util.getContext(), "curLng"));
        return jobApi.getFastRecruitList(newParams);
    }

    /**
     * Takes the identity from dz_uid and companyid every time, whatever the is_dz flag says. A
     * logo file part is always attached, built from logoPath.
     */
    public Observable<JobResponse<String>> setCompanyLinkInfo(String title, String url, String logoPath, String link_id) {
        File logoFile = new File(logoPath);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uid", SharedPreferenceUtil.getInfoString(Util.getContext(), "dz_uid"))
                .addFormDataPart("user_id", SharedPreferenceUtil.getInfoString(Util.getContext(), "companyid"))

                .addFormDataPart("token", CommonDao.getToken("set_company_link_info", Util.getContext()))
                .addFormDataPart("title", title)
                .addFormDataPart("url", url);

        // link_id is sent only when it is non-blank, so a blank id leaves the field out of the
        // request.
        if (StringUtil.isNotBlank(link_id)) {
            builder.addFormDataPart("link_id", link_id);
        }

        //创建MediaType为multipart/form-data的RequestBody对象
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), logoFile);

        //把上传的文件放入表单
        builder.addFormDataPart("logo", logoFile.getName(), body);

        return jobApi.setCompanyLinkInfo(builder.build().parts());
    }

    /**
     * Sends the flag as the string "1" for true and "0" for false.
     */
    public Observable<JobResponse<String>> setFastRecruit(boolean isFastRecruit) {
        Map<String, String> newParams = buildCommonParams("set_fast_recruit");
        newParams.put("company_id", SharedPreferenceUtil.getInfoString(Util.getContext(), "companyid"));
        String fastRecuit;
        if (isFastRecruit) {
            fastRecuit = "1";
        } else {
            fastRecuit = "0";
        }
        newParams.put("is_fast_recruit", fastRecuit);
        return jobApi.setFastRecruit(newParams);
    }

}
