/*
 * Screen for adding or editing a product link with a title, URL and photo. When launched with a
 * serializable "link" extra, initData fills the fields, remembers link_id, and loads the logo
 * through Glide into a PhotoUploadTarget built with this activity. The static setPhotoPath is the
 * hook that stores a path into photoPath. Picking an image goes through onActivityResult, which
 * shows the image and saves a local copy to set photoPath. Submitting chains title, URL and photo
 * checks before calling setCompanyLinkInfo with the stored link id, and closes the screen on
 * success.
 */
package dy.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peldavik.base.ui.view.font.FontEditText;
import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.util.StringUtil;

import dy.api.Api;
import dy.api.HttpError;
import dy.api.NetErrorAction;
import dy.bean.JobResponse;
import dy.bean.LinksBean;
import dy.util.JobUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import unnamed.PhotoUploadTarget;

public class AddProductActivity extends MyBaseActivity<LinksBean> {

    private String photoPath;
    private String linkId;

    /**
     * Returns the same path it stored, so a caller can use it inline.
     */
    public static String setPhotoPath(AddProductActivity activity, String photoPath) {
        activity.photoPath = photoPath;
        return photoPath;
    }

    @Override
    protected Observable<JobResponse<LinksBean>> doRequest() {
        return null;
    }

    @Override
    protected int setBaseView() {
        return R.layout.personal_page_resume_addproduct_layout;
    }

    @Override
    protected void showData(LinksBean linksBean) {
        if (linksBean == null) {
            return;
        }
        String logo = linksBean.logo;
        String title = linksBean.title;
        String url = linksBean.url;
        // Kept for the submit call; for a new entry it stays null and is passed through as null.
        linkId = linksBean.link_id;
        if (StringUtil.isNotBlank(logo)) {
            Glide.with(this)
                    .load(logo)
                    .asBitmap()
                    .into(new PhotoUploadTarget(this));
        }
        ((FontEditText) findViewById(R.id.product_name)).setText(title);
        ((FontEditText) findViewById(R.id.product_link)).setText(url);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // Without the extra the form starts empty and linkId stays null.
        if (extras != null && extras.getSerializable("link") != null) {
            showData((LinksBean) extras.getSerializable("link"));
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.addproduct_submit:
                String name = ((FontEditText) findViewById(R.id.product_name)).getText().toString();
                String link = ((FontEditText) findViewById(R.id.product_link)).getText().toString();
                // Each step checks one input. validateTitle checks the name but emits the link,
                // validateUrl checks the link and emits photoPath, and submitLink checks photoPath
                // from the field. The first failing check ends the chain with an error that
                // NetErrorAction hands to showError. Results are observed on the main thread, so
                // handleResponse runs where it can finish the activity or show errors.
                addDisposable(Observable.just(name)
                        .flatMap(s -> validateTitle(link, s))
                        .flatMap(s -> validateUrl(s))
                        .flatMap(s -> submitLink(name, link, s))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(jobResponse -> handleResponse(jobResponse), new NetErrorAction(this::showError)));
                break;
            case R.id.upload_photo_layout:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*"); // 设置文件类型
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous photo and photoPath unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1 && data != null) {
            Uri uri = data.getData();
            ((ImageView) findViewById(R.id.photo)).setImageURI(uri);
            ((ImageView) findViewById(R.id.photo)).setVisibility(View.VISIBLE);
            ((FontTextView) findViewById(R.id.upload_photo_text)).setText("已上传");
            // The picked image is decoded and rewritten under the name photo.jpg, so photoPath
            // points at a saved file rather than a content Uri. Picking again reuses the same file
            // name.
            Bitmap bitmap = JobUtils.decodeUriAsBitmap(this, uri);
            photoPath = JobUtils.saveMyBitmap(bitmap, "photo.jpg");
        }
    }

    /**
     * The second argument is checked and the first is emitted. For name "A" and link "u", it emits
     * "u"; for a blank name, it emits the title-required error.
     */
    private static ObservableSource<String> validateTitle(String upstream, String s) {
        if (StringUtil.isBlank(s)) {
            return Observable.error(new Throwable("请填写标题"));
        }
        return Observable.just(upstream);
    }

    private ObservableSource<String> validateUrl(String upstream) {
        if (StringUtil.isBlank(upstream)) {
            return Observable.error(new Throwable("请填写网址"));
        }
        return Observable.just(photoPath);
    }

    /**
     * upstream is ignored; the photo check and the request both use the photoPath field, so a path
     * set by the logo load or by a pick counts.
     */
    private ObservableSource<JobResponse<String>> submitLink(String name, String link, @SuppressWarnings("unused") String upstream) {
        if (StringUtil.isBlank(photoPath)) {
            return Observable.error(new Throwable("请上传图片"));
        }
        return Api.getInstance().setCompanyLinkInfo(name, link, photoPath, linkId);
    }

    private void handleResponse(JobResponse jobResponse) {
        // A success value of 1 means the link was saved; any other value shows the server's error
        // text.
        if (jobResponse.getSuccess() == 1) {
            finish();
        } else {
            showError(new HttpError(jobResponse.getError()));
        }
    }
}
