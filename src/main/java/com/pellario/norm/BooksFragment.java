/*
 * Shows the Old Testament book list with an optional Continue reading row, a search box over the
 * English and Yoruba names of the 66 books, shortcut buttons, and an ad slot. onAttach keeps the
 * host, which must be an Activity implementing IndexListener and Refreshable. onCreateView builds
 * the search index and wires the search listeners, decides whether to load ads, marks the first
 * run and asks for storage permission. onViewCreated then fills the list, counts toward a rating
 * prompt and may start BackgroundService to fetch daily verses. Taps on books open
 * ChaptersGridDialogActivity or ContentActivity and finish the host, while native ads fall back
 * between formats and finally to a banner, tracked by adFailureCount.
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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.ListFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.pellario.norm.nkomo.ChatActivity;
import com.pellario.norm.utils.AnimatedItemAdapter;
import com.pellario.norm.utils.BackgroundService;
import com.pellario.norm.utils.ChapterItem;
import com.pellario.norm.utils.GoTo;
import com.pellario.norm.utils.IndexListener;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.norm.utils.Refreshable;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Serves as the click listener for the header buttons, the search button and the three shortcut
 * buttons registered in onCreateView; onClick picks the action by view id.
 */
public class BooksFragment extends ListFragment implements View.OnClickListener {
    LinearLayout searchPanel;
    ImageButton searchButton;

    ListView bookList;
    /**
     * Search index of all 66 books, 39 Old Testament then 27 New Testament, with the English name
     * as label and the Yoruba name as content; filterBooks scans it, but it is not bound to the
     * list.
     */
    ArrayList<ChapterItem> allBooks;
    /**
     * Backing list of bookAdapter; loadBookList and filterBooks clear and refill this same object
     * so the adapter keeps seeing it, then call notifyDataSetChanged.
     */
    ArrayList<ChapterItem> displayedBooks;

    /**
     * Autocomplete suggestions, twice as long as allBooks: English labels first, then Yoruba
     * names.
     */
    String[] bookNames;

    /**
     * Host roles, obtained by casting the attached activity in onAttach.
     */
    IndexListener navigator;
    Activity activity;
    Context context;
    Refreshable callbacks;
    SharedPreferences prefs;

    AutoCompleteTextView searchInput;
    ImageButton clearButton, backButton;
    TextView titleView;

    AnimatedItemAdapter bookAdapter;

    RelativeLayout navigationBar ;

    /**
     * Set when filterBooks has shown a non-empty result; the back button and hideSearchPanel use
     * it to know that the full list must be rebuilt.
     */
    boolean searchActive;
    /**
     * oldTestamentLabel is written back into titleView whenever the unfiltered list is restored.
     */
    String oldTestamentLabel, newTestamentLabel;

    /**
     * Holds the native or banner ad; hidden when ads are switched off or a load fails.
     */
    FrameLayout adPlaceholder;
    PreferenceStore preferenceStore;

    AdLoader adLoader;
    AdView adView;

    /**
     * adFailureCount walks the ad fallback sequence shared by loadAds and loadBannerAd;
     * rateCounter mirrors the stored prefRateCounter value inside checkRatePrompt.
     */
    int adFailureCount, rateCounter;

    /**
     * Filled by versesDownloaded: the Yoruba and English daily-verse directories and their
     * subpaths relative to a storage root.
     */
    String versesDir, dailyVersesSubpath, engVersesDir, engDailyVersesSubpath;

    /**
     * Created in onCreateView and reused to start and stop BackgroundService; it is null until
     * then, which stopBackgroundService and onRequestPermissionsResult check for.
     */
    Intent serviceIntent;

