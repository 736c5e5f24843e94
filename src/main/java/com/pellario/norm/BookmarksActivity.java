/*
 * Loads bookmarks from UserDataStore into an in-memory list of Bookmark rows and shows each row as
 * a non-clickable CheckBox. The selected flags in that list are the only selection state. Row
 * taps, select-all and the delete, share and read commands read or change those flags, then call
 * notifyDataSetChanged and updateSelectionCount so the title count follows. Deleting and read
 * changes reload through loadBookmarks, which rebuilds the list from the store and leaves the
 * screen through goBack when nothing remains.
 */
package com.pellario.norm;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import java.util.ArrayList;

/**
 * Lists the saved bookmarks with selection commands: select all, delete, share, and a read/unread
 * toggle. The bookmark counterpart of NotesActivity. Extras: "bookmarkLongPressed" pre-selects
 * that bookmark, "sortParam" ("none", "byContent" or "byBook") orders the list, and "fromTab"
 * makes leaving return to the Bookmarks tab of MainMenuActivity.
 */
public class BookmarksActivity extends Activity implements OnClickListener {
	/**
	 * Display order of the list; adapter positions index straight into it.
	 */
	ArrayList<Bookmark> bookmarks = new ArrayList<Bookmark>();
	BookmarksAdapter adapter;
	Resources resources;
	/**
	 * Picks the query and order in loadBookmarks; any value other than "byContent" or "byBook"
	 * means the unsorted query, reversed.
	 */
	String sortParam = "none";
	/**
	 * Content text of the bookmark to tick; loadBookmarks clears it after the first load.
	 */
	String bookmarkLongPressed = null;
	/**
	 * State of the select-all toggle; every load resets it to false, so the next tap selects
	 * everything.
	 */
	boolean allSelected;
	ListView listView;
	ImageButton selectAllButton, closeButton, deleteButton, shareButton, unreadButton;
	TextView titleText;

	/** One stored bookmark row and whether it is ticked. */
	static class Bookmark {
		/**
		 * Strings read from cursor columns 1 to 4; content is also the key the store uses to
		 * delete and to mark read or unread.
		 */
		String content, timestamp, book, chapter;
		/**
		 * unread is true only when column 5 holds the text "true".
		 */
		boolean unread, selected;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bookmarks_list);
		resources = getResources();

		listView = (ListView) findViewById(R.id.listView1);
		selectAllButton = (ImageButton) findViewById(R.id.select_all);
		closeButton = (ImageButton) findViewById(R.id.close);
		deleteButton = (ImageButton) findViewById(R.id.delete);
		shareButton = (ImageButton) findViewById(R.id.share);
		unreadButton = (ImageButton) findViewById(R.id.unread);
		titleText = (TextView) findViewById(R.id.title);

		selectAllButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		unreadButton.setOnClickListener(this);

		Intent i = getIntent();
		if (i.hasExtra("bookmarkLongPressed")) {
			bookmarkLongPressed = i.getStringExtra("bookmarkLongPressed");
		}
		if (i.hasExtra("sortParam")) {
			sortParam = i.getStringExtra("sortParam");
		}

