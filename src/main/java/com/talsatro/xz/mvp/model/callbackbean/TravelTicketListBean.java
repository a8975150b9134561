/*
 * Holds a list of ticket types plus a separate parcelable traveller type. Ticket entries are
 * read-only except for check, while traveller entries have a setter for every field, so they can
 * be built in code. TravelStaffList is annotated @Parcel for the Parceler library, which generates
 * code that writes it into and reads it back from an Android Parcelable.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import org.parceler.Parcel;

import java.util.List;

/**
 * 出行票券
 */
public class TravelTicketListBean {

    private List<TravelTicketList> travel_ticket_list;

    public List<TravelTicketList> getTravel_ticket_list() {
        return travel_ticket_list;
    }

    /**
     * 一种票券；check 为本地的选中状态
     */
    public static class TravelTicketList {

        private int travel_ticket_id;
        private int ticket_type_id;
        private String ticket_type_name;
        private String ticket_type_url;
        private String price_amount;
        /**
         * Ticket totals and staff usage are ints, while the price is text.
         */
        private int total_travel_ticket;
        private int use_staff;
        /**
         * false on a new instance, and setCheck is its only writer in this class.
         */
        private boolean check;

        public int getTravel_ticket_id() {
            return travel_ticket_id;
        }

        public int getTicket_type_id() {
            return ticket_type_id;
        }

        public String getTicket_type_name() {
            return ticket_type_name;
        }

        public String getTicket_type_url() {
            return ticket_type_url;
        }

        public String getPrice_amount() {
            return price_amount;
        }

        public int getTotal_travel_ticket() {
            return total_travel_ticket;
        }

        public int getUse_staff() {
            return use_staff;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * 选中的出行人员，经 Parcels.wrap 放进 Intent 返回
     */
    @Parcel
    public static class TravelStaffList {

        /**
         * Package-private rather than private, so code generated in the same package can read and
         * write them directly instead of through reflection. This is a subset of
         * PersonalListBean's fields, with no ID card number or icon, so copying a PersonalListBean
         * into this type drops those two.
         */
        int staff_id;
        String staff_name;
        int staff_sex;
        String staff_mobile;
        boolean check;

        public int getStaff_id() {
            return staff_id;
        }

        public void setStaff_id(int staff_id) {
            this.staff_id = staff_id;
        }

        public String getStaff_name() {
            return staff_name;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        public int getStaff_sex() {
            return staff_sex;
        }

        public void setStaff_sex(int staff_sex) {
            this.staff_sex = staff_sex;
        }

        public String getStaff_mobile() {
            return staff_mobile;
        }

        public void setStaff_mobile(String staff_mobile) {
            this.staff_mobile = staff_mobile;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * check is an ordinary field, so it is parcelled with the others and a returned item keeps
         * its checked state.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
