/*
 * Pressing the button creates a new AMR file in the voice folder and starts a MediaRecorder on the
 * microphone. Releasing or cancelling stops the recorder and frees it. The listener receives the
 * whole seconds and the file path only when the press ends with ACTION_UP and lasts at least one
 * second.
 */
package net.duohuo.magappx.chat.util.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;

import net.duohuo.core.util.FileUtil;

/**
 * 按住 说话: records while held; let go after a second or more, the recording goes to the listener.
 */
public class AudioRecorderButton extends Button {

	public interface AudioFinishRecorderListener {
		void onFinish(int seconds, String filePath);
	}

	AudioFinishRecorderListener listener;

	MediaRecorder recorder;

	File file;

	/**
	 * Wall-clock start time, set only after start() succeeds. The release handler uses it to count
	 * whole seconds.
	 */
	long start;

	public AudioRecorderButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("按住 说话");
	}

	public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			file = new File(FileUtil.getDir("voice"), System.currentTimeMillis() + ".amr");
			recorder = new MediaRecorder();
			try {
				recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
				recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
				recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
				recorder.setOutputFile(file.getAbsolutePath());
				recorder.prepare();
				recorder.start();
				start = System.currentTimeMillis();
				setText("松开 结束");
			} catch (Exception e) {
				// If setup fails, the recorder is freed and left null, so the later up event is
				// ignored.
				recorder.release();
				recorder = null;
			}
		} else if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && recorder != null) {
			// Integer division rounds down: 1,900 ms gives 1 second, while 900 ms gives 0 and the
			// recording is dropped.
			int seconds = (int) ((System.currentTimeMillis() - start) / 1000);
			try {
				recorder.stop();
			} catch (RuntimeException e) {
				// A failed stop sets the length to zero, so the listener is not called.
				seconds = 0;
			}
			recorder.release();
			recorder = null;
			setText("按住 说话");
			if (seconds >= 1 && event.getAction() == MotionEvent.ACTION_UP && listener != null) {
				listener.onFinish(seconds, file.getAbsolutePath());
			}
		}
		// Consumes every touch event, so the button keeps receiving the up or cancel event.
		return true;
	}
}
