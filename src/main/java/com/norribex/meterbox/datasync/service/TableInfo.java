package com.norribex.meterbox.datasync.service;

import java.util.ArrayList;
import java.util.List;

/**
 * A table as DbSyncUtil.getTableInfo reads it from its CREATE text: name, primary key and the
 * other columns with their types, in their order.
 */
public class TableInfo {
	private String tableName;
	private String primaryKeyName;
	private String primaryKeyType;
	private boolean isAutoincrement;
	private List<String> columnName = new ArrayList<String>();
	private List<String> columnType = new ArrayList<String>();

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getPrimaryKeyName() {
		return primaryKeyName;
	}

	public void setPrimaryKeyName(String primaryKeyName) {
		this.primaryKeyName = primaryKeyName;
	}

	public String getPrimaryKeyType() {
		return primaryKeyType;
	}

	public void setPrimaryKeyType(String primaryKeyType) {
		this.primaryKeyType = primaryKeyType;
	}

	public boolean getIsAutoincrement() {
		return isAutoincrement;
	}

	public void setIsAutoincrement(boolean isAutoincrement) {
		this.isAutoincrement = isAutoincrement;
	}

	public void addColumn(String name, String type) {
		columnName.add(name);
		columnType.add(type);
	}

	public List<String> getColumnName() {
		return columnName;
	}

	public List<String> getColumnType() {
		return columnType;
	}

	/** The type of a column, the primary key's included; null for a name the table lacks. */
	public String findType(String name) {
		if (name.equals(primaryKeyName)) {
			return primaryKeyType;
		}
		int i = columnName.indexOf(name);
		return i < 0 ? null : columnType.get(i);
	}

	/** The columns other than the primary key, as "(c1,c2,...)". */
	public String getColumnNameList() {
		StringBuffer list = new StringBuffer("(");
		for (int i = 0; i < columnName.size(); i++) {
			list.append(i == 0 ? "" : ",").append(columnName.get(i));
		}
		return list.append(")").toString();
	}
}
