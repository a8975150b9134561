/*
 * One travel record: record id, ticket id, ticket type name, status text, date, icon and a list of
 * companions, each companion holding only a name. All values are read-only.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

/**
 * 我的出行记录
 */
public class TravelLIstBean {

    /**
     * Two separate int ids, one for the record itself and one for the ticket it used; both are 0
     * on a new instance.
     */
    private int travel_record_id;
    private int travel_ticket_id;
    private String ticket_type_name;
    private String status_info;
    private String travel_date;
    private String travel_ticket_icon;
    /**
     * Despite the name, each element carries only a staff name, not an id.
     */
    private List<StaffIdsBean> staff_ids;

    public int getTravel_record_id() {
        return travel_record_id;
    }

    public int getTravel_ticket_id() {
        return travel_ticket_id;
    }

    public String getTicket_type_name() {
        return ticket_type_name;
    }

    public String getStatus_info() {
        return status_info;
    }

    public String getTravel_date() {
        return travel_date;
    }

    public String getTravel_ticket_icon() {
        return travel_ticket_icon;
    }

    public List<StaffIdsBean> getStaff_ids() {
        return staff_ids;
    }

    /**
     * 同行人员
     */
    public static class StaffIdsBean {

        private String staff_name;

        public String getStaff_name() {
            return staff_name;
        }
    }
}
