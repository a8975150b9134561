package com.talsatro.xz.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talsatro.xz.R;

/**
 * 攻略: the short guide shown once when the main screen first sets up its tabs. A non-empty text
 * passed in replaces the built-in guide text.
 */
public class StrategyDialog extends DialogFragment implements View.OnClickListener {

    private View view;

    public static StrategyDialog newInstance(String content) {
        StrategyDialog f = new StrategyDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.strategy_dialog, container, false);
        TextView tv_content = view.findViewById(R.id.tv_content);
        String content = getArguments().getString("content");
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = (int) (getScreenWidth() * 0.80);
        getDialog().getWindow().setAttributes(lp);
    }

    public int getScreenWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                dismiss();
                break;
        }
    }
}
