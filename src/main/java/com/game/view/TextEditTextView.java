/*
 * Chat input that tells a listener about a back-key release before the input method handles it, so
 * the room can react when the keyboard closes; the key still goes on to the default handling.
 */
package com.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The room chat input: tells its listener when the back key hides the soft keyboard.
 */
public class TextEditTextView extends AppCompatEditText {
    private KeyBoardHideListener keyBoardHideListener;

    public TextEditTextView(Context context) {
        this(context, null);
    }

    public TextEditTextView(Context context, AttributeSet attrs) {
        // Passing the platform editTextStyle attribute gives this view the standard EditText look
        // and behaviour.
        super(context, attrs, android.R.attr.editTextStyle);
    }

    public interface KeyBoardHideListener {
        void onKeyBoardHide(int keyCode, KeyEvent event);
    }

    public void setOnKeyBoardHideListener(KeyBoardHideListener listener) {
        this.keyBoardHideListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up of back is reported, so one press gives one callback, and the event is
        // never consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyBoardHideListener != null) {
            keyBoardHideListener.onKeyBoardHide(keyCode, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
