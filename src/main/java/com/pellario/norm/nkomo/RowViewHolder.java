/*
 * Pairs the fixed data of one chat message, set once in the constructor, with the mutable row
 * views and the expanded flag that the list binds to it. ChatActivity builds one holder per stored
 * chat or new card. It later reaches back into a holder through getRightButton to change the row's
 * icon, so that button must be set before those callbacks run.
 */
package com.pellario.norm.nkomo;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One chat message and the row views it is bound to now. The tag tells scripture
 * ("scrip:...X1:book X2:Yoruba book X3:chapter X4:verses ... X6:translation") and daily-verse
 * ("vod:...X1:...X2:...X3:...X4:twi|english") rows from plain chat.
 */
public class RowViewHolder {

    private final String title;
    private final String label;
    /**
     * This is true when the stored sender is "me" in ChatActivity.loadChats; new scripture cards
     * pass false.
     */
    private final boolean selected;
    private final String tag;
    /**
     * This is null when no chapter audio file is known, and ChatActivity then shows "Audio
     * unavailable".
     */
    private final String audioPath;
    /**
     * This is the only data flag that changes after construction, and it starts false.
     */
    private boolean expanded;
    private ImageButton leftButton;
    private ImageButton rightButton;
    private LinearLayout container;
    private TextView caption;

    public RowViewHolder(String title, String label, boolean selected, String tag, String audioPath) {
        this.title = title;
        this.label = label;
        this.selected = selected;
        this.tag = tag;
        this.audioPath = audioPath;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getTag() {
        return tag;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public ImageButton getLeftButton() {
        return leftButton;
    }

    public void setLeftButton(ImageButton leftButton) {
        this.leftButton = leftButton;
    }

    public ImageButton getRightButton() {
        return rightButton;
    }

    public void setRightButton(ImageButton rightButton) {
        this.rightButton = rightButton;
    }

    public LinearLayout getContainer() {
        return container;
    }

    public void setContainer(LinearLayout container) {
        this.container = container;
    }

    public TextView getCaption() {
        return caption;
    }

    public void setCaption(TextView caption) {
        this.caption = caption;
    }
}
