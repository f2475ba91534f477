/*
 * Static helpers that reshape model lists for display and upload. Ranking lists get a rank and a
 * display type written into each bean, and a day-choice bean is split into four fixed filter
 * groups. ID lists are joined into comma strings and split back, and lookups find an item, a
 * position or a count by a key. Most helpers first test the input with isEmpty and return an empty
 * list, an empty string, 0 or null instead of touching it. The transfer methods set fields on the
 * beans they are given and return a new list holding those same objects, so the caller's own list
 * sees the changes too.
 */
package com.milerel.android.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.milerel.android.model.AgentBean;
import com.milerel.android.model.ChooseDayBean;
import com.milerel.android.model.ChooseDayNewBean;
import com.milerel.android.model.DayChildNew;
import com.milerel.android.model.DayFilterBean;
import com.milerel.android.model.DayFilterNewBean;
import com.milerel.android.model.HourseDetailBean;
import com.milerel.android.model.MsgCenterBean;
import com.milerel.android.model.MyAttentionBean;
import com.milerel.android.model.MyShopBean;
import com.milerel.android.model.ShopInfoBean;
import com.milerel.android.model.TaskApproveRecordBean;
import com.milerel.android.model.Top5Bean;
import com.milerel.android.model.Top5NewBean;
import com.milerel.android.model.ZiyuanBean;
import com.milerel.android.widget.bottom_menu.MenuItem;
import com.pelnemex.baselib.util.DateUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TImage;

/**
 * 列表工具类
 */

public class ListUtil {
    /**
     * True for null as well as for a list with no elements, which lets every caller skip a
     * separate null check.
     */
    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Ranks the beans by position, so the first is level 1. It maps dateType to a display type: -1
     * gives 1, 0 gives 2 and 2 gives 3. Any other dateType, such as 1, leaves each bean's type as
     * it was.
     */
    public static List<Top5Bean> transferList(int dateType, List<Top5Bean> list) {
        List<Top5Bean> result = new ArrayList<>();
        if (isEmpty(list)) {
            return result;
        }
        for (int i = 0; i < list.size(); i++) {
            Top5Bean top5Bean = list.get(i);
            top5Bean.level = i + 1;
            if (dateType == -1){
                top5Bean.type = 1;
            }else if (dateType == 0){
                top5Bean.type = 2;
            }else if (dateType == 2){
                top5Bean.type = 3;
            }
            result.add(top5Bean);
        }
        return result;
    }

    /**
     * Takes the level from the bean's own rowNo instead of its position. It maps dateType 1, 2 and
     * 3 straight to type 1, 2 and 3, and other values leave type untouched.
     */
    public static List<Top5NewBean> transferTopList(int dateType, List<Top5NewBean> list) {
        List<Top5NewBean> result = new ArrayList<>();
        if (isEmpty(list)) {
            return result;
        }
        for (int i = 0; i < list.size(); i++) {
            Top5NewBean top5Bean = list.get(i);
            top5Bean.level = top5Bean.rowNo;
            if (dateType == 1){
                top5Bean.type = 1;
            }else if (dateType == 2){
                top5Bean.type = 2;
            }else if (dateType == 3){
                top5Bean.type = 3;
            }
            result.add(top5Bean);
        }
        return result;
    }

    /**
     * Same as the two-argument version, but it also stamps every bean with requestDate, unchanged,
     * as its reportDate.
     */
    public static List<Top5NewBean> transferTopList(int dateType, String requestDate, List<Top5NewBean> list) {
        List<Top5NewBean> result = new ArrayList<>();
        if (isEmpty(list)) {
            return result;
        }
        for (int i = 0; i < list.size(); i++) {
            Top5NewBean top5Bean = list.get(i);
            top5Bean.level =  top5Bean.rowNo;
            top5Bean.reportDate = requestDate;
            if (dateType == 1) {
                top5Bean.type = 1;
            } else if (dateType == 2) {
                top5Bean.type = 2;
            } else if (dateType == 3) {
                top5Bean.type = 3;
            }
            result.add(top5Bean);
        }
        return result;
    }


