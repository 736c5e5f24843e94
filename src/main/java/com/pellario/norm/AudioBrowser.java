/*
 * Browses audio from the MediaStore content provider on internal or external storage, lets the
 * user go from albums, artists or titles down to a track list, and opens a chosen track in
 * RecordingsPlayer. The buttons, the tabs and the search spinner call loadMediaCursor or
 * searchAndShow. These replace the shared cursor field, install a MediaRowAdapter and record the
 * current view in currentMode. onListItemClick reads currentMode to either open a filtered track
 * list (TrackAdapter, trackDetailMode) or play the tapped track, so the cursor field must always
 * back the list on screen. Unless a stored preference or the pro flag turns ads off, it also fills
 * an ad placeholder, steps through native and banner requests on failure, and shows an
 * interstitial on resume or back.
 */
package com.pellario.norm;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TabHost;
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
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.yorubabible.R;

import java.util.List;

public class AudioBrowser extends ListActivity implements View.OnClickListener{
	

	/**
	 * Mode codes stored in currentMode; onListItemClick compares against them to pick the action
	 * for a tapped row, so each value must stay distinct.
	 */
	private static int internalAlbumMode = 0;//view mode when user presses a button
	private static int internalArtistMode = 1;
	private static int internalTrackMode = 2;
	private static int externalAlbumMode = 3;
	private static int externalArtistMode = 4;
	private static int externalTrackMode = 5;
	private static int trackDetailMode = 7;
	private static int trackTitleMode = 8;
	private static int albumTrackMode = 9;
	private static int artistTrackMode = 10;
	
	/**
	 * Static, so the value outlives one activity instance; it changes only after a query has run
	 * and its adapter is installed.
	 */
	private static int currentMode = albumTrackMode;
	
	/**
	 * Entry 0 is a prompt that matches no branch in the spinner listener, so selecting it,
	 * including the callback fired on first layout, runs no search.
	 */
	private static final String[] searchByOptions = { "Search By:", 
		"Track Title", "Album Title", "Artist Name" };
	
	Spinner searchSpinner;
	
	ListView resultList;
	
	//collection of all types of urls
	Uri internalMediaUri = MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
	Uri internalAlbumUri = MediaStore.Audio.Albums.INTERNAL_CONTENT_URI;
	Uri internalArtistUri = MediaStore.Audio.Artists.INTERNAL_CONTENT_URI;
	Uri externalMediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
	Uri externalAlbumUri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
	Uri externalArtistUri = MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI;
	
	/**
	 * Shared by every loader and by onListItemClick: a row position from the list is resolved
	 * against this cursor, so it is reassigned together with each new list adapter.
	 */
	Cursor cursor;
	
	//projections define the columns returned by content provider queries
	String[] albumProjection = new String[] {
		  MediaStore.Audio.Albums._ID,
		MediaStore.Audio.Albums.ALBUM, MediaStore.Audio.Albums.ARTIST };
		 
	String[] artistProjection = new String[] {
	    MediaStore.Audio.Artists._ID, MediaStore.Audio.Artists.ARTIST,
	    MediaStore.Audio.Artists.NUMBER_OF_TRACKS };
	String[] trackProjection = new String[] {
	    MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
	    MediaStore.Audio.Media.ARTIST };
			
	/**
	 * Columns read by TrackAdapter for display and by playTrack for the file path, name and
	 * duration.
	 */
	String[] trackDetailProjection = new String[] {
			MediaStore.Audio.Media.DATA, MediaStore.Audio.Media._ID,
			MediaStore.Audio.Media.DISPLAY_NAME,
			 MediaStore.Audio.Media.DURATION };
	
