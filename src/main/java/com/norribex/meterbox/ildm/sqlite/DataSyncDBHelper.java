/*
 * Stores thumbnail sync records in one SQLite table, one row per ResourcesThumbnails, and copies
 * each row to and from that object. The table is created lazily in onOpen whenever tableIsExist
 * reports it missing, so each database open made by the other methods passes through that check
 * first. Every method opens the database, runs one insert, query, update or delete, and closes it
 * again. Errors are logged and turned into a default result such as -1, an empty list, null or
 * false instead of being thrown. Rows are addressed either by their own ID or by elementFK, the
 * row id of the linked record in another table.
 */
package com.norribex.meterbox.ildm.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.norribex.meterbox.ildm.network.entity.ResourcesThumbnails;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步数据库
 */
public class DataSyncDBHelper extends LogDBHelper {

	public final static String TAG = "DataSyncDBHelper";
	/**
	 * Table and column names are public non-final statics read each time SQL is built, so
	 * reassigning one changes every later statement and the create in onOpen.
	 */
	public static String TABLE_NAME = "DataSyncTable"; 
	/**
	 * Autoincrement primary key: insert never writes it, and both select methods copy it into
	 * rowID.
	 */
	public static String FIELD_ID = "ID";
	public static String FIELD_userName = "userName";
	//服务器表
	public static String FIELD_serverTableName = "serverTableName";
	//本地表
	public static String FIELD_clientTableName = "clientTableName";
	//服务器设置同步标识
	public static String FIELD_startTime = "startTime";
	//服务器删除标识
	public static String FIELD_endTime = "endTime";
	//本地更新同步标识
	public static String FIELD_updateStartTime = "updateStartTime";
	//本地删除标识，更新成功后根据此标识对本地图片资源执行直接删除操作
	public static String FIELD_updateEndTime = "updateEndTime";
	//服务器创建标识，此标识有值并且同步标识为空时，表示本地图片资源后续需要执行创建同步操作
	public static String FIELD_createTime = "createTime";
	//若此条图片资源需要执行删除操作，除此标识发生变化外，状态标识也会置为"D"，那么在同步过程中将不会扫描本行，可以根据
	//此列值做定期清理操作，如：将此列大于某个时间的清除
	public static String FIELD_deleteTime = "deleteTime";
	//此条数据（同步数据）正在进行或等待同步被标识，本列值为空则不同步
	public static String FIELD_status = "status";
	//服务器相同图片可被映射，若一个DataSyncTable可映射多张相同图片，则置“Y”
	public static String FIELD_replicable = "replicable";
	//一个DataSyncTable可映射多张相同图片的数量，若映射图片为一张，本字段应为空，同时FIELD_groupSet也应为空
	public static String FIELD_groupNum = "groupNum";
	//复用此条数据的映射关系,形式(r|id+r,...)
	public static String FIELD_groupSet = "groupSet";
	//外部表（smallImage）关联字段
	public static String FIELD_elementFK = "elementFK";
	
	public DataSyncDBHelper(Context context) {
		super(context);
	}

