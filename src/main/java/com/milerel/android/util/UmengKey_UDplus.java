/*
 * Holds fixed event label strings, each a short Chinese phrase naming one user action in the app.
 * Values starting with 点击- mark a tap on a control, and values starting with 进入 mark opening a
 * page. A few bare words (通过, 拒绝, 解冻, 离职) name a task-approval outcome. Every field is a public
 * static final String set from a literal, so Java treats it as a compile-time constant and copies
 * the text into each class that reads it. A changed value therefore reaches callers only once they
 * are recompiled.
 */
package com.milerel.android.util;

/**
 * Has only constants and no methods, so callers use the class name alone and an instance adds
 * nothing. The yesterday, weekly and monthly filter-bar labels exist in three variants (overall,
 * per store and per broker), so a new period or level needs a string for each variant to keep that
 * grid complete.
 */
public class UmengKey_UDplus {

    /**
     * 进入经纪人详情页面
     */
    public static final String UM_DETAILS_PAGE_OF_THE_BROKER = "进入经纪人详情页面";

    /**
     * 进入业务数据页面
     */
    public static final String UM_BUSINESS_DATA_PAGE = "进入业务数据页面";
    //点击-业务数据
    public static final String UM_BUSINESSDATA = "点击-业务数据";

    /**
     * 进入门店信息页面
     */
    public static final String UM_STORE_INFORMATION_PAGE = "进入门店信息页面";
    //点击-门店列表
    public static final String UM_STORE_LIST = "点击-门店列表";

    /**
     * 使用筛选栏查看门店月数据
     */
    public static final String UM_THE_STORE_MONTHLY_DATA = "使用筛选栏查看门店月数据";

    /**
     * 使用筛选栏查看门店周数据
     */
    public static final String UM_TO_VIEW_THE_STORE_WEEKLY_DATA = "使用筛选栏查看门店周数据";

    /**
     * 使用筛选栏查看昨日门店数据
     */
    public static final String UM_THE_STORE_YESTERDAY_DATA = "使用筛选栏查看昨日门店数据";

    /**
     * 使用筛选栏查看汇总数据
     */
    public static final String UM_TO_VIEW_THE_SUMMARY_DATA = "使用筛选栏查看汇总数据";

    /**
     * 使用筛选栏查看自定义数据
     */
    public static final String UM_TO_VIEW_THE_CUSTOM_DATA = "使用筛选栏查看自定义数据";

    /**
     * 使用筛选栏查看周数据
     */
    public static final String UM_TO_VIEW_THE_WEEKLY_DATA = "使用筛选栏查看周数据";

    /**
     * 使用筛选栏查看月数据
     */
    public static final String UM_TO_VIEW_THE_MONTHLY_DATA = "使用筛选栏查看月数据";

    /**
     * 使用筛选栏查看昨日数据
     */
    public static final String UM_TO_VIEW_YESTERDAYS_DATA = "使用筛选栏查看昨日数据";

    /**
     * 使用筛选栏查看经纪人周数据
     */
    public static final String UM_TO_VIEW_THE_WEEKLY_BROKERS_DATA = "使用筛选栏查看经纪人周数据";

    /**
     * 使用筛选栏查看经纪人月数据
     */
    public static final String UM_TO_VIEW_THE_MONTHLY_BROKERS_DATA = "使用筛选栏查看经纪人月数据";

    /**
     * 使用筛选栏查看经纪人昨日数据
     */
    public static final String UM_TO_VIEW_YESTERDAYS_BROKERS_DATA = "使用筛选栏查看经纪人昨日数据";

    /**
     * 使用筛选栏查看单独门店数据
     */
    public static final String UM_TO_VIEW_INDIVIDUAL_STORE_DATA = "使用筛选栏查看单独门店数据";



    //月度低量化预警

    /**
     * 查看每月低量化预警
     */
    public static final String UM_MONTHLY_LOW_WARNING = "查看每月低量化预警";

    /**
     * 点击-低量化预警
     */
    public static final String UM_EARLY_WARNIN = "点击-低量化预警";

    /**
     * 点击-更多预警记录
     */
    public static final String UM_MORE_EARLY_WARNING_RECORDS = "点击-更多预警记录";

    /**
     * 点击-低量化预警记录 查看详情
     */
    public static final String UM_WARNING_RECORDS_TO_SEE_DETAILS = "点击-低量化预警记录 查看详情";

    /**
     * 点击-经纪人查看预警详情
     */
    public static final String UM_DETAILS_OF_EARLY_WARNING = "点击-经纪人查看预警详情";



    //周度低量化预警

    /**
     * 查看每周低量化预警
     */
    public static final String UM_THE_WEEKLY_LOW_WARNING = "查看每周低量化预警";


    //低量化经纪人手动催促

    /**
     * 每月低量化-向低量化经纪人手动发送提醒
     */
    public static final String UM_REMINDERS_TO_LOW_BROKERS = "每月低量化-向低量化经纪人手动发送提醒";


