/*
 * Runs the app's entry menu. On launch it either shows itself or forwards to the game, bible or
 * verse screens, sending each trip through ExitAd until the static ExitAd.returnToMenu flag is
 * set. Ads run only while the "sini" store value isn't "daabi" and "mainMenuUnlock" is false. In
 * that case loadNativeAd fills fl_adplaceholder, switching formats on failure and falling back to
 * a banner, and the interstitial is reloaded after every close. Interstitial closes are counted in
 * a preference that arms the pro-upgrade dialog on back-press, and billing results arrive in
 * onPurchasesUpdated, which stores the unlock flags.
 */
package com.pellario.norm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.pellario.norm.utils.BillingManager;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.norm.utils.alarmclock.AlarmManagerHelper;
import com.pellario.norm.utils.ProverbQuotes;
import com.pellario.yorubabible.AndroidLauncher;
import com.pellario.yorubabible.R;

import java.util.List;
import java.util.Random;

public class MainMainMenu extends Activity implements View.OnClickListener, PurchasesUpdatedListener {

	/**
	 * Default shared preferences, read for the unlock flag, the ad-close counter, and the shortcut
	 * and screen-on options.
	 */
	SharedPreferences preferences;
	TextView gamesButton;
	TextView bibleButton;
	TextView vodButton;
	RelativeLayout rootLayout;
	/**
	 * onPause always sets this and onResume clears it, so an interstitial is offered every time
	 * the user comes back to this screen, but not on the first resume after onCreate.
	 */
	boolean showAdOnResume;
	TextView houseAdButton;
	/**
	 * Named store "besiPreferences". When its "sini" key equals "daabi", every ad on this screen
	 * is suppressed, just as with the "mainMenuUnlock" preference.
	 */
	PreferenceStore appPreferences;

	/**
	 * Stays null when ads are suppressed. After each close or failed load it is replaced by a
	 * fresh instance.
	 */
	private InterstitialAd interstitialAd;

	FrameLayout adPlaceholder;
	/**
	 * Picks the colour scheme in both populate methods: 0 gives brown text, 1, 2, 4 and 5 give
	 * white, and 3 and 6 give black.
	 */
	private int adStyle=0;
	/**
	 * Copy of the persisted "prefShowAdCounter" value, read each time an interstitial closes.
	 */
	int adCounter;
	/**
	 * Set once enough interstitials have closed. The next back-press then shows the pro dialog
	 * instead of leaving.
	 */
	boolean adPending;
	AdLoader adLoader;
	/**
	 * Failed native requests drive the format switching for counts 0 to 3, the banner takes over
	 * at 4, and the banner listener keeps counting until 5 resets it to 0.
	 */
	int nativeAdFailures;
	Resources resources;
	BillingManager billing;
	/**
	 * Banner that is only inflated after the native retries run out.
	 */
	AdView adView2;

	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
		// Has to come before setContentView, because window features can't be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);

		MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// On the very first launch the menu is skipped. The flag is committed first, so it
		// persists even though this activity finishes at once, and the user is sent on with a
		// "firstQuiz" extra.
		boolean isFirstQuiz = preferences.getBoolean("isFirstOpenQuiz", true);
		if (isFirstQuiz) {
			preferences.edit().putBoolean("isFirstOpenQuiz", false).commit();
			// Routing rule used throughout: if ExitAd hasn't been visited, go through it and set
			// the flag so later navigation goes direct. Otherwise open the target directly.
			if(!ExitAd.returnToMenu){
				Intent intent = new Intent(MainMainMenu.this, ExitAd.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("firstQuiz", "");
				ExitAd.returnToMenu = true;
				startActivity(intent);
			}else{
				Intent intent = new Intent(MainMainMenu.this, AndroidLauncher.class);
				intent.putExtra("firstQuiz", "");
				startActivity(intent);
			}
			finish();
			// Returning here keeps billing, ads and alarm setup from running for an activity that
			// is already finishing.
			return;
		}

		billing = new BillingManager(this, true);

		appPreferences = new PreferenceStore(this, "besiPreferences",PreferencesMenu.readStartValue(MainMainMenu.this), true);	

		showAdOnResume=false;

		gamesButton = (TextView) findViewById(R.id.games);
		bibleButton = (TextView) findViewById(R.id.bible);
		vodButton = (TextView) findViewById(R.id.vod);
		rootLayout = (RelativeLayout) findViewById(R.id.motherLayout);

		bibleButton = (TextView) findViewById(R.id.bible);
		houseAdButton = (TextView) findViewById(R.id.house_ad);

		resources = getResources();

		bibleButton.setOnClickListener(this);
		gamesButton.setOnClickListener(this);
		houseAdButton.setOnClickListener(this);
		vodButton.setOnClickListener(this);

		vodButton.setTypeface(Typeface.createFromAsset(getAssets(),"handlee.ttf"));

		showRandomQuote(vodButton);
		
		nativeAdFailures=0;

		adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
		// The same unlock check appears again below for the interstitial. Both must agree, because
		// showInterstitial relies on interstitialAd staying null when ads are off.
		if (appPreferences.getString("sini").equals("daabi") || preferences.getBoolean("mainMenuUnlock", false)){
			houseAdButton.setVisibility(View.GONE);
			adPlaceholder.setVisibility(View.GONE);
		}else{
			loadNativeAd(true, false);
		}

		if(preferences.getBoolean("prefKeepScreenOn", true)){
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		// createShortcut clears this preference itself, so the broadcast goes out once unless the
		// preference is reset.
		if(preferences.getBoolean("prefInstallShortcut", true)){
			createShortcut();
		}
		if (appPreferences.getString("sini").equals("daabi") || preferences.getBoolean("mainMenuUnlock", false)){
			//no ads
		}else{

			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
			setupInterstitialListener();
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}

		adPending=false;

		// Launch extras are checked in priority order: notification or verse, update prompt, game,
		// info dialog, then promo purchase. Only the first matching branch runs.
		final Intent extraIntent = getIntent();
		if (extraIntent != null && (extraIntent.hasExtra("fromNoti") || extraIntent.hasExtra("isVod"))) {

			// "isAction" removes notification 1200 before the verse screen opens.
			if (extraIntent.hasExtra("isAction")) {
				cancelNotification();
			}

			// Unlike the game branch, this one doesn't call finish, so the menu stays in the back
			// stack beneath the verse screen.
			if(!ExitAd.returnToMenu){
				Intent intent = new Intent(MainMainMenu.this, ExitAd.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("vodAct", "");
				ExitAd.returnToMenu = true;
				startActivity(intent);
			}else{
				Intent intent = new Intent(MainMainMenu.this, VODActivity.class);
				startActivity(intent);
			}

		}else if (extraIntent != null && extraIntent.hasExtra("isUpdate")) {

			showUpdateDialog();

		}else if (extraIntent != null && extraIntent.hasExtra("game")) {

			if(!ExitAd.returnToMenu){
				Intent intent = new Intent(MainMainMenu.this, ExitAd.class);
				intent.putExtra("androidLauncher", "");
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				ExitAd.returnToMenu = true;
				startActivity(intent);
			}else{
				Intent intent = new Intent(MainMainMenu.this, AndroidLauncher.class);
				startActivity(intent);
			}
			finish();

		}else if (extraIntent != null && extraIntent.hasExtra("info")) {

			// The url extra is optional. Without it, the info dialog's button only dismisses the
			// dialog.
			String infoString = extraIntent.getStringExtra("info");
			String url = null;
			if (extraIntent.hasExtra("url")) {
				url = extraIntent.getStringExtra("url");
			}

			showInfoDialog(infoString, url);

		}else if (extraIntent != null && (extraIntent.hasExtra("isPromo") || extraIntent.hasExtra("isRedirect"))) {
			// The purchase flow is posted 100 ms later on the main-thread Handler, so
			// launchPurchase runs after onCreate has returned.
			if (billing != null) {
				//launch the pro purchase shortly after start
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						billing.launchPurchase("go_pro", "inapp");
					}
				}, 100);
			}
		}

