/*
 * Maps the four pager positions to new fragment instances for FragmentPagerAdapter, which calls
 * getItem only when no fragment with that position's tag is already in the FragmentManager.
 */
package com.pellario.norm.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pellario.norm.BibleBooksFragment;
import com.pellario.norm.BookmarksFragment;
import com.pellario.norm.BooksFragment;
import com.pellario.norm.NotesFragment;

/**
 * The four tabs of MainMenuActivity: Old Testament, New Testament, Bookmarks, Notes. Default item
 * ids, so each page keeps the "android:switcher:" tag the activity finds it by.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0, 1 and 2, out-of-range ones included, falls to
        // NotesFragment.
        switch (position) {
            case 0:
                // A new fragment every call; one restored by the FragmentManager after recreation
                // is reused by the adapter without calling this.
                return new BooksFragment();
            case 1:
                return new BibleBooksFragment();
            case 2:
                return new BookmarksFragment();
            default:
                return new NotesFragment();
        }
    }

    @Override
    public int getCount() {
        // Has to match the cases above; a larger count would show NotesFragment on every extra
        // page.
        return 4;
    }
}
