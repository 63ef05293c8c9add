/*
 * Stores full-size images as blobs in a LargeImage table that this helper adds to the database
 * opened by its parent LogDBHelper. Each row has an autoincrement id, a uuid string and the image
 * bytes. The constructor, onCreate and onOpen all check for the table and create it when absent,
 * so the table exists before any query runs. Single-row reads return null when nothing matches.
 * List reads take an SQL IN list that the caller has already built and return an empty list when
 * nothing matches. Writes open the writable database, run one statement and close it again.
 */
package com.norribex.meterbox.ildm.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图表（LargeImage）的数据库助手.
 * ClassName:LargeImageDBHelper
 */
public class LargeImageDBHelper extends LogDBHelper
{
    public static final String TAG = "LargeImageDBHelper";
    /**
     * The table and column names are public, static and not final. Every statement except a cached
     * createSql is built from them at call time, so reassigning one changes which table or column
     * later calls use.
     */
    public static String LARGE_IMAGE_TABLE = "LargeImage";
    public static String FIELD_ImageData = "ImageData";
    public static String FIELD_UUID = "uuid";

    /**
     * Shared by onCreate, onOpen and getCreateSql. Whichever runs first fills it, and all three
     * build the same CREATE statement.
     */
    private String createSql;

    /**
     * Calling onCreate with a writable database right after super means the LargeImage table is
     * checked and created while the helper is being built, not only on a later open. That onCreate
     * also runs the parent's onCreate on the same database first.
     */
    public LargeImageDBHelper(Context context)
    {
        super(context);
        // 构造时确保大图表已创建
        onCreate(getWritableDatabase());
    }