    /**
     * Keeps the host as Activity, Context and its two listener roles; the casts throw
     * ClassCastException if the host is not an Activity implementing IndexListener and
     * Refreshable.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        activity = (Activity) context;

        navigator = ((IndexListener) activity);
        callbacks = ((Refreshable) context);


        // Default shared preferences hold the saved reading position that loadBookList and the
        // list click handler read.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

    }

    /**
     * Builds the view and the search wiring; it runs before onViewCreated, which needs
     * serviceIntent, allBooks and titleView from here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.books_main, container, false);
        serviceIntent = new Intent(context, BackgroundService.class);

        view.findViewById(R.id.vod).setOnClickListener(this);
        view.findViewById(R.id.go_to).setOnClickListener(this);
        view.findViewById(R.id.my_verses).setOnClickListener(this);

        backButton  = (ImageButton) view.findViewById(R.id.back);
        titleView  = (TextView) view.findViewById(R.id.book_title);
        titleView.setBackgroundResource(R.drawable.button_shape);
        clearButton = (ImageButton) view.findViewById(R.id.cancel_button);

        // Below API level 11 the layout's own navigation bar is made visible; from 11 on its
        // visibility is left as the layout defines it.
        if (Build.VERSION.SDK_INT < 11){
            navigationBar = (RelativeLayout) view.findViewById(R.id.myNavigationBar);
            navigationBar.setVisibility(View.VISIBLE);
        }
        // Resets the ad fallback sequence so a recreated view starts from the first format.
        adFailureCount = 0;
        adPlaceholder = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);
        preferenceStore = new PreferenceStore(activity, "besiPreferences", PreferencesMenu.readStartValue(activity), true);
        SharedPreferences sprefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Ads are skipped when the PreferenceStore value under sini equals daabi or the
        // mainMenuUnlock flag is set in default preferences; the placeholder then takes no space
        // because it is set to GONE.
        if(preferenceStore.getString("sini").equals("daabi") || sprefs.getBoolean("mainMenuUnlock", false)){
            adPlaceholder.setVisibility(View.GONE);
        } else{
            loadAds(true, false); //first boolean is whether we want an app install or not, second is whether we want a content ad or not
        }

        backButton.setOnClickListener(this);
        titleView.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        allBooks = new ArrayList<ChapterItem>();
        // allBooks must be filled first, because the suggestion array below is sized from it.
        populateBooks();

        //initialise array
        bookNames = new String[allBooks.size() * 2];

        //set book names in array
        for (int i = 0; i < allBooks.size(); i++) {
            // With 66 books, slots 0 to 65 take the English labels, so bookNames[0] is Genesis.
            bookNames[i] = allBooks.get(i).getLabel();
        }

        //set book alternate names in array
        for (int i = 0; i < allBooks.size(); i++) {
            // Slots 66 to 131 take the Yoruba names at the same book offset, so bookNames[66] is
            // Jẹnẹsisi and typing in either language can find the book.
            bookNames[allBooks.size() + i] = allBooks.get(i).getContent();
        }

        searchInput = (AutoCompleteTextView) view.findViewById(R.id.autocomplete_book);
        // Suggestions appear from the first typed character.
        searchInput.setThreshold(1);

        searchActive = false;
        newTestamentLabel = "New Testament";
        oldTestamentLabel = "Old Testament";

        // This suggestion adapter filters bookNames on its own; it is separate from bookAdapter,
        // which drives the book list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, bookNames);

        searchInput.setAdapter(adapter);

        searchButton = (ImageButton) view.findViewById(R.id.search);
        searchButton.setOnClickListener(this);

        searchPanel = (LinearLayout) view.findViewById(R.id.search_panel);

        // Handles key events reaching the field; the search action of the soft keyboard is handled
        // by the editor-action listener below.
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v,
                                 int keyCode, KeyEvent event) {
                // The list is filtered on every non-Back key-down and on both actions of Enter.
                if (((keyCode == KeyEvent.KEYCODE_ENTER)
                        || (event.getAction() == KeyEvent.ACTION_DOWN))
                        && (keyCode != KeyEvent.KEYCODE_BACK)) {
                    // Any exception is dropped so typing continues even if filtering fails.
                    try {
                        // A blank query leaves the current list as it is; it does not restore the
                        // full list.
                        if (!searchInput.getText().toString().trim()
                                .equals("")) {
                            filterBooks(searchInput.getText()
                                    .toString().trim());
                        }

                        if (searchInput.getText().toString()
                                .trim().equals("")) {
                            clearButton.setVisibility(View.INVISIBLE);
                        } else {
                            clearButton.setVisibility(View.VISIBLE);
                        }

                        // Enter also closes the keyboard once the list is filtered.
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            hideKeyboard();
                        }

                    } catch (Exception e) {

                    }

                }

                // Returning false lets the text field still process the key, so the typed
                // character is kept.
                return false;
            }
        });

        // Runs when an editor action, such as the search key of the soft keyboard, is sent.
        searchInput
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {

                    @Override
                    public boolean onEditorAction(TextView v,
                                                  int actionId, KeyEvent event) {
                        // Other editor actions pass through unhandled.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                            try {
                                if (!searchInput.getText().toString()
                                        .trim().equals("")) {
                                    filterBooks(searchInput.getText()
                                            .toString().trim());
                                }

                                // Hide the keyboard
                                View localView = activity.getCurrentFocus();
                                // getCurrentFocus returns null when no view has focus; there is
                                // then no window token to hide the keyboard from.
                                if (localView != null) {
                                    InputMethodManager localInputMethodManager = (InputMethodManager) context
                                            .getSystemService("input_method");
                                    localInputMethodManager
                                            .hideSoftInputFromWindow(
                                                    localView.getWindowToken(),
                                                    0);
                                }

                            } catch (Exception e) {

                            }

                            // Returning true marks the search action as handled.
                            return true;
                        }
                        return false;
                    }

                });

        // Choosing a suggestion filters by its full text; picking John lists John, 1 John, 2 John
        // and 3 John, since each of those labels contains john and no Yoruba name does.
        searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The item is read from the parent's adapter, which holds the filtered
                // suggestions, so position refers to that filtered list and not to bookNames.
                String val = parent.getAdapter().getItem(position)
                        .toString().trim();
                filterBooks(val);
                try {
                    View localView = activity.getCurrentFocus();
                    if (localView != null) {
                        InputMethodManager localInputMethodManager = (InputMethodManager) context
                                .getSystemService("input_method");
                        localInputMethodManager.hideSoftInputFromWindow(
                                localView.getWindowToken(), 0);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Keeps the clear button in step with the text, including programmatic changes such as the
        // empty text set by the clear button.
        searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (searchInput.getText().toString().trim()
                        .equals("")) {
                    clearButton.setVisibility(View.INVISIBLE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initFirstRun();

        // On Android 6 and later this may show the system permission dialog; the answer arrives in
        // onRequestPermissionsResult under code 225.
        requestStoragePermission();

        // While the root view has focus it claims both the down and up events of Back; other keys
        // pass on.
        view.setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        } );
        return view;
    }

    /**
     * Fills the list and triggers the start-up side effects; it runs after onCreateView has
     * returned the view that getListView searches.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bookList = getListView();

        displayedBooks = new ArrayList<ChapterItem>();

        // The adapter keeps a reference to displayedBooks, which later methods change in place.
        bookAdapter = new AnimatedItemAdapter(context, displayedBooks);

        bookList.setAdapter(bookAdapter);

        // Needs bookList and bookAdapter from the lines above.
        loadBookList();

        // Counts this view creation toward the rating prompt.
        checkRatePrompt();
        //start background service
        try {
            // The background service starts only with a network, a due roll from isDownloadDue and
            // verses not yet complete. Any exception is dropped so the list still shows.
            if (isNetworkAvailable() && isDownloadDue(context) && !versesDownloaded()) {
                // From Android 6 storage access is a runtime permission; the service starts here
                // only if read and write are both already granted, otherwise
                // onRequestPermissionsResult starts it after a grant.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    if(context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                        context.startService(serviceIntent);
                    }
                } else{
                    // Below Android 6 permissions are granted at install time, so no check is
                    // made.
                    context.startService(serviceIntent);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Handles the answer to the storage request made with code 225; other codes are left to the
     * superclass call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 225){
            // Only the first result is checked, which belongs to READ_EXTERNAL_STORAGE, the first
            // entry of the requested array.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                //start background service
                try {
                    // Repeats the start conditions of onViewCreated, whose permission check
                    // skipped the start while the grant was pending.
                    if (serviceIntent != null && isNetworkAvailable() && isDownloadDue(context) && !versesDownloaded() && context != null) {
                        context.startService(serviceIntent);
                    }
                } catch (Exception e) {
                }
            } else{
                // Below Android 6 showRationale stays true, so the explanation dialog is shown.
                boolean showRationale = true;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    // shouldShowRequestPermissionRationale returns false after the user has chosen
                    // not to be asked again, and the dialog is then skipped.
                    showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                if (showRationale) {
                    showPermissionDeniedDialog();
                }
            }
        }
    }

    /**
     * Asks for read and write together when either is missing; no request is made below Android 6
     * or when both are already granted.
     */
    private void requestStoragePermission(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if(context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 225);
            }
        }
    }

    /**
     * Counts views toward the rating dialog: from 0, seven calls store 1 up to 7, and the eighth
     * call, if a network is available, shows the dialog without counting. Offline the counter
     * keeps rising and the dialog waits for a call with a network.
     */
    private void checkRatePrompt() {
        rateCounter = PreferenceManager.getDefaultSharedPreferences(context).getInt("prefRateCounter", 0);
        if (rateCounter >= 7 && isNetworkAvailable()){
            showRateDialog();
        } else{
            // commit writes synchronously, so the next read sees the new count.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("prefRateCounter", ++rateCounter).commit();
        }
    }

    /**
     * Explains the denied storage permission; RE-TRY asks again, which leads back to
     * onRequestPermissionsResult, while I'M SURE just closes the dialog.
     */
    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder;
        // The constructor taking a theme exists from API level 11, hence the plain builder in the
        // other branch.
        if (Build.VERSION.SDK_INT >= 11) {
            builder = new AlertDialog.Builder(context, R.style.MyDialogTheme);
        } else {
            builder = new AlertDialog.Builder(context);
        }
        builder.setTitle("Permission Denied");
        builder.setMessage("Without this permission the app is unable to read out loud scriptures to you. " +
                "Are you sure you want to deny this permission?");
        builder.setPositiveButton("RE-TRY", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int which) {
                requestStoragePermission();
            }
        });
        builder.setNegativeButton("I'M SURE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Offers to open the app's store page; the two buttons set the counter that decides when
     * checkRatePrompt shows the dialog again.
     */
    private void showRateDialog() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= 11) {
            builder = new AlertDialog.Builder(context, R.style.MyDialogTheme);
        } else {
            builder = new AlertDialog.Builder(context);
        }
        builder.setTitle("Please rate Best Yoruba & English Bible");
        builder.setMessage("Best Yoruba & English Bible has translated all verses for you. Is that worth a 5 star rating?");
        builder.setPositiveButton("Yes, Why Not", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.pellario.norm")));
                // After rating, the counter is set to -80, so 87 more calls increment it before it
                // is back at 7 and the dialog can return.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("prefRateCounter", -80).commit();
            }
        });
        builder.setNegativeButton("No, Later", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Declining resets the counter to 0, so the dialog returns after another seven
                // counted calls.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("prefRateCounter", 0).commit();
            }
        });
        builder.show();
    }

    /**
     * Reports a network when there is an active one that is connected or still connecting;
     * getActiveNetworkInfo returns null when there is none, which gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }

        return false;
    }

    /**
     * Runs from onCreateView, before onViewCreated. By the time isDownloadDue reads isFirstTime, it is
     * already false.
     */
    private void initFirstRun() {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // The branch runs while isFirstTime is missing or true; once false is committed it is
        // skipped for these preferences.
        if (prefs.getBoolean("isFirstTime", true)) {

            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isFirstTime", false);
            editor.putBoolean("isShowSwitchHelp", true);
            editor.commit();

            try {
                // The UserDataStore is created only for what its constructor does and is not kept;
                // a failure here does not undo the flags committed above.
                new UserDataStore(context);
            } catch (Exception e) {

            }

        }

    }

    /**
     * Rebuilds the unfiltered Old Testament list in place: an optional Continue reading row, the
     * 39 books, then a New Testament row, and installs the click handler that matches this layout.
     */
    private void loadBookList() {
        displayedBooks.clear();
        try {
            // The Continue reading row appears only when a non-empty book has been saved under the
            // book key.
            if (!prefs.getString("book", "").equals("")) {
                String value = prefs.getString("book", ""), value2 = prefs
                        .getString("bookTitle", ""), value3 = prefs.getString(
                        "chap", "");
                // Strips the English name and brackets from the saved title to leave the Yoruba
                // part: book Genesis, bookTitle Genesis (Jẹnẹsisi) and chap 3 give the label
                // Continue reading Genesis 3 and the content Toa so kenkan Jẹnẹsisi 3, since a
                // space stays before the Yoruba name.
                if (value2.contains(value)) {
                    value2 = value2.replace(value, "");
                }

                if (value2.contains("(")) {
                    value2 = value2.replace("(", "");
                }

                if (value2.contains(")")) {
                    value2 = value2.replace(")", "");
                }

                displayedBooks.add(new ChapterItem("Continue reading "
                        + value + " " + value3, "Toa so kenkan" + value2
                        + " " + value3));
            }

        } catch (Exception e) {
            // A failed preference read is logged and the list is still built without that row.
            e.printStackTrace();
        }
        // The click handler reads MainMenuActivity.oldTestamentNames and yorubaOldTestamentNames
        // by row position, so adding, removing or moving a row here changes which book a tap
        // opens.
        displayedBooks.add(new ChapterItem("Genesis | Jẹnẹsisi",
                "50 Chapters by Moses | Mose"));
        displayedBooks.add(new ChapterItem("Exodus | Ẹkisodu",
                "40 Chapters by Moses | Mose"));
        displayedBooks.add(new ChapterItem("Leviticus | Lefitiku",
                "27 Chapters by Moses | Mose"));
        displayedBooks.add(new ChapterItem("Numbers | Nọmba",
                "36 Chapters by Moses | Mose"));
        displayedBooks.add(new ChapterItem("Deuteronomy | Diutaronomi",
                "34 Chapters by Moses | Mose"));
        displayedBooks.add(new ChapterItem("Joshua | Joṣua",
                "24 Chapters by Joshua | Joṣua"));
        displayedBooks.add(new ChapterItem("Judges | Àwọn adájó\u0323",
                "21 Chapters by Samuel, Natan, Gad"));
        displayedBooks.add(new ChapterItem("Ruth | Rutu",
                "4 Chapters by Samuel, Natan, Gad"));
        displayedBooks.add(new ChapterItem("1 Samuel | Samuẹli Kinni",
                "31 Chapters by Samuel, Natan, Gad"));
        displayedBooks.add(new ChapterItem("2 Samuel | Samuẹli Keji",
                "24 Chapters by Samuel, Natan, Gad"));
        displayedBooks.add(new ChapterItem("1 Kings | Àwọn Ọba Kinni",
                "22 Chapters by Jeremiah | Jeremaya"));
        displayedBooks.add(new ChapterItem("2 Kings | Àwọn Ọba Keji",
                "25 Chapters by Jeremiah | Jeremaya"));
        displayedBooks.add(new ChapterItem("1 Chronicles | Kronika Kinni",
                "29 Chapters by  Ezra | Ẹsira"));
        displayedBooks.add(new ChapterItem("2 Chronicles | Kronika Keji",
                "36 Chapters by  Ezra | Ẹsira"));
        displayedBooks.add(new ChapterItem("Ezra | Ẹsira",
                "10 Chapters by  Ezra | Ẹsira"));
        displayedBooks.add(new ChapterItem("Nehemiah | Nehemaya",
                "13 Chapters by Nehemiah, Ezra | Nehemaya, Ẹsira"));
        displayedBooks.add(new ChapterItem("Esther | Ẹsita",
                "10 Chapters by Mordecai | Mose"));
        displayedBooks.add(new ChapterItem("Job | Jobu",
                "42 Chapters by Moses | Mose"));
        displayedBooks.add(new ChapterItem("Psalms | Orin Dafidi",
                "150 Chapters by David, Moses | Dafidi, Mose"));
        displayedBooks.add(new ChapterItem("Proverbs | Ìwé Òwe",
                "31 Chapters by Solomon"));
        displayedBooks.add(new ChapterItem("Ecclesiastes | Ìwé Oníwàásù",
                "12 Chapters by Solomon"));
        displayedBooks.add(new ChapterItem("Song of Solomon | Orin Solomoni",
                "8 Chapters by Solomon"));
        displayedBooks.add(new ChapterItem("Isaiah | Aisaya",
                "66 Chapters by Isaiah | Aisaya"));
        displayedBooks.add(new ChapterItem("Jeremiah | Jeremaya",
                "52 Chapters by Jeremiah | Jeremaya"));
        displayedBooks.add(new ChapterItem("Lamentations | Ẹkún Jeremaya",
                "5 Chapters by Jeremiah | Jeremaya"));
        displayedBooks.add(new ChapterItem("Ezekiel | Isikiẹli",
                "48 Chapters by Ezekiel | Isikiẹli"));
        displayedBooks.add(new ChapterItem("Daniel | Daniẹli",
                "12 Chapters by Daniel"));
        displayedBooks.add(new ChapterItem("Hosea | Hosia",
                "14 Chapters by Hosea"));
        displayedBooks.add(new ChapterItem("Joel | Joẹli",
                "3 Chapters by Joel | Joẹli"));
        displayedBooks.add(new ChapterItem("Amos | Amosi",
                "9 Chapters by Amos"));
        displayedBooks.add(new ChapterItem("Obadiah | Ọbadaya",
                "1 Chapter by Obadiah | Ọbadaya"));
        displayedBooks.add(new ChapterItem("Jonah | Jona",
                "4 Chapters by Jonah | Jona"));
        displayedBooks.add(new ChapterItem("Micah | Mika",
                "7 Chapters by Micah | Mika"));
        displayedBooks.add(new ChapterItem("Nahum | Nahumu",
                "3 Chapters by Nahum"));
        displayedBooks.add(new ChapterItem("Habakkuk | Habakuku",
                "3 Chapters by Habakkuk | Habakuku"));
        displayedBooks.add(new ChapterItem("Zephaniah | Sefanaya",
                "3 Chapters by Zephaniah | Sefanaya"));
        displayedBooks.add(new ChapterItem("Haggai | Hagai",
                "2 Chapters by Haggai | Hagai"));
        displayedBooks.add(new ChapterItem("Zechariah | Sakaraya",
                "14 Chapters by Zechariah | Sakaraya"));
        displayedBooks.add(new ChapterItem("Malachi | Malaki",
                "4 Chapters by Malachi | Malaki"));

        // The click handler recognises this row by its exact label New Testament.
        displayedBooks.add(new ChapterItem("New Testament",
                "Májẹ\u0300mú Tuntun"));

        bookAdapter.notifyDataSetChanged();

        // filterBooks replaces this listener while search results are shown; calling loadBookList
        // installs it again.
        bookList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // "New Testament" switches the navigation index,
                // "Continue reading" reopens the saved chapter,
                // else forward to ChaptersActivity with the chosen book

                if (displayedBooks.get(position).getLabel()
                        .equals("New Testament")) {

                    // Index 1 goes to the host's IndexListener; no activity is started here.
                    navigator.onIndexChanged(1);

                } else {

                    if (displayedBooks.get(position).getLabel().contains("Continue reading")) {

                        // Reopens the saved chapter, using Genesis, chapter 1, one chapter and Old
                        // Testament as defaults for any missing key.
                        Intent intent = new Intent(context,
                                ContentActivity.class);

                        intent.putExtra("book", prefs.getString("book", "Genesis"));
                        intent.putExtra("chapter", prefs.getString("chap", "1"));
                        intent.putExtra("bookTitle", prefs.getString("bookTitle", "Genesis"));
                        intent.putExtra("numOfChapters", prefs.getInt("numOfChapters", 1));
                        intent.putExtra("testament", prefs.getString("testament", "Old Testament"));

                        int lastPosY = prefs.getInt("webViewPosY", 0);
                        int engLastPosY = prefs.getInt("webViewEngPosY", 0);
                        // Scroll positions of 0 are left out rather than sent, so ContentActivity
                        // receives these extras only for a saved position.
                        if(lastPosY != 0){
                            intent.putExtra("webViewPosY", lastPosY);
                        }
                        if(engLastPosY != 0){
                            intent.putExtra("webViewEngPosY", engLastPosY);
                        }

                        startActivity(intent);
                        activity.overridePendingTransition(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left);
                        // Finishing the host removes the book list from the back stack.
                        activity.finish();

                    } else {

                        // With the Continue reading row at position 0, book rows sit one lower in
                        // the name arrays: tapping Exodus at position 2 reads index 1.
                        if (displayedBooks.get(0).getLabel()
                                .contains("Continue reading")) {
                            position = position - 1;
                        }
                        // Otherwise drill down and show
                        // chapters
                        stopBackgroundService(activity);
                        // The background service was stopped just above; the chapter grid receives
                        // book as the English name and bookTitle as English (Yoruba), the form
                        // loadBookList later parses for the Continue reading row.
                        Intent intent = new Intent(context,
                                ChaptersGridDialogActivity.class);

                        intent.putExtra("book",
                                MainMenuActivity.oldTestamentNames[position]);
                        intent.putExtra(
                                "bookTitle",
                                MainMenuActivity.oldTestamentNames[position]
                                        + " ("
                                        + MainMenuActivity.yorubaOldTestamentNames[position]
                                        + ")");

                        startActivity(intent);
                        activity.overridePendingTransition(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left);
                        activity.finish();
                    }

                }
            }
        });

    }

    /**
     * Replaces displayedBooks with every book whose English or Yoruba name contains the query,
     * comparing in lower case under the default locale; the query kinni matches the eight books
     * whose Yoruba names end in Kinni, from Samuẹli Kinni to Johanu Kinni.
     */
    private void filterBooks(String value) {
        displayedBooks.clear();
        for (int i = 0; i < allBooks.size(); i++) {
            // search for occurrence of string value
            // in the book titles and alt names
            // then add filtered items to displayedBooks
            if (allBooks.get(i).getLabel()
                    .toLowerCase(Locale.getDefault())
                    .contains(
                            value.toLowerCase(Locale
                                    .getDefault()))
                    || allBooks.get(i).getContent()
                    .toLowerCase(Locale.getDefault())
                    .contains(
                            value.toLowerCase(Locale
                                    .getDefault())))
                displayedBooks.add(new ChapterItem(allBooks.get(i)
                        .getLabel(), allBooks.get(i).getContent()));

        }

        // With no match the full list and title come back, and searchActive keeps its value.
        if (displayedBooks.size() == 0) {
            Toast toast = Toast.makeText(activity.getApplicationContext(),
                    "No result found", Toast.LENGTH_SHORT);
            toast.show();
            loadBookList();
            titleView.setText(oldTestamentLabel);
        } else {
            // Results come from allBooks, so they can include New Testament books and contain no
            // Continue reading row; the click handler below therefore uses positions directly.
            searchActive = true;
            bookAdapter.notifyDataSetChanged();
            // The background service is stopped as soon as results are shown.
            stopBackgroundService(activity);
            // forward to Chapters activity with book title
            bookList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    Intent intent = new Intent(context,
                            ChaptersGridDialogActivity.class);

                    // Extras take the same English and English (Yoruba) forms that the unfiltered
                    // list sends.
                    intent.putExtra("book", displayedBooks.get(position)
                            .getLabel());
                    intent.putExtra("bookTitle",
                            displayedBooks.get(position).getLabel() + " ("
                                    + displayedBooks.get(position).getContent()
                                    + ")");

                    startActivity(intent);
                    activity.overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left);
                    activity.finish();
                }
            });
        }

    }

    /**
     * Fills allBooks with English label and Yoruba content pairs; the New Testament books are
     * included so search can reach them, though the unfiltered list shows Old Testament rows only.
     */
    private void populateBooks() {
        // Old Testament
        allBooks.add(new ChapterItem("Genesis", "Jẹnẹsisi"));
        allBooks.add(new ChapterItem("Exodus", "Ẹkisodu"));
        allBooks.add(new ChapterItem("Leviticus", "Lefitiku"));
        allBooks.add(new ChapterItem("Numbers", "Nọmba"));
        allBooks.add(new ChapterItem("Deuteronomy", "Diutaronomi"));
        allBooks.add(new ChapterItem("Joshua", "Joṣua"));
        allBooks.add(new ChapterItem("Judges", "Àwọn adájó\u0323"));
        allBooks.add(new ChapterItem("Ruth", "Rutu"));
        allBooks.add(new ChapterItem("1 Samuel", "Samuẹli Kinni"));
        allBooks.add(new ChapterItem("2 Samuel", "Samuẹli Keji"));
        allBooks.add(new ChapterItem("1 Kings", "Àwọn Ọba Kinni"));
        allBooks.add(new ChapterItem("2 Kings", "Àwọn Ọba Keji"));
        allBooks.add(new ChapterItem("1 Chronicles", "Kronika Kinni"));
        allBooks.add(new ChapterItem("2 Chronicles", "Kronika Keji"));
        allBooks.add(new ChapterItem("Ezra", "Ẹsira"));
        allBooks.add(new ChapterItem("Nehemiah", "Nehemaya"));
        allBooks.add(new ChapterItem("Esther", "Ẹsita"));
        allBooks.add(new ChapterItem("Job", "Jobu"));
        allBooks.add(new ChapterItem("Psalms", "Orin Dafidi"));
        allBooks.add(new ChapterItem("Proverbs", "Ìwé Òwe"));
        allBooks.add(new ChapterItem("Ecclesiastes", "Ìwé Oníwàásù"));
        allBooks.add(new ChapterItem("Song of Solomon", "Orin Solomoni"));
        allBooks.add(new ChapterItem("Isaiah", "Aisaya"));
        allBooks.add(new ChapterItem("Jeremiah", "Jeremaya"));
        allBooks.add(new ChapterItem("Lamentations", "Ẹkún Jeremaya"));
        allBooks.add(new ChapterItem("Ezekiel", "Isikiẹli"));
        allBooks.add(new ChapterItem("Daniel", "Daniel"));
        allBooks.add(new ChapterItem("Hosea", "Hosia"));
        allBooks.add(new ChapterItem("Joel", "Joẹli"));
        allBooks.add(new ChapterItem("Amos", "Amosi"));
        allBooks.add(new ChapterItem("Obadiah", "Ọbadaya"));
        allBooks.add(new ChapterItem("Jonah", "Jona"));
        allBooks.add(new ChapterItem("Micah", "Mika"));
        allBooks.add(new ChapterItem("Nahum", "Nahumu"));
        allBooks.add(new ChapterItem("Habakkuk", "Habakuku"));
        allBooks.add(new ChapterItem("Zephaniah", "Sefanaya"));
        allBooks.add(new ChapterItem("Haggai", "Hagai"));
        allBooks.add(new ChapterItem("Zechariah", "Sakaraya"));
        allBooks.add(new ChapterItem("Malachi", "Malaki"));

        // New Testament
        allBooks.add(new ChapterItem("Matthew", "Matiu"));
        allBooks.add(new ChapterItem("Mark", "Maku"));
        allBooks.add(new ChapterItem("Luke", "Luku"));
        allBooks.add(new ChapterItem("John", "Johanu"));
        allBooks.add(new ChapterItem("Acts", "Ìṣe Àwọn Aposteli"));
        allBooks.add(new ChapterItem("Romans", "Romu"));
        allBooks.add(new ChapterItem("1 Corinthians", "Kọrinti Kinni"));
        allBooks.add(new ChapterItem("2 Corinthians", "Kọrinti Keji"));
        allBooks.add(new ChapterItem("Galatians", "Galatia"));
        allBooks.add(new ChapterItem("Ephesians", "Efesu"));
        allBooks.add(new ChapterItem("Philippians", "Filipi"));
        allBooks.add(new ChapterItem("Colossians", "Kolose"));
        allBooks.add(new ChapterItem("1 Thessalonians", "Tẹsalonika Kinni"));
        allBooks.add(new ChapterItem("2 Thessalonians", "Tẹsalonika Keji"));
        allBooks.add(new ChapterItem("1 Timothy", "Timoti Kinni"));
        allBooks.add(new ChapterItem("2 Timothy", "Timoti Keji"));
        allBooks.add(new ChapterItem("Titus", "Titu"));
        allBooks.add(new ChapterItem("Philemon", "Filemoni"));
        allBooks.add(new ChapterItem("Hebrews", "Heberu"));
        allBooks.add(new ChapterItem("James", "Jakọbu"));
        allBooks.add(new ChapterItem("1 Peter", "Peteru Kinni"));
        allBooks.add(new ChapterItem("2 Peter", "Peteru Keji"));
        allBooks.add(new ChapterItem("1 John", "Johanu Kinni"));
        allBooks.add(new ChapterItem("2 John", "Johanu Keji"));
        allBooks.add(new ChapterItem("3 John", "Johanu Kẹta"));
        allBooks.add(new ChapterItem("Jude", "Juda"));
        allBooks.add(new ChapterItem("Revelation", "Ìfihàn"));

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Dispatches clicks from the buttons registered in onCreateView by their view id.
     */
    public void onClick(View v) {

        if (v.getId() == R.id.search) {
            searchPanel.setVisibility(View.VISIBLE);

        } else if (v.getId() == R.id.cancel_button) {
            // Emptying the text lets the TextWatcher hide the clear button; the displayed list is
            // not reset.
            searchInput.setText("");
        } else if (v.getId() == R.id.book_title) {
            // Tapping the title restores the unfiltered list and stores prefLastOpenedOldTesta as
            // true.
            loadBookList();
            titleView.setText(oldTestamentLabel);
            prefs.edit().putBoolean("prefLastOpenedOldTesta", true).commit();
        } else if (v.getId() == R.id.back) {
            // Back acts only while the search panel is open, and rebuilds the list only when a
            // search had filtered it.
            if (searchPanel.getVisibility() == View.VISIBLE) {
                searchPanel.setVisibility(View.GONE);
                if (searchActive) {
                    loadBookList();
                    titleView.setText(oldTestamentLabel);
                    searchActive = false;
                    searchPanel.setVisibility(View.GONE);
                }
            }

        }  else if (v.getId() == R.id.vod) {
            startActivity(new Intent(context, VODActivity.class));
        } else if (v.getId() == R.id.go_to) {
            // GoTo receives the isDeep extra as an empty string.
            startActivity(new Intent(context, GoTo.class).putExtra("isDeep", ""));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (v.getId() == R.id.my_verses) {
            // The verse download is stopped and isDialogTheme stored as true before ChatActivity
            // starts.
            stopBackgroundService(context);
            prefs.edit().putBoolean("isDialogTheme", true).commit();
            context.startActivity(new Intent(context, ChatActivity.class));
        }
    }

    /**
     * Null-safe for calls made before onCreateView has run.
     */
    public boolean isSearchPanelVisible() {

        if (searchPanel != null && searchPanel.getVisibility() == View.VISIBLE)
            return true;
        else
            return false;

    }

    public void showSearchPanel() {
        if (searchPanel != null)
            searchPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as the back button, for callers outside the fragment; does nothing before the
     * view exists.
     */
    public void hideSearchPanel() {
        if (searchPanel == null)
            return;

        searchPanel.setVisibility(View.GONE);
        if (searchActive) {
            loadBookList();
            titleView.setText(oldTestamentLabel);
            searchActive = false;
            searchPanel.setVisibility(View.GONE);
        }

    }

    /**
     * Closes the soft keyboard for the focused view, if any; errors are dropped.
     */
    private void hideKeyboard() {
        // Hide the keyboard
        try {
            View localView = activity.getCurrentFocus();
            if (localView != null) {
                InputMethodManager localInputMethodManager = (InputMethodManager) activity
                        .getSystemService("input_method");
                localInputMethodManager.hideSoftInputFromWindow(
                        localView.getWindowToken(), 0);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Works out where the Yoruba and English daily verses are stored, saves those paths in
     * versesDir and engVersesDir, and reports true only when the Yoruba folder has at least 101
     * entries and the English one at least 107.
     */
    private boolean versesDownloaded() {
        try {
            // From KitKat up to but not including Android 10 the folders sit under Android/data
            // and the package name on the storage root; otherwise the subpath starts at the root
            // itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                dailyVersesSubpath =  "/Android/data/" + context.getPackageName() + "/TwiBible/.MyDailyVerses/";
                engDailyVersesSubpath =  "/Android/data/" + context.getPackageName() + "/TwiBible/.MyEngDailyVerses/";
            } else {
                dailyVersesSubpath =  "/TwiBible/.MyDailyVerses/";
                engDailyVersesSubpath =  "/TwiBible/.MyEngDailyVerses/";
            }
            // From Android 10 the app's external files directory is the base and the folders are
            // created when missing, so the result rests on the files inside: 101 Yoruba and 106
            // English entries give false.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                File dir = new File(context.getExternalFilesDir(null), "TwiBible/");
                if(!dir.exists()){
                    dir.mkdirs();
                }
                versesDir = context.getExternalFilesDir(null) + dailyVersesSubpath;
                engVersesDir = context.getExternalFilesDir(null) + engDailyVersesSubpath;
                File checkDir = new File(versesDir);
                if(!checkDir.exists()){
                    checkDir.mkdirs();
                }
                checkDir = new File(engVersesDir);
                if(!checkDir.exists()){
                    checkDir.mkdirs();
                }
                checkDir = new File(versesDir);
                File engCheckDir = new File(engVersesDir);
                return checkDir.exists() && checkDir.listFiles().length >= 101 && engCheckDir.exists() && engCheckDir.listFiles().length >= 107;
            } else {
                // Below Android 10 every root from VODActivity.getExternalStorageRoots is appended
                // into one string; a single root such as /storage/sdcard1 becomes the base
                // unchanged.
                StringBuilder totalPath = new StringBuilder();
                Collection<String> stringList = VODActivity.getExternalStorageRoots();
                for (String fileName : stringList) {
                    totalPath.append(fileName);
                }
                String result = totalPath.toString();
                // The joined string is used only if it is non-empty, contains a slash and has no
                // closing bracket; otherwise the primary external storage directory is the base.
                if (!result.equals("") && result.contains("/") && !result.contains("]")) {
                    versesDir = result + dailyVersesSubpath;
                    engVersesDir = result + engDailyVersesSubpath;
                } else {
                    versesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + dailyVersesSubpath;
                    engVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + engDailyVersesSubpath;
                }
            }

        }catch (Exception e){
            // If resolving the paths throws, both folders fall back to primary external storage.
            versesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + dailyVersesSubpath;
            engVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + engDailyVersesSubpath;
        }
        try {

            // No folders are created on this path, so a null or missing folder is replaced by the
            // same subpath on primary external storage.
            if(versesDir == null){
                versesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + dailyVersesSubpath;
            }
            File checkDir = new File(versesDir);
            if(!checkDir.exists()){
                versesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + dailyVersesSubpath;
            }
            if(engVersesDir == null){
                engVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + engDailyVersesSubpath;
            }
            checkDir = new File(engVersesDir);
            if(!checkDir.exists()){
                engVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + engDailyVersesSubpath;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        // A folder that still does not exist gives false.
        File checkDir = new File(versesDir);
        File engCheckDir = new File(engVersesDir);
        return checkDir.exists() && checkDir.listFiles().length >= 101 && engCheckDir.exists() && engCheckDir.listFiles().length >= 107;
    }

    /**
     * Registers the asset views with the install-ad view, fills headline, body and button text,
     * and hides price, store and rating with INVISIBLE when the ad has none, so the layout keeps
     * their space.
     */
    private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
        ((TextView)adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView)adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button)adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        // A missing or failing icon is skipped and the rest of the ad is still shown.
        try {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAppInstallAd.getIcon().getDrawable());
        } catch(Exception e) {

        }
        if (nativeAppInstallAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }

        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar)adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // setNativeAd comes last, after the asset views are registered and filled.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Same pattern for content ads: only the first image is shown, none when the list is empty,
     * and the logo view is hidden when the ad has no logo.
     */
    private void populateContentAd(NativeContentAd nativeContentAd, NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
        ((TextView)adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView)adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView)adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView)adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());
        List<NativeAd.Image> images = nativeContentAd.getImages();

        if (images.size() > 0) {
            ((ImageView)adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        NativeAd.Image logoImage = nativeContentAd.getLogo();

        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView)adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Builds a native ad loader for the requested formats and sends one request; failures move
     * through adFailureCount to the other native format and finally to a banner.
     */
    private void loadAds(boolean installGroup, boolean contentGroup) {
        AdLoader.Builder builder =
                new AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        if(installGroup) {
            // A loaded install ad replaces whatever the placeholder held.
            builder.forAppInstallAd(
                    new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                        @Override
                        public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                            try {
                                NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                                        .inflate(R.layout.ad_app_install, null);

                                populateAppInstallAd(appInstallAd, adView);
                                adPlaceholder.removeAllViews();
                                adPlaceholder.addView(adView);
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
        }

        if(contentGroup) {
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd contentAd) {
                    try {
                        // The content ad goes into the same placeholder, looked up again through
                        // the activity by id.
                        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
                        NativeContentAdView adView = (NativeContentAdView) activity.getLayoutInflater()
                                .inflate(R.layout.ad_content, null);
                        populateContentAd(contentAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

        // Each call builds a new loader and overwrites adLoader, so the close handler below
        // reloads the latest one.
        adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The placeholder may be GONE after an earlier failure, so it is shown again.
                adPlaceholder.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Without a network the install format is requested again at once and the failure
                // is not counted.
                adPlaceholder.setVisibility(View.GONE);
                if(!isNetworkAvailable()) {
                    loadAds(true, false);
                    return;
                }
                // Online failures alternate formats: after a first install failure at 0, requests
                // go content (count 1), install (2), content (3), install (4), and a failure at 4
                // switches to the banner, leaving the count at 4 for loadBannerAd.
                switch (adFailureCount) {
                    case 0:
                    case 2:
                        loadAds(false, true);
                        adFailureCount++;
                        break;
                    case 1:
                    case 3:
                        loadAds(true, false);
                        adFailureCount++;
                        break;
                    case 4:
                        loadBannerAd();
                        break;

                }
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads a banner into a detached view; it is put into the placeholder only after it loads.
     */
    private void loadBannerAd(){
        adView = (AdView) activity.getLayoutInflater().inflate(R.layout.ad_adview, null);
        AdRequest adRequest = new AdRequest.Builder().build();;
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adView.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Banner failures continue the count from 4: one more failure reloads the banner
                // and makes it 5, the next resets to 0 and restarts with the install format.
                if (adFailureCount == 5) {
                    adFailureCount = 0;
                    loadAds(true, false);
                    return;
                }
                adView.loadAd(new AdRequest.Builder().build());
                adFailureCount++;

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Replaces any native ad view still in the placeholder and makes the placeholder
                // visible.
                FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                frameLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Decides whether the background download should be tried for this view creation.
     */
    private boolean isDownloadDue(Context context) {
        boolean downloadDue = false;
        // Reads from the context passed in, which shadows the field.
        boolean isNewInstall = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isFirstTime", true);
        // true on first run, otherwise on roughly one call in three
        int x = new Random().nextInt(3);
        // nextInt(3) gives 0, 1 or 2 with equal chance and only 0 sets the flag; a fresh Random is
        // made per call, so nothing carries over between calls.
        if(x == 0){
            downloadDue = true;
        }

        if(isNewInstall || downloadDue){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stops BackgroundService through serviceIntent; before onCreateView the intent is null and
     * nothing happens, and failures are logged.
     */
    private void stopBackgroundService(Context context) {
        try {
            if (serviceIntent != null) {
                context.stopService(serviceIntent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