		// Runs on every onCreate that gets past the first-launch return, including launches that
		// have just started another activity.
		setupAlarms();
	}

	/**
	 * Shows the ad only if it has finished loading. A null ad (ads off) or one still loading is
	 * skipped, so callers can call this unconditionally.
	 */
	private void showInterstitial(){
		if (interstitialAd != null){
			if(interstitialAd.isLoaded()) interstitialAd.show();
		}
	}

	@Override
	protected void onResume(){
		super.onResume();
		if (showAdOnResume) {
			showAdOnResume=false;
			showInterstitial();
		}
	}

	@Override
	public void onPause() {
		showAdOnResume = true;
		super.onPause();
	}

	@Override
	public void onClick(View view) {
		// Game and bible taps offer the interstitial, navigate, and finish this menu. A tap on the
		// verse text only swaps in another random quote.
		if (view == gamesButton) {
			showInterstitial();
			if(!ExitAd.returnToMenu){
				Intent intent = new Intent(MainMainMenu.this, ExitAd.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("androidLauncher", "");
				ExitAd.returnToMenu = true;
				startActivity(intent);
			}else{
				Intent intent = new Intent(MainMainMenu.this, AndroidLauncher.class);
				startActivity(intent);
			}
			finish();
		} else if (view == bibleButton) {
			showInterstitial();
			if(!ExitAd.returnToMenu){
				Intent intent = new Intent(MainMainMenu.this, ExitAd.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("mainMenuAct", "");
				ExitAd.returnToMenu = true;
				startActivity(intent);
			}else{
				Intent intent = new Intent(MainMainMenu.this, MainMenuActivity.class);
				startActivity(intent);
			}
			finish();
		} else if (view == vodButton) {
			showRandomQuote(vodButton);
		} else if (view == houseAdButton) {
			//go to the store page
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.yorubaproverbs")));
		}
	}

	@Override
	protected void onDestroy() {
    	super.onDestroy();
    }

	@Override
   	public boolean onKeyDown(int keyCode, KeyEvent event) {
   		switch(keyCode){
        case KeyEvent.KEYCODE_BACK:

			// Once the close counter has armed adPending, back shows the pro dialog instead.
			// Choosing No there finishes the activity because finishActivity is true.
			if (adPending) {
				showGoProDialog(true);
				return true;
			}

			// nextInt(3) returns 0, 1 or 2, so about one back-press in three tries to show the
			// interstitial before anything else happens.
			Random r = new Random();
			int x = r.nextInt(3);

			if (x==0){
				showInterstitial();
			}

			// If the user already came through ExitAd, back clears the flag and leaves directly,
			// so the next launch routes through ExitAd again.
			if(ExitAd.returnToMenu){
				ExitAd.returnToMenu=false;
				finish();
				return true;
			}


			// With a network and ads enabled, back opens ExitAd without setting the flag, and the
			// menu finishes.
			if (isNetworkAvailable() && !appPreferences.getString("sini").equals("daabi") && !preferences.getBoolean("mainMenuUnlock", false)){
				Intent intent = new Intent(MainMainMenu.this, ExitAd.class);
				startActivity(intent);
				finish();
				return true;
			}else{
				// Offline or unlocked, the first back-press only warns and bumps the counter. Any
				// later press breaks out to super.onKeyDown, whose default back handling finishes
				// the activity.
				if(exitPressCount == 0){
					Toast.makeText(getBaseContext(), "Press again to exit", Toast.LENGTH_SHORT).show();
					exitPressCount++;
					return true;
				}
			}
			break;
        }
        return super.onKeyDown(keyCode, event);
   	}
    
  	 /**
  	  * Back-presses seen while offline or unlocked. 0 means the next press only shows the toast,
  	  * and the count lives as long as this activity instance.
  	  */
  	 int exitPressCount = 0;


	/**
	 * Sends the launcher's install-shortcut broadcast for a home-screen icon that opens this
	 * activity, then records in "prefInstallShortcut" that it was sent.
	 */
	public void createShortcut(){
		Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		// Avoid duplicate icons
		shortcutIntent.putExtra("duplicate", false);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));

		Parcelable icon = Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.mipmap.ic_launcher);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(getApplicationContext(), MainMainMenu.class));
		sendBroadcast(shortcutIntent);

		SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
		edit.putBoolean("prefInstallShortcut", false);
		edit.commit();
	}
	
	/**
	 * Registers each asset view with the SDK, fills text and icon, colours them by adStyle, and
	 * hides price, store and rating when the ad lacks them.
	 */
	private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,NativeAppInstallAdView adView) {
		adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
		adView.setBodyView(adView.findViewById(R.id.appinstall_body));
		adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
		adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
		adView.setPriceView(adView.findViewById(R.id.appinstall_price));
		adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
		adView.setStoreView(adView.findViewById(R.id.appinstall_store));

		((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
		((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
		// A failure while getting or setting the icon drawable is ignored, leaving the icon view
		// as inflated.
		try{
		((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
		}catch(Exception e){
		}
		
		if (adStyle==0){
			
			((TextView) adView.getHeadlineView()).setTextColor(Color.parseColor("#623a05")); // brown
			((TextView) adView.getBodyView()).setTextColor(Color.parseColor("#3F2217")); // black-ish
			((Button) adView.getCallToActionView()).setTextColor(Color.WHITE); // white
			((Button) adView.getCallToActionView()).setBackgroundColor(Color.parseColor("#623a05")); // brown
			// Price and store are only coloured when present, since absent ones are hidden below.
			if (nativeAppInstallAd.getPrice()!=null) ((TextView) adView.getPriceView()).setTextColor(Color.parseColor("#3F2217")); // black-ish
			if (nativeAppInstallAd.getStore()!=null) ((TextView) adView.getStoreView()).setTextColor(Color.parseColor("#3F2217")); // black-ish
		
		}else if(adStyle==1 || adStyle==2 || adStyle==4 || adStyle==5) {
			
			((TextView) adView.getHeadlineView()).setTextColor(Color.WHITE);
			((TextView) adView.getBodyView()).setTextColor(Color.WHITE);
			((Button) adView.getCallToActionView()).setTextColor(Color.BLACK);
			((Button) adView.getCallToActionView()).setBackgroundColor(Color.WHITE);
			
			if (nativeAppInstallAd.getPrice()!=null) ((TextView) adView.getPriceView()).setTextColor(Color.WHITE); 
			if (nativeAppInstallAd.getStore()!=null) ((TextView) adView.getStoreView()).setTextColor(Color.WHITE); 
				
		} else if(adStyle==3 || adStyle==6) {
			
			((TextView) adView.getHeadlineView()).setTextColor(Color.BLACK);
			((TextView) adView.getBodyView()).setTextColor(Color.BLACK);
			((Button) adView.getCallToActionView()).setTextColor(Color.WHITE);
			((Button) adView.getCallToActionView()).setBackgroundColor(Color.BLACK);
			
			if (nativeAppInstallAd.getPrice()!=null) ((TextView) adView.getPriceView()).setTextColor(Color.BLACK); 
			if (nativeAppInstallAd.getStore()!=null) ((TextView) adView.getStoreView()).setTextColor(Color.BLACK); 
				
		}
		
		// INVISIBLE rather than GONE keeps the layout's space for a missing field, so the other
		// assets don't shift.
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
			((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}
		
	    // Called last, after every asset view is registered and filled.
	    adView.setNativeAd(nativeAppInstallAd);
	}
	
	/**
	 * Same binding pattern as the app-install ad, with image, logo and advertiser in place of
	 * price, store and rating.
	 */
	private void populateContentAdView(NativeContentAd nativeContentAd,NativeContentAdView adView) {
	    adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
	    adView.setImageView(adView.findViewById(R.id.contentad_image));
	    adView.setBodyView(adView.findViewById(R.id.contentad_body));
	    adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
	    adView.setLogoView(adView.findViewById(R.id.contentad_logo));
	    adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
	    
	    ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
	    ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
	    ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
	    ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());
		
		if (adStyle==0){
			
			((TextView) adView.getHeadlineView()).setTextColor(Color.parseColor("#623a05")); // brown
			((TextView) adView.getBodyView()).setTextColor(Color.parseColor("#3F2217")); // black-ish
			((TextView) adView.getAdvertiserView()).setTextColor(Color.parseColor("#3F2217")); // black-ish
			((TextView) adView.getCallToActionView()).setTextColor(Color.parseColor("#3F2217")); 
		
		} else if(adStyle==1 || adStyle==2 || adStyle==4 || adStyle==5) {
			
			((TextView) adView.getHeadlineView()).setTextColor(Color.WHITE);
			((TextView) adView.getBodyView()).setTextColor(Color.WHITE);
			((TextView) adView.getAdvertiserView()).setTextColor(Color.WHITE);
			((TextView) adView.getCallToActionView()).setTextColor(Color.WHITE);
				
		} else if(adStyle==3 || adStyle==6) {
			
			((TextView) adView.getHeadlineView()).setTextColor(Color.BLACK);
			((TextView) adView.getBodyView()).setTextColor(Color.BLACK);
			((TextView) adView.getAdvertiserView()).setTextColor(Color.BLACK);
			((TextView) adView.getCallToActionView()).setTextColor(Color.BLACK);
				
		}
		
	    List<NativeAd.Image> images = nativeContentAd.getImages();
	    // Only the first image is shown. With an empty list, the image view keeps what the layout
	    // gave it.
	    if (images.size() > 0) {
	      ((ImageView) adView.getImageView()).setImageDrawable(
	          images.get(0).getDrawable());
	    }

	    NativeAd.Image logoImage = nativeContentAd.getLogo();
	    // A missing logo hides its view, keeping the space.
	    if (logoImage == null) {
	      adView.getLogoView().setVisibility(View.INVISIBLE);
	    } else {
	      ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
	      adView.getLogoView().setVisibility(View.VISIBLE);
	    }
	    adView.setNativeAd(nativeContentAd);
	  }
	  
	/**
	 * Builds a loader for whichever formats the flags ask for and requests one ad. Every retry
	 * re-enters this method, so the loader and listeners are rebuilt and adLoader is overwritten
	 * each time.
	 */
	private void loadNativeAd(boolean appIntall, boolean contentAd){
		AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID");

		if (appIntall){
			builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {

			    @Override
			    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
			    	NativeAppInstallAdView adView = (NativeAppInstallAdView)getLayoutInflater().inflate(R.layout.ad_app_install, null);
			    	populateAppInstallAdView(ad, adView);
			    	// Clearing first means a new ad replaces whatever sits in the slot, including
			    	// an earlier native ad or banner, instead of stacking on it.
			    	adPlaceholder.removeAllViews();
			        adPlaceholder.addView(adView);
			    }
			});
		}
		
		if (contentAd){
		builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
			@Override
			public void onContentAdLoaded(NativeContentAd ad) {
				FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
				NativeContentAdView adView = (NativeContentAdView) getLayoutInflater().inflate(R.layout.ad_content, null);
				populateContentAdView(ad, adView);
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}
		});
		}
		
		// onAdClosed reloads through adLoader, which by then refers to the most recently built
		// loader.
		adLoader = builder.withAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					adPlaceholder.setVisibility(View.VISIBLE);
				}
				
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					adLoader.loadAd((new AdRequest.Builder().build()));
				}
				
				@Override
				public void onAdFailedToLoad(int errorCode) {
					// The slot stays hidden during retries, and onAdLoaded makes it visible again.
					adPlaceholder.setVisibility(View.GONE);
					
					// With no network, the code keeps requesting app-install ads without touching
					// the counter, so the format sequence resumes where it was once connected.
					if(!isNetworkAvailable()){
						loadNativeAd(true,false);
						return;
					}
					
					// alternate between content and app install ads, then fall back to a banner
					if (nativeAdFailures==0 || nativeAdFailures==2){
						// Trace: failure at count 0 requests content (count 1), then app-install
						// (2), content (3), app-install (4). The fifth failure loads the banner,
						// leaving the count at 4.
						loadNativeAd(false,true);
						nativeAdFailures++;
					}else if (nativeAdFailures==1 || nativeAdFailures==3){
						loadNativeAd(true,false);
						nativeAdFailures++;
					}else if (nativeAdFailures==4){
						// The count stays at 4 here, and the banner's listener continues from it.
						loadAdView();
					}
				}
			}).build();
		adLoader.loadAd((new AdRequest.Builder().build()));
	}
	
	
	/**
	 * The banner is inflated and its request starts immediately. It only enters the placeholder
	 * once onAdLoaded fires.
	 */
	private void loadAdView(){
		adView2 = (AdView)getLayoutInflater().inflate(R.layout.ad_adview, null);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView2.loadAd(adRequest);
		adView2.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				AdRequest adRequest = new AdRequest.Builder().build();
				adView2.loadAd(adRequest);
			}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				// Arriving at 4, the first banner failure retries and makes 5. The next failure
				// resets to 0 and restarts the native cycle with an app-install request.
				if(nativeAdFailures==5){
					nativeAdFailures=0;
					loadNativeAd(true,false);
				}else{
					AdRequest adRequest = new AdRequest.Builder().build();
					adView2.loadAd(adRequest);
					nativeAdFailures++;
				}
			}
			
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				FrameLayout layout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
				layout.removeAllViews();
				layout.addView(adView2);
				layout.setVisibility(View.VISIBLE);
			}
		});
	}
	
	/**
	 * Returns true for a network that is connected or still connecting, and false when there is no
	 * active network.
	 */
	public boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();    
	    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}
    
    private void showRandomQuote(TextView textQuote ) {

    	// nextInt(99) gives 0 to 98, which times 3 is 0 to 294, so indices up to 296 are read and
    	// ProverbQuotes.verses must hold at least 297 strings. For example, a draw of 5 becomes
    	// 15, giving title 15, subtitle 16 and quote 17.
    	Random r = new Random();
    	int x = r.nextInt(99);
    	x *= 3;

		// each entry takes three slots: title, subtitle, quote
		String title = ProverbQuotes.verses[x];
		String quote = ProverbQuotes.verses[x+2];
		
		try{
			// Removes every digit from the quote text before it is shown.
			quote = quote.replaceAll("\\d","");
		} catch (Exception e){
			e.printStackTrace();
		}

		String subtitle = ProverbQuotes.verses[x+1];

		String text = "<b>" + title + "</b><br>" +
						quote +
						"<br><b>" + subtitle + "</b>";

		// Html.fromHtml turns the bold tags and line breaks into styled text.
		vodButton.setText(Html.fromHtml(text));

		Animation upTop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
		// A six-second fade, overriding whatever duration the fade_in resource sets.
		upTop.setDuration(6000);
		vodButton.startAnimation(upTop);

	}

	/**
	 * Offers the pro purchase. finishActivity lets No also close the menu, which the back-press
	 * path relies on.
	 */
	private void showGoProDialog(final boolean finishActivity){

		// No dialog is built for an activity that is already finishing.
		if (isFinishing()) {
			return;
		}

		AlertDialog.Builder builder;

		// API 11 and up use the themed constructor. Older versions get the plain one, because the
		// two-argument form isn't available there.
		if( android.os.Build.VERSION.SDK_INT >= 11 ){
			builder = new AlertDialog.Builder(this,R.style.MyDialogTheme);
		}else{
			builder = new AlertDialog.Builder(this);
		}


		builder.setTitle("Remove ads");

		builder.setMessage("Would you like to remove the ads? Get Best Yoruba & English Bible Pro. Completely ads-free, complete audio with more great features.");

		builder.setPositiveButton("Yes, Go Pro", new DialogInterface.OnClickListener() {
			@Override
			@SuppressLint("NewApi")
			public void onClick(DialogInterface dialog, int whichButton) {
				// The purchase needs a network. Offline, tapping only shows a toast and the dialog
				// closes.
				if (isNetworkAvailable()) {
					billing.launchPurchase("go_pro", "inapp");
				}else{
					Toast.makeText(getApplicationContext(), "Please connect to the internet", Toast.LENGTH_LONG).show();
				}
			}
		});

		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,int which) {
				if (finishActivity) finish();
			}
		});

		builder.show();
	}

	/**
	 * Receives launchPurchase results from the billing library. OK with a list unlocks per
	 * purchase, already-owned unlocks directly with the same steps, and a cancel does nothing.
	 */
	@Override
	public void onPurchasesUpdated(@BillingResponse int responseCode, List<Purchase> purchases) {

		if (responseCode == BillingResponse.OK
				&& purchases != null) {

			for (Purchase purchase : purchases) {
				handlePurchase(purchase);
			}

		} else if (responseCode == BillingResponse.USER_CANCELED) {
			//purchase abandoned

		} else if (responseCode == BillingResponse.ITEM_ALREADY_OWNED) {

			// Both "mainMenuUnlock" and "sini" are written, so either check suppresses ads on the
			// next onCreate. Ads already on this screen are left as they are.
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
			BillingManager.isPro = true;
			preferences.edit().putBoolean("mainMenuUnlock", true).commit();
			// "isProMsg" defaults to true, so the unlocked dialog appears once and the flag is
			// then cleared.
			boolean isProMsg = preferences.getBoolean("isProMsg", true);

			if (isProMsg) {
				showProUnlockedDialog();
				preferences.edit().putBoolean("isProMsg", false).commit();
			}

			appPreferences.putString("sini", "daabi");

			Toast.makeText(getApplicationContext(), resources.getString(R.string.success), Toast.LENGTH_LONG).show();
		}
	}


	private void handlePurchase(Purchase purchase) {

		// Only "go_pro" unlocks, but the success toast below shows for any SKU passed in.
		if (purchase.getSku().equals("go_pro")) {

			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
			BillingManager.isPro = true;
			preferences.edit().putBoolean("mainMenuUnlock", true).commit();
			boolean isProMsg = preferences.getBoolean("isProMsg", true);

			if (isProMsg) {
				showProUnlockedDialog();
				preferences.edit().putBoolean("isProMsg", false).commit();
			}

			appPreferences.putString("sini", "daabi");
		}

		Toast.makeText(getApplicationContext(), resources.getString(R.string.success), Toast.LENGTH_LONG).show();
	}

	/**
	 * Confirmation dialog whose OK button only dismisses it.
	 */
	private void showProUnlockedDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(resources.getString(R.string.success));

		builder.setMessage(resources.getString(R.string.pro_unlocked));

		builder.setPositiveButton(resources.getString(R.string.ok), new DialogInterface.OnClickListener() {
			@Override
			@SuppressLint("NewApi")
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});

		builder.show();
	}

	/**
	 * Removes the notification posted under id 1200.
	 */
	private void cancelNotification() {
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(1200);
	}

	/**
	 * Update prompt whose button opens the store listing for this app's own package name.
	 */
	private void showUpdateDialog() {

		AlertDialog.Builder builder;

		if( android.os.Build.VERSION.SDK_INT >= 11 ){
			builder = new AlertDialog.Builder(this,R.style.MyDialogTheme);
		}else{
			builder = new AlertDialog.Builder(this);
		}

		String builderText = "Update " + resources.getString(R.string.app_name) + " to the latest version";
		builder.setTitle(builderText);

		builder.setMessage("We have added new features, more bible versions, new offline audio & fixed bugs. Update now");

		builder.setPositiveButton("Ok, Go to store", new DialogInterface.OnClickListener() {
			@Override
			@SuppressLint("NewApi")
			public void onClick(DialogInterface dialog, int whichButton) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
			}
		});

		builder.show();
	}

	private void showInfoDialog(String infoString, final String url) {

		/*
		Expected format:
		X1:title X2:message X3:button text X4:
		 */

		if (infoString == null || infoString.equals("")) return;

		// All three of X1, X2 and X3 must be present, or no dialog appears. For example,
		// "X1:HiX2:Read thisX3:GoX4:" gives title "Hi", message "Read this" and button "Go".
		if (!infoString.contains("X1:") || !infoString.contains("X2:") || !infoString.contains("X3:")) {
			return;
		}

		String headText = null;
		String messageText = null;
		String okayText = "Okay";

		if (infoString.contains("X1:") && infoString.contains("X2:")) {
			headText = infoString.substring(infoString.indexOf("X1:") + 3, infoString.indexOf("X2:"));
		}

		if (infoString.contains("X3:")) {
			messageText = infoString.substring(infoString.indexOf("X2:") + 3, infoString.indexOf("X3:"));
		}

		// Without X4, the button keeps the default "Okay", and the text after X3 is ignored.
		if (infoString.contains("X4:")) {
			okayText = infoString.substring(infoString.indexOf("X3:") + 3, infoString.indexOf("X4:"));
		}

		AlertDialog.Builder builder;

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
		} else {
			builder = new AlertDialog.Builder(this);
		}

		builder.setTitle(headText);

		builder.setMessage(messageText);

		builder.setPositiveButton(okayText, new DialogInterface.OnClickListener() {
			@Override
			@SuppressLint("NewApi")
			public void onClick(DialogInterface dialog, int whichButton) {
				if (url != null) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				}
			}
		});


		builder.show();
	}

	/**
	 * Attaches the listener to the current interstitialAd. Failures and closes replace that ad
	 * with a new instance and call this again, so every ad in the chain has the same handling.
	 */
	private void setupInterstitialListener() {
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				// A failed load retries at once with a new instance and a new request.
				interstitialAd = new InterstitialAd(MainMainMenu.this);
				interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitialAd.loadAd(adRequest);
				setupInterstitialListener();
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				interstitialAd = new InterstitialAd(MainMainMenu.this);
				interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
				setupInterstitialListener();
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitialAd.loadAd(adRequest);

				SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainMainMenu.this);
				// The counter defaults to 0, so the first close with a network arms adPending and
				// stores -20. Later closes read -20 to -1 and store -19 to 0, so the 21st close
				// after that arms again. Offline closes keep counting up, and the next connected
				// close arms.
				adCounter = preferences.getInt("prefShowAdCounter", 0);

				if (adCounter >= 0 && isNetworkAvailable()) {
					adPending = true;
					preferences.edit().putInt("prefShowAdCounter", -20).commit();
				}else{
					preferences.edit().putInt("prefShowAdCounter", ++adCounter).commit();
				}
			}

			@Override
			public void onAdLeftApplication() {
				super.onAdLeftApplication();
			}
		});
	}

	/**
	 * Makes sure three daily alarms exist. If any stored alarm whose name contains "Brief0432" is
	 * enabled, nothing changes. Otherwise scheduled alarms are cancelled, the three are inserted,
	 * and all are rescheduled. Any exception abandons the setup without a message.
	 */
	private void setupAlarms() {

		try {
			int alarmsFound = 0;
			com.pellario.norm.utils.alarmclock.AlarmDatabaseHelper db = new com.pellario.norm.utils.alarmclock.AlarmDatabaseHelper(this);
			List<com.pellario.norm.utils.alarmclock.Alarm> alarmList = db.getAllAlarms();

			// A null list counts as none found, so the three alarms are created.
			if (alarmList != null) {
				for (com.pellario.norm.utils.alarmclock.Alarm a : alarmList) {
					if (a.name.contains("Brief0432")) {
						if (a.enabled) {
							alarmsFound = 1;
						}
					}
				}

				//Its all good
				if (alarmsFound == 1) {
					return;
				}
			}

			//Morning Alarm
			com.pellario.norm.utils.alarmclock.Alarm a1 = new com.pellario.norm.utils.alarmclock.Alarm();
			a1.minute = 0;
			a1.hour = 6;
			a1.name = "MorningBrief0432";
			a1.weekly = true;
			// Days 0 to 6 are all set, so with weekly on, the alarm repeats every day at 06:00.
			// The afternoon and evening alarms below use 12:00 and 20:00.
			a1.setDay(0, true);
			a1.setDay(1, true);
			a1.setDay(2, true);
			a1.setDay(3, true);
			a1.setDay(4, true);
			a1.setDay(5, true);
			a1.setDay(6, true);
			a1.enabled = true;

			//Afternoon Alarm
			com.pellario.norm.utils.alarmclock.Alarm a2 = new com.pellario.norm.utils.alarmclock.Alarm();
			a2.minute = 0;
			a2.hour = 12;
			a2.name = "AfternoonBrief0432";
			a2.weekly = true;
			a2.setDay(0, true);
			a2.setDay(1, true);
			a2.setDay(2, true);
			a2.setDay(3, true);
			a2.setDay(4, true);
			a2.setDay(5, true);
			a2.setDay(6, true);
			a2.enabled = true;

			//Evening Alarm
			com.pellario.norm.utils.alarmclock.Alarm a3 = new com.pellario.norm.utils.alarmclock.Alarm();
			a3.minute = 0;
			a3.hour = 20;
			a3.name = "EveningBrief0432";
			a3.weekly = true;
			a3.setDay(0, true);
			a3.setDay(1, true);
			a3.setDay(2, true);
			a3.setDay(3, true);
			a3.setDay(4, true);
			a3.setDay(5, true);
			a3.setDay(6, true);
			a3.enabled = true;

			// Scheduled alarms are cancelled before the inserts and rescheduled only after all
			// three rows are stored.
			AlarmManagerHelper.cancelAlarms(this);

			//Now insert
			db.insertAlarm(a1);
			db.insertAlarm(a2);
			db.insertAlarm(a3);

			AlarmManagerHelper.scheduleAlarms(this);
		} catch (Exception ex) {
		}
	}
}
