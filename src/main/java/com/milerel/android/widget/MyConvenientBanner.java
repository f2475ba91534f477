/*
 * A ConvenientBanner that adds no behaviour; its only constructor takes layout attributes, so it
 * is inflated from XML.
 */
package com.milerel.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * The home screen's banner.
 */
public class MyConvenientBanner extends ConvenientBanner {

    public MyConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
