/*
 * An EditText that shows a clear icon in its right compound-drawable slot only while it has focus
 * and holds text, and empties the text when a touch is released over that icon. The constructor
 * picks the icon, hides it and registers the view as its own focus and text listener, so
 * onFocusChange and onTextChanged keep the icon in step with the text. A static helper also builds
 * a horizontal shake animation.
 */
package dy.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

/**
 * 带有删除按钮的EditText
 */
public class ClearEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {

	private Drawable clearIcon;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Index 2 of getCompoundDrawables is the right drawable, so an icon set there in the
		// layout is used before the default.
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(R.drawable.ic_clear_gray);
		}
		// setCompoundDrawables draws nothing without bounds, so they are fixed once here to the
		// icon's intrinsic size.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Drawable drawable = getCompoundDrawables()[2];
		if (drawable != null && event.getAction() == MotionEvent.ACTION_UP) {
			// A release counts as a tap on the icon when x falls in the icon-wide strip just
			// inside the right padding: width 300, padding 10 and icon 40 give 250 < x < 290.
			boolean touchable = event.getX() > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth())
					&& (event.getX() < ((getWidth() - getPaddingRight())));
			if (touchable) {
				this.setText("");
			}
		}

		// The event still goes to super, so cursor placement and focus work after a clear too.
		return super.onTouchEvent(event);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	/**
	 * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
	 */
	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? clearIcon : null;
		// The left, top and bottom drawables are read back and passed in unchanged, so only the
		// right slot changes.
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		setClearIconVisible(s.length() > 0);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void afterTextChanged(Editable s) {}
	
	/**
	 * 设置晃动动画
	 */
	public void setShakeAnimation(){
		this.setAnimation(shakeAnimation(5));
	}
	
	
	/**
	 * 晃动动画
	 * @param counts 1秒钟晃动多少下
	 */
	public static Animation shakeAnimation(int counts){
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
		translateAnimation.setInterpolator(new CycleInterpolator(counts));
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}

}
