/*
 * Collects a title, items and a flag through chained setters, and each show() builds a fresh
 * Dialog from them. It inflates the menu layout, hides the title when none is set and hides the
 * cancel row when onlyList is true, then inflates one TextView row per item. Items are only ever
 * added, so a later show() lists every item added so far. A row tap closes the dialog first, then
 * passes the row, its index and the item's key to the listener.
 */
package com.milerel.android.widget.bottom_menu;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerel.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu that rises from the bottom of the screen: an optional title, the items and a cancel row
 * (left out with setOnlyList). Tapping an item reports it and closes the menu.
 */
public class BottomMenuFragment {
    private final Activity activity;
    private final List<MenuItem> items = new ArrayList<>();
    private String title;
    private boolean onlyList;
    private OnItemClickListener listener;

    public BottomMenuFragment(Activity activity) {
        this.activity = activity;
    }

    public BottomMenuFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public BottomMenuFragment addMenuItems(MenuItem item) {
        items.add(item);
        return this;
    }

    public BottomMenuFragment addMenuItems(List<MenuItem> list) {
        items.addAll(list);
        return this;
    }

    public BottomMenuFragment setOnlyList(boolean onlyList) {
        this.onlyList = onlyList;
        return this;
    }

    public BottomMenuFragment setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_menu, null);
        TextView tvTitle = root.findViewById(R.id.tv_menu_title);
        LinearLayout list = root.findViewById(R.id.ll_menu_items);
        TextView cancel = root.findViewById(R.id.tv_menu_cancel);
        // Only a null title hides the header; an empty string still shows an empty title row.
        tvTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        cancel.setVisibility(onlyList ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        for (int i = 0; i < items.size(); i++) {
            final MenuItem item = items.get(i);
            // Copies of the loop values that the click listener below can capture.
            final int position = i;
            // Inflated with the list as parent but not attached, so the row keeps the layout
            // params from its XML; the layout's root must be a TextView for this cast.
            final TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_bottom_menu, list, false);
            row.setText(item.getText());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        // The key is null for items made with the one-argument MenuItem
                        // constructor.
                        listener.onItemClick(row, position, item.getKey());
                    }
                }
            });
            list.addView(row);
        }
        dialog.setContentView(root);
        // Pins the window to the bottom and stretches it to full width, with a height that fits
        // the content.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public interface OnItemClickListener {
        void onItemClick(TextView textView, int position, String key);
    }
}