	/**
	 * The *Key fields name the column to read or filter on, and the *SortKey fields give the ORDER
	 * BY column; they are passed as arguments to the loaders.
	 */
	String albumKey = MediaStore.Audio.Albums.ALBUM;
	String artistKey = MediaStore.Audio.Artists.ARTIST;
	String titleKey = MediaStore.Audio.Media.TITLE;
	String albumFilterKey = MediaStore.Audio.Media.ALBUM;
	String artistFilterKey = MediaStore.Audio.Media.ARTIST;
	String titleFilterKey = MediaStore.Audio.Media.TITLE;
	String trackTitleKey = MediaStore.Audio.Media.TITLE;
	String artistSortKey = MediaStore.Audio.Media.ARTIST;
	String albumSortKey = MediaStore.Audio.Media.ALBUM;
	/**
	 * Single-entry arrays handed to warnIfEmpty; a zero-length array there would show "No Track
	 * Exists" and skip the query.
	 */
	String[] albumColumns = new String[] { MediaStore.Audio.Albums.ALBUM };
	String[] displayNameColumns = new String[] { MediaStore.Audio.Media.DISPLAY_NAME };
	String[] artistColumns = new String[] { MediaStore.Audio.Artists.ARTIST };
	String[] titleColumns = new String[] { MediaStore.Audio.Media.TITLE };
	Button internalAlbumButton, externalAlbumButton,
	internalArtistButton, externalArtistButton,
	internalTitleButton, externalTitleButton;
	
	EditText searchInput;
	
	FrameLayout adPlaceholder;
	AdView adView;
	AdLoader adLoader;
	private InterstitialAd interstitialAd;
	
	/**
	 * Position in the ad fallback sequence (0 to 5), advanced by the native and banner failure
	 * listeners and reset to 0 after the last banner failure.
	 */
	int adRetryStep;
	
	PreferenceStore prefs;
	
	
	public void onCreate(Bundle bun) {
		super.onCreate(bun);
		   setContentView(R.layout.tablayout);
		   // The preference store must exist before the ad checks below, which read the "sini"
		   // value from it.
		   prefs = new PreferenceStore(this, "besiPreferences", PreferencesMenu.readStartValue(this), true);
				   
		    //ALL ads
	        adRetryStep = 0;
	        adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
	        // Ads are requested only when the "sini" preference differs from "daabi" and
	        // BillingManager.isPro is false; otherwise the placeholder is removed from layout with
	        // GONE.
	        if(!prefs.getString("sini").equals("daabi") && !BillingManager.isPro){
	        	loadNativeAds(true, false);
	        }else adPlaceholder.setVisibility(View.GONE);		   

		   
		   
		   DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

		    // Landscape orientation is taken as the tablet case: the window becomes 70% of the
		    // screen width, e.g. 0.7 × 1920 px = 1344 px, while portrait fills the width.
		    boolean isTablet = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);

			if(isTablet)
		    getWindow().setLayout((int)(0.7*displayMetrics.widthPixels), LayoutParams.WRAP_CONTENT);
			else
				getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

			  // setup() must run before tabs are added, since this TabHost is found in the layout
			  // rather than hosted by a TabActivity.
			  final TabHost tabHost = (TabHost) findViewById(R.id.tabhost);
			  tabHost.setup();

			   TabHost.TabSpec spec1 = tabHost.newTabSpec("tag1");
			   spec1.setContent(R.id.externalLL);
			   spec1.setIndicator("External Storage",
			     getResources().getDrawable(android.R.drawable.stat_notify_sdcard));
			   
			   tabHost.addTab(spec1);

			   TabHost.TabSpec spec2 = tabHost.newTabSpec("tag2");
			   spec2.setContent(R.id.internalLL);
			   spec2.setIndicator("Internal Storage",
			     getResources().getDrawable(android.R.drawable.star_on));
			   tabHost.addTab(spec2);

