package com.pellario.norm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.pellario.norm.utils.BillingManager;
import com.pellario.norm.utils.Note;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists saved notes with selection commands: select all, delete with undo, share, and a
 * read/unread toggle. It also holds a native ad slot that falls back to a banner.
 */
public class NotesActivity extends Activity implements OnClickListener {
	ArrayList<Note> notes, deletedNotes;
	NotesAdapter adapter = null;
	Resources resources;
	/**
	 * One of "none", "byContent" or "byBook"; any other value leaves the query cursor null.
	 */
	String sortParam = "none";
	/**
	 * Content of a note to pre-select on the first load. It is matched against column 1 of each
	 * row and cleared afterwards.
	 */
	String noteLongPressed = null;
	boolean hasUnread, allSelected, firstDelete;
	ListView listView;
	LinearLayout commandsPanel;
	ImageButton selectAllButton, closeButton, deleteButton, shareButton,
			unreadButton;
	TextView titleText, allText;
	RelativeLayout parentLayout;
	FrameLayout adPlaceholder;

	AsyncTask<String, Integer, Cursor> loadTask;

	AdLoader adLoader;
	AdView adView;
	int adRetryCount;
	PreferenceStore prefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.notes);

		adRetryCount = 0;
		adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
		prefs = new PreferenceStore(this, "besiPreferences",
				PreferencesMenu.readStartValue(this), true);
		// Ads load only when the stored "sini" value is not "daabi" and BillingManager.isPro is
		// false. Otherwise the placeholder is removed from the layout.
		if (!(prefs.getString("sini").equals("daabi")) && !BillingManager.isPro) {
			loadAd(true, false);
		} else {
			adPlaceholder.setVisibility(View.GONE);
		}

		parentLayout = (RelativeLayout) findViewById(R.id.parent_layout);
		resources = getResources();
		listView = (ListView) findViewById(R.id.listView1);
		notes = new ArrayList<Note>();
		deletedNotes = new ArrayList<Note>();

		allSelected = false;

		commandsPanel = (LinearLayout) findViewById(R.id.commands_panel);
		selectAllButton = (ImageButton) findViewById(R.id.select_all);
		closeButton = (ImageButton) findViewById(R.id.close);
		deleteButton = (ImageButton) findViewById(R.id.delete);
		shareButton = (ImageButton) findViewById(R.id.share);
		unreadButton = (ImageButton) findViewById(R.id.unread);
		titleText = (TextView) findViewById(R.id.title);
		allText = (TextView) findViewById(R.id.all);

		// set listeners
		shareButton.setOnClickListener(this);
		unreadButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		selectAllButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);

		Intent i = getIntent();

		if (i.hasExtra("noteLongPressed")) {
			noteLongPressed = i.getStringExtra("noteLongPressed");
		}
		if (i.hasExtra("sortParam")) {
			sortParam = i.getStringExtra("sortParam");
		}

		loadNotes();

		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
		// Stays true until the first-delete dialog is confirmed, which stores false.
		firstDelete = p.getBoolean("prefFirstTymDel", true);
		
		// set keep screen on from preference
		boolean screenOn = p.getBoolean("prefKeepScreenOn", true);
		if (screenOn) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	public boolean isOnline() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		// A connection that is still being set up counts as online.
		return (networkInfo != null && networkInfo.isConnectedOrConnecting());
	}

	/**
	 * Notes are deleted by content, with double quotes turned into single quotes first, so say
	 * "hi" becomes say 'hi'. Any failure is only printed, and callers are not told.
	 */
	private void deleteNote(String noteToDelete) {	
		UserDataStore dbHelper = new UserDataStore(this);

		try {
			if (noteToDelete.contains("\"")) {
				noteToDelete = noteToDelete.replaceAll("\"", "'");
			}
		
			dbHelper.open();
			dbHelper.deleteNote(noteToDelete);
			dbHelper.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The title is written inside the loop, so with an empty list it is not touched.
	 */
	private void updateSelectionCount() {
		int count = 0;
		for (int i = 0; i < notes.size(); i++) {
			if (notes.get(i).isSelected()) {
				count++;
			}
			titleText.setText(count + " selected");
		}
	}

	/**
	 * hasUnread here only tracks whether any note is selected, not read state. The checkbox
	 * listener and the unread command set the icon from the store.
	 */
	private void updateUnreadIcon() {
		hasUnread = false;

		// at least one note has been selected
		for (int k = 0; k < notes.size(); k++) {
			if (notes.get(k).isSelected()) {
				hasUnread = true;
			}
		}

		if (hasUnread == false) {
			unreadButton.setImageResource(R.drawable.ic_action_unread);
		} else {
			unreadButton.setImageResource(R.drawable.ic_action_read);
		}
	}

	// select all notes
	private void selectAll() {
		if (notes != null && notes.size() > 0) {
			for (int i = 0; i < notes.size(); i++) {
				notes.get(i).setSelected(true);
			}

			updateUnreadIcon();
			adapter.notifyDataSetChanged();
			allSelected = true;
			selectAllButton.setImageResource(R.drawable.select_all);
		}
	}

	// deselect all notes
	private void deselectAll() {

		if (notes != null && notes.size() > 0) {
			for (int i = 0; i < notes.size(); i++) {
				notes.get(i).setSelected(false);
			}

			adapter.notifyDataSetChanged();
			allSelected = false;
			selectAllButton.setImageResource(R.drawable.deselect_all);
		}

	}

	private void loadNotes() {
		// The store is opened in the background step and closed in populateList after the cursor
		// is read. The task is kept in loadTask so the back key can cancel the latest load.
		loadTask = new AsyncTask<String, Integer, Cursor>() {
			UserDataStore dbHelper = new UserDataStore(NotesActivity.this);
			Note note;

			@Override
			protected Cursor doInBackground(String... paras) {
				return loadCursor(paras);
			}

			protected void onPostExecute(Cursor c) {
				populateList(c);
			}

			protected void onPreExecute() {
				super.onPreExecute();
			}

			protected Cursor loadCursor(String... param) {
				Cursor c = null;
				try {
					// do the table query in background
					if (notes.size() > 0) {
						notes.clear();
					}
					dbHelper.open();

					if (sortParam.equals("none")) {
						c = dbHelper.queryNotes();
					} else if (sortParam.equals("byContent")) {
						c = dbHelper.queryNotesOrdered("content");
					} else if (sortParam.equals("byBook")) {
						c = dbHelper.queryNotesOrdered("book");

					}

				} catch (Exception e) {
					e.printStackTrace();

				}
				return c;
			}

			protected void populateList(Cursor c) {
				super.onPostExecute(c);

				try {
					if (c != null && c.getCount() != 0) {

						while (c.moveToNext()) {
							note = new Note(c.getString(1), c
									.getString(2), c.getString(3), c
									.getString(4), c.getString(5));

							// set note marked if it was long pressed
							if (noteLongPressed != null) {
								if (c.getString(1).equals(noteLongPressed)) {
									note.setSelected(true);
								}
							}

							// With no sort order each row is put at the front, reversing the query
							// order: rows A, B, C are listed C, B, A. The ordered queries keep
							// their order.
							if (sortParam.equals("none")) {
								notes.add(0, note);

							} else {
								notes.add(note);
							}

						}

						c.close();
						dbHelper.close();

						// Cleared after the first fill so reloads after a delete or read toggle do
						// not select the long-pressed note again.
						noteLongPressed = null;

						adapter = new NotesAdapter(NotesActivity.this,
								R.layout.app_item_info, notes);
						listView.setAdapter(adapter);

						listView.setOnItemClickListener(new OnItemClickListener() {

							public void onItemClick(AdapterView<?> arg0,
									View arg1, int arg2, long arg3) {

							}
						});

						// With only one note, select-all is hidden.
						if (notes.size() == 1) {
							selectAllButton.setVisibility(View.GONE);
							allText.setVisibility(View.GONE);
						}

						updateUnreadIcon();
						updateSelectionCount();
					} else {
						commandsPanel.setVisibility(View.GONE);

						if (c != null) c.close();
						dbHelper.close();
					}

					// An empty list leaves the screen. With "fromTab" it returns to
					// MainMenuActivity with "fromNotes" and "noNote", otherwise it just closes.
					if (notes.size() == 0) {
						Intent intent;
						if (getIntent().hasExtra("fromTab")) {
							intent = new Intent(NotesActivity.this,
									MainMenuActivity.class);
							intent.putExtra("fromNotes", "");
						} else {
							// This screen is the notes list itself, so without "fromTab" it just closes.
							finish();
							return;
						}

						intent.putExtra("noNote", "");
						startActivity(intent);
						overridePendingTransition(R.anim.slide_in_left,
								R.anim.slide_out_right);
						finish();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		};

		// From Honeycomb on the task runs on the thread pool rather than the default serial
		// executor. The string argument is ignored either way.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
		} else {
			loadTask.execute("");
		}
	}

	/**
	 * Reinserts every note in deletedNotes, empties that list, then reloads the same way as
	 * loadNotes.
	 */
	private void restoreNotes() {
		loadTask = new AsyncTask<String, Integer, Cursor>() {
			UserDataStore dbHelper = new UserDataStore(NotesActivity.this);
			Note note;

			@Override
			protected Cursor doInBackground(String... paras) {
				return loadCursor(paras);
			}

			protected void onPostExecute(Cursor c) {
				populateList(c);
			}

			protected void onPreExecute() {
				super.onPreExecute();
			}

			protected Cursor loadCursor(String... param) {
				Cursor c = null;
				try {
					// do the restore in the db

					dbHelper.open();
					for (int m = 0; m < deletedNotes.size(); m++) {
						dbHelper.insertNote(deletedNotes.get(m)
								.getContent(), deletedNotes.get(m)
								.getTimestamp(), deletedNotes.get(m)
								.getBook(), deletedNotes.get(m)
								.getVerse(), deletedNotes.get(m)
								.getUnread());
					}
					deletedNotes.clear();
					// do the table query in background
					if (notes.size() > 0) {
						notes.clear();
					}
					dbHelper.open();

					if (sortParam.equals("none")) {
						c = dbHelper.queryNotes();
					} else if (sortParam.equals("byContent")) {
						c = dbHelper.queryNotesOrdered("content");
					} else if (sortParam.equals("byBook")) {
						c = dbHelper.queryNotesOrdered("book");

					}

				} catch (Exception e) {
					e.printStackTrace();

				}
				return c;
			}

			protected void populateList(Cursor c) {
				super.onPostExecute(c);

				try {
					if (c == null || c.getCount() == 0) {
						commandsPanel.setVisibility(View.GONE);

						c.close();
						dbHelper.close();
					} else {
						while (c.moveToNext()) {
							note = new Note(c.getString(1), c
									.getString(2), c.getString(3), c
									.getString(4), c.getString(5));

							// set note marked if it was long pressed
							if (noteLongPressed != null) {
								if (c.getString(1).equals(noteLongPressed)) {
									note.setSelected(true);
								}
							}

							if (sortParam.equals("none")) {
								notes.add(0, note);

							} else {
								notes.add(note);
							}

						}

						c.close();
						dbHelper.close();

						noteLongPressed = null;

						adapter = new NotesAdapter(NotesActivity.this,
								R.layout.app_item_info, notes);
						listView.setAdapter(adapter);

						listView.setOnItemClickListener(new OnItemClickListener() {

							public void onItemClick(AdapterView<?> arg0,
									View arg1, int arg2, long arg3) {

							}
						});

						if (notes.size() == 1) {
							selectAllButton.setVisibility(View.GONE);
							allText.setVisibility(View.GONE);
						}

						updateUnreadIcon();
						updateSelectionCount();
					}

					if (notes.size() == 0) {
						Intent intent;
						if (getIntent().hasExtra("fromTab")) {
							intent = new Intent(NotesActivity.this,
									MainMenuActivity.class);
							intent.putExtra("fromNotes", "");
						} else {
							// This screen is the notes list itself, so without "fromTab" it just closes.
							finish();
							return;
						}

						intent.putExtra("noNote", "");
						startActivity(intent);
						overridePendingTransition(R.anim.slide_in_left,
								R.anim.slide_out_right);
						finish();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		};

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
		} else {
			loadTask.execute("");
		}
	}

	private class NotesAdapter extends ArrayAdapter<Note> {
		/**
		 * items holds the same Note objects as notes, so selection changes show after
		 * notifyDataSetChanged. Added or removed notes need a new adapter, which is what
		 * populateList builds.
		 */
		private ArrayList<Note> items = new ArrayList<Note>();

		public NotesAdapter(Context context, int textViewResourceId,
				ArrayList<Note> objects) {
			super(context, textViewResourceId, objects);
			items.addAll(objects);
		}

		private class ViewHolder {
			TextView title;
			CheckBox checkBox;
			ImageView icon;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			LayoutInflater inflater = (LayoutInflater) NotesActivity.this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			if (convertView == null) {
				convertView = inflater.inflate(R.layout.app_item_info, null);
				holder = new ViewHolder();
				holder.title = (TextView) convertView.findViewById(R.id.code);
				holder.checkBox = (CheckBox) convertView
						.findViewById(R.id.checkBox1);
				holder.icon = (ImageView) convertView.findViewById(R.id.app_icon);
				convertView.setTag(holder);

				// The listener is attached only when a row is inflated. It reads the note from the
				// tag set on every bind, so a recycled row acts on the note it currently shows.
				holder.checkBox.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						selectAllButton
								.setImageResource(R.drawable.deselect_all);
						allSelected = false;

						CheckBox cb = (CheckBox) v;
						Note note = (Note) cb.getTag();
						note.setSelected(cb.isChecked());

						UserDataStore dbHelper = new UserDataStore(
								NotesActivity.this);
						dbHelper.open();
						// Only selecting refreshes the read/unread icon from the store; clearing a
						// checkbox leaves the icon as it was.
						if (note.isSelected()) {
							// update the read/unread icon for the selected note
							Cursor c = dbHelper.queryUnreadNotesByContent(note.getContent());
							if (c.getCount() > 0) {
								// item is unread
								unreadButton
										.setImageResource(R.drawable.ic_action_read);
							} else
								unreadButton
										.setImageResource(R.drawable.ic_action_unread);
						}
						dbHelper.close();

						// update the selected items count
						updateSelectionCount();
					}
				});

			}

			else {
				holder = (ViewHolder) convertView.getTag();
			}

			if (items.size() > 0) {
				Note note = items.get(position);

				holder.checkBox.setText(note.getContent());
				holder.checkBox.setChecked(note.isSelected());
				holder.checkBox.setTag(note);

				try {
					UserDataStore dbHelper = new UserDataStore(NotesActivity.this);
					dbHelper.open();

					// set typeface to bold if unread
					Cursor c = dbHelper.queryUnreadNotesByContent(note.getContent());
					if (c.getCount() > 0) {
						holder.checkBox.setTypeface(Typeface.DEFAULT_BOLD);
					} else {
						holder.checkBox.setTypeface(Typeface.DEFAULT);
					}
					dbHelper.close();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return convertView;
		}

	}

	// clicks
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {

		case R.id.select_all: {
			if (!allSelected) {
				selectAll();
			} else {
				deselectAll();
			}

			updateSelectionCount();
			break;
		}

		case R.id.close: {
			goBack();
			break;
		}

		case R.id.delete: {
			
			// return if there are no notes in the saved notes list
			if(notes.size() == 0){
				break;
			}
			
			// if "Select All" option is on, show dialog to delete all notes
			if (allSelected) {
				showDeleteAllDialog();
				break;
			}
			
			// if this note is the first to be deleted
			if(firstDelete == true){
				showDeleteSelectedDialog();
				break;
			}
			
			boolean noteSelected = false;
			// deletedNotes is cleared only by restoreNotes, so an undo reinserts every note
			// deleted since the last undo, not just this batch.
			for (int k = 0; k < notes.size(); k++) {
				// if there is at least one selected note
				if (notes.get(k).isSelected()) {
					
					// delete the note
					deleteNote(notes.get(k).getContent());
					// add it to global arraylist for restore option if undone
					deletedNotes.add(notes.get(k));
					
					noteSelected = true;
				}
			}

			if (noteSelected) {
				
				// loadNotes builds fresh Note objects from the store, so any selection is dropped
				// after each delete or read toggle.
				loadNotes();
				
				Snackbar.make(parentLayout,
								resources.getString(R.string.note_deleted),
								Snackbar.LENGTH_LONG)
								.setAction(
										resources.getString(R.string.undo),
										new View.OnClickListener() {
											@Override
											public void onClick(View v) {

												if (deletedNotes.size() > 0) {
													restoreNotes();
												}

												Snackbar.make(
																parentLayout,
																resources
																		.getString(R.string.note_restored),
																Snackbar.LENGTH_SHORT)
																.show();
											}
										}).show();
			} else {
				Toast.makeText(getApplicationContext(),
						resources.getString(R.string.select_note),
						Toast.LENGTH_SHORT).show();
			}

			break;
		}

		case R.id.share: {
			// return if there are no notes in the saved notes list
			if(notes.size() == 0){
				break;
			}
			
			// Selected notes are joined with no separator between them. Each one adds its content,
			// a newline, the book with "(English)" removed, a space and the verse. For content
			// "X", book "Psalms (English)" and verse "23:1" the piece is "X\nPsalms  23:1", with
			// two spaces, and a null book prints as "null".
			StringBuilder quotes = new StringBuilder();
			for (int j = 0; j < notes.size(); j++) {
				if (notes.get(j).isSelected()) {
					quotes.append(notes.get(j).getContent());
					quotes.append("\n");
					String book = notes.get(j).getBook();
					if (book != null && book.contains("(English)")) {
						book = book.replace("(English)", "");						
					}
					quotes.append(book + " " + notes.get(j).getVerse());
				}
			}

			Intent i = new Intent("android.intent.action.SEND");
			i.setType("text/plain");

			PackageManager pm = getPackageManager();
			List<ResolveInfo> appsList = pm.queryIntentActivities(i, 0);
			// Every pass overwrites the same EXTRA_TEXT, so only the last activity in the resolved
			// list decides which text is sent. With no resolved activity no text is attached.
			for (ResolveInfo app : appsList) {
				String packageName = app.activityInfo.name;
				if (packageName.toLowerCase(Locale.getDefault()).contains(
						"facebook")) {
					i.putExtra(Intent.EXTRA_TEXT,
							"http://play.google.com/store/apps/details?id=com.pellario.norm");
				} else {
					i.putExtra(
							Intent.EXTRA_TEXT,
							quotes.toString()
									+ "...Using \"Yoruba & English Bible\" app http://play.google.com/store/apps/details?id=com.pellario.norm");
				}
			}

			startActivity(Intent.createChooser(i, "Share via"));

			break;
		}

		case R.id.unread: {
			// return if there are no notes in the saved notes list
			if(notes.size() == 0){
				break;
			}
			
			// If any selected note is unread in the store, all selected notes are marked read;
			// otherwise all are marked unread, so the command toggles them as one group.
			hasUnread = false;
			UserDataStore dbHelper = new UserDataStore(this);
			dbHelper.open();

			// check whether any selected note is unread
			for (int k = 0; k < notes.size(); k++) {
				if (notes.get(k).isSelected()) {

					Cursor c = dbHelper.queryUnreadNotesByContent(notes.get(k)
							.getContent());
					if (c.getCount() > 0) {
						hasUnread = true;
					}
				}
			}

			// set unread icon
			if (hasUnread == false) {
				unreadButton.setImageResource(R.drawable.ic_action_unread);

				// set unread
				for (int k = 0; k < notes.size(); k++) {
					if (notes.get(k).isSelected()) {
						dbHelper.markNoteUnread(notes.get(k).getContent());
					}
				}

			} else {
				unreadButton.setImageResource(R.drawable.ic_action_read);

				// set read
				for (int k = 0; k < notes.size(); k++) {
					if (notes.get(k).isSelected()) {
						dbHelper.markNoteRead(notes.get(k).getContent());
					}
				}
			}
			dbHelper.close();

			loadNotes();
			break;
		}

		}
	}

	/**
	 * A running load is cancelled before leaving so its result is not applied to a finished
	 * screen.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// stop the loading task if it is running
			if (loadTask != null) {
				if (loadTask.getStatus() == AsyncTask.Status.RUNNING) {
					loadTask.cancel(true);
				}
			}

			goBack();
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Returns to the screen this one came from, decided by the "fromTab" extra. Unlike the
	 * empty-list exit, it adds no "noNote".
	 */
	private void goBack() {

		Intent intent;
		if (getIntent().hasExtra("fromTab")) {
			intent = new Intent(this, MainMenuActivity.class).putExtra(
					"fromNotes", "");
		} else {
			// This screen is the notes list itself, so without "fromTab" it just closes.
			finish();
			return;
		}

		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		finish();
	}

	/**
	 * Pop up delete all dialog
	 */
	private void showDeleteAllDialog() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		// Setting Dialog title
		alertDialog.setTitle(resources.getString(R.string.delete_all_notes));

		// Setting Dialog message
		alertDialog.setMessage(resources.getString(R.string.delete_all_notes_msg));

		// On pressing Yes button
		alertDialog.setPositiveButton(resources.getString(R.string.yes),
				new DialogInterface.OnClickListener() {
					@SuppressLint("NewApi")
					public void onClick(DialogInterface dialog, int which) {
						// delete all the selected notes in the saved notes list
						for (int j = 0; j < notes.size(); j++) {
							if (notes.get(j).isSelected()) {
								deleteNote(notes.get(j).getContent());
							}
						}
						Toast.makeText(getApplicationContext(), "Notes Deleted",
			                    Toast.LENGTH_SHORT).show();
						
						Intent intent;
						if (getIntent().hasExtra("fromTab")) {
							intent = new Intent(NotesActivity.this,MainMenuActivity.class);
							intent.putExtra("fromNotes", "");
						} else
						{
							// This screen is the notes list itself, so without "fromTab" it just closes.
							finish();
							return;
						}
						
						intent.putExtra("noNote", "");
			    		startActivity(intent);
			    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			    		finish();
					}
				});

		// on pressing cancel button
		alertDialog.setNegativeButton(resources.getString(R.string.no),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		// Showing Alert Message
		alertDialog.show();
	}

	private void showDeleteSelectedDialog() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		// Setting Dialog title
		alertDialog.setTitle(resources.getString(R.string.delete_note));

		// Setting Dialog message
		alertDialog.setMessage(resources
				.getString(R.string.proceed_note_delete));

		// On pressing Yes button
		alertDialog.setPositiveButton(resources.getString(R.string.yes),
				new DialogInterface.OnClickListener() {
					@SuppressLint("NewApi")
					public void onClick(DialogInterface dialog, int which) {
						boolean noteSelected = false;
						for (int k = 0; k < notes.size(); k++) {
							// if there is at least one selected note
							if (notes.get(k).isSelected()) {
								// delete the note
								deleteNote(notes.get(k).getContent());
								// add it to global arraylist for restore option if undone
								deletedNotes.add(notes.get(k));
								
								noteSelected = true;
							}
						}

						if (noteSelected) {

							loadNotes();

							Snackbar.make(parentLayout,
											resources.getString(R.string.note_deleted),
											Snackbar.LENGTH_LONG)
											.setAction(
													resources.getString(R.string.undo),
													new View.OnClickListener() {
														@Override
														public void onClick(View v) {

															if (deletedNotes.size() > 0) {
																restoreNotes();
															}

															Snackbar.make(
																			parentLayout,
																			resources
																					.getString(R.string.note_restored),
																			Snackbar.LENGTH_SHORT)
																	.show();
														}
													}).show();
						} else {
							Toast.makeText(getApplicationContext(), "Select Note",
									Toast.LENGTH_SHORT).show();
						}

						
						// clear the first-delete flag so the dialog no longer pops up for future deletion
						SharedPreferences preferences = PreferenceManager
								.getDefaultSharedPreferences(NotesActivity.this);
						// The flag is stored even when nothing was selected, so the dialog appears
						// only once either way.
						preferences.edit()
								.putBoolean("prefFirstTymDel", false).commit();
						firstDelete = false;
						
					}
				});

		// on pressing cancel button
		alertDialog.setNegativeButton(resources.getString(R.string.no),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		// Showing Alert Message
		alertDialog.show();
	}

	private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,
			NativeAppInstallAdView adView) {
		adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
		adView.setBodyView(adView.findViewById(R.id.appinstall_body));
		adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
		adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
		adView.setPriceView(adView.findViewById(R.id.appinstall_price));
		adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
		adView.setStoreView(adView.findViewById(R.id.appinstall_store));

		((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd
				.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
		((Button) adView.getCallToActionView()).setText(nativeAppInstallAd
				.getCallToAction());

		// A missing icon throws here and is ignored, leaving the icon view empty.
		try {
			((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd
					.getIcon().getDrawable());
		} catch (Exception e) {

		}

		// INVISIBLE rather than GONE keeps the layout's space for a missing price, store or
		// rating.
		if (nativeAppInstallAd.getPrice() == null) {
			adView.getPriceView().setVisibility(View.INVISIBLE);
		} else {
			adView.getPriceView().setVisibility(View.VISIBLE);
			((TextView) adView.getPriceView()).setText(nativeAppInstallAd
					.getPrice());
		}

		if (nativeAppInstallAd.getStore() == null) {
			adView.getStoreView().setVisibility(View.INVISIBLE);
		} else {
			adView.getStoreView().setVisibility(View.VISIBLE);
			((TextView) adView.getStoreView()).setText(nativeAppInstallAd
					.getStore());
		}

		if (nativeAppInstallAd.getStarRating() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView())
					.setRating(nativeAppInstallAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		// setNativeAd comes after every asset view is registered and filled.
		adView.setNativeAd(nativeAppInstallAd);
	}

	private void populateContentAdView(NativeContentAd nativeContentAd,
			NativeContentAdView adView) {
		adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
		adView.setImageView(adView.findViewById(R.id.contentad_image));
		adView.setBodyView(adView.findViewById(R.id.contentad_body));
		adView.setCallToActionView(adView
				.findViewById(R.id.contentad_call_to_action));
		adView.setLogoView(adView.findViewById(R.id.contentad_logo));
		adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

		((TextView) adView.getHeadlineView())
				.setText(nativeContentAd.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
		((TextView) adView.getCallToActionView()).setText(nativeContentAd
				.getCallToAction());
		((TextView) adView.getAdvertiserView()).setText(nativeContentAd
				.getAdvertiser());

		List<NativeAd.Image> images = nativeContentAd.getImages();

		// With no images the image view keeps whatever the layout gives it.
		if (images.size() > 0) {
			((ImageView) adView.getImageView()).setImageDrawable(images.get(0)
					.getDrawable());
		}

		// Some aren't using a logo.
		NativeAd.Image logoImage = nativeContentAd.getLogo();

		if (logoImage == null) {
			adView.getLogoView().setVisibility(View.INVISIBLE);
		} else {
			((ImageView) adView.getLogoView()).setImageDrawable(logoImage
					.getDrawable());
			adView.getLogoView().setVisibility(View.VISIBLE);
		}

		adView.setNativeAd(nativeContentAd);
	}

	/**
	 * Every caller here requests exactly one format per call.
	 */
	private void loadAd(boolean allowAppInstallAd, boolean allowContentAd) {
		AdLoader.Builder builder = new AdLoader.Builder(this,
				"ca-app-pub-0000000000000000/0000000000");

		if (allowAppInstallAd) {
			builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
						public void onAppInstallAdLoaded(
								NativeAppInstallAd appInstallAd) {

							NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
									.inflate(R.layout.ad_app_install, null);
							populateAppInstallAdView(appInstallAd, adView);
							adPlaceholder.removeAllViews();
							adPlaceholder.addView(adView);
						}
					});
		}

		if (allowContentAd) {
			builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
						@Override
						public void onContentAdLoaded(
								NativeContentAd nativeContentAd) {

							// Looks up the same placeholder view as the field.
							FrameLayout adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
							NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
									.inflate(R.layout.ad_content, null);
							populateContentAdView(nativeContentAd, adView);
							adPlaceholder.removeAllViews();
							adPlaceholder.addView(adView);
						}
					});
		}

		adLoader = builder.withAdListener(new AdListener() {
					public void onAdFailedToLoad(int error) {
						// INVISIBLE keeps the slot's space while retries run; onAdLoaded shows it
						// again.
						adPlaceholder.setVisibility(View.INVISIBLE);

						// check internet connection
						if (!isOnline()) {
							// The same "sini" and BillingManager.isPro check as in onCreate is
							// repeated before every app install request, so a change to either
							// stops further requests at the next failure.
							if (!(prefs.getString("sini").equals("daabi")) && !BillingManager.isPro) {
								loadAd(true, false);
							} else {
								adPlaceholder.setVisibility(View.GONE);
							}
						} else {

							// While online, each native failure steps adRetryCount and alternates
							// formats. At 0 it asks for a content ad and becomes 1. At 1 it asks
							// for an app install ad and becomes 2. Counts 2 and 3 repeat that
							// pair, and 4 hands over to the banner without counting further.
							if (adRetryCount == 0 || adRetryCount == 2) {
								loadAd(false, true);
								adRetryCount++;
							}

							else if (adRetryCount == 1 || adRetryCount == 3) {
								if (!(prefs.getString("sini").equals("daabi")) && !BillingManager.isPro) {
									loadAd(true, false);
								} else {
									adPlaceholder.setVisibility(View.GONE);
								}
								adRetryCount++;
							}

							else if (adRetryCount == 4) {
								// fall back to a banner ad view
								loadAdView();
							}
						}
					}

					@Override
					public void onAdClosed() {
						super.onAdClosed();

						// After an ad is closed the loader requests a new one with the same
						// formats.
						adLoader.loadAd(new AdRequest.Builder().build());
					}

					@Override
					public void onAdLoaded() {

						super.onAdLoaded();
						adPlaceholder.setVisibility(View.VISIBLE);
					}
				}).build();

		adLoader.loadAd(new AdRequest.Builder().build());
	}

	private void loadAdView() {
		adView = (AdView) getLayoutInflater().inflate(R.layout.ad_adview,
				null);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {
			public void onAdLoaded() {
				super.onAdLoaded();
				// The banner is added to the placeholder only once it has loaded, replacing any
				// native ad view.
				FrameLayout adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
				adPlaceholder.removeAllViews();
				adPlaceholder.addView(adView);
				adPlaceholder.setVisibility(View.VISIBLE);

			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();

				adView.loadAd(new AdRequest.Builder().build());

			}

			@Override
			public void onAdFailedToLoad(int error) {
				super.onAdFailedToLoad(error);

				// The banner retries once more on failure, moving the count from 4 to 5. The next
				// failure resets it to 0 and restarts the native sequence with an app install ad.
				// The count is shared with the native listener, so both chains must agree on these
				// values.
				if (adRetryCount == 5) {
					adRetryCount = 0;
					if (!(prefs.getString("sini").equals("daabi")) && !BillingManager.isPro) {
						loadAd(true, false);
					} else {
						adPlaceholder.setVisibility(View.GONE);
					}
				} else {
					adView.loadAd(new AdRequest.Builder().build());
					adRetryCount++;
				}

			}
		});
	}

}
