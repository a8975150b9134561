package com.talsatro.xz.widget.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.YakMilkAdapter;
import com.talsatro.xz.mvp.model.callbackbean.YankMilkBeans;
import com.talsatro.xz.ui.activity.ymyx.YShopDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 牦牛奶: the current yak's milk text (yaks_milk_content, may hold HTML markup) above the milk
 * goods on sale. Tapping a goods row opens its details page.
 */
public class ConsumptionOfMilkDialog extends CardDialogFragment {

    /**
     * The goods entries are not Serializable, so the list is handed over directly rather than in
     * the arguments Bundle.
     */
    private List<YankMilkBeans.MallList> mallLists = new ArrayList<>();

    public ConsumptionOfMilkDialog() {
        super(R.layout.consumption_of_milk_dialog, 0.85, 0.6, true);
    }

    public static ConsumptionOfMilkDialog newInstance(String content, List<YankMilkBeans.MallList> mallLists) {
        ConsumptionOfMilkDialog f = new ConsumptionOfMilkDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        f.setArguments(args);
        if (mallLists != null) {
            f.mallLists.addAll(mallLists);
        }
        return f;
    }

    @Override
    protected void initView() {
        TextView tv_content = view.findViewById(R.id.tv_content);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        String content = getArguments().getString("content");
        if (content != null) {
            tv_content.setText(Html.fromHtml(content));
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        YakMilkAdapter adapter = new YakMilkAdapter(R.layout.yak_milk_item, mallLists);
        recyclerview.setAdapter(adapter);
        // The adapter registers rl_item as a child view, so row taps arrive here.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getContext(), YShopDetailsActivity.class)
                        .putExtra("gid", String.valueOf(mallLists.get(position).getGid())));
                dismiss();
            }
        });
    }
}
