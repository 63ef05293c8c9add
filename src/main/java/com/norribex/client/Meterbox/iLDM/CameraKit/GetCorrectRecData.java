/*
 * Collects measurement readings from successive iLDMObj snapshots into a bounded history and
 * reports the latest one. GetRecData is called once per snapshot. It checks data lines with isRec
 * according to getRecMode and appends the valid ones to totaldatalist as one record, noting that
 * record's string count in recsinglenum. All state is static and shared, and myildmobj,
 * predataline3 and flag_preangle carry the previous snapshot into the next call. Getsingledatalist
 * and GetRecDataStr read the history, and clear resets it.
 */
package com.norribex.client.Meterbox.iLDM.CameraKit;

import com.norribex.client.Meterbox.Protocal.iLDMObj;

import java.util.ArrayList;
import java.util.List;

public class GetCorrectRecData
{
	private static int measurestatus;		//0:- - -	 -1:Error	1:SUCCESS测量正常
	private static List<String> totaldatalist = new ArrayList<String>();		//存储Rec数据
	private static List<String> singledatalist = new ArrayList<String>();		//存储Rec数据
	/**
	 * One count per record; the counts always sum to totaldatalist.size(), and this list's size
	 * always equals recnum.
	 */
	private static List<Integer>recsinglenum = new ArrayList<Integer>();		//recnum的每次加1的值
	/**
	 * Previous snapshot, replaced at the end of every GetRecData call; isClear and getStartline
	 * read it.
	 */
	private static iLDMObj myildmobj = new iLDMObj();
	private static String strRecdata = "";
	private static int recnum = 0;	//总的Rec数据次数
	private static String predataline3 = null;
	/**
	 * Start line found during the previous Distance call, 1 to 3, or 0 when none passed isCorrect.
	 */
	private static int prestartline = 0;
	private static boolean flag_preangle = false;
	
