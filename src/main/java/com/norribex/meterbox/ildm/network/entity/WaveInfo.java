/*
 * Plain data holder for one waveform record exchanged with the server. It carries identifying
 * fields (user, meter ID, meter type), measurement values kept as strings, and paging fields for
 * requesting a range of waveform records. Every private field has a matching getter and setter
 * that read or write it directly, with no checks or conversion. Any mix of fields may be set, and
 * unset ones keep Java defaults: null for strings and 0 for ints.
 */
package com.norribex.meterbox.ildm.network.entity;

public class WaveInfo {
	
	private int returnParams; // 返回参数
	private String userName; // 用户名
	private String meterID;//机器ID
	private int flag;
	private int groupNum; // 波形条数
	private String speedSign; // 超速信号
	/**
	 * A plain int with no range check, so the setter stores values outside 0–5 unchanged and
	 * nothing here maps them to the meanings listed.
	 */
	private int triggerIco; // 触发传给服务器是0,1 服务器传给客户端是0-5，0代表超速上限，1代表超速下限，2代表过压上限，3过压下限温度上限，4过低下限
	/**
	 * Sampling rate, frequency and voltage values are strings, so no unit or number format is
	 * enforced; whatever text a caller sets is stored and returned as is.
	 */
	private String samplingRate; // 采样率
	private String waveStartTime; // 开始时间 记录时间
	private String waveEndTime;// 结束时间
	private String frequency; // 频率
	private String vpp; // 电压
	/**
	 * Capitalised, unlike its neighbours, so setVp_p assigns it without this.; the parameter vp_p
	 * differs only in case, so the name does not shadow the field.
	 */
	private String Vp_p; // 峰峰值
	private String del_Bstatus;
	private String meterType;
	// ============================wavePage 实体参数
	private int waveInfoID; // 波形表ID
	/**
	 * Capitalised like Vp_p, which is why setDataNum can write DataNum = dataNum without this.
	 */
	private int DataNum; // 数据条数
	private int page;//起始记录数
	private int pageSize;//获取的记录数
	private int totalNum;//一共记录数
	/**
	 * page holds a record offset, while currentPage and totalNum are separate fields. Nothing here
	 * keeps them consistent, so a caller must set each one itself.
	 */
	private int currentPage;//当前页
	
	
	

	public String getMeterType() {
		return meterType;
	}

	public void setMeterType(String meterType) {
		this.meterType = meterType;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getWaveInfoID() {
		return waveInfoID;
	}

	public void setWaveInfoID(int waveInfoID) {
		this.waveInfoID = waveInfoID;
	}

	public int getDataNum() {
		return DataNum;
	}

	public void setDataNum(int dataNum) {
		DataNum = dataNum;
	}

	public String getWaveStartTime() {
		return waveStartTime;
	}

	public void setWaveStartTime(String waveStartTime) {
		this.waveStartTime = waveStartTime;
	}

	public String getWaveEndTime() {
		return waveEndTime;
	}

	public void setWaveEndTime(String waveEndTime) {
		this.waveEndTime = waveEndTime;
	}

	public String getDel_Bstatus() {
		return del_Bstatus;
	}

	public void setDel_Bstatus(String del_Bstatus) {
		this.del_Bstatus = del_Bstatus;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public String getVp_p() {
		return Vp_p;
	}

	public void setVp_p(String vp_p) {
		Vp_p = vp_p;
	}

	public String getVpp() {
		return vpp;
	}

	public void setVpp(String vpp) {
		this.vpp = vpp;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getSamplingRate() {
		return samplingRate;
	}

	public void setSamplingRate(String samplingRate) {
		this.samplingRate = samplingRate;
	}

	public int getTriggerIco() {
		return triggerIco;
	}

	public void setTriggerIco(int triggerIco) {
		this.triggerIco = triggerIco;
	}

	public String getSpeedSign() {
		return speedSign;
	}

	public void setSpeedSign(String speedSign) {
		this.speedSign = speedSign;
	}

	public int getGroupNum() {
		return groupNum;
	}

	public void setGroupNum(int groupNum) {
		this.groupNum = groupNum;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getMeterID() {
		return meterID;
	}

	public void setMeterID(String meterID) {
		this.meterID = meterID;
	}

	public int getReturnParams() {
		return returnParams;
	}

	public void setReturnParams(int returnParams) {
		this.returnParams = returnParams;
	}
	
	
	
	
	
	
	
}
