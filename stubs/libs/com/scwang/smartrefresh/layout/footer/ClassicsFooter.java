// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh) ClassicsFooter: only the members this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Footer line of text: "正在加载..." while loading, "没有更多数据了" at the end of the list.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#666666"));
        setBackgroundColor(Color.parseColor("#F5F5F5"));
        setTextSize(14);
        setMinHeight((int) (50 * density));
        setText("正在加载...");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        setText(noMoreData ? "没有更多数据了" : "正在加载...");
    }
}
