/*
 * Translates between the app's entity objects (resource thumbnails, log records, wave samples,
 * multi-meter readings, distance images) and the protobuf messages DataSyncManager.Portfolio and
 * Quote, in both directions. The toPortfolio and toPortfolio_Wave overloads build one Quote per
 * payload item, and each quote is stamped with msgHead. Where a list is sent, only the first quote
 * also gets the shared parts such as the thumbnail, the log info or returnParams. The format
 * methods copy entity fields into protobuf builders, and most of them replace null strings with ""
 * so the setters accept them. The to methods read messages back into new entities, and all methods
 * are static with no shared state.
 */
package com.norribex.protocolBuf.Datas;

import com.norribex.meterbox.ildm.network.entity.MultiMeterData;
import com.norribex.meterbox.ildm.network.entity.ResourcesThumbnails;
import com.norribex.meterbox.ildm.network.entity.WaveInfoData;
import com.norribex.meterbox.ildm.sqlite.DistanceImage;
import com.norribex.meterbox.ildm.sqlite.LogInfo;
import com.norribex.protocolBuf.Datas.DataSyncManager.Portfolio;
import com.norribex.protocolBuf.Datas.DataSyncManager.Quote;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

public class DataSyncManagers {
	
	/**
	 * Builds a one-quote portfolio that carries only msgHead and returnParams, with no payload.
	 */
	public static DataSyncManager.Portfolio toPortfolio(String msgHead,int returnParams){
		Quote quote=Quote.newBuilder().setMsgHead(msgHead).
		setReturnParams(returnParams).build();
		return Portfolio.newBuilder().addQuote(quote).build();
	}

	/**
	 * Wraps one thumbnail in a portfolio of a single quote; a null thumbnail gives a quote with
	 * only msgHead.
	 */
	public static DataSyncManager.Portfolio toPortfolio(String msgHead,ResourcesThumbnails thumb){
		Quote quote=Quote.newBuilder().setMsgHead(msgHead).build();
		if(thumb!=null){
		Quote.ResourcesThumbnails thumbnails =formatResourcesThumbnails(thumb);
		quote=Quote.newBuilder().setMsgHead(msgHead).
				setThumbnail(thumbnails).build();
		}
		return Portfolio.newBuilder().addQuote(quote).build();
	}
	
	/**
	 * Each thumbnail becomes its own quote carrying msgHead and that thumbnail, whichever index it
	 * has, and none carries returnParams. An empty list yields a portfolio with no quotes, and a
	 * null list fails on size().
	 */
	public static DataSyncManager.Portfolio toPortfolio(String msgHead,List<ResourcesThumbnails> thumbList){
		List<Quote> quotes=new ArrayList<Quote>();
		if(thumbList.size()>0){
			for(int i=0;i<thumbList.size();i++){
				Quote.ResourcesThumbnails thumbnails=formatResourcesThumbnails(thumbList.get(i));
				Quote quote=null;
				if(i==0){
					quote=Quote.newBuilder().setMsgHead(msgHead).
					setThumbnail(thumbnails).build();
				}
				else {
					quote=Quote.newBuilder().setMsgHead(msgHead).
					setThumbnail(thumbnails).build();
				}
				
				quotes.add(quote);
			}
		}
		return Portfolio.newBuilder().addAllQuote(quotes).build();
	}
	
	/**
	 * Three thumbnails give three quotes in list order, with returnParams set on quote 0. An empty
	 * list gives a portfolio with no quotes, so returnParams is then not sent at all.
	 */
	public static DataSyncManager.Portfolio toPortfolio(String msgHead,List<ResourcesThumbnails> thumbList,int returnParams){
		List<Quote> quotes=new ArrayList<Quote>();
		if(thumbList.size()>0){
			for(int i=0;i<thumbList.size();i++){
				Quote.ResourcesThumbnails thumbnails=formatResourcesThumbnails(thumbList.get(i));
				Quote quote=null;
				// only the first quote carries the return parameters
				if(i==0){
					quote=Quote.newBuilder().setMsgHead(msgHead).
							setReturnParams(returnParams).
							setThumbnail(thumbnails).build();
				}
				else{
					quote=Quote.newBuilder().setMsgHead(msgHead).
					setThumbnail(thumbnails).build();
				}
				quotes.add(quote);
			}
		}
		return Portfolio.newBuilder().addAllQuote(quotes).build();
	}
	
