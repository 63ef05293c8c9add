/*
 * Runs a background loop, started only while a UserName preference is set, that compares the local
 * sync records with the list the server returns and hands each record needing work to a thread
 * pool as a DbSyncTask. onCreate builds the pool and the database helpers and parses three CREATE
 * statements into tableList. onStart launches the single DbSyncThread, and stopSync and onDestroy
 * clear the volatile isRun flag that its loop checks. On each pass, getSyncList calls dataCompare,
 * which uses findSameData and compareSyncInfo to pair local records with server records. Matched
 * server entries are removed, so the ones left over become downloads, and each pass ends with a
 * 90-second sleep and a refresh broadcast.
 */
package com.norribex.meterbox.datasync.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.norribex.client.Meterbox.iLDM.MeterboxiLDMMainActivity;
import com.norribex.meterbox.ildm.sqlite.MeterboxDBHelper;
import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 
 * @ClassName: DbSyncService
 * @Description: 数据库同步后台服务
 * 
 */
public class DbSyncService extends Service {

    private static final String TAG = "DbSyncService";

    private static final String DATABASE_NAME = "Meterbox_db";

    private static final String DATA_TYPE = "iLDM";

    private int cpuNums = Runtime.getRuntime().availableProcessors();
    // 每个CPU分配的同步线程数
    private int POOL_SIZE = 3;
    /**
     * Shared by every DbSyncTask the loop submits; DbSyncThread shuts it down when its loop ends.
     */
    private ExecutorService exec;

    private Context context;
    private SharedPreferencesUtil defaultSPU = null;

    /**
     * Read in onCreate from a static field of the main activity, so that helper must already be
     * set when the service is created; getAllTableInfo dereferences it at once.
     */
    private MeterboxDBHelper db = null;
    private SyncUtilsDBHelper sync_db = null;
    private SyncInfoDBHerlper data_db = null;

    /**
     * Parsed descriptions of the log, image and large tables, in that order; every task uses them
     * to find a table's key name and type.
     */
    private List<TableInfo> tableList = null;

