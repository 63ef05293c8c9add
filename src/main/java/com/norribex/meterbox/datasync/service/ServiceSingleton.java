/*
 * Keeps one process-wide ServiceSingleton that carries several boolean flags and an
 * ExecutorService slot, next to a static HttpClient taken from HttpclientPool when the class
 * loads. getInstance reads the static reference without a lock and calls the synchronized syncInit
 * only when it sees null. The executor stays null until setExec is called, so getExec returns null
 * before that.
 */
package com.norribex.meterbox.datasync.service;

import java.util.concurrent.ExecutorService;

import org.apache.http.client.HttpClient;

import com.norribex.meterbox.ildm.network.impl.HttpclientPool;

public class ServiceSingleton {
	
	public static final HttpClient  httpClient = HttpclientPool.getHttpClient();
	
	private boolean singBool;
	
	private boolean is_SingleUpdate;
	
	private boolean removeFlag;
	
    /**
     * Read once at class load; with POOL_SIZE it sizes the pool described below.
     */
    public static int cpuNums=Runtime.getRuntime().availableProcessors();
    /**
     * A pool for setExec has cpuNums * POOL_SIZE threads. For example, 4 processors give 12
     * threads.
     */
    public static int POOL_SIZE = 3;
  
    /**
     * The Instance.
     */
    private static ServiceSingleton instance = null;
    
    private boolean sing_Subpackage;

	private ExecutorService exec;
    
    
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
	public boolean isIs_SingleUpdate() {
		return is_SingleUpdate;
	}
	public void setIs_SingleUpdate(boolean is_SingleUpdate) {
		this.is_SingleUpdate = is_SingleUpdate;
	}
	public ExecutorService getExec() {
		return exec;
	}
	public void setExec(ExecutorService exec) {
		this.exec=exec;
	}
	public boolean isSingBool() {
		return singBool;
	}
	public void setSingBool(boolean singBool) {
		this.singBool = singBool;
	}
	/**
     * Instantiates a new singleton.
     */
    private ServiceSingleton() {
    }

    /**
     * Gets the single instance of Singleton.
     * @return single instance of SingletonServer
     */
    public static ServiceSingleton getInstance() {
        // This unlocked check is the fast path once the instance exists.
        if (instance == null) 
            syncInit();
        return instance;
    }

    /**
     * Sync Init
     */
    public synchronized   static void syncInit() {
        // Checked again inside the lock so that two threads that both saw null above still create
        // only one instance.
        if (instance == null) 
            instance = new ServiceSingleton();
    }
   
  
	
}
