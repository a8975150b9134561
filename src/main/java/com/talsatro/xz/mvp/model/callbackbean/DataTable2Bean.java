/*
 * Holds a cost table: a list of category titles plus rows whose fields are tagged for the
 * SmartTable library, which builds the table columns from those annotations.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.util.List;

public class DataTable2Bean {

    private List<String> category_title;
    private List<ListBean> list;

    public List<String> getCategory_title() {
        return category_title;
    }

    public void setCategory_title(List<String> category_title) {
        this.category_title = category_title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The empty name gives the generated table no title text.
     */
    @SmartTable(name = "")
    public static class ListBean {
        /**
         * Column ids set the left-to-right order, and autoMerge lets adjacent rows with equal
         * dates share one cell.
         */
        @SmartColumn(id = 0, name = "日期",autoMerge = true)
        private String date;
        /**
         * The row fields match DataTableBean.ListBean one for one, so both classes describe the
         * same cost columns.
         */
        @SmartColumn(id = 1, name = "补单")
        private String cost_supplement;
        @SmartColumn(id = 2, name = "补单成本")
        private String cost_supplement_fee;
        @SmartColumn(id = 3, name = "退款")
        private String cost_refund;
        @SmartColumn(id = 4, name = "采购成本")
        private String cost_goods;
        @SmartColumn(id = 5, name = "京东佣金+京豆")
        private String cost_jd_fee;
        @SmartColumn(id = 6, name = "赔付")
        private String cost_compensation;
        @SmartColumn(id = 7, name = "净成本")
        private String cost_pure;
        @SmartColumn(id = 8, name = "成本合计")
        private String cost_total;
        @SmartColumn(id = 9, name = "备注")
        private String cost_remark;
    }

}
