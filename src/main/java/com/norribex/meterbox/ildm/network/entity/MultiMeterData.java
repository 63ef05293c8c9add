/*
 * Carries one reading as plain properties: every setter stores its argument as given and every
 * getter returns it, with no checks or conversion.
 */
package com.norribex.meterbox.ildm.network.entity;

/** One multimeter reading of a log, as the older picture sync sends it. */
public class MultiMeterData {
	/**
	 * The value is kept as text, apart from its unit, so no number format or rounding is applied
	 * here.
	 */
	private String dataValue;
	private String meterID;
	private String time;
	private String fun;
	/**
	 * The only numeric field; until set it reads 0, while each String field reads null.
	 */
	private int groupNum;
	private String userName;
	private String unit;
	private String meterType;

	public String getDataValue() {
		return dataValue;
	}

	public void setDataValue(String dataValue) {
		this.dataValue = dataValue;
	}

	public String getMeterID() {
		return meterID;
	}

	public void setMeterID(String meterID) {
		this.meterID = meterID;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getFun() {
		return fun;
	}

	public void setFun(String fun) {
		this.fun = fun;
	}

	public int getGroupNum() {
		return groupNum;
	}

	public void setGroupNum(int groupNum) {
		this.groupNum = groupNum;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getMeterType() {
		return meterType;
	}

	public void setMeterType(String meterType) {
		this.meterType = meterType;
	}
}
