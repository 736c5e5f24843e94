/*
 * List adapter that turns each NoteItem into a fresh SectionHeaderView with its title sized from
 * the label. Each view plays an entry animation, chosen by comparing the requested position with
 * the one bound just before it.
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

public class AnimatedItemAdapter extends BaseAdapter {

    /**
     * Starts at -1, so the first row requested (position 0 or above) counts as moving downward.
     */
    int lastPosition = -1;

    private Context context;
    private List<? extends NoteItem> items;

    public AnimatedItemAdapter(Context context, List<? extends NoteItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoteItem currentItem = items.get(position);

        SectionHeaderView dataView = new SectionHeaderView(context, currentItem, true);

        // Animation to run on an adapter item, chosen by scroll direction
        Animation animation = AnimationUtils.loadAnimation(context, position > lastPosition
                ? R.anim.up_from_bottom : R.anim.slide_in_left);
        dataView.startAnimation(animation);
        // Example: positions 3 then 4 give up_from_bottom; 4 then 2, or the same position twice,
        // give slide_in_left.
        lastPosition = position;

        return dataView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