	/**
	 * Every null text field in thumb is sent as "", while groupNum is copied as is. The result is
	 * always a built message, and thumb itself must not be null because each getter is called on
	 * it.
	 */
	public static Quote.ResourcesThumbnails formatResourcesThumbnails(ResourcesThumbnails thumb){
		Quote.ResourcesThumbnails thumbnails=Quote.ResourcesThumbnails.newBuilder().setUserName(thumb.getUserName()==null?"":thumb.getUserName()).
				setServerTableName(thumb.getServerTableName()==null?"":thumb.getServerTableName()).
				setClientTableName(thumb.getClientTableName()==null?"":thumb.getClientTableName()).setStartTime(thumb.getStartTime()==null?"":thumb.getStartTime()).
				setEndTime(thumb.getEndTime()==null?"":thumb.getEndTime()).
				setUpdateStartTime(thumb.getUpdateStartTime()==null?"":thumb.getUpdateStartTime()).
				setUpdateEndTime(thumb.getUpdateEndTime()==null?"":thumb.getUpdateEndTime()).
				setCreateTime(thumb.getCreateTime()==null?"":thumb.getCreateTime()).
				setDeleteTime(thumb.getDeleteTime()==null?"":thumb.getDeleteTime()).
				setStatus(thumb.getStatus()==null?"":thumb.getStatus()).
				setReplicable(thumb.getReplicable()==null?"":thumb.getReplicable())
				.setGroupNum(thumb.getGroupNum()).
				setGroupSet(thumb.getGroupSet()==null?"":thumb.getGroupSet()).build();
		return thumbnails;
	}
	
	/**
	 * Reads every quote in order, so the result has exactly getQuoteCount() entries, including
	 * quotes whose thumbnail was never set.
	 */
	public static List<ResourcesThumbnails> toResourcesThumbnails(Portfolio portfolio){
		List<ResourcesThumbnails> list=new ArrayList<ResourcesThumbnails>();
		for(int i=0;i<portfolio.getQuoteCount();i++){
			ResourcesThumbnails thumb = toResourcesThumbnails(portfolio.getQuote(i));
			list.add(thumb);
		}
		return list;
	}
	
	/**
	 * A quote without a thumbnail gives protobuf's default message, so the entity then holds empty
	 * strings and the default groupNum. In list portfolios built here, only quote 0 carries a
	 * thumbnail alongside other payloads.
	 */
	public static ResourcesThumbnails toResourcesThumbnails(Quote quote){
		ResourcesThumbnails thumb =new ResourcesThumbnails();
		Quote.ResourcesThumbnails src=quote.getThumbnail();
		thumb.setUserName(src.getUserName()==null?"":src.getUserName());
		thumb.setServerTableName(src.getServerTableName()==null?"":src.getServerTableName());
		thumb.setClientTableName(src.getClientTableName()==null?"":src.getClientTableName());
		thumb.setStartTime(src.getStartTime()==null?"":src.getStartTime());
		thumb.setEndTime(src.getEndTime()==null?"":src.getEndTime());
		thumb.setUpdateStartTime(src.getUpdateStartTime()==null?"":src.getUpdateStartTime());
		thumb.setUpdateEndTime(src.getUpdateEndTime()==null?"":src.getUpdateEndTime());
		thumb.setCreateTime(src.getCreateTime()==null?"":src.getCreateTime());
		thumb.setDeleteTime(src.getDeleteTime()==null?"":src.getDeleteTime());
		thumb.setStatus(src.getStatus()==null?"":src.getStatus());
		thumb.setReplicable(src.getReplicable()==null?"":src.getReplicable());
		thumb.setGroupNum(src.getGroupNum());
		thumb.setGroupSet(src.getGroupSet()==null?"":src.getGroupSet());
		return thumb;
	}
	
