/*
 * Wraps a PayListBean as a row model for the item_pay_list layout, exposing visibility values the
 * layout can bind: a red hint shown only when discount tips exist, and a divider hidden for the
 * first row.
 */
package com.talsatro.xz.adapter.meitem;

import android.view.View;

import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.BaseItemModel;
import com.talsatro.xz.mvp.model.callbackbean.PayListBean;
import com.talsatro.xz.utils.StringUtil;

public class PlayListItem extends BaseMeItem {
    private boolean is_first_pos = true;
    public PayListBean bean;

    public PlayListItem(PayListBean bean, boolean is_first_pos) {
        this.bean = bean;
        this.is_first_pos = is_first_pos;
    }

    @Override
    public BaseItemModel getModel() {
        return bean;
    }

    public int getVisible_hint_red() {
        // Empty discount tips give GONE, so the red hint takes no space; any non-empty tips give
        // VISIBLE.
        return StringUtil.isEmpty(bean.getDiscount_tips()) ? View.GONE : View.VISIBLE;
    }

    public int getVisble_v_line() {
        // The first row has nothing above it, so its top divider is GONE; every later row shows
        // it.
        return is_first_pos ? View.GONE : View.VISIBLE;
    }

    @Override
    public int getLayout() {
        return R.layout.item_pay_list;
    }
}
