/*
 * Shows a dialog-sized grid of chapter numbers for the book named in the launching intent, with a
 * search field that narrows the grid and a native ad slot above it. loadChapters fills two lists,
 * a full copy and the filtered list the grid adapter shows; searchChapters rebuilds the filtered
 * list from the full copy, and the back key or an empty search result rebuilds both. Each chapter
 * tap writes book, chapter, title and chapter count into the launching intent, returns it as the
 * result and may open ContentActivity. Ad requests rotate through app-install, content and banner
 * formats, with adFailureCount tracking the position in that rotation.
 */
package com.pellario.norm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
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
import com.pellario.norm.utils.BookTitleChecker;
import com.pellario.norm.utils.AnimatedItemAdapter;
import com.pellario.norm.utils.ChapterItem;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.yorubabible.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Dialog-styled list of the chapters of the book named by the "book" extra, with a search field to
 * filter them. Tapping a chapter returns RESULT_OK with the launching intent, extended by
 * "chapter" and "numOfChapters"; started without a result request (from the book tabs), it also
 * opens that chapter in ContentActivity.
 */
public class ChaptersGridDialogActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Grid whose adapter is backed by visibleChapters; its item-click listener is replaced by each
     * loadChapters call and by each successful search.
     */
    GridView chapterGrid;
    /**
     * Autocomplete suggestions, built once in onCreate from the full chapter list, so later
     * filtering never shrinks them.
     */
    String[] chapterLabels;
    /**
     * visibleChapters is the list the grid adapter holds, so it is cleared and refilled in place
     * rather than reassigned; allChapters keeps every chapter of the book and is the source each
     * search filters.
     */
    ArrayList<ChapterItem> visibleChapters, allChapters;
    AutoCompleteTextView searchField;
    /**
     * Position in the ad fallback rotation: 0 and 2 try a content ad, 1 and 3 an app-install ad, 4
     * hands over to the banner, and the banner's own retries push it to 5 before it is reset to 0.
     */
    int adFailureCount;
    AdLoader adLoader;
    FrameLayout adContainer;
    ImageButton backButton, cancelButton, vodButton;
    RelativeLayout navigationBar;
    TextView bookTitleView;
    AnimatedItemAdapter chapterAdapter;
    AdView adView;
    String book, bookTitle = "";
    /**
     * True only after a search found at least one match; the back key uses it to restore the full
     * grid instead of closing.
     */
    boolean searching;
    PreferenceStore preferences;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapters_grid_dialog);
        // Read by every ad decision below through its "sini" entry.
        preferences = new PreferenceStore(this, "besiPreferences", PreferencesMenu.readStartValue(this), true);

         searching = false;
         adFailureCount = 0;
         adContainer = findViewById(R.id.fl_adplaceholder);

        // Ads are requested only when the stored "sini" value isn't "daabi" and
        // BillingManager.isPro is false; otherwise the slot is GONE so it takes no layout space.
        if (!preferences.getString("sini").equals("daabi") && !BillingManager.isPro) {
            loadAds(true, false);
        } else {
            adContainer.setVisibility(View.GONE);
        }

         navigationBar = findViewById(R.id.myNavigationBar);


        RelativeLayout layout = findViewById(R.id.placeCard);
        // Tapping the card area closes the dialog through onClick, same as the back button.
        layout.setOnClickListener(this);
         backButton = findViewById(R.id.back);

        TextView bookDesc = findViewById(R.id.author);
         bookTitleView = findViewById(R.id.book_title);

        // Without a "book" extra book stays null, and loadChapters calls book.equals, so callers
        // must supply it.
        if (getIntent().hasExtra("book")) {
             book = getIntent().getStringExtra("book");
        }
        if (getIntent().hasExtra("bookTitle")) {
             bookTitle = getIntent().getStringExtra("bookTitle");
        }

        bookTitleView.setText(bookTitle);

        try {

            // Cuts the title just before the space that precedes "(", e.g. "Ruth (X)" gives
            // indexOf 5 and substring(0, 4) = "Ruth". A title with no "(" gives indexOf -1 and
            // substring(0, -2), which throws; the catch below then leaves the layout's colour.
            String splittedBookTitle = bookTitle.substring(0, bookTitle.indexOf("(") - 1);
            if (BookTitleChecker.check(splittedBookTitle)) {
                bookTitleView.setTextColor(Color.parseColor("#474646"));
            } else {
                bookTitleView.setTextColor(getResources().getColor(R.color.colorAccent));
            }


        } catch (Exception e) {

        }

        setBookDescription(bookDesc);

        // These titles get a text size from fitBookTitleSize according to screen diagonal; all
        // others use a fixed 19sp.
        if (bookTitle.contains("Song of Solomon") || bookTitle.contains("Lamentations") || bookTitle.contains("Deuteronomy") || bookTitle.contains("Thessalonians") || bookTitle.contains("Revelation")) {
            fitBookTitleSize(bookTitleView);
        } else {
            bookTitleView.setTextSize(19);
        }

         cancelButton = findViewById(R.id.cancel_button);
        backButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        chapterGrid = findViewById(R.id.gridView1);
        visibleChapters = new ArrayList<>();
        allChapters = new ArrayList<>();
        chapterAdapter = new AnimatedItemAdapter(this, visibleChapters);
        chapterGrid.setAdapter(chapterAdapter);

        // Must come after the adapter is set and book is read: it notifies the adapter, installs
        // the grid's click listener and switches on book.
        loadChapters();

        // Lookup the AutoCompleteTextView in resource file.
        searchField = findViewById(R.id.autocomplete_book);
        searchField.setHint("Search Chapter");
        // Suggestions appear after the first typed character.
        searchField.setThreshold(1);

        // Load chapter labels
        chapterLabels = new String[visibleChapters.size()];
        // Each label is built as "Chapter 5", the same "label content" text that searchChapters
        // matches against, so picking a suggestion always finds at least that chapter.
        for (int i = 0; i < visibleChapters.size(); i++) {
            chapterLabels[i] = (visibleChapters.get(i).getLabel() + " " + visibleChapters.get(i).getContent());
        }

        // Create an ArrayAdapter containing chapter labels
        ArrayAdapter<String> autoComAdapter = new ArrayAdapter<>
                (this, android.R.layout.simple_list_item_1, chapterLabels);
        searchField.setAdapter(autoComAdapter);

         vodButton = findViewById(R.id.vod);
        vodButton.setOnClickListener(this);

        searchField.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
                // Runs a search for Enter or for any key-down event except Back, so the grid is
                // refiltered as keys are pressed, not just on Enter.
                if (((keyCode == KeyEvent.KEYCODE_ENTER) || (event.getAction() == KeyEvent.ACTION_DOWN)) && (keyCode != KeyEvent.KEYCODE_BACK)) {
                    try {

                        if (!searchField.getText().toString().trim().equals("")) {
                            searchChapters(searchField.getText().toString().trim());
                        }

                        // Shows the clear button only while the trimmed text is non-empty.
                        if (searchField.getText().toString().trim().equals("")) {
                            cancelButton.setVisibility(View.INVISIBLE);
                        } else {
                            cancelButton.setVisibility(View.VISIBLE);
                        }

                        if (keyCode == KeyEvent.KEYCODE_ENTER) {

                            hideKeyboard();
                        }

                    } catch (Exception e) {
                    }
                }
                // Returning false lets the key event continue to the text field, so typing and
                // Enter still reach it.
                return false;
            }
        });

        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                // Only the keyboard's search action is consumed; other actions return false and
                // get default handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        if (!searchField.getText().toString().trim().equals("")) {
                            searchChapters(searchField.getText().toString().trim());
                        }

                        hideKeyboard();

                    } catch (Exception e) {
                    }

                    handled = true;
                }

                return handled;
            }
        });

        searchField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           public void onItemClick(AdapterView<?> parentView, View v, int position, long id) {

            // The chosen suggestion's text, e.g. "Chapter 12", becomes the search keyword; in a
            // 50-chapter book it matches only chapter 12, while "Chapter 1" would match 1 and 10
            // to 19.
            String keyword = parentView.getAdapter().getItem(position).toString().trim();

               searchChapters(keyword);

                try {

                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                } catch (Exception e) {
                }

            }
        });


        // Keeps the clear button in step with the text on every edit, including programmatic ones
        // such as the clear button's setText("").
        searchField.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (searchField.getText().toString().trim().equals("")) {
                    cancelButton.setVisibility(View.INVISIBLE);
                } else {
                    cancelButton.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        try {
            searchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The search icon is removed while the field has focus and put back only if
                    // the field loses focus empty, so a typed query stays without the icon.
                    if (hasFocus) {

                        searchField.setCompoundDrawables(null, null, null, null);

                    } else if (!hasFocus && searchField.getText().length() == 0) {
                        searchField.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        // The window takes 94% of the screen width, e.g. 1080 px gives 1015.2, cast to 1015, with
        // full height.
        double dialogWidth = (double) width * 0.94;
        int intWidth = (int) dialogWidth;
        getWindow().setLayout(intWidth, WindowManager.LayoutParams.MATCH_PARENT);


        applyKeepScreenOn();
    }

    /**
     * Keeps the screen on unless the "prefKeepScreenOn" preference is false; an unset preference
     * counts as true.
     */
    private void applyKeepScreenOn() {
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("prefKeepScreenOn", true)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Rebuilds both lists from the chapter count of the current book. A name not matched below
     * leaves both lists empty and the grid blank. Also used to undo a search: after a failed
     * search and on back while searching.
     */
    private void loadChapters() {
        // Both lists are cleared first, so repeated calls never duplicate chapters.
        visibleChapters.clear();
        allChapters.clear();
        if (book.equals("Genesis")) {
            // Every branch adds items labelled "Chapter" numbered 1 to the book's count, e.g. 50
            // items "1" to "50" here.
            for (int i = 1; i <= 50; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Exodus")) {
            for (int i = 1; i <= 40; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Leviticus")) {
            for (int i = 1; i <= 27; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Numbers")) {
            for (int i = 1; i <= 36; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Deuteronomy")) {
            for (int i = 1; i <= 34; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Joshua")) {
            for (int i = 1; i <= 24; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Judges")) {
            for (int i = 1; i <= 21; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Ruth")) {
            for (int i = 1; i <= 4; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("1 Samuel")) {
            for (int i = 1; i <= 31; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("2 Samuel")) {
            for (int i = 1; i <= 24; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("1 Kings")) {
            for (int i = 1; i <= 22; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("2 Kings")) {
            for (int i = 1; i <= 25; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("1 Chronicles")) {
            for (int i = 1; i <= 29; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("2 Chronicles")) {
            for (int i = 1; i <= 36; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Ezra")) {
            for (int i = 1; i <= 10; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Nehemiah")) {
            for (int i = 1; i <= 13; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Esther")) {
            for (int i = 1; i <= 10; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Job")) {
            for (int i = 1; i <= 42; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Psalms")) {
            for (int i = 1; i <= 150; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Proverbs")) {
            for (int i = 1; i <= 31; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Ecclesiastes")) {
            for (int i = 1; i <= 12; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Song of Solomon")) {
            for (int i = 1; i <= 8; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Isaiah")) {
            for (int i = 1; i <= 66; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Jeremiah")) {
            for (int i = 1; i <= 52; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Lamentations")) {
            for (int i = 1; i <= 5; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Ezekiel")) {
            for (int i = 1; i <= 48; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Daniel")) {
            for (int i = 1; i <= 12; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Hosea")) {
            for (int i = 1; i <= 14; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Joel")) {
            for (int i = 1; i <= 3; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Amos")) {
            for (int i = 1; i <= 9; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Obadiah")) {
            for (int i = 1; i <= 1; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Jonah")) {
            for (int i = 1; i <= 4; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Micah")) {
            for (int i = 1; i <= 7; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Nahum")) {
            for (int i = 1; i <= 3; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Habakkuk")) {
            for (int i = 1; i <= 3; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Zephaniah")) {
            for (int i = 1; i <= 3; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Haggai")) {
            for (int i = 1; i <= 2; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Zechariah")) {
            for (int i = 1; i <= 14; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Malachi")) {
            for (int i = 1; i <= 4; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Matthew")) {
            for (int i = 1; i <= 28; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Mark")) {
            for (int i = 1; i <= 16; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Luke")) {
            for (int i = 1; i <= 24; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("John")) {
            for (int i = 1; i <= 21; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Acts")) {
            for (int i = 1; i <= 28; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Romans")) {
            for (int i = 1; i <= 16; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }

        } else if (book.equals("1 Corinthians")) {
            for (int i = 1; i <= 16; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("2 Corinthians")) {
            for (int i = 1; i <= 13; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Galatians")) {
            for (int i = 1; i <= 6; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Ephesians")) {
            for (int i = 1; i <= 6; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Philippians")) {
            for (int i = 1; i <= 4; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Colossians")) {
            for (int i = 1; i <= 4; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("1 Thessalonians")) {
            for (int i = 1; i <= 5; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("2 Thessalonians")) {
            for (int i = 1; i <= 3; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("1 Timothy")) {
            for (int i = 1; i <= 6; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("2 Timothy")) {
            for (int i = 1; i <= 4; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Titus")) {
            for (int i = 1; i <= 3; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Philemon")) {
            for (int i = 1; i <= 1; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Hebrews")) {
            for (int i = 1; i <= 13; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("James")) {
            for (int i = 1; i <= 5; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("1 Peter")) {
            for (int i = 1; i <= 5; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("2 Peter")) {
            for (int i = 1; i <= 3; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("1 John")) {
            for (int i = 1; i <= 5; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("2 John")) {
            for (int i = 1; i <= 1; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("3 John")) {
            for (int i = 1; i <= 1; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Jude")) {
            for (int i = 1; i <= 1; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        } else if (book.equals("Revelation")) {
            for (int i = 1; i <= 22; i++) {
                visibleChapters.add(new  ChapterItem("Chapter", i + ""));
            }
        }

        // allChapters receives new ChapterItem objects with the same label and content, so the
        // filtered list and the full list hold separate items.
        for (int i = 0; i < visibleChapters.size(); i++) {
            allChapters.add(new  ChapterItem(visibleChapters.get(i).getLabel(), visibleChapters.get(i).getContent()));

        }

        // The adapter holds visibleChapters itself, so a change notice is enough to redraw the
        // grid.
        chapterAdapter.notifyDataSetChanged();


        // Replaces any listener left from a search, since the full list is shown again.
        chapterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                // The launching intent itself is extended and returned, so the caller gets its own
                // extras back plus the chapter fields.
                Intent i = getIntent();

                i.putExtra("book", book);
                i.putExtra("chapter", visibleChapters.get(position).getContent());
                i.putExtra("bookTitle", bookTitle);
                // After a full load visibleChapters holds every chapter, so its size is the book's
                // chapter count.
                i.putExtra("numOfChapters", visibleChapters.size());
                setResult(RESULT_OK, i);
                // Started from a book tab rather than for a result: open the chapter in the reader.
                if (getCallingActivity() == null) {
                    startActivity(new Intent(i).setClass(ChaptersGridDialogActivity.this, ContentActivity.class));
                }

                // The dialog always closes after a pick, whether it returned a result or opened
                // the reader.
                finish();

            }
        });
    }

    /**
     * Matches the keyword as a case-insensitive substring of "Chapter N" using the default locale.
     * Matches are copied into visibleChapters; if none match, a toast is shown and the full grid
     * is rebuilt, leaving searching unchanged.
     */
    private void searchChapters(String keyword) {
        visibleChapters.clear();
        for (int i = 0; i < allChapters.size(); i++) {
            // Because "chapter" is in every label, a keyword such as "chap" matches all chapters,
            // while "3" in a 50-chapter book matches 3, 13, 23, 30 to 39 and 43: 14 chapters.
            if ((allChapters.get(i).getLabel() + " "+ allChapters.get(i).getContent()).toLowerCase(Locale.getDefault()).contains(keyword.toLowerCase(Locale.getDefault()))) {
                visibleChapters.add(new  ChapterItem(allChapters.get(i).getLabel(), allChapters.get(i).getContent()));
            }
        }

        if (visibleChapters.size() == 0) {
            Toast.makeText(getApplicationContext(), "No result found", Toast.LENGTH_SHORT).show();
            loadChapters();
        } else {
            // Set only on a non-empty result, so back restores the full grid only when a filtered
            // grid is showing.
            searching = true;
            chapterAdapter.notifyDataSetChanged();


            // The filtered grid needs its own listener: positions now index the filtered list, and
            // the chapter count must come from allChapters.
            chapterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View v,
                                        int position, long id) {


                    Intent i = getIntent();

                    i.putExtra("book", book);
                    i.putExtra("chapter", visibleChapters.get(position).getContent());
                    i.putExtra("bookTitle", bookTitle);
                    // visibleChapters holds only the matches here, so the book's full count comes
                    // from allChapters.
                    i.putExtra("numOfChapters", allChapters.size());
                    setResult(RESULT_OK, i);
                    if (getCallingActivity() == null) {
                        startActivity(new Intent(i).setClass(ChaptersGridDialogActivity.this, ContentActivity.class));
                    }

                    finish();


                }
            });

        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    public void onClick(View v) {
        // Clearing the text hides the clear button through the text watcher, but the grid stays
        // filtered until back is pressed or another search runs.
        if (v.getId() == R.id.cancel_button) {
            searchField.setText("");
            searchField.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);

        } else if (v.getId() == R.id.back || v.getId() == R.id.placeCard) {
            finish();
        } else if (v.getId() == R.id.vod) {
            // Opens VODActivity on top of the dialog without closing it.
            startActivity(new Intent(this, VODActivity.class));
        }
    }

    /**
     * While a filtered grid is shown, the first back press restores every chapter and is consumed;
     * the next one, or any back with no active search, gets the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (searching) {
                    loadChapters();
                    searching = false;
                    // Puts the search icon back only when the field is empty, matching the focus
                    // listener's rule.
                    if (searchField.getText().length() == 0) {
                        searchField.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
                    }
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Estimates the screen diagonal in inches by dividing pixel sizes by density*160, the screen's
     * dots per inch. Example: 1080x1920 at density 3 gives 2.25 and 4.0 inches, diagonal
     * sqrt(5.0625 + 16) ≈ 4.59, so 16sp.
     */
    private void fitBookTitleSize(TextView bookTextView) {

        try {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            double x = Math.pow((double) dm.widthPixels / (dm.density * 160), 2);
            double y = Math.pow((double) dm.heightPixels / (dm.density * 160), 2);
            double screenSize = Math.sqrt(x + y);

            // Above 8 inches 18sp, above 4 inches 16sp, 4 inches or less 13sp.
            if (screenSize > 8) {
                bookTextView.setTextSize(18);
            } else if (screenSize > 6) {
                bookTextView.setTextSize(16);
            } else if (screenSize > 4) {
                bookTextView.setTextSize(16);
            } else {
                bookTextView.setTextSize(13);
            }

        } catch (Exception e) {
            // Any failure falls back to 16sp, the size used for middle screens.
            bookTextView.setTextSize(16);
        }

    }

    /**
     * Hides the soft keyboard using the window token of whichever view has focus; with no focused
     * view it does nothing.
     */
    private void hideKeyboard() {
        try {

            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

        } catch (Exception e) {
        }
    }

    /**
     * True when a network is connected or connecting; with no active network the info is null and
     * the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Populates a {@link NativeAppInstallAdView} object with data from a given
     * {@link NativeAppInstallAd}.
     *
     * @param nativeAppInstallAd the object containing the ad's assets
     * @param adView       the view to be populated
     */
    private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd,
                                      NativeAppInstallAdView adView) {
        // Each asset view is registered with the ad view before it is filled, and setNativeAd
        // comes last, so the ad library can find these views when it binds the ad.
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

        // A missing icon makes this throw; the catch leaves the icon view empty and the rest of
        // the ad still shows.
        try {


        ((ImageView) adView.getIconView()).setImageDrawable(
        nativeAppInstallAd.getIcon().getDrawable());


        } catch (Exception e) {
        }





        // Optional assets that are null are made INVISIBLE rather than GONE, so the ad layout
        // keeps its shape.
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

        // Binding the ad last lets the library register clicks and impressions on the views set
        // above.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Populates a {@link NativeContentAdView} object with data from a given
     * {@link NativeContentAd}.
     *
     * @param nativeContentAd the object containing the ad's assets
     * @param adView      the view to be populated
     */
    private void populateContentAd(NativeContentAd nativeContentAd,
                                   NativeContentAdView adView) {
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

        List<NativeAd.Image> images = nativeContentAd.getImages();

        // Only the first image is shown; an empty list leaves the image view as inflated.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        NativeAd.Image logoImage = nativeContentAd.getLogo();

        // A null logo is hidden but keeps its space; otherwise it is shown with the logo drawable.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Creates a request for a new native ad based on the boolean parameters and calls the
     * corresponding "populate" method when one is successfully returned.
     *
     * @param requestAppInstallAds indicates whether app install ads should be requested
     * @param requestContentAds    indicates whether content ads should be requested
     */
    private void loadAds(boolean requestAppInstallAds, boolean requestContentAds) {

        // Each call builds a new loader and stores it in adLoader, so the loader used by
        // onAdClosed is always the latest one built.
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        if (requestAppInstallAds) {
            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                    // The inflated ad view replaces whatever the slot held, so a reload never
                    // stacks ads.
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                            .inflate(R.layout.ad_app_install, null);
                    populateAppInstallAd(ad, adView);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            });
        }

        if (requestContentAds) {
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd ad) {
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

        // This listener drives the fallback rotation on failure; success only shows the slot,
        // which may still be GONE from onCreate or an earlier failure.
        adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                adContainer.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // After the user returns from an ad, a new request goes through the same loader.
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                // The slot is hidden first so a failed request takes no space until some later
                // request succeeds.
                adContainer.setVisibility(View.GONE);

                // With no network the app-install request is rebuilt without advancing
                // adFailureCount, so offline failures never reach the content or banner steps.
                if (!isNetworkAvailable()) {

                    if (!preferences.getString("sini").equals("daabi") && !BillingManager.isPro) {
                        loadAds(true, false);
                    } else {
                        adContainer.setVisibility(View.GONE);
                    }

                } else {

                    // Online failures walk the rotation: count 0 requests a content ad and becomes
                    // 1; 1 requests app-install and becomes 2; 2 content, becoming 3; 3
                    // app-install, becoming 4; 4 switches to the banner without changing the
                    // count.
                    if (adFailureCount == 0 || adFailureCount == 2) {

                        loadAds(false, true);

                        adFailureCount++;

                    } else if (adFailureCount == 1 || adFailureCount == 3) {

                        if (!preferences.getString("sini").equals("daabi") && !BillingManager.isPro) {
                            loadAds(true, false);
                        } else {
                            adContainer.setVisibility(View.GONE);
                        }

                        adFailureCount++;

                    } else if (adFailureCount == 4) {

                        loadAdView();
                    }

                }

            }


        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Fallback after the native formats: inflates a banner AdView and requests it. The banner does
     * not join the layout until it has loaded.
     */
    private void loadAdView() {

        adView = (AdView) getLayoutInflater().inflate(R.layout.ad_adview, null);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Reloads the banner after its ad is closed.
                adView.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                // Entered with adFailureCount at 4, so the first banner failure retries and sets
                // it to 5, and the second resets it to 0 and restarts the rotation with an
                // app-install ad, giving two banner attempts per cycle.
                if (adFailureCount == 5) {
                    adFailureCount = 0;
                    if (!preferences.getString("sini").equals("daabi") && !BillingManager.isPro) {
                        loadAds(true, false);
                    } else {
                        adContainer.setVisibility(View.GONE);
                    }

                } else {

                    adView.loadAd(new AdRequest.Builder().build());
                    adFailureCount++;
                }

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // A loaded banner replaces the slot's contents and makes it visible.
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                frameLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Writes the chapter count and author line for the current book. The checks are independent
     * ifs on distinct names, so at most one fires; with a null or unknown book the layout's text
     * is kept.
     */
    private void setBookDescription(TextView bookDesc) {
        if (book == null) return;

        if (book.equals("Genesis")) {
            // Counts in these strings are written by hand and must stay equal to the loop limits
            // in loadChapters for the same book.
            bookDesc.setText("50 Chapters by Moses | Mose");
        }
        if (book.equals("Exodus")) {
            bookDesc.setText("40 Chapters by Moses | Mose");
        }
        if (book.equals("Leviticus")) {
            bookDesc.setText("27 Chapters by Moses | Mose");
        }
        if (book.equals("Numbers")) {
            bookDesc.setText("36 Chapters by Moses | Mose");
        }
        if (book.equals("Deuteronomy")) {
            bookDesc.setText("34 Chapters by Moses | Mose");

        }
        if (book.equals("Joshua")) {
            bookDesc.setText("24 Chapters by Joshua | Joṣua");

        }
        if (book.equals("Judges")) {
            bookDesc.setText("21 Chapters by Samuel, Natan, Gad");

        }
        if (book.equals("Ruth")) {
            bookDesc.setText("4 Chapters by Samuel, Natan, Gad");

        }
        if (book.equals("1 Samuel")) {
            bookDesc.setText("31 Chapters by Samuel, Natan, Gad");
        }
        if (book.equals("2 Samuel")) {
            bookDesc.setText("24 Chapters by Samuel, Natan, Gad");
        }
        if (book.equals("1 Kings")) {
            bookDesc.setText("22 Chapters by Jeremiah | Jeremaya");

        }
        if (book.equals("2 Kings")) {
            bookDesc.setText("25 Chapters by Jeremiah | Jeremaya");

        }
        if (book.equals("1 Chronicles")) {
            bookDesc.setText("29 Chapters by  Ezra | Ẹsira");

        }
        if (book.equals("2 Chronicles")) {
            bookDesc.setText("36 Chapters by  Ezra | Ẹsira");
        }
        if (book.equals("Ezra")) {
            bookDesc.setText("10 Chapters by  Ezra | Ẹsira");

        }
        if (book.equals("Nehemiah")) {
            bookDesc.setText("13 Chapters by Nehemiah, Ezra | Nehemaya, Ẹsira");
        }
        if (book.equals("Esther")) {
            bookDesc.setText("10 Chapters by Mordecai | Mose");

        }
        if (book.equals("Job")) {
            bookDesc.setText("42 Chapters by Moses | Mose");

        }
        if (book.equals("Psalms")) {
            bookDesc.setText("150 Chapters by David, Moses | Dafidi, Mose");

        }
        if (book.equals("Proverbs")) {
            bookDesc.setText("31 Chapters by Solomon");

        }
        if (book.equals("Ecclesiastes")) {
            bookDesc.setText("12 Chapters by Solomon");

        }
        if (book.equals("Song of Solomon")) {
            bookDesc.setText("8 Chapters by Solomon");

        }
        if (book.equals("Isaiah")) {
            bookDesc.setText("66 Chapters by Isaiah | Aisaya");

        }
        if (book.equals("Jeremiah")) {
            bookDesc.setText("52 Chapters by Jeremiah | Jeremaya");
        }
        if (book.equals("Lamentations")) {
            bookDesc.setText("5 Chapters by Jeremiah | Jeremaya");

        }
        if (book.equals("Ezekiel")) {
            bookDesc.setText("48 Chapters by Ezekiel | Isikiẹli");

        }
        if (book.equals("Daniel")) {
            bookDesc.setText("12 Chapters by Daniel");

        }
        if (book.equals("Hosea")) {
            bookDesc.setText("14 Chapters by Hosea");

        }
        if (book.equals("Joel")) {
            bookDesc.setText("3 Chapters by Joel | Joẹli");

        }
        if (book.equals("Amos")) {
            bookDesc.setText("9 Chapters by Amos");

        }
        if (book.equals("Obadiah")) {
            bookDesc.setText("1 Chapter by Obadiah | Ọbadaya");

        }
        if (book.equals("Jonah")) {
            bookDesc.setText("4 Chapters by Jonah | Jona");

        }
        if (book.equals("Micah")) {
            bookDesc.setText("7 Chapters by Micah | Mika");

        }
        if (book.equals("Nahum")) {
            bookDesc.setText("3 Chapters by Nahum");

        }
        if (book.equals("Habakkuk")) {
            bookDesc.setText("3 Chapters by Habakkuk | Habakuku");

        }
        if (book.equals("Zephaniah")) {
            bookDesc.setText("3 Chapters by Zephaniah | Sefanaya");

        }
        if (book.equals("Haggai")) {
            bookDesc.setText("2 Chapters by Haggai | Hagai");

        }
        if (book.equals("Zechariah")) {
            bookDesc.setText("14 Chapters by Zechariah | Sakaraya");

        }
        if (book.equals("Malachi")) {
            bookDesc.setText("4 Chapters by Malachi | Malaki");

        }
        if (book.equals("Matthew")) {
            bookDesc.setText("28 Chapters by Matthew | Matiu");

        }
        if (book.equals("Mark")) {
            bookDesc.setText("16 Chapters by John, Mark | Johanu, Maku");
        }
        if (book.equals("Luke")) {
            bookDesc.setText("24 Chapters by Luke | Luku");
        }
        if (book.equals("John")) {
            bookDesc.setText("21 Chapters by John the Apostle | Johanu");

        }
        if (book.equals("Acts")) {
            bookDesc.setText("28 Chapters by Luke | Luku");

        }
        if (book.equals("Romans")) {
            bookDesc.setText("16 Chapters by Paul | Paulu");

        }

        if (book.equals("1 Corinthians")) {
            bookDesc.setText("16 Chapters by Paul | Paulu");

        }
        if (book.equals("2 Corinthians")) {
            bookDesc.setText("13 Chapters by Paul | Paulu");

        }
        if (book.equals("Galatians")) {
            bookDesc.setText("6 Chapters by Paul | Paulu");

        }
        if (book.equals("Ephesians")) {
            bookDesc.setText("6 Chapters by Paul | Paulu");

        }
        if (book.equals("Philippians")) {
            bookDesc.setText("4 Chapters by Paul | Paulu");

        }
        if (book.equals("Colossians")) {
            bookDesc.setText("4 Chapters by Paul | Paulu");

        }
        if (book.equals("1 Thessalonians")) {
            bookDesc.setText("5 Chapters by Paul | Paulu");

        }
        if (book.equals("2 Thessalonians")) {
            bookDesc.setText("3 Chapters by Paul | Paulu");

        }
        if (book.equals("1 Timothy")) {
            bookDesc.setText("6 Chapters by Paul | Paulu");

        }
        if (book.equals("2 Timothy")) {
            bookDesc.setText("4 Chapters by Paul | Paulu");

        }
        if (book.equals("Titus")) {
            bookDesc.setText("3 Chapters by Paul | Paulu");

        }
        if (book.equals("Philemon")) {
            bookDesc.setText("1 Chapter by Paul | Paulu");

        }
        if (book.equals("Hebrews")) {
            bookDesc.setText("13 Chapters by Paul, Luke, Barnabas, Apollos | Paulu, Luku, Barnaba");

        }
        if (book.equals("James")) {
            bookDesc.setText("5 Chapters by James | Jakọbu");

        }
        if (book.equals("1 Peter")) {
            bookDesc.setText("5 Chapters by 1 Peter | Peteru");

        }
        if (book.equals("2 Peter")) {
            bookDesc.setText("3 Chapters by 2 Peter | Peteru");

        }
        if (book.equals("1 John")) {
            bookDesc.setText("5 Chapters by 1 John the Apostle | Johanu");

        }
        if (book.equals("2 John")) {
            bookDesc.setText("1 Chapter by 2 John the Apostle | Johanu");

        }
        if (book.equals("3 John")) {
            bookDesc.setText("1 Chapter by 3 John the Apostle | Johanu");

        }

        if (book.equals("Jude")) {
            bookDesc.setText("1 Chapters by Jude | Juda");
        }
        if (book.equals("Revelation")) {
            bookDesc.setText("22 Chapters by John the Apostle | Johanu");

        }

    }
}
