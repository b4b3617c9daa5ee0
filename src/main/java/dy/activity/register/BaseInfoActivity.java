/*
 * First registration step: collects avatar, name, gender, birthday, first job year, current
 * address and email, then submits them with registerByStep under step "base" and opens the next
 * registration screen. doRequest supplies a prefill request whose data showData writes into the
 * fields. Picker callbacks write both the visible labels and formParams. Confirm runs checks in a
 * fixed order, each validating one value, storing it and emitting the next field's text, so the
 * first failing field stops the chain with its message. pickerSelections keeps the last picked
 * indexes so pickers reopen on them, and EventBus delivers the chosen address.
 */
package dy.activity.register;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.peldavik.base.ui.toast.ToastUtil;
import com.peldavik.base.ui.view.font.FontEditText;
import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.ui.view.pickerview.OptionsPickerView;
import com.peldavik.base.util.StringUtil;
import com.peldavik.base.util.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import dy.activity.MyBaseActivity;
import dy.api.Api;
import dy.api.HttpError;
import dy.api.NetErrorAction;
import dy.bean.CityListItem;
import dy.bean.CityListItemDetail;
import dy.bean.FastCompanyInfoData;
import dy.bean.JobResponse;
import dy.event.CityInfoListEvent;
import dy.util.JobUtils;
import dy.util.SharedPreferenceUtil;
import dy.view.dialog.Builder;
import dy.view.dialog.DefaultDialog;
import dy.view.dialog.HeadImgDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AvatarTarget;
import unnamed.BaseInfoCityPickListener;

//第一步  录入个人信息
public class BaseInfoActivity extends MyBaseActivity implements HeadImgDialog.HeadImgListener{

    /**
     * Fields sent with the registration request, keyed by server parameter name. Picker callbacks
     * and the submit checks both write into it, and a later write of the same key replaces the
     * earlier one.
     */
    private Map<String,String> formParams = new HashMap<>();

    /**
     * cityTitles, cityNames and cityDetails are parallel lists built from cityList in initData.
     * Index j in each belongs to the same province entry, which the two-level address picker
     * relies on.
     */
    private List<String> cityTitles = new ArrayList<>();
    private List<List<String>> cityNames = new ArrayList<>();
    private List<CityListItem> cityList = new ArrayList<>();  //城市列表
    private List<List<CityListItemDetail>> cityDetails = new ArrayList<>();  //城市列表
    private HeadImgDialog headImgDialog;//选择头像dialog
    private CircleImageView headImage;//头像
    private DefaultDialog genderDialog;
    //头像地址
    private String logoPath = "";
    /**
     * Last confirmed picker indexes, keyed by picker: 10 for birthday (year, month, day), 11 for
     * first job time (one index), and 12 read by the address picker (two indexes).
     */
    private SparseArray<int[]> pickerSelections = new SparseArray<>();

    /**
     * These static accessors hand out the live private objects, not copies, so anything written
     * through them is seen by this activity.
     */
    public static List getCityTitles(BaseInfoActivity activity) {
        return activity.cityTitles;
    }

    public static List<List<String>> getCityNames(BaseInfoActivity activity) {
        return activity.cityNames;
    }

    public static List<List<CityListItemDetail>> getCityDetails(BaseInfoActivity activity) {
        return activity.cityDetails;
    }

    public static Map getFormParams(BaseInfoActivity activity) {
        return activity.formParams;
    }

    public static SparseArray getPickerSelections(BaseInfoActivity activity) {
        return activity.pickerSelections;
    }

    public static void setLogoPath(BaseInfoActivity activity, String logoPath) {
        activity.logoPath = logoPath;
    }

    @Override
    public Observable<JobResponse<FastCompanyInfoData>> doRequest() {
        return Api.getInstance().getFastCompanyInfo();
    }