    //建表
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The parent's tables are handled before the LargeImage check, so both schemas are
        // prepared on the same database.
        super.onCreate(db);
        // The table is created only when tableIsExist reports it missing. Because of this guard,
        // the constructor, onCreate and onOpen can all run on one database without a duplicate
        // CREATE.
        if(!tableIsExist(LARGE_IMAGE_TABLE,db))
        {
            try{
                // The uuid column has no unique constraint, so two rows can share a uuid. The id
                // is the only key the schema enforces.
                createSql = "Create table " + LARGE_IMAGE_TABLE + "("
                        + FIELD_ID + " integer primary key autoincrement,"//表中的id设置为自增的
                        + FIELD_UUID + " text,"
                        + FIELD_ImageData + " blob"
                        + ")";
                db.execSQL(createSql);
            }catch (Exception e){
                // A failure is only logged. The table stays absent, and later reads and writes
                // then fail inside their own catch blocks and return null, -1, false or an empty
                // list.
                Log.e(TAG, "创建大图表错误" + e.getMessage());
            }
        }

    }

    /**
     * Runs the same existence check on every open, so a database created without this table gains
     * it as soon as it is opened.
     */
    @Override
    public void onOpen(SQLiteDatabase db)
    {
        super.onOpen(db);
        // 打开数据库时若大图表不存在则创建
        if(!tableIsExist(LARGE_IMAGE_TABLE,db))
        {
            try{
                createSql = "Create table " + LARGE_IMAGE_TABLE + "("
                        + FIELD_ID + " integer primary key autoincrement,"//表中的id设置为自增的
                        + FIELD_UUID + " text,"
                        + FIELD_ImageData + " blob"
                        + ")";
                db.execSQL(createSql);
            }catch (Exception e){
                Log.e(TAG, "创建大图表错误" + e.getMessage());
            }
        }
    }

    /**
     * Builds the CREATE statement lazily when onCreate or onOpen has not yet cached it. All
     * callers therefore receive the same text.
     */
    @Override
    public String getCreateSql() {

        if (createSql == null)
            createSql = "Create table " + LARGE_IMAGE_TABLE + "("
                    + FIELD_ID + " integer primary key autoincrement,"//表中的id设置为自增的
                    + FIELD_UUID + " text,"
                    + FIELD_ImageData + " blob"
                    + ")";

        return createSql;
    }

    /**
     * 增加一条大图的记录
     * @return 插入的ID,没有插入则是-1
     */
    public long insert(LargeImage data)
    {
        // Stays -1 when getting the database or building the values throws. It is returned
        // unchanged in that case.
        long row_id = -1;
        SQLiteDatabase db = null;

        try
        {
            db = this.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put(FIELD_UUID, data.getUuid());
            cv.put(FIELD_ImageData, data.getImageData());
            // SQLiteDatabase.insert returns the new row id, or -1 when the row could not be
            // written.
            row_id = db.insert(LARGE_IMAGE_TABLE, null, cv);
            db.close();
        } catch (Exception e)
        {
            Log.e(TAG, "增加一条大图记录错误" + e.getMessage());
            if (db != null)
            {
                db.close();
            }
        }

        return row_id;
    }

    /**
     * 查询大图表中的一条记录
     * @return 找到的数据
     */
    public LargeImage selectLargeByRowID(int row)
    {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        // Remains null when no row matches or when any step throws. Callers must therefore treat
        // null as "not found" as well as "failed".
        LargeImage image = null;
        try
        {
            // The int is written straight into the SQL text, so no quoting or binding is needed
            // for it.
            String sql = "select * from " + LARGE_IMAGE_TABLE+ " where " + FIELD_ID + "=" + row;
            db = this.getReadableDatabase();
            cursor = db.rawQuery(sql, null);

            // Only the first cursor row is read. Because id is the primary key, there is at most
            // one match.
            if(cursor.moveToNext())
            {
                image = new LargeImage();
                image.setRowID(cursor.getInt(cursor.getColumnIndex(FIELD_ID)));
                image.setUuid(cursor.getString(cursor.getColumnIndex(FIELD_UUID)));
                image.setImageData(cursor.getBlob(cursor.getColumnIndex(FIELD_ImageData)));
            }
            cursor.close();

        } catch (Exception e)
        {
            Log.e(TAG, "查询" + LARGE_IMAGE_TABLE + "中的一条记录错误" + e.getMessage());
            if (cursor != null)
                cursor.close();
            if (db != null)
            {
                db.close();
            }
        }
        return image;
    }

    /**
     * 查询大图表中的一条记录
     * @return 找到的数据
     */
    public LargeImage selectLargeByUUID(String row)
    {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        LargeImage image = null;
        try
        {
            // The uuid is passed as a bound argument. Since uuid is not unique, only the first
            // matching row is returned when several share it.
            String sql = "select * from " + LARGE_IMAGE_TABLE+ " where " + FIELD_UUID + "=?";
            db = this.getReadableDatabase();
            cursor = db.rawQuery(sql, new String[]{row});

            if(cursor.moveToNext())
            {
                image = new LargeImage();
                image.setRowID(cursor.getInt(cursor.getColumnIndex(FIELD_ID)));
                image.setUuid(cursor.getString(cursor.getColumnIndex(FIELD_UUID)));
                image.setImageData(cursor.getBlob(cursor.getColumnIndex(FIELD_ImageData)));
            }
            cursor.close();

        } catch (Exception e)
        {
            Log.e(TAG, "查询" + LARGE_IMAGE_TABLE + "中的一条记录错误" + e.getMessage());
            if (cursor != null)
                cursor.close();
            if (db != null)
            {
                db.close();
            }
        }
        return image;
    }

    /**
     * 查询大图表中的一组记录
     * @return 找到的数据
     */
    public List<LargeImage> selectLargesByUUID(String keys)
    {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        // The list is created before the query runs, so the caller gets an empty list rather than
        // null when nothing matches or an exception is caught.
        List<LargeImage> imageList = new ArrayList<LargeImage>();
        try
        {
            // keys is spliced into the statement as it stands. It must be a complete parenthesised
            // list of quoted literals, for example ('a','b'), as
            // MeterboxDBHelper.selectLargeImage(String[]) builds it.
            String sql = "select * from " + LARGE_IMAGE_TABLE+ " where " + FIELD_UUID + " in " + keys;
            db = this.getReadableDatabase();
            cursor = db.rawQuery(sql, null);

            while(cursor.moveToNext())
            {
                LargeImage image = new LargeImage();
                image.setRowID(cursor.getInt(cursor.getColumnIndex(FIELD_ID)));
                image.setUuid(cursor.getString(cursor.getColumnIndex(FIELD_UUID)));
                image.setImageData(cursor.getBlob(cursor.getColumnIndex(FIELD_ImageData)));
                imageList.add(image);
            }
            cursor.close();

        } catch (Exception e)
        {
            Log.e(TAG, "查询" + LARGE_IMAGE_TABLE + "中的一组记录错误" + e.getMessage());
            if (cursor != null)
                cursor.close();
            if (db != null)
            {
                db.close();
            }
        }
        return imageList;
    }

    /**
     * 查询大图表中的一组记录
     * @return 找到的数据
     */
    public List<LargeImage> selectLargeByRowID(String keys)
    {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<LargeImage> imageList = new ArrayList<LargeImage>();
        try
        {
            // keys must be a parenthesised id list such as (3,7), as
            // MeterboxDBHelper.selectLargeImage(int[]) builds it. This String overload returns a
            // list, while the int overload returns a single record.
            String sql = "select * from " + LARGE_IMAGE_TABLE+ " where " + FIELD_ID + " in " + keys;
            db = this.getReadableDatabase();
            cursor = db.rawQuery(sql, null);

            while(cursor.moveToNext())
            {
                LargeImage image = new LargeImage();
                image.setRowID(cursor.getInt(cursor.getColumnIndex(FIELD_ID)));
                image.setUuid(cursor.getString(cursor.getColumnIndex(FIELD_UUID)));
                image.setImageData(cursor.getBlob(cursor.getColumnIndex(FIELD_ImageData)));
                imageList.add(image);
            }
            cursor.close();

        } catch (Exception e)
        {
            Log.e(TAG, "查询" + LARGE_IMAGE_TABLE + "中的一组记录错误" + e.getMessage());
            if (cursor != null)
                cursor.close();
            if (db != null)
            {
                db.close();
            }
        }
        return imageList;
    }

    /**
     * 删除一条记录
     * @param rowID
     *  要删除记录的UUID
     * @return 操作是否成功
     */
    public boolean deleteSingle(String rowID)
    {
        SQLiteDatabase db = null;
        boolean result = false;
        try
        {
            db = this.getWritableDatabase();
            // The argument named rowID is matched against the uuid column, not the id column.
            String sqlDelete = "delete from " + LARGE_IMAGE_TABLE + " where " + FIELD_UUID
                    + "=?";
            db.beginTransaction();
            db.execSQL(sqlDelete, new Object[]{rowID});
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

            // True means the statement ran without an exception. It is still true when no row had
            // that uuid.
            result = true;
        } catch (Exception e)
        {
            if (db != null)
            {
                db.close();
            }
            Log.e(TAG, "删除" + LARGE_IMAGE_TABLE + "中的一条记录错误" + e.getMessage());
            result = false;
        }
        return result;
    }

    /**
     * 删除一组记录
     * @param keys
     *  要删除记录的UUID列表，形如 ('a','b')
     * @return 操作是否成功
     */
    public boolean delete(String keys)
    {
        SQLiteDatabase db = null;
        boolean result = false;
        try
        {
            db = this.getWritableDatabase();
            // keys is inserted verbatim and must be a full list such as ('a','b').
            // MeterboxDBHelper.deleteMultiData passes batches of up to 15 quoted uuids.
            String sqlDelete = "delete from " + LARGE_IMAGE_TABLE + " where " + FIELD_UUID
                    + " in " + keys;
            db.beginTransaction();
            db.execSQL(sqlDelete);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

            result = true;
        } catch (Exception e)
        {
            if (db != null)
            {
                // Ending a transaction that was never marked successful rolls it back, so a failed
                // delete leaves the rows in place before the database is closed.
                if (db.inTransaction())
                    db.endTransaction();
                db.close();
            }
            Log.e(TAG, "删除" + LARGE_IMAGE_TABLE + "中的一组记录错误" + e.getMessage());
            result = false;
        }
        return result;
    }


}
