/*
 * Public-field record of a user account with no methods. ID is the only int and reads 0 until set,
 * while the date and status fields are plain text.
 */
package com.milerel.android.model;

public class UserBean {

	public String Source;
	public String Phone;
	public int ID;
	public String LockDate;
	public String ModificationDate;
	public String CreateDate;
	public String UserStatus;
	public String UserType;
	public String UserName;
	public String Fullname;
	public String CredentialsCode;
	public String CredentialsType;
	public String CCCNCode;
	public String userhead;
	public String AreaCode;
}
