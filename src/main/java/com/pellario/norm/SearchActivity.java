/*
 * Shows one search hit from the scripture text in a WebView, with the search term highlighted.
 * onCreate reads the book, chapter and term from the launching intent and builds the HTML heads
 * from the font preferences. It then calls either loadEnglishText or loadTwiText, which cut the
 * chapter out of a UTF-16 asset file and start the in-page find once the page has loaded.
 * Selecting text adds a Bookmark item to the action mode; that item triggers the system copy, and
 * a shared clipboard listener passes the copied text to toggleBookmark, which adds or removes the
 * bookmark on a background task. A navigation drawer opens other screens. When the ad gate passes,
 * native ads load through a retry chain counted by adRetryCount that ends in a banner, and a back
 * press shows an interstitial if one is ready.
 */
package com.pellario.norm;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.format.DateFormat;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.pellario.norm.utils.BillingManager;
import com.pellario.norm.utils.ColorBadgeAdapter;
import com.pellario.norm.utils.ChapterItem;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Also listens for taps on the navigation drawer list, so onItemClick receives drawer positions 0
 * to 8.
 */
public class SearchActivity extends android.support.v7.app.AppCompatActivity implements AdapterView.OnItemClickListener {

	/**
	 * searchResult is the term to highlight. bookName is rewritten in onCreate to carry a
	 * "(English)" prefix, because it must match the chapter heading lines in the asset text
	 * exactly.
	 */
	String searchResult, bookName, twiBookName;

	/**
	 * Chooses the text that onCreate loads: true loads the Twi text, false loads the English text.
	 */
	boolean isSearched;
	
	/**
	 * Chapter to cut out of the book file; -1 makes both loaders append every line of the file
	 * instead.
	 */
	int chapter;
	
	ArrayList<ChapterItem> drawerItems;

	private ListView drawerList;
	
	ColorBadgeAdapter drawerAdapter;

	private DrawerLayout drawerLayout;

	private android.support.v4.app.ActionBarDrawerToggle drawerToggle;

	/**
	 * Last text read from the primary clip by the clipboard listener; it becomes the bookmark text
	 * once a bookmark copy finishes.
	 */
	String clipboardText;

	/**
	 * Used only by the old-style options menu: Copy sets it, and Bookmark or Share proceed only
	 * while it is true, then clear it.
	 */
	boolean textCopied;

	WebView webView;

	

	com.google.android.gms.ads.AdView bannerAdView;

	AdLoader nativeAdLoader;

	Resources resources;

	FrameLayout adPlaceholder;

	PreferenceStore preferences;

	/**
	 * Replaced on API 5 to 7 in onCreate; none of the shown code reads it.
	 */
	private String[] languageOptions = { "Yoruba & English", "Yoruba", "English Only" };

	InterstitialAd interstitialAd;

	
	/**
	 * Step counter for the ad retry chain. Native ad failures move it through 0 to 4, a banner
	 * failure then moves it to 5, and the next banner failure resets it to 0.
	 */
	int adRetryCount;
	
	/**
	 * Defaults used until onCreate reads the stored preferences; fontSize is a CSS size keyword,
	 * and fontSizePx is the pixel size for <strong> text.
	 */
	String fontSize = "large";
	String fontSizePx = "19px";
	String fontStyle = "normal";
	String twiHtmlHead, englishHtmlHead, twiFontFile = "", englishFontFile = "", htmlContent, htmlFooter;

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onSupportActionModeStarted(android.support.v7.view.ActionMode mode) {
		
		// A framework action mode is already being handled, so this support one is skipped;
		// onActionModeStarted makes the same check the other way round, so only one of the two
		// adds a Bookmark item.
		if (actionMode != null){
			return;
		}
		
		super.onSupportActionModeStarted(mode);
		
		//will add bookmark menu item
		addBookmarkMenuItem(mode);
	}

	@Override
	public void onSupportActionModeFinished(android.support.v7.view.ActionMode mode) {
		
		super.onSupportActionModeFinished(mode);
		
		// Clearing the field lets the next support action mode pass the null check in
		// addBookmarkMenuItem and get its own Bookmark item.
		if (supportActionMode != null) {
			supportActionMode = null;
		}
	}

	android.support.v7.app.ActionBar actionBar;

	@SuppressLint("NewApi")
	public void onCreate(Bundle bundle) {
		// Window features have to be requested before setContentView, and here also before
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(bundle);

		resources = this.getResources();
		
		setContentView(R.layout.search);
		
		adRetryCount = 0;
		
		adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);

		// The ad gate is used several times below: ads appear only while the "sini" preference is
		// not "daabi" and BillingManager.isPro is false.
		preferences = new PreferenceStore(SearchActivity.this, "besiPreferences", PreferencesMenu.readStartValue(SearchActivity.this), true);
		
		// Starts the native ad chain with the app-install kind; otherwise the ad area is removed
		// from the layout.
		if (!preferences.getString("sini").equals("daabi")  && !BillingManager.isPro) {
			loadNativeAds(true, false);
		} else {
			adPlaceholder.setVisibility(View.GONE);
		}

		

