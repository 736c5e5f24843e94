/*
 * Runs the main reading screen: a four-page pager with matching action-bar tabs (Old Testament,
 * New Testament, bookmarks, notes), a navigation drawer that opens other screens, interstitial
 * ads, in-app purchase handling, and the start of offline-audio downloads. The pager and the tabs
 * keep each other in step: a swipe selects the tab, and a tab selection moves the pager. onResume
 * and refresh recount unread bookmarks and notes into the titles of tabs 2 and 3. Pro status is
 * held as two markers, the default-preferences flag mainMenuUnlock and the PreferenceStore key
 * "sini", and both are checked before pro-only prompts are shown. Audio downloads first call
 * createDataDirectories, which fills the *Dir fields that the downloaders receive.
 */
package com.pellario.norm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pellario.norm.utils.AudioDownloader;
import com.pellario.norm.utils.AsanteUrlBuilder;
import com.pellario.norm.utils.BibleAudioDownloader;
import com.pellario.norm.utils.BibleAudioInstaller;
import com.pellario.norm.utils.BillingManager;
import com.pellario.norm.utils.ColorBadgeAdapter;
import com.pellario.norm.utils.IndexListener;
import com.pellario.norm.utils.KjvAudioDownloader;
import com.pellario.norm.utils.NoteItem;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.norm.utils.Refreshable;
import com.pellario.norm.utils.SectionsPagerAdapter;
import com.pellario.norm.utils.SpeechDataInstaller;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

/**
 * refresh and onIndexChanged implement Refreshable and IndexListener, so holders of those
 * interfaces can trigger a recount of tab titles or a tab change. The other interfaces wire this
 * activity to the tabs, the drawer list and billing results.
 */