	/**
	 * Sends one log record with one wave sample in a single quote. Both arguments must be non-null
	 * because the format methods read their fields.
	 */
	public static DataSyncManager.Portfolio toPortfolio(String msgHead,LogInfo wave,WaveInfoData waveInfoData){
		Quote quote=null;
		MeterDataManager.LogInfo waveinfo=formatLogInfo(wave);
		MeterDataManager.WaveInfoData wavedata=formatWaveInfoData(waveInfoData);
		if(waveinfo!=null&&wavedata!=null){
	     quote=Quote.newBuilder().setMsgHead(msgHead).
				setLogInfo(waveinfo).
				setWaveInfoData(wavedata).build();
		}
		return Portfolio.newBuilder().addQuote(quote).build();
	}
	
	/**
	 * Gives one quote per wave sample in list order: quote 0 pairs the log info with the first
	 * sample, and later quotes carry only their own sample. For example, a log with three samples
	 * yields [log+s0, s1, s2], which a receiver reads with toLogInfo on quote 0 and toWaveInfoData
	 * on the whole portfolio. An empty list gives an empty portfolio, which drops the log as well.
	 */
	public static DataSyncManager.Portfolio toPortfolio_Wave(String msgHead,LogInfo wave,List<WaveInfoData> waveDatas){
		List<Quote> quotes=new ArrayList<Quote>();
		   MeterDataManager.LogInfo waveinfo=formatLogInfo(wave);
		   if(wave!=null){
			   if(waveDatas.size()>0){
				for(int i=0;i<waveDatas.size();i++){
				MeterDataManager.WaveInfoData wavedata = formatWaveInfoData(waveDatas.get(i));
				Quote quote=null;
				if(i==0){
					quote=Quote.newBuilder().setMsgHead(msgHead).
							setLogInfo(waveinfo).setWaveInfoData(wavedata).build();
				}
				else{
					quote=Quote.newBuilder().setMsgHead(msgHead).
					setWaveInfoData(wavedata).build();
				}
				quotes.add(quote);
				}
			   }
		   }
		   
		   return Portfolio.newBuilder().addAllQuote(quotes).build();
	}
	
	/**
	 * Same layout as the overload above, with the thumbnail added to quote 0 only. Both thumb and
	 * wave must be non-null, since they are formatted before the loop starts.
	 */
	public static DataSyncManager.Portfolio toPortfolio_Wave(String msgHead,ResourcesThumbnails thumb,LogInfo wave,List<WaveInfoData> waveDatas){
		List<Quote> quotes=new ArrayList<Quote>();
		Quote.ResourcesThumbnails thumbnails =formatResourcesThumbnails(thumb);
		MeterDataManager.LogInfo waveinfo=formatLogInfo(wave);
		if(thumbnails!=null&&wave!=null){
			if(waveDatas.size()>0){
		for(int i=0;i<waveDatas.size();i++){
			MeterDataManager.WaveInfoData wavedata = formatWaveInfoData(waveDatas.get(i));
			Quote quote=null;
			if(i==0){
				quote=Quote.newBuilder().setMsgHead(msgHead).
						setThumbnail(thumbnails).
						setLogInfo(waveinfo).setWaveInfoData(wavedata).build();
			}else{
				quote=Quote.newBuilder().setMsgHead(msgHead).
						setWaveInfoData(wavedata).build();
			}
			quotes.add(quote);
		 }
		}
	}
		return Portfolio.newBuilder().addAllQuote(quotes).build();
	}
	
/**
 * Same as the list form without returnParams, except that returnParams is also set on quote 0
 * only.
 */
public static DataSyncManager.Portfolio toPortfolio_Wave(String msgHead,LogInfo wave,List<WaveInfoData> waveDatas,int returnParams){
	List<Quote> quotes=new ArrayList<Quote>();
	   MeterDataManager.LogInfo waveinfo=formatLogInfo(wave);
	   if(wave!=null){
		   if(waveDatas.size()>0){
			for(int i=0;i<waveDatas.size();i++){
			MeterDataManager.WaveInfoData wavedata = formatWaveInfoData(waveDatas.get(i));
			Quote quote=null;
			if(i==0){
				quote=Quote.newBuilder().setMsgHead(msgHead).setReturnParams(returnParams).
						setLogInfo(waveinfo).setWaveInfoData(wavedata).build();
			}
			else{
				quote=Quote.newBuilder().setMsgHead(msgHead).
				setWaveInfoData(wavedata).build();
			}
			quotes.add(quote);
			}
		   }
	   }
	   
	   return Portfolio.newBuilder().addAllQuote(quotes).build();
}
	
