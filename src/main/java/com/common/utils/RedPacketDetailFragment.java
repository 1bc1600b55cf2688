/*
 * Builds styled text piece by piece and puts it on a TextView. Each appendStyled call adds its
 * text to one shared buffer and records a TextPart with the spans a SpanCollector gathered for it.
 * buildSpannable then walks the parts in order, using their lengths as running offsets into the
 * buffer. The buffer and the part list must grow together, since span ranges come only from part
 * lengths.
 */
package com.common.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 使用文字样式列表拼接 SpannableString，并应用到 TextView
 */
public final class RedPacketDetailFragment {
    /**
     * Kept in step with text: appendStyled adds to both in the same call.
     */
    public final List<TextPart> parts = new ArrayList();
    public StringBuilder text = new StringBuilder();

    public RedPacketDetailFragment() {
    }

    public RedPacketDetailFragment(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }


    /**
     * Spans are placed at a running offset. Parts "ab" and "cde" get ranges [0,2) and [2,5).
     */
    public final SpannableString buildSpannable() {
        int start = 0;
        String fullText = this.text.toString();
        Intrinsics.checkNotNullExpressionValue(fullText, "toString(...)");
        SpannableString spannable = new SpannableString(fullText);

        for(TextPart part : this.parts) {
            int end = start + part.getText().length();

            for(Object span : part.getSpans()) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps each style to its own range, so a part's spans do
                // not grow onto text inserted at its edges.
                spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            start = end;
        }

        return spannable;
    }

    public final boolean hasClickableSpans(SpannableString spannable) {
        Object[] spans = spannable.getSpans(0, spannable.length(), ClickableSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        // Only ClickableSpan instances count; color, bold and size spans do not.
        return !(spans.length == 0);
    }

    public final void applyTo(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        SpannableString spannable = this.buildSpannable();
        textView.setText(spannable);

        if (this.hasClickableSpans(spannable)) {
            // Set only when something is clickable, since a TextView needs LinkMovementMethod to
            // pass taps to a ClickableSpan; otherwise the current movement method is left
            // unchanged.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }
    public final RedPacketDetailFragment append(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return appendStyledWithDefaults(this, text, null, 2, null);
    }

    public final RedPacketDetailFragment appendStyled(String text, Function1<? super SpanCollector, Unit> block) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(block, "block");
        // Empty text adds nothing and the block is never run, so no zero-length part or stray span
        // is recorded.
        if (text.length() == 0) {
            return this;
        } else {
            this.text.append(text);
            SpanCollector collector = new SpanCollector();
            // The block fills the collector, and the collector's own list object becomes the
            // part's span list.
            block.invoke(collector);
            this.parts.add(new TextPart(text, collector.getSpans()));
            return this;
        }
    }

    // 未传入 block 时使用不添加任何样式的默认 block
    public static RedPacketDetailFragment appendStyledWithDefaults(RedPacketDetailFragment builder, String text, Function1 block, int mask, Object marker) {
        // Bit 2 set means no block was given; the no-op block leaves the part unstyled. append
        // always passes 2.
        if ((mask & 2) != 0) {
            block = (collector) -> {
                return   emptyBlock((SpanCollector) collector);
            };
        }
        return builder.appendStyled(text, block);
    }

    public static final Unit emptyBlock(SpanCollector collector) {
        Intrinsics.checkNotNullParameter(collector, "<this>");
        return Unit.INSTANCE;
    }

    public static final Companion companion = new Companion();

    public static final RedPacketDetailFragment create() {
        return companion.create();
    }


    public static final class Companion {

        public Companion() {

        }

        public final RedPacketDetailFragment create() {
            // Each call returns a new, empty builder.
            return new RedPacketDetailFragment(null);
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Inner class, so each collector is tied to the builder that made it; every method returns the
     * collector for chaining.
     */
    public final class SpanCollector {

        public final List<Object> spans = new ArrayList();

        /**
         * colorInt is a packed ARGB color value.
         */
        public final SpanCollector color(int colorInt) {
            spans.add(new ForegroundColorSpan(colorInt));
            return this;
        }

        public final SpanCollector bold() {
            spans.add(new StyleSpan(Typeface.BOLD));
            return this;
        }

        public final SpanCollector size(int sizePx) {
            // dip is false, so the size is in pixels, not density-independent units.
            spans.add(new AbsoluteSizeSpan(sizePx, false));
            return this;
        }

        public final List<Object> getSpans() {
            return this.spans;
        }

    }

    public static final class TextPart {

        public final String partText;
        public final List<Object> spanList;

        public TextPart(String text, List<Object> spans) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(spans, "spans");
            this.partText = text;
            this.spanList = spans;
        }

        public final String getText() {
            return this.partText;
        }

        public final List<Object> getSpans() {
            return this.spanList;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof TextPart)) {
                return false;
            } else {
                TextPart other = (TextPart)o;
                if (!Intrinsics.areEqual(this.partText, other.partText)) {
                    return false;
                } else {
                    // Parts are equal when their text and their span lists are equal element by
                    // element.
                    return Intrinsics.areEqual(this.spanList, other.spanList);
                }
            }

        }


        public int hashCode() {
            // Standard 31-multiplier mix of the two fields, consistent with equals.
            return this.partText.hashCode() * 31 + this.spanList.hashCode();
        }

        public String toString() {
            return "TextPart(text=" + this.partText + ", spans=" + this.spanList + ")";
        }
    }
}