public class MainMenuActivity extends android.support.v7.app.AppCompatActivity implements android.support.v7.app.ActionBar.TabListener, View.OnClickListener, AdapterView.OnItemClickListener, PurchasesUpdatedListener,
		Refreshable, IndexListener {

	private ViewPager		viewPager;
	private SectionsPagerAdapter	pagerAdapter;
	private android.support.v7.app.ActionBar 			actionBar;

	/**
	 * Index order is fixed by onCreate, and other methods depend on it: updateTabCounts rewrites
	 * titles 2 and 3, and onResume selects 2 or 3 from intent extras.
	 */
	private String[]		tabTitles;
	private DrawerLayout 	drawerLayout;
	private ListView 		drawerList;
	private android.support.v4.app.ActionBarDrawerToggle 	drawerToggle;
	
	/**
	 * Stays null until onCreateOptionsMenu runs, which is why the page listener checks it before
	 * using the search item.
	 */
	private Menu			optionsMenu;
	
	/**
	 * Row order must match the position switch in onItemClick. The tenth row, Remove Ads, is added
	 * only for users who are not pro, so position 9 can only be tapped by them.
	 */
	ArrayList<NoteItem> 	menuEntries;
	RelativeLayout 			navigationBar;
	ColorBadgeAdapter	 			drawerAdapter;
	Resources				resources;
	InterstitialAd 			interstitialAd;

	/**
	 * Loaded from prefShowAdCounter in onAdClosed and written back there; onAdClosed shows how it
	 * counts toward the next pending ad.
	 */
	int 					adCounter;
	boolean					showAdPending;
	boolean					lastOpenedOldTestament;
	PreferenceStore 		appPreferences;
	/**
	 * English and Yoruba name arrays run in parallel by index: 39 Old Testament and 27 New
	 * Testament books each, in canonical order, so one index picks the same book in both
	 * languages.
	 */
	static final String[] 	oldTestamentNames = {"Genesis", "Exodus", "Leviticus", "Numbers", "Deuteronomy", "Joshua", "Judges", "Ruth", "1 Samuel",
			"2 Samuel", "1 Kings", "2 Kings", "1 Chronicles", "2 Chronicles", "Ezra", "Nehemiah", "Esther", "Job", "Psalms", "Proverbs", "Ecclesiastes",
			"Song of Solomon", "Isaiah", "Jeremiah", "Lamentations", "Ezekiel", "Daniel", "Hosea", "Joel", "Amos", "Obadiah", "Jonah", "Micah",
			"Nahum", "Habakkuk", "Zephaniah", "Haggai", "Zechariah", "Malachi"} ;
	static final String[]	newTestamentNames = {"Matthew", "Mark", "Luke", "John", "Acts", "Romans", "1 Corinthians", "2 Corinthians", "Galatians",
		"Ephesians", "Philippians", "Colossians", "1 Thessalonians", "2 Thessalonians", "1 Timothy", "2 Timothy", "Titus", "Philemon", "Hebrews",
		"James", "1 Peter", "2 Peter", "1 John", "2 John", "3 John", "Jude", "Revelation"};
	
	static final String[]	yorubaOldTestamentNames = {"Jẹnẹsisi", "Ẹkisodu", "Lefitiku", "Nọmba", "Diutaronomi",
		"Joṣua", "Àwọn adáj\u00f3\u0323", "Rutu", "Samuẹli Kinni", "Samuẹli Keji", "Àwọn Ọba Kinni", "Àwọn Ọba Keji", "Kronika Kinni",
		"Kronika Keji", "Ẹsira", "Nehemaya", "Ẹsita", "Jobu", "Orin Dafidi", "Ìwé Òwe", "Ìwé Oníwàásù", "Orin Solomoni",
		"Aisaya", "Jeremaya", "Ẹkún Jeremaya", "Isikiẹli", "Daniẹli", "Hosia", "Joẹli", "Amosi", "Ọbadaya", "Jona", "Mika",
		"Nahumu", "Habakuku", "Sefanaya", "Hagai", "Sakaraya", "Malaki"};
	static final String[]	yorubaNewTestamentNames = {"Matiu", "Maku", "Luku", "Johanu", "Ìṣe Àwọn Aposteli", "Romu", "Kọrinti Kinni",	
		"Kọrinti Keji", "Galatia", "Efesu", "Filipi", "Kolose", "Tẹsalonika Kinni", "Tẹsalonika Keji", "Timoti Kinni", "Timoti Keji",
		"Titu", "Filemoni", "Heberu", "Jakọbu", "Peteru Kinni", "Peteru Keji", "Johanu Kinni", "Johanu Keji", "Johanu Kẹta", "Juda", "Ìfihàn"};
	
	/**
	 * Holds the default shared preferences. Separate from appPreferences, which is the named
	 * PreferenceStore that keeps the "sini" marker.
	 */
	SharedPreferences preferences;
	BillingManager billingHelper;
	/**
	 * Relative suffixes picked in createDataDirectories; each one is appended to a storage base to
	 * form the matching field on the next line.
	 */
	String			copyrightPath, twiAsantePath, kjvPath, kjvDramaPath, nivDramaPath, pidginPath;
	/**
	 * Absolute folder paths passed to the audio downloaders. They stay null until
	 * createDataDirectories has run.
	 */
	String			copyrightDir, twiAsanteDir, kjvDir, kjvDramaDir, nivDramaDir, pidginDir;
	int 			sessionCounter = 0;

	/**
	 * Builds everything in a fixed order: preferences and billing first, an optional verse-of-day
	 * launch, then tabs, pager, drawer rows, first-run defaults, the interstitial ad and the
	 * drawer toggle.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resources = getResources();
		setContentView(R.layout.main_menu);
		appPreferences = new PreferenceStore(this, "besiPreferences", PreferencesMenu.readStartValue(this), true);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		billingHelper = new BillingManager(this, true);
		showAdPending = false;
		// Defaults to true, so the first launch skips the verse-of-day screen. The flag is set to
		// false later in this method, so launchVodForTimeOfDay runs only from the second onCreate
		// onward.
		boolean firstTime = preferences.getBoolean("isFirstTimeSub", true);
		if(!firstTime)
		{
			launchVodForTimeOfDay();
		}
		drawerLayout = (DrawerLayout) findViewById(R.id.container_drawer);
		drawerList = (ListView) findViewById(R.id.drawer_main);
		navigationBar = (RelativeLayout) findViewById(R.id.myNavigationBar);
		// The order here fixes the tab indices 0 to 3 that the rest of the class relies on.
		tabTitles = new String[] {resources.getString(R.string.old_testa), resources.getString(R.string.new_testa), resources.getString(R.string.bookmarks_tab),
				resources.getString(R.string.notes_tab)};
		// Set up the action bar.
		viewPager = (ViewPager) findViewById(R.id.pager);
		actionBar = getSupportActionBar();
		actionBar.setHomeAsUpIndicator(R.drawable.ic_drawer);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setNavigationMode(android.support.v7.app.ActionBar.NAVIGATION_MODE_TABS);
		actionBar.setTitle("\t \t \t" + resources.getString(R.string.app_name));
		pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		// Keeps the action-bar tab in step with swipes. onTabSelected does the reverse, moving the
		// pager when a tab is tapped.
		viewPager.setOnPageChangeListener ( new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			@Override
			public void onPageSelected(int position) {
				actionBar.setSelectedNavigationItem(position);
				//show the search button on the testament tabs only
				switch(position)
				{
				// Item id 1 is the search icon added in onCreateOptionsMenu. It is shown on the
				// two testament pages and hidden on bookmarks.
				case 0:
					if (optionsMenu != null) {
						MenuItem x = optionsMenu.findItem(1);
						x.setVisible(true);
					}
					break;
				case 1:
					if (optionsMenu != null) {
						MenuItem x = optionsMenu.findItem(1);
						x.setVisible(true);
					}
					break;
				case 2:
					if (optionsMenu != null) {
						MenuItem x = optionsMenu.findItem(1);
						x.setVisible(false);
					}
					break;
				// Page 3 changes nothing, so the icon keeps its last state. Swiping from 2 to 3
				// leaves it hidden, while choosing tab 3 straight from tab 1 leaves it showing.
				default:
					break;
				}
			}
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// Labels here only control what is displayed; onItemClick acts on the position alone.
		menuEntries = new ArrayList<>();
		menuEntries.add(new NoteItem("Go to.. (Open quickly)", ""));
		menuEntries.add(new NoteItem("Recordings", ""));
		menuEntries.add(new NoteItem("Search", ""));
		menuEntries.add(new NoteItem("My Notes", ""));
		menuEntries.add(new NoteItem("Bookmarks", ""));
		menuEntries.add(new NoteItem("Donate", ""));
		menuEntries.add(new NoteItem("Settings", ""));
		menuEntries.add(new NoteItem("About and help", ""));
		menuEntries.add(new NoteItem("Download complete offline audio", ""));
		//if not pro yet, then show remove ads
		String sn = appPreferences.getString("sini");
		// Both pro markers must be absent for the upgrade row to be added. Either "sini" equal to
		// "daabi" or mainMenuUnlock true is enough to omit it.
		if ( !sn.equals("daabi") && !preferences.getBoolean("mainMenuUnlock", false)) {
			menuEntries.add(new NoteItem("Remove Ads (Go Pro)", ""));
		}
		drawerAdapter = new ColorBadgeAdapter(this, menuEntries);
		//Add one tab per title
		for (String title : tabTitles)
			actionBar.addTab(actionBar.newTab().setText(title).setTabListener(this));
		// Defaults to true when the preference has never been written.
		lastOpenedOldTestament = preferences.getBoolean("prefLastOpenedOldTesta", true);
		boolean keepScreenOn = preferences.getBoolean("prefKeepScreenOn", true);
		if (keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		// Runs once: it subscribes to the "global" messaging topic, writes isFirstTimeSub false,
		// and turns the two night-mode preferences on by default. Each commit writes synchronously
		// before the next edit starts.
		if (firstTime) {
			com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("global"); //subscribe to notifications topic
			preferences.edit().putBoolean("isFirstTimeSub", false).commit();
			//default prefNightMode to true
			preferences.edit().putBoolean("prefNightMode", true).commit();
			preferences.edit().putBoolean("isNightModeInDayKofi", true).commit();
		}

		// The ad is created and its load requested at once, so refresh can show it as soon as it
		// is loaded. The listener is attached before loadAd so that a failed load reaches
		// onAdFailedToLoad.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		setupAdListener();
		//actually load ad
		AdRequest adZ = new AdRequest.Builder().build();
		interstitialAd.loadAd(adZ);

		// Each drawer callback calls invalidateOptionsMenu on API 11 and above, so the action-bar
		// menu is rebuilt whenever the drawer opens, closes or changes state.
		drawerToggle = new android.support.v4.app.ActionBarDrawerToggle(this, drawerLayout, R.mipmap.ic_launcher,
				0, 0) {
			@Override
			public void onDrawerOpened(View view) {
				super.onDrawerOpened(view);
				try {
					// api 11 and above
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						invalidateOptionsMenu(); // for action bar
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onDrawerStateChanged(int work) {
				super.onDrawerStateChanged(work);
				try {
					// api 11 and above
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						invalidateOptionsMenu(); // for action bar
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onDrawerClosed(View view) {
				super.onDrawerClosed(view);
				try {
					// api 11 and above
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						invalidateOptionsMenu(); // for action bar
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		// The toggle must be registered as the drawer listener, or its overridden callbacks and
		// icon animation never run.
		drawerLayout.setDrawerListener(drawerToggle);
		drawerList.setAdapter(drawerAdapter);
		drawerList.setOnItemClickListener(this);

	}

	/**
	 * Recounts unread items on every return to this screen, so the badges reflect edits made in
	 * other activities.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		updateTabCounts();
		if (drawerAdapter != null) {
			drawerAdapter.notifyDataSetChanged();
		}
		// getIntent returns the launching intent, so a fromBookmark or fromNotes extra re-selects
		// that tab on every resume, not only the first.
		Intent startIntent = getIntent();
		if (startIntent.hasExtra("fromBookmark")) {
			if(actionBar != null)
				actionBar.setSelectedNavigationItem(2);
		}
		else if (startIntent.hasExtra("fromNotes")) {
			if(actionBar != null)
				actionBar.setSelectedNavigationItem(3);
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		// drawerToggle is assigned in onCreate, which always finishes before onPostCreate, so it
		// is non-null here.
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public void onClick(View v) {
	}


	/**
	 * Each position opens its screen with a slide transition. Position 0 shows only the pro
	 * prompt, and 9 offers the upgrade.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch(position) {
		case 0:
			//offer the quick open feature of the pro version
			showUnlockVersePrompt();
			break;
		case 1:
			Intent recordingsIntent = new Intent(this, RecordingsActivity.class);
			startActivity(recordingsIntent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		// Search starts on Genesis chapter 1, with the same name given for both book extras and
		// the web view flag off.
		case 2:
			Intent searchIntent = new Intent(this, SearchActivity.class);
			searchIntent.putExtra("book", "Genesis");
			searchIntent.putExtra("bookInTwi", "Genesis");
			searchIntent.putExtra("chapter", 1);
			searchIntent.putExtra("twiWebViewOn", false);
			startActivity(searchIntent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		case 3:
			Intent notesIntent = new Intent(this, NotesActivity.class);
			startActivity(notesIntent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		case 4:	//bookmarks activity
			Intent intent = new Intent(this, BookmarksActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		case 5:
			Intent donateIntent = new Intent(this, Donate.class);
			startActivity(donateIntent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		case 6:
			Intent settings = new Intent(this, PreferencesMenu.class);
			startActivity(settings);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		case 7:
			Intent aboutScreen = new Intent(this, AboutApp.class);
			startActivity(aboutScreen);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		// On API 23 and above only read permission is checked, but requestStoragePermissions asks
		// for read and write together. This class does not override the permission-result
		// callback, so after granting, the user taps the entry again.
		case 8:
			if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
					&& checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(MainMenuActivity.this, "Grant Storage Permission first", Toast.LENGTH_LONG).show();
				requestStoragePermissions();
			}
			else if (!isOnline()) {
				Toast.makeText(MainMenuActivity.this, "Please connect to the internet", Toast.LENGTH_LONG).show();
			}
			else {
				Intent audioLangActivity = new Intent(MainMenuActivity.this, AudioLanguage.class);
				// Request code 2 is the value onActivityResult matches to read the chosen
				// language.
				startActivityForResult(audioLangActivity, 2);	//pick the audio language to download
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
			break;
		case 9:
			showRemoveAdsDialog(false);
			break;
		default:
			break;
		}
		// Runs after every branch, including default, so any tap closes the drawer.
		drawerLayout.closeDrawer(drawerList);
    }


	/**
	 * Besides recounting tabs, this shows the interstitial when one is loaded. Any exception is
	 * printed and does not reach the caller.
	 */
	@Override
	public void refresh() {
		updateTabCounts();
		//show the interstitial ad if one is loaded
		try {
			if (interstitialAd != null && interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onTabSelected(android.support.v7.app.ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
		// When the given tab is selected, switch to the corresponding page in the ViewPager.
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(android.support.v7.app.ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

	}

	@Override
	public void onTabReselected(android.support.v7.app.ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

	}

	/**
	 * A back press first closes an open search panel on the current page and consumes the event.
	 * If no panel is open, it starts MainMainMenu and finishes this activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// if key back button is pushed
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				// Looks up the current page using the framework's pager tag format
				// "android:switcher:<pagerId>:<position>". A null result skips to leaving the
				// screen, and a failed cast is caught and treated the same way.
				Fragment fragment = getSupportFragmentManager()
						.findFragmentByTag("android:switcher:" + R.id.pager + ":" + viewPager.getCurrentItem());
				if (fragment != null) {
					// if showing OT, hide OT search
					if (viewPager.getCurrentItem() == 0) {
						if (((BooksFragment) fragment).isSearchPanelVisible()) {
							((BooksFragment) fragment).hideSearchPanel();
							return true;
						}
					}
					// if showing NT, hide NT search
					else if (viewPager.getCurrentItem() == 1) {
						if (((BibleBooksFragment) fragment).isSearchVisible()) {
							((BibleBooksFragment) fragment).hideSearch();
							return true;
						}
					}
					//if showing Bookmarks, hide Bookmarks seach
					else if (viewPager.getCurrentItem() == 2) {
						if (((BookmarksFragment) fragment).isSearchPanelVisible()) {
							((BookmarksFragment) fragment).closeSearch();
							return true;
						}
					}
					//IF SHOWING NOTES
					else if (viewPager.getCurrentItem() == 3) {
						if (((NotesFragment)fragment).isSearchPanelVisible()) {
							((NotesFragment)fragment).closeSearchPanel();
							return true;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Reached only when no search panel was closed. super.onKeyDown still runs afterward
			// with the same event.
			Intent backIntent = new Intent(MainMenuActivity.this,
					MainMainMenu.class);
			startActivity(backIntent); // start mainmenu activity
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * andDismiss makes the No button finish the activity; the only call here passes false, so No
	 * just closes the dialog.
	 */
	private void showRemoveAdsDialog(final boolean andDismiss)
	{
		// Showing a dialog on an activity that is finishing would fail, so the method returns
		// early.
		if (isFinishing()) {
			return;
		}
		android.app.AlertDialog.Builder alert;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			alert = new android.app.AlertDialog.Builder(this, R.style.MyDialogTheme);
		}
		else {
			alert = new android.app.AlertDialog.Builder(this);
		}
		alert.setTitle("Remove ads");
		alert.setMessage("Would you like to remove the ads? Get Best Yoruba & English Bible Pro. Completely ads-free, complete audio with more great features.");
		// The purchase flow starts only when a network is available. Its result comes back through
		// onPurchasesUpdated, with product "go_pro" and type "inapp".
		alert.setPositiveButton("Yes, Go Pro", new DialogInterface.OnClickListener() {
			@SuppressLint("NewApi")
			public void onClick(DialogInterface dialog, int whichButton) {
				if (isOnline()) {
					billingHelper.launchPurchase("go_pro", "inapp");
				}
				else {
					Toast.makeText(getApplicationContext(), "Please connect to the internet", Toast.LENGTH_LONG).show();
				}
			}
		});

		alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				if (andDismiss) {
					finish();
				}
			}
		});
		alert.show();
	}



	/**
	 * getActiveNetworkInfo returns null when there is no default network, which counts as offline.
	 * A network that is still connecting counts as online.
	 */
	public boolean isOnline() {
		ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}

	/**
	 * Each ad instance can be shown only once. On failure or close this builds a new instance,
	 * assigns it to the field, calls itself again to attach a listener, and starts a new load.
	 */
	private void setupAdListener() {
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}

			// A failed load immediately makes a fresh request on a new instance, so failures keep
			// producing new requests until one succeeds.
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				//create a new ad instance
				interstitialAd = new InterstitialAd(MainMenuActivity.this);
				interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				//actually load ad
				AdRequest adZ = new AdRequest.Builder()
						.build();
				interstitialAd.loadAd(adZ);
				setupAdListener();
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();

			}

			// The stored counter drives showAdPending. A negative value or being offline
			// increments it; zero or more while online sets the flag and resets it to -20.
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				//create a new ad instance
				interstitialAd = new InterstitialAd(MainMenuActivity.this);
				interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				setupAdListener();
				//actually load ad
				AdRequest adZ = new AdRequest.Builder().build();
				interstitialAd.loadAd(adZ);
				//get counter from settings
				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(MainMenuActivity.this);
				// Worked example: after a reset to -20, closes 1 to 20 step it from -20 up to 0.
				// Close 21 then reads 0 and, if online, resets it again. An offline close at 0
				// stores 1, so the next online close resets.
				adCounter = prefs.getInt("prefShowAdCounter", 0);
				if (adCounter < 0 || !isOnline()) {
					prefs.edit().putInt("prefShowAdCounter", ++adCounter)
							.commit();
				} else {
					showAdPending = true;	//ad is pending
					prefs.edit().putInt("prefShowAdCounter", -20).commit();
				}
			}

			@Override
			public void onAdLeftApplication() {
				super.onAdLeftApplication();
			}
		});
	}

	/**
	 * Handles only the AudioAudioLanguage result from drawer position 8, which uses request code
	 * 2. Cancelled results and other codes are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK && requestCode == 2) {
			if (data.hasExtra("prefAudioLang")) {
            	//extract language value
            	int targetLang = data.getIntExtra("prefAudioLang", 0);
				String sn = appPreferences.getString("sini");
				// Languages 0 and 1 are pro-only: a user without either pro marker gets the
				// upgrade prompt, and no folders are created.
				if ((targetLang == 0 || targetLang == 1) && !sn.equals("daabi") && !preferences.getBoolean("mainMenuUnlock", false)) {
					showEnglishDownloadPrompt();
				}
				else {
					try {
						createDataDirectories();
						if (targetLang == 0) {
							AudioDownloader.startDownload(copyrightDir, this);
						}
						else if (targetLang == 1) {	//start audio downloader
							BibleAudioDownloader.downloadBibleAudio(twiAsanteDir, this);
						}
						else if (targetLang == 2) {
							KjvAudioDownloader.downloadAudio(kjvDir, this);
						}
						else if (targetLang == 4) {
							AsanteUrlBuilder.downloadAudio(kjvDramaDir, this);
						}
						else if (targetLang == 3) {
							SpeechDataInstaller.installSpeechData(nivDramaDir, this);
						}
						else if (targetLang == 5) {
							BibleAudioInstaller.installAudio(pidginDir, this);
						}
					}
					catch (Exception e) {
						e.printStackTrace();
					}
				}
            }
		}
	}

	/**
	 * Works in two passes. The first picks a base path and suffixes by API level. The second, run
	 * below API 29 only, creates each folder and falls back to primary external storage when
	 * creation fails.
	 */
	private void createDataDirectories()
	{

		try {
			// API 19 to 28 nests the folders under Android/data/<package>/TwiBible; every other
			// level uses TwiBible directly below the chosen base.
			if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)) {
				copyrightPath = "/Android/data/" + getPackageName() + "/TwiBible/.BooksCopyrightMobobi/";
				twiAsantePath = "/Android/data/" + getPackageName() + "/TwiBible/.BooksTwiAsanteCopyrightMobobi/";
				kjvPath = "/Android/data/" + getPackageName() + "/TwiBible/.BooksKJV/";
				kjvDramaPath = "/Android/data/" + getPackageName() + "/TwiBible/.BooksKJVDrama/";
				nivDramaPath = "/Android/data/" + getPackageName() + "/TwiBible/.BooksNIVDrama/";
				pidginPath = "/Android/data/" + getPackageName() + "/TwiBible/.BooksPidgin/";
			} else {
				copyrightPath = "/TwiBible/.BooksCopyrightMobobi/";
				twiAsantePath = "/TwiBible/.BooksTwiAsanteCopyrightMobobi/";
				kjvPath = "/TwiBible/.BooksKJV/";
				kjvDramaPath = "/TwiBible/.BooksKJVDrama/";
				nivDramaPath = "/TwiBible/.BooksNIVDrama/";
				pidginPath = "/TwiBible/.BooksPidgin/";
			}
			// On API 29 and above the base is the app-specific external files directory. All six
			// folders are created there, and the method returns before the fallback pass.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				File dir = new File(getExternalFilesDir(null), "TwiBible/");
				if (!dir.exists()) {
					dir.mkdirs();
				}
				copyrightDir = getExternalFilesDir(null) + copyrightPath;
				twiAsanteDir = getExternalFilesDir(null) + twiAsantePath;
				kjvDir = getExternalFilesDir(null) + kjvPath;
				kjvDramaDir = getExternalFilesDir(null) + kjvDramaPath;
				nivDramaDir = getExternalFilesDir(null) + nivDramaPath;
				pidginDir = getExternalFilesDir(null) + pidginPath;
				File generalFolder = new File(copyrightDir);
				if (!generalFolder.exists()) {
					generalFolder.mkdirs();
				}
				File asanteFolder = new File(twiAsanteDir);
				if (!asanteFolder.exists()) {
					asanteFolder.mkdirs();
				}
				File kjvFolder = new File(kjvDir);
				if (!kjvFolder.exists()) {
					kjvFolder.mkdirs();
				}
				File dramaFolder = new File(kjvDramaDir);
				if (!dramaFolder.exists()) {
					dramaFolder.mkdirs();
				}
				File nivDramaFolder = new File(nivDramaDir);
				if (!nivDramaFolder.exists()) {
					nivDramaFolder.mkdirs();
				}
				File pidginFolder = new File(pidginDir);
				if (!pidginFolder.exists()) {
					pidginFolder.mkdirs();
				}
				return;
			} else {
				// Below API 29 the roots reported by VODActivity.getExternalStorageRoots are
				// joined into one string, which becomes the base.
				String storageRoot = "";
				Collection<String> potentialPaths = VODActivity.getExternalStorageRoots();
				for (String path : potentialPaths) {
					storageRoot += path;
				}
				// The joined roots are used only when the string is non-empty, contains a "/" and
				// has no "]". Otherwise the primary external storage directory is the base.
				if (storageRoot.equals("") || !storageRoot.contains("/") || storageRoot.contains("]")) {
					copyrightDir = Environment.getExternalStorageDirectory().getAbsolutePath() + copyrightPath;
					twiAsanteDir = Environment.getExternalStorageDirectory().getAbsolutePath() + twiAsantePath;
					kjvDir = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvPath;
					kjvDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvDramaPath;
					nivDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath() + nivDramaPath;
					pidginDir = Environment.getExternalStorageDirectory().getAbsolutePath() + pidginPath;
				} else {
					copyrightDir = storageRoot + copyrightPath;
					twiAsanteDir = storageRoot + twiAsantePath;
					kjvDir = storageRoot + kjvPath;
					kjvDramaDir = storageRoot + kjvDramaPath;
					nivDramaDir = storageRoot + nivDramaPath;
					pidginDir = storageRoot + pidginPath;
				}
			}

		}
		catch (Exception e) {
			// Any exception in the first pass sends all six folders to primary external storage.
			copyrightDir = Environment.getExternalStorageDirectory().getAbsolutePath() + copyrightPath;
			twiAsanteDir = Environment.getExternalStorageDirectory().getAbsolutePath() + twiAsantePath;
			kjvDir = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvPath;
			kjvDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvDramaPath;
			nivDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath() + nivDramaPath;
			pidginDir = Environment.getExternalStorageDirectory().getAbsolutePath() + pidginPath;
		}
		// For each folder: a null path falls back to primary storage, then mkdirs is tried. If the
		// folder still does not exist, the path is switched to primary storage and mkdirs is tried
		// once more. The field keeps the last path assigned, even if that creation also failed.
		try {
			if (copyrightDir == null) {
				copyrightDir = Environment.getExternalStorageDirectory().getAbsolutePath() + copyrightPath;
			}
			File generalFolder = new File(copyrightDir);
			if (!generalFolder.exists()) {
				generalFolder.mkdirs();
			}
			if (!generalFolder.exists()) {
				copyrightDir = Environment.getExternalStorageDirectory().getAbsolutePath() + copyrightPath;
				File generalFolder2 = new File(copyrightDir);
				if (!generalFolder2.exists()) {
					generalFolder2.mkdirs();
				}
			}

			if (twiAsanteDir == null) {
				twiAsanteDir = Environment.getExternalStorageDirectory().getAbsolutePath() + twiAsantePath;
			}
			File asanteFolder = new File(twiAsanteDir);
			if (!asanteFolder.exists()) {
				asanteFolder.mkdirs();
			}
			if (!asanteFolder.exists()) {
				twiAsanteDir = Environment.getExternalStorageDirectory().getAbsolutePath() + twiAsantePath;
				File asanteFolder2 = new File(twiAsanteDir);
				if (!asanteFolder2.exists()) {
					asanteFolder2.mkdirs();
				}
			}

			if (kjvDir == null) {
				kjvDir = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvPath;
			}
			File kjvFolder = new File(kjvDir);
			if (!kjvFolder.exists()) {
				kjvFolder.mkdirs();
			}
			if (!kjvFolder.exists()) {
				kjvDir = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvPath;
				File kjvFolder2 = new File(kjvDir);
				if (!kjvFolder2.exists()) {
					kjvFolder2.mkdirs();
				}
			}

			if (kjvDramaDir == null) {
				kjvDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvDramaPath;
			}
			File dramaFolder = new File(kjvDramaDir);
			if (!dramaFolder.exists()) {
				dramaFolder.mkdirs();
			}
			if (!dramaFolder.exists()) {
				kjvDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvDramaPath;
				File folder3 = new File(kjvDramaDir);
				if (!folder3.exists()) {
					folder3.mkdirs();
				}
			}

			if (nivDramaDir == null) {
				nivDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath() + nivDramaPath;
			}
			File nivDramaFolder = new File(nivDramaDir);
			if (!nivDramaFolder.exists()) {
				nivDramaFolder.mkdirs();
			}
			if (!nivDramaFolder.exists()) {
				nivDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath() + nivDramaPath;
				File nivDramaFolder2 = new File(nivDramaDir);
				if (!nivDramaFolder2.exists()) {
					nivDramaFolder2.mkdirs();
				}
			}

			if (pidginDir == null) {
				pidginDir = Environment.getExternalStorageDirectory().getAbsolutePath() + pidginPath;
			}
			File pidginFolder = new File(pidginDir);
			if (!pidginFolder.exists()) {
				pidginFolder.mkdirs();
			}
			if (!pidginFolder.exists()) {
				pidginDir = Environment.getExternalStorageDirectory().getAbsolutePath() + pidginPath;
				File pidginFolder2 = new File(pidginDir);
				if (!pidginFolder2.exists()) {
					pidginFolder2.mkdirs();
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Tapping Yes opens the pro app's store listing with ACTION_VIEW and shows a payment hint
	 * toast. No does nothing beyond dismissing the dialog.
	 */
	private void showUnlockVersePrompt()
	{
		android.app.AlertDialog.Builder alert;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			alert = new android.app.AlertDialog.Builder(this, R.style.MyDialogTheme);
		}
		else {
			alert = new android.app.AlertDialog.Builder(this);
		}
		alert.setTitle("Unlock feature in Pro Version");
		alert.setMessage("This feature is available in the PRO version. " +
				"This feature allows you to quickly open and listen to particular bible verses instead of whole chapters. Get PRO?");
		alert.setPositiveButton("Yes, Get Full version", new DialogInterface.OnClickListener() {
			@SuppressLint("NewApi")
			public void onClick(DialogInterface dialog, int whichButton) {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id=com.pellario.yorubabiblepro")));
				Toast.makeText(getApplicationContext(), "You can use MTN MoMo to buy from the play store", Toast.LENGTH_LONG).show();
			}
		});

		alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});
		alert.show();
	}

	/**
	 * Shown from onActivityResult when a non-pro user picks language 0 or 1. Yes starts the same
	 * "go_pro" purchase as the remove-ads dialog.
	 */
	private void showEnglishDownloadPrompt()
	{
		android.app.AlertDialog.Builder alert;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			alert = new android.app.AlertDialog.Builder(this, R.style.MyDialogTheme);
		}
		else {
			alert = new android.app.AlertDialog.Builder(this);
		}
		alert.setTitle("Unlock feature in Pro Version or download English");
		alert.setMessage("Full English & Pidgin is free but to download complete offline audio for Yoruba, get Best Yoruba & English Bible Pro. Completely ads-free, " +
				"complete audio with more great features. \n You can still download individually for each scripture in this free version. Get PRO?");
		alert.setPositiveButton("Yes, Get Full version", new DialogInterface.OnClickListener() {
			@SuppressLint("NewApi")
			public void onClick(DialogInterface dialog, int whichButton) {
				if (isOnline()) {
					billingHelper.launchPurchase("go_pro", "inapp");
				}
				else {
					Toast.makeText(getApplicationContext(), "Please connect to the internet", Toast.LENGTH_LONG).show();
				}
			}
		});

		alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});
		alert.show();
	}

	/**
	 * prefEnableVOD overrides the three greeting switches: when it is off, nothing opens whatever
	 * the hour.
	 */
	private void launchVodForTimeOfDay() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		if (!prefs.getBoolean("prefEnableVOD", true)) { //always prefer this setting
			return;
		}
		prefs.edit();
		boolean mornGreting = prefs.getBoolean("prefMornGrt", true);
		boolean noonGreting = prefs.getBoolean("prefNoonGrt", true);
		boolean eveGreting = prefs.getBoolean("prefEvenGrt", true);
		Calendar calender = Calendar.getInstance();
		int timeOfDay = calender.get(Calendar.HOUR_OF_DAY);
		// Hours 0 to 11 use the morning switch, 12 to 16 the afternoon switch, and 17 to 23 the
		// evening switch. At 16:59, for example, HOUR_OF_DAY is 16, so the afternoon setting
		// decides.
		if (timeOfDay < 12) {
			if (mornGreting) {
				Intent vodIntent = new Intent(this, VODActivity.class);
				startActivity(vodIntent);
			}
		} else if (timeOfDay < 17) {
			if (noonGreting) {
				Intent vodIntent = new Intent(this, VODActivity.class);
				startActivity(vodIntent);
			}
		} else if (timeOfDay >= 17) {
			if (eveGreting) {
				Intent vodIntent = new Intent(this, VODActivity.class);
				startActivity(vodIntent);
			}
		}
	}
	/**
	 * Asks for read and write together whenever either one is missing, using request code 225.
	 * This does nothing below API 23, where permissions are granted at install.
	 */
	private void requestStoragePermissions()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if ((checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
					checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
				requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 225);
			}
		}
	}

	/**
	 * Releases the billing connection created in onCreate.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		billingHelper.disconnect();
	}

	/**
	 * The search item gets id 1, the value that the page listener and onOptionsItemSelected look
	 * for. The menu is stored so the page listener can show or hide the item later.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		optionsMenu = menu;

		MenuItem searchOption = menu.add(0, 1, 0, "Search" ).setIcon(com.pellario.yorubabible.R.drawable.search);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			searchOption.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		}
		return true;
	}

	/**
	 * default comes first in the switch but only matches ids that no case handles, so ids 1 and
	 * home are still caught below.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			default:
				// call the superclass method first
				return super.onOptionsItemSelected(item);
			// Opens the search panel only on the two testament pages. On other pages, or if the
			// fragment is missing or a cast fails, it still returns true and does nothing.
			case 1:
				try {
					Fragment fragment = getSupportFragmentManager()
							.findFragmentByTag("android:switcher:" + R.id.pager + ":"
									+ viewPager.getCurrentItem());
					// if we're showing OT, open OT search
					if(viewPager.getCurrentItem() == 0) {
						if (fragment != null) {
							((BooksFragment) fragment).showSearchPanel();
							return true;

						}
					}
					// if we're showing NT, open NT search
					else if (viewPager.getCurrentItem() == 1) {
						if (fragment != null) {
							((BibleBooksFragment) fragment).showSearch();
							return true;
						}
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			// The home button toggles the drawer: it closes when open, otherwise the left-edge
			// drawer opens.
			case android.R.id.home:
				// This is called when the Home (Up) button is pressed in the action bar.
				if (drawerLayout.isDrawerOpen(drawerList)) {
					drawerLayout.closeDrawer(drawerList);
				} else {
					drawerLayout.openDrawer(Gravity.LEFT);
				}
				return true;
		}
	}

	/**
	 * Selecting the tab also moves the pager, through onTabSelected.
	 */
	@Override
	public void onIndexChanged(int sectionIndex) {
		if (actionBar != null)
			actionBar.setSelectedNavigationItem(sectionIndex);
	}

	/**
	 * Opens a fresh UserDataStore on each call and sets the tab titles from unread counts. For
	 * example, 3 unread bookmarks gives tab 2 the text bookmarks_tab + "(3)", and a count of 0
	 * restores the plain title.
	 */
	private void updateTabCounts()
	{
		if (actionBar == null) {
			return;
		}
		try {
			UserDataStore userDataStore = new UserDataStore(this);
			userDataStore.open();
			Cursor bookmarksCursor = userDataStore.queryUnreadBookmarks();
			int unreadBookmarkCount = bookmarksCursor.getCount();
			if (unreadBookmarkCount > 0) {
				actionBar.getTabAt(2).setText(resources.getString(R.string.bookmarks_tab)
						+ "(" + unreadBookmarkCount + ")");
			} else {
				actionBar.getTabAt(2).setText(resources.getString(R.string.bookmarks_tab));
			}
			bookmarksCursor.close();
			Cursor notesCursor = userDataStore.queryUnreadNotes();
			int unreadNotesCount = notesCursor.getCount();
			if (unreadNotesCount > 0) {
				actionBar.getTabAt(3).setText(resources.getString(R.string.notes_tab) + "(" + unreadNotesCount + ")");
			} else {
				actionBar.getTabAt(3).setText(resources.getString(R.string.notes_tab));
			}
			notesCursor.close();
			userDataStore.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only response codes 0 and 7 change state: 0 handles each purchase in the list, and 7 marks
	 * pro the same way handlePurchase does. Code 1 and any other code leave things unchanged.
	 */
	@Override
	public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
		// response codes: 0 = ok, 1 = cancelled by the user, 7 = item already owned
		if (responseCode == 0 && purchases != null) {
			for (Purchase purchase : purchases) {
				handlePurchase(purchase);
			}
		} else if (responseCode == 1) {

		} else if (responseCode == 7) {
			// Already owned: the static BillingManager.isPro, mainMenuUnlock and "sini" are all
			// set, so the upgrade row and the pro prompts stay hidden from the next onCreate
			// onward.
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			BillingManager.isPro = true;
			prefs.edit().putBoolean("mainMenuUnlock", true).commit();
			//show alert if this is the first time pro has been switched on
			boolean isProAlert = prefs.getBoolean("isProMsg", true);
			if (isProAlert) {
				showProUnlockedDialog();
				//set it to false
				prefs.edit().putBoolean("isProMsg", false).commit();
			}
			appPreferences.putString("sini", "daabi");
			Toast.makeText(getApplicationContext(),
					resources.getString(R.string.success), Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * Only product "go_pro" sets the pro markers. The same three markers are what onCreate and
	 * onActivityResult check.
	 */
	private void handlePurchase(final Purchase purchase) {
		if (purchase.getSku().equals("go_pro")) {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			BillingManager.isPro = true;
			prefs.edit().putBoolean("mainMenuUnlock", true).commit();
			//show alert if this is the first time pro has been switched on
			boolean isProAlert = prefs.getBoolean("isProMsg", true);
			// isProMsg defaults to true and is set false after the first display, so the unlocked
			// dialog appears only once, whether it is triggered here or from onPurchasesUpdated.
			if (isProAlert) {
				showProUnlockedDialog();
				//set it to false
				prefs.edit().putBoolean("isProMsg", false).commit();
			}
			appPreferences.putString("sini", "daabi");

		}

		Toast.makeText(getApplicationContext(),
				resources.getString(R.string.success), Toast.LENGTH_LONG).show();

	}

	/**
	 * Uses the default dialog theme, unlike the other prompts. The OK button only dismisses it.
	 */
	private void showProUnlockedDialog() {
		android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(
				this);
		alert.setTitle(resources.getString(R.string.success));
		alert.setMessage(resources.getString(R.string.pro_unlocked));

		alert.setPositiveButton(resources.getString(R.string.ok),
				new DialogInterface.OnClickListener() {
					@SuppressLint("NewApi")
					public void onClick(DialogInterface dialog, int whichButton) {

					}
				});
		alert.show();
	}

}