	/**
	 * The table is not built here but in onOpen, which also covers databases that already existed
	 * before this table did.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		super.onCreate(db);
	}
	
	/**
	 * 增加一条记录
	 * @param thumb
	 */
	public long insert(ResourcesThumbnails thumb) {
		// Stays -1 if anything throws; SQLiteDatabase.insert also returns -1 for a failed insert,
		// so callers test one value for both cases.
		long row_id = -1;
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			ContentValues cv = new ContentValues();
			cv.put(FIELD_userName, thumb.getUserName());
			cv.put(FIELD_serverTableName, thumb.getServerTableName());
			cv.put(FIELD_clientTableName, thumb.getClientTableName());
			cv.put(FIELD_startTime, thumb.getStartTime());
			cv.put(FIELD_endTime, thumb.getEndTime());
			cv.put(FIELD_updateStartTime, thumb.getUpdateStartTime());
			cv.put(FIELD_updateEndTime, thumb.getUpdateEndTime());
			cv.put(FIELD_createTime, thumb.getCreateTime());
			cv.put(FIELD_deleteTime, thumb.getDeleteTime());
			cv.put(FIELD_status, thumb.getStatus());
			cv.put(FIELD_replicable, thumb.getReplicable());
			cv.put(FIELD_groupNum, thumb.getGroupNum());
			cv.put(FIELD_groupSet, thumb.getGroupSet());
			// elementFK takes the linked row id; ID is left out so SQLite assigns it.
			cv.put(FIELD_elementFK, thumb.getElementRowID());
			row_id = db.insert(TABLE_NAME, null, cv);
			db.close();
		} catch (Exception e) {
			Log.e(TAG, "增加一条缩略图记录错误"+e.getMessage());
			if (db != null) {
				db.close();
			}
		}
		return row_id;
	}
	
	/**全部记录
	 * @param userName
	 * @return
	 */
	public List<ResourcesThumbnails> selectAll(String userName){
		String sql;
		String[] args = null;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		List<ResourcesThumbnails> list = new ArrayList<>();
		try {
			// A null userName returns every user's rows; otherwise the name is bound as a
			// parameter.
			if (userName==null) {
				sql = "select * from "+TABLE_NAME;
			}else{
				sql = "select * from "+TABLE_NAME+" where "+FIELD_userName+"=?";
				args = new String[] { userName };
			}
			db = this.getReadableDatabase();
			cursor = db.rawQuery(sql, args);
			// If any read in this loop throws, the catch closes everything and the rows already
			// added are still returned.
			while(cursor.moveToNext()){
				ResourcesThumbnails thumb = new ResourcesThumbnails();
				thumb.setUserName(cursor.getString(cursor.getColumnIndex(FIELD_userName)));
				thumb.setServerTableName(cursor.getString(cursor.getColumnIndex(FIELD_serverTableName)));
				thumb.setClientTableName(cursor.getString(cursor.getColumnIndex(FIELD_clientTableName)));
				thumb.setStartTime(cursor.getString(cursor.getColumnIndex(FIELD_startTime)));
				thumb.setEndTime(cursor.getString(cursor.getColumnIndex(FIELD_endTime)));
				thumb.setUpdateStartTime(cursor.getString(cursor.getColumnIndex(FIELD_updateStartTime)));
				thumb.setUpdateEndTime(cursor.getString(cursor.getColumnIndex(FIELD_updateEndTime)));
				thumb.setCreateTime(cursor.getString(cursor.getColumnIndex(FIELD_createTime)));
				thumb.setDeleteTime(cursor.getString(cursor.getColumnIndex(FIELD_deleteTime)));
				thumb.setStatus(cursor.getString(cursor.getColumnIndex(FIELD_status)));
				thumb.setReplicable(cursor.getString(cursor.getColumnIndex(FIELD_replicable)));
				// getInt on a NULL column gives 0, so a missing groupNum or elementFK reads back
				// as 0.
				thumb.setGroupNum(cursor.getInt(cursor.getColumnIndex(FIELD_groupNum)));
				thumb.setGroupSet(cursor.getString(cursor.getColumnIndex(FIELD_groupSet)));
				thumb.setElementRowID(cursor.getInt(cursor.getColumnIndex(FIELD_elementFK)));
				thumb.setRowID(cursor.getInt(cursor.getColumnIndex(FIELD_ID)));
				list.add(thumb);
			}
			cursor.close();
			db.close();
		} catch (Exception e) {
			Log.e(TAG, "查询全部记录错误"+e.getMessage());
			if (cursor != null) {
				cursor.close();
			}
			if(db != null){
				db.close();
			}
		}
		// Never null: empty when no row matches or the query fails before the first row.
		return list;
	}
	
	/**
	 * 根据RowID查询一条记录
	 * @param rowID
	 * @return
	 */
	public ResourcesThumbnails selectByRowID(int rowID){
		String sql;
		ResourcesThumbnails thumb = null;
		SQLiteDatabase db = null;
		Cursor cursor= null;
		try {
			// rowID is an int, so the concatenated text is always a plain number.
			sql = "select * from "+TABLE_NAME+" where "+FIELD_ID+"="+rowID;
			db = this.getReadableDatabase();
			cursor=db.rawQuery(sql, null);
			// ID is the primary key, so at most one row matches and only the first is read.
			if(cursor.moveToFirst()){
				thumb = new ResourcesThumbnails();
				thumb.setUserName(cursor.getString(cursor.getColumnIndex(FIELD_userName)));
				thumb.setServerTableName(cursor.getString(cursor.getColumnIndex(FIELD_serverTableName)));
				thumb.setClientTableName(cursor.getString(cursor.getColumnIndex(FIELD_clientTableName)));
				thumb.setStartTime(cursor.getString(cursor.getColumnIndex(FIELD_startTime)));
				thumb.setEndTime(cursor.getString(cursor.getColumnIndex(FIELD_endTime)));
				thumb.setUpdateStartTime(cursor.getString(cursor.getColumnIndex(FIELD_updateStartTime)));
				thumb.setUpdateEndTime(cursor.getString(cursor.getColumnIndex(FIELD_updateEndTime)));
				thumb.setCreateTime(cursor.getString(cursor.getColumnIndex(FIELD_createTime)));
				thumb.setDeleteTime(cursor.getString(cursor.getColumnIndex(FIELD_deleteTime)));
				thumb.setStatus(cursor.getString(cursor.getColumnIndex(FIELD_status)));
				thumb.setReplicable(cursor.getString(cursor.getColumnIndex(FIELD_replicable)));
				thumb.setGroupNum(cursor.getInt(cursor.getColumnIndex(FIELD_groupNum)));
				thumb.setGroupSet(cursor.getString(cursor.getColumnIndex(FIELD_groupSet)));
				thumb.setElementRowID(cursor.getInt(cursor.getColumnIndex(FIELD_elementFK)));
				thumb.setRowID(cursor.getInt(cursor.getColumnIndex(FIELD_ID)));
			} 
			cursor.close();
			db.close();
		} catch (Exception e) {
			Log.e(TAG, "查询一条数据错误"+e.getMessage());
			if (cursor != null) {
				cursor.close();
			}
			if(db != null){
				db.close();
			}
		}
		// null when no row has this ID or the query fails.
		return thumb;
	}
	
	
	/**
	 * 按主键rowID更新此条记录中非空的字段，除主键rowID、关联表主键elementRowID
	 * @param thumb
	 * @param rowID
	 */
	protected void updateByRowID(ResourcesThumbnails thumb, int rowID) {
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			String where = FIELD_ID + "=?";
			String[] whereValue = { Integer.toString(rowID) };
			ContentValues cv = new ContentValues();
			// An empty or null field means "leave unchanged", so no column can be cleared here.
			// replicable, groupNum, groupSet and elementFK are never written.
			if(!TextUtils.isEmpty(thumb.getStatus())){
				cv.put(FIELD_status,thumb.getStatus());
			} 
			if(!TextUtils.isEmpty(thumb.getUserName())){
				cv.put(FIELD_userName,thumb.getUserName());
			} 
			if(!TextUtils.isEmpty(thumb.getServerTableName())){
				cv.put(FIELD_serverTableName,thumb.getServerTableName());
			} 
			if(!TextUtils.isEmpty(thumb.getClientTableName())){
				cv.put(FIELD_clientTableName,thumb.getClientTableName());
			} 
			if(!TextUtils.isEmpty(thumb.getStartTime())){
				cv.put(FIELD_startTime,thumb.getStartTime());
			} 
			if(!TextUtils.isEmpty(thumb.getEndTime())){
				cv.put(FIELD_endTime,thumb.getEndTime());
			} 
			if(!TextUtils.isEmpty(thumb.getUpdateStartTime())){
				cv.put(FIELD_updateStartTime,thumb.getUpdateStartTime());
			} 
			if(!TextUtils.isEmpty(thumb.getUpdateEndTime())){
				cv.put(FIELD_updateEndTime,thumb.getUpdateEndTime());
			} 
			if(!TextUtils.isEmpty(thumb.getCreateTime())){
				cv.put(FIELD_createTime,thumb.getCreateTime());
			} 
			if(!TextUtils.isEmpty(thumb.getDeleteTime())){
				cv.put(FIELD_deleteTime,thumb.getDeleteTime());
			} 

			// If every field was empty, cv is empty and SQLiteDatabase.update throws on empty
			// values. The catch then ends the open transaction, so nothing is written.
			db.beginTransaction();
			db.update(TABLE_NAME, cv, where, whereValue);
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		} catch (Exception e) {
			Log.e(TAG, "更新一条同步记录错误"+e.getMessage());
			if(db != null){
				// The failure may come before beginTransaction, so end a transaction only when one
				// is open.
				if (db.inTransaction()) {
					db.endTransaction();
				}
				db.close();
			}
		}
	}
	
	/**
	 * 将原用户名的thumb记录改为新用户名
	 * @param oldName 原用户名
	 * @param newName 修改的用户名
	 */
	@Override
	public void updateUserName(String oldName, String newName){
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			String where = FIELD_userName + "=?";
			String[] whereValue = { oldName };
			ContentValues cv = new ContentValues();
			cv.put(FIELD_userName, newName);
			// Renames every row owned by oldName in one statement; if no row matches, nothing
			// changes.
			db.beginTransaction();
			db.update(TABLE_NAME, cv, where, whereValue);
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		} catch (Exception e) {
			Log.e(TAG, "更新thumb用户名错误"+e.getMessage());
			if(db != null){
				db.close();
			}
		}
	}
	
	
	/**
	 * 按表主键elementFK更新图片资源同步状态
	 * @param elementFK thumb在大表主键
	 * @param status1 修改的thumb的同步状态
	 */
	public void updateStatus(int elementFK,String status1){
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			// Matches on elementFK, not ID, so every row linked to that element gets the new
			// status.
			String where = FIELD_elementFK + "=?";
			String[] whereValue = { Integer.toString(elementFK) };
			ContentValues cv = new ContentValues();
			cv.put(FIELD_status, status1);
			db.beginTransaction();
			db.update(TABLE_NAME, cv, where, whereValue);
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		} catch (Exception e) {
			Log.e(TAG, "更新thumb状态错误"+e.getMessage());
			if(db != null){
				db.close();
			}
		}
	}
	
	/**
	 * 更新一组thumb的标识；控制同步的开与关
	 * @param keys in条件使用， (id1,id2,......,idx)
	 * @param status  SynStatus ,同步可以启用、删除，通知更新同步状态
	 */
	protected void updateStatus(String keys,String status) { 
		SQLiteDatabase db = null;
		String sqlUpdate;
		try {
			db = this.getWritableDatabase();
			// Both arguments are pasted into the SQL text: keys must already carry its brackets.
			// For example, keys "(3,7)" with status "D" runs: update DataSyncTable set status='D'
			// where elementFK in (3,7).
			sqlUpdate = "update "+TABLE_NAME+" set "+FIELD_status+"="+"'"+status+"'"+" where "+FIELD_elementFK+" in "+keys;
			db.beginTransaction();
			db.execSQL(sqlUpdate);
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		} catch (Exception e) {
			if (db != null) {
				if (db.inTransaction()) {
					db.endTransaction();
				}
				db.close();
			}
			Log.e(TAG, "更新一组thumb状态错误"+e.getMessage());
		}
	}
	
	
	
	/**删除此表*/
	public boolean deleteTable() {
		// Drops the table for all users at once; the next open recreates it empty through onOpen.
		SQLiteDatabase db = this.getWritableDatabase();
		String stuDrop = "DROP TABLE IF EXISTS " + TABLE_NAME;
		boolean state = false;
		try {
			db.execSQL(stuDrop);
			// True only when the DROP ran without an exception; a table that was already absent
			// also counts as success.
			state = true;
		} catch (Exception e) {
			if (db != null) {
				db.close();
			}
		}
		db.close();
		return state;
	}
	
	
	/**
	 * 根据主键rowID删除此表中指定记录
	 * @param rowID 主键
	 * @return
	 */
	protected boolean deleteByRowID(int rowID) {
		boolean result = false;
		SQLiteDatabase db = null;
		try {
			String where = FIELD_ID + "=?";
			String[] whereValue = { Integer.toString(rowID) };
			db = this.getWritableDatabase();
			// The deleted-row count is not checked, so true also means "no error" when no row had
			// this ID.
			db.delete(TABLE_NAME, where, whereValue);
			db.close();
			result =true;
		} catch (Exception e) {
			if (db != null) {
				db.close();
			}
			Log.e(TAG, "删除一条同步记录错误"+e.getMessage());
			result = false;
		}
		return result;
	}
	
	
	/**删除此表中ElementRowID
	 * @param elementRowID
	 * @return
	 */
	protected boolean deleteByElementRowID(int elementRowID) { 
		boolean result = false;
		SQLiteDatabase db = null;
		try {
			String where = FIELD_elementFK + "=?";
			String[] whereValue = { Integer.toString(elementRowID) };
			db = this.getWritableDatabase();
			// Removes every row linked to this element id, however many share it.
			db.delete(TABLE_NAME, where, whereValue);
			db.close();
			result =true;
		} catch (Exception e) {
			if (db != null) {
				db.close();
			}
			Log.e(TAG, "删除一条同步记录错误"+e.getMessage());
			result = false;
		}
		return result;
	}

	/**
	 * 批量删除
	 * 根据关联elementRowID删除，keys 为一组，需带括号，如 (id1,id2)
	 * @return
	 */
	protected boolean deleteByElementRowID(String keys) { 
		boolean result = false;
		SQLiteDatabase db = null;
		String sqlDelete;
		try { 
			db = this.getWritableDatabase();
			// keys uses the same bracketed form as updateStatus(String, String); for example,
			// "(4,5)" deletes rows whose elementFK is 4 or 5.
			sqlDelete = "delete from "+TABLE_NAME+" where "+FIELD_elementFK+" in "+keys;
			db.beginTransaction();
			db.execSQL(sqlDelete);
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
			result =true;
		} catch (Exception e) {
			if (db != null) {
				if (db.inTransaction()) {
					db.endTransaction();
				}
				db.close();
			}
			Log.e(TAG, "删除一组记录错误"+e.getMessage());
			result = false;
		}
		return result;
	}
	
	
	@Override
	public void onOpen(SQLiteDatabase db) {
		// 打开时若表不存在则创建
		super.onOpen(db);
		// This column list must stay in step with the names used in insert, updateByRowID and the
		// two select methods, since all of them address columns by these names.
		if (!tableIsExist(TABLE_NAME, db)) {
			try {
				String sql = "Create table " + TABLE_NAME + "(" + FIELD_ID
						+ " integer primary key autoincrement," 
						+ FIELD_userName + " text,"
						+ FIELD_serverTableName + " text," 
						+ FIELD_clientTableName + " text," 
						+ FIELD_startTime + " text," 
						+ FIELD_endTime+ " text," 
						+ FIELD_updateStartTime + " text," 
						+ FIELD_updateEndTime + " text," 
						+ FIELD_createTime + " text," 
						+ FIELD_deleteTime + " text," 
						+ FIELD_status + " text," 
						+ FIELD_replicable + " text," 
						+ FIELD_groupNum + " int," 
						+ FIELD_groupSet + " text," 
						+ FIELD_elementFK+ " int)";

				db.execSQL(sql);
			} catch (Exception e) {
				// A failed create is only logged; later statements then fail against the missing
				// table and return their defaults.
				Log.e(TAG, "创建同步表错误"+e.getMessage());
			}
		}
	}
	
}
