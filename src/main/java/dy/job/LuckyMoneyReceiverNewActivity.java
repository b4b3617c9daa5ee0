/*
 * Shows the details of one received red packet. onCreate builds the avatar image options and posts
 * the intent's hb_id to the detail endpoint, with detailHandler as the callback and
 * LuckyMoneyDetailNewResp as the response type. loadViewLayout sets the layout that init's
 * findViewById calls read, so it must run before init. The static accessors expose the private
 * views, options, response and updateHandler to the handler and listener classes that are built
 * with this activity.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.LuckyMoneyDetailNewResp;
import dy.controller.CommonController;
import dy.view.CircleImageView;

import java.util.LinkedHashMap;

import unnamed.LuckyMoneyReceiverNewChatHandler;
import unnamed.LuckyMoneyReceiverNewCloseListener;
import unnamed.LuckyMoneyReceiverNewHandler;
import unnamed.LuckyMoneyReceiverNewThanksListener;

public class LuckyMoneyReceiverNewActivity extends BaseActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Built before the request is posted, so the options are set by the time a response
        // handler reads them through getDisplayOptions; one placeholder covers loading, an empty
        // URI and failure.
        displayOptions = new DisplayImageOptions.Builder()//
                .showImageOnLoading(R.drawable.loadprofile)//
                .showImageForEmptyUri(R.drawable.loadprofile)//
                .showImageOnFail(R.drawable.loadprofile)//
                .considerExifParams(true)//
                .cacheInMemory(true).cacheOnDisc(true)//
                .build();

        //加载收到的红包详细
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        // getStringExtra returns null when the intent has no hb_id, and that null is what goes
        // into the request map.
        map.put("hb_id", getIntent().getStringExtra("hb_id"));

        // The response is parsed as LuckyMoneyDetailNewResp and handed to detailHandler, which was
        // given this activity when it was constructed.
        CommonController.getInstance().post("https://api.jobapp.example/FastRecruit/getHbDetail", map, this,
                detailHandler, LuckyMoneyDetailNewResp.class);
    }

    @Override
    public void init()
    {
        titleView=(TextView)findViewById(R.id.titleView);
        backButton=(ImageView)findViewById(R.id.backButton);

        avatarView=(CircleImageView)findViewById(R.id.headImageView);
        nameView=(TextView)findViewById(R.id.nameView);
        timeView=(TextView)findViewById(R.id.timeView);
        contentView=(TextView)findViewById(R.id.contentView);
        infoView=(TextView)findViewById(R.id.infoView);
        // The thanks button is the view with the closeButton id in this layout.
        thanksView=(TextView)findViewById(R.id.closeButton);


        thanksView.setText("谢谢Ta！");
        titleView.setText("招聘红包");
        backButton.setVisibility(View.VISIBLE);

        /*********************btn listener*************************/
        backButton.setOnClickListener(new LuckyMoneyReceiverNewCloseListener(this));
        thanksView.setOnClickListener(new LuckyMoneyReceiverNewThanksListener(this));
    }

    @Override
    public void loadViewLayout()
    {
        setContentView(R.layout.activity_hb_receiver);
    }

    private TextView titleView;
    private ImageView backButton;
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView timeView;
    private TextView contentView;
    private TextView infoView;
    private TextView thanksView;

    /**
     * Created by the field initialiser, so it already exists when onCreate posts the request that
     * reports to it.
     */
    private Handler detailHandler=new LuckyMoneyReceiverNewHandler(this);
    private LuckyMoneyDetailNewResp detailResp;

    private Handler updateHandler=new LuckyMoneyReceiverNewChatHandler(this);

    //DisplayImageOptions
    private DisplayImageOptions displayOptions;

    /**
     * Each accessor returns the field as it is, so the views are null until init has bound them.
     */
    public static CircleImageView getAvatarView(LuckyMoneyReceiverNewActivity act)
    {
        return act.avatarView;
    }
    public static DisplayImageOptions getDisplayOptions(LuckyMoneyReceiverNewActivity act)
    {
        return act.displayOptions;
    }
    public static TextView getNameView(LuckyMoneyReceiverNewActivity act)
    {
        return act.nameView;
    }
    public static TextView getTimeView(LuckyMoneyReceiverNewActivity act)
    {
        return act.timeView;
    }
    public static TextView getContentView(LuckyMoneyReceiverNewActivity act)
    {
        return act.contentView;
    }
    public static TextView getInfoView(LuckyMoneyReceiverNewActivity act)
    {
        return act.infoView;
    }
    public static LuckyMoneyDetailNewResp getDetailResp(LuckyMoneyReceiverNewActivity act)
    {
        return act.detailResp;
    }
    /**
     * Returns the value it stores, so a caller can assign and use the response in one expression.
     */
    public static LuckyMoneyDetailNewResp setDetailResp(LuckyMoneyReceiverNewActivity act,LuckyMoneyDetailNewResp resp)
    {
        act.detailResp=resp;
        return resp;
    }
    public static Handler getUpdateHandler(LuckyMoneyReceiverNewActivity act)
    {
        return act.updateHandler;
    }
}
