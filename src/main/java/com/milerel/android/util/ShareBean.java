package com.milerel.android.util;

/**
 * What a web page hands over to share: icon, link, description and title.
 */
public class ShareBean {
    /**
     * The class itself offers no way to set these fields.
     */
    private String icon;
    private String link;
    private String desc;
    private String title;

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }
}