    /**
     * 每周低量化-向低量化经纪人手动发送提醒
     */
    public static final String UM_REMINDER_TO_LOW_BROKERS = "每周低量化-向低量化经纪人手动发送提醒";

    /**
     * 点击低量化经纪人呼叫按钮
     */
    public static final String UM_LOW_QUANTITY_BROKER_CALL_BUTTON = "点击低量化经纪人呼叫按钮";


    /**
     * 点击经纪人呼叫按钮
     */
    public static final String UM_BROKER_CALL_BUTTON = "点击经纪人呼叫按钮";

    /**
     * 点击-录音稽查
     */
    public static final String UM_RECORD = "点击-录音稽查";

    /**
     * 点击-每月低量化查看列表
     */
    public static final String UM_LOW_VOLUME_VIEW_LIST = "点击-每月低量化查看列表";

    /**
     * 点击-每周低量化查看列表
     */
    public static final String UM_LOW_WEIGHT_VIEW_LIST = "点击-每周低量化查看列表";

    /**
     * 进入业务管理-汇总数据页面
     */
    public static final String UM_BUSINESS_MANAGEMENT_SUMMARY_ATA_PAGES = "进入业务管理-汇总数据页面";

    /**
     * 进入低量化预警记录页面
     */
    public static final String UM_EARLY_WARNING_RECORD_PAGE = "进入低量化预警记录页面";

    /**
     * 进入低量化预警页面
     */
    public static final String UM_QUANTIFIED_EARLY_WARNING_PAGE = "进入低量化预警页面";

    /**
     * 点击-排行榜
     */
    public static final String UM_RANKING_LIST = "点击-排行榜";

    /**
     * 点击-消息
     */
    public static final String UM_NEWS = "点击-消息";

    /**
     * 点击-战报推送查看更多
     */
    public static final String UM_MORE_WAR_NEWSPAPERS = "点击-战报推送 更多";


    /**
     * 点击-关注指标热区
     */
    public static final String UM_INDEX_HOT_ZONE = "点击-关注指标热区";

    /**
     * 点击-设置
     */
    public static final String UM_SETTINGS = "点击-设置";

    /**
     * 点击-员工动态更多
     */
    public static final String UM_EMPLOYEE_DYNAMICS_MORE = "点击-员工动态 更多";

    /**
     * 点击-账号冻结处理
     */
    public static final String UM_ACCOUNT_FREEZE_PROCESSING = "点击-账号冻结处理";

    /**
     * 点击-冻结处理记录
     */
    public static final String UM_PROCESSING_RECORD = "点击-账号冻结处理记录";

    /**
     * 进入账号冻结处理页面
     */
    public static final String UM_FREEZE_PROCESSING_TASK_PAGE = "进入账号冻结处理任务页面";

    /**
     * 进入账号冻结任务详情页面
     */
    public static final String UM_FREEZING_TASK_DETAILS_PAGE = "进入账号冻结任务详情页面";


    /**
     * 任务审批
     */
    public static final String UM_TASK_APPROVAL = "点击-任务审批";

    /**
     * 任务审批页面
     */
    public static final String UM_TASK_APPROVAL_PAGE = "进入任务审批页面";

    /**
     * 通过
     */
    public static final String UM_ADOPT = "通过";
    /**
     * 拒绝
     */
    public static final String UM_REFUSE = "拒绝";
    /**
     * 解冻
     */
    public static final String UM_THAW = "解冻";
    /**
     * 离职
     */
    public static final String UM_QUIT = "离职";

    /**
     * 点击账号冻结列表中的任务
     */
    public static final String UM_CLICK_ACCOUNT_FREEZE_LIST = "点击-账号冻结列表中的任务";

    /**
     * 点击房源流通列表中的任务
     */
    public static final String UM_IN_THE_CLICK_LIST = "点击-房源流通列表中的任务";

    /**
     * 点击经纪人列表
     */
    public static final String UM_BROKER_LIST = "点击-经纪人列表";

    /**
     * 房源流通
     */
    public static final String UM_HOUSING_CIRCULATION = "点击-房源流通";

    /**
     * 房源流通处理记录
     */
    public static final String UM_HOUSE_CIRCULATION_PROCESSING_RECORD = "点击-房源流通处理记录";

    /**
     * 房源流通任务页面
     */
    public static final String UM_HOUSING_CIRCULATION_TASK_PAGE = "进入房源流通任务页面";
    /**
     * Label for opening the detail page of one housing-circulation task. It pairs with the
     * task-list page label above it and with the tap label for a task in that list, mirroring the
     * account-freeze set of list page, detail page and list tap.
     */
    public static final String UM_THE_TASK_DETAILS_PAGE = "进入房源流通任务详情页面";
    /**
     * This name shares its MANAGEMENT_SUMMARY_ATA_PAGES ending with
     * UM_BUSINESS_MANAGEMENT_SUMMARY_ATA_PAGES, but its value names entering the resource
     * management page, not the business summary page. Pick between the two by value rather than by
     * name.
     */
    public static final String UM_MANAGEMENT_SUMMARY_ATA_PAGES = "进入资源管理页面";


}
