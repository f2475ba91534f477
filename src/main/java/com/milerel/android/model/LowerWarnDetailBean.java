package com.milerel.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * 低量化预警，选择查看详情记录
 */
public class LowerWarnDetailBean implements Serializable{
    //指定门店名称
    public String officename;
    /**
     * Same 0 or 1 level-4-or-5 flag as in JjrBean.
     */
    public int sflx;
    /**
     * Two detail lists; a row's type tells month (0) from week (1).
     */
    public List<LowerWarnDetailChild> zdlhxqjh;
    public List<LowerWarnDetailChild> ydlhxqjh;

    //预警总数
    public int yueshu;
    public int zhoushu;
    /**
     * Total, alongside the monthly and weekly counts.
     */
    public int zongshu;


    //扫预店的人数
    public int syydlh;
    //已设置预警
    public int syzsz;
    //扫指店的人数
    public int syzdlh;
    public String agentid;
    public String agentname;
    public String agenthead;
    public String agentphone;
    /**
     * Must stay Serializable, as the outer bean is serialized with it.
     */
    public class LowerWarnDetailChild implements Serializable {
        public String officename;      //门店名称
        public String officeid;      //门店ID
        public String agentid;         //经纪人ID

        public int lowquantificationrid;         //低量化记录ID
        /**
         * 0 is monthly, 1 is weekly.
         */
        public int lowquantificationtyper;       //低量化类型 0月度  1周度
        public String timeslot;

        public int realservicenumber;      //低量化 真实服务量
        public int realservicernumber;     //低量化 真实服务量记录ID
        public int availabilitynumber;     //低量化 有效客户量
        public int availabilityrnumber;    //低量化 有效客户量记录ID
        public int touristnumber;         //低量化 来访量
        public int touristrnumber;        //低量化 来访量记录ID
        public int takealookinumber;       //低量化 带看量
        public int takealookinumber2;       //低量化 带看量
        public int takealookirnumber;      //低量化 带看量记录ID
        public int takealookirnumber2;     //低量化 带看量记录ID

        //低量化当日状态  0：已量化  1：可量化  2：不可量化
        public int recordstatus;

        /**
         * Private with no accessor; only reflection can reach it.
         */
        private String brchname;
    }
}
