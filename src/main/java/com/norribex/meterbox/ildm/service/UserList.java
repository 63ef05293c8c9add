/*
 * Keeps a most-recent-first list of up to MAX_USER_COUNT saved logins in the Meterbox_default
 * preferences, as numbered keys User0, Pass0, User1 and so on. The name-and-password save reads
 * the list, moves the user to the front or adds them, drops the last entry when the list is full,
 * and writes it back slot by slot.
 */
package com.norribex.meterbox.ildm.service;

import android.content.Context;

import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserList {
	
	public static final String USER = "User"; //用户名
	public static final String PASS = "Pass"; //密码
	
	/**
	 * Non-final, and getUserList reads only slots below it, so a higher slot is ignored even if
	 * stored.
	 */
	public static int MAX_USER_COUNT = 3; //用户最大个数

	/**
	 * 获取用户列表
	 * @return 用户列表
	 */
	public static List<Map<String, String>> getUserList(Context context) {
		SharedPreferencesUtil defaultSPU = new SharedPreferencesUtil(context, "Meterbox_default");
		List<Map<String, String>> list = new ArrayList<Map<String,String>>();
		for(int i=0; i<MAX_USER_COUNT; i++) {
			String userName = defaultSPU.get(USER + i);
			// An empty or missing name skips its slot without ending the scan.
			if(userName != null && !userName.equals("")) {
				String password = defaultSPU.get(PASS + i);
				Map<String, String> map = new HashMap<String, String>();
				map.put(USER, userName);
				map.put(PASS, password);
				list.add(map);
			}
		}
		return list;
	}
	
	/**
	 * 保存用户列表
	 * @param list 用户列表
	 */
	public static void saveUserList(Context context, List<Map<String, String>> list) {
		SharedPreferencesUtil defaultSPU = new SharedPreferencesUtil(context, "Meterbox_default");
		// Writes slots 0 to size-1 only; higher slots keep whatever they held before.
		for(int i=0; i<list.size(); i++) {
			Map<String, String> map = list.get(i);
			defaultSPU.put(USER + i, map.get(USER));
			defaultSPU.put(PASS + i, map.get(PASS));
		}
	}
	
	/**
	 * 存储用户
	 * @param context 上下文
	 * @param userName 用户名
	 * @param passWord 密码
	 */
	public static void saveUserList(Context context, String userName, String passWord) {
		Map<String, String> map = new HashMap<String, String>();
		map.put(USER, userName);
		map.put(PASS, passWord);
		
		List<Map<String, String>> list = getUserList(context);
		
		if(list.size() == 0) {
			list.add(map);
			saveUserList(context, list);
		}else {
			boolean isFind = false;
			for(int i=0; i<list.size(); i++) {
				// Matches by user name only, so a returning user gets the new password and moves
				// to the front.
				if(list.get(i).get(USER).equals(userName)) { //找到相同数据
					list.remove(i); //将该用户删除
					isFind = true;
					break;
				}
			}
			// E.g. list [a,b,c] and new user d: c is dropped and d goes to index 0, giving
			// [d,a,b]; a returning user was already removed, so nothing else is dropped.
			if(!isFind && list.size() == MAX_USER_COUNT) { //如果没有登录过且已为最大用户数，则把最后一个用户删除
				list.remove(MAX_USER_COUNT - 1);
			}
			list.add(0, map);
			saveUserList(context, list);
		} 
	}
}
