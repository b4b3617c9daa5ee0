/*
 * Builds one swipeable card view: every constructor inflates the card_item layout into this
 * LinearLayout and caches its child views, then fillData copies a CardListItem into them. The
 * swipe indicators and the two consider panels are public, so other code can reach them; fillData
 * never touches them.
 */
package dy.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.CardListItem;

@SuppressLint("NewApi")
public class CardItemView extends LinearLayout {
	
	private ImageView ivBadge;
	private TextView tvAge;
	private TextView tvTrueName;
	private TextView tvPositionTitle;
	private TextView tvDistance;
	public RelativeLayout rl_no_consider;
	public RelativeLayout rl_consider;
	public ImageView ivUserPhoto, ivUserSex;
	private DisplayImageOptions imageOptions;
	public View item_swipe_left_indicator;
	public View item_swipe_right_indicator;
	/**
	 * Both shorter constructors chain down to the three-argument one with a null attribute set and
	 * style 0, so the view lookup runs only there.
	 */
	public CardItemView(Context context) {
		this(context, null);
	}

	public CardItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Inflation attaches card_item as children of this view and must come first, or every
		// findViewById below would return null.
		inflate(context, R.layout.card_item, this);
		ivUserPhoto = (ImageView) findViewById(R.id.item_userphoto_image);
		ivUserSex = (ImageView) findViewById(R.id.item_usersex_image);
		ivBadge = (ImageView) findViewById(R.id.badge_image);
		tvAge = (TextView) findViewById(R.id.item_age_text);
		tvTrueName = (TextView) findViewById(R.id.item_truename_text);
		tvPositionTitle = (TextView) findViewById(R.id.item_job_text);
		tvDistance = (TextView) findViewById(R.id.item_distance_text);
		item_swipe_left_indicator = findViewById(R.id.item_swipe_left_indicator);
		item_swipe_right_indicator = findViewById(R.id.item_swipe_right_indicator);
		rl_no_consider = (RelativeLayout) findViewById(R.id.rl_no_consider);
		rl_consider = (RelativeLayout) findViewById(R.id.rl_consider);
	}
	
	public void fillData(CardListItem item){

		// One placeholder covers loading, an empty URI and a failed load, and results are cached
		// in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.zw_tx)
				.showImageForEmptyUri(R.drawable.zw_tx)
				.showImageOnFail(R.drawable.zw_tx)
				.cacheInMemory(true).cacheOnDisk(true)
				.build();
		ImageLoader.getInstance().displayImage(item.logo, ivUserPhoto, imageOptions);
		tvTrueName.setText(item.true_name);
		// An age of 25 is shown as "25岁".
		tvAge.setText(item.age +"岁");
		// Calling equals on the literal keeps a null gender from throwing; null or any other value
		// takes the jr_nv branch.
		if("男".equals(item.gender)){
			ivUserSex.setImageDrawable(getResources().getDrawable(R.drawable.jr_nan));
		}else{
			ivUserSex.setImageDrawable(getResources().getDrawable(R.drawable.jr_nv));
		}
		tvPositionTitle.setText(item.position_title);
		// The badge always gets the same drawable, whatever the item holds.
		ivBadge.setImageDrawable(getResources().getDrawable(R.drawable.vip));
		// Number and unit are joined with no separator.
		tvDistance.setText(item.dist_num + item.dist_unit);
	}

}
