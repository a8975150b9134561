/*
 * Fills the success page from two intent extras. The submit info sets the card name, number and
 * price, and the rights list is converted and shown in a horizontal strip through
 * RightsInterestsAdapter. Nothing is requested from the network; everything comes from what the
 * paying screen passed in.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.RightsInterestsAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.mvp.model.callbackbean.ExperienceCardSubmitBean;
import com.talsatro.xz.mvp.model.callbackbean.RightsInterests;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 支付成功: the experience card just paid, from ExperiencePayMainActivity's info_bean (card, number
 * and price) and rights_interests_bean (the rights that come with it).
 */
public class ExperiencePaySuccessMainActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_textview;
    private TextView experience_name;
    private TextView experience_num;
    private TextView tv_money_price;
    private RecyclerView rv_ri;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_experience_pay_success_main;
    }

    @Override
    protected void initView() {
        title_textview = findViewById(R.id.title_textview);
        experience_name = findViewById(R.id.experience_name);
        experience_num = findViewById(R.id.experience_num);
        tv_money_price = findViewById(R.id.tv_money_price);
        rv_ri = findViewById(R.id.rv_ri);
        findViewById(R.id.title_left_back).setOnClickListener(this);
    }

    @Override
    protected void setcontent() {
        title_textview.setText("支付成功");
        // The cast needs info_bean to be a SubmitInfo. When the extra is missing, the three text
        // views keep whatever the layout gives them.
        ExperienceCardSubmitBean.SubmitInfo info = (ExperienceCardSubmitBean.SubmitInfo) getIntent().getSerializableExtra("info_bean");
        if (info != null) {
            experience_name.setText(info.getExperience_title());
            experience_num.setText(info.getExperience_num());
            tv_money_price.setText(info.getExperience_price());
        }
        // The rights come as the submit bean's own rows; read them as the RightsInterests rows that
        // RightsInterestsAdapter shows.
        Gson gson = new Gson();
        // The round trip through JSON maps fields by name: fields RightsInterests lacks are
        // dropped, and fields the source lacks stay at their defaults. When the extra is absent,
        // toJson yields the text null and fromJson returns null.
        List<RightsInterests> rights = gson.fromJson(gson.toJson(getIntent().getSerializableExtra("rights_interests_bean")),
                new TypeToken<List<RightsInterests>>() {
                }.getType());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal, so the rights scroll sideways in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_ri.setLayoutManager(manager);
        rv_ri.setAdapter(new RightsInterestsAdapter(R.layout.rights_interests_item, rights));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_left_back) {
            finish();
        }
    }
}
