/*
 * Spaces the digits typed into an EditText at three caller-chosen indices plus index 19, and
 * enables the button only when the digit count equals maxDigits exactly. The three callbacks share
 * buffer, spaceCount and pendingFormat across one edit. beforeTextChanged and onTextChanged
 * capture the old and new text, and afterTextChanged strips and reinserts the spaces, rewrites the
 * field and restores the cursor. The setText inside afterTextChanged re-enters the callbacks, and
 * the toggle on pendingFormat keeps that inner pass from formatting.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.beardedhen.androidbootstrap.BootstrapButton;

public final class CardNumberWatcher implements TextWatcher {
   final EditText editText;
   final int maxDigits;
   final BootstrapButton button;
   /**
    * These are indices in the spaced text, so they already count earlier spaces: 3, 8 and 13
    * applied to "13800138000" give "138 0013 8000".
    */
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

   public CardNumberWatcher(EditText editText, int maxDigits, BootstrapButton button, int firstGroupPos, int secondGroupPos, int thirdGroupPos) {
      this.editText = editText;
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
      // A digit past maxDigits removes the character just before the cursor and puts the text back
      // without formatting.
      if (text.length() > maxDigits) {
         editable.delete(selectionStart - 1, selectionEnd);
         editText.setText(editable);
         editText.setSelection(lastText.length());
      } else {
         // An exact match is required, so fewer digits leave the button disabled.
         if (text.length() == maxDigits) {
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
               if (position == firstGroupPos || position == secondGroupPos || position == thirdGroupPos || position == 19) {
                  buffer.insert(position, ' ');
                  ++inserted;
               }
            }

            // Only a growth in spaces moves the cursor; when spaces drop, the clamp below keeps it
            // inside the text.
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

            // setText calls this watcher's callbacks again while pendingFormat is still true. It
            // is reset afterwards so the next user edit starts clean.
            editText.setText(formattedText);
            Selection.setSelection(editText.getText(), cursor);
            pendingFormat = false;
         }

      }
   }
}
