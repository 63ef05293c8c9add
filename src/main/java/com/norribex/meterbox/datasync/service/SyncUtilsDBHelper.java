/*
 * Compares the rows of a local SQLite database with a per-user list of SyncInfo change records,
 * and turns single rows into text insert statements and back. selectAllSyncInfoByName reads every
 * table's primary keys through getPrimaryKeyList and diffs them against the stored records with
 * getLocalSyncList and findSameData. It then rewrites the record store through the
 * SyncInfoDBHerlper it is given. getInsertSql serialises one row, found by key, into an insert
 * statement whose values hold no commas, and insertData parses such a statement back into
 * ContentValues and inserts it, so the two must keep the same format. deleteData removes one row
 * by the local key held in a SyncInfo, and the database methods are synchronized, each opening and
 * closing its own handle.
 */
package com.norribex.meterbox.datasync.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.format.DateFormat;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 描述：数据库更新工具类
 * 
 */
public class SyncUtilsDBHelper extends SQLiteOpenHelper
{
    public final static String TAG = "SyncUtilsDBHelper";// 类名
    public static final String ACTION_NAME = "com.norribex.broadcast.ReflashDatabaseData";
    public static final String INSERT_STATUS = "I";//本地状态插入
    public static final String UPDATE_STATUS = "U";//本地状态修改
    public static final String DELETE_STATUS = "D";//本地状态删除
    /**
     * Network status codes; getLocalSyncList compares against Y ignoring case, so any other value,
     * N included, counts as not yet synced, and such a record is dropped rather than marked D when
     * its row disappears.
     */
    public static final String SYNCED_STATUS = "Y";//所有服务器同步完成则返回-Y-
    public static final String NOTSYNC_STATUS = "N";//所有同步未完成则返回-N-
    /**
     * Keys of the map returned by findSameData: IsFind always holds a Boolean, and Position holds
     * an Integer index into the old list only when IsFind is true.
     */
    private static final String IS_FIND = "IsFind";//通过才表中查找的数据判断是否找到对应的数据
    private static final String POSITION = "Position";//通过才表中查找的数据判断是否找到对应的数据所在的位置
    /**
     * Passed to SQLiteOpenHelper; onUpgrade runs only when this number is raised above the version
     * stored in the database file.
     */
    private static final int DATABASE_VERSION = 1;//数据库版本号

    /**
     * 创建SyncUtilsDBHelper的实例化对象，与本地的备份数据库进行连接
     * 
     * @param db_name 本地数据库文件名
     */
    public SyncUtilsDBHelper(Context context, String db_name)
    {
        // SQLiteOpenHelper opens lazily, so no file is touched until getReadableDatabase or
        // getWritableDatabase is first called below.
        super(context, db_name, null, DATABASE_VERSION);
    }

    /**
     * No tables are created, so every table queried below must already exist in the file; a
     * missing table makes the query throw, and each method falls back to its error result.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
    }

    /**
     * Empty, since the version stays at 1 and no schema change is handled.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }

    /**
     * 获取该表主键的数据列表，不定类型
     * 
     * @param tb 表信息
     * @return 表主键列表
     */
    public synchronized List<Object> getPrimaryKeyList(TableInfo tb)
    {
        Cursor cursor = null;
        List<Object> key_list = new ArrayList<Object>();
        SQLiteDatabase db = null;
        // Returns null both when no key column is named and when the query fails, but an empty
        // list for a table with no rows; callers must tell the two apart, as
        // selectAllSyncInfoByName does.
        if (tb.getPrimaryKeyName() == null)
        {// 主键名称为空
            Log.e(TAG, "table:" + tb.getTableName() + "' primarykey is null");
            key_list = null;
        } else
        {// 主键不为空时，查询该表主键列表
            try
            {
                String sql = "select " + tb.getPrimaryKeyName() + " from " + tb.getTableName();
                db = this.getReadableDatabase();
                cursor = db.rawQuery(sql, null);
                while (cursor.moveToNext())
                {
                    // Key type is matched by substring, so names such as integer or bigint count
                    // as numeric; those keys are read with getInt and boxed as Integer, which
                    // selectAllSyncInfoByName later casts back to, while every other type is read
                    // as String.
                    if (tb.getPrimaryKeyType().contains("int") || tb.getPrimaryKeyType().contains("short")
                            || tb.getPrimaryKeyType().contains("long"))
                    {
                        key_list.add(cursor.getInt(cursor.getColumnIndex(tb.getPrimaryKeyName())));
                    } else
                    {
                        key_list.add(cursor.getString(cursor.getColumnIndex(tb.getPrimaryKeyName())));
                    }

                }
                cursor.close();
                db.close();
            } catch (Exception ex)
            {
                Log.e(TAG, "查询" + tb.getTableName() + "中的主键列表错误" + ex.getMessage());
                if (cursor != null)
                {
                    cursor.close();
                }
                if (db != null)
                {
                    db.close();
                }
                key_list = null;
            }
        }
        return key_list;
    }

