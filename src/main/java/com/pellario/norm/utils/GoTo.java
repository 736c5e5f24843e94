/*
 * A picker window that lets the user choose a book, chapter, start verse and optional end verse,
 * then either hands the choice back to the caller or opens ChatActivity with it. Each picker
 * button opens an AlertDialog over its adapter. A pick resets every later selection and refills
 * the next list from the counts that ChatMessageAdapter.getChapterCount and
 * BibleVerseCounts.getVerseCount return. Alongside this, loadAds and loadAdView fill the ad
 * placeholder, and their failure listeners share adFailCount to cycle between install ads, content
 * ads and a banner.
 */
package com.pellario.norm.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.pellario.norm.PreferencesMenu;
import com.pellario.norm.nkomo.ChatActivity;
import com.pellario.norm.nkomo.ChatMessageAdapter;
import com.pellario.yorubabible.R;

import java.util.ArrayList;
import java.util.List;

public class GoTo extends Activity {

	Resources resources;

	Button bookSpinner, chapSpinner, verseSpinner, toSpinner, okButton;
	TextView toLabel, guide, scrollEnd;

	/**
	 * Each selection holds the text of the item picked in its dialog. Null or an empty string
	 * means nothing is picked, and the ok button forwards only non-empty values.
	 */
	String selectedBook, selectedChapter, selectedVerse, selectedVerseTo;

	Intent intent;

	FrameLayout adPlaceholder;
	AdLoader adLoader;
	AdView adView;
	/**
	 * Shared by the native and banner failure listeners. Values 0 to 3 alternate between content
	 * and install ads, and 4 switches to the banner. The banner listener then raises it to 5, and
	 * on the next banner failure resets it to 0.
	 */
	int adFailCount;
	PreferenceStore prefs;

	ArrayAdapter<String> chapterAdapter, startVerseAdapter, endVerseAdapter;
	List<String> chapterList, startVerseList, endVerseList;

	Animation slideIn;

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView adds content, or the platform
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		super.onCreate(savedInstanceState);
		resources = getResources();
		setContentView(R.layout.go_to);

		getResources().getDisplayMetrics();
		// Stretches the window across the screen width while its height follows the content.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		prefs = new PreferenceStore(this, "besiPreferences", PreferencesMenu.readStartValue(this), true);

