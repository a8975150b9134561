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

import com.google.android.material.tabs.TabLayout;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.RanchIntroduce;

import java.util.ArrayList;
import java.util.List;

/**
 * 牧场介绍: one tab per section of the ranch introduction (ranch_type_name); the selected tab's
 * text (ranch_type_content, may hold HTML markup) is shown below.
 */
public class PastureDialog extends DialogFragment implements View.OnClickListener {

    private View view;
    private List<RanchIntroduce.ListBean> mList = new ArrayList<>();
    private TextView tv_content;

    /**
     * The entries are Serializable, so the list travels in the arguments Bundle.
     */
    public static PastureDialog newInstance(List<RanchIntroduce.ListBean> list) {
        PastureDialog f = new PastureDialog();
        Bundle args = new Bundle();
        args.putSerializable("list", list == null ? new ArrayList<RanchIntroduce.ListBean>() : new ArrayList<>(list));
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.pasture_dialog, container, false);
        mList = (List<RanchIntroduce.ListBean>) getArguments().getSerializable("list");
        initView();
        return view;
    }

    private void initView() {
        TabLayout tablayout = view.findViewById(R.id.tablayout);
        tv_content = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showContent(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Adding the first tab selects it, which shows its text.
        for (RanchIntroduce.ListBean bean : mList) {
            tablayout.addTab(tablayout.newTab().setText(bean.getRanch_type_name()));
        }
    }

    private void showContent(int position) {
        String content = mList.get(position).getRanch_type_content();
        tv_content.setText(content == null ? "" : Html.fromHtml(content));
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