    /**
     * 根据表中主键值，构造一条该记录的插入语句
     * 
     * @param tb 表实体
     * @param key_value 表主键值
     * @return 返回一条该记录的插入语句
     */
    public synchronized String getInsertSql(TableInfo tb, Object key_value)
    {
        String key_sql;
        String[] key_args = null;
        Cursor cursor = null;
        SQLiteDatabase db = null;
        StringBuffer insertSql = new StringBuffer("");// 插入语句
        List<String> field_name_list = null;// 字段名称列表
        List<String> field_type_list = null;// 字段类型列表
        try
        {
            // 构造查询sql语句
            if (tb.getPrimaryKeyType().contains("int") || tb.getPrimaryKeyType().contains("short")
                    || tb.getPrimaryKeyType().contains("long"))
            {// key为数字类型的查询语句
                // A numeric key is written into the SQL text directly, e.g. key 42 on table t with
                // key id gives select * from t where id=42, while a text key goes through a bound
                // ? argument so quotes in it need no escaping.
                key_sql = "select * from " + tb.getTableName() + " where " + tb.getPrimaryKeyName() + "=" + key_value;
            } else
            {// key为字符串类型的查询语句，主键值作为参数绑定
                key_sql = "select * from " + tb.getTableName() + " where " + tb.getPrimaryKeyName() + "=?";
                key_args = new String[]
                { String.valueOf(key_value) };
            }
            db = this.getReadableDatabase();
            cursor = db.rawQuery(key_sql, key_args);
            // 判断是否有该条记录，通过主键确认记录
            if (cursor.moveToNext())
            {// 有记录
             // 构造一条插入语句
                insertSql.append("insert into " + tb.getTableName() + tb.getColumnNameList() + " values(");
                // For a non-autoincrement key, the key column name goes right after the
                // statement's first opening parenthesis and its value is written first among the
                // values, so names and values keep the same order; a column list (a,b) with key id
                // and value 7 becomes (id,a,b) values(7,...
                if (!tb.getIsAutoincrement())
                {// 若为非自增，需要将主键插入parp里
                    insertSql.insert(insertSql.indexOf("(") + 1, tb.getPrimaryKeyName() + ",");
                    // 主键插入语句
                    if (tb.getPrimaryKeyType().contains("int") || tb.getPrimaryKeyType().contains("short")
                            || tb.getPrimaryKeyType().contains("long"))
                    {// 数字类型
                        insertSql.append(cursor.getInt(cursor.getColumnIndex(tb.getPrimaryKeyName())) + ",");
                    } else
                    {// 字符串类型
                        insertSql.append(toSqlText(cursor.getString(cursor.getColumnIndex(tb.getPrimaryKeyName()))) + ",");
                    }
                }
                // 直接从cursor中取值
                field_name_list = tb.getColumnName();
                field_type_list = tb.getColumnType();
                // Column types are tested by substring in a fixed order, integer-like first, so
                // the first matching branch decides how a value is read and written; the last
                // value gets no trailing comma.
                for (int i = 0; i < field_name_list.size(); i++)
                {
                    String comma;
                    if (i == field_name_list.size() - 1)
                    {// 最后一个字段
                        comma = "";
                    } else
                    {
                        comma = ",";
                    }
                    if (field_type_list.get(i).contains("int") || field_type_list.get(i).contains("short")
                            || field_type_list.get(i).contains("long"))
                    {// 数字类型的字段
                        insertSql.append(cursor.getLong(cursor.getColumnIndex(field_name_list.get(i))) + comma);
                    } else
                    {
                        if (field_type_list.get(i).contains("text") || field_type_list.get(i).contains("char"))
                        {// 文本类型字段，中间为逗号
                            String str = cursor.getString(cursor.getColumnIndex(field_name_list.get(i)));
                            // Commas in text are turned into underscores so that insertData, which
                            // splits the values on commas, keeps the field count (see toSqlText).
                            insertSql.append(toSqlText(str) + comma);
                        } else if (field_type_list.get(i).contains("blob"))
                        {// 二进制类型字段,如：byte[] data
                            // Blob bytes become text through DbSyncUtil.toHexString, and
                            // insertData reverses this with DbSyncUtil.toByteArray.
                            String str_blob = DbSyncUtil.toHexString(cursor.getBlob(cursor.getColumnIndex(field_name_list.get(i))));
                            insertSql.append(str_blob + comma);
                        } else if (field_type_list.get(i).contains("double"))
                        {// 浮点类型字段
                            // Doubles and floats use Java's default number-to-text form, e.g. 2.5
                            // is written as 2.5, which holds no comma and parses back in
                            // insertData.
                            final double num = cursor.getDouble(cursor.getColumnIndex(field_name_list.get(i)));
                            insertSql.append(num + comma);
                        } else if (field_type_list.get(i).contains("float"))
                        {// 浮点类型字段
                            final float num = cursor.getFloat(cursor.getColumnIndex(field_name_list.get(i)));
                            insertSql.append(num + comma);
                        } else
                        {// 其他类型字段，按文本复制
                            // A type not matched above is stored through toSqlText like text, and
                            // insertData's final branch decodes it the same way.
                            insertSql.append(toSqlText(cursor.getString(cursor.getColumnIndex(field_name_list.get(i)))) + comma);
                        }
                    }
                }
                // The closing parenthesis is the statement's last character, and insertData drops
                // exactly one trailing character when it cuts out the values.
                insertSql.append(")");
            }
            cursor.close();
            db.close();
        } catch (Exception ex)
        {
            Log.e(TAG, "根据" + tb.getTableName() + "表中的主键构造一条插入语句错误" + ex.getMessage());
            if (cursor != null)
            {
                cursor.close();
            }
            if (db != null)
            {
                db.close();
            }
            return null;
        }

        // An empty string here means no row matched key_value; null means the query or a read
        // failed.
        return insertSql.toString();
    }

