/*
 * Stores measurement log records in one SQLite table and reads them back for the rest of the app.
 * Rows are keyed by an autoincrement ID and are looked up mainly by group number, start time, user
 * name or image key. Writes go through ContentValues or SQL text built from the FIELD_ column-name
 * constants. Reads either copy a row's columns into a LogInfo or return lists of IDs or groups,
 * maps, or a raw cursor. Partial updates treat an empty string or -1 in a LogInfo field as "leave
 * this column unchanged". Methods that take a keys string splice it after "in", so callers pass a
 * parenthesised list.
 */
package com.norribex.meterbox.ildm.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper for the single LOG table in "Meterbox_db". Each method opens and closes its own database
 * handle, except selectLogData, which leaves it open for the cursor it returns. Exceptions are
 * logged and turned into a default return value (0, -1, false, null or an empty list) rather than
 * thrown.
 */
public class LogDBHelper extends SQLiteOpenHelper
{

    public static final String TAG = "LogDBHelper";
    /**
     * Every instance opens this same database file. SQLiteOpenHelper runs onCreate when the file
     * is new, and calls onUpgrade only when this version number is higher than the one stored in
     * the file.
     */
    private static final String DATABASE_NAME = "Meterbox_db";
    private static final int DATABASE_VERSION = 1;



    /**
     * Unlike the column names, this is an instance field. Every statement in the class, including
     * the CREATE TABLE text, takes the table name from it.
     */
    public String TABLELOG_NAME = "LOG";//日志表
    /**
     * These column-name strings are spliced into each SQL statement and are also the map keys
     * returned by getAllLog, so renaming one changes the schema, every query and those lookups
     * together.
     */
    public static String FIELD_ID = "ID";// 自增ID
    public static String FIELD_ProjectName = "ProjectName";//项目名称
    public static String FIELD_UserName = "UserName";//用户名
    public static String FIELD_MeterType = "MeterType";// 表类型
    public static String FIELD_MeterID = "MeterID";// 电表ID
    public static String FIELD_Flag = "Flag";// 标志位
    public static String FIELD_Group = "GroupNum"; // 组别
    public static String FIELD_Sample = "SampleRate";// 采样率
    public static String FIELD_StartTime = "StartTime";// 采样开始时间
    public static String FIELD_DataLength = "DataLength";// 数据个数
    public static String FIELD_AlarmData = "AlarmData";// 告警数据
    public static String FIELD_EndTime = "EndTime";// 采样结束时间
    public static String FIELD_ImageFK = "ImageFK";// Image主键
    /**
     * These columns are used only inside this class: in the CREATE TABLE text, in insertLogData
     * and in the row-to-LogInfo copying of the select methods.
     */
    private String FIELD_DEL_Bstatus = "DEL_Bstatus";
    private String FIELD_Page = "Page";//页数
    private String FIELD_Vp_p = "Vp_p";// 幅值Vp-p
    private String FIELD_Vpp = "Vpp";//幅值Vpp
    private String FIELD_Frquency = "Frquency";//频率
    private String FIELD_TiriggerIco = "TiriggerIco"; // 触发模式
    private String FIELD_Speedsign = "Speedsign";
    private String FIELD_Remarks = "Remarks";// 备注

    /**
     * Holds the cached CREATE TABLE text. Either onCreate or the first getCreateSql call fills it,
     * and both build the same string.
     */
    private String createSql;