    @Override
    public void showData(final Object data) {
            // Two kinds of data arrive here: the prefill payload, and the successful registration
            // reply passed from handleResponse. The reply is not FastCompanyInfoData, so it takes
            // the else branch.
            if (data instanceof FastCompanyInfoData){
                final FastCompanyInfoData companyInfoData = (FastCompanyInfoData)data;
                if (companyInfoData != null){
                    if (StringUtil.isNotBlank(companyInfoData.logo)) {//头像
                        // Loads the logo URL as a bitmap into an AvatarTarget built with this
                        // activity.
                        Glide.with(this).load(companyInfoData.logo).asBitmap().into(new AvatarTarget(this));
                    }
                    if (StringUtil.isNotBlank(companyInfoData.true_name)) {//姓名
                        ((FontEditText)findViewById(R.id.font_edit_name)).setText(companyInfoData.true_name);
                    }
                    if (StringUtil.isNotBlank(companyInfoData.gender)){//性别
                        ((FontTextView)findViewById(R.id.font_text_gender)).setText(companyInfoData.gender);
                    }
                    //出生日期
                    if (StringUtil.isNotBlank(companyInfoData.birthday) && !companyInfoData.birthday.startsWith("0000")){
                        ((FontTextView)findViewById(R.id.ftv_birthday)).setText(companyInfoData.birthday);
                    }

                }
            }else {
                // Hides the loading toast shown when confirm was pressed, then opens the screen
                // RegisterHelper gives as the step after this one.
                ToastUtil.hideToast();
                openActivity(RegisterHelper.getHelper().nextRegister(BaseInfoActivity.class));
            }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without it the address event never reaches
        // onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Reads city.json from assets and parses it into CityListItem objects, each with an info
        // title and a list of details that carry a city name.
        final String jsonStr = JobUtils.getFromAssets(this,"city.json");
        cityList = JSONArray.parseArray(jsonStr,CityListItem.class);
        // Copies each province's detail list into cityDetails, keeping the order.
        for (int j = 0;j <cityList.size();j++){
            final List<CityListItemDetail> list=new ArrayList<>();
            for (int i = 0;i<cityList.get(j).list.size();i++){
                list.add(cityList.get(j).list.get(i));
            }
            cityDetails.add(list);
        }

        // Entries are appended, so the lists are expected to start empty; another call would add a
        // second copy of every province.
        for (int j = 0;j <cityList.size();j++){
            cityTitles.add(cityList.get(j).info.title);
            final List<String> list=new ArrayList<>();
            for (int i = 0;i<cityList.get(j).list.size();i++){
                list.add(cityList.get(j).list.get(i).city);
            }
            cityNames.add(list);
        }
    }

