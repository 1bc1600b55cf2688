/*
 * Draws four outlined boxes over a numeric password EditText and puts one dot in each box that
 * holds a digit. onDraw does not call the superclass, so the typed characters and the cursor never
 * appear. The length filter caps the text at BOX_COUNT characters, so the watcher's completion
 * branch runs on exactly the changes that leave four digits in the field.
 */
package com.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A code input split into boxes, one digit each (four, as the teen-mode password). The listener
 * hears every change and, once every box is filled, the completed code.
 */
public class SplitEditText extends AppCompatEditText {
    /**
     * Sets both the maximum code length, through the filter, and the number of boxes drawn, so
     * changing it changes both together.
     */
    private static final int BOX_COUNT = 4;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextInputListener onTextInputListener;

    public interface OnTextInputListener {
        void onTextInputCompleted(String text);

        void onTextInputChanged(String text, int length);
    }

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // LengthFilter truncates longer input; pasting "12345" leaves "1234", so the text length
        // stays between 0 and BOX_COUNT.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOX_COUNT)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels converted to pixels: density 3 gives a 6px stroke, and
        // the same value insets every box edge in onDraw.
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made while no listener is set are dropped, and a listener set later is
                // not told the current text.
                if (onTextInputListener == null) return;
                String text = s.toString();
                onTextInputListener.onTextInputChanged(text, text.length());
                // Completion fires on every change that ends at four digits, so deleting the last
                // digit and typing it again reports the code a second time.
                if (text.length() == BOX_COUNT) {
                    onTextInputListener.onTextInputCompleted(text);
                }
            }
        });
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        this.onTextInputListener = listener;
    }

    /** Draws the boxes and one dot per digit typed, in place of the plain text. */
    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = boxPaint.getStrokeWidth();
        // The width is split evenly: a 400px view gives boxWidth 100, so box 2 is drawn from
        // 200+stroke to 300-stroke.
        float boxWidth = (float) getWidth() / BOX_COUNT;
        int length = getText() == null ? 0 : getText().length();
        textPaint.setTextSize(getTextSize());
        for (int i = 0; i < BOX_COUNT; i++) {
            float left = i * boxWidth;
            canvas.drawRect(left + stroke, stroke, left + boxWidth - stroke, getHeight() - stroke, boxPaint);
            if (i < length) {
                // Each dot sits at the centre of its box, with a radius of a quarter of the text
                // size and the black text paint.
                canvas.drawCircle(left + boxWidth / 2, getHeight() / 2f, getTextSize() / 4, textPaint);
            }
        }
    }
}
