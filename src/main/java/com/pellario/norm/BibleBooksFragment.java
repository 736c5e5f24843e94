/*
 * Shows the New Testament books as a list fragment, optionally topped by a "Continue reading" row
 * rebuilt from saved preferences and ended by a row that hands control back to the host to show
 * the Old Testament. A search panel filters the full two-language catalogue of both testaments and
 * swaps the list's click handler so positions map to whatever is shown. Choosing a book starts
 * either the reading screen or the chapter grid and finishes the host activity. The fragment also
 * asks for storage permissions and runs a native-ad loader that rotates ad formats on failure,
 * unless ads are switched off by stored flags.
 */
package com.pellario.norm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ListFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import android.widget.TextView.OnEditorActionListener;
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
import com.pellario.norm.utils.ChapterItem;
import com.pellario.norm.utils.GoTo;
import com.pellario.norm.utils.IndexListener;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.norm.utils.Refreshable;
import com.pellario.yorubabible.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The host activity must implement both IndexListener and Refreshable, because onAttach casts the
 * context to each. Views found in onCreateView are used by onViewCreated and the listeners, so
 * those views must exist before any list or search method runs.
 */
public class BibleBooksFragment extends ListFragment implements OnClickListener {
    IndexListener host;
    AutoCompleteTextView searchInput;
    int counter = 0;
    /**
     * Full catalogue of 66 books, English name as label and Yoruba name as content, filled once by
     * loadBookEntries and only read afterwards by the search.
     */
    ArrayList<ChapterItem> allBooks;
    /**
     * Backing list of the adapter, so it is cleared and refilled in place rather than replaced;
     * the adapter keeps this same instance from onViewCreated.
     */
    ArrayList<ChapterItem> displayedBooks;
    /**
     * True only while the list shows filtered results; back and hideSearch use it to decide
     * whether the default list must be restored.
     */
    boolean searchActive;
    /**
     * Autocomplete suggestions: the first half holds the English names and the second half the
     * Yoruba names, so it is twice the catalogue size.
     */
    String[] bookNames;
    LinearLayout searchPanel;
    ListView listView;
    AnimatedItemAdapter adapter;
    String oldTestamentLabel;
    String newTestamentLabel;
    ImageButton searchButton;
    TextView titleView;
    ImageButton backButton;
    Context context;
    Activity activity;
    ImageButton cancelButton;
    Refreshable callbacks;
    PreferenceStore prefStore;
    AdLoader adLoader;
    FrameLayout adPlaceholder;
    AdView adView;
    RelativeLayout navigationBar;
    SharedPreferences prefs;
    /**
     * Counts failed ad loads and drives the rotation between ad formats in loadAds and loadAdView;
     * reset to 0 when the view is created.
     */
    int adFailCount;