			   tabHost.setCurrentTab(0);
			   tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			    @Override
			    public void onTabChanged(String tabId) {
			     
			     // Switching tabs always shows the full track list for that storage, sorted by
			     // title, replacing whatever album or artist view was open.
			     if (tabHost.getCurrentTabTag() == "tag2") {
			      loadMediaCursor( false, internalMediaUri, trackProjection, 
			    		  trackTitleKey, titleColumns, internalTrackMode);

			     } else if (tabHost.getCurrentTabTag() == "tag1") {
			      loadMediaCursor( true, externalMediaUri, trackProjection,
			    		  trackTitleKey, titleColumns, externalTrackMode);

			     }
			     
			    }
			    
			   });
	    
			// Create simplest String array adapter on earth
		    
	
		    // Get reference to the spinner
		    searchSpinner = (Spinner) findViewById(R.id.spinner);
	
		    // Supply spinner with simple ArrayAdapter contains values from array
		    ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.spinner_entry, searchByOptions);
		    adapter1.setDropDownViewResource(R.layout.spinner_entry);
		    searchSpinner.setAdapter(adapter1);
	

				    
		    // Listen to new selections
		    searchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	
		      @Override
		      public void onItemSelected(AdapterView<?> parent,
		          View view, int position, long id) {
		    	  
	
		    	  // getSelectedItem returns the element of searchByOptions, and string literals
		    	  // with the same text are one interned object, so this identity test matches the
		    	  // option chosen.
		    	  if(searchSpinner.getSelectedItem() == "Track Title"){
	
								searchAndShow(  externalMediaUri, trackProjection, trackTitleKey, titleKey, 
										titleColumns, trackTitleMode);
								
								// Resetting to the prompt lets the user pick the same option
								// again; a Spinner does not report a reselection of the item
								// already shown.
								searchSpinner.setSelection(0);
								
		    	  }else if(searchSpinner.getSelectedItem() == "Album Title"){

							searchAndShow(  externalAlbumUri, albumProjection, albumSortKey, albumKey, 
										albumColumns, albumTrackMode);
							
							searchSpinner.setSelection(0);
							
		    	  }else if(searchSpinner.getSelectedItem() == "Artist Name"){

							searchAndShow(  externalArtistUri, artistProjection, artistSortKey, artistKey, 
										artistColumns, artistTrackMode);
								
							searchSpinner.setSelection(0);
						
		    	  }
		     }
	
		      @Override
		      public void onNothingSelected(AdapterView<?> parent) {
		      }
	
		    });
		    
	    internalAlbumButton = (Button)findViewById(R.id.internalAlbum);
	    
	    externalAlbumButton = (Button)findViewById(R.id.externalAlbum);
	    
	    internalArtistButton = (Button)findViewById(R.id.internalArtist);
	    
	    externalArtistButton = (Button)findViewById(R.id.externalArtists);
	    
	    internalTitleButton = (Button)findViewById(R.id.internalTitle);
	    
	    externalTitleButton = (Button)findViewById(R.id.externalTitle);
	    
	    searchInput = (EditText)findViewById(R.id.editText1);
	    
	    resultList = (ListView)findViewById(android.R.id.list);
	    
	    internalAlbumButton.setOnClickListener(this);
	    
	    externalAlbumButton.setOnClickListener(this);
	    
	    internalArtistButton.setOnClickListener(this);
	    
	    externalArtistButton.setOnClickListener(this);
	    
	    internalTitleButton.setOnClickListener(this);
	    
	    externalTitleButton.setOnClickListener(this);

	    // Initial view: every track on external storage sorted by title, which sets currentMode to
	    // externalTrackMode when storage is mounted.
	    loadMediaCursor(true, externalMediaUri, trackProjection, trackTitleKey, titleColumns, externalTrackMode);
	    

		    
		    
		  //interstitial AD

			if(!prefs.getString("sini").equals("daabi") && !BillingManager.isPro){

		        // Create an intersttitial ad.
		        interstitialAd = new InterstitialAd(this);
		        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");	        
		        AdRequest adRequest = new AdRequest.Builder()
		        .build();
		        interstitialAd.loadAd(adRequest);
			}		      
	}
	
	/** Show an interstitial if one is ready. */
	private void showInterstitial() {
	    // Guards against both no ad object (ads turned off) and an ad still loading, so callers
	    // can invoke this at any time.
	    if (interstitialAd != null && interstitialAd.isLoaded()) {
	        interstitialAd.show();
	    }
	}
	
	@Override
	  protected void onResume() {
	    super.onResume();
	    // Called on every resume, so a loaded interstitial is shown the next time the activity
	    // returns to the foreground.
	    showInterstitial();
	  }

	/**
	 * Dispatches on currentMode: browse modes drill into tracks via loadAlbumTracks, search modes
	 * via loadFilteredTracks, and the track list plays the row. Both drill paths switch to
	 * trackDetailMode, so a second tap on the new list plays a track.
	 */
	protected void onListItemClick (ListView list, View view, int position, long id){
		if(currentMode == internalAlbumMode)
			loadAlbumTracks( position,  internalMediaUri,
					 albumSortKey,  albumKey, albumFilterKey);
		else if(currentMode == internalArtistMode)
			loadAlbumTracks( position,  internalMediaUri,
					 artistSortKey,  artistKey, artistFilterKey);
		else if(currentMode == internalTrackMode)
			loadAlbumTracks( position,  internalMediaUri,
					 trackTitleKey,  titleKey, titleFilterKey);
		
		else if(currentMode == externalAlbumMode)
			loadAlbumTracks( position,  externalMediaUri,
					 albumSortKey,  albumKey, albumFilterKey);
		else if(currentMode == externalArtistMode)
			loadAlbumTracks( position,  externalMediaUri,
					 artistSortKey,  artistKey, artistFilterKey);
		else if(currentMode == externalTrackMode)
			loadAlbumTracks( position,  externalMediaUri,
					 trackTitleKey,  titleKey, titleFilterKey);
		
		else if(currentMode == trackTitleMode)
			loadFilteredTracks( position,  externalMediaUri,
					 titleKey,  titleFilterKey, trackTitleKey);
		else if(currentMode == albumTrackMode)
			loadFilteredTracks( position,  externalMediaUri,
					 albumKey,  albumFilterKey, albumSortKey);
		else if(currentMode == artistTrackMode)
			loadFilteredTracks( position,  externalMediaUri,
					 artistKey,  artistKey, artistSortKey);
		
		else if(currentMode == trackDetailMode)
			playTrack(position);
	}

