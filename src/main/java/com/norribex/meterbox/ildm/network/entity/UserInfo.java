/*
 * Holds an account's fields as plain properties; setters store values unchanged and getters return
 * them, with no checks. returnParams travels with the account data in the same object, so one
 * instance holds both the outcome of the call and the account.
 */
package com.norribex.meterbox.ildm.network.entity;

/** An account as the cloud returns it; returnParams 1 means the call succeeded. */
public class UserInfo {
	/**
	 * An instance never filled in reads 0 here, so it does not count as the success value.
	 */
	private int returnParams;
	private String userName;
	/**
	 * The password is stored and returned exactly as set, with no transformation in this class.
	 */
	private String userPassword;
	private String userEmail;
	/**
	 * Birthday, height and weight are text rather than dates or numbers, so no parsing or unit
	 * handling happens here.
	 */
	private String userBirthday;
	private String userAddress;
	private String userHeight;
	private String userWeight;
	/**
	 * userScore and spacePercent are ints that read 0 until set; userSpace, by contrast, is text.
	 */
	private int userScore;
	private String userHeadImg;
	private String userRealName;
	private String userSpace;
	/**
	 * spacePercent is not derived from userSpace here; the two are set independently.
	 */
	private int spacePercent;
	/**
	 * uuid, faceback and meterType are free strings with no format checked.
	 */
	private String uuid;
	private String faceback;
	private String meterType;

	public int getReturnParams() {
		return returnParams;
	}

	public void setReturnParams(int returnParams) {
		this.returnParams = returnParams;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public String getUserEmail() {
		return userEmail;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	public String getUserBirthday() {
		return userBirthday;
	}

	public void setUserBirthday(String userBirthday) {
		this.userBirthday = userBirthday;
	}

	public String getUserAddress() {
		return userAddress;
	}

	public void setUserAddress(String userAddress) {
		this.userAddress = userAddress;
	}

	public String getUserHeight() {
		return userHeight;
	}

	public void setUserHeight(String userHeight) {
		this.userHeight = userHeight;
	}

	public String getUserWeight() {
		return userWeight;
	}

	public void setUserWeight(String userWeight) {
		this.userWeight = userWeight;
	}

	public int getUserScore() {
		return userScore;
	}

	public void setUserScore(int userScore) {
		this.userScore = userScore;
	}

	public String getUserHeadImg() {
		return userHeadImg;
	}

	public void setUserHeadImg(String userHeadImg) {
		this.userHeadImg = userHeadImg;
	}

	public String getUserRealName() {
		return userRealName;
	}

	public void setUserRealName(String userRealName) {
		this.userRealName = userRealName;
	}

	public String getUserSpace() {
		return userSpace;
	}

	public void setUserSpace(String userSpace) {
		this.userSpace = userSpace;
	}

	public int getSpacePercent() {
		return spacePercent;
	}

	public void setSpacePercent(int spacePercent) {
		this.spacePercent = spacePercent;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getFaceback() {
		return faceback;
	}

	public void setFaceback(String faceback) {
		this.faceback = faceback;
	}

	public String getMeterType() {
		return meterType;
	}

	public void setMeterType(String meterType) {
		this.meterType = meterType;
	}
}
