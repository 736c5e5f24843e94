/*
 * Shows a chooser with three sort orders for notes, stores the choice under the default shared
 * preference "prefSortNotes" and returns it to the caller as a RESULT_OK extra on the launching
 * intent. onCreate lays out the screen and loads the saved order. Ads are requested only when the
 * stored "sini" value is not "daabi" and BillingManager.isPro is false. Failed native requests
 * step adRetryCount through content and app install formats and then fall back to a banner in
 * loadAdView, whose failures restart the chain. Every ad callback shares the adPlaceholder frame
 * and empties it before showing a new ad.
 */
package com.pellario.norm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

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
import com.pellario.yorubabible.R;

import java.util.List;

public class SortNotes extends Activity implements OnClickListener{
    TextView timeView, bookView, cancelView, contentView;
    /**
     * The intent that launched this screen, sent back as the result so the caller's own extras
     * come back along with the sort mode.
     */
    Intent intent;
    /**
     * Chosen order: 0 content, 1 time, 2 book. It starts from the saved value so that pressing
     * back writes that value back unchanged.
     */
    int sortMode;
    
    Resources resources;
    /**
     * Holds the current ad view and is set to GONE when there is nothing to show.
     */
    FrameLayout adPlaceholder;
    /**
     * Replaced on every loadAds call. onAdClosed reloads through this field, so it reaches the
     * newest loader.
     */
    AdLoader adLoader;
    /**
     * Shared retry step: 0 to 3 for the native formats, 4 and 5 for the banner, and back to 0 once
     * the banner has failed twice.
     */
    int adRetryCount;
    /**
     * Read by onCreate and by every ad fallback to decide whether app install ads may be
     * requested.
     */
    PreferenceStore appPrefs;
    /**
     * Banner created by loadAdView; each call overwrites this field.
     */
    AdView adView;
    
    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle bundle){
    	// Window features must be requested before setContentView; requesting one afterward is
    	// rejected.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        resources = getResources();
        setContentView(R.layout.sort_notes);
        
        // Only the divider is hidden offline. Ad loading still starts, and its failure listener
        // then takes the offline path.
        if(!isNetworkAvailable()){
        	View v = findViewById(R.id.ad_divider);
        	v.setVisibility(View.GONE);
        }
        // A zero count makes the first native failure switch to the content format.
        adRetryCount = 0;
        adPlaceholder = (FrameLayout)findViewById(R.id.fl_adplaceholder);
        
        int numberOfFiles = PreferencesMenu.readStartValue(this);
        appPrefs = new PreferenceStore(this, "besiPreferences", numberOfFiles, true);
        // Starts with an app install request only. Content ads are tried only after a failure.
        if(!appPrefs.getString("sini").equals("daabi") && !BillingManager.isPro){
        	loadAds(true, false);
        }
        else {
        	adPlaceholder.setVisibility(View.GONE);
        }
        
        // On API levels 5 through 7 the twi option gets a fixed English label.
        if(Build.VERSION.SDK_INT>=5 && Build.VERSION.SDK_INT<=7){
            TextView twi_option = (TextView)findViewById(R.id.twi);
            twi_option.setText("Yoruba Only");
        } 
        
        contentView = (TextView)findViewById(R.id.content);
        timeView = (TextView)findViewById(R.id.time);
        bookView = (TextView)findViewById(R.id.book);
        contentView.setOnClickListener(this);
        timeView.setOnClickListener(this);
        bookView.setOnClickListener(this);
        cancelView = (TextView)findViewById(R.id.cancel_sort);
        // Closing without setResult returns RESULT_CANCELED, and the saved order is not changed.
        cancelView.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {finish();}
		});
        
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // With no saved value the order defaults to 0, content.
        sortMode = settings.getInt("prefSortNotes", 0);
        intent = getIntent();
        // Keeps the screen on unless prefKeepScreenOn was saved as false.
        boolean keepOn = settings.getBoolean("prefKeepScreenOn", true);
        if(keepOn){this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);}
    }

    /**
     * Maps the tapped view to an order, saves it, adds it to the result intent and finishes. Only
     * the three option views use this listener, since cancel has its own. The last case needs no
     * break because nothing follows it.
     */
    public void onClick(View v) {
        int viewId = v.getId();
        switch(viewId){
            case R.id.content: sortMode = 0;
            break;
            case R.id.time: sortMode = 1;
            break;
            case R.id.book: sortMode = 2;
        }
        
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        // commit is synchronous, so the order is stored before finish and the caller can read it
        // either from preferences or from the extra.
        editor.putInt("prefSortNotes", sortMode); editor.commit();
        intent.putExtra("prefSortNotes", sortMode);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Back stores and returns the current order with RESULT_OK, so leaving this way keeps the
     * order as loaded rather than cancelling. For example, a saved 2 stays 2. Other keys go
     * straight to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Context ctx = getApplicationContext();
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
            editor.putInt("prefSortNotes", sortMode);
            intent.putExtra("prefSortNotes", sortMode);
            editor.commit();
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * Fills an app install ad through AdHolder. Null price, store or rating hides that view with
     * INVISIBLE so the layout keeps its shape.
     */
    private void populateAppInstallAd(NativeAppInstallAd ad, NativeAppInstallAdView ads_view) {
    	AdHolder nad_holder = new AdHolder(ads_view);
        nad_holder.headline.setText(ad.getHeadline());
        nad_holder.body.setText(ad.getBody());
        nad_holder.call_to_action.setText(ad.getCallToAction());
        // Any exception while reading the icon or its drawable is ignored, leaving the icon blank
        // while the rest of the ad is shown.
        try{nad_holder.app_icon.setImageDrawable(ad.getIcon().getDrawable());} catch(Exception se){}
        if(ad.getPrice()==null){
            ads_view.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ads_view.getPriceView().setVisibility(View.VISIBLE);
            nad_holder.price.setText(ad.getPrice());
        }
        
        if(ad.getStore()==null){
            ads_view.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ads_view.getStoreView().setVisibility(View.VISIBLE);
            nad_holder.store.setText(ad.getStore());
        }
        
        if(ad.getStarRating()==null){
            ads_view.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            // RatingBar needs a float, so the Double rating is converted.
            nad_holder.app_rating.setRating(ad.getStarRating().floatValue());
            ads_view.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Bound only after all assets are set and their views registered.
        ads_view.setNativeAd(ad);
    }
    
    /**
     * Resolves asset views by id in an inflated ad layout and registers them with the ad view.
     * Each constructor sets only the fields of its own format and leaves the rest null.
     */
    private class AdHolder{
    	//-------app install ad holder----
    	private TextView headline;
    	private TextView body;
    	private Button call_to_action;
    	private TextView price;
    	private TextView store;
    	private ImageView app_icon;
    	private RatingBar app_rating;
    	
    	//-------content ad holder--------
        private ImageView image;
        private TextView brand_name;
        private TextView body_content;
        private TextView content_call_to_action;
        private ImageView cad_logo_ETC;
        
    	/**
    	 * App install layout: headline, body, button, price, store, icon and stars.
    	 */
    	AdHolder(NativeAppInstallAdView layout){
    		headline= (TextView) layout.findViewById(R.id.appinstall_headline);
    		body = (TextView) layout.findViewById(R.id.appinstall_body);
    		call_to_action = (Button) layout.findViewById(R.id.appinstall_call_to_action);
    		price = (TextView) layout.findViewById(R.id.appinstall_price);
    		store = (TextView) layout.findViewById(R.id.appinstall_store);
    		app_icon = (ImageView) layout.findViewById(R.id.appinstall_app_icon);
    		app_rating = (RatingBar) layout.findViewById(R.id.appinstall_stars);
    		
    		layout.setHeadlineView(headline);
    		layout.setBodyView(body);
    		layout.setCallToActionView(call_to_action);
    		layout.setIconView(app_icon);
    		layout.setPriceView(price);
    		layout.setStarRatingView(app_rating);
    		layout.setStoreView(store);
    	}
    	
    	/**
    	 * Content layout: reuses the headline field, with its own body, call-to-action, image,
    	 * logo and advertiser views.
    	 */
    	AdHolder(NativeContentAdView layout){
    		headline = (TextView) layout.findViewById(R.id.contentad_headline);
        	image = (ImageView) layout.findViewById(R.id.contentad_image);
        	body_content = (TextView) layout.findViewById(R.id.contentad_body);
        	content_call_to_action = (TextView) layout.findViewById(R.id.contentad_call_to_action);
        	cad_logo_ETC = (ImageView) layout.findViewById(R.id.contentad_logo);
        	brand_name = (TextView) layout.findViewById(R.id.contentad_advertiser);
        	
        	layout.setHeadlineView(headline);
        	layout.setImageView(image);
        	layout.setBodyView(body_content);
        	layout.setCallToActionView(content_call_to_action);
        	layout.setLogoView(cad_logo_ETC);
        	layout.setAdvertiserView(brand_name);
    	}
    }
    
    /**
     * Fills a content ad. Only the first image is shown, and the logo view is hidden when the ad
     * has no logo.
     */
    private void populateContentAd(NativeContentAd ad, NativeContentAdView adView) {
    	AdHolder nadview = new AdHolder(adView);
        nadview.headline.setText(ad.getHeadline());
        nadview.body_content.setText(ad.getBody());
        nadview.content_call_to_action.setText(ad.getCallToAction());
        nadview.brand_name.setText(ad.getAdvertiser());

        List<NativeAd.Image> images = ad.getImages();
        // An empty image list leaves the image view as the layout defines it.
        if (images.size() > 0) {
            nadview.image.setImageDrawable(images.get(0).getDrawable());
        }
        NativeAd.Image logoImage = ad.getLogo();
        if (logoImage == null){
            adView.getLogoView().setVisibility(View.INVISIBLE);
        }
        else {
            nadview.cad_logo_ETC.setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(ad);
    }
    
    /**
     * Builds a loader restricted to the flagged formats, adds the fallback listener, stores the
     * loader in adLoader and sends one request right away. (true, false) asks only for app install
     * ads; (false, true) asks only for content ads.
     */
    private void loadAds(boolean appInstallAd, boolean contentAd){
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        if(appInstallAd) {
            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd)  {
                    // Inflated without a parent and swapped into the placeholder after clearing
                    // it, so one ad shows at a time.
                    NativeAppInstallAdView ads_view = (NativeAppInstallAdView)getLayoutInflater().inflate(R.layout.ad_app_install, null);
                    populateAppInstallAd(appInstallAd, ads_view);
                    adPlaceholder.removeAllViews();
                    adPlaceholder.addView(ads_view);
                }
            });
        }
        
        if(contentAd){
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd contentAd) {
                    // Same frame as adPlaceholder, looked up again by id.
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                    NativeContentAdView adView = (NativeContentAdView) getLayoutInflater().inflate(R.layout.ad_content, null);
                    populateContentAd(contentAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            });
        }
        
        // Handles results of this loader: shows the frame on load, requests again on close and
        // advances the fallback chain on failure.
        AdListener rebuildAd = new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Makes the frame visible again after an earlier failure set it GONE.
                adPlaceholder.setVisibility(View.VISIBLE);
            }
            
            public void onAdClosed(){
                super.onAdClosed();
                // Reloads through the field, which holds the newest loader.
                adLoader.loadAd(new AdRequest.Builder().build());
            }
            
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The frame is hidden so an empty ad area takes no space during retries.
                adPlaceholder.setVisibility(View.GONE);
                // With a connection, the steps are: 0 content, 1 app install, 2 content, 3 app
                // install, each adding one to the count. Step 4 switches to the banner and leaves
                // the count at 4.
                if(isNetworkAvailable()) {
                    // alternate content and app install ads, then fall back to a banner
                    if(adRetryCount==0 || adRetryCount==2) {
                        loadAds(false, true);
                        adRetryCount++;
                    }
                    else if(adRetryCount==1 || adRetryCount==3){
                        // Checks the onCreate condition again before an app install retry. If it
                        // fails, the frame stays hidden and the count still advances.
                        if(!appPrefs.getString("sini").equals("daabi") && !BillingManager.isPro){
                            loadAds(true, false);
                        }
                        else {adPlaceholder.setVisibility(View.GONE);}
                        adRetryCount++;
                    }
                    else if(adRetryCount==4){
                        // The count stays at 4; the banner listener raises it to 5 on its first
                        // failure.
                        loadAdView();
                    }
                }
                else {
                    // Offline, each failure retries an app install ad, or hides the frame, without
                    // changing the count.
                    if(!appPrefs.getString("sini").equals("daabi") && !BillingManager.isPro){
                        loadAds(true, false);
                    }
                    else {adPlaceholder.setVisibility(View.GONE);}
                }
            }
        };
        
        adLoader = builder.withAdListener(rebuildAd).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    
    /**
     * Creates a new banner, starts its request and installs a listener that places the banner in
     * the frame once it loads.
     */
    private void loadAdView(){
    	adView = (AdView)getLayoutInflater().inflate(R.layout.ad_adview, null);
    	AdRequest adview_adRequest = new AdRequest.Builder().build();
    	adView.loadAd(adview_adRequest);
    	adView.setAdListener(new AdListener(){
    		@Override
    		public void onAdClosed(){
    			super.onAdClosed();
    			// Closing the banner loads a fresh one in the same view.
    			adView.loadAd(new AdRequest.Builder().build());
    		}
    		@Override
    		public void onAdFailedToLoad (int errorCode ){
    			super.onAdFailedToLoad(errorCode);
    			// Entering at 4, the first failure reloads the banner and sets 5. The second
    			// failure resets to 0 and restarts the native chain, so each cycle allows two
    			// banner attempts.
    			if(adRetryCount==5){
    				adRetryCount = 0;
    				if(!appPrefs.getString("sini").equals("daabi") && !BillingManager.isPro){
    					loadAds(true, false);
    				}
    				else{adPlaceholder.setVisibility(View.GONE);}
    			}
    			else{
    				adView.loadAd(new AdRequest.Builder().build());
        			adRetryCount++;
    			}
    		}
    		@Override
    		public void onAdLoaded(){
    			super.onAdLoaded();
    			// Removes any native ad before adding the banner and showing the frame.
    			FrameLayout layout = (FrameLayout)findViewById(R.id.fl_adplaceholder);
    			layout.removeAllViews();
    			layout.addView(adView);
    			layout.setVisibility(View.VISIBLE);
    		}
    	});
    }
    
	/**
	 * True only when an active network exists and is connected or connecting. A null active
	 * network counts as offline. It is used in onCreate and on every native ad failure.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}
}
