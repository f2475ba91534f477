/*
 * A named filter group with an int id, holding a childList of DayChild options.
 */
package com.milerel.android.model;

import java.util.List;

public class DayFilterBean {
    public int id;
    public String name;
    public List<DayChild> childList;
}
