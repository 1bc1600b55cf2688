/*
 * Checks the text an edit would produce against the inclusive range [min, max] and reports the
 * outcome to an optional listener. Each call builds the would-be field content, then treats empty
 * text according to emptyAllowed. Numbers outside the range are still accepted but reported, so
 * the caller decides what to do with them. Text that does not parse as an int has its inserted
 * characters dropped. lastText keeps the last content the filter let through.
 */
package app.game.cache;

import android.text.InputFilter;
import android.text.Spanned;

public class NumberRangeFilter implements InputFilter {
    public int min;       // 最小值
    public int max;       // 最大值
    /**
     * Defaults to true; set the public field directly to change empty-field handling.
     */
    public boolean emptyAllowed = true;
    // 输入结果监听器
    public RangeListener listener;

    /**
     * Callbacks run synchronously inside filter, once for each edit the text field passes through
     * it.
     */
    public interface RangeListener {
        // 当输入值在范围内时触发
        void onValid(int value);
        // 当输入值超出范围时触发
        void onOutOfRange(int value, boolean isTooSmall);
        // 当输入无效时触发（非数字或格式错误）
        void onInvalid();
    }

    /**
     * 构造函数
     * @param min 最小值
     * @param max 最大值
     */
    public NumberRangeFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    // 记录输入框的文本
    public String lastText = "";

    /**
     * 构建最终输入结果
     * @param source 输入的字符
     * @param start 输入字符的开始位置
     * @param end 输入字符的结束位置
     * @param dest 原始文本
     * @param dstart 原始文本的替换开始位置
     * @param dend 原始文本的替换结束位置
     * @return 最终输入结果
     */
    public final String buildResult(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Produces dest with [dstart, dend) replaced by the inserted slice. Typing "3" at the end
        // of "12" gives "123", and deleting the "2" (empty source, dstart 1, dend 2) gives "1".
        StringBuilder sb = new StringBuilder(dest);
        sb.replace(dstart, dend, source.subSequence(start, end).toString());
        return sb.toString();
    }

    /**
     * 设置监听器
     * @param listener 结果回调
     * @return 过滤器实例
     */
    public NumberRangeFilter setListener(RangeListener listener) {
        // Returns this so the call chains onto the constructor, as in new NumberRangeFilter(1,
        // 99).setListener(l).
        this.listener = listener;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // 构建最终输入结果
            String finalInput = buildResult(source, start, end, dest, dstart, dend);

            // 允许为空（方便删除所有内容）
            if (finalInput.isEmpty()) {
                if(emptyAllowed){
                    lastText = "";
                    return null;
                } else {
                    // The listener is told the edit is invalid before the empty replacement is
                    // returned.
                    if (listener != null) {
                        listener.onInvalid(); // 通知无效输入
                    }
                    return ""; // 直接阻止清空操作
                }
            }

            // 尝试解析为数字
            int value = Integer.parseInt(finalInput);

            // 检查范围
            if (value >= min && value <= max) {
                lastText = finalInput;
                // 在范围内，通知监听器并允许输入
                if (listener != null) {
                    listener.onValid(value);
                }
                return null;
            } else {
                lastText = finalInput;
                // 超出范围，通知监听器
                if (listener != null) {
                    // The flag is true below min. With range 10..100, typing "5" reports (5, true)
                    // yet is kept, so the user can go on to type "50".
                    listener.onOutOfRange(value, value < min);
                }
                return null; // 仍允许输入
            }
        } catch (NumberFormatException e) {
            // 解析失败（非数字），通知监听器并阻止输入
            if (listener != null) {
                listener.onInvalid();
            }
            // Returning an empty replacement drops the inserted characters, such as "a" typed into
            // "12".
            return ""; // 非数字，不允许输入
        }
    }
}
