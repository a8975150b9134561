/*
 * Holds a profit table: category titles plus rows with a date, a profit, a shop-owner profit and a
 * remark, each tagged as a SmartTable column. Unlike the rows in DataTable2Bean and
 * DataTable3Bean, these rows also have getters and setters.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.util.List;

public class DataTable4Bean {

    private List<String> category_title;
    private List<ListBean> list;

    /**
     * The title list is independent of the rows, and its size is not checked against them.
     */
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

    @SmartTable(name = "")
    public static class ListBean {
        /**
         * Id 0 puts the date first, and autoMerge joins adjacent rows that have the same date into
         * one cell.
         */
        @SmartColumn(id = 0, name = "日期",autoMerge = true)

        private String date;
        /**
         * Both profit figures are text, so totals or comparisons need parsing, and nothing here
         * relates the shop profit to the profit.
         */
        @SmartColumn(id = 1, name = "利润")

        private String profit_fee;
        @SmartColumn(id = 2, name = "店主利润")

        private String profit_shop_fee;
        @SmartColumn(id = 3, name = "备注")

        private String profit_remark;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getProfit_fee() {
            return profit_fee;
        }

        public void setProfit_fee(String profit_fee) {
            this.profit_fee = profit_fee;
        }

        public String getProfit_shop_fee() {
            return profit_shop_fee;
        }

        public void setProfit_shop_fee(String profit_shop_fee) {
            this.profit_shop_fee = profit_shop_fee;
        }

        public String getProfit_remark() {
            return profit_remark;
        }

        public void setProfit_remark(String profit_remark) {
            this.profit_remark = profit_remark;
        }
    }

}
