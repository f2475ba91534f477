/*
 * Carries a single refreshtype string, set by the constructor and readable or replaceable through
 * the field, getter or setter.
 */
package com.milerel.android.ui.lowerwarn;

public class LowerwarnEvent1 {
    public String refreshtype;

    public LowerwarnEvent1(String refreshtype) {
        this.refreshtype = refreshtype;

    }

    public String getRefreshtype() {
        return refreshtype;
    }

    public void setRefreshtype(String refreshtype) {
        this.refreshtype = refreshtype;
    }
}
