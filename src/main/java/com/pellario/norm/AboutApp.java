/*
 * Shows an about screen whose title is the app name followed by the installed version name; a
 * click on the back arrow finishes the activity.
 */
package com.pellario.norm;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pellario.yorubabible.R;

/**
 * Shows the app's name, version and what it does; Back or the back arrow returns.
 */
public class AboutApp extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_app);
		// Starts empty, so a failed lookup shows the name alone, and a null versionName is also
		// dropped instead of printing "null".
		String version = "";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		((TextView) findViewById(R.id.title)).setText(getString(R.string.app_name) + " " + (version == null ? "" : version));
		// The activity is its own listener, so onClick finishes it.
		findViewById(R.id.nav_back).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		finish();
	}
}
