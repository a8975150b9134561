/*
 * Holds one string fixed at construction; subscribers read it through getStr() to tell the events
 * apart.
 */
package com.talsatro.xz.widget;

/**
 * EventBus 事件，str 为事件标识（如 "1"、"4"、"login"、"right"）。
 */
public class HostTalkUserEvent {

    private String str;

    public HostTalkUserEvent(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }
}