    @Override
    public void initView() {
        super.initView();
        headImage = (CircleImageView) findViewById(R.id.img_avarta_update);
        headImgDialog = new HeadImgDialog(this);
        headImgDialog.setHeadImgListener(this);
        genderDialog = new DefaultDialog(this,new Builder());

        // Shows the step indicator as "(1/5)" with the 1 in red via HTML markup.
        String str = "(<font color='red' size='20'>1</font>/5)";
        Spanned spName = Html.fromHtml(str);
        ((FontTextView)findViewById(R.id.ftv_step_index)).setText(spName);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()){
            case R.id.img_avarta_update: //上传头像
                headImgDialog.show();
                break;
            case R.id.ll_gender://性别
                // Reuses one dialog, rebuilt with the gender list and preselecting the label's
                // current text.
                genderDialog.reBuild(new Builder().setData(Arrays.asList(getResources().getStringArray(R.array.base_info_gender)))
                        .setTitle("选择性别").setBuildListener((position, val, pos) -> onGenderSelected(position, val, pos)))
                        .setCurrentSelect(((FontTextView)findViewById(R.id.font_text_gender)).getText().toString()).show();
                break;
            case R.id.ll_birthday://生日
                // Builds three nested lists for a year/month/day picker: data12 holds years,
                // data22 holds one month list per year, and data32 holds one day list per month
                // per year.
                final List<String> data12 = new ArrayList<String>();
                final List<List<String>> data22 = new ArrayList<List<String>>();
                final List<List<List<String>>> data32 = new ArrayList<List<List<String>>>();

                // Covers 1990 to 2018, but slot 0 gets the bare label "年" instead of 1990. Index 0
                // in every column is therefore a placeholder, which onBirthdaySelected rejects.
                for(int i22 = 1990;i22<2019;i22++){
                    if(i22 == 1990){
                        data12.add("年");
                    }else{
                        data12.add(i22+"年");
                    }
                    List<String> datalist222 = new ArrayList<String>();
                    List<List<String>> datalist322 = new ArrayList<List<String>>();
                    // Thirteen month slots: placeholder "月" at 0, then "1月" to "12月", so month
                    // indexes equal month numbers.
                    for(int j22 = 0;j22<13;j22++){
                        if(j22==0){
                            datalist222.add("月");
                        }else{
                            datalist222.add(j22+"月");
                        }
                        // February gets 29 days in a leap year, else 28.
                        int dayCount = 31;
                        // Gregorian leap rule: 2000 is divisible by 400 so February gets 29 days,
                        // 2016 gives 29, and 2017 gives 28. The placeholder month 0 falls to the
                        // final else and gets 31.
                        if(j22==2){
                            dayCount = (i22%4==0&&i22%100!=0)||i22%400==0 ? 29 : 28;
                        }else if(j22==4||j22==6||j22==9||j22==11){
                            dayCount = 30;
                        }else{
                            dayCount = 31;
                        }
                        List<String> datalist322222 = new ArrayList<String>();
                        // dayCount+1 entries with placeholder "日" at 0, so day indexes equal day
                        // numbers; for example, April gets 31 entries, the placeholder plus "1日"
                        // to "30日".
                        for(int k22 = 0;k22<dayCount+1;k22++){
                            if(k22==0){
                                datalist322222.add("日");
                            }else{
                                datalist322222.add(k22+"日");
                            }
                        }
                        datalist322.add(datalist322222);
                    }
                    data22.add(datalist222);
                    data32.add(datalist322);
                }

                // All three wheels are cyclic. The listener receives the data lists so it can
                // rebuild the chosen text from the indexes.
                OptionsPickerView birthday_pickerView = new OptionsPickerView.Builder(this, (options1, options2, options3, v12) ->
                        onBirthdaySelected(data12, data22, data32, options1, options2, options3, v12)).setCancelText(getString(R.string.cancel))
                        .setTitleText("生日")
                        .setSubmitText(getString(R.string.sure))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setContentTextSize(15)
                        .setCyclic(true, true, true).build();
                birthday_pickerView.setPicker(data12, data22, data32);

                // Restores the last valid birthday selection, if one was confirmed, so the wheels
                // reopen on it.
                int[] birthdayPosition = pickerSelections.get(10);
                if (birthdayPosition != null){
                    birthday_pickerView.setSelectOptions(birthdayPosition[0], birthdayPosition[1], birthdayPosition[2]);
                }

                birthday_pickerView.show();
                break;
            case R.id.ll_current_addr: //目前住处
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,new BaseInfoCityPickListener(this))
                        .setContentTextSize(15)//设置滚轮文字大小
                        .setCancelText(getString(R.string.cancel))
                        .setTitleText("目前住处")
                        .setSubmitText(getString(R.string.sure))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setOutSideCancelable(false)//点击外部不关闭
                        .build();
                // Two-level picker: provinces, then the cities of the selected province at the
                // same index.
                pvOptions.setPicker(cityTitles, cityNames);

                // This class stores nothing under key 12 itself; the array is reachable through
                // getPickerSelections and is read here as two indexes.
                int[] cityPosition = pickerSelections.get(12);
                if (cityPosition != null){
                    pvOptions.setSelectOptions(cityPosition[0], cityPosition[1]);
                }

