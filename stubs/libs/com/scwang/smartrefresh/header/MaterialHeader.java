// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh) MaterialHeader: only the members this app calls.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Header drawn as a round progress ring in the middle of a 56dp band.
 */
public class MaterialHeader extends View implements RefreshHeader {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public MaterialHeader(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.parseColor("#039520"));
        setMinimumHeight((int) (56 * density));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float r = 12 * density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        ring.set(cx - r, cy - r, cx + r, cy + r);
        // The arc is drawn once and never turns, unlike SmartRefreshLayout's MaterialHeader, which
        // spins its progress ring while refreshing.
        canvas.drawArc(ring, -90, 270, false, paint);
    }

    @Override
    public View getView() {
        return this;
    }
}
