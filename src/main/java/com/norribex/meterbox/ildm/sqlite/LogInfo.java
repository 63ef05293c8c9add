/*
 * Holds one measurement log record as a mutable bean. It carries project, operator, meter,
 * sampling, timing and alarm values, paging counters, and imageUUID, which links the record to its
 * thumbnail. It is Serializable and Cloneable. toString prints the measurement fields but leaves
 * out imageUUID and the paging counters.
 */
package com.norribex.meterbox.ildm.sqlite;

import java.io.Serializable;

public class LogInfo implements Serializable, Cloneable{


	/**
	 * A fixed serialVersionUID keeps serialized instances readable after class changes that Java
	 * serialization treats as compatible.
	 */
	private static final long serialVersionUID = 6007711558904391166L;
	
	private String ProjectName ="";	//工程名称
	private String UserName="";			//操作人员
	private String MeterType="";//仪器类型
	private String MeterID="";//仪器ID
	/**
	 * Flag starts at -1, as do DataLength and AlarmData. GroupNum starts at 1 and Page at 0. The
	 * string fields start empty rather than null.
	 */
	private int Flag = -1;				//数据标记
	private int GroupNum = 1;//第几组数据
	private String Sample="";	//采样率
	private String StartTime ="";			//开始时间
	private int DataLength = -1;	//数据长度
	private double AlarmData = -1;	//报警值	
	private String EndTime = "";		//结束时间
	private String DEL_Bstatus="";
	private int Page=0;		//页码
	
	private String Vp_p = "";
	private String Vpp="";
	private String Frquency = "";	//频率
	private int TiriggerIco=0;
	private String Speedsign = "";
	private String Remarks="";//备注


	/**
	 * Unlike the other string fields, this starts null. MeterboxDBHelper.insert(LogInfo,
	 * DistanceImage) sets it to the thumbnail's uuid, and deleteThumbnailsByRow reads it back to
	 * find that thumbnail.
	 */
	private String imageUUID;
	
	
	/**
	 * returnParams, DataNum, totalNum, currentPage and pageSize default to 0 and are not printed
	 * by toString.
	 */
	private int returnParams;
	private int DataNum;
	private int totalNum;
	
	private int currentPage;
	
	private int pageSize;

	public void setProjectName(String projectname) {
		this.ProjectName = projectname;
	}

	public void setUserName(String username) {
		this.UserName = username;
	}

	public void setMeterType(String metertype) {
		this.MeterType = metertype;
	}

	public void setMeterID(String meterid) {
		this.MeterID = meterid;
	}

	public void setFlag(int flag) {
		this.Flag = flag;
	}

	public void setGroupNum(int groupnum) {
		this.GroupNum = groupnum;
	}

	/**
	 * setSampleRate/getSampleRate and setSample/getSample read and write the same Sample field.
	 * Either pair sees values set through the other.
	 */
	public void setSampleRate(String sample) {
		this.Sample = sample;
	}

	public void setStartTime(String time) {
		this.StartTime = time;
	}

	public void setDataLength(int datalength) {
		this.DataLength = datalength;
	}

	public void setAlarmData(double alarmdata) {
		this.AlarmData = alarmdata;
	}

	public void setEndTime(String endtime) {
		this.EndTime = endtime;
	}

	public void setDEL_Bstatus(String del_bstatus) {
		this.DEL_Bstatus = del_bstatus;
	}
	public void setPage(int page) {
		this.Page = page;
	}
	public void setVp_p(String vp_p) {
		this.Vp_p = vp_p;
	}
	public void setVpp(String vpp) {
		this.Vpp = vpp;
	}
	public void setFrquency(String frquency) {
		this.Frquency = frquency;
	}
	public void setTiriggerIco(int tiriggerico) {
		this.TiriggerIco = tiriggerico;
	}
	public void setSpeedsign(String speedsign) {
		this.Speedsign = speedsign;
	}
	
	public void setRemarks(String remarks) {
		this.Remarks = remarks;
	}
	public String getProjectName() {
		return ProjectName;
	}

	public String getUserName() {
		return UserName;
	}

	public String getMeterType() {
		return MeterType;
	}

	public String getMeterID() {
		return MeterID;
	}

	public int getFlag() {
		return Flag;
	}

	public int getGroupNum() {
		return GroupNum;
	}

	public String getSampleRate() {
		return Sample;
	}
	public String getStartTime() {
		return StartTime;
	}

	public int getDataLength() {
		return DataLength;
	}

	public double getAlarmData() {
		return AlarmData;
	}

	public String getEndTime() {
		return EndTime;
	}

	public String getDEL_Bstatus() {
		return DEL_Bstatus;
	}
	
	public int getPage() {
		return Page;
	}
	public String getVp_p() {
		return Vp_p;
	}
	public String getVpp() {
		return Vpp;
	}
	public String getFrquency() {
		return Frquency;
	}
	public int getTiriggerIco() {
		return TiriggerIco;
	}	
	public String getSpeedsign() {
		return Speedsign;
	}
	public String getRemarks() {
		return Remarks;
	}

	public String getImageUUID() {
		return imageUUID;
	}

	public void setImageUUID(String imageUUID) {
		this.imageUUID = imageUUID;
	}

	public String getSample() {
		return Sample;
	}

	public void setSample(String sample) {
		Sample = sample;
	}

	public int getReturnParams() {
		return returnParams;
	}

	public void setReturnParams(int returnParams) {
		this.returnParams = returnParams;
	}

	public int getDataNum() {
		return DataNum;
	}

	public void setDataNum(int dataNum) {
		DataNum = dataNum;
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

	/**
	 * Object.clone makes a shallow copy. All fields are Strings or primitives, and Strings are
	 * immutable, so the copy shares no mutable state with the original. Because the class
	 * implements Cloneable, the catch branch, which would return null, is not reached.
	 */
	@Override
	public Object clone() {
		Object o=null;
		try{
			o=super.clone();
		}catch(CloneNotSupportedException e){
			e.printStackTrace();
		}
		return o;
	}

	/**
	 * imageUUID and the five paging fields are left out of this output, so two records that differ
	 * only in those values print the same text.
	 */
	@Override
	public String toString() {
		return "LogInfo [ProjectName=" + ProjectName + ", UserName=" + UserName + ", MeterTpype=" + MeterType + ", MeterID=" + MeterID
				+ ", Flag=" + Flag + ", GroupNum=" + GroupNum + ", Sample=" + Sample + ", StartTime=" + StartTime + ", DataLength=" + DataLength
				+ ", AlarmData=" + AlarmData + ", EndTime=" + EndTime + ", DEL_Bstatus=" + DEL_Bstatus + ", Page=" + Page
				+ ", Vp_p=" + Vp_p + ", Vpp=" + Vpp + ", Frquency=" + Frquency + ", TiriggerIco=" + TiriggerIco + ", Speedsign=" + Speedsign+", Remarks="+Remarks+ "]";
	}
	
	
}
