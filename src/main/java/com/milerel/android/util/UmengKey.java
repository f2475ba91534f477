/*
 * String constants whose values read as page-entry and click event identifiers. The class holds no
 * behavior, so all use of these values happens in callers.
 */
package com.milerel.android.util;

/**
 * All members are compile-time String constants, so their values are inlined into the classes that
 * use them, and changing a value requires recompiling those callers.
 */
public class UmengKey {

    /**
     * The constant names only paraphrase their values. When tracing an identifier, match on the
     * value rather than the constant name.
     */
    public static final String UM_DETAILS_PAGE_OF_THE_BROKER = "enter_the_details_page_of_the_broker";
    public static final String UM_QUANTIFIED_EARLY_WARNING_PAGE = "enter_the_low_quantified_early_warning_page";
    //         审批人进入审批页面
    public static final String UM_TASK_APPROVAL_PAGE = "entering_the_task_approval_page";
    //             进入作业单详情页面
    public static final String UM_THE_TASK_DETAILS_PAGE = "entry_into_the_task_details_page";
    /**
     * The value starts with the same words as UM_IN_THE_CLICK_LIST's value, yet the two are
     * distinct strings.
     */
    public static final String UM_CLICK_ACCOUNT_FREEZE_LIST = "the_task_in_the_click_account_freeze_list";

    //            进入店铺详情信息页面
    public static final String UM_STORE_INFORMATION_PAGE = "enter_the_store_information_page";

    //             点击进入低量化预警记录页面
    public static final String UM_EARLY_WARNING_RECORD_PAGE = "entering_a_low_quantized_early_warning_record_page";
    /**
     * The weekly and monthly reminder values differ in wording beyond the period word, so neither
     * can be derived from the other by swapping one word.
     */
    public static final String UM_REMINDER_TO_LOW_BROKERS = "weekly_low_quantization_manually_send_reminder_to_low_brokers";
    public static final String UM_REMINDERS_TO_LOW_BROKERS = "low_monthly_quantification_manual_reminders_to_low_brokers";

