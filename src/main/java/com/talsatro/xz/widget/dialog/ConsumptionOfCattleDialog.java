package com.talsatro.xz.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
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
 * 牦牛介绍: the current yak's introduction (yaks_content, which may hold HTML markup).
 */
public class ConsumptionOfCattleDialog extends DialogFragment implements View.OnClickListener {

    private View view;
    private String content;

    public static ConsumptionOfCattleDialog newInstance(String content) {
        ConsumptionOfCattleDialog f = new ConsumptionOfCattleDialog();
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
        view = inflater.inflate(R.layout.consumption_of_cattle_dialog, container, false);
        content = getArguments().getString("content");
        initView();
        return view;
    }

    private void initView() {
        TextView tv_content = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        // Nothing is shown until the yak's introduction has loaded.
        if (content != null) {
            tv_content.setText(Html.fromHtml(content));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = (int) (getScreenWidth() * 0.85);
        lp.height = (int) (getScreenHeight() * 0.6);
        getDialog().getWindow().setAttributes(lp);
    }

    public int getScreenWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public int getScreenHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
        }
    }
}
