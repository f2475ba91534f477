/*
 * A Serializable filter group whose childList holds DayChildNew items, which are themselves
 * Serializable.
 */
package com.milerel.android.model;

import java.io.Serializable;
import java.util.List;

public class DayFilterNewBean implements Serializable{
    public int id;
    public String name;
    public List<DayChildNew> childList;
}
