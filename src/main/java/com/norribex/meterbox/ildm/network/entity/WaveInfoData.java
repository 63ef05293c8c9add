/*
 * Data holder for one waveform data payload: sample data and frequency data as strings, a group
 * count and a status string. downloadData returns a list of these for the OSC type, and
 * uploadData_Wave sends such a list. Accessors read and write fields directly, with no checks.
 */
package com.norribex.meterbox.ildm.network.entity;

public class WaveInfoData {
	private int returnParams; // 返回参数
	private String userName; // 用户名
	private String dataValue; // 数据集
	private int groupNum; // 数据条数
	private String freqValue; // 是否频移集
	private String fftStatus;

	public String getDataValue() {
		return dataValue;
	}

	public void setDataValue(String dataValue) {
		this.dataValue = dataValue;
	}
	 

	public String getFreqValue() {
		return freqValue;
	}

	public void setFreqValue(String freqValue) {
		this.freqValue = freqValue;
	}

	public String getFftStatus() {
		return fftStatus;
	}

	public void setFftStatus(String fftStatus) {
		this.fftStatus = fftStatus;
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

	public int getReturnParams() {
		return returnParams;
	}

	public void setReturnParams(int returnParams) {
		this.returnParams = returnParams;
	}

}
