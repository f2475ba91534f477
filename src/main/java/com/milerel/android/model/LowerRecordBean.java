/*
 * Wraps the list symddlhxxtj of LowerRecordChild office entries, null until set.
 */
package com.milerel.android.model;

import java.util.List;

public class LowerRecordBean {

    public List<LowerRecordChild> symddlhxxtj;
}
