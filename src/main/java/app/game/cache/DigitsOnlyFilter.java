/*
 * Rejects an insertion if any inserted character is not a digit, by returning an empty
 * replacement; null keeps the text as typed, and deletions (empty source) always pass.
 */
package app.game.cache;

import android.text.InputFilter;
import android.text.Spanned;

public class DigitsOnlyFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Character.isDigit(source.charAt(i))) {
                return ""; // 非法字符，拒绝输入
            }
        }
        return null; // 合法输入，允许
    }
}
