/*
 * Shows a note editor for a book and chapter passed in the launching intent, saves the typed text
 * to the user data store on a background task, and fills a placeholder with ads unless the user is
 * pro or the "sini" preference equals "daabi". The save button toggles between accept and back.
 * Accepting rotates it to a back icon and saves. Pressing back or close plays a shrinking circular
 * reveal and finishes. The floating button reopens the field for editing and rotates the icon back
 * to accept. Ad loading walks a failure chain tracked in adFailCount, moving between native
 * install ads, native content ads and a banner.
 */
package com.pellario.norm;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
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
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import java.util.Date;
import java.util.List;

/**
 * Acts as the click listener for the save, close and floating buttons itself; onClick tells them
 * apart by view id.
 */
public class NoteActivity extends Activity implements OnClickListener{

	EditText noteInput;
	TextView verseView, timestampView;
	
	ImageButton saveButton, closeButton;
	FloatingActionButton fab;
	RelativeLayout rootLayout;

	
	/**
	 * True while the save button shows the accept icon and a press saves; it becomes false only
	 * when the back-icon rotation ends.
	 */
	boolean saveMode;
	/**
	 * Origin of the circular reveal, computed once after the first layout and reused by
	 * exitWithReveal, so the exit shrinks toward the same point the entry grew from.
	 */
	int revealX, revealY;
	Resources resources;
	
	PreferenceStore prefs;
	AdView adView;
	FrameLayout adPlaceholder;
	AdLoader adLoader;
	
	/**
	 * Consecutive ad failures, from 0 to 5: counts 0 to 3 step through native formats, 4 means the
	 * banner is in use, and the banner path resets the count to 0 after one more failure at 5.
	 */
	int adFailCount;
	
	/**
	 * noteText is read from the field on save and may be rewritten by the background task before
	 * insertion.
	 */
	String bookName, noteText;
	int chapter;
	
	
	/**
	 * Kept so that a back key press can cancel a save that is still running.
	 */
	AsyncTask<String, Integer, Void> noteTask;
	
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so this call comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		resources = getResources();
		
		setContentView(R.layout.note);
		
		adFailCount = 0;
		adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
		
		// Ads stay hidden for pro users or when the stored "sini" value is "daabi"; otherwise only
		// install ads are requested first, and content ads are reached through the failure chain.
		prefs = new PreferenceStore(this, "besiPreferences", PreferencesMenu.readStartValue(this), true);
		if(prefs.getString("sini").equals("daabi") || BillingManager.isPro){
			adPlaceholder.setVisibility(View.GONE);
		}else{
			loadNativeAds(true, false);
		}
		
		
		rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
		
