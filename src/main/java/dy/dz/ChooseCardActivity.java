/*
 * Lists the bank cards handed in by the launching screen so the user can choose one. onCreate
 * reads a serialized MyCardListResp from the extra bank_list_resp and a position index, builds the
 * image options, and binds the cards to ChooseCardAdapter. init wires the back and confirm buttons
 * to their listener classes. The static accessors let other classes read and replace the card
 * list, reach the list view and read the position.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.MyCard;
import dy.bean.MyCardListResp;
import dy.job.BaseActivity;

import java.util.ArrayList;

import unnamed.ChooseCardLoadHandler;
import unnamed.ChooseCardCloseListener;
import unnamed.ChooseCardAddListener;
import unnamed.ChooseCardAdapter;

public class ChooseCardActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private BootstrapButton confirmButton;
    private ListView cardList;
    private MyCardListResp response;
    /**
     * Index from the intent extra position; it is 0 when the extra is missing.
     */
    private int position;
    /**
     * After onCreate, this holds an empty list unless the response carries cards; it changes only
     * through setCards.
     */
    private ArrayList<MyCard> cards;
    private DisplayImageOptions imageOptions;

    private Handler loadHandler = new ChooseCardLoadHandler(this);

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.iv_titleBar_left);
        backButton.setVisibility(View.VISIBLE);
        titleText = (TextView) findViewById(R.id.tv_titleBar_title);
        titleText.setText("选择银行卡");
        cardList = (ListView) findViewById(R.id.lv_bank_cards);
        backButton.setOnClickListener(new ChooseCardCloseListener(this));
        confirmButton = (BootstrapButton) findViewById(R.id.btn_confirm_operation);
        confirmButton.setOnClickListener(new ChooseCardAddListener(this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading, empty-URI and failure states all show the same default picture, and images
        // are cached both in memory and on disk.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_default_adimage) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.ic_default_adimage) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.ic_default_adimage) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true)
                .build();
        // The extra must be present: without it, getSerializableExtra returns null and the check
        // below dereferences that null.
        response = (MyCardListResp) getIntent().getSerializableExtra("bank_list_resp");
        position = getIntent().getIntExtra("position", 0);
        cards = new ArrayList<>();
        // The cast needs response.data to be an ArrayList at runtime. The list is used as is, not
        // copied, so the adapter holds the response's own list object.
        if(response.data != null && response.data.size() > 0){
           cards = (ArrayList<MyCard>) response.data;
        }
        ChooseCardAdapter cardAdapter = new ChooseCardAdapter(this, this, cards);
        cardList.setAdapter(cardAdapter);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_bank_card);
    }

    public static ArrayList<MyCard> getCards(ChooseCardActivity activity) {
        return activity.cards;
    }

    public static ArrayList<MyCard> setCards(ChooseCardActivity activity, ArrayList<MyCard> cards) {
        activity.cards = cards;
        return cards;
    }

    public static ListView getCardList(ChooseCardActivity activity) {
        return activity.cardList;
    }

    public static int getPosition(ChooseCardActivity activity) {
        return activity.position;
    }
}
