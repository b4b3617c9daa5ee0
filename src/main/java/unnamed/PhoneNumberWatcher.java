/*
 * Spaces the digits typed into one EditText, but only once a second field, phoneEdit, holds at
 * least 13 characters. Until then, edits that leave the cursor past index 1 are undone with a
 * toast. Past that gate, it trims text longer than maxDigits, enables the button only at exactly
 * maxDigits characters, and inserts spaces at three given indices and at index 19. Its setText
 * re-enters the callbacks, and the toggle on pendingFormat stops a second format.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.util.MentionUtil;

public final class PhoneNumberWatcher implements TextWatcher {
   final EditText editText;
   final EditText phoneEdit;
   final Context context;
   final int maxDigits;
   final BootstrapButton button;
   final int firstGroupPos;
   final int secondGroupPos;
   final int thirdGroupPos;
   int prevLength;
   int curLength;
   boolean pendingFormat;
   int cursor;
   private StringBuffer buffer;
   int spaceCount;
   private CharSequence lastText;
   private char[] chars;

   public PhoneNumberWatcher(EditText editText, EditText phoneEdit, Context context, int maxDigits, BootstrapButton button, int firstGroupPos, int secondGroupPos, int thirdGroupPos) {
      this.editText = editText;
      this.phoneEdit = phoneEdit;
      this.context = context;
      this.maxDigits = maxDigits;
      this.button = button;
      this.firstGroupPos = firstGroupPos;
      this.secondGroupPos = secondGroupPos;
      this.thirdGroupPos = thirdGroupPos;
      this.prevLength = 0;
      this.curLength = 0;
      this.pendingFormat = false;
      this.cursor = 0;
      this.buffer = new StringBuffer();
      this.spaceCount = 0;
   }

   public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      lastText = charSequence;
      prevLength = charSequence.length();
      if (buffer.length() > 0) {
         buffer.delete(0, buffer.length());
      }

      spaceCount = 0;

      for (int i = 0; i < charSequence.length(); ++i) {
         if (charSequence.charAt(i) == 32) {
            ++spaceCount;
         }
      }

   }

   public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      curLength = charSequence.length();
      buffer.append(charSequence.toString());
      // Formatting needs a length change and more than three characters; when already pending, the
      // nested pass from setText clears it.
      if (curLength != prevLength && curLength > 3 && !pendingFormat) {
         pendingFormat = true;
      } else {
         pendingFormat = false;
      }

   }

   public final void afterTextChanged(Editable editable) {
      int selectionStart = editText.getSelectionStart();
      int selectionEnd = editText.getSelectionEnd();
      // While phoneEdit has fewer than 13 characters this field is blocked. With the cursor at 0
      // or 1 the edit is kept silently, and neither the button nor the format is touched.
      if (phoneEdit.getText().toString().length() < 13) {
         if (selectionStart > 1) {
            MentionUtil.showToast(context, "请先输入正确的手机号");
            editable.delete(selectionStart - 1, selectionEnd);
            editText.setText(editable);
            editText.setSelection(lastText.length());
         }
      } else if (lastText.length() > maxDigits) {
         Toast.makeText(context, "您输入的号码已经超过了限制！", Toast.LENGTH_SHORT).show();
         editable.delete(selectionStart - 1, selectionEnd);
         editText.setText(editable);
         editText.setSelection(lastText.length());
      } else {
         // The match is exact, spaces included: with spaces at 3 and 8 and maxDigits 13, "138 0013
         // 8000" enables the button.
         if (lastText.length() == maxDigits) {
            button.setBootstrapType("default");
            button.setEnabled(true);
         } else {
            button.setBootstrapType("inverse");
            button.setEnabled(false);
         }

         if (pendingFormat) {
            cursor = editText.getSelectionEnd();

            int index = 0;
            while (index < buffer.length()) {
               if (buffer.charAt(index) == 32) {
                  buffer.deleteCharAt(index);
                  continue;
               }
               ++index;
            }

            int inserted = 0;
            for (int position = 0; position < buffer.length(); ++position) {
               // Each index counts the spaces inserted before it, since insertion happens in the
               // growing buffer.
               if (position == firstGroupPos || position == secondGroupPos || position == thirdGroupPos || position == 19) {
                  buffer.insert(position, ' ');
                  ++inserted;
               }
            }

            // The cursor is shifted right by the number of newly added spaces; when spaces drop,
            // the clamp below keeps it within the text.
            if (inserted > spaceCount) {
               cursor += inserted - spaceCount;
            }

            chars = new char[buffer.length()];
            buffer.getChars(0, buffer.length(), chars, 0);
            String formattedText = buffer.toString();

            // don't allow cursor to extend end of formatted string
            if (cursor > formattedText.length()) {
               cursor = formattedText.length();
            } else if (cursor < 0) {
               cursor = 0;
            }

            editText.setText(formattedText);
            Selection.setSelection(editText.getText(), cursor);
            pendingFormat = false;
         }

      }
   }
}
