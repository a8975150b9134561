/*
 * Shows travellers, one row per TravelStaffList item, styled by the item's check flag. A selection
 * record is kept in static fields shared by every instance. Taps on the edit icon and the row
 * layout go to the child-click listener, and convert does not change the record itself. Callers
 * read the record through getChoiceNum and getChoiceString and reset it with clearAll.
 */
package com.talsatro.xz.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.TravelTicketListBean;

import java.util.ArrayList;
import java.util.List;

public class TravelNumberAdapter extends BaseQuickAdapter<TravelTicketListBean.TravelStaffList, BaseViewHolder> {
    /**
     * Static, so the list outlives any one adapter and is shared among instances until clearAll
     * runs.
     */
    private static List<String> choices = new ArrayList<>();//记录选择
    /**
     * getChoiceString uses it to decide whether two entries are joined; in the shown code only
     * clearAll writes it.
     */
    private static int choiceNum = 0;//记录总个数

    public TravelNumberAdapter(int layoutResId, @Nullable List<TravelTicketListBean.TravelStaffList> data) {
        super(layoutResId, data);
    }

    protected void convert(BaseViewHolder helper, TravelTicketListBean.TravelStaffList item) {
        helper.setText(R.id.tv_name, item.getStaff_name())
                .setText(R.id.tv_phone, item.getStaff_mobile())
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.layout);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_phone = helper.getView(R.id.tv_phone);
        TextView tv_gender = helper.getView(R.id.tv_gender);
        ImageView tv_edit = helper.getView(R.id.tv_edit);
        LinearLayout layout = helper.getView(R.id.layout);
        // Checked rows get the selected background, green name and gender, dark phone and the
        // delete icon; unchecked rows are all grey with the edit icon. Both branches set every
        // view because rows are recycled.
        if (item.isCheck()) {
            layout.setBackgroundResource(R.drawable.travel_number_bg);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_039520));
            tv_phone.setTextColor(mContext.getResources().getColor(R.color.color_1F1F1F));
            tv_gender.setTextColor(mContext.getResources().getColor(R.color.color_039520));
            tv_edit.setImageResource(R.mipmap.delete_icon);

        } else {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_D2D1D1));
            tv_phone.setTextColor(mContext.getResources().getColor(R.color.color_D2D1D1));
            tv_gender.setTextColor(mContext.getResources().getColor(R.color.color_D2D1D1));
            layout.setBackgroundResource(R.drawable.travel_number_bg_no_select);
            tv_edit.setImageResource(R.mipmap.edit_new_no);
        }
        // Sex 1 is shown as male; any other value, including 0, is shown as female.
        if (item.getStaff_sex() == 1) {
            helper.setText(R.id.tv_gender, "男");
        } else {
            helper.setText(R.id.tv_gender, "女");

        }

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }



    public static int getChoiceNum() {
        return choiceNum;
    }


    /**
     * When choiceNum is 2, joins the first two entries with a comma, as in "a,b"; otherwise
     * returns the first entry alone. choices must hold at least one entry, or get(0) throws.
     */
    public static String getChoiceString() {
        if (choiceNum == 2) {
            return choices.get(0).toString() + "," + choices.get(1).toString();
        } else {
            return choices.get(0).toString();
        }
    }


    /**
     * Resets the count to 0 and empties choices; removeAll with a copy of the entries and the
     * following clear both leave it empty.
     */
    public static void clearAll() {
        choiceNum = 0;
        if (0 < choices.size()) {
            List<String> mList = new ArrayList<>();
            for (int i = 0; i < choices.size(); i++) {
                mList.add(choices.get(i));
            }
            choices.removeAll(mList);
            choices.clear();
        }

    }


    /**
     * Removes the first entry equal to choice and logs it; an absent choice changes nothing, and
     * an empty list only logs. choiceNum is not updated here.
     */
    private void removeChoice(String choice) {
        if (0 < choices.size()) {
            for (int i = 0; i < choices.size(); i++) {
                if (choice.equals(choices.get(i))) {
                    choices.remove(choice);
                    Log.d("数组移除", choice);
                    break;
                }
            }
        } else {
            Log.d(TAG, "数组为空");
        }

    }


}
