/*
 * Carries the three registration fields as plain properties; setters store values unchanged and
 * getters return them, so unset fields read null.
 */
package com.norribex.meterbox.ildm.network.entity;

/** A new account: name, password and e-mail. */
public class UserRegister {
	private String userName;
	private String password;
	private String email;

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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
