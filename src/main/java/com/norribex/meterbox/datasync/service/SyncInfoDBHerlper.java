/*
 * Maps SyncInfo objects to rows of one eleven-column SyncInfo table, in an SQLite file whose name
 * the caller passes in. The table is created in onCreate, and again in onOpen whenever a
 * sqlite_master lookup finds it missing. Each data method is synchronized on the helper, opens the
 * database, does its work and closes the database before returning, on failure as well. Errors are
 * only logged, so a failing call looks like an empty list, a false result or no effect at all. The
 * version stays 1 and onUpgrade does nothing, so schema changes have no migration path yet.
 */
package com.norribex.meterbox.datasync.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SyncInfoDBHerlper extends SQLiteOpenHelper {
    /**
     * The table and column names below are concatenated into every SQL string and used as
     * ContentValues and cursor keys. Renaming one does not rename a column in databases that
     * already exist.
     */
    private String TABLE_NAME="SyncInfo";
    //primary key
    private String FIELD_ID="ID";
	/**
     * 表名称
     */
	private String FIELD_TABLENAME="TableName";
	/**
     * 用户账户
     */
	private String FIELD_USERNAME="UserName";
	/**
     * MD5
     */
	private String FIELD_MD5="MD5";
	/**
     * 主键类型
     */
    private String FIELD_PRIMARYKEY_TYPE="PrimaryKey_Type";
	/**
     * 主键int类型值
     */
	private String FIELD_PRIMARYKEY_INT="PrimaryKeyInt";
	/**
     * 主键String类型值
     */
	private String FIELD_PRIMARYKEY_STRING="PrimarykeyString";
	/**
     * 主键int类型值Server
     */
	private String FIELD_PRIMARYKEY_INT_SERVER="PrimaryKeyInt_Server";
	/**
     * 主键String类型值Server
     */
	private String FIELD_PRIMARYKEY_STRING_SERVER="PrimarykeyString_Server";
	/** 
     * 本地状态
     */    
	private String FIELD_LOCAL_STATUS="LocalStatus";
	
	/** 
     * 网络状态
     */    
	private String FIELD_NETWORK_STATUS="NetworkStatus";
	
	 
	 public final static String TAG = "SyncInfoDBHerlper";
	 /**
	  * Raising this makes SQLiteOpenHelper call onUpgrade, which is empty, so the version bump
	  * alone changes no schema.
	  */
	 private static final int DATABASE_VERSION = 1;
	
	public SyncInfoDBHerlper(Context context, String database_name){
		super(context,database_name, null, DATABASE_VERSION);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {

		try{				
			// "integer primary key" makes ID an alias of the rowid. Inserts that leave it out get
			// the next rowid, and that number is what updateByRowID and deleteByRowID take.
			String sql = "Create table "+TABLE_NAME+ "("+FIELD_ID+" integer primary key,"
														+FIELD_USERNAME+" text,"
														+FIELD_TABLENAME+" text,"
														+FIELD_MD5+" text,"
														+FIELD_PRIMARYKEY_TYPE+" text,"
														+FIELD_PRIMARYKEY_INT+ " int,"
														+FIELD_PRIMARYKEY_STRING+" text,"
														+FIELD_PRIMARYKEY_INT_SERVER+ " int,"
														+FIELD_PRIMARYKEY_STRING_SERVER+" text,"
														+FIELD_LOCAL_STATUS+" text," 
														+FIELD_NETWORK_STATUS+" text)";
			db.execSQL(sql);
		}
		catch(Exception e){
			// Only logged. onOpen checks for the table on every open and creates it then if this
			// step failed.
			Log.e(TAG, "创建SyncInfo表错误"+e.getMessage());
		}
	}
	
	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		
		// Covers a file that already exists at version 1 but has no SyncInfo table, for example
		// after onCreate failed.
		if(!tableIsExist(TABLE_NAME,db)){
			try{				
				String sql = "Create table "+TABLE_NAME+ "("+FIELD_ID+" integer primary key,"
															+FIELD_USERNAME+" text,"
															+FIELD_TABLENAME+" text,"
															+FIELD_MD5+" text,"
															+FIELD_PRIMARYKEY_TYPE+" text,"
				                                            +FIELD_PRIMARYKEY_INT+ " int,"
															+FIELD_PRIMARYKEY_STRING+" text,"
				                                            +FIELD_PRIMARYKEY_INT_SERVER+ " int,"
															+FIELD_PRIMARYKEY_STRING_SERVER+" text,"
															+FIELD_LOCAL_STATUS+" text," 
				                                            +FIELD_NETWORK_STATUS+" text)";
				db.execSQL(sql);
			}
			catch(Exception e){
				Log.e(TAG, "创建SyncInfo表错误"+e.getMessage());
			}
		}
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
   /**
    * 批量插入
    * @param list
    */
   public synchronized void insert(List<SyncInfo> list){
	   SQLiteDatabase db=null;
		try{
			db=getWritableDatabase();
			for(int i=0;i<list.size();i++)
			{
				SyncInfo info = list.get(i);   
				ContentValues cv = new ContentValues();  
				cv.put(FIELD_USERNAME, info.getUserName());
				cv.put(FIELD_TABLENAME, info.getTableName());
				cv.put(FIELD_MD5, info.getMd5());
				cv.put(FIELD_PRIMARYKEY_TYPE, info.getKeyType());
				cv.put(FIELD_PRIMARYKEY_INT, info.getKeyIntLocal());
				cv.put(FIELD_PRIMARYKEY_STRING, info.getKeyStringLocal());
				cv.put(FIELD_PRIMARYKEY_INT_SERVER, info.getKeyIntServer());
				cv.put(FIELD_PRIMARYKEY_STRING_SERVER, info.getKeyStringServer());
				cv.put(FIELD_LOCAL_STATUS, info.getLocalStatus());
				cv.put(FIELD_NETWORK_STATUS, info.getNetworkStatus());
				// Returns the new rowid, or -1 when the row is rejected without an exception; both
				// are discarded here.
				db.insert(TABLE_NAME, null, cv);
			}
			db.close();
		}
		catch(Exception e){
			Log.e(TAG, "插入SyncInfo列表数据错误"+e.getMessage());
			if(db!=null){
				db.close();
			}
		}  
   }
	/**
	 * 插入
	 * @param info
	 */
	 public synchronized void insert(SyncInfo info){
		SQLiteDatabase db=null;
		try{
			db=getWritableDatabase();
			ContentValues cv = new ContentValues();  
			cv.put(FIELD_USERNAME, info.getUserName());
			cv.put(FIELD_TABLENAME, info.getTableName());
			cv.put(FIELD_MD5, info.getMd5());
			cv.put(FIELD_PRIMARYKEY_TYPE, info.getKeyType());
			cv.put(FIELD_PRIMARYKEY_INT, info.getKeyIntLocal());
			cv.put(FIELD_PRIMARYKEY_STRING, info.getKeyStringLocal());
			cv.put(FIELD_PRIMARYKEY_INT_SERVER, info.getKeyIntServer());
			cv.put(FIELD_PRIMARYKEY_STRING_SERVER, info.getKeyStringServer());
			cv.put(FIELD_LOCAL_STATUS, info.getLocalStatus());
			cv.put(FIELD_NETWORK_STATUS, info.getNetworkStatus());
			db.insert(TABLE_NAME, null, cv);
			db.close();			
		}
		catch(Exception e){
			Log.e(TAG, "插入SyncInfo数据错误"+e.getMessage());
			if(db!=null){
				db.close();
			}
		}
		
	}	
	
	/**
	 * 按用户名查询SyncInfo数据
	 * @return
	 */
	 public synchronized List<SyncInfo> selectByUserName(String userName){
		SQLiteDatabase db=null;
		Cursor cursor=null;
		List<SyncInfo> list=new ArrayList<SyncInfo>();
		try{			
			String sql="select * from "+TABLE_NAME+" where "+FIELD_USERNAME+"=?";
			db=this.getReadableDatabase();
			cursor=db.rawQuery(sql, new String[]{String.valueOf(userName)});				
			while (cursor.moveToNext()) {
				SyncInfo info=new SyncInfo();
				info.setUserName(cursor.getString(cursor.getColumnIndex(FIELD_USERNAME)));
				info.setTableName(cursor.getString(cursor.getColumnIndex(FIELD_TABLENAME)));
				info.setMd5(cursor.getString(cursor.getColumnIndex(FIELD_MD5)));
				info.setKeyType(cursor.getString(cursor.getColumnIndex(FIELD_PRIMARYKEY_TYPE)));
				// Cursor.getInt returns 0 for a NULL column here, so a row stored without an int
				// key reads back as 0, not -1.
				info.setKeyIntLocal(cursor.getInt(cursor.getColumnIndex(FIELD_PRIMARYKEY_INT)));
				info.setKeyStringLocal(cursor.getString(cursor.getColumnIndex(FIELD_PRIMARYKEY_STRING)));
				info.setKeyIntServer(cursor.getInt(cursor.getColumnIndex(FIELD_PRIMARYKEY_INT_SERVER)));
				info.setKeyStringServer(cursor.getString(cursor.getColumnIndex(FIELD_PRIMARYKEY_STRING_SERVER)));
				info.setLocalStatus(cursor.getString(cursor.getColumnIndex(FIELD_LOCAL_STATUS)));
				info.setNetworkStatus(cursor.getString(cursor.getColumnIndex(FIELD_NETWORK_STATUS)));
				list.add(info);
			}
			cursor.close();		
			db.close();
		}
		catch(Exception e){
			Log.e(TAG, "查询SyncInfo数据错误"+e.getMessage());
			if(cursor!=null){
				cursor.close();
			}
			if(db!=null){
				db.close();
			}
		}
		// After a failure this still returns whatever rows were read before it, possibly none.
		return list;
	}
	
	/**
	 * 更新
	 * @param info
	 * @param rowID
	 */
	 public synchronized void updateByRowID(SyncInfo info,int rowID){
		SQLiteDatabase db=null;
		try{
			db=getWritableDatabase();				
			String where = FIELD_ID+"=?";
			String[] whereValue ={Integer.toString(rowID)};
			ContentValues cv = new ContentValues();  
			if(info.getTableName() != null && !info.getTableName().equals("")){
				cv.put(FIELD_TABLENAME, info.getTableName()); 
			}
			if(info.getUserName() != null && !info.getUserName().equals("")){
				cv.put(FIELD_USERNAME, info.getUserName()); 
			}
			if(info.getMd5() != null && !info.getMd5().equals("")){
				cv.put(FIELD_MD5, info.getMd5());
			}
			if(info.getKeyType() != null && !info.getKeyType().equals("")){
			    cv.put(FIELD_PRIMARYKEY_TYPE,info.getKeyType());
            }
			if(info.getKeyIntLocal() != -1){
				cv.put(FIELD_PRIMARYKEY_INT, info.getKeyIntLocal());
			}
			if(info.getKeyStringLocal() != null && !info.getKeyStringLocal().equals("")){
				cv.put(FIELD_PRIMARYKEY_STRING, info.getKeyStringLocal());
			}
			if(info.getKeyIntServer() != -1){
				cv.put(FIELD_PRIMARYKEY_INT_SERVER, info.getKeyIntServer());
			}
			if(info.getKeyStringServer() != null && !info.getKeyStringServer().equals("")){
				cv.put(FIELD_PRIMARYKEY_STRING_SERVER, info.getKeyStringServer());
			}
			if(info.getNetworkStatus() != null && !info.getNetworkStatus().equals("")){
				cv.put(FIELD_NETWORK_STATUS, info.getNetworkStatus());
			}
			if(info.getLocalStatus() != null && !info.getLocalStatus().equals("")){
				cv.put(FIELD_LOCAL_STATUS, info.getLocalStatus());
			}
			// The single update runs inside an explicit transaction that is marked successful
			// before it ends, so the change commits.
			db.beginTransaction();
			db.update(TABLE_NAME, cv, where , whereValue);
			db.setTransactionSuccessful(); 
			db.endTransaction();
			db.close();			
		}
		catch(Exception e){
			Log.e(TAG, "更新SyncInfo错误"+e.getMessage());
			if(db!=null){
				// Ending a transaction that was never marked successful rolls it back before the
				// database is closed.
				if(db.inTransaction()){
					db.endTransaction();
				}
				db.close();
			}
		}
		
	}
	
	/**
	 * 删除
	 * @param rowID
	 * @return
	 */
	 public synchronized boolean deleteByRowID(int rowID){
		boolean result = false;
		SQLiteDatabase db=null;
		try{			
			String where = FIELD_ID+"=?";	
			String[] whereValue ={Integer.toString(rowID)};	
			db=getWritableDatabase();
			db.delete(TABLE_NAME, where, whereValue);
			db.close();
			result = true;
		}
		catch(Exception e){
			if(db!=null){
				db.close();
			}
			Log.e(TAG, "删除SyncInfo记录错误"+e.getMessage());
		}
		return result;
		
	}
	
	/**
	 * 删除所有SyncInfo记录
	 * @return
	 */
	 public synchronized boolean deleteAllData(){
		boolean result = false;
		SQLiteDatabase db=null;
		try{			
			
			db = getWritableDatabase();
			String sqlDelete = "delete from "+TABLE_NAME;
			db.beginTransaction();
			db.execSQL(sqlDelete);
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
			result = true;
		}
		catch(Exception e){
			if(db!=null){
				db.close();
			}
			Log.e(TAG, "删除所有SyncInfo记录错误"+e.getMessage());
		}
		return result;
		
	}
	
	/**
   	 * 判断表是否存在
   	 */
    public boolean tableIsExist(String tablename,SQLiteDatabase db){
    	
    	boolean result = false;
    	if(tablename == null){
    		return false;
    	}
    	
    	Cursor cursor = null;
    	try{
    		String sql = "select count(*) as c from sqlite_master where type ='table' and name =? ";
    		cursor = db.rawQuery(sql, new String[]{tablename.trim()});
    		if(cursor.moveToNext()){
    			int count = cursor.getInt(0);
    			if(count>0){
    				result = true;
    			}
    		}
    		cursor.close();
    	}
    	catch(Exception e){
    		if(cursor!=null){
    			cursor.close();
    		}
    		Log.e(TAG,"判断表错误"+e.getMessage());
    	}
    	return result;
    }
}
