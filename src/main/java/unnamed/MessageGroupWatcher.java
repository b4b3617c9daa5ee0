/*
 * Groups the digits typed into an EditText with spaces at three given indices and at index 19.
 * When the text grows past maxDigits, it shows a toast with the caller's message and drops the
 * character before the cursor. The three TextWatcher callbacks share buffer, spaceCount and
 * pendingFormat over one edit, and afterTextChanged does the trimming or reformatting. Calling
 * setText there runs the callbacks again, and the pendingFormat toggle keeps them from formatting
 * twice.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

public final class MessageGroupWatcher implements TextWatcher {
   final EditText editText;
   final int maxDigits;
   final Context context;
   /**
    * Shown as a short toast each time the length limit is exceeded.
    */
   final String message;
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

   public MessageGroupWatcher(EditText editText, int maxDigits, Context context, String message, int firstGroupPos, int secondGroupPos, int thirdGroupPos) {
      this.editText = editText;
      this.maxDigits = maxDigits;
      this.context = context;
      this.message = message;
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
      // Formatting runs only when the length changes and exceeds three characters; a repeated pass
      // while pending turns it off.
      if (curLength != prevLength && curLength > 3 && !pendingFormat) {
         pendingFormat = true;
      } else {
         pendingFormat = false;
      }

   }

   public final void afterTextChanged(Editable editable) {
      int selectionStart = editText.getSelectionStart();
      int selectionEnd = editText.getSelectionEnd();
      // The whole text is measured, spaces included, so maxDigits must count separators. With
      // spaces at 3 and 8, a limit of 13 allows "138 0013 8000".
      if (lastText.length() > maxDigits) {
         Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
         editable.delete(selectionStart - 1, selectionEnd);
         editText.setText(editable);
         editText.setSelection(lastText.length());
      } else {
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

            // Positions refer to the spaced string, so each index counts the spaces already added
            // before it.
            int inserted = 0;
            for (int position = 0; position < buffer.length(); ++position) {
               if (position == firstGroupPos || position == secondGroupPos || position == thirdGroupPos || position == 19) {
                  buffer.insert(position, ' ');
                  ++inserted;
               }
            }

            // More spaces after formatting than before push the cursor right by the difference;
            // fewer leave it to the clamp below.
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
