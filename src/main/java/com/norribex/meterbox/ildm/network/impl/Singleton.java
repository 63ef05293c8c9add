/*
 * Holds the process-wide HttpClient, built once by HttpclientPool when the class is first
 * initialised. It also holds one lazily created instance that carries an executor and several
 * boolean flags, which sync code sets and reads. getInstance checks for null without locking, and
 * only syncInit, which is synchronized, checks again and creates the instance. Concurrent first
 * calls therefore create just one Singleton.
 */
package com.norribex.meterbox.ildm.network.impl;

import java.util.concurrent.ExecutorService;

import org.apache.http.client.HttpClient;

/**
 * 
 * 创建全局的 HttpClient
 */
public class Singleton {

	/**
	 * 请求服务器httpClient
	 */
	public static final HttpClient httpClient = HttpclientPool.getHttpClient();

	/* 创建一个可重用固定线程数的线程池 */
	private ExecutorService exec;

	/* 获取cpu */
	public static int cpuNums = Runtime.getRuntime().availableProcessors();
	public static int POOL_SIZE = 3;

	/**
	 * 在波形表保存是否从服务器下载过
	 */
	private boolean is_SingleUpdate;

	/**
	 * 同时同步分页的码值的
	 */
	private boolean sing_Subpackage;


	public boolean isSing_Subpackage() {
		return sing_Subpackage;
	}

	public void setSing_Subpackage(boolean sing_Subpackage) {
		this.sing_Subpackage = sing_Subpackage;
	}

	public boolean isRemoveFlag() {
		return removeFlag;
	}

	public void setRemoveFlag(boolean removeFlag) {
		this.removeFlag = removeFlag;
	}

	/**
	 * 在波形表保存是否删除,处理同步与事件的冲突
	 */
	private boolean removeFlag;

	public boolean isIs_SingleUpdate() {
		return is_SingleUpdate;
	}

	public void setIs_SingleUpdate(boolean is_SingleUpdate) {
		this.is_SingleUpdate = is_SingleUpdate;
	}

	/**
	 * 判断同步线程是否存在
	 */
	private boolean singBool;

	/**
	 * exec starts null and changes only through setExec, so getExec returns null until some caller
	 * supplies an executor.
	 */
	public ExecutorService getExec() {
		return exec;
	}

	public void setExec(ExecutorService exec) {
		this.exec = exec;
	}

	/**
	 * All boolean flags start false and are plain fields; each getter returns whatever the last
	 * setter stored.
	 */
	public boolean isSingBool() {
		return singBool;
	}

	public void setSingBool(boolean singBool) {
		this.singBool = singBool;
	}

	/**
	 * Private, so the only instance comes from syncInit.
	 */
	private Singleton() {
	}

	private static Singleton instance = null;

	public static Singleton getInstance() {
		if (instance == null) {
			syncInit();
		}
		return instance;
	}

	/**
	 * After the first creation this does nothing, because the second null check, made under the
	 * lock, sees the existing instance.
	 */
	public static synchronized void syncInit() {
		if (instance == null) {
			instance = new Singleton();
		}
	}
}