    /**
     * Like transferList(int, List), plus the request date stored in requestData after
     * DateUtil.convertTopFormat reformats it for each bean.
     */
    public static List<Top5Bean> transferList(String requestDate, int dateType, List<Top5Bean> list) {
        List<Top5Bean> result = new ArrayList<>();
        if (isEmpty(list)) {
            return result;
        }
        for (int i = 0; i < list.size(); i++) {
            Top5Bean top5Bean = list.get(i);
            top5Bean.requestData = DateUtil.convertTopFormat(requestDate);
            top5Bean.level = i + 1;
            if (dateType == -1){
                top5Bean.type = 1;
            }else if (dateType == 0){
                top5Bean.type = 2;
            }else if (dateType == 2){
                top5Bean.type = 3;
            }
            result.add(top5Bean);
        }
        return result;
    }
    /**
     * Paged variant in which levels continue across pages instead of restarting at 1.
     */
    public static List<Top5Bean> transferListForMonth(int pageNumber, int pagesize, String requestDate, int dateType, List<Top5Bean> list) {
        List<Top5Bean> result = new ArrayList<>();
        if (isEmpty(list)) {
            return result;
        }
        for (int i = 0; i < list.size(); i++) {
            Top5Bean top5Bean = list.get(i);
            top5Bean.requestData = DateUtil.convertTopFormat(requestDate);
            // pageNumber is 1-based. With pageNumber 3 and pagesize 20, the first bean (i = 0)
            // gets level (3 - 1) * 20 + 1 = 41, and the last bean of a full page gets 60.
            top5Bean.level = (pageNumber - 1) * pagesize + (i + 1);
            if (dateType == -1){
                top5Bean.type = 1;
            }else if (dateType == 0){
                top5Bean.type = 2;
            }else if (dateType == 2){
                top5Bean.type = 3;
            }
            result.add(top5Bean);
        }
        return result;
    }

    /**
     * Builds the four filter groups in fixed order with ids 1 to 4. The yesterday, week and month
     * groups reuse the bean's own child lists by reference, and the custom group starts with a new
     * empty list. A null bean gives an empty list rather than four groups.
     */
    public static List<DayFilterBean> transferList(ChooseDayBean bean){
        List<DayFilterBean> result = new ArrayList<>();
        if (bean == null){
            return result;
        }
        DayFilterBean day = new DayFilterBean();
        day.name = "昨日数据";
        day.id = 1;
        day.childList = bean.day;
        result.add(day);

        DayFilterBean week = new DayFilterBean();
        week.name = "周数据";
        week.id = 2;
        week.childList = bean.week;
        result.add(week);

        DayFilterBean month = new DayFilterBean();
        month.name = "月数据";
        month.id = 3;
        month.childList = bean.month;
        result.add(month);

        DayFilterBean custom = new DayFilterBean();
        custom.name = "自定义";
        custom.id = 4;
        custom.childList = new ArrayList<>();
        result.add(custom);

        return result;
    }

    /**
     * Builds the same four groups as transferList(ChooseDayBean), using the new bean types.
     */
    public static List<DayFilterNewBean> transferListNew(ChooseDayNewBean bean){
        List<DayFilterNewBean> result = new ArrayList<>();
        if (bean == null){
            return result;
        }
        DayFilterNewBean day = new DayFilterNewBean();
        day.name = "昨日数据";
        day.id = 1;
        day.childList = bean.day;
        result.add(day);

        DayFilterNewBean week = new DayFilterNewBean();
        week.name = "周数据";
        week.id = 2;
        week.childList = bean.week;
        result.add(week);

        DayFilterNewBean month = new DayFilterNewBean();
        month.name = "月数据";
        month.id = 3;
        month.childList = bean.month;
        result.add(month);

        DayFilterNewBean custom = new DayFilterNewBean();
        custom.name = "自定义";
        custom.id = 4;
        custom.childList = new ArrayList<>();
        result.add(custom);

        return result;
    }