		if (Build.VERSION.SDK_INT>=21) {
			// The reveal needs real view bounds, so it waits for the first layout pass and removes
			// its listener so that it runs only once.
			rootLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener(){

				@Override
				public void onLayoutChange(View v, int left, int top, int right,
						int bottom, int oldLeft, int oldTop, int oldRight,
						int oldBottom) {
					v.removeOnLayoutChangeListener(this);
					// Example: right 1080 and bottom 1600 give an origin of (1050, 1540); the
					// radius is the larger side, so the circle covers the whole layout from near a
					// corner.
					revealX = rootLayout.getRight()-30;
					revealY = rootLayout.getBottom()-60;
					
					int radius = Math.max(rootLayout.getWidth(), rootLayout.getHeight());
					
					Animator anim = ViewAnimationUtils.createCircularReveal(v, revealX, revealY, 0, radius);
					anim.setInterpolator(new AccelerateDecelerateInterpolator());
					anim.setDuration(350);
					anim.start();
				}
				
			});
		}
		
		
		
		DisplayMetrics dm = getResources().getDisplayMetrics();
		boolean isLandScape = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
		// Landscape shows the window at 70% of screen width, so 1920 px gives 1344 px; portrait
		// fills the width, and height wraps content in both.
		if(isLandScape){
			getWindow().setLayout((int)(dm.widthPixels *0.70), LayoutParams.WRAP_CONTENT);
		}else{
			getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		}
		
		saveButton = (ImageButton)findViewById(R.id.save);
		closeButton = (ImageButton)findViewById(R.id.close);
		verseView = (TextView)findViewById(R.id.verse);
		timestampView = (TextView)findViewById(R.id.timestamp);
		
		timestampView.setText(currentTimestamp());
		noteInput = (EditText)findViewById(R.id.enter_note);
		// The editor starts ready to save, matching the accept icon set next.
		saveMode = true;
		saveButton.setImageResource(R.drawable.ic_action_accept);
		
		readBookExtras();
		
		saveButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		
		fab = (FloatingActionButton) findViewById(R.id.fab);
		fab.setOnClickListener(this);
		
		// This local is separate from the prefs field; the keep-screen-on option counts as true
		// when it was never set.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		if(prefs.getBoolean("prefKeepScreenOn", true)){
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
			
		
	}

	@Override
	public void onClick(View v) {

		// The first press of save starts the icon rotation, then either saves or, for blank text,
		// just locks the field, and it hides the keyboard in both cases. Once the icon has turned
		// to back, the same button closes the screen.
		if(v.getId()==R.id.save){
			if(saveMode){
				animateToBack();
				noteText = noteInput.getText().toString();
				// Whitespace-only text counts as empty and is not stored; the field is locked just
				// as it is after a save.
				if (noteText.trim().equals("")) {
					fab.setVisibility(View.VISIBLE);
					noteInput.setEnabled(false);
				} else {
					saveNote();
				}
				
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(noteInput.getWindowToken(), 0);
			}else{
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				exitWithReveal();
			}
			
		}else if(v.getId()==R.id.close){
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			exitWithReveal();
		}else if(v.getId()==R.id.fab){
			// Reopens editing: the icon rotates back to accept, and saveMode becomes true again
			// when that animation ends.
			animateToAccept();
			fab.setVisibility(View.GONE);
			noteInput.setEnabled(true);
			// Posted to the view's queue so that focus and the soft keyboard are requested after
			// the field has been re-enabled.
			noteInput.post(new Runnable() {
			    public void run() {
			    	noteInput.requestFocus();
			    	InputMethodManager imm = (InputMethodManager)getSystemService(
				            Context.INPUT_METHOD_SERVICE);
				    imm.showSoftInput(noteInput, 0);
			    }
			});
		}
	}
	
	/**
	 * On API 21 and above, shrinks the layout from its width down to zero at the reveal origin and
	 * finishes only when that animation ends; older versions finish at once.
	 */
	private void exitWithReveal(){

		if( Build.VERSION.SDK_INT >= 21){
			Animator anim = ViewAnimationUtils.createCircularReveal(rootLayout, revealX, revealY, rootLayout.getWidth(), 0);
			anim.setInterpolator(new AccelerateDecelerateInterpolator());
			anim.setDuration(350);
			anim.addListener(new AnimatorListener(){

				@Override
				public void onAnimationCancel(Animator arg0) {}

				@Override
				public void onAnimationEnd(Animator arg0) {
					// Hidden before finishing so the collapsed layout does not show again at full
					// size.
					rootLayout.setVisibility(View.INVISIBLE);
					finish();
				}

				@Override
				public void onAnimationRepeat(Animator arg0) {}

				@Override
				public void onAnimationStart(Animator arg0) {}
				
			});
			anim.start();
		}else{
			finish();
		}
	}
	
	/**
	 * Does nothing without a "book" extra, leaving the header and book fields unset. Example:
	 * "John(English)" with chapter 3 yields "John 3"; a missing chapter defaults to 1.
	 */
	private void readBookExtras() {
		Intent prevIntent = getIntent();
		if (prevIntent.hasExtra("book")) {
			
			bookName = prevIntent.getStringExtra("book");
			if (bookName.contains("(English)")) {
				bookName = bookName.replace("(English)", "");
			}
			chapter = prevIntent.getIntExtra("chapter", 1);
			
			verseView.setText(bookName+" "+chapter);
			
		}
		
	}
	
	/**
	 * Runs the insert off the main thread; the flags set in the background are read in
	 * onPostExecute to pick the toast.
	 */
	private void saveNote(){
		noteTask = new AsyncTask<String, Integer, Void>() {
			
			UserDataStore store = new UserDataStore(NoteActivity.this);
			boolean saved = false;
			boolean failed = false;
			
			@Override
			protected Void doInBackground(String... params) {
				
				try {
				
					// Double quotes become single quotes before both the duplicate lookup and the
					// insert, so the stored text is the converted one.
					if (noteText.contains("\"")) {
						noteText = noteText.replaceAll("\"", "'");
					}
					
					store.open();
					
					// only insert when no note with the same text exists
					Cursor resultCursor = store.queryNotesByContent(noteText);
					// A note is inserted only when the query finds no rows. Any matching row
					// leaves both saved and failed false, which selects the already-saved message.
					if (resultCursor.getCount()== 0) {
						// The chapter is stored as text, so 3 becomes "3", with a timestamp taken
						// at insert time.
						store.insertNote(noteText, currentTimestamp(), bookName, chapter+"", "true");
						saved = true;
					}
					resultCursor.close();
					store.close();
					
				} catch (Exception e) {
					// Any exception from opening, querying or inserting leads to the failure
					// toast.
					failed = true;
					e.printStackTrace();
				}
				
				return null;
			}
			
			protected void onPostExecute(Void result) {
				showSaveResult(result);
			}
			
			// Called from onPostExecute on the main thread; whatever the outcome, the floating
			// button comes back and the field is locked.
			protected void showSaveResult(Void result){
				super.onPostExecute(result);
				
				if (saved) {
					Toast.makeText(getApplicationContext(), "Note Saved", Toast.LENGTH_SHORT).show();
				} else if (failed) {
					Toast.makeText(getApplicationContext(), "Note could not be saved", Toast.LENGTH_SHORT).show();
				} else {
					
					Toast.makeText(getApplicationContext(), "Oh no! Note already saved", Toast.LENGTH_SHORT).show();
				}
				fab.setVisibility(View.VISIBLE);
				noteInput.setEnabled(false);
				
			}
		};

		// Uses the thread pool executor on Honeycomb and later and plain execute on older
		// versions; the task reads none of its parameters.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
			noteTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
		}else{
			noteTask.execute("");
		}
	}
	
	/**
	 * Formats the current time as day-month-year on a 12-hour clock, with the AM/PM marker after a
	 * colon.
	 */
	private String currentTimestamp(){
		return DateFormat.format("dd-MM-yyyy hh:mm:aa", new Date()).toString();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			// Cancelling with interruption means onPostExecute does not run, so a cancelled save
			// shows no toast.
			if(!(noteTask==null) && noteTask.getStatus()==AsyncTask.Status.RUNNING){
				noteTask.cancel(true);
			}
		}
		// The key still goes to the default handling, so back closes the screen as usual.
		return super.onKeyDown(keyCode, event);
	}
	
	
	/**
	 * Rotates the save button and switches to the back icon when the rotation ends. Any exception
	 * while loading or starting the animation is swallowed, and the icon and saveMode then stay
	 * unchanged.
	 */
	public void animateToBack() {
		try {
			Animation cloudAnime = AnimationUtils.loadAnimation(this, R.anim.rotate);
			saveButton.startAnimation(cloudAnime);
			// swap the icon once the rotation has finished
			cloudAnime.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationEnd(Animation arg0) {
					switchToBackIcon();
				}

				@Override
				public void onAnimationRepeat(Animation arg0) {}

				@Override
				public void onAnimationStart(Animation arg0) {}

			});
		} catch (Exception e) {
		}

	}
	/**
	 * Clears the rotation before setting the new icon; saveMode becomes false, so the next save
	 * press exits.
	 */
	public void switchToBackIcon() {
		try {
			saveButton.clearAnimation();
		} catch (Exception e) {}
		saveButton.setImageResource(R.drawable.nav_back);
		saveMode = false;
	}
	
	/**
	 * Mirrors animateToBack with the reverse rotation; saveMode becomes true only through
	 * switchToAcceptIcon when the rotation ends.
	 */
	public void animateToAccept() {
		try {
			Animation cloudAnime = AnimationUtils.loadAnimation(this, R.anim.rotate_anti);
			saveButton.startAnimation(cloudAnime);
			// swap the icon once the rotation has finished
			cloudAnime.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationEnd(Animation arg0) {
					switchToAcceptIcon();
				}

				@Override
				public void onAnimationRepeat(Animation arg0) {}

				@Override
				public void onAnimationStart(Animation arg0) {}

			});
		} catch (Exception e) {
		}

	}
	public void switchToAcceptIcon() {
		try {
			saveButton.clearAnimation();
		} catch (Exception e) {}
		saveButton.setImageResource(R.drawable.ic_action_accept);
		saveMode = true;
	}
	
	
	/**
	 * Registers each asset view with the install ad view and fills the text assets. It then hides
	 * price, store and rating when the ad lacks them; INVISIBLE keeps their space, so the layout
	 * does not shift.
	 */
	private void populateInstallAd(NativeAppInstallAd ad, NativeAppInstallAdView adView){
		adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
		adView.setBodyView(adView.findViewById(R.id.appinstall_body));
		adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
		adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
		adView.setPriceView(adView.findViewById(R.id.appinstall_price));
		adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
		adView.setStoreView(adView.findViewById(R.id.appinstall_store));

		((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
		((TextView) adView.getBodyView()).setText(ad.getBody());
		((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
		
		// A missing icon leaves the icon view empty instead of stopping the fill.
		try {
			((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
		} catch (Exception e) {
		}

		if (ad.getPrice() == null) {
		  adView.getPriceView().setVisibility(View.INVISIBLE);
		} else {
		  adView.getPriceView().setVisibility(View.VISIBLE);
		  ((TextView) adView.getPriceView()).setText(ad.getPrice());
		}

		if (ad.getStore() == null) {
		  adView.getStoreView().setVisibility(View.INVISIBLE);
		} else {
		  adView.getStoreView().setVisibility(View.VISIBLE);
		  ((TextView) adView.getStoreView()).setText(ad.getStore());
		}

		if (ad.getStarRating() == null) {
		  adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
		  ((RatingBar) adView.getStarRatingView())
			  .setRating(ad.getStarRating().floatValue());
		  adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		// Assign native ad object to the native view.
		adView.setNativeAd(ad);
	}
	/**
	 * Fills the content ad layout the same way. Only the first image is shown, and an ad without
	 * images leaves the image view as inflated.
	 */
	private void populateContentAd(NativeContentAd ad, NativeContentAdView contentAdView) {
		contentAdView.setHeadlineView(contentAdView.findViewById(R.id.contentad_headline));
		contentAdView.setImageView(contentAdView.findViewById(R.id.contentad_image));
		contentAdView.setBodyView(contentAdView.findViewById(R.id.contentad_body));
		contentAdView.setCallToActionView(contentAdView.findViewById(R.id.contentad_call_to_action));
		contentAdView.setLogoView(contentAdView.findViewById(R.id.contentad_logo));
		contentAdView.setAdvertiserView(contentAdView.findViewById(R.id.contentad_advertiser));

		((TextView) contentAdView.getHeadlineView()).setText(ad.getHeadline());
		((TextView) contentAdView.getBodyView()).setText(ad.getBody());
		((TextView) contentAdView.getCallToActionView()).setText(ad.getCallToAction());
		((TextView) contentAdView.getAdvertiserView()).setText(ad.getAdvertiser());
		List<NativeAd.Image> images = ad.getImages();

		if (images.size() > 0) {
		  ((ImageView) contentAdView.getImageView()).setImageDrawable(images.get(0).getDrawable());
		}

		// Some assets are not guaranteed to be in every NativeContentAd.
		NativeAd.Image logoImage = ad.getLogo();

		if (logoImage == null) {
		  contentAdView.getLogoView().setVisibility(View.INVISIBLE);
		} else {
		  ((ImageView) contentAdView.getLogoView()).setImageDrawable(logoImage.getDrawable());
		  contentAdView.getLogoView().setVisibility(View.VISIBLE);
		}

		contentAdView.setNativeAd(ad);
	}
	
	
	/**
	 * Builds a new loader for the chosen native format and replaces adLoader with it. One shared
	 * listener drives the fallback chain on failure. Callers here ask for either install ads only
	 * or content ads only.
	 */
	private void loadNativeAds(boolean admobInstallAds, boolean admobContentAds){
	    AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");

	    if(admobInstallAds){
	    	builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
				@Override
				public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
					NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
			                .inflate(R.layout.ad_app_install, null);
					populateInstallAd(ad, adView);
					// Clears earlier ads so the placeholder holds one ad view at a time.
					adPlaceholder.removeAllViews();
					adPlaceholder.addView(adView);
				}
			});
	    }
	    if(admobContentAds){
	    	builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
			      @Override
			      public void onContentAdLoaded(NativeContentAd ad) {
			    	// Looks up by id the same placeholder view that the field holds.
			    	FrameLayout adPlaceHolder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
			        NativeContentAdView adView = (NativeContentAdView)
			            getLayoutInflater().inflate(R.layout.ad_content, null);
			        populateContentAd(ad, adView);
			        adPlaceHolder.removeAllViews();
			        adPlaceHolder.addView(adView);
			      }
			    });
	    }

	    adLoader = builder.withAdListener(new AdListener() {
	      @Override
	      public void onAdLoaded() {
	        super.onAdLoaded();
	        // Makes the placeholder visible again after a failure had hidden it.
	        adPlaceholder.setVisibility(View.VISIBLE);
	      }

	      @Override
	      public void onAdClosed() {
	        super.onAdClosed();
	        // Reloads with the current loader after the user returns from an ad.
	        adLoader.loadAd(new AdRequest.Builder().build());
	      }

	      @Override
	      public void onAdFailedToLoad(int errorCode) {
	        adPlaceholder.setVisibility(View.GONE);
	        
	        // Offline failures retry install ads without advancing adFailCount, so the chain only
	        // moves on while a network is available.
	        if(isNetworkAvailable()==false){
	      		//no connection, retry the install ads
	      		if(prefs.getString("sini").equals("daabi") || BillingManager.isPro){
		  			adPlaceholder.setVisibility(View.GONE);
		  		}else{
		  			loadNativeAds(true, false);
		  		}
	      		return;
	      	}
	      	
	      	// fall back in turn: content ad, install ad, content ad, install ad, then a banner
	    	  if(adFailCount==0 || adFailCount==2){
	    		// Counts 0 and 2 try content ads and counts 1 and 3 try install ads, each
	    		// advancing the count, so four native failures leave it at 4.
	    		loadNativeAds(false, true);
	    		adFailCount++;
	    	  }else if(adFailCount==1 || adFailCount==3){
	    		if(prefs.getString("sini").equals("daabi") || BillingManager.isPro){
		  			adPlaceholder.setVisibility(View.GONE);
		  		}else{
		  			loadNativeAds(true, false);
		  		}
	    		adFailCount++;
	    	  }else if(adFailCount==4){
	    		  loadBannerAd();
	    	  }
	      }
	    }).build();

	    // Load the Native ads.
	    adLoader.loadAd(new AdRequest.Builder().build());
	  }
	
	/**
	 * Inflates a fresh banner on each call and adds it to the placeholder only once an ad loads,
	 * so a failing banner never replaces what is shown.
	 */
	private void loadBannerAd(){
		
		LayoutInflater inflater = getLayoutInflater();
		adView = (AdView)inflater.inflate(R.layout.ad_adview, null);
		final FrameLayout adPlaceholder = (FrameLayout)findViewById(R.id.fl_adplaceholder);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {
		  @Override
		  public void onAdClosed() {
		    super.onAdClosed();
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		  }



		  @Override
		  public void onAdFailedToLoad(int errorCode) {
		    super.onAdFailedToLoad(errorCode);
		    // Banner failures continue the count: at 4 the banner retries and the count moves to
		    // 5, and a failure at 5 resets it to 0 and starts over with install ads.
		    if(adFailCount==5){
	      		adFailCount=0;
		    	  
	      		//start over with the install ads
	      		if(prefs.getString("sini").equals("daabi") || BillingManager.isPro){
		  			adPlaceholder.setVisibility(View.GONE);
		  		}else{
		  			loadNativeAds(true, false);
		  		}
	      	}else{
	      		AdRequest adRequest = new AdRequest.Builder().build();
			    adView.loadAd(adRequest);
			    adFailCount++;
	      	}
		  }
		  
		  @Override
		  public void onAdLoaded() {
			super.onAdLoaded();
			
			adPlaceholder.removeAllViews();
			adPlaceholder.addView(adView);
			adPlaceholder.setVisibility(View.VISIBLE);
				
		  }
		});
		
		
	}
	
	/**
	 * True only when an active network exists and reports that it is connected or connecting.
	 */
	public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager 
              = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
	
}
