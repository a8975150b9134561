/*
 * Declares a fragment whose layout is fragment_home_propaganda and whose nine views are marked for
 * binding by id: a list with pull-to-refresh, tabs, open and close texts, a vertical drawer and a
 * labels view.
 */
package com.talsatro.xz.ui.fragment.schoolfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseFragment;
import com.talsatro.xz.widget.VerticalDrawerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 宣传 page of the school. Only its views are bound (HomePropagandaFragment_ViewBinding); nothing
 * opens it and it loads nothing.
 */
public class HomePropagandaFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.tv_close)
    TextView tv_close;
    /**
     * This field is shadowed inside initView by the parameter also named view, so there the field
     * must be reached as this.view.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_first)
    LinearLayout ll_first;
    @BindView(R.id.vertical)
    VerticalDrawerLayout vertical;
    @BindView(R.id.labels)
    LabelsView labelsView;

    /**
     * The returned layout must contain every id bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_propaganda;
    }

    @Override
    public void initView(View view) {
    }
}
