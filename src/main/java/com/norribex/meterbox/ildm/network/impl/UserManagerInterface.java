/*
 * Contract for the cloud user-account calls: login and meter-type lookup return a UserInfo, and
 * the other four return an int code from the server reply.
 */
package com.norribex.meterbox.ildm.network.impl;

import com.norribex.meterbox.ildm.network.entity.UserInfo;
import com.norribex.meterbox.ildm.network.entity.UserRegister;

public interface UserManagerInterface {
	public UserInfo userLogin(String msgHead, String username, String password);

	public int userRegister(String msgHead, UserRegister userRegister);

	public int userCheckedByName(String msgHead, String userName);

	public int updateUserInfo(String msgHead, UserInfo userInfo);

	public int sendFeedbackToCloud(String msgHead, UserInfo userInfo);

	public UserInfo selectUserMeterType(String msgHead, String username);
}
