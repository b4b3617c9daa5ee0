/*
 * Shows a one-field form for adding or editing an EducationListItem, which arrives serialized in
 * the intent's "bundle" extra. The field is prefilled from the item, and the title text depends on
 * whether an item came in. onCreate puts the intent's resume id into the inherited map under
 * "resume_id". The listener and handler classes reach this activity's private state through the
 * static accessors, which take the activity as their first argument. That state includes the
 * editable and saving flags, the field, the save button, the item and the handler.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.EducationListItem;

import unnamed.PersonInfoDetailCloseListener;
import unnamed.PersonInfoDetailHandler;
import unnamed.EducationSaveClickListener;

public class PersonInfoDetailActivity extends BaseActivity{

	private ImageView backImage;
	private TextView titleView;
	private BootstrapButton saveButton;
	private EditText schoolEdit;

	private String resumeId;
	/**
	 * editable starts true and saving starts false; other classes read and change them through the
	 * static accessors below.
	 */
	private boolean editable = true;
	private boolean saving = false;
	
	private EducationListItem educationItem;


	private Handler handler = new PersonInfoDetailHandler(this);


	@Override
	public void init() {
		Intent intent = getIntent();
		Bundle bundle = intent.getBundleExtra("bundle");
		// If the bundle or the key is missing, educationItem stays null, and that null picks the
		// add title further down.
		if (bundle!=null&&bundle.containsKey("educationlistItem")) {
			educationItem = (EducationListItem) bundle.getSerializable("educationlistItem");
		} 

		titleView = (TextView) findViewById(R.id.title_textview);
		// This title is always replaced, because the branch below sets the title on both paths.
		titleView.setText("个人链接地址"); 
		backImage = (ImageView) findViewById(R.id.title_back);
		backImage.setVisibility(View.VISIBLE); 
		backImage.setOnClickListener(new PersonInfoDetailCloseListener(this)); 
		saveButton = (BootstrapButton) findViewById(R.id.btn_save);
		schoolEdit = (EditText) findViewById(R.id.et_person_link);
		if (educationItem!=null) {
			// The field is filled from school_name, so editing shows the stored value and adding
			// leaves the field empty.
			schoolEdit.setText(educationItem.school_name);
			titleView.setText("编辑个人链接地址"); 
		}else{
			titleView.setText("添加个人链接地址"); 
		}
		saveButton.setOnClickListener(new EducationSaveClickListener(this));

	}

	/**
	 * Each static setter returns the value it was given, so a caller can assign and test the flag
	 * in one expression.
	 */
	public static boolean setEditable(PersonInfoDetailActivity act,boolean editable){
		act.editable = editable;
		return editable;
	}

	public static boolean isEditable(PersonInfoDetailActivity act){
		return act.editable;
	}

	public static boolean setSaving(PersonInfoDetailActivity act,boolean saving){
		act.saving = saving;
		return saving;
	}

	public static boolean isSaving(PersonInfoDetailActivity act){
		return act.saving;
	}


	public static EditText getSchoolEdit (PersonInfoDetailActivity act){
		return act.schoolEdit;
	}

	public static BootstrapButton getSaveButton (PersonInfoDetailActivity act){
		return act.saveButton;
	}

	public static EducationListItem getEducationItem(PersonInfoDetailActivity act) {
		return act.educationItem;
	}

	public static Handler getHandler(PersonInfoDetailActivity act) {
		return act.handler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getStringExtra returns null when "resumeid" is absent, and that null is then stored
		// under "resume_id".
		resumeId = getIntent().getStringExtra("resumeid");
		map.put("resume_id", resumeId);
	}


	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_personlink_detail);
	}

}
