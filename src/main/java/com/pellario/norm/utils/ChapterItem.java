/*
 * Adds no state or behaviour; both strings go straight to NoteItem's constructor.
 */
package com.pellario.norm.utils;

/**
 * A book or chapter row: its title (the label) and the line under it (the content).
 */
public class ChapterItem extends NoteItem {

    public ChapterItem(String title, String subtitle) {
        super(title, subtitle);
    }
}
