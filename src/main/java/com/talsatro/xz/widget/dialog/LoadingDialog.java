/*
 * A DialogFragment loading indicator that shows a message on a transparent, title-less window. In
 * onStart it is centred and sized to 52% of the screen width and 15% of the screen height. setMsg
 * and setOnTouchOutside can be chained before or after the view exists: values are stored in
 * fields and applied in onCreateView, and pushed straight to the live text view or dialog when
 * those already exist.
 */
package com.talsatro.xz.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talsatro.xz.R;

public class LoadingDialog extends DialogFragment {
    private TextView textView;
    private String msg = "正在加载,请稍后";
    private boolean onTouchOutside = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent background leaves only the inflated layout visible. The no-title feature
        // is requested before the content view is returned.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Applies the stored flag, so a value set before the dialog existed still takes effect.
        getDialog().setCanceledOnTouchOutside(onTouchOutside);
        View view = inflater.inflate(R.layout.dialog_loading, container);
        textView = (TextView) view.findViewById(R.id.textView);
        textView.setText(msg);
        return view;
    }


    public LoadingDialog setMsg(String msg) {
        this.msg = msg;
        // textView is null until onCreateView runs; in that case the stored msg is applied when
        // the view is inflated.
        if (textView != null) {
            textView.setText(msg);
        }
        return this;
    }


    public LoadingDialog setOnTouchOutside(boolean onTouchOutside) {
        this.onTouchOutside = onTouchOutside;
        // getDialog is null before the fragment's dialog is created; the stored flag is then
        // picked up in onCreateView.
        if (getDialog() != null)
            getDialog().setCanceledOnTouchOutside(onTouchOutside);
        return this;
    }

    @Override
    public void onStart() {//插入调整位置的代码
        super.onStart();
        // onStart runs after the dialog window exists, so these attributes replace the layout's
        // default size and position.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.y = 0;//设置y坐标
        params.x = 0;//设置x坐标
        params.gravity = Gravity.CENTER; //设置重力
        // For example, a 1080×2340 px screen gives a width of (int) 561.6 = 561 and a height of
        // (int) 351.0 = 351.
        params.width = (int) (getScreenWidth() * 0.52);
        params.height = (int) (getScreenHeight() * 0.15);
        getDialog().getWindow().setAttributes(params);
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }
    /**
     * Logs the height on every call; onStart calls it once each time the fragment starts.
     */
    public int getScreenHeight() {
        DisplayMetrics mDisplayMetrics = getResources().getDisplayMetrics();
        int screenHeight = mDisplayMetrics.heightPixels;
        Log.e("screenHeight", screenHeight + "");
        return mDisplayMetrics.heightPixels;
    }
}
