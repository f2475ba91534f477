/*
 * Pairs a string data with an int type, null and zero until set.
 */
package com.milerel.android.model;

public class DayChild {
    public String data;
    public int type;
}
