/*
 * EditText that keeps the typed digits as its text but paints only boxes and dots. init limits
 * input to numeric password characters, six at most, and adds a watcher that redraws after every
 * change. The watcher calls the callback each time the text reaches six characters, including
 * after clearPwd and retyping.
 */
package com.talsatro.xz.widget.payTransaction;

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
 * Six-digit password entry: six boxes, one dot per digit typed. When the sixth digit is typed the
 * whole password goes to the InputCallBack.
 */
public class PayPwdView extends AppCompatEditText {

    private static final int PWD_LENGTH = 6;

    private InputCallBack inputCallBack;
    private Paint borderPaint;
    private Paint dotPaint;

    public interface InputCallBack {
        void onInputFinish(String result);
    }

    public PayPwdView(Context context) {
        super(context);
        init();
    }

    public PayPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // With the filter the text never holds more than PWD_LENGTH characters, so the dot loop in
        // onDraw never draws past the sixth box.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        // A plain white background replaces the default EditText background, which onDraw does not
        // paint over.
        setBackgroundColor(Color.WHITE);
        float density = getResources().getDisplayMetrics().density;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        // A stroke one density-independent pixel wide; for example, at density 3 it is 3 px.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The dots are drawn from the text length, so every change needs a redraw.
                invalidate();
                // Any change that leaves six characters calls back, including setText with a
                // six-digit string.
                if (s.length() == PWD_LENGTH && inputCallBack != null) {
                    inputCallBack.onInputFinish(s.toString());
                }
            }
        });
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    /**
     * Empties the boxes for a new entry.
     */
    public void clearPwd() {
        // Runs the watcher with length 0, which only redraws the empty boxes and never calls back.
        setText("");
    }

    /**
     * Draws the boxes and dots instead of the text, so the digits never show.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Example: width 600, height 100, stroke 3 gives boxWidth 100 and half 1.5. Box 0 spans
        // 1.5 to 98.5, so each stroke stays inside its box and the view. Dots have radius
        // min(100,100)/8 = 12.5 and are centred at 50, 150, and so on. super.onDraw is not called,
        // so no text, hint or cursor is painted.
        float boxWidth = (float) getWidth() / PWD_LENGTH;
        float height = getHeight();
        float half = borderPaint.getStrokeWidth() / 2;
        for (int i = 0; i < PWD_LENGTH; i++) {
            canvas.drawRect(i * boxWidth + half, half, (i + 1) * boxWidth - half, height - half, borderPaint);
        }
        int length = getText() == null ? 0 : getText().length();
        float radius = Math.min(boxWidth, height) / 8;
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(i * boxWidth + boxWidth / 2, height / 2, radius, dotPaint);
        }
    }
}
