/*
 * Four public String fields describing an employee, each null until set.
 */
package com.milerel.android.model;

public class UserInfoBean {

	/** 用户代码 */
	public String AccountCD;
	/** 员工姓名 */
	public String EmpName;
	/** 所属区域 */
	public String area_name;
	/** 岗位名称 */
	public String job_type_name;
}
