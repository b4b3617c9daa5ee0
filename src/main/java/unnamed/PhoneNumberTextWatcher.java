/*
 * Formats a phone number field on the new registration screen into 3-4-4 digit groups and gates
 * the submit button on the digit count. Each edit flows through three steps. beforeTextChanged
 * records the old length and space count and clears the buffer. onTextChanged copies the new text
 * in and decides whether to reformat. afterTextChanged checks the count, then rewrites the text
 * with spaces and moves the cursor. At exactly 11 digits it enables the button and posts the
 * digits for a mobile check, with the reply sent to the activity's push handler.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzRegisterActivityNew;

import java.util.LinkedHashMap;

public final class PhoneNumberTextWatcher implements TextWatcher {
    final DzRegisterActivityNew activity;
    private char[] chars;
    int cursorPosition;
    int currentLength;
    final EditText editText;
    /**
     * These are buffer indexes, counted after earlier insertions, where a space goes. Eleven
     * digits get spaces at 3 and 8, giving "138 1234 5678".
     */
    final int firstGroupEnd;
    boolean formatPending;
    private StringBuffer buffer;
    private CharSequence lastText;
    final int maxLength;
    int previousLength;
    final BootstrapButton submitButton;
    /**
     * Spaces in the text before the edit, compared later with the spaces reinserted to shift the
     * cursor.
     */
    int spaceCount;
    final int secondGroupEnd;
    final int thirdGroupEnd;

    public PhoneNumberTextWatcher(DzRegisterActivityNew dzRegisterActivityNew, EditText editText2, BootstrapButton bootstrapButton) {
        this.activity = dzRegisterActivityNew;
        this.editText = editText2;
        this.maxLength = 11;
        this.submitButton = bootstrapButton;
        this.firstGroupEnd = 3;
        this.secondGroupEnd = 8;
        this.thirdGroupEnd = 14;
        this.previousLength = 0;
        this.currentLength = 0;
        this.formatPending = false;
        this.cursorPosition = 0;
        this.buffer = new StringBuffer();
        this.spaceCount = 0;
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.lastText = charSequence;
        this.previousLength = charSequence.length();
        // Cleared here so that after onTextChanged the buffer holds only the new text.
        if (this.buffer.length() > 0) {
            this.buffer.delete(0, this.buffer.length());
        }
        this.spaceCount = 0;
        for (int i4 = 0; i4 < charSequence.length(); i4++) {
            if (charSequence.charAt(i4) == ' ') {
                this.spaceCount++;
            }
        }
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.currentLength = charSequence.length();
        this.buffer.append(charSequence.toString());
        // Acts as a re-entry guard. The flag is still true while afterTextChanged calls setText,
        // so the nested onTextChanged sets it false and the nested afterTextChanged skips
        // formatting.
        if (this.currentLength != this.previousLength && this.currentLength > this.firstGroupEnd && !this.formatPending) {
            this.formatPending = true;
        } else {
            this.formatPending = false;
        }
    }

    public final void afterTextChanged(Editable editable) {
        int selectionStart = this.editText.getSelectionStart();
        int selectionEnd = this.editText.getSelectionEnd();
        // Digits are counted from lastText, the sequence given to beforeTextChanged, with spaces
        // stripped.
        String replaceAll = this.lastText.toString().trim().replaceAll(" ", "");
        if (replaceAll.length() > this.maxLength) {
            // Over 11 digits, the character just before the cursor is removed and the text written
            // back, and formatting is skipped for this edit.
            editable.delete(selectionStart - 1, selectionEnd);
            this.editText.setText(editable);
            this.editText.setSelection(this.lastText.length());
            return;
        } else if (replaceAll.length() == this.maxLength) {
            // At exactly 11 the button turns on and the digits, spaces stripped, are posted; this
            // happens on each afterTextChanged call that sees 11.
            this.submitButton.setBootstrapType("default");
            this.submitButton.setEnabled(true);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("mobile", editable.toString().trim().replaceAll(" ", ""));
            CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/FastRecruit/checkMobile", linkedHashMap, this.activity, DzRegisterActivityNew.getPushHandler(this.activity), BaseBean.class);
        } else {
            // Under 11, including an empty field, the button is disabled.
            this.submitButton.setBootstrapType("inverse");
            this.submitButton.setEnabled(false);
        }
        // Regroup the digits with spaces and keep the cursor after the same digit
        if (this.formatPending) {
            // The cursor is captured before the rewrite and adjusted below.
            this.cursorPosition = this.editText.getSelectionEnd();
            int i = 0;
            while (i < this.buffer.length()) {
                if (this.buffer.charAt(i) == ' ') {
                    this.buffer.deleteCharAt(i);
                } else {
                    i++;
                }
            }
            int i2 = 0;
            for (int i3 = 0; i3 < this.buffer.length(); i3++) {
                if (i3 == this.firstGroupEnd || i3 == this.secondGroupEnd || i3 == this.thirdGroupEnd || i3 == 19) {
                    this.buffer.insert(i3, ' ');
                    i2++;
                }
            }
            // Example: old "138" has 0 spaces; typing "1" gives buffer "1381", which becomes "138
            // 1" with one space added, so the cursor moves from 4 to 5, after the new digit.
            if (i2 > this.spaceCount) {
                this.cursorPosition += i2 - this.spaceCount;
            }
            this.chars = new char[this.buffer.length()];
            this.buffer.getChars(0, this.buffer.length(), this.chars, 0);
            String stringBuffer = this.buffer.toString();
            // Example: deleting the last digit of "138 1" (1 space) leaves "138 ", which strips to
            // "138" with no space added; the cursor at 4 is clamped to 3.
            if (this.cursorPosition > stringBuffer.length()) {
                this.cursorPosition = stringBuffer.length();
            } else if (this.cursorPosition < 0) {
                this.cursorPosition = 0;
            }
            this.editText.setText(stringBuffer);
            Selection.setSelection(this.editText.getText(), this.cursorPosition);
            this.formatPending = false;
        }
    }
}