    /**
     * The constructor opens nothing; the database file is created or opened on the first
     * getReadableDatabase or getWritableDatabase call made by one of the methods below.
     */
    public LogDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The existence check uses the db handed in by SQLiteOpenHelper, because calling this
        // helper's own get*Database from inside onCreate would be a recursive open.
        if (!tableIsExist(TABLELOG_NAME, db)) {
            try {
                // ID is declared "integer primary key autoincrement", so it is the SQLite rowid.
                // Inserts leave it out and SQLite assigns it. GroupNum, Flag, DataLength, Page and
                // TiriggerIco are integers, AlarmData is a double, and every other column is text.
                createSql = "Create table " + TABLELOG_NAME + "(" +
                        FIELD_ID + " integer primary key autoincrement," +
                        FIELD_ProjectName + " text," +
                        FIELD_UserName + " text," +
                        FIELD_MeterType + " text," +
                        FIELD_MeterID + " text," +
                        FIELD_Flag + " int," +
                        FIELD_Group + " int," +
                        FIELD_Sample + " text," +
                        FIELD_StartTime + " text," +
                        FIELD_DataLength + " int," +
                        FIELD_AlarmData + " double," +
                        FIELD_EndTime + " text," +
                        FIELD_DEL_Bstatus + " text," +
                        FIELD_Page + " int," +
                        FIELD_Vp_p + " text," +
                        FIELD_Vpp + " text," +
                        FIELD_Frquency + " text," +
                        FIELD_TiriggerIco + " int," +
                        FIELD_Speedsign + " text," +
                        FIELD_Remarks  + " text," +
                        FIELD_ImageFK + " text)";
                db.execSQL(createSql);
            } catch (Exception e) {
                // A failure here is only logged, so the helper finishes creating the database
                // without the table; later methods then fail inside their own try blocks and
                // return their default values.
                Log.e(TAG, "创建LOG表错误" + e.getMessage());
            }
        }
    }
    /**
     * Returns the same DDL that onCreate runs, built lazily and cached in createSql. Any column
     * added in onCreate must be added here too, or the two strings will differ.
     */
    public String getCreateSql() {

        if (createSql == null) {
            createSql = "Create table " + TABLELOG_NAME + "(" +
                    FIELD_ID + " integer primary key autoincrement," +
                    FIELD_ProjectName + " text," +
                    FIELD_UserName + " text," +
                    FIELD_MeterType + " text," +
                    FIELD_MeterID + " text," +
                    FIELD_Flag + " int," +
                    FIELD_Group + " int," +
                    FIELD_Sample + " text," +
                    FIELD_StartTime + " text," +
                    FIELD_DataLength + " int," +
                    FIELD_AlarmData + " double," +
                    FIELD_EndTime + " text," +
                    FIELD_DEL_Bstatus + " text," +
                    FIELD_Page + " int," +
                    FIELD_Vp_p + " text," +
                    FIELD_Vpp + " text," +
                    FIELD_Frquency + " text," +
                    FIELD_TiriggerIco + " int," +
                    FIELD_Speedsign + " text," +
                    FIELD_Remarks + " text," +
                    FIELD_ImageFK + " text)";
        }

        return createSql;
    }
    /**
     * With DATABASE_VERSION at 1 this method is not reached. Raising the version makes
     * SQLiteOpenHelper call it, and as written it leaves the existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    /**
     * @fun查询表的总记录
     * @param  tablename 为查询的表
     * @return 表的总记录
     */
    public int getTableCount(String tablename) {
        SQLiteDatabase db = null;
        int count = 0;
        try {
            db = this.getReadableDatabase();
            // Reads every column of every row only to count them, so the cost grows with the table
            // size. The table name is a parameter, so any table in this database can be counted.
            Cursor cursor = db.query(tablename, null, null, null, null, null, null, null);
            count = cursor.getCount();
            cursor.close();
            db.close();
        } catch (Exception e) {
            Log.e(TAG, "获取" + tablename + "总记录错误" + e.getMessage());
            if (db != null) {
                db.close();
            }
        }
        // Returns 0 both for an empty table and when the query throws, so callers cannot tell the
        // two apart.
        return count;
    }
    /**
     * @fun查询组别是否存在
     * @param tablename
     * @param group
     * @return boolean
     */
    public boolean isExistence(String tablename, int group) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        boolean flag = false;
        try {
            // group is an int, so it goes into the SQL as a plain number; tablename is inserted as
            // it stands and must name a table that has a GroupNum column.
            String sql = "select * from " + tablename + " where " + FIELD_Group + "=" + group;
            db = this.getReadableDatabase();
            cursor = db.rawQuery(sql, null);
            // Any matching row makes the result true; duplicates of the same group still count as
            // one "exists".
            if (cursor.getCount() > 0) {
                flag = true;
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            Log.e(TAG, "查询组别存在错误" + e.getMessage());
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return flag;
    }
    /**
     * @fun插入LOG记录
     * @param loginfo
     * @return long
     */
    public long insertLogData(LogInfo loginfo) {
        long row_id = -1;
        SQLiteDatabase db = null;
        try {
            // ID is not put into the values, so SQLite assigns the next autoincrement value and
            // returns it as the row id.
            db = getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put(FIELD_ProjectName, loginfo.getProjectName());
            cv.put(FIELD_UserName, loginfo.getUserName());
            cv.put(FIELD_MeterType, loginfo.getMeterType());
            cv.put(FIELD_MeterID, loginfo.getMeterID());
            cv.put(FIELD_Flag, loginfo.getFlag());
            cv.put(FIELD_Group, loginfo.getGroupNum());
            cv.put(FIELD_Sample, loginfo.getSampleRate());
            cv.put(FIELD_StartTime, loginfo.getStartTime());
            cv.put(FIELD_DataLength, loginfo.getDataLength());
            // AlarmData is written here into the double column declared in onCreate.
            cv.put(FIELD_AlarmData, loginfo.getAlarmData());
            cv.put(FIELD_EndTime, loginfo.getEndTime());
            cv.put(FIELD_DEL_Bstatus, loginfo.getDEL_Bstatus());
            cv.put(FIELD_Page, loginfo.getPage());
            cv.put(FIELD_Vp_p, loginfo.getVp_p());
            cv.put(FIELD_Vpp, loginfo.getVpp());
            cv.put(FIELD_Frquency, loginfo.getFrquency());
            cv.put(FIELD_TiriggerIco, loginfo.getTiriggerIco());
            cv.put(FIELD_Speedsign, loginfo.getSpeedsign());
            cv.put(FIELD_Remarks, loginfo.getRemarks());
            // The image key comes from LogInfo.getImageUUID and is stored in the ImageFK column.
            // The deleteLogByImageFK and selectLogByUUID methods match on this value.
            cv.put(FIELD_ImageFK, loginfo.getImageUUID());
            // SQLiteDatabase.insert returns the new rowid, which equals ID here, or -1 if the
            // insert fails. The catch block also leaves -1, so callers can treat -1 as "not
            // stored".
            row_id = db.insert(TABLELOG_NAME, null, cv);
            db.close();
        } catch (Exception e) {
            Log.e(TAG, "插入LOG数据错误" + e.getMessage());

            if (db != null) {
                db.close();
            }
        }
        return row_id;
    }
    /**
     * @fun通过组别删除LOG
     * @param group
     * @return boolean
     */
    protected boolean deleteLogByGroup(int group) {
        SQLiteDatabase db = null;
        boolean isSuccess = false;
        try {
            db = getWritableDatabase();
            // Deletes every row of the group, whatever its start time or user; compare
            // deleteLogData(int, String), which also matches StartTime.
            String sqlDelete = "delete from " + TABLELOG_NAME + " where " + FIELD_Group + "=" + group;
            // The delete is wrapped in a transaction, so it commits only after
            // setTransactionSuccessful is called; endTransaction then makes the change permanent.
            db.beginTransaction();
            db.execSQL(sqlDelete);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            // The result is set only after the commit and the close both succeed; an exception at
            // any earlier step leaves it false.
            isSuccess = true;
        } catch (Exception e) {
            if (db != null) {
                db.close();
            }
            Log.e(TAG, "删除LOG组别错误"+e.getMessage());
        }
        return isSuccess;
    }
    /**
     * @fun通过ImageFk删除LOG
     * @param uuid
     * @return boolean
     */
    protected boolean deleteLogByImageFK(String uuid) {
        SQLiteDatabase db = null;
        boolean isSuccess = false;
        try {
            db = getWritableDatabase();
            // String.valueOf turns a null uuid into the text "null", and sqlEscapeString quotes
            // it. A null argument therefore matches rows whose ImageFK is the four-letter word
            // null, not SQL NULL.
            String sqlDelete = "delete from " + TABLELOG_NAME + " where " + FIELD_ImageFK + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(uuid));
            db.beginTransaction();
            db.execSQL(sqlDelete);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            isSuccess = true;
        } catch (Exception e) {
            if (db != null) {
                db.close();
            }
            Log.e(TAG, "删除LOG组别错误"+e.getMessage());
        }
        return isSuccess;
    }
    /**
     * @fun通过行号删除LOG
     * @param row
     * @return boolean
     */
    protected boolean deleteLogByRowID(int row) {
        SQLiteDatabase db = null;
        boolean isSuccess = false;
        try {
            db = getWritableDatabase();
            // Matches on the primary key, so at most one row is removed.
            String sqlDelete = "delete from " + TABLELOG_NAME + " where " + FIELD_ID + "=" + row;
            db.beginTransaction();
            db.execSQL(sqlDelete);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            isSuccess = true;
        } catch (Exception e) {
            if (db != null) {
                db.close();
            }
            Log.e(TAG, "删除LOG组别错误"+e.getMessage());
        }
        return isSuccess;
    }

    /**
     * @fun: 删除表数据
     * @param :groupNo, startTime
     * @return: boolean
     */
    protected boolean deleteLogData(int group, String time) {
        SQLiteDatabase db = null;
        // Starts true and turns false only if an exception is thrown, so deleting a group and
        // start time that match no row still returns true.
        boolean isSuccess = true;
        try {
            // Unlike the other deletes, this one passes group and time as bound arguments, so time
            // needs no quoting or escaping.
            String where = FIELD_Group + "=?" + " and " + FIELD_StartTime + "=?";
            String[] whereValue = {
                    Integer.toString(group), time
            };
            db = getWritableDatabase();
            // The number of deleted rows that delete returns is not used.
            db.delete(TABLELOG_NAME, where, whereValue);
            db.close();
        } catch (Exception e) {
            if (db != null) {
                db.close();
            }
            isSuccess = false;
            Log.e(TAG, "删除LOG组别错误"+e.getMessage());
        }
        return isSuccess;
    }
    /**
     * @fun通过图片fk主键删除多条LOG
     * @param keys
     * @return boolean
     */
    protected boolean deleteLogsByImageFK(String keys) {
        SQLiteDatabase db = null;
        boolean isSuccess = false;
        try {
            db = getWritableDatabase();
            // keys is spliced in as it stands and must be a parenthesised SQL list of quoted
            // strings, for example ('a1','b2'), which deletes the rows whose ImageFK is a1 or b2.
            String sqlDelete = "delete from " + TABLELOG_NAME + " where " + FIELD_ImageFK + " in " + keys;
            db.beginTransaction();
            db.execSQL(sqlDelete);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            isSuccess = true;
        } catch (Exception e) {
            if (db != null) {
                // If execSQL throws, the transaction is still open and was never marked
                // successful. Ending it here rolls the delete back before the handle is closed.
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
            Log.e(TAG, "删除LOG组别错误"+e.getMessage());
        }
        return isSuccess;
    }
    /**
     * @fun通过LOG主键删除多条LOG
     * @param keys
     * @return boolean
     */
    protected boolean deleteLogData(String keys) {
        SQLiteDatabase db = null;
        boolean isSuccess = false;
        try {
            db = getWritableDatabase();
            // keys must be a parenthesised list of IDs; for example "(3,5)" gives "delete from LOG
            // where ID in (3,5)".
            String sqlDelete = "delete from " + TABLELOG_NAME + " where " + FIELD_ID + " in " + keys;
            db.beginTransaction();
            db.execSQL(sqlDelete);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            isSuccess = true;
        } catch (Exception e) {
            if (db != null) {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
            Log.e(TAG, "删除LOG组别错误"+e.getMessage());
        }
        return isSuccess;
    }
    /**
     * @fun通过组别修改log信息
     * @param loginfo
     * @param group
     * @param time
     */
    protected void updateLogByGroup(LogInfo loginfo, int group, String time) {
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            // The row is chosen by group number and start time, both bound as arguments. If
            // several rows share that pair, all of them receive the same update.
            String where = FIELD_Group + "=?" + " and " + FIELD_StartTime + "=?";
            String[] whereValue = {
                    Integer.toString(group), time
            };
            ContentValues cv = new ContentValues();
            // Only seven columns can be changed here. An empty string (or -1 for Flag and
            // DataLength) in the LogInfo means "keep the stored value", so these methods cannot
            // set a column to an empty string or to -1.
            if (!loginfo.getProjectName().equals("")) {
                cv.put(FIELD_ProjectName, loginfo . getProjectName ());
            }
            if (!loginfo.getUserName().equals("")) {
                cv.put(FIELD_UserName, loginfo . getUserName ());
            }
            // -1 is the marker for "no change" on the integer fields; any other value, including
            // 0, is written.
            if (loginfo.getFlag() != -1) {
                cv.put(FIELD_Flag, loginfo . getFlag ());
            }
            if (!loginfo.getStartTime().equals("")) {
                cv.put(FIELD_StartTime, loginfo . getStartTime ());
            }
            if (!loginfo.getEndTime().equals("")) {
                cv.put(FIELD_EndTime, loginfo . getEndTime ());
            }
            if (loginfo.getDataLength() != -1) {
                cv.put(FIELD_DataLength, loginfo . getDataLength ());
            }
            if (!loginfo.getRemarks().equals("")) {
                cv.put(FIELD_Remarks, loginfo . getRemarks ());
            }
            // The update runs in its own transaction and is committed by setTransactionSuccessful
            // followed by endTransaction; the catch block ends an open transaction, which rolls it
            // back.
            db . beginTransaction ();
            db.update(TABLELOG_NAME, cv, where, whereValue);
            db . setTransactionSuccessful ();
            db . endTransaction (); db . close ();
        } catch (Exception e) {
            Log.e(TAG, "更新log错误"+e.getMessage());

            if (db != null) {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
        }
    }
    /**
     * @fun通过ID修改log信息
     * @param loginfo
     * @param row
     */
    protected void updateLogByRowID(LogInfo loginfo, int row) {
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            ContentValues cv = new ContentValues();
            // Builds the SET clause as text, with the same skip rules as updateLogByGroup. The
            // ContentValues filled alongside it are not passed to the database; only the SQL text
            // is executed.
            String sql = "Update " + TABLELOG_NAME + " set ";
            boolean isUpdate = false;
            if (!loginfo.getProjectName().equals("")) {
                cv.put(FIELD_ProjectName, loginfo . getProjectName ());
                // Text values are quoted with sqlEscapeString, which doubles any single quotes, so
                // a name like O'Neil is written as 'O''Neil'.
                sql += FIELD_ProjectName + "=" + DatabaseUtils.sqlEscapeString(loginfo . getProjectName ());
                isUpdate = true;
            }
            if (!loginfo.getUserName().equals("")) {
                cv.put(FIELD_UserName, loginfo . getUserName ());
                // isUpdate records whether an earlier assignment was added, so a comma is written
                // only between assignments. For example, with only UserName and Flag set the
                // clause becomes "UserName='bob',Flag=2".
                if (isUpdate) {
                    sql += ",";
                }
                sql += FIELD_UserName + "=" + DatabaseUtils.sqlEscapeString(loginfo . getUserName ());
                isUpdate = true;
            }
            if (loginfo.getFlag() != -1) {
                cv.put(FIELD_Flag, loginfo . getFlag ());
                if (isUpdate) {
                    sql += ",";
                }
                // Integer fields are appended without quotes.
                sql += FIELD_Flag + "=" + loginfo . getFlag ();
                isUpdate = true;
            }
            if (!loginfo.getStartTime().equals("")) {
                cv.put(FIELD_StartTime, loginfo . getStartTime ());
                if (isUpdate) {
                    sql += ",";
                }
                sql += FIELD_StartTime + "=" + DatabaseUtils.sqlEscapeString(loginfo . getStartTime ());
                isUpdate = true;
            }
            if (!loginfo.getEndTime().equals("")) {
                cv.put(FIELD_EndTime, loginfo . getEndTime ());
                if (isUpdate) {
                    sql += ",";
                }
                sql += FIELD_EndTime + "=" + DatabaseUtils.sqlEscapeString(loginfo . getEndTime ());
                isUpdate = true;
            }
            if (loginfo.getDataLength() != -1) {
                cv.put(FIELD_DataLength, loginfo . getDataLength ());
                if (isUpdate) {
                    sql += ",";
                }
                sql += FIELD_DataLength + "=" + loginfo . getDataLength ();
                isUpdate = true;
            }
            if (!loginfo.getRemarks().equals("")) {
                cv.put(FIELD_Remarks, loginfo . getRemarks ());
                if (isUpdate) {
                    sql += ",";
                }
                sql += FIELD_Remarks + "=" + DatabaseUtils.sqlEscapeString(loginfo . getRemarks ());
            }
            // The row is chosen by the ID primary key, so at most one row changes.
            sql += " where " + FIELD_ID + "=" + row;
            db . beginTransaction ();
            db . execSQL ( sql );
            db . setTransactionSuccessful ();
            db . endTransaction ();
            db . close ();
        } catch (Exception e) {
            Log.e(TAG, "更新log错误"+e.getMessage());

            if (db != null) {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
        }
    }
    /**
     * @fun更新LOG表里用户信息
     * @param oldName
     * @param newName
     */
    public void updateUserName(String oldName, String newName) {
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            // Renames the user on every log row that has the old name. A null name on either side
            // becomes the quoted text 'null', as in deleteLogByImageFK.
            String sql = "Update " + TABLELOG_NAME + " set " + FIELD_UserName + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(newName)) + " where " +
                    FIELD_UserName + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(oldName));
            db . beginTransaction ();
            db . execSQL ( sql );
            db . setTransactionSuccessful ();
            db . endTransaction ();
            db . close ();
        } catch (Exception e) {
            Log.e(TAG, "更新log用户名错误"+e.getMessage());

            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * @fun通过组别查询LOG信息
     * @param group
     * @param time,name
     * @return LogInfo
     */
    public LogInfo selectLogByGroup(int group, String time, String name) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        LogInfo info = null;
        try {
            // A row must match all three of group, start time and user name; time and name are
            // quoted with sqlEscapeString.
            String sql = "select * from " + TABLELOG_NAME + " where " + FIELD_Group + "=" + group +
                    " and " + FIELD_StartTime + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(time)) + " and " + FIELD_UserName + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(name));
            db = this.getReadableDatabase();

            cursor = db.rawQuery(sql, null);
            // Only the first matching row is copied into the result. If no row matches, or the
            // query throws, the method returns null.
            if (cursor.moveToFirst()) {
                info = new LogInfo();
                // Copies every column except ID into the new LogInfo, looking each one up by name.
                info.setProjectName(cursor.getString(cursor.getColumnIndex(FIELD_ProjectName)));
                info.setUserName(cursor.getString(cursor.getColumnIndex(FIELD_UserName)));
                info.setMeterType(cursor.getString(cursor.getColumnIndex(FIELD_MeterType)));
                info.setMeterID(cursor.getString(cursor.getColumnIndex(FIELD_MeterID)));
                info.setFlag(cursor.getInt(cursor.getColumnIndex(FIELD_Flag)));
                info.setGroupNum(cursor.getInt(cursor.getColumnIndex(FIELD_Group)));
                info.setSampleRate(cursor.getString(cursor.getColumnIndex(FIELD_Sample)));
                info.setStartTime(cursor.getString(cursor.getColumnIndex(FIELD_StartTime)));
                info.setDataLength(cursor.getInt(cursor.getColumnIndex(FIELD_DataLength)));
                info.setAlarmData(cursor.getInt(cursor.getColumnIndex(FIELD_AlarmData)));
                info.setEndTime(cursor.getString(cursor.getColumnIndex(FIELD_EndTime)));
                info.setDEL_Bstatus(cursor.getString(cursor.getColumnIndex(FIELD_DEL_Bstatus)));
                info.setPage( cursor.getInt( cursor.getColumnIndex( FIELD_Page ) ) );
                info.setVp_p(cursor.getString(cursor.getColumnIndex(FIELD_Vp_p)));
                info.setVpp(cursor.getString(cursor.getColumnIndex(FIELD_Vpp)));
                info.setFrquency(cursor.getString(cursor.getColumnIndex(FIELD_Frquency)));
                info.setTiriggerIco(cursor.getInt( cursor.getColumnIndex( FIELD_TiriggerIco ) ) );
                info.setSpeedsign(cursor.getString( cursor.getColumnIndex( FIELD_Speedsign ) ) );
                info.setRemarks(cursor.getString(cursor.getColumnIndex(FIELD_Remarks)));
                info.setImageUUID(cursor.getString(cursor.getColumnIndex(FIELD_ImageFK)));
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            Log.e(TAG, "查询LOG数据错误"+e.getMessage());

            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return info;
    }

    /**
     * @fun通过ImageFK的行号查询LOG信息
     * @param row
     * @return LogInfo
     */
    public LogInfo selectLogByRowID(int row) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        LogInfo info = null;
        try {
            // Here row is matched against the ImageFK column, not against ID, and it is inserted
            // into the SQL as a bare number.
            String sql = "select * from " + TABLELOG_NAME + " where " + FIELD_ImageFK + "=" + row;
            db = this.getReadableDatabase();

            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                info = new LogInfo();
                info.setProjectName(cursor.getString(cursor.getColumnIndex(FIELD_ProjectName)));
                info.setUserName(cursor.getString(cursor.getColumnIndex(FIELD_UserName)));
                info.setMeterType(cursor.getString(cursor.getColumnIndex(FIELD_MeterType)));
                info.setMeterID(cursor.getString(cursor.getColumnIndex(FIELD_MeterID)));
                info.setFlag(cursor.getInt(cursor.getColumnIndex(FIELD_Flag)));
                info.setGroupNum(cursor.getInt(cursor.getColumnIndex(FIELD_Group)));
                info.setSampleRate(cursor.getString(cursor.getColumnIndex(FIELD_Sample)));
                info.setStartTime(cursor.getString(cursor.getColumnIndex(FIELD_StartTime)));
                info.setDataLength(cursor.getInt(cursor.getColumnIndex(FIELD_DataLength)));
                info.setAlarmData(cursor.getInt(cursor.getColumnIndex(FIELD_AlarmData)));
                info.setEndTime(cursor.getString(cursor.getColumnIndex(FIELD_EndTime)));
                info.setDEL_Bstatus(cursor.getString(cursor.getColumnIndex(FIELD_DEL_Bstatus)));
                info.setPage( cursor.getInt( cursor.getColumnIndex( FIELD_Page ) ) );
                info.setVp_p(cursor.getString(cursor.getColumnIndex(FIELD_Vp_p)));
                info.setVpp(cursor.getString(cursor.getColumnIndex(FIELD_Vpp)));
                info.setFrquency(cursor.getString(cursor.getColumnIndex(FIELD_Frquency)));
                info.setTiriggerIco(cursor.getInt( cursor.getColumnIndex( FIELD_TiriggerIco ) ) );
                info.setSpeedsign(cursor.getString( cursor.getColumnIndex( FIELD_Speedsign ) ) );
                info.setRemarks(cursor.getString(cursor.getColumnIndex(FIELD_Remarks)));
                info.setImageUUID(cursor.getString(cursor.getColumnIndex(FIELD_ImageFK)));
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            Log.e(TAG, "查询LOG数据错误"+e.getMessage());

            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return info;
    }

    /**
     * @fun通过UUID查询LOG信息
     * @param row
     * @return LogInfo
     */
    public LogInfo selectLogByUUID(String row) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        LogInfo info = null;
        try {
            // Matches ImageFK against the quoted string. The copying and the null return when
            // nothing is found work as in selectLogByGroup.
            String sql = "select * from " + TABLELOG_NAME + " where " + FIELD_ImageFK + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(row));
            db = this.getReadableDatabase();

            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                info = new LogInfo();
                info.setProjectName(cursor.getString(cursor.getColumnIndex(FIELD_ProjectName)));
                info.setUserName(cursor.getString(cursor.getColumnIndex(FIELD_UserName)));
                info.setMeterType(cursor.getString(cursor.getColumnIndex(FIELD_MeterType)));
                info.setMeterID(cursor.getString(cursor.getColumnIndex(FIELD_MeterID)));
                info.setFlag(cursor.getInt(cursor.getColumnIndex(FIELD_Flag)));
                info.setGroupNum(cursor.getInt(cursor.getColumnIndex(FIELD_Group)));
                info.setSampleRate(cursor.getString(cursor.getColumnIndex(FIELD_Sample)));
                info.setStartTime(cursor.getString(cursor.getColumnIndex(FIELD_StartTime)));
                info.setDataLength(cursor.getInt(cursor.getColumnIndex(FIELD_DataLength)));
                info.setAlarmData(cursor.getInt(cursor.getColumnIndex(FIELD_AlarmData)));
                info.setEndTime(cursor.getString(cursor.getColumnIndex(FIELD_EndTime)));
                info.setDEL_Bstatus(cursor.getString(cursor.getColumnIndex(FIELD_DEL_Bstatus)));
                info.setPage( cursor.getInt( cursor.getColumnIndex( FIELD_Page ) ) );
                info.setVp_p(cursor.getString(cursor.getColumnIndex(FIELD_Vp_p)));
                info.setVpp(cursor.getString(cursor.getColumnIndex(FIELD_Vpp)));
                info.setFrquency(cursor.getString(cursor.getColumnIndex(FIELD_Frquency)));
                info.setTiriggerIco(cursor.getInt( cursor.getColumnIndex( FIELD_TiriggerIco ) ) );
                info.setSpeedsign(cursor.getString( cursor.getColumnIndex( FIELD_Speedsign ) ) );
                info.setRemarks(cursor.getString(cursor.getColumnIndex(FIELD_Remarks)));
                info.setImageUUID(cursor.getString(cursor.getColumnIndex(FIELD_ImageFK)));
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            Log.e(TAG, "查询LOG数据错误"+e.getMessage());

            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return info;
    }

    /**
     * @fun通过查询图片组FK的所有行号
     * @param keys
     * @return List<Integer>
     */
    public List<Integer> getLogRowAll(String keys) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<Integer> rowAll = new ArrayList<Integer>();
        try {
            // keys is spliced after "in" and must be a parenthesised list such as ('a1','b2');
            // each matching ID appears once in the result.
            String sql = "select distinct " + FIELD_ID + " from " + TABLELOG_NAME + " where " + FIELD_ImageFK + " in " + keys;
            db = this.getReadableDatabase();

            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    // Column 0 is the only selected column, ID. The list is empty when nothing
                    // matches or when the query throws.
                    int row = cursor.getInt(0);
                    rowAll.add(row);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();
        } catch (Exception e) {
            Log.e(TAG, "查询LOG所有行号错误"+e.getMessage());
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return rowAll;
    }
    /**
     * @fun查询FK行号log的行号
     * @param fk_row
     * @return int
     */
    public int getLogRow(int fk_row) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        int row = -1;
        try {
            // Returns the ID of the first row whose ImageFK equals fk_row written as a bare
            // number, or -1 when no row matches or the query fails.
            String sql = "select distinct " + FIELD_ID + " from " + TABLELOG_NAME + " where " + FIELD_ImageFK + "=" + fk_row;
            db = this.getReadableDatabase();

            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                row = cursor.getInt(0);
            }

            cursor.close();
            db.close();
        } catch (Exception e) {
            Log.e(TAG, "查询LOG的行号错误"+e.getMessage());
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return row;
    }

    /**
     * @fun查询log表中组别
     * @param username
     * @return List<Integer>
     */
    public List<Integer> getLogGroupAll(String username) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<Integer> GroupAll = new ArrayList<Integer>();
        try {
            String sql;
            // A null username returns the groups of all users. Otherwise the result holds the
            // groups of that user plus the groups of rows whose UserName is the empty string.
            if (username != null) {
                sql = "select distinct " + FIELD_Group + " from " + TABLELOG_NAME + " where " +
                        FIELD_UserName + "=" + DatabaseUtils.sqlEscapeString(username) + "or " + FIELD_UserName + "=''";
            } else {
                // The statement has no ORDER BY, so the order of the returned groups is whatever
                // SQLite produces.
                sql = "select distinct " + FIELD_Group + " from " + TABLELOG_NAME;
            }
            db = this.getReadableDatabase();

            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    int group = cursor.getInt(0);
                    GroupAll.add(group);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();
        } catch (Exception e) {
            Log.e(TAG, "查询LOG所有组别错误"+e.getMessage());
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                db.close();
            }
        }
        return GroupAll;
    }
    /**
     * @fun查询log表内所有组别和uuid
     * @param username
     * @return List<Map<String,Object>>
     */
    public List<Map<String,Object>> getAllLog(String username) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<Map<String,Object>> GroupAll = new ArrayList<Map<String,Object>>();
        try {
            String sql;
            if (username != null) {
                // Each distinct (group, image key) pair is one result entry. The user filter works
                // as in getLogGroupAll: the named user plus rows with an empty UserName, or all
                // rows when username is null.
                sql = "select distinct " + FIELD_Group + ", " + FIELD_ImageFK + " from " + TABLELOG_NAME + " where " +
                        FIELD_UserName + "=" + DatabaseUtils.sqlEscapeString(username) + "or " + FIELD_UserName + "=''";
            } else {
                sql = "select distinct " + FIELD_Group + ", " + FIELD_ImageFK + " from " + TABLELOG_NAME;
            }
            db = this.getReadableDatabase();

            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    // Each map holds two entries, keyed by the column-name strings: GroupNum maps
                    // to an Integer and ImageFK maps to a String, which may be null.
                    Map<String,Object> map = new HashMap<String, Object>();
                    int group = cursor.getInt(0);
                    String fk = cursor.getString(1);
                    map.put(FIELD_Group, group);
                    map.put(FIELD_ImageFK, fk);
                    GroupAll.add(map);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();
        } catch (Exception e) {
            Log.e(TAG, "查询LOG所有组别错误"+e.getMessage());
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                db.close();
            }
        }
        return GroupAll;
    }

    /**
     * @fun查询所有Log信息
     * @return Cursor
     */
    public Cursor selectLogData() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            // The cursor returned below stays attached to an open database handle. The caller owns
            // it and must close it; the method returns null if the query throws.
            String sql = "select * from " + TABLELOG_NAME;
            db = this.getReadableDatabase();

            cursor = db.rawQuery(sql, null);
        } catch (Exception e) {
            Log.e(TAG, "查询LOG数据错误"+e.getMessage());

            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return cursor;
    }

    /**
     * @fun查询LOG表中最大组别
     * @param  name
     * @return int
     */
    public int getMaxLogGroup(String name) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        int maxGroup = 0;
        try {
            db = this.getReadableDatabase();
            String sql;
            if (name == null) {
                // The MAX result is aliased as GroupNum, but the value is read by position 0, so
                // the alias does not affect the result.
                sql = "select MAX(" + FIELD_Group + ") " + FIELD_Group + " from " + TABLELOG_NAME;
            } else {
                // A non-null name restricts the maximum to that user's rows. For example, if the
                // user's rows hold groups 1, 4 and 2, the result is 4.
                sql = "select MAX(" + FIELD_Group + ") " + FIELD_Group + " from " + TABLELOG_NAME + " where " +
                        FIELD_UserName + "=" + DatabaseUtils.sqlEscapeString(name);
            }
            cursor = db.rawQuery(sql, null);
            cursor.moveToFirst();
            // If the query or the read throws, the method returns the starting value 0.
            maxGroup = cursor.getInt(0);
            cursor.close();
            db.close();
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
            Log.e(TAG, "获取最大组别错误"+e.getMessage());
        }
        return maxGroup;
    }
    /**
     * @fun查询最小组别
     * @param  tablename
     * @return int
     */
    protected int getMinGroup(String tablename) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        int minGroup = 0;
        try {
            db = this.getReadableDatabase();
            // The table name is a parameter, so this works on any table with a GroupNum column. If
            // the query throws, the result stays 0.
            String sql = "select MIN(" + FIELD_Group + ") " + FIELD_Group + " from " + tablename;

            cursor = db.rawQuery(sql, null);
            cursor.moveToFirst();
            minGroup = cursor.getInt(0);
            cursor.close();
            db.close();
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
            Log.e(TAG, "获取万用表最小组别错误"+e.getMessage());
        }
        return minGroup;
    }


    /**
     * @fun：判断表是否存在
     * @param  tablename db
     * @return boolean
     */
    public boolean tableIsExist(String tablename, SQLiteDatabase db) {
        boolean result = false;
        Cursor cursor = null;
        if (tablename != null) {
            try {
                // Counts the sqlite_master entries of type table with the trimmed name, so " LOG "
                // and "LOG" are treated the same. A null name skips the query and returns false.
                String sql = "select count(*) as c from sqlite_master where type ='table' and name ='" + tablename.trim() + "' ";
                cursor = db.rawQuery(sql, null);
                if (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    if (count > 0) {
                        result = true;
                    }
                }
                cursor.close();
            } catch (Exception e) {
                if (cursor != null) {
                    cursor.close();
                }
                Log.e(TAG, "判断表错误"+e.getMessage());
            }
        }
        return result;
    }

    /**
     * @fun判断数据表万用表停止了没
     * @param group
     * @return boolean
     */
    protected boolean getMeterType(int group) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        boolean updatameter = false;
        try {
            db = this.getReadableDatabase();
            // Looks only at the first row returned for the group, in whatever order SQLite yields
            // it.
            String sqlgettype = "select " + FIELD_MeterType + " from " + TABLELOG_NAME + " where " + FIELD_Group + "=" + group;
            cursor = db.rawQuery(sqlgettype, null);
            cursor.moveToFirst();
            // The end time is checked only when the meter type text contains "Mul"; any other type
            // returns false without a second query.
            if (cursor.getString(0).contains("Mul")) {
                // The first cursor is closed before the variable is reused, because after
                // reassignment nothing else would close it.
                cursor.close();
                String sqlendtime = "select " + FIELD_EndTime + " from " + TABLELOG_NAME + " where " + FIELD_Group + "=" + group;
                cursor = db.rawQuery(sqlendtime, null);
                cursor.moveToFirst();
                // An empty EndTime string gives true; any other text gives false. If no row
                // exists, or a value is null, the read throws and the method returns false.
                if (cursor.getString(0).equals("")) {
                    updatameter = true;
                } else {
                    updatameter = false;
                }
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            Log.e(TAG, "查询仪表类型错误" + e.getMessage());
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return updatameter;
    }

    /**
     * @fun：判断是否重复
     * @param  loginfo
     * @return boolean
     */
    public boolean isRepeat(LogInfo loginfo) {
        SQLiteDatabase db = null;
        boolean repeat = false;
        Cursor cursor = null;
        try {
            // A record counts as a repeat when any stored row has the same user name and the same
            // start time. The other fields are not compared.
            String sql = "select * from " + TABLELOG_NAME + " where " + FIELD_UserName + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(loginfo.getUserName())) +
                    " and " + FIELD_StartTime + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(loginfo.getStartTime()));
            db = this.getReadableDatabase();

            cursor = db.rawQuery(sql, null);
            if (cursor.getCount() > 0) {
                repeat = true;
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            // In this method an exception is not logged; it simply produces false, the same result
            // as "not a repeat".
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return repeat;
    }
    /**
     * @fun查询表里面的最大主键行号
     * @return int
     */
    public int getMaxID() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        int maxId = 0;
        try {
            db = this.getReadableDatabase();
            // MAX(ID) is the largest ID still in the table. With AUTOINCREMENT the next insert is
            // not always that plus one: if IDs 1 to 5 existed and row 5 was deleted, this returns
            // 4 but the next insert gets 6.
            String sql = "select MAX(" + FIELD_ID + ") " + " from " + TABLELOG_NAME;
            cursor = db.rawQuery(sql, null);
            cursor.moveToFirst();
            // If the query or the read throws, the method returns 0.
            maxId = cursor.getInt(0);
            cursor.close();
            db.close();
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
            Log.e(TAG, "获取LOG表最大行号错误"+e.getMessage());
        }
        return maxId;
    }
}
