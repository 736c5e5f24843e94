/*
 * List adapter that renders each NoteItem as a ColorBadgeView and uses the position as the item
 * id.
 */
package com.pellario.norm.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class ColorBadgeAdapter extends BaseAdapter {

    private Context context;
    private List<? extends NoteItem> items;

    public ColorBadgeAdapter(Context context, List<? extends NoteItem> items) {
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
    public View getView(int pos, View convertView, ViewGroup parent) {
        NoteItem currentItem = items.get(pos);

        // convertView is ignored, so each call builds a new badge row even when the list offers a
        // recycled one.
        return new ColorBadgeView(context, currentItem);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
