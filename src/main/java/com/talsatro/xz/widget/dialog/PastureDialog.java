package com.talsatro.xz.widget.dialog;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.RanchIntroduce;

import java.util.ArrayList;
import java.util.List;

/**
 * 牧场介绍: one tab per section of the ranch introduction (ranch_type_name); the selected tab's
 * text (ranch_type_content, may hold HTML markup) is shown below.
 */
public class PastureDialog extends CardDialogFragment {

    private List<RanchIntroduce.ListBean> mList = new ArrayList<>();
    private TextView tv_content;

    public PastureDialog() {
        super(R.layout.pasture_dialog, 0.85, 0.6, true);
    }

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

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        mList = (List<RanchIntroduce.ListBean>) getArguments().getSerializable("list");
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
}