		// The adapter must exist before loadBookmarks, which notifies it.
		adapter = new BookmarksAdapter();
		listView.setAdapter(adapter);
		// A tap on a row ticks or unticks it.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				bookmarks.get(position).selected = !bookmarks.get(position).selected;
				adapter.notifyDataSetChanged();
				updateSelectionCount();
			}
		});
		// Runs after the views and the listener are set, because it updates the title and may call
		// goBack.
		loadBookmarks();

		// Keeps the screen on unless the preference was turned off; an unset preference counts as
		// on.
		if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("prefKeepScreenOn", true)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	/**
	 * Reads the bookmarks in the same order as the Bookmarks tab (newest first when unsorted).
	 * The long-pressed bookmark is ticked on the first load only. An empty list leaves the screen.
	 */
	private void loadBookmarks() {
		// Cleared first because this method is also the refresh after delete and read changes.
		bookmarks.clear();
		UserDataStore dbHelper = new UserDataStore(this);
		try {
			dbHelper.open();
			// Cursor columns used: 1 content, 2 timestamp, 3 book, 4 chapter, 5 unread flag;
			// column 0 is not read.
			Cursor c = sortParam.equals("byContent") ? dbHelper.queryBookmarksOrdered("content")
					: sortParam.equals("byBook") ? dbHelper.queryBookmarksOrdered("book")
					: dbHelper.queryBookmarks();
			while (c.moveToNext()) {
				Bookmark bookmark = new Bookmark();
				bookmark.content = c.getString(1);
				bookmark.timestamp = c.getString(2);
				bookmark.book = c.getString(3);
				bookmark.chapter = c.getString(4);
				bookmark.unread = "true".equals(c.getString(5));
				// Compared by content text, so every bookmark whose content equals the
				// long-pressed one is ticked.
				bookmark.selected = bookmark.content.equals(bookmarkLongPressed);
				if (sortParam.equals("byContent") || sortParam.equals("byBook")) {
					bookmarks.add(bookmark);
				} else {
					// Inserting at the front reverses the query's order: rows A, B, C are shown as
					// C, B, A.
					bookmarks.add(0, bookmark);
				}
			}
			c.close();
		} catch (Exception e) {
			// A read failure is printed, and the rows read so far stay in the list.
			e.printStackTrace();
		}
		// Runs after a failure too, because it follows the catch.
		dbHelper.close();
		// Cleared so later reloads do not tick that bookmark again.
		bookmarkLongPressed = null;
		allSelected = false;
		// The icon is reset together with allSelected so the toggle and its image agree.
		selectAllButton.setImageResource(R.drawable.deselect_all);
		adapter.notifyDataSetChanged();
		updateSelectionCount();

		// Also reached after deleting the last bookmark, so the screen closes instead of showing
		// an empty list.
		if (bookmarks.size() == 0) {
			goBack();
		}
	}

	/**
	 * Counts ticked rows by walking the whole list; it is called after every selection change so
	 * the title stays current.
	 */
	private void updateSelectionCount() {
		int count = 0;
		for (Bookmark bookmark : bookmarks) {
			if (bookmark.selected) count++;
		}
		// For example, two ticked rows give "2 selected".
		titleText.setText(count + " selected");
	}

	/**
	 * Adapts the bookmarks list to the ListView; item ids are just positions.
	 */
	private class BookmarksAdapter extends BaseAdapter {
		public int getCount() {
			return bookmarks.size();
		}

		public Object getItem(int position) {
			return bookmarks.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled view only when it is a CheckBox, the only kind of view this
			// adapter makes.
			CheckBox checkBox = (convertView instanceof CheckBox) ? (CheckBox) convertView
					: new CheckBox(BookmarksActivity.this);
			// The box itself must not take the click, so the row's item click toggles it.
			checkBox.setFocusable(false);
			checkBox.setClickable(false);
			final Bookmark bookmark = bookmarks.get(position);
			// Text is the content, a newline, then the book without "(English)" and the chapter;
			// book "(English)Genesis" and chapter "1" show "Genesis 1".
			checkBox.setText(bookmark.content + "\n" + bookmark.book.replace("(English)", "") + " " + bookmark.chapter);
			checkBox.setChecked(bookmark.selected);
			// unread bookmarks are bold
			checkBox.setTypeface(bookmark.unread ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
			return checkBox;
		}
	}

	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.select_all) {
			// Flips the stored toggle instead of looking at the rows, so after some manual ticks
			// the first tap still selects all.
			allSelected = !allSelected;
			for (Bookmark bookmark : bookmarks) {
				bookmark.selected = allSelected;
			}
			selectAllButton.setImageResource(allSelected ? R.drawable.select_all : R.drawable.deselect_all);
			adapter.notifyDataSetChanged();
			updateSelectionCount();
		} else if (id == R.id.close) {
			goBack();
		} else if (id == R.id.delete) {
			// Each selected row is deleted by its content, and the list is reloaded once after the
			// loop.
			boolean deleted = false;
			UserDataStore dbHelper = new UserDataStore(this);
			for (Bookmark bookmark : bookmarks) {
				if (bookmark.selected) {
					dbHelper.deleteBookmark(bookmark.content);
					deleted = true;
				}
			}
			// With nothing selected, only the select_bookmark hint shows and the list stays as it
			// is.
			Toast.makeText(getApplicationContext(), resources.getString(deleted
					? R.string.bookmark_deleted : R.string.select_bookmark), Toast.LENGTH_SHORT).show();
			if (deleted) {
				loadBookmarks();
			}
		} else if (id == R.id.share) {
			// Each selected bookmark adds its content, a newline and its book and chapter.
			StringBuilder quotes = new StringBuilder();
			for (Bookmark bookmark : bookmarks) {
				if (bookmark.selected) {
					quotes.append(bookmark.content).append("\n")
							.append(bookmark.book.replace("(English)", "")).append(" ")
							.append(bookmark.chapter).append("\n\n");
				}
			}
			// An empty builder means no row was selected.
			if (quotes.length() == 0) {
				Toast.makeText(getApplicationContext(), resources.getString(R.string.select_bookmark), Toast.LENGTH_SHORT).show();
				return;
			}
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			// A fixed line is appended after the quotes.
			i.putExtra(Intent.EXTRA_TEXT, quotes.toString()
					+ "...Using \"Yoruba & English Bible\" app http://play.google.com/store/apps/details?id=com.pellario.norm");
			startActivity(Intent.createChooser(i, "Share via"));
		} else if (id == R.id.unread) {
			// If any selected bookmark is unread, all selected are marked read; otherwise all are
			// marked unread, so the command toggles them as one group.
			boolean hasUnread = false;
			for (Bookmark bookmark : bookmarks) {
				if (bookmark.selected && bookmark.unread) hasUnread = true;
			}
			UserDataStore dbHelper = new UserDataStore(this);
			for (Bookmark bookmark : bookmarks) {
				if (bookmark.selected) {
					if (hasUnread) {
						dbHelper.markBookmarkRead(bookmark.content);
					} else {
						dbHelper.markBookmarkUnread(bookmark.content);
					}
				}
			}
			// The icon depends on which way the group was just switched.
			unreadButton.setImageResource(hasUnread ? R.drawable.ic_action_unread : R.drawable.ic_action_read);
			// The reload also clears every tick, because selection is rebuilt from
			// bookmarkLongPressed, which is now null.
			loadBookmarks();
		}
	}

	/**
	 * Back goes through goBack, so a screen opened from the tab returns there.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * From the Bookmarks tab ("fromTab") it returns to MainMenuActivity on that tab; opened from a
	 * drawer it just closes.
	 */
	private void goBack() {
		if (getIntent().hasExtra("fromTab")) {
			// Only the presence of "fromBookmark" carries meaning; its value is empty.
			startActivity(new Intent(this, MainMenuActivity.class).putExtra("fromBookmark", ""));
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
		// finish runs in both cases, so this screen does not stay on the back stack.
		finish();
	}
}
