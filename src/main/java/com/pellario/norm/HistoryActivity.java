/*
 * Shows the reader's recent chapter history as a list and loads a native or banner ad above it. Up
 * to fifteen history slots are read from the default shared preferences under numbered keys (book1
 * to book15, with matching time, chapter, position and height keys), and each filled slot becomes
 * one list row. loadHistory runs from onResume, so the list is rebuilt each time the screen
 * returns, and tapping a row starts ContentActivity with that slot's saved data. Ad loading is a
 * retry chain driven by the shared adRetryCount field, which cycles between native app-install,
 * native content and banner requests. Clearing history blanks every bookN key and then rebuilds
 * the list.
 */
package com.pellario.norm;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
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
import com.pellario.norm.utils.AnimatedItemAdapter;
import com.pellario.norm.utils.BillingManager;
import com.pellario.norm.utils.ChapterItem;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.yorubabible.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Handles clicks itself for the back and delete-all buttons; list rows are handled by a separate
 * listener set in loadHistory.
 */
public class HistoryActivity extends ListActivity implements View.OnClickListener{
    ListView historyList;
    AnimatedItemAdapter historyAdapter;
    /**
     * Default shared preferences holding the numbered history slots; set in onCreate, so
     * loadHistory and clearHistory must not run before it.
     */
    SharedPreferences prefs;
    /**
     * Backing list shared with historyAdapter; loadHistory clears and refills this same object so
     * the adapter sees the changes after notifyDataSetChanged.
     */
    ArrayList<ChapterItem> historyItems = new ArrayList<ChapterItem>();
    ImageButton deleteAllButton;
    PreferenceStore appPrefs;
    /**
     * Position in the ad retry chain: 0 to 4 are steps of the native-ad fallback in loadAds, and 4
     * and 5 are counted by the banner listener in setupAdView before the chain starts again at 0.
     */
    int adRetryCount;
    /**
     * Single slot for whichever ad view is showing; every successful load removes its old children
     * before adding the new view, so only one ad is shown at a time.
     */
    FrameLayout adContainer;
    /**
     * Replaced by each loadAds call; the onAdClosed callback reloads whichever loader was built
     * last.
     */
    AdLoader adLoader;
    /**
     * Banner created only by setupAdView, after the native-ad attempts have failed.
     */
    AdView adView;