    public static final String UM_TASK_APPROVAL = "click_task_approval";
    public static final String UM_STORE_LIST = "click_store_list";
    public static final String UM_SETTINGS = "click_settings";
    /**
     * Holds exactly the same value as UM_BUSINESS_MANAGEMENT_SUMMARY_ATA_PAGES, so anything keyed
     * by the value cannot tell these two constants apart.
     */
    public static final String UM_MANAGEMENT_SUMMARY_ATA_PAGES = "entering_business_management_summary_ata_pages";
    public static final String UM_BROKER_LIST = "click_broker_list";
    public static final String UM_MORE_EARLY_WARNING_RECORDS = "click_more_early_warning_records";
    public static final String UM_BUSINESSDATA = "click_businessdata";
    public static final String UM_MORE_WAR_NEWSPAPERS = "click_more_war_newspapers";
    public static final String UM_BROKER_CALL_BUTTON = "click_the_broker_call_button";
    public static final String UM_RANKING_LIST = "click_ranking_list";
    public static final String UM_THE_STORE_YESTERDAY_DATA = "using_the_screening_bar_to_view_the_store_yesterday_data";
    public static final String UM_THE_STORE_MONTHLY_DATA = "using_the_screening_bar_to_view_the_store_monthly_data";
    /**
     * Identical value to UM_MANAGEMENT_SUMMARY_ATA_PAGES. Either constant produces the same
     * string.
     */
    public static final String UM_BUSINESS_MANAGEMENT_SUMMARY_ATA_PAGES = "entering_business_management_summary_ata_pages";
    public static final String UM_TO_VIEW_THE_CUSTOM_DATA = "using_a_screening_bar_to_view_the_custom_data";
    public static final String UM_BUSINESS_DATA_PAGE = "entering_the_business_data_page";
    public static final String UM_TO_VIEW_YESTERDAYS_DATA = "using_the_screening_bar_to_view_yesterdays_data";
    public static final String UM_TO_VIEW_THE_SUMMARY_DATA = "using_the_screening_bar_to_view_the_summary_data";
    public static final String UM_TO_VIEW_THE_MONTHLY_BROKERS_DATA = "using_the_screening_bar_to_view_the_monthly_brokers_data";
    public static final String UM_TO_VIEW_YESTERDAYS_BROKERS_DATA = "using_a_screening_bar_to_view_yesterdays_brokers_data";
    public static final String UM_TO_VIEW_THE_WEEKLY_BROKERS_DATA = "using_a_screening_bar_to_view_the_weekly_brokers_data";
    public static final String UM_LOW_WEIGHT_VIEW_LIST = "click_weekly_low_weight_view_list";
    public static final String UM_TO_VIEW_INDIVIDUAL_STORE_DATA = "using_a_screening_bar_to_view_individual_store_data";
    public static final String UM_TO_VIEW_THE_STORE_WEEKLY_DATA = "using_a_screening_bar_to_view_the_store_weekly_data";
    public static final String UM_TO_VIEW_THE_WEEKLY_DATA = "using_a_screening_bar_to_view_the_weekly_data";
    public static final String UM_TO_VIEW_THE_MONTHLY_DATA = "using_the_screening_bar_to_view_the_monthly_data";
    public static final String UM_THE_WEEKLY_LOW_WARNING = "look_at_the_weekly_low_warning";
    public static final String UM_MONTHLY_LOW_WARNING = "view_the_monthly_low_warning";
    public static final String UM_DETAILS_OF_EARLY_WARNING = "click_broker_to_see_the_details_of_early_warning";
    public static final String UM_FREEZE_PROCESSING_TASK_PAGE = "access_to_the_account_freeze_processing_task_page";
    public static final String UM_FREEZING_TASK_DETAILS_PAGE = "entry_into_account_freezing_task_details_page";
    /**
     * UM_QUIT and UM_THAW, like UM_REFUSE and UM_ADOPT at the end, are bare single words without
     * the click, entry or view wording the other values carry.
     */
    public static final String UM_QUIT = "quit";
    public static final String UM_THAW = "thaw";
    /**
     * This is the only value here with an uppercase letter. String comparison is case-sensitive,
     * so it must be written exactly as "Volume".
     */
    public static final String UM_LOW_VOLUME_VIEW_LIST = "click_monthly_low_Volume_view_list";
    public static final String UM_ACCOUNT_FREEZE_PROCESSING = "click_account_freeze_processing";
    public static final String UM_IN_THE_CLICK_LIST = "the_task_in_the_click_list";
    public static final String UM_WARNING_RECORDS_TO_SEE_DETAILS = "click_low_quantify_early_warning_records_to_see_details";
    /**
     * This is the only value written in Chinese characters rather than ASCII snake_case. Anything
     * that assumes ASCII identifiers has to allow for it.
     */
    public static final String UM_RECORD = "点击-录音稽查";
    public static final String UM_HOUSING_CIRCULATION_TASK_PAGE = "entry_into_the_housing_circulation_task_page";
    public static final String UM_PROCESSING_RECORD = "clicking_processing_record";
    public static final String UM_HOUSING_CIRCULATION = "clicking_housing_circulation";
    public static final String UM_HOUSE_CIRCULATION_PROCESSING_RECORD = "clicking_house_circulation_processing_record";
    public static final String UM_LOW_QUANTITY_BROKER_CALL_BUTTON = "click_the_low_quantity_broker_call_button";

    /**
     * These closing constants follow the same value pattern, click plus a description, except the
     * two bare words after them.
     */
    public static final String UM_INDEX_HOT_ZONE= "click_focus_on_the_index_hot_zone";
    public static final String UM_EMPLOYEE_DYNAMICS_MORE= "click_employee_dynamics_more";
    public static final String UM_NEWS= "click_news";
    public static final String UM_EARLY_WARNIN= "click_early_warning";
    public static final String UM_REFUSE= "refuse";
    public static final String UM_ADOPT= "adopt";
}
