/*
 * Combines the log, thumbnail, large-image and sync table helpers so that one measurement is
 * stored as a linked set. The large image row is written first, then a thumbnail row holding the
 * large image's uuid, then a log row holding the thumbnail's uuid, so each uuid exists before
 * anything refers to it. Multi-row lookups and deletes build parenthesised SQL IN lists here, with
 * strings escaped by quoteLiteral, and hand them to LargeImageDBHelper and the other helpers. Most
 * remaining methods forward directly to one helper.
 */
package com.norribex.meterbox.ildm.sqlite;

import android.content.Context;
import android.util.Log;

import com.norribex.meterbox.ildm.network.entity.ResourcesThumbnails;
import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 本地数据库的操作集合
 * ClassName:MeterboxDBHelper
 */
public class MeterboxDBHelper {

    Context context;
    public LogDBHelper log_db;
    public ImageDBHelper image_db;
    public LargeImageDBHelper large_db;
    DataSyncDBHelper sync_db;

    /**
     * All four helpers are created at once. LargeImageDBHelper already opens a writable database
     * inside its own constructor.
     */
    public MeterboxDBHelper(Context context){
        this.context = context;
        log_db = new LogDBHelper(context);
        image_db = new ImageDBHelper(context);
        large_db = new LargeImageDBHelper(context);
        sync_db = new DataSyncDBHelper(context);
    }

    /**
     * Closes the log, thumbnail and large-image helpers.
     */
    public void close(){
        log_db.close();
        image_db.close();
        large_db.close();
    }

    public boolean insert(LogInfo log, DistanceImage image){

        boolean result = false;
        // When isRepeat reports the log as a duplicate, nothing is written to any table and false
        // is returned.
        if(!log_db.isRepeat(log)){

            //插入大图
            LargeImage large = new LargeImage();
            String large_uuid = UUID.randomUUID().toString();
            large.setUuid(large_uuid);
            // The large copy is made by passing the image's bitmap and 60 to
            // BitmapUtils.Bitmap2Bytes.
            byte[] image_data = BitmapUtils.Bitmap2Bytes(image.getImage(), 60);
            large.setImageData(image_data);
            int largeRowID = (int) large_db.insert(large);

            //插入小图
            String image_uuid = UUID.randomUUID().toString();
            image.setUuid(image_uuid);
            image.setUserName(log.getUserName());
            image.setLargeImageUUID(large_uuid);
            // The thumbnail size comes from the "Meterbox_default" preferences. Integer.parseInt
            // throws NumberFormatException for a missing or non-numeric value, and that exception
            // leaves this method after the large image row has already been inserted.
            SharedPreferencesUtil defaultSPU = new SharedPreferencesUtil(context,"Meterbox_default");
            int imageWidth = Integer.parseInt(defaultSPU.get("ImageWidth"));
            int imageHeight = Integer.parseInt(defaultSPU.get("ImageHeight"));
            byte[] image_data_mini = BitmapUtils.zoomBitmap_byte(image.getImage(),imageWidth, imageHeight);
            image.setImageData(image_data_mini);
            int rowId = (int) image_db.insert(image);

            //插入数据表
            log.setImageUUID(image_uuid);
            int row_id = (int) log_db.insertLogData(log);
            // The result reflects only the log insert. The row ids from the large image and
            // thumbnail inserts do not affect it.
            if(row_id!=-1)
                result = true;
        }
        return result;
    }

    /**
     * This variant stores the image's existing bytes as the large image unchanged, and builds the
     * thumbnail by decoding those bytes and scaling them. Unlike the two-argument form, it does
     * not assign the thumbnail's uuid or user name, or the log's imageUUID, so those must already
     * be set by the caller.
     */
    public boolean insert(LogInfo log, DistanceImage image, ResourcesThumbnails thumb){

        boolean result = false;
        if(!log_db.isRepeat(log)){

            //插入大图
            LargeImage large = new LargeImage();
            String large_uuid = UUID.randomUUID().toString();
            large.setUuid(large_uuid);
            large.setImageData(image.getImageData());
            int largeRowId = (int) large_db.insert(large);

            //插入小图
            image.setLargeImageUUID(large_uuid);
            SharedPreferencesUtil defaultSPU = new SharedPreferencesUtil(context,"Meterbox_default");
            int imageWidth = Integer.parseInt(defaultSPU.get("ImageWidth"));
            int imageHeight = Integer.parseInt(defaultSPU.get("ImageHeight"));
            byte[] image_data_mini = BitmapUtils.zoomBitmap_byte(BitmapUtils.Bytes2Bimap(image.getImageData()),imageWidth, imageHeight);
            image.setImageData(image_data_mini);
            int thumbnailRowId = (int) image_db.insert(image);

            //插入数据表
            int row_id = (int) log_db.insertLogData(log);
            if(row_id!=-1)
                result = true;
        }
        return result;
    }

