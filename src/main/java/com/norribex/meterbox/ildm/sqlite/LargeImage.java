/*
 * Holds one large image as raw bytes and as a Bitmap, together with its row id and uuid.
 */
package com.norribex.meterbox.ildm.sqlite;

import android.graphics.Bitmap;

public class LargeImage {

	private byte[] imageData;
	/**
	 * Kept separately from imageData. Setting either one does not fill in or change the other.
	 */
	private Bitmap image;
	private int rowID;
	private String uuid;
	
	
	public LargeImage(){
		
	}
	
	public LargeImage(byte[] imageData){
		this.imageData = imageData;
	}
	
	public byte[] getImageData() {
		return imageData;
	}

	public void setImageData(byte[] imageData) {
		this.imageData = imageData;
	}
	
	public Bitmap getImage() {
		return image;
	}

	public void setImage(Bitmap image) {
		this.image = image;
	}

	public int getRowID() {
		return rowID;
	}

	public void setRowID(int rowID) {
		this.rowID = rowID;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	
}