    /**
     * Keeps the context both as a plain Context and as an Activity, and reads the default shared
     * preferences that populateBookList and the click handlers rely on.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // This cast and the two after it throw ClassCastException if the host does not implement
        // the expected interfaces.
        activity = (Activity) context;
        callbacks = (Refreshable) this.context;
        host = (IndexListener) activity;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.books_main, container, false);

        // The three shortcut buttons share the fragment's onClick, which dispatches on the view
        // id.
        view.findViewById(R.id.vod).setOnClickListener(this);
        view.findViewById(R.id.go_to).setOnClickListener(this);
        view.findViewById(R.id.my_verses).setOnClickListener(this);

        //set references
        backButton = (ImageButton) view.findViewById(R.id.back);
        titleView = (TextView) view.findViewById(R.id.book_title);
        titleView.setBackgroundResource(R.drawable.button_shape);
        cancelButton = (ImageButton) view.findViewById(R.id.cancel_button);
        // Below API 11 the layout's own navigation bar is shown, since it is hidden by default.
        if (Build.VERSION.SDK_INT < 11) {
            navigationBar = (RelativeLayout) view.findViewById(R.id.myNavigationBar);
            navigationBar.setVisibility(View.VISIBLE);
        }

        adFailCount = 0;
        adPlaceholder = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);
        // Ads are shown unless the stored value under "sini" equals "daabi" or the
        // "mainMenuUnlock" flag is set; either one hides the placeholder.
        prefStore = new PreferenceStore(activity, "besiPreferences", PreferencesMenu.readStartValue(activity), true);
        SharedPreferences psPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        if (!prefStore.getString("sini").equals("daabi") && !psPrefs.getBoolean("mainMenuUnlock", false)) {
            //display ads
            loadAds(true, false);
        } else {
            //hide ads
            adPlaceholder.setVisibility(View.GONE);
        }

        //set listeners
        backButton.setOnClickListener(this);
        titleView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The catalogue must be loaded before bookNames is sized, because its length is derived
        // from allBooks.size(); with 66 books this gives 132 suggestions.
        allBooks = new ArrayList<>();
        loadBookEntries();
        bookNames = new String[allBooks.size() * 2];
        //set bookNames (English)
        for (int i = 0; i < allBooks.size(); i++) {
            bookNames[i] = allBooks.get(i).getLabel();
        }
        //set bookNames (Yoruba)
        for (int i2 = 0; i2 < allBooks.size(); i2++) {
            // The Yoruba names start right after the English ones, at index allBooks.size() plus
            // i2, for example index 66 for the first book.
            bookNames[allBooks.size() + i2] = allBooks.get(i2).getContent();
        }

        //set book search
        searchInput = (AutoCompleteTextView) view.findViewById(R.id.autocomplete_book);
        // A threshold of 1 makes suggestions appear after the first typed character.
        searchInput.setThreshold(1);
        searchActive = false;
        newTestamentLabel = "New Testament";
        oldTestamentLabel = "Old Testament";
        // Local adapter for the suggestions only; it shadows the list adapter field of the same
        // name.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, bookNames);
        searchInput.setAdapter(adapter);
        searchButton = (ImageButton) view.findViewById(R.id.search);
        searchButton.setOnClickListener(this);
        searchPanel = (LinearLayout) view.findViewById(R.id.search_panel);
        // Filters on key presses, shows the cancel button only while the trimmed text is not
        // empty, and hides the keyboard on Enter. It returns false so the key still reaches the
        // text field.
        searchInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is excluded here so pressing it never triggers a filter pass.
                if ((keyCode == KeyEvent.KEYCODE_ENTER || event.getAction() == KeyEvent.ACTION_DOWN) && keyCode != KeyEvent.KEYCODE_BACK) {

                    try {
                        if (!searchInput.getText().toString().trim().equals("")) {
                            filterBooks(searchInput.getText().toString().trim());
                        }

                        if (searchInput.getText().toString().trim().equals("")) {
                            cancelButton.setVisibility(View.INVISIBLE);
                        } else {
                            cancelButton.setVisibility(View.VISIBLE);
                        }

                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            hideKeyboard();
                        }

                    } catch (Exception ignored) {
                    }
                }
                return false;
            }
        });

        // Handles the keyboard search action: filters on non-empty text, hides the keyboard, and
        // returns true to consume the action; other actions return false and keep default
        // handling.
        searchInput.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        if (!searchInput.getText().toString().trim().equals("")) {
                            filterBooks(searchInput.getText().toString().trim());
                        }
                        View view = activity.getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    } catch (Exception ignored) {
                    }
                    return true;
                }
                return false;
            }
        });

        // Choosing a suggestion filters on that exact name, so the list usually narrows to the
        // matching book or to the few that share the substring.
        searchInput.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                filterBooks(parent.getAdapter().getItem(position).toString().trim());

                try {
                    View view1 = activity.getCurrentFocus();
                    if (view1 != null) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                } catch (Exception ignored) {
                }
            }
        });

        // Keeps the cancel button in step with the text, which also covers text set from code,
        // such as the cancel button clearing it.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (searchInput.getText().toString().trim().equals("")) {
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

        // Requested on every view creation; the request is only made on API 23 and above, and only
        // while either storage permission is missing.
        requestStoragePermissions();

        // Consumes back key events delivered to the root view.
        view.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return view;
    }

    /**
     * The list view and adapter only exist once the view is created, so the first populateBookList
     * runs here and not in onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = getListView();
        displayedBooks = new ArrayList<>();
        adapter = new AnimatedItemAdapter(context, displayedBooks);
        listView.setAdapter(adapter);
        populateBookList();
    }

    /**
     * Only request code 225, the one used by requestStoragePermissions, is handled, and only the
     * first result, the read permission, is checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 225) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //proceed
            } else {
                //do not proceed until permission is granted
                if (Build.VERSION.SDK_INT >= 23) {
                    // The dialog appears only when the system still allows asking again; after a
                    // "don't ask again" denial nothing is shown.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        //permission denied, but it can still be asked for again
                        showPermissionDeniedDialog();
                    }
                } else {
                    //pre SDK 23
                    showPermissionDeniedDialog();
                }
            }
        }
    }

    private void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //permission has not been granted
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 225);
            }
        }
    }

    /**
     * Explains the denial and offers a retry that sends the same permission request again; the
     * negative button just closes the dialog.
     */
    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder;
        //show dialog
        if (Build.VERSION.SDK_INT >= 11) {
            // The themed constructor needs API 11, so older devices get the default dialog style.
            builder = new Builder(context, R.style.MyDialogTheme);
        } else {
            builder = new Builder(context);
        }

