/*
 * Flat record of sale and rent counts for one shop and date, with no methods. Counts are ints, the
 * encounter ratios are doubles, and dates and times are kept as text. Nothing here ties a combined
 * count such as saleRentRealtyAllCnt to its sale and rent parts, so it is stored as given rather
 * than computed.
 */
package com.milerel.android.model;

public class ZiyuanNewBean {

	public String cityCode;
	public String cityName;
	public String shopCode;
	public String shopName;
	public String reportDate;
	public int saleRentRealtyAllCnt;
	public int saleRealtyAllCnt;
	public int rentRealtyAllCnt;
	public int saleFltRealtyCnt;
	public int rentFltRealtyCnt;
	public int saleLtRealtyCnt;
	public int rentLtRealtyCnt;
	public int saleRentFltRealtyCnt;
	public int saleRentLtRealtyCnt;
	public int saleCustimerAllCnt;
	public int rentCustimerAllCnt;
	public int saleFltCustimerCnt;
	public int rentFltCustimerCnt;
	public int saleLtCustimerCnt;
	public int rentLtCustimerCnt;
	public double saleRentRealtyEncounterPrecent;
	public double saleRealtyEncounterPrecent;
	public double rentRealtyEncounterPrecent;
	public double saleCustimerEncounterPrecent;
	public double rentCustimerEncounterPrecent;
	public String etlTime;
	public String resultDate;
	public String updateTime;

}
