/*
 * Holds a cost table as plain data: a list of category titles and rows of cost fields, each with a
 * getter and a setter. Its row fields are the same as those of DataTable2Bean.ListBean, which adds
 * SmartTable column annotations; this class has none, so no grid layout is declared here. Both
 * lists are null until set.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class DataTableBean {


    private List<String> category_title;
    private List<ListBean> list;

    /**
     * Returns the stored reference, so changes made through it show up in the bean; it is null if
     * never set.
     */
    public List<String> getCategory_title() {
        return category_title;
    }

    public void setCategory_title(List<String> category_title) {
        this.category_title = category_title;
    }

    /**
     * Like the title list, this returns the live reference or null, with no copy and no check on
     * the row count.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Every value, amounts included, is a string, so blank or non-numeric text is kept exactly
         * as it arrives.
         */
        private String date;
        private String cost_supplement;
        private String cost_supplement_fee;
        private String cost_refund;
        private String cost_goods;
        private String cost_jd_fee;
        private String cost_compensation;
        /**
         * Net cost and total cost are stored as given rather than derived from the other fields,
         * so they can disagree with them.
         */
        private String cost_pure;
        private String cost_total;
        private String cost_remark;


        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getCost_supplement() {
            return cost_supplement;
        }

        public void setCost_supplement(String cost_supplement) {
            this.cost_supplement = cost_supplement;
        }

        public String getCost_supplement_fee() {
            return cost_supplement_fee;
        }

        public void setCost_supplement_fee(String cost_supplement_fee) {
            this.cost_supplement_fee = cost_supplement_fee;
        }

        public String getCost_refund() {
            return cost_refund;
        }

        public void setCost_refund(String cost_refund) {
            this.cost_refund = cost_refund;
        }

        public String getCost_goods() {
            return cost_goods;
        }

        public void setCost_goods(String cost_goods) {
            this.cost_goods = cost_goods;
        }

        public String getCost_jd_fee() {
            return cost_jd_fee;
        }

        public void setCost_jd_fee(String cost_jd_fee) {
            this.cost_jd_fee = cost_jd_fee;
        }

        public String getCost_compensation() {
            return cost_compensation;
        }

        public void setCost_compensation(String cost_compensation) {
            this.cost_compensation = cost_compensation;
        }

        public String getCost_pure() {
            return cost_pure;
        }

        public void setCost_pure(String cost_pure) {
            this.cost_pure = cost_pure;
        }

        public String getCost_total() {
            return cost_total;
        }

        public void setCost_total(String cost_total) {
            this.cost_total = cost_total;
        }

        public String getCost_remark() {
            return cost_remark;
        }

        public void setCost_remark(String cost_remark) {
            this.cost_remark = cost_remark;
        }
    }

}
