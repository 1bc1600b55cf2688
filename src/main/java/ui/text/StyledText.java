/*
 * Builds a spanned CharSequence piece by piece, giving each appended piece a span over exactly its
 * own characters, and wraps the result in StyledText. build hands over the builder's own
 * SpannableStringBuilder, so text appended after build also appears in an earlier StyledText.
 */
package ui.text;

import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

public final class StyledText {

    public final CharSequence text;

    public StyledText(
            CharSequence text
    ) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    public static class Builder {

        public final SpannableStringBuilder spannable = new SpannableStringBuilder();

        public Builder appendColor(CharSequence text, int value) {
            appendSpan(
                    text,
                    new ForegroundColorSpan(
                            value
                    )
            );

            return this;
        }

        /**
         * start is the length before appending, so appending "ab" then "cd" puts the second span
         * on 2..4. Unlike the other appenders it returns nothing, so it cannot be chained.
         */
        public void appendSpan(CharSequence text, Object span) {
            int start = spannable.length();

            spannable.append(
                    text
            );

            spannable.setSpan(
                    span,
                    start,
                    spannable.length(),
                    SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }

        /**
         * Repeats the steps of appendSpan, but returns the builder.
         */
        public Builder appendClickable(CharSequence text, ClickableSpan clickableSpan) {
            int start = spannable.length();

            spannable.append(
                    text
            );

            spannable.setSpan(
                    clickableSpan,
                    start,
                    spannable.length(),
                    SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
            );

            return this;
        }

        public StyledText build() {
            return new StyledText(
                    spannable
            );
        }

    }

}
