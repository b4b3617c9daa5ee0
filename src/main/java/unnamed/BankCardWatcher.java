/*
 * Turns the digits typed into an EditText into groups of four separated by spaces, deletes the
 * character before the cursor once there are more than 19 digits, and enables the button only from
 * 16 digits on. For each edit, beforeTextChanged records the old length and space count and
 * empties buffer. onTextChanged copies the new text into buffer and decides whether to format.
 * afterTextChanged rebuilds the spaced text and places the cursor. Its setText call runs these
 * callbacks again, and pendingFormat stops that nested pass from formatting.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.beardedhen.androidbootstrap.BootstrapButton;

/**
 * Format string with separator.
 */
 public final class BankCardWatcher implements TextWatcher {
    final EditText editText;
    final BootstrapButton button;
    int prevLength;
    int curLength;
    /**
     * This flag is toggled, not just set, in onTextChanged. The nested edit from setText arrives
     * while it is still true, so that edit switches it off and does not format again.
     */
    boolean pendingFormat;
    int cursor;
    private StringBuffer buffer;
    int spaceCount;
    private CharSequence lastText;
    private char[] chars;


    public BankCardWatcher(EditText editText, BootstrapButton button) {
        this.editText = editText;
        this.button = button;

        this.prevLength = 0;
        this.curLength = 0;
        this.pendingFormat = false;
        this.cursor = 0;
        this.buffer = new StringBuffer();
        this.spaceCount = 0;
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        lastText = charSequence;
        prevLength = charSequence.length();

        if (buffer.length() > 0) {
            buffer.delete(0, buffer.length());
        }

        spaceCount = 0;
        for (int j = 0; j < charSequence.length(); j++) {
            if (charSequence.charAt(j) == ' ') {
                spaceCount++;
            }
        }

    }

    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        curLength = charSequence.length();
        buffer.append(charSequence.toString());

        // Edits that keep the same length are left unformatted, and so are texts of three
        // characters or fewer.
        if ((curLength != prevLength) && (curLength > 3) && !pendingFormat) {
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
        if (text.length() > 19) {
            editable.delete(selectionStart - 1, selectionEnd);
            editText.setText(editable);
            editText.setSelection(lastText.length());
        } else {
            if (text.length() >= 16) {
                button.setBootstrapType("default");
                button.setEnabled(true);
            } else {
                button.setBootstrapType("inverse");
                button.setEnabled(false);
            }

            if (pendingFormat) {
                cursor = editText.getSelectionEnd();

                //remove current seperators if any to reformat string
                int index = 0;
                // The index stays put after a deletion because the next character moves into that
                // slot.
                while (index < buffer.length()) {
                    if (buffer.charAt(index) == ' ') {
                        buffer.deleteCharAt(index);
                        continue;
                    }
                    index++;
                }

                int numGroups = 0;
                for (int i = 0; i < buffer.length(); i++) {
                    // The indices count the spaces already inserted, so digits 12345 become "1234
                    // 5", and a 17th digit gets a space at index 19 after the fourth group.
                    if (i == 4 || i == 9 || i == 14|| i == 19) { // format the string to show groups of 4 digits
                        buffer.insert(i, ' ');
                        numGroups++;
                    }
                }

                //adjust cursor position after adding groups of digits
                if (numGroups > spaceCount) {
                    // Typing a fifth digit after "1234" adds one space where there were none, so a
                    // cursor at 5 moves to 6.
                    cursor += (numGroups - spaceCount);
                }

                chars = new char[buffer.length()];
                buffer.getChars(0, buffer.length(), chars, 0);
                String formattedText = buffer.toString();

                // don't allow cursor to extend end of formatted string
                if (cursor > formattedText.length()) {
                    // Deleting the 5 from "1234 5" leaves "1234 " with the cursor at 5. That
                    // reformats to "1234", four characters, so the cursor is clamped to 4.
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
