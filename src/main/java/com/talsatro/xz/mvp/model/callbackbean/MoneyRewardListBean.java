/*
 * Groups reward records under one send date: the outer object holds the date and a list, and each
 * list item describes one reward with ids, amounts, material, numbers and status values.
 * Everything is plain storage behind getters and setters; ints read 0, while strings and the list
 * read null until set.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class MoneyRewardListBean {

    /**
     * The group date is separate from each item's own send_date, and nothing keeps the two equal.
     */
    private String send_date;
    private List<ListBean> list;

    public String getSend_date() {
        return send_date;
    }

    public void setSend_date(String send_date) {
        this.send_date = send_date;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers should check before
     * iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * id and reward_id are two separate ints, and neither is checked for uniqueness.
         */
        private int id;
        private int reward_id;
        /**
         * The price information stays as text while the cash and integral amounts below are ints,
         * so those int fields cannot hold fractional values.
         */
        private String price_info;
        private int reward_ready_money;
        private int reward_integral;
        private String reward_material;
        private int reward_type;
        private String reward_no;
        /**
         * send_time is an int and send_date is a string; the class does not derive one from the
         * other, so they can disagree.
         */
        private int send_time;
        private String send_date;
        /**
         * The status and type codes are ints with no meaning defined here, and an unset one reads
         * 0.
         */
        private int is_send;
        private String reward_title;
        private int reward_num;
        /**
         * type is distinct from reward_type; each has its own accessors, and the class never
         * compares them.
         */
        private int type;

        public String getPrice_info() {
            return price_info;
        }

        public void setPrice_info(String price_info) {
            this.price_info = price_info;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getReward_id() {
            return reward_id;
        }

        public void setReward_id(int reward_id) {
            this.reward_id = reward_id;
        }

        public int getReward_ready_money() {
            return reward_ready_money;
        }

        public void setReward_ready_money(int reward_ready_money) {
            this.reward_ready_money = reward_ready_money;
        }

        public int getReward_integral() {
            return reward_integral;
        }

        public void setReward_integral(int reward_integral) {
            this.reward_integral = reward_integral;
        }

        public String getReward_material() {
            return reward_material;
        }

        public void setReward_material(String reward_material) {
            this.reward_material = reward_material;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getReward_type() {
            return reward_type;
        }

        public void setReward_type(int reward_type) {
            this.reward_type = reward_type;
        }

        public String getReward_no() {
            return reward_no;
        }

        public void setReward_no(String reward_no) {
            this.reward_no = reward_no;
        }

        public int getSend_time() {
            return send_time;
        }

        public void setSend_time(int send_time) {
            this.send_time = send_time;
        }

        public String getSend_date() {
            return send_date;
        }

        public void setSend_date(String send_date) {
            this.send_date = send_date;
        }

        public int getIs_send() {
            return is_send;
        }

        public void setIs_send(int is_send) {
            this.is_send = is_send;
        }

        public String getReward_title() {
            return reward_title;
        }

        public void setReward_title(String reward_title) {
            this.reward_title = reward_title;
        }

        public int getReward_num() {
            return reward_num;
        }

        public void setReward_num(int reward_num) {
            this.reward_num = reward_num;
        }
    }
}
