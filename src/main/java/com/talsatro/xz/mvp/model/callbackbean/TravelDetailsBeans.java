/*
 * Holds a travel-ticket detail response: a top-level ticket type id and ticket count, a list of
 * TicketTypeList entries and one Info block. Every accessor stores or returns its field's
 * reference unchanged, with no copying or validation. An unset String, List or nested object
 * therefore reads back as null, and an unset int reads back as 0.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class TravelDetailsBeans {

    /**
     * Kept as a String, while Info.ticket_type_id is an int, so matching the two needs a
     * conversion such as String.valueOf(info.getTicket_type_id()).equals(ticket_type_id).
     */
    private String ticket_type_id;
    private List<TicketTypeList> ticket_type_list;
    private int total_travel_ticket;

    public String getTicket_type_id() {
        return ticket_type_id;
    }

    public void setTicket_type_id(String ticket_type_id) {
        this.ticket_type_id = ticket_type_id;
    }

    /**
     * Declared after the first accessors but an ordinary field all the same; it stays null until
     * setInfo is called.
     */
    private Info info;

    public int getTotal_travel_ticket() {
        return total_travel_ticket;
    }

    public void setTotal_travel_ticket(int total_travel_ticket) {
        this.total_travel_ticket = total_travel_ticket;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public List<TicketTypeList> getTicket_type_list() {
        return ticket_type_list;
    }

    /**
     * Stores the caller's list itself, so later additions or removals through either reference are
     * seen by both.
     */
    public void setTicket_type_list(List<TicketTypeList> ticket_type_list) {
        this.ticket_type_list = ticket_type_list;
    }

    /**
     * One entry of ticket_type_list; its fields are independent of the outer ticket_type_id and
     * nothing here links them.
     */
    public static class TicketTypeList {

        /**
         * The field shares its name with the enclosing nested class and is an int; its accessors
         * are getTicketTypeList and setTicketTypeList.
         */
        private int TicketTypeList;
        private int adopted_type_id;
        private String ticket_type_name;

        public int getTicketTypeList() {
            return TicketTypeList;
        }

        public void setTicketTypeList(int TicketTypeList) {
            this.TicketTypeList = TicketTypeList;
        }

        public int getAdopted_type_id() {
            return adopted_type_id;
        }

        public void setAdopted_type_id(int adopted_type_id) {
            this.adopted_type_id = adopted_type_id;
        }

        public String getTicket_type_name() {
            return ticket_type_name;
        }

        public void setTicket_type_name(String ticket_type_name) {
            this.ticket_type_name = ticket_type_name;
        }
    }

    /**
     * Single nested block: content text, numeric id and name; setInfo(null) is accepted, so
     * callers reading its fields must check for null first.
     */
    public static class Info {
        private String ticket_type_content;
        private int ticket_type_id;
        private String ticket_type_name;

        public String getTicket_type_content() {
            return ticket_type_content;
        }

        public void setTicket_type_content(String ticket_type_content) {
            this.ticket_type_content = ticket_type_content;
        }

        public int getTicket_type_id() {
            return ticket_type_id;
        }

        public void setTicket_type_id(int ticket_type_id) {
            this.ticket_type_id = ticket_type_id;
        }

        public String getTicket_type_name() {
            return ticket_type_name;
        }

        public void setTicket_type_name(String ticket_type_name) {
            this.ticket_type_name = ticket_type_name;
        }
    }


}
