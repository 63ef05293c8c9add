/*
 * Holds one sync record as a plain mutable bean, with a getter and setter per field and a toString
 * that prints all seventeen fields. SyncInfoDBHerlper copies ten of these fields to and from its
 * SyncInfo table. Its updateByRowID treats null or empty strings and the int value -1 as "leave
 * unchanged".
 */
package com.norribex.meterbox.datasync.service;

public class SyncInfo {
    /**
     * The table's ID column is never copied into this field by selectByUserName, so objects read
     * from the table carry 0 here.
     */
    private int id;
	/**
     * 用户账户
     */
	private String userName;
	
	private String tableName;
	
	private String md5;
	
	private String keyType;
	
	/**
	 * -1 marks the local int key as unset: updateByRowID skips it, while both insert methods store
	 * -1 as the column value.
	 */
	private int keyIntLocal=-1;
	
	private String keyStringLocal;
	
	/**
	 * The same -1 rule holds for the server int key. For example, a SyncInfo with only
	 * keyIntServer set to 7 updates just that column.
	 */
	private int keyIntServer=-1;
	
	private String keyStringServer;
	
	private String localStatus;
	
	private String networkStatus;
	
	/**
	 * Starts at -1 and has no column in the SyncInfo table, so the table never stores or restores
	 * it.
	 */
	private int returnValue=-1;
	
	/**
	 * This field and the four after it have no table column either. Insert drops them, and objects
	 * built by selectByUserName leave them null.
	 */
	private String createTime;
	
	private String deleteTime;
	
	private String status;
	
	private String replicable;
	
	private String resourcesType;
	
	
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	public String getMd5() {
		return md5;
	}
	public void setMd5(String md5) {
		this.md5 = md5;
	}
	public String getKeyType() {
		return keyType;
	}
	public void setKeyType(String keyType) {
		this.keyType = keyType;
	}
	public int getKeyIntLocal() {
		return keyIntLocal;
	}
	public void setKeyIntLocal(int keyIntLocal) {
		this.keyIntLocal = keyIntLocal;
	}
	public String getKeyStringLocal() {
		return keyStringLocal;
	}
	public void setKeyStringLocal(String keyStringLocal) {
		this.keyStringLocal = keyStringLocal;
	}
	public int getKeyIntServer() {
		return keyIntServer;
	}
	public void setKeyIntServer(int keyIntServer) {
		this.keyIntServer = keyIntServer;
	}
	public String getKeyStringServer() {
		return keyStringServer;
	}
	public void setKeyStringServer(String keyStringServer) {
		this.keyStringServer = keyStringServer;
	}
	public String getLocalStatus() {
		return localStatus;
	}
	public void setLocalStatus(String localStatus) {
		this.localStatus = localStatus;
	}
	public String getNetworkStatus() {
		return networkStatus;
	}
	public void setNetworkStatus(String networkStatus) {
		this.networkStatus = networkStatus;
	}
	public int getReturnValue() {
		return returnValue;
	}
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getDeleteTime() {
		return deleteTime;
	}
	public void setDeleteTime(String deleteTime) {
		this.deleteTime = deleteTime;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}	
	
	public String getReplicable() {
		return replicable;
	}
	public void setReplicable(String replicable) {
		this.replicable = replicable;
	}
	public String getResourcesType() {
		return resourcesType;
	}
	public void setResourcesType(String resourcesType) {
		this.resourcesType = resourcesType;
	}	
	@Override
	public String toString() {
		return "SyncInfo [id=" + id + ", userName=" + userName
				+ ", tableName=" + tableName + ", md5=" + md5 + ", keyType="
				+ keyType + ", keyIntLocal=" + keyIntLocal
				+ ", keyStringLocal=" + keyStringLocal + ", keyIntServer="
				+ keyIntServer + ", keyStringServer=" + keyStringServer
				+ ", localStatus=" + localStatus + ", networkStatus="
				+ networkStatus + ", returnValue=" + returnValue
				+ ", createTime=" + createTime + ", deleteTime=" + deleteTime
				+ ", status=" + status + ", replicable=" + replicable
				+ ", resourcesType=" + resourcesType + "]";
	}	
	
}
