/*
 * Stores small image records in one SQLite table and reads, updates and deletes them. onOpen
 * creates the table whenever it is missing, and getCreateSql builds the same statement. Each
 * method opens its own database handle through getWritableDatabase or getReadableDatabase and
 * closes it before returning. The one exception is selectAll, which hands back an open cursor. On
 * failure, methods log the error and return a fallback: -1, an empty or partial list, 0, null or
 * false.
 */
package com.norribex.meterbox.ildm.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ImageDBHelper extends LogDBHelper {

	public static final String TAG = "ImageDBHelper";
	
	/**
	 * These names appear both in the create statement and in every query, so renaming one after
	 * the table exists makes queries use a column the stored table does not have.
	 */
	public static String SMALL_IMAGE_TABLE = "DistanceImage";
	public static String FIELD_ImageData = "ImageData";
	public static String FIELD_DataType = "DataType";
	public static String FIELD_DrawPoint = "DrawPoints";
	public static String FIELD_DataPoint = "DataPoint";
	public static String FIELD_UUID = "uuid";
	/**
	 * Caches the create statement; onOpen and getCreateSql both fill it in.
	 */
	private String createSql;
	public ImageDBHelper(Context context){
		super(context);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		super.onCreate(db);
	}
	
	@Override
	public void onOpen(SQLiteDatabase db) {		
		super.onOpen(db);
		// onOpen runs on each open, so checking here also adds the table to a database file that
		// was created before this table existed.
		if(!tableIsExist(SMALL_IMAGE_TABLE, db)){
			try{
				String sql = "Create table " + SMALL_IMAGE_TABLE + "(" + FIELD_ID + " integer primary key autoincrement,"
						+ FIELD_ImageData + " blob," + FIELD_DataType + " text," + FIELD_DrawPoint + " text,"+FIELD_DataPoint+" text,"
						+ FIELD_UserName + " text,"+FIELD_UUID +" text,"+FIELD_ImageFK+" text)";
				createSql = sql;
				db.execSQL(createSql);
			}catch(Exception ex){
				Log.e(TAG, "创建小图表错误" + ex.getMessage());
			}
		}

	}
	
	@Override
	public String getCreateSql(){
		if(createSql==null){
			createSql = "Create table " + SMALL_IMAGE_TABLE + "(" + FIELD_ID + " integer primary key autoincrement,"
					+ FIELD_ImageData + " blob," + FIELD_DataType + " text," + FIELD_DrawPoint + " text,"+FIELD_DataPoint+" text,"
					+ FIELD_UserName + " text,"+FIELD_UUID +" text,"+FIELD_ImageFK+" text)";
		}
		return createSql;
	}

	/**
	 * 存储小图数据
	 */
	public long insert(DistanceImage smallImage){
		SQLiteDatabase db = null;
		long row_id = -1;
		try{
			db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(FIELD_UUID, smallImage.getUuid());
			values.put(FIELD_DataType, smallImage.getDataType());
			values.put(FIELD_DrawPoint, smallImage.getDrawPoints());
			values.put(FIELD_DataPoint, smallImage.getDataPoint());
			values.put(FIELD_ImageData,smallImage.getImageData());
			values.put(FIELD_UserName,smallImage.getUserName());
			values.put(FIELD_ImageFK, smallImage.getLargeImageUUID());
			row_id = db.insert(SMALL_IMAGE_TABLE, null, values);
			db.close();
		}
		catch(Exception ex){
			Log.e(TAG, "增加一条小图记录错误" + ex.getMessage());
			if(db!=null){
				db.close();
			}
		}
		return row_id;
	}
	
	
	/**
	 * A null userName selects every row; otherwise it is bound as a parameter. On success the
	 * cursor and database stay open, and the caller must close the cursor.
	 */
	public Cursor selectAll(String userName) {
		String sql;
		String[] selectionArgs = null;
		
		if(userName==null){
			sql = "select * from " + SMALL_IMAGE_TABLE;	
		}
		else{
			sql = "select * from " + SMALL_IMAGE_TABLE+" where "+ FIELD_UserName +"=?";
			selectionArgs = new String[]{ userName };
		}
		Cursor cursor = null;
		SQLiteDatabase db = null;
		boolean flag = false;
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery(sql, selectionArgs);
		} catch (Exception ex) {
			Log.e(TAG, "查询小图表全部记录错误" + ex.getMessage());
			if(flag) cursor.close();
			if(db!=null) db.close();
		}
		return cursor;
	}
	
	/**
	 * Each row is mapped to a DistanceImage by looking up columns by name. Rows are added to the
	 * list as they are read, so an exception partway through returns the rows read so far.
	 */
	public List<DistanceImage> selectAllSmallImage(String userName) {
		String sql;
		String[] selectionArgs = null;
		
		if(userName==null){
			sql = "select * from " + SMALL_IMAGE_TABLE;	
		}
		else{
			sql = "select * from " + SMALL_IMAGE_TABLE + " where "+ FIELD_UserName +"=?";
			selectionArgs = new String[]{ userName };
		}
		Cursor cursor = null;
		SQLiteDatabase db = null;
		List<DistanceImage> smallImageList = new ArrayList<DistanceImage>();
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery(sql, selectionArgs);
			while(cursor.moveToNext()){
				DistanceImage di = new DistanceImage();
				
				int dataIndex = cursor.getColumnIndex(FIELD_ID);
				int rowid = cursor.getInt(dataIndex);
				di.setRowID(rowid);
				
				dataIndex = cursor.getColumnIndex(FIELD_DataPoint);
				String dataPoint = cursor.getString(dataIndex);
				di.setDataPoint(dataPoint);
				
				dataIndex = cursor.getColumnIndex(FIELD_DataType);
				String dataType = cursor.getString(dataIndex);
				di.setDataType(dataType);
				
				dataIndex = cursor.getColumnIndex(FIELD_DrawPoint);
				String drawPoint = cursor.getString(dataIndex);
				di.setDrawPoints(drawPoint);
				
				dataIndex = cursor.getColumnIndex(FIELD_ImageData);
				byte[] imagedata = cursor.getBlob(dataIndex);
				di.setImageData(imagedata);	
				
				dataIndex = cursor.getColumnIndex(FIELD_UUID);
				String uuid = cursor.getString(dataIndex);
				di.setUuid(uuid);
				
				dataIndex = cursor.getColumnIndex(FIELD_ImageFK);
				String imageFK = cursor.getString(dataIndex);
				di.setLargeImageUUID(imageFK);
				
				dataIndex = cursor.getColumnIndex(FIELD_UserName);
				di.setUserName(cursor.getString(dataIndex));
				
				smallImageList.add(di);
			}
			cursor.close();
			db.close();
		} catch (Exception ex) {
			Log.e(TAG, "查询小图表全部记录错误" + ex.getMessage());
			if(cursor!=null) cursor.close();
			if(db!=null) db.close();
		}
		return smallImageList;
	}
	
	public int selectAllImageCount(String userName){
	
		int smallImageCount = 0;
		String sql = "";
		String[] selectionArgs = null;
		Cursor cursor = null;
		SQLiteDatabase db = null;
		
		if(userName==null){
			sql = "select count(*) from " + SMALL_IMAGE_TABLE;	
		}
		else{
			sql = "select count(*) from " + SMALL_IMAGE_TABLE + " where "+ FIELD_UserName +"=?";
			selectionArgs = new String[]{ userName };
		}
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery(sql, selectionArgs);
			// Only the first row is read; count(*) always yields exactly one row. If an error
			// occurs, the result stays 0.
			while(cursor.moveToNext()){			
				smallImageCount = cursor.getInt(0);
				break;
			}
			cursor.close();
			db.close();
		} catch (Exception ex) {
			Log.e(TAG, "查询小图表全部记录数错误" + ex.getMessage());
			if(cursor!=null) cursor.close();
			if(db!=null) db.close();
		}
		return smallImageCount;
	}
	
	/**
	 * Reads only the first row that matches the uuid. Returns null if no row matches or if the
	 * query fails.
	 */
	public  DistanceImage selectSmallByUUID(String uuid){
		String sql = "select * from " + SMALL_IMAGE_TABLE + " where "+ FIELD_UUID +"=?";
		Cursor cursor = null;
		SQLiteDatabase db = null;
		DistanceImage di = null;
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery(sql, new String[]{ uuid });
			if(cursor.moveToNext()){
				di = new DistanceImage();
				
				int dataIndex = cursor.getColumnIndex(FIELD_ID);
				int rowid = cursor.getInt(dataIndex);
				di.setRowID(rowid);
				
				dataIndex = cursor.getColumnIndex(FIELD_DataPoint);
				String dataPoint = cursor.getString(dataIndex);
				di.setDataPoint(dataPoint);
				
				dataIndex = cursor.getColumnIndex(FIELD_DataType);
				String dataType = cursor.getString(dataIndex);
				di.setDataType(dataType);
				
				dataIndex = cursor.getColumnIndex(FIELD_DrawPoint);
				String drawPoint = cursor.getString(dataIndex);
				di.setDrawPoints(drawPoint);
				
				dataIndex = cursor.getColumnIndex(FIELD_ImageData);
				byte[] imagedata = cursor.getBlob(dataIndex);
				di.setImageData(imagedata);	
				
				dataIndex = cursor.getColumnIndex(FIELD_UUID);
				String uuidStr = cursor.getString(dataIndex);
				di.setUuid(uuidStr);
				
				dataIndex = cursor.getColumnIndex(FIELD_ImageFK);
				String imageFK = cursor.getString(dataIndex);
				di.setLargeImageUUID(imageFK);	
				
				dataIndex = cursor.getColumnIndex(FIELD_UserName);
				String imageUserName = cursor.getString(dataIndex);
				di.setUserName(imageUserName);
			}
			cursor.close();
			db.close();
		} catch (Exception ex) {
			Log.e(TAG, "查询"+SMALL_IMAGE_TABLE+"中的一条记录错误" + ex.getMessage());
			if(cursor!=null) cursor.close();
			if(db!=null) db.close();
		}
		return di;
	}
	
	/**
	 * An empty string means "leave this column unchanged". Only non-empty user name, data point,
	 * data type and draw points are put into the values. For example, with userName "" and
	 * dataType "X", only DataType changes. Image data, uuid and foreign key are never updated
	 * here. A null field throws inside the try, so nothing is written and the error is only
	 * logged.
	 */
	protected void updateDistanceImage(DistanceImage di,int rowID){
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			
			String whereClause = FIELD_ID + "=?";
			String[] whereArgs = { Integer.toString(rowID) };
			ContentValues values = new ContentValues();
			
			String updateSql = "Update " + SMALL_IMAGE_TABLE+" set ";
			
			boolean isAdd = false;

			if(!di.getUserName().equals("")){
				values.put(FIELD_UserName, di.getUserName());
				updateSql += FIELD_UserName + "='" + di.getUserName() + "'";
				isAdd = true;
			}
			
			if(!di.getDataPoint().equals("")){
				values.put(FIELD_DataPoint, di.getDataPoint());
				updateSql += isAdd?(","+FIELD_DataPoint + "='" + di.getDataPoint() + "'"):(FIELD_DataPoint + "='" + di.getDataPoint() + "'");
				isAdd = true;
			}
			if(!di.getDataType().equals("")){
				values.put(FIELD_DataType, di.getDataType());
				updateSql += isAdd?(","+FIELD_DataType + "='" + di.getDataType() + "'"):(FIELD_DataType + "='" + di.getDataType() + "'");
				isAdd = true;
			}
			if(!di.getDrawPoints().equals("")){
				values.put(FIELD_DrawPoint, di.getDrawPoints());
				updateSql += isAdd?(","+FIELD_DrawPoint + "='" + di.getDrawPoints() + "'"):(FIELD_DrawPoint + "='" + di.getDrawPoints() + "'");
			}
			
		
			updateSql += " where "+FIELD_ID+"="+rowID;
			
//			保持事务的一致
			db.beginTransaction();
			db.update(SMALL_IMAGE_TABLE, values, whereClause, whereArgs);
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		} catch (Exception ex) {
			Log.e(TAG, "更新small_image错误" + ex.getMessage());
			// The transaction was never marked successful at this point, so ending it rolls back
			// any partial write before the handle is closed.
			if(db!=null && db.inTransaction()) db.endTransaction();
			if(db!=null) db.close();
		}
	}
	
	@Override
	public void updateUserName(String oldUserName,String newUserName){
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();		
			String whereClause = FIELD_UserName + "=?";
			String[] whereArgs = { oldUserName };		
			ContentValues values = new ContentValues();
			values.put(FIELD_UserName, newUserName);
//			保持事务的一致
			db.beginTransaction();
			db.update(SMALL_IMAGE_TABLE, values, whereClause, whereArgs);
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		} catch (Exception ex) {
			Log.e(TAG, "更新图片用户名错误" + ex.getMessage());
			if(db!=null) db.close();
		}
	}

	/**
	 * Returns true even when no row has that id. False means only that an exception was caught.
	 */
	public boolean delete(int rowID) {
		boolean result = true;
		SQLiteDatabase db = null;
		try {
			String whereClause = FIELD_ID + "=?";
			String[] whereArgs = { Integer.toString(rowID) };
			db = this.getWritableDatabase();
			db.delete(SMALL_IMAGE_TABLE, whereClause, whereArgs);
			db.close();
		} catch (Exception ex) {
			if(db!=null) db.close();
			Log.e(TAG, "删除"+SMALL_IMAGE_TABLE+"中的一条记录错误" + ex.getMessage());
			result = false;
		}
		return result;

	}
	
	/**
	 * Deletes every row whose uuid matches, not just one. The uuid is bound as an argument.
	 */
	public boolean deleteSingleByUUID(String uuid) {
		SQLiteDatabase db = null;
		boolean result;
		try {
			db = this.getWritableDatabase();
			String sqlDelete = "delete from "+SMALL_IMAGE_TABLE+" where "+FIELD_UUID+" =?";
//			保持事务的一致
			db.beginTransaction();
			db.execSQL(sqlDelete, new Object[]{ uuid });
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
			result = true;
		} catch (Exception ex) {
			if(db!=null) db.close();
			Log.e(TAG, "删除"+SMALL_IMAGE_TABLE+"中的一组记录错误" + ex.getMessage());
			result = false;
		}
		return result;
	}
	
	/**
	 * UUIDs is a ready-made SQL list, e.g. "('a','b')".
	 */
	public boolean deleteByUUID(String UUIDs) {
		SQLiteDatabase db = null;
		boolean result;
		try {
			db = this.getWritableDatabase();
			String sqlDelete = "delete from "+SMALL_IMAGE_TABLE+" where "+FIELD_UUID+" in " + UUIDs;
//			保持事务的一致
			db.beginTransaction();
			db.execSQL(sqlDelete);
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
			result = true;
		} catch (Exception ex) {
			if(db!=null && db.inTransaction()) db.endTransaction();
			if(db!=null) db.close();
			Log.e(TAG, "删除"+SMALL_IMAGE_TABLE+"中的一组记录错误" + ex.getMessage());
			result = false;
		}
		return result;
	}
	
	@Override
	public int getMaxID(){
		
		int maxId = 0;
		SQLiteDatabase db = null;
		Cursor cursor=null;
		try{
			db = this.getReadableDatabase();
			String sql = "select MAX("+FIELD_ID+")  from " + SMALL_IMAGE_TABLE;
			cursor = db.rawQuery(sql, null);
			cursor.moveToFirst();
			maxId = cursor.getInt(0);
			cursor.close();
			db.close();
		}
		catch(Exception ex){
			
			if(cursor!=null)cursor.close();
			if(db!=null)db.close();
			Log.e(TAG, "获取小图表最大行号错误" + ex.getMessage());
		}
		return maxId;
	}

}
