/*
 * A Serializable data/type pair extended with startTime and endTime strings.
 */
package com.milerel.android.model;

import java.io.Serializable;

public class DayChildNew implements Serializable{
    public String data;
    public int type;
    public String startTime;
    public String endTime;
}