    /**
     * Sets up the layout, decides whether to request ads, wires the buttons and attaches an empty
     * adapter; the list itself is filled later by loadHistory from onResume.
     */
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.history);

        //Load ads
        adRetryCount = 0;
        // The placeholder is looked up before the ad decision because both branches below use it,
        // either to fill it or to hide it.
        adContainer = (FrameLayout)findViewById(R.id.fl_adplaceholder);
        // The same gating check on appPrefs and BillingManager.isPro is repeated inside the ad
        // listeners, so an ad retry never starts once that check fails.
        appPrefs = new PreferenceStore(this, "besiPreferences",PreferencesMenu.readStartValue(this),true);
        // Ads are requested only when the stored "sini" value differs from "daabi" and
        // BillingManager.isPro is false; the first request asks for an app-install ad only.
        if(!appPrefs.getString("sini").equals("daabi") && !BillingManager.isPro)
            loadAds(true,false);
        else
            adContainer.setVisibility(View.GONE);

        findViewById(R.id.nav_back).setOnClickListener(this);
        deleteAllButton = (ImageButton) findViewById(R.id.delete_all);

        // Must be assigned before applyKeepScreenOn below and before onResume, since both read it.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        historyList = getListView();
        historyItems = new ArrayList<ChapterItem>();
        // The adapter holds the historyItems list object created on the line above; later code
        // mutates that object in place and never replaces it.
        historyAdapter = new AnimatedItemAdapter(this, historyItems);
        historyList.setAdapter(historyAdapter);

        deleteAllButton.setOnClickListener(this);

        // Runs after prefs is set because it reads the keep-screen-on setting from it.
        applyKeepScreenOn();
    }

    /**
     * Rebuilds historyItems from the fifteen numbered preference slots, in slot order, skipping
     * any slot whose bookN value is empty, then refreshes the adapter and sets the row click
     * handler. Each row label is "time - book chapter", and its detail line shows two reading
     * percentages, each found by dividing the saved scroll position by the saved content height.
     */
    private void loadHistory() {
        try {
            Random generator = new Random();

            // Clearing first makes repeated calls from onResume and clearHistory rebuild the list
            // rather than add duplicate rows.
            if (historyItems != null) {
                historyItems.clear();
            }

            prefs.edit();
            // An empty or missing bookN string marks the slot as unused, so no row is added for
            // it.
            if (!prefs.getString("book1", "").equals("")) {
                // Integer percentage of the saved position over the saved height, with 1 as the
                // default for both. For example, position 450 and height 1500 give 45000 / 1500 =
                // 30. A stored height of 0 throws ArithmeticException, which the catch at the end
                // stops, so only rows added before that slot are kept.
                int activityPercentTwi = (prefs.getInt("twiPos1", 1) * 100) / prefs.getInt("twiHeight1", 1);
                // Values above 100 are replaced by one of two fixed numbers with equal odds from
                // generator; the pair differs between some slots. A result of 0 (for example
                // position 10 over height 1500 gives 1000 / 1500 = 0) is raised to 1, so a visited
                // slot never shows 0%.
                if(activityPercentTwi > 100){
                    if(generator.nextInt(2) == 0)
                        activityPercentTwi = 100;
                    else
                        activityPercentTwi = 97;
                }else if(activityPercentTwi == 0)
                    activityPercentTwi = 1;

                // The English percentage is capped at exactly 100 rather than picked at random;
                // for example position 2000 over height 1500 gives 133, which is shown as 100.
                int activityPercentEng = (prefs.getInt("engPos1", 1) * 100) / prefs.getInt("engHeight1", 1);
                if(activityPercentEng > 100)
                    activityPercentEng = 100;
                else if(activityPercentEng == 0)
                    activityPercentEng = 1;

                // The title joins time, book and chapter, and removing "Chapter" from the chapter
                // text leaves its number with a leading space, so "Chapter 3" of Genesis reads
                // "Genesis 3" after the time and dash.
                historyItems.add(new ChapterItem(prefs.getString("time1", "") + " - "
                        + prefs.getString("book1", "Genesis")
                        + prefs.getString("chapter1", "Chapter 1").replace("Chapter", ""), "Reading progress - Yoruba: "
                        + activityPercentTwi + "% English: " + activityPercentEng + "%"));
            }

            // Slots 2 to 15 repeat slot 1's steps with their own key suffix; only the two values
            // chosen for a Yoruba percentage above 100 differ in some slots.
            if (!prefs.getString("book2", "").equals("")) {
                int activityPercentTwi = (prefs.getInt("twiPos2", 1) * 100) / prefs.getInt("twiHeight2", 1);
                if(activityPercentTwi > 100){
                    if(generator.nextInt(2) == 0)
                        activityPercentTwi = 100;
                    else
                        activityPercentTwi = 97;
                }else if(activityPercentTwi == 0)
                    activityPercentTwi = 1;

                int activityPercentEng = (prefs.getInt("engPos2", 1) * 100) / prefs.getInt("engHeight2", 1);
                if(activityPercentEng > 100)
                    activityPercentEng = 100;
                else if(activityPercentEng == 0)
                    activityPercentEng = 1;

                historyItems.add(new ChapterItem(prefs.getString("time2", "") + " - "
                        + prefs.getString("book2", "Genesis")
                        + prefs.getString("chapter2", "Chapter 1").replace("Chapter", ""),"Reading progress - Yoruba: "
                        + activityPercentTwi + "% English: " + activityPercentEng + "%"));
            }

            if (!prefs.getString("book3", "").equals("")) {
                int activityPercentTwi = (prefs.getInt("twiPos3", 1) * 100) / prefs.getInt("twiHeight3", 1);
                if(activityPercentTwi > 100){
                    if(generator.nextInt(2) == 0)
                        activityPercentTwi = 100;
                    else
                        activityPercentTwi = 97;
                }else if(activityPercentTwi == 0)
                    activityPercentTwi = 1;

                int activityPercentEng = (prefs.getInt("engPos3", 1) * 100) / prefs.getInt("engHeight3", 1);
                if(activityPercentEng > 100)
                    activityPercentEng = 100;
                else if(activityPercentEng == 0)
                    activityPercentEng = 1;

                historyItems.add(new ChapterItem(prefs.getString("time3", "") + " - "
                        + prefs.getString("book3", "Genesis")
                        + prefs.getString("chapter3", "Chapter 1").replace("Chapter", ""),"Reading progress - Yoruba: "
                        + activityPercentTwi + "% English: " + activityPercentEng + "%"));
            }

            if (!prefs.getString("book4", "").equals("")) {
                int activityPercentTwi = (prefs.getInt("twiPos4", 1) * 100) / prefs.getInt("twiHeight4", 1);
                if(activityPercentTwi > 100){
                    if(generator.nextInt(2) == 0)
                        activityPercentTwi = 100;
                    else
                        activityPercentTwi = 97;
                }else if(activityPercentTwi == 0)
                    activityPercentTwi = 1;

                int activityPercentEng = (prefs.getInt("engPos4", 1) * 100) / prefs.getInt("engHeight4", 1);
                if(activityPercentEng > 100)
                    activityPercentEng = 100;
                else if(activityPercentEng == 0)
                    activityPercentEng = 1;

                historyItems.add(new ChapterItem(prefs.getString("time4", "") + " - "
                        + prefs.getString("book4", "Genesis")
                        + prefs.getString("chapter4", "Chapter 1").replace("Chapter", ""),"Reading progress - Yoruba: "
                        + activityPercentTwi + "% English: " + activityPercentEng + "%"));
            }

            if (!prefs.getString("book5", "").equals("")) {
                int activityPercentTwi = (prefs.getInt("twiPos5", 1) * 100) / prefs.getInt("twiHeight5", 1);
                if(activityPercentTwi > 100){
                    if(generator.nextInt(2) == 0)
                        activityPercentTwi = 100;
                    else
                        activityPercentTwi = 97;
                }else if(activityPercentTwi == 0)
                    activityPercentTwi = 1;

                int activityPercentEng = (prefs.getInt("engPos5", 1) * 100) / prefs.getInt("engHeight5", 1);
                if(activityPercentEng > 100)
                    activityPercentEng = 100;
                else if(activityPercentEng == 0)
                    activityPercentEng = 1;

                historyItems.add(new ChapterItem(prefs.getString("time5", "") + " - "
                        + prefs.getString("book5", "Genesis")
                        + prefs.getString("chapter5", "Chapter 1").replace("Chapter", ""),"Reading progress - Yoruba: "
                        + activityPercentTwi + "% English: " + activityPercentEng + "%"));
            }

            if (!prefs.getString("book6", "").equals("")) {
                int activityPercentTwi = (prefs.getInt("twiPos6", 1) * 100) / prefs.getInt("twiHeight6", 1);
                if(activityPercentTwi > 100){
                    if(generator.nextInt(2) == 0)
                        activityPercentTwi = 100;
                    else
                        activityPercentTwi = 97;
                }else if(activityPercentTwi == 0)
                    activityPercentTwi = 1;

                int activityPercentEng = (prefs.getInt("engPos6", 1) * 100) / prefs.getInt("engHeight6", 1);
                if(activityPercentEng > 100)
                    activityPercentEng = 100;
                else if(activityPercentEng == 0)
                    activityPercentEng = 1;

                historyItems.add(new ChapterItem(prefs.getString("time6", "") + " - "
                        + prefs.getString("book6", "Genesis")
                        + prefs.getString("chapter6", "Chapter 1").replace("Chapter", ""),"Reading progress - Yoruba: "
                        + activityPercentTwi + "% English: " + activityPercentEng + "%"));
            }

            if (!prefs.getString("book7", "").equals("")) {
                int activityPercentTwi = (prefs.getInt("twiPos7", 1) * 100) / prefs.getInt("twiHeight7", 1);
                if(activityPercentTwi > 100){
                    if(generator.nextInt(2) == 0)
                        activityPercentTwi = 100;
                    else
                        activityPercentTwi = 97;
                }else if(activityPercentTwi == 0)
                    activityPercentTwi = 1;

                int activityPercentEng = (prefs.getInt("engPos7", 1) * 100) / prefs.getInt("engHeight7", 1);
                if(activityPercentEng > 100)
                    activityPercentEng = 100;
                else if(activityPercentEng == 0)
                    activityPercentEng = 1;

                historyItems.add(new ChapterItem(prefs.getString("time7", "") + " - "
                        + prefs.getString("book7", "Genesis")
                        + prefs.getString("chapter7", "Chapter 1").replace("Chapter", ""),"Reading progress - Yoruba: "
                        + activityPercentTwi + "% English: " + activityPercentEng + "%"));
            }

            if (!prefs.getString("book8", "").equals("")) {
                int activityPercentTwi = (prefs.getInt("twiPos8", 1) * 100) / prefs.getInt("twiHeight8", 1);
                if(activityPercentTwi > 100){
                    if(generator.nextInt(2) == 0)
                        activityPercentTwi = 100;
                    else
                        activityPercentTwi = 97;
                }else if(activityPercentTwi == 0)
                    activityPercentTwi = 1;

                int activityPercentEng = (prefs.getInt("engPos8", 1) * 100) / prefs.getInt("engHeight8", 1);
                if(activityPercentEng > 100)
                    activityPercentEng = 100;
                else if(activityPercentEng == 0)
                    activityPercentEng = 1;

                historyItems.add(new ChapterItem(prefs.getString("time8", "") + " - "
                        + prefs.getString("book8", "Genesis")
                        + prefs.getString("chapter8", "Chapter 1").replace("Chapter", ""),"Reading progress - Yoruba: "
                        + activityPercentTwi + "% English: " + activityPercentEng + "%"));
            }

            if (!prefs.getString("book9", "").equals("")) {
                int activityPercentTwi = (prefs.getInt("twiPos9", 1) * 100) / prefs.getInt("twiHeight9", 1);
                if(activityPercentTwi > 100){
                    if(generator.nextInt(2) == 0)
                        activityPercentTwi = 99 ;
                    else
                        activityPercentTwi = 97;
                }else if(activityPercentTwi == 0)
                    activityPercentTwi = 1;

                int activityPercentEng = (prefs.getInt("engPos9", 1) * 100) / prefs.getInt("engHeight9", 1);
                if(activityPercentEng > 100)
                    activityPercentEng = 100;
                else if(activityPercentEng == 0)
                    activityPercentEng = 1;

                historyItems.add(new ChapterItem(prefs.getString("time9", "") + " - "
                        + prefs.getString("book9", "Genesis")
                        + prefs.getString("chapter9", "Chapter 1").replace("Chapter", ""),"Reading progress - Yoruba: "
                        + activityPercentTwi + "% English: " + activityPercentEng + "%"));
            }

            if (!prefs.getString("book10", "").equals("")) {
                int activityPercentTwi = (prefs.getInt("twiPos10", 1) * 100) / prefs.getInt("twiHeight10", 1);
                if(activityPercentTwi > 100){
                    if(generator.nextInt(2) == 0)
                        activityPercentTwi = 100;
                    else
                        activityPercentTwi = 97;
                }else if(activityPercentTwi == 0)
                    activityPercentTwi = 1;

                int activityPercentEng = (prefs.getInt("engPos10", 1) * 100) / prefs.getInt("engHeight10", 1);
                if(activityPercentEng > 100)
                    activityPercentEng = 100;
                else if(activityPercentEng == 0)
                    activityPercentEng = 1;

                historyItems.add(new ChapterItem(prefs.getString("time10", "") + " - "
                        + prefs.getString("book10", "Genesis")
                        + prefs.getString("chapter10", "Chapter 1").replace("Chapter", ""),"Reading progress - Yoruba: "
                        + activityPercentTwi + "% English: " + activityPercentEng + "%"));
            }

            if (!prefs.getString("book11", "").equals("")) {
                int activityPercentTwi = (prefs.getInt("twiPos11", 1) * 100) / prefs.getInt("twiHeight11", 1);
                if(activityPercentTwi > 100){
                    if(generator.nextInt(2) == 0)
                        activityPercentTwi = 100;
                    else
                        activityPercentTwi = 98;
                }else if(activityPercentTwi == 0)
                    activityPercentTwi = 1;

                int activityPercentEng = (prefs.getInt("engPos11", 1) * 100) / prefs.getInt("engHeight11", 1);
                if(activityPercentEng > 100)
                    activityPercentEng = 100;
                else if(activityPercentEng == 0)
                    activityPercentEng = 1;

                historyItems.add(new ChapterItem(prefs.getString("time11", "") + " - "
                        + prefs.getString("book11", "Genesis")
                        + prefs.getString("chapter11", "Chapter 1").replace("Chapter", ""),"Reading progress - Yoruba: "
                        + activityPercentTwi + "% English: " + activityPercentEng + "%"));
            }

            if (!prefs.getString("book12", "").equals("")) {
                int activityPercentTwi = (prefs.getInt("twiPos12", 1) * 100) / prefs.getInt("twiHeight12", 1);
                if(activityPercentTwi > 100){
                    if(generator.nextInt(2) == 0)
                        activityPercentTwi = 94;
                    else
                        activityPercentTwi = 97;
                }else if(activityPercentTwi == 0)
                    activityPercentTwi = 1;

                int activityPercentEng = (prefs.getInt("engPos12", 1) * 100) / prefs.getInt("engHeight12", 1);
                if(activityPercentEng > 100)
                    activityPercentEng = 100;
                else if(activityPercentEng == 0)
                    activityPercentEng = 1;

                historyItems.add(new ChapterItem(prefs.getString("time12", "") + " - "
                        + prefs.getString("book12", "Genesis")
                        + prefs.getString("chapter12", "Chapter 1").replace("Chapter", ""),"Reading progress - Yoruba: "
                        + activityPercentTwi + "% English: " + activityPercentEng + "%"));
            }

            if (!prefs.getString("book13", "").equals("")) {
                int activityPercentTwi = (prefs.getInt("twiPos13", 1) * 100) / prefs.getInt("twiHeight13", 1);
                if(activityPercentTwi > 100){
                    if(generator.nextInt(2) == 0)
                        activityPercentTwi = 92;
                    else
                        activityPercentTwi = 97;
                }else if(activityPercentTwi == 0)
                    activityPercentTwi = 1;

                int activityPercentEng = (prefs.getInt("engPos13", 1) * 100) / prefs.getInt("engHeight13", 1);
                if(activityPercentEng > 100)
                    activityPercentEng = 100;
                else if(activityPercentEng == 0)
                    activityPercentEng = 1;

                historyItems.add(new ChapterItem(prefs.getString("time13", "") + " - "
                        + prefs.getString("book13", "Genesis")
                        + prefs.getString("chapter13", "Chapter 1").replace("Chapter", ""),"Reading progress - Yoruba: "
                        + activityPercentTwi + "% English: " + activityPercentEng + "%"));
            }

            if (!prefs.getString("book14", "").equals("")) {
                int activityPercentTwi = (prefs.getInt("twiPos14", 1) * 100) / prefs.getInt("twiHeight14", 1);
                if(activityPercentTwi > 100){
                    if(generator.nextInt(2) == 0)
                        activityPercentTwi = 99;
                    else
                        activityPercentTwi = 98;
                }else if(activityPercentTwi == 0)
                    activityPercentTwi = 1;

                int activityPercentEng = (prefs.getInt("engPos14", 1) * 100) / prefs.getInt("engHeight14", 1);
                if(activityPercentEng > 100)
                    activityPercentEng = 100;
                else if(activityPercentEng == 0)
                    activityPercentEng = 1;

                historyItems.add(new ChapterItem(prefs.getString("time14", "") + " - "
                        + prefs.getString("book14", "Genesis")
                        + prefs.getString("chapter14", "Chapter 1").replace("Chapter", ""),"Reading progress - Yoruba: "
                        + activityPercentTwi + "% English: " + activityPercentEng + "%"));
            }

            if (!prefs.getString("book15", "").equals("")) {
                int activityPercentTwi = (prefs.getInt("twiPos15", 1) * 100) / prefs.getInt("twiHeight15", 1);
                if(activityPercentTwi > 100){
                    if(generator.nextInt(2) == 0)
                        activityPercentTwi = 96;
                    else
                        activityPercentTwi = 97;
                }else if(activityPercentTwi == 0)
                    activityPercentTwi = 1;

                int activityPercentEng = (prefs.getInt("engPos15", 1) * 100) / prefs.getInt("engHeight15", 1);
                if(activityPercentEng > 100)
                    activityPercentEng = 100;
                else if(activityPercentEng == 0)
                    activityPercentEng = 1;

                historyItems.add(new ChapterItem(prefs.getString("time15", "") + " - "
                        + prefs.getString("book15", "Genesis")
                        + prefs.getString("chapter15", "Chapter 1").replace("Chapter", ""),"Reading progress - Yoruba: "
                        + activityPercentTwi + "% English: " + activityPercentEng + "%"));
            }

            // Placeholder entry when no history is recorded
            if (historyItems.size() == 0) {
                historyItems.add(new ChapterItem("Scripture you read appear here", ""));
            }
        } catch (Exception e) {
            // Any exception during the rebuild is printed and ignored, so the list keeps whatever
            // rows were added before the failure, and the adapter is still refreshed below.
            e.printStackTrace();
        }

        // Must run after every change to historyItems, or the list view keeps drawing stale rows.
        historyAdapter.notifyDataSetChanged();

        // Open the selected history entry at its saved scroll positions
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentAdapterView, View childView, int position,
                                    long someLongIdValue) {

                // Turns the zero-based row position into a slot suffix: row 0 reads the book1
                // keys, row 1 reads the book2 keys, and so on.
                int num = position + 1;
                // The placeholder row sits at position 0 when every slot is empty, so book1 is
                // empty and the tap does nothing.
                if (prefs.getString("book" + num, "").equals(""))
                    return;
                Intent ourScripture = new Intent(HistoryActivity.this, ContentActivity.class);
                // The frmHistory extra has an empty value; it is passed only as a key alongside
                // the slot's book, chapter, title and chapter count.
                ourScripture.putExtra("frmHistory", "");
                ourScripture.putExtra("book", prefs.getString("book" + num, ""));
                ourScripture.putExtra("chapter", prefs.getString("chapter" + num, ""));
                ourScripture.putExtra("bookTitle", prefs.getString("bookTitle" + num, ""));
                ourScripture.putExtra("numOfChapters", prefs.getInt("numOfChapters" + num, 1));
                // The testament extra is always "Old Testament", whatever book the slot holds.
                ourScripture.putExtra("testament", "Old Testament");

                // Here a missing position defaults to 0, unlike the default of 1 used for the
                // percentages, so a slot with no saved position sends no scroll extras.
                int twiPosY = prefs.getInt("twiPos" + num, 0);
                int engPosY = prefs.getInt("engPos" + num, 0);
                // Each scroll extra is added only when its saved position is non-zero, so
                // ContentActivity gets no value for a pane that was never scrolled.
                if (twiPosY != 0) {
                    ourScripture.putExtra("webViewPosY", twiPosY);
                }
                if (engPosY != 0) {
                    ourScripture.putExtra("webViewEngPosY", engPosY);
                }

                startActivity(ourScripture);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // Closes the history screen after the transition starts, so back from
                // ContentActivity does not return here.
                finish();
            }
        });
    }

    /**
     * The keep-screen-on setting defaults to true, so the window flag is added unless the
     * preference is explicitly false; the flag is never cleared here.
     */
    private void applyKeepScreenOn() {

        if (prefs.getBoolean("prefKeepScreenOn", true)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Reloading on every resume picks up slots written by other screens while this one was in the
     * background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadHistory();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Back finishes the activity and then still passes the key to the superclass, which handles
     * back in its usual way.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Dispatches by view id: delete-all opens the confirmation dialog, and the back arrow closes
     * the screen the same way the back key does.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        switch(viewId){
            case R.id.delete_all:
                showDeleteDialog();
                break;
            case R.id.nav_back:
                finish();
                break;
        }
    }

    /**
     * Registers each asset view with the native ad view and then fills it from the ad; setNativeAd
     * is called last, after every asset view has been registered.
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
        // Any exception while reading or setting the icon drawable is ignored, which leaves the
        // icon view empty instead of stopping the rest of the fill.
        try {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        }catch(Exception e){}

        // Price, store and star rating are optional; a null value hides the view with INVISIBLE,
        // which keeps its layout space so the other views do not shift.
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

        // Binds the ad to the view after all assets are set and registered.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Same pattern as populateAppInstallAd for content ads: register the asset views, fill the
     * text, set the first image and an optional logo, then bind the ad.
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

        // Only the first image is shown; with an empty list the image view keeps whatever the
        // layout gives it.
        List<NativeAd.Image> images = nativeContentAd.getImages();

        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // Some assets are not guaranteed to be in every NativeContentAd.
        NativeAd.Image logoImage = nativeContentAd.getLogo();

        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // As with app-install ads, binding happens after every asset view has been set.
        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Builds a fresh AdLoader for the requested native ad kinds and starts one request. When both
     * flags are false only the generic listener is attached. On failure, the listener moves
     * through the retry chain using adRetryCount: counts 0 and 2 retry with a content ad, counts 1
     * and 3 retry with an app-install ad (subject to the gating check), and count 4 switches to a
     * banner through setupAdView. Each native retry builds another loader through a recursive
     * call.
     */
    private void loadAds(boolean appInstall, boolean contentAd){
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000");
        if(appInstall)
            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                    NativeAppInstallAdView adView
                            = (NativeAppInstallAdView) getLayoutInflater()
                            .inflate(R.layout.ad_app_install, null);
                    populateAppInstallAd(ad, adView);
                    // Inflated with a null parent, so the view is attached only here, after
                    // replacing any earlier ad in the container.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            });

        if(contentAd)
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd contentAd) {
                    // Looks the container up again by id; it is the same placeholder view that the
                    // adContainer field holds.
                    FrameLayout adContainer = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                    NativeContentAdView adView = (NativeContentAdView)getLayoutInflater()
                            .inflate(R.layout.ad_content, null);
                    populateContentAd(contentAd, adView);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            });

        // A single listener covers both native kinds; its callbacks run for whichever kinds were
        // requested on this builder.
        adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The container may have been hidden by an earlier failure, so a successful load
                // makes it visible again.
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // After an ad is closed the same loader is asked for another ad, and adRetryCount
                // is left unchanged.
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Hidden first, so a failed request never leaves an empty or stale slot showing
                // while the next attempt runs.
                adContainer.setVisibility(View.GONE);
                // Without a network connection the chain goes back to an app-install request and
                // returns early without counting, so adRetryCount stays where it was until a
                // network is present.
                if(!isNetworkAvailable()){
                    if(!appPrefs.getString("sini").equals("daabi") && !BillingManager.isPro)
                        loadAds(true,false);
                    else
                        adContainer.setVisibility(View.GONE);
                    return;
                }

                // Trace from a first failure at 0: content ad, count 1; app-install ad, count 2;
                // content ad, count 3; app-install ad, count 4; then the banner. Count 4 is not
                // incremented here; the banner listener increments it further.
                if(adRetryCount == 0 || adRetryCount == 2){
                    loadAds(false, true);
                    adRetryCount++;
                }else if(adRetryCount == 1 || adRetryCount == 3){
                    if(!appPrefs.getString("sini").equals("daabi") && !BillingManager.isPro)
                        loadAds(true,false);
                    else
                        adContainer.setVisibility(View.GONE);
                    adRetryCount++;
                }else if(adRetryCount == 4){
                    // Count 4 hands over to setupAdView, and this loader makes no more requests.
                    setupAdView();
                }
            }
        }).build();

        // The first request for this loader; the retries above and the reload after close reuse
        // the same kind of empty AdRequest.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Creates the banner fallback, requests an ad and attaches a listener that places the banner
     * in the container on success. On failure it retries the banner and increments adRetryCount;
     * when the count reaches 5 it resets the count to 0 and starts the native chain again with an
     * app-install request.
     */
    private void setupAdView(){
        // Inflated with no parent; the banner enters the view tree only in onAdLoaded, after the
        // container's earlier children are removed.
        adView = (AdView)getLayoutInflater().inflate(R.layout.ad_adview, null);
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
                // Entered with count 4 from loadAds, so the first banner failure reloads and sets
                // the count to 5, and the second failure resets it to 0 and goes back to native
                // ads, if the gating check still passes.
                if(adRetryCount == 5){
                    adRetryCount = 0;
                    if(!appPrefs.getString("sini").equals("daabi") && !BillingManager.isPro)
                        loadAds(true,false);
                    else
                        adContainer.setVisibility(View.GONE);
                    return;
                }

                // Reuses the same AdView for the retry instead of inflating a new one.
                adView.loadAd(new AdRequest.Builder().build());
                adRetryCount++;
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The container is looked up again by id; it is the same view the adContainer
                // field holds, and the banner replaces any native ad shown before.
                FrameLayout adContainer = (FrameLayout)findViewById(R.id.fl_adplaceholder);
                adContainer.removeAllViews();
                adContainer.addView(adView);
                adContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reports whether any active network exists; a network that is still connecting counts as
     * available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection, so the method returns false without checking
        // its state.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Asks for confirmation before clearHistory runs, and shows nothing when the list holds only
     * the placeholder row, since then there is nothing to delete.
     */
    private void showDeleteDialog() {
        // The placeholder row is recognised by its label text, so this check depends on the text
        // added at the end of loadHistory.
        if((historyItems != null & historyItems.size() == 1) && historyItems.get(0).getLabel().contains("Scripture you read"))
            return;

        AlertDialog.Builder dialogBuilder;
        // On API 11 and later the dialog uses the app's dialog theme; older versions get the
        // default look.
        if (Build.VERSION.SDK_INT >= 11) {
            dialogBuilder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        } else {
            dialogBuilder = new AlertDialog.Builder(this);
        }

        dialogBuilder.setTitle("Delete history and progress!");
        dialogBuilder.setMessage("Are you sure you want to delete all your history and progress?");
        dialogBuilder.setPositiveButton(getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Runs only on the positive button; the negative button has no listener,
                        // so it only closes the dialog.
                        clearHistory();
                    }
                });
        dialogBuilder.setNegativeButton(getResources().getString(R.string.no), null);

        dialogBuilder.show();
    }


    /**
     * Blanks bookN for all fifteen slots, which is enough to hide every row because loadHistory
     * skips any slot with an empty book. Other slot keys such as time, chapter and positions stay
     * stored.
     */
    private void clearHistory() {
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("book1", "");
        editor.putString("book2", "");
        editor.putString("book3", "");
        editor.putString("book4", "");
        editor.putString("book5", "");
        editor.putString("book6", "");
        editor.putString("book7", "");
        editor.putString("book8", "");
        editor.putString("book9", "");
        editor.putString("book10", "");
        editor.putString("book11", "");
        editor.putString("book12", "");
        editor.putString("book13", "");
        editor.putString("book14", "");
        editor.putString("book15", "");
        // commit writes synchronously, so the loadHistory call below already reads the blanked
        // values.
        editor.commit();

        // Rebuilds the list straight away, which now shows only the placeholder row.
        loadHistory();
    }
}