                pvOptions.show();
                break;
            case R.id.ll_first_job_time://参加工作时间
                showWorkTimePicker();
                break;
            case R.id.btn_next://确定
                ToastUtil.showToastLoading(this,"加载中");
                // Starts the chain with logoPath. Each step either returns Observable.error with a
                // message, or stores its value and emits the next field's trimmed text, checking
                // avatar, name, gender, birthday, work time, address, then email. The first error
                // skips the rest and reaches showError through NetErrorAction. The final map
                // subscribes the submit request, and doOnNext keeps its Disposable.
                Observable.just(logoPath)
                        .flatMap(this::checkLogo)//判断头像
                        .flatMap(this::checkTrueName)
                        .flatMap(this::checkGender)
                        .flatMap(this::checkBirthday)
                        .flatMap(this::checkWorkTime)
                        .flatMap(this::checkAddress)
                        .flatMap(this::checkEmail)
                        .map(this::submitRegister)
                        .doOnNext(this::keepDisposable)
                        .subscribe(BaseInfoActivity::ignoreDisposable, new NetErrorAction(this::showError));
        }

    }

    private void onGenderSelected(String position, String val, int pos) {
        ((FontTextView)findViewById(R.id.font_text_gender)).setText(val);
        formParams.put("gender",val);
    }

    /**
     * Stores logoPath rather than the argument; they hold the same value because the chain starts
     * from logoPath.
     */
    private ObservableSource<String> checkLogo(final String logo) {
        if (StringUtil.isNotBlank(logo)){
            formParams.put("logo",logoPath);
        }else {
            return  Observable.error(new Throwable("请上传头像"));
        }
        final String trueName = ((FontEditText)findViewById(R.id.font_edit_name)).getText().toString().trim();
        return Observable.just(trueName);
    }

    /**
     * A blank name fails; otherwise it goes in as true_name and the gender label text is emitted
     * next.
     */
    private ObservableSource<String> checkTrueName(final String trueName) {
        if (StringUtil.isBlank(trueName)){
           return Observable.error(new Throwable("请输入姓名"));
        }else {
            formParams.put("true_name",trueName);
        }
        final String gender = ((FontTextView)findViewById(R.id.font_text_gender)).getText().toString().trim();
        return Observable.just(gender);
    }

    /**
     * Puts the label text under "gender" again, so the label, not the earlier dialog callback,
     * decides what is sent.
     */
    private ObservableSource<String> checkGender(final String gender) {
        if (StringUtil.isBlank(gender)){
            return Observable.error(new Throwable("请选择性别"));
        } else {
            formParams.put("gender",gender);
        }
        final String birthday = ((FontTextView)findViewById(R.id.ftv_birthday)).getText().toString().trim();
        return Observable.just(birthday);
    }

    /**
     * Stores the label text, which may come from the server prefill or from onBirthdaySelected.
     */
    private ObservableSource<String> checkBirthday(final String birthday) {
        if (StringUtil.isBlank(birthday)){
           return Observable.error(new Throwable("请填写生日"));
        }else {
            formParams.put("birthday",birthday);
        }
        final String workTime = ((FontTextView)findViewById(R.id.ftv_panduan_time)).getText().toString().trim();
        return Observable.just(workTime);
    }

    /**
     * Only checks that the label is non-blank; first_job_time was already stored by
     * onWorkTimeSelected.
     */
    private ObservableSource<String> checkWorkTime(final String workTime) {
        if (StringUtil.isBlank(workTime)){
            return Observable.error(new Throwable("请填写参加工作时间"));
        }
        final String addrPass = ((FontTextView)findViewById(R.id.ftv_current_addr)).getText().toString().trim();
        return Observable.just(addrPass);
    }

    /**
     * Only checks that the label is non-blank; present_address and the two id fields were stored
     * by onEventMainThread.
     */
    private ObservableSource<String> checkAddress(final String addrPass) {
        if (StringUtil.isBlank(addrPass)){
            return Observable.error(new Throwable("请填写住处"));
        }
        final String detailAddr = ((FontEditText)findViewById(R.id.fet_detailed_addr)).getText().toString().trim();
        return Observable.just(detailAddr);
    }

    /**
     * Non-blank input is stored as "email" and passed on unchanged.
     */
    private ObservableSource<String> checkEmail(final String email) {
        if (StringUtil.isNotBlank(email)){
            formParams.put("email",email);
        }else {
            return  Observable.error(new Throwable("请输入Email"));
        }
        return Observable.just(email);
    }

    /**
     * Adds the step name and the company id kept in shared preferences, then sends formParams with
     * the avatar file path. The returned Disposable is the value doOnNext keeps.
     */
    private Disposable submitRegister(final String email) {
        formParams.put("step","base");
        formParams.put("company_id",SharedPreferenceUtil.getInfoString(Util.getContext(),"companyid"));
        return Api.getInstance().registerByStep("base",formParams,logoPath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponse, new NetErrorAction(this::showError));
    }

    private void handleResponse(final JobResponse response) {
        // Success is the number 1; the whole response goes to showData, which then advances to the
        // next step.
        if (response.getSuccess() == 1){
            showData(response);
        }else {
            showError(new HttpError(response.getError()));
        }

    }

    /**
     * Registers the submit subscription so the base class can dispose it.
     */
    private void keepDisposable(final Disposable disposable) {
        addDisposable(disposable);
    }
    private static void ignoreDisposable(final Disposable disposable) {
        //ignore
    }

    private void onBirthdaySelected(List<String> data1, List<List<String>> data2, List<List<List<String>>> data3, int options1, int options2, int option3, View v) {
        // Any placeholder index (0) in year, month or day is rejected with a hint, and nothing is
        // stored.
        if (options1 == 0 || options2 == 0 || option3 == 0){
            toast(getString(R.string.hint), "请选择有效的日期");
        }else {
            // Example: indexes 3, 2 and 28 give "1993年" + "2月" + "28日", i.e. "1993年2月28日". That
            // text is shown on the label and stored as birthday, and the indexes go under key 10.
            int[] birthdayPosition = new int[3];
            birthdayPosition[0] = options1;
            birthdayPosition[1] = options2;
            birthdayPosition[2] = option3;
            pickerSelections.put(10, birthdayPosition);

            ((FontTextView)findViewById(R.id.ftv_birthday)).setText(data1.get(options1)+data2.get(options1).get(options2)+
                    data3.get(options1).get(options2).get(option3));
            formParams.put("birthday",data1.get(options1)+data2.get(options1).get(options2)+
                    data3.get(options1).get(options2).get(option3));
        }
    }

    private void showWorkTimePicker(){
        // Index 0 is "在校生", followed by 1990 to 2019, so index n is year 1989+n for n of 1 or
        // more; for example, index 1 is 1990.
        final List<String> list = new ArrayList<String>();
        list.add("在校生");
        for(int i=1990;i<2020;i++){
            list.add(i+"年");
        }

        OptionsPickerView pickTime = new OptionsPickerView.Builder(this, (options1, options2, option3, v1) ->
                onWorkTimeSelected(list, options1, options2, option3, v1)).setCancelText(getString(R.string.cancel))
                .setTitleText("参加工作时间")
                .setSubmitText(getString(R.string.sure))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setContentTextSize(15)
                .setCyclic(true, true, true)
                .build();

        pickTime.setPicker(list);

        int[] workTimePosition = pickerSelections.get(11);
        if (workTimePosition != null){
            pickTime.setSelectOptions(workTimePosition[0]);
        }

        pickTime.show();
    }

    private void onWorkTimeSelected(List<String> list, int options1, int options2, int option3, View v) {
        // Index 0 marks the user as a student in RegisterHelper; any year clears that flag.
        if (options1 == 0){
            RegisterHelper.getHelper().setSchool(true);
        }else {
            RegisterHelper.getHelper().setSchool(false);
        }
        int[] workTimePosition = new int[1];
        workTimePosition[0] = options1;
        // Unlike the birthday picker, every index is accepted, including 0.
        pickerSelections.put(11, workTimePosition);

        ((FontTextView)findViewById(R.id.ftv_panduan_time)).setText(list.get(options1));
        formParams.put("first_job_time",list.get(options1));
    }


    @Override
    public void onLeftClick() {
        super.onLeftClick();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onRightSecondClick() {

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results change the avatar; a cancelled camera or gallery leaves logoPath
        // as it was.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case 1:
                    // Request 1 is the camera intent from onCamera. Its "data" extra holds the
                    // captured bitmap, which is shown and saved as photo.jpg, and the returned
                    // path becomes logoPath.
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    headImage.setImageBitmap(photo);
                    logoPath = JobUtils.saveMyBitmap(photo,"photo.jpg");
                    break;

                // Request 2 is the gallery pick from onPics. The URI is shown directly, then
                // decoded to a bitmap and saved under the same file name to set logoPath.
                case 2:
                    if(data != null){
                        Uri uri = data.getData();
                        headImage.setImageURI(uri);
                        Bitmap bitmap = null;
                        bitmap = JobUtils.decodeUriAsBitmap(this,uri);
                        logoPath = JobUtils.saveMyBitmap(bitmap,"photo.jpg");
                    }
                    break;
            }
        }
    }

    /**
     * Shows "city area" on the label, stores that text, and stores cityId as province_id and
     * areaId as city_id.
     */
    @Subscribe
    public void onEventMainThread(final CityInfoListEvent cityInfoListEvent) {
        ((FontTextView)findViewById(R.id.ftv_current_addr)).setText(cityInfoListEvent.cityName+" "+cityInfoListEvent.areaName);
        formParams.put("present_address",cityInfoListEvent.cityName+" "+cityInfoListEvent.areaName);
        formParams.put("province_id",cityInfoListEvent.cityId);
        formParams.put("city_id",cityInfoListEvent.areaId);
    }

    @Override
    public void onCamera() {
        // Request code 1 ties this capture to the first case in onActivityResult.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        startActivityForResult(intent,1);
        headImgDialog.dismiss();
    }

    @Override
    public void onPics() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
        headImgDialog.dismiss();
    }

    @Override
    public void onCancle() {
        headImgDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RegisterHelper.getHelper().back();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.fragment_person_information;
    }



}
