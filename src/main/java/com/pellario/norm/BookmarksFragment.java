/*
 * Shows the user's saved bookmarks in a list fragment and lets the user search them through a text
 * field with remembered suggestions, re-sort them via a separate sort screen, and open or
 * long-press an entry to move to another activity. An ad slot is filled unless the app is
 * unlocked. Bookmarks are read from UserDataStore on a background AsyncTask into two lists:
 * bookmarks, which backs the visible adapter, and allBookmarks, the full set that a search
 * filters. The sort order lives in sortParam; it is read from preferences in onCreateView, changed
 * in onActivityResult and saved in onPause. The host activity must implement IndexListener and
 * Refreshable, and ad loading runs a retry chain that alternates native formats and then falls
 * back to a banner.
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
import android.support.v4.app.ListFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.pellario.norm.utils.ChapterItem;
import com.pellario.norm.utils.IndexListener;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.norm.utils.Refreshable;
import com.pellario.norm.utils.VerseListAdapter;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements View.OnClickListener itself, so the search, back, cancel and sort buttons all share
 * one onClick that branches on the clicked view's id.
 */
public class BookmarksFragment extends ListFragment implements View.OnClickListener{

    /**
     * Set from getListView() in onViewCreated, so it is null until the fragment's view exists.
     */
    ListView bookmarkList;
    /**
     * Rows currently on screen: every bookmark, the hits of a search, or a single no_bookmark
     * message row. The code clears and refills this same list and then calls notifyDataSetChanged
     * on bookmarkAdapter, which was built from it; onViewCreated creates a new list together with
     * a new adapter.
     */
    ArrayList<ChapterItem> bookmarks = new ArrayList<ChapterItem>();
    VerseListAdapter bookmarkAdapter;

    static final String[] bookNames = new String[]{"Genesis", "Eksodos", "Lewitikos", "Numeri", "Deuteronomium",
            "Yosua", "Atemmufo", "Rut", "Samuel I", "Samuel II", "Ahemfo I", "Ahemfo II",
            "Beresosem I", "Beresosem II", "Esra", "Nehemia", "Ester", "Hiob", "Nnwom", "Mmebusem", "Osenkafo", "Nnwom_Mu_Dwom"
            , "Yesaia", "Yeremia", "Kwadwom", "Hesekiel", "Daniel", "Hosea", "Yoel", "Amos", "Obadia", "Yona",
            "Mika", "Nahum", "Habakuk", "Sefania", "Hagai", "Sakaria", "Malaki", "Mateo", "Marko", "Luka", "Yohane",
            "Asomafo", "Romafo", "Korintofo I", "Korintofo II", "Galatifo", "Efesofo", "Filipifo", "Kolosefo", "Tesalonikafo I", "Tesalonikafo II",
            "Timoteo I", "Timoteo II", "Tito", "Filemon", "Hebrifo", "Yakobo", "Petro I", "Petro II", "Yohane I", "Yohane II", "Yohane III", "Yuda",
            "Yohane_Adiyisem"};

    /**
     * Holds the latest search task; a new one is created for every search.
     */
    private AsyncTask<String, Integer, ArrayList<String>> searchTask;
    /**
     * Holds the latest load task, which loadBookmarks cancels if it is still running before
     * starting another.
     */
    private AsyncTask<String, Integer, Cursor> loadTask;

    /**
     * Expected to be "none", "byContent" or "byBook"; queryCursor maps any other value to a null
     * cursor.
     */
    String sortParam;

    ImageButton vodButton, backButton, cancelButton, sortButton;
    RelativeLayout navigationBar;
    AutoCompleteTextView searchField;
    LinearLayout searchPanel;
    ArrayList<String> suggestions;
    ArrayAdapter<String> suggestionAdapter;
    //Bookmarks for searching
    final ArrayList<ChapterItem> allBookmarks = new ArrayList<ChapterItem>();
    /**
     * Content strings of the latest search hits, index-aligned with the rows that
     * showSearchResults builds.
     */
    ArrayList<String> bookmarkSubtitles = new ArrayList<String>();
    /**
     * True while bookmarks holds search results rather than the full list; closeSearch and the
     * back button reload the full list only when it is set.
     */
    boolean searchActive;

    Resources resources;
    Context context;
    Activity activity;
    IndexListener activityCallbacks;
    /**
     * The host activity, cast in onAttach; refresh() is called on it right after a bookmark is
     * opened.
     */
    Refreshable navigationHost;

    FrameLayout adPlaceholder;
    /**
     * Counts failed ad requests across loadAds and loadBannerAd: values 0 to 4 choose the next
     * native format or the banner, and at 5 the banner handler resets it to 0 and restarts the
     * native chain.
     */
    int adLoadAttempts;
    AdView adView;
    /**
     * Rebuilt by every loadAds call, so onAdClosed reloads through whichever loader was built most
     * recently.
     */
    AdLoader adLoader;
    PreferenceStore preferenceStore;

