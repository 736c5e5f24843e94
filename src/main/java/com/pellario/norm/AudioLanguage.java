/*
 * Lists the audio languages from a string array and hands the tapped row's position back to the
 * caller as the result. It then closes with a slide animation.
 */
package com.pellario.norm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pellario.yorubabible.R;

/**
 * The audio language picker. A tap returns RESULT_OK with the int extra "prefAudioLang": the
 * row's position, 0..5 in the order of R.array.audio_languages.
 */
public class AudioLanguage extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.audio_language);
		setTitle(R.string.audio_language);

		ListView languages = (ListView) findViewById(R.id.listView1);
		languages.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.audio_languages)));
		languages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position is the language number that other screens index by, so reordering
				// R.array.audio_languages changes which language each stored number means.
				setResult(RESULT_OK, new Intent().putExtra("prefAudioLang", position));
				finish();
				// Called right after finish, so the closing transition uses these animations
				// instead of the default ones.
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		});
	}
}
