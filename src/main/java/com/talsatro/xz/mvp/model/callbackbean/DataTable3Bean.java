/*
 * Holds an other-expenses table: category titles plus rows whose annotated fields define the
 * columns of a SmartTable grid, running from date through remark.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.util.List;

public class DataTable3Bean {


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
     * The empty name gives the table no title, and the class carries no other table settings.
     */
    @SmartTable(name = "")
    public static class ListBean {
        /**
         * Column order follows the id values 0 to 9, not the field order, and equal adjacent dates
         * merge because of autoMerge.
         */
        @SmartColumn(id = 0, name = "日期",autoMerge = true)
        private String date;
        @SmartColumn(id = 1, name = "运费")
        private String other_freight;
        @SmartColumn(id = 2, name = "包材费")
        private String other_packing;
        @SmartColumn(id = 3, name = "推广费")
        private String other_promotion;
        @SmartColumn(id = 4, name = "京东挑客扣款")
        private String other_jd_click;
        @SmartColumn(id = 5, name = "税点")
        private String other_tax_point;
        @SmartColumn(id = 6, name = "软件技术服务费")
        private String other_soft;
        @SmartColumn(id = 7, name = "其他")
        private String other_fee;
        /**
         * The total is its own text field, and nothing here checks that it equals the sum of the
         * other columns.
         */
        @SmartColumn(id = 8, name = "费用合计")
        private String other_total;
        @SmartColumn(id = 9, name = "备注")
        private String other_remark;


    }
}
