/*
 * Resolves a book index and chapter from the launching intent, builds two HTML pages from the book
 * text assets, loads them into the Yoruba and English WebViews, and records the chapter in shared
 * preferences. showChapter is the one path that displays a chapter. onCreate, the next and
 * previous buttons and the book picker's result first set bookIndex, chapter, numOfChapters,
 * bookTitle and the scroll offsets, then call it. bookIndex ties bookNames and BookNames.names
 * together, so both arrays must keep the same order and length. One MediaPlayer field holds the
 * playing audio, and stopAudio releases it before a new chapter, before new playback and on
 * destroy.
 */
package com.pellario.norm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.pellario.norm.nkomo.ChatMessageAdapter;
import com.pellario.norm.utils.BibleVerseUtils;
import com.pellario.norm.utils.BookNames;
import com.pellario.norm.utils.GoToAudio;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The chapter reader: one chapter in Yoruba and in English, read from the book text assets the
 * way SearchActivity reads them. Extras: book (English name, or "(English)" plus a name from a
 * bookmark), chapter (a String such as "3" or "Chapter 3", or an int), bookTitle, numOfChapters,
 * and optionally webViewPosY / webViewEngPosY (scroll offsets) and bookmark (text to find).
 * Every chapter shown is recorded for "Continue reading" and for HistoryActivity. The book picker
 * (BooksDialogActivity) opens another chapter here, and the chapter's downloaded audio plays.
 */
