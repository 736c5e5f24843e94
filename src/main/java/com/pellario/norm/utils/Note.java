package com.pellario.norm.utils;

/**
 * One row of the notes screen, built from the note columns in their stored order (content,
 * timestamp, book, chapter, unread), so a deleted note can be inserted again as it was.
 */
public class Note {
	private final String content;
	private final String version;
	private final String book;
	private final String verse;
	private final String date;
	private boolean selected;

	public Note(String content, String version, String book, String verse, String date) {
		this.content = content;
		this.version = version;
		this.book = book;
		this.verse = verse;
		this.date = date;
	}

	public String getContent() {
		return content;
	}

	public String getVersion() {
		return version;
	}

	public String getBook() {
		return book;
	}

	public String getVerse() {
		return verse;
	}

	public String getDate() {
		return date;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
