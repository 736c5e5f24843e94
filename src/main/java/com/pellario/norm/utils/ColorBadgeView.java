/*
 * Builds a white horizontal row holding an inner vertical layout with one TextView. That TextView
 * shows the item's label, and its circle_shape background is recoloured according to that label.
 */
package com.pellario.norm.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellario.yorubabible.R;

/**
 * Row with one circular badge that shows the item's label and is coloured by it.
 */
public class ColorBadgeView extends LinearLayout {

    public ColorBadgeView(Context context, NoteItem item) {
        super(context);
        setOrientation(HORIZONTAL);
        // 19 px of bottom padding separates consecutive rows.
        this.setPadding(0, 0, 0, 19);
        this.setBackgroundColor(Color.WHITE);

        // Layout content
        LayoutParams containerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LinearLayout mainText = new LinearLayout(context);
        mainText.setOrientation(VERTICAL);
        mainText.setGravity(Gravity.BOTTOM);
        // These zero margins belong to containerParams, which are used only when mainText is added
        // to the row at the end.
        containerParams.setMargins(0,0,0,0);

        // Initialize badge view
        TextView badge = new TextView(context);
        badge.setTextColor(Color.BLACK);
        // The label is shown in the badge, so drawer entries read as their names.
        badge.setText(item.getLabel());
        badge.setPadding(20, 10, 20, 10);
        // The colour switch below casts this background to GradientDrawable, so circle_shape must
        // inflate as a shape drawable or a ClassCastException follows.
        badge.setBackgroundResource(R.drawable.circle_shape);

        // Change the color of the colorbadge
        GradientDrawable shape =  (GradientDrawable) badge.getBackground();
        // Labels "1" to "13" each map to one fixed colour. Any other label, such as "14" or "",
        // keeps the colour defined in circle_shape, and a null label throws at this first equals.
        if (item.getLabel().equals("1")) {
            shape.setColor(Color.YELLOW);
        } else if (item.getLabel().equals("2")) {
            shape.setColor(Color.parseColor("#33b5e5"));
        } else if (item.getLabel().equals("3")) {
            shape.setColor(Color.parseColor("#aa66cc"));
        } else if (item.getLabel().equals("4")) {
            shape.setColor(Color.parseColor("#99cc00"));
        } else if (item.getLabel().equals("5")) {
            shape.setColor(Color.parseColor("#ffbb33"));
        } else if (item.getLabel().equals("6")) {
            shape.setColor(Color.parseColor("#ff4444"));
        } else if (item.getLabel().equals("7")) {
            shape.setColor(Color.parseColor("#cc0000"));
        } else if (item.getLabel().equals("8")) {
            shape.setColor(Color.parseColor("#ff8800"));
        } else if (item.getLabel().equals("9")) {
            shape.setColor(Color.parseColor("#669900"));
        } else if (item.getLabel().equals("10")) {
            shape.setColor(Color.parseColor("#9933cc"));
        } else if (item.getLabel().equals("11")) {
            shape.setColor(Color.parseColor("#0099cc"));
        } else if (item.getLabel().equals("12")) {
            shape.setColor(Color.parseColor("#eeeeee"));
        } else if (item.getLabel().equals("13")) {
            shape.setColor(Color.parseColor("#cccccc"));
        }

        // Add contents to the layout
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 5 px left margin offsets the badge inside the vertical container.
        badgeParams.setMargins(5,0,0,0);
        mainText.addView(badge, badgeParams);
        // The badge goes into mainText first, then mainText into the row, giving a row, column,
        // badge nesting.
        addView(mainText, containerParams);
    }
}
