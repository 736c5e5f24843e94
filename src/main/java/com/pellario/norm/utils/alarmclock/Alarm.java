/*
 * Plain holder for one alarm's time, name, tone, weekly and enabled flags, and seven per-day flags
 * indexed 0 to 6; rowId defaults to -1.
 */
package com.pellario.norm.utils.alarmclock;

import android.net.Uri;

public class Alarm {
    public long rowId = -1;
    private boolean[] daysOfWeek = new boolean[7];
    public boolean weekly;
    public int hour;
    public int minute;
    public Uri tone;
    public String name;
    public boolean enabled;


    public void setDay(int day, boolean value) {
        daysOfWeek[day] = value;
    }

    public boolean isDay(int day) {
        return daysOfWeek[day];
    }

}