    /**
     * 根据插入sql语句插入一条记录
     * 
     * @param insert_sql 插入语句
     * @param tb
     * @return 返回插入数据的记录号，若返回-1，表明插入失败
     */
    public synchronized long insertData(String insert_sql, TableInfo tb)
    {
        SQLiteDatabase db = null;
        long rowID = -1;// 插入记录号
        try
        {
            // 打开可写数据库系统
            db = this.getWritableDatabase();
            ContentValues cv = new ContentValues();
            String field_value[];
            String field_name;
            int field_start_index;// 字段开始分隔符位置
            int field_end_index;// 字段结束分隔符位置
            int value_start_index;// 字段值开始分隔符位置
            // Parsing expects the shape built by getInsertSql: from the first ( to the first ) are
            // the column names, and from the next ( to the end, minus the closing character, are
            // the values. For insert into t(id,a) values(7,x_y) this gives names id and a, and
            // values 7 and x_y.
            field_start_index = insert_sql.indexOf("(");
            field_end_index = insert_sql.indexOf(")");
            field_name = insert_sql.substring(field_start_index + 1, field_end_index);
            value_start_index = insert_sql.indexOf("(", field_end_index);
            // The -1 limit keeps trailing empty strings, e.g. values(5,) splits into 5 and an
            // empty string rather than just 5, so an empty last text field keeps its index.
            field_value = insert_sql.substring(value_start_index + 1, insert_sql.length() - 1).split(",", -1);// 字段值列表
            String[] field_names = field_name.split(",");// 字段名列表
            String field_type;
            for (int i = 0; i < field_names.length; i++)
            {
                // Name i is paired with value i, and its type is looked up by column name through
                // tb.findType rather than by position in the table's type list.
                field_type = tb.findType(field_names[i]);
                if (field_type.contains("int") || field_type.contains("short") || field_type.contains("long"))
                {
                    // Long.parseLong fails on a value that is not a number. The catch then
                    // returns -1 and nothing is inserted.
                    cv.put(field_names[i], Long.parseLong(field_value[i]));
                } else if (field_type.contains("text") || field_type.contains("char"))
                {
                    // Reverses the encoding made in getInsertSql.
                    cv.put(field_names[i], fromSqlText(field_value[i]));
                } else if (field_type.contains("blob"))
                {
                    cv.put(field_names[i], DbSyncUtil.toByteArray(field_value[i]));
                } else if (field_type.contains("double"))
                {
                    cv.put(field_names[i], Double.parseDouble(field_value[i]));
                } else if (field_type.contains("float"))
                {
                    cv.put(field_names[i], Float.parseFloat(field_value[i]));
                } else
                {
                    cv.put(field_names[i], fromSqlText(field_value[i]));
                }
            }

            // db.insert returns the new row ID, or -1 when SQLite rejects the row; a parse failure
            // above skips the insert and also leaves -1.
            rowID = db.insert(tb.getTableName(), null, cv);
            db.close();
        } catch (Exception ex)
        {
            Log.e(TAG, "增加一条" + tb.getTableName() + "记录错误" + ex.getMessage());
            if (db != null)
            {
                db.close();
            }
        }

        return rowID;
    }

