/*
 * Once started with startService, onStartCommand begins one MPEG-4/AAC recording unless one is
 * already running. The panel binds through LocalBinder to call stopRecording, and onDestroy stops
 * the recording if that call never happened. The static recording flag and fileName are how the
 * panel sees the state. The timer writes into SimpleRecsActivity's static views, and each is
 * checked for null because the panel may be closed.
 */
package com.pellario.norm.utils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.pellario.norm.SimpleRecsActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records from the microphone into the recordings folder while the recorder panel is closed or
 * open. The file is named after SimpleRecsActivity.recordName and the start time; the panel's
 * timer and button animation run while recording.
 */
public class BackgroundRecordingService extends Service
{
	/**
	 * This is true only between a successful recorder.start and stopRecording.
	 */
	public static boolean recording = false;
	public static String fileName;
	private final IBinder binder = new LocalBinder();
	private MediaRecorder recorder;
	private RandomAccessFile outputFile;
	private long startTime;
	private final Handler timerHandler = new Handler();
	private final Runnable timerTick = new Runnable()
	{
		public void run()
		{
			// The timer ticks every second; for example, 75 s shows "01:15".
			long seconds = (System.currentTimeMillis() - startTime) / 1000;
			if (SimpleRecsActivity.timerView != null)
				SimpleRecsActivity.timerView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
			timerHandler.postDelayed(this, 1000);
		}
	};

	public class LocalBinder extends Binder
	{
		public BackgroundRecordingService getService()
		{
			return BackgroundRecordingService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return binder;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// A second start while recording is ignored, so only one file is written at a time.
		if (!recording)
		{
			String dir = intent != null ? intent.getStringExtra("recordingDir") : null;
			// This is the same fallback folder that RecordingsActivity lists.
			if (dir == null)
				dir = getExternalFilesDir(null) + "/TwiBible/.Recordings/";
			startRecording(dir);
		}
		// After killing the service, the system does not restart it, and so does not restart the
		// recording.
		return START_NOT_STICKY;
	}

	private void startRecording(String dir)
	{
		File myDir = new File(dir);
		if (!myDir.exists())
			myDir.mkdirs();
		// The file is named "<recordName> yyyy-MM-dd HH.mm.ss.m4a", with dots rather than colons
		// in the time.
		fileName = SimpleRecsActivity.recordName + " "
				+ new SimpleDateFormat("yyyy-MM-dd HH.mm.ss", Locale.US).format(new Date()) + ".m4a";
		try
		{
			// The RandomAccessFile stays open because the recorder writes through its descriptor;
			// stopRecording closes it.
			outputFile = new RandomAccessFile(new File(myDir, fileName), "rw");
			recorder = new MediaRecorder();
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			recorder.setOutputFile(outputFile.getFD());
			recorder.prepare();
			recorder.start();
		} catch (Exception e)
		{
			// On failure, recording stays false and the service stops itself.
			e.printStackTrace();
			stopSelf();
			return;
		}
		recording = true;
		startTime = System.currentTimeMillis();
		timerHandler.post(timerTick);
		if (SimpleRecsActivity.recordAnimation != null)
			SimpleRecsActivity.recordAnimation.start();
	}

	public void stopRecording(Context context)
	{
		timerHandler.removeCallbacks(timerTick);
		if (SimpleRecsActivity.recordAnimation != null)
			SimpleRecsActivity.recordAnimation.stop();
		if (recorder != null)
		{
			try
			{
				// MediaRecorder.stop throws when no valid audio was captured, such as a stop right
				// after start; the recorder is still released below.
				recorder.stop();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			recorder.release();
			recorder = null;
		}
		try
		{
			if (outputFile != null)
				outputFile.close();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		outputFile = null;
		recording = false;
	}

	@Override
	public void onDestroy()
	{
		// stopService without a bound panel (the bind had not completed) still ends the recording.
		if (recorder != null)
			stopRecording(this);
		super.onDestroy();
	}
}
