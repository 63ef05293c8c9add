/*
 * Performs one sync action for one record on a pool thread, chosen by the type code: download,
 * upload, delete, update-upload or update-download. Each action first checks the network through
 * ServicesUtil and does nothing when that check fails. Transfers go through DbSyncManagerImpl,
 * local data rows through sync_db, and the per-record sync metadata through data_db. data_db is
 * written only after the server call or data step succeeds. The SyncInfo passed in is changed in
 * place before it is stored.
 */
package com.norribex.meterbox.datasync.service;

import android.content.Context;
import android.util.Log;

import com.norribex.meterbox.ildm.service.ServicesUtil;
import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;

import java.util.List;

import org.apache.shiro.crypto.hash.Sha512Hash;

/**
 * 
 * @ClassName: DbSyncTask
 * @Description: 数据库数据同步处理线程
 * 
 */
public class DbSyncTask implements Runnable {

    private static final String TAG = "DbSyncTask";

    /**
     * DbSyncService stores these codes under STATUS in each sync map; run does nothing for any
     * other value.
     */
    public static final int NEED_DOWNLOAD = 1;// 下载数据
    public static final int NEED_UPLOAD = 2;// 上传数据
    public static final int NEED_DELETE = 3;// 删除数据
    public static final int NEED_UPDATE_UPLOAD = 4;// 更新数据上传
    public static final int NEED_UPDATE_DOWNLOAD = 5;// 更新数据下载

    private Context context;
    private SharedPreferencesUtil defaultSPU;

    private SyncInfo info;
    private int type;

    private SyncInfoDBHerlper data_db = null;
    private SyncUtilsDBHelper sync_db = null;
    private List<TableInfo> tableList = null;

    /**
     * Used only by download, as the id of the new sync row.
     */
    private int localTablePosition = 0;

    /**
     * 
     * <p>
     * Description: 同步数据属性
     * </p>
     * 
     * @param info
     *            同步数据信息
     * @param type
     *            操作类型
     * @param localTablePosition
     *            下载数据在本地同步表中的编号
     * @param data_db
     *            SyncInfo数据库操作实例
     * @param sync_db
     *            同步数据库操作实例
     * @param tableList
     *            数据库表对象列表
     * @param context
     *            上下文
     */
    public DbSyncTask(SyncInfo info, int type, int localTablePosition,
            SyncInfoDBHerlper data_db, SyncUtilsDBHelper sync_db,
            List<TableInfo> tableList, Context context) {
        this.info = info;
        this.type = type;
        this.localTablePosition = localTablePosition;
        this.data_db = data_db;
        this.sync_db = sync_db;
        this.tableList = tableList;
        this.context = context;
        // Each task builds its own preferences wrapper, used only for the network check.
        defaultSPU = new SharedPreferencesUtil(context,
                "Meterbox_default");
    }

    @Override
    public void run() {
        switch (type) {
        case NEED_UPLOAD:
            // 上传
            upload();
            break;
        case NEED_DOWNLOAD:
            // 下载
            download();
            break;
        case NEED_DELETE:
            // 删除
            delete();
            break;
        case NEED_UPDATE_UPLOAD:
            // 更新上传
            update_upload();
            break;
        case NEED_UPDATE_DOWNLOAD:
            // 更新下载
            update_download();
            break;
        default:
            break;
        }
    }

    /**
     * 
     * Title: Download
     * 
     * @Description: 从远程服务器下载数据，并更新本地同步数据库
     */
    private void download() {
        Log.e(TAG, "下载一条记录：" + info.getUserName() + "," + info.getTableName()
                + "," + info.getKeyIntServer() + "," + info.getKeyStringServer());

        boolean isNetOk = ServicesUtil
                .checkNetwork(context, defaultSPU);
        // 首先判断网络是否连接正常
        if (isNetOk) {
            // 从服务器下载数据
            String data = DbSyncManagerImpl.downloadData(info);

            // A null result leaves both databases untouched, so the record is still server-only
            // and is queued for download again on a later pass.
            if (data != null) {
                // 将下载的数据保存到本地数据库，且更新同步数据库
                long id = sync_db.insertData(data,
                        DbSyncUtil.findTableInfo(tableList, info.getTableName()));
                // The id from insertData becomes both local keys, so id 42 gives 42 and "42"; the
                // local status then copies the server status.
                info.setKeyIntLocal((int) id);
                info.setKeyStringLocal(String.valueOf(id));
                info.setNetworkStatus("Y");
                info.setLocalStatus(info.getStatus());
                info.setId(localTablePosition);
                data_db.insert(info);
            }
        }
    }

