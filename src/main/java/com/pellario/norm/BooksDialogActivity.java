/*
 * Shows a dialog-sized picker of Bible books in two lists, Old and New Testament, each entry
 * pairing an English name with a Yoruba name, plus a search box with autocomplete over both names.
 * onCreate builds the master list allBooks, the autocomplete suggestions and both list adapters.
 * Searching puts the matches into the Old Testament list's data and hides the New Testament list
 * until Back or an empty result restores them. Tapping a book opens ChaptersGridDialogActivity for
 * a result, whose extras are copied onto this activity's own intent and returned to its caller.
 * Alongside this, a native ad loads into a placeholder, and one shared failure counter steers
 * retries between ad kinds and a banner fallback.
 */
package com.pellario.norm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.pellario.norm.utils.BillingManager;
import com.pellario.norm.utils.VerseListAdapter;
import com.pellario.norm.utils.ColorBadgeAdapter;
import com.pellario.norm.utils.ChapterItem;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.yorubabible.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnClickListener so the back and cancel buttons share onClick, which tells them apart
 * by view id.
 */
public class BooksDialogActivity extends AppCompatActivity implements View.OnClickListener {

    Intent intent;
    /**
     * Master list of all 66 books in canonical order, 39 Old Testament then 27 New Testament;
     * filled once in onCreate and used as the source for search and for the autocomplete
     * suggestions.
     */
    ArrayList<ChapterItem> allBooks;
    PreferenceStore preferences;

    AutoCompleteTextView bookSearch;
    /**
     * Autocomplete suggestions, sized at twice allBooks: English labels fill the first half and
     * the paired names the second, so 66 books give 132 entries.
     */
    String[] searchItems;
    RelativeLayout navigationBar;
    ImageButton backButton;
    ImageButton cancelButton;

    ListView oldTestamentList;
    ListView newTestamentList;

    /**
     * Backing list of the first list view; it holds the Old Testament books normally and the
     * search matches while searching, so that list's click handler is set again whenever its
     * contents change meaning.
     */
    ArrayList<ChapterItem> oldTestamentBooks;
    ArrayList<ChapterItem> newTestamentBooks;

    VerseListAdapter oldTestamentAdapter;
    VerseListAdapter newTestamentAdapter;

    ColorBadgeAdapter listAdapter;
    /**
     * True while the first list shows search matches; onKeyDown uses it to decide whether Back
     * restores the lists or closes the activity.
     */
    boolean isSearching;

    String newTestamentLabel;
    String oldTestamentLabel;

    FrameLayout adPlaceholder;

