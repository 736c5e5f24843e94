/*
 * Builds a list row with a grey inner column holding a black title from the item's label and a
 * bold green body from its content. Text sizes and margins come from the screen diagonal in
 * inches, which all three private helpers compute the same way. Each helper sorts that diagonal
 * into four buckets: above 8, above 6, above 4, and the rest. When the diagonal can't be computed,
 * each helper falls back to fixed values.
 */
package com.pellario.norm.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SectionHeaderView extends LinearLayout {

    /**
     * titleFromName picks which size table the title uses; both calls pass title=true, so only
     * their title branches apply to it.
     */
    @SuppressWarnings("deprecation")
    public SectionHeaderView(Context context, NoteItem item, boolean titleFromName) {
        super(context);
        setOrientation(HORIZONTAL);
        this.setPadding(0, 0, 0, 19);
        // On API 11 and above this white is replaced a few lines down by the theme's
        // selectableItemBackground.
        this.setBackgroundColor(Color.WHITE);

        // add touch feedback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Get the selectableItemBackground drawable
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            this.setBackgroundResource(outValue.resourceId);
        }


        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout mainText = new LinearLayout(context);
        mainText.setOrientation(VERTICAL);
        mainText.setGravity(Gravity.BOTTOM);
        mainText.setBackgroundColor(Color.WHITE);
        // The 1 px side margins belong to containerParams and take effect when mainText joins the
        // row.
        containerParams.setMargins(1, 0, 1, 0);


        TextView title = new TextView(context);
        if (titleFromName) {
            // Example on a 4.59-inch screen: this path gives the title 14 sp, while the other path
            // gives 16 sp.
            setTitleTextSize(title, true, item);
        } else {
            setBodyTextSize(title, true, item);
        }
        title.setTextColor(Color.BLACK);
        title.setText(item.getLabel());
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // title=true selects the margin set with a 13 px top and a 0 bottom.
        setMarginsForScreen(titleParams, true);
        mainText.addView(title, titleParams);

        TextView body = new TextView(context);
        setBodyTextSize(body, false, item);
        body.setTextColor(Color.parseColor("#045206"));
        body.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        // trim() makes whitespace-only content hide the body; a null content throws here.
        if (item.getContent().trim().equals("")) {
            body.setVisibility(View.GONE);
        } else {
            body.setText(item.getContent());
        }

        // For content "  " the body was hidden above, and setText here leaves it hidden, since
        // setText doesn't change visibility.
        if (item.getContent().equals("")) {
            body.setVisibility(View.GONE);
        } else {
            body.setText(item.getContent());
        }

        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setMarginsForScreen(bodyParams, false);
        mainText.addView(body, bodyParams);

        // add touch feedback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Get the selectableItemBackground drawable
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            mainText.setBackgroundResource(outValue.resourceId);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mainText.setElevation(100.0f);
        }
        // This is set after the background resource, so this grey is the inner column's final
        // background on every API level.
        mainText.setBackgroundColor(Color.parseColor("#ecebeb"));

        addView(mainText, containerParams);
    }

    /**
     * Diagonal example: 1080x1920 px at density 3 gives dpi 480 and 2.25 by 4.0 inches, a diagonal
     * of about 4.59. The above-4 bucket then sets 16 for a title and 31 for a body.
     */
    private void setBodyTextSize(TextView textView, boolean title, NoteItem noteItem) {
        try {
            DisplayMetrics dm = this.getResources().getDisplayMetrics();
            float dpi = dm.density * 160f;
            double wi = (double) dm.widthPixels / (double) (dpi);
            double hi = (double) dm.heightPixels / (double) (dpi);
            double x = Math.pow(wi, 2);
            double y = Math.pow(hi, 2);
            double screenInches = Math.sqrt(x + y);

            // Comparisons are strict, so exactly 8.0 inches lands in the above-6 bucket.
            if (screenInches > 8.0) {
                if (title) {
                    textView.setTextSize(20);
                } else {
                    textView.setTextSize(34);
                }
            } else if (screenInches > 6.0) {
                if (title) {
                    textView.setTextSize(15);
                } else {
                    textView.setTextSize(29);
                }
            } else if (screenInches > 4.0) {
                if (title) {
                    textView.setTextSize(16);
                } else {
                    textView.setTextSize(31);
                }
            } else {
                if (title) {
                    textView.setTextSize(14);
                } else {
                    // On the smallest screens the body size depends on content length: "12" gets
                    // 23, "abc" gets 18.
                    if (noteItem.getContent().length() > 2) {
                        textView.setTextSize(18);
                    } else {
                        textView.setTextSize(23);
                    }
                }
            }
        } catch (Exception e) {
            // Fallback when the metrics can't be read: 16 for a title, 26 otherwise.
            if (title) {
                textView.setTextSize(16);
            } else {
                textView.setTextSize(26);
            }
        }
    }

    /**
     * Uses the same diagonal and buckets as setBodyTextSize, with title sizes two lower (18, 13,
     * 14, 12) and a fallback of 11; the non-title sizes are identical.
     */
    private void setTitleTextSize(TextView textView, boolean title, NoteItem noteItem) {
        try {
            DisplayMetrics dm = this.getResources().getDisplayMetrics();
            float dpi = dm.density * 160f;
            double wi = (double)dm.widthPixels / (double)(dpi);
            double hi = (double)dm.heightPixels / (double)(dpi);
            double x = Math.pow(wi, 2);
            double y = Math.pow(hi, 2);
            double screenInches = Math.sqrt(x + y);

            if (screenInches > 8.0) {
                if (title) {
                    textView.setTextSize(18);
                } else {
                    textView.setTextSize(34);
                }
            } else if (screenInches > 6.0) {
                if (title) {
                    textView.setTextSize(13);
                } else {
                    textView.setTextSize(29);
                }
            } else if (screenInches > 4.0) {
                if (title) {
                    textView.setTextSize(14);
                } else {
                    textView.setTextSize(31);
                }
            } else {
                if (title) {
                    textView.setTextSize(12);
                } else {
                    if (noteItem.getContent().length() > 2) {
                        textView.setTextSize(18);
                    } else {
                        textView.setTextSize(23);
                    }
                }
            }
        } catch (Exception e) {
            if (title) {
                textView.setTextSize(11);
            } else {
                textView.setTextSize(26);
            }
        }
    }

    /**
     * Margins are in pixels. Only the above-4 bucket differs: a title gets 30 on each side, and a
     * body gets 60 left and 30 right. So a 4.59-inch screen gets those values, while every other
     * size, and the fallback, uses the 15 or the 40/20 sets.
     */
    private void setMarginsForScreen(LinearLayout.LayoutParams params, boolean title) {
        try {
            DisplayMetrics dm = this.getResources().getDisplayMetrics();
            float dpi = dm.density * 160f;
            double wi = (double)dm.widthPixels / (double)(dpi);
            double hi = (double)dm.heightPixels / (double)(dpi);
            double x = Math.pow(wi, 2);
            double y = Math.pow(hi, 2);
            double screenInches = Math.sqrt(x + y);

            if (screenInches > 8.0) {
                if (title) {
                    params.setMargins(15, 13, 15, 0);
                } else {
                    params.setMargins(40, 7, 20, 8);
                }
            } else if (screenInches > 6.0) {
                if (title) {
                    params.setMargins(15, 13, 15, 0);
                } else {
                    params.setMargins(40, 7, 20, 8);
                }
            } else if (screenInches > 4.0) {
                if (title) {
                    params.setMargins(30, 13, 30, 0);
                } else {
                    params.setMargins(60, 7, 30, 8);
                }
            } else {
                if (title) {
                    params.setMargins(15, 13, 15, 0);
                } else {
                    params.setMargins(40, 7, 20, 8);
                }
            }
        } catch (Exception e) {
            if (title) {
                params.setMargins(15, 13, 15, 0);
            } else {
                params.setMargins(40, 7, 20, 8);
            }
        }
    }
}
