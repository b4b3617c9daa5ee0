package dy.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import unnamed.ImagePreviewClickListener;
import unnamed.ImagesFinishedListener;
import unnamed.PlatformClickListener;
import unnamed.RemoveImageClickListener;

/**
 * 分享编辑页：改分享的文字、看或去掉图片、@好友，点“分享”把每个平台的分享数据以 "editRes" 交回。
 */
public class EditPage extends EditPageFakeActivity implements View.OnClickListener {

    private LinearLayout rootLayout;
    private EditText textView;
    private TextView cancelButton;
    private TextView shareButton;

    public static Activity activityOf(EditPage page) {
        return (Activity) page.getContext();
    }

    @Override
    public void onCreate() {
        Context context = getContext();
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        cancelButton = new TextView(context);
        cancelButton.setText("取消");
        cancelButton.setPadding(padding, padding, padding, padding);
        cancelButton.setOnClickListener(this);
        titleBar.addView(cancelButton);
        TextView title = new TextView(context);
        title.setText("分享");
        title.setGravity(Gravity.CENTER);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        shareButton = new TextView(context);
        shareButton.setText("分享");
        shareButton.setPadding(padding, padding, padding, padding);
        shareButton.setOnClickListener(this);
        titleBar.addView(shareButton);
        rootLayout.addView(titleBar);

        textView = new EditText(context);
        Object text = shareParamMap.get("text");
        textView.setText(text == null ? "" : String.valueOf(text));
        textView.setMinLines(4);
        textView.setGravity(Gravity.TOP);
        rootLayout.addView(textView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        HorizontalScrollView imagesScrollView = new HorizontalScrollView(context);
        LinearLayout imagesLinearLayout = new LinearLayout(context);
        imagesLinearLayout.setTag("imagesLinearLayout");
        imagesScrollView.addView(imagesLinearLayout);
        rootLayout.addView(imagesScrollView);

        // @好友：每个平台一个按钮
        for (Platform platform : platforms) {
            TextView followButton = new TextView(context);
            followButton.setText("@好友");
            followButton.setPadding(padding, padding, padding, padding);
            followButton.setTag(platform);
            followButton.setOnClickListener(new PlatformClickListener(this));
            rootLayout.addView(followButton);
        }
        setContentView(rootLayout);
        initImageList(new ImagesFinishedListener(this));
    }

    /** 按名字找页面上的 View（名字记在 View 的 tag 上） */
    public View findViewByResName(String name) {
        return rootLayout.findViewWithTag(name);
    }

    /** 一张图片的缩略图，点击看大图，右上角的“×”去掉它 */
    public static View createImageLayout(EditPage page, EditPageFakeActivity.ImageInfo img) {
        Context context = page.getContext();
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        FrameLayout wrap = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(img.bitmap);
        imageView.setOnClickListener(new ImagePreviewClickListener(page, img));
        wrap.addView(imageView, new FrameLayout.LayoutParams(size, size));
        TextView removeButton = new TextView(context);
        removeButton.setText("×");
        removeButton.setTextColor(Color.RED);
        removeButton.setTag(img);
        removeButton.setOnClickListener(new RemoveImageClickListener(page, wrap));
        wrap.addView(removeButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return wrap;
    }

    /** 不再分享这张图片 */
    public void removeImage(EditPageFakeActivity.ImageInfo img) {
        imageListOf(this).remove(img);
    }

    /** @好友页的结果："selected" 为选中的好友名 */
    @Override
    @SuppressWarnings("unchecked")
    public void onResult(HashMap<String, Object> data) {
        if (data == null || !(data.get("selected") instanceof ArrayList)) {
            return;
        }
        StringBuilder mentions = new StringBuilder();
        for (String name : (ArrayList<String>) data.get("selected")) {
            mentions.append('@').append(name).append(' ');
        }
        textView.append(mentions);
    }

    @Override
    public void onClick(View v) {
        if (v == shareButton) {
            HashMap<Platform, HashMap<String, Object>> editRes = new HashMap<Platform, HashMap<String, Object>>();
            for (Platform platform : platforms) {
                HashMap<String, Object> data = new HashMap<String, Object>(shareParamMap);
                data.put("text", textView.getText().toString());
                // 去掉了的图片不分享
                data.remove("imageUrl");
                ArrayList<ImageInfo> images = imageListOf(this);
                if (!images.isEmpty()) {
                    data.put("imageUrl", images.get(0).srcValue);
                }
                editRes.put(platform, data);
            }
            HashMap<String, Object> res = new HashMap<String, Object>();
            res.put("editRes", editRes);
            setResult(res);
        }
        finish();
    }
}
