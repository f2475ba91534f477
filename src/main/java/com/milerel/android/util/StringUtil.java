/*
 * Static helpers that turn raw values from the data beans and plain codes into display text,
 * colors and icon resources. Most methods are lookups that map a numeric or string code to a
 * Chinese label, and they fall back to an empty string for unknown codes. The quota-summary
 * builders join five counts with unit labels. Several of them route each count through
 * replaceByHtml, so their output holds HTML font tags, and the red only shows once the caller
 * renders the text as HTML. The methods keep no state, and none of them checks its bean argument
 * for null.
 */
package com.milerel.android.util;

import android.graphics.Color;
import android.text.TextUtils;

import com.milerel.android.R;
import com.milerel.android.model.DayLowerWarnBean;
import com.milerel.android.model.LowerWarnDetailBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class StringUtil {

    /**
     * Masks only 11-character input: characters 0-2 and 7-10 stay and the middle four become
     * asterisks, e.g. "12345678901" gives "123****8901". Null or empty gives "", and any other
     * length comes back unmasked.
     */
    public static String myPhoneS(String myPhone){//保护手机号
        if (TextUtils.isEmpty(myPhone)){
            return "";
        }else{
            if(myPhone.length() == 11){
                return myPhone.substring(0,3)+"****"+myPhone.substring(7);
            }else{
                return myPhone;
            }
        }
    }

    /**
     * Maps the codes "0" to "8" to labels: buying and selling for 0-3, renting for 4-7, and
     * new-home reporting for 8. Calling equals on the literal keeps a null argument from throwing,
     * and null or any unknown code yields "".
     */
    public static String getTitleByType(String typeStr){
        String title = "";
        if ("0".equals(typeStr)){
            title = "新增买卖房源";
        }else if ("1".equals(typeStr)){
            title = "新增买卖客源";
        }else if ("2".equals(typeStr)){
            title = "买卖实勘";
        }else if ("3".equals(typeStr)){
            title = "买卖带看";
        }else if ("4".equals(typeStr)){
            title = "新增租赁房源";
        }else if ("5".equals(typeStr)){
            title = "新增租赁客源";
        }else if ("6".equals(typeStr)){
            title = "租赁实勘";
        }else if ("7".equals(typeStr)){
            title = "租赁带看";
        }else if ("8".equals(typeStr)){
            title = "新房报备";
        }
        return title;
    }

    public static String addZeroStr(int number){
        // Pads only by prefixing one zero, so 7 gives "07" and 12 stays "12". Any negative number
        // also takes the prefix, e.g. -3 gives "0-3".
        if (number < 10){
            return "0"+number;
        }else{
            return ""+number;
        }
    }

    public static String parseDouble(double val){

        int flag = Double.compare(val,0.0d);
        String str = "";
        // Formats to one decimal place with at least one integer digit, rounding half-up, so 3.25
        // gives "3.3" and 0.04 gives "0.0". No symbols are passed, so the decimal separator
        // follows the default locale.
        DecimalFormat df2= new DecimalFormat("#0.0");
        df2.setRoundingMode(RoundingMode.HALF_UP);
        str = df2.format(val);
        return str;
    }

    public static String parseDouble2(double val){
        String str = "";
        // Zero is answered before any formatting. Since -0.0 == 0.0 is true, negative zero also
        // gives "0.00" rather than a signed result.
        if (val == 0.0){
            str = "0.00";
        }else{
            // Two decimals, rounding half-up: 1.125 gives "1.13" and 2.5 gives "2.50".
            DecimalFormat df2= new DecimalFormat("#0.00");
            df2.setRoundingMode(RoundingMode.HALF_UP);
            str = df2.format(val);
        }
        return str;
    }

    public static String parseNull(String value){
        // Treats null, "" and the literal text "null" as zero. Anything else, including blanks or
        // non-numeric text, is returned unchanged.
        if (TextUtils.isEmpty(value) || "null".equals(value)){
            value = "0";
        }
        return  value;
    }
    
    public static String getEveryWeekStr(LowerWarnDetailBean.LowerWarnDetailChild bean){
        StringBuilder builder = new StringBuilder();
        // Type 0 adds the weekly heading and 1 the monthly one. Any other value leaves the string
        // without a heading.
        if (bean.lowquantificationtyper == 0){
            builder.append("每周低量化标准：");
        }else if (bean.lowquantificationtyper == 1){
            builder.append("每月低量化标准：");
        }

        // Prints the standard as plain numbers in this order: house listings, clients, surveys,
        // client showings (takealookinumber2) and house showings (takealookinumber). This variant
        // ends without a trailing space.
        builder.append(bean.availabilitynumber+"房 ")
               .append(bean.touristnumber+"客 ")
               .append(bean.realservicenumber+"勘 ")
               .append(bean.takealookinumber2+"客带 ")
               .append(bean.takealookinumber+"房带");

        return builder.toString();
    }

    public static String getCurrentWeekStr(LowerWarnDetailBean.LowerWarnDetailChild bean){
        StringBuilder builder = new StringBuilder();
        if (bean.lowquantificationtyper == 0){
            builder.append("经纪人本周量化：");
        }else if (bean.lowquantificationtyper == 1){
            builder.append("经纪人本月量化：");
        }

        // Each pair passes the standard first and the agent's actual count second. The actual
        // count is shown and turns red when it falls short, e.g. standard 3 with actual 1 gives a
        // red 1.
        builder.append( replaceByHtml(bean.availabilitynumber,bean.availabilityrnumber)+"房 ")
               .append(replaceByHtml(bean.touristnumber,bean.touristrnumber)+"客 ")
               .append(replaceByHtml(bean.realservicenumber,bean.realservicernumber)+"勘 ")
               .append(replaceByHtml(bean.takealookinumber2,bean.takealookirnumber2)+"客带 ")
               .append(replaceByHtml(bean.takealookinumber,bean.takealookirnumber)+"房带 ");

        return builder.toString();
    }

    public static String getMyLowerWarnStr(DayLowerWarnBean.MyLowerWarn myLowerWarn){
        // Uses the same five standard/actual pairs, in the same order, as getCurrentWeekStr, but
        // adds no heading.
        String house = replaceByHtml(myLowerWarn.availabilitynumber,myLowerWarn.availabilityrnumber)+"房 ";
        String custom = replaceByHtml(myLowerWarn.touristnumber,myLowerWarn.touristrnumber)+"客 ";
        String under = replaceByHtml(myLowerWarn.realservicenumber,myLowerWarn.realservicernumber)+"勘 ";
        String seekHouse = replaceByHtml(myLowerWarn.takealookinumber2,myLowerWarn.takealookirnumber2)+"客带 ";
        String seeCustom = replaceByHtml(myLowerWarn.takealookinumber,myLowerWarn.takealookirnumber)+"房带 ";

       return   (house+custom+under+seekHouse+seeCustom);
    }

    public static String getWeekLowerWarnStr(int type,DayLowerWarnBean.MyLowerWarn myLowerWarn){

        StringBuilder builder = new StringBuilder();
        if (type == 0){
            builder.append("每周低量化标准：");
        }else if (type == 1){
            builder.append("每月低量化标准：");
        }

        // Uses only four counts, ordered house, client, showing, survey, and reads only
        // takealookinumber for showings. Each count goes through the one-argument replaceByHtml,
        // so a zero is what turns red here.
        builder.append(replaceByHtml(myLowerWarn.availabilitynumber)+"房 ")
               .append(replaceByHtml(myLowerWarn.touristnumber)+"客 ")
               .append(replaceByHtml(myLowerWarn.takealookinumber)+"带 ")
               .append(replaceByHtml(myLowerWarn.realservicenumber)+"勘");

        return builder.toString();
    }

    public static String getWeekLowerWarnStr2(int type,DayLowerWarnBean.MyLowerWarn myLowerWarn){

        StringBuilder builder = new StringBuilder();
        if (type == 0){
            builder.append("每周低量化标准：");
        }else if (type == 1){
            builder.append("每月低量化标准：");
        }

        // Plain numbers without markup, in the same five-field order as getEveryWeekStr, but this
        // one ends with a space.
        builder.append(myLowerWarn.availabilitynumber+"房 ")
               .append(myLowerWarn.touristnumber+"客 ")
               .append(myLowerWarn.realservicenumber+"勘 ")
               .append(myLowerWarn.takealookinumber2+"客带 ")
               .append(myLowerWarn.takealookinumber+"房带 ");


        return builder.toString();
    }

    public static String replaceByHtml(int value){
         // The colour #F22424 is the same as the Color.rgb(242,36,36) used by getStatusColor.
         if (value == 0){
             return "<font color=\"#F22424\">"+value+"</font>";
         }else{
            return ""+value;
         }
    }

    public static String replaceByHtml(int value,int resultValue){
        String str = "";
        // Uses a strict less-than. A count equal to the standard stays plain, e.g. value 3 with
        // resultValue 3 gives "3", while 2 against 3 is wrapped in red.
        if (resultValue < value){
            str = "<font color=\"#F22424\">"+resultValue+"</font>";
        }else{
            str = ""+resultValue;
        }
        return str;
    }

    public static String getNameByNum(String num) {
        String str = "";
        // Codes "1" to "5" map to labels, and null or any other code gives "".
        if ("1".equals(num)){
            str = "新增房源";
        }else if ("2".equals(num)){
            str = "新增客源";
        }else if ("3".equals(num)){
            str = "新增房源带看";
        }else if ("4".equals(num)){
            str = "新增客源带看";
        }else if ("5".equals(num)){
            str = "新增实勘作业";
        }
        return str;
    }

    public static int getStatusColor(int status){
        // Gray is the start value, so it is also the result for 0 and for any unlisted status.
        // Statuses 1 and 4 give green, and 2 and 3 give red, using the same codes as getStatus.
        int color = Color.rgb(102,102,102);
        if (status == 0){
            color = Color.rgb(102,102,102);
        }else if (status == 1){
            color = Color.rgb(10,183,104);
        }else if (status == 2){
            color = Color.rgb(242,36,36);
        }else if (status == 3){
            color = Color.rgb(242,36,36);
        }else if (status == 4){
            color = Color.rgb(10,183,104);
        }
        return color;
    }

    public static String show10Name(String name){
        String str = "";
        if (TextUtils.isEmpty(name)){
            str = "";
        }else{
            // Counts UTF-16 chars. A name longer than 10 keeps its first 10 and gains "...", so an
            // 11-char name becomes 13 chars. The result is the same as showSubstringName(name,
            // 10).
            if (name.length() > 10){
                str = name.substring(0,10)+"...";
            }else{
                str = name;
            }
        }
        return str;
    }

    public static String showSubstringName(String name, int valueCount){
        String str = "";
        if (TextUtils.isEmpty(name)){
            str = "";
        }else{
            // A valueCount of 0 turns any non-empty name into "...". A negative valueCount makes
            // substring throw for any non-empty name.
            if (name.length() > valueCount){
                str = name.substring(0,valueCount)+"...";
            }else{
                str = name;
            }
        }
        return str;
    }

    public static int getResourceByLevel(int level){
        // Levels 1 to 3 each pick their own icon. Every other level, including 0 and negatives,
        // falls back to the third icon.
        if (level == 1){
            return R.mipmap.top1_icon;
        }else if (level == 2){
            return R.mipmap.top2_icon;
        }else if (level == 3){
            return R.mipmap.top3_icon;
        }
        return R.mipmap.top3_icon;
    }
    
    /**
     * Status codes 0 to 4 map to pending, approved, rejected, resignation handling and unfreeze,
     * the same codes getStatusColor colors. Other codes give "".
     */
    public static String getStatus(int status){
        String statusStr = "";
        if (status == 0){
            statusStr = "待审批";
        }else if (status == 1){
            statusStr = "审批通过";
        }else if (status == 2){
            statusStr = "审批拒绝";
        }else if (status ==3){
            statusStr = "离职处理";
        }else if (status ==4){
            statusStr = "解除冻结";
        }
        return statusStr;
    }

    /**
     * Short labels for codes 0 to 2 only. Codes 3 and 4, which getStatus labels, give "" here.
     */
    public static String getStatus2(int status){
        String statusStr = "";
        if (status == 0){
            statusStr = "待审批";
        }else if (status == 1){
            statusStr = "通过";
        }else if (status == 2){
            statusStr = "拒绝";
        }
        return statusStr;
    }
}