	/**
	 * Null strings become "" because protobuf builder setters throw NullPointerException on null.
	 * log must not be null.
	 */
	public static MeterDataManager.LogInfo formatLogInfo(LogInfo log){
		// Alarm data travels as text through string concatenation, and toLogInfo reads it back
		// with Double.parseDouble. For example, a numeric alarm value of 2.5 goes out as "2.5" and
		// returns as 2.5.
		MeterDataManager.LogInfo info=MeterDataManager.LogInfo.newBuilder().
				setStartTime(log.getStartTime()==null?"":log.getStartTime()).
				setEndTime(log.getEndTime()==null?"":log.getEndTime()).
				setDelBstatus(log.getDEL_Bstatus()==null?"":log.getDEL_Bstatus()).
				setPage(log.getPage()).
				setVpP(log.getVp_p()==null?"":log.getVp_p()).
				setVpp(log.getVpp()==null?"":log.getVpp()).
				setFrequency(log.getFrquency()==null?"":log.getFrquency()).
				setTriggerIcon(log.getTiriggerIco()).
				setSamplingRate(log.getSampleRate()==null?"":log.getSampleRate()).
				setSpeedSign(log.getSpeedsign()==null?"":log.getSpeedsign()).
				setGroupNum(log.getGroupNum()).
				setFlag(log.getFlag()).
				setUserName(log.getUserName()==null?"":log.getUserName()).
				setMeterID(log.getMeterID()==null?"":log.getMeterID()).
				setDataNum(log.getDataNum()).
				setCurrentPage(log.getCurrentPage()).
				setTotalNum(log.getTotalNum()).
				setPageSize(log.getPageSize()).
				setReturnParams(log.getReturnParams()).
				setMeterType(log.getMeterType()==null?"":log.getMeterType()).
				setDataLength(log.getDataLength()).
				setAlarmData(log.getAlarmData()+"").
				setProjectName(log.getProjectName()==null?"":log.getProjectName()).
				setRemarks(log.getRemarks()==null?"":log.getRemarks()).
				build();
		return info;
	}
	
	/**
	 * Copies the five wave fields and turns null strings into "", while groupNum passes unchanged.
	 * The wave argument must not be null.
	 */
	public static MeterDataManager.WaveInfoData formatWaveInfoData(WaveInfoData wave){
		MeterDataManager.WaveInfoData data=MeterDataManager.WaveInfoData.newBuilder().
				setDataValue(wave.getDataValue()==null?"":wave.getDataValue()).
				setFreqValue(wave.getFreqValue()==null?"":wave.getFreqValue()).
				setFftStatus(wave.getFftStatus()==null?"":wave.getFftStatus()).
				setGroupNum(wave.getGroupNum()).
				setUserName(wave.getUserName()==null?"":wave.getUserName()).build();
		return data;
		}