    /**
     * Same as transferListNew(ChooseDayNewBean), except that the custom group holds customBean as
     * its one child when customBean is not null. When customBean is null the custom group stays
     * empty.
     */
    public static List<DayFilterNewBean> transferListNew(ChooseDayNewBean bean, DayChildNew customBean){
        List<DayFilterNewBean> result = new ArrayList<>();
        if (bean == null){
            return result;
        }
        DayFilterNewBean day = new DayFilterNewBean();
        day.name = "昨日数据";
        day.id = 1;
        day.childList = bean.day;
        result.add(day);

        DayFilterNewBean week = new DayFilterNewBean();
        week.name = "周数据";
        week.id = 2;
        week.childList = bean.week;
        result.add(week);

        DayFilterNewBean month = new DayFilterNewBean();
        month.name = "月数据";
        month.id = 3;
        month.childList = bean.month;
        result.add(month);

        DayFilterNewBean custom = new DayFilterNewBean();
        custom.name = "自定义";
        custom.id = 4;
        List<DayChildNew> customList = new ArrayList<>();
        if (customBean != null) {
            customList.add(customBean);
        }

        custom.childList = customList;
        result.add(custom);

        return result;
    }



    //拼接成上传的字符串 如：1,2,3
    public static String transferList(List<MyAttentionBean.TargetBean> list){
        // There is no trailing comma because the last element is appended alone. Targettype values
        // 3, 5 and 7 give "3,5,7", and a single element gives just its value.
        if (isEmpty(list)){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            MyAttentionBean.TargetBean data = list.get(i);
            if (i == list.size() - 1){
                sb.append(data.targettype);
            }else {
                sb.append(data.targettype + ",");
            }
        }
        return sb.toString();
    }

    /**
     * Joins the strings with commas the same way, so ["a", "b"] becomes "a,b". getChoosedIdList
     * splits such a string back into a list.
     */
    public static String getSaveStr(List<String> list){
        if (isEmpty(list)){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String data = list.get(i);
            if (i == list.size() - 1){
                sb.append(data);
            }else {
                sb.append(data + ",");
            }
        }
        return sb.toString();
    }

