/*
 * Holds one thumbnail sync row as plain properties; each setter stores its value unchanged and
 * each getter returns it, with no validation, so unset String fields read null and unset int
 * fields read 0.
 */
package com.norribex.meterbox.ildm.network.entity;

/** One row of the thumbnail sync table, and the thumbnail part of a sync quote. */
public class ResourcesThumbnails {
	private String userName;
	/**
	 * The row names a table twice, once for each side, and nothing here ties the two names
	 * together.
	 */
	private String serverTableName;
	private String clientTableName;
	/**
	 * Times are kept as strings, so their format and any comparison between start and end are left
	 * to the code that fills and reads them; nothing here parses them.
	 */
	private String startTime;
	private String endTime;
	private String updateStartTime;
	private String updateEndTime;
	private String createTime;
	private String deleteTime;
	private String status;
	/**
	 * replicable and status are free text, not booleans or enums, so any value is accepted.
	 */
	private String replicable;
	/**
	 * groupNum and groupSet are separate fields with no link enforced between them.
	 */
	private int groupNum;
	private String groupSet;
	/**
	 * Both int identifiers default to 0 when unset, so 0 cannot be told apart from a missing
	 * value.
	 */
	private int elementRowID;
	private int rowID;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getServerTableName() {
		return serverTableName;
	}

	public void setServerTableName(String serverTableName) {
		this.serverTableName = serverTableName;
	}

	public String getClientTableName() {
		return clientTableName;
	}

	public void setClientTableName(String clientTableName) {
		this.clientTableName = clientTableName;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getUpdateStartTime() {
		return updateStartTime;
	}

	public void setUpdateStartTime(String updateStartTime) {
		this.updateStartTime = updateStartTime;
	}

	public String getUpdateEndTime() {
		return updateEndTime;
	}

	public void setUpdateEndTime(String updateEndTime) {
		this.updateEndTime = updateEndTime;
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

	public int getGroupNum() {
		return groupNum;
	}

	public void setGroupNum(int groupNum) {
		this.groupNum = groupNum;
	}

	public String getGroupSet() {
		return groupSet;
	}

	public void setGroupSet(String groupSet) {
		this.groupSet = groupSet;
	}

	public int getElementRowID() {
		return elementRowID;
	}

	public void setElementRowID(int elementRowID) {
		this.elementRowID = elementRowID;
	}

	public int getRowID() {
		return rowID;
	}

	public void setRowID(int rowID) {
		this.rowID = rowID;
	}
}
