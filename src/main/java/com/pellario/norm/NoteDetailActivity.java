/*
 * Shows one saved note with its verse label, lets the user switch into edit mode with the floating
 * button, and writes changed text back to the note store on a background task. The save button
 * also serves as a back button: its icon and the isEditing flag flip only when the rotate
 * animations finish, and onClick reads that flag to decide between saving and leaving. A side
 * drawer opens the app's other screens. Back, close, and save-when-not-editing each return to
 * either the main menu or the notes list, depending on the fromTab extra. When the "sini"
 * preference is not "daabi" and BillingManager.isPro is false, a native ad loads into the
 * placeholder, and repeated failures step through content, install and banner ads using the shared
 * adFailCount.
 */
package com.pellario.norm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.pellario.norm.utils.BillingManager;
import com.pellario.norm.utils.ColorBadgeAdapter;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.norm.utils.ChapterItem;
import com.pellario.yorubabible.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NoteDetailActivity extends Activity implements OnClickListener, OnItemClickListener {

	private DrawerLayout drawerLayout;
	private ActionBarDrawerToggle drawerToggle;
	private ListView drawerList;
	ColorBadgeAdapter drawerAdapter;
	ArrayList<ChapterItem> drawerItems;

	FrameLayout adContainer;
	AdLoader adLoader;
	AdView bannerAdView;
	int adFailCount;

	ImageButton saveButton, closeButton;
	FloatingActionButton editFab;

	EditText noteEditor;
	TextView verseView, timestampView;

	PreferenceStore preferences;

	Resources resources;

	String bookName, noteText, originalNote, originalVerse;


	boolean isEditing;

	AsyncTask<String, Integer, Void> saveTask, backgroundTask;


	/**
	 * The no-title feature is requested before super.onCreate and setContentView, since Android
	 * rejects window features once content is set. The views are looked up before
	 * loadNoteFromIntent fills them.
	 */
	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {

		// setup window settings
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		resources = getResources();
		setContentView(R.layout.note_detail_main);

		// Starting at 0 puts the ad fallback chain at its first step, where a failure with a
		// network present tries a content ad next.
		adFailCount = 0;

		// setup ad space
		adContainer = (FrameLayout) findViewById(R.id.fl_adplaceholder);

		// setup preference manager
		preferences = new PreferenceStore(this, "besiPreferences", PreferencesMenu.readStartValue(this), true);

		// setup ad mob
		if(!preferences.getString("sini").equals("daabi") && !BillingManager.isPro) {
			// Only an app install ad is requested here; content and banner ads come in only
			// through the failure chain in loadAds.
			loadAds(true, false);
		} else {
			adContainer.setVisibility(View.GONE);
		}

		// setup views
		saveButton = (ImageButton) findViewById(R.id.save);
		closeButton = (ImageButton) findViewById(R.id.close);
		verseView = (TextView) findViewById(R.id.verse);
		timestampView = (TextView) findViewById(R.id.timestamp);
		// Shows the time the screen opened, not a time stored with the note.
		timestampView.setText(currentDateString());
		noteEditor = (EditText) findViewById(R.id.enter_note);
		isEditing = false;
		// The save button starts as a back arrow with isEditing false, so the first tap leaves the
		// screen rather than saving.
		saveButton.setImageResource(R.drawable.nav_back);

		// get data from the sent intent
		loadNoteFromIntent();

		// setup on click listeners for save button and close button
		saveButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);

		editFab = (FloatingActionButton) findViewById(R.id.fab);
		editFab.setOnClickListener(this);




		drawerLayout = (DrawerLayout) findViewById(R.id.container_drawer);
		drawerList = (ListView) findViewById(R.id.drawer_main);

		// sets up drawer items
		drawerItems = new ArrayList<ChapterItem>();
		// onItemClick switches on list position, so this order is its contract: "Books" is 0 and
		// "About and help" is 7.
		drawerItems.add(new ChapterItem("Books", ""));
		drawerItems.add(new ChapterItem("Recordings", ""));
		drawerItems.add(new ChapterItem("Progress & History", ""));
		drawerItems.add(new ChapterItem("Search", ""));
		drawerItems.add(new ChapterItem("Bookmarks", ""));
		drawerItems.add(new ChapterItem("Donate", ""));
		drawerItems.add(new ChapterItem("Settings", ""));
		drawerItems.add(new ChapterItem("About and help", ""));

		// When this ad condition holds, the entry lands at position 8, the only route to the
		// remove-ads dialog; with ads off, position 8 does not exist.
		if(!preferences.getString("sini").equals("daabi") && !BillingManager.isPro) {
			drawerItems.add(new ChapterItem("Remove Ads (Go Pro)", ""));
		}

		drawerAdapter = new ColorBadgeAdapter(this, drawerItems);

		// drawer toggle
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.ic_drawer, 0, 0) {

			// Each drawer callback rebuilds the options menu on Honeycomb and later, where
			// invalidateOptionsMenu exists; any exception is printed and ignored, so a drawer
			// gesture cannot crash the screen.
			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				try {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						invalidateOptionsMenu();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onDrawerStateChanged(int newState) {
				super.onDrawerStateChanged(newState);
				try {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						invalidateOptionsMenu();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onDrawerClosed(View drawerView) {
				super.onDrawerClosed(drawerView);
				try {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						invalidateOptionsMenu();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};

		drawerLayout.setDrawerListener(drawerToggle);

		drawerList.setAdapter(drawerAdapter);
		drawerList.setOnItemClickListener(this);




		// This local shadows the PreferenceStore field and reads the default shared preferences;
		// an absent prefKeepScreenOn counts as true.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		if(preferences.getBoolean("prefKeepScreenOn", true)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}




	/**
	 * syncState runs after onCreate's state restore, so the drawer indicator matches whether the
	 * drawer came back open or closed.
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		drawerToggle.syncState();
	}




	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}


	/**
	 * Every branch ends by closing the drawer. Launches use the slide-in-right transition, the
	 * reverse of the slide-left one used when returning.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (position) {
			case 0:

				// Books cancels backgroundTask only if it exists and is running, then finishes
				// this screen instead of starting a new one.
				if (backgroundTask != null) {
					if (backgroundTask.getStatus() == AsyncTask.Status.RUNNING) {
						backgroundTask.cancel(true);
					}
				}

				finish();
				break;

			case 1:

				Intent intentRecordings = new Intent(this, RecordingsActivity.class);
				startActivity(intentRecordings);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				break;

			case 2:

				Intent intentHist = new Intent(this, HistoryActivity.class);
				startActivity(intentHist);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				break;

			case 3:

				// Search always opens at Genesis chapter 1 with twiWebViewOn false.
				Intent intent3 = new Intent(this, SearchActivity.class);
				intent3.putExtra("book", "Genesis");
				intent3.putExtra("bookInTwi", "Genesis");
				intent3.putExtra("chapter", 1);
				intent3.putExtra("twiWebViewOn", false);
				startActivity(intent3);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				break;

			case 4:

				Intent bookmarksIntent = new Intent(this, BookmarksActivity.class);
				startActivity(bookmarksIntent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				break;


			case 5:

				Intent intentDonate = new Intent(this, Donate.class);
				startActivity(intentDonate);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				break;

			case 6:

				Intent settingsIntent = new Intent(this, PreferencesMenu.class);
				startActivity(settingsIntent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				break;


			case 7:

				Intent aboutIntent = new Intent(this, AboutApp.class);
				startActivity(aboutIntent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				break;

			case 8:

				// remove ads intent
				showRemoveAdsDialog(false);

				break;
		}

		drawerLayout.closeDrawer(drawerList);
	}

	/**
	 * Uses MyDialogTheme on Honeycomb and later, where the themed Builder constructor exists.
	 * Accepting opens MainMainMenu with an isRedirect extra and finishes this screen; declining
	 * only dismisses the dialog.
	 */
	private void showRemoveAdsDialog(boolean isRewardAd) {
		AlertDialog.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
		} else {
			builder = new AlertDialog.Builder(this);
		}
		builder.setTitle("Remove ads");
		builder.setMessage("Would you like to remove the ads? Get Yoruba & English Bible Pro. Completely ads-free, complete audio with more great features.");
		builder.setPositiveButton("Yes, Go Pro", new DialogInterface.OnClickListener() {
			@Override
			@SuppressLint("NewApi")
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(NoteDetailActivity.this, MainMainMenu.class);
				intent.putExtra("isRedirect", "");
				startActivity(intent);
				finish();

			}
		});
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// cancel dialog
			}
		});
		builder.show();
	}











	/**
	 * The label is the first space-separated word: "Pray daily for peace" gives bookName "Pray".
	 * Text with no space, including an empty string, becomes the label whole.
	 */
	private void setVerseText(String contents) {
		if (contents.contains(" ")) {
			bookName = contents.substring(0, contents.indexOf(" "));
		} else {
			bookName = contents;
		}
		verseView.setText(bookName);
	}




	/**
	 * isEditing only becomes true when the accept-icon animation ends, so a save tap during that
	 * animation still acts as back.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.save) {
			if (isEditing) {
				startRotateToBack();
				noteText = noteEditor.getText().toString();
				String verse = verseView.getText().toString();

				// Both sides are trimmed, so adding only leading or trailing spaces counts as no
				// change and nothing is written.
				if (noteText.trim().equals(originalNote.trim()) && verse.trim().equals(originalVerse.trim())) {
					Toast.makeText(getApplicationContext(), "No changes made", Toast.LENGTH_SHORT).show();
					editFab.setVisibility(View.VISIBLE);
					noteEditor.setEnabled(false);
				} else {
					// When the note and verse are both blank, the editor is just locked again and
					// nothing is stored.
					if (noteText.trim().equals("") && verse.trim().equals("")) {
						editFab.setVisibility(View.VISIBLE);
						noteEditor.setEnabled(false);
					} else {
						// A blank verse takes its label from the note's first word; otherwise the
						// typed verse is used untrimmed.
						if (verse.trim().equals("")) {
							setVerseText(noteText);
						} else {
							bookName = verse;
						}

						// Updating originalVerse here, and originalNote inside the task after a
						// match, makes the next save compare against what was just written.
						originalVerse = verse;
						// Started once bookName holds the verse being saved, which the task writes.
						saveNoteAsync();
					}
				}

				// The keyboard is hidden on every save tap while editing, whether or not anything
				// was written.
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(noteEditor.getWindowToken(), 0);
			} else {

				// The fromTab extra picks the return target: MainMenuActivity with a fromNotes
				// extra, or NotesActivity. The close branch and onKeyDown repeat this choice.
				if (getIntent().hasExtra("fromTab")) {
					Intent intent = new Intent(this, MainMenuActivity.class);
					intent.putExtra("fromNotes", "");
					startActivity(intent);
				} else {
					startActivity(new Intent(this, NotesActivity.class));
				}
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				finish();
			}
		} else if (v.getId() == R.id.close) {
			if (getIntent().hasExtra("fromTab")) {
				Intent intent = new Intent(this, MainMenuActivity.class);
				intent.putExtra("fromNotes", "");
				startActivity(intent);
			} else {
				startActivity(new Intent(this, NotesActivity.class));
			}
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			finish();	
		} else if (v.getId() == R.id.fab) {
			// Entering edit mode: the button spins toward the accept icon, the fab hides and the
			// editor is enabled.
			startRotateToAccept();
			editFab.setVisibility(View.GONE);
			noteEditor.setEnabled(true);

			verseView.setEnabled(true);
			// Posting runs requestFocus and showSoftInput on a later pass of the UI thread's
			// queue, after this handler returns with the editor enabled.
			noteEditor.post(new Runnable() {
				@Override
				public void run() {
					noteEditor.requestFocus();
					((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(noteEditor, 0);
				}
			});
		}
	}


	/**
	 * Only an intent carrying a note extra fills these fields. The book extra becomes both the
	 * shown label and originalVerse; the note becomes originalNote, which saveNoteAsync uses to
	 * find the stored row.
	 */
	private void loadNoteFromIntent() {
		Intent intent = getIntent();
		if (intent.hasExtra("note")) {
			bookName = intent.getStringExtra("book");
			noteText = intent.getStringExtra("note");
			originalNote = noteText;
			originalVerse = bookName;
			verseView.setText(bookName);
			noteEditor.setText(noteText);
		}
	}


	/**
	 * The worker reads and writes the noteText, originalNote and bookName fields that the UI
	 * thread also uses.
	 */
	private void saveNoteAsync() {
		saveTask = new AsyncTask<String, Integer, Void>() {
			// saved is set on the worker thread and read in onPostExecute, which AsyncTask runs on
			// the UI thread after doInBackground returns.
			boolean saved = false;
			UserDataStore store = new UserDataStore(NoteDetailActivity.this);

			@Override
			protected Void doInBackground(String... Params) {
				try {
					// Double quotes become single quotes before storage, so He said "amen" is
					// stored, and kept as originalNote, as He said 'amen'.
					if (noteText.contains("\"")) {
						noteText = noteText.replaceAll("\"", "'");
					}

					store.open();
					// The row is found by its previous content, not an id; if several notes share
					// that text, only the first row returned is updated.
					Cursor cursor = store.queryNotesByContent(originalNote);

					// With no match, nothing is written and saved stays false, so no toast
					// appears, though the editor is still locked.
					if (cursor.getCount() > 0) {
						cursor.moveToFirst();
						// originalNote moves to the new text so the next lookup finds this row by
						// what it now holds.
						originalNote = noteText;
						store.updateNote(cursor.getString(0), noteText, bookName);
						saved = true;
					}

					cursor.close();
					store.close();
				} catch (Exception e) {
					e.printStackTrace();
				}

				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				// In every case the fab returns and the editor is locked; only a successful update
				// adds the toast.
				if (saved) {
					Toast.makeText(getApplicationContext(), "Note Updated", Toast.LENGTH_SHORT).show();
					noteEditor.setEnabled(false);
				}
				editFab.setVisibility(View.VISIBLE);
				noteEditor.setEnabled(false);
			}
		};

		// On Honeycomb and later the thread-pool executor runs this alongside other AsyncTasks
		// instead of queued behind them; doInBackground never reads the string argument.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
			saveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else
			saveTask.execute("");
	}


	/**
	 * Day-month-year with a 12-hour clock and an AM/PM marker, taken from the current time.
	 */
	private String currentDateString() {
		return DateFormat.format("dd-MM-yyyy hh:mm:aa", new Date()).toString();
	}


	/**
	 * Back cancels a running backgroundTask, starts the same return target as close, finishes, and
	 * still passes the event to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (backgroundTask != null) {
				if (backgroundTask.getStatus() == AsyncTask.Status.RUNNING) {
					backgroundTask.cancel(true);
				}
			}

			if (getIntent().hasExtra("fromTab")) {
				Intent intent = new Intent(this, MainMenuActivity.class);
				intent.putExtra("fromNotes", "");
				startActivity(intent);
			} else {
				startActivity(new Intent(this, NotesActivity.class));
			}
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			finish();
		}

		return super.onKeyDown(keyCode, event); 
	}



	/**
	 * The icon and isEditing change only in onAnimationEnd via showBackIcon; if loading the
	 * animation throws, the exception is swallowed and both stay as they were.
	 */
	public void startRotateToBack() {
		try {
			Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
			saveButton.startAnimation(rotateAnim);
			rotateAnim.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// show next icon
					showBackIcon();
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
		} catch (Exception e) {
			// something went wrong
		}
	}
	/**
	 * clearAnimation resets the rotated button before its image changes; isEditing false makes the
	 * next save tap a back action.
	 */
	public void showBackIcon() {
		try {
			saveButton.clearAnimation();
		} catch (Exception e) {
			// something went wrong
		}

		saveButton.setImageResource(R.drawable.nav_back);
		isEditing = false;
	}


	/**
	 * The reverse of startRotateToBack: rotate_anti plays, then showAcceptIcon runs when it ends.
	 */
	public void startRotateToAccept() {
		try {
			Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anti);
			saveButton.startAnimation(rotateAnim);
			rotateAnim.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// show next icon
					showAcceptIcon();
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
		} catch (Exception e) {
			// something went wrong
		}
	}
	/**
	 * Setting isEditing true here is what turns the next save tap into a save.
	 */
	public void showAcceptIcon() {
		try {
			saveButton.clearAnimation();
		} catch (Exception e) {
			// something went wrong
		}

		saveButton.setImageResource(R.drawable.ic_action_accept);
		isEditing = true;
	}



	/** Populates a {@link NativeAppInstallAdView} object with data from a given
	 *  {@link NativeAppInstallAd}.
	 *
	 *  @param nativeAppInstallAd the object containing the ad's assets
	 *  @param adView             the view to be populated
	 */
	private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,
										  NativeAppInstallAdView adView) {
		// Set the asset views.
		adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
		// Each asset view is looked up inside the inflated ad layout, not the activity, and
		// registered before any text is set.
		adView.setBodyView(adView.findViewById(R.id.appinstall_body));
		adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
		adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
		adView.setPriceView(adView.findViewById(R.id.appinstall_price));
		adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
		adView.setStoreView(adView.findViewById(R.id.appinstall_store));

		// Some assets are guaranteed to be in every NativeAppInstallAd.
		((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
		((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());

		// A missing icon or drawable throws inside this try and leaves the icon view empty instead
		// of failing the whole ad.
		try {
			((ImageView) adView.getIconView()).setImageDrawable(
					nativeAppInstallAd.getIcon().getDrawable());
		} catch (Exception e) {
		}

		// Apps can check the visibility of any assets before attempting to use them.
		if (nativeAppInstallAd.getPrice() == null) {
			// INVISIBLE, unlike GONE, keeps the hidden price, store and rating slots in the
			// layout, so the ad keeps its shape.
			adView.getPriceView().setVisibility(View.INVISIBLE);
		} else {
			adView.getPriceView().setVisibility(View.VISIBLE);
			((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
		}

		if (nativeAppInstallAd.getStore() == null) {
			adView.getStoreView().setVisibility(View.INVISIBLE);
		} else {
			adView.getStoreView().setVisibility(View.VISIBLE);
			((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
		}

		if (nativeAppInstallAd.getStarRating() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView())
					.setRating(nativeAppInstallAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		// Assign native ad object to the native view. This is
		// required to register the mNativeAd.
		adView.setNativeAd(nativeAppInstallAd);
	}




	/**
	 * Populates a {@link NativeContentAdView} object with data from a given
	 *  {@link NativeContentAd}.
	 *
	 *  @param nativeContentAd the object containing the ad's assets
	 *  @param adView the view to be populated
	 */
	private void populateContentAdView(NativeContentAd nativeContentAd,
									   NativeContentAdView adView) {
		adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
		adView.setImageView(adView.findViewById(R.id.contentad_image));
		adView.setBodyView(adView.findViewById(R.id.contentad_body));
		adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
		adView.setLogoView(adView.findViewById(R.id.contentad_logo));
		adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

		// Some assets are guaranteed to be in every NativeContentAd.
		((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
		((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
		((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

		List<NativeAd.Image> images = nativeContentAd.getImages();

		// Only the first image is shown; with an empty list the image view keeps what the layout
		// inflated.
		if (images.size() > 0) {
			((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
		}

		// Some aren't guaranteed, however, and should be checked.
		NativeAd.Image logoImage = nativeContentAd.getLogo();

		if (logoImage == null) {
			adView.getLogoView().setVisibility(View.INVISIBLE);
		} else {
			((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
			adView.getLogoView().setVisibility(View.VISIBLE);
		}

		// Assign native ad object to the native view. This is
		// required to register the mNativeAd.
		adView.setNativeAd(nativeContentAd);
	}






	/**
	 * Each call builds a fresh AdLoader and replaces adLoader, so onAdClosed reloads through
	 * whichever loader was built last. installAd and contentAd choose which native formats it
	 * accepts.
	 */
	private void loadAds(boolean installAd, boolean contentAd) {
		AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000");
		if (installAd) {
			builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
				@Override
				public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
					NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
							.inflate(R.layout.ad_app_install, null);
					populateAppInstallAdView(ad, adView);
					// removeAllViews drops any previous ad, so the placeholder holds one ad at a
					// time.
					adContainer.removeAllViews();
					adContainer.addView(adView);
				}
			});
		}

		if (contentAd) {
			builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
				@Override
				public void onContentAdLoaded(NativeContentAd ad) {
					// fl_adplaceholder is the same view held in adContainer.
					FrameLayout frameLayout =
							(FrameLayout) findViewById(R.id.fl_adplaceholder);
					NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
							.inflate(R.layout.ad_content, null);
					populateContentAdView(ad, adView);
					frameLayout.removeAllViews();
					frameLayout.addView(adView);
				}
			});
		}

		adLoader =
				builder.withAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						// The container is shown only after a load succeeds; a failure hides it
						// first.
						adContainer.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAdClosed() {
						super.onAdClosed();
						adLoader.loadAd(new AdRequest.Builder().build());
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						adContainer.setVisibility(View.GONE);
						// Without a network the install ad is retried and adFailCount is left
						// alone, so offline failures never advance toward the banner.
						if (!isNetworkAvailable()) {
							if(!preferences.getString("sini").equals("daabi") && !BillingManager.isPro) {
								loadAds(true, false);
							} else {
								adContainer.setVisibility(View.GONE);
							}
						} else {
							// With a network, failures walk a ladder: count 0 loads a content ad
							// and becomes 1; 1 loads an install ad and becomes 2; 2 gives content
							// and 3; 3 gives install and 4. At 4 it switches to the banner without
							// changing the count.
							if (adFailCount == 0 || adFailCount == 2) {
								loadAds(false, true);
								adFailCount++;
							} else if (adFailCount == 1 || adFailCount == 3) {
								if(!preferences.getString("sini").equals("daabi") && !BillingManager.isPro) {
									loadAds(true, false);
								} else {
									adContainer.setVisibility(View.GONE);
								}
								adFailCount++;
							} else if (adFailCount == 4) {
								// setupBannerAd continues counting from 4.
								setupBannerAd();
							}
						}
					}
				}).build();

		adLoader.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Inflates a banner from ad_adview and starts its first request; a success replaces whatever
	 * the placeholder holds.
	 */
	private void setupBannerAd() {
		bannerAdView = (AdView) getLayoutInflater().inflate(R.layout.ad_adview, null);

		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAdView.loadAd(adRequest);

		bannerAdView.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				bannerAdView.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdFailedToLoad(int i) {
				super.onAdFailedToLoad(i);
				// The first banner failure arrives with count 4, reloads the banner and makes it
				// 5. The next failure finds 5, resets to 0 and restarts the native chain with an
				// install ad, if ads are still on.
				if (adFailCount == 5) {
					adFailCount = 0;
					if(!preferences.getString("sini").equals("daabi") && !BillingManager.isPro) {
						loadAds(true, false);
					} else {
						adContainer.setVisibility(View.GONE);
					}
				} else {
					bannerAdView.loadAd(new AdRequest.Builder().build());
					adFailCount++;
				}
			}

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
				frameLayout.removeAllViews();
				frameLayout.addView(bannerAdView);
				frameLayout.setVisibility(View.VISIBLE);
			}
		});
	}



	/**
	 * A network counts as available while connecting as well as connected; with no active network,
	 * getActiveNetworkInfo returns null and this returns false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

}
