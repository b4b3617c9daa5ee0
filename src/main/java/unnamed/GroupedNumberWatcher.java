/*
 * Inserts spaces into the digits typed in an EditText at three given indices and at index 19, and
 * deletes the character before the cursor once the digits exceed maxDigits. beforeTextChanged
 * stores the old text, its length and space count, and clears buffer. onTextChanged fills buffer
 * with the new text and sets pendingFormat. afterTextChanged either trims or reformats and moves
 * the cursor. No button state is touched here.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public final class GroupedNumberWatcher implements TextWatcher {
   final EditText editText;
   final int maxDigits;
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

   public GroupedNumberWatcher(EditText editText, int maxDigits, int firstGroupPos, int secondGroupPos, int thirdGroupPos) {
      this.editText = editText;
      this.maxDigits = maxDigits;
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
      // The toggle keeps the nested edit from setText, which arrives while this is still true,
      // from formatting a second time.
      if (curLength != prevLength && curLength > 3 && !pendingFormat) {
         pendingFormat = true;
      } else {
         pendingFormat = false;
      }

   }

   public final void afterTextChanged(Editable editable) {
      int selectionStart = editText.getSelectionStart();
      int selectionEnd = editText.getSelectionEnd();
      String text = lastText.toString().trim();
      text = text.replaceAll(" ", "");
      if (text.length() > maxDigits) {
         // Steps back one so the deletion covers the character typed just before the cursor.
         selectionStart--;
         editable.delete(selectionStart, selectionEnd);
         editText.setText(editable);

         try {
            // setSelection raises an exception for a position past the end of the text. It is
            // caught and its stack trace printed, so the edit does not crash.
            editText.setSelection(lastText.length());
         } catch (Exception e) {
            e.printStackTrace();
         }

      } else {
         if (pendingFormat) {
            cursor = editText.getSelectionEnd();

            int index = 0;
            // Removes every space; the index advances only when no character was deleted.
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

            if (inserted > spaceCount) {
               // With spaces at 4, 9 and 14, "1234" with no spaces becoming "12345" gains one
               // space, so the cursor moves from 5 to 6.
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
