/*
 * Shows the details of one recruitment lucky-money item. onCreate reads the user and item ids from
 * the launching intent and posts them, and detailHandler receives the parsed LuckyMoneyDetailResp.
 * The views are private, so that handler fills the avatar, name, company, amount and wishes
 * through the static accessors, and can use the same avatar display options. init only binds
 * views, sets the fixed labels and attaches the two click listeners.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.LuckyMoneyDetailResp;
import dy.controller.CommonController;
import dy.view.CircleImageView;

import java.util.LinkedHashMap;

import unnamed.LuckyMoneyDetailHandler;
import unnamed.LuckyMoneyReceiverBackListener;
import unnamed.LuckyMoneyReceiverCloseListener;

public class LuckyMoneyReceiverActivity extends BaseActivity{

    private ImageView backButton;
    private TextView titleText, chatButton;
    private CircleImageView avatarImage;
    private TextView nameText, amountText, wishText, companyText;
    private DisplayImageOptions avatarOptions;
    /**
     * The target that receives the detail response posted in onCreate.
     */
    private Handler detailHandler = new LuckyMoneyDetailHandler(this);


    @Override
    public void init() {
        titleText = (TextView) findViewById(R.id.title_text);
        // The view with the close_btn id is kept as backButton, made visible, and given the close
        // listener.
        backButton = (ImageView) findViewById(R.id.close_btn);
        avatarImage = (CircleImageView) findViewById(R.id.avatar_image);
        nameText = (TextView) findViewById(R.id.tv_person_name);
        amountText = (TextView) findViewById(R.id.tv_person_num);
        wishText = (TextView) findViewById(R.id.tv_wishes);
        companyText = (TextView) findViewById(R.id.tv_person_info);
        chatButton = (TextView) findViewById(R.id.chat_btn);
        chatButton.setText("聊聊看");
        titleText.setText("招聘红包");
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new LuckyMoneyReceiverCloseListener(this));
        // The chat button gets LuckyMoneyReceiverBackListener, built with the activity like the
        // other listeners.
        chatButton.setOnClickListener(new LuckyMoneyReceiverBackListener(this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The loading avatar covers the loading, empty and failed cases. EXIF orientation is
        // respected, so rotated photos display upright.
        avatarOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading_avatar)
                .showImageForEmptyUri(R.drawable.loading_avatar)
                .showImageOnFail(R.drawable.loading_avatar)
                .considerExifParams(true)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        // A missing extra makes getStringExtra return null, and that null is stored as the
        // parameter value.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("user_id", getIntent().getStringExtra("userId"));
        map.put("hb_id", getIntent().getStringExtra("hb_id"));
        CommonController.getInstance().postWithAK("http://jp.jobapp.example/jp/v1/wallet/getHbDetail", map, this, detailHandler, LuckyMoneyDetailResp.class);
    }







    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_receive_red_packet);
    }

    /**
     * Static accessors for the detail handler: the views to fill and the avatar options to load
     * with.
     */
    public static CircleImageView getAvatarView(LuckyMoneyReceiverActivity activity) {
        return activity.avatarImage;
    }

    public static DisplayImageOptions getDisplayOptions(LuckyMoneyReceiverActivity activity) {
        return activity.avatarOptions;
    }

    public static TextView getNameView(LuckyMoneyReceiverActivity activity) {
        return activity.nameText;
    }

    public static TextView getCompanyView(LuckyMoneyReceiverActivity activity) {
        return activity.companyText;
    }

    public static TextView getAmountView(LuckyMoneyReceiverActivity activity) {
        return activity.amountText;
    }

    public static TextView getContentView(LuckyMoneyReceiverActivity activity) {
        return activity.wishText;
    }
}
