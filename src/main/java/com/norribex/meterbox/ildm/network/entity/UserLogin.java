package com.norribex.meterbox.ildm.network.entity;

/** A login or meter type request: the account name and its password. */
public class UserLogin {
	private String userName;
	private String password;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
