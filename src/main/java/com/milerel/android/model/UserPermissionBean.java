/*
 * Pairs a permission code and name with a granted flag that starts as false.
 */
package com.milerel.android.model;

public class UserPermissionBean {

	public String code;
	public String name;
	public boolean isGranted;
}
