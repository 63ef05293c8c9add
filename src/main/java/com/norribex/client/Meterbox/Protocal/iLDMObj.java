package com.norribex.client.Meterbox.Protocal;

import java.io.Serializable;

/**
 * One reading of the iLDM meter: its four display lines, the measuring mode (RecMode) and the
 * reference edge (MeasureLocation: 1 top, 2 bottom, 3 end, 4 tripod). ProtocaliLDM fills it from
 * a frame.
 */
public class iLDMObj implements Serializable {
	private static final long serialVersionUID = 1L;

	private int recMode;
	private int measureLocation;
	private String strDataline1 = "";
	private String strDataline2 = "";
	private String strDataline3 = "";
	private String strDataline4 = "";

	public int getRecMode() {
		return recMode;
	}

	public void setRecMode(int recMode) {
		this.recMode = recMode;
	}

	public int getMeasureLocation() {
		return measureLocation;
	}

	public void setMeasureLocation(int measureLocation) {
		this.measureLocation = measureLocation;
	}

	public String getStrDataline1() {
		return strDataline1;
	}

	public void setStrDataline1(String strDataline1) {
		this.strDataline1 = strDataline1 == null ? "" : strDataline1;
	}

	public String getStrDataline2() {
		return strDataline2;
	}

	public void setStrDataline2(String strDataline2) {
		this.strDataline2 = strDataline2 == null ? "" : strDataline2;
	}

	public String getStrDataline3() {
		return strDataline3;
	}

	public void setStrDataline3(String strDataline3) {
		this.strDataline3 = strDataline3 == null ? "" : strDataline3;
	}

	public String getStrDataline4() {
		return strDataline4;
	}

	public void setStrDataline4(String strDataline4) {
		this.strDataline4 = strDataline4 == null ? "" : strDataline4;
	}
}
