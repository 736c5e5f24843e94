/*
 * Shows a window where the user picks a start verse and, optionally, a later end verse within the
 * book and chapter given in the launching intent, then returns the choice to the caller as result
 * extras. onCreate wires the buttons and fills the start list through loadVerses. Picking a start
 * verse fills the end list through loadEndVerses and resets any earlier end choice. The OK button
 * puts the chosen verses on the launching intent and returns it. Separately, an ad chain tracked
 * by adStage cycles through native app-install, native content and banner requests unless the
 * stored preference or BillingManager.isPro turns ads off.
 */
package com.pellario.norm.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAd.Image;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAd.OnContentAdLoadedListener;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.pellario.norm.PreferencesMenu;
import com.pellario.yorubabible.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Dialog letting the user pick a start and end verse for the given book and chapter
 * 
 *
 */
public class GoToAudio extends Activity {

	Resources resources;
	Button toSpinner;
	Button verseSpinner, okButton;
	ArrayAdapter<String> bookAdapter, verseAdapter, endVerseAdapter;
	List<String> bookList, verseList, endVerseList;
	TextView bookLabel, chapterLabel, toLabel, guideLabel;
	Animation slideAnimation;
	PreferenceStore prefs;
	/**
	 * Text of the chosen list items. selectedVerseEnd goes back to null whenever a new start verse
	 * is picked, so a range is only reported after the end picker is used again.
	 */
	String selectedVerse, selectedVerseEnd, bookName;
	int chapterNumber;
	/**
	 * This is the launching intent, reused as the result intent, so whatever extras it arrived
	 * with go back to the caller along with the verse extras.
	 */
	Intent intent;
	
	/**
	 * Holds whichever ad view loaded last; each load callback clears its children before adding
	 * the new view.
	 */
	FrameLayout adContainer;
	
	/**
	 * Rebuilt on every loadAds call; onAdClosed reloads through this field, so it always reloads
	 * the most recently built loader.
	 */
	AdLoader adLoader;
	AdView adView;
	
	//Stages (start from zero)
			//0, 2- if the app install ad failed, load a content ad
			//1, 3- if the content ad failed, load an app install ad
			//4- if that failed too, load a banner
			//5- if the banner failed again, start over with app install ads
	int adStage = 0;
	
	@Override
    @SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		
		// Must run before setContentView, or Android refuses the window feature request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		resources = this.getResources();
		setContentView(R.layout.go_to_audio);
		prefs = new PreferenceStore(GoToAudio.this, "besiPreferences",
				PreferencesMenu.readStartValue(GoToAudio.this), true);
		
		//Set layout dimensions
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		bookLabel = (TextView) findViewById(R.id.book);
		chapterLabel = (TextView) findViewById(R.id.chapter);
		verseSpinner = (Button) findViewById(R.id.verse_spinner);
		toSpinner = (Button) findViewById(R.id.to_spinner);
		okButton = (Button) findViewById(R.id.ok);
		toLabel = (TextView) findViewById(R.id.to_label);
		guideLabel = (TextView) findViewById(R.id.guide);

		slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
		
		// Extras are only added for non-empty choices, so OK with no end verse returns just
		// "verse", and with nothing picked returns the intent unchanged but still RESULT_OK.
		okButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				if (selectedVerse != null && !selectedVerse.equals("")) {
					intent.putExtra("verse", selectedVerse);
				}

				if (selectedVerseEnd != null && !selectedVerseEnd.equals("")) {
					intent.putExtra("verseTo", selectedVerseEnd);
				}

