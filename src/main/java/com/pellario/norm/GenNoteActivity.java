/*
 * Shows an editor for one free-form note tied to a book and chapter, stores it through
 * UserDataStore on background AsyncTasks, and offers a navigation drawer plus an ad slot. The save
 * button changes role: a first press stores the note and animates to a back icon, after which it
 * leaves the screen. Pressing the floating button re-enables editing and restores the accept icon,
 * and the next save rewrites the stored row found by previousNoteText. Ads load into adPlaceholder
 * unless the "sini" preference equals "daabi" or BillingManager.isPro is set, stepping through
 * native and banner requests as adFailureCount rises.
 */
package com.pellario.norm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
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
import com.pellario.norm.utils.ColorBadgeAdapter;
import com.pellario.norm.utils.NoteItem;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GenNoteActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	EditText verseInput, noteInput;
	TextView timestampView;
	/**
	 * noteText is read from the input at each save; previousNoteText is the text last written to
	 * the store, is set only by the background tasks, and serves as the lookup key when a note is
	 * updated.
	 */
	String noteText, previousNoteText;
	String bookName;
	ImageButton saveButton, closeButton;
	android.support.design.widget.FloatingActionButton addNoteButton;
	/**
	 * saveIconShown turns true once the floating button restores the accept icon and is never
	 * cleared here, so it switches later saves to updates; backIconShown makes the save button act
	 * as a leave button.
	 */
	boolean saveIconShown, backIconShown;
	Resources resources;
	private DrawerLayout drawerLayout;
	private ActionBarDrawerToggle drawerToggle;
	private ListView drawerList;
	ColorBadgeAdapter drawerAdapter;
	ArrayList<NoteItem> drawerItems;
	PreferenceStore prefs;
	/**
	 * Kept as fields so the back key and the drawer can cancel a task that is still running.
	 */
	AsyncTask<String, Integer, Void> saveTask, updateTask;
	FrameLayout adPlaceholder;
	AdLoader adLoader;
  AdView adView;
  /**
   * Shared by the listeners of loadAds and loadAdView to step through the ad fallback order; it is
   * reset to 0 only in onCreate and after the banner has failed at count 5.
   */
  int adFailureCount;
  
	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
  	// A window feature must be requested before any content is set, so this call precedes
  	// setContentView.
  	requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		resources = this.getResources();
		setContentView(R.layout.gen_note_main);
    
    adFailureCount = 0;
    adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
		prefs = new PreferenceStore(GenNoteActivity.this, "besiPreferences", PreferencesMenu.readStartValue(GenNoteActivity.this), true);
    // Ads are skipped when the "sini" preference equals "daabi" or BillingManager.isPro is true;
    // the same test is repeated in the drawer setup and in the ad failure handlers.
    if(prefs.getString("sini").equals("daabi") || BillingManager.isPro) {
      adPlaceholder.setVisibility(View.GONE);
    } else
      loadAds(true,false);

		saveIconShown = false;
		backIconShown = false;
		verseInput = (EditText) findViewById(R.id.verse);
		timestampView = (TextView) findViewById(R.id.timestamp);
		// This timestamp reflects when the screen opened; saveNewNote stores a fresh one taken at
		// save time, so the two can differ.
		timestampView.setText(currentTimestamp());
		noteInput = (EditText) findViewById(R.id.enter_note);
		// Must run after verseInput is bound, because it writes the book and chapter into that
		// field.
		loadBookFromIntent();

		saveButton = (ImageButton) findViewById(R.id.save);
		// Replaces the button's background with the borderless selectable background resolved from
		// the current theme at runtime.
		if(Build.VERSION.SDK_INT >= 11) {
      TypedValue outValue = new TypedValue();
      getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
      int backgroundResourceID = outValue.resourceId;
      saveButton.setBackgroundResource(backgroundResourceID);
    }
		closeButton = (ImageButton) findViewById(R.id.close);

		saveButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		saveButton.setImageResource(R.drawable.ic_action_accept);
    
		addNoteButton = (FloatingActionButton)findViewById(R.id.fab);
    addNoteButton.setOnClickListener(this);
    
		drawerLayout = (DrawerLayout) findViewById(R.id.container_drawer);
		drawerList = (ListView) findViewById(R.id.drawer_main);
		// The order of these entries is the position order handled by onItemClick, from 0 for
		// "Books" through 7 for "About and help".
		drawerItems = new ArrayList<NoteItem>();
		drawerItems.add(new NoteItem("Books",""));
		drawerItems.add(new NoteItem("Recordings",""));
		drawerItems.add(new NoteItem("Progress & History",""));
		drawerItems.add(new NoteItem("Search",""));
		drawerItems.add(new NoteItem("Bookmarks",""));
		drawerItems.add(new NoteItem("Donate",""));
		drawerItems.add(new NoteItem("Settings",""));
		drawerItems.add(new NoteItem("About and help",""));
    // This ninth entry exists only for non-pro users, so position 8 in onItemClick is reachable
    // only then.
    if(!prefs.getString("sini").equals("daabi") && !BillingManager.isPro)
      drawerItems.add(new NoteItem("Remove Ads (Go Pro)",""));
		drawerAdapter = new ColorBadgeAdapter(GenNoteActivity.this, drawerItems);

		// The keep-screen-on preference defaults to true when it has never been set.
		if(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("prefKeepScreenOn", true))
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

			// Each drawer callback asks for the options menu to be rebuilt; any exception there is
			// printed and swallowed so that drawer motion is not interrupted.
			drawerToggle = new ActionBarDrawerToggle(
					this,
					drawerLayout,
					R.drawable.ic_drawer,
					0,
					0
					) {
				@Override
				public void onDrawerOpened(View view) {
					super.onDrawerOpened(view);
					try {
						if(Build.VERSION.SDK_INT >= 11)
							invalidateOptionsMenu();
					} catch(Exception e){e.printStackTrace();}

				}

				@Override
				public void onDrawerStateChanged(int newState) {
					super.onDrawerStateChanged(newState);
					try {
						if(Build.VERSION.SDK_INT >= 11)
							invalidateOptionsMenu();
					} catch(Exception e){e.printStackTrace();}


				}

				@Override
				public void onDrawerClosed(View view) {
					super.onDrawerClosed(view);
					try {
						if(Build.VERSION.SDK_INT >= 11)
							invalidateOptionsMenu();
					} catch(Exception e){e.printStackTrace();}
				}
			};
			drawerLayout.setDrawerListener(drawerToggle);
			drawerList.setAdapter(drawerAdapter);
			drawerList.setOnItemClickListener(GenNoteActivity.this);


	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Syncing after the activity has restored its state makes the drawer indicator match
		// whether the drawer is open.
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Pass any configuration change to the drawer toggle
		drawerToggle.onConfigurationChanged(newConfig);

	}

	/**
	 * Maps the tapped drawer row to a destination: position 0 cancels a running save and finishes
	 * this screen, and the others open another activity with a slide transition. After every case
	 * the drawer is closed.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch(position) {
		case 0:
			if (saveTask != null && saveTask.getStatus() == AsyncTask.Status.RUNNING)
			saveTask.cancel(true);
			finish();
			break;
		case 1:
			startActivity(new Intent(GenNoteActivity.this, RecordingsActivity.class));
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		case 2:
			startActivity(new Intent(GenNoteActivity.this, HistoryActivity.class));
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		case 3:
			// Search always starts from Genesis chapter 1 with the web view flag off, whatever
			// book this note belongs to.
			Intent i = new Intent(GenNoteActivity.this, SearchActivity.class);
			i.putExtra("book", "Genesis");
			i.putExtra("bookInTwi", "Genesis");
			i.putExtra("chapter", 1);
			i.putExtra("twiWebViewOn",false);
			startActivity(i);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		case 4:
			startActivity(new Intent(GenNoteActivity.this, BookmarksActivity.class));
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		case 5:
			startActivity(new Intent(GenNoteActivity.this, Donate.class));
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		case 6:
			startActivity(new Intent(GenNoteActivity.this, PreferencesMenu.class));
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		case 7:
			startActivity(new Intent(GenNoteActivity.this, AboutApp.class));
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
      case 8:
      showRemoveAdsDialog(false);

      break;
				}

    drawerLayout.closeDrawer(drawerList);

	}

  /**
   * The positive button opens MainMainMenu with an "isRedirect" extra and finishes this screen;
   * the negative button only dismisses the dialog.
   */
  private void showRemoveAdsDialog(final boolean fromMenu) {
    AlertDialog.Builder builder;
    if(Build.VERSION.SDK_INT >= 11)
      builder = new AlertDialog.Builder(GenNoteActivity.this, R.style.MyDialogTheme);
    else
      builder = new AlertDialog.Builder(GenNoteActivity.this);
    builder.setTitle("Remove ads");
    builder.setMessage("Would you like to remove the ads? " +
            "Get Yoruba & English Bible Pro. Completely ads-free, complete audio with more great features.");
    builder.setPositiveButton("Yes, Go Pro", new DialogInterface.OnClickListener() {
      @SuppressLint("NewApi")
      @Override
      public void onClick(DialogInterface dialog, int which) {
        startActivity(new Intent(GenNoteActivity.this, MainMainMenu.class).putExtra("isRedirect",""));
        finish();
      }
    });
    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        return;
      }
    });
    builder.show();
  }

  @Override
	public void onClick(View view) {
    // The save button's action depends on backIconShown, which flips only when the rotation
    // animation ends, so a second press during the animation saves again.
    if(view.getId() == R.id.save) {
      if(!backIconShown) {
        rotateSaveButton();
        noteText = noteInput.getText().toString();
        // A blank or whitespace-only note is never written; instead the floating button is shown
        // and editing is locked, as after a real save.
        if(!noteText.trim().equals("")) {
          // bookName is reread from the verse field so that edits to it are stored with the note.
          bookName = verseInput.getText().toString();
          // Once a note has been saved and the add button pressed, later saves rewrite the
          // stored note instead of inserting another.
          if(saveIconShown && previousNoteText != null) {
            updateNote();
          } else
          saveNewNote();
        } else {
          addNoteButton.setVisibility(View.VISIBLE);
          noteInput.setEnabled(false);
        }
        // The keyboard is hidden whether or not anything was saved.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(noteInput.getWindowToken(), 0);
      } else {
        // Leaves the way the back key does: to the Notes tab when opened from it.
        startActivity(getIntent().hasExtra("fromTab") ? new Intent(GenNoteActivity.this, MainMenuActivity.class).putExtra("fromNotes","")
            : new Intent(GenNoteActivity.this, NotesActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
      }
    } else if(view.getId() == R.id.fab){
      // Rotating back to the accept icon also sets saveIconShown, which makes the next non-empty
      // save an update.
      rotateAcceptButton();
      addNoteButton.setVisibility(View.GONE);
      noteInput.setEnabled(true);
      // Focus and the keyboard request are posted so they run on a later pass of the UI thread,
      // after the field has been enabled.
      noteInput.post(new Runnable(){
        @Override
        public void run(){
          noteInput.requestFocus();
          InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
          mgr.showSoftInput(noteInput, 0);
        }
      });
    } else if(view.getId() == R.id.close) {
      // Leaves the way the back key does: to the Notes tab when opened from it.
      startActivity(getIntent().hasExtra("fromTab") ? new Intent(GenNoteActivity.this, MainMenuActivity.class).putExtra("fromNotes","")
          : new Intent(GenNoteActivity.this, NotesActivity.class));
      overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
      finish();
    }
	}

	/**
	 * Without a "book" extra the verse field keeps its layout text, and the chapter defaults to 1.
	 * Example: "Genesis (English)" with chapter 3 loses "(English)" to become "Genesis ", and is
	 * shown as "Genesis  3" with two spaces.
	 */
	private void loadBookFromIntent() {
		Intent intent = getIntent();
		if(intent.hasExtra("book")) {
			bookName = intent.getStringExtra("book");
      if(bookName.contains("(English)"))
        bookName = bookName.replace("(English)","");
			verseInput.setText(bookName+" "+intent.getIntExtra("chapter", 1));
		}

	}

private void saveNewNote() {
	// Runs one insert off the UI thread. The saved and failed flags pick which toast onPostExecute
	// shows; if neither is set, a note with identical content already exists.
	saveTask = new AsyncTask<String, Integer, Void>() {
		UserDataStore store = new UserDataStore(GenNoteActivity.this);
		boolean saved = false;
		boolean failed = false;

		@Override
		protected Void doInBackground(String... input) {
			try {
				// Double quotes become single quotes before both the duplicate query and the
				// insert, and the change is written back to the noteText field.
				if(noteText.contains("\""))
					noteText = noteText.replaceAll("\"", "'");
				store.open();
				Cursor cursor = store.queryNotesByContent(noteText);
				// The content lookup prevents a second row with the same text. On insert,
				// previousNoteText records the stored form so that updateNote can find the row
				// later.
				if(cursor.getCount() == 0) {
					previousNoteText = noteText;
					store.insertNote(noteText, currentTimestamp(), bookName, "", "true");
					saved = true;
				}
				cursor.close();
				store.close();
			} catch(Exception e) {
				failed = true;
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void v) {
			super.onPostExecute(v);
			// onPostExecute runs on the UI thread, so it may touch views; in every outcome the
			// floating button reappears and editing is locked.
			if(saved) {
				Toast.makeText(getApplicationContext(), "Note Saved", Toast.LENGTH_SHORT).show();
        noteInput.setEnabled(false);
			}
			else if(failed) {
				Toast.makeText(getApplicationContext(), "Note could not be saved", Toast.LENGTH_SHORT).show();
			}
			else {
				Toast.makeText(getApplicationContext(), "Oh no! Note already saved", Toast.LENGTH_SHORT).show();
			}
      addNoteButton.setVisibility(View.VISIBLE);
      noteInput.setEnabled(false);
		}

	};
	// From SDK 11 the task runs on the thread pool; the "" argument passed on older versions is
	// ignored by doInBackground.
	if(Build.VERSION.SDK_INT >= 11)
		saveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	else saveTask.execute("");
}

private void updateNote() {
  // Rewrites the row whose content equals previousNoteText. Example: after saving "hello",
  // pressing the floating button and saving "hello world", the query finds "hello", that row is
  // updated, and previousNoteText becomes "hello world". If no row matches, nothing changes and no
  // toast appears; exceptions are only printed.
  updateTask = new AsyncTask<String, Integer, Void>() {
    UserDataStore store = new UserDataStore(GenNoteActivity.this);
    boolean updated = false;

    @Override
    protected Void doInBackground(String... input) {
      try {
        if(noteText.contains("\""))
          noteText = noteText.replaceAll("\"", "'");
        store.open();
        // previousNoteText was recorded after quote replacement, so it matches the stored content;
        // the first column of the first matching row is passed as the first argument of
        // updateNote.
        Cursor cursor = store.queryNotesByContent(previousNoteText);
        if(cursor.getCount() > 0) {
          cursor.moveToFirst();
          previousNoteText = noteText;
          store.updateNote(cursor.getString(0), noteText, bookName);
          updated = true;
        }
        cursor.close();
        store.close();
      } catch(Exception e) {
        e.printStackTrace();
      }
      return null;
    }

    @Override
    protected void onPostExecute(Void v) {
      super.onPostExecute(v);
      if(updated) {
        Toast.makeText(getApplicationContext(), "Note Updated", Toast.LENGTH_SHORT).show();
        noteInput.setEnabled(false);
      }
      addNoteButton.setVisibility(View.VISIBLE);
      noteInput.setEnabled(false);
    }

  };
  if(Build.VERSION.SDK_INT >= 11)
    updateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  else updateTask.execute("");
}

	private String currentTimestamp() {			
		// Gives dd-MM-yyyy followed by a 12-hour clock with the AM/PM marker after a colon, for
		// example "02:07:PM" for the time part.
		return DateFormat.format("dd-MM-yyyy hh:mm:aa", new Date()).toString();
	}

  @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Running tasks are cancelled with interruption, and a cancelled AsyncTask calls
	    // onCancelled instead of onPostExecute, so no toast or view change follows. Navigation
	    // mirrors the close button, and the event is still passed to super afterwards.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
          if (saveTask != null && saveTask.getStatus() == AsyncTask.Status.RUNNING)
          saveTask.cancel(true);
        if(updateTask != null && updateTask.getStatus() == AsyncTask.Status.RUNNING)
          updateTask.cancel(true);
	        if(getIntent().hasExtra("fromTab")) {
            startActivity(new Intent(GenNoteActivity.this, MainMenuActivity.class).putExtra("fromNotes",""));
          } else {
            startActivity(new Intent(GenNoteActivity.this, NotesActivity.class));
          }
	        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
          finish();
	    }
	    return super.onKeyDown(keyCode, event);
	}

	public void rotateSaveButton() {
  	try {
      // The listener is attached after startAnimation, but the animation only runs on later
      // frames, so onAnimationEnd still reaches it. If loading fails, the exception is swallowed
      // and the icon never changes, leaving backIconShown false.
      Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate);
      saveButton.startAnimation(anim);
      anim.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
          showBackIcon();
        }
        @Override
        public void onAnimationRepeat(Animation animation) {
        }
        @Override
        public void onAnimationStart(Animation animation) {
        }
      });
    } catch(Exception e){}
	}

	public void showBackIcon() {
  	try {
      // Clears the finished animation and then swaps the icon; setting backIconShown makes the
      // next save press leave the screen.
      saveButton.clearAnimation();
    } catch(Exception e){}
  	saveButton.setImageResource(R.drawable.nav_back);
  	backIconShown = true;
  }

	public void rotateAcceptButton() {
  	try {
      // Follows the same pattern as rotateSaveButton with the reverse rotation; the accept icon
      // appears only when the animation ends.
      Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate_anti);
      saveButton.startAnimation(anim);
      anim.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
          showAcceptIcon();
        }
        @Override
        public void onAnimationRepeat(Animation animation) {
        }
        @Override
        public void onAnimationStart(Animation animation) {
        }
      });
    } catch(Exception e){}
	}

	public void showAcceptIcon() {
  	try {
      saveButton.clearAnimation();
    } catch(Exception e){}
  	saveButton.setImageResource(R.drawable.ic_action_accept);
  	// Both flags are set together, so the save button saves again and later saves go to
  	// updateNote.
  	saveIconShown = true;
  	backIconShown = false;
  }