    /**
     * Writes a text value for an insert statement: "%" for NULL, else the text with "%" as "%25",
     * "_" as "%5F" and "," as "_", so that no value holds a comma and fromSqlText gets it back.
     */
    private static String toSqlText(String str)
    {
        // Example: a_b,c% becomes a%5Fb,c%25 after the first two replacements and a%5Fb_c%25 after
        // the last; escaping % first keeps the %5F and %25 codes from being escaped again.
        return str == null ? "%" : str.replace("%", "%25").replace("_", "%5F").replace(",", "_");
    }

    private static String fromSqlText(String str)
    {
        // Undoes toSqlText in reverse order: a%5Fb_c%25 gives a%5Fb,c%25, then a_b,c%25, then
        // a_b,c%. A lone % means NULL, while a stored text of just % arrives as %25 and comes back
        // as %. Turning _ into a comma first works because original underscores are still hidden
        // as %5F.
        return str.equals("%") ? null : str.replace("_", ",").replace("%5F", "_").replace("%25", "%");
    }

    /**
     * 根据表名，表主键值，删除某一条记录
     * 
     * @param syncInfo 表信息
     * @param tb 表实体类
     * @return 删除成功是否，true为成功，false为删除失败
     */
    public synchronized boolean deleteData(SyncInfo syncInfo, TableInfo tb)
    {
        boolean flag = false;
        SQLiteDatabase db = null;

        try
        {
            // The key always goes in as a bound string argument; for a numeric key the value from
            // getKeyIntLocal is written as text, e.g. 42 becomes "42".
            String whereClause = tb.getPrimaryKeyName() + "=?";
            String[] whereArgs = null;
            // 构造查询sql语句
            if (tb.getPrimaryKeyType().contains("int") || tb.getPrimaryKeyType().contains("short")
                    || tb.getPrimaryKeyType().contains("long"))
            {// key为数字类型
                whereArgs = new String[]
                { syncInfo.getKeyIntLocal() + "" };
            } else
            {// key为字符串类型
                whereArgs = new String[]
                { syncInfo.getKeyStringLocal() };
            }
            db = this.getWritableDatabase();
            db.delete(tb.getTableName(), whereClause, whereArgs);
            db.close();
            // true only means no exception was thrown; a key matching no row deletes nothing and
            // still returns true.
            flag = true;
        } catch (Exception ex)
        {
            if (db != null)
            {
                db.close();
            }
            Log.e(TAG, "删除SyncInfo记录错误" + ex.getMessage());
        }

        return flag;
    }

