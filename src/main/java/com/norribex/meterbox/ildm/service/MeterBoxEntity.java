/*
 * Holds shared static values for the app: preference file and key names, network-type labels,
 * transfer counters and a request code. Most fields are non-final statics, so any class can change
 * them at run time; ServicesUtil.getNetworkStatus overwrites NETTYPE with one of the type labels
 * or NONET on each call.
 */
package com.norribex.meterbox.ildm.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MeterBoxEntity {
	/**
	 * Same numbers as Android's View.GONE and View.VISIBLE.
	 */
	public static final int GONE = 8;
	public static final int VISIBLE = 0;
	
	public static String ActionNetWork = "com.norribex.network.action";
	public static String NETWORKMESSAGE = "networkMessage";
	public static int flag = 0;
	
	public static List<Map<String, Object>> listUserMap = new ArrayList<Map<String, Object>>();
	
	//网络类型
	public static String NETTYPE = "NETTYPE"; 
	/**
	 * NETTYPE holds its own key name until getNetworkStatus first runs; after that it holds the
	 * label of the last probe, with TYPE_3G used for any mobile connection.
	 */
	public static String TYPE_WIFI = "TYPE_WIFI"; 
	public static String TYPE_3G = "TYPE_3G"; 
	public static String TYPE_2G = "TYPE_2G"; 
	public static String NONET = "NONET";
	
	//传输相关记录
	public static String PAYMENT ="0";  //传输付费记录
	public static int UPLOADNUM = 0; //上传数
	public static int SELECTNUM = 2; //2g下选择上传的数量
	public static int NOTUPLOAD = 1;//不传数据的状态
	
	//传输设置相关
	public static String DATAMODE = "DATAMODE"; 
	
	//用于初始存储配置文件
	public static String XML_DEFAULTFILE = "Meterbox_default";
	
	//USERLIST
	public static String XML_USERLIST = "METERBOX_USERLIST";
	public static String XMLSTR_USERNAME = "USERNAME";
	public static String XMLSTR_USERPWD = "USERPWD";
	
	public static String XMLSTR_IMGSELECTED = "IMGSELECTED";
	public static String XMLSTR_IMGEDIT = "IMGEDIT";
	
	//保存USERLIST的长度
	public static String XMLSTR_LISTUSERSIZE = "LISTUSERSIZE";
	
	//拍照结果传送需要的常量
	public static int REQUESTCODE = 100;
	
}
