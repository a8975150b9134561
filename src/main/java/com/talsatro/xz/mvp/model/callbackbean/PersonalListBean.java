/*
 * One traveller record with an id, a name, a sex code, a mobile number, an ID card number and an
 * icon, all read-only. Serializable lets the record be written out and read back as one object.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.io.Serializable;

/**
 * 出行人员。staff_sex 为数字。
 */
public class PersonalListBean implements Serializable {

    private int staff_id;
    private String staff_name;
    private int staff_sex;
    private String staff_mobile;
    /**
     * Kept as text, so a trailing letter or any leading zeros are preserved exactly.
     */
    private String staff_idcard;
    private String travel_staff_icon;

    public int getStaff_id() {
        return staff_id;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public int getStaff_sex() {
        return staff_sex;
    }

    public String getStaff_mobile() {
        return staff_mobile;
    }

    public String getStaff_idcard() {
        return staff_idcard;
    }

    public String getTravel_staff_icon() {
        return travel_staff_icon;
    }
}
