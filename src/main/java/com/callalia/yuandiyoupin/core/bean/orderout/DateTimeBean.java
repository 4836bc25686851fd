/*
 * Pairs one date String with the time-slot Strings offered on it; both stay null until their
 * setters run.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

import java.util.List;

/**
 * A pick-up date and its time slots.
 */
public class DateTimeBean {
    private String date;
    private List<String> time;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getTime() {
        return time;
    }

    public void setTime(List<String> time) {
        this.time = time;
    }
}
