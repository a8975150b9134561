// Stand-in for TextBannerView (com.superluo.textbannerlibrary): only the members this app calls.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text showing the given strings one at a time; between startViewAnimator and
 * stopViewAnimator the next string follows every 3 s (after the last comes the first again).
 */
public class TextBannerView extends FrameLayout {

    private static final int INTERVAL = 3000;

    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (datas.size() > 1) {
                index = (index + 1) % datas.size();
                textView.setText(datas.get(index));
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    private List<String> datas = new ArrayList<>();
    private int index;

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the first string at once. */
    public void setDatas(List<String> datas) {
        this.datas = datas == null ? new ArrayList<String>() : datas;
        index = 0;
        textView.setText(this.datas.isEmpty() ? "" : this.datas.get(0));
    }

    public void startViewAnimator() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, INTERVAL);
    }

    public void stopViewAnimator() {
        handler.removeCallbacks(next);
    }
}
