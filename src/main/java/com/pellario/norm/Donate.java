/*
 * Shows the donate layout and makes this activity the click listener of nav_back; any click it
 * receives finishes the screen.
 */
package com.pellario.norm;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.pellario.yorubabible.R;

/**
 * Tells how to support the app; Back or the back arrow returns.
 */
public class Donate extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.donate);
		findViewById(R.id.nav_back).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		finish();
	}
}