    private DbSyncThread syncTask;
    /**
     * Volatile because the service callbacks write it while DbSyncThread's loop reads it on
     * another thread.
     */
    private volatile boolean isRun;

    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means clients cannot bind and can only start the service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate");
        // The pool is sized cores times POOL_SIZE, so a four-core device gets 12 worker threads.
        exec = Executors.newFixedThreadPool(cpuNums * POOL_SIZE);
        db = MeterboxiLDMMainActivity.db;
        context = this.getApplication().getApplicationContext();
        defaultSPU = new SharedPreferencesUtil(context,
                "Meterbox_default");
        sync_db = new SyncUtilsDBHelper(context, DATABASE_NAME);
        data_db = new SyncInfoDBHerlper(context, DATABASE_NAME);
        // Must follow the assignment of db, since it reads the CREATE SQL from db's table helpers.
        getAllTableInfo();
        // A Thread can be started only once, which is why onStart checks isRun before calling
        // start.
        syncTask = new DbSyncThread();
        isRun = false;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // Starts the loop only when UserName is non-null and non-empty and the loop is not already
        // running.
        if (isSyncData() && !isRun) {
            isRun = true;
            syncTask.start();
        }
    }

    public void stopSync() {
        // Takes effect at the next check of the loop condition, after the current pass and its
        // sleep; tasks already queued in the pool still run.
        isRun = false;
    }

    public void resumeSync() {
        // Only sets the flag; it does not start a new thread once the loop has exited.
        isRun = true;
    }

    @Override
    public void onDestroy() {
        // The thread is not interrupted, so it keeps running until its current sleep ends and it
        // checks the flag.
        isRun = false;
        super.onDestroy();
    }

    /**
     * 获得本地数据库中的所有表信息
     */
    private void getAllTableInfo() {
        // The order of these three statements sets the order of tableList.
        List<String> createSqlList = new ArrayList<String>();
        createSqlList.add(db.log_db.getCreateSql());
        createSqlList.add(db.image_db.getCreateSql());
        createSqlList.add(db.large_db.getCreateSql());

        tableList = new ArrayList<TableInfo>();
        for (int i = 0; i < createSqlList.size(); i++) {
            tableList.add(DbSyncUtil.getTableInfo(createSqlList.get(i)));
        }
    }

    private boolean isSyncData() {
        String currUser = defaultSPU.get("UserName");
        if (currUser != null && !currUser.equals("")) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * 
     * @ClassName: DbSyncThread
     * @Description: 判断是否要进行数据库同步的线程
     * 
     */
    private class DbSyncThread extends Thread {
        /**
         * Rebuilt on every pass; getSyncList and dataCompare read serverList and shrink it in
         * place.
         */
        private List<SyncInfo> localList;
        private List<SyncInfo> serverList;
        private List<Map<String, Object>> syncList;

        /**
         * Keys of the per-record maps: ELEMENT holds the SyncInfo and STATUS the DbSyncTask action
         * code, while POSITION, IS_FIND and IS_UPDATE appear only in findSameData's result.
         */
        private static final String ELEMENT = "Element";
        private static final String STATUS = "Status";
        private static final String POSITION = "Position";
        private static final String IS_FIND = "IsFind";
        private static final String IS_UPDATE = "IsUpdate";
        /**
         * Status markers compared against local and server status strings.
         */
        private static final String UPDATE_STATUS = "U";
        private static final String DELETE_STATUS = "D";

        private static final String ACTION_NAME = "com.norribex.broadcast.ReflashDatabaseData";

        @Override
        public void run() {

            String currUser = defaultSPU
                    .get("UserName");
            db.updateUserName("", currUser);

            Log.e(TAG, "run");
            while (isRun) {
                currUser = defaultSPU
                        .get("UserName");

                // 获取本地数据库的同步数据信息列表
                localList = sync_db.selectAllSyncInfoByName(currUser, data_db,
                        tableList);
                // Starts at the local record count and goes up by one before each download is
                // queued, so with 7 local records the first download gets 8 and the second 9.
                int localTablePosition = (localList==null)?0:localList.size();

                /* 每隔90s进行一次数据库数据同步检查 */
                // 获取远程服务器端的同步数据信息列表
                serverList = DbSyncManagerImpl.getResources(currUser, DATA_TYPE);

                // When either list is null, no tasks are queued this pass.
                if (serverList != null && localList != null) {
                    // 获取需要进行同步的数据信息
                    syncList = getSyncList(currUser);

                    // 将需要同步的数据进行同步操作（上传或下载）
                    for (int i = 0; i < syncList.size(); i++) {
                        // Throttles submission: after every 10 tasks the loop pauses 10 seconds,
                        // so 25 records pause twice, before the 11th and the 21st.
                        if (i % 10 == 0 && i != 0) {
                            try {
                                Thread.sleep(10000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        Map<String, Object> map = syncList.get(i);
                        if ((Integer) map.get(STATUS) == DbSyncTask.NEED_DOWNLOAD) {
                            localTablePosition ++;
                        }
                        // Only download tasks use the position value; every task shares the same
                        // helpers and tableList.
                        exec.execute(new DbSyncTask((SyncInfo) map
                                .get(ELEMENT), (Integer) map.get(STATUS),
                                localTablePosition, data_db, sync_db, tableList,
                                context));
                    }
                    Log.e(TAG, "后台进行一次数据同步,同步记录数:" + syncList.size());

                    // Clearing the lists does not affect queued tasks, which hold the SyncInfo
                    // objects themselves.
                    localList.clear();
                    serverList.clear();
                    syncList.clear();
                } else if (localList != null) {
                    localList.clear();
                }

                try {
                    // The broadcast is sent only after the sleep finishes; an interrupted sleep
                    // skips it for that pass.
                    Thread.sleep(90000);
                    Intent mIntent = new Intent(ACTION_NAME);
                    context.sendBroadcast(mIntent);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Only this thread gives the pool work, so it ends the pool once it stops.
            exec.shutdown();
        }

        /**
         * 
         * Title: getSyncList
         * 
         * @Description: 获取需要同步的列表信息
         * @param userName
         *            当前Activity用户名称
         * @return 需要同步信息列表
         */
        private List<Map<String, Object>> getSyncList(String userName) {
            // Picks a case by list sizes: only local data means uploading every record not marked
            // deleted, only server data means downloading, both non-empty means comparing record
            // by record, and both empty gives an empty list.
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

            if (serverList.size() == 0 && localList.size() > 0) {
                // 第一次上传数据
                int count = 0;
                for (int i = 0; i < localList.size(); i++) {
                    SyncInfo info = localList.get(i);
                    // A local record already marked deleted, with nothing on the server, is
                    // dropped from the sync table instead of being uploaded.
                    if (info.getLocalStatus().equals(DELETE_STATUS)) {
                        data_db.deleteByRowID(info.getId());
                    } else {
                        Map<String, Object> map = new HashMap<String, Object>();
                        info.setResourcesType(DATA_TYPE);

                        // On the first upload the server keys copy the local keys, so later key
                        // comparisons match this record.
                        info.setKeyIntServer(info.getKeyIntLocal());
                        info.setKeyStringServer(info.getKeyStringLocal());// 第一次上传服务器id补录
                        map.put(DbSyncThread.ELEMENT, info);
                        map.put(DbSyncThread.STATUS, DbSyncTask.NEED_UPLOAD);
                        list.add(map);
                        count++;
                    }
                }
                Log.e(TAG, "软件第一次上传数据,上传数据量:" + count);
                return list;
            } else if (localList.size() == 0 && serverList.size() > 0) {
                // 第一次下载数据
                int count = 0;
                for (int i = 0; i < serverList.size(); i++) {
                    SyncInfo info = serverList.get(i);
                    if (info.getStatus().equals(DELETE_STATUS)) {
                        // 服务器相应数据已删除同时本地无数据（由于本地无数据，所以不能进行DeleteData操作）
                    } else {
                        Map<String, Object> map = new HashMap<String, Object>();
                        info.setResourcesType(DATA_TYPE);
                        info.setUserName(userName);
                        map.put(DbSyncThread.ELEMENT, info);
                        map.put(DbSyncThread.STATUS, DbSyncTask.NEED_DOWNLOAD);
                        list.add(map);
                        count++;
                    }
                }
                Log.e(TAG, "软件第一次下载数据,下载数据量:" + count);
                return list;
            } else if (serverList.size() > 0 && localList.size() > 0) {
                // 第一次上传后，进行数据比较
                for (int i = 0; i < localList.size(); i++) {
                    int value = dataCompare(i);
                    if (value > 0) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        localList.get(i).setResourcesType(DATA_TYPE);
                        map.put(DbSyncThread.ELEMENT, localList.get(i));
                        map.put(DbSyncThread.STATUS, value);
                        list.add(map);
                    }
                }

                // Each server record left after comparison and not marked deleted is queued as a
                // download.
                for (int j = 0; j < serverList.size(); j++) {
                    if (serverList.get(j).getStatus().equals(DELETE_STATUS)) {
                        // 服务器相应数据已删除（注：本地数据已经判断了，同时本地已经不存在相应数据）
                    } else {
                        Map<String, Object> map = new HashMap<String, Object>();
                        serverList.get(j).setResourcesType(DATA_TYPE);
                        serverList.get(j).setUserName(userName);
                        map.put(DbSyncThread.ELEMENT, serverList.get(j));
                        map.put(DbSyncThread.STATUS, DbSyncTask.NEED_DOWNLOAD);
                        list.add(map);
                    }
                }
                return list;
            } else {
                return list;
            }
        }

        /**
         * 
         * Title: dataCompare
         * 
         * @Description: 数据库数据比较
         * @param index
         *            本地数据库列表下标
         * @return 无需任何操作返回0，本地存在而远程服务器不存在则上传数据返回2，
         *         本地已删除而远程服务器未删除则删除数据返回3，
         *         两端都存在则更新上传返回4或更新下载返回5
         */
        private int dataCompare(int index) {
            // Found means a server record with the same table and key. Local D: if found with
            // server D, or not found, the sync row is deleted and 0 returned; if found otherwise,
            // NEED_DELETE. Not D: if found with server D, data and sync rows are deleted and 0
            // returned; if found otherwise, 4 or 5 by IS_UPDATE, or 0 when it is absent; if not
            // found, NEED_UPLOAD.
            int type = 0;
            SyncInfo info = localList.get(index);
            Map<String, Object> map = findSameData(info);
            if (String.valueOf(info.getLocalStatus()).equals(DELETE_STATUS)) {
                if ((Boolean) map.get(IS_FIND)) {
                    int position = (Integer) map.get(POSITION);
                    if (serverList.get(position).getStatus()
                            .equals(DELETE_STATUS)) {
                        type = 0;
                        data_db.deleteByRowID(info.getId());
                    } else {
                        type = DbSyncTask.NEED_DELETE;
                    }
                    // Removing the match keeps it out of later searches and out of the download
                    // loop in getSyncList.
                    serverList.remove(position);// 已经比较完毕的数据列表，在进行下次比较时，应该将其在原列表中删除
                } else {
                    type = 0;
                    data_db.deleteByRowID(info.getId());
                }
            } else {
                if ((Boolean) map.get(IS_FIND)) {
                    int position = (Integer) map.get(POSITION);
                    if (serverList.get(position).getStatus()
                            .equals(DELETE_STATUS)) {
                        type = 0;
                        sync_db.deleteData(info, DbSyncUtil.findTableInfo(tableList, info.getTableName()));
                        data_db.deleteByRowID(info.getId());
                    } else {
                        // IS_UPDATE is absent when both sides carry the same status other than U,
                        // or when the statuses differ and neither is U; type then stays 0.
                        if (map.get(IS_UPDATE) != null) {
                            if ((Boolean) map.get(IS_UPDATE))
                                type = DbSyncTask.NEED_UPDATE_UPLOAD;
                            else
                                type = DbSyncTask.NEED_UPDATE_DOWNLOAD;
                        }
                    }
                    serverList.remove(position);// 已经比较完毕的数据列表，在进行下次比较时，应该将其在原列表中删除
                } else {
                    type = DbSyncTask.NEED_UPLOAD;
                }
            }
            return type;
        }

        /**
         * 
         * Title: findSameData
         * 
         * @Description: 寻找远程服务器列表中的相同数据
         * @param info
         *            用来进行比较的
         * @return 比较结果，寻找不到时IsFind为false
         */
        private Map<String, Object> findSameData(SyncInfo info) {
            // Scans the whole list without stopping, so if several server records match, POSITION
            // and IS_UPDATE come from the last one.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(IS_FIND, false);
            for (int i = 0; i < serverList.size(); i++) {
                SyncInfo serverInfo = serverList.get(i);
                if (compareSyncInfo(info, serverInfo)) {
                    map.put(IS_FIND, true);
                    map.put(POSITION, i);
                    String localStatus = String.valueOf(info.getLocalStatus());
                    // This comparison ignores case, while the U checks below are case-sensitive.
                    if (localStatus.equalsIgnoreCase(serverInfo.getStatus())) {
                        // 编号相同，本地服务器都有相应数据，且状态相同
                        if (localStatus.equals(UPDATE_STATUS)) {
                            map.put(IS_UPDATE, true);
                        }
                    } else {
                        // 编号相同，本地服务器都有相应数据，状态不同
                        if (serverInfo.getStatus().equals(UPDATE_STATUS))
                            map.put(IS_UPDATE, false);
                        // The statuses differ here, so at most one side is U: a server U gives
                        // false (update download) and a local U gives true (update upload).
                        if (localStatus.equals(UPDATE_STATUS))
                            map.put(IS_UPDATE, true);
                    }
                }
            }
            return map;
        }

        /**
         * 
         * Title: compareSyncInfo
         * 
         * @Description: 比较两个同步数据记录编号是否相同
         * @param src
         * @param dest
         *            比较src和dest的
         * @return 不相同，返回false
         */
        private boolean compareSyncInfo(SyncInfo src, SyncInfo dest) {
            // Records match when their table names are equal ignoring case and their server keys
            // match. The source's key type decides how: exactly "string" compares string keys
            // ignoring case, and anything else compares the integer keys.
            boolean isSame = false;
            if (!src.getTableName().equalsIgnoreCase(dest.getTableName())) {
                isSame = false;
            } else {
                // 表信息相同的情况下，判断编号是否相同
                if (!src.getKeyType().equals("string")) {
                    if (src.getKeyIntServer() == dest.getKeyIntServer()) {
                        isSame = true;
                    }
                } else {
                    if (src.getKeyStringServer().equalsIgnoreCase(
                            dest.getKeyStringServer()))
                        isSame = true;
                }
            }
            return isSame;
        }
    }
}
