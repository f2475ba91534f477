/* Stand-in for XRecyclerView's LoadingMoreFooter: the load-more line and its "no more" hint. */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.widget.TextView;

public class LoadingMoreFooter extends TextView {
    static final int STATE_LOADING = 0;
    static final int STATE_COMPLETE = 1;
    static final int STATE_NOMORE = 2;

    private String noMoreHint = "";

    public LoadingMoreFooter(Context context) {
        super(context);
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    void setState(int state) {
        // The complete state leaves the view shown with empty text, while the library hides it.
        setText(state == STATE_LOADING ? "正在加载..." : state == STATE_NOMORE ? noMoreHint : "");
    }
}