    /**
     * Splits a comma string back into a list, and null or empty input gives an empty list.
     * String.split drops trailing empty pieces, so "1,2," gives ["1", "2"], while a leading or
     * doubled comma yields an empty-string entry.
     */
    public static List<String> getChoosedIdList(String ids){
        List<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(ids)){
            return result;
        }
        String[] parts = ids.split(",");
        for (String part : parts) {
            result.add(part);
        }
        return result;
    }

    /**
     * Linear search that is simply false for a null or empty list. id is the receiver of equals,
     * so it must not be null whenever the list has elements.
     */
    public static boolean isChecked(String id,List<String> list){
        if (isEmpty(list)){
            return false;
        }
        for (String choosed : list) {
            if (id.equals(choosed)){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first element whose tradetype matches. It returns null when none matches or when
     * the list is null or empty, so callers must check the result for null.
     */
    public static ZiyuanBean.ZiyuanData getDataByType(List<ZiyuanBean.ZiyuanData> list,int tradetype){
        if (isEmpty(list)){
            return null;
        }
        for (ZiyuanBean.ZiyuanData data : list) {
            if (data.tradetype == tradetype){
                return data;
            }
        }
        return null;
    }

    /**
     * Returns the index of the first shop whose officeid equals officeId. It returns 0 both for a
     * match at index 0 and for no match at all, so the first item doubles as the default position.
     * officeId must not be null.
     */
    public static int getCheckItemPosition(String officeId,List<ShopInfoBean.GgmdBean> list){
        if (isEmpty(list)){
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            ShopInfoBean.GgmdBean data = list.get(i);
            if (officeId.equals(data.officeid)){
                return i;
            }
        }
        return 0;
    }

    /**
     * Follows the same rule as getCheckItemPosition, matching deptId against dept_id.
     */
    public static int getCheckItemPositionNew(String deptId,List<MyShopBean.OfficeBean> list){
        if (isEmpty(list)){
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            MyShopBean.OfficeBean data = list.get(i);
            if (deptId.equals(data.dept_id)){
                return i;
            }
        }
        return 0;
    }

    /**
     * Flattens the two groups into one list: monthData first with type 1, then oldData with type
     * 0. Within each group only the first record gets showTitle true. With 2 month records and 3
     * old records the flags are true, false, true, false, false.
     */
    public static List<TaskApproveRecordBean.ApproveRecord> transferList(TaskApproveRecordBean bean){
        List<TaskApproveRecordBean.ApproveRecord> result = new ArrayList<>();
        if (bean == null){
            return result;
        }
        List<TaskApproveRecordBean.ApproveRecord> monthData = bean.monthData;
        if (!isEmpty(monthData)){
            for (int i = 0; i < monthData.size(); i++) {
                TaskApproveRecordBean.ApproveRecord data = monthData.get(i);
                if (i == 0){
                    data.showTitle = true;
                }else {
                    data.showTitle = false;
                }
                data.type = 1;
                result.add(data);
            }
        }
        List<TaskApproveRecordBean.ApproveRecord> oldData = bean.oldData;
        if (!isEmpty(oldData)){
            for (int i = 0; i < oldData.size(); i++) {
                TaskApproveRecordBean.ApproveRecord data = oldData.get(i);
                if (i == 0){
                    data.showTitle = true;
                }else {
                    data.showTitle = false;
                }
                data.type = 0;
                result.add(data);
            }
        }
        return result;
    }

    //通过分类ID获取消息数量
    public static int getUnReadNumByType(List<MsgCenterBean> list, int mstype){
        // Uses the count of the first entry with this mstype. A result of 0 covers a missing type
        // as well as a null or empty list.
        if (isEmpty(list)){
            return 0;
        }
        for (MsgCenterBean bean : list) {
            if (bean.mstype == mstype){
                return bean.count;
            }
        }
        return 0;
    }

    //分类0和分类1的消息数量之和
    public static int getUnReadNumAll(List<MsgCenterBean> list){
        if (isEmpty(list)){
            return 0;
        }
        int typeSystem = 0;
        int typeWork = 0;
        // If a type appears more than once, the later entry overwrites the earlier one rather than
        // adding to it. Entries (0, 3), (1, 4) and (2, 9) give 3 + 4 = 7.
        for (MsgCenterBean bean : list) {
            if (bean.mstype == 0){
                typeSystem = bean.count;
            }
            if (bean.mstype == 1){
                typeWork = bean.count;
            }
        }
        return typeSystem + typeWork;
    }

    /**
     * Wraps each image's compressed path in a File. An empty list returns null rather than an
     * empty list, and images must not be null because isEmpty is called on it.
     */
    public static List<File> transferFile(ArrayList<TImage> images){
        if (images.isEmpty()){
            return null;
        }
        List<File> result = new ArrayList<>();
        for (TImage image : images) {
            File file = new File(image.getCompressPath());
            result.add(file);
        }
        return result;
    }

    /**
     * Makes one MenuItem per label, in the same order. There is no empty check, so a null list
     * throws.
     */
    public static List<MenuItem> transferMenu(List<String> list){
        List<MenuItem> result = new ArrayList<>();
        for (String s : list) {
            MenuItem menuItem = new MenuItem(s);
            result.add(menuItem);
        }
        return result;
    }

    /**
     * Builds each item from Value and then Key, in that argument order. The list must not be null.
     */
    public static List<MenuItem> transferMenuSource(List<HourseDetailBean.Source> list){
        List<MenuItem> result = new ArrayList<>();
        for (HourseDetailBean.Source s : list) {
            MenuItem menuItem = new MenuItem(s.Value,s.Key);
            result.add(menuItem);
        }
        return result;
    }

    /**
     * Same as transferMenuSource, for RentingSell entries.
     */
    public static List<MenuItem> transferMenuType(List<HourseDetailBean.RentingSell> list){
        List<MenuItem> result = new ArrayList<>();
        for (HourseDetailBean.RentingSell s : list) {
            MenuItem menuItem = new MenuItem(s.Value,s.Key);
            result.add(menuItem);
        }
        return result;
    }

    /**
     * Adds one inner list per office, in office order. Each office's officeagentlist is added as
     * it is, even when it is null.
     */
    public static List<List<AgentBean>> getAgentList(List<HourseDetailBean.OfficeBean> list){
        List<List<AgentBean>> result = new ArrayList<>();
        if (isEmpty(list)){
            return result;
        }
        for (HourseDetailBean.OfficeBean bean : list) {
            result.add(bean.officeagentlist);
        }
        return result;
    }

    /**
     * Encodes at JPEG quality 100. JPEG has no alpha channel, so transparent pixels do not
     * survive. bmp must not be null.
     */
    public static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        return output.toByteArray();
    }
}
