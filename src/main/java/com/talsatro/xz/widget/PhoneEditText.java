package com.talsatro.xz.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number field. It takes digits only, at most the length set with setPhoneNum (11 for
 * +86, 8 for +852/+853, 10 for +886), and after every change tells the listener the number and
 * whether it is complete, i.e. exactly that long. getText() is the plain number, ready to be put
 * after the area code.
 */
public class PhoneEditText extends AppCompatEditText {

    private int phoneNum = 11;
    private OnPhoneEditTextChangeListener onPhoneEditTextChangeListener;

    public interface OnPhoneEditTextChangeListener {
        /**
         * @param text       the number as typed
         * @param isComplete true when it has exactly the expected number of digits
         */
        void onTextChange(String text, boolean isComplete);
    }

    public PhoneEditText(Context context) {
        super(context);
        init();
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneNum)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onPhoneEditTextChangeListener != null) {
                    String text = s.toString();
                    onPhoneEditTextChangeListener.onTextChange(text, isComplete(text));
                }
            }
        });
    }

    /**
     * Sets the expected number of digits. Text already longer than that is cut to it.
     */
    public void setPhoneNum(int phoneNum) {
        this.phoneNum = phoneNum;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneNum)});
        Editable text = getText();
        if (text != null && text.length() > phoneNum) {
            setText(text.subSequence(0, phoneNum));
        }
    }

    public void setOnPhoneEditTextChangeListener(OnPhoneEditTextChangeListener onPhoneEditTextChangeListener) {
        this.onPhoneEditTextChangeListener = onPhoneEditTextChangeListener;
    }

    private boolean isComplete(String text) {
        return text.length() == phoneNum;
    }
}
