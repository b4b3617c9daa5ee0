/*
 * Shows the personality-trait items from the PersonalTraitResp passed in the intent as a grid of
 * tags and leaves selection, long press, closing and saving to listener classes. init reads the
 * extra and looks up views; onCreate then binds the list, so it depends on init having run first.
 * The listeners reach private state through the static getters, and the save result goes to
 * TraitSaveHandler.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.custom.vg.list.CustomListView;

import dy.adapter.MainSexangleAdapter;
import dy.bean.PersonalTraitItem;
import dy.bean.PersonalTraitResp;
import dy.util.MentionUtil;

import java.util.List;

import unnamed.TraitSaveHandler;
import unnamed.TraitItemClickListener;
import unnamed.TraitLongClickListener;
import unnamed.TraitCloseClickListener;
import unnamed.TraitSubmitClickListener;

public class PersonalityTraitActivity extends BaseActivity {

	private PersonalTraitResp traitResp;
	private MainSexangleAdapter traitAdapter;
	private CustomListView traitList;

	private TextView titleView;
	private ImageView backIcon;

	private String resumeId;

	private Handler handler = new TraitSaveHandler(this);



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        resumeId = getIntent().getStringExtra("resumeid");
        // traitResp and traitList are assigned only in init; when any level of the response is
        // missing a toast is shown and nothing is bound, though the activity stays open.
        if(traitResp == null || traitResp.list == null || traitResp.list.characterList == null) {
        	MentionUtil.showToast(this, "暂无信息，请稍后重试");
        	return;
        }
		final List<PersonalTraitItem> traitItems = traitResp.list.characterList;
		traitAdapter = new MainSexangleAdapter(this ,traitItems);
		// Gap of 10 between items horizontally and vertically.
		traitList.setDividerHeight(10);
		traitList.setDividerWidth(10);
		traitList.setAdapter(traitAdapter);
		// The click listener gets the same list the adapter shows, so changes it makes to the
		// items appear when the adapter redraws.
		traitList.setOnItemClickListener(new TraitItemClickListener(this, traitItems));
		traitList.setOnLongClickListener(new TraitLongClickListener(this));
	}

	@Override
	public void init() {
        traitResp = (PersonalTraitResp) getIntent().getSerializableExtra("personalTraitResp");

		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("个人特点");
		backIcon = (ImageView) findViewById(R.id.image);
		backIcon.setVisibility(View.VISIBLE);
		backIcon.setOnClickListener(new TraitCloseClickListener(this));
		traitList = (CustomListView) findViewById(R.id.main_sexagon);
		findViewById(R.id.btn_save).setOnClickListener(new TraitSubmitClickListener(this));

	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_mine);
	}


	public static PersonalTraitResp getTraitResp(PersonalityTraitActivity activity) {
		return activity.traitResp;
	}
	public static CustomListView getTraitList(PersonalityTraitActivity activity) {
		return activity.traitList;
	}
	public static MainSexangleAdapter getTraitAdapter(PersonalityTraitActivity activity) {
		return activity.traitAdapter;
	}
	public static String getResumeId(PersonalityTraitActivity activity) {
		return activity.resumeId;
	}

	public static Handler getHandler(PersonalityTraitActivity activity) {
		return activity.handler;
	}

	/**
	 * Has no null checks; it holds only after onCreate has passed its guard.
	 */
	public static java.util.List<dy.bean.PersonalTraitItem> getTraitItems(PersonalityTraitActivity activity) {
		return activity.traitResp.list.characterList;
	}
}
