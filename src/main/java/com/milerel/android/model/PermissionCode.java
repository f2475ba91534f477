/*
 * Enumerates the app's permission entries, each constant pairing a Chinese display name with a
 * dotted code string such as "KuBoss.App.Setup". No lookup map is kept, so finding a constant by
 * code means scanning values().
 */
package com.milerel.android.model;

public enum PermissionCode {
    /*1、业务数据

    2、业务管理

    3、资源管理

    4、预警管理

    5、预警设置

    6、预警分析

    7、任务审批

    8、房源流通

    9、账号冻结

    10、消息

    11、站内消息

    12、系统消息

    13、业务通知

    14、设置*/
    PERMISSION_YEWU_DATA("业务数据","KuBoss.App.BusinessData"),//业务数据
    PERMISSION_YEWU_MANAGER("业务管理","KuBoss.App.BusinessManage"),//业务管理
    PERMISSION_RESOURCE_MANAGER("资源管理","KuBoss.App.ResourceManage"),//资源管理
    PERMISSION_LOWER_WARN("低量化预警","KuBoss.App.LowQuantificationWarning"),//低量化预警
    PERMISSION_LOWER_WARN_SET("预警设置","KuBoss.App.QuantificationSet"),//预警设置
    PERMISSION_WARN_ANALYSIS("预警分析","KuBoss.App.QuantificationAnalysis"),//预警分析
    PERMISSION_TASK_APPROVAL("任务审批","KuBoss.App.TaskApproval"),//任务审批
    PERMISSION_HOURSE_CIRCULATION("房源流通","KuBoss.App.HouseCirculation"),//房源流通
    PERMISSION_ACCOUNT_STOP("账号冻结","KuBoss.App.AccountStop"),//账号冻结
    PERMISSION_MESSAGE("消息","KuBoss.App.Message"),//消息
    PERMISSION_APP_MESSAGE("站内消息","KuBoss.App.SiteMessage"),//消息
    PERMISSION_SYSTEM_MESSAGE("系统消息","KuBoss.App.SystemMessage"),//消息
    PERMISSION_YEWU_MESSAGE("业务通知","KuBoss.App.BusinessMessage"),//消息
    PERMISSION_SET("设置","KuBoss.App.Setup");//设置
    /**
     * The fields are not final, and setName and setCode replace them on the single shared
     * constant. A change therefore stays visible everywhere that constant is used for the rest of
     * the process.
     */
    private String name;
    private String code;
    PermissionCode(String name, String code) {
        this.name = name;
        this.code = code;
    }
    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the display name, not Enum.name(); PERMISSION_SET.getName() gives "设置", while name()
     * still gives "PERMISSION_SET".
     */
    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }


}
