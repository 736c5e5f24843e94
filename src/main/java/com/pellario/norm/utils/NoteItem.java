/*
 * Immutable pair of strings that list adapters return as items; the tests cast adapter items to it
 * to read row labels and contents.
 */
package com.pellario.norm.utils;

/**
 * One row of a list: a label and the content shown under it.
 */
public class NoteItem {
    private final String label;
    private final String content;

    public NoteItem(String label, String content) {
        this.label = label;
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public String getContent() {
        return content;
    }
}