    /**
     * Replaced on every loadAd call, so onAdClosed always reloads through the most recently built
     * loader.
     */
    AdLoader adLoader;
    AdView adView;
    /**
     * Counts failed ad attempts across the native and banner loaders: values 0 to 3 choose the
     * next native kind, 4 switches to the banner, and 5 resets it to 0.
     */
    int adFailureCount;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.books_dialog);

        intent = getIntent();

        adFailureCount = 0;
        adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);

        preferences = new PreferenceStore(this, "besiPreferences", PreferencesMenu.readStartValue(this), true);
        // Load a native ad unless ads are turned off in preferences or unlocked
        if (!preferences.getString("sini").equals("daabi") && !BillingManager.isPro) {
            // Starts with an app-install ad only; content ads are requested only through the
            // failure handling in loadAd.
            loadAd(true, false);
        } else {
            // GONE rather than INVISIBLE, so the empty placeholder takes no layout space.
            adPlaceholder.setVisibility(View.GONE);
        }

        isSearching = false;

        newTestamentLabel = "New Testament";
        oldTestamentLabel = "Old Testament";

        navigationBar = (RelativeLayout) findViewById(R.id.myNavigationBar);
        backButton = (ImageButton) findViewById(R.id.back);
        cancelButton = (ImageButton) findViewById(R.id.cancel_button);

        backButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // listView1 shows the Old Testament or search results, listView2 the New Testament.
        oldTestamentList = (ListView) findViewById(R.id.listView1);
        newTestamentList = (ListView) findViewById(R.id.listView2);

        oldTestamentBooks = new ArrayList<ChapterItem>();
        newTestamentBooks = new ArrayList<ChapterItem>();
        allBooks = new ArrayList<ChapterItem>();

        // allBooks must be filled before the suggestion array below is sized from it.
        loadAllBooks();

        // Both adapters are attached before loadOldTestament and loadNewTestament run, because
        // those methods call notifyDataSetChanged on them.
        oldTestamentAdapter = new VerseListAdapter(this, oldTestamentBooks);
        oldTestamentList.setAdapter(oldTestamentAdapter);

        newTestamentAdapter = new VerseListAdapter(this, newTestamentBooks);
        newTestamentList.setAdapter(newTestamentAdapter);

        bookSearch = (AutoCompleteTextView) findViewById(R.id.autocomplete_book);
        bookSearch.setThreshold(1);// will start working from first character

        // English names first, followed by the Yoruba names
        searchItems = new String[allBooks.size() * 2];

        for (int k = 0; k < allBooks.size(); k++) {
            searchItems[k] = allBooks.get(k).getLabel();
        }
        // The second pass offsets each index by allBooks.size(), so a book at index k has its
        // paired name at k + 66, e.g. Genesis at 0 and Jẹnẹsisi at 66.
        for (int k = 0; k < allBooks.size(); k++) {
            searchItems[allBooks.size() + k] = allBooks.get(k).getContent();
        }

        loadOldTestament();
        loadNewTestament();

        // ArrayAdapter's default filter matches suggestions whose whole text or any word in it
        // starts with the typed prefix, beginning from one character because of the threshold set
        // above.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, searchItems);

        bookSearch.setAdapter(adapter);

        // Reruns the search on each qualifying key event so the results follow the typed text;
        // returning false lets the key still reach the field and be typed normally.
        bookSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Any key-down other than Back qualifies, and Enter qualifies on any action.
                if (((keyCode == KeyEvent.KEYCODE_ENTER) || (event.getAction() == KeyEvent.ACTION_DOWN)) && (keyCode != KeyEvent.KEYCODE_BACK)) {

                    try {

                        // Every name contains the empty string, so skipping blank input keeps all
                        // 66 books from being listed as results.
                        if (!bookSearch.getText().toString().trim().equals("")) {
                            searchBooks(bookSearch.getText().toString().trim());
                        }
                        if (bookSearch.getText().toString().trim().equals("")) {
                            cancelButton.setVisibility(View.INVISIBLE);
                        } else {
                            cancelButton.setVisibility(View.VISIBLE);
                        }

                        // Only Enter closes the keyboard; other keys keep it open while typing.
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            hideKeyboard();
                        }
                    } catch (Exception e) {
                    }
                }

                return false;
            }
        });

        // Handles the keyboard's search action by running the query and hiding the keyboard,
        // returning true so the action is consumed; other actions return false and get default
        // handling.
        bookSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    try {

                        if (!bookSearch.getText().toString().trim().equals("")) {
                            searchBooks(bookSearch.getText().toString().trim());
                        }

                        View focusedView = getCurrentFocus();
                        if (focusedView != null) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                        }
                    } catch (Exception e) {

                    }
                    return true;
                }
                return false;
            }
        });

        // Picking a suggestion searches for that exact text; since every suggestion is a book's
        // own name it always matches its own book, and because matching is by substring, choosing
        // "John" lists John, 1 John, 2 John and 3 John.
        bookSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                searchBooks(parent.getAdapter().getItem(position).toString().trim());
                try {

                    // hide the soft keyboard
                    View focusedView = getCurrentFocus();
                    if (focusedView != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                    }

                } catch (Exception e) {
                }
            }

        });

        // Only onTextChanged does work: the cancel button shows while the trimmed text is
        // non-empty, and this is also what hides it after onClick clears the text.
        bookSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (bookSearch.getText().toString().trim().equals("")) {
                    cancelButton.setVisibility(View.INVISIBLE);
                } else {
                    cancelButton.setVisibility(View.VISIBLE);
                }
            }
        });

        try {
            // Removes the search icon while the field has focus and restores it on losing focus
            // only if the field is empty, so the icon appears only on an empty, unfocused field.
            bookSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        bookSearch.setCompoundDrawables(null, null, null, null);
                    } else {
                        if (!hasFocus) {
                            if (bookSearch.getText().length() == 0) {
                                bookSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Dialog width is 94% of the screen width, e.g. 1080 px gives 1015.2, truncated to 1015;
        // height fills the parent.
        double width = getResources().getDisplayMetrics().widthPixels * 0.94;
        getWindow().setLayout((int) width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Refills the first list with the 39 Old Testament books and restores its click handler to
     * open the chapters grid for them; used at start and to undo a search.
     */
    private void loadOldTestament() {
        // Clearing first keeps repeated calls, as after a search, from appending duplicates.
        oldTestamentBooks.clear();
        oldTestamentBooks.add(new ChapterItem("Genesis", "Jẹnẹsisi"));
        oldTestamentBooks.add(new ChapterItem("Exodus", "Ẹkisodu"));
        oldTestamentBooks.add(new ChapterItem("Leviticus", "Lefitiku"));
        oldTestamentBooks.add(new ChapterItem("Numbers", "Nọmba"));
        oldTestamentBooks.add(new ChapterItem("Deuteronomy", "Diutaronomi"));
        oldTestamentBooks.add(new ChapterItem("Joshua", "Joṣua"));
        oldTestamentBooks.add(new ChapterItem("Judges", "Àwọn adájọ́"));
        oldTestamentBooks.add(new ChapterItem("Ruth", "Rutu"));
        oldTestamentBooks.add(new ChapterItem("1 Samuel", "Samuẹli Kinni"));
        oldTestamentBooks.add(new ChapterItem("2 Samuel", "Samuẹli Keji"));
        oldTestamentBooks.add(new ChapterItem("1 Kings", "Àwọn Ọba Kinni"));
        oldTestamentBooks.add(new ChapterItem("2 Kings", "Àwọn Ọba Keji"));
        oldTestamentBooks.add(new ChapterItem("1 Chronicles", "Kronika Kinni"));
        oldTestamentBooks.add(new ChapterItem("2 Chronicles", "Kronika Keji"));
        oldTestamentBooks.add(new ChapterItem("Ezra", "Ẹsira"));
        oldTestamentBooks.add(new ChapterItem("Nehemiah", "Nehemaya"));
        oldTestamentBooks.add(new ChapterItem("Esther", "Ẹsita"));
        oldTestamentBooks.add(new ChapterItem("Job", "Jobu"));
        oldTestamentBooks.add(new ChapterItem("Psalms", "Orin Dafidi"));
        oldTestamentBooks.add(new ChapterItem("Proverbs", "Ìwé Òwe"));
        oldTestamentBooks.add(new ChapterItem("Ecclesiastes", "Ìwé Oníwàásù"));
        oldTestamentBooks.add(new ChapterItem("Song of Solomon", "Orin Solomoni"));
        oldTestamentBooks.add(new ChapterItem("Isaiah", "Aisaya"));
        oldTestamentBooks.add(new ChapterItem("Jeremiah", "Jeremaya"));
        oldTestamentBooks.add(new ChapterItem("Lamentations", "Ẹkún Jeremaya"));
        oldTestamentBooks.add(new ChapterItem("Ezekiel", "Isikiẹli"));
        oldTestamentBooks.add(new ChapterItem("Daniel", "Daniẹli"));
        oldTestamentBooks.add(new ChapterItem("Hosea", "Hosia"));
        oldTestamentBooks.add(new ChapterItem("Joel", "Joẹli"));
        oldTestamentBooks.add(new ChapterItem("Amos", "Amosi"));
        oldTestamentBooks.add(new ChapterItem("Obadiah", "Ọbadaya"));
        oldTestamentBooks.add(new ChapterItem("Jonah", "Jona"));
        oldTestamentBooks.add(new ChapterItem("Micah", "Mika"));
        oldTestamentBooks.add(new ChapterItem("Nahum", "Nahumu"));
        oldTestamentBooks.add(new ChapterItem("Habakkuk", "Habakuku"));
        oldTestamentBooks.add(new ChapterItem("Zephaniah", "Sefanaya"));
        oldTestamentBooks.add(new ChapterItem("Haggai", "Hagai"));
        oldTestamentBooks.add(new ChapterItem("Zechariah", "Sakaraya"));
        oldTestamentBooks.add(new ChapterItem("Malachi", "Malaki"));

        // Runs after the list is rebuilt so the list view redraws from the new contents.
        oldTestamentAdapter.notifyDataSetChanged();

        // Each row sends the English label as "book" and a "Label (Yoruba)" title, e.g. "Genesis
        // (Jẹnẹsisi)", to the chapters grid; 856 is the request code that onActivityResult checks.
        oldTestamentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BooksDialogActivity.this, ChaptersGridDialogActivity.class);
                intent.putExtra("book", oldTestamentBooks.get(position).getLabel());
                intent.putExtra("bookTitle", oldTestamentBooks.get(position).getLabel() + " (" + oldTestamentBooks.get(position).getContent() + ")");
                startActivityForResult(intent, 856);
            }
        });
    }

    /**
     * Makes the second list visible again if a search hid it, then refills it with the 27 New
     * Testament books and sets its click handler the same way as the first list's.
     */
    private void loadNewTestament() {
        if (newTestamentList.getVisibility() == View.GONE) {
            newTestamentList.setVisibility(View.VISIBLE);
        }

        newTestamentBooks.clear();
        newTestamentBooks.add(new ChapterItem("Matthew", "Matiu"));
        newTestamentBooks.add(new ChapterItem("Mark", "Maku"));
        newTestamentBooks.add(new ChapterItem("Luke", "Luku"));
        newTestamentBooks.add(new ChapterItem("John", "Johanu"));
        newTestamentBooks.add(new ChapterItem("Acts", "Ìṣe Àwọn Aposteli"));
        newTestamentBooks.add(new ChapterItem("Romans", "Romu"));
        newTestamentBooks.add(new ChapterItem("1 Corinthians", "Kọrinti Kinni"));
        newTestamentBooks.add(new ChapterItem("2 Corinthians", "Kọrinti Keji"));
        newTestamentBooks.add(new ChapterItem("Galatians", "Galatia"));
        newTestamentBooks.add(new ChapterItem("Ephesians", "Efesu"));
        newTestamentBooks.add(new ChapterItem("Philippians", "Filipi"));
        newTestamentBooks.add(new ChapterItem("Colossians", "Kolose"));
        newTestamentBooks.add(new ChapterItem("1 Thessalonians", "Tẹsalonika Kinni"));
        newTestamentBooks.add(new ChapterItem("2 Thessalonians", "Tẹsalonika Keji"));
        newTestamentBooks.add(new ChapterItem("1 Timothy", "Timoti Kinni"));
        newTestamentBooks.add(new ChapterItem("2 Timothy", "Timoti Keji"));
        newTestamentBooks.add(new ChapterItem("Titus", "Titu"));
        newTestamentBooks.add(new ChapterItem("Philemon", "Filemoni"));
        newTestamentBooks.add(new ChapterItem("Hebrews", "Heberu"));
        newTestamentBooks.add(new ChapterItem("James", "Jakọbu"));
        newTestamentBooks.add(new ChapterItem("1 Peter", "Peteru Kinni"));
        newTestamentBooks.add(new ChapterItem("2 Peter", "Peteru Keji"));
        newTestamentBooks.add(new ChapterItem("1 John", "Johanu Kinni"));
        newTestamentBooks.add(new ChapterItem("2 John", "Johanu Keji"));
        newTestamentBooks.add(new ChapterItem("3 John", "Johanu Kẹta"));
        newTestamentBooks.add(new ChapterItem("Jude", "Juda"));
        newTestamentBooks.add(new ChapterItem("Revelation", "Ìfihàn"));

        newTestamentAdapter.notifyDataSetChanged();

        newTestamentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BooksDialogActivity.this, ChaptersGridDialogActivity.class);
                intent.putExtra("book", newTestamentBooks.get(position).getLabel());
                intent.putExtra("bookTitle", newTestamentBooks.get(position).getLabel() + " (" + newTestamentBooks.get(position).getContent() + ")");
                startActivityForResult(intent, 856);
            }
        });
    }

    /**
     * Case-insensitive substring search, in the default locale, over both names of every book in
     * allBooks. Matches replace the first list's contents; e.g. "john" matches John, 1 John, 2
     * John and 3 John, four rows, while no paired name contains it.
     */
    private void searchBooks(String searchText) {
        // Search results are shown in the Old Testament list
        oldTestamentBooks.clear();
        for (int k = 0; k < allBooks.size(); k++) {
            if (allBooks.get(k).getLabel().toLowerCase(Locale.getDefault()).contains(searchText.toLowerCase(Locale.getDefault()))
                    || allBooks.get(k).getContent().toLowerCase(Locale.getDefault()).contains(searchText.toLowerCase(Locale.getDefault()))) {
                // Results are new ChapterItem objects built from the label and content, not the
                // allBooks entries themselves.
                oldTestamentBooks.add(new ChapterItem(allBooks.get(k).getLabel(), allBooks.get(k).getContent()));
            }
        }

        // With no match the first list has already been cleared, so both testaments are reloaded
        // instead of leaving a blank list; isSearching keeps its earlier value.
        if (oldTestamentBooks.size() == 0) {
            Toast.makeText(getApplicationContext(), "No result found", Toast.LENGTH_SHORT).show();
            loadOldTestament();
            loadNewTestament();
        } else {
            // The second list is hidden so only the matches show; loadNewTestament makes it
            // visible again.
            newTestamentList.setVisibility(View.GONE);
            isSearching = true;
            oldTestamentAdapter.notifyDataSetChanged();

            // This handler reads from the result list by position and sends the same extras as the
            // one in loadOldTestament.
            oldTestamentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(BooksDialogActivity.this, ChaptersGridDialogActivity.class);

                    intent.putExtra("book", oldTestamentBooks.get(position).getLabel());
                    intent.putExtra("bookTitle", oldTestamentBooks.get(position).getLabel() + " (" + oldTestamentBooks.get(position).getContent() + ")");

                    startActivityForResult(intent, 856);
                }
            });
        }
    }

    /**
     * Builds the master list with the same order and name pairs as loadOldTestament followed by
     * loadNewTestament, so search results and the testament lists show the same names only while
     * the three stay in step. It does not clear first, so it is called once from onCreate.
     */
    private void loadAllBooks() {
        allBooks.add(new ChapterItem("Genesis", "Jẹnẹsisi"));
        allBooks.add(new ChapterItem("Exodus", "Ẹkisodu"));
        allBooks.add(new ChapterItem("Leviticus", "Lefitiku"));
        allBooks.add(new ChapterItem("Numbers", "Nọmba"));
        allBooks.add(new ChapterItem("Deuteronomy", "Diutaronomi"));
        allBooks.add(new ChapterItem("Joshua", "Joṣua"));
        allBooks.add(new ChapterItem("Judges", "Àwọn adájọ́"));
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
        allBooks.add(new ChapterItem("Daniel", "Daniẹli"));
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
    protected void onResume() {
        super.onResume();
        // Refreshes listAdapter only when it has been set.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Cancel clears the query, which through onTextChanged also hides the cancel button, and puts
     * the search icon back; Back closes the activity without setting a result.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel_button) {
            bookSearch.setText("");
            bookSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
        } else if (view.getId() == R.id.back) {
            finish();

        }
    }

    /**
     * While search results are shown, Back restores both testament lists and returns true, so the
     * event is consumed and the activity stays open; otherwise Back and every other key get the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSearching) {
                // Leave the search results and show both testaments again
                loadOldTestament();
                loadNewTestament();
                isSearching = false;

                // The icon comes back only for an empty field, matching the focus listener's rule.
                if (bookSearch.getText().length() == 0) {
                    bookSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
                }

                return true;
            } else if (!isSearching) {
                return super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called after Enter in the key listener; hides the soft keyboard from the focused view's
     * window and does nothing when no view has focus.
     */
    private void hideKeyboard() {
        // Hide the soft keyboard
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
     * Registers each asset view with the NativeAppInstallAdView before filling it, and calls
     * setNativeAd last so the ad is bound to views that already hold its assets. Price, store and
     * rating are optional: when null their views become INVISIBLE, which keeps their space so the
     * layout does not shift.
     */
    private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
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
        // If getting or setting the icon throws, the icon view stays as inflated while the rest of
        // the ad still shows.
        try {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        } catch (Exception e) {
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

        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Same order for content ads: register the views, fill the text, then bind with setNativeAd.
     */
    private void populateContentAd(NativeContentAd nativeContentAd, NativeContentAdView adView) {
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

        // A missing logo hides its view with INVISIBLE, keeping its layout space.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeContentAd);
    }

    /* Loads a native ad of the requested kinds into the placeholder */
    private void loadAd(boolean isLoadAppInstallAd, boolean isLoadContentAd) {

        // Each call builds a new loader that registers listeners only for the requested kinds, so
        // one call asks for a single format, app-install or content, depending on the flags.
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        //Multiple Ad formats support
        if (isLoadAppInstallAd) {
            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {

                    // The view is inflated without a parent and then replaces whatever the
                    // placeholder held, so only one ad shows at a time.
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
                    populateAppInstallAd(nativeAppInstallAd, adView);
                    adPlaceholder.removeAllViews();
                    adPlaceholder.addView(adView);
                }
            });
        }

        if (isLoadContentAd) {
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd nativeContentAd) {

                    // Looks up the same placeholder view that adPlaceholder holds and replaces its
                    // content the same way.
                    FrameLayout adPlaceHolder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                    NativeContentAdView adView = (NativeContentAdView) getLayoutInflater().inflate(R.layout.ad_content, null);
                    populateContentAd(nativeContentAd, adView);
                    adPlaceHolder.removeAllViews();
                    adPlaceHolder.addView(adView);
                }
            });
        }


        // One listener handles every outcome of this loader and drives the retry sequence it
        // shares with loadAdView through adFailureCount.
        AdListener adListener = new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows the placeholder again after an earlier failure set it to GONE.
                adPlaceholder.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                // A closed ad is followed by a fresh request through the current adLoader.
                super.onAdClosed();
                AdRequest adRequest = new AdRequest.Builder().build();
                adLoader.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The placeholder collapses first, so no empty frame shows while retrying.
                adPlaceholder.setVisibility(View.GONE);
                // Without a network the counter is left unchanged and an app-install ad is
                // requested again at once, still subject to the preference and isPro check.
                if (!isNetworkAvailable()) {
                    if (!preferences.getString("sini").equals("daabi") && !BillingManager.isPro) {
                        loadAd(true, false); /*Load App Install Ads*/
                    } else {
                        adPlaceholder.setVisibility(View.GONE);
                    }
                }
                /*With a connection, alternate between the ad kinds according to the failure count*/
                else {
                    // With a network, failures at 0 and 2 try content ads and failures at 1 and 3
                    // try app-install ads, each advancing the counter; since the first request is
                    // app-install, the order runs install, content, install, content, install
                    // before the counter reaches 4.
                    if (adFailureCount == 0 || adFailureCount == 2) {
                        loadAd(false, true); /*Load Content Ads*/
                        ++adFailureCount;

                    }
                    /*If it failed to load Content Ad, try loading AdApp install Ad*/
                    else if (adFailureCount == 1 || adFailureCount == 3) {
                        if (!preferences.getString("sini").equals("daabi") && !BillingManager.isPro) {
                            loadAd(true, false); /*Load App Install Ads*/
                        } else {
                            adPlaceholder.setVisibility(View.GONE);
                        }
                        // The counter advances even when the preference check skips the request.
                        ++adFailureCount;
                    }
                    /*After the native attempts, fall back to a banner AdView*/
                    else if (adFailureCount == 4) {
                        // The counter stays at 4 here; the banner's own failure handler advances
                        // it.
                        loadAdView();
                    }
                }
            }
        };

        // Begin loading your ad
        adLoader = builder.withAdListener(adListener).build();

        // The first request goes out as soon as the loader is built.
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Banner fallback: inflates a fresh AdView, starts loading it and sets its listener; the view
     * joins the placeholder only after a banner has loaded.
     */
    private void loadAdView() {
        adView = (AdView) getLayoutInflater().inflate(R.layout.ad_adview, null);

        /*Banner fallback, used once the native ad attempts have failed*/
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Start loading the ad.
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // A closed banner is reloaded on the same AdView.
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // The banner starts with the counter at 4, so its first failure retries the banner
                // and moves the counter to 5, and the next failure resets it to 0 and goes back to
                // native app-install ads.
                if (adFailureCount == 5) {
                    /*reset the attempt counters*/
                    adFailureCount = 0;
                    if (!preferences.getString("sini").equals("daabi") && !BillingManager.isPro) {
                        loadAd(true, false); /*Load App Install Ads*/
                    } else {
                        adPlaceholder.setVisibility(View.GONE);
                    }
                }
                /*We don't need to clear the ad view holder and load again
                Just need to call loadAd(AdRequest) on the same object*/
                else {
                    adView.loadAd(new AdRequest.Builder().build());
                    ++adFailureCount;
                }

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                FrameLayout adPlaceHolder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                adPlaceHolder.removeAllViews();
                // The banner replaces any native ad view that the placeholder held.
                adPlaceHolder.addView(adView);
                adPlaceHolder.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * Reports a connection when an active network exists and is connected or still connecting; the
     * native failure handler uses it to choose between an immediate retry and the counter
     * sequence.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the chapters grid request are handled; a missing result, or one
        // without a "book" extra, leaves this activity open.
        if (requestCode == 856) {
            if (data == null) {
                return;
            }

            if ((data != null) && !data.hasExtra("book")) {
                return;
            }

            // Copies the grid's extras onto this activity's own launch intent and returns it to
            // the caller, with "numOfChapters" defaulting to 1 when absent; finishing right after
            // closes the dialog with that result.
            Intent intent = getIntent();

            intent.putExtra("book", data.getStringExtra("book"));
            intent.putExtra("numOfChapters", data.getIntExtra("numOfChapters", 1));
            intent.putExtra("chapter", data.getStringExtra("chapter"));
            intent.putExtra("bookTitle", data.getStringExtra("bookTitle"));

            setResult(RESULT_OK, intent);
            finish();

        }
    }
}