/**
 * Runs an unfiltered query and shows it as album, artist or track rows; currentMode and the
 * adapter change only when the query runs, so a failed check leaves the previous list and mode in
 * place.
 */
@SuppressWarnings("deprecation")
private Cursor loadMediaCursor( boolean external, Uri uri, String[] projection, 
		String sortKey, String[] entryID,  int newMode){
	
	
	String state = Environment.getExternalStorageState();
	
	// The literal "mounted" is the value of Environment.MEDIA_MOUNTED; only external queries
	// depend on it, so internal storage is browsable without a card.
	if(external && !state.equals("mounted")){
		Toast.makeText(getBaseContext(), "Memory Card Unmounted or Unavailable", Toast.LENGTH_SHORT).show();
		
		
	}else{
		// warnIfEmpty returns true for an empty array, so the query runs only when entryID has
		// entries.
		if(!warnIfEmpty(entryID)){
			// managedQuery ties the cursor's lifecycle to the activity, so the old cursor in the
			// field is not closed here when it is replaced.
			cursor = managedQuery( uri, projection,
					null, null,
				    sortKey);
			   this.setListAdapter(new MediaRowAdapter(this, cursor, projection));
			    currentMode = newMode;
		}
	}
	// Returns the field, which is the previous cursor (or null on a first call) when no query was
	// run.
	return cursor;
	   
}

/**
 * Reads column key from the row tapped in the current cursor and re-queries mediaUri for tracks
 * whose cursorKey column equals that value, e.g. album "Blue" gives "album=?" with args ["Blue"].
 */