        builder.setTitle("Permission Denied");
        builder.setMessage("Without this permission the app is unable to read out loud scriptures to you. Are you sure you want to deny this permission?");
        builder.setPositiveButton("RE-TRY", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestStoragePermissions();
            }
        });
        builder.setNegativeButton("I'M SURE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Returns false when no active network exists, since getActiveNetworkInfo returns null then; a
     * connecting network counts as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Rebuilds the default list: an optional resume row, the 27 New Testament books in order, then
     * an "Old Testament" row, so there are 28 or 29 rows. It also reinstates the click handler,
     * replacing the one set by filterBooks.
     */
    private void populateBookList() {
        displayedBooks.clear();
        try {
            // The resume row appears only when a book name has been saved under "book".
            if (!prefs.getString("book", "").equals("")) {
                String name = prefs.getString("book", "");
                String title = prefs.getString("bookTitle", "");
                String chapter = prefs.getString("chap", "");

                // Strips the English name and parentheses from the saved title; for example book
                // "John" with title "John (Johanu)" becomes " Johanu", keeping its leading space.
                if (title.contains(name)) {
                    title = title.replace(name, "");
                }

                if (title.contains("(")) {
                    title = title.replace("(", "");
                }

                if (title.contains(")")) {
                    title = title.replace(")", "");
                }

                displayedBooks.add(new ChapterItem("Continue reading " + name + " " + chapter, "Toa so kenkan" + title + " " + chapter));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each row's label pairs the English and Yoruba names with " | ", and its content holds
        // the chapter count and author line.
        displayedBooks.add(new ChapterItem("Matthew | Matiu", "28 Chapters by Matthew | Matiu"));
        displayedBooks.add(new ChapterItem("Mark | Maku", "16 Chapters by John, Mark | Johanu, Maku"));
        displayedBooks.add(new ChapterItem("Luke | Luku", "24 Chapters by Luke | Luku"));
        displayedBooks.add(new ChapterItem("John | Johanu", "21 Chapters by John, the Apostle | Johanu"));
        displayedBooks.add(new ChapterItem("Acts | \u00cc\u1e63e \u00c0w\u1ecdn Aposteli", "28 Chapters by Luke | Luku"));
        displayedBooks.add(new ChapterItem("Romans | Romu", "16 Chapters by Paul | Paulu"));
        displayedBooks.add(new ChapterItem("1 Corinthians | K\u1ecdrinti Kinni", "16 Chapters by Paul | Paulu"));
        displayedBooks.add(new ChapterItem("2 Corinthians | K\u1ecdrinti Keji", "13 Chapters by Paul | Paulu"));
        displayedBooks.add(new ChapterItem("Galatians | Galatia", "6 Chapters by Paul | Paulu"));
        displayedBooks.add(new ChapterItem("Ephesians | Efesu", "6 Chapters by Paul | Paulu"));
        displayedBooks.add(new ChapterItem("Philippians | Filipi", "4 Chapters by Paul | Paulu"));
        displayedBooks.add(new ChapterItem("Colossians | Kolose", "4 Chapters by Paul | Paulu"));
        displayedBooks.add(new ChapterItem("1 Thessalonians | T\u1eb9salonika Kinni", "5 Chapters by Paul | Paulu"));
        displayedBooks.add(new ChapterItem("2 Thessalonians | T\u1eb9salonika Keji", "3 Chapters by Paul | Paulu"));
        displayedBooks.add(new ChapterItem("1 Timothy | Timoti Kinni", "6 Chapters by Paul | Paulu"));
        displayedBooks.add(new ChapterItem("2 Timothy | Timoti Keji", "4 Chapters by Paul | Paulu"));
        displayedBooks.add(new ChapterItem("Titus | Titu", "3 Chapters by Paul | Paulu"));
        displayedBooks.add(new ChapterItem("Philemon | Filemoni", "1 Chapter by Paul | Paulu"));
        displayedBooks.add(new ChapterItem("Hebrews | Heberu", "13 Chapters by Paul, Luke, Barnabas, Apollos | Paulu, Luku, Barnaba"));
        displayedBooks.add(new ChapterItem("James | Jak\u1ecdbu", "5 Chapters by James | Jak\u1ecdbu"));
        displayedBooks.add(new ChapterItem("1 Peter | Peteru Kinni", "5 Chapters by Peter | Peteru"));
        displayedBooks.add(new ChapterItem("2 Peter | Peteru Keji", "3 Chapters by Peter | Peteru"));
        displayedBooks.add(new ChapterItem("1 John | Johanu Kinni", "5 Chapters by John, the Apostle | Johanu"));
        displayedBooks.add(new ChapterItem("2 John | Johanu Keji", "1 Chapter by John, the Apostle | Johanu"));
        displayedBooks.add(new ChapterItem("3 John | Johanu K\u1eb9ta", "1 Chapter by John, the Apostle | Johanu"));
        displayedBooks.add(new ChapterItem("Jude | Juda", "1 Chapter by Jude | Juda"));
        displayedBooks.add(new ChapterItem("Revelation | \u00ccfih\u00e0n", "22 Chapters by John, the Apostle | Johanu"));
        displayedBooks.add(new ChapterItem("Old Testament", "Maj\u1eb9mu Laelae"));
        // Tells the adapter the in-place contents changed so the list redraws.
        adapter.notifyDataSetChanged();

        //set click listener
        listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The Old Testament row is matched by its label, not its position, so it works
                // with or without the resume row.
                if (displayedBooks.get(position).getLabel().equals("Old Testament")) {
                    host.onIndexChanged(0);
                } else {
                    // Resume row: opens the reading screen with the saved book, chapter, title,
                    // chapter count and testament, falling back to Genesis chapter 1 in the Old
                    // Testament when a key is missing.
                    if (displayedBooks.get(position).getLabel().contains("Continue reading")) {
                        Intent mIntent = new Intent(context, ContentActivity.class);
                        mIntent.putExtra("book", prefs.getString("book", "Genesis"));
                        mIntent.putExtra("chapter", prefs.getString("chap", "1"));
                        mIntent.putExtra("bookTitle", prefs.getString("bookTitle", "Genesis"));
                        mIntent.putExtra("numOfChapters", prefs.getInt("numOfChapters", 1));
                        mIntent.putExtra("testament", prefs.getString("testament", "Old Testament"));
                        // Saved scroll positions are passed only when non-zero, so a zero or
                        // missing position sends no extra.
                        int lastPosY = prefs.getInt("webViewPosY", 0);
                        int engLastPosY = prefs.getInt("webViewEngPosY", 0);
                        if (lastPosY != 0) {
                            mIntent.putExtra("webViewPosY", lastPosY);
                        }
                        if (engLastPosY != 0) {
                            mIntent.putExtra("webViewEngPosY", engLastPosY);
                        }
                        startActivity(mIntent);
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        activity.finish();
                    } else {
                        // Shifts the position past the resume row so it indexes the New Testament
                        // name arrays; with the resume row, Matthew at position 1 maps to index 0.
                        if (displayedBooks.get(0).getLabel().contains("Continue reading")) {
                            position -= 1;
                        }

                        //open chapters activity
                        Intent intent = new Intent(context, ChaptersGridDialogActivity.class);
                        //Put extras
                        intent.putExtra("book", MainMenuActivity.newTestamentNames[position]);
                        // The title takes the form "English (Yoruba)", the same shape that
                        // populateBookList later strips apart for the resume row.
                        intent.putExtra("bookTitle", MainMenuActivity.newTestamentNames[position] + " (" + MainMenuActivity.yorubaNewTestamentNames[position] + ")");
                        startActivity(intent);
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        activity.finish();
                    }
                }
            }
        });
    }

    /**
     * Case-insensitive substring match on either the English or Yoruba name, using the default
     * locale; matches are copied into the displayed list in catalogue order.
     */
    private void filterBooks(String query) {
        displayedBooks.clear();
        for (int i = 0; i < allBooks.size(); i++) {
            // Example: "tim" matches "1 Timothy" and "2 Timothy", giving two rows.
            if (allBooks.get(i).getLabel().toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault())) || allBooks.get(i).getContent().toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                displayedBooks.add(new ChapterItem(allBooks.get(i).getLabel(), allBooks.get(i).getContent()));
            }
        }

        // With no match the list falls back to the default rows and the title resets, and
        // searchActive stays as it was.
        if (displayedBooks.size() == 0) {
            Toast.makeText(activity.getApplicationContext(), "No result found", Toast.LENGTH_SHORT).show();
            //go back
            populateBookList();
            titleView.setText(newTestamentLabel);
        } else {
            // The click handler is replaced so positions map straight onto the filtered rows,
            // which may include Old Testament books and have no resume or Old Testament row.
            searchActive = true;

            adapter.notifyDataSetChanged();

            //set click listener
            listView.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //open chapters activity
                    Intent intent = new Intent(context, ChaptersGridDialogActivity.class);
                    //Put extras
                    intent.putExtra("book", displayedBooks.get(position).getLabel());
                    // Uses the filtered item's own names, so the title comes out as "English
                    // (Yoruba)" as in the default list.
                    intent.putExtra("bookTitle", displayedBooks.get(position).getLabel() + " (" + displayedBooks.get(position).getContent() + ")");
                    startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    activity.finish();
                }
            });
        }
    }

    /**
     * Order follows the canonical book order, Old Testament first; bookNames and the filter
     * results keep this order.
     */
    private void loadBookEntries() {
        allBooks.add(new ChapterItem("Genesis", "J\u1eb9n\u1eb9sisi"));
        allBooks.add(new ChapterItem("Exodus", "\u1eb8kisodu"));
        allBooks.add(new ChapterItem("Leviticus", "Lefitiku"));
        allBooks.add(new ChapterItem("Numbers", "N\u1ecdmba"));
        allBooks.add(new ChapterItem("Deuteronomy", "Diutaronomi"));
        allBooks.add(new ChapterItem("Joshua", "Jo\u1e63ua"));
        allBooks.add(new ChapterItem("Judges", "\u00c0w\u1ecdn ad\u00e1j\u00f3\u0323"));
        allBooks.add(new ChapterItem("Ruth", "Rutu"));
        allBooks.add(new ChapterItem("1 Samuel", "Samu\u1eb9li Kinni"));
        allBooks.add(new ChapterItem("2 Samuel", "Samu\u1eb9li Keji"));
        allBooks.add(new ChapterItem("1 Kings", "\u00c0w\u1ecdn \u1eccba Kinni"));
        allBooks.add(new ChapterItem("2 Kings", "\u00c0w\u1ecdn \u1eccba Keji"));
        allBooks.add(new ChapterItem("1 Chronicles", "Kronika Kinni"));
        allBooks.add(new ChapterItem("2 Chronicles", "Kronika Keji"));
        allBooks.add(new ChapterItem("Ezra", "\u1eb8sira"));
        allBooks.add(new ChapterItem("Nehemiah", "Nehemaya"));
        allBooks.add(new ChapterItem("Esther", "\u1eb8sita"));
        allBooks.add(new ChapterItem("Job", "Jobu"));
        allBooks.add(new ChapterItem("Psalms", "Orin Dafidi"));
        allBooks.add(new ChapterItem("Proverbs", "\u00ccw\u00e9 \u00d2we"));
        allBooks.add(new ChapterItem("Ecclesiastes", "\u00ccw\u00e9 On\u00edw\u00e0\u00e1s\u00f9"));
        allBooks.add(new ChapterItem("Song of Solomon", "Orin Solomoni"));
        allBooks.add(new ChapterItem("Isaiah", "Aisaya"));
        allBooks.add(new ChapterItem("Jeremiah", "Jeremaya"));
        allBooks.add(new ChapterItem("Lamentations", "\u1eb8k\u00fan Jeremaya"));
        allBooks.add(new ChapterItem("Ezekiel", "Isiki\u1eb9li"));
        allBooks.add(new ChapterItem("Daniel", "Daniel"));
        allBooks.add(new ChapterItem("Hosea", "Hosia"));
        allBooks.add(new ChapterItem("Joel", "Jo\u1eb9li"));
        allBooks.add(new ChapterItem("Amos", "Amosi"));
        allBooks.add(new ChapterItem("Obadiah", "\u1eccbadaya"));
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
        allBooks.add(new ChapterItem("Acts", "\u00cc\u1e63e \u00c0w\u1ecdn Aposteli"));
        allBooks.add(new ChapterItem("Romans", "Romu"));
        allBooks.add(new ChapterItem("1 Corinthians", "K\u1ecdrinti Kinni"));
        allBooks.add(new ChapterItem("2 Corinthians", "K\u1ecdrinti Keji"));
        allBooks.add(new ChapterItem("Galatians", "Galatia"));
        allBooks.add(new ChapterItem("Ephesians", "Efesu"));
        allBooks.add(new ChapterItem("Philippians", "Filipi"));
        allBooks.add(new ChapterItem("Colossians", "Kolose"));
        allBooks.add(new ChapterItem("1 Thessalonians", "T\u1eb9salonika Kinni"));
        allBooks.add(new ChapterItem("2 Thessalonians", "T\u1eb9salonika Keji"));
        allBooks.add(new ChapterItem("1 Timothy", "Timoti Kinni"));
        allBooks.add(new ChapterItem("2 Timothy", "Timoti Keji"));
        allBooks.add(new ChapterItem("Titus", "Titu"));
        allBooks.add(new ChapterItem("Philemon", "Filemoni"));
        allBooks.add(new ChapterItem("Hebrews", "Heberu"));
        allBooks.add(new ChapterItem("James", "Jak\u1ecdbu"));
        allBooks.add(new ChapterItem("1 Peter", "Peteru Kinni"));
        allBooks.add(new ChapterItem("2 Peter", "Peteru Keji"));
        allBooks.add(new ChapterItem("1 John", "Johanu Kinni"));
        allBooks.add(new ChapterItem("2 John", "Johanu Keji"));
        allBooks.add(new ChapterItem("3 John", "Johanu K\u1eb9ta"));
        allBooks.add(new ChapterItem("Jude", "Juda"));
        allBooks.add(new ChapterItem("Revelation", "\u00ccfih\u00e0n"));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Single handler for all buttons registered with this fragment, dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search) {
            searchPanel.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.cancel_button) {
            // Clearing the text triggers the text watcher, which hides the cancel button; the
            // filtered list itself is left as it is.
            searchInput.setText("");
        } else if (v.getId() == R.id.book_title) {
            // Tapping the title restores the New Testament list and records in preferences that
            // the Old Testament was not the last one opened.
            populateBookList();
            titleView.setText(newTestamentLabel);
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("prefLastOpenedOldTesta", false).commit();
        } else if (v.getId() == R.id.back) {
            // Back only acts while the search panel is visible; the list is restored only if a
            // filter is in effect.
            if (searchPanel.getVisibility() == View.VISIBLE) {
                searchPanel.setVisibility(View.GONE);
                if (searchActive) {
                    //go back
                    populateBookList();
                    searchActive = false;
                    searchPanel.setVisibility(View.GONE);
                }
            }
        } else if (v.getId() == R.id.vod) {
            startActivity(new Intent(context, VODActivity.class));
        } else if (v.getId() == R.id.go_to) {
            startActivity(new Intent(context, GoTo.class).putExtra("isDeep", ""));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (v.getId() == R.id.my_verses) {
            // Stores the "isDialogTheme" flag before opening the chat screen, and commit writes it
            // synchronously.
            prefs.edit().putBoolean("isDialogTheme", true).commit();
            context.startActivity(new Intent(context, ChatActivity.class));
        }
    }

    /**
     * Null-safe, since the host may ask before the view exists.
     */
    public boolean isSearchVisible() {
        return searchPanel != null && searchPanel.getVisibility() == View.VISIBLE;
    }

    public void showSearch() {
        if (searchPanel != null) {
            searchPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same behaviour as the fragment's back button, callable by the host; it returns early when
     * the view has not been created.
     */
    public void hideSearch() {
        if (searchPanel == null) return;
        searchPanel.setVisibility(View.GONE);
        if (searchActive) {
            populateBookList();
            searchActive = false;
            searchPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Exceptions are swallowed, so a missing focus or input service only leaves the keyboard open.
     */
    private void hideKeyboard() {
        try {
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Registers each asset view before filling it, then attaches the ad last with setNativeAd.
     * Missing price, store or rating make their views invisible, so they keep their layout space.
     */
    private void bindAppInstallAd(NativeAppInstallAd appInstallAd, NativeAppInstallAdView appInstallAdView) {
        // Register the asset views.
        appInstallAdView.setHeadlineView(appInstallAdView.findViewById(R.id.appinstall_headline));
        appInstallAdView.setBodyView(appInstallAdView.findViewById(R.id.appinstall_body));
        appInstallAdView.setCallToActionView(appInstallAdView.findViewById(R.id.appinstall_call_to_action));
        appInstallAdView.setIconView(appInstallAdView.findViewById(R.id.appinstall_app_icon));
        appInstallAdView.setPriceView(appInstallAdView.findViewById(R.id.appinstall_price));
        appInstallAdView.setStarRatingView(appInstallAdView.findViewById(R.id.appinstall_stars));
        appInstallAdView.setStoreView(appInstallAdView.findViewById(R.id.appinstall_store));

        ((TextView) appInstallAdView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((TextView) appInstallAdView.getBodyView()).setText(appInstallAd.getBody());
        ((Button) appInstallAdView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        // A missing icon or drawable is ignored, leaving the icon view empty instead of failing
        // the whole bind.
        try {
            ((ImageView) appInstallAdView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());
        } catch (Exception ignored) {

        }

        // Price, store and rating may be missing, so check them before showing.
        if (appInstallAd.getPrice() == null) {
            appInstallAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            appInstallAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) appInstallAdView.getPriceView()).setText(appInstallAd.getPrice());
        }

        if (appInstallAd.getStore() == null) {
            appInstallAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            appInstallAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) appInstallAdView.getStoreView()).setText(appInstallAd.getStore());
        }

        if (appInstallAd.getStarRating() == null) {
            appInstallAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) appInstallAdView.getStarRatingView()).setRating(appInstallAd.getStarRating().floatValue());
            appInstallAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        appInstallAdView.setNativeAd(appInstallAd);
    }

    /**
     * Populates a {@link NativeContentAdView} object with data from a given
     * {@link NativeContentAd}.
     *
     * @param nativeContentAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    private void bindContentAd(NativeContentAd nativeContentAd, NativeContentAdView adView) {
        // Register the asset views.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        // Registration must happen before setNativeAd so the ad SDK knows which views show which
        // assets.
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        // Only the first image is shown; with no images the image view is left untouched.
        List<NativeAd.Image> images = nativeContentAd.getImages();
        if (images.size() > 0)
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());

        // The logo may be missing, so check it before showing.
        NativeAd.Image logoImage = nativeContentAd.getLogo();
        // A missing logo hides its view but keeps its layout space.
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
     * Creates a request for a new native ad based on the boolean parameters and calls the
     * corresponding "bind" method when one is successfully returned.
     */
    private void loadAds(boolean appInstallAd, boolean contentAd) {
        // Each call builds a new loader and replaces the adLoader field, so later reloads and
        // onAdClosed use the newest loader.
        AdLoader.Builder builder = new AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Only the requested native formats get a handler; a loaded ad is inflated, bound, and
        // swapped into the placeholder in place of any earlier ad.
        if (appInstallAd) {
            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                    try {
                        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                                .inflate(R.layout.ad_app_install, null);
                        bindAppInstallAd(ad, adView);
                        adPlaceholder.removeAllViews();
                        adPlaceholder.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        if (contentAd) {
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd ad) {
                    // Show the content ad.
                    try {
                        // Looks up the placeholder through the activity by the same id as the
                        // adPlaceholder field.
                        FrameLayout placeholder = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
                        NativeContentAdView adView = (NativeContentAdView) activity.getLayoutInflater()
                                .inflate(R.layout.ad_content, null);
                        bindContentAd(ad, adView);
                        placeholder.removeAllViews();
                        placeholder.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // The placeholder becomes visible on a successful load and is hidden on failure; a closed
        // ad triggers a fresh request on the same loader.
        adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adPlaceholder.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Without a network it retries the app-install format and leaves the fail count
                // unchanged.
                adPlaceholder.setVisibility(View.GONE);
                if (!isNetworkAvailable()) {
                    loadAds(true, false);
                } else {
                    // Alternate between ad types, then fall back to a banner
                    if (adFailCount == 0 || adFailCount == 2) {
                        // Rotation trace from count 0: app-install fails, content follows with
                        // count 1; content fails, app-install with 2; then content with 3,
                        // app-install with 4.
                        loadAds(false, true);
                        adFailCount++;
                    } else if (adFailCount == 1 || adFailCount == 3) {
                        loadAds(true, false);
                        adFailCount++;
                    } else if (adFailCount == 4) {
                        // At count 4 the banner takes over; the count is not incremented here, and
                        // loadAdView counts from then on.
                        loadAdView();
                    }
                }
            }
        }).build();
        // Starts the first request right after the loader is built.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Banner fallback: the banner is added to the placeholder only once it has loaded, and it
     * reloads when closed.
     */
    private void loadAdView() {
        adView = (AdView) activity.getLayoutInflater().inflate(R.layout.ad_adview, null);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adView.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // From count 4 the first banner failure retries it and raises the count to 5; the
                // next failure resets the count to 0 and goes back to native app-install ads.
                if (adFailCount == 5) {
                    //start over with native ads
                    adFailCount = 0;
                    loadAds(true, false);
                } else {
                    adView.loadAd(new AdRequest.Builder().build());
                    adFailCount++;
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Replaces any earlier native ad in the placeholder with the banner and makes the
                // placeholder visible again.
                FrameLayout fl_adPlaceHolder = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
                fl_adPlaceHolder.removeAllViews();
                fl_adPlaceHolder.addView(adView);
                fl_adPlaceHolder.setVisibility(View.VISIBLE);
            }
        });
    }
}