    public int getMaxLogGroup(String userName){
        return log_db.getMaxLogGroup(userName);
    }

    public LogInfo selectLogInfo(int group, String time, String name){
        return log_db.selectLogByGroup(group, time, name);
    }

    public LogInfo selectLogInfo(int row){
        return log_db.selectLogByRowID(row);
    }

    public LogInfo selectLogInfo(String row){
        return log_db.selectLogByUUID(row);
    }

    public List<Integer> selectAllLogGroup(String userName){
        return log_db.getLogGroupAll(userName);
    }

    public List<Map<String,Object>> selectAllLog(String userName){
        return log_db.getAllLog(userName);
    }

    public DistanceImage selectDistanceImame(String row){
        return image_db.selectSmallByUUID(row);
    }

    public List<DistanceImage> selectAllDistanceImage(String userName){
        return image_db.selectAllSmallImage(userName);
    }

    public int getImageCount(String username){
        return image_db.selectAllImageCount(username);
    }

    public LargeImage selectLargeImage(int row){
        return large_db.selectLargeByRowID(row);
    }

    public LargeImage selectLargeImage(String row){
        return large_db.selectLargeByUUID(row);
    }

    /**
     * Builds an id list, for example {4,9} gives "(4,9," and then "(4,9)" once the trailing comma
     * is removed. An empty array returns null rather than an empty list.
     */
    public List<LargeImage> selectLargeImage(int[] rowList){
        List<LargeImage> largeImages = null;
        StringBuffer keys = new StringBuffer("(");
        for (int i=0;i<rowList.length;i++){
            int row = rowList[i];
            keys.append(row + ",");
        }
        if(!keys.toString().equals("(")){
            keys.deleteCharAt(keys.length()-1);
            keys.append(")");
            largeImages = large_db.selectLargeByRowID(keys.toString());
        }
        return largeImages;
    }

    /**
     * Each uuid is quoted, for example {"a","b'c"} gives ('a','b''c'). An empty array returns
     * null.
     */
    public List<LargeImage> selectLargeImage(String[] rowList){
        List<LargeImage> largeImages = null;
        StringBuffer keys = new StringBuffer("(");
        for (int i=0;i<rowList.length;i++){
            keys.append(quoteLiteral(rowList[i]) + ",");
        }
        if(!keys.toString().equals("(")){
            keys.deleteCharAt(keys.length()-1);
            keys.append(")");
            largeImages = large_db.selectLargesByUUID(keys.toString());
        }
        return largeImages;
    }

    public void deleteLog(int group, String time){
        log_db.deleteLogData(group, time);
    }

    public void deleteLog(int row){
        log_db.deleteLogByRowID(row);
    }

    public void deleteSmallImage(int row){
        image_db.delete(row);
    }

    public void deleteLargeImage(int row){
        // deleteSingle removes rows by uuid, so the row is first read to obtain its uuid. Nothing
        // is deleted when no row has that id.
        LargeImage large = large_db.selectLargeByRowID(row);
        if(large != null)
            large_db.deleteSingle(large.getUuid());
    }

    /**
     * row is the thumbnail uuid. It is used both to find logs through their image link and to
     * delete the thumbnail itself. large_row is the large image's uuid. Each delete runs on its
     * own, so a failure in one does not stop the others.
     */
    public void deleteSingleData(String row, String large_row){
        log_db.deleteLogByImageFK(row);
        image_db.deleteSingleByUUID(row);
        large_db.deleteSingle(large_row);
    }