private void loadAlbumTracks( int position, Uri mediaUri, String sortKey, 
		String cursorKey, String key){
	
	   // The guard shows the warning toast and skips the query when displayNameColumns is empty;
	   // moveToPosition fails when the position is beyond the cursor, leaving the list untouched.
	   if(!warnIfEmpty(displayNameColumns))if(cursor.moveToPosition(position)){
		   String[] args = new String[1];
		   
			 args[0] = cursor.getString(cursor.getColumnIndex(key));
			 
			 // The selection uses a ? placeholder with args, so quotes or other special characters
			 // in a name are passed as data, not SQL.
			 cursor = this.managedQuery( mediaUri, trackDetailProjection,
						 cursorKey+"=?", args,
		            sortKey);
			 
			     this.setListAdapter(new TrackAdapter(this, cursor));
			     
			     // From here a tap on a row plays it, and the cursor now holds
			     // trackDetailProjection columns that playTrack reads.
			     currentMode = trackDetailMode;

		   }
}

/**
 * Same drill-down as loadAlbumTracks for rows shown by searchAndShow, always querying with the uri
 * passed in, which every caller sets to external storage.
 */
private void loadFilteredTracks(int position, Uri mediaUri, String cursorKey,
		String key, String sortKey){
	
	if(cursor.moveToPosition(position)){
 
 		 String[] args = new String[1];
		 // The value is taken from the search result cursor, whose columns come from the
		 // projection used by searchAndShow for that mode.
		 args[0] = cursor.getString(cursor.getColumnIndex(key));
		 
		 cursor = this.managedQuery( mediaUri, trackDetailProjection,
					 cursorKey+"=?", args,
	            sortKey);
		 
		     this.setListAdapter(new TrackAdapter(this, cursor));
		   currentMode = trackDetailMode;

	   }
}

/**
 * Opens the tapped track in RecordingsPlayer using the DATA path and DISPLAY_NAME from the
 * trackDetailProjection cursor; any exception, such as a null path, is printed and nothing opens.
 */
private void playTrack(int position){
	
	try{
		String key = MediaStore.Audio.Media.DATA;
		
		   if(cursor.moveToPosition(position)){
			   int columnIndex = cursor.getColumnIndex(key);
		   String trackLocation = cursor.getString(columnIndex);
		   String fileName = cursor.getString(cursor.getColumnIndex
				   (MediaStore.Audio.Media.DISPLAY_NAME));
		   String duration = cursor.getString(cursor.getColumnIndex
				   (MediaStore.Audio.Media.DURATION));

		   // An empty path skips the launch; a null path throws here and ends in the catch below.
		   if(!trackLocation.equals("")){
		   
		    Intent player = new Intent(this, RecordingsPlayer.class);
		    player.putExtra("filePath", trackLocation);
		    player.putExtra("file", fileName);
		    player.putExtra("fromTracks", "");
		    startActivity(player);
		    // The browser closes after starting the player, so back from the player does not
		    // return to this list.
		    finish();
		   }
		   }
		   
	}catch(Exception e){
		e.printStackTrace();
	}

}

/**
 * Returns true and shows "No Track Exists" when the array has no entries; callers run their query
 * only on false.
 */
private boolean warnIfEmpty(String[] entryID){

	if(entryID.length == 0){
		Toast.makeText(getBaseContext(), "No Track Exists", Toast.LENGTH_SHORT).show();
		 return true;
	}else
	return false;
}

/**
 * Searches with a LIKE filter on column key and shows matches as rows of the chosen projection;
 * every caller searches external storage, so it requires a mounted card.
 */
private void searchAndShow(Uri mediaUri, String[] projection, 
		String cursorKey, String key, String[] entryID, int newMode){

	String state = Environment.getExternalStorageState();
	
	String searchKey = searchInput.getText().toString();
	
	String[] args = new String[1];
	 // Wraps the input in wildcards to match anywhere in the column, e.g. "love" becomes "%love%"
	 // in "title like?".
	 args[0] = "%".concat(searchKey.concat("%"));
	   
	// Storage is checked first; an empty search box then skips the query without any message.
	if(!state.equals("mounted")){
		Toast.makeText(getBaseContext(), "Memory Card Unmounted or Unavailable", Toast.LENGTH_SHORT).show();
		
	}else if(!warnIfEmpty(entryID) && !searchKey.equals("")){
		
		// Null sort order leaves results in the provider's default order.
		cursor = this.managedQuery( mediaUri, projection,
				 key+" like?", args,
				    null);

		int count = cursor.getCount();
		  
			
			 // With no match the toast appears but the old adapter stays, while the field now
			 // holds the empty cursor, so taps on the visible list resolve against it.
			 if(count == 0){
			Toast.makeText(getBaseContext(), "No results for "+searchKey, Toast.LENGTH_SHORT).show();
			
			 }else{
				 
				 try{
					 Toast.makeText(getBaseContext(), "Showing results for "+searchKey, Toast.LENGTH_SHORT).show(); 
					 
					 
					   // The projection array itself is passed so MediaRowAdapter can tell by
					   // identity which columns to bind.
					   this.setListAdapter(new MediaRowAdapter(this, cursor, projection));
					 
				    currentMode = newMode;
				 }catch(Exception e){
					 
					Toast.makeText(getBaseContext(), "Couldn't find track", Toast.LENGTH_SHORT).show(); 
				 }
				
	       }
	}
}

