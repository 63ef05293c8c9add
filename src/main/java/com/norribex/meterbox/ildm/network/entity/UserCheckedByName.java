package com.norribex.meterbox.ildm.network.entity;

/** A name to check against the accounts already registered. */
public class UserCheckedByName {
	private String userName;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
