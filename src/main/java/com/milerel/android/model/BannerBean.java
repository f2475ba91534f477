/*
 * Wraps the list targetlist of Banner entries. Each entry is an image id, name and url with area,
 * date, state and redirect values, all kept as strings.
 */
package com.milerel.android.model;

import java.util.List;

public class BannerBean {

    public List<Banner> targetlist;

    public class Banner {
        public String imgid;
        public String imgname;
        public String imgurl;
        public String publishingArea;
        public String cmReleasedate;
        public String cmModifieddate;
        public String createtime;
        public String userid;
        public String cmState;
        public String redrectURL;
        public String redrectView;
    }
}
