/*
 * Fills messages from the stored chats, shows them through ChatMessageAdapter, and appends a
 * scripture card when the screen is started from a deep link. The adapter calls back through
 * ChatActionListener: readChapter and openTranslation rebuild a card from a row's tag via field
 * and addScripture, while the audio callbacks go through playAudio. At most one MediaPlayer exists
 * at a time, because playAudio always calls stopAudio first. playingPath records which file is
 * playing, so isPlaying can answer for each row.
 */
package com.pellario.norm.nkomo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.Toast;

import com.pellario.norm.ContentActivity;
import com.pellario.norm.utils.BibleVerseUtils;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen: the stored chat messages, and the passage a deep link from GoTo asks for
 * ("book", "chap", "verse", "verseTo") as a scripture card in Yoruba.
 */
public class ChatActivity extends Activity implements ChatMessageAdapter.ChatActionListener, MediaPlayer.OnCompletionListener {

    /**
     * The adapter holds this same list, so notifyDataSetChanged must follow any change to it.
     */
    List<RowViewHolder> messages = new ArrayList<>();
    ChatMessageAdapter adapter;
    ListView listView;
    MediaPlayer player;
    /**
     * This is set only after start succeeds and is cleared by stopAudio, so it never names a file
     * that failed to play.
     */
    String playingPath;
    boolean englishAudio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView for it to take effect.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isDialogTheme", false))
            setTheme(R.style.AppTheme_Dialog);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat);
        listView = (ListView) findViewById(R.id.list);
        // The chats are loaded before the adapter is built, so the list opens with the stored
        // rows.
        loadChats();
        adapter = new ChatMessageAdapter(this, messages);
        listView.setAdapter(adapter);
        Intent intent = getIntent();
        if (intent.hasExtra("isDeep") && intent.getStringExtra("book") != null) {
            String chap = intent.getStringExtra("chap");
            String verse = intent.getStringExtra("verse");
            String verseTo = intent.getStringExtra("verseTo");
            // A missing chapter becomes "1" and missing verses become "", which addScripture reads
            // as the whole chapter.
            addScripture(intent.getStringExtra("book"), chap != null ? chap : "1",
                    verse != null ? verse : "", verseTo != null ? verseTo : "", "Yoruba");
        }
    }

    private void loadChats() {
        UserDataStore store = new UserDataStore(this);
        store.open();
        Cursor cursor = store.queryChats();
        while (cursor.moveToNext()) {
            // Columns read: 1 is the sender, where "me" marks the row selected, then 2 is the
            // title, 3 the label, 4 the tag and 5 the audio path; column 0 is not used.
            messages.add(new RowViewHolder(cursor.getString(2), cursor.getString(3),
                    "me".equals(cursor.getString(1)), cursor.getString(4), cursor.getString(5)));
        }
        cursor.close();
        store.close();
    }

    /**
     * Adds and stores a scripture card: the verses (all of the chapter when no verse is given) in
     * the Yoruba text or, for "KJV", in the English text. The tag holds X1 English book, X2 Yoruba
     * book, X3 chapter, X4 first verse, X5 last verse and X6 the translation. The audio path is
     * where the chapter's downloaded audio is (KJV audio for "KJV", else Yoruba).
     */
    void addScripture(String book, String chap, String verse, String verseTo, String translation) {
        String twiBook = ContentActivity.translateBookName(book);
        boolean english = !translation.equals("Yoruba");
        String asset = english ? ContentActivity.normalizeEnglishBookName(book)
                : ContentActivity.normalizeBookName(twiBook);
        // For example, chap "3", verse "16" and verseTo "18" give "<book> 3:16-18"; with verseTo
        // "" it is "3:16", and with verse "" just "3".
        String reference = (english ? book : twiBook) + " " + chap
                + (verse.equals("") ? "" : ":" + verse + (verseTo.equals("") ? "" : "-" + verseTo));
        // chap must be digits, and verse and verseTo must be digits or "", or parseInt throws
        // NumberFormatException. A single verse reads from 16 to 16, and no verse gives 0 and 0,
        // which is the whole chapter.
        String text = readVerses(asset + ".txt", Integer.parseInt(chap),
                verse.equals("") ? 0 : Integer.parseInt(verse),
                verseTo.equals("") ? (verse.equals("") ? 0 : Integer.parseInt(verse)) : Integer.parseInt(verseTo));
        // An empty read, such as from a missing asset, still gives a card, and its title is the
        // reference.
        String title = text.equals("") ? reference : text;
        String label = reference + " (" + translation + ")";
        // For example, "scrip:X1:JohnX2:<Yoruba name>X3:3X4:16X5:X6:Yoruba". field later cuts the
        // tag apart by these markers, so their order must stay.
        String tag = "scrip:X1:" + book + "X2:" + twiBook + "X3:" + chap + "X4:" + verse + "X5:" + verseTo
                + "X6:" + translation;
        File audio = ContentActivity.chapterAudio(this, book, Integer.parseInt(chap), english ? 2 : 0);
        String audioPath = audio == null ? null : audio.getPath();
        new UserDataStore(this).insertChat("bible", title, label, tag, audioPath);
        messages.add(new RowViewHolder(title, label, false, tag, audioPath));
        adapter.notifyDataSetChanged();
        listView.setSelection(messages.size() - 1);
    }

    /**
     * Reads verses from a book text asset (UTF-16, chapters ending in a line with "X-X-X", verses
     * starting with "<strong>n</strong>"). from 0 gives the whole chapter; "" when not found.
     */
    String readVerses(String asset, int chapter, int from, int to) {
        StringBuilder out = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(asset), "UTF-16"));
            // Chapters count from 1, and each X-X-X line closes the current one.
            int current = 1;
            // keep starts false, so lines before the chapter's first numbered verse are dropped
            // even when the whole chapter is asked for. A line with no verse number inherits the
            // choice made for the verse before it.
            boolean keep = false;
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("X-X-X")) {
                    // The marker that ends the wanted chapter stops the read, so the rest of the
                    // book is never scanned.
                    if (current == chapter)
                        break;
                    current++;
                    continue;
                }
                if (current != chapter)
                    continue;
                int strong = line.indexOf("<strong>");
                if (strong >= 0) {
                    int end = line.indexOf("</strong>", strong);
                    try {
                        // 8 is the length of "<strong>". If "</strong>" is missing, end is -1 and
                        // substring throws, which is handled like an unreadable number.
                        int number = Integer.parseInt(line.substring(strong + 8, end).trim());
                        keep = from == 0 || (number >= from && number <= to);
                    } catch (Exception e) {
                        // A verse number that cannot be read is kept only when the whole chapter
                        // is wanted.
                        keep = from == 0;
                    }
                }
                if (keep)
                    out.append(out.length() > 0 ? "<br>" : "").append(line.trim());
            }
            reader.close();
        } catch (Exception e) {
            // A failure ends the read, but the verses collected so far are still returned, or ""
            // if there are none.
            e.printStackTrace();
        }
        return out.toString();
    }

    private static String field(String tag, String from, String to) {
        // Every marker is three characters long, as in "X1:", hence the + 3; a null to reads to
        // the end of the tag. For example, field("scrip:X1:JohnX2:...", "X1:", "X2:") gives
        // "John".
        int end = to == null ? tag.length() : tag.indexOf(to);
        return tag.substring(tag.indexOf(from) + 3, end);
    }

    @Override
    public void readChapter(String currentTag) {
        // X1 holds the English name, which addScripture translates itself, so the card is rebuilt
        // exactly as a Yoruba one.
        addScripture(field(currentTag, "X1:", "X2:"), field(currentTag, "X3:", "X4:"),
                field(currentTag, "X4:", "X5:"), field(currentTag, "X5:", "X6:"), "Yoruba");
    }

    @Override
    public void openTranslation(boolean openKjv, String currentTag) {
        // Only KJV is available; the other choice adds nothing.
        if (!openKjv) {
            Toast.makeText(this, "The NIV text is not in this app", Toast.LENGTH_SHORT).show();
            return;
        }
        addScripture(field(currentTag, "X1:", "X2:"), field(currentTag, "X3:", "X4:"),
                field(currentTag, "X4:", "X5:"), field(currentTag, "X5:", "X6:"), "KJV");
    }

    @Override
    public void setEnglishAudio(boolean en) {
        englishAudio = en;
    }

    @Override
    public void selectMessage(String title, String label, int position) {
        listView.setSelection(position);
    }

    /**
     * Fetches a daily verse's missing file (its path is in the folder VODActivity reads) from the
     * address BibleVerseUtils.getAudioUrl gives for its name, then plays it.
     */
    @Override
    public void downloadRowAudio(final RowViewHolder row, final String finalFileName, final String s) {
        if (finalFileName == null) {
            Toast.makeText(this, "Audio unavailable", Toast.LENGTH_SHORT).show();
            return;
        }
        // The pool executor lets several downloads run at once instead of queuing on the default
        // serial executor.
        new AsyncTask<String, Integer, String>() {
            @Override
            protected String doInBackground(String... params) {
                File file = new File(finalFileName);
                try {
                    file.getParentFile().mkdirs();
                    // The second argument tells getAudioUrl whether the name is an mp3.
                    InputStream input = new URL(BibleVerseUtils.getAudioUrl(file.getName(), file.getName().endsWith(".mp3"))).openStream();
                    OutputStream output = new FileOutputStream(file);
                    byte[] data = new byte[1024];
                    int count;
                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }
                    output.close();
                    input.close();
                } catch (Exception e) {
                    // Any failure removes the partial file, so the exists() check in onPostExecute
                    // reports it as unavailable rather than playing half a download.
                    file.delete();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                if (new File(finalFileName).exists()) {
                    playAudio(finalFileName, s);
                    row.getRightButton().setImageResource(R.drawable.sound);
                } else {
                    Toast.makeText(ChatActivity.this, "Audio unavailable", Toast.LENGTH_SHORT).show();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void playRowAudio(RowViewHolder row, String path, String tag) {
        // The file is checked first, so a missing one gives a toast instead of a MediaPlayer
        // error.
        if (path == null || !new File(path).exists()) {
            Toast.makeText(this, "Audio unavailable", Toast.LENGTH_SHORT).show();
            return;
        }
        playAudio(path, tag);
        row.getRightButton().setImageResource(R.drawable.sound);
    }

    /** True while this file is the one playing. */
    @Override
    public boolean isPlaying(String path) {
        return player != null && player.isPlaying() && path.equals(playingPath);
    }

    @Override
    public void stopAudio() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingPath = null;
    }

    /** Plays the file (a bundled "speech_data/" asset or a file on the device). */
    @Override
    public void playAudio(String fileName, String tag) {
        stopAudio();
        player = new MediaPlayer();
        try {
            // A path containing speech_data is read from the APK assets from that segment on:
            // "/any/speech_data/a.mp3" opens the asset "speech_data/a.mp3", and openFd gives its
            // offset and length inside the package file.
            if (fileName.contains("speech_data")) {
                AssetFileDescriptor fd = getAssets().openFd(fileName.substring(fileName.indexOf("speech_data")));
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            } else {
                player.setDataSource(fileName);
            }
            // The listener is set before start, so even a very short clip reaches onCompletion.
            player.setOnCompletionListener(this);
            player.prepare();
            player.start();
            playingPath = fileName;
        } catch (Exception e) {
            // This releases the half-built player and clears playingPath.
            stopAudio();
            Toast.makeText(this, "Audio unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stopAudio();
        // The rows are redrawn so their buttons show that nothing is playing now.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        stopAudio();
        super.onDestroy();
    }
}
