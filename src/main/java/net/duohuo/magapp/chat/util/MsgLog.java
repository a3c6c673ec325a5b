/*
 * Appends a line stamped with hour-minute-second to an hourly file in the "msg" directory,
 * silently ignoring any I/O failure.
 */
package net.duohuo.magapp.chat.util;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Calendar;

import net.duohuo.core.util.FileUtil;

public class MsgLog {
	    public static  void log(String msg){
		try  
        {  

        Calendar ca=Calendar.getInstance();//得到一个Calendar的实例  
        // Calendar months are zero-based, hence the +1; no field is zero-padded, so each hour of
        // each day gets its own file name.
        String day=""+ca.get(Calendar.YEAR)+"-"+(1+ca.get(Calendar.MONTH))+"-"+ca.get(Calendar.DATE)+"-"+ca.get(Calendar.HOUR_OF_DAY);
        String tag=""+ca.get(Calendar.HOUR_OF_DAY)+"-"+ca.get(Calendar.MINUTE)+"-"+ca.get(Calendar.SECOND);
        File logdir=FileUtil.getDir("msg");
        File logfile=new File(logdir,day);
        if (!logfile.exists()) {
        	logfile.createNewFile();
        }  
        // "rwd" writes content synchronously to storage, and seeking to the current length makes
        // the write an append.
        RandomAccessFile raf = new RandomAccessFile(logfile, "rwd");  
        raf.seek(logfile.length());  
        raf.write((tag+"   "+msg+"\r\n").getBytes());  
        raf.close();  

	}
	catch(Exception e)
	{}

  }

}
