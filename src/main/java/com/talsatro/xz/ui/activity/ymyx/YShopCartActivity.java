/*
 * Standalone cart screen: a title bar plus YShopCartFragment placed in fl_content, with the back
 * arrow closing it.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.view.View;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.ui.fragment.YShopCartFragment;

/**
 * 购物车: hosts YShopCartFragment, the same cart the home tab shows.
 */
public class YShopCartActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_textview;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_yx_cart;
    }

    @Override
    protected void initView() {
        title_textview = findViewById(R.id.title_textview);
        findViewById(R.id.title_left_back).setOnClickListener(this);
        // After a recreation such as a rotation, the fragment manager restores the earlier
        // fragment. So one is added only when the container is empty; otherwise two carts would
        // stack.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, new YShopCartFragment())
                    .commit();
        }
    }

    @Override
    protected void setcontent() {
        title_textview.setText("购物车");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_left_back) {
            finish();
        }
    }
}