/**
 * Each button loads a full list of albums, artists or tracks from one storage; the boolean marks
 * the external ones, which need a mounted card.
 */
@Override
public void onClick(View view){
	if(view == internalAlbumButton)
		loadMediaCursor(  false, internalAlbumUri, albumProjection, albumSortKey, albumColumns, internalAlbumMode);
	
	else if(view == externalAlbumButton)
		loadMediaCursor(  true, externalAlbumUri, albumProjection, albumSortKey, albumColumns, externalAlbumMode);
	
	else if(view == internalArtistButton)
		loadMediaCursor( false, internalArtistUri, artistProjection, artistSortKey, artistColumns, internalArtistMode);
	
	else if(view == externalArtistButton)
		loadMediaCursor( true, externalArtistUri, artistProjection, artistSortKey, artistColumns, externalArtistMode);
	
	else if(view == internalTitleButton)
		loadMediaCursor(  false, internalMediaUri, trackProjection, trackTitleKey, titleColumns, internalTrackMode);
	
	else if(view == externalTitleButton)
		loadMediaCursor( true, externalMediaUri, trackProjection, trackTitleKey, titleColumns, externalTrackMode);
}


/**
 * Shows album, track or artist rows depending on the projection used for the query.
 * 
 */
class MediaRowAdapter extends CursorAdapter {
  /**
   * Compared by reference against the projection fields, so callers must pass trackProjection,
   * albumProjection or artistProjection itself; any other array leaves both text lines unset.
   */
  String[] columns;

  private final LayoutInflater inflater;

  public MediaRowAdapter(Context context, Cursor cursor, String[] columns) {
    super(context, cursor);
    inflater = LayoutInflater.from(context);
 
    this.columns = columns;
  }

  //binder data from cursor to view
  public void bindView(View view, Context context, Cursor cursor) {
	 TextView lineOne = (TextView) view.findViewById(R.id.text1);
    TextView lineTwo = (TextView) view.findViewById(R.id.text2);

    
    // Each branch reads only columns present in its own projection, so the projection used for the
    // query decides which branch is safe.
    if(columns == trackProjection){
    lineOne.setText(cursor.getString(cursor.getColumnIndex
    		(MediaStore.Audio.Media.TITLE)));
    
    lineTwo.setText(cursor.getString(cursor.getColumnIndex
    		(MediaStore.Audio.Media.ARTIST)));
    }else if(columns == albumProjection){
    	
    lineOne.setText(cursor.getString(cursor.getColumnIndex
        		(MediaStore.Audio.Albums.ALBUM)));
        
    lineTwo.setText(cursor.getString(cursor.getColumnIndex
        		(MediaStore.Audio.Albums.ARTIST)));
        
    }else if(columns == artistProjection){
    	
    lineOne.setText(cursor.getString(cursor.getColumnIndex
        		(MediaStore.Audio.Artists.ARTIST)));
            
     // Artist rows show the track count instead of a second name, e.g. "No of Tracks: 12".
     lineTwo.setText("No of Tracks: "+
    		 cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Artists.NUMBER_OF_TRACKS)));
            
    }
    
  }

  /**
   * Rows are inflated without attaching to parent; CursorAdapter then calls bindView for each row.
   */
  public View newView(Context context, Cursor cursor, ViewGroup parent) {
    return inflater.inflate(R.layout.listrow, parent, false);
  }

}