	/**
	 * Rebuilds a log record from the quote's log info. In list portfolios only quote 0 carries log
	 * info. On any other quote, the default message yields an empty alarm string, which
	 * Double.parseDouble rejects with NumberFormatException.
	 */
	public static LogInfo toLogInfo(DataSyncManager.Quote quote){
		LogInfo info =new LogInfo();
		MeterDataManager.LogInfo src=quote.getLogInfo();
		info.setStartTime(src.getStartTime()==null?"":src.getStartTime());
		info.setEndTime(src.getEndTime()==null?"":src.getEndTime());
		info.setDEL_Bstatus(src.getDelBstatus()==null?"":src.getDelBstatus());
		info.setPage(src.getPage());
		info.setVp_p(src.getVpP()==null?"":src.getVpP());
		info.setVpp(src.getVpp()==null?"":src.getVpp());
		info.setFrquency(src.getFrequency()==null?"":src.getFrequency());
		info.setTiriggerIco(src.getTriggerIcon());
		info.setSample(src.getSamplingRate()==null?"":src.getSamplingRate());
		info.setSpeedsign(src.getSpeedSign()==null?"":src.getSpeedSign());
		info.setGroupNum(src.getGroupNum());
		info.setFlag(src.getFlag());
		info.setUserName(src.getUserName()==null?"":src.getUserName());
		info.setMeterID(src.getMeterID()==null?"":src.getMeterID());
		info.setDataNum(src.getDataNum());
		info.setCurrentPage(src.getCurrentPage());
		info.setTotalNum(src.getTotalNum());
		info.setPageSize(src.getPageSize());
		info.setReturnParams(src.getReturnParams());
		info.setMeterType(src.getMeterType()==null?"":src.getMeterType());
		info.setDataLength(src.getDataLength());
		info.setAlarmData(Double.parseDouble(src.getAlarmData()+""));
		info.setProjectName(src.getProjectName()==null?"":src.getProjectName());
		info.setRemarks(src.getRemarks()==null?"":src.getRemarks());
		return info;
	}
	
	/**
	 * Converts every quote, including quote 0, which also carries log info. The resulting list
	 * therefore lines up one to one with the samples sent by toPortfolio_Wave.
	 */
	public static List<WaveInfoData> toWaveInfoData(Portfolio portfolio){
		List<WaveInfoData> list=new ArrayList<WaveInfoData>();
		for(int i=0;i<portfolio.getQuoteCount();i++){
			WaveInfoData data = toWaveInfoData(portfolio.getQuote(i));
			list.add(data);
		}
		return list;
	}
	
	/**
	 * A quote without wave data yields an entity of empty strings and the default groupNum.
	 */
	public static WaveInfoData toWaveInfoData(Quote quote){
		WaveInfoData data=new WaveInfoData();
		MeterDataManager.WaveInfoData src=quote.getWaveInfoData();
		data.setDataValue(src.getDataValue()==null?"":src.getDataValue());
		data.setFreqValue(src.getFreqValue()==null?"":src.getFreqValue());
		data.setFftStatus(src.getFftStatus()==null?"":src.getFftStatus());
		data.setGroupNum(src.getGroupNum());
		data.setUserName(src.getUserName()==null?"":src.getUserName());
		return data;
	}
	/**
	 * Builds one quote per meter reading in list order, with log info only on quote 0; for
	 * example, two readings give [log+r0, r1]. An empty list gives no quotes, so the log is not
	 * sent either.
	 */
	public static DataSyncManager.Portfolio toPortfolio(String msgHead,LogInfo dataLog,List<MultiMeterData> meterDatas){
		List<Quote> quotes=new ArrayList<Quote>();
		MeterDataManager.LogInfo log = formatLogInfo(dataLog);
		if(log!=null){
			if(meterDatas.size()>0){
				for(int i=0;i<meterDatas.size();i++){
				  MeterDataManager.MultiMeterData data = formatMultiMeterData(meterDatas.get(i));
					Quote quote=null;
					if(i==0){
					quote=Quote.newBuilder().setMsgHead(msgHead).setLogInfo(log).setMultiMeterData(data).build();
					}else{
						quote=Quote.newBuilder().setMsgHead(msgHead).setMultiMeterData(data).build();
					}
					quotes.add(quote);
				}
			}
		}
		return Portfolio.newBuilder().addAllQuote(quotes).build();
	}
	