        adFailCount = 0;
        adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);

        // Ads are skipped when the "sini" preference equals "daabi" or BillingManager.isPro is
        // set. The same check guards the install ad retries below.
        if (!(prefs.getString("sini").equals("daabi") || BillingManager.isPro)) {
            loadAds(true, false);
        } else {
            adPlaceholder.setVisibility(View.GONE);
        }

		bookSpinner = (Button) findViewById(R.id.book_spinner);
		chapSpinner = (Button) findViewById(R.id.chap_spinner);
		verseSpinner = (Button) findViewById(R.id.verse_spinner);
		toSpinner = (Button) findViewById(R.id.to_spinner);

		okButton = (Button) findViewById(R.id.ok);

		toLabel = (TextView) findViewById(R.id.to_label);
		guide = (TextView) findViewById(R.id.guide);
		scrollEnd = (TextView) findViewById(R.id.scroll_end);

		slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);

		// The intent field is assigned near the end of onCreate, so it is already set when a click
		// can arrive. When the launching intent carries "isDeep", the picks go to a new
		// ChatActivity; otherwise they go back to the caller as the result. Both paths then finish
		// this activity.
		okButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (intent.hasExtra("isDeep")) {
					PreferenceManager.getDefaultSharedPreferences(GoTo.this)
							.edit().putBoolean("isDialogTheme", true).commit();
					Intent deepIntent = new Intent(GoTo.this, ChatActivity.class);
					deepIntent.putExtra("isDeep", "");
					if (selectedBook != null && !selectedBook.equals(""))
						deepIntent.putExtra("book", selectedBook);
					if (selectedChapter != null && !selectedChapter.equals(""))
						deepIntent.putExtra("chap", selectedChapter);
					if (selectedVerse != null && !selectedVerse.equals(""))
						deepIntent.putExtra("verse", selectedVerse);
					if (selectedVerseTo != null && !selectedVerseTo.equals(""))
						deepIntent.putExtra("verseTo", selectedVerseTo);

					startActivity(deepIntent);
				} else {
					if (selectedBook != null && !selectedBook.equals(""))
						intent.putExtra("book", selectedBook);
					if (selectedChapter != null && !selectedChapter.equals(""))
						intent.putExtra("chap", selectedChapter);
					if (selectedVerse != null && !selectedVerse.equals(""))
						intent.putExtra("verse", selectedVerse);
					if (selectedVerseTo != null && !selectedVerseTo.equals(""))
						intent.putExtra("verseTo", selectedVerseTo);
					// The incoming intent is reused as the result data. Keys the user left
					// unselected are not removed, so any value the caller put under them comes
					// back unchanged.
					setResult(RESULT_OK, intent);
				}
				finish();

			}
		});

		// Closing finishes without setResult, so the caller receives the default RESULT_CANCELED.
		findViewById(R.id.close).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		chapterList = new ArrayList<String>();
		startVerseList = new ArrayList<String>();
		endVerseList = new ArrayList<String>();

		// The book names shown here become selectedBook, which is also the key passed to
		// getChapterCount.
		final ArrayAdapter<String> bookNameAdapter = new ArrayAdapter<String>(this, R.layout.spinner_entry, BookNames.names);
		// The lists are changed in place and the adapters notified, so they must stay the same list
		// objects.
		chapterAdapter = new ArrayAdapter<String>(this, R.layout.spinner_entry, chapterList);
		startVerseAdapter = new ArrayAdapter<String>(this, R.layout.spinner_entry, startVerseList);
		endVerseAdapter = new ArrayAdapter<String>(this, R.layout.spinner_entry, endVerseList);

		bookNameAdapter.setDropDownViewResource(R.layout.spinner_entry);
		chapterAdapter.setDropDownViewResource(R.layout.spinner_entry);
		startVerseAdapter.setDropDownViewResource(R.layout.spinner_entry);
		endVerseAdapter.setDropDownViewResource(R.layout.spinner_entry);

		bookSpinner.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				new android.app.AlertDialog.Builder(GoTo.this)
						.setTitle("Select Book")
						.setAdapter(bookNameAdapter,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int pos) {
										// Clears the compound drawables on all four sides of the
										// button once a value is chosen.
										bookSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
										selectedBook = bookNameAdapter.getItem(pos);
										guide.setVisibility(View.VISIBLE);
										guide.setText(selectedBook);
										guide.startAnimation(slideIn);
										bookSpinner.setText(selectedBook);
										// A new book invalidates everything after it. The chapter
										// list is refilled, the chapter, verse and end picks are
										// cleared, and the ok button goes INVISIBLE, keeping its
										// layout space, until a chapter is picked.
										loadChapters(selectedBook);
										selectedChapter = null;
										selectedVerse = null;
										selectedVerseTo = null;
										chapSpinner.setText("Chap");
										verseSpinner.setText("Verse");
										toSpinner.setText("End");
										toSpinner.setVisibility(View.GONE);
										toLabel.setVisibility(View.GONE);
										okButton.setVisibility(View.INVISIBLE);
										updateGuide();
										dialog.dismiss();

									}
								}).create().show();
			}
		});

		chapSpinner.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (selectedBook == null || selectedBook.equals("")) {
					Toast.makeText(GoTo.this, "Select book first",
							Toast.LENGTH_LONG).show();
					return;
				}

				new android.app.AlertDialog.Builder(GoTo.this)
						.setTitle("Select Chapter")
						.setAdapter(chapterAdapter,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int pos) {
										chapSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
										selectedChapter = chapterAdapter
												.getItem(pos);
										chapSpinner.setText(selectedChapter);
										// Chapter items are "1" up to the count, so parseInt
										// succeeds here. loadVerses hides the verse picker when
										// the chapter has fewer than two verses. Showing the ok
										// button here makes book plus chapter a complete choice.
										loadVerses(selectedBook,
												Integer.parseInt(selectedChapter));
										okButton.setVisibility(View.VISIBLE);
										selectedVerse = null;
										verseSpinner.setText("Verse");
										selectedVerseTo = null;
										toSpinner.setText("End");
										toSpinner.setVisibility(View.GONE);
										toLabel.setVisibility(View.GONE);

										updateGuide();
										dialog.dismiss();
									}
								}).create().show();

			}

		});

		verseSpinner.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// A start verse needs a chapter, because startVerseList is only filled for the
				// chosen chapter.
				if (selectedChapter == null || selectedChapter.equals("")) {
					Toast.makeText(GoTo.this, "Select chapter first",
							Toast.LENGTH_LONG).show();
					return;
				}

				new android.app.AlertDialog.Builder(GoTo.this)
						.setTitle("Select verse")
						.setAdapter(startVerseAdapter,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int pos) {
										verseSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
										selectedVerse = startVerseAdapter
												.getItem(pos);
										verseSpinner.setText(selectedVerse);

										// Hiding the end picker before calling loadVerseEnds
										// matters. loadVerseEnds only ever makes it visible, so
										// reversing the order would always leave it hidden.
										selectedVerseTo = null;
										toSpinner.setText("End");
										updateGuide();
										toSpinner.setVisibility(View.GONE);
										toLabel.setVisibility(View.GONE);
										loadVerseEnds(Integer
												.parseInt(selectedVerse));
										scrollEnd.setVisibility(View.VISIBLE);
										dialog.dismiss();
									}
								}).create().show();
			}

		});

		// This picker has no guard of its own. The code shows it only from loadVerseEnds, after a
		// start verse with later verses has been chosen.
		toSpinner.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				new android.app.AlertDialog.Builder(GoTo.this)
						.setTitle("Select end of verse")
						.setAdapter(endVerseAdapter,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int pos) {
										toSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
										selectedVerseTo = endVerseAdapter
												.getItem(pos);
										// Gives the same text that the last branch of updateGuide
										// would produce.
										guide.setText(selectedBook + " "
												+ selectedChapter + " : "
												+ selectedVerse + " - "
												+ selectedVerseTo);
										toSpinner.setText(selectedVerseTo);
										dialog.dismiss();
									}
								}).create().show();

			}

		});

		SharedPreferences sPrefs = PreferenceManager.getDefaultSharedPreferences(this);

		intent = getIntent();

		// Keeps the screen on unless the preference has been set to false; a missing key counts as
		// true.
		if (sPrefs.getBoolean("prefKeepScreenOn", true)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

	}

	/**
	 * Shows the longest run of selections made so far. For example, book "Book", chapter "3" and
	 * verse "16" with no end give "Book 3 : 16". Adding end "18" gives "Book 3 : 16 - 18".
	 */
	private void updateGuide() {
		if (selectedChapter == null) {
			guide.setText(selectedBook);
		} else if (selectedVerse == null) {
			guide.setText(selectedBook + " " + selectedChapter);
		} else if (selectedVerseTo == null) {
			guide.setText(selectedBook + " " + selectedChapter + " : "
					+ selectedVerse);

		} else if (selectedChapter != null && selectedVerse != null
				&& selectedVerseTo != null) {
			guide.setText(selectedBook + " " + selectedChapter + " : "
					+ selectedVerse + " - " + selectedVerseTo);
		}
	}

	/**
	 * Fills the list with "1" up to the count for the book; a count of "5" gives "1" to "5". There
	 * is no catch here, so a count that is not a number throws out of the book dialog's click
	 * handler.
	 */
	private void loadChapters(String book) {
		if (chapterList.size() > 0) {
			chapterList.clear();
		}

		int count = Integer.parseInt(ChatMessageAdapter
				.getChapterCount(book));

		for (int i = 1; i <= count; i++) {
			chapterList.add("" + i);
		}

		chapterAdapter.notifyDataSetChanged();

	}

	/**
	 * Rebuilds the start verse list for the chosen chapter. A chapter with 0 or 1 verses hides the
	 * verse and end pickers, leaving book plus chapter as the whole choice. Any exception is
	 * printed, leaving the list in whatever state it had reached and the visibilities unchanged.
	 */
	private void loadVerses(String book, int chapter) {

		try {
			if (startVerseList.size() > 0) {
				startVerseList.clear();
			}

			int count = Integer.parseInt(BibleVerseCounts.getVerseCount(book,
					chapter));

			for (int i = 1; i <= count; i++) {
				startVerseList.add("" + i);
			}

			startVerseAdapter.notifyDataSetChanged();

			if (startVerseList.size() == 0 || startVerseList.size() == 1) {

				verseSpinner.setVisibility(View.GONE);
				toSpinner.setVisibility(View.GONE);
				toLabel.setVisibility(View.GONE);

			} else {
				verseSpinner.setVisibility(View.VISIBLE);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void loadVerseEnds(int verse) {

		if (endVerseList.size() > 0) {
			endVerseList.clear();
		}

		// Possible end verses run from the one after the start verse to the last verse of the chapter
		for (int i = verse; i < startVerseList.size(); i++) {
			// Worked example: a chapter of 10 verses with start verse 7 gives i = 7, 8, 9 and ends
			// 8, 9, 10. Starting on the last verse leaves the list empty, so the end picker stays
			// hidden. This relies on startVerseList holding exactly 1..count for the current chapter.
			endVerseList.add("" + (i + 1));
		}

		// Only shows the end picker and never hides it, because the callers hide it before
		// calling.
		if (endVerseList.size() > 0) {
			toSpinner.setVisibility(View.VISIBLE);
			toLabel.setVisibility(View.VISIBLE);
		}

		endVerseAdapter.notifyDataSetChanged();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}


    /**
     * The asset views are registered on the ad view before their texts are set. setNativeAd runs
     * last, after every asset is bound. A missing or failing icon is swallowed by the empty catch,
     * leaving the icon view as inflated.
     */
    private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        // Some assets are guaranteed to be in every NativeAppInstallAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        try {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        } catch (Exception e) {}

        // Some assets aren't guaranteed, however, and should be checked
        // for null before trying to display them.
        if (nativeAppInstallAd.getPrice() == null) {
            // INVISIBLE rather than GONE keeps the layout the same whether or not the optional
            // asset is present.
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
     * Binds the content ad's views the same way as the install ad. Only the first image is shown,
     * and when the list is empty the image view keeps whatever the layout gave it. The logo is
     * optional and hidden with INVISIBLE when absent.
     */
    private void populateContentAd(NativeContentAd nativeContentAd, NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        // Some assets are guaranteed to be in every NativeContentAd.
        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        List<NativeAd.Image> images = nativeContentAd.getImages();

        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // Some aren't guaranteed, however, and should be checked.
        NativeAd.Image logoImage = nativeContentAd.getLogo();

        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Each call builds a new AdLoader for the requested formats and replaces the adLoader field.
     * The shared listener and onAdClosed therefore always act on the latest loader. The format
     * callbacks put the inflated ad into the placeholder, and onAdLoaded makes the placeholder
     * visible.
     */
    private void loadAds(boolean isInstall, boolean isContent) {

        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000");

        if (isInstall) {
            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                            .inflate(R.layout.ad_app_install, null);
                    populateAppInstallAd(appInstallAd, adView);
                    adPlaceholder.removeAllViews();
                    adPlaceholder.addView(adView);
                }
            });
        }

        if (isContent) {
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd contentAd) {
                    // Looks the placeholder up again by the same id that adPlaceholder was found
                    // with in onCreate.
                    FrameLayout frameLayout =
                            (FrameLayout) findViewById(R.id.fl_adplaceholder);

                    NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                            .inflate(R.layout.ad_content, null);
                    populateContentAd(contentAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            });
        }

        adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adPlaceholder.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adLoader.loadAd(new AdRequest.Builder().build())
                ;
            }

            @Override
            public void onAdFailedToLoad(int i) {
                adPlaceholder.setVisibility(View.GONE);

                // While offline, a failure asks again for an install ad straight away without
                // touching adFailCount, so offline failures never move the cycle forward.
                if (!isNetworkAvailable()) {
                    if (!(prefs.getString("sini").equals("daabi") || BillingManager.isPro)) {
                        loadAds(true, false);
                    } else {
                        adPlaceholder.setVisibility(View.GONE);
                    }
                    return;
                }

                // Alternate between content and app install ads, then fall back to a banner
                if (adFailCount == 0 || adFailCount == 2) {
                    loadAds(false, true);
                    adFailCount++;
                } else if (adFailCount == 1 || adFailCount == 3) {
                    // The install ad retry repeats the same preference and isPro check that
                    // onCreate uses, so when ads are off the placeholder stays gone.
                    if (!(prefs.getString("sini").equals("daabi") || BillingManager.isPro)) {
                        loadAds(true, false);
                    } else {
                        adPlaceholder.setVisibility(View.GONE);
                    }
                    adFailCount++;
                } else if (adFailCount == 4) {
                    loadAdView();
                }
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The banner is inflated detached and is added to the placeholder only in onAdLoaded. Closing
     * it or a failed load requests a new banner on the same view.
     */
    private void loadAdView() {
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
                // The banner path is entered with the count at 4. The first failure requests again
                // and raises it to 5. The second failure resets it to 0 and restarts with install
                // ads, so the banner gets two tries per cycle.
                if (adFailCount == 5) {
                    adFailCount = 0;
                    if (!(prefs.getString("sini").equals("daabi") || BillingManager.isPro)) {
                        loadAds(true, false);
                    } else {
                        adPlaceholder.setVisibility(View.GONE);
                    }
                    return;
                }
                adView.loadAd(new AdRequest.Builder().build());
                adFailCount++;
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // The placeholder is emptied first, so a banner that reloads after closing
                // replaces itself instead of being added twice.
                FrameLayout frameLayout =
                        (FrameLayout)
                                findViewById(R.id.fl_adplaceholder);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                frameLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then gives null.
     * Otherwise it returns true while that network is connected or still connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

}
