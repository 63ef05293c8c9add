/*
 * Shared constants for server upload: string keys whose values equal their own names, an integer
 * code, a count and an action string. There is no logic; callers read the fields directly.
 */
package com.norribex.meterbox.ildm.network.entity;

/**
 * 服务器上传 标识Flag
 * 
 */
public class NetworkFlag {
	public static final int RETURNPARAMS = 1000;
	public static String BROADCASDFLAG = "BROADCASDFLAG";
	public static String BROAD_STATE = "BROAD_STATE";
	public static String BROAD_MAPID = "BROAD_MAPID";
	public static String TABLEKEYS = "TABLEKEYS";
	public static String TABLENAME = "TABLENAME";
	public static String BROAD_PACKAGESIZE = "BROAD_PACKAGESIZE";
	public static String BROAD_ROWNUM = "BROAD_ROWNUM";
	public static String BROAD_SUCCESS = "BROAD_SUCCESS";
	public static String BROAD_REPEAT = "BROAD_REPEAT";
	/**
	 * Not final, unlike RETURNPARAMS, so any code can reassign this count of 500, and every later
	 * reader of the field sees the new value.
	 */
	public static int UPLOADNUM = 500;
	public static final String NetworkAciton = "com.norribex.upload.action";
	public static final String GROUPNUM="GROUPNUM";
	public static final String PLD_MultiMETER_0231="PLD_MultiMETER_0231";
	public static final String PLD_MultiMETER_0232="PLD_MultiMETER_0232";
	public static final String PLD_MultiMETER_0233="PLD_MultiMETER_0233";
	public static final String PLD_OSCILLOMETER_0231="PLD_OSCILLOMETER_0231";
	public static final String PLD_OSCILLOMETER_0232="PLD_OSCILLOMETER_0232";
}
