/*
 * Ties MainActivity's layout views to its fields and routes their clicks, using Butter Knife
 * helpers. The two-argument constructor looks up each view by resource id under a root view and
 * casts it to the field's type. For each clickable view it also keeps the raw View in a private
 * field and attaches a debouncing listener that calls target.onViewClicked. unbind undoes this in
 * reverse: it nulls the activity's fields, then detaches every stored listener. A binding can
 * therefore be cleared exactly once, and only after a constructor has finished.
 */
package com.milerel.android.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.milerel.android.widget.CircleImageView;
import com.milerel.android.widget.CircleProgressView;
import com.milerel.android.widget.MyConvenientBanner;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Must be built after the activity's content view is set, because every lookup is required and
 * throws when its id is absent from the searched hierarchy.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, and the flag for whether binding is still live; unbind sets it to null,
   * and a second unbind then throws instead of clearing twice.
   */
  private MainActivity target;

  /**
   * These seventeen fields hold exactly the views that got click listeners, so unbind can still
   * reach them after it has nulled the activity's fields; a view that gains a listener needs a
   * matching field here and a matching clear in unbind.
   */
  private View ivLeftView;
  private View ivRightView;
  private View llSetView;
  private View llFeedbackView;
  private View llAboutView;
  private View btnLogoutView;
  private View tvMoreReportView;
  private View tvTop5View;
  private View rlAttention1View;
  private View rlAttention2View;
  private View rlAttention3View;
  private View llYewuDataView;
  private View llLowerWarnView;
  private View llTaskApproveView;
  private View tvRecordView;
  private View tvFwxyView;
  private View tvYszcView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so ids anywhere in the window are found, including
    // inside the drawer; getWindow() must already have its content inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // Stored first so unbind has the activity to clear even if a lookup below fails; a failure
    // throws out of the constructor, leaving the fields set so far assigned and their listeners
    // attached.
    this.target = target;

    // Reused for every clickable lookup: the view is found untyped, cast for the activity's field,
    // then kept raw in the listener field, so both refer to the same instance.
    View view;
    // The quoted description only shapes the exception message thrown when the id is missing or
    // the view is not a DrawerLayout.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    // The description names both the field and the handler, so a missing iv_left reports that both
    // bindings depend on it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores clicks until a re-enable posted to the main thread runs,
    // so rapid repeat taps produce one onViewClicked call per frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same handler with itself as the argument, so
        // onViewClicked has to tell the sources apart by the view it receives, for example by its
        // id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to LinearLayout, so the layout element with this id must be a LinearLayout or a
    // subclass, or the cast throws here at bind time.
    target.rl_left_menu = Utils.findRequiredViewAsType(source, R.id.rl_left_menu, "field 'rl_left_menu'", LinearLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_set, "field 'll_set' and method 'onViewClicked'");
    target.ll_set = Utils.castView(view, R.id.ll_set, "field 'll_set'", LinearLayout.class);
    llSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'll_feedback' and method 'onViewClicked'");
    target.ll_feedback = Utils.castView(view, R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'll_about' and method 'onViewClicked'");
    target.ll_about = Utils.castView(view, R.id.ll_about, "field 'll_about'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btn_logout' and method 'onViewClicked'");
    target.btn_logout = Utils.castView(view, R.id.btn_logout, "field 'btn_logout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_report, "field 'tv_more_report' and method 'onViewClicked'");
    target.tv_more_report = Utils.castView(view, R.id.tv_more_report, "field 'tv_more_report'", TextView.class);
    tvMoreReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top5, "field 'tv_top5' and method 'onViewClicked'");
    target.tv_top5 = Utils.castView(view, R.id.tv_top5, "field 'tv_top5'", TextView.class);
    tvTop5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a click listener, so unbind only nulls the field and has nothing to detach.
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_attention1, "field 'rl_attention1' and method 'onViewClicked'");
    target.rl_attention1 = Utils.castView(view, R.id.rl_attention1, "field 'rl_attention1'", RelativeLayout.class);
    rlAttention1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_attention2, "field 'rl_attention2' and method 'onViewClicked'");
    target.rl_attention2 = Utils.castView(view, R.id.rl_attention2, "field 'rl_attention2'", RelativeLayout.class);
    rlAttention2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_attention3, "field 'rl_attention3' and method 'onViewClicked'");
    target.rl_attention3 = Utils.castView(view, R.id.rl_attention3, "field 'rl_attention3'", RelativeLayout.class);
    rlAttention3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yewuData, "field 'll_yewuData' and method 'onViewClicked'");
    // Cast to TextView, so changing the layout element's type for this id breaks binding unless
    // the field type here and in MainActivity change with it.
    target.ll_yewuData = Utils.castView(view, R.id.ll_yewuData, "field 'll_yewuData'", TextView.class);
    llYewuDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lowerWarn, "field 'll_lowerWarn' and method 'onViewClicked'");
    target.ll_lowerWarn = Utils.castView(view, R.id.ll_lowerWarn, "field 'll_lowerWarn'", TextView.class);
    llLowerWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_taskApprove, "field 'll_taskApprove' and method 'onViewClicked'");
    target.ll_taskApprove = Utils.castView(view, R.id.ll_taskApprove, "field 'll_taskApprove'", LinearLayout.class);
    llTaskApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only view between clickable ones; lookup order has no effect on behaviour since each
    // lookup is independent.
    target.iv_taskIcon = Utils.findRequiredViewAsType(source, R.id.iv_taskIcon, "field 'iv_taskIcon'", ImageView.class);
    // The id tv_record fills the field mTvRecord; the description uses the field name, so an error
    // names mTvRecord, not the id.
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'mTvRecord' and method 'onViewClicked'");
    target.mTvRecord = Utils.castView(view, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here to tv_hint3 are only looked up and cast, with no listeners, so clicks on
    // them never reach onViewClicked.
    target.crv_progress = Utils.findRequiredViewAsType(source, R.id.crv_progress, "field 'crv_progress'", CircleProgressView.class);
    target.webview_watch = Utils.findRequiredViewAsType(source, R.id.webview_watch, "field 'webview_watch'", WebView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyConvenientBanner.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.sl_main = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'sl_main'", ScrollView.class);
    target.rg_watchGroup = Utils.findRequiredViewAsType(source, R.id.rg_watchGroup, "field 'rg_watchGroup'", RadioGroup.class);
    target.rb_watchDay = Utils.findRequiredViewAsType(source, R.id.rb_watchDay, "field 'rb_watchDay'", RadioButton.class);
    target.rb_watchWeek = Utils.findRequiredViewAsType(source, R.id.rb_watchWeek, "field 'rb_watchWeek'", RadioButton.class);
    target.crv_progressLine = Utils.findRequiredViewAsType(source, R.id.crv_progressLine, "field 'crv_progressLine'", CircleProgressView.class);
    target.webview_watchLine = Utils.findRequiredViewAsType(source, R.id.webview_watchLine, "field 'webview_watchLine'", WebView.class);
    target.rg_groupLine = Utils.findRequiredViewAsType(source, R.id.rg_groupLine, "field 'rg_groupLine'", RadioGroup.class);
    target.rb_dayLine = Utils.findRequiredViewAsType(source, R.id.rb_dayLine, "field 'rb_dayLine'", RadioButton.class);
    target.rb_weekLine = Utils.findRequiredViewAsType(source, R.id.rb_weekLine, "field 'rb_weekLine'", RadioButton.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvUnifiedid = Utils.findRequiredViewAsType(source, R.id.tv_unifiedid, "field 'mTvUnifiedid'", TextView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tv_num3'", TextView.class);
    target.tv_hint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tv_hint1'", TextView.class);
    target.tv_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tv_hint2'", TextView.class);
    target.tv_hint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tv_hint3'", TextView.class);
    // Clickable like the earlier views and routed to the same handler; a missing id here throws
    // after all preceding fields and listeners have already been set.
    view = Utils.findRequiredView(source, R.id.tv_fwxy, "field 'tv_fwxy' and method 'onViewClicked'");
    target.tv_fwxy = Utils.castView(view, R.id.tv_fwxy, "field 'tv_fwxy'", TextView.class);
    tvFwxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "field 'tv_yszc' and method 'onViewClicked'");
    target.tv_yszc = Utils.castView(view, R.id.tv_yszc, "field 'tv_yszc'", TextView.class);
    tvYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call through, because only this method detaches the
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated call fails fast with IllegalStateException rather than clearing again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity keeps no references to views; any activity code that
    // reads these fields after unbind sees null and must check for it.
    target.drawerLayout = null;
    target.iv_left = null;
    target.iv_right = null;
    target.rl_left_menu = null;
    target.ll_main = null;
    target.ll_set = null;
    target.ll_feedback = null;
    target.ll_about = null;
    target.btn_logout = null;
    target.tv_more_report = null;
    target.tv_top5 = null;
    target.xrv_list = null;
    target.rl_attention1 = null;
    target.rl_attention2 = null;
    target.rl_attention3 = null;
    target.ll_yewuData = null;
    target.ll_lowerWarn = null;
    target.ll_taskApprove = null;
    target.iv_taskIcon = null;
    target.mTvRecord = null;
    target.crv_progress = null;
    target.webview_watch = null;
    target.viewpager = null;
    target.iv_default = null;
    target.sl_main = null;
    target.rg_watchGroup = null;
    target.rb_watchDay = null;
    target.rb_watchWeek = null;
    target.crv_progressLine = null;
    target.webview_watchLine = null;
    target.rg_groupLine = null;
    target.rb_dayLine = null;
    target.rb_weekLine = null;
    target.tv_name = null;
    target.mTvArea = null;
    target.mTvUnifiedid = null;
    target.civ_head = null;
    target.tv_num1 = null;
    target.tv_num2 = null;
    target.tv_num3 = null;
    target.tv_hint1 = null;
    target.tv_hint2 = null;
    target.tv_hint3 = null;
    target.tv_fwxy = null;
    target.tv_yszc = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null; clearing them stops clicks from reaching the activity after unbind, and the stored
    // views are then released too.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llSetView.setOnClickListener(null);
    llSetView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    tvMoreReportView.setOnClickListener(null);
    tvMoreReportView = null;
    tvTop5View.setOnClickListener(null);
    tvTop5View = null;
    rlAttention1View.setOnClickListener(null);
    rlAttention1View = null;
    rlAttention2View.setOnClickListener(null);
    rlAttention2View = null;
    rlAttention3View.setOnClickListener(null);
    rlAttention3View = null;
    llYewuDataView.setOnClickListener(null);
    llYewuDataView = null;
    llLowerWarnView.setOnClickListener(null);
    llLowerWarnView = null;
    llTaskApproveView.setOnClickListener(null);
    llTaskApproveView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    tvFwxyView.setOnClickListener(null);
    tvFwxyView = null;
    tvYszcView.setOnClickListener(null);
    tvYszcView = null;
  }
}
