/*
 * Extends LargeImage with string fields for a user name, a data type, a data point, draw points
 * and a large-image UUID, each starting as an empty string.
 */
package com.norribex.meterbox.ildm.sqlite;

public class DistanceImage extends LargeImage {

	/**
	 * Fixed version id, so serialized instances keep matching this class across compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 7318293780389198550L;
	/**
	 * Empty-string defaults mean getters on a default-built object return "" rather than null.
	 */
	private String userName = "";
	private String dataType = "";
	private String dataPoint = "";
	private String drawPoints = "";
	private String largeImageUUID = ""; 

	public DistanceImage() {
	}

	/**
	 * The image bytes go to LargeImage's constructor; userName and largeImageUUID stay empty until
	 * set.
	 */
	public DistanceImage(String dataType, String dataPoint, String drawPoints,
			byte[] image) {
		super(image);
		this.dataType = dataType;
		this.dataPoint = dataPoint;
		this.drawPoints = drawPoints;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getDataPoint() {
		return dataPoint;
	}

	public void setDataPoint(String dataPoint) {
		this.dataPoint = dataPoint;
	}

	public String getDrawPoints() {
		return drawPoints;
	}

	public void setDrawPoints(String drawPoints) {
		this.drawPoints = drawPoints;
	}

	public String getLargeImageUUID() {
		return largeImageUUID;
	}

	public void setLargeImageUUID(String largeImageUUID) {
		this.largeImageUUID = largeImageUUID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * userName, largeImageUUID and the LargeImage fields are left out of this text.
	 */
	@Override
	public String toString() {
		return "DistanceImage [dataType=" + dataType + ", dataPoint="
				+ dataPoint + ", drawPoints=" + drawPoints + "]";
	}
	
}
