/*
 * Holds ten int thresholds behind plain getters and setters: five for the week and the same five
 * counters for the month. Every field starts at -1, so a value never set can be told apart from a
 * stored zero. toString lists all ten in declaration order as name=value pairs.
 */
package com.milerel.android.model;

public class LowerSettingParameter {
    /**
     * A fresh instance returns -1 from every getter; for example, getWeektouristnumber() gives -1
     * until setWeektouristnumber is called.
     */
    private int weekavailabilitynumber = -1;
    private int weektouristnumber = -1;
    private int weektakealookinumber = -1;
    private int weektakealookinumber2 = -1;
    private int weekrealservicenumber = -1;

    private int monthavailabilitynumber = -1;
    private int monthtouristnumber = -1;
    private int monthtakealookinumber = -1;
    private int monthtakealookinumber2 = -1;
    private int monthrealservicenumber = -1;

    /**
     * Each getter returns its field as stored, with no conversion, so callers must check for -1
     * themselves before treating the value as a count.
     */
    public int getWeekavailabilitynumber() {
        return weekavailabilitynumber;
    }

    /**
     * No check is made: passing -1 restores the unset default, and any negative or large int is
     * stored exactly as given.
     */
    public void setWeekavailabilitynumber(int weekavailabilitynumber) {
        this.weekavailabilitynumber = weekavailabilitynumber;
    }

    public int getWeektouristnumber() {
        return weektouristnumber;
    }

    public void setWeektouristnumber(int weektouristnumber) {
        this.weektouristnumber = weektouristnumber;
    }

    public int getWeektakealookinumber() {
        return weektakealookinumber;
    }

    public void setWeektakealookinumber(int weektakealookinumber) {
        this.weektakealookinumber = weektakealookinumber;
    }

    public int getWeektakealookinumber2() {
        return weektakealookinumber2;
    }

    public void setWeektakealookinumber2(int weektakealookinumber2) {
        this.weektakealookinumber2 = weektakealookinumber2;
    }

    public int getWeekrealservicenumber() {
        return weekrealservicenumber;
    }

    public void setWeekrealservicenumber(int weekrealservicenumber) {
        this.weekrealservicenumber = weekrealservicenumber;
    }

    public int getMonthavailabilitynumber() {
        return monthavailabilitynumber;
    }

    public void setMonthavailabilitynumber(int monthavailabilitynumber) {
        this.monthavailabilitynumber = monthavailabilitynumber;
    }

    public int getMonthtouristnumber() {
        return monthtouristnumber;
    }

    public void setMonthtouristnumber(int monthtouristnumber) {
        this.monthtouristnumber = monthtouristnumber;
    }

    public int getMonthtakealookinumber() {
        return monthtakealookinumber;
    }

    public void setMonthtakealookinumber(int monthtakealookinumber) {
        this.monthtakealookinumber = monthtakealookinumber;
    }

    public int getMonthtakealookinumber2() {
        return monthtakealookinumber2;
    }

    public void setMonthtakealookinumber2(int monthtakealookinumber2) {
        this.monthtakealookinumber2 = monthtakealookinumber2;
    }

    public int getMonthrealservicenumber() {
        return monthrealservicenumber;
    }

    public void setMonthrealservicenumber(int monthrealservicenumber) {
        this.monthrealservicenumber = monthrealservicenumber;
    }

    /**
     * Builds the text by plain concatenation, so a fresh instance prints every field as -1, e.g.
     * "LowerSettingParameter{weekavailabilitynumber=-1, ..., monthrealservicenumber=-1}".
     */
    @Override
    public String toString() {
        return "LowerSettingParameter{" +
                "weekavailabilitynumber=" + weekavailabilitynumber +
                ", weektouristnumber=" + weektouristnumber +
                ", weektakealookinumber=" + weektakealookinumber +
                ", weektakealookinumber2=" + weektakealookinumber2 +
                ", weekrealservicenumber=" + weekrealservicenumber +
                ", monthavailabilitynumber=" + monthavailabilitynumber +
                ", monthtouristnumber=" + monthtouristnumber +
                ", monthtakealookinumber=" + monthtakealookinumber +
                ", monthtakealookinumber2=" + monthtakealookinumber2 +
                ", monthrealservicenumber=" + monthrealservicenumber +
                '}';
    }
}