	/**
	 * As above, with the thumbnail also on quote 0. Both thumb and dataLog must be non-null
	 * because both are formatted before the loop.
	 */
	public static DataSyncManager.Portfolio toPortfolio(String msgHead,ResourcesThumbnails thumb,LogInfo dataLog,List<MultiMeterData> meterDatas){
		List<Quote> quotes=new ArrayList<Quote>();
		Quote.ResourcesThumbnails thumbnails=formatResourcesThumbnails(thumb);
		MeterDataManager.LogInfo log = formatLogInfo(dataLog);
		if(thumbnails!=null&&log!=null){
			if(meterDatas.size()>0){
				for(int i=0;i<meterDatas.size();i++){
					MeterDataManager.MultiMeterData data=formatMultiMeterData(meterDatas.get(i));
					Quote quote=null;
					if(i==0){
						quote=Quote.newBuilder().setMsgHead(msgHead).setThumbnail(thumbnails).setLogInfo(log).setMultiMeterData(data).build();
					}else{
						quote=Quote.newBuilder().setMsgHead(msgHead).setMultiMeterData(data).build();
					}
					quotes.add(quote);
				}
			}
		}
		return Portfolio.newBuilder().addAllQuote(quotes).build();
	}
	
	/**
	 * As the three-argument form, with returnParams set on quote 0 only.
	 */
	public static DataSyncManager.Portfolio toPortfolio(String msgHead,LogInfo dataLog,List<MultiMeterData> meterDatas,int returnParams){
		List<Quote> quotes=new ArrayList<Quote>();
		MeterDataManager.LogInfo log = formatLogInfo(dataLog);
		if(log!=null){
			if(meterDatas.size()>0){
				for(int i=0;i<meterDatas.size();i++){
				  MeterDataManager.MultiMeterData data = formatMultiMeterData(meterDatas.get(i));
					Quote quote=null;
					if(i==0){
					quote=Quote.newBuilder().setMsgHead(msgHead).setReturnParams(returnParams).setLogInfo(log).setMultiMeterData(data).build();
					}else{
						quote=Quote.newBuilder().setMsgHead(msgHead).setMultiMeterData(data).build();
					}
					quotes.add(quote);
				}
			}
		}
		return Portfolio.newBuilder().addAllQuote(quotes).build();
	}
	
	/**
	 * Copies the eight reading fields, sending null strings as "" while groupNum passes unchanged.
	 * The info argument must not be null.
	 */
	public static MeterDataManager.MultiMeterData formatMultiMeterData(MultiMeterData info){
		MeterDataManager.MultiMeterData data=MeterDataManager.MultiMeterData.newBuilder().
				setDataValue(info.getDataValue()==null?"":info.getDataValue()).
				setMeterID(info.getMeterID()==null?"":info.getMeterID()).
				setTime(info.getTime()==null?"":info.getTime()).
				setFun(info.getFun()==null?"":info.getFun()).
				setGroupNum(info.getGroupNum()).
				setUserName(info.getUserName()==null?"":info.getUserName()).
				setUnit(info.getUnit()==null?"":info.getUnit()).
				setMeterType(info.getMeterType()==null?"":info.getMeterType()).
				build();
		return data;
	}
	
	/**
	 * Produces one entity per quote, in order, including quote 0, which also holds the log info.
	 */
	public static List<MultiMeterData> toMultiMeterData(Portfolio portfolio){
		List<MultiMeterData> list=new ArrayList<MultiMeterData>();
		for(int i=0;i<portfolio.getQuoteCount();i++){
			MultiMeterData data = toMultiMeterData(portfolio.getQuote(i));
			list.add(data);
		}
		return list;
	}
	
	/**
	 * Unset reading fields come back as empty strings from protobuf's default message.
	 */
	public static MultiMeterData toMultiMeterData(Quote quote){
		MultiMeterData data = new MultiMeterData();
		MeterDataManager.MultiMeterData src=quote.getMultiMeterData();
		data.setDataValue(src.getDataValue()==null?"":src.getDataValue());
		data.setMeterID(src.getMeterID()==null?"":src.getMeterID());
		data.setTime(src.getTime()==null?"":src.getTime());
		data.setFun(src.getFun()==null?"":src.getFun());
		data.setGroupNum(src.getGroupNum());
		data.setUserName(src.getUserName()==null?"":src.getUserName());
	    data.setUnit(src.getUnit()==null?"":src.getUnit());
	    data.setMeterType(src.getMeterType()==null?"":src.getMeterType());
		return data;
	}
	
