/*
 * Spaces the digits typed into an EditText at three given indices and at index 19. Each edit
 * passes through beforeTextChanged, which records the old text, length and space count.
 * onTextChanged then copies the new text into buffer and decides on formatting. Finally
 * afterTextChanged trims or reformats and restores the cursor. Its own setText re-enters all
 * three, and pendingFormat is toggled so the inner pass does nothing.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Groups a number with spaces and shows a toast when its digits grow past maxDigits.
 */
public final class PhoneGroupWatcher implements TextWatcher {
   final EditText editText;
   final int maxDigits;
   final Context context;
   final int firstGroupPos;
   final int secondGroupPos;
   final int thirdGroupPos;
   int prevLength;
   int curLength;
   /**
    * Toggled in onTextChanged so that the nested edit caused by setText, arriving while this is
    * still true, turns it off instead of formatting again.
    */
   boolean pendingFormat;
   int cursor;
   private StringBuffer buffer;
   int spaceCount;
   private CharSequence lastText;
   private char[] chars;

   public PhoneGroupWatcher(EditText editText, int maxDigits, Context context, int firstGroupPos, int secondGroupPos, int thirdGroupPos) {
      this.editText = editText;
      this.maxDigits = maxDigits;
      this.context = context;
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
      if (curLength != prevLength && curLength > 3 && !pendingFormat) {
         pendingFormat = true;
      } else {
         pendingFormat = false;
      }
   }

   public final void afterTextChanged(Editable editable) {
      int selectionStart = editText.getSelectionStart();
      int selectionEnd = editText.getSelectionEnd();
      // Only digits count here: spaces are removed before comparing with maxDigits, so separators
      // never trigger the limit.
      if (lastText.toString().replaceAll(" ", "").length() > maxDigits) {
         Toast.makeText(context, "您输入的号码已经超过了限制！", Toast.LENGTH_SHORT).show();
         // The character before the cursor, normally the one just typed, is deleted and the field
         // is rewritten without formatting.
         editable.delete(selectionStart - 1, selectionEnd);
         editText.setText(editable);
         editText.setSelection(lastText.length());
      } else {
         if (pendingFormat) {
            cursor = editText.getSelectionEnd();

            int index = 0;
            // Separators are removed first so every pass rebuilds them from scratch at the
            // configured indices.
            while (index < buffer.length()) {
               if (buffer.charAt(index) == 32) {
                  buffer.deleteCharAt(index);
                  continue;
               }
               ++index;
            }

            int inserted = 0;
            for (int position = 0; position < buffer.length(); ++position) {
               if (position == firstGroupPos || position == secondGroupPos || position == thirdGroupPos || position == 19) {
                  buffer.insert(position, ' ');
                  ++inserted;
               }
            }

            // With indices 3 and 8, typing a fourth digit into "138" inserts one space, so a
            // cursor at 4 moves to 5.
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
