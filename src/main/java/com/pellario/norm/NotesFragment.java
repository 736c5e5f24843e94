/*
 * Shows the user's saved notes in a list, with a search panel, a sort choice and a native ad area
 * above the list. loadNotes reads the notes from UserDataStore on a background AsyncTask and fills
 * two lists: notes, which the adapter shows, and allNotes, the full unfiltered set. searchNotes
 * filters a copy of allNotes, puts the matches into notes and sets searchActive, so closing the
 * search panel reloads the full list. When there is nothing to show, notes holds one placeholder
 * row labelled with the no_note string, and the click, long-click, search and sort handlers check
 * for that row. sortParam is read from preferences, changed by the SortNotes result and saved
 * again in onPause.
 */
package com.pellario.norm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ListFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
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
import com.pellario.norm.utils.AnimatedItemAdapter;
import com.pellario.norm.utils.IndexListener;
import com.pellario.norm.utils.NoteItem;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.norm.utils.Refreshable;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The host activity must implement both IndexListener and Refreshable, because onAttach casts the
 * context to each.
 */
public class NotesFragment extends ListFragment implements View.OnClickListener{
	ImageButton backButton,vodButton,cancelButton,sortButton;Activity activity;ListView listView;LinearLayout searchPanel;
	/**
	 * notes is the list noteAdapter displays. It is cleared and refilled in place so the adapter
	 * keeps the same list reference.
	 */
	RelativeLayout navigationBar;AutoCompleteTextView searchInput;Context context;Resources resources;ArrayList<NoteItem> notes=new ArrayList<>();
	/**
	 * searchActive is true after a search has replaced the shown list, so closing the search panel
	 * knows to reload from the database.
	 */
	IndexListener listener;Refreshable callback;AnimatedItemAdapter noteAdapter;boolean searchActive;AsyncTask<String, Integer, ArrayList<String>> searchTask;
	/**
	 * sortParam holds "none", "byContent" or "byBook". allNotes keeps the full set from the last
	 * non-empty load, and every search copies it.
	 */
	String sortParam;final ArrayList<NoteItem> allNotes=new ArrayList<>();ArrayList<String> suggestions;ArrayAdapter<String> suggestionAdapter;
	/**
	 * adFailCount tracks the native ad fallback sequence in loadAds and the banner retries in
	 * loadAdView.
	 */
	AsyncTask<String, Integer, Cursor> loadTask;PreferenceStore prefStore;FrameLayout adPlaceholder;AdLoader adLoader;int adFailCount;AdView adView;
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The casts throw ClassCastException if the host lacks either interface. context and
		// activity are used by every later step, so onAttach must run before onCreateView.
		this.context=context;activity=(Activity) context;listener= (IndexListener) activity;callback= (Refreshable) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resources=getResources();
		searchActive=false;
		View view=inflater.inflate(R.layout.notes_list_main, container,false);
		SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(context);
		// The ad fallback counter starts again from zero each time the view is built.
		adFailCount=0;
		adPlaceholder=(FrameLayout) view.findViewById(R.id.fl_adplaceholder);
		// A separate preference store named besiPreferences, opened with the start value that
		// PreferencesMenu reads.
		prefStore=new PreferenceStore(activity,"besiPreferences",PreferencesMenu.readStartValue(activity),true);
		// The ad space is collapsed when that store's entry under one key equals a fixed value, or
		// when the mainMenuUnlock preference is true. Otherwise ad loading begins with an app
		// install ad.
		if(prefStore.getString("sini").equals("daabi")||prefs.getBoolean("mainMenuUnlock", false)){
			adPlaceholder.setVisibility(View.GONE);
		}else{loadAds(true,false);}
		
		FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);
		// This is the sort order saved by onPause. It defaults to none, which lists notes newest
		// first.
		sortParam=prefs.getString("prefSortParam","none");
		// The query runs on a background thread. Its result is applied in onPostExecute on the
		// main thread, which uses the noteAdapter created in onViewCreated.
		loadNotes();
		
		navigationBar=(RelativeLayout) view.findViewById(R.id.myNavigationBar);
		searchPanel=(LinearLayout) view.findViewById(R.id.search_panel);
		vodButton=(ImageButton) view.findViewById(R.id.vod);vodButton.setOnClickListener(this);
		backButton=(ImageButton) view.findViewById(R.id.back);backButton.setOnClickListener(this);
		cancelButton=(ImageButton) view.findViewById(R.id.cancel_button);
		// The shared navigation layout's back arrow and title are hidden on this screen; the back
		// ImageButton above is a different view.
		view.findViewById(R.id.nav_back).setVisibility(View.GONE);
		view.findViewById(R.id.title).setVisibility(View.GONE);
		sortButton=(ImageButton)view.findViewById(R.id.sort);sortButton.setOnClickListener(this);
		
		cancelButton.setOnClickListener(this);
		searchInput=(AutoCompleteTextView)view.findViewById(R.id.autocomplete_search);
		// Suggestions drop down after a single typed character.
		searchInput.setThreshold(1);
		suggestions=new ArrayList<>();
		// The adapter wraps this same suggestions list object, so changes made by addSuggestion
		// appear after notifyDataSetChanged.
		loadSuggestions();
		suggestionAdapter=new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, suggestions);
		searchInput.setAdapter(suggestionAdapter);
		searchInput.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter acts, so one press runs one search. Blank or
                // whitespace-only input is neither searched nor saved as a suggestion.
                if ((keyCode == KeyEvent.KEYCODE_ENTER)&&(event.getAction()==KeyEvent.ACTION_DOWN)) {
                    try{
                    	if(!searchInput.getText().toString().trim().equals("")){
                            	addSuggestion(searchInput.getText().toString());
                            	searchNotes();
                    	}
                    	// The clear button is shown only while the field holds non-blank text.
                    	if(searchInput.getText().toString().trim().equals("")){
                        	cancelButton.setVisibility(View.INVISIBLE);
                        }else{cancelButton.setVisibility(View.VISIBLE);}
                    	if(keyCode == KeyEvent.KEYCODE_ENTER) hideKeyboard();
                    }catch(Exception e){}
                    // Returns false even after handling Enter, so the key event still passes on to
                    // the view's own handling.
                    return false;
                }
                return false;
            }
        });
		searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The soft keyboard's search action does the same as Enter, hides the keyboard,
                // and consumes the action by returning true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try{
                	if(!searchInput.getText().toString().trim().equals("")){
                		addSuggestion(searchInput.getText().toString());
                    	searchNotes();
                	}
                        InputMethodManager inputManager = (InputMethodManager)
                        		context.getSystemService(Context.INPUT_METHOD_SERVICE);

                    View focusedView = activity.getCurrentFocus();
                    if (focusedView != null) {
                        inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                    }
                   }catch(Exception e){}
                    return true;
                }
                return false;
            }
        });
		// Picking a suggestion searches whatever text the field now holds, without adding it to
		// the suggestions again.
		searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                	searchNotes();
                   try{
                    InputMethodManager inputManager = (InputMethodManager)
                    		context.getSystemService(Context.INPUT_METHOD_SERVICE);

                    View focusedView = activity.getCurrentFocus();
                    if (focusedView != null) {
                        inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                    }
                   }catch(Exception e){}
            }
        });
		searchInput.addTextChangedListener(new TextWatcher() {
	        @Override
	        public void afterTextChanged(Editable s) {}
	        @Override
	        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	        @Override
	        public void onTextChanged(CharSequence s, int start, int before, int count) {
	        	// Keeps the clear button in step with every text change, including text cleared by
	        	// the cancel button.
	        	if(searchInput.getText().toString().trim().equals("")){
                	cancelButton.setVisibility(View.INVISIBLE);
                }else{cancelButton.setVisibility(View.VISIBLE);}
	        }
	    });
		fab.setOnClickListener(this);
		disablePermanentMenuKey();
		return view;
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The adapter shows the notes list itself. Every reload or search changes that list and
		// then calls notifyDataSetChanged.
		noteAdapter=new AnimatedItemAdapter(context,notes);
		listView=getListView();
		listView.setAdapter(noteAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder row is not a real note, so tapping it does nothing.
                if(notes.get(0).getLabel().equals(resources.getString(R.string.no_note))) return;
                try {
                    UserDataStore myData = new UserDataStore(context);
                    myData.open();
                    // Looks the note up again using its label, which holds cursor column 1 from
                    // the load, and uses the first matching row.
                    Cursor cursor = myData.queryNotesByContent(notes.get(position).getLabel());
                    // With no match, the cursor and store are closed and the user stays on this
                    // screen.
                    if (cursor.getCount() == 0) {cursor.close();myData.close();return;}
                    cursor.moveToFirst();

                    Intent myIntent = new Intent(context, NoteDetailActivity.class);
                    // Column 1 becomes the note extra and column 3 the book extra, matching the
                    // column positions used when the list was built.
                    myIntent.putExtra("note", cursor.getString(1));
                    myIntent.putExtra("book", cursor.getString(3));
                    myIntent.putExtra("fromTab","");
                    // The note is marked read before it opens. Cursor and store are closed before
                    // the switch, and the host is finished so it leaves the back stack.
                    myData.markNoteRead(cursor.getString(1));
                    cursor.close();
                    myData.close();
                    startActivity(myIntent);
                    activity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                    activity.finish();

                }catch (Exception e) {e.printStackTrace();}
            }
        });
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                try{
                // A long press on the placeholder row is consumed with no action.
                if(notes.get(0).getLabel().equals(resources.getString(R.string.no_note)))
                    return true;
                // Relaunches NotesActivity with the pressed note's label and the current sort,
                // then finishes the host and asks it to refresh.
                Intent myIntent = new Intent(context, NotesActivity.class);
                myIntent.putExtra("noteLongPressed",notes.get(position).getLabel() );
                myIntent.putExtra("sortParam", sortParam);
                myIntent.putExtra("fromTab","");

                startActivity(myIntent);
                activity.finish();
                callback.refresh();

                return true;
                }catch (Exception e){e.printStackTrace();}
                // This is reached only if something above throws. The long press then stays
                // unconsumed.
                return false;
            }
        });
	}
	// Makes the overflow menu show even on devices with a hardware menu key
	private  void disablePermanentMenuKey(){
		try {
			// Uses reflection on a private static field of ViewConfiguration. Any failure, such as
			// the field not existing, is ignored and the menu key behaviour stays as it was.
			ViewConfiguration config = ViewConfiguration.get(context);
			Field menuKeyField = ViewConfiguration.class
					.getDeclaredField("sHasPermanentMenuKey");
			if (menuKeyField != null) {
				menuKeyField.setAccessible(true);
				menuKeyField.setBoolean(config, false);
			}
		} catch (Exception e) {}
	}
	public boolean isNetworkAvailable() {
		// A network that is still connecting counts as available. In this class the result picks
		// the ad retry path in onAdFailedToLoad.
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}
	// Keeps up to 15 recent search terms, newest first, stored as sug1..sug15
	private void addSuggestion(String value){
		// At 15 entries the oldest one, index 14, is removed before the duplicate check runs.
		if(suggestions.size()==15) suggestions.remove(14);
		boolean found=false;
		// The match is exact and case-sensitive. A term that is already present keeps its position
		// instead of moving to the front.
		for(int i=0;i<suggestions.size();i++){if(value.equals(suggestions.get(i)))found=true;}
		if(!found){suggestions.add(0, value);}
		if(suggestions.size()==0) return;
		SharedPreferences.Editor editor=PreferenceManager.getDefaultSharedPreferences(context).edit();

		// Writes entries 0 to n-1 to keys sug1 to sugN for the current size n, which is 1 to 15.
		// For example, with 3 entries, sug1, sug2 and sug3 are written and higher keys are not
		// touched.
		if(suggestions.size()==1){
			editor.putString("sug1", suggestions.get(0));
		}else if(suggestions.size()==2){
			editor.putString("sug1", suggestions.get(0)); 
			editor.putString("sug2", suggestions.get(1)); 
		}else if(suggestions.size()==3){
			editor.putString("sug1", suggestions.get(0)); 
			editor.putString("sug2", suggestions.get(1)); 
			editor.putString("sug3", suggestions.get(2)); 
		}else if(suggestions.size()==4){
			editor.putString("sug1", suggestions.get(0)); 
			editor.putString("sug2", suggestions.get(1)); 
			editor.putString("sug3", suggestions.get(2)); 
			editor.putString("sug4", suggestions.get(3)); 
		}else if(suggestions.size()==5){
			editor.putString("sug1", suggestions.get(0)); 
			editor.putString("sug2", suggestions.get(1)); 
			editor.putString("sug3", suggestions.get(2)); 
			editor.putString("sug4", suggestions.get(3)); 
			editor.putString("sug5", suggestions.get(4));
		}else if(suggestions.size()==6){
			editor.putString("sug1", suggestions.get(0)); 
			editor.putString("sug2", suggestions.get(1)); 
			editor.putString("sug3", suggestions.get(2)); 
			editor.putString("sug4", suggestions.get(3)); 
			editor.putString("sug5", suggestions.get(4));
			editor.putString("sug6", suggestions.get(5));
		}else if(suggestions.size()==7){
			editor.putString("sug1", suggestions.get(0)); 
			editor.putString("sug2", suggestions.get(1)); 
			editor.putString("sug3", suggestions.get(2)); 
			editor.putString("sug4", suggestions.get(3)); 
			editor.putString("sug5", suggestions.get(4));
			editor.putString("sug6", suggestions.get(5));
			editor.putString("sug7", suggestions.get(6));
		}else if(suggestions.size()==8){
			editor.putString("sug1", suggestions.get(0)); 
			editor.putString("sug2", suggestions.get(1)); 
			editor.putString("sug3", suggestions.get(2)); 
			editor.putString("sug4", suggestions.get(3)); 
			editor.putString("sug5", suggestions.get(4));
			editor.putString("sug6", suggestions.get(5));
			editor.putString("sug7", suggestions.get(6));
			editor.putString("sug8", suggestions.get(7));
		}else if(suggestions.size()==9){
			editor.putString("sug1", suggestions.get(0)); 
			editor.putString("sug2", suggestions.get(1)); 
			editor.putString("sug3", suggestions.get(2)); 
			editor.putString("sug4", suggestions.get(3)); 
			editor.putString("sug5", suggestions.get(4));
			editor.putString("sug6", suggestions.get(5));
			editor.putString("sug7", suggestions.get(6));
			editor.putString("sug8", suggestions.get(7));
			editor.putString("sug9", suggestions.get(8));
		}else if(suggestions.size()==10){
			editor.putString("sug1", suggestions.get(0)); 
			editor.putString("sug2", suggestions.get(1)); 
			editor.putString("sug3", suggestions.get(2)); 
			editor.putString("sug4", suggestions.get(3)); 
			editor.putString("sug5", suggestions.get(4));
			editor.putString("sug6", suggestions.get(5));
			editor.putString("sug7", suggestions.get(6));
			editor.putString("sug8", suggestions.get(7));
			editor.putString("sug9", suggestions.get(8));
			editor.putString("sug10", suggestions.get(9));
		}else if(suggestions.size()==11){
			editor.putString("sug1", suggestions.get(0)); 
			editor.putString("sug2", suggestions.get(1)); 
			editor.putString("sug3", suggestions.get(2)); 
			editor.putString("sug4", suggestions.get(3)); 
			editor.putString("sug5", suggestions.get(4));
			editor.putString("sug6", suggestions.get(5));
			editor.putString("sug7", suggestions.get(6));
			editor.putString("sug8", suggestions.get(7));
			editor.putString("sug9", suggestions.get(8));
			editor.putString("sug10", suggestions.get(9));
			editor.putString("sug11", suggestions.get(10));
		}else if(suggestions.size()==12){
			editor.putString("sug1", suggestions.get(0)); 
			editor.putString("sug2", suggestions.get(1)); 
			editor.putString("sug3", suggestions.get(2)); 
			editor.putString("sug4", suggestions.get(3)); 
			editor.putString("sug5", suggestions.get(4));
			editor.putString("sug6", suggestions.get(5));
			editor.putString("sug7", suggestions.get(6));
			editor.putString("sug8", suggestions.get(7));
			editor.putString("sug9", suggestions.get(8));
			editor.putString("sug10", suggestions.get(9));
			editor.putString("sug11", suggestions.get(10));
			editor.putString("sug12", suggestions.get(11));
		}else if(suggestions.size()==13){
			editor.putString("sug1", suggestions.get(0)); 
			editor.putString("sug2", suggestions.get(1)); 
			editor.putString("sug3", suggestions.get(2)); 
			editor.putString("sug4", suggestions.get(3)); 
			editor.putString("sug5", suggestions.get(4));
			editor.putString("sug6", suggestions.get(5));
			editor.putString("sug7", suggestions.get(6));
			editor.putString("sug8", suggestions.get(7));
			editor.putString("sug9", suggestions.get(8));
			editor.putString("sug10", suggestions.get(9));
			editor.putString("sug11", suggestions.get(10));
			editor.putString("sug12", suggestions.get(11));
			editor.putString("sug13", suggestions.get(12));
		}else if(suggestions.size()==14){
			editor.putString("sug1", suggestions.get(0)); 
			editor.putString("sug2", suggestions.get(1)); 
			editor.putString("sug3", suggestions.get(2)); 
			editor.putString("sug4", suggestions.get(3)); 
			editor.putString("sug5", suggestions.get(4));
			editor.putString("sug6", suggestions.get(5));
			editor.putString("sug7", suggestions.get(6));
			editor.putString("sug8", suggestions.get(7));
			editor.putString("sug9", suggestions.get(8));
			editor.putString("sug10", suggestions.get(9));
			editor.putString("sug11", suggestions.get(10));
			editor.putString("sug12", suggestions.get(11));
			editor.putString("sug13", suggestions.get(12));
			editor.putString("sug14", suggestions.get(13));
		}else if(suggestions.size()==15){
			editor.putString("sug1", suggestions.get(0)); 
			editor.putString("sug2", suggestions.get(1)); 
			editor.putString("sug3", suggestions.get(2)); 
			editor.putString("sug4", suggestions.get(3)); 
			editor.putString("sug5", suggestions.get(4));
			editor.putString("sug6", suggestions.get(5));
			editor.putString("sug7", suggestions.get(6));
			editor.putString("sug8", suggestions.get(7));
			editor.putString("sug9", suggestions.get(8));
			editor.putString("sug10", suggestions.get(9));
			editor.putString("sug11", suggestions.get(10));
			editor.putString("sug12", suggestions.get(11));
			editor.putString("sug13", suggestions.get(12));
			editor.putString("sug14", suggestions.get(13));
			editor.putString("sug15", suggestions.get(14));
		}
		// commit writes synchronously, so the saved order is on disk before the dropdown is told
		// to refresh.
		editor.commit();
	    suggestionAdapter.notifyDataSetChanged();
	}
	/**
	 * Appends sug1 to sug15 in key order onto the initially empty list, so the newest term stays
	 * first. Missing or empty keys are skipped, so they never become blank suggestions.
	 */
	private void loadSuggestions(){
	SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(context);
	if(!prefs.getString("sug1", "").equals("")){
		suggestions.add(prefs.getString("sug1", ""));
	}
	if(!prefs.getString("sug2", "").equals("")){
	suggestions.add(prefs.getString("sug2", ""));}
	if(!prefs.getString("sug3", "").equals("")){
	suggestions.add(prefs.getString("sug3", ""));}
	if(!prefs.getString("sug4", "").equals("")){
	suggestions.add(prefs.getString("sug4", ""));}
	if(!prefs.getString("sug5", "").equals("")){
	suggestions.add(prefs.getString("sug5", ""));}
	if(!prefs.getString("sug6", "").equals("")){
	suggestions.add(prefs.getString("sug6", ""));}
	if(!prefs.getString("sug7", "").equals("")){
	suggestions.add(prefs.getString("sug7", ""));}
	if(!prefs.getString("sug8", "").equals("")){
	suggestions.add(prefs.getString("sug8", ""));}
	if(!prefs.getString("sug9", "").equals("")){
	suggestions.add(prefs.getString("sug9", ""));}
	if(!prefs.getString("sug10", "").equals("")){
	suggestions.add(prefs.getString("sug10", ""));}
	if(!prefs.getString("sug11", "").equals("")){
	suggestions.add(prefs.getString("sug11", ""));}
	if(!prefs.getString("sug12", "").equals("")){
	suggestions.add(prefs.getString("sug12", ""));}
	if(!prefs.getString("sug13", "").equals("")){
	suggestions.add(prefs.getString("sug13", ""));}
	if(!prefs.getString("sug14", "").equals("")){
	suggestions.add(prefs.getString("sug14", ""));}
	if(!prefs.getString("sug15", "").equals("")){
	suggestions.add(prefs.getString("sug15", ""));}
	}
	private void loadNotes(){
		// Only a task in the RUNNING state is cancelled. A cancelled task gets onCancelled instead
		// of onPostExecute, so its stale cursor is never applied to the list.
		if(loadTask!=null&&loadTask.getStatus()== AsyncTask.Status.RUNNING) loadTask.cancel(true);
    	loadTask=new AsyncTask<String, Integer, Cursor>(){
    		// Each load task opens its own store. handleCursor closes it on the main thread after
    		// reading the cursor.
    		UserDataStore store=new UserDataStore(context);

			@Override
			protected Cursor doInBackground(String... strings) {
				return loadCursor(strings);
			}

			@Override
			protected void onPostExecute(Cursor cursor) {
				handleCursor(cursor);
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			// Picks the query from sortParam on the background thread. byContent orders by the
			// content column, byBook by the book column, and none uses the store's default order.
			protected Cursor loadCursor(String...strings){
				store.open();
				Cursor cursor=null;
				if(sortParam.equals("none"))
					cursor=store.queryNotes();
				else if (sortParam.equals("byContent")) 
				    cursor=store.queryNotesOrdered("content");
				else if (sortParam.equals("byBook")) 
					cursor=store.queryNotesOrdered("book");
				return cursor;
			}

			protected void handleCursor(Cursor cursor){
				super.onPostExecute(cursor);
				// An empty result replaces the shown list with the single no_note placeholder.
				// allNotes is left as it was in this case.
				if(cursor==null|| cursor.getCount()==0){
					notes.clear();
					notes.add(new NoteItem(resources.getString(R.string.no_note),""));
					noteAdapter.notifyDataSetChanged();
					cursor.close();
					store.close();
					return;
				}
				notes.clear();
				allNotes.clear();
				// The cursor starts before the first row, so moveToNext visits every row.
				while(cursor.moveToNext()){
					// Unsorted notes are shown newest first
					if(sortParam.equals("none")){
					// Each row becomes a NoteItem whose label is column 1 and whose content is
					// column 3 with "(English)" removed, a space, column 4, then column 2 in
					// parentheses. For example, "Book (English)", "3" and "7" give "Book  3 (7)".
					// The notes and allNotes lists get separate but equal items.
					notes.add(0,new NoteItem(cursor.getString(1),replaceEnglishSuffix(cursor.getString(3),"")+" "+cursor.getString(4)+" ("+cursor.getString(2)+")"));
					allNotes.add(0,new NoteItem(cursor.getString(1),replaceEnglishSuffix(cursor.getString(3),"")+" "+cursor.getString(4)+" ("+cursor.getString(2)+")"));
				    }else{
					notes.add(new NoteItem(cursor.getString(1),replaceEnglishSuffix(cursor.getString(3),"")+" "+cursor.getString(4)+" ("+cursor.getString(2)+")"));
					allNotes.add(new NoteItem(cursor.getString(1),replaceEnglishSuffix(cursor.getString(3),"")+" "+cursor.getString(4)+" ("+cursor.getString(2)+")"));
				    }
				}
			    // A single notify after the loop redraws the whole list.
			    noteAdapter.notifyDataSetChanged();
				cursor.close();
				store.close();
			}
		};
		// On API 11 and later the task runs on the thread pool, so it does not wait behind other
		// AsyncTasks on the default serial executor.
		if (Build.VERSION.SDK_INT >= 11) loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]); else loadTask.execute("");
	}
	private void searchNotes(){
		// An indeterminate progress dialog stays up until showResults dismisses it. Cancelling the
		// dialog does not stop the search.
		final ProgressDialog dialog=ProgressDialog.show(context, resources.getString(R.string.searching_note), resources.getString(R.string.just_a_moment), true);
		dialog.setCancelable(true);
		searchTask=new AsyncTask<String, Integer, ArrayList<String>>(){
			// The query is captured when the task is created on the main thread, so typing
			// afterwards does not change this search.
			String query=searchInput.getText().toString();
			// Each search works on its own copy of the notes and its own details list.
			final ArrayList<NoteItem> allNotes=new ArrayList<>(NotesFragment.this.allNotes);
			// noteBooks receives each match's content in the same order as the returned labels, so
			// index i in both lists refers to the same note.
			final ArrayList<String> noteBooks=new ArrayList<>();
			@Override
			protected ArrayList<String> doInBackground(String... strings) {
				return searchInList(strings);
			}
			@Override
			protected void onPostExecute(ArrayList<String> notesFound) {
	            showResults(notesFound);
			}

			protected ArrayList<String> searchInList(String...strings){
				ArrayList<String> foundNotes = new ArrayList<>();
				try{
				for(int i=0;i<allNotes.size();i++){
					// A note matches when the query is a substring of its label or its content,
					// compared case-insensitively using the default locale. For example, the query
					// "Love" matches a label containing "love" or content containing "LOVE".
					if(allNotes.get(i).getLabel().toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))||
							allNotes.get(i).getContent().toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))){
						foundNotes.add(allNotes.get(i).getLabel());noteBooks.add(allNotes.get(i).getContent());
					}
				}
				}catch(Exception e){}
				// If anything in the loop throws, the matches found up to that point are still
				// returned.
				return foundNotes;
			}
			
			protected void showResults(ArrayList<String> notesFound){
				super.onPostExecute(notesFound);
				// With no match, the placeholder row is shown. Either way searchActive is set, so
				// closing the search panel reloads the full list.
				searchActive=true;
				if(notesFound.size()==0){
					notes.clear();
					notes.add(new NoteItem(resources.getString(R.string.no_note),""));
				    noteAdapter.notifyDataSetChanged();
					dialog.dismiss();
				}else{
					notes.clear();
					// Each result row reuses the match's label and content, so it looks the same
					// as its row in the full list.
					for(int i=0;i<notesFound.size();i++){notes.add(new NoteItem(notesFound.get(i),noteBooks.get(i)));}
			        noteAdapter.notifyDataSetChanged();
					dialog.dismiss();
				}
			}
		};
		if (Build.VERSION.SDK_INT >= 11) searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]); else searchTask.execute("");
	}
	@Override
	public void onPause() {
		super.onPause();
		// Saves sortParam each time the fragment pauses. onCreateView reads it back under the key
		// prefSortParam.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
		.putString("prefSortParam", sortParam).commit();
	}
	/**
	 * Returns false before onCreateView has set searchPanel.
	 */
	public boolean isSearchPanelVisible(){return (searchPanel!=null&&searchPanel.getVisibility()==View.VISIBLE);}
	/**
	 * Does nothing before the view exists. It reloads the full list only when a search has
	 * replaced it.
	 */
	public void closeSearchPanel(){
		if(searchPanel==null) return;
		searchPanel.setVisibility(View.GONE);
		navigationBar.setVisibility(View.VISIBLE);
		if(searchActive){loadNotes();searchActive=false;
			searchPanel.setVisibility(View.GONE);}
	}
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.vod){
			try{
				// The search panel opens only when there are real notes. An empty list or the
				// placeholder row keeps it closed.
				if(notes.size()==0) return;
				if(notes.get(0).getLabel().equals(resources.getString(R.string.no_note))) return;
				searchPanel.setVisibility(View.VISIBLE);
				navigationBar.setVisibility(View.GONE);
			}catch(Exception e){e.printStackTrace();}
		}
		else if(v.getId()==R.id.sort){
			// Sorting is refused while the placeholder row is shown. The choice comes back in
			// onActivityResult with request code 1.
			if(notes.size()>0&&notes.get(0).getLabel().equals(resources.getString(R.string.no_note))) return;
		startActivityForResult(new Intent(context,SortNotes.class), 1);
		activity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
		}else if(v.getId()==R.id.cancel_button){
			// Clearing the field hides the clear button through the text watcher, but the current
			// search results stay on screen.
			searchInput.setText("");
		}else if(v.getId()==R.id.back){
			// Back acts only while the search panel is open, and does the same as
			// closeSearchPanel.
			if(searchPanel.getVisibility()==View.VISIBLE){
				searchPanel.setVisibility(View.GONE);
				navigationBar.setVisibility(View.VISIBLE);
				if(searchActive){loadNotes();searchActive=false;
					searchPanel.setVisibility(View.GONE);}
			}
		}else if(v.getId()==R.id.fab){
			// Asks the host to refresh before opening the note editor and finishing the host.
			callback.refresh();
			Intent i=new Intent(context,GenNoteActivity.class);
			i.putExtra("fromTab","");
			startActivity(i);
			activity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
			activity.finish();
		}
	}
    private void hideKeyboard() {
        try{
        InputMethodManager inputManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);

        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
            inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
        }catch(Exception e){}
    }
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Menu item 2 is consumed with no action. Item 1 opens the sort screen, the same as
			// the sort button.
			case 2:
				return true;
			case 1:
				startActivityForResult(new Intent(activity, SortNotes.class), 1);
				activity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode,Intent data) {
		// Only request code 1 is handled. The extra maps 0 to byContent, 1 to none and 2 to
		// byBook, and each is followed by a reload. Any other value keeps the current order.
		if(resultCode==getActivity().RESULT_OK&& requestCode==1){
			if(data.hasExtra("prefSortNotes")){
			int which=data.getIntExtra("prefSortNotes", 0);
			switch (which){
				case 0:
					sortParam="byContent";
					loadNotes();
					break;
				case 1:sortParam="none";
					loadNotes();
					break;
				case 2:sortParam="byBook";
					loadNotes();
					break;
				default:
					break;
			}
			
		  }
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * For example, "Book (English)" with an empty replacement becomes "Book ", keeping the space
	 * that stood before the removed text.
	 */
	private String replaceEnglishSuffix(String text,String replacement){
		return (text.contains("(English)")?text.replace("(English)", replacement):text);
	}

	private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd,NativeAppInstallAdView adView) {
		// Every asset view is registered with the ad view before the text is filled in, and
		// setNativeAd comes last, so the ads SDK knows which views belong to the ad.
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
		// A missing icon or drawable leaves the icon view unchanged instead of stopping the rest
		// of the bind.
		try{
		((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
		}catch(Exception e){}
		// Optional assets are hidden with INVISIBLE rather than GONE, so they keep their space in
		// the layout.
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

		adView.setNativeAd(nativeAppInstallAd);
	}
	private void populateContentAd(NativeContentAd nativeContentAd,NativeContentAdView adView) {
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

		// Only the first image is shown. With no images, the image view keeps whatever its layout
		// gives it.
		List<NativeAd.Image> images = nativeContentAd.getImages();

		if (images.size() > 0) {
			((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
		}

		NativeAd.Image logo = nativeContentAd.getLogo();

		if (logo == null) {
			adView.getLogoView().setVisibility(View.INVISIBLE);
		} else {
			((ImageView) adView.getLogoView()).setImageDrawable(logo.getDrawable());
			adView.getLogoView().setVisibility(View.VISIBLE);
		}

		adView.setNativeAd(nativeContentAd);
	}
	/**
	 * The flags choose which native formats the loader accepts. Each call builds a new AdLoader
	 * that replaces adLoader.
	 */
	private void loadAds(boolean APPINSTALL, boolean CONTENT){
		AdLoader.Builder builder = new AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		if(APPINSTALL){
			builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
				@Override
				public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
					try{
						// The inflated app install view replaces any earlier ad in the
						// placeholder.
						NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(R.layout.ad_app_install, null);
						populateAppInstallAd(nativeAppInstallAd, adView);
						adPlaceholder.removeAllViews();
						adPlaceholder.addView(adView);

					}catch(Exception e){e.printStackTrace();}
				}
			});
		}
		if(CONTENT){
			builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
				@Override
				public void onContentAdLoaded(NativeContentAd nativeContentAd) {
					try{
						// The content ad finds the placeholder through the activity's view tree
						// rather than the adPlaceholder field.
						FrameLayout frameLayout =(FrameLayout) getActivity().findViewById(R.id.fl_adplaceholder);
						NativeContentAdView adView = (NativeContentAdView) activity.getLayoutInflater().inflate(R.layout.ad_content, null);
						populateContentAd(nativeContentAd, adView);
						frameLayout.removeAllViews();
						frameLayout.addView(adView);

					}catch(Exception e){e.printStackTrace();}
				}
			});
		}
		adLoader = builder.withAdListener(new AdListener() {
			// Failures hide the placeholder, so any successful native load makes it visible again.
			@Override public void onAdLoaded() {super.onAdLoaded();adPlaceholder.setVisibility(View.VISIBLE);}
			@Override public void onAdClosed() {
			super.onAdClosed();
			// When a shown ad is closed, the same loader requests another one.
			adLoader.loadAd(new AdRequest.Builder().build());
			}
			// Alternates between content and app install ads, then falls back to a banner
			@Override
			public void onAdFailedToLoad(int i) {
				adPlaceholder.setVisibility(View.GONE);
				// With no network, the app install ad is tried again and adFailCount does not
				// advance.
				if(!isNetworkAvailable()){
					loadAds(true,false);return;
			    }
				// While online, a failure at count 0 or 2 switches to content ads, at 1 or 3 to
				// app install ads, and at 4 hands off to the banner. For example, after the first
				// app install request, five failures in a row lead to content, app install,
				// content, app install, then banner.
				if(adFailCount==0||adFailCount==2){
					loadAds(false,true);
					adFailCount++;
				}else if(adFailCount==1||adFailCount==3){
					loadAds(true,false);
					adFailCount++;
				}else
					if(adFailCount==4){
						// adFailCount stays at 4 here, and loadAdView continues counting from
						// there.
						loadAdView();
				}
			}
		}).build();
		adLoader.loadAd(new AdRequest.Builder().build());
	}
	private void loadAdView(){
		// The banner is inflated here but is added to the placeholder only when it loads.
		adView=(AdView) activity.getLayoutInflater().inflate(R.layout.ad_adview,null);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// The listener is set right after loadAd. The load result arrives later on the main
		// thread, after this method has returned.
		adView.setAdListener(new AdListener(){
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				adView.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdFailedToLoad(int i) {super.onAdFailedToLoad(i);

				// Banner failures retry while counting up from 4. For example, a failure at 4
				// retries and sets the count to 5, and the next failure resets it to 0 and goes
				// back to native app install ads.
				if(adFailCount==5){
					adFailCount=0;
					loadAds(true,false);
				}else{
					adView.loadAd(new AdRequest.Builder().build());
					adFailCount++;
				}
			}
			@Override
			public void onAdLoaded() {super.onAdLoaded();
				try{
					// Replaces whatever the placeholder holds with the banner and makes it
					// visible.
					FrameLayout frameLayout =(FrameLayout) getActivity().findViewById(R.id.fl_adplaceholder);
					frameLayout.removeAllViews();
					frameLayout.addView(adView);	
					frameLayout.setVisibility(View.VISIBLE);			
					
				}catch(Exception e){e.printStackTrace();}
			}
		});
	}
}