				setResult(RESULT_OK, intent);
				finish();
				
			}
		});
				
		findViewById(R.id.close).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Finishing without setResult leaves the default cancelled result for the caller.
				GoToAudio.this.finish();
			}
		});
		

		// The adapters below wrap these same list objects, so later clear/add calls followed by
		// notifyDataSetChanged change what the picker dialogs show.
		bookList = new ArrayList<String>();
		verseList = new ArrayList<String>();
		endVerseList = new ArrayList<String>();
		
		
		//------------------Advertisments---------------------
		adStage=0;	//Set stage of ads

		
		adContainer = (FrameLayout) findViewById(R.id.fl_adplaceholder);
		
		// Ads are skipped entirely when "sini" is "daabi" or BillingManager.isPro is set. The
		// same check guards every later reload.
		if (prefs.getString("sini").equals("daabi") || BillingManager.isPro) {
			adContainer.setVisibility(View.GONE);
		} else {
			loadAds(true, false);
		}

		// Create an ArrayAdapter using the string array and a default spinner layout
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_entry, BookNames.names);
		bookAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_entry, bookList);
		verseAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_entry, verseList);
		endVerseAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_entry, endVerseList);

		// Specify the layout to use when the list of choices appears
		spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_entry);
		bookAdapter.setDropDownViewResource(R.layout.spinner_entry);
		verseAdapter.setDropDownViewResource(R.layout.spinner_entry);
		endVerseAdapter.setDropDownViewResource(R.layout.spinner_entry);

		
		// Pick the start verse
		verseSpinner.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(GoToAudio.this)
                .setTitle("Select verse")
                .setAdapter(verseAdapter, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						//Remove dropdown
							verseSpinner
									.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

							selectedVerse = verseAdapter.getItem(which);
							verseSpinner.setText(selectedVerse);
							
							selectedVerseEnd = null;
							toSpinner.setText("End");
							
							updateGuide();
							
							//Hide the end verse
							toSpinner.setVisibility(View.GONE);
							toLabel.setVisibility(View.GONE);

							//Load end verses
							loadEndVerses(Integer.parseInt(selectedVerse));
							
							dialog.dismiss();
						}
					}).create().show();
				}
		});
		// Opens a dialog over verseAdapter. Example: choosing "5" in a 10-verse chapter sets the
		// guide to "<book> <chap> : 5", fills the end list with 6 to 10 and shows the end picker.
		verseSpinner.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(GoToAudio.this)
                .setTitle("Select verse")
                .setAdapter(verseAdapter, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						//Remove dropdown
							verseSpinner
									.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

							selectedVerse = verseAdapter.getItem(which);
							verseSpinner.setText(selectedVerse);
							// The OK button is made visible only once a start verse has been
							// chosen.
							okButton.setVisibility(View.VISIBLE);
							
							// A previous end verse could now fall before the new start, so the end
							// choice and its button label are reset.
							selectedVerseEnd = null;
							toSpinner.setText("End");
							
							updateGuide();
							
							//Hide the end verse
							toSpinner.setVisibility(View.GONE);
							// Hidden first; loadEndVerses shows the end picker again only when a
							// later verse exists, so picking the last verse leaves it hidden.
							toLabel.setVisibility(View.GONE);

							//Load end verses
							loadEndVerses(Integer.parseInt(selectedVerse));
							
							dialog.dismiss();
						}
					}).create().show();
				}
		});
		