	/**
	 * Data is handled only when flag_new is set or the measure location matches the previous
	 * snapshot. Because isRec sets measurestatus, the status left after a call comes from the last
	 * line checked or record added.
	 */
	public static void GetRecData(iLDMObj objildm, boolean flag_new)		//循环检测Rec数据
	{
		if(flag_new || (objildm.getMeasureLocation() == GetCorrectRecData.myildmobj.getMeasureLocation()))
		{
			if(objildm.getRecMode() == 1)		//Distance
			{
				int preferenceDATA = 20;	//可设偏好数据显示条数
				if(flag_new)	//之前无数据
				{
					if (isRec(objildm.getStrDataline1()))
					{	
						// Once 20 records or 20 strings exist, the oldest record is evicted by
						// removing its count of strings from the front. The cap is soft: with
						// 3-string records the size goes 18, 21, then drops to 18 and returns to
						// 21 on each add.
						if(recnum == preferenceDATA || totaldatalist.size() >= 20)	//*******偏好数据达到时
						{
							recnum --;
							for(int i=0; i<recsinglenum.get(0); i++)
							{
								totaldatalist.remove(0);
							}
							recsinglenum.remove(0);
						}
						measurestatus = 1;
						totaldatalist.add(objildm.getStrDataline1());
						recsinglenum.add(1);
						recnum++;
					}
					if(isRec(objildm.getStrDataline2()))
					{
						if(recnum == preferenceDATA || totaldatalist.size() >= 20)
						{
							recnum --;
							for(int i=0; i<recsinglenum.get(0); i++)
							{
								totaldatalist.remove(0);
							}
							recsinglenum.remove(0);
						}
						measurestatus = 1;
						totaldatalist.add(objildm.getStrDataline2());
						recsinglenum.add(1);
						recnum++;
					}
					if(isRec(objildm.getStrDataline3()))
					{
						if(recnum == preferenceDATA || totaldatalist.size() >= 20)
						{
							recnum --;
							for(int i=0; i<recsinglenum.get(0); i++)
							{
								totaldatalist.remove(0);
							}
							recsinglenum.remove(0);
						}
						measurestatus = 1;
						totaldatalist.add(objildm.getStrDataline3());
						recsinglenum.add(1);
						recnum++;
					}
					if(isRec(objildm.getStrDataline4()))
					{
						if(recnum == preferenceDATA || totaldatalist.size() >= 20)
						{
							recnum --;
							for(int i=0; i<recsinglenum.get(0); i++)
							{
								totaldatalist.remove(0);
							}
							recsinglenum.remove(0);
						}
						measurestatus = 1;
						totaldatalist.add(objildm.getStrDataline4());
						recsinglenum.add(1);
						recnum++;
					}
				}
				else 		//之前有数据---不考虑数据3行数据都一样的情况，特别处理Clear。
				{
					if (isRec(objildm.getStrDataline4()))
					{	
						if(predataline3 != null && !isClear(objildm.getStrDataline4(), predataline3, prestartline))
						{
							if(recnum == preferenceDATA || totaldatalist.size() >= 20)
							{
								recnum --;
								for(int i=0; i<recsinglenum.get(0); i++)
								{
									totaldatalist.remove(0);
								}
								recsinglenum.remove(0);
							}
							measurestatus = 1;
							totaldatalist.add(objildm.getStrDataline4());
							recsinglenum.add(1);
							recnum++;
						}
					}
				}
				predataline3 = objildm.getStrDataline3();
				// getStartline runs before myildmobj is replaced, so prestartline describes the
				// previous snapshot, not objildm.
				prestartline = getStartline();
			}
			
			if(objildm.getRecMode() == 2)		//Height
			{
				if (isRec(objildm.getStrDataline4()))
				{
					if(recnum == 20 || totaldatalist.size() >= 20)
					{
						recnum --;
						for(int i=0; i<recsinglenum.get(0); i++)
						{
							totaldatalist.remove(0);
						}
						recsinglenum.remove(0);
					}
					measurestatus = 1;
					totaldatalist.add(objildm.getStrDataline4());
					recsinglenum.add(1);
					recnum++;
				}
			}
			
			if(objildm.getRecMode() == 3 || objildm.getRecMode() == 5 || objildm.getRecMode() == 13 || objildm.getRecMode() == 14)		//Area
			{
				if (isRec(objildm.getStrDataline4()))
				{
					if(recnum == 20 || totaldatalist.size() >= 20)
					{
						recnum --;
						for(int i=0; i<recsinglenum.get(0); i++)
						{
							totaldatalist.remove(0);
						}
						recsinglenum.remove(0);
					}
					measurestatus = 1;
					String area = objildm.getStrDataline1()+";"+objildm.getStrDataline2()+";"+objildm.getStrDataline4();
					totaldatalist.add(area);
					recsinglenum.add(1);
					recnum++;
				}
			}
			
			if(objildm.getRecMode() == 4 || objildm.getRecMode() == 6 || objildm.getRecMode() == 7)	//Volume
			{
				if (isRec(objildm.getStrDataline4()))
				{
					if(recnum == 20 || totaldatalist.size() >= 20)
					{
						recnum --;
						for(int i=0; i<recsinglenum.get(0); i++)
						{
							totaldatalist.remove(0);
						}
						recsinglenum.remove(0);
					}
					measurestatus = 1;
					String volume = objildm.getStrDataline1()+";"+objildm.getStrDataline2()+";"+objildm.getStrDataline3()+";"+objildm.getStrDataline4();
					totaldatalist.add(volume);
					recsinglenum.add(1);
					recnum++;
				}
			}
			
			if(objildm.getRecMode() == 9 || objildm.getRecMode() == 10 || objildm.getRecMode() == 21 || objildm.getRecMode() == 22 ||
			   objildm.getRecMode() == 23 || objildm.getRecMode() == 24 || objildm.getRecMode() == 15 || objildm.getRecMode() == 16)
			{
				if (isRec(objildm.getStrDataline4()))
				{
					if(recnum == 20 || totaldatalist.size() >= 20)
					{
						recnum --;
						for(int i=0; i<recsinglenum.get(0); i++)
						{
							totaldatalist.remove(0);
						}
						recsinglenum.remove(0);
					}
					measurestatus = 1;
					// Three separate strings form one record, so Getsingledatalist returns all
					// three.
					totaldatalist.add(objildm.getStrDataline2());
					totaldatalist.add(objildm.getStrDataline3());
					totaldatalist.add(objildm.getStrDataline4());
					recsinglenum.add(3);
					recnum++;
				}
			}
			
			if(objildm.getRecMode() == 8)
			{
				if(isRec(objildm.getStrDataline4()))
				{
					if(!flag_preangle)
					{
						if(recnum == 20 || totaldatalist.size() >= 20)
						{
							recnum --;
							for(int i=0; i<recsinglenum.get(0); i++)
							{
								totaldatalist.remove(0);
							}
							recsinglenum.remove(0);
						}
						if(isRec(objildm.getStrDataline3()))
						{
							totaldatalist.add(objildm.getStrDataline1());
							totaldatalist.add(objildm.getStrDataline2());
							totaldatalist.add(objildm.getStrDataline3());
							totaldatalist.add(objildm.getStrDataline4());
							recsinglenum.add(4);
						}
						else
						{
							totaldatalist.add(objildm.getStrDataline4());
							recsinglenum.add(1);
						}
						measurestatus = 1;
						recnum++;	
					}
					flag_preangle = true;
				}
				else
				{
					flag_preangle = false;
				}
			}
		}
		GetCorrectRecData.myildmobj = objildm;
	}
	
	public static List<String> Gettotaldatalist()
	{
		return totaldatalist;
	}
	