    /**
     * Runs before onCreateView, so context, activity and both callback fields are set by the time
     * views are built. The host must be an Activity implementing IndexListener and Refreshable, or
     * these casts throw ClassCastException and the fragment cannot attach.
     */
    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = ctx;
        activity = (Activity) context;
        activityCallbacks = (IndexListener) activity;
        navigationHost = (Refreshable) ctx;

    }

    /**
     * Inflates the layout, decides whether ads load, restores the sort order and wires every
     * listener on the search field; the bookmark list itself is filled later in onViewCreated,
     * once getListView() is available.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getResources();
        searchActive = false;

        View rootView = inflater.inflate(R.layout.bookmarks_list_frag, container, false);
        // Resetting the counter here restarts the ad retry chain whenever the view is recreated.
        adLoadAttempts = 0;
        adPlaceholder = (FrameLayout)rootView.findViewById(R.id.fl_adplaceholder);
        // The store is built with a start value from PreferencesMenu; its "sini" entry is one of
        // the two conditions checked just below that hide the ad slot.
        preferenceStore = new PreferenceStore(activity, "besiPreferences", PreferencesMenu.readStartValue(activity), true);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        //Load the ads only when neither unlock flag is set
        if(preferenceStore.getString("sini").equals("daabi") || prefs.getBoolean("mainMenuUnlock", false))
            adPlaceholder.setVisibility(View.GONE);
        else {
            // The chain starts with an app-install ad only; later formats are requested from
            // onAdFailedToLoad inside loadAds.
            loadAds(true,false);
        }

        //Preserve the selected sort param (a key of its own: the Notes tab keeps its order under "prefSortParam")
        sortParam = prefs.getString("prefSortParamBookmarks", "none");

        navigationBar = (RelativeLayout)rootView.findViewById(R.id.myNavigationBar);
        searchPanel = (LinearLayout)rootView.findViewById(R.id.search_panel);

        vodButton = (ImageButton)rootView.findViewById(R.id.vod);
        vodButton.setOnClickListener(this);
        backButton = (ImageButton)rootView.findViewById(R.id.back);
        backButton.setOnClickListener(this);
        cancelButton = (ImageButton)rootView.findViewById(R.id.cancel_button);
        sortButton = (ImageButton)rootView.findViewById(R.id.sort);

        sortButton.setOnClickListener(this);

        cancelButton.setOnClickListener(this);

        // Gives the back-navigation view a borderless selectable background from the current
        // theme. If resolving the attribute or setting the resource throws, the error is printed
        // and the view keeps the background from its layout.
        if(Build.VERSION.SDK_INT >= 11){
            try {
                TypedValue outValue = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
                rootView.findViewById(R.id.nav_back).setBackgroundResource(outValue.resourceId);
            } catch(Exception e){
                e.printStackTrace();
            }
        }

        searchField = (AutoCompleteTextView)rootView.findViewById(R.id.autocomplete_search);
        // Suggestions start filtering after the first typed character.
        searchField.setThreshold(1);

        // The list is filled from preferences before the adapter is built over it, and
        // addSuggestion later edits this same list and then notifies the adapter.
        suggestions = new ArrayList<String>();
        loadSuggestions();
        suggestionAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1 ,suggestions);
        searchField.setAdapter(suggestionAdapter);

        searchField.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only Enter's key-down adds a non-empty text as a suggestion and starts a
                // search. Returning false still lets the field handle the key.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if(keyCode != KeyEvent.KEYCODE_BACK){
                        try{
                            if(!searchField.getText().toString().trim().equals("")){
                                addSuggestion(searchField.getText().toString());
                                searchBookmarks();
                            }
                            //Make cancel button disappear if search field is empty
                            if(searchField.getText().toString().trim().equals(""))
                                cancelButton.setVisibility(View.INVISIBLE);
                            else
                                cancelButton.setVisibility(View.VISIBLE);

                            // Only Enter key-downs reach this point, so the keyboard is hidden
                            // after every Enter, whether or not a search ran.
                            if(keyCode == KeyEvent.KEYCODE_ENTER)
                                //Hide the keyboard
                                hideKeyboard();

                        } catch(Exception e){
                        }
                    }
                }
                return false;
            }
        });

        // The IME search action does the same as Enter but returns true to consume the action;
        // every other action returns false and gets the default handling.
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try{
                        if(!searchField.getText().toString().trim().equals("")){
                            addSuggestion(searchField.getText().toString());
                            searchBookmarks();
                        }
                        //Hide the keyboard
                        View view = activity.getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    } catch(Exception e){
                    }
                    return true;
                }
                return false;
            }
        });

        // Picking a suggestion runs a search on the field text, which AutoCompleteTextView has
        // already replaced with the chosen entry; unlike Enter, this path does not add a
        // suggestion.
        searchField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view
                    , int position, long id) {
                searchBookmarks();
                try{
                    View thisView = activity.getCurrentFocus();
                    if (thisView != null) {
                        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(thisView.getWindowToken(), 0);
                    }
                } catch(Exception e){
                }
            }
        });

        // Only onTextChanged acts, so the cancel button tracks whether the field is empty on every
        // edit, including the setText("") from the cancel button itself.
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Make cancel button disappear if search field is empty
                if(searchField.getText().toString().trim().equals(""))
                    cancelButton.setVisibility(View.INVISIBLE);
                else
                    cancelButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Called once per view creation, after all views are wired.
        disablePermanentMenuKey();
        return rootView;
    }

    /**
     * A new list and adapter are bound here before the background load starts, so the list shows
     * nothing until displayCursor fills it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bookmarkList = getListView();
        bookmarks = new ArrayList<ChapterItem>();
        bookmarkAdapter = new VerseListAdapter(context, bookmarks);
        bookmarkList.setAdapter(bookmarkAdapter);
        loadBookmarks();

        // A tap opens the tapped bookmark in ContentActivity and closes this screen; a tap on the
        // message row does nothing.
        bookmarkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view
                    , int position, long id) {

                //If list is empty immediately
                if(bookmarks.get(0).getLabel().equals(resources.getString(R.string.no_bookmark))) return;

                try{
                    // A fresh store is opened for each tap and closed on both the not-found path
                    // and the success path below.
                    UserDataStore ds = new UserDataStore(context);
                    ds.open();
                    // Bookmarks are looked up by title. The column indices below depend on the
                    // column order returned by UserDataStore.queryBookmarksByContent.
                    Cursor fetchedBookmark = ds.queryBookmarksByContent(bookmarks.get(position).getLabel());
                    // When no row matches the title, the cursor and store are closed before
                    // returning; otherwise only the first matching row is used, even if several
                    // rows share the title.
                    if(fetchedBookmark.getCount() == 0){
                        //Bookmark not found
                        fetchedBookmark.close();
                        ds.close();
                        return; //Ensure do not execute further
                    }

                    fetchedBookmark.moveToFirst();

                    Intent intent = new Intent(context, ContentActivity.class);

                    fetchedBookmark.getString(8);
                    intent.putExtra("bookmark", fetchedBookmark.getString(1));
                    intent.putExtra("book", fetchedBookmark.getString(7));
                    intent.putExtra("speechBook", fetchedBookmark.getString(8));
                    intent.putExtra("bookInTwi", fetchedBookmark.getString(6));
                    intent.putExtra("chapter", fetchedBookmark.getString(4));
                    // The chapter count is derived from column 7 through getChapterCount; for
                    // example, "(English)Genesis" gives 50.
                    intent.putExtra("numOfChapters", getChapterCount(fetchedBookmark.getString(7)));
                    intent.putExtra("fromTab", "");

                    // Every value needed from the cursor is read before the bookmark is marked
                    // read and before the cursor and store are closed.
                    ds.markBookmarkRead(fetchedBookmark.getString(1));
                    fetchedBookmark.close();
                    ds.close();
                    // The new activity starts before this one finishes, with a right-to-left
                    // slide, and the host is then asked to refresh.
                    startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    activity.finish();
                    navigationHost.refresh();
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        });

        //When an item is long pressed
        bookmarkList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            // A long press hands the label and the current sort order to BookmarksActivity and
            // closes this activity. Returning true consumes the long press so no tap follows;
            // false is returned only when launching throws. The message row is consumed without
            // opening anything.
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                try{
                    //If list is empty immediately
                    if(bookmarks.get(0).getLabel().equals(resources.getString(R.string.no_bookmark)))  return true;

                    Intent intent = new Intent(context, BookmarksActivity.class);
                    intent.putExtra("bookmarkLongPressed", bookmarks.get(position).getLabel());
                    intent.putExtra("sortParam", sortParam);
                    intent.putExtra("fromTab", "");
                    startActivity(intent);
                    activity.finish();
                } catch(Exception e){
                    e.printStackTrace();
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Uses reflection to set ViewConfiguration's hidden sHasPermanentMenuKey flag to false, so the
     * platform treats the device as having no hardware menu key and the action bar shows its
     * overflow button. If the field is not present on a platform version, getDeclaredField throws
     * and the empty catch leaves behaviour unchanged.
     */
    private void disablePermanentMenuKey(){
        try {
            ViewConfiguration config = ViewConfiguration.get(activity);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if(menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }

        } catch (Exception ex) {

        }
    }

    /**
     * Keeps at most 15 suggestions, newest first, and mirrors them into preferences. When 15 are
     * stored, position 14 (the oldest) is dropped before the duplicate check; for example, adding
     * a new "amos" to a full list removes the last entry and inserts "amos" at 0, so the list
     * stays at 15.
     */
    private void addSuggestion(String suggestion){
        //Maximum limit of 15 suggestions
        if(suggestions.size() == 15) suggestions.remove(14);

        // A repeated query is neither re-added nor moved, so the existing order is kept.
        boolean exists = false;
        //Check if suggestion exists
        for(int i = 0; i < suggestions.size(); i++)
            if(suggestion.equals(suggestions.get(i)))
                exists = true;
        // New entries go to index 0, which loadSuggestions relies on when it rebuilds the list
        // from sug1 upward.
        if(!exists) suggestions.add(0, suggestion);

        //Stop if there is nothing to add
        if(suggestions.size() == 0) return;

        // For a list of size N from 1 to 15, the chain writes keys sug1 to sugN from positions 0
        // to N-1, so sug1 always holds the newest entry. Keys above N are left as they were
        // stored.
        SharedPreferences.Editor prefEdits = PreferenceManager.
                getDefaultSharedPreferences(context).edit();
        if(suggestions.size() == 1){
            prefEdits.putString("sug1", suggestions.get(0));
        } else if(suggestions.size() == 2){
            prefEdits.putString("sug1", suggestions.get(0));
            prefEdits.putString("sug2", suggestions.get(1));
        } else if(suggestions.size() == 3){
            prefEdits.putString("sug1", suggestions.get(0));
            prefEdits.putString("sug2", suggestions.get(1));
            prefEdits.putString("sug3", suggestions.get(2));
        } else if(suggestions.size() == 4){
            prefEdits.putString("sug1", suggestions.get(0));
            prefEdits.putString("sug2", suggestions.get(1));
            prefEdits.putString("sug3", suggestions.get(2));
            prefEdits.putString("sug4", suggestions.get(3));
        } else if(suggestions.size() == 5){
            prefEdits.putString("sug1", suggestions.get(0));
            prefEdits.putString("sug2", suggestions.get(1));
            prefEdits.putString("sug3", suggestions.get(2));
            prefEdits.putString("sug4", suggestions.get(3));
            prefEdits.putString("sug5", suggestions.get(4));
        } else if(suggestions.size() == 6){
            prefEdits.putString("sug1", suggestions.get(0));
            prefEdits.putString("sug2", suggestions.get(1));
            prefEdits.putString("sug3", suggestions.get(2));
            prefEdits.putString("sug4", suggestions.get(3));
            prefEdits.putString("sug5", suggestions.get(4));
            prefEdits.putString("sug6", suggestions.get(5));
        } else if(suggestions.size() == 7){
            prefEdits.putString("sug1", suggestions.get(0));
            prefEdits.putString("sug2", suggestions.get(1));
            prefEdits.putString("sug3", suggestions.get(2));
            prefEdits.putString("sug4", suggestions.get(3));
            prefEdits.putString("sug5", suggestions.get(4));
            prefEdits.putString("sug6", suggestions.get(5));
            prefEdits.putString("sug7", suggestions.get(6));
        } else if(suggestions.size() == 8){
            prefEdits.putString("sug1", suggestions.get(0));
            prefEdits.putString("sug2", suggestions.get(1));
            prefEdits.putString("sug3", suggestions.get(2));
            prefEdits.putString("sug4", suggestions.get(3));
            prefEdits.putString("sug5", suggestions.get(4));
            prefEdits.putString("sug6", suggestions.get(5));
            prefEdits.putString("sug7", suggestions.get(6));
            prefEdits.putString("sug8", suggestions.get(7));
        } else if(suggestions.size() == 9){
            prefEdits.putString("sug1", suggestions.get(0));
            prefEdits.putString("sug2", suggestions.get(1));
            prefEdits.putString("sug3", suggestions.get(2));
            prefEdits.putString("sug4", suggestions.get(3));
            prefEdits.putString("sug5", suggestions.get(4));
            prefEdits.putString("sug6", suggestions.get(5));
            prefEdits.putString("sug7", suggestions.get(6));
            prefEdits.putString("sug8", suggestions.get(7));
            prefEdits.putString("sug9", suggestions.get(8));
        } else if(suggestions.size() == 10){
            prefEdits.putString("sug1", suggestions.get(0));
            prefEdits.putString("sug2", suggestions.get(1));
            prefEdits.putString("sug3", suggestions.get(2));
            prefEdits.putString("sug4", suggestions.get(3));
            prefEdits.putString("sug5", suggestions.get(4));
            prefEdits.putString("sug6", suggestions.get(5));
            prefEdits.putString("sug7", suggestions.get(6));
            prefEdits.putString("sug8", suggestions.get(7));
            prefEdits.putString("sug9", suggestions.get(8));
            prefEdits.putString("sug10", suggestions.get(9));
        } else if(suggestions.size() == 11){
            prefEdits.putString("sug1", suggestions.get(0));
            prefEdits.putString("sug2", suggestions.get(1));
            prefEdits.putString("sug3", suggestions.get(2));
            prefEdits.putString("sug4", suggestions.get(3));
            prefEdits.putString("sug5", suggestions.get(4));
            prefEdits.putString("sug6", suggestions.get(5));
            prefEdits.putString("sug7", suggestions.get(6));
            prefEdits.putString("sug8", suggestions.get(7));
            prefEdits.putString("sug9", suggestions.get(8));
            prefEdits.putString("sug10", suggestions.get(9));
            prefEdits.putString("sug11", suggestions.get(10));
        } else if(suggestions.size() == 12){
            prefEdits.putString("sug1", suggestions.get(0));
            prefEdits.putString("sug2", suggestions.get(1));
            prefEdits.putString("sug3", suggestions.get(2));
            prefEdits.putString("sug4", suggestions.get(3));
            prefEdits.putString("sug5", suggestions.get(4));
            prefEdits.putString("sug6", suggestions.get(5));
            prefEdits.putString("sug7", suggestions.get(6));
            prefEdits.putString("sug8", suggestions.get(7));
            prefEdits.putString("sug9", suggestions.get(8));
            prefEdits.putString("sug10", suggestions.get(9));
            prefEdits.putString("sug11", suggestions.get(10));
            prefEdits.putString("sug12", suggestions.get(11));
        } else if(suggestions.size() == 13){
            prefEdits.putString("sug1", suggestions.get(0));
            prefEdits.putString("sug2", suggestions.get(1));
            prefEdits.putString("sug3", suggestions.get(2));
            prefEdits.putString("sug4", suggestions.get(3));
            prefEdits.putString("sug5", suggestions.get(4));
            prefEdits.putString("sug6", suggestions.get(5));
            prefEdits.putString("sug7", suggestions.get(6));
            prefEdits.putString("sug8", suggestions.get(7));
            prefEdits.putString("sug9", suggestions.get(8));
            prefEdits.putString("sug10", suggestions.get(9));
            prefEdits.putString("sug11", suggestions.get(10));
            prefEdits.putString("sug12", suggestions.get(11));
            prefEdits.putString("sug13", suggestions.get(12));
        } else if(suggestions.size() == 14){
            prefEdits.putString("sug1", suggestions.get(0));
            prefEdits.putString("sug2", suggestions.get(1));
            prefEdits.putString("sug3", suggestions.get(2));
            prefEdits.putString("sug4", suggestions.get(3));
            prefEdits.putString("sug5", suggestions.get(4));
            prefEdits.putString("sug6", suggestions.get(5));
            prefEdits.putString("sug7", suggestions.get(6));
            prefEdits.putString("sug8", suggestions.get(7));
            prefEdits.putString("sug9", suggestions.get(8));
            prefEdits.putString("sug10", suggestions.get(9));
            prefEdits.putString("sug11", suggestions.get(10));
            prefEdits.putString("sug12", suggestions.get(11));
            prefEdits.putString("sug13", suggestions.get(12));
            prefEdits.putString("sug14", suggestions.get(13));
        }
        else if(suggestions.size() == 15){
            prefEdits.putString("sug1", suggestions.get(0));
            prefEdits.putString("sug2", suggestions.get(1));
            prefEdits.putString("sug3", suggestions.get(2));
            prefEdits.putString("sug4", suggestions.get(3));
            prefEdits.putString("sug5", suggestions.get(4));
            prefEdits.putString("sug6", suggestions.get(5));
            prefEdits.putString("sug7", suggestions.get(6));
            prefEdits.putString("sug8", suggestions.get(7));
            prefEdits.putString("sug9", suggestions.get(8));
            prefEdits.putString("sug10", suggestions.get(9));
            prefEdits.putString("sug11", suggestions.get(10));
            prefEdits.putString("sug12", suggestions.get(11));
            prefEdits.putString("sug13", suggestions.get(12));
            prefEdits.putString("sug14", suggestions.get(13));
            prefEdits.putString("sug15", suggestions.get(14));
        }
        // commit writes synchronously on the UI thread, and the adapter is notified only after the
        // preferences are saved.
        prefEdits.commit();
        suggestionAdapter.notifyDataSetChanged();
    }

    /**
     * Reads sug1 to sug15 in that order and skips keys that are missing or empty, so the list
     * comes back newest first, as addSuggestion stored it. Called once from onCreateView, before
     * the adapter is created.
     */
    private void loadSuggestions(){

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        if(!prefs.getString("sug1", "").equals(""))
            suggestions.add(prefs.getString("sug1", ""));
        if(!prefs.getString("sug2", "").equals(""))
            suggestions.add(prefs.getString("sug2", ""));
        if(!prefs.getString("sug3", "").equals(""))
            suggestions.add(prefs.getString("sug3", ""));
        if(!prefs.getString("sug4", "").equals(""))
            suggestions.add(prefs.getString("sug4", ""));
        if(!prefs.getString("sug5", "").equals(""))
            suggestions.add(prefs.getString("sug5", ""));
        if(!prefs.getString("sug6", "").equals(""))
            suggestions.add(prefs.getString("sug6", ""));
        if(!prefs.getString("sug7", "").equals(""))
            suggestions.add(prefs.getString("sug7", ""));
        if(!prefs.getString("sug8", "").equals(""))
            suggestions.add(prefs.getString("sug8", ""));
        if(!prefs.getString("sug9", "").equals(""))
            suggestions.add(prefs.getString("sug9", ""));
        if(!prefs.getString("sug10", "").equals(""))
            suggestions.add(prefs.getString("sug10", ""));
        if(!prefs.getString("sug11", "").equals(""))
            suggestions.add(prefs.getString("sug11", ""));
        if(!prefs.getString("sug12", "").equals(""))
            suggestions.add(prefs.getString("sug12", ""));
        if(!prefs.getString("sug13", "").equals(""))
            suggestions.add(prefs.getString("sug13", ""));
        if(!prefs.getString("sug14", "").equals(""))
            suggestions.add(prefs.getString("sug14", ""));
        if(!prefs.getString("sug15", "").equals(""))
            suggestions.add(prefs.getString("sug15", ""));
    }

    //Load all the bookmarks {MULTITHREADING}
    private void loadBookmarks(){
        //Cancel running task
        if(loadTask != null)
            if(loadTask.getStatus() == AsyncTask.Status.RUNNING)
                loadTask.cancel(true);
        // A still-running earlier load has just been cancelled; a cancelled AsyncTask gets
        // onCancelled instead of onPostExecute, so only this newest task fills the list.
        loadTask = new AsyncTask<String, Integer, Cursor>() {

            // Created with the task on the UI thread, opened in the background query and closed by
            // displayCursor after the cursor has been read.
            UserDataStore userDataStore = new UserDataStore(context);

            @Override
            protected Cursor doInBackground(String... params) {
                return queryCursor(params);
            }

            @Override
            protected void onPostExecute(Cursor cursor) {
                displayCursor(cursor);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            // Runs on the worker thread. The ternary chain maps "none" to the unordered query and
            // "byContent" or "byBook" to an ordered query on "content" or "book"; any other
            // sortParam yields null.
            protected Cursor queryCursor(String... params){

                userDataStore.open();
                //Sort bookmarks based on param
                return (sortParam.equals("none"))? userDataStore.queryBookmarks()
                        :(sortParam.equals("byContent"))? userDataStore.queryBookmarksOrdered("content")
                        :(sortParam.equals("byBook"))? userDataStore.queryBookmarksOrdered("book")
                        : null;
            }

            // Runs on the UI thread: it rebuilds bookmarks and allBookmarks from the cursor, then
            // closes the cursor and the store.
            protected void displayCursor(Cursor cursor){
                super.onPostExecute(cursor);

                // With no rows, one no_bookmark message row with empty content is shown; click
                // handlers and onClick compare position 0 with this label to tell the message from
                // real bookmarks.
                if (cursor == null || cursor.getCount() == 0) {
                    //Removing the bookmarks from array not from adapter
                    bookmarks.clear();
                    bookmarks.add(new ChapterItem(resources.getString(R.string.no_bookmark), ""));
                    bookmarkAdapter.notifyDataSetChanged();
                    cursor.close();
                    userDataStore.close();
                    return;
                }
                // Both lists are cleared together, so a search always runs over exactly the rows
                // last loaded.
                bookmarks.clear();
                allBookmarks.clear();
                while (cursor.moveToNext()) {

                    // With no sort, each row is inserted at index 0, which reverses the cursor
                    // order so the last row returned shows first; the sorted queries keep the
                    // cursor order.
                    if (sortParam.equals("none")) {
                        // Label is column 1. Content is column 3 with "(English)" removed, then
                        // column 4, then column 2 in parentheses; for example, columns
                        // "(English)Genesis", "3" and "16" give "Genesis 3 (16)".
                        bookmarks.add(0, new ChapterItem(cursor.getString(1), cursor.getString(3).replace("(English)", "")+ " " + cursor.getString(4)+ " (" +cursor.getString(2)+ ")" ));
                        allBookmarks.add(0, new ChapterItem(cursor.getString(1), cursor.getString(3).replace("(English)", "")+ " " + cursor.getString(4)+ " (" +cursor.getString(2)+ ")" ));
                    }
                    else{
                        bookmarks.add(new ChapterItem(cursor.getString(1), cursor.getString(3).replace("(English)", "")+ " " + cursor.getString(4)+ " (" +cursor.getString(2)+ ")" ));
                        allBookmarks.add(new ChapterItem(cursor.getString(1), cursor.getString(3).replace("(English)", "")+ " " + cursor.getString(4)+ " (" +cursor.getString(2)+ ")" ));
                    }
                }

                // The adapter is notified before the cursor closes, but it only sees the
                // ChapterItems already copied out of the cursor.
                bookmarkAdapter.notifyDataSetChanged();
                cursor.close();
                userDataStore.close();
            }
        };
        // From API 11 on, executeOnExecutor runs the load on the shared thread pool instead of the
        // serial executor that execute uses there.
        if(android.os.Build.VERSION.SDK_INT >= 11)
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            loadTask.execute("");
    }

    /**
     * Filters allBookmarks against the current field text on a worker thread while a cancelable
     * progress dialog is shown, then replaces the visible rows with the hits. It searches whatever
     * the last load put into allBookmarks and does not query the store again.
     */
    private void searchBookmarks(){
        final ProgressDialog progressDialog = ProgressDialog.show(context,
                resources.getString(R.string.searching_bookmark), resources.getString(R.string.just_a_moment), true);
        // Cancelling the dialog only hides it; the search still finishes and updates the list.
        progressDialog.setCancelable(true);
        searchTask = new AsyncTask<String, Integer, ArrayList<String>>() {

            // Read when the task is created on the UI thread, so the worker thread never touches
            // the view.
            String searchQuery = searchField.getText().toString();
            ArrayList<String> taskSubtitles;

            @Override
            protected ArrayList<String> doInBackground(String... params) {
                return searchInBackground(params);
            }

            @Override
            protected void onPostExecute(ArrayList<String> matchingBookmarkTitles) {
                showSearchResults(matchingBookmarkTitles);
            }

            protected ArrayList<String> searchInBackground(String... params){
                // taskSubtitles is filled in the same order as these titles, so index i of
                // both lists belongs to the same bookmark.
                ArrayList<String> matchingBookmarkTitles = new ArrayList<String>();
                //Start a subtitle list of this search's own
                taskSubtitles = new ArrayList<String>();
                //Check all bookmarks
                try{
                    // Matching is a case-insensitive substring test on the label or the content,
                    // using the default locale. For example, the query "gen" matches the content
                    // "Genesis 3 (16)". An empty allBookmarks gives no hits, and an exception ends
                    // the scan with the hits found so far.
                    for(int i = 0; i < allBookmarks.size(); i ++)
                        if(allBookmarks.get(i).getLabel().toLowerCase(Locale.getDefault()).contains(searchQuery.toLowerCase(Locale.getDefault()))
                                || allBookmarks.get(i).getContent().toLowerCase(Locale.getDefault()).contains(searchQuery.toLowerCase(Locale.getDefault()))) {
                            matchingBookmarkTitles.add(allBookmarks.get(i).getLabel());
                            //Save the respective subtitle
                            taskSubtitles.add(allBookmarks.get(i).getContent());
                        }
                } catch(Exception ignored){
                }
                // The title list and taskSubtitles always have the same length, because both are
                // appended in the same branch.
                return matchingBookmarkTitles;
            }

            // Runs on the UI thread after the background search and shows either the hits or the
            // message row.
            protected void showSearchResults(ArrayList<String> matchingBookmarkTitles){
                super.onPostExecute(matchingBookmarkTitles);
                // Subtitles are taken from this task only once it has finished, so the field
                // always pairs with the titles now shown.
                bookmarkSubtitles = taskSubtitles;

                // No match shows the message row. Either way searchActive is set, so closing
                // search reloads the list.
                searchActive = true;
                if(matchingBookmarkTitles.size() == 0){
                    bookmarks.clear();
                    bookmarks.add(new ChapterItem(resources.getString(R.string.no_bookmark), ""));
                    bookmarkAdapter.notifyDataSetChanged();
                    progressDialog.dismiss();
                } else{
                    // Each hit becomes a row with its title and the subtitle at the same index.
                    bookmarks.clear();
                    for(int i = 0; i < matchingBookmarkTitles.size(); i++)
                        bookmarks.add(new ChapterItem(matchingBookmarkTitles.get(i), bookmarkSubtitles.get(i)));
                    bookmarkAdapter.notifyDataSetChanged();
                    progressDialog.dismiss();
                }
            }

        };
        if(Build.VERSION.SDK_INT >= 11)
            searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            searchTask.execute("");
    }

    /**
     * The sort order is saved on every pause under the key that onCreateView reads, so a recreated
     * fragment shows the same order.
     */
    @Override
    public void onPause() {
        super.onPause();
        PreferenceManager.getDefaultSharedPreferences(context).edit().
                putString("prefSortParamBookmarks", sortParam).commit();
    }


    /**
     * False before onCreateView has set searchPanel.
     */
    public boolean isSearchPanelVisible(){
        if(searchPanel == null) return false;
        else return searchPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * Public entry for the host to close the search panel; the full list is reloaded only when
     * search results are on screen.
     */
    public void closeSearch(){
        if(searchPanel == null) return;

        searchPanel.setVisibility(View.GONE);

        //If it was filtering bookmarks
        if(searchActive){
            loadBookmarks();
            searchActive = false;
            searchPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Branches on the clicked view's id for the four buttons wired in onCreateView. Opening search
     * hides the navigation bar; the back button reverses that and restores the full list when
     * search results were shown.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.vod){
            //No point searching empty list
            if(bookmarks.size() == 0) return;
            //Do not search if the list contains a message instead of chapter titles
            if(bookmarks.get(0).getLabel().equals(resources.getString(R.string.no_bookmark))) return;

            searchPanel.setVisibility(View.VISIBLE);
            //Hide the navigation bar
            navigationBar.setVisibility(View.GONE);
        }

        else if(v.getId() == R.id.sort){
            //No point sorting empty list
            if(bookmarks.size() > 0)
                if(bookmarks.get(0).getLabel().equals(resources.getString(R.string.no_bookmark))) return;
            // Request code 1 is what onActivityResult matches to apply the chosen order. Unlike
            // the search button, sort is also allowed on an empty list; only the message row
            // blocks it.
            Intent intent = new Intent(activity, SortBookmarks.class);
            startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        else if(v.getId() == R.id.cancel_button) searchField.setText("");

        else if(v.getId() == R.id.back){

            // Back acts only while the search panel is open; otherwise it returns without changing
            // anything.
            if(searchPanel.getVisibility() == View.VISIBLE)
                searchPanel.setVisibility(View.GONE);

            else return;
            //Unhide the navigation bar
            navigationBar.setVisibility(View.VISIBLE);

            //If it was filtering bookmarks
            if(searchActive){

                // Reloading rebuilds both lists from the store, so the rows from before the search
                // come back in the current sort order.
                loadBookmarks();
                searchActive = false;
                searchPanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the soft keyboard using the window token of the view that has focus; with no focused
     * view nothing happens, and any exception is ignored. The editor-action and suggestion-click
     * listeners repeat the same steps inline.
     */
    private void hideKeyboard(){
        try{
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch(Exception ignored){
        }
    }

    /**
     * Applies the order chosen on the sort screen started from onClick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        getActivity();

        // Only a successful result for request code 1 is handled, so leaving the sort screen
        // without a result keeps the current order.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == 1){
                if (data.hasExtra("prefSortBookmarks")){
                    // The extra maps 0 to byContent, 1 to none and 2 to byBook, each followed by a
                    // reload; any other value, or a missing extra, leaves the order as it was.
                    switch (data.getIntExtra("prefSortBookmarks", 0)){
                        //Sort by content
                        case 0:
                            sortParam = "byContent";
                            loadBookmarks();
                            break;

                        //Do not sort
                        case 1:
                            sortParam = "none";
                            loadBookmarks();
                            break;

                        //Sort by book
                        case 2:
                            sortParam = "byBook";
                            loadBookmarks();
                            break;

                        default:
                            break;
                    }
                }
            }
        }
        // The superclass call happens after the new sort order has been applied.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Compares the book string with "(English)" followed by a name, mostly taken from
     * ContentActivity.bookNames at indices 2 to 65, and returns the hard-coded count of the first
     * match; for example, "(English)Exodus" gives 40. Any unmatched string, including one without
     * the prefix, gives 1.
     */
    private int getChapterCount(String book){
        int chapterCount;
        if(book.equals("(English)" + "Genesis")) chapterCount = 50;
        else if(book.equals("(English)" + "Exodus")) chapterCount = 40;
        else if(book.equals("(English)" + ContentActivity.bookNames[2])) chapterCount = 27;
        else if(book.equals("(English)" + ContentActivity.bookNames[3])) chapterCount = 36;
        else if(book.equals("(English)" + ContentActivity.bookNames[4])) chapterCount = 34;
        else if(book.equals("(English)" + ContentActivity.bookNames[5])) chapterCount = 24;//Yoshua 24
        else if(book.equals("(English)" + ContentActivity.bookNames[6])) chapterCount = 21;
        else if(book.equals("(English)" + ContentActivity.bookNames[7])) chapterCount = 4;
        else if(book.equals("(English)" + ContentActivity.bookNames[8])) chapterCount = 31;
        else if(book.equals("(English)" + ContentActivity.bookNames[9])) chapterCount = 24;
        else if(book.equals("(English)" + ContentActivity.bookNames[10])) chapterCount = 22;
        else if(book.equals("(English)" + ContentActivity.bookNames[11])) chapterCount = 25;
        else if(book.equals("(English)" + ContentActivity.bookNames[12])) chapterCount = 29;
        else if(book.equals("(English)" + ContentActivity.bookNames[13])) chapterCount = 36;
        else if(book.equals("(English)" + ContentActivity.bookNames[14])) chapterCount = 10;
        else if(book.equals("(English)" + ContentActivity.bookNames[15])) chapterCount = 13;
        else if(book.equals("(English)" + ContentActivity.bookNames[16])) chapterCount = 10; //Final chapter of esther
        else if(book.equals("(English)" + ContentActivity.bookNames[17])) chapterCount = 42;
        else if(book.equals("(English)" + ContentActivity.bookNames[18])) chapterCount = 150;
        else if(book.equals("(English)" + ContentActivity.bookNames[19])) chapterCount = 31;
        else if(book.equals("(English)" + ContentActivity.bookNames[20])) chapterCount = 12;

        else if(book.equals("(English)" + ContentActivity.bookNames[21])) chapterCount = 8;
        else if(book.equals("(English)" + ContentActivity.bookNames[22])) chapterCount = 66;
        else if(book.equals("(English)" + ContentActivity.bookNames[23])) chapterCount = 52;
        else if(book.equals("(English)" + ContentActivity.bookNames[24])) chapterCount = 5;
        else if(book.equals("(English)" + ContentActivity.bookNames[25])) chapterCount = 48;

        else if(book.equals("(English)" + "Daniel")) chapterCount = 12;
        else if(book.equals("(English)" + ContentActivity.bookNames[27])) chapterCount = 14;
        else if(book.equals("(English)" + ContentActivity.bookNames[28])) chapterCount = 3;
        else if(book.equals("(English)" + "Amos")) chapterCount = 9;

        else if(book.equals("(English)" + ContentActivity.bookNames[30])) chapterCount = 1;
        else if(book.equals("(English)" + ContentActivity.bookNames[31])) chapterCount = 4;
        else if(book.equals("(English)" + ContentActivity.bookNames[32])) chapterCount = 7;
        else if(book.equals("(English)" + ContentActivity.bookNames[33])) chapterCount = 3;
        else if(book.equals("(English)" + ContentActivity.bookNames[34])) chapterCount = 3;
        else if(book.equals("(English)" + ContentActivity.bookNames[35])) chapterCount = 3;
        else if(book.equals("(English)" + ContentActivity.bookNames[36])) chapterCount = 2;
        else if(book.equals("(English)" + ContentActivity.bookNames[37])) chapterCount = 14;
        else if(book.equals("(English)" + ContentActivity.bookNames[38])) chapterCount = 4;
        else if(book.equals("(English)" + ContentActivity.bookNames[39])) chapterCount = 28;
        else if(book.equals("(English)" + ContentActivity.bookNames[40])) chapterCount = 16;
        else if(book.equals("(English)" + ContentActivity.bookNames[41])) chapterCount = 24;
        else if(book.equals("(English)" + ContentActivity.bookNames[42])) chapterCount = 21;
        else if(book.equals("(English)" + ContentActivity.bookNames[43])) chapterCount = 28;

        else if(book.equals("(English)" + ContentActivity.bookNames[44])) chapterCount = 16;
        else if(book.equals("(English)" + ContentActivity.bookNames[45])) chapterCount = 16;
        else if(book.equals("(English)" + ContentActivity.bookNames[46])) chapterCount = 13;
        else if(book.equals("(English)" + ContentActivity.bookNames[47])) chapterCount = 6;
        else if(book.equals("(English)" + ContentActivity.bookNames[48])) chapterCount = 6;
        else if(book.equals("(English)" + ContentActivity.bookNames[49])) chapterCount = 4;
        else if(book.equals("(English)" + ContentActivity.bookNames[50])) chapterCount = 4;
        else if(book.equals("(English)" + ContentActivity.bookNames[51])) chapterCount = 5;
        else if(book.equals("(English)" + ContentActivity.bookNames[52])) chapterCount = 3;
        else if(book.equals("(English)" + ContentActivity.bookNames[53])) chapterCount = 6;
        else if(book.equals("(English)" + ContentActivity.bookNames[54])) chapterCount = 4;
        else if(book.equals("(English)" + ContentActivity.bookNames[55])) chapterCount = 3;
        else if(book.equals("(English)" + ContentActivity.bookNames[56])) chapterCount = 1;
        else if(book.equals("(English)" + ContentActivity.bookNames[57])) chapterCount = 13;
        else if(book.equals("(English)" + ContentActivity.bookNames[58])) chapterCount = 5;
        else if(book.equals("(English)" + ContentActivity.bookNames[59])) chapterCount = 5;
        else if(book.equals("(English)" + ContentActivity.bookNames[60])) chapterCount = 3;
        else if(book.equals("(English)" + ContentActivity.bookNames[61])) chapterCount = 5;
        else if(book.equals("(English)" + ContentActivity.bookNames[62])) chapterCount = 1;
        else if(book.equals("(English)" + ContentActivity.bookNames[63])) chapterCount = 1;
        else if(book.equals("(English)" + ContentActivity.bookNames[64])) chapterCount = 1;
        else if(book.equals("(English)" + ContentActivity.bookNames[65])) chapterCount = 22;
        else chapterCount = 1;
        return chapterCount;
    }

    /**
     *
     * This method returns true if there is an Internet connection. It will be used each time
     * to check for an Internet connection
     *
     */
    public boolean isNetworkConnected(){
        // Within this class, the native-ad failure handler calls this to decide between repeating
        // the app-install request and moving on in the retry chain.
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        //If is connected or connecting to the internet
        return ni != null && ni.isConnectedOrConnecting();
    }

    /**
     * Populates a {@link NativeAppInstallAdView} object with data from a given
     * {@link com.google.android.gms.ads.formats.NativeAppInstallAd}.
     *
     * @param nativeAppInstallAd the object containing the ad's assets
     * @param adView the view to be populated
     */
    private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd,
                                      NativeAppInstallAdView adView) {
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        // Each asset view is registered with the ad view before text and images are set, and the
        // SDK receives the ad through setNativeAd only at the end.
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        // The icon may be missing
        try{
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        } catch (Exception e){
        }
        // A missing price, store or rating makes its view INVISIBLE, which keeps its space in the
        // layout; the view is made VISIBLE again whenever a value is present.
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

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.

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
        // Set other ad assets.

        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        // The content layout registers image, logo and advertiser views in place of the
        // app-install icon, price, store and rating.
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        // Only the first image is shown; with no images, the image view keeps whatever the layout
        // inflated it with.
        List<NativeAd.Image> images = nativeContentAd.getImages();
        if (images.size() > 0) {

            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // A missing logo is made INVISIBLE rather than GONE, so the layout does not shift.
        NativeAd.Image logoImage = nativeContentAd.getLogo();
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.

        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Builds a fresh AdLoader for the native formats chosen by the two flags and requests one ad.
     * The failure listener calls loadAds again, which forms the retry chain, and each call
     * replaces the adLoader field.
     */
    private void loadAds(boolean tryAppInstallAd, boolean tryContentAd){

        // Every native request in this class goes through a builder made here for a single ad
        // unit; which formats it accepts depends on the two flags.
        AdLoader.Builder builder = new AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        if(tryAppInstallAd){

            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd ad) {

                    try{
                        // Inflated with a null parent, so the ad view gets the placeholder's
                        // layout parameters only when it is added below.
                        NativeAppInstallAdView adView = (NativeAppInstallAdView)activity.getLayoutInflater()
                                .inflate(R.layout.ad_app_install, null);

                        populateAppInstallAd(ad, adView);
                        adPlaceholder.removeAllViews();
                        adPlaceholder.addView(adView);

                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

        if(tryContentAd){

            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener(){
                @Override
                public void onContentAdLoaded(NativeContentAd ad) {

                    try{
                        // The placeholder is looked up through getActivity() here rather than the
                        // adPlaceholder field, which finds the first view with this id in the
                        // activity.
                        FrameLayout adView_PlaceHolder = (FrameLayout)getActivity().findViewById(R.id.fl_adplaceholder);
                        NativeContentAdView adView = (NativeContentAdView)activity.getLayoutInflater()
                                .inflate(R.layout.ad_content, null);

                        populateContentAd(ad, adView);
                        adView_PlaceHolder.removeAllViews();
                        adView_PlaceHolder.addView(adView);

                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

        adLoader = builder.withAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The slot is shown only once an ad arrives and hidden when one fails, so no empty
                // frame stays on screen.
                adPlaceholder.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // A closed ad is replaced by requesting another one through the current loader,
                // with the same formats.
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Worked trace while online: the first app-install failure sees 0, so a content ad
                // is tried and the count becomes 1. Later failures alternate app-install (1 to 2),
                // content (2 to 3) and app-install (3 to 4), and at 4 loadBannerAd takes over
                // without changing the count.
                adPlaceholder.setVisibility(View.GONE);
                // While offline, the app-install request is repeated and adLoadAttempts stays
                // unchanged.
                if(!isNetworkConnected()){
                    loadAds(true, false);
                }
                else if(adLoadAttempts == 0 || adLoadAttempts == 2){
                    //Try loading ContentAd this round
                    loadAds(false, true);
                    adLoadAttempts++;
                }
                else if(adLoadAttempts == 1 || adLoadAttempts == 3){
                    //Try loading AppInstallAd this round
                    loadAds(true, false);
                    adLoadAttempts++;
                }
                else if(adLoadAttempts == 4){
                    loadBannerAd();
                }
            }
        }).build();
        // The first request goes out right away; every later one comes from the listener above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Last step of the retry chain: inflates a banner AdView and requests an ad. The banner is
     * added to the placeholder only after it loads.
     */
    private void loadBannerAd(){
        adView = (AdView)activity.getLayoutInflater().inflate(R.layout.ad_adview, null);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                //Automatically load a new Ad when this one is closed
                adView.loadAd(new AdRequest.Builder().build());
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                // Banner failures start at a count of 4. The first failure retries the banner and
                // raises the count to 5; the next failure resets it to 0 and restarts the native
                // chain with an app-install ad.
                if(adLoadAttempts == 5){
                    adLoadAttempts = 0;
                    loadAds(true, false);
                }
                else {
                    adView.loadAd(new AdRequest.Builder().build());
                    adLoadAttempts++;
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                try{
                    // This local placeholder, looked up in the activity, shadows the field here;
                    // removeAllViews drops any native ad that was shown before the banner.
                    FrameLayout adPlaceholder = (FrameLayout)getActivity().findViewById(R.id.fl_adplaceholder);
                    adPlaceholder.removeAllViews();
                    adPlaceholder.addView(adView);
                    adPlaceholder.setVisibility(View.VISIBLE);
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
