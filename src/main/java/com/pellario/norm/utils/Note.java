/*
 * Immutable holder of one note's five stored columns plus a selection flag that the list screen
 * toggles and that is never part of the stored data.
 */
package com.pellario.norm.utils;

/**
 * One row of the notes screen, built from the note columns in their stored order (content,
 * timestamp, book, chapter, unread), so a deleted note can be inserted again as it was.
 */
public class Note {
	private final String content;
	private final String timestamp;
	private final String book;
	/**
	 * Takes the fourth constructor argument, the column after book in the stored order.
	 */
	private final String verse;
	private final String unread;
	/**
	 * The only mutable field; false for every new Note until setSelected is called.
	 */
	private boolean selected;

	public Note(String content, String timestamp, String book, String verse, String unread) {
		this.content = content;
		this.timestamp = timestamp;
		this.book = book;
		this.verse = verse;
		this.unread = unread;
	}

	public String getContent() {
		return content;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getBook() {
		return book;
	}

	public String getVerse() {
		return verse;
	}

	public String getUnread() {
		return unread;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