    /**
     * 查询当前本地数据所有的表信息
     * 
     * @param name 用户名称
     * @param data_db SyncInfo表实列
     * @param tbList 表列表
     * @return 返回同步需要用到的信息sync_info; null when a table's keys cannot be read
     */
    public List<SyncInfo> selectAllSyncInfoByName(String name, SyncInfoDBHerlper data_db, List<TableInfo> tbList)
    {
        // The stored records for this user are read before any table is scanned; they form the old
        // side of the diff.
        List<SyncInfo> old_list = data_db.selectByUserName(name);
        List<SyncInfo> new_list = new ArrayList<SyncInfo>();
        String keyString;
        int keyInteger;

        for (int i = 0; i < tbList.size(); i++)
        {
            TableInfo tb = tbList.get(i);
            List<Object> keyList = getPrimaryKeyList(tb);
            if (keyList == null)
            {
                Log.e(TAG, "获取表" + tb.getTableName() + "数据时出现错误");
                // A table that cannot be read is not a table whose rows were all deleted.
                return null;
            } else
            {// 表不为空时
                // One SyncInfo per key row, carrying user, table, key type and the key in the int
                // or String field chosen by the same substring test getPrimaryKeyList used, so the
                // Integer and String casts match what that list holds.
                for (int j = 0; j < keyList.size(); j++)
                {
                    SyncInfo info = new SyncInfo();
                    info.setUserName(name);
                    info.setTableName(tb.getTableName());
                    String type = tb.getPrimaryKeyType();
                    info.setKeyType(type);
                    if (type.contains("int") || type.contains("short") || type.contains("long"))
                    {
                        keyInteger = (Integer) keyList.get(j);
                        info.setKeyIntLocal(keyInteger);
                    } else
                    {
                        keyString = (String) keyList.get(j);
                        info.setKeyStringLocal(keyString);
                    }
                    new_list.add(info);
                }
            }
        }

        // 基本处理
        int old_count = old_list.size();
        // 获取本地增加，删除的数据
        List<SyncInfo> syncList = getLocalSyncList(old_list, new_list, data_db);
        // 清空原始数据的所有记录
        if (old_count > 0)
        {
            data_db.deleteAllData();
        }

        // 填入原始数据里
        for (int i = 0; i < syncList.size(); i++)
        {
            // Ids are renumbered from 1 in list order before the insert, e.g. three records get
            // ids 1, 2 and 3 whatever ids they held before.
            syncList.get(i).setId(i + 1);
        }
        data_db.insert(syncList);


        // Both input lists are emptied; the returned syncList holds its own references to the
        // SyncInfo objects.
        old_list.clear();
        new_list.clear();
        return syncList;
    }


