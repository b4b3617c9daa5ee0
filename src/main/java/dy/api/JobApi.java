/*
 * Declares the Retrofit POST endpoints that Api calls, with paths relative to the base URL given
 * to ApiFactory. @FormUrlEncoded methods send the map's entries as URL-encoded form fields.
 * @Multipart methods send the parts that Api builds, file attachments included. fastjson converts
 * responses into JobResponse or JobListResponse wrappers, except addResumePhoto, which yields a
 * raw JSONObject.
 */
package dy.api;

import com.alibaba.fastjson.JSONObject;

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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface JobApi {

    /**
     * Both registerByStep overloads post to the same path: this one sends form fields and the
     * other sends multipart parts, and the argument type decides which is called.
     */
    @FormUrlEncoded
    @POST("UserV3/register_by_step")
    Observable<JobResponse<String>> registerByStep(@FieldMap Map<String, String> params);


    @Multipart
    @POST("UserV3/register_by_step")
    Observable<JobResponse<String>> registerByStep(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("System/upload_android_error_log")
    Observable<JobResponse<String>> uploadErrorLog(@Part List<MultipartBody.Part> parts);

    @POST("User/addResumePhoto")
    @Multipart
    Observable<JSONObject> addResumePhoto(@Part List<MultipartBody.Part> parts);

    @FormUrlEncoded
    @POST("System/get_industry_position")
    Observable<JobResponse<DzPositionData>> getIndustryPosition(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UserV3/get_step_resume")
    Observable<JobResponse<RegisterStepBean>> getStepResume(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("FastRecruit/getFastCompanyInfo")
    Observable<JobResponse<FastCompanyInfoData>> getFastCompanyInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("CompanyJob/get_position_config")
    Observable<JobResponse<PositionConfigItem>> getPositionConfig(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("CompanyJob/postJob")
    Observable<JobResponse<PublishJobData>> postJob(@FieldMap Map<String, String> params);


    /**
     * The response wraps a list of items, and the page number is given in the params.
     */
    @FormUrlEncoded
    @POST("UCenter/company_coupon")
    Observable<JobListResponse<CompanyCoupon>> getCompanyCoupon(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/gift_coupon")
    Observable<JobResponse<Coupon>> giftCoupon(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("UserV3/update_intention")
    Observable<JobResponse<String>> updateIntention(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("UserV3/get_fast_recruit_list")
    Observable<JobListResponse<JobListItem>> getFastRecruitList(@FieldMap Map<String, String> params);


    @Multipart
    @POST("FastRecruit/set_company_link_info")
    Observable<JobResponse<String>> setCompanyLinkInfo(@Part List<MultipartBody.Part> parts);

    @FormUrlEncoded
    @POST("UCenter/set_fast_recruit")
    Observable<JobResponse<String>> setFastRecruit(@FieldMap Map<String, String> params);


}
