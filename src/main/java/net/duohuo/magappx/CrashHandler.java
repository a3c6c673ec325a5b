/*
 * Handles uncaught exceptions by deleting every path in CacheManager.recentFiles. It then passes
 * the crash to the handler that was the default at construction, or kills the process if there was
 * none. Private helpers append a line to ErrorLog.txt, creating the directory and file first when
 * absent.
 */
package net.duohuo.magappx;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.core.util.FileUtil;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

		Thread.UncaughtExceptionHandler mDefaultHandler;

		public CrashHandler() {
			// Constructed before being installed, this records the prior default handler, so the
			// system's usual crash handling still runs afterwards.
			this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		}

		@Override
		public void uncaughtException(Thread thread, Throwable e) {
		   // Each recently recorded cache path is removed recursively before the crash is handed
		   // on.
		   List<String> tempcaches = CacheManager.recentFiles;
		   for(int i = 0 ; i<tempcaches.size();i++){
		     FileUtil.deleteDir(new File(tempcaches.get(i)));
		   }
			if (mDefaultHandler != null) {
				mDefaultHandler.uncaughtException(thread, e);
			} else {
				// With no previous handler to delegate to, the process ends itself rather than
				// staying alive in a broken state.
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}

		private void initData(String crashMassage) {
			writeTxtToFile(crashMassage, FileUtil.getDir().getAbsolutePath(), "ErrorLog.txt");
			
		}
		
		private void writeTxtToFile(String strcontent, String filePath, String fileName) {
			makeFilePath(filePath, fileName);
			String strFilePath = filePath + fileName;
			String strContent = strcontent + "\r\n";
			try {
				File file = new File(strFilePath);
				if (!file.exists()) {
					file.getParentFile().mkdirs();
					file.createNewFile();
				}
				// Opened in "rwd" mode and positioned at the end, so each message is appended and
				// written through to storage.
				RandomAccessFile raf = new RandomAccessFile(file, "rwd");
				raf.seek(file.length());
				raf.write(strContent.getBytes());
				raf.close();
			} catch (Exception e) {
			}
		}
		
		private  File makeFilePath(String filePath, String fileName) {
			File file = null;
			makeRootDirectory(filePath);
			try {
				file = new File(filePath + fileName);
				if (!file.exists()) {
					file.createNewFile();
				}
			} catch (Exception e) {
				e.printStackTrace();

			}
			return file;
		}
		
		/**
		 * mkdir creates only the last path segment, so the parent directories must already exist.
		 */
		private static void makeRootDirectory(String filePath) {
			File file = null;
			try {
				file = new File(filePath);
				if (!file.exists()) {
					file.mkdir();
				}
			} catch (Exception e) {
			}
		}


	}