private void populateInstallAd(NativeAppInstallAd ad, NativeAppInstallAdView adView) {
  // Asset views are registered with the ad view and then filled, and setNativeAd is called last so
  // the SDK links the ad to the registered views.
  adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
  adView.setBodyView(adView.findViewById(R.id.appinstall_body));
  adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
  adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
  adView.setPriceView(adView.findViewById(R.id.appinstall_price));
  adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
  adView.setStoreView(adView.findViewById(R.id.appinstall_store));

  ((TextView)adView.getHeadlineView()).setText(ad.getHeadline());
  ((TextView)adView.getBodyView()).setText(ad.getBody());
  ((Button)adView.getCallToActionView()).setText(ad.getCallToAction());
  // Any failure getting the icon drawable leaves the icon view empty instead of aborting the whole
  // ad.
  try {
    ((ImageView) adView.getIconView()).setImageDrawable(
            ad.getIcon().getDrawable());
  } catch(Exception e) {}
  // Missing optional assets are made INVISIBLE rather than GONE, so the layout keeps their space.
  if (ad.getPrice() == null) {
    adView.getPriceView().setVisibility(View.INVISIBLE);
  } else {
    adView.getPriceView().setVisibility(View.VISIBLE);
    ((TextView)adView.getPriceView()).setText(ad.getPrice());
  }

  if (ad.getStore() == null) {
    adView.getStoreView().setVisibility(View.INVISIBLE);
  } else {
    adView.getStoreView().setVisibility(View.VISIBLE);
    ((TextView) adView.getStoreView()).setText(ad.getStore());
  }

  if (ad.getStarRating() == null) {
    adView.getStarRatingView().setVisibility(View.INVISIBLE);
  } else {
    ((RatingBar)adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
    adView.getStarRatingView().setVisibility(View.VISIBLE);
  }

  adView.setNativeAd(ad);
}

private void populateContentAd(NativeContentAd ad, NativeContentAdView adView) {
  adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
  adView.setImageView(adView.findViewById(R.id.contentad_image));
  adView.setBodyView(adView.findViewById(R.id.contentad_body));
  adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
  adView.setLogoView(adView.findViewById(R.id.contentad_logo));
  adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

  ((TextView)adView.getHeadlineView()).setText(ad.getHeadline());
  ((TextView)adView.getBodyView()).setText(ad.getBody());
  ((TextView)adView.getCallToActionView()).setText(ad.getCallToAction());
  ((TextView)adView.getAdvertiserView()).setText(ad.getAdvertiser());

  // Only the first image is shown; with no images, the image view keeps whatever it held.
  List<NativeAd.Image> images = ad.getImages();

  if (images.size() > 0) {
    ((ImageView)adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
  }

  // Some aren't using a logo.
  NativeAd.Image logo = ad.getLogo();
  if (logo == null) {
    adView.getLogoView().setVisibility(View.INVISIBLE);
  } else {
    ((ImageView)adView.getLogoView()).setImageDrawable(
            logo.getDrawable());
    adView.getLogoView().setVisibility(View.VISIBLE);
  }

  // Assign native ad object to the native view.
  adView.setNativeAd(ad);
}

private void loadAds(boolean shouldLoadInstallAd, boolean shouldLoadContentAd) {
  // The two flags choose which native format this request asks for. Every call builds a new
  // AdLoader, replaces the adLoader field and gives it its own failure listener.
  AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

  if(shouldLoadInstallAd)
  builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
      NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
              .inflate(R.layout.ad_app_install, null);
      populateInstallAd(appInstallAd, adView);
      adPlaceholder.removeAllViews();
      adPlaceholder.addView(adView);
    }
  });
  
  if(shouldLoadContentAd)
  builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
    @Override
    public void onContentAdLoaded(NativeContentAd contentAd) {
      FrameLayout frameLayout =
              (FrameLayout) findViewById(R.id.fl_adplaceholder);
      NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
              .inflate(R.layout.ad_content, null);
      populateContentAd(contentAd, adView);
      frameLayout.removeAllViews();
      frameLayout.addView(adView);
    }
  });
  
  adLoader = builder.withAdListener(new AdListener() {
    @Override
    public void onAdLoaded() {
      super.onAdLoaded();
      // The placeholder may have been hidden by an earlier failure, so it is shown again once any
      // ad arrives.
      adPlaceholder.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onAdClosed() {
      super.onAdClosed();
      // A closed ad triggers a fresh request on whichever loader the field holds at that moment.
      adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
      // While online, the failure order starting from an install request at count 0 is: content at
      // 0, install at 1, content at 2 and install at 3, each raising the count, then the banner at
      // 4. While offline, an install request is retried without counting.
      adPlaceholder.setVisibility(View.GONE);
        if(!isNetworkConnected()) {
          if(prefs.getString("sini").equals("daabi") || BillingManager.isPro) {
            adPlaceholder.setVisibility(View.GONE);
          } else
            loadAds(true,false);
        } else if(adFailureCount == 0 || adFailureCount == 2) {
          loadAds(false,true);
          adFailureCount++;
        } else if(adFailureCount == 1 || adFailureCount == 3) {
          if(prefs.getString("sini").equals("daabi") || BillingManager.isPro) {
            adPlaceholder.setVisibility(View.GONE);
          } else
            loadAds(true,false);
          adFailureCount++;      
        } else if(adFailureCount == 4) {
            // The count is not raised here; loadAdView raises it on its own failures.
            loadAdView();
          }
    }
  }).build();

  adLoader.loadAd(new AdRequest.Builder().build());
}

  private void loadAdView() {
    // The banner is inflated detached and is added to the placeholder only when it loads.
    adView = (AdView) getLayoutInflater().inflate(R.layout.ad_adview, null);
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
    adView.setAdListener(new AdListener() {
      @Override
      public void onAdClosed() {
        super.onAdClosed();
        adView.loadAd(new AdRequest.Builder().build());
      }
      
      @Override
      public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Example: the first banner failure at count 4 retries and raises the count to 5; the next
        // failure resets it to 0 and restarts the native sequence with an install request.
        if(adFailureCount==5) {
          adFailureCount = 0;
          if(prefs.getString("sini").equals("daabi") || BillingManager.isPro) {
            adPlaceholder.setVisibility(View.GONE);
          } else
            loadAds(true,false);
        }
        else {
          adView.loadAd(new AdRequest.Builder().build());
          adFailureCount++;
        }
      }

      @Override
      public void onAdLoaded() {
        super.onAdLoaded();
        // This local variable shadows the field but looks up the same view id.
        FrameLayout adPlaceholder =
                (FrameLayout) findViewById(R.id.fl_adplaceholder);
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
        adPlaceholder.setVisibility(View.VISIBLE);
      }
    });
  } 
  public boolean isNetworkConnected() {
    // Returns false when there is no active network; a network that is still connecting counts as
    // connected.
    ConnectivityManager cm = (ConnectivityManager)getSystemService(this.CONNECTIVITY_SERVICE);
    NetworkInfo ni = cm.getActiveNetworkInfo();
    return ni != null && ni.isConnectedOrConnecting();
  }
}