/**
 * Shows tracks from a trackDetailProjection cursor: display name on the first line and formatted
 * duration on the second.
 */
class TrackAdapter  extends CursorAdapter {

  private final LayoutInflater inflater;

  public TrackAdapter(Context context, Cursor cursor) {
    super(context, cursor);
    inflater = LayoutInflater.from(context);

  }

  //binder data from cursor to view
  public void bindView(View view, Context context, Cursor cursor) {
	 
	   TextView lineOne = (TextView) view.findViewById(R.id.text1);
	    TextView lineTwo = (TextView) view.findViewById(R.id.text2);

	     lineOne.setText(cursor.getString(cursor.getColumnIndex
	     		(MediaStore.Audio.Media.DISPLAY_NAME)));
	     
	   
		 // DURATION is in milliseconds; it is split into hours, minutes and seconds by integer
		 // division.
		 long time = cursor.getLong(cursor.getColumnIndex
	     		(MediaStore.Audio.Media.DURATION));
		 
	     // Example: 3725000 ms gives 1 hour, remainder 125000, 2 minutes, remainder 5000, 5
	     // seconds, shown as "1hr :2 min :05 sec"; 65000 ms omits the hour part and shows "1 min
	     // :05 sec".
	     int hours = (int) (time / 3600000);
	     long remainder = time % 3600000;
	     int minutes = (int) remainder / 60000;
	     remainder = remainder % 60000;
	     int seconds = (int) (remainder / 1000);
	     // Seconds below 10 get a leading zero; minutes are never padded.
	     String duration = ((hours>0) ? (String.valueOf(hours)+"hr :"):"")+
	    		 String.valueOf(minutes)+" min"+" :"+
	    		 ((seconds<10) ? "0"+String.valueOf(seconds):String.valueOf(seconds))+" sec";

	     lineTwo.setText(duration);
	    
  }

  public View newView(Context context, Cursor cursor, ViewGroup parent) {
    return inflater.inflate(R.layout.trackrow, parent, false);
  }

}

/**
 * Back shows a loaded interstitial and finishes the activity before the default handling runs.
 */
public boolean onKeyDown(int keyCode, KeyEvent event) { if(keyCode == KeyEvent.KEYCODE_BACK)
	 { 
		showInterstitial();
		finish(); 
		} return super.onKeyDown(keyCode, event); }



/**
 * Registers each asset view with the NativeAppInstallAdView so the SDK can track it, fills the
 * text, then binds the ad object last. Price, store and rating are hidden when absent; INVISIBLE
 * keeps their space in the layout.
 */
private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
    adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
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
    // An icon failure, such as a missing icon, is ignored so the rest of the ad still shows.
    try{
     ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
    }catch(Exception e){
    	
    }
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

    // The rating is a Double, converted for the RatingBar; the view is shown only after it holds a
    // value.
    if (nativeAppInstallAd.getStarRating() == null) {
        adView.getStarRatingView().setVisibility(View.INVISIBLE);
    } else {
        ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(View.VISIBLE);
    }

    // Assign native ad object to the native view.
    adView.setNativeAd(nativeAppInstallAd);
}

/**
* Populates a {@link NativeContentAdView} object with data from a given
* {@link NativeContentAd}.
*
* @param nativeContentAd the object containing the ad's assets
* @param adView          the view to be populated
*/
private void populateContentAd(NativeContentAd nativeContentAd,
                              NativeContentAdView adView) {
    // Some assets are guaranteed to be in every NativeContentAd.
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

    // Only the first image is shown; with an empty list the image view keeps its layout content.
    List<NativeAd.Image> images = nativeContentAd.getImages();

    if (images.size() > 0) {
        ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
    }

    // Some aren't guaranteed, however, and should be checked.
    NativeAd.Image logoImage = nativeContentAd.getLogo();

    // The logo is optional and hidden with INVISIBLE when absent, keeping the layout stable.
    if (logoImage == null) {
        adView.getLogoView().setVisibility(View.INVISIBLE);
    } else {
        ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
        adView.getLogoView().setVisibility(View.VISIBLE);
    }

    // Assign native ad object to the native view.
    adView.setNativeAd(nativeContentAd);
}

