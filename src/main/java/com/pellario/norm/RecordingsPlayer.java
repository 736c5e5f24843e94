/*
 * Prepares a MediaPlayer synchronously in onCreate and starts playing at once. While it plays,
 * progressTick reposts itself every 500 ms to move the seek bar and the timer. play and pause
 * start and stop that loop, and completion and onDestroy remove it. If the file cannot be
 * prepared, the player is released and left null, and onClick checks for that.
 */
package com.pellario.norm;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pellario.yorubabible.R;

import java.util.Locale;

/**
 * Plays the audio file given in "filePath" (titled by "file"), with play/pause and a seek bar.
 */
public class RecordingsPlayer extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener
{
	MediaPlayer player;
	ImageButton playButton;
	SeekBar seekBar;
	TextView timeView;
	final Handler progressHandler = new Handler();
	final Runnable progressTick = new Runnable()
	{
		public void run()
		{
			showProgress();
			progressHandler.postDelayed(this, 500);
		}
	};

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recordings_player);
		((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("file"));
		playButton = findViewById(R.id.play);
		seekBar = findViewById(R.id.progressBar);
		timeView = findViewById(R.id.timer);
		playButton.setOnClickListener(this);
		player = new MediaPlayer();
		try
		{
			player.setDataSource(getIntent().getStringExtra("filePath"));
			player.prepare();
		} catch (Exception e)
		{
			Toast.makeText(getApplicationContext(), "Can't play this file", Toast.LENGTH_SHORT).show();
			player.release();
			player = null;
			return;
		}
		player.setOnCompletionListener(this);
		// The bar's range is the duration in milliseconds, so progress and seekTo share one unit.
		seekBar.setMax(player.getDuration());
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			public void onProgressChanged(SeekBar bar, int progress, boolean fromUser)
			{
				// fromUser separates drags from the setProgress calls in showProgress; without it,
				// every tick would seek the player back to where it already is.
				if (fromUser && player != null)
					player.seekTo(progress);
			}
			public void onStartTrackingTouch(SeekBar bar)
			{
			}
			public void onStopTrackingTouch(SeekBar bar)
			{
			}
		});
		play();
	}

	void play()
	{
		player.start();
		playButton.setImageResource(android.R.drawable.ic_media_pause);
		progressHandler.post(progressTick);
	}

	void pause()
	{
		player.pause();
		playButton.setImageResource(android.R.drawable.ic_media_play);
		progressHandler.removeCallbacks(progressTick);
	}

	void showProgress()
	{
		// Whole seconds are used for the label: 125000 ms gives 125 s, shown as "2:05".
		int position = player.getCurrentPosition() / 1000;
		seekBar.setProgress(player.getCurrentPosition());
		timeView.setText(String.format(Locale.US, "%d:%02d", position / 60, position % 60));
	}

	public void onClick(View view)
	{
		if (player == null)
			return;
		if (player.isPlaying())
			pause();
		else
			play();
	}

	public void onCompletion(MediaPlayer mp)
	{
		progressHandler.removeCallbacks(progressTick);
		showProgress();
		playButton.setImageResource(android.R.drawable.ic_media_play);
	}

	@Override
	protected void onDestroy()
	{
		// The tick is removed before release, so a pending tick cannot ask a released player for
		// its position.
		progressHandler.removeCallbacks(progressTick);
		if (player != null)
		{
			player.release();
			player = null;
		}
		super.onDestroy();
	}
}
