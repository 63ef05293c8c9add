/*
 * Parses CREATE TABLE statements into TableInfo objects holding the table name, column name and
 * type pairs, primary key name and type, and an autoincrement flag. It also finds a TableInfo by
 * name and converts between byte arrays and SQL blob literals of the form X'...'. getTableInfo
 * first normalises spacing with trimString, so that its one-character state machine can treat a
 * single space as a token boundary.
 */
package com.norribex.meterbox.datasync.service;

import java.util.List;

/**
 * @description: 数据库同步工具类
 */
public class DbSyncUtil {
    /**
     * 同步数据已经满足传输要求
     */
    public static final String FINISH_SYNC = "T";

    /**
     * 同步数据还没有准备好传输到远程服务器
     */
    public static final String NOT_SYNC = "F";

    // 数据库构建SQL表达式解析获取数据表对象信息

    /**
     * 
     * Title: getTableInfo
     * 
     * @Description: 根据数据库创建表的SQL表达式获取表对象信息
     * @param createSql
     *            表创建SQL表达式
     * @return 表对象信息
     */
    public static TableInfo getTableInfo(String createSql) {
        // A space moves curr into prev, and inside the parentheses prev into old, so at a comma
        // prev holds the column name and curr its type. For "CREATE TABLE t(id integer primary key
        // autoincrement,name text)" the name is t, the key is id of type integer, autoincrement is
        // set, and only name/text is added as a column.
        TableInfo tableInfo = new TableInfo();

        String s = trimString(createSql.trim());
        System.out.println("trim string:" + s);

        StringBuffer old = new StringBuffer("");
        StringBuffer prev = new StringBuffer("");
        StringBuffer curr = new StringBuffer("");

        boolean flag = false;
        boolean primary = false;
        boolean autoincrement = false;

        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '(':
                // 创建字段表述
                tableInfo.setTableName(curr.toString());
                prev.delete(0, prev.length());
                curr.delete(0, curr.length());
                flag = true;
                break;
            case ')':
                // 添加最后一个字段
                tableInfo.addColumn(prev.toString(), curr.toString());
                flag = false;
                break;
            case ',':
                // 添加多个表项向量键值对
                if (!primary) {
                    tableInfo.addColumn(prev.toString(), curr.toString());
                } else {
                    if (curr.toString().equalsIgnoreCase("autoincrement")) {
                        autoincrement = true;
                    }
                }
                old.delete(0, old.length());
                prev.delete(0, prev.length());
                curr.delete(0, curr.length());
                primary = false;
                break;
            case ' ':
                if (!flag) {
                    // 创建表头描述
                    prev.replace(0, prev.length(), curr.toString());
                    curr.delete(0, curr.length()); // 置空
                } else {
                    if (curr.toString().equalsIgnoreCase("primary")) {
                        primary = true;
                        tableInfo.setPrimaryKeyName(old.toString());
                        tableInfo.setPrimaryKeyType(prev.toString());
                    } else if (curr.toString().equalsIgnoreCase(
                            "autoincrement")) {
                        autoincrement = true;
                    } else {
                        // 创建字段表述
                        old.replace(0, old.length(), prev.toString());
                        prev.replace(0, prev.length(), curr.toString());
                        curr.delete(0, curr.length());
                    }
                }
                break;
            default:
                curr.append(c);
                break;
            }
        }

        tableInfo.setIsAutoincrement(autoincrement);

        return tableInfo;
    }

    /**
     * 
     * Title: trimString
     * 
     * @Description: 数据库构建表SQL表达式进行整合，去掉空格，方便信息提取
     * @param createSql
     * @return 整合后的SQL表达式
     */
    private static String trimString(String createSql) {
        StringBuffer newStr = new StringBuffer("");
        boolean flag = false;
        for (int i = 0; i < createSql.length(); i++) {
            char c = createSql.charAt(i);
            switch (c) {
            case '(':
                if (flag) {
                    newStr.deleteCharAt(newStr.length() - 1);
                }
                newStr.append(c);
                flag = false;
                break;
            case ')':
                if (flag) {
                    newStr.deleteCharAt(newStr.length() - 1);
                }
                newStr.append(c);
                flag = false;
                break;
            case ',':
                if (!flag) {
                    newStr.append(c);
                    flag = true;
                } else {
                    newStr.deleteCharAt(newStr.length() - 1);
                    newStr.append(c);
                }
                break;
            case ' ':
                if (!flag) {
                    newStr.append(c);
                    flag = true;
                }
                break;
            default:
                newStr.append(c);
                flag = false;
                break;
            }
        }
        return newStr.toString();
    }

    /**
     * 
     * Title: findTableInfo
     * 
     * @Description: 根据表名在数据表列表中寻找相关数据表
     * @param tableList
     *            数据表列表
     * @param tableName
     *            表名
     * @return 如果找到，则返回对应的表对象；否则，返回null
     */
    public static TableInfo findTableInfo(List<TableInfo> tableList,
            String tableName) {
        // Compares names case-sensitively and does not stop early, so with duplicate names the
        // last match wins; returns null when none match.
        TableInfo tableInfo = null;
        for (int i = 0; i < tableList.size(); i++) {
            if(tableName.equals(tableList.get(i).getTableName()))
                tableInfo = tableList.get(i);
        }
        return tableInfo;
    }
    
    //byte[] 和String之间的转换
    
    private final static char hexChars[] = "0123456789ABCDEF".toCharArray();
    
    /**
     * Builds a blob literal, so bytes 0x1F and 0xA0 give X'1FA0'; an empty array returns an empty
     * string rather than X''.
     */
    public static String toHexString(byte[] data) {
        int len = data.length;
        if (len == 0)
            return "";
        StringBuffer buf = new StringBuffer(data.length);
        buf.append("X'");
        for (int i = 0; i < len; ++i) {
            // Masking before the shift keeps a negative byte such as -96 (0xA0) from
            // sign-extending, giving 10.
            int hight = (data[i] & 0xF0) >> 4;
            int low = data[i] & 0xF;
            buf.append(hexChars[hight]);
            buf.append(hexChars[low]);
        }
        buf.append("'");
        return buf.toString();
    }
    
    /**
     * Reverses toHexString: it strips the first two characters and the last one, then reads digit
     * pairs, so X'1FA0' gives 0x1F and 0xA0. An odd digit count makes charAt(i+1) throw.
     */
    public static byte[] toByteArray(String data) {
        String dataStr = data.substring(2, data.length()-1);
        int len = dataStr.length() / 2;
        byte[] buf = new byte[len];

        int i = 0, j = 0;
        while(i < dataStr.length()) {
            int h = charToInt(dataStr.charAt(i));
            int l = charToInt(dataStr.charAt(i+1)); 
            // Values above 127 wrap when cast, so A0 becomes -96.
            buf[j++] = (byte)((h << 4) + l);
            i += 2;
        }
        return buf;
    }

    /**
     * Maps uppercase 'A' to 'F' to 10 to 15 and any other character by subtracting '0', so 'B'
     * gives 11 and '7' gives 7.
     */
    public static int charToInt(char c) {
        int data = 0;
        if (c >= 'A' && c <= 'F')
            data = c - 'A' + 10;
        else
            data = c - '0';
        return data;
    }

}