		// The interstitial is loaded now so that one may be ready when onKeyDown calls
		// showInterstitialAd on back.
		if (!preferences.getString("sini").equals("daabi") && !BillingManager.isPro) {
			
			interstitialAd = new InterstitialAd(SearchActivity.this);
			interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		
			AdRequest adRequest = new AdRequest.Builder().build();
			
			interstitialAd.loadAd(adRequest);
			
			
			// After each close a fresh ad is requested, so a later back press can find a loaded
			// one again.
			interstitialAd.setAdListener(new AdListener() {
				
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					
					if (interstitialAd != null) {
						//load the next ad when the current is closed
						AdRequest adRequest = new AdRequest.Builder().build();
						
						interstitialAd.loadAd(adRequest);
					}
				}
				
			});
		}
		
		textCopied = false;

		bookmarkPending = false;

		englishSelectionMode = false;

		twiSelectionMode = false;

		
		// API 5 to 7 only: the label set is swapped for one that reads "Yoruba Only".
		if (Build.VERSION.SDK_INT >= 5 && Build.VERSION.SDK_INT <= 7) {
			languageOptions = new String[] { "Yoruba & English", "Yoruba Only", "English Only" };
		}

		
		actionBar = this.getSupportActionBar();
		
		actionBar.setTitle("Search result");
		
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		actionBar.setHomeButtonEnabled(true);

		// Both values come from the default shared preferences, not from the PreferenceStore
		// above; missing keys fall back to "large" and "normal".
		fontSize = PreferenceManager.getDefaultSharedPreferences(this).getString("prefFontSize", "large");

		fontStyle = PreferenceManager.getDefaultSharedPreferences(this).getString("prefFontStyle", "normal");

		twiFontFile = getFontFile(fontStyle, "twi");

		englishFontFile = getFontFile(fontStyle, "eng");

		// Example: "x-large" gives body text the CSS keyword x-large and <strong> text 26px.
		fontSizePx = getFontSizePx(fontSize);

		twiHtmlHead = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/" + twiFontFile + "\")}" + "body {font-family: MyFont;font-size: " + fontSize + ";text-align: justify;} strong {font-weight:bold;font-size:"
				+ fontSizePx + ";color:#000} .jesus {color:red}</style></head><body>";

		englishHtmlHead = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/" + englishFontFile + "\")}" + "body {font-family: MyFont;font-size: " + fontSize + ";text-align: justify;} strong {font-weight:"
				+ "bold;font-size:" + fontSizePx + ";color:#000} .jesus {color:red}</style></head><body>";

		htmlFooter = "</body></html>";

		
		Intent intent = getIntent();
		
		// bookName, twiBookName and chapter are set only when both extras are present, and the
		// code below depends on bookName being set; the chapter defaults to 1.
		if (intent.hasExtra("book") && intent.hasExtra("bookInTwi")) {

			bookName = intent.getStringExtra("book");
			
			// speechBook falls back to the incoming book name and is stored with each new
			// bookmark.
			speechBook = intent.hasExtra("speechBook") ? intent.getStringExtra("speechBook") : bookName;
			
			twiBookName = intent.getStringExtra("bookInTwi");
			
			chapter = intent.getIntExtra("chapter", 1);

			searchResult = intent.getStringExtra("result");

			// The flag is true only when the sender passed isSearchedTwi=true; any other case
			// loads the English text.
			if (intent.hasExtra("isSearchedTwi")) {
				isSearched = intent.getBooleanExtra("isSearchedTwi", false);
			} 
			else{
				isSearched = false;
			}



		}

		
		// For English searches the Twi name is worked out from the English name, because it is
		// needed both for the file-name prefix below and for bookmarks.
		if (!isSearched) {

			// only adjust when book is sent to this activity in English
			twiBookName = ContentActivity.translateBookName(bookName);
		}

		// extract the correct name to be searched, we need to match the book patterns exactly
		if (bookName.equals("Genesis") || bookName.equals("Exodus") || bookName.equals("Daniel") || bookName.equals("Amos")) {

			// Example: "Genesis" becomes "(English)Genesis", so loadEnglishText looks for a
			// heading line that contains "(English)Genesis 3" when the chapter is 3.
			bookName = "(English)" + bookName;

		} else {

			// Every other book is prefixed using its Twi name rather than its English one.
			bookName = "(English)" + twiBookName;

		}


		// The screen stays on unless the user has turned the preference off; the default is on.
		if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("prefKeepScreenOn", true)) {

			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		
		drawerLayout = (DrawerLayout) findViewById(R.id.container_drawer);
		
		drawerList = (ListView) findViewById(R.id.drawer_main);
		
		// Item order is fixed: onItemClick maps each position to a screen purely by index, so
		// reordering the list breaks navigation.
		drawerItems = new ArrayList<ChapterItem>();
			
		drawerItems.add(new ChapterItem("Books", ""));
		drawerItems.add(new ChapterItem("Recordings", ""));
		drawerItems.add(new ChapterItem("Progress & History", ""));
		drawerItems.add(new ChapterItem("My Notes", ""));
		drawerItems.add(new ChapterItem("Bookmarks", ""));
		drawerItems.add(new ChapterItem("Donate", ""));
		drawerItems.add(new ChapterItem("Settings", ""));
		drawerItems.add(new ChapterItem("About and help", ""));
		
		// Position 8 in onItemClick exists only when this item is added.
		if (!preferences.getString("sini").equals("daabi") && !BillingManager.isPro) {
			drawerItems.add(new ChapterItem("Remove Ads (Go Pro)", ""));
		}
		
		// onResume calls notifyDataSetChanged on this adapter, so any badge text it shows is
		// redrawn when the screen returns.
		drawerAdapter = new ColorBadgeAdapter(this, drawerItems);
		
		// Each drawer event rebuilds the options menu on API 11 and up; failures are only logged.
		drawerToggle = new android.support.v4.app.ActionBarDrawerToggle(this, drawerLayout, R.drawable.ic_drawer, 0, 0) {

			public void onDrawerOpened(View drawerView) {

				super.onDrawerOpened(drawerView);

				try {
					if (Build.VERSION.SDK_INT >= 11) {
						SearchActivity.this.invalidateOptionsMenu();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

			public void onDrawerStateChanged(int newState) {
				super.onDrawerStateChanged(newState);
				try {
					if (Build.VERSION.SDK_INT >= 11) {
						SearchActivity.this.invalidateOptionsMenu();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

			public void onDrawerClosed(View view) {
				super.onDrawerClosed(view);
				
				try {
					if (Build.VERSION.SDK_INT >= 11) {
						SearchActivity.this.invalidateOptionsMenu();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		};

		// The toggle listens for drawer events; onPostCreate and onConfigurationChanged keep its
		// icon in step.
		drawerLayout.setDrawerListener(drawerToggle);

		drawerList.setAdapter(drawerAdapter);

		drawerList.setOnItemClickListener(this);
		
		// Must run before the text loads so the action bar sees the changed menu-key setting.
		disablePermanentMenuKey();

		// Only one text is ever loaded; both loaders use the same WebView.
		if (!isSearched) {
			loadEnglishText();

		} else {
			loadTwiText();
		}
		
	}

	/**
	 * Uses reflection to set ViewConfiguration's private static sHasPermanentMenuKey to false, so
	 * the framework reports no hardware menu key. Any failure, such as the field being absent, is
	 * ignored.
	 */
	private void disablePermanentMenuKey() {
		
		try {
			
			ViewConfiguration config = ViewConfiguration.get(this);
			// getDeclaredField throws rather than returning null when the field is missing; the
			// catch below handles that.
			Field mf = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
			
			if (mf != null) {
				mf.setAccessible(true);
				mf.setBoolean(config, false);
			}
			
		} catch (Exception ex) {
			
		}
	}

	/** This method creates the menu */
	public boolean onCreateOptionsMenu(Menu menu) {
		
		super.onCreateOptionsMenu(menu);

		// Below API 11 text selection has no action mode, so Copy, Bookmark and Share are offered
		// as plain options items with ids 1 to 3, which onOptionsItemSelected handles.
		if (Build.VERSION.SDK_INT < 11) {
			menu.add(0, 1, 0, "Copy");

			MenuItem bookmark = menu.add(0, 2, 0, "Bookmark");
			
			bookmark.setIcon(R.drawable.bookmark);

			MenuItem share = menu.add(0, 3, 0, "Share");
			
			share.setIcon(android.R.drawable.ic_menu_share);
			
		}

		// Returning true shows the menu even when it is empty on newer API levels.
		return true;
	}

	/** This method handles menu item selection */
	public boolean onOptionsItemSelected(MenuItem menuItem) {

		// Ids 1 to 3 come from the pre-API-11 menu; android.R.id.home is the up arrow enabled in
		// onCreate.
		switch (menuItem.getItemId()) {

		// Copy only starts the selection; textCopied then allows the next Bookmark or Share to
		// read the clipboard.
		case 1:
			startTextSelection(webView);

			textCopied = true;

			return true;

		// Bookmark reads the copied text from the old text ClipboardManager and passes it to
		// toggleBookmark, which adds it or removes it if the same text is already stored.
		case 2:

			if (textCopied) {

				// 12-hour time with an AM/PM marker; the same pattern is used for every bookmark
				// timestamp in this class.
				String timeStamp = DateFormat.format("dd-MM-yyyy hh:mm:aa", new java.util.Date()).toString();
				
				String clipboardContent = "";
				
				try {
					android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					
					KeyEvent shiftPress = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0);
					
					shiftPress.dispatch(webView);
					
					// A null clipboard leaves the content empty, which the check below rejects
					// with a toast.
					if (clipboard != null) {
						clipboardContent = clipboard.getText().toString();
					}
					
					// An empty or whitespace-only clipboard stops here, and textCopied stays true
					// so the user can copy and tap again.
					if (clipboardContent.trim().equals("")) {

						Toast.makeText(this, "Please copy first", Toast.LENGTH_LONG).show();

						return true;

					}

				} catch (Exception ex) {

				}

				// The chapter is passed as a string, and the prefixed bookName is stored as the
				// bookmark's book.
				toggleBookmark(clipboardContent, timeStamp, bookName, chapter + "");

				textCopied = false;

			} else {
				Toast.makeText(this, "Please copy first", Toast.LENGTH_LONG).show();
			}

			return true;

		// Share reads the clipboard the same way as Bookmark, then sends it through a chooser.
		case 3:

			if (textCopied) {

				String timeStamp = DateFormat.format("dd-MM-yyyy hh:mm:aa", new java.util.Date()).toString();
				String clipboardContent = "";
				try {
					android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					KeyEvent shiftPress = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0);
					
					shiftPress.dispatch(webView);
					
					if (clipboard != null) {
						clipboardContent = clipboard.getText().toString();
					}
					
					if (clipboardContent.trim().equals("")) {
						Toast.makeText(this, "Please copy first", Toast.LENGTH_LONG).show();
						return true;
					}

				} catch (Exception ex) {

				}

				Intent share = new Intent(android.content.Intent.ACTION_SEND);

				share.setType("text/plain");

				// EXTRA_TEXT is set again on each pass, so the value chosen for the last listed
				// activity is what every target receives: the fixed store text when that
				// activity's class name contains the checked substring, otherwise the copied text.
				for (ResolveInfo info : getPackageManager().queryIntentActivities(share, 0)) {

					if (info.activityInfo.name.toLowerCase().contains("facebook")) {

						share.putExtra(android.content.Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=com.example.scriptureapp");
					} else {
						share.putExtra(android.content.Intent.EXTRA_TEXT, clipboardContent);
					}
				}

				// A chooser is always shown, even if only one activity can handle the intent.
				startActivity(Intent.createChooser(share, "Share via"));

				textCopied = false;
			} else {
				Toast.makeText(this, "Please copy first", Toast.LENGTH_LONG).show();
			}

			return true;

		// The up arrow closes this screen and returns to the caller.
		case android.R.id.home:
			finish();
			return true;

		default:
			return super.onOptionsItemSelected(menuItem);

		}
	}

	/** This method presents text selection to the user */
	private void startTextSelection(WebView webView2) {

		try {
			// a shift key press puts the WebView into text selection mode
			KeyEvent shiftPress = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0);
			shiftPress.dispatch(webView2);

			// On API 10 the toast also tells the user to tap after selecting; on other levels the
			// selection copies without that tap.
			if (Build.VERSION.SDK_INT == 10) {
				Toast.makeText(this, "Select text then tap to copy", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(this, "Select text to copy", Toast.LENGTH_LONG).show();
			}

		} catch (Exception ex) {
			Toast.makeText(this, "Sorry, your device doesn't support this feature", Toast.LENGTH_LONG).show();
			ex.printStackTrace();
		}

	}

	@SuppressWarnings("deprecation")
	protected void onPause() {
		
		super.onPause();

		// Below API 11 the shift key is dispatched again and the clipboard text is written back to
		// itself; failures, including an empty clipboard, are ignored.
		if (Build.VERSION.SDK_INT < 11) {
			try {

				android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				KeyEvent shiftPress = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0);
				shiftPress.dispatch(webView);
				if (clipboard != null) {
					clipboard.setText(clipboard.getText().toString());
				}
			} catch (Exception ex) {

			}
		}

		// WebView.onPause and onResume are API 11 methods, hence the version check; the null check
		// covers a view already released in onDestroy.
		if (Build.VERSION.SDK_INT >= 11) {

			if (webView != null) {

				webView.onPause();

			}
		}
	}

	/**
	 * Does nothing when no interstitial was created (ads gated off) or none has finished loading
	 * yet.
	 */
	private void showInterstitialAd() {
		// show the interstitial ad if one is loaded
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	
	/**
	 * Redraws the drawer so it reflects changes made while other screens were open.
	 */
	protected void onResume() {
		
		super.onResume();

		if (drawerAdapter != null) {
			drawerAdapter.notifyDataSetChanged();
		}

		
		if (Build.VERSION.SDK_INT >= 11) {

			if (webView != null) {

				webView.onResume();

			}
		}
	}

	/**
	 * Reads the English book file, keeps only the requested chapter, wraps it in englishHtmlHead
	 * and loads it; the search term is highlighted once the page finishes.
	 */
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	private void loadEnglishText() {

		webView = (WebView) findViewById(R.id.webview_english);

		if (webView != null) {

			// A long press marks the English text as the selection source, which makes
			// toggleBookmark store the prefixed bookName; returning false lets the WebView still
			// start its selection.
			webView.setOnLongClickListener(new View.OnLongClickListener() {
				
				@Override
				public boolean onLongClick(View v) {
					englishSelectionMode = true;
					twiSelectionMode = false;
					return false;
				}

			});
		}
		
		// The find has to wait for onPageFinished, because searching before the content is laid
		// out finds nothing.
		webView.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {

				// A null or empty term skips highlighting; otherwise findNext(true) moves to the
				// first match.
				if (searchResult == null || searchResult.equals("")) {

				} else {

					findInEnglishText(searchResult);

					if (webView != null) {
						webView.findNext(true);
					}

				}

			}
		});

		// The find listener needs API 16, and the empty body only satisfies the interface.
		if (Build.VERSION.SDK_INT >= 16) {
			webView.setFindListener(new WebView.FindListener() {

				@Override
				public void onFindResultReceived(int arg0, int arg1, boolean arg2) {

				}
			});
		}

		// Becomes 1 at the chapter heading and is never reset, so lines are appended from the
		// heading until the next "X-X-X" marker line or the end of the file.
		int between = 0;

		StringBuffer sb = new StringBuffer();

		BufferedReader reader = null;

		try {

			// The asset name comes from ContentActivity.normalizeEnglishBookName applied to the
			// prefixed name, and the file is read as UTF-16. A missing file is logged, which
			// leaves an empty page body.
			reader = new BufferedReader(new InputStreamReader(getAssets().open(ContentActivity.normalizeEnglishBookName(bookName) + ".txt"), "UTF-16"));

			String line = "";

			while (true) {

				line = reader.readLine();

				if (line != null) {

					// Blank lines are skipped and never reach the HTML.
					if (line.trim().length() == 0) {
					
						continue;
					
					}
					
					// A line that has a digit and a <strong> tag gets an empty div inserted before
					// the tag, which puts a blank line above it. Example: "<strong>3</strong>
					// text" becomes "<div>&nbsp;</div><strong>3</strong> text".
					if (line.matches(".*\\d.*")) {

						if (line.contains("<strong>")) {

							line = line.replace("<strong>", "<div>&nbsp;</div><strong>");
						
						}
					}

					// Each occurrence is wrapped in the jesus class, which the head styles red.
					if (line.contains("Jesus")) {

						line = line.replace("Jesus", "<span class=\"jesus\">Jesus</span>");
					
					}

					// With chapter -1 every non-blank line is appended and the marker scan is
					// skipped.
					if (chapter == -1) {

						sb.append(ContentActivity.expandBookName(line));
					
					} else{
				
						// Heading match: with chapter 3 the line must contain "(English)Genesis
						// 3".
						if (line.contains(bookName + " " + chapter)) {
					
							between = 1;
					
						}

						// The marker closes the chapter; the marker line itself is not appended.
						if (between == 1 && line.contains("X-X-X")) {
					
							reader.close();
							break;
					
						} else if (between == 1) {
					
							sb.append(ContentActivity.expandBookName(line));
					
						} 
				
					}

				} else {
					reader.close();
					break;
				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// Kept in the field as well as used locally to build the page.
		htmlContent = sb.toString();

		String html;

		if (Build.VERSION.SDK_INT >= 5 && Build.VERSION.SDK_INT <= 7) {

			html = englishHtmlHead + htmlContent + htmlFooter;

		} else {

			html = englishHtmlHead + htmlContent + htmlFooter;
		}

		// The null base URL works because the fonts are referenced through absolute android_asset
		// URLs in the head.
		webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

		WebSettings settings = webView.getSettings();

		settings.setTextSize(WebSettings.TextSize.NORMAL);

		// setTextZoom needs API 14; a zoom of 107 enlarges all text by 7 percent over the CSS
		// sizes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			settings.setTextZoom(107);
		}

		settings.setBuiltInZoomControls(true);
	}

	@SuppressLint("NewApi")
	private void findInEnglishText(String contentToBeFound) {

		// On API 16 and up the asynchronous find starts before setFindIsUp is called by
		// reflection; below 16 the order is reversed and findAll is used. Reflection failures are
		// caught on both paths.
		if (Build.VERSION.SDK_INT >= 16) {
			if (webView != null) {
				webView.findAllAsync(contentToBeFound);

				try {
					// setFindIsUp is looked up by reflection because it is not part of the public
					// WebView API.
					Method m2 = WebView.class.getMethod("setFindIsUp", Boolean.TYPE);
					m2.invoke(webView, true);

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

		} else if (Build.VERSION.SDK_INT < 16) {

			if (webView != null) {

				try {
					WebView.class.getMethod("setFindIsUp", Boolean.TYPE).invoke(webView, true);
				} catch (Throwable ignored) {
				}

				webView.findAll(contentToBeFound);
			}
		}
	}

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	private void loadTwiText() {

		// Uses the same webview_english view as the English loader; only the long-press flags, the
		// file, the highlighted word and the head differ.
		webView = (WebView) findViewById(R.id.webview_english);

		if (webView != null) {

			webView.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					
					englishSelectionMode = false;
					
					twiSelectionMode = true;
					
					return false;
					
				}

			});
		}

		// Highlights the term through findInTwiText after the page loads, as the English loader
		// does.
		webView.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {

				if (searchResult == null || searchResult.equals("")) {

				} else {

					findInTwiText(searchResult);

					if (webView != null) {
						webView.findNext(true);
					}

				}

			}
		});

		if (Build.VERSION.SDK_INT >= 16) {

			webView.setFindListener(new WebView.FindListener() {

				@Override
				public void onFindResultReceived(int arg0, int arg1, boolean arg2) {

				}
			});
		}

		// extract book passage

		int between = 0;

		StringBuffer sb = new StringBuffer();

		BufferedReader reader = null;

		try {

			// The Twi file is found from ContentActivity.normalizeBookName applied to the
			// unprefixed twiBookName.
			reader = new BufferedReader(new InputStreamReader(getAssets().open(ContentActivity.normalizeBookName(twiBookName) + ".txt"), "UTF-16"));

			String line = "";

			while (true) {

				line = reader.readLine();

				if (line != null) {

					if (line.trim().length() == 0) {
						continue;
					}

					if (line.matches(".*\\d.*")) {
						if (line.contains("<strong>")) {
							line = line.replace("<strong>", "<div>&nbsp;</div><strong>");
						}
					}

					// Twi lines mark the name spelled "Jesu" with the same red class.
					if (line.contains("Jesu")) {

						line = line.replace("Jesu", "<span class=\"jesus\">Jesu</span>");
					}

					// Twi lines are appended as read, without the expandBookName step that the
					// English loader applies.
					if (chapter == -1) {

						sb.append(line);
						
					} else{
					
						// The Twi heading is matched on twiBookName plus the chapter, with no
						// "(English)" prefix.
						if (line.contains(twiBookName + " " + chapter)) {
							
							between = 1;
						
						}

						if (between == 1 && line.contains("X-X-X")) {
							
							reader.close();
							break;
						
						} else if (between == 1) {
						
							sb.append(line);
						
						} 
					
					}

				} else {
					
					reader.close();
					
					break;
				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		htmlContent = sb.toString();

		// Twi text always uses the Twi head and font; the result is set as the WebView content
		// below.
		String html = twiHtmlHead + htmlContent + htmlFooter;

		webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

		WebSettings settings = webView.getSettings();

		settings.setTextSize(WebSettings.TextSize.NORMAL);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			settings.setTextZoom(107);
		}

		settings.setBuiltInZoomControls(true);
	}

	/**
	 * Same steps as findInEnglishText; both act on the single shared webView field.
	 */
	@SuppressLint("NewApi")
	private void findInTwiText(String contentToBeFound) {

		if (Build.VERSION.SDK_INT >= 16) {
			if (webView != null) {
				webView.findAllAsync(contentToBeFound);

				try {
					Method m2 = WebView.class.getMethod("setFindIsUp", Boolean.TYPE);
					m2.invoke(webView, true);

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

		} else if (Build.VERSION.SDK_INT < 16) {

			if (webView != null) {

				try {
					WebView.class.getMethod("setFindIsUp", Boolean.TYPE).invoke(webView, true);
				} catch (Throwable ignored) {	}

				webView.findAll(contentToBeFound);
			}
		}
	}

	/**
	 * Syncs the drawer icon after the activity state is restored, which onCreate is too early to
	 * do.
	 */
	protected void onPostCreate(Bundle savedInstanceState) {
		
		super.onPostCreate(savedInstanceState);
		
		drawerToggle.syncState();
	
	}

	
	public void onConfigurationChanged(Configuration newConfig) {
		
		super.onConfigurationChanged(newConfig);
		
		drawerToggle.onConfigurationChanged(newConfig);
	}

	
	/**
	 * Positions follow the order of drawerItems built in onCreate; position 8 is the Remove Ads
	 * item.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		switch(position){
		
		case 0:
			
			// Position 0 (Books) stops a running bookmark task and then closes this screen,
			// returning to the previous one.
			if (bookmarkTask != null && bookmarkTask.getStatus() == AsyncTask.Status.RUNNING) {
				
				bookmarkTask.cancel(true);
				
			}
			
			finish();
			
			break;
			
		case 1:
			
			startActivity(new Intent(SearchActivity.this, RecordingsActivity.class));
			
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			
			break;
			
		case 2:
			
			startActivity(new Intent(SearchActivity.this, HistoryActivity.class));
			
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			
			break;
			
		case 3:
			
			startActivity(new Intent(SearchActivity.this, NotesActivity.class));
			
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			
			break;
			
		case 4:
			
			startActivity(new Intent(SearchActivity.this, BookmarksActivity.class));
			
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			
			break;
			
			
		case 5:
			
			startActivity(new Intent(SearchActivity.this, Donate.class));
			
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			
			break;
		
		case 6:
			
			startActivity(new Intent(SearchActivity.this, PreferencesMenu.class));
			
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			
			break;
		
		case 7:
			
			startActivity(new Intent(SearchActivity.this, AboutApp.class));
			
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			
			break;
		
		case 8:
			
			showRemoveAdsDialog(false);
			
			
			
			break;
			
		
		}
		
		// Runs after every position, including the finishing ones.
		drawerLayout.closeDrawer(drawerList);
		
	}

	/**
	 * checkPref is not read in the shown body; the dialog is always shown.
	 */
	private void showRemoveAdsDialog(boolean checkPref) {

		AlertDialog.Builder alertDialog = null;
		
		if (Build.VERSION.SDK_INT >= 11) {

			alertDialog = new AlertDialog.Builder(SearchActivity.this, R.style.MyDialogTheme);
		
		} else {
		
			alertDialog = new AlertDialog.Builder(SearchActivity.this);
		
		}

		alertDialog.setTitle("Remove ads");
		
		alertDialog.setMessage("Would you like to remove the ads? Get Yoruba & English Bible Pro. Completely ads-free, complete audio with more great features.");

		// Opens MainMainMenu with an isRedirect extra and closes this screen; No only dismisses
		// the dialog.
		alertDialog.setPositiveButton("Yes, Go Pro", new DialogInterface.OnClickListener() {

			@SuppressLint("NewApi")
			public void onClick(DialogInterface dialog, int which) {

				startActivity(new Intent(SearchActivity.this, MainMainMenu.class).putExtra("isRedirect", ""));
				
				finish();

				
			}

		});
		
		alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			}

		});

		alertDialog.show();
	}

	
	/**
	 * Back stops any running bookmark task, shows a ready interstitial, and closes the screen
	 * before the default handling runs.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (bookmarkTask != null && bookmarkTask.getStatus() == AsyncTask.Status.RUNNING) {
				
				bookmarkTask.cancel(true);
				
			}

			showInterstitialAd();

			finish();
		}

		// The framework call still runs after finish, so the back key gets its usual handling too.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Holds the most recent task so that back and drawer position 0 can cancel it while it runs.
	 */
	AsyncTask<String, Integer, Void> bookmarkTask;
	
	/**
	 * Set just before the Bookmark item triggers the copy; the clipboard listener reads it to tell
	 * a bookmark copy from a plain copy and clears it.
	 */
	boolean bookmarkPending;
	
	/**
	 * Written on the background thread and read in onPostExecute, which the AsyncTask runs after
	 * doInBackground returns.
	 */
	private String searchText;
	
	/**
	 * Acts as a toggle: text already stored as a bookmark is deleted, and any other text is
	 * inserted. The parameters are captured by the anonymous task, not passed through execute.
	 */
	private void toggleBookmark(String bookmark,  String dateAdded, String bookmarkBook, String bookmarkChapter) {

		bookmarkTask = new AsyncTask<String, Integer, Void>() {
			
			UserDataStore store = new UserDataStore(SearchActivity.this);

			boolean bookmarkAdded = false, bookmarkDeleted = false;
			
			String selectedBook = "Genesis";
			
			// Runs on the UI thread before the work: English selections store the prefixed book
			// name, and all others store twiBookName.
			@Override	
			protected void onPreExecute() {
				
				super.onPreExecute();
				
				if (englishSelectionMode) {

					selectedBook = bookmarkBook;

				} else {

					selectedBook = twiBookName;

				}
			}
			
			@Override
			protected Void doInBackground(String... params) {

				// Leading and trailing space is trimmed and all newlines removed, so a copy across
				// lines matches the stored form. Example: "a\nb" is stored and searched as "ab".
				searchText = bookmark.trim();
				
				if(searchText.contains("\n")){

					searchText = searchText.replaceAll("\n", "");

				}

				try {

					store.open();

					// Matching is on the whole cleaned text; any existing row makes this a delete.
					Cursor cursor = store.queryBookmarksByContent(searchText);

					// an existing bookmark is removed, otherwise a new one is added
					if (cursor.getCount() > 0) {
						store.deleteBookmark(searchText);
						bookmarkDeleted = true;
					} else {
						// The "true" argument and the book fields are stored as given; the chapter
						// is passed on as a string.
						store.insertBookmark(searchText, dateAdded, selectedBook, bookmarkChapter + "", "true", twiBookName, bookmarkBook,speechBook);
						bookmarkAdded = true;
					}

					cursor.close();

					store.close();

				} catch (Exception ex) {
					ex.printStackTrace();
				}

				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				
				super.onPostExecute(result);
				
				// After adding, the bookmarked text is searched for in the page so that it shows
				// highlighted.
				if (bookmarkAdded) {
					
					findInEnglishText(searchText);
					
					Toast.makeText(getApplicationContext(), "Bookmark Added", Toast.LENGTH_SHORT).show();

				} else if (bookmarkDeleted) {

					Toast.makeText(getApplicationContext(), "Bookmark Deleted", Toast.LENGTH_SHORT).show();

				} else {

					// Reached when an exception stopped the store work before either flag was set.
					Toast.makeText(getApplicationContext(), "Bookmark not added", Toast.LENGTH_SHORT).show();

				}

			}

		};

		// On API 11 and up the task runs on the thread pool rather than the default serial
		// executor.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			bookmarkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] {});
		} else {
			bookmarkTask.execute(new String[] {});
		}

	}

	@SuppressLint("NewApi")
	protected void onDestroy() {
		
		super.onDestroy();
		
		// Released after super.onDestroy; the field is then null, so later null checks skip the
		// view.
		releaseWebView();

		// The listener is registered with the system clipboard service, so it has to be removed
		// here or it would keep firing after the activity is gone.
		if (clipChangeListener != null && Build.VERSION.SDK_INT >= 11) {
			ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			if (clipboard != null) {
				clipboard.removePrimaryClipChangedListener(clipChangeListener);
			}
		}
	}

	/**
	 * Clears history and cache, loads a blank page and frees memory before dropping the reference.
	 */
	public void releaseWebView() {
		try {

			if (webView != null) {

				webView.clearHistory();

				webView.clearCache(true);

				webView.loadUrl("about:blank");

				webView.freeMemory();

				webView = null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * The copy item found in the current action mode; the Bookmark item triggers copy through its
	 * id.
	 */
	private MenuItem copyMenuItem;
	/**
	 * Non-null while a support action mode is active; used to ignore framework action modes and
	 * reset in onSupportActionModeFinished.
	 */
	private android.support.v7.view.ActionMode supportActionMode;

	private void addBookmarkMenuItem(android.support.v7.view.ActionMode mode) {

		// Only the first support action mode gets a Bookmark item; later ones are ignored until
		// the field is cleared.
		if (supportActionMode == null) {

			supportActionMode = mode;

			Menu menu = supportActionMode.getMenu();

			for (int i = 0; i < menu.size(); i++) {

				// The copy item is found by its resource entry name containing "copy"; if none
				// matches, copyMenuItem keeps its previous value, and a null value makes the
				// Bookmark item do nothing but close the mode.
				if (getResources().getResourceName(menu.getItem(i).getItemId()).contains("copy")) {
					copyMenuItem = menu.getItem(i);
					break;
				}
			}

			if (Build.VERSION.SDK_INT >= 11) {

					final android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

					// Created only once, so whichever action-mode path runs first supplies the one
					// listener object both paths share.
					if (clipChangeListener == null) {
						clipChangeListener = new android.content.ClipboardManager.OnPrimaryClipChangedListener() {

							@TargetApi(11)
							public void onPrimaryClipChanged() {

								if (clipboard.hasPrimaryClip()) {

									if (clipboard.getPrimaryClip().getItemCount() > 0) {

										clipboardText = clipboard.getPrimaryClip().getItemAt(0).coerceToText(getApplicationContext()).toString();
									}
								}

								// A copy started by the Bookmark item becomes a bookmark, and the
								// listener then unregisters itself. A plain copy instead puts the
								// text back as a plain-text clip, once: setting it fires this listener again.
								if (bookmarkPending) {

									bookmarkPending = false;

									String timeStamp = DateFormat.format("dd-MM-yyyy hh:mm:aa", new java.util.Date()).toString();

									toggleBookmark(clipboardText, timeStamp, bookName, chapter + "");

									clipboard.removePrimaryClipChangedListener(clipChangeListener);

								} else if (!clipboard.hasPrimaryClip() || !"newTwiClipName".equals(clipboard.getPrimaryClipDescription().getLabel())) {

									ClipData newClip = ClipData.newPlainText("newTwiClipName", clipboardText);
									clipboard.setPrimaryClip(newClip);

								}

							}
						};
					}

					// Removing before adding keeps one registration, even though the listener
					// removes itself after each bookmark.
					clipboard.removePrimaryClipChangedListener(clipChangeListener);
					clipboard.addPrimaryClipChangedListener(clipChangeListener);

				// The added item's id is 0, and it is shown in the bar when there is room.
				final MenuItem item = menu.add(getResources().getString(R.string.bookmark));

				item.setIcon(R.drawable.bookmark);

				MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_IF_ROOM);

				item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

					public boolean onMenuItemClick(MenuItem menuItem) {

						// Setting bookmarkPending before the copy matters: the copy changes the
						// clipboard, and the listener must see the flag to route the text to
						// toggleBookmark.
						if (copyMenuItem != null) {

							if (item.getTitle().toString().equals(getResources().getString(R.string.bookmark))) {
								bookmarkPending = true;
								supportActionMode.getMenu().performIdentifierAction(copyMenuItem.getItemId(), 0);
							} else {
								supportActionMode.getMenu().performIdentifierAction(copyMenuItem.getItemId(), 0);
								bookmarkPending = false;
							}
						}

						// Ends selection mode after the copy; returning false leaves the click
						// unconsumed.
						if (supportActionMode != null) {
							supportActionMode.finish();
						}

						return false;

					}
				});
			}

		}

	}

	/**
	 * Non-null while a framework action mode is active; onSupportActionModeStarted uses it to skip
	 * support modes.
	 */
	private ActionMode actionMode;

	
	/**
	 * Does the same as addBookmarkMenuItem for framework action modes, but looks up the copy item
	 * more defensively.
	 */
	@TargetApi(11)
	public void onActionModeStarted(ActionMode mode) {

		// A support action mode is already active, so the framework one gets no Bookmark item.
		if (supportActionMode != null) {
			return;
		}
		
		super.onActionModeStarted(mode);

		if (actionMode == null) {

			actionMode = mode;

			Menu menu = actionMode.getMenu();

			// On API 28 the copy item is matched by its title text; if that throws, the first item
			// is used.
			if (Build.VERSION.SDK_INT == 28) {

				try {
					for (int i = 0; i < menu.size(); i++) {
						if (menu.getItem(i).toString().toLowerCase(Locale.getDefault()).contains("copy")) {
							copyMenuItem = menu.getItem(i);
							break;
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
					copyMenuItem = menu.getItem(0);
				}

			} else {

				// Elsewhere the resource entry name is tried first; getResourceName throws for ids
				// with no resource entry, which sends control to the title search and, if that
				// fails too, to the first item.
				try {

					for (int i = 0; i < menu.size(); i++) {

						if (getResources().getResourceName(menu.getItem(i).getItemId()).contains("copy")) {

							copyMenuItem = menu.getItem(i);
							
							break;
						}
					}

				} catch (Exception ex) {

					ex.printStackTrace();

					try {

						for (int i = 0; i < menu.size(); i++) {

							if (menu.getItem(i).toString().toLowerCase(Locale.getDefault()).contains("copy")) {

								copyMenuItem = menu.getItem(i);

								break;

							}
						}

					} catch (Exception ex2) {

						ex2.printStackTrace();

						copyMenuItem = menu.getItem(0);
					}

				}
			}

			// Same registration and Bookmark item as in addBookmarkMenuItem, using actionMode
			// instead of supportActionMode.
			if (Build.VERSION.SDK_INT >= 11) {

					final android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

					// Skipped when addBookmarkMenuItem already created the listener; that
					// instance, and the clipboard it captured, is then reused.
					if (clipChangeListener == null) {
						clipChangeListener = new android.content.ClipboardManager.OnPrimaryClipChangedListener() {

							public void onPrimaryClipChanged() {

								if (clipboard.hasPrimaryClip()) {

									if (clipboard.getPrimaryClip().getItemCount() > 0) {

										clipboardText = clipboard.getPrimaryClip().getItemAt(0).coerceToText(getApplicationContext()).toString();

									}
								}

								if (bookmarkPending) {

									bookmarkPending = false;

									String timeStamp = DateFormat.format("dd-MM-yyyy hh:mm:aa", new java.util.Date()).toString();

									toggleBookmark(clipboardText, timeStamp, bookName, chapter + "");

									clipboard.removePrimaryClipChangedListener(clipChangeListener);

								} else if (!clipboard.hasPrimaryClip() || !"newTwiClipName".equals(clipboard.getPrimaryClipDescription().getLabel())) {

									ClipData newClip = ClipData.newPlainText("newTwiClipName", clipboardText);
									clipboard.setPrimaryClip(newClip);

								}

							}
						};
					}

					// Registration is refreshed on each action mode start, since a completed
					// bookmark removes the listener.
					clipboard.removePrimaryClipChangedListener(clipChangeListener);
					clipboard.addPrimaryClipChangedListener(clipChangeListener);

				final MenuItem item = menu.add(getResources().getString(R.string.bookmark));

				item.setIcon(R.drawable.bookmark);

				MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_IF_ROOM);

				item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

					public boolean onMenuItemClick(MenuItem menuItem) {

						// With no copy item found, the click only finishes the mode.
						if (copyMenuItem != null) {

							if (item.getTitle().toString().equals(getResources().getString(R.string.bookmark))) {
								bookmarkPending = true;
								actionMode.getMenu().performIdentifierAction(copyMenuItem.getItemId(), 0);
							} else {
								actionMode.getMenu().performIdentifierAction(copyMenuItem.getItemId(), 0);
								bookmarkPending = false;
							}

						}

						if (actionMode != null) {
							actionMode.finish();
						}

						return false;
					}
				});

			}

		}

	}

	/**
	 * Clearing the field lets the next framework action mode add its Bookmark item again.
	 */
	public void onActionModeFinished(ActionMode mode) {
		super.onActionModeFinished(mode);
		if (actionMode != null) {
			actionMode = null;
		}
	}

	/**
	 * twiSelectionMode and englishSelectionMode are set by the long-press listeners; only
	 * englishSelectionMode is read, in toggleBookmark.
	 */
	boolean twiSelectionMode;

	boolean englishSelectionMode;

	/**
	 * One listener shared by both action-mode paths; it is unregistered after each bookmark and in
	 * onDestroy.
	 */
	private ClipboardManager.OnPrimaryClipChangedListener clipChangeListener;
	
	/**
	 * True when an active network exists and is connected or connecting; the native ad failure
	 * handler uses it to choose how to retry.
	 */
	public boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}
	
	/**
	 * Binds each asset view to the ad view, fills in the text and images, and attaches the ad
	 * last.
	 */
	private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
		
		// Locate the views for the ad assets and register them with the ad view.
		View appInstallHeadline = adView.findViewById(R.id.appinstall_headline);
		
		adView.setHeadlineView(appInstallHeadline);

		View appInstallBody = adView.findViewById(R.id.appinstall_body);
		
		adView.setBodyView(appInstallBody);

		View appInstallCallToAction = adView.findViewById(R.id.appinstall_call_to_action);
		adView.setCallToActionView(appInstallCallToAction);
		View appInstallIcon = adView.findViewById(R.id.appinstall_app_icon);
		adView.setIconView(appInstallIcon);
		
		View appInstallPrice = adView.findViewById(R.id.appinstall_price);
		adView.setPriceView(appInstallPrice);
		
		View appInstallStars = adView.findViewById(R.id.appinstall_stars);
		adView.setStarRatingView(appInstallStars);
		
		View appInstallStore = adView.findViewById(R.id.appinstall_store);
		adView.setStoreView(appInstallStore);
		
		((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
		((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
		
		// A missing icon or drawable is ignored, leaving the icon view empty.
		try{
			((ImageView) adView.getIconView()).setImageDrawable(
			        nativeAppInstallAd.getIcon().getDrawable());
		} catch(Exception ex){
			
		}

		// Missing price, store and rating use INVISIBLE rather than GONE, so the layout keeps
		// their space.
		if (nativeAppInstallAd.getPrice() == null) {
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

		// Called after every asset view is registered, so the SDK tracks the full set of views.
		adView.setNativeAd(nativeAppInstallAd);
		
	}
	
	/**
	 * Same pattern for content ads: register the asset views, fill them, and attach the ad.
	 */
	private void populateContentAdView(NativeContentAd nativeContentAd, NativeContentAdView contentAdView) {
		
		View contentAdHeadline = contentAdView.findViewById(R.id.contentad_headline);
		contentAdView.setHeadlineView(contentAdHeadline);
		
		View contentAdImage = contentAdView.findViewById(R.id.contentad_image);
		
		contentAdView.setImageView(contentAdImage);
		
		View contentAdBody = contentAdView.findViewById(R.id.contentad_body);
		
		contentAdView.setBodyView(contentAdBody);

		View contentAdCallToAction = contentAdView.findViewById(R.id.contentad_call_to_action);
		
		contentAdView.setCallToActionView(contentAdCallToAction);
		
		View contentAdLogo = contentAdView.findViewById(R.id.contentad_logo);
		
		contentAdView.setLogoView(contentAdLogo);
		
		View contentAdAdvertiser = contentAdView.findViewById(R.id.contentad_advertiser);

		contentAdView.setAdvertiserView(contentAdAdvertiser);
		
		((TextView) contentAdView.getHeadlineView()).setText(nativeContentAd.getHeadline());
		((TextView) contentAdView.getBodyView()).setText(nativeContentAd.getBody());
		((TextView) contentAdView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
		((TextView) contentAdView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());
		// Only the first image is shown; an empty list leaves the image view unset.
		List<NativeAd.Image> Images = nativeContentAd.getImages();

		if (Images.size() > 0) {
			((ImageView) contentAdView.getImageView()).setImageDrawable(Images.get(0).getDrawable());
		}
		
		// Some assets might not be loaded. Check for null before using.
		NativeAd.Image image = nativeContentAd.getLogo();
		if (image == null) {
			contentAdView.getLogoView().setVisibility(View.INVISIBLE);
		} else {
			((ImageView) contentAdView.getLogoView()).setImageDrawable(image.getDrawable());
			contentAdView.getLogoView().setVisibility(View.VISIBLE);
		}

		// Assign native ad object to the native view.
		contentAdView.setNativeAd(nativeContentAd);
		
	}
	
	/** Loads a native ad of the requested kinds, falling back to other ad kinds when loading fails. */
	private void loadNativeAds(boolean admobappinstallad, boolean admobcontentad) {

		// Builds a new loader on every call and replaces nativeAdLoader, so only the latest
		// request's loader is kept.
		AdLoader.Builder adBuilder = new AdLoader.Builder(SearchActivity.this, "YOUR_NATIVE_AD_UNIT_ID");

		// The flags choose which ad kinds the loader accepts; the retry chain switches between
		// them, one kind per call.
		if (admobappinstallad) {

			adBuilder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
						
						@Override
						public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
							// Inflate a layout and add it to the parent ViewGroup.
							NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
							
							// Pass the ad object to the populateAppInstallAdView method.
							populateAppInstallAdView(appInstallAd, adView);
							
							// Ensure that the parent view doesn't already contain an ad view.
							adPlaceholder.removeAllViews();
							
							// Place the AdView into the parent.
							adPlaceholder.addView(adView);
						}
						
					});
		}

		// The content ad is placed in the placeholder, replacing any earlier ad view.
		if (admobcontentad) {

			adBuilder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
				@Override
				public void onContentAdLoaded(NativeContentAd nativeContentAd) {
					// Find the FrameLayout where you want to place the ad.
					FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
					// Assign the native content ad to the NativeContentAdView object.
					NativeContentAdView adView = (NativeContentAdView) getLayoutInflater().inflate(R.layout.ad_content, null);
					
					populateContentAdView(nativeContentAd, adView);
					// Place the view in the FrameLayout.
					frameLayout.removeAllViews();
					frameLayout.addView(adView);
				}
			});
		}

		// One listener per loader. It shows the placeholder on success, reloads after close, and
		// on failure moves to the next step of the retry chain.
		AdListener listener = new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();

				
				adPlaceholder.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();

				
				// Reuses the latest loader for a new request after an ad is closed.
				nativeAdLoader.loadAd(new AdRequest.Builder().build());

			}

			@SuppressLint("NewApi")
			public void onAdFailedToLoad(int errorCode) {

				
				adPlaceholder.setVisibility(View.GONE);

				// With no network the app-install load is retried without advancing adRetryCount.
				if(!isNetworkAvailable()){
					
					if (!preferences.getString("sini").equals("daabi")  && !BillingManager.isPro) {
						loadNativeAds(true, false);
					} else {
						adPlaceholder.setVisibility(View.GONE);
					}
					
					return;
				}
				
				
				// Trace: a failure at count 0 loads a content ad and sets count 1, failure at 1
				// loads app-install (2), at 2 content (3), at 3 app-install (4), and at 4 falls
				// through to the banner.
				if (adRetryCount == 0 || adRetryCount == 2) {

					loadNativeAds(false, true);
					
					adRetryCount += 1;

					
				} else if (adRetryCount == 1 || adRetryCount == 3) {
					
					if (!preferences.getString("sini").equals("daabi")  && !BillingManager.isPro) {
						loadNativeAds(true, false);
					} else {
						adPlaceholder.setVisibility(View.GONE);
					}
					
					adRetryCount += 1;

				} else if (adRetryCount == 4) {

					// The count stays 4 here; the banner's own failure handler takes it from
					// there.
					loadBannerAd();
					
				}

				
			}
		};

		// The listener must be attached before build, since the loader reports loads and failures
		// through it.
		nativeAdLoader = adBuilder.withAdListener(listener).build();

		AdRequest adRequest = new AdRequest.Builder().build();

		nativeAdLoader.loadAd(adRequest);

	}

	

	/**
	 * Inflates a new banner each time and places it in the ad placeholder only after it loads.
	 */
	private void loadBannerAd() {

		bannerAdView = (com.google.android.gms.ads.AdView) getLayoutInflater().inflate(R.layout.ad_adview, null);

		AdRequest adRequest = new AdRequest.Builder().build();

		bannerAdView.loadAd(adRequest);

		bannerAdView.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				super.onAdClosed();

				// load a new banner after previous has closed
				bannerAdView.loadAd(new AdRequest.Builder().build());
			}

			// Starting from count 4, the first banner failure retries the banner and sets the
			// count to 5; the next failure resets it to 0 and restarts the native chain with
			// app-install ads.
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);

				if (adRetryCount == 5) {
					adRetryCount = 0;

					if (!preferences.getString("sini").equals("daabi")  && !BillingManager.isPro) {
						loadNativeAds(true, false);
					} else {
						adPlaceholder.setVisibility(View.GONE);
					}

					return;

				}

				// Retries are immediate, and each one counts once.
				bannerAdView.loadAd(new AdRequest.Builder().build());
				
				adRetryCount += 1;
				
			}

			// Replaces any native ad view in the placeholder and makes the placeholder visible
			// again after a native failure hid it.
			public void onAdLoaded() {
				super.onAdLoaded();
				FrameLayout frameLayout = (FrameLayout) SearchActivity.this.findViewById(R.id.fl_adplaceholder);
				frameLayout.removeAllViews();
				frameLayout.addView(bannerAdView);
				frameLayout.setVisibility(View.VISIBLE);
			}

		});
	}

	/**
	 * Maps a font style preference to an asset font file. Only "normal" depends on the language:
	 * "twi" gets font.TTF and anything else gets Calibri.ttf.
	 */
	static String getFontFile(String fontCat, String lang) {

		// An unknown style falls through the default case and returns the literal "normal" as the
		// file name.
		String font = "normal";

		switch (fontCat) {

		case "normal":

			if (lang.equals("twi")) {
				font = "font.TTF";
			} else {
				font = "Calibri.ttf";
			}

			break;

		case "ara":

			font = "arapey.ttf";

			break;

		case "handlee":

			font = "handlee.ttf";

			break;

		case "mere":

			font = "merienda.ttf";

			break;

		case "assistant":

			font = "assistant.ttf";

			break;

		case "quick":

			font = "quicksand.ttf";
			break;

		case "roboto":

			font = "roboto.ttf";

			break;

		default:
			break;
		}

		return font;

	}

	/**
	 * Stored with each new bookmark; set in onCreate from the speechBook extra or the incoming
	 * book name.
	 */
	private String speechBook;
	
	/**
	 * Converts a CSS size keyword into the pixel size used for <strong> text. Example: "medium"
	 * gives "17px".
	 */
	static String getFontSizePx(String fontSize) {

		switch (fontSize) {

		case "xx-large":
			return "37px";

		case "x-large":
			return "26px";

		case "large":
			return "19px";

		case "medium":
			return "17px";

		case "small":
			return "13px";

		case "x-small":
			return "10px";

		case "xx-small":
			return "8px";

		// Unknown keywords get the same size as "large".
		default:
			return "19px";

		}

	}

}