    /**
     * 
     * Title: upLoad
     * 
     * @Description: 本地同步数据库的数据上传到网络同步数据库，且更新同步数据库
     */
    private void upload() {
        Log.e(TAG, "上传一条记录：" + info.getUserName() + "," + info.getTableName()
                + "," + info.getKeyIntLocal() + "," + info.getKeyStringLocal());

        boolean isNetOk = ServicesUtil.checkNetwork(context,defaultSPU);
        // 首先判断网络是否连接正常
        if (isNetOk) {
            // 首先查找表对应的主键名称和主键类型
            TableInfo table = DbSyncUtil.findTableInfo(tableList,
                    info.getTableName());
            // 如果没有找到表信息,直接返回
            if (table == null) {
                Log.e(TAG, "数据表名不正确");
                return;
            }

            // The key type picks which local key finds the row: a type name containing the
            // lowercase text int, short or long uses the integer key, and anything else uses the
            // string key.
            Object keyValue = (table.getPrimaryKeyType().contains("int")
                    || table.getPrimaryKeyType().contains("short") || table
                        .getPrimaryKeyType().contains("long")) ? info
                    .getKeyIntLocal() : info.getKeyStringLocal();

            // The SQL text returned here is both the uploaded payload and the hashed value; null
            // means the row could not be read by its key.
            String data = sync_db.getInsertSql(table, keyValue);

            if (data == null) {
                // 根据主键获取数据失败
                Log.e(TAG, "根据主键获取数据失败");
            } else {
                // Before upload, the status and both server keys are copied from the local fields
                // and the network flag is set to Y, so the server stores the record under its
                // local key.
                info.setStatus(info.getLocalStatus());
                info.setNetworkStatus("Y");
                info.setKeyIntServer(info.getKeyIntLocal());
                info.setKeyStringServer(info.getKeyStringLocal());
                // The SHA-512 hex digest of the payload is stored in the record's md5 field.
                info.setMd5(new Sha512Hash(data).toHex());

                int result = DbSyncManagerImpl.uploadData(info, data);

                // Result 1 counts as success on the first try, and 1 or 4 on the single retry;
                // otherwise the sync row is left unchanged for a later pass.
                if (result == 1) {
                    // 上传数据成功，更新同步数据库到本地
                    data_db.updateByRowID(info, info.getId());
                } else {
                    // 上传不成功，立即再次上传一次
                    result = DbSyncManagerImpl.uploadData(info, data);
                    if (result == 1 || result == 4) {
                        // 上传数据成功，更新同步数据库到本地
                        data_db.updateByRowID(info, info.getId());
                    }
                }
            }
        }
    }

    /**
     * 
     * Title: delete
     * 
     * @Description: 远程服务器和同步数据库都将数据删除
     */
    private void delete() {
        Log.e(TAG, "删除一条记录：" + info.getUserName() + "," + info.getTableName()
                + "," + info.getKeyIntServer() + "," + info.getKeyStringServer());

        boolean isNetOk = ServicesUtil
                .checkNetwork(context, defaultSPU);
        // 如果远程服务器删除成功，本地同步数据库也将对应的同步数据删除
        if (isNetOk && DbSyncManagerImpl.deleteData(info) == 1) {
            data_db.deleteByRowID(info.getId());
        }
    }

    /**
     * 
     * Title: UpdateUpLoad
     * 
     * @Description: 将本地同步数据库的某条记录更新上传，且更新数据库中的同步数据记录
     */
    private void update_upload() {
        Log.e(TAG, "更新上传一条记录：" + info.getUserName() + "," + info.getTableName()
                + "," + info.getKeyIntServer() + "," + info.getKeyStringServer());

        boolean isNetOk = ServicesUtil
                .checkNetwork(context, defaultSPU);
        // 首先判断网络是否连接正常
        if (isNetOk) {
            // 首先查找表对应的主键名称和主键类型
            TableInfo table = DbSyncUtil.findTableInfo(tableList,
                    info.getTableName());
            // 如果没有找到表信息,直接返回
            if (table == null) {
                Log.e(TAG, "数据表名不正确");
                return;
            }

            Object keyValue = (table.getPrimaryKeyType().contains("int")
                    || table.getPrimaryKeyType().contains("short") || table
                        .getPrimaryKeyType().contains("long")) ? info
                    .getKeyIntLocal() : info.getKeyStringLocal();

            String data = sync_db.getInsertSql(table, keyValue);

            if (data == null) {
                // 根据主键获取数据失败
                Log.e(TAG, "根据主键获取数据失败");
            } else {
                // Unlike upload, the status and server keys stay as they came from the comparison;
                // only the digest and network flag change.
                info.setMd5(new Sha512Hash(data).toHex());
                info.setNetworkStatus("Y");

                int result = DbSyncManagerImpl.uploadData(info, data);

                if (result == 1) {
                    // 上传数据成功，更新同步数据库到本地
                    data_db.updateByRowID(info, info.getId());
                } else {
                    // 上传不成功，立即再次上传一次
                    result = DbSyncManagerImpl.uploadData(info, data);
                    if (result == 1 || result == 4) {
                        // 上传数据成功，更新同步数据库到本地
                        data_db.updateByRowID(info, info.getId());
                    }
                }
            }
        }
    }

    /**
     * 
     * Title: UpdateDownLoad
     * 
     * @Description: 根据服务器对应的主键信息下载数据，替换本地相应数据，且更新数据库
     */
    private void update_download() {
        Log.e(TAG, "更新下载一条记录：" + info.getUserName() + "," + info.getTableName()
                + "," + info.getKeyIntServer() + "," + info.getKeyStringServer());

        boolean isNetOk = ServicesUtil
                .checkNetwork(context, defaultSPU);

        // 首先判断网络是否连接正常
        if (isNetOk) {
            // 从服务器下载数据
            String data = DbSyncManagerImpl.downloadUpdateData(info);

            if (data != null) {
                // 首先查找表对应的主键名称和主键类型
                TableInfo table = DbSyncUtil.findTableInfo(tableList,
                        info.getTableName());
                // 如果没有找到表信息,直接返回
                if (table == null) {
                    Log.e(TAG, "数据表名不正确");
                    return;
                }

                // 删除本地相应的旧数据
                boolean result = sync_db.deleteData(info, table);
                if (result == false) {
                    Log.e(TAG, "更新数据时，不能删除原有旧数据");
                } else {
                    // 将下载的数据保存到本地数据库，且更新同步数据库
                    long id = sync_db.insertData(data, DbSyncUtil.findTableInfo(
                            tableList, info.getTableName()));
                    // The reinserted row can get a new id, so both local keys are refreshed before
                    // the sync row is updated.
                    info.setKeyIntLocal((int) id);
                    info.setKeyStringLocal(String.valueOf(id));
                    info.setNetworkStatus("Y");

                    data_db.updateByRowID(info, info.getId());
                }
            }

        }
    }
}
