/*
 * Maps a book name and a chapter number to that chapter's verse count, returned as decimal text,
 * through one static method that holds the whole table in code. getVerseCount tests the name
 * against a chain of exact, case-sensitive string literals. The first branch that matches runs a
 * switch on the chapter, and that switch assigns a literal count. Nothing is stored between calls
 * and no call has to come first, so each result depends only on the two arguments. A name or
 * chapter that the table does not hold ends in the same fixed default, not in an exception.
 */
package com.pellario.norm.utils;

/**
 * The class declares no fields, so an instance holds no data and cannot change what the lookup
 * returns. The only behavior is the static method, which reads nothing but its two parameters and
 * the literals written into its branches. The counts live only in those literals, so adding a book
 * or a chapter means editing the chain or one of its switches in place.
 */
public class BibleVerseCounts {

    /**
     * Public and empty, so building an instance does no setup. Because getVerseCount is static,
     * callers reach it through the class name and never need an instance. Removing this
     * constructor would leave Java's implicit public no-argument constructor in its place, since
     * no other constructor is declared, so code that writes new BibleVerseCounts() would still
     * compile.
     */
    public BibleVerseCounts() {

    }

    // Returns the verse count of the given chapter as text, or "50" when the book or chapter is not listed.
    public static String getVerseCount(String book, int chapter) {
        // Every path that matches nothing leaves this value in place. That covers an unknown book,
        // a book in another case or spelling, chapter 0, a negative chapter, and a chapter past
        // the book's last case. Some real chapters also hold "50" (Mark 9, Luke 7, John 12), so
        // the text alone cannot show whether a lookup matched. A null book throws
        // NullPointerException on the first equals call. A chapter can never be null, because it
        // is a primitive int. Every result parses as int.
        String verse = "50";

        // The chain tests names with String.equals, which compares the whole string and is
        // case-sensitive, so a key matches only when every character agrees. "Genesis" hits, while
        // "genesis", "Genesis " with a trailing space, or "Gen" miss every branch and keep the
        // default. Branches run top to bottom and stop at the first match. No literal appears
        // twice, so reordering them would change only how many comparisons run, never which switch
        // is entered.
        if (book.equals("Genesis")) {

            // Genesis is the first name tested, so one equals call reaches this switch, and it
            // lists chapters 1 through 50 with no gaps. Trace for ("Genesis", 24): the first
            // comparison succeeds, the switch jumps to case 24, assigns "67" and breaks out to the
            // return. Each case ends in break. Dropping one would let control fall into the next
            // case and overwrite the value, so case 1 would then end holding "25" instead of "31".
            switch (chapter) {
                case 1:
                    verse = "31";
                    break;
                case 2:
                    verse = "25";
                    break;
                case 3:
                    verse = "24";
                    break;
                case 4:
                    verse = "26";
                    break;
                case 5:
                    verse = "32";
                    break;
                case 6:
                    verse = "22";
                    break;
                case 7:
                    verse = "24";
                    break;
                case 8:
                    verse = "22";
                    break;
                case 9:
                    verse = "29";
                    break;
                case 10:
                    verse = "32";
                    break;
                case 11:
                    verse = "32";
                    break;
                case 12:
                    verse = "20";
                    break;
                case 13:
                    verse = "18";
                    break;
                case 14:
                    verse = "24";
                    break;
                case 15:
                    verse = "21";
                    break;
                case 16:
                    verse = "16";
                    break;
                case 17:
                    verse = "27";
                    break;
                case 18:
                    verse = "33";
                    break;
                case 19:
                    verse = "38";
                    break;
                case 20:
                    verse = "18";
                    break;
                case 21:
                    verse = "34";
                    break;
                case 22:
                    verse = "24";
                    break;
                case 23:
                    verse = "20";
                    break;
                case 24:
                    verse = "67";
                    break;
                case 25:
                    verse = "34";
                    break;
                case 26:
                    verse = "35";
                    break;
                case 27:
                    verse = "46";
                    break;
                case 28:
                    verse = "22";
                    break;
                case 29:
                    verse = "35";
                    break;
                case 30:
                    verse = "43";
                    break;
                case 31:
                    verse = "54";
                    break;
                case 32:
                    verse = "33";
                    break;
                case 33:
                    verse = "20";
                    break;
                case 34:
                    verse = "31";
                    break;
                case 35:
                    verse = "29";
                    break;
                case 36:
                    verse = "43";
                    break;
                case 37:
                    verse = "36";
                    break;
                case 38:
                    verse = "30";
                    break;
                case 39:
                    verse = "23";
                    break;
                case 40:
                    verse = "23";
                    break;
                case 41:
                    verse = "57";
                    break;
                case 42:
                    verse = "38";
                    break;
                case 43:
                    verse = "34";
                    break;
                case 44:
                    verse = "34";
                    break;
                case 45:
                    verse = "28";
                    break;
                case 46:
                    verse = "34";
                    break;
                case 47:
                    verse = "31";
                    break;
                case 48:
                    verse = "22";
                    break;
                case 49:
                    verse = "33";
                    break;
                case 50:
                    verse = "26";
                    break;
            }

        } else if (book.equals("Exodus")) {

            // Exodus is the second name tested, so reaching this switch costs two equals calls:
            // "Genesis" fails, then "Exodus" succeeds. Its cases run from 1 through 40. Example:
            // ("Exodus", 12) selects case 12 and returns "51". ("Exodus", 41) matches no case, and
            // because the switch has no default label, control leaves it with the variable still
            // holding the "50" set before the chain.
            switch (chapter) {
                case 1:
                    verse = "22";
                    break;
                case 2:
                    verse = "25";
                    break;
                case 3:
                    verse = "22";
                    break;
                case 4:
                    verse = "31";
                    break;
                case 5:
                    verse = "23";
                    break;
                case 6:
                    verse = "30";
                    break;
                case 7:
                    verse = "29";
                    break;
                case 8:
                    verse = "28";
                    break;
                case 9:
                    verse = "35";
                    break;
                case 10:
                    verse = "29";
                    break;
                case 11:
                    verse = "10";
                    break;
                case 12:
                    verse = "51";
                    break;
                case 13:
                    verse = "22";
                    break;
                case 14:
                    verse = "31";
                    break;
                case 15:
                    verse = "27";
                    break;
                case 16:
                    verse = "36";
                    break;
                case 17:
                    verse = "16";
                    break;
                case 18:
                    verse = "27";
                    break;
                case 19:
                    verse = "25";
                    break;
                case 20:
                    verse = "26";
                    break;
                case 21:
                    verse = "37";
                    break;
                case 22:
                    verse = "30";
                    break;
                case 23:
                    verse = "33";
                    break;
                case 24:
                    verse = "18";
                    break;
                case 25:
                    verse = "40";
                    break;
                case 26:
                    verse = "37";
                    break;
                case 27:
                    verse = "21";
                    break;
                case 28:
                    verse = "43";
                    break;
                case 29:
                    verse = "46";
                    break;
                case 30:
                    verse = "38";
                    break;
                case 31:
                    verse = "18";
                    break;
                case 32:
                    verse = "35";
                    break;
                case 33:
                    verse = "23";
                    break;
                case 34:
                    verse = "35";
                    break;
                case 35:
                    verse = "35";
                    break;
                case 36:
                    verse = "38";
                    break;
                case 37:
                    verse = "29";
                    break;
                case 38:
                    verse = "31";
                    break;
                case 39:
                    verse = "43";
                    break;
                case 40:
                    verse = "38";
                    break;
            }

        } else if (book.equals("Leviticus")) {

            // Leviticus covers chapters 1 through 27. Chapter 12 yields "8", the only one-digit
            // value in this book, so code that pads or aligns the text cannot count on two
            // characters. A chapter such as 28 or -1 matches no case and exits the switch
            // untouched. The book has already matched, so no later branch of the chain is tried,
            // and the default comes back.
            switch (chapter) {
                case 1:
                    verse = "17";
                    break;
                case 2:
                    verse = "16";
                    break;
                case 3:
                    verse = "17";
                    break;
                case 4:
                    verse = "35";
                    break;
                case 5:
                    verse = "26";
                    break;
                case 6:
                    verse = "23";
                    break;
                case 7:
                    verse = "38";
                    break;
                case 8:
                    verse = "36";
                    break;
                case 9:
                    verse = "24";
                    break;
                case 10:
                    verse = "20";
                    break;
                case 11:
                    verse = "47";
                    break;
                case 12:
                    verse = "8";
                    break;
                case 13:
                    verse = "59";
                    break;
                case 14:
                    verse = "57";
                    break;
                case 15:
                    verse = "33";
                    break;
                case 16:
                    verse = "34";
                    break;
                case 17:
                    verse = "16";
                    break;
                case 18:
                    verse = "30";
                    break;
                case 19:
                    verse = "37";
                    break;
                case 20:
                    verse = "27";
                    break;
                case 21:
                    verse = "24";
                    break;
                case 22:
                    verse = "33";
                    break;
                case 23:
                    verse = "44";
                    break;
                case 24:
                    verse = "23";
                    break;
                case 25:
                    verse = "55";
                    break;
                case 26:
                    verse = "46";
                    break;
                case 27:
                    verse = "34";
                    break;
            }

        } else if (book.equals("Numbers")) {

            // Numbers holds chapters 1 through 36 and is reached after four equals calls. Chapter
            // 7 gives "89", the largest count in this book, and chapter 36 gives "13". A call such
            // as ("Numbers", 37) passes the name test but falls past every case and returns "50".
            // The literal is compared exactly, so "numbers" or "Number" never reaches this switch.
            switch (chapter) {
                case 1:
                    verse = "54";
                    break;
                case 2:
                    verse = "34";
                    break;
                case 3:
                    verse = "51";
                    break;
                case 4:
                    verse = "49";
                    break;
                case 5:
                    verse = "31";
                    break;
                case 6:
                    verse = "27";
                    break;
                case 7:
                    verse = "89";
                    break;
                case 8:
                    verse = "26";
                    break;
                case 9:
                    verse = "23";
                    break;
                case 10:
                    verse = "36";
                    break;
                case 11:
                    verse = "35";
                    break;
                case 12:
                    verse = "16";
                    break;
                case 13:
                    verse = "33";
                    break;
                case 14:
                    verse = "45";
                    break;
                case 15:
                    verse = "41";
                    break;
                case 16:
                    verse = "35";
                    break;
                case 17:
                    verse = "28";
                    break;
                case 18:
                    verse = "32";
                    break;
                case 19:
                    verse = "22";
                    break;
                case 20:
                    verse = "29";
                    break;
                case 21:
                    verse = "35";
                    break;
                case 22:
                    verse = "41";
                    break;
                case 23:
                    verse = "30";
                    break;
                case 24:
                    verse = "25";
                    break;
                case 25:
                    verse = "18";
                    break;
                case 26:
                    verse = "65";
                    break;
                case 27:
                    verse = "23";
                    break;
                case 28:
                    verse = "31";
                    break;
                case 29:
                    verse = "39";
                    break;
                case 30:
                    verse = "17";
                    break;
                case 31:
                    verse = "54";
                    break;
                case 32:
                    verse = "42";
                    break;
                case 33:
                    verse = "56";
                    break;
                case 34:
                    verse = "29";
                    break;
                case 35:
                    verse = "34";
                    break;
                case 36:
                    verse = "13";
                    break;
            }

        } else if (book.equals("Deuteronomy")) {

            // Deuteronomy spans chapters 1 through 34. Chapter 28 sets "69", the largest value
            // here, and chapter 34 sets "12". Trace: ("Deuteronomy", 28) fails four comparisons,
            // matches the fifth, jumps to case 28 and returns "69". The name must be spelled out
            // in full, so an abbreviation such as "Deut" skips every branch and yields the
            // default.
            switch (chapter) {
                case 1:
                    verse = "46";
                    break;
                case 2:
                    verse = "37";
                    break;
                case 3:
                    verse = "29";
                    break;
                case 4:
                    verse = "49";
                    break;
                case 5:
                    verse = "33";
                    break;
                case 6:
                    verse = "25";
                    break;
                case 7:
                    verse = "26";
                    break;
                case 8:
                    verse = "20";
                    break;
                case 9:
                    verse = "29";
                    break;
                case 10:
                    verse = "22";
                    break;
                case 11:
                    verse = "32";
                    break;
                case 12:
                    verse = "31";
                    break;
                case 13:
                    verse = "19";
                    break;
                case 14:
                    verse = "29";
                    break;
                case 15:
                    verse = "23";
                    break;
                case 16:
                    verse = "22";
                    break;
                case 17:
                    verse = "20";
                    break;
                case 18:
                    verse = "22";
                    break;
                case 19:
                    verse = "21";
                    break;
                case 20:
                    verse = "20";
                    break;
                case 21:
                    verse = "23";
                    break;
                case 22:
                    verse = "29";
                    break;
                case 23:
                    verse = "26";
                    break;
                case 24:
                    verse = "22";
                    break;
                case 25:
                    verse = "19";
                    break;
                case 26:
                    verse = "19";
                    break;
                case 27:
                    verse = "26";
                    break;
                case 28:
                    verse = "69";
                    break;
                case 29:
                    verse = "28";
                    break;
                case 30:
                    verse = "20";
                    break;
                case 31:
                    verse = "30";
                    break;
                case 32:
                    verse = "52";
                    break;
                case 33:
                    verse = "29";
                    break;
                case 34:
                    verse = "12";
                    break;
            }

        } else if (book.equals("Joshua")) {

            // Joshua lists chapters 1 through 24. Values swing widely within one book: chapter 15
            // gives "63" and chapter 20 gives "9", so one chapter's result says nothing about its
            // neighbors. ("Joshua", 25) leaves the switch without any assignment and returns "50",
            // and so does ("Joshua", 0).
            switch (chapter) {
                case 1:
                    verse = "18";
                    break;
                case 2:
                    verse = "24";
                    break;
                case 3:
                    verse = "17";
                    break;
                case 4:
                    verse = "24";
                    break;
                case 5:
                    verse = "15";
                    break;
                case 6:
                    verse = "27";
                    break;
                case 7:
                    verse = "26";
                    break;
                case 8:
                    verse = "35";
                    break;
                case 9:
                    verse = "27";
                    break;
                case 10:
                    verse = "43";
                    break;
                case 11:
                    verse = "23";
                    break;
                case 12:
                    verse = "24";
                    break;
                case 13:
                    verse = "33";
                    break;
                case 14:
                    verse = "15";
                    break;
                case 15:
                    verse = "63";
                    break;
                case 16:
                    verse = "10";
                    break;
                case 17:
                    verse = "18";
                    break;
                case 18:
                    verse = "28";
                    break;
                case 19:
                    verse = "51";
                    break;
                case 20:
                    verse = "9";
                    break;
                case 21:
                    verse = "45";
                    break;
                case 22:
                    verse = "34";
                    break;
                case 23:
                    verse = "16";
                    break;
                case 24:
                    verse = "33";
                    break;
            }

        } else if (book.equals("Judges")) {

            // Judges covers chapters 1 through 21. Example: ("Judges", 20) returns "48", while
            // ("Judges", 22) and ("Judges", 0) return the default because neither has a case.
            // Chapters 6 and 11 both give "40", and chapters 14 and 15 both give "20", so equal
            // results do not identify the chapter that produced them.
            switch (chapter) {
                case 1:
                    verse = "36";
                    break;
                case 2:
                    verse = "23";
                    break;
                case 3:
                    verse = "31";
                    break;
                case 4:
                    verse = "24";
                    break;
                case 5:
                    verse = "31";
                    break;
                case 6:
                    verse = "40";
                    break;
                case 7:
                    verse = "25";
                    break;
                case 8:
                    verse = "35";
                    break;
                case 9:
                    verse = "57";
                    break;
                case 10:
                    verse = "18";
                    break;
                case 11:
                    verse = "40";
                    break;
                case 12:
                    verse = "15";
                    break;
                case 13:
                    verse = "25";
                    break;
                case 14:
                    verse = "20";
                    break;
                case 15:
                    verse = "20";
                    break;
                case 16:
                    verse = "31";
                    break;
                case 17:
                    verse = "13";
                    break;
                case 18:
                    verse = "31";
                    break;
                case 19:
                    verse = "30";
                    break;
                case 20:
                    verse = "48";
                    break;
                case 21:
                    verse = "25";
                    break;
            }

        } else if (book.equals("Ruth")) {

            // Ruth has four cases, chapters 1 through 4. Chapters 1 and 4 both set "22", chapter 2
            // sets "23" and chapter 3 sets "18". Any chapter from 5 upward, and any value of zero
            // or below, skips all four cases. None of Ruth's listed chapters holds "50", so a "50"
            // from this book can only be the fallback.
            switch (chapter) {
                case 1:
                    verse = "22";
                    break;
                case 2:
                    verse = "23";
                    break;
                case 3:
                    verse = "18";
                    break;
                case 4:
                    verse = "22";
                    break;
            }

        } else if (book.equals("1 Samuel")) {

            // The key "1 Samuel" is a digit, a single space and the name, and equals needs all of
            // them. "1Samuel", "1  Samuel" with two spaces, "I Samuel" and "First Samuel" all skip
            // this branch. Chapters 1 through 31 are listed. Example: ("1 Samuel", 17) reaches
            // this switch on the ninth comparison and returns "58", and ("1 Samuel", 32) returns
            // the default.
            switch (chapter) {
                case 1:
                    verse = "28";
                    break;
                case 2:
                    verse = "36";
                    break;
                case 3:
                    verse = "21";
                    break;
                case 4:
                    verse = "22";
                    break;
                case 5:
                    verse = "12";
                    break;
                case 6:
                    verse = "21";
                    break;
                case 7:
                    verse = "17";
                    break;
                case 8:
                    verse = "22";
                    break;
                case 9:
                    verse = "27";
                    break;
                case 10:
                    verse = "27";
                    break;
                case 11:
                    verse = "15";
                    break;
                case 12:
                    verse = "25";
                    break;
                case 13:
                    verse = "23";
                    break;
                case 14:
                    verse = "52";
                    break;
                case 15:
                    verse = "35";
                    break;
                case 16:
                    verse = "23";
                    break;
                case 17:
                    verse = "58";
                    break;
                case 18:
                    verse = "30";
                    break;
                case 19:
                    verse = "24";
                    break;
                case 20:
                    verse = "42";
                    break;
                case 21:
                    verse = "16";
                    break;
                case 22:
                    verse = "23";
                    break;
                case 23:
                    verse = "28";
                    break;
                case 24:
                    verse = "23";
                    break;
                case 25:
                    verse = "43";
                    break;
                case 26:
                    verse = "25";
                    break;
                case 27:
                    verse = "12";
                    break;
                case 28:
                    verse = "25";
                    break;
                case 29:
                    verse = "11";
                    break;
                case 30:
                    verse = "31";
                    break;
                case 31:
                    verse = "13";
                    break;
            }

        } else if (book.equals("2 Samuel")) {

            // 2 Samuel lists chapters 1 through 24 and is the tenth name compared. Because equals
            // also compares the leading digit, it never mixes with "1 Samuel". ("2 Samuel", 22)
            // fails nine tests, matches here and returns "51", while the same chapter under "1
            // Samuel" returns "23". Chapter 25 and above keep the default.
            switch (chapter) {
                case 1:
                    verse = "27";
                    break;
                case 2:
                    verse = "32";
                    break;
                case 3:
                    verse = "39";
                    break;
                case 4:
                    verse = "12";
                    break;
                case 5:
                    verse = "25";
                    break;
                case 6:
                    verse = "23";
                    break;
                case 7:
                    verse = "29";
                    break;
                case 8:
                    verse = "18";
                    break;
                case 9:
                    verse = "13";
                    break;
                case 10:
                    verse = "19";
                    break;
                case 11:
                    verse = "27";
                    break;
                case 12:
                    verse = "31";
                    break;
                case 13:
                    verse = "39";
                    break;
                case 14:
                    verse = "33";
                    break;
                case 15:
                    verse = "37";
                    break;
                case 16:
                    verse = "23";
                    break;
                case 17:
                    verse = "29";
                    break;
                case 18:
                    verse = "32";
                    break;
                case 19:
                    verse = "44";
                    break;
                case 20:
                    verse = "26";
                    break;
                case 21:
                    verse = "22";
                    break;
                case 22:
                    verse = "51";
                    break;
                case 23:
                    verse = "39";
                    break;
                case 24:
                    verse = "25";
                    break;
            }

        } else if (book.equals("1 Kings")) {

            // 1 Kings holds chapters 1 through 22. Chapter 8 yields "66" and chapter 22 yields
            // "54". Trace: ("1 Kings", 8) makes eleven equals calls, the last of which succeeds,
            // then jumps straight to case 8. A chapter past 22 finds no case. The chain has
            // already matched, so control goes directly to the return with the default.
            switch (chapter) {
                case 1:
                    verse = "53";
                    break;
                case 2:
                    verse = "46";
                    break;
                case 3:
                    verse = "28";
                    break;
                case 4:
                    verse = "20";
                    break;
                case 5:
                    verse = "32";
                    break;
                case 6:
                    verse = "38";
                    break;
                case 7:
                    verse = "51";
                    break;
                case 8:
                    verse = "66";
                    break;
                case 9:
                    verse = "28";
                    break;
                case 10:
                    verse = "29";
                    break;
                case 11:
                    verse = "43";
                    break;
                case 12:
                    verse = "33";
                    break;
                case 13:
                    verse = "34";
                    break;
                case 14:
                    verse = "31";
                    break;
                case 15:
                    verse = "34";
                    break;
                case 16:
                    verse = "34";
                    break;
                case 17:
                    verse = "24";
                    break;
                case 18:
                    verse = "46";
                    break;
                case 19:
                    verse = "21";
                    break;
                case 20:
                    verse = "43";
                    break;
                case 21:
                    verse = "29";
                    break;
                case 22:
                    verse = "54";
                    break;
            }

        } else if (book.equals("2 Kings")) {

            // 2 Kings covers chapters 1 through 25. Chapters 9, 18, 19 and 23 all give "37", so
            // equal results across chapters are common and carry no chapter information. Example:
            // ("2 Kings", 25) returns "30" and ("2 Kings", 26) returns "50". As with the other
            // numbered books, the digit and the single space in the key must match exactly.
            switch (chapter) {
                case 1:
                    verse = "18";
                    break;
                case 2:
                    verse = "25";
                    break;
                case 3:
                    verse = "27";
                    break;
                case 4:
                    verse = "44";
                    break;
                case 5:
                    verse = "27";
                    break;
                case 6:
                    verse = "33";
                    break;
                case 7:
                    verse = "20";
                    break;
                case 8:
                    verse = "29";
                    break;
                case 9:
                    verse = "37";
                    break;
                case 10:
                    verse = "36";
                    break;
                case 11:
                    verse = "20";
                    break;
                case 12:
                    verse = "22";
                    break;
                case 13:
                    verse = "25";
                    break;
                case 14:
                    verse = "29";
                    break;
                case 15:
                    verse = "38";
                    break;
                case 16:
                    verse = "20";
                    break;
                case 17:
                    verse = "41";
                    break;
                case 18:
                    verse = "37";
                    break;
                case 19:
                    verse = "37";
                    break;
                case 20:
                    verse = "21";
                    break;
                case 21:
                    verse = "26";
                    break;
                case 22:
                    verse = "20";
                    break;
                case 23:
                    verse = "37";
                    break;
                case 24:
                    verse = "20";
                    break;
                case 25:
                    verse = "30";
                    break;
            }

        } else if (book.equals("1 Chronicles")) {

            // 1 Chronicles lists chapters 1 through 29. Chapter 6 sets "66", chapter 2 sets "55",
            // and chapter 20 sets "8", the smallest here. Trace: ("1 Chronicles", 20) is the
            // thirteenth name compared, the switch jumps to case 20, and the method returns "8".
            // Chapter 30 passes the name test but matches no case, so "50" is returned.
            switch (chapter) {
                case 1:
                    verse = "54";
                    break;
                case 2:
                    verse = "55";
                    break;
                case 3:
                    verse = "24";
                    break;
                case 4:
                    verse = "43";
                    break;
                case 5:
                    verse = "41";
                    break;
                case 6:
                    verse = "66";
                    break;
                case 7:
                    verse = "40";
                    break;
                case 8:
                    verse = "40";
                    break;
                case 9:
                    verse = "44";
                    break;
                case 10:
                    verse = "14";
                    break;
                case 11:
                    verse = "47";
                    break;
                case 12:
                    verse = "41";
                    break;
                case 13:
                    verse = "14";
                    break;
                case 14:
                    verse = "17";
                    break;
                case 15:
                    verse = "29";
                    break;
                case 16:
                    verse = "43";
                    break;
                case 17:
                    verse = "27";
                    break;
                case 18:
                    verse = "17";
                    break;
                case 19:
                    verse = "19";
                    break;
                case 20:
                    verse = "8";
                    break;
                case 21:
                    verse = "30";
                    break;
                case 22:
                    verse = "19";
                    break;
                case 23:
                    verse = "32";
                    break;
                case 24:
                    verse = "31";
                    break;
                case 25:
                    verse = "31";
                    break;
                case 26:
                    verse = "32";
                    break;
                case 27:
                    verse = "34";
                    break;
                case 28:
                    verse = "21";
                    break;
                case 29:
                    verse = "30";
                    break;
            }

        } else if (book.equals("2 Chronicles")) {

            // 2 Chronicles runs from chapter 1 to chapter 36. Chapter 27 sets "9" and chapter 6
            // sets "42". The switch has no default label, so an out-of-range chapter such as 37
            // leaves the variable exactly as it was first set. Reaching this branch takes fourteen
            // comparisons, one for each name from "Genesis" down to this one.
            switch (chapter) {
                case 1:
                    verse = "18";
                    break;
                case 2:
                    verse = "17";
                    break;
                case 3:
                    verse = "17";
                    break;
                case 4:
                    verse = "22";
                    break;
                case 5:
                    verse = "14";
                    break;
                case 6:
                    verse = "42";
                    break;
                case 7:
                    verse = "22";
                    break;
                case 8:
                    verse = "18";
                    break;
                case 9:
                    verse = "31";
                    break;
                case 10:
                    verse = "19";
                    break;
                case 11:
                    verse = "23";
                    break;
                case 12:
                    verse = "16";
                    break;
                case 13:
                    verse = "23";
                    break;
                case 14:
                    verse = "14";
                    break;
                case 15:
                    verse = "19";
                    break;
                case 16:
                    verse = "14";
                    break;
                case 17:
                    verse = "19";
                    break;
                case 18:
                    verse = "34";
                    break;
                case 19:
                    verse = "11";
                    break;
                case 20:
                    verse = "37";
                    break;
                case 21:
                    verse = "20";
                    break;
                case 22:
                    verse = "12";
                    break;
                case 23:
                    verse = "21";
                    break;
                case 24:
                    verse = "27";
                    break;
                case 25:
                    verse = "28";
                    break;
                case 26:
                    verse = "23";
                    break;
                case 27:
                    verse = "9";
                    break;
                case 28:
                    verse = "27";
                    break;
                case 29:
                    verse = "36";
                    break;
                case 30:
                    verse = "27";
                    break;
                case 31:
                    verse = "21";
                    break;
                case 32:
                    verse = "33";
                    break;
                case 33:
                    verse = "25";
                    break;
                case 34:
                    verse = "33";
                    break;
                case 35:
                    verse = "26";
                    break;
                case 36:
                    verse = "23";
                    break;
            }

        } else if (book.equals("Ezra")) {

            // Ezra holds ten cases. Chapter 2 gives "70", the largest value in the book, and
            // chapters 1 and 3 give "11" and "13". Example: ("Ezra", 10) returns "44" and ("Ezra",
            // 11) returns "50". The key is only four letters, but equals still needs the whole
            // string, so "Ezr", or "Ezra." with a period, falls through every branch.
            switch (chapter) {
                case 1:
                    verse = "11";
                    break;
                case 2:
                    verse = "70";
                    break;
                case 3:
                    verse = "13";
                    break;
                case 4:
                    verse = "24";
                    break;
                case 5:
                    verse = "17";
                    break;
                case 6:
                    verse = "22";
                    break;
                case 7:
                    verse = "28";
                    break;
                case 8:
                    verse = "36";
                    break;
                case 9:
                    verse = "15";
                    break;
                case 10:
                    verse = "44";
                    break;
            }

        } else if (book.equals("Nehemiah")) {

            // Nehemiah lists chapters 1 through 13. Chapter 7 sets "72" and chapter 3 sets "38",
            // while chapters 5 and 6 both set "19". Trace: ("Nehemiah", 7) fails fifteen
            // comparisons, matches the sixteenth and returns "72". Chapter 14 and above, zero and
            // negative values all leave the default untouched.
            switch (chapter) {
                case 1:
                    verse = "11";
                    break;
                case 2:
                    verse = "20";
                    break;
                case 3:
                    verse = "38";
                    break;
                case 4:
                    verse = "17";
                    break;
                case 5:
                    verse = "19";
                    break;
                case 6:
                    verse = "19";
                    break;
                case 7:
                    verse = "72";
                    break;
                case 8:
                    verse = "18";
                    break;
                case 9:
                    verse = "37";
                    break;
                case 10:
                    verse = "40";
                    break;
                case 11:
                    verse = "36";
                    break;
                case 12:
                    verse = "47";
                    break;
                case 13:
                    verse = "31";
                    break;
            }

        } else if (book.equals("Esther")) {

            // Esther's switch lists sixteen chapters, 1 through 16, so it answers chapters beyond
            // 10 with listed values. Chapter 10 returns "3", chapter 11 returns "17" and chapter
            // 16 returns "10". Only chapter 17 and above, or a value below 1, falls back to "50".
            // The highest case label here, and no outside rule, sets where the default begins for
            // this book.
            switch (chapter) {
                case 1:
                    verse = "22";
                    break;
                case 2:
                    verse = "23";
                    break;
                case 3:
                    verse = "15";
                    break;
                case 4:
                    verse = "17";
                    break;
                case 5:
                    verse = "14";
                    break;
                case 6:
                    verse = "14";
                    break;
                case 7:
                    verse = "10";
                    break;
                case 8:
                    verse = "17";
                    break;
                case 9:
                    verse = "32";
                    break;
                case 10:
                    verse = "3";
                    break;
                // From this case through case 16, Esther returns listed counts rather than the
                // fallback. Chapter 13, for example, gives "30". Removing these cases would make
                // those chapters return "50" with no sign that anything changed.
                case 11:
                    verse = "17";
                    break;
                case 12:
                    verse = "8";
                    break;
                case 13:
                    verse = "30";
                    break;
                case 14:
                    verse = "16";
                    break;
                case 15:
                    verse = "24";
                    break;
                case 16:
                    verse = "10";
                    break;
            }

        } else if (book.equals("Job")) {

            // Job covers chapters 1 through 42. Chapter 25 yields "6", the smallest value in the
            // book, and chapter 31 yields "40". Example: ("Job", 42) returns "17", and ("Job", 43)
            // matches nothing and gives "50". Equals rejects any longer string such as "Jobs", so
            // only the exact three letters reach this switch.
            switch (chapter) {
                case 1:
                    verse = "22";
                    break;
                case 2:
                    verse = "13";
                    break;
                case 3:
                    verse = "26";
                    break;
                case 4:
                    verse = "21";
                    break;
                case 5:
                    verse = "27";
                    break;
                case 6:
                    verse = "30";
                    break;
                case 7:
                    verse = "21";
                    break;
                case 8:
                    verse = "22";
                    break;
                case 9:
                    verse = "35";
                    break;
                case 10:
                    verse = "22";
                    break;
                case 11:
                    verse = "20";
                    break;
                case 12:
                    verse = "25";
                    break;
                case 13:
                    verse = "28";
                    break;
                case 14:
                    verse = "22";
                    break;
                case 15:
                    verse = "35";
                    break;
                case 16:
                    verse = "22";
                    break;
                case 17:
                    verse = "16";
                    break;
                case 18:
                    verse = "21";
                    break;
                case 19:
                    verse = "29";
                    break;
                case 20:
                    verse = "29";
                    break;
                case 21:
                    verse = "34";
                    break;
                case 22:
                    verse = "30";
                    break;
                case 23:
                    verse = "17";
                    break;
                case 24:
                    verse = "25";
                    break;
                case 25:
                    verse = "6";
                    break;
                case 26:
                    verse = "14";
                    break;
                case 27:
                    verse = "21";
                    break;
                case 28:
                    verse = "28";
                    break;
                case 29:
                    verse = "25";
                    break;
                case 30:
                    verse = "31";
                    break;
                case 31:
                    verse = "40";
                    break;
                case 32:
                    verse = "22";
                    break;
                case 33:
                    verse = "33";
                    break;
                case 34:
                    verse = "37";
                    break;
                case 35:
                    verse = "16";
                    break;
                case 36:
                    verse = "33";
                    break;
                case 37:
                    verse = "24";
                    break;
                case 38:
                    verse = "41";
                    break;
                case 39:
                    verse = "30";
                    break;
                case 40:
                    verse = "32";
                    break;
                case 41:
                    verse = "26";
                    break;
                case 42:
                    verse = "17";
                    break;
            }

        } else if (book.equals("Psalms")) {

            // Psalms is the longest switch, with cases 1 through 150. The key is the plural
            // "Psalms", so a caller passing the singular "Psalm" gets the default for every
            // chapter. Reaching here takes nineteen comparisons. Example: ("Psalms", 117) returns
            // "2", the smallest count anywhere in the table, and ("Psalms", 151) returns "50"
            // because no case exists past 150.
            switch (chapter) {
                case 1:
                    verse = "6";
                    break;
                case 2:
                    verse = "12";
                    break;
                case 3:
                    verse = "9";
                    break;
                case 4:
                    verse = "9";
                    break;
                case 5:
                    verse = "13";
                    break;
                case 6:
                    verse = "11";
                    break;
                case 7:
                    verse = "18";
                    break;
                case 8:
                    verse = "10";
                    break;
                case 9:
                    verse = "21";
                    break;
                case 10:
                    verse = "18";
                    break;
                case 11:
                    verse = "7";
                    break;
                case 12:
                    verse = "9";
                    break;
                case 13:
                    verse = "6";
                    break;
                case 14:
                    verse = "7";
                    break;
                case 15:
                    verse = "5";
                    break;
                case 16:
                    verse = "11";
                    break;
                case 17:
                    verse = "15";
                    break;
                case 18:
                    verse = "51";
                    break;
                case 19:
                    verse = "15";
                    break;
                case 20:
                    verse = "10";
                    break;
                case 21:
                    verse = "14";
                    break;
                case 22:
                    verse = "32";
                    break;
                case 23:
                    verse = "6";
                    break;
                case 24:
                    verse = "10";
                    break;
                case 25:
                    verse = "22";
                    break;
                case 26:
                    verse = "11";
                    break;
                case 27:
                    verse = "14";
                    break;
                case 28:
                    verse = "9";
                    break;
                case 29:
                    verse = "11";
                    break;
                case 30:
                    verse = "13";
                    break;
                case 31:
                    verse = "25";
                    break;
                case 32:
                    verse = "11";
                    break;
                case 33:
                    verse = "22";
                    break;
                case 34:
                    verse = "23";
                    break;
                case 35:
                    verse = "28";
                    break;
                case 36:
                    verse = "13";
                    break;
                case 37:
                    verse = "40";
                    break;
                case 38:
                    verse = "23";
                    break;
                case 39:
                    verse = "14";
                    break;
                case 40:
                    verse = "18";
                    break;
                case 41:
                    verse = "14";
                    break;
                case 42:
                    verse = "12";
                    break;
                case 43:
                    verse = "5";
                    break;
                case 44:
                    verse = "27";
                    break;
                case 45:
                    verse = "18";
                    break;
                case 46:
                    verse = "12";
                    break;
                case 47:
                    verse = "10";
                    break;
                case 48:
                    verse = "15";
                    break;
                case 49:
                    verse = "21";
                    break;
                case 50:
                    verse = "23";
                    break;
                case 51:
                    verse = "21";
                    break;
                case 52:
                    verse = "11";
                    break;
                case 53:
                    verse = "7";
                    break;
                case 54:
                    verse = "9";
                    break;
                case 55:
                    verse = "24";
                    break;
                case 56:
                    verse = "14";
                    break;
                case 57:
                    verse = "12";
                    break;
                case 58:
                    verse = "12";
                    break;
                case 59:
                    verse = "18";
                    break;
                case 60:
                    verse = "14";
                    break;
                case 61:
                    verse = "9";
                    break;
                case 62:
                    verse = "13";
                    break;
                case 63:
                    verse = "12";
                    break;
                case 64:
                    verse = "11";
                    break;
                case 65:
                    verse = "14";
                    break;
                case 66:
                    verse = "20";
                    break;
                case 67:
                    verse = "8";
                    break;
                case 68:
                    verse = "36";
                    break;
                case 69:
                    verse = "37";
                    break;
                case 70:
                    verse = "6";
                    break;
                case 71:
                    verse = "24";
                    break;
                case 72:
                    verse = "20";
                    break;
                case 73:
                    verse = "28";
                    break;
                case 74:
                    verse = "23";
                    break;
                case 75:
                    verse = "11";
                    break;
                case 76:
                    verse = "13";
                    break;
                case 77:
                    verse = "21";
                    break;
                case 78:
                    verse = "72";
                    break;
                case 79:
                    verse = "13";
                    break;
                case 80:
                    verse = "20";
                    break;
                case 81:
                    verse = "17";
                    break;
                case 82:
                    verse = "8";
                    break;
                case 83:
                    verse = "19";
                    break;
                case 84:
                    verse = "13";
                    break;
                case 85:
                    verse = "14";
                    break;
                case 86:
                    verse = "17";
                    break;
                case 87:
                    verse = "7";
                    break;
                case 88:
                    verse = "19";
                    break;
                case 89:
                    verse = "53";
                    break;
                case 90:
                    verse = "17";
                    break;
                case 91:
                    verse = "16";
                    break;
                case 92:
                    verse = "16";
                    break;
                case 93:
                    verse = "5";
                    break;
                case 94:
                    verse = "23";
                    break;
                case 95:
                    verse = "11";
                    break;
                case 96:
                    verse = "13";
                    break;
                case 97:
                    verse = "12";
                    break;
                case 98:
                    verse = "9";
                    break;
                case 99:
                    verse = "9";
                    break;
                case 100:
                    verse = "5";
                    break;
                case 101:
                    verse = "8";
                    break;
                case 102:
                    verse = "29";
                    break;
                case 103:
                    verse = "22";
                    break;
                case 104:
                    verse = "35";
                    break;
                case 105:
                    verse = "45";
                    break;
                case 106:
                    verse = "48";
                    break;
                case 107:
                    verse = "43";
                    break;
                case 108:
                    verse = "14";
                    break;
                case 109:
                    verse = "31";
                    break;
                case 110:
                    verse = "7";
                    break;
                case 111:
                    verse = "10";
                    break;
                case 112:
                    verse = "10";
                    break;
                case 113:
                    verse = "9";
                    break;
                case 114:
                    verse = "8";
                    break;
                case 115:
                    verse = "18";
                    break;
                case 116:
                    verse = "19";
                    break;
                case 117:
                    verse = "2";
                    break;
                case 118:
                    verse = "29";
                    break;
                // Case 119 returns a three-character value. Besides Daniel 3's "100", it is the
                // only count above 89 in the method, so code that sizes a field from these strings
                // has to allow three digits. Integer.parseInt turns it into 176, the largest
                // number the method can produce.
                case 119:
                    verse = "176";
                    break;
                case 120:
                    verse = "7";
                    break;
                case 121:
                    verse = "8";
                    break;
                case 122:
                    verse = "9";
                    break;
                case 123:
                    verse = "4";
                    break;
                case 124:
                    verse = "8";
                    break;
                case 125:
                    verse = "5";
                    break;
                case 126:
                    verse = "6";
                    break;
                case 127:
                    verse = "5";
                    break;
                case 128:
                    verse = "6";
                    break;
                case 129:
                    verse = "8";
                    break;
                case 130:
                    verse = "8";
                    break;
                case 131:
                    verse = "3";
                    break;
                case 132:
                    verse = "18";
                    break;
                case 133:
                    verse = "3";
                    break;
                case 134:
                    verse = "3";
                    break;
                case 135:
                    verse = "21";
                    break;
                case 136:
                    verse = "26";
                    break;
                case 137:
                    verse = "9";
                    break;
                case 138:
                    verse = "8";
                    break;
                case 139:
                    verse = "24";
                    break;
                case 140:
                    verse = "14";
                    break;
                case 141:
                    verse = "10";
                    break;
                case 142:
                    verse = "8";
                    break;
                case 143:
                    verse = "12";
                    break;
                case 144:
                    verse = "15";
                    break;
                case 145:
                    verse = "21";
                    break;
                case 146:
                    verse = "10";
                    break;
                case 147:
                    verse = "20";
                    break;
                case 148:
                    verse = "14";
                    break;
                case 149:
                    verse = "9";
                    break;
                case 150:
                    verse = "6";
                    break;
            }

        } else if (book.equals("Proverbs")) {

            // Proverbs covers chapters 1 through 31 and is the twentieth name tested. Chapter 31
            // yields "31", chapter 8 yields "36" and chapter 9 yields "18". Many chapters share a
            // value, such as "35" for chapters 3, 6, 14 and 23, so a result cannot be mapped back
            // to its chapter. ("Proverbs", 32) returns the default.
            switch (chapter) {
                case 1:
                    verse = "33";
                    break;
                case 2:
                    verse = "22";
                    break;
                case 3:
                    verse = "35";
                    break;
                case 4:
                    verse = "27";
                    break;
                case 5:
                    verse = "23";
                    break;
                case 6:
                    verse = "35";
                    break;
                case 7:
                    verse = "27";
                    break;
                case 8:
                    verse = "36";
                    break;
                case 9:
                    verse = "18";
                    break;
                case 10:
                    verse = "32";
                    break;
                case 11:
                    verse = "31";
                    break;
                case 12:
                    verse = "28";
                    break;
                case 13:
                    verse = "25";
                    break;
                case 14:
                    verse = "35";
                    break;
                case 15:
                    verse = "33";
                    break;
                case 16:
                    verse = "33";
                    break;
                case 17:
                    verse = "28";
                    break;
                case 18:
                    verse = "24";
                    break;
                case 19:
                    verse = "29";
                    break;
                case 20:
                    verse = "30";
                    break;
                case 21:
                    verse = "31";
                    break;
                case 22:
                    verse = "29";
                    break;
                case 23:
                    verse = "35";
                    break;
                case 24:
                    verse = "34";
                    break;
                case 25:
                    verse = "28";
                    break;
                case 26:
                    verse = "28";
                    break;
                case 27:
                    verse = "27";
                    break;
                case 28:
                    verse = "28";
                    break;
                case 29:
                    verse = "27";
                    break;
                case 30:
                    verse = "33";
                    break;
                case 31:
                    verse = "31";
                    break;
            }

        } else if (book.equals("Ecclesiastes")) {

            // Ecclesiastes has twelve cases. Chapter 2 gives "26", chapter 11 gives "10" and
            // chapter 12 gives "14". Trace: ("Ecclesiastes", 11) fails twenty comparisons, matches
            // the twenty-first, jumps to case 11 and returns "10". ("Ecclesiastes", 13) skips
            // every case and returns the default.
            switch (chapter) {
                case 1:
                    verse = "18";
                    break;
                case 2:
                    verse = "26";
                    break;
                case 3:
                    verse = "22";
                    break;
                case 4:
                    verse = "17";
                    break;
                case 5:
                    verse = "19";
                    break;
                case 6:
                    verse = "12";
                    break;
                case 7:
                    verse = "29";
                    break;
                case 8:
                    verse = "17";
                    break;
                case 9:
                    verse = "18";
                    break;
                case 10:
                    verse = "20";
                    break;
                case 11:
                    verse = "10";
                    break;
                case 12:
                    verse = "14";
                    break;
            }

        } else if (book.equals("Song of Solomon")) {
            // The key "Song of Solomon" holds two spaces and a lowercase "of", and all of them
            // must match exactly. "Song Of Solomon" or "Song of Songs" misses every branch and
            // yields "50" for any chapter. Cases run 1 through 8. Chapters 1 and 2 both give "17",
            // chapters 4 and 5 both give "16", and chapters 7 and 8 both give "14".
            switch (chapter) {
                case 1:
                    verse = "17";
                    break;
                case 2:
                    verse = "17";
                    break;
                case 3:
                    verse = "11";
                    break;
                case 4:
                    verse = "16";
                    break;
                case 5:
                    verse = "16";
                    break;
                case 6:
                    verse = "12";
                    break;
                case 7:
                    verse = "14";
                    break;
                case 8:
                    verse = "14";
                    break;
            }

        } else if (book.equals("Isaiah")) {

            // Isaiah lists chapters 1 through 66. Chapter 37 yields "38", chapter 4 yields "6" and
            // chapter 66 yields "24". Trace: ("Isaiah", 53) compares twenty-three names, enters
            // this switch, jumps to case 53 and returns "12". A chapter of 67 or more has no case
            // and returns the default.
            switch (chapter) {
                case 1:
                    verse = "31";
                    break;
                case 2:
                    verse = "22";
                    break;
                case 3:
                    verse = "26";
                    break;
                case 4:
                    verse = "6";
                    break;
                case 5:
                    verse = "30";
                    break;
                case 6:
                    verse = "13";
                    break;
                case 7:
                    verse = "25";
                    break;
                case 8:
                    verse = "23";
                    break;
                case 9:
                    verse = "20";
                    break;
                case 10:
                    verse = "34";
                    break;
                case 11:
                    verse = "16";
                    break;
                case 12:
                    verse = "6";
                    break;
                case 13:
                    verse = "22";
                    break;
                case 14:
                    verse = "32";
                    break;
                case 15:
                    verse = "9";
                    break;
                case 16:
                    verse = "14";
                    break;
                case 17:
                    verse = "14";
                    break;
                case 18:
                    verse = "7";
                    break;
                case 19:
                    verse = "25";
                    break;
                case 20:
                    verse = "6";
                    break;
                case 21:
                    verse = "17";
                    break;
                case 22:
                    verse = "25";
                    break;
                case 23:
                    verse = "18";
                    break;
                case 24:
                    verse = "23";
                    break;
                case 25:
                    verse = "12";
                    break;
                case 26:
                    verse = "21";
                    break;
                case 27:
                    verse = "13";
                    break;
                case 28:
                    verse = "29";
                    break;
                case 29:
                    verse = "24";
                    break;
                case 30:
                    verse = "33";
                    break;
                case 31:
                    verse = "9";
                    break;
                case 32:
                    verse = "20";
                    break;
                case 33:
                    verse = "24";
                    break;
                case 34:
                    verse = "17";
                    break;
                case 35:
                    verse = "10";
                    break;
                case 36:
                    verse = "22";
                    break;
                case 37:
                    verse = "38";
                    break;
                case 38:
                    verse = "22";
                    break;
                case 39:
                    verse = "8";
                    break;
                case 40:
                    verse = "31";
                    break;
                case 41:
                    verse = "29";
                    break;
                case 42:
                    verse = "25";
                    break;
                case 43:
                    verse = "28";
                    break;
                case 44:
                    verse = "28";
                    break;
                case 45:
                    verse = "25";
                    break;
                case 46:
                    verse = "13";
                    break;
                case 47:
                    verse = "15";
                    break;
                case 48:
                    verse = "22";
                    break;
                case 49:
                    verse = "26";
                    break;
                case 50:
                    verse = "11";
                    break;
                case 51:
                    verse = "23";
                    break;
                case 52:
                    verse = "15";
                    break;
                case 53:
                    verse = "12";
                    break;
                case 54:
                    verse = "17";
                    break;
                case 55:
                    verse = "13";
                    break;
                case 56:
                    verse = "12";
                    break;
                case 57:
                    verse = "21";
                    break;
                case 58:
                    verse = "14";
                    break;
                case 59:
                    verse = "21";
                    break;
                case 60:
                    verse = "22";
                    break;
                case 61:
                    verse = "11";
                    break;
                case 62:
                    verse = "12";
                    break;
                case 63:
                    verse = "19";
                    break;
                case 64:
                    verse = "11";
                    break;
                case 65:
                    verse = "25";
                    break;
                case 66:
                    verse = "24";
                    break;
            }

        } else if (book.equals("Jeremiah")) {

            // Jeremiah covers chapters 1 through 52. Chapter 51 sets "64" and chapter 45 sets "5".
            // Example: ("Jeremiah", 52) returns "34", while ("Jeremiah", 53) keeps "50". Case
            // labels within one switch must be distinct constants, and Java rejects a duplicate
            // label at compile time, so a pasted duplicate cannot quietly shadow an entry.
            switch (chapter) {
                case 1:
                    verse = "19";
                    break;
                case 2:
                    verse = "37";
                    break;
                case 3:
                    verse = "25";
                    break;
                case 4:
                    verse = "31";
                    break;
                case 5:
                    verse = "31";
                    break;
                case 6:
                    verse = "30";
                    break;
                case 7:
                    verse = "34";
                    break;
                case 8:
                    verse = "23";
                    break;
                case 9:
                    verse = "25";
                    break;
                case 10:
                    verse = "25";
                    break;
                case 11:
                    verse = "23";
                    break;
                case 12:
                    verse = "17";
                    break;
                case 13:
                    verse = "27";
                    break;
                case 14:
                    verse = "22";
                    break;
                case 15:
                    verse = "21";
                    break;
                case 16:
                    verse = "21";
                    break;
                case 17:
                    verse = "27";
                    break;
                case 18:
                    verse = "23";
                    break;
                case 19:
                    verse = "15";
                    break;
                case 20:
                    verse = "18";
                    break;
                case 21:
                    verse = "14";
                    break;
                case 22:
                    verse = "30";
                    break;
                case 23:
                    verse = "40";
                    break;
                case 24:
                    verse = "10";
                    break;
                case 25:
                    verse = "38";
                    break;
                case 26:
                    verse = "24";
                    break;
                case 27:
                    verse = "22";
                    break;
                case 28:
                    verse = "17";
                    break;
                case 29:
                    verse = "32";
                    break;
                case 30:
                    verse = "24";
                    break;
                case 31:
                    verse = "40";
                    break;
                case 32:
                    verse = "44";
                    break;
                case 33:
                    verse = "26";
                    break;
                case 34:
                    verse = "22";
                    break;
                case 35:
                    verse = "19";
                    break;
                case 36:
                    verse = "32";
                    break;
                case 37:
                    verse = "21";
                    break;
                case 38:
                    verse = "28";
                    break;
                case 39:
                    verse = "18";
                    break;
                case 40:
                    verse = "16";
                    break;
                case 41:
                    verse = "18";
                    break;
                case 42:
                    verse = "22";
                    break;
                case 43:
                    verse = "13";
                    break;
                case 44:
                    verse = "30";
                    break;
                case 45:
                    verse = "5";
                    break;
                case 46:
                    verse = "28";
                    break;
                case 47:
                    verse = "7";
                    break;
                case 48:
                    verse = "47";
                    break;
                case 49:
                    verse = "39";
                    break;
                case 50:
                    verse = "46";
                    break;
                case 51:
                    verse = "64";
                    break;
                case 52:
                    verse = "34";
                    break;
            }

        } else if (book.equals("Lamentations")) {

            // Lamentations has five cases. Chapter 3 sets "66", and every other listed chapter (1,
            // 2, 4 and 5) sets "22". Example: ("Lamentations", 3) returns "66" and
            // ("Lamentations", 6) returns "50". A result of "22" therefore fits four different
            // chapters and cannot show which one was asked for.
            switch (chapter) {
                case 1:
                    verse = "22";
                    break;
                case 2:
                    verse = "22";
                    break;
                case 3:
                    verse = "66";
                    break;
                case 4:
                    verse = "22";
                    break;
                case 5:
                    verse = "22";
                    break;
            }

        } else if (book.equals("Ezekiel")) {

            // Ezekiel spans chapters 1 through 48. Chapter 16 gives "63", chapter 15 gives "8",
            // and chapters 23 and 40 both give "49". Trace: ("Ezekiel", 48) fails twenty-five
            // tests, matches the twenty-sixth and returns "35". ("Ezekiel", 49) passes the name
            // test but finds no case, so the default is returned.
            switch (chapter) {
                case 1:
                    verse = "28";
                    break;
                case 2:
                    verse = "10";
                    break;
                case 3:
                    verse = "27";
                    break;
                case 4:
                    verse = "17";
                    break;
                case 5:
                    verse = "17";
                    break;
                case 6:
                    verse = "14";
                    break;
                case 7:
                    verse = "27";
                    break;
                case 8:
                    verse = "18";
                    break;
                case 9:
                    verse = "11";
                    break;
                case 10:
                    verse = "22";
                    break;
                case 11:
                    verse = "25";
                    break;
                case 12:
                    verse = "28";
                    break;
                case 13:
                    verse = "23";
                    break;
                case 14:
                    verse = "23";
                    break;
                case 15:
                    verse = "8";
                    break;
                case 16:
                    verse = "63";
                    break;
                case 17:
                    verse = "24";
                    break;
                case 18:
                    verse = "32";
                    break;
                case 19:
                    verse = "14";
                    break;
                case 20:
                    verse = "44";
                    break;
                case 21:
                    verse = "37";
                    break;
                case 22:
                    verse = "31";
                    break;
                case 23:
                    verse = "49";
                    break;
                case 24:
                    verse = "27";
                    break;
                case 25:
                    verse = "17";
                    break;
                case 26:
                    verse = "21";
                    break;
                case 27:
                    verse = "36";
                    break;
                case 28:
                    verse = "26";
                    break;
                case 29:
                    verse = "21";
                    break;
                case 30:
                    verse = "26";
                    break;
                case 31:
                    verse = "18";
                    break;
                case 32:
                    verse = "32";
                    break;
                case 33:
                    verse = "33";
                    break;
                case 34:
                    verse = "31";
                    break;
                case 35:
                    verse = "15";
                    break;
                case 36:
                    verse = "38";
                    break;
                case 37:
                    verse = "28";
                    break;
                case 38:
                    verse = "23";
                    break;
                case 39:
                    verse = "29";
                    break;
                case 40:
                    verse = "49";
                    break;
                case 41:
                    verse = "26";
                    break;
                case 42:
                    verse = "20";
                    break;
                case 43:
                    verse = "27";
                    break;
                case 44:
                    verse = "31";
                    break;
                case 45:
                    verse = "25";
                    break;
                case 46:
                    verse = "24";
                    break;
                case 47:
                    verse = "23";
                    break;
                case 48:
                    verse = "35";
                    break;
            }

        } else if (book.equals("Daniel")) {

            // Daniel lists fourteen chapters, 1 through 14, so chapters 13 and 14 return "64" and
            // "42" rather than the default. Chapter 3 returns "100", one of only two
            // three-character results in the method. Example: ("Daniel", 12) returns "13" and
            // ("Daniel", 15) returns "50". The highest case here sets where the fallback begins.
            switch (chapter) {
                case 1:
                    verse = "21";
                    break;
                case 2:
                    verse = "49";
                    break;
                case 3:
                    verse = "100";
                    break;
                case 4:
                    verse = "34";
                    break;
                case 5:
                    verse = "30";
                    break;
                case 6:
                    verse = "29";
                    break;
                case 7:
                    verse = "28";
                    break;
                case 8:
                    verse = "27";
                    break;
                case 9:
                    verse = "27";
                    break;
                case 10:
                    verse = "21";
                    break;
                case 11:
                    verse = "45";
                    break;
                case 12:
                    verse = "13";
                    break;
                // Cases 13 and 14 carry Daniel past chapter 12. Without them, ("Daniel", 13) would
                // return the fallback "50" instead of "64".
                case 13:
                    verse = "64";
                    break;
                case 14:
                    verse = "42";
                    break;
            }

        } else if (book.equals("Hosea")) {

            // Hosea covers chapters 1 through 14. Chapter 2 gives "25" and chapter 1 gives "9",
            // while chapters 5, 10, 12 and 13 all give "15". Example: ("Hosea", 14) returns "10"
            // and ("Hosea", 15) returns "50". Reaching this branch costs twenty-eight comparisons.
            switch (chapter) {
                case 1:
                    verse = "9";
                    break;
                case 2:
                    verse = "25";
                    break;
                case 3:
                    verse = "5";
                    break;
                case 4:
                    verse = "19";
                    break;
                case 5:
                    verse = "15";
                    break;
                case 6:
                    verse = "11";
                    break;
                case 7:
                    verse = "16";
                    break;
                case 8:
                    verse = "14";
                    break;
                case 9:
                    verse = "17";
                    break;
                case 10:
                    verse = "15";
                    break;
                case 11:
                    verse = "11";
                    break;
                case 12:
                    verse = "15";
                    break;
                case 13:
                    verse = "15";
                    break;
                case 14:
                    verse = "10";
                    break;
            }

        } else if (book.equals("Joel")) {

            // Joel lists four chapters. Chapter 3 returns "5" and chapter 4 returns "21", so a
            // call for chapter 4 gets a real entry rather than the fallback. ("Joel", 2) returns
            // "27", while ("Joel", 5) and ("Joel", 0) return "50". The key is compared in full, so
            // "Joel " with a trailing space skips it.
            switch (chapter) {
                case 1:
                    verse = "20";
                    break;
                case 2:
                    verse = "27";
                    break;
                case 3:
                    verse = "5";
                    break;
                case 4:
                    verse = "21";
                    break;
            }

        } else if (book.equals("Amos")) {

            // Amos holds chapters 1 through 9. Chapters 1, 3 and 9 all return "15", and chapters 6
            // and 8 return "14". Example: ("Amos", 5) returns "27", the largest value in this
            // book, and ("Amos", 10) returns the default after passing the name test.
            switch (chapter) {
                case 1:
                    verse = "15";
                    break;
                case 2:
                    verse = "16";
                    break;
                case 3:
                    verse = "15";
                    break;
                case 4:
                    verse = "13";
                    break;
                case 5:
                    verse = "27";
                    break;
                case 6:
                    verse = "14";
                    break;
                case 7:
                    verse = "17";
                    break;
                case 8:
                    verse = "14";
                    break;
                case 9:
                    verse = "15";
                    break;
            }

        } else if (book.equals("Obadiah")) {

            // Obadiah has a single case, so only chapter 1 produces a listed value, "21". Every
            // other int, including 2, 0 and negative values, passes the name check, leaves the
            // switch without assigning and returns "50". A caller treating the book as one chapter
            // has to pass 1, not 0, to get the listed count.
            switch (chapter) {
                case 1:
                    verse = "21";
                    break;
            }

        } else if (book.equals("Jonah")) {

            // Jonah covers chapters 1 through 4. Chapters 2 and 4 both return "11" and chapter 3
            // returns "10". Example: ("Jonah", 1) compares thirty-two names and returns "16",
            // while ("Jonah", 5) returns "50".
            switch (chapter) {
                case 1:
                    verse = "16";
                    break;
                case 2:
                    verse = "11";
                    break;
                case 3:
                    verse = "10";
                    break;
                case 4:
                    verse = "11";
                    break;
            }

        } else if (book.equals("Micah")) {

            // Micah lists chapters 1 through 7. Chapters 4 and 5 both yield "14", and chapter 7
            // yields "20". Trace: ("Micah", 7) fails thirty-two comparisons, matches the
            // thirty-third, jumps to case 7 and returns "20". A chapter of 8 has no case and keeps
            // the default.
            switch (chapter) {
                case 1:
                    verse = "16";
                    break;
                case 2:
                    verse = "13";
                    break;
                case 3:
                    verse = "12";
                    break;
                case 4:
                    verse = "14";
                    break;
                case 5:
                    verse = "14";
                    break;
                case 6:
                    verse = "16";
                    break;
                case 7:
                    verse = "20";
                    break;
            }

        } else if (book.equals("Nahum")) {

            // The key is "Nahum", and only that exact spelling reaches chapters 1–3. Any other
            // spelling of the book name returns "50" for every chapter.
            switch (chapter) {
                // Chapters 1 and 2 both set "14" and chapter 3 sets "19". Reaching these cases
                // takes thirty-four equals calls, one for each name tested from "Genesis" through
                // "Nahum".
                case 1:
                    verse = "14";
                    break;
                case 2:
                    verse = "14";
                    break;
                case 3:
                    verse = "19";
                    break;
            }

        } else if (book.equals("Habakkuk")) {

            // Habakkuk holds three cases. Example: ("Habakkuk", 2) returns "20" and ("Habakkuk",
            // 3) returns "19". ("Habakkuk", 4) passes the name test, matches no case and returns
            // "50". The double k in the key must be present for equals to succeed.
            switch (chapter) {
                case 1:
                    verse = "17";
                    break;
                case 2:
                    verse = "20";
                    break;
                case 3:
                    verse = "19";
                    break;
            }

        } else if (book.equals("Zephaniah")) {

            // Zephaniah lists chapters 1 through 3, returning "18", "15" and "20". Trace:
            // ("Zephaniah", 3) fails thirty-five comparisons, matches the thirty-sixth and returns
            // "20". Any chapter above 3 returns the default.
            switch (chapter) {
                case 1:
                    verse = "18";
                    break;
                case 2:
                    verse = "15";
                    break;
                case 3:
                    verse = "20";
                    break;
            }

        } else if (book.equals("Haggai")) {

            // Haggai has two cases: chapter 1 gives "15" and chapter 2 gives "23". ("Haggai", 3)
            // matches the name but no case, so it returns "50". With only two listed chapters,
            // nearly every chapter number sent here ends in the fallback.
            switch (chapter) {
                case 1:
                    verse = "15";
                    break;
                case 2:
                    verse = "23";
                    break;
            }

        } else if (book.equals("Zechariah")) {

            // Zechariah covers chapters 1 through 14. Chapters 1, 2, 9 and 11 all return "17",
            // chapter 8 returns "23" and chapter 13 returns "9". Example: ("Zechariah", 14)
            // returns "21" and ("Zechariah", 15) returns "50". Equals compares every letter, so
            // "Zechariah" and "Zephaniah" never reach each other's switch.
            switch (chapter) {
                case 1:
                    verse = "17";
                    break;
                case 2:
                    verse = "17";
                    break;
                case 3:
                    verse = "10";
                    break;
                case 4:
                    verse = "14";
                    break;
                case 5:
                    verse = "11";
                    break;
                case 6:
                    verse = "15";
                    break;
                case 7:
                    verse = "14";
                    break;
                case 8:
                    verse = "23";
                    break;
                case 9:
                    verse = "17";
                    break;
                case 10:
                    verse = "12";
                    break;
                case 11:
                    verse = "17";
                    break;
                case 12:
                    verse = "14";
                    break;
                case 13:
                    verse = "9";
                    break;
                case 14:
                    verse = "21";
                    break;
            }

        } else if (book.equals("Malachi")) {

            // Malachi lists three chapters, and chapter 3 returns "24". ("Malachi", 4) passes the
            // name test but finds no case 4, so it returns "50". This is the thirty-ninth name
            // tested, and the next branch, "Matthew", needs forty comparisons.
            switch (chapter) {
                case 1:
                    verse = "14";
                    break;
                case 2:
                    verse = "17";
                    break;
                case 3:
                    verse = "24";
                    break;
            }

        } else if (book.equals("Matthew")) {

            // Matthew covers chapters 1 through 28. Chapter 12 sets "50", the same text as the
            // fallback, so ("Matthew", 12) and ("Matthew", 29) return identical strings even
            // though only the first matched a case. Chapter 26 sets "75", the largest in the book.
            // Reaching this switch takes forty comparisons.
            switch (chapter) {
                case 1:
                    verse = "25";
                    break;
                case 2:
                    verse = "23";
                    break;
                case 3:
                    verse = "17";
                    break;
                case 4:
                    verse = "25";
                    break;
                case 5:
                    verse = "48";
                    break;
                case 6:
                    verse = "34";
                    break;
                case 7:
                    verse = "29";
                    break;
                case 8:
                    verse = "34";
                    break;
                case 9:
                    verse = "38";
                    break;
                case 10:
                    verse = "42";
                    break;
                case 11:
                    verse = "30";
                    break;
                case 12:
                    verse = "50";
                    break;
                case 13:
                    verse = "58";
                    break;
                case 14:
                    verse = "36";
                    break;
                case 15:
                    verse = "39";
                    break;
                case 16:
                    verse = "28";
                    break;
                case 17:
                    verse = "27";
                    break;
                case 18:
                    verse = "35";
                    break;
                case 19:
                    verse = "30";
                    break;
                case 20:
                    verse = "34";
                    break;
                case 21:
                    verse = "46";
                    break;
                case 22:
                    verse = "46";
                    break;
                case 23:
                    verse = "39";
                    break;
                case 24:
                    verse = "51";
                    break;
                case 25:
                    verse = "46";
                    break;
                case 26:
                    verse = "75";
                    break;
                case 27:
                    verse = "66";
                    break;
                case 28:
                    verse = "20";
                    break;
            }

        } else if (book.equals("Mark")) {

            // Mark lists chapters 1 through 16. Chapter 14 returns "72" and chapter 16 returns
            // "20", while chapters 7 and 13 both return "37". Trace: ("Mark", 14) fails forty
            // tests, matches the forty-first, jumps to case 14 and returns "72". ("Mark", 17)
            // returns the default.
            switch (chapter) {
                case 1:
                    verse = "45";
                    break;
                case 2:
                    verse = "28";
                    break;
                case 3:
                    verse = "35";
                    break;
                case 4:
                    verse = "41";
                    break;
                case 5:
                    verse = "43";
                    break;
                case 6:
                    verse = "56";
                    break;
                case 7:
                    verse = "37";
                    break;
                case 8:
                    verse = "38";
                    break;
                case 9:
                    verse = "50";
                    break;
                case 10:
                    verse = "52";
                    break;
                case 11:
                    verse = "33";
                    break;
                case 12:
                    verse = "44";
                    break;
                case 13:
                    verse = "37";
                    break;
                case 14:
                    verse = "72";
                    break;
                case 15:
                    verse = "47";
                    break;
                case 16:
                    verse = "20";
                    break;
            }

        } else if (book.equals("Luke")) {

            // Luke spans chapters 1 through 24. Chapter 1 returns "80", chapter 22 returns "71",
            // and chapters 13 and 14 both return "35". Example: ("Luke", 24) returns "53" and
            // ("Luke", 25) returns "50". The key is compared in full, so "Luk" or "Luke's" skips
            // it.
            switch (chapter) {
                case 1:
                    verse = "80";
                    break;
                case 2:
                    verse = "52";
                    break;
                case 3:
                    verse = "38";
                    break;
                case 4:
                    verse = "44";
                    break;
                case 5:
                    verse = "39";
                    break;
                case 6:
                    verse = "49";
                    break;
                case 7:
                    verse = "50";
                    break;
                case 8:
                    verse = "56";
                    break;
                case 9:
                    verse = "62";
                    break;
                case 10:
                    verse = "42";
                    break;
                case 11:
                    verse = "54";
                    break;
                case 12:
                    verse = "59";
                    break;
                case 13:
                    verse = "35";
                    break;
                case 14:
                    verse = "35";
                    break;
                case 15:
                    verse = "32";
                    break;
                case 16:
                    verse = "31";
                    break;
                case 17:
                    verse = "37";
                    break;
                case 18:
                    verse = "43";
                    break;
                case 19:
                    verse = "48";
                    break;
                case 20:
                    verse = "47";
                    break;
                case 21:
                    verse = "38";
                    break;
                case 22:
                    verse = "71";
                    break;
                case 23:
                    verse = "56";
                    break;
                case 24:
                    verse = "53";
                    break;
            }

        } else if (book.equals("John")) {

            // The key "John" is distinct from "1 John", "2 John" and "3 John" further down. Equals
            // compares whole strings, so "1 John" never lands here and "John" never lands there.
            // Chapters 1 through 21 are listed, and chapter 6 returns "71". Example: ("John", 1)
            // returns "51", while ("1 John", 1) returns "10".
            switch (chapter) {
                case 1:
                    verse = "51";
                    break;
                case 2:
                    verse = "25";
                    break;
                case 3:
                    verse = "36";
                    break;
                case 4:
                    verse = "54";
                    break;
                case 5:
                    verse = "47";
                    break;
                case 6:
                    verse = "71";
                    break;
                case 7:
                    verse = "53";
                    break;
                case 8:
                    verse = "59";
                    break;
                case 9:
                    verse = "41";
                    break;
                case 10:
                    verse = "42";
                    break;
                case 11:
                    verse = "57";
                    break;
                case 12:
                    verse = "50";
                    break;
                case 13:
                    verse = "38";
                    break;
                case 14:
                    verse = "31";
                    break;
                case 15:
                    verse = "27";
                    break;
                case 16:
                    verse = "33";
                    break;
                case 17:
                    verse = "26";
                    break;
                case 18:
                    verse = "40";
                    break;
                case 19:
                    verse = "42";
                    break;
                case 20:
                    verse = "31";
                    break;
                case 21:
                    verse = "25";
                    break;
            }

        } else if (book.equals("Acts")) {

            // Acts covers chapters 1 through 28. Chapter 7 sets "60", chapter 6 sets "15", and
            // chapters 8, 16, 19 and 21 all set "40". Trace: ("Acts", 28) fails forty-three
            // comparisons, matches the forty-fourth and returns "31". Chapter 29 and above return
            // "50".
            switch (chapter) {
                case 1:
                    verse = "26";
                    break;
                case 2:
                    verse = "47";
                    break;
                case 3:
                    verse = "26";
                    break;
                case 4:
                    verse = "37";
                    break;
                case 5:
                    verse = "42";
                    break;
                case 6:
                    verse = "15";
                    break;
                case 7:
                    verse = "60";
                    break;
                case 8:
                    verse = "40";
                    break;
                case 9:
                    verse = "43";
                    break;
                case 10:
                    verse = "48";
                    break;
                case 11:
                    verse = "30";
                    break;
                case 12:
                    verse = "25";
                    break;
                case 13:
                    verse = "52";
                    break;
                case 14:
                    verse = "28";
                    break;
                case 15:
                    verse = "41";
                    break;
                case 16:
                    verse = "40";
                    break;
                case 17:
                    verse = "34";
                    break;
                case 18:
                    verse = "28";
                    break;
                case 19:
                    verse = "40";
                    break;
                case 20:
                    verse = "38";
                    break;
                case 21:
                    verse = "40";
                    break;
                case 22:
                    verse = "30";
                    break;
                case 23:
                    verse = "35";
                    break;
                case 24:
                    verse = "27";
                    break;
                case 25:
                    verse = "27";
                    break;
                case 26:
                    verse = "32";
                    break;
                case 27:
                    verse = "44";
                    break;
                case 28:
                    verse = "31";
                    break;
            }

        } else if (book.equals("Romans")) {

            // Romans lists chapters 1 through 16. Chapters 5, 10 and 12 all give "21", and
            // chapters 4 and 7 both give "25". Example: ("Romans", 8) returns "39" and ("Romans",
            // 17) returns "50".
            switch (chapter) {
                case 1:
                    verse = "32";
                    break;
                case 2:
                    verse = "29";
                    break;
                case 3:
                    verse = "31";
                    break;
                case 4:
                    verse = "25";
                    break;
                case 5:
                    verse = "21";
                    break;
                case 6:
                    verse = "23";
                    break;
                case 7:
                    verse = "25";
                    break;
                case 8:
                    verse = "39";
                    break;
                case 9:
                    verse = "33";
                    break;
                case 10:
                    verse = "21";
                    break;
                case 11:
                    verse = "36";
                    break;
                case 12:
                    verse = "21";
                    break;
                case 13:
                    verse = "14";
                    break;
                case 14:
                    verse = "23";
                    break;
                case 15:
                    verse = "33";
                    break;
                case 16:
                    verse = "27";
                    break;
            }

        } else if (book.equals("1 Corinthians")) {

            // 1 Corinthians covers chapters 1 through 16. Chapter 15 returns "58", and chapters 5,
            // 8 and 13 all return "13". Trace: ("1 Corinthians", 13) fails forty-five comparisons,
            // matches here and returns "13". A chapter of 17 keeps the default, and the leading
            // digit and space must be present for a match.
            switch (chapter) {
                case 1:
                    verse = "31";
                    break;
                case 2:
                    verse = "16";
                    break;
                case 3:
                    verse = "23";
                    break;
                case 4:
                    verse = "21";
                    break;
                case 5:
                    verse = "13";
                    break;
                case 6:
                    verse = "20";
                    break;
                case 7:
                    verse = "40";
                    break;
                case 8:
                    verse = "13";
                    break;
                case 9:
                    verse = "27";
                    break;
                case 10:
                    verse = "33";
                    break;
                case 11:
                    verse = "34";
                    break;
                case 12:
                    verse = "31";
                    break;
                case 13:
                    verse = "13";
                    break;
                case 14:
                    verse = "40";
                    break;
                case 15:
                    verse = "58";
                    break;
                case 16:
                    verse = "24";
                    break;
            }

        } else if (book.equals("2 Corinthians")) {

            // 2 Corinthians has cases 1 through 13. Chapter 11 gives "33", and chapters 3, 4, 6
            // and 10 all give "18". Example: ("2 Corinthians", 13) returns "13" and ("2
            // Corinthians", 14) returns "50". Only the leading digit separates this key from the
            // branch above, and the results differ: ("1 Corinthians", 11) returns "34" where ("2
            // Corinthians", 11) returns "33".
            switch (chapter) {
                case 1:
                    verse = "24";
                    break;
                case 2:
                    verse = "17";
                    break;
                case 3:
                    verse = "18";
                    break;
                case 4:
                    verse = "18";
                    break;
                case 5:
                    verse = "21";
                    break;
                case 6:
                    verse = "18";
                    break;
                case 7:
                    verse = "16";
                    break;
                case 8:
                    verse = "24";
                    break;
                case 9:
                    verse = "15";
                    break;
                case 10:
                    verse = "18";
                    break;
                case 11:
                    verse = "33";
                    break;
                case 12:
                    verse = "21";
                    break;
                case 13:
                    verse = "13";
                    break;
            }

        } else if (book.equals("Galatians")) {

            // Galatians lists six chapters. Chapter 4 returns "31" and chapter 6 returns "18".
            // Example: ("Galatians", 3) returns "29" and ("Galatians", 7) returns "50". Reaching
            // this switch takes forty-eight comparisons.
            switch (chapter) {
                case 1:
                    verse = "24";
                    break;
                case 2:
                    verse = "21";
                    break;
                case 3:
                    verse = "29";
                    break;
                case 4:
                    verse = "31";
                    break;
                case 5:
                    verse = "26";
                    break;
                case 6:
                    verse = "18";
                    break;
            }

        } else if (book.equals("Ephesians")) {

            // Ephesians holds chapters 1 through 6. Chapter 5 returns "33", chapter 4 returns "32"
            // and chapter 6 returns "24". Chapter 7 passes the name test but hits no case, so the
            // method returns the initial "50".
            switch (chapter) {
                case 1:
                    verse = "23";
                    break;
                case 2:
                    verse = "22";
                    break;
                case 3:
                    verse = "21";
                    break;
                case 4:
                    verse = "32";
                    break;
                case 5:
                    verse = "33";
                    break;
                case 6:
                    verse = "24";
                    break;
            }

        } else if (book.equals("Philippians")) {

            // Philippians covers four chapters. Chapters 1 and 2 both return "30" and chapter 4
            // returns "23". Example: ("Philippians", 4) fails forty-nine comparisons and returns
            // "23" from the fiftieth branch, while ("Philippians", 5) returns "50".
            switch (chapter) {
                case 1:
                    verse = "30";
                    break;
                case 2:
                    verse = "30";
                    break;
                case 3:
                    verse = "21";
                    break;
                case 4:
                    verse = "23";
                    break;
            }

        } else if (book.equals("Colossians")) {

            // Colossians lists chapters 1 through 4, returning "29", "23", "25" and "18".
            // ("Colossians", 5) matches no case and keeps "50". The key is compared whole, so
            // "Colossians " with a trailing space misses it.
            switch (chapter) {
                case 1:
                    verse = "29";
                    break;
                case 2:
                    verse = "23";
                    break;
                case 3:
                    verse = "25";
                    break;
                case 4:
                    verse = "18";
                    break;
            }

        } else if (book.equals("1 Thessalonians")) {

            // 1 Thessalonians has five cases. Chapter 1 returns "10" and chapter 5 returns "28".
            // Example: ("1 Thessalonians", 5) returns "28" and ("1 Thessalonians", 6) returns the
            // default. A shortened key such as "1 Thess" never matches.
            switch (chapter) {
                case 1:
                    verse = "10";
                    break;
                case 2:
                    verse = "20";
                    break;
                case 3:
                    verse = "13";
                    break;
                case 4:
                    verse = "18";
                    break;
                case 5:
                    verse = "28";
                    break;
            }

        } else if (book.equals("2 Thessalonians")) {

            // 2 Thessalonians lists chapters 1 through 3. Chapter 1 returns "12" and chapter 3
            // returns "18". ("2 Thessalonians", 4) returns "50". Reaching this switch costs
            // fifty-three comparisons.
            switch (chapter) {
                case 1:
                    verse = "12";
                    break;
                case 2:
                    verse = "17";
                    break;
                case 3:
                    verse = "18";
                    break;
            }

        } else if (book.equals("1 Timothy")) {

            // 1 Timothy holds six chapters. Chapters 3 and 4 both return "16" and chapter 5
            // returns "25". Example: ("1 Timothy", 6) returns "21" and ("1 Timothy", 7) returns
            // "50".
            switch (chapter) {
                case 1:
                    verse = "20";
                    break;
                case 2:
                    verse = "15";
                    break;
                case 3:
                    verse = "16";
                    break;
                case 4:
                    verse = "16";
                    break;
                case 5:
                    verse = "25";
                    break;
                case 6:
                    verse = "21";
                    break;
            }

        } else if (book.equals("2 Timothy")) {

            // 2 Timothy covers chapters 1 through 4. Chapter 2 returns "26" and chapter 4 returns
            // "22". ("2 Timothy", 5) passes the name test, finds no case and returns "50".
            switch (chapter) {
                case 1:
                    verse = "18";
                    break;
                case 2:
                    verse = "26";
                    break;
                case 3:
                    verse = "17";
                    break;
                case 4:
                    verse = "22";
                    break;
            }

        } else if (book.equals("Titus")) {

            // Titus has three cases. Chapter 1 returns "16", and chapters 2 and 3 both return
            // "15". ("Titus", 4) returns the default. The key matches on the fifty-sixth
            // comparison.
            switch (chapter) {
                case 1:
                    verse = "16";
                    break;
                case 2:
                    verse = "15";
                    break;
                case 3:
                    verse = "15";
                    break;
            }

        } else if (book.equals("Philemon")) {

            // Philemon has one case, so only chapter 1 gives a listed value, "25". Chapter 2 or
            // chapter 0 passes the name check but leaves the switch without an assignment and
            // returns "50".
            switch (chapter) {
                case 1:
                    verse = "25";
                    break;
            }

        } else if (book.equals("Hebrews")) {

            // Hebrews covers chapters 1 through 13. Chapter 11 returns "40", chapter 10 returns
            // "39", and chapters 7 and 9 both return "28". Example: ("Hebrews", 13) returns "25"
            // and ("Hebrews", 14) returns "50".
            switch (chapter) {
                case 1:
                    verse = "14";
                    break;
                case 2:
                    verse = "18";
                    break;
                case 3:
                    verse = "19";
                    break;
                case 4:
                    verse = "16";
                    break;
                case 5:
                    verse = "14";
                    break;
                case 6:
                    verse = "20";
                    break;
                case 7:
                    verse = "28";
                    break;
                case 8:
                    verse = "13";
                    break;
                case 9:
                    verse = "28";
                    break;
                case 10:
                    verse = "39";
                    break;
                case 11:
                    verse = "40";
                    break;
                case 12:
                    verse = "29";
                    break;
                case 13:
                    verse = "25";
                    break;
            }

        } else if (book.equals("James")) {

            // James lists five chapters. Chapter 1 returns "27" and chapter 4 returns "17".
            // ("James", 6) returns "50". Reaching this switch takes fifty-nine comparisons.
            switch (chapter) {
                case 1:
                    verse = "27";
                    break;
                case 2:
                    verse = "26";
                    break;
                case 3:
                    verse = "18";
                    break;
                case 4:
                    verse = "17";
                    break;
                case 5:
                    verse = "20";
                    break;
            }

        } else if (book.equals("1 Peter")) {

            // 1 Peter holds chapters 1 through 5. Chapters 1 and 2 both return "25" and chapter 5
            // returns "14". ("1 Peter", 6) returns the default.
            switch (chapter) {
                case 1:
                    verse = "25";
                    break;
                case 2:
                    verse = "25";
                    break;
                case 3:
                    verse = "22";
                    break;
                case 4:
                    verse = "19";
                    break;
                case 5:
                    verse = "14";
                    break;
            }

        } else if (book.equals("2 Peter")) {

            // 2 Peter covers three chapters, returning "21", "22" and "18". ("2 Peter", 4) passes
            // the name test but matches no case and returns "50".
            switch (chapter) {
                case 1:
                    verse = "21";
                    break;
                case 2:
                    verse = "22";
                    break;
                case 3:
                    verse = "18";
                    break;
            }

        } else if (book.equals("1 John")) {

            // 1 John lists chapters 1 through 5. Chapters 4 and 5 both return "21" and chapter 2
            // returns "29". ("1 John", 6) returns "50", while ("John", 6) reaches the earlier
            // branch and returns "71".
            switch (chapter) {
                case 1:
                    verse = "10";
                    break;
                case 2:
                    verse = "29";
                    break;
                case 3:
                    verse = "24";
                    break;
                case 4:
                    verse = "21";
                    break;
                case 5:
                    verse = "21";
                    break;
            }

        } else if (book.equals("2 John")) {

            // 2 John has a single case: chapter 1 gives "13", and any other chapter gives the
            // default.
            switch (chapter) {
                case 1:
                    verse = "13";
                    break;
            }

        } else if (book.equals("3 John")) {

            // 3 John has a single case: chapter 1 gives "15". Reaching it costs sixty-four
            // comparisons, and chapter 2 or 0 returns "50".
            switch (chapter) {
                case 1:
                    verse = "15";
                    break;
            }

        } else if (book.equals("Jude")) {

            // Jude has one case, chapter 1, which returns "25", and every other int falls back to
            // "50". The key differs from "Judges" in length and letters, so neither name can reach
            // the other's switch.
            switch (chapter) {
                case 1:
                    verse = "25";
                    break;
            }

        } else if (book.equals("Revelation")) {

            // Revelation is the last name in the chain, so reaching it costs sixty-six equals
            // calls, and a name that matches nothing runs all sixty-six before falling through.
            // Chapters 1 through 22 are listed, and ("Revelation", 22) returns "21". The key is
            // singular, so "Revelations" misses every branch and returns "50" for any chapter.
            switch (chapter) {
                case 1:
                    verse = "20";
                    break;
                case 2:
                    verse = "29";
                    break;
                case 3:
                    verse = "22";
                    break;
                case 4:
                    verse = "11";
                    break;
                case 5:
                    verse = "14";
                    break;
                case 6:
                    verse = "17";
                    break;
                case 7:
                    verse = "17";
                    break;
                case 8:
                    verse = "13";
                    break;
                case 9:
                    verse = "21";
                    break;
                case 10:
                    verse = "11";
                    break;
                case 11:
                    verse = "19";
                    break;
                case 12:
                    verse = "17";
                    break;
                case 13:
                    verse = "18";
                    break;
                case 14:
                    verse = "20";
                    break;
                case 15:
                    verse = "8";
                    break;
                case 16:
                    verse = "21";
                    break;
                case 17:
                    verse = "18";
                    break;
                case 18:
                    verse = "24";
                    break;
                case 19:
                    verse = "21";
                    break;
                case 20:
                    verse = "15";
                    break;
                case 21:
                    verse = "27";
                    break;
                case 22:
                    verse = "21";
                    break;
            }

        }
        // The result is never null. It is either a table entry or
        // the "50" default. Example: ("Psalms", 119) gives "176", ("psalms", 119) gives "50", and
        // ("Genesis", 0) gives "50".
        return verse;
    }

}
