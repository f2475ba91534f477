/*
 * Connects each annotated field of TaskHourseDetailActivity to its view under the given root and
 * sends clicks on four views to onViewClicked. The constructor looks up every view, failing with
 * the given description when one is missing or of the wrong type. It keeps the four clickable
 * views in the view2131… fields so unbind can detach their listeners. unbind clears all fields and
 * listeners once; a second call throws. ButterKnife.bind(this) in onCreate reaches this class, so
 * setContentView has to run first.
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

public class TaskHourseDetailActivity_ViewBinding implements Unbinder {
  private TaskHourseDetailActivity target;

  /**
   * The btn_refuse view, kept so unbind can remove its click listener.
   */
  private View view2131230820;

  /**
   * The iv_phone view, kept so unbind can remove its click listener.
   */
  private View view2131230978;

  /**
   * The btn_confirm view, kept so unbind can remove its click listener.
   */
  private View view2131230809;

  /**
   * The ll_goHourseDetail view, kept so unbind can remove its click listener.
   */
  private View view2131231029;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public TaskHourseDetailActivity_ViewBinding(TaskHourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns every bound field of target, and the description string in each lookup names the field
   * in the failure message.
   */
  @UiThread
  public TaskHourseDetailActivity_ViewBinding(final TaskHourseDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same View can be cast into the field, saved, and given
    // a listener.
    View view;
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Clickable views are found untyped first and cast afterwards, because the untyped View is
    // also what gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onViewClicked'");
    target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    view2131230978 = view;
    // Every listener forwards to the single onViewClicked, which tells the views apart by id; the
    // debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'onViewClicked'");
    target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    view2131230809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_approvaid = Utils.findRequiredViewAsType(source, R.id.tv_approvaid, "field 'tv_approvaid'", TextView.class);
    target.tv_addTime = Utils.findRequiredViewAsType(source, R.id.tv_addTime, "field 'tv_addTime'", TextView.class);
    target.tv_realtynum = Utils.findRequiredViewAsType(source, R.id.tv_realtynum, "field 'tv_realtynum'", TextView.class);
    target.tv_communityname = Utils.findRequiredViewAsType(source, R.id.tv_communityname, "field 'tv_communityname'", TextView.class);
    target.tv_strrealtytype = Utils.findRequiredViewAsType(source, R.id.tv_strrealtytype, "field 'tv_strrealtytype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goHourseDetail, "field 'll_goHourseDetail' and method 'onViewClicked'");
    target.ll_goHourseDetail = Utils.castView(view, R.id.ll_goHourseDetail, "field 'll_goHourseDetail'", LinearLayout.class);
    view2131231029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_operationView = Utils.findRequiredViewAsType(source, R.id.ll_operationView, "field 'll_operationView'", LinearLayout.class);
    target.civ_head1 = Utils.findRequiredViewAsType(source, R.id.civ_head1, "field 'civ_head1'", CircleImageView.class);
    target.civ_head2 = Utils.findRequiredViewAsType(source, R.id.civ_head2, "field 'civ_head2'", CircleImageView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_shop1 = Utils.findRequiredViewAsType(source, R.id.tv_shop1, "field 'tv_shop1'", TextView.class);
    target.tv_shop2 = Utils.findRequiredViewAsType(source, R.id.tv_shop2, "field 'tv_shop2'", TextView.class);
    target.tv_status1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tv_status1'", TextView.class);
    target.tv_status2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tv_status2'", TextView.class);
    target.tv_zhixingTime = Utils.findRequiredViewAsType(source, R.id.tv_zhixingTime, "field 'tv_zhixingTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskHourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the check above and throw instead of
    // clearing twice.
    this.target = null;

    // Drops the activity's references to its views.
    target.ll_parent = null;
    target.civ_head = null;
    target.tv_shop = null;
    target.tv_name = null;
    target.iv_phone = null;
    target.tv_explain = null;
    target.tv_type = null;
    target.ll_status = null;
    target.btn_refuse = null;
    target.btn_confirm = null;
    target.tv_approvaid = null;
    target.tv_addTime = null;
    target.tv_realtynum = null;
    target.tv_communityname = null;
    target.tv_strrealtytype = null;
    target.ll_goHourseDetail = null;
    target.ll_operationView = null;
    target.civ_head1 = null;
    target.civ_head2 = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
    target.tv_shop1 = null;
    target.tv_shop2 = null;
    target.tv_status1 = null;
    target.tv_status2 = null;
    target.tv_zhixingTime = null;

    // Listeners are removed through the saved views, since the target's fields were nulled above.
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
  }
}
