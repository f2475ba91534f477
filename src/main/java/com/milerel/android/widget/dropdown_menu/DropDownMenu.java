package com.milerel.android.widget.dropdown_menu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.milerel.android.R;

import java.util.List;

/**
 * A drop-down menu whose tab the caller owns: below that tab it holds the page content and, when
 * opened with switchMenu, a popup over a dim mask. Tapping the mask closes the menu; every close
 * tells the OnCloseListener.
 */
public class DropDownMenu extends LinearLayout {
    private final View underLine;
    private final FrameLayout containerView;
    private final View maskView;
    private final FrameLayout popupMenuViews;
    private View currentTab;
    private OnCloseListener onCloseListener;

    /**
     * The mask and popup are only created here. They join the layout in setDropDownMenu, and the
     * underline stays hidden until setUnderLineVisible(true).
     */
    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        underLine = new View(context);
        underLine.setBackgroundColor(getResources().getColor(R.color.line));
        underLine.setVisibility(GONE);
        // One pixel high.
        addView(underLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        maskView = new View(context);
        // The alpha is 0x88, so the content stays partly visible under the mask.
        maskView.setBackgroundColor(Color.parseColor("#88888888"));
        maskView.setVisibility(GONE);
        // Being clickable, the mask takes taps meant for the content under it. Any tap on it
        // closes the menu.
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });

        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setBackgroundColor(Color.WHITE);
        popupMenuViews.setVisibility(GONE);
    }

    /** Puts the content under the menu and the popup(s) that switchMenu opens over it. */
    public void setDropDownMenu(List<View> popupViews, View contentView) {
        // Clearing both lets a repeated call replace everything. It also detaches the mask and the
        // popup holder so they can be added again.
        containerView.removeAllViews();
        popupMenuViews.removeAllViews();
        // In a FrameLayout, later children draw on top: the content is at the bottom, the mask
        // over it, and the popup last.
        containerView.addView(contentView, 0);
        containerView.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // All popup views share one holder and show together, stacked at the top. switchMenu opens
        // the holder as a whole.
        for (View popup : popupViews) {
            popupMenuViews.addView(popup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setUnderLineVisible(boolean visible) {
        underLine.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        onCloseListener = listener;
    }

    /** Opens the popup under the given tab, or closes it when it is already open for that tab. */
    public void switchMenu(View tab) {
        // Passing the open tab again closes the menu. A different tab keeps it open and only
        // becomes the current tab. Opening never calls the close listener.
        if (isShowing() && currentTab == tab) {
            closeMenu();
            return;
        }
        currentTab = tab;
        maskView.setVisibility(VISIBLE);
        popupMenuViews.setVisibility(VISIBLE);
    }

    /**
     * The menu counts as open exactly while the popup holder is visible.
     */
    public boolean isShowing() {
        return popupMenuViews.getVisibility() == VISIBLE;
    }

    public void closeMenu() {
        // The close listener runs on every call, even when the menu was already closed.
        currentTab = null;
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        if (onCloseListener != null) {
            onCloseListener.onMenuClose();
        }
    }

    public interface OnCloseListener {
        void onMenuClose();
    }
}
