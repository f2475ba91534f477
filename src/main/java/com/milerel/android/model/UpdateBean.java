/*
 * Describes an update record through private fields, each exposed by a getter and setter pair that
 * stores and returns the value unchanged with no checks. The versions, creation time and download
 * address are all kept as text, so any comparison or parsing is left to callers.
 */
package com.milerel.android.model;

public class UpdateBean {

	/**
	 * id and ostype read 0 until set, while every String field reads null.
	 */
	private int id;

	private int ostype;

	private String osdesc;

	private String latestversion;
	private String validversion;

	private String message;

	private String createtime;
	/**
	 * Stored exactly as passed to setDownloadurl; its form is never checked here.
	 */
	private String downloadurl;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getOstype() {
		return ostype;
	}

	public void setOstype(int ostype) {
		this.ostype = ostype;
	}

	public String getOsdesc() {
		return osdesc;
	}

	public void setOsdesc(String osdesc) {
		this.osdesc = osdesc;
	}

	public String getLatestversion() {
		return latestversion;
	}

	public void setLatestversion(String latestversion) {
		this.latestversion = latestversion;
	}

	public String getValidversion() {
		return validversion;
	}

	public void setValidversion(String validversion) {
		this.validversion = validversion;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getDownloadurl() {
		return downloadurl;
	}

	public void setDownloadurl(String downloadurl) {
		this.downloadurl = downloadurl;
	}
}
