/*
 * Holds string key names, fixed values and request codes for the user-management code, plus
 * mutable static state for one cloud-sync notification. Nothing here reads or writes the keys;
 * callers pass these constants wherever they store or look up a value. The notification fields are
 * shared statics, so every caller sees and changes the same objects. cloudnotifimanager starts as
 * null and must be assigned before anything uses it.
 */
package com.norribex.meterbox.ildm.service;

import android.app.Notification;
import android.app.NotificationManager;

public class UserManagerFlag {
	/**
	 * FINDPASSWOD is spelled as it stands, so look this key up through the constant rather than by
	 * retyping the name.
	 */
	public final static String PASSWORDTYPE = "passwordType";
	public final static String FINDPASSWOD = "findPassword";
	public final static String UPDATETYPE = "updateType";

	public final static String SUCCESS = "Success";
	public final static String FAILED = "Failed";

	public final static String USERNAME = "UserName";
	public final static String PASSWORD = "Password";
	public final static String LOGIN_MODE = "LoginMode";
	public final static String USERREGISTER = "USERREGISTER";

	public final static String CLOUDMODE = "CloudMode";
	public final static String USEREMAIL = "UserEmail";
	public final static String METERTYPE = "MeterType";
	public final static String IMAGE_WIDTH = "ImageWidth";
	public final static String IMAGE_HEIGHT = "ImageHeight";
	public final static String EMAILTYPE = "emailType";
	public final static String RETURNPARAMS = "RETURNPARAMS";
	public final static String USERSPACE = "UserSpace";
	public final static String SPACEPERCENT = "SpacePercent";

	/**
	 * These flags are stored as text, so compare stored values with equals against these
	 * constants.
	 */
	public final static String VALUE_YES = "YES";
	public final static String VALUE_NO = "NO";
	public final static String IS_USE_2G_SYNC = "Is_Use_2G_Sync";

	/**
	 * Three numbered user/password key pairs. The stored suffix runs 0 to 2 while the constant
	 * names say ONE to THREE, so slot n uses User{n} and Pass{n}; for example, USER_TWO is
	 * "User1".
	 */
	public final static String USER_ONE = "User0";
	public final static String USER_TWO = "User1";
	public final static String USER_THREE = "User2";
	public final static String PASS_ONE = "Pass0";
	public final static String PASS_TWO = "Pass1";
	public final static String PASS_THREE = "Pass2";
	public final static String USER_EXIST = "UserExist";

	/**
	 * Action string for the broadcast; BROADCASTFLAG then carries which activity's event it is.
	 */
	public static final String BROADCASTACTION = "com.norribex.usermanager.action";
	// 此flag 负责权分发 各activity的广播事件
	public static final String BROADCASTFLAG = "BROADCASTFLAG";
	// 此flag 为国际通用跳转到主界面的时候，当前用户重名检测
	public static final String CURRENTNAME = "CURRENTNAME";

	public final static String LOGIN_XMLNAME = "Meterbox_default";

	/***** 注册 *******/
	public final static String PLD_USER_REGISTER = "PLD_USER_0130";
	/**** 登录 ******/
	public final static String PLD_USER_LOGIN = "PLD_USER_0100";
	/**** 更新email ******/
	public final static String PLD_USER_UPDATE_EMAIL = "PLD_USER_0111";
	/**** 更新password ******/
	public final static String PLD_USER_UPDATE_PASS = "PLD_USER_0110";
	/***** 用户信息写入 *******/
	public final static String PLD_USER_UPDATE_USER = "PLD_USER_0103";
	/***** 用户名检测 *******/
	public final static String PLD_USER_NAMECHECK = "PLD_USER_0102";
	/***** 用户反馈 *******/
	public final static String PLD_USER_FEEDBACK = "PLD_USER_0140";

	/***** 同步上传通知 ******/
	public static Notification cloudnotification = new Notification();
	/**
	 * A fixed id means a later notify with the same id replaces the shown notification instead of
	 * adding a second one.
	 */
	public static int cloudnotification_id = 15173717;
	/**
	 * Stays null until some caller assigns a NotificationManager, so users of this field must set
	 * it or check it first.
	 */
	public static NotificationManager cloudnotifimanager = null;
	/**
	 * These equal Android's View.GONE and View.VISIBLE values, so they can be passed wherever a
	 * view visibility flag is expected.
	 */
	public static final int GONE = 0x00000008;
	public static final int VISIBLE = 0x00000000;

}
