/*
 * Holds one property's detail under roomdetails and its option lists under dropdowndata.
 * RoomDetail keeps every value as a string, counts and prices included, and carries a
 * FieldPermission whose fields parallel several of its own, such as SalePricession beside
 * SalePrice. DropDownData groups OfficeBean entries, each with its own list of AgentBean, plus
 * key/value lists for renting-selling and source and a plain string list for rental. All nested
 * types are non-static inner classes.
 */
package com.milerel.android.model;

import java.util.List;

public class HourseDetailBean {
    public RoomDetail roomdetails;
    public DropDownData dropdowndata;

    public class RoomDetail {
        public String sourcetype;
        public String tradetype;
        public String CertificationYears;//证件年数
        public String CommunityName;//小区名称
        public String Address;//地址
        public String AreaName;//区域
        public String ConstructionType;//结构类型
        public String ConstructionArea;//建筑面积
        public String LivingRoomNums;//客厅个数
        public String RoomNums;//房间个数
        public String BalconyNums;//阳台个数
        public String ToiletNums;//厕所个数
        public String RealtyNum;//房源编号
        public String RentPrice;//租金
        public String UnitofRentPrice;//租金类型
        public String RentShopName;//组织名
        public String SalePrice;//售价
        public String SaleShopName;//组织名
        public String saleemployeeid;//售价负责人ID
        public String rentemployeeid;//租赁负责人ID
        public String SaleEmployeeName;//售价负责人名称
        public String RentEmployeeName;//租赁负责人名称
        public FieldPermission FieldPermission;
        public String strSourceType;
        public String strFaceOrientation;
        public String strRealtyStatus;
        public String strTradeType;
    }

    public class FieldPermission {
        public String SourceTypession;
        public String TradeTypession;
        public String RentPricession;//租赁权限
        public String UnitofRentPricession;
        public String SalePricession;//售价权限
        public String RentEmployeeNamession;
        public String SaleEmployeeNamession;
        public String strTradeTypession;
    }

    public class DropDownData {
        public List<OfficeBean> agentlist;
        public List<RentingSell> rentingselling;
        public List<String> rental;
        public List<Source> source;
    }

    public class OfficeBean {
        public String officeid;
        public String officename;
        /**
         * toString returns officename alone, so a displayed OfficeBean shows only its office name;
         * the accountid, agenthead and agentname declared below play no part in it.
         */
        @Override
        public String toString() {
            return officename;
        }
        public String accountid;
        public String agenthead;
        public String agentname;
        /**
         * Nests AgentBean, whose toString gives agentname, so offices and their agents both render
         * as text by name.
         */
        public List<AgentBean> officeagentlist;
    }

    public class Source {
        public String Key;
        public String Value;
    }
    public class RentingSell {
        public String Key;
        public String Value;
    }
}
