/*
 * Reloads the recordings folder each time the screen resumes, so files recorded or removed
 * elsewhere show up on return. recordings and the adapter's name list are built in the same order,
 * so a list position indexes both. A tap sends that file's absolute path and name to
 * RecordingsPlayer.
 */
package com.pellario.norm;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pellario.yorubabible.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Lists the saved recordings, newest first. A tap plays one in RecordingsPlayer; the record
 * button goes back to the recorder panel.
 */
public class RecordingsActivity extends ListActivity implements View.OnClickListener
{
	String recordingDir;
	List<File> recordings = new ArrayList<>();

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recordings);
		// The caller may supply the folder; without the extra it falls back to the same path that
		// BackgroundRecordingService uses.
		recordingDir = getIntent().getStringExtra("recordingDir");
		if (recordingDir == null)
			recordingDir = getExternalFilesDir(null) + "/TwiBible/.Recordings/";
		findViewById(R.id.rec).setOnClickListener(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		loadRecordings();
	}

	private void loadRecordings()
	{
		// The list is cleared first because onResume runs on every return and would otherwise
		// append duplicates.
		recordings.clear();
		File[] files = new File(recordingDir).listFiles();
		// listFiles returns null when the folder does not exist or cannot be read, and that leaves
		// an empty list.
		if (files != null)
			recordings.addAll(Arrays.asList(files));
		recordings.sort(new Comparator<File>()
		{
			public int compare(File a, File b)
			{
				// Putting b before a gives newest first; Long.compare avoids the overflow that a
				// subtraction cast to int could give.
				return Long.compare(b.lastModified(), a.lastModified());
			}
		});
		List<String> names = new ArrayList<>();
		for (File file : recordings)
			names.add(file.getName());
		setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id)
	{
		File file = recordings.get(position);
		Intent intent = new Intent(this, RecordingsPlayer.class);
		intent.putExtra("filePath", file.getAbsolutePath());
		intent.putExtra("file", file.getName());
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	public void onClick(View view)
	{
		Intent intent = new Intent(this, SimpleRecsActivity.class);
		intent.putExtra("fromRecs", "");
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