public class ContentActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * The 66 Yoruba book names, Old Testament (0-38) first, in the order of BookNames.names.
	 */
	public static String[] bookNames = {"Jẹnẹsisi", "Ẹkisodu", "Lefitiku", "Nọmba", "Diutaronomi",
		"Joṣua", "Àwọn adáj\u00f3\u0323", "Rutu", "Samuẹli Kinni", "Samuẹli Keji", "Àwọn Ọba Kinni", "Àwọn Ọba Keji", "Kronika Kinni",
		"Kronika Keji", "Ẹsira", "Nehemaya", "Ẹsita", "Jobu", "Orin Dafidi", "Ìwé Òwe", "Ìwé Oníwàásù", "Orin Solomoni",
		"Aisaya", "Jeremaya", "Ẹkún Jeremaya", "Isikiẹli", "Daniẹli", "Hosia", "Joẹli", "Amosi", "Ọbadaya", "Jona", "Mika",
		"Nahumu", "Habakuku", "Sefanaya", "Hagai", "Sakaraya", "Malaki",
		"Matiu", "Maku", "Luku", "Johanu", "Ìṣe Àwọn Aposteli", "Romu", "Kọrinti Kinni",
		"Kọrinti Keji", "Galatia", "Efesu", "Filipi", "Kolose", "Tẹsalonika Kinni", "Tẹsalonika Keji", "Timoti Kinni", "Timoti Keji",
		"Titu", "Filemoni", "Heberu", "Jakọbu", "Peteru Kinni", "Peteru Keji", "Johanu Kinni", "Johanu Keji", "Johanu Kẹta", "Juda", "Ìfihàn"};

	/**
	 * bookIndex runs 0 to 65; twiPosY and engPosY are the scroll offsets applied when the pages
	 * finish loading, and navigation resets them to 0.
	 */
	int bookIndex, chapter, numOfChapters, twiPosY, engPosY;

	/**
	 * bookName is "(English)" plus the heading name used in the English asset; twiBookName is the
	 * Yoruba name.
	 */
	String twiBookName, englishName, bookName, bookTitle, testament, bookmark;

	/**
	 * The heads are built once in onCreate from the font preferences; each page is head, chapter
	 * lines, then footer.
	 */
	String twiHtmlHead, englishHtmlHead, htmlFooter = "</body></html>";

	WebView twiWebView, englishWebView;

	/**
	 * Filled by readChapter with verse lines stripped of markup; the bookmark dialog lists them.
	 */
	ArrayList<String> twiVerses = new ArrayList<String>(), englishVerses = new ArrayList<String>();

	SharedPreferences prefs;

	/**
	 * null when nothing plays, and the play button toggles on that.
	 */
	MediaPlayer player;

	/**
	 * The folders under TwiBible that the downloaders of the audio languages (prefAudioLang 0-5,
	 * the order of AudioLanguage) write to, as AudioPrefs and MainMenuActivity name them.
	 */
	static final String[] audioFolders = {".BooksCopyrightMobobi", ".BooksTwiAsanteCopyrightMobobi", ".BooksKJV",
		".BooksNIVDrama", ".BooksKJVDrama", ".BooksPidgin"};

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		setContentView(R.layout.reader);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		Intent intent = getIntent();

		// The "book" extra is tried first, and "bookInTwi" only when it names no book.
		bookIndex = bookIndex(intent.getStringExtra("book"));
		if (bookIndex < 0) {
			bookIndex = bookIndex(intent.getStringExtra("bookInTwi"));
		}
		// History's empty row sends book "": Genesis, the callers' own default.
		if (bookIndex < 0) {
			bookIndex = 0;
		}

		// Most callers send the chapter as a String ("3", or "Chapter 3" from History); an int is
		// taken too.
		String chapterDigits = String.valueOf(intent.getExtras() == null ? null : intent.getExtras().get("chapter")).replaceAll("\\D", "");
		// Non-digits are stripped, so "Chapter 12" and the int 12 both give 12; a missing extra
		// becomes "null", which has no digits, so chapter 1 is used.
		chapter = chapterDigits.length() == 0 ? 1 : Integer.parseInt(chapterDigits);

		// When the caller sends no count, the book's own chapter count is used.
		numOfChapters = intent.getIntExtra("numOfChapters", chapterCount(bookIndex));
		bookTitle = intent.getStringExtra("bookTitle");
		bookmark = intent.getStringExtra("bookmark");
		// Offsets default to 0, the top of the page.
		twiPosY = intent.getIntExtra("webViewPosY", 0);
		engPosY = intent.getIntExtra("webViewEngPosY", 0);

		if (prefs.getBoolean("prefKeepScreenOn", true)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		// Same page head as SearchActivity: font and size from the preferences.
		String fontSize = prefs.getString("prefFontSize", "large");
		String fontStyle = prefs.getString("prefFontStyle", "normal");
		twiHtmlHead = htmlHead(SearchActivity.getFontFile(fontStyle, "twi"), fontSize);
		englishHtmlHead = htmlHead(SearchActivity.getFontFile(fontStyle, "eng"), fontSize);

		twiWebView = (WebView) findViewById(R.id.webview_twi);
		englishWebView = (WebView) findViewById(R.id.webview_english);

		// A saved scroll offset and a bookmark to find are applied once the page is there.
		twiWebView.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				// The offset is applied here because the page content exists only once loading
				// finishes.
				view.scrollTo(0, twiPosY);
				if (bookmark != null && !bookmark.equals("")) {
					// Highlights every match of the bookmark text in the page.
					view.findAllAsync(bookmark);
				}
			}
		});
		englishWebView.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				view.scrollTo(0, engPosY);
				if (bookmark != null && !bookmark.equals("")) {
					view.findAllAsync(bookmark);
				}
			}
		});

		findViewById(R.id.prev_chapter).setOnClickListener(this);
		findViewById(R.id.next_chapter).setOnClickListener(this);
		findViewById(R.id.bookmark).setOnClickListener(this);
		findViewById(R.id.write_note).setOnClickListener(this);
		findViewById(R.id.go_to).setOnClickListener(this);
		findViewById(R.id.play).setOnClickListener(this);
		// A long press picks the verses to listen from (GoToAudio); its result starts the audio.
		findViewById(R.id.play).setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				// Request code 2 sends the result to playChapter in onActivityResult.
				startActivityForResult(new Intent(ContentActivity.this, GoToAudio.class).putExtra("book", englishName).putExtra("chap", chapter), 2);
				return true;
			}
		});

		// Runs last, after the heads, WebViews and listeners exist.
		showChapter();
	}

	private String htmlHead(String fontFile, String fontSize) {
		return "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/" + fontFile + "\")}" + "body {font-family: MyFont;font-size: " + fontSize + ";text-align: justify;} strong {font-weight:bold;font-size:"
				+ SearchActivity.getFontSizePx(fontSize) + ";color:#000} .jesus {color:red}</style></head><body>";
	}

	/**
	 * Chapter count of a book index, parsed from the string ChatMessageAdapter.getChapterCount
	 * returns; the index must be within BookNames.names.
	 */
	static int chapterCount(int index) {
		return Integer.parseInt(ChatMessageAdapter.getChapterCount(BookNames.names[index]));
	}

	/**
	 * Loads the chapter in both languages and records it; the last chapter's audio stops.
	 */
	private void showChapter() {
		// Stopped first so the old chapter's audio does not keep playing under a new chapter.
		stopAudio();
		twiBookName = bookNames[bookIndex];
		englishName = BookNames.names[bookIndex];
		// Indices 0 to 38 are the Old Testament books.
		testament = bookIndex <= 38 ? "Old Testament" : "New Testament";
		// A null or empty title, as after navigation, becomes e.g. "Genesis (Jẹnẹsisi)".
		if (bookTitle == null || bookTitle.equals("")) {
			bookTitle = englishName + " (" + twiBookName + ")";
		}

		// As in SearchActivity: English headings carry the English name for these four books and
		// the Yoruba name for the others.
		if (englishName.equals("Genesis") || englishName.equals("Exodus") || englishName.equals("Daniel") || englishName.equals("Amos")) {
			bookName = "(English)" + englishName;
		} else {
			bookName = "(English)" + twiBookName;
		}

		if (getSupportActionBar() != null) {
			// For example "Genesis 3".
			getSupportActionBar().setTitle(englishName + " " + chapter);
		}

		// The Yoruba asset comes from normalizeBookName, e.g. "yo_Genesis.txt", and the chapter
		// heading searched for is the Yoruba name.
		twiWebView.loadDataWithBaseURL(null, twiHtmlHead + readChapter(normalizeBookName(twiBookName) + ".txt", twiBookName, twiVerses) + htmlFooter, "text/html", "UTF-8", null);
		// The English asset comes from normalizeEnglishBookName, and the heading searched for
		// keeps the "(English)" prefix, as the asset's headings do.
		englishWebView.loadDataWithBaseURL(null, englishHtmlHead + readChapter(normalizeEnglishBookName(bookName) + ".txt", bookName, englishVerses) + htmlFooter, "text/html", "UTF-8", null);

		// Recorded after both pages are requested, with the current offsets.
		recordReading();
	}

	/**
	 * The chapter's lines from a UTF-16 book asset: from the first line holding heading, a space and
	 * the chapter, up to the next "X-X-X". The verse lines also go, without their tags, to verses.
	 */
	private String readChapter(String asset, String heading, ArrayList<String> verses) {
		StringBuffer sb = new StringBuffer();
		verses.clear();
		// Becomes 1 once the chapter's heading line is found; lines before it are skipped.
		int between = 0;
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(getAssets().open(asset), "UTF-16"));
			String line;
			while ((line = reader.readLine()) != null) {
				// Blank lines add nothing to the page.
				if (line.trim().length() == 0) {
					continue;
				}
				// A substring test: any line containing the heading, a space and the chapter
				// number switches reading on, and it stays on until the end marker.
				if (line.contains(heading + " " + chapter)) {
					between = 1;
				}
				// The end marker counts only after the start, so markers of earlier chapters are
				// passed over.
				if (between == 1 && line.contains("X-X-X")) {
					break;
				} else if (between == 1) {
					if (line.contains("<strong>")) {
						// Tags are stripped for the plain verse list, e.g. "<strong>3</strong>
						// text" gives "3 text".
						verses.add(line.replaceAll("<[^>]*>", "").trim());
						// An empty div before each verse number spaces the verses apart on the
						// page.
						line = line.replace("<strong>", "<div>&nbsp;</div><strong>");
					}
					// Red, as in SearchActivity: "Jesus" in English, "Jesu" in Yoruba.
					String jesus = verses == englishVerses ? "Jesus" : "Jesu";
					if (line.contains(jesus)) {
						line = line.replace(jesus, "<span class=\"jesus\">" + jesus + "</span>");
					}
					// expandBookName replaces the "(English)" heading name with the English book
					// name.
					sb.append(expandBookName(line));
				}
			}
			reader.close();
		} catch (Exception ex) {
			// A missing asset or read error is printed, and the text gathered so far is returned,
			// which is empty if the file did not open.
			ex.printStackTrace();
		}
		return sb.toString();
	}

	/**
	 * Writes the "Continue reading" keys that BooksFragment and BibleBooksFragment read, and puts
	 * this chapter in history slot 1 for HistoryActivity, moving slots 1-14 down one (slot 15 drops
	 * off). A chapter already in slot 1 is only updated.
	 */
	private void recordReading() {
		// The flat keys hold what "Continue reading" reopens.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("book", englishName);
		editor.putString("bookTitle", bookTitle);
		editor.putString("chap", chapter + "");
		editor.putInt("numOfChapters", numOfChapters);
		editor.putString("testament", testament);
		editor.putInt("webViewPosY", twiPosY);
		editor.putInt("webViewEngPosY", engPosY);

		// History shifts only when slot 1 holds another chapter, so reopening the same chapter
		// does not fill history with copies.
		if (!(prefs.getString("book1", "").equals(englishName) && prefs.getString("chapter1", "").equals("Chapter " + chapter))) {
			// Slot n takes slot n-1's old values, read from prefs and not from the pending edits,
			// for n from 15 down to 2; missing ints default to 1.
			for (int n = 15; n > 1; n--) {
				for (String key : new String[]{"book", "chapter", "time", "bookTitle"}) {
					editor.putString(key + n, prefs.getString(key + (n - 1), ""));
				}
				for (String key : new String[]{"numOfChapters", "twiPos", "twiHeight", "engPos", "engHeight"}) {
					editor.putInt(key + n, prefs.getInt(key + (n - 1), 1));
				}
			}
		}
		editor.putString("book1", englishName);
		editor.putString("chapter1", "Chapter " + chapter);
		// Same time format as the bookmark timestamps.
		editor.putString("time1", DateFormat.format("dd-MM-yyyy hh:mm:aa", new java.util.Date()).toString());
		editor.putString("bookTitle1", bookTitle);
		editor.putInt("numOfChapters1", numOfChapters);
		editor.putInt("twiPos1", twiPosY);
		// onPause later overwrites the slot 1 positions and heights with measured values.
		editor.putInt("twiHeight1", 1);
		editor.putInt("engPos1", engPosY);
		editor.putInt("engHeight1", 1);
		// commit writes synchronously, before the method returns.
		editor.commit();
	}

	/**
	 * Saves how far each text was read: the scroll offsets for "Continue reading", and for history
	 * the bottom of the visible part over the page height.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// getContentHeight is in CSS pixels, and multiplying by density gives screen pixels
		// comparable to the scroll offsets, e.g. 2000 at density 2 gives 4000.
		float scale = getResources().getDisplayMetrics().density;
		// The position saved is the scroll offset plus the view height, e.g. 1000 + 800 = 1800 of
		// a 4000 page; Math.max keeps each height at least 1.
		prefs.edit()
				.putInt("webViewPosY", twiWebView.getScrollY())
				.putInt("webViewEngPosY", englishWebView.getScrollY())
				.putInt("twiPos1", twiWebView.getScrollY() + twiWebView.getHeight())
				.putInt("twiHeight1", Math.max(1, (int) (twiWebView.getContentHeight() * scale)))
				.putInt("engPos1", englishWebView.getScrollY() + englishWebView.getHeight())
				.putInt("engHeight1", Math.max(1, (int) (englishWebView.getContentHeight() * scale)))
				.commit();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.next_chapter) {
			// After the last chapter comes the next book's first.
			if (chapter < numOfChapters) {
				chapter++;
			} else if (bookIndex < bookNames.length - 1) {
				bookIndex++;
				chapter = 1;
				numOfChapters = chapterCount(bookIndex);
				bookTitle = null;
			} else {
				// At the last chapter of the last book nothing changes.
				return;
			}
			// A new chapter starts at the top with no bookmark search.
			twiPosY = engPosY = 0;
			bookmark = null;
			showChapter();
		} else if (v.getId() == R.id.prev_chapter) {
			// Before the first chapter comes the previous book's last.
			if (chapter > 1) {
				chapter--;
			} else if (bookIndex > 0) {
				bookIndex--;
				numOfChapters = chapterCount(bookIndex);
				// From chapter 1 of a book this goes to the last chapter of the book before it,
				// e.g. from Exodus 1 to the last chapter of Genesis.
				chapter = numOfChapters;
				bookTitle = null;
			} else {
				// At the first chapter of the first book nothing changes.
				return;
			}
			twiPosY = engPosY = 0;
			bookmark = null;
			showChapter();
		} else if (v.getId() == R.id.bookmark) {
			showBookmarkDialog();
		} else if (v.getId() == R.id.write_note) {
			// NoteActivity reads the chapter as an int.
			startActivity(new Intent(this, NoteActivity.class).putExtra("book", englishName).putExtra("chapter", chapter));
		} else if (v.getId() == R.id.go_to) {
			// BooksDialogActivity returns the book and chapter picked in ChaptersGridDialogActivity.
			startActivityForResult(new Intent(this, BooksDialogActivity.class), 1);
		} else if (v.getId() == R.id.play) {
			// The play button toggles: a live player is stopped instead of restarted.
			if (player != null) {
				stopAudio();
			} else {
				playChapter();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		// Result from the book picker; a book name that matches no book is ignored.
		if (requestCode == 1 && bookIndex(data.getStringExtra("book")) >= 0) {
			bookIndex = bookIndex(data.getStringExtra("book"));
			// Non-digits are stripped as in onCreate, e.g. "Chapter 7" gives 7.
			chapter = Integer.parseInt(data.getStringExtra("chapter").replaceAll("\\D", ""));
			numOfChapters = data.getIntExtra("numOfChapters", chapterCount(bookIndex));
			bookTitle = data.getStringExtra("bookTitle");
			twiPosY = engPosY = 0;
			bookmark = null;
			showChapter();
		} else if (requestCode == 2) {
			// GoToAudio also returns "verse" and "verseTo", but the project has no verse timings
			// (VerseIndex holds the verse numbers only), so the chapter plays from its start.
			playChapter();
		}
	}

	/**
	 * Plays the chapter's file downloaded for the audio language chosen in the audio settings, or
	 * says where to download it.
	 */
	private void playChapter() {
		// Any running player is released first, so only one plays at a time.
		stopAudio();
		// The language number comes from prefAutoReadVersion, default 0.
		File file = chapterAudio(this, englishName, chapter, prefs.getInt("prefAutoReadVersion", 0));
		// null means the language has no file for this chapter, and a missing file means it is not
		// downloaded; both show the same dialog.
		if (file == null || !file.exists()) {
			new AlertDialog.Builder(this)
					.setTitle("Audio not downloaded")
					.setMessage("Download the offline audio of " + englishName + " " + chapter + " in the Audio Settings.")
					.setPositiveButton(getResources().getString(R.string.audio_settings), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							startActivity(new Intent(ContentActivity.this, AudioPrefs.class));
						}
					})
					.setNegativeButton("Cancel", null)
					.show();
			return;
		}
		player = new MediaPlayer();
		try {
			player.setDataSource(file.getPath());
			// On completion the player is released and the field cleared, so the next tap plays
			// again.
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					stopAudio();
				}
			});
			// prepare blocks until the file is ready; errors from it or from setDataSource land in
			// the catch.
			player.prepare();
			player.start();
		} catch (Exception e) {
			// Releasing here leaves player null, so the next tap tries again.
			stopAudio();
			Toast.makeText(getApplicationContext(), "Audio unavailable", Toast.LENGTH_SHORT).show();
		}
	}

	private void stopAudio() {
		// Does nothing when nothing plays; release frees the player whether or not it is still
		// playing.
		if (player != null) {
			player.release();
			player = null;
		}
	}

	@Override
	protected void onDestroy() {
		stopAudio();
		super.onDestroy();
	}

	/**
	 * Where the downloader of an audio language (prefAudioLang 0-5) writes a chapter's file: its
	 * folder, resolved as AudioPrefs and MainMenuActivity resolve it, and the name
	 * BibleVerseUtils.extractVerseLink rebuilds from the downloader's table. null when the
	 * language has no audio for the chapter. The file may not be downloaded yet.
	 */
	public static File chapterAudio(Context context, String book, int chapter, int language) {
		String name = BibleVerseUtils.extractVerseLink(book, chapter, language);
		// An empty name means the language has no audio for this chapter.
		if (name.equals("")) {
			return null;
		}
		// Language 1 has the New Testament only; extractVerseLink names the Old Testament's
		// chapters as language 0 does, whose folder holds them.
		if (language == 1 && BibleVerseUtils.isOldTestament(book)) {
			language = 0;
		}
		// For example, language 2 gives "/TwiBible/.BooksKJV/".
		String suffix = "/TwiBible/" + audioFolders[language] + "/";
		String root;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			// From Android 10 the folder sits under the app's own external files directory.
			root = String.valueOf(context.getExternalFilesDir(null));
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				// From Android 4.4 up to 9 the app-specific path under the storage root is used.
				suffix = "/Android/data/" + context.getPackageName() + suffix;
			}
			root = "";
			// All roots are joined into one string; with a single root this is just that path.
			for (String path : VODActivity.getExternalStorageRoots()) {
				root += path;
			}
			// As the downloaders' folders fall back to the primary storage.
			if (root.equals("") || !root.contains("/") || root.contains("]") || !new File(root + suffix).exists()) {
				// Any joined value that fails these checks, or whose folder is missing, is
				// replaced by the primary storage.
				root = Environment.getExternalStorageDirectory().getAbsolutePath();
			}
		}
		return new File(root + suffix, name);
	}

	/**
	 * Lists the chapter's verses, Yoruba then English; the one picked is bookmarked, or its
	 * bookmark removed when it has one, as SearchActivity does with a selection.
	 */
	private void showBookmarkDialog() {
		// A copy, so the dialog's indices keep matching this list even if the verse lists are
		// refilled.
		final ArrayList<String> verses = new ArrayList<String>(twiVerses);
		verses.addAll(englishVerses);
		new AlertDialog.Builder(this)
				.setTitle(getResources().getString(R.string.bookmark))
				.setItems(verses.toArray(new String[0]), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Items from twiVerses.size() on are English, e.g. with 20 Yoruba verses,
						// item 20 is the first English verse.
						bookmarkVerse(verses.get(which), which >= twiVerses.size());
					}
				})
				.show();
	}

	/**
	 * Toggles a bookmark by its text: an existing one with the same content is deleted, otherwise
	 * a new unread one is inserted.
	 */
	private void bookmarkVerse(String verse, boolean english) {
		UserDataStore store = new UserDataStore(this);
		store.open();
		Cursor cursor = store.queryBookmarksByContent(verse);
		// Any row with this content counts, whatever its book.
		boolean exists = cursor.getCount() > 0;
		cursor.close();
		store.close();
		if (exists) {
			store.deleteBookmark(verse);
			Toast.makeText(getApplicationContext(), "Bookmark Deleted", Toast.LENGTH_SHORT).show();
		} else {
			String timeStamp = DateFormat.format("dd-MM-yyyy hh:mm:aa", new java.util.Date()).toString();
			// Stored as unread ("true"), with the heading name of the verse's language as the
			// book, then both heading names and the English name.
			store.insertBookmark(verse, timeStamp, english ? bookName : twiBookName, chapter + "", "true", twiBookName, bookName, englishName);
			Toast.makeText(getApplicationContext(), "Bookmark Added", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar's up arrow just finishes, like Back.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Position of a book given by its English or Yoruba name, with or without the "(English)"
	 * prefix; -1 when the name is no book.
	 */
	static int bookIndex(String name) {
		if (name == null) {
			return -1;
		}
		// So "(English)Genesis" and " Genesis " both match.
		name = name.replace("(English)", "").trim();
		for (int i = 0; i < bookNames.length; i++) {
			// Yoruba and English names at the same index are the same book, so either one finds
			// it.
			if (bookNames[i].equals(name) || BookNames.names[i].equals(name)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * English name to Yoruba name, e.g. "Genesis" gives "Jẹnẹsisi". A name that is no English
	 * book name comes back as it is.
	 */
	public static String translateBookName(String englishName) {
		int i = bookIndex(englishName);
		// A Yoruba name also yields an index, but it is returned unchanged because it is not the
		// English name at that index.
		if (i < 0 || !BookNames.names[i].equals(englishName)) {
			return englishName;
		}
		return bookNames[i];
	}

	/**
	 * Yoruba (or English) name to the base name of the book's Yoruba text asset, e.g. "Jẹnẹsisi"
	 * gives "yo_Genesis" (file yo_Genesis.txt).
	 */
	public static String normalizeBookName(String twiBookName) {
		int i = bookIndex(twiBookName);
		// Spaces become underscores; an unknown name is used as it stands after "yo_".
		return "yo_" + (i < 0 ? twiBookName : BookNames.names[i]).replace(" ", "_");
	}

	/**
	 * "(English)" plus a book name (Yoruba, or English for Genesis, Exodus, Daniel and Amos) to the
	 * base name of the book's English text asset, e.g. "(English)Lefitiku" gives "en_Leviticus".
	 */
	public static String normalizeEnglishBookName(String bookName) {
		int i = bookIndex(bookName);
		// An unknown name keeps its own text, minus "(English)", after "en_".
		return "en_" + (i < 0 ? bookName.replace("(English)", "") : BookNames.names[i]).replace(" ", "_");
	}

	/**
	 * Writes the English name for the "(English)" name in a line of English text, e.g. the heading
	 * "(English)Lefitiku 3" becomes "Leviticus 3". Other lines come back as they are.
	 */
	public static String expandBookName(String line) {
		int start = line.indexOf("(English)");
		if (start < 0) {
			return line;
		}
		String rest = line.substring(start + "(English)".length());
		// Only the longest match is kept, so for "Johanu Kinni" the longer name wins over
		// "Johanu".
		int found = -1, length = 0;
		for (int i = 0; i < bookNames.length; i++) {
			if (rest.startsWith(bookNames[i]) && bookNames[i].length() > length) {
				found = i;
				length = bookNames[i].length();
			}
			if (rest.startsWith(BookNames.names[i]) && BookNames.names[i].length() > length) {
				found = i;
				length = BookNames.names[i].length();
			}
		}
		if (found < 0) {
			// When no known name follows the prefix, only the prefix is dropped.
			return line.replace("(English)", "");
		}
		// The matched text is replaced and the rest kept, e.g. "(English)Johanu Kinni 2" gives the
		// English name at that index followed by " 2".
		return line.substring(0, start) + BookNames.names[found] + rest.substring(length);
	}
}