	/**
	 * Pairs one log record with one distance image in a single quote. Neither argument may be
	 * null, since both are formatted first.
	 */
	public static DataSyncManager.Portfolio toPortfolio(String msgHead,LogInfo imageLog,DistanceImage image){
		Quote quote=null;
		MeterDataManager.LogInfo info = formatLogInfo(imageLog);
		MeterDataManager.DistanceImage imagedata = formatDistanceImage(image);
		if(info!=null&&imagedata!=null){
			quote=Quote.newBuilder().setMsgHead(msgHead).setLogInfo(info).setDistanceData(imagedata).build();
		}
		return Portfolio.newBuilder().addQuote(quote).build();
	}
	
	/**
	 * Same single quote with the thumbnail added. All three of thumb, imageLog and image must be
	 * non-null.
	 */
	public static DataSyncManager.Portfolio toPortfolio(String msgHead,ResourcesThumbnails thumb,LogInfo imageLog,DistanceImage image){
		Quote quote=null;
		Quote.ResourcesThumbnails thumbnails=formatResourcesThumbnails(thumb);
		MeterDataManager.LogInfo info = formatLogInfo(imageLog);
		MeterDataManager.DistanceImage imagedata = formatDistanceImage(image);
		if(thumbnails!=null&&info!=null&&imagedata!=null){
			quote=Quote.newBuilder().setMsgHead(msgHead).
					setThumbnail(thumbnails).
					setLogInfo(info).setDistanceData(imagedata).build();
		}
		return Portfolio.newBuilder().addQuote(quote).build();
	}
	
	/**
	 * Same single quote as the two-payload form, with returnParams added.
	 */
	public static DataSyncManager.Portfolio toPortfolio(String msgHead,LogInfo imageLog,DistanceImage image,int returnParams){
		Quote quote=null;
		MeterDataManager.LogInfo info = formatLogInfo(imageLog);
		MeterDataManager.DistanceImage imagedata = formatDistanceImage(image);
		if(info!=null&&imagedata!=null){
			quote=Quote.newBuilder().setMsgHead(msgHead).setReturnParams(returnParams).setLogInfo(info).setDistanceData(imagedata).build();
		}
		return Portfolio.newBuilder().addQuote(quote).build();
	}
	
	/**
	 * Unlike the other format methods, text fields here use string concatenation, so a null field
	 * is sent as the text "null" rather than "". The image bytes are copied into a ByteString, and
	 * a null byte array makes copyFrom throw NullPointerException.
	 */
	public static MeterDataManager.DistanceImage formatDistanceImage(DistanceImage image){
		MeterDataManager.DistanceImage data=MeterDataManager.DistanceImage.newBuilder().
				setUserName(image.getUserName()+"").
				setDataPoint(image.getDataPoint()+"").
				setDataType(image.getDataType()+"").
				setDrawPoints(image.getDrawPoints()+"").
				setImageData(ByteString.copyFrom(image.getImageData())).
				build();
		return data;
	}
	
	/**
	 * Reverses formatDistanceImage. Because toByteArray returns a fresh array, the entity does not
	 * share bytes with the message. A "null" text that was sent comes back as that text, not as a
	 * null reference.
	 */
	public static DistanceImage toDistanceImage(Quote quote){
		DistanceImage data=new DistanceImage();
		MeterDataManager.DistanceImage src=quote.getDistanceData();
		data.setUserName(src.getUserName()+"");
		data.setDataPoint(src.getDataPoint()+"");
		data.setDataType(src.getDataType()+"");
		data.setDrawPoints(src.getDrawPoints()+"");
		data.setImageData(src.getImageData().toByteArray());
		return data;
	}
	
}
