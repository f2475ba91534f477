/*
 * Wires a TaskApproveDetailActivity to its layout. The constructor looks up each required view
 * under a root view, casts it to its widget type and stores it in the activity's fields. It also
 * attaches click listeners to three of those views. unbind reverses this: it clears the activity's
 * view fields and detaches the listeners. Between the two calls the binding keeps its own
 * reference to the target and to the three clickable views, so unbind can run only once after
 * construction.
 */
package com.milerel.android.ui.taskapprove;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.milerel.android.widget.CircleImageView;

public class TaskApproveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value is how unbind detects
   * that it has already run.
   */
  private TaskApproveDetailActivity target;

  /**
   * The iv_phone view, held here so unbind can remove its click listener after the activity's own
   * field has been nulled.
   */
  private View view2131230978;

  /**
   * Same role for btn_relieveFreeze.
   */
  private View view2131230821;

  /**
   * Same role for btn_fireOperation.
   */
  private View view2131230813;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs, or the required lookups fail.
   */
  @UiThread
  public TaskApproveDetailActivity_ViewBinding(TaskApproveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view; every lookup below searches only beneath source.
   */
  @UiThread
  public TaskApproveDetailActivity_ViewBinding(final TaskApproveDetailActivity target,
      View source) {
    this.target = target;

    // Reused for the three clickable views: each one is fetched untyped, cast for its field, saved
    // for unbind, then given its listener.
    View view;
    // Each findRequiredViewAsType call fails, with the quoted description in its message, if
    // source has no view with that id or the view is not of the given class, so a layout missing
    // any of these ids stops the binding.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The description names both the field and the method because this single view backs the
    // iv_phone field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onViewClicked'");
    target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    view2131230978 = view;
    // DebouncingOnClickListener drops rapid repeat clicks; all three clickable views forward to
    // the same target.onViewClicked, so the passed view p0 is what distinguishes which one was
    // clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    // Second clickable view, bound the same way as iv_phone.
    view = Utils.findRequiredView(source, R.id.btn_relieveFreeze, "field 'btn_relieveFreeze' and method 'onViewClicked'");
    target.btn_relieveFreeze = Utils.castView(view, R.id.btn_relieveFreeze, "field 'btn_relieveFreeze'", Button.class);
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third clickable view, with the same listener pattern.
    view = Utils.findRequiredView(source, R.id.btn_fireOperation, "field 'btn_fireOperation' and method 'onViewClicked'");
    target.btn_fireOperation = Utils.castView(view, R.id.btn_fireOperation, "field 'btn_fireOperation'", Button.class);
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the fields are plain typed lookups with no listeners, so unbind only needs to
    // null them.
    target.tv_approvaid = Utils.findRequiredViewAsType(source, R.id.tv_approvaid, "field 'tv_approvaid'", TextView.class);
    target.tv_frozentime = Utils.findRequiredViewAsType(source, R.id.tv_frozentime, "field 'tv_frozentime'", TextView.class);
    target.tv_agentcode = Utils.findRequiredViewAsType(source, R.id.tv_agentcode, "field 'tv_agentcode'", TextView.class);
    target.tv_agentname = Utils.findRequiredViewAsType(source, R.id.tv_agentname, "field 'tv_agentname'", TextView.class);
    target.tv_englishname = Utils.findRequiredViewAsType(source, R.id.tv_englishname, "field 'tv_englishname'", TextView.class);
    target.tv_deptname = Utils.findRequiredViewAsType(source, R.id.tv_deptname, "field 'tv_deptname'", TextView.class);
    target.tv_postname = Utils.findRequiredViewAsType(source, R.id.tv_postname, "field 'tv_postname'", TextView.class);
    target.tv_cccncode = Utils.findRequiredViewAsType(source, R.id.tv_cccncode, "field 'tv_cccncode'", TextView.class);
    target.tv_agentphone = Utils.findRequiredViewAsType(source, R.id.tv_agentphone, "field 'tv_agentphone'", TextView.class);
    target.tv_entrytime = Utils.findRequiredViewAsType(source, R.id.tv_entrytime, "field 'tv_entrytime'", TextView.class);
    target.tv_agenttype = Utils.findRequiredViewAsType(source, R.id.tv_agenttype, "field 'tv_agenttype'", TextView.class);
    target.tv_agentstatus = Utils.findRequiredViewAsType(source, R.id.tv_agentstatus, "field 'tv_agentstatus'", TextView.class);
    target.ll_operationView = Utils.findRequiredViewAsType(source, R.id.ll_operationView, "field 'll_operationView'", LinearLayout.class);
    target.civ_head1 = Utils.findRequiredViewAsType(source, R.id.civ_head1, "field 'civ_head1'", CircleImageView.class);
    target.civ_head2 = Utils.findRequiredViewAsType(source, R.id.civ_head2, "field 'civ_head2'", CircleImageView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_shop1 = Utils.findRequiredViewAsType(source, R.id.tv_shop1, "field 'tv_shop1'", TextView.class);
    target.tv_shop2 = Utils.findRequiredViewAsType(source, R.id.tv_shop2, "field 'tv_shop2'", TextView.class);
    target.tv_status1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tv_status1'", TextView.class);
    target.tv_status2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tv_status2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared so the activity's fields can still be nulled
    // through it.
    TaskApproveDetailActivity target = this.target;
    // A second call finds target null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that reads these activity fields sees null rather than the old views.
    target.ll_parent = null;
    target.civ_head = null;
    target.tv_shop = null;
    target.tv_name = null;
    target.iv_phone = null;
    target.tv_explain = null;
    target.tv_type = null;
    target.ll_status = null;
    target.btn_relieveFreeze = null;
    target.btn_fireOperation = null;
    target.tv_approvaid = null;
    target.tv_frozentime = null;
    target.tv_agentcode = null;
    target.tv_agentname = null;
    target.tv_englishname = null;
    target.tv_deptname = null;
    target.tv_postname = null;
    target.tv_cccncode = null;
    target.tv_agentphone = null;
    target.tv_entrytime = null;
    target.tv_agenttype = null;
    target.tv_agentstatus = null;
    target.ll_operationView = null;
    target.civ_head1 = null;
    target.civ_head2 = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
    target.tv_shop1 = null;
    target.tv_shop2 = null;
    target.tv_status1 = null;
    target.tv_status2 = null;

    // Listeners are detached through this binding's own references, because the matching activity
    // fields were nulled just above.
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
  }
}
