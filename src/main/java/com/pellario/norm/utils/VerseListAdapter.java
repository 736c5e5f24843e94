/*
 * Supplies one SectionHeaderView per ChapterItem to a list and animates each row as it is bound,
 * choosing the animation by whether the list is moving forward or backward through the items.
 */
package com.pellario.norm.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import com.pellario.yorubabible.R;

import java.util.List;

public class VerseListAdapter extends BaseAdapter {
    /**
     * Position of the last row bound; -1 makes the first row, position 0, count as moving forward.
     */
    int lastPosition = -1;
    private Context context;
    private List<ChapterItem> items;

    public VerseListAdapter(Context context, List<ChapterItem> items) {
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ChapterItem chapterItem = items.get(position);
        // convertView is not reused; a new view is built and animated on every call.
        SectionHeaderView rowView = new SectionHeaderView(context, chapterItem, false);
        // Example: after row 5 is bound, row 6 slides up from the bottom, while row 3 slides in
        // from the left.
        Animation animation =
                AnimationUtils.loadAnimation(context, (position > lastPosition) ?
                        R.anim.up_from_bottom : R.anim.slide_in_left);
        rowView.startAnimation(animation);
        lastPosition = position;
        return rowView;
    }
}