//Pick the end verse

		toSpinner.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				new AlertDialog.Builder(GoToAudio.this)
                .setTitle("Select end of verse")
                .setAdapter(endVerseAdapter, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						toSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
						// The end list holds only verses after the start, so the range shown in
						// the guide always runs forward.
						selectedVerseEnd = endVerseAdapter.getItem(which);
						
						guideLabel.setText(bookName + " " + chapterNumber + " : " + selectedVerse +" - " + selectedVerseEnd);
						toSpinner.setText(selectedVerseEnd);
						dialog.dismiss();
					}
				}).create().show();
			}
		});


		// This local SharedPreferences shadows the PreferenceStore field for the rest of onCreate
		// only; the ad callbacks still read the field.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		intent = getIntent();

		// Without these extras bookName stays null and chapterNumber stays 0, and both go into the
		// labels and the verse-count lookup as they are.
		if(intent.hasExtra("book")) {
			bookName = intent.getStringExtra("book");
		}
		if(intent.hasExtra("chap")) {
			chapterNumber = intent.getIntExtra("chap", 1);
		}
		
		bookLabel.setText(bookName);
		chapterLabel.setText(chapterNumber+"");
		// Must run after verseAdapter is created, since loadVerses calls notifyDataSetChanged on
		// it.
		loadVerses(bookName, chapterNumber);
		
		
		// The screen is kept on unless the default preference has been explicitly set to false.
		if (prefs.getBoolean("prefKeepScreenOn", true)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	/**
	 * Update text in chapter label depending on what verses are selected
	 */
	private void updateGuide() {
		// With no end verse only the start is shown, e.g. "<book> 3 : 7"; once both are set the
		// range form "<book> 3 : 7 - 12" is used.
		if (selectedVerseEnd == null) {
			guideLabel.setText(bookName + " " + chapterNumber + " : " + selectedVerse);
		} else if (selectedVerse!=null && selectedVerseEnd!=null) {
			guideLabel.setText(bookName + " " + chapterNumber + " : " + selectedVerse +" - " + selectedVerseEnd);
		}
	}
	
	//Load verses into Verses drop down
		private void loadVerses(String book, int chapter) {
			if(verseList.size() > 0) {
				verseList.clear();
			}
			// The count comes back as text and is parsed, so a non-numeric value throws
			// NumberFormatException out of onCreate. The list becomes "1".."n" in order, which
			// loadEndVerses relies on.
			String verseCount = BibleVerseCounts.getVerseCount(book, chapter);
			int numericalVerseCount = Integer.parseInt(verseCount);

			for(int i = 1; i <= numericalVerseCount; i++) {
				verseList.add(i+"");
			}
			
			// Notify the adapter of the change
			verseAdapter.notifyDataSetChanged();
			
			// With zero or one verse there is nothing to choose or no range to form, so all
			// pickers are hidden.
			if (verseList.size() == 0 || verseList.size() == 1) {
				verseSpinner.setVisibility(View.GONE);
				toSpinner.setVisibility(View.GONE);
				toLabel.setVisibility(View.GONE);
				
			}
		}

		
	//Load end verses into EndVerse drop down
	private void loadEndVerses(int verse) {
		if(endVerseList.size() > 0) {
			endVerseList.clear();
		}
		// verseList.size() serves as the last verse number because the list is always 1..n.
		// Example: start 9 of 10 gives ["10"]; start 10 gives an empty list and the end picker
		// stays hidden.
		for(int i = verse+1; i <= verseList.size(); i++) {
			endVerseList.add(i+"");
		}
		
		//Show the end verse picker
		if (endVerseList.size() > 0) {
			toSpinner.setVisibility(View.VISIBLE);
			toLabel.setVisibility(View.VISIBLE);
		}
		
		// Notify the adapter of the change
		endVerseAdapter.notifyDataSetChanged();
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		return super.onKeyDown(keyCode, event);
	}
	

	

	
	//-------------------------------------------------------Admob Ads
	
	private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd,
			NativeAppInstallAdView adView) {

		// Each asset view is registered with the native ad view before it is filled; setNativeAd
		// is called last, once all assets are in place.
		adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
		adView.setBodyView(adView.findViewById(R.id.appinstall_body));
		adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
		adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
		adView.setPriceView(adView.findViewById(R.id.appinstall_price));
		adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
		adView.setStoreView(adView.findViewById(R.id.appinstall_store));

		((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd
				.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
		((Button) adView.getCallToActionView()).setText(nativeAppInstallAd
				.getCallToAction());
		
		//Ignore a missing icon
		try {
			((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd
				.getIcon().getDrawable());
		} catch (Exception ex) {
		}

		// INVISIBLE rather than GONE keeps the layout space, so the other assets don't shift when
		// the price, store or rating is missing.
		if (nativeAppInstallAd.getPrice() == null) {
			adView.getPriceView().setVisibility(View.INVISIBLE);
		} else {
			adView.getPriceView().setVisibility(View.VISIBLE);
			((TextView) adView.getPriceView()).setText(nativeAppInstallAd
					.getPrice());
		}

		if (nativeAppInstallAd.getStore() == null) {
			adView.getStoreView().setVisibility(View.INVISIBLE);
		} else {
			adView.getStoreView().setVisibility(View.VISIBLE);
			((TextView) adView.getStoreView()).setText(nativeAppInstallAd
					.getStore());
		}

		if (nativeAppInstallAd.getStarRating() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView())
					.setRating(nativeAppInstallAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		adView.setNativeAd(nativeAppInstallAd);

	}

	private void populateContentAd(NativeContentAd nativeContentAd,
			NativeContentAdView adView) {
		adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
		adView.setImageView(adView.findViewById(R.id.contentad_image));
		adView.setBodyView(adView.findViewById(R.id.contentad_body));
		adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
		adView.setLogoView(adView.findViewById(R.id.contentad_logo));
		adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

		((TextView) adView.getHeadlineView()).setText(nativeContentAd
				.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
		((TextView) adView.getCallToActionView()).setText(nativeContentAd
				.getCallToAction());
		((TextView) adView.getAdvertiserView()).setText(nativeContentAd
				.getAdvertiser());

		// Only the first image is shown; with an empty list the image view keeps whatever the
		// layout gives it.
		List<Image> images = nativeContentAd.getImages();

		if (images.size() > 0) {
			((ImageView) adView.getImageView()).setImageDrawable(images.get(0)
					.getDrawable());
		}

		// Some assets are optional: they may or may not be present.
		Image logoImage = nativeContentAd.getLogo();
		if (logoImage == null) {
			adView.getLogoView().setVisibility(View.INVISIBLE);
		} else {
			((ImageView) adView.getLogoView()).setImageDrawable(logoImage
					.getDrawable());
			adView.getLogoView().setVisibility(View.VISIBLE);
		}

		adView.setNativeAd(nativeContentAd);

	}

	/**
	 * The flags choose which native formats this loader requests; the fallback chain always asks
	 * for exactly one.
	 */
	private void loadAds(boolean loadAppInstall, boolean loadContent) {

		AdLoader.Builder builder = new AdLoader.Builder(this,
				"ca-app-pub-0000000000000000/0000000000");

		if (loadAppInstall) {
			builder.forAppInstallAd(new OnAppInstallAdLoadedListener() {

				@Override
				public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
					NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
							.inflate(R.layout.ad_app_install, null);
					populateAppInstallAd(ad, adView);
					
					//the old layout is removed and the new one is added.
					adContainer.removeAllViews();
					adContainer.addView(adView);
				}
			});
		}

		if (loadContent) {
			builder.forContentAd(new OnContentAdLoadedListener() {

				@Override
				public void onContentAdLoaded(NativeContentAd ad) {
					FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
					NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
							.inflate(R.layout.ad_content, null);
					populateContentAd(ad, adView);
					//the old layout is removed and the new one is added.
					frameLayout.removeAllViews();
					frameLayout.addView(adView);
				}
			});
		}

		// One listener serves both native formats. onAdLoaded reveals the container that
		// onAdFailedToLoad hides.
		adLoader = builder.withAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				adContainer.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();

				// Load another ad
				adLoader.loadAd(new AdRequest.Builder().build());
			}
			

			@Override
			public void onAdFailedToLoad(int errorCode) {
				
				// Hidden first so no stale ad stays on screen while the next request runs.
				adContainer.setVisibility(View.GONE);
				
				// When offline, the app-install request is repeated at once and adStage is left
				// unchanged, so the fallback order resumes where it was once the network returns.
				if (!isNetworkAvailable()) {
					if (prefs.getString("sini").equals("daabi") || BillingManager.isPro) {
						adContainer.setVisibility(View.GONE);
					} else {
						loadAds(true, false);
					}
				} else {
				
				// Stage trace: app-install fails at 0 → content, stage 1; content fails →
				// app-install, stage 2; then content, 3; then app-install, 4. A failure at 4 loads
				// a banner without advancing; the banner's own listener takes over from there.
				if(adStage==0 || adStage==2) {
					loadAds(false, true);
					adStage++;
					
				} else if(adStage==1 || adStage==3) {
					
					if (prefs.getString("sini").equals("daabi") || BillingManager.isPro) {
						adContainer.setVisibility(View.GONE);
					} else {
						loadAds(true, false);
					}

					adStage++;
				} else if(adStage==4) {
					loadBannerAd();
				}
				}
				

			}
		}).build();

		adLoader.loadAd(new AdRequest.Builder().build());

	}

	
	private void loadBannerAd() {
		
		// The banner is inflated detached and only added to the container in onAdLoaded, so a
		// failed banner never replaces the current ad view.
		adView = (AdView) getLayoutInflater()
		.inflate(R.layout.ad_adview, null);
	
		AdRequest adRequest = new AdRequest.Builder()
		.build();

		adView.loadAd(adRequest);

		adView.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				adView.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				
				// Banner failures first retry the banner: a failure at stage 4 retries and moves
				// to 5, and a failure at 5 resets to 0 and restarts with an app-install native
				// request.
				if(adStage==5) {
					adStage=0;
					if (prefs.getString("sini").equals("daabi") || BillingManager.isPro) {
						adContainer.setVisibility(View.GONE);
					} else {
						loadAds(true, false);
					}
				} else {
					adView.loadAd(new AdRequest.Builder().build());
					adStage++;
				}

			}

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				
				//get container
				FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);

				//remove all ads and add adView
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
				frameLayout.setVisibility(View.VISIBLE);
				
			}
						
		});

	}
	
//end of Admob ads---------------------------
	
public boolean isNetworkAvailable() {
    // Returns true while the active network is connected or still connecting; with no active
    // network it returns false.
    ConnectivityManager connectivityManager 
          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
}
	
}