    /**
     * rowList and largeList are parallel arrays. largeList is indexed with the same i, so it needs
     * at least as many entries as rowList.
     */
    public void deleteMultiData(String[] rowList, String[] largeList){
        StringBuffer keys = new StringBuffer("(");
        StringBuffer largeKeys = new StringBuffer("(");
        for(int i=0;i<rowList.length;i++){
            String row = quoteLiteral(rowList[i]);
            keys.append(row + ",");
            String large_row = quoteLiteral(largeList[i]);
            largeKeys.append(large_row + ",");
            // 每 15 条分批删除
            if((i+1)%15 == 0){
                // A full batch is closed by dropping the trailing comma and adding ")". With 32
                // entries, batches are flushed after the 15th and 30th items, and the last 2 are
                // flushed after the loop.
                keys.deleteCharAt(keys.length() - 1);
                keys.append(")");
                largeKeys.deleteCharAt(largeKeys.length() - 1);
                largeKeys.append(")");
                // Each batch deletes logs by image link, then thumbnails, then large images, each
                // through its own helper call.
                log_db.deleteLogsByImageFK(keys.toString());
                image_db.deleteByUUID(keys.toString());
                large_db.delete(largeKeys.toString());
                // Resetting both builders to "(" lets the final check tell whether any entries
                // remain after the last full batch.
                keys.replace(0, keys.length(), "(");
                largeKeys.replace(0, largeKeys.length(), "(");
            }
        }
        // When the count is an exact multiple of 15 (including zero), keys is back to "(" here and
        // the final flush is skipped.
        if(!keys.toString().equals("(")){
            keys.deleteCharAt(keys.length() - 1);
            keys.append(")");
            largeKeys.deleteCharAt(largeKeys.length() - 1);
            largeKeys.append(")");
            Log.e("db",keys.toString()+":"+largeKeys.toString());
            log_db.deleteLogsByImageFK(keys.toString());
            image_db.deleteByUUID(keys.toString());
            large_db.delete(largeKeys.toString());
        }
    }

    /**
     * Wraps the value in single quotes and doubles any embedded quote, so b'c becomes 'b''c'.
     * String.valueOf turns null into the text 'null'.
     */
    private String quoteLiteral(String value){
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Turns [2,5] into "(2,5)". An empty list yields "()".
     */
    private String listToString(List<Integer> list){
        StringBuffer keys = new StringBuffer("(");

        for(int i=0;i < list.size(); i++){
            keys.append(list.get(i).intValue() + ",");
        }
        if(!keys.toString().equals("(")){
            keys.deleteCharAt(keys.length()-1);
            keys.append(")");
        }else{
            keys.append(")");
        }

        return keys.toString();
    }

    public void updateLog(LogInfo loginfo, int group, String time){
        log_db.updateLogByGroup(loginfo, group, time);
    }

    public void updateLog(LogInfo loginfo, int row){
        log_db.updateLogByRowID(loginfo, row);
    }

    public void updateImage(DistanceImage image, int row){
        image_db.updateDistanceImage(image, row);
    }

    /**
     * The LargeImage schema has no user name column, so only the log and thumbnail tables are
     * updated.
     */
    public void updateUserName(String oldName,String newName){
        log_db.updateUserName(oldName,newName);
        image_db.updateUserName(oldName,newName);
    }

    public List<ResourcesThumbnails> selectAllThumbnailsByName(String userName){
        return sync_db.selectAll(userName);
    }

    public ResourcesThumbnails selectThumbnailsByRow(int row){
        return sync_db.selectByRowID(row);
    }

    /**
     * Follows the links from the log row to the thumbnail uuid, then from the thumbnail to the
     * large image uuid. It deletes the large image, the thumbnail and the log in that order.
     */
    public void deleteThumbnailsByRow(int row, int logRow){
        LogInfo log = log_db.selectLogByRowID(logRow);
        if(log != null){
            String small_uuid = log.getImageUUID();
            DistanceImage distanceImage = image_db.selectSmallByUUID(small_uuid);
            if(distanceImage != null){
                String large_uuid = distanceImage.getLargeImageUUID();
                large_db.deleteSingle(large_uuid);
                image_db.delete(distanceImage.getRowID());
            }
            log_db.deleteLogByRowID(logRow);
        }
        // The sync row is deleted even when no log row exists for logRow.
        sync_db.deleteByRowID(row);
    }
}
