/*
 * Caps the length of the text in an EditText and enables the button only when that length exceeds
 * warnLength. Only beforeTextChanged and afterTextChanged do work: the first keeps the text
 * reference, and the second trims the text or updates the button.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.beardedhen.androidbootstrap.BootstrapButton;

public final class PasswordLengthWatcher implements TextWatcher {
   final EditText editText;
   final int maxLength;
   final Context context;
   final int warnLength;
   final BootstrapButton button;
   private CharSequence lastText;

   public PasswordLengthWatcher(EditText editText, int maxLength, Context context, int warnLength, BootstrapButton button) {
      this.editText = editText;
      this.maxLength = maxLength;
      this.context = context;
      this.warnLength = warnLength;
      this.button = button;
   }

   public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      lastText = charSequence;
   }

   public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
   }

   public final void afterTextChanged(Editable editable) {
      int selectionStart = editText.getSelectionStart();
      int selectionEnd = editText.getSelectionEnd();
      // Over maxLength, a fixed warning toast appears and the character before the cursor is
      // removed; the button is not updated on this path.
      if (lastText.length() > maxLength) {
         Toast.makeText(context, "您输入的密码已经超过了限制！", Toast.LENGTH_SHORT).show();
         editable.delete(selectionStart - 1, selectionEnd);
         editText.setText(editable);
         editText.setSelection(lastText.length());
      } else {
         // Only enable confirmation button if password is greater than minimum length
         if (lastText.length() > warnLength) {
            button.setBootstrapType("default");
            button.setEnabled(true);
         } else {
            button.setBootstrapType("inverse");
            button.setEnabled(false);
         }
      }
   }
}
