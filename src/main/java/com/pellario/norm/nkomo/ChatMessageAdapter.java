/*
 * Binds a list of RowViewHolder chat rows to inflated bubble views and turns taps on each row's
 * controls into calls on the hosting activity through ChatActionListener. getView reuses recycled
 * views through ViewHolder, styles the bubble by side and highlights a fixed word in red markup.
 * Rows whose tag holds "scrip:" or "vod:" also get a card with audio, bookmark, share, full-screen
 * and translation controls, whose state comes from the disk, the bookmark store and shared
 * preferences. Tags carry marked fields (X1: to X4:, X6:) that the click handlers cut out with
 * substring. Bookmark toggles run in an AsyncTask against UserDataStore, and audio taps may first
 * pass a rate-prompt gate counted in default shared preferences.
 */
package com.pellario.norm.nkomo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pellario.norm.ContentActivity;
import com.pellario.norm.PreferencesMenu;
import com.pellario.norm.utils.BibleVerseUtils;
import com.pellario.norm.utils.BillingManager;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class ChatMessageAdapter extends BaseAdapter {

    /**
     * Overwritten on every getView call with the tag of the row being bound, so outside getView it
     * holds the last bound row's tag; the click handlers read their row's own tag instead.
     */
    String currentTags;
    /**
     * Holds only the most recently started bookmark toggle; each toggleBookmark call replaces it.
     */
    AsyncTask<String, Integer, Void> bookmarkTask;
    LayoutInflater inflater;
    Animation slideInAnimation;
    /**
     * Built once per adapter; the audio tap gate reads its "sini" value on every audio tap.
     */
    PreferenceStore prefs;
    private Activity activity;
    /**
     * The caller's list is stored by reference, not copied; a null list makes the adapter report
     * zero rows.
     */
    private final List<RowViewHolder> messages;
    /**
     * Reassigned on every getView call to the holder of the view being bound, so it is only
     * meaningful during that call; the listeners created there go through the row or the parent,
     * not this field.
     */
    ViewHolder holder;
    private ChatActionListener listener;

    /**
     * The activity must implement ChatActionListener, because the cast below throws
     * ClassCastException otherwise; the slide-in animation is loaded once and shared by every
     * row's language panel.
     */
    public ChatMessageAdapter(Activity context, List<RowViewHolder> messages) {
        activity = context;
        inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.messages = messages;
        this.listener = (ChatActionListener)this.activity;
        slideInAnimation = AnimationUtils.loadAnimation(activity,
                R.anim.slide_in_left);

        prefs = new PreferenceStore(activity, "besiPreferences",
                PreferencesMenu.readStartValue(activity), true);

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return messages != null ? messages.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return getMessage(i);
    }

    public RowViewHolder getMessage(int position) {
        // Returns null when the list is null; an index past the end still throws from List.get.
        return messages != null ? messages.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with a row when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Captured by every listener built below; a recycled view gets fresh listeners on its next
        // bind, so a tap always acts on the row currently shown.
        final RowViewHolder row = getMessage(position);
        // Inflation and view lookup happen only for a new view; a recycled view brings its
        // ViewHolder in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_chat_message, null);
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder)convertView.getTag();

        // Tapping the text reports the row's title, label and position to the activity.
        holder.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.selectMessage(row.getTitle(), row.getLabel(), position);
            }
        });

        // Check if this is my own message or not. Render differently
        boolean myMsg = row.isSelected();
        String chatMessageText = row.getTitle();

        // Style is applied on every bind because a recycled view may have shown a message from the
        // other side.
        applyBubbleStyle(holder, myMsg);

        try {

            // "Jesus" is tested first because it contains "Jesu": for "Jesus wept" the first
            // branch gives <font color=#ff3346>Jesus</font> wept, whereas replacing "Jesu" would
            // colour "Jesu" and leave the "s" plain. Only one branch runs per text.
            if (chatMessageText.contains("Jesus"))
                chatMessageText = chatMessageText.replaceAll("Jesus",
                        "<font color=#ff3346>Jesus</font>");
            else if (chatMessageText.contains("Jesu"))
                chatMessageText = chatMessageText.replaceAll("Jesu",
                        "<font color=#ff3346>Jesu</font>");
            // Html.fromHtml renders the font tag and any markup already in the title; if anything
            // here throws, the catch shows the raw string instead.
            holder.messageText.setText(Html.fromHtml(chatMessageText));

        } catch (Exception e) {
            holder.messageText.setText(chatMessageText);
            e.printStackTrace();
        }

        holder.infoText.setText(row.getLabel());

        // The row is rebound to this view's widgets on every call, so later code that goes through
        // the row (getLeftButton, getContainer, getCaption, getRightButton) reaches the views now
        // showing it.
        row.setLeftButton(holder.bookmarkButton);

        row.setContainer(holder.langsPanel);

        row.setCaption(holder.langText);

        row.setRightButton(holder.audioButton);

        currentTags = row.getTag();

        // Rows are chosen by tag content: "scrip:" rows get the card with the translation panel,
        // "vod:" rows get the card without it, and all others hide the card and audio controls.
        if (currentTags.contains("scrip:")) {

            String filePath = row.getAudioPath();

            boolean isFileAvailable = fileExists(filePath);

            holder.placeCard.setVisibility(View.VISIBLE);

            holder.langText.setVisibility(View.VISIBLE);

            holder.audioButton.setVisibility(View.VISIBLE);

            // A collapsed row whose file is on disk shows sound; otherwise a null path shows
            // sound, the path "oldTestaNoVerses" hides the button, and any other path shows mute.
            // Example: an expanded row with path "/x.mp3" shows mute even when that file exists.
            if (row.isExpanded() || !isFileAvailable) {
                if (filePath != null) {
                    if (filePath.equals("oldTestaNoVerses")) {

                        holder.audioButton.setVisibility(View.GONE);

                    } else {
                        holder.audioButton
                                .setImageResource(R.drawable.mute);
                    }
                } else {
                    holder.audioButton
                            .setImageResource(R.drawable.sound);
                }
            } else {
                holder.audioButton
                        .setImageResource(R.drawable.sound);
            }

            // The bookmark store is queried on each bind so the heart icon matches the stored
            // state; this only works while isBookmarked builds the same key as toggleBookmark.
            if (isBookmarked(row.getTitle(), row.getLabel())) {
                holder.bookmarkButton
                        .setImageResource(R.drawable.ic_action_favorite_on);
            } else {
                holder.bookmarkButton
                        .setImageResource(R.drawable.ic_action_favorite);
            }

            holder.langsPanel.setVisibility(View.VISIBLE);

            // Takes all text after the first "X6:", so a match below needs X6: to end the tag; any
            // other value leaves the caption text as the view last had it.
            String fKey = currentTags.substring(currentTags.indexOf("X6:")
                    + 3);

            if (fKey.equals("Yoruba")) {
                holder.langText.setText("Scripture: Yoruba");
            } else if (fKey.equals("KJV")) {
                holder.langText.setText("Scripture: KJV");
            } else if (fKey.equals("NIV")) {
                holder.langText.setText("Scripture: NIV");
            }

        } else if (currentTags.contains("vod:")) {

            String filePath = row.getAudioPath();

            holder.placeCard.setVisibility(View.VISIBLE);

            holder.langText.setVisibility(View.VISIBLE);

            holder.audioButton.setVisibility(View.VISIBLE);

            holder.langsPanel.setVisibility(View.GONE);

            // hasAudioFile treats paths containing "speech_data" as present without checking disk.
            boolean isFileAvailable = hasAudioFile(filePath);

            // A missing file with a known path shows mute; a null path or a present file shows
            // sound.
            if (!isFileAvailable) {
                if (filePath != null) {
                    holder.audioButton
                            .setImageResource(R.drawable.mute);
                } else {
                    holder.audioButton
                            .setImageResource(R.drawable.sound);
                }
            } else {
                holder.audioButton
                        .setImageResource(R.drawable.sound);
            }

            if (isBookmarked(row.getTitle(), row.getLabel())) {
                holder.bookmarkButton
                        .setImageResource(R.drawable.ic_action_favorite_on);
            } else {
                holder.bookmarkButton
                        .setImageResource(R.drawable.ic_action_favorite);
            }

            // Takes everything after "X4:"; "twi" gives the Yoruba caption and "english" the
            // English one.
            String lang = currentTags.substring(currentTags
                    .indexOf("X4:") + 3);

            if (lang.equals("twi")) {
                holder.langText.setText("Daily verse: Yoruba");
            } else if (lang.equals("english")) {
                holder.langText.setText("Daily verse: English");
            }

            // The size is set to 13 here and again after a caption tap on these rows.
            holder.langText.setTextSize(13);

        } else {

            // Plain rows hide every card control so a recycled card view does not keep showing
            // them.
            holder.audioButton.setVisibility(View.GONE);

            holder.placeCard.setVisibility(View.GONE);

            holder.langText.setVisibility(View.GONE);

            holder.langsPanel.setVisibility(View.GONE);
        }

        holder.audioButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (row == null)
                    return;

                // Gate skipped for pro users, when the store's "sini" value equals "daabi", and
                // once prefForcedRate is true. The rate counter check passes for any stored value
                // of zero or more, including the default, so with a network the tap counter
                // decides: at 19 the tap is stored as 20 and plays; the next tap sees 20, shows
                // the rate prompt and returns without playing, and since the counter is not raised
                // again every later gated tap prompts.
                if (!prefs.getString("sini").equals("daabi") && !BillingManager.isPro) {

                    boolean forcedRate = PreferenceManager
                            .getDefaultSharedPreferences(activity).getBoolean(
                                    "prefForcedRate", false);

                    if (!forcedRate) {

                        boolean noDialog = (PreferenceManager
                                .getDefaultSharedPreferences(activity).getInt(
                                        "prefRateCounter", 0) >= 0);

                        // Without a network connection the tap is neither counted nor blocked.
                        noDialog &= isNetworkAvailable();

                        if (noDialog) {

                            int tapCounter = PreferenceManager
                                    .getDefaultSharedPreferences(activity).getInt(
                                            "prefAudioTapCounter", 0);

                            if (tapCounter >= 20) {

                                showRatePrompt(activity);
                                return;

                            }

                            // commit writes synchronously, so the next tap reads the new count.
                            PreferenceManager.getDefaultSharedPreferences(activity)
                                    .edit().putInt("prefAudioTapCounter", tapCounter + 1).commit();

                        }
                    }
                }

                String filePath = row.getAudioPath();
                String xtag = row.getTag();

                if (xtag.contains("scrip:")) {

                    boolean isFileAvailable = fileExists(filePath);

                    // A collapsed row whose file is on disk toggles. If the listener reports it
                    // playing, audio stops; otherwise playAudio runs. Expanded rows and
                    // rows without a file go to playRowAudio.
                    if (!row.isExpanded() && isFileAvailable) {

                        if (listener.isPlaying(filePath)) {
                            listener.stopAudio();
                            // The right button is the one bound to the row by setRightButton, so
                            // the icon change lands on the view now showing this row.
                            row.getRightButton().setImageResource(R.drawable.mute);

                        } else if(!listener.isPlaying(filePath)){

                            listener.playAudio(filePath, xtag);
                            row.getRightButton().setImageResource(R.drawable.sound);
                        }
                    } else {


                        listener.playRowAudio(row,row.getAudioPath(),row.getTag());

                    }
                } else if (xtag.contains("vod:")) {

                    // A missing daily-verse file is handed to the activity to download instead of
                    // being played.
                    if (!hasAudioFile(filePath)) {

                        listener.downloadRowAudio(row, filePath, xtag);

                    } else {

                        // Same stop-or-play toggle as collapsed scripture rows with a file on
                        // disk.
                        if (listener.isPlaying(filePath)) {
                            listener.stopAudio();
                            row.getRightButton().setImageResource(R.drawable.mute);

                        } else if(!listener.isPlaying(filePath)){

                            listener.playAudio(filePath, xtag);
                            row.getRightButton().setImageResource(R.drawable.sound);

                        }
                    }

                }

            }
        });

        holder.bookmarkButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                if (row == null)
                    return;

                String rawTags = row.getTag();

                // Rows without a tag carry no verse fields, so there is nothing to bookmark.
                if (rawTags == null || rawTags.equals(""))
                    return;

                String note = row.getTitle();
                String tagPrefix = row.getLabel();

                // Fields are cut between markers, which must appear in the order X1:, X2:, X3:,
                // X4:; a missing marker makes substring throw. Example:
                // "...X1:JohnX2:3X3:16X4:english" gives book "John", verse "3", chapter "16".
                String book = rawTags.substring(rawTags.indexOf("X1:")
                        + 3, rawTags.indexOf("X2:"));
                String verse = rawTags.substring(rawTags.indexOf("X2:")
                        + 3, rawTags.indexOf("X3:"));
                String chapter = rawTags.substring(rawTags.indexOf("X3:")
                        + 3, rawTags.indexOf("X4:"));

                // The left button bound to the row receives the new heart icon when the toggle
                // finishes.
                toggleBookmark(row.getLeftButton(),
                        note, tagPrefix, book, verse, chapter);

            }
        });

        holder.fullScreenButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (row == null)
                    return;

                String rawTags = row.getTag();

                if (rawTags == null || rawTags.equals(""))
                    return;

                // With the same example tag, book is "John", chapter is "16" and the title passed
                // as start is "John (3)".
                String book = rawTags.substring(rawTags.indexOf("X1:")
                        + 3, rawTags.indexOf("X2:"));
                String chapter = rawTags.substring(rawTags
                        .indexOf("X3:") + 3, rawTags
                        .indexOf("X4:"));

                String start = book
                        + " ("
                        + rawTags.substring((rawTags.indexOf("X2:") + 3),
                        rawTags.indexOf("X3:")) + ")";


                // The preference counts as true when unset, so a missing value is also written as
                // false on the first tap.
                boolean fullscreen = PreferenceManager
                        .getDefaultSharedPreferences(activity).getBoolean("prefFullScreen",
                                true);

                if(fullscreen){
                    PreferenceManager
                            .getDefaultSharedPreferences(activity)
                            .edit()
                            .putBoolean("prefFullScreen", false)
                            .commit();
                }

                // The chapter count comes from getChapterCount and the testament label from
                // testamentOf, both keyed by the book name.
                openChapter(book, chapter, start, getChapterCount(book), testamentOf(book));

            }
        });

        holder.shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (row == null)
                    return;
                String note = row.getTitle();
                // fromHtml strips the markup from the title so the shared text is plain.
                shareText(Html.fromHtml(note).toString());
            }
        });

        holder.langText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (row == null)
                    return;

                String xtag = row.getTag();

                if (xtag == null || xtag.equals(""))
                    return;

                // On scripture rows the caption toggles the translation panel, animating only when
                // it is shown.
                if (xtag.contains("scrip:")) {

                    LinearLayout panel = row.getContainer();

                    if (panel.getVisibility() == View.VISIBLE) {
                        panel.setVisibility(View.GONE);
                    } else {
                        panel.setVisibility(View.VISIBLE);
                        panel.startAnimation(slideInAnimation);
                    }

                } else if (xtag.contains("vod:")) {

                    // On daily-verse rows the X4: value picks the audio language.
                    String audioLang = xtag.substring(xtag
                            .indexOf("X4:") + 3);

                    if (audioLang.equals("twi")) {
                        listener.setEnglishAudio(false);
                    } else if (audioLang.equals("english")) {
                        listener.setEnglishAudio(true);
                    }

                    row.getCaption().setTextSize(13);

                }

            }
        });

        holder.asanteTwiText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // The row's own translation is read from X6:; tapping it only closes the panel,
                // since that text is already shown.
                String xtag = row.getTag();

                String fKey = xtag.substring(xtag
                        .indexOf("X6:") + 3);

                if (fKey.equals("Yoruba")) {
                    row.getContainer().setVisibility(View.GONE);
                    return;
                }

                if (xtag == null || xtag.equals(""))
                    return;

                if (xtag.contains("scrip:")) {

                    // The whole tag goes to the activity, which gets no separate fields.
                    listener.readChapter(xtag);
                }

            }
        });

        holder.kjvText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                String xtag = row.getTag();

                String fKey = xtag.substring(xtag
                        .indexOf("X6:") + 3);

                if (fKey.equals("KJV")) {
                    row.getContainer().setVisibility(View.GONE);
                    return;
                }

                if (xtag == null || xtag.equals(""))
                    return;

                if (xtag.contains("scrip:")) {

                    // true asks for the KJV text; the NIV handler passes false.
                    listener.openTranslation(true, xtag);
                }

            }
        });

        holder.nivText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                String xtag = row.getTag();

                String fKey = xtag.substring(xtag
                        .indexOf("X6:") + 3);

                if (fKey.equals("NIV")) {
                    row.getContainer().setVisibility(View.GONE);
                    return;
                }

                if (xtag == null || xtag.equals(""))
                    return;

                if (xtag.contains("scrip:")) {

                    listener.openTranslation(false, xtag);
                }

            }
        });

        // Only card rows forward bubble taps; other rows clear the listener so a recycled view
        // does not keep one from an earlier card row.
        if(holder.placeCard.getVisibility() == View.VISIBLE) {
            holder.bubbleLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Pass the bubble click on to the list so its item click still fires.
                    ((ListView) parent).performItemClick(v, position, 0);
                }
            });
        } else {
            holder.bubbleLayout.setOnClickListener(null);
        }

        return convertView;
    }

    private void showRatePrompt(final Context context) {

        AlertDialog.Builder alertDialogBuilder = null;
        // The Builder constructor that takes a theme exists from Honeycomb on; older devices get
        // the default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            alertDialogBuilder = new AlertDialog.Builder(context,
                    R.style.MyDialogTheme);
        } else {
            alertDialogBuilder = new AlertDialog.Builder(context);
        }
        // set title
        alertDialogBuilder.setTitle("Please rate app 5 stars");

        // set dialog message
        alertDialogBuilder
                .setMessage(
                        "Kindly rate app 5 stars to keep us inspired :)")
                .setPositiveButton("Yes, Why Not",
                        new DialogInterface.OnClickListener() {
                            @SuppressLint("NewApi")
                            public void onClick(DialogInterface dialog, int id) {

                                // The positive button opens the app's store listing before
                                // recording the choice.
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri
                                        .parse("http://play.google.com/store/apps/details?id=com.pellario.norm"));
                                context.startActivity(intent);

                                // Once this flag is true the audio tap gate no longer checks the
                                // counter or shows this dialog.
                                PreferenceManager
                                        .getDefaultSharedPreferences(context)
                                        .edit()
                                        .putBoolean("prefForcedRate", true)
                                        .commit();

                            }
                        })
                .setNegativeButton("No, Later",
                        new DialogInterface.OnClickListener() {
                            // The tap counter stays at its limit, so the next gated audio tap
                            // shows this dialog again.
                            public void onClick(DialogInterface dialog, int id) {

                                // Nothing to do; the dialog closes on its own
                            }
                        });
        alertDialogBuilder.show();
    }

    /**
     * Sets background, gravity and layout rules for an incoming bubble (myMsg false, placed left)
     * or an outgoing one (placed right).
     */
    private void applyBubbleStyle(ViewHolder viewHolder, boolean myMsg) {
        // Check whether it's me
        if (!myMsg) {

            // Align to a Left to right
            viewHolder.bubbleLayout
                    .setBackgroundResource(R.drawable.in_message_bg);

            // Night mode counts as on when the preference is unset; incoming bubbles are then
            // tinted with the #424242 colour.
            boolean nightMode = PreferenceManager
                    .getDefaultSharedPreferences(activity).getBoolean("prefNightMode",
                            true);

            if (nightMode) {

                Drawable d = null;

                try {
                    // The background just set from in_message_bg is wrapped and tinted; any
                    // failure is printed and the untinted background stays.
                    d = tintDrawable(
                            viewHolder.bubbleLayout.getBackground(),
                            ColorStateList.valueOf(Color.parseColor("#424242")));
                    viewHolder.bubbleLayout.setBackgroundDrawable(d);

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                        viewHolder.bubbleLayout.setBackgroundDrawable(d);
                    else
                        viewHolder.bubbleLayout.setBackground(d);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            android.widget.LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) viewHolder.bubbleLayout
                    .getLayoutParams();
            lp.gravity = Gravity.LEFT;
            viewHolder.bubbleLayout.setLayoutParams(lp);

            android.widget.RelativeLayout.LayoutParams lp1 = (android.widget.RelativeLayout.LayoutParams) viewHolder.contentLayout
                    .getLayoutParams();
            // The opposite rule is cleared first because a recycled view may still carry
            // ALIGN_PARENT_RIGHT from an outgoing message; addRule with 0 removes it.
            lp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            viewHolder.contentLayout.setLayoutParams(lp1);

            android.widget.LinearLayout.LayoutParams lp2 = (android.widget.LinearLayout.LayoutParams) viewHolder.messageText
                    .getLayoutParams();
            lp2.gravity = Gravity.LEFT;
            viewHolder.messageText.setLayoutParams(lp2);

            android.widget.LinearLayout.LayoutParams lp3 = (android.widget.LinearLayout.LayoutParams) viewHolder.infoText
                    .getLayoutParams();
            lp3.gravity = Gravity.LEFT;
            viewHolder.infoText.setLayoutParams(lp3);

            // Text colour is set on both sides so a recycled view never keeps the other side's
            // colour.
            viewHolder.messageText.setTextColor(activity.getResources().getColor(
                    R.color.textColor));

        } else {
            // Align to a Right to left
            viewHolder.bubbleLayout
                    .setBackgroundResource(R.drawable.out_message_bg);

            android.widget.LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) viewHolder.bubbleLayout
                    .getLayoutParams();
            lp.gravity = Gravity.RIGHT;
            viewHolder.bubbleLayout.setLayoutParams(lp);

            android.widget.RelativeLayout.LayoutParams lp1 = (android.widget.RelativeLayout.LayoutParams) viewHolder.contentLayout
                    .getLayoutParams();
            // Mirror of the incoming case: the left rule is removed before the right one is added.
            lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            lp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            viewHolder.contentLayout.setLayoutParams(lp1);

            android.widget.LinearLayout.LayoutParams lp2 = (android.widget.LinearLayout.LayoutParams) viewHolder.messageText
                    .getLayoutParams();
            lp2.gravity = Gravity.RIGHT;
            viewHolder.messageText.setLayoutParams(lp2);

            viewHolder.messageText.setTextColor(Color.WHITE);

            android.widget.LinearLayout.LayoutParams lp3 = (android.widget.LinearLayout.LayoutParams) viewHolder.infoText
                    .getLayoutParams();
            lp3.gravity = Gravity.RIGHT;
            viewHolder.infoText.setLayoutParams(lp3);
        }
    }

    /**
     * Looks up each child view once per inflated row; getView then stores the result in the view's
     * tag.
     */
    private ViewHolder createHolder(View v) {
        ViewHolder holder = new ViewHolder();
        holder.messageText = (TextView) v.findViewById(R.id.txtMessage);
        holder.contentLayout = (LinearLayout) v.findViewById(R.id.content);
        holder.bubbleLayout = (LinearLayout) v
                .findViewById(R.id.contentWithBackground);
        holder.langsPanel = (LinearLayout) v.findViewById(R.id.langs_panel);
        holder.infoText = (TextView) v.findViewById(R.id.txtInfo);
        holder.langText = (TextView) v.findViewById(R.id.lang);
        holder.audioButton = (ImageButton) v.findViewById(R.id.audio_unavailable);
        holder.bookmarkButton = (ImageButton) v.findViewById(R.id.bookmark);
        holder.shareButton = (ImageButton) v
                .findViewById(R.id.share);
        holder.fullScreenButton = (ImageButton) v
                .findViewById(R.id.full_screen);

        // The full-screen icon is chosen only when a view is first inflated, from the preference
        // value at that moment; recycled views keep it.
        boolean fullscreen = PreferenceManager
                .getDefaultSharedPreferences(activity).getBoolean("prefFullScreen",
                        true);

        if(fullscreen){
            holder.fullScreenButton.setImageResource(R.drawable.ic_action_full_screen_full);
        }

        holder.placeCard = (CardView) v.findViewById(R.id.placeCard);
        holder.asanteTwiText = (TextView) v.findViewById(R.id.asante_twi);
        holder.kjvText = (TextView) v.findViewById(R.id.kjv);
        holder.nivText = (TextView) v.findViewById(R.id.niv);
        return holder;
    }

    /**
     * DrawableCompat.wrap lets a tint list apply on older API levels too; the returned wrapper,
     * not the original drawable, is what must be set as the background.
     */
    public Drawable tintDrawable(Drawable drawableToTint, ColorStateList color) {

        Drawable wrappedDrawable = android.support.v4.graphics.drawable.DrawableCompat
                .wrap(drawableToTint);

        android.support.v4.graphics.drawable.DrawableCompat
                .setTintList(wrappedDrawable, color);

        return wrappedDrawable;
    }

    /**
     * True only for a non-empty path naming an existing file; null, empty or any exception during
     * the check yields false.
     */
    private boolean fileExists(String filePath) {

        try {

            if (filePath != null && !filePath.equals("")) {

                File file = new File(filePath);

                if (file != null) {

                    if (file.exists()) {
                        return true;

                    }
                } else {
                    return false;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;

    }

    /**
     * Same as fileExists, except that any path containing "speech_data" counts as present without
     * touching disk.
     */
    private boolean hasAudioFile(String filePath) {

        try {

            if (filePath != null && !filePath.equals("")) {

                if (filePath.contains("speech_data")) {
                    return true;
                }

                File file = new File(filePath);

                if (file != null) {

                    if (file.exists()) {
                        return true;

                    }
                } else {
                    return false;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;

    }

    /**
     * Builds the lookup key the same way toggleBookmark does: tags are the label plus "
     * Color:yellow", and the note is the title's plain text, trimmed, with newlines removed,
     * behind a fixed prefix. Any stored match counts; a failure opening or querying the store
     * returns false.
     */
    private boolean isBookmarked(String note, String tagPrefix) {

        String tags = tagPrefix + " Color:yellow";

        note = Html.fromHtml(note).toString().trim();

        if (note.contains("\n")) {
            note = note.replaceAll("\n", "");
        }

        boolean match = false;

        try {

            // The store is opened and closed on each call, and getView makes one call for every
            // card row it binds.
            UserDataStore userDataStore = new UserDataStore(activity);
            userDataStore.open();

            Cursor cursor = userDataStore.queryBookmarksByContentAndTimestamp(
                    "From Ojo chat: " + note, tags);

            if (cursor.getCount() > 0)
                match = true;
            else
                match = false;

            cursor.close();
            userDataStore.close();
        } catch (Exception e) {

            e.printStackTrace();
        }
        return match;
    }

    /**
     * numOfChapters must hold digits because Integer.parseInt throws otherwise; getChapterCount
     * always returns digits.
     */
    private void openChapter(String book, String chapter, String bookTitle, String numOfChapters, String testament) {

        Intent bookIntent = new Intent(activity, ContentActivity.class);
        bookIntent.putExtra("book", book);
        bookIntent.putExtra("chapter", chapter);
        bookIntent.putExtra("bookTitle", bookTitle);
        bookIntent.putExtra("numOfChapters", Integer.parseInt(numOfChapters));
        bookIntent.putExtra("testament", testament);


        activity.startActivity(bookIntent);
        // The slide transition applies to the activity start just made.
        activity.overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);

    }

    /**
     * A connecting network counts as available; no active network gives false.
     */
    public boolean isNetworkAvailable() {

        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // test for connection
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

    }

    private void shareText(String headline) {

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");

        PackageManager pm = activity.getPackageManager();
        // Every pass overwrites EXTRA_TEXT on the same intent, so the text sent is the one chosen
        // for the last activity in the list; an activity whose name contains the matched keyword
        // gets the bare link. With an empty list no text is attached.
        List<ResolveInfo> activityList = pm.queryIntentActivities(share, 0);
        for (final ResolveInfo app : activityList) {

            if ((app.activityInfo.name).toLowerCase(Locale.getDefault()).contains(
                    "facebook")) {

                String postText = "http://play.google.com/store/apps/details?id=com.pellario.norm";

                share.putExtra(Intent.EXTRA_TEXT, postText);

            } else {
                String postText = headline
                        + " using \"Yoruba and English Bible\" app by Lumora."
                        + " #TwiBible #Lumora http://play.google.com/store/apps/details?id=com.pellario.norm";
                share.putExtra(Intent.EXTRA_TEXT, postText);
            }

        } // End for

        // The chooser lets the user pick any matching app; the text was already fixed by the loop.
        activity.startActivity(Intent.createChooser(share,
                "Share via"));

    }

    private String testamentOf(String book) {

        return BibleVerseUtils.isOldTestament(book) ? "Old Testament"
                : "New Testament";

    }

    /**
     * Flips the bookmark for one row off the UI thread and updates the heart icon when done.
     */
    private void toggleBookmark(final ImageButton buttonToChange,
                                final String note,
                                final String tagPrefix, final String book, final String verse, final String chapter) {

        // Converted once on the calling thread; doInBackground then trims it and strips newlines
        // as isBookmarked does.
        final String noteText = Html.fromHtml(note).toString();

        bookmarkTask = new AsyncTask<String, Integer, Void>() {

            // Created with the task but opened only inside doInBackground.
            UserDataStore userDataStore = new UserDataStore(activity);

            // Starts false and becomes true only after an insert.
            boolean isAdded = false;

            // Defaults to the verse field; onPreExecute swaps in the book name for the four books
            // it lists.
            String tagPrefixFull ="(English)" + verse;

            String tags = tagPrefix + " Color:yellow";

            @Override
            protected Void doInBackground(String... arg0) {

                String note = noteText.trim();

                if (note.contains("\n")) {

                    note = note.replaceAll("\n", "");
                }

                // Same key shape that isBookmarked queries, so the icon shown on bind matches what
                // this writes.
                note = "From Ojo chat: " + note;

                try {

                    userDataStore.open();
                    Cursor cursor = userDataStore
                            .queryBookmarksByContentAndTimestamp(note, tags);

                    // Any existing match is deleted; otherwise a new bookmark is inserted with
                    // "true" among its columns.
                    if (cursor.getCount() > 0) {
                        userDataStore.deleteBookmarkByContentAndTimestamp(note,
                                tags);
                        isAdded = false;
                    } else {

                        userDataStore.insertBookmark(note, tags, tagPrefixFull,
                                chapter, "true", verse, tagPrefixFull, book);
                        isAdded = true;
                    }

                    cursor.close();
                    userDataStore.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // onPreExecute runs on the UI thread before doInBackground, so this override is in
                // place for the insert.
                if(book.equals("Genesis")
                        || book.equals("Exodus")
                        || book.equals("Daniel")
                        || book.equals("Amos"))
                    tagPrefixFull ="(English)" + book;

            }

            // Runs on the UI thread; the toast and the icon both follow isAdded.
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (isAdded) {
                    Toast.makeText(activity, "Added to bookmarks",
                            Toast.LENGTH_SHORT).show();

                    if (buttonToChange != null)
                        buttonToChange
                                .setImageResource(R.drawable.ic_action_favorite_on);

                } else {

                    Toast.makeText(activity, "Bookmark Deleted",
                            Toast.LENGTH_SHORT).show();

                    if (buttonToChange != null)
                        buttonToChange
                                .setImageResource(R.drawable.ic_action_favorite);
                }
            }
        };


        // From Honeycomb on, execute runs tasks one at a time on a shared serial executor, so the
        // thread pool is named explicitly; older versions only offer execute.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            bookmarkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            bookmarkTask.execute("");
        }

    }

    /**
     * Maps a book name to its chapter count as a string. The checks are independent ifs over
     * distinct names, so at most one matches; any other name, including another spelling such as
     * "Psalm", returns the default "50". Example: "Psalms" gives "150". A null name throws.
     */
    public static String getChapterCount(String bookName) {


        String bookLength = "50";

        if (bookName.equals("Genesis"))
            bookLength = "50";

        if (bookName.equals("Exodus"))
            bookLength = "40";

        if (bookName.equals("Leviticus"))
            bookLength = "27";

        if (bookName.equals("Numbers"))
            bookLength = "36";

        if (bookName.equals("Deuteronomy"))
            bookLength = "34";

        if (bookName.equals("Joshua"))
            bookLength = "24";

        if (bookName.equals("Judges"))
            bookLength = "21";

        if (bookName.equals("Ruth"))
            bookLength = "4";

        if (bookName.equals("1 Samuel"))
            bookLength = "31";

        if (bookName.equals("2 Samuel"))
            bookLength = "24";

        if (bookName.equals("1 Kings"))
            bookLength = "22";

        if (bookName.equals("2 Kings"))
            bookLength = "25";

        if (bookName.equals("1 Chronicles"))
            bookLength = "29";

        if (bookName.equals("2 Chronicles"))
            bookLength = "36";

        if (bookName.equals("Ezra"))
            bookLength = "10";

        if (bookName.equals("Nehemiah"))
            bookLength = "13";

        if (bookName.equals("Esther"))
            bookLength = "10";

        if (bookName.equals("Job"))
            bookLength = "42";

        if (bookName.equals("Psalms"))
            bookLength = "150";

        if (bookName.equals("Proverbs"))
            bookLength = "31";

        if (bookName.equals("Ecclesiastes"))
            bookLength = "12";

        if (bookName.equals("Song of Solomon"))
            bookLength = "8";

        if (bookName.equals("Isaiah"))
            bookLength = "66";

        if (bookName.equals("Jeremiah"))
            bookLength = "52";

        if (bookName.equals("Lamentations"))
            bookLength = "5";

        if (bookName.equals("Ezekiel"))
            bookLength = "48";

        if (bookName.equals("Daniel"))
            bookLength = "12";

        if (bookName.equals("Hosea"))
            bookLength = "14";

        if (bookName.equals("Joel"))
            bookLength = "3";

        if (bookName.equals("Amos"))
            bookLength = "9";

        if (bookName.equals("Obadiah"))
            bookLength = "1";

        if (bookName.equals("Jonah"))
            bookLength = "4";

        if (bookName.equals("Micah"))
            bookLength = "7";

        if (bookName.equals("Nahum"))
            bookLength = "3";

        if (bookName.equals("Habakkuk"))
            bookLength = "3";

        if (bookName.equals("Zephaniah"))
            bookLength = "3";

        if (bookName.equals("Haggai"))
            bookLength = "2";

        if (bookName.equals("Zechariah"))
            bookLength = "14";

        if (bookName.equals("Malachi"))
            bookLength = "4";

        if (bookName.equals("Matthew"))
            bookLength = "28";

        if (bookName.equals("Mark"))
            bookLength = "16";

        if (bookName.equals("Luke"))
            bookLength = "24";

        if (bookName.equals("John"))
            bookLength = "21";

        if (bookName.equals("Acts"))
            bookLength = "28";

        if (bookName.equals("Romans"))
            bookLength = "16";

        if (bookName.equals("1 Corinthians"))
            bookLength = "16";

        if (bookName.equals("2 Corinthians"))
            bookLength = "13";

        if (bookName.equals("Galatians"))
            bookLength = "6";

        if (bookName.equals("Ephesians"))
            bookLength = "6";

        if (bookName.equals("Philippians"))
            bookLength = "4";

        if (bookName.equals("Colossians"))
            bookLength = "4";

        if (bookName.equals("1 Thessalonians"))
            bookLength = "5";

        if (bookName.equals("2 Thessalonians"))
            bookLength = "3";

        if (bookName.equals("1 Timothy"))
            bookLength = "6";

        if (bookName.equals("2 Timothy"))
            bookLength = "4";

        if (bookName.equals("Titus"))
            bookLength = "3";

        if (bookName.equals("Philemon"))
            bookLength = "1";

        if (bookName.equals("Hebrews"))
            bookLength = "13";

        if (bookName.equals("James"))
            bookLength = "5";

        if (bookName.equals("1 Peter"))
            bookLength = "5";

        if (bookName.equals("2 Peter"))
            bookLength = "3";

        if (bookName.equals("1 John"))
            bookLength = "5";

        if (bookName.equals("2 John"))
            bookLength = "1";

        if (bookName.equals("3 John"))
            bookLength = "1";

        if (bookName.equals("Jude"))
            bookLength = "1";

        if (bookName.equals("Revelation"))
            bookLength = "22";

        return bookLength;
    }

    /**
     * Cached child views for one inflated row, kept as the view's tag so recycled views skip
     * findViewById.
     */
    private static class ViewHolder {
        public TextView messageText;
        public LinearLayout contentLayout;
        public LinearLayout bubbleLayout;
        public CardView placeCard;
        public LinearLayout langsPanel;
        public TextView infoText;
        public TextView langText;
        public ImageButton audioButton;
        public ImageButton bookmarkButton;
        public ImageButton shareButton;
        public ImageButton fullScreenButton;
        public TextView asanteTwiText;
        public TextView kjvText;
        public TextView nivText;
    }

    /**
     * Callbacks the hosting activity implements for row actions.
     */
    public interface ChatActionListener {

        /**
         * Called with the full tag when asanteTwiText is tapped on a scripture row showing another
         * translation.
         */
        void readChapter(String currentTag);

        /**
         * openKjv is true from the KJV caption and false from the NIV one.
         */
        void openTranslation(boolean openKjv, String currentTag);

        /**
         * Receives true for an "english" X4: value and false for "twi" on daily-verse rows.
         */
        void setEnglishAudio(boolean en);
        void selectMessage(String title,String label, int position);
        /**
         * Called for daily-verse rows whose audio file is missing.
         */
        void downloadRowAudio(RowViewHolder row, String finalFileName, String s);
        /**
         * Called for scripture rows that are expanded or have no file on disk.
         */
        void playRowAudio(RowViewHolder row, String path, String tag);
        /**
         * Checked before each stop-or-play toggle on a file that is present.
         */
        boolean isPlaying(String path);
        void stopAudio();
        void playAudio(String fileName, String tag);

    }
}
