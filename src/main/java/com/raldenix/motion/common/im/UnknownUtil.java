/*
 * Static helpers for the IM screens: an upper-case MD5 hex digest of a string, an estimate of a
 * voice clip's length from its file size, formatting of that length, conversion of a millisecond
 * timestamp string to a date-time text, and Chinese "time ago" labels. The relative-time formatter
 * uses a chain of private unit converters, each dividing the previous unit's result.
 */
package com.raldenix.motion.common.im;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UnknownUtil {

	/**
	 * Durations in milliseconds; they are long, so products such as 48*ONE_WEEK are computed in
	 * long.
	 */
	private final static long ONE_MINUTE=1*60*1000;
	private final static long ONE_HOUR=1*60*60*1000;
	private final static long ONE_DAY=24*60*60*1000;
	private final static long ONE_WEEK=7*24*60*60*1000;
	private final static String ONE_SECOND_AGO="秒前";
	private final static String ONE_MINUTE_AGO="分钟前";
	private final static String ONE_HOUR_AGO="小时前";
	private final static String ONE_DAY_AGO="天前";
	private final static String ONE_MONTH_AGO="月前";
	private final static String ONE_YEAR_AGO="年前";
	/**
	 * Created on the first md5 call and reused after that; digest() resets it, so each call hashes
	 * only its own input.
	 */
	private static MessageDigest md = null;
	
	public static String md5(String s) {
		String md5Str = "";
		// If MD5 is unavailable, md stays null, md5 returns an empty string, and the lookup is
		// tried again on the next call.
		if (md == null) {
			try {
				md = MessageDigest.getInstance("MD5");
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}
		}
		if (md != null) {
			// getBytes uses the platform default charset, so the hash of non-ASCII text depends on
			// that charset.
			md.update(s.getBytes());
			md5Str = byte2hex(md.digest());
		}
		return md5Str;
	}

	/**
	 * 二进制转字符串
	 */
	public static String byte2hex(byte[] b) {
		String hs = "";
		String stmp = "";
		for (int n = 0; n < b.length; n++) {
			// Masking with 0xFF maps a signed byte to 0..255, so -1 gives "ff", not "ffffffff".
			// Single digits are padded, so 10 gives "0a". An MD5 digest therefore yields 32
			// characters.
			stmp = java.lang.Integer.toHexString(b[n] & 0XFF);
			if (stmp.length() == 1)
				hs = hs + "0" + stmp;
			else
				hs = hs + stmp;
			if (n < b.length - 1)
				hs = hs + "";
		}
		return hs.toUpperCase();
	}
	/**
	 * 通过语音文件的大小，计算时长(总时长限制在1分钟以内)
	 */
	public static int calculateVoiceTime(String voiceFilePath) {
		File voiceFile = new File(voiceFilePath);

		if (!voiceFile.exists()) {
			return 0;
		}

		int recordTime = 0;
		long fileSize = voiceFile.length();
		// 文件大小与时间换算：1秒=650字节
		recordTime = (int) Math.ceil(fileSize / 650.0);
		if (recordTime > 60) {// 超过一分钟时长，则按一分钟计算
			recordTime = 60;
		}else if(recordTime<1){//低于一秒
			recordTime=1;//按一秒计算
		}
		return recordTime;
	}

	// 把秒数格式化为时长文本
	public static String readTime(int timeInt) {
		StringBuilder tmp = new StringBuilder();
		// Exactly 60 stays in seconds form as "60''", while 75 becomes "1'15'".
		if (timeInt > 60) {
			int ss = timeInt % 60;
			int mm = timeInt / 60;
			tmp.append(mm).append("'").append(ss).append("'");
		} else {
			tmp.append(timeInt).append("''");
		}
		return tmp.toString();
	}

	public static String stampToDate(String s) {
	        String res;
	        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	        // The string must be a decimal number of milliseconds, or it throws
	        // NumberFormatException. The date is formatted in the device's default time zone.
	        long lt = new Long(s);
	        Date date = new Date(lt);
	        res = simpleDateFormat.format(date);
	        return res;
	    }
	
	public static String format(Date date){    
		  Date now = new Date();    
		  long l=now.getTime()-date.getTime();    
		  long seconds=toSeconds(l);    
		  // Each branch clamps a zero count to 1. A future date gives a negative difference and so
		  // lands here as "1秒前".
		  if(l<ONE_MINUTE)return (seconds<=0?1:seconds)+ONE_SECOND_AGO;   
		  
		  long minutes=toMinutes(l);    
		  // After 45 minutes the hour count can still be 0, so 50 minutes shows as "1小时前".
		  if(l<45*ONE_MINUTE)return (minutes<=0?1:minutes)+ONE_MINUTE_AGO;    
		      
		  long hours=toHours(l);    
		  if(l<ONE_DAY)return (hours<=0?1:hours)+ONE_HOUR_AGO;    
		  // Any difference from 24 hours up to, but not including, 48 hours is labelled "昨天".
		  if(l<2*ONE_DAY){
		   return "昨天";
		  }
		  long days=toDays(l);   
		  // Months are taken as 30 days and the cutoff is 48 weeks (336 days), so 300 days gives
		  // 10 months.
		  if(l<30*ONE_DAY)return (days<=0?1:days)+ONE_DAY_AGO;    
		      
		  long months=toMonths(l);    
		  if(l<48*ONE_WEEK)return (months<=0?1:months)+ONE_MONTH_AGO;    
		      
		  long years=toYears(l);    
		  // From 336 days on, the month count is at least 11, so 11 months yields 0 years, which
		  // is shown as "1年前".
		  return (years<=0?1:years)+ONE_YEAR_AGO;    
		}    

		private static long toSeconds(long date){    
		  return date/1000L;    
		}    

		private static long toMinutes(long date){    
		  return toSeconds(date)/60L;    
		}    

		private static long toHours(long date){    
		  return toMinutes(date)/60L;    
		}    

		private static long toDays(long date){    
		  return toHours(date)/24L;    
		}

		private static long toMonths(long date){
		  return toDays(date)/30L;
		}
	
	private static long toYears(long date) {
		  return toMonths(date)/12L;
		}
}