/**
 * Builds a new AdLoader for app-install ads, content ads or both, and stores it in adLoader. The
 * failure listener then decides the next request from adRetryStep.
 */
private	void loadNativeAds(boolean setAppInstall, boolean setContentad) {

        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/1111111111");
        if (setAppInstall) {
            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                    // Inflated with no parent, then placed as the only child of the placeholder,
                    // replacing any earlier ad.
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                            .inflate(R.layout.ad_app_install, null);
                    populateAppInstallAd(ad, adView);
                    adPlaceholder.removeAllViews();
                    adPlaceholder.addView(adView);
                }
            });
        }
        if (setContentad) {
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd ad) {
                    // The same placeholder as adPlaceholder, looked up again by id.
                    FrameLayout frameLayout =
                            (FrameLayout) findViewById(R.id.fl_adplaceholder);
                    NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                            .inflate(R.layout.ad_content, null);
                    populateContentAd(ad, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            });
        }
        // Listeners are shared by both ad types; the placeholder is made visible on any successful
        // load.
        adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adPlaceholder.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // A closed ad triggers a fresh request on the current loader.
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                adPlaceholder.setVisibility(View.GONE);

                // Without a network the step is not advanced and another app-install request is
                // made at once, so the fallback sequence only proceeds while a network is present.
                if(!isNetworkAvailable()){

                    if(!prefs.getString("sini").equals("daabi") && !BillingManager.isPro){
                        loadNativeAds(true, false);
                    }else adPlaceholder.setVisibility(View.GONE);
                    return;
                }

                // With a network, failures alternate: step 0 and 2 try a content ad, step 1 and 3
                // an app-install ad (only if ads are still on), and step 4 switches to a banner.
                if(adRetryStep == 0 || adRetryStep == 2) {

                    loadNativeAds(false, true);
                    adRetryStep++;

                }else if(adRetryStep == 1 || adRetryStep == 3) {

                    if(!prefs.getString("sini").equals("daabi") && !BillingManager.isPro){
                        loadNativeAds(true, false);
                    }else adPlaceholder.setVisibility(View.GONE);
                    adRetryStep++;

                }else  if(adRetryStep == 4){

                    // adRetryStep stays 4 here; the banner failure listener advances it.
                    loadBannerAd();
                }
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

	/**
	 * Inflates a banner and requests an ad; it is placed in the placeholder only after onAdLoaded,
	 * so a failed banner never appears.
	 */
	private void loadBannerAd() {
		
        // Setup the banner object with the appropriate settings
        adView = (AdView) getLayoutInflater()
                .inflate(R.layout.ad_adview, null);
        
        AdRequest adRequest = new AdRequest.Builder()
        .build();

        // This is the entry point for requesting ads
        adView.loadAd(adRequest);

        // The listener is set after loadAd, relying on the callback arriving later on the main
        // thread.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adView.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // The banner is tried twice: a failure at step 4 retries and moves to 5, and a
                // failure at step 5 resets to 0 and restarts the native sequence.
                if(adRetryStep == 5) {
                    adRetryStep = 0;
                    if(!prefs.getString("sini").equals("daabi") && !BillingManager.isPro){
                        loadNativeAds(true, false);
                    }else adPlaceholder.setVisibility(View.GONE);
                    return;
                }
                // Increment after the retry request; at step 5 the next failure takes the branch
                // above.
                adView.loadAd(new AdRequest.Builder().build());
                adRetryStep++;
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Replaces any native ad in the placeholder with the banner and shows it.
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                frameLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * True when an active network exists and is connected or connecting; null means no active
     * network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return ((activeNetworkInfo != null) && activeNetworkInfo.isConnectedOrConnecting());
    }



}