    /**
     * 根据新数据与原始数据对比获取本地同步需要做的操作
     * 
     * @param old_list 原始数据
     * @param new_list 新数据
     * @param data_db 数据库实例化对象
     * @return 返回本地需要同步数据的内容
     */
    private List<SyncInfo> getLocalSyncList(List<SyncInfo> old_list, List<SyncInfo> new_list, SyncInfoDBHerlper data_db)
    {
        SyncInfo sync_info;
        List<SyncInfo> sync_list = new ArrayList<SyncInfo>();
        // One timestamp is shared by every record created in this pass.
        String time = DateFormat.format("yyyy-MM-dd kk:mm:ss", System.currentTimeMillis()).toString();

        // Cases split on whether the old and new lists are empty; the last case handles the
        // general mix, and the two middle ones are it with nothing to match.
        if (old_list.size() == 0 && new_list.size() == 0)
        {// 新旧表都是空，不处理。

        } else if (old_list.size() == 0 && new_list.size() > 0)
        {// 旧表为空，新表有值，操作为新增数据
            for (int i = 0; i < new_list.size(); i++)
            {
                sync_info = new_list.get(i);
                // 本地数据操作为插入
                sync_info.setLocalStatus(INSERT_STATUS);
                sync_info.setNetworkStatus(NOTSYNC_STATUS);
                sync_info.setCreateTime(time);
                sync_list.add(sync_info);
            }
        } else if (old_list.size() > 0 && new_list.size() == 0)
        {// 旧表不为空，新表为空，操作为删除所有就表数据
            for (int i = 0; i < old_list.size(); i++)
            {
                // 复制后再将对象改变
                sync_info = old_list.get(i);
                // A record already synced (Y, any case) is kept and marked D so the deletion can
                // be sent on; one never synced is removed from the store at once and left out of
                // the result.
                if (sync_info.getNetworkStatus().equalsIgnoreCase(SYNCED_STATUS))
                {// 是服务器已经同步过，需要同步到服务器
                    sync_info.setLocalStatus(DELETE_STATUS);
                    sync_list.add(sync_info);
                } else
                {// 本地数据增加到本地但未同步，为无效操作，不需要同步到网络，可以将其删除
                    data_db.deleteByRowID(sync_info.getId());
                }
            }
        } else
        {// 新旧都不为空，比较操作
            Map<String, Object> map;
            Boolean is_found;
            int position;
            for (int i = 0; i < new_list.size(); i++)
            {
                // Example: stored keys 1 (Y), 2 (N) and 3 (Y) on table t, current keys 1 and 4.
                // Key 1 matches index 0, so that record is kept unchanged and removed from
                // old_list, and key 4 becomes a new I/N record. Of the leftovers, 2 is deleted
                // from the store and 3 is marked D, giving 1, 4, 3.
                map = findSameData(new_list.get(i), old_list);
                is_found = (Boolean) map.get(IS_FIND);
                if (!is_found)
                {// 没找到对应数据，新增
                    sync_info = new_list.get(i);
                    sync_info.setLocalStatus(INSERT_STATUS);
                    sync_info.setNetworkStatus(NOTSYNC_STATUS);
                    sync_info.setCreateTime(time);
                    sync_list.add(sync_info);
                } else
                {// 找到数据，不做操作
                    // 将原始数据返回，再做一次清除
                    position = (Integer) map.get(POSITION);
                    sync_list.add(old_list.get(position));
                    // Removing the matched record stops a second new entry with the same table and
                    // key from matching it again, and leaves only unmatched records for the loop
                    // below.
                    old_list.remove(position);
                }
            }

            // 将原始数据中剩余的数据做删除操作
            for (int j = 0; j < old_list.size(); j++)
            {
                // Leftover records are handled as in the all-deleted case above.
                sync_info = old_list.get(j);
                if (sync_info.getNetworkStatus().equalsIgnoreCase(SYNCED_STATUS))
                {// 需要在同步表的数据同步到服务器
                    sync_info.setLocalStatus(DELETE_STATUS);
                    sync_list.add(sync_info);
                } else
                {// 未同步到过网络，将本地同步界面删除
                    data_db.deleteByRowID(sync_info.getId());
                }
            }
        }
        return sync_list;
    }

    /**
     * 查找原始数据
     * 
     * @param syncInfo 新数据
     * @param old_list 原始数据
     * @return 返回查找位置
     */
    private Map<String, Object> findSameData(SyncInfo syncInfo, List<SyncInfo> old_list)
    {
        // IsFind starts false and Position stays absent until a match; the first old record with
        // the same table name and the same key wins.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(IS_FIND, false);
        for (int i = 0; i < old_list.size(); i++)
        {
            if (old_list.get(i).getTableName().equals(syncInfo.getTableName()))
            {// 表名相同
                String type = syncInfo.getKeyType();
                // The new record's key type decides the comparison: == on the int keys for
                // integer-like types, equals on the string keys otherwise.
                if (type.contains("int") || type.contains("short") || type.contains("long"))
                {// 表主键为int型的
                    if (syncInfo.getKeyIntLocal() == old_list.get(i).getKeyIntLocal())
                    {
                        map.put(IS_FIND, true);
                        map.put(POSITION, i);
                        return map;
                    }
                } else
                {// 表主键为String型的
                    if (syncInfo.getKeyStringLocal().equals(old_list.get(i).getKeyStringLocal()))
                    {
                        map.put(IS_FIND, true);
                        map.put(POSITION, i);
                        return map;
                    }
                }
            }
        }

        return map;
    }
}
