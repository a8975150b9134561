package com.talsatro.xz.widget.dialog;

import android.content.Intent;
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
public class ConsumptionOfMilkDialog extends DialogFragment implements View.OnClickListener {

    private View view;
    private String content;
    /**
     * The goods entries are not Serializable, so the list is handed over directly rather than in
     * the arguments Bundle.
     */
    private List<YankMilkBeans.MallList> mallLists = new ArrayList<>();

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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.consumption_of_milk_dialog, container, false);
        content = getArguments().getString("content");
        initView();
        return view;
    }

    private void initView() {
        TextView tv_content = view.findViewById(R.id.tv_content);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        view.findViewById(R.id.tv_close).setOnClickListener(this);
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