	/**
	 * The last count, recsinglenum.get(recnum - 1), says how many strings to copy from the end of
	 * totaldatalist. The same list is refilled on each call, and null is returned when it stays
	 * empty, e.g. status 1 with no records.
	 */
	public static List<String> Getsingledatalist()		//最终返回正确的Rec数据,只返回最近一次Rec的数据
	{	
		if(singledatalist.size() > 0)
		{
			singledatalist.clear();
		}
		if(measurestatus == 1)
		{
			if(recnum >= 1)
			{
				int num = recsinglenum.get(recnum - 1);
				for(int i=0; i<num; i++)
				{
					singledatalist.add(totaldatalist.get(totaldatalist.size()-num + i));
				}
			}
		}
		if(measurestatus == 0)
		{
			singledatalist.add("- - -");
		}
		if(measurestatus == -1)
		{
			singledatalist.add("Error");
		}
		return singledatalist.size()>0 ? singledatalist : null;
	}
	
	/**
	 * The separator follows every entry, the last included: ["a","b"] with true gives "a;b;".
	 */
	public static String GetRecDataStr(boolean flag)
	{
		strRecdata = "";
		for(int i=0; i<totaldatalist.size(); i++)
		{
			strRecdata += totaldatalist.get(i);
			if(flag)
			{
				strRecdata += ";";
			}else
			{
				strRecdata += "\n";
			}
		}
		return strRecdata;
	}
	
	/**
	 * Side effect: measurestatus becomes 0 for null, empty, zero readings, two-character strings,
	 * a "- - -" prefix or a leading 'S', and -1 for a leading 'O', 'T', 'H' or 'E'. A true result
	 * leaves it unchanged.
	 */
	private static boolean isRec(String datastring)		//判断数据是否为0或错误--->return true=正确
	{
		boolean flag_rec = false;
		if(datastring==null || datastring.length() == 0)
		{
			measurestatus = 0;
			return flag_rec;
		}
		if(datastring.equals("0.000m") || datastring.equals("0.0in") || datastring.equals("0in") ||
		   datastring.equals("0.000ft") || datastring.equals("0'00\""))
		{
			measurestatus = 0;
			return flag_rec;
		}
		if(datastring.length() == 2)
		{
			measurestatus = 0;
			return flag_rec;
		}
		char firstchar = datastring.charAt(0);
		if(firstchar != 'O' && firstchar != 'T' && firstchar != 'H'  && firstchar != 'S' && firstchar != 'E')
		{
			if(datastring.length() > 4 && datastring.substring(0, 5).equals("- - -"))
			{
				measurestatus = 0;
			}
			else
			{
				flag_rec = true;
			}
		}
		else if(firstchar == 'S')
		{
			measurestatus = 0;
		}
		else
		{
			measurestatus = -1;
		}
		return flag_rec;
	}
	
	/**
	 * Same tests as isRec without changing measurestatus, so getStartline can probe lines.
	 */
	private static boolean isCorrect(String datastring)
	{
		boolean flag_rec = false;
		if(datastring==null || datastring.length() == 0)
		{
			return flag_rec;
		}
		if(datastring.equals("0.000m") || datastring.equals("0.0in") || datastring.equals("0in") ||
		   datastring.equals("0.000ft") || datastring.equals("0'00\""))
		{
			return flag_rec;
		}
		if(datastring.length() == 2)
		{
			return flag_rec;
		}
		char firstchar = datastring.charAt(0);
		if(firstchar != 'O' && firstchar != 'T' && firstchar != 'H'  && firstchar != 'S' && firstchar != 'E')
		{
			if(datastring.length() <= 4 || !datastring.substring(0, 5).equals("- - -"))
			{
				flag_rec = true;
			}
		}
		return flag_rec;
	}
	
	/**
	 * True only when dataline equals predata and the previous snapshot's line at prestartline is
	 * empty; prestartline 0 never matches. Any false result sets measurestatus to 0.
	 */
	private static boolean isClear(String dataline, String predata, int prestartline)		//检测是否出现clear的情况
	{
		boolean flag_clear = true;
		if(dataline.equals(predata))
		{
			switch (prestartline)
			{
			case 1:
				if(myildmobj.getStrDataline1().equals(""))
				{
					return flag_clear;
				}
				break;
				
			case 2:
				if(myildmobj.getStrDataline2().equals(""))
				{
					return flag_clear;
				}
				break;
				
			case 3:
				if(myildmobj.getStrDataline3().equals(""))
				{
					return flag_clear;
				}
				break;
				
			default:
				break;
			}
		}
		measurestatus = 0;
		return false;
	}
	
	private static int getStartline()
	{
		return isCorrect(myildmobj.getStrDataline1()) ? 1 : (isCorrect(myildmobj.getStrDataline2()) ? 2 : (isCorrect(myildmobj.getStrDataline3()) ? 3 : 0));
	}
	
	/**
	 * myildmobj is kept, so the next location check still compares with the last snapshot.
	 */
	public static void clear()
	{
		totaldatalist.clear();
		singledatalist.clear();
		recsinglenum.clear();
		measurestatus = 0;
		recnum = 0;
		predataline3 = null;
		prestartline = 0;
		flag_preangle = false;
	}
}
