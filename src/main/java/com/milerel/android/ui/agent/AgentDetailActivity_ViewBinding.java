/*
 * Binds AgentDetailActivity's view fields to views in its layout and routes nine clickable views
 * to the activity's onViewClicked(View). The constructor looks up every id once, in order, and
 * fails fast if one is missing or of the wrong type. unbind reverses this by clearing the
 * activity's fields and removing the click listeners kept in the ClickedView fields, and it may
 * run only once per binding.
 */
package com.milerel.android.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.milerel.android.widget.CircleImageView;
import com.milerel.android.widget.CircleProgressView;
import com.milerel.android.widget.NoScrollListView;
import com.milerel.android.widget.dropdown_menu.DropDownMenu;

/**
 * Implements ButterKnife's Unbinder so the activity can release all bound views with one call.
 */
public class AgentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private AgentDetailActivity target;

  /**
   * The views that got a click listener, kept only so unbind can remove those listeners; fields
   * bound without a click handler need no entry here.
   */
  private View tvDetailClickedView;
  private View ivPhoneClickedView;
  private View tvMoreDynamicClickedView;
  private View btnConfirmClickedView;
  private View ivCancleClickedView;
  private View llNewhouseClickedView;
  private View llErshouClickedView;
  private View llZufangClickedView;
  private View llChooseDayClickedView;

  @UiThread
  public AgentDetailActivity_ViewBinding(AgentDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentDetailActivity_ViewBinding(final AgentDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the looked-up View until it is cast, stored and
    // given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent, and it also fails if the view is not of the given class. A layout change therefore
    // shows up at bind time rather than as a later null.
    target.rb_shop = Utils.findRequiredViewAsType(source, R.id.rb_shop, "field 'rb_shop'", RadioButton.class);
    target.rb_area = Utils.findRequiredViewAsType(source, R.id.rb_area, "field 'rb_area'", RadioButton.class);
    target.rg_group = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_officeName = Utils.findRequiredViewAsType(source, R.id.tv_officeName, "field 'tv_officeName'", TextView.class);
    // Clickable views are found untyped first, so the same View can be both cast into the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onViewClicked'");
    target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    ivPhoneClickedView = view;
    // DebouncingOnClickListener drops a click that comes before the previous debounced click has
    // been released on the main thread, so a fast double tap triggers onViewClicked once. The
    // guard is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with itself as the argument, so
        // onViewClicked must tell them apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    // The counter text views that follow have no click handler, so they only get the field
    // assignment.
    target.tv_addavailabilitynumber = Utils.findRequiredViewAsType(source, R.id.tv_addavailabilitynumber, "field 'tv_addavailabilitynumber'", TextView.class);
    target.tv_addtakealookinumber = Utils.findRequiredViewAsType(source, R.id.tv_addtakealookinumber, "field 'tv_addtakealookinumber'", TextView.class);
    target.tv_agencysidesnumber = Utils.findRequiredViewAsType(source, R.id.tv_agencysidesnumber, "field 'tv_agencysidesnumber'", TextView.class);
    target.tv_addtouristnumber = Utils.findRequiredViewAsType(source, R.id.tv_addtouristnumber, "field 'tv_addtouristnumber'", TextView.class);
    target.tv_addrealservicenumber = Utils.findRequiredViewAsType(source, R.id.tv_addrealservicenumber, "field 'tv_addrealservicenumber'", TextView.class);
    target.tv_agencyperformance = Utils.findRequiredViewAsType(source, R.id.tv_agencyperformance, "field 'tv_agencyperformance'", TextView.class);
    target.tv_noDynamic = Utils.findRequiredViewAsType(source, R.id.tv_noDynamic, "field 'tv_noDynamic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_moreDynamic, "field 'tv_moreDynamic' and method 'onViewClicked'");
    target.tv_moreDynamic = Utils.castView(view, R.id.tv_moreDynamic, "field 'tv_moreDynamic'", TextView.class);
    tvMoreDynamicClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the layout id here (mLvList for lv_list); the quoted description
    // uses the field name, and that name is what an error message shows.
    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", NoScrollListView.class);
    target.webview_watch = Utils.findRequiredViewAsType(source, R.id.webview_watch, "field 'webview_watch'", WebView.class);
    target.tv_halfYear = Utils.findRequiredViewAsType(source, R.id.tv_halfYear, "field 'tv_halfYear'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onViewClicked'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    tvDetailClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAddcustomer = Utils.findRequiredViewAsType(source, R.id.tv_addcustomer, "field 'mTvAddcustomer'", TextView.class);
    target.mTvAddhouse = Utils.findRequiredViewAsType(source, R.id.tv_addhouse, "field 'mTvAddhouse'", TextView.class);
    target.mTvAddrealservicenum = Utils.findRequiredViewAsType(source, R.id.tv_addrealservicenum, "field 'mTvAddrealservicenum'", TextView.class);
    target.mTvAddcustomerlook = Utils.findRequiredViewAsType(source, R.id.tv_addcustomerlook, "field 'mTvAddcustomerlook'", TextView.class);
    target.mTvAddhouselook = Utils.findRequiredViewAsType(source, R.id.tv_addhouselook, "field 'mTvAddhouselook'", TextView.class);
    target.mTvChecked = Utils.findRequiredViewAsType(source, R.id.tv_checked, "field 'mTvChecked'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvAgencysidesnum = Utils.findRequiredViewAsType(source, R.id.tv_agencysidesnum, "field 'mTvAgencysidesnum'", TextView.class);
    target.mRvCalendar = Utils.findRequiredViewAsType(source, R.id.rvCalendar, "field 'mRvCalendar'", RecyclerView.class);
    // The field mBtnConfirm is bound from btn_confirm, followed by the same sequence of look up,
    // cast, keep and listen as for iv_phone.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout containers are bound with their concrete classes, RelativeLayout or LinearLayout, so
    // changing a container's type in XML without changing the field breaks binding.
    target.mLayoutCalendar = Utils.findRequiredViewAsType(source, R.id.layout_calendar, "field 'mLayoutCalendar'", RelativeLayout.class);
    target.mLayoutDeal = Utils.findRequiredViewAsType(source, R.id.layout_deal, "field 'mLayoutDeal'", LinearLayout.class);
    target.mLayoutNewhouse = Utils.findRequiredViewAsType(source, R.id.layout_newhouse, "field 'mLayoutNewhouse'", LinearLayout.class);
    target.crv_progress = Utils.findRequiredViewAsType(source, R.id.crv_progress, "field 'crv_progress'", CircleProgressView.class);
    // Custom widgets such as DropDownMenu, CircleProgressView, CircleImageView and
    // NoScrollListView are cast the same way as platform views.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropdownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.iv_dropdown_arrow = Utils.findRequiredViewAsType(source, R.id.iv_dropdown_arrow, "field 'iv_dropdown_arrow'", ImageView.class);
    target.tv_dropdown_text = Utils.findRequiredViewAsType(source, R.id.tv_dropdown_text, "field 'tv_dropdown_text'", TextView.class);
    target.tv_ershou = Utils.findRequiredViewAsType(source, R.id.tv_ershou, "field 'tv_ershou'", TextView.class);
    target.tv_zufang = Utils.findRequiredViewAsType(source, R.id.tv_zufang, "field 'tv_zufang'", TextView.class);
    target.tv_newhouse = Utils.findRequiredViewAsType(source, R.id.tv_newhouse, "field 'tv_newhouse'", TextView.class);
    // The rows ll_newhouse, ll_ershou and ll_zufang each get a click listener, while the tv_ and
    // line_ views named after them are bound only as fields.
    view = Utils.findRequiredView(source, R.id.ll_newhouse, "field 'll_newhouse' and method 'onViewClicked'");
    target.ll_newhouse = Utils.castView(view, R.id.ll_newhouse, "field 'll_newhouse'", LinearLayout.class);
    llNewhouseClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Divider views are bound as plain View, so findRequiredView checks only that they are present
    // and no cast happens.
    target.line_newhouse = Utils.findRequiredView(source, R.id.line_newhouse, "field 'line_newhouse'");
    view = Utils.findRequiredView(source, R.id.ll_ershou, "field 'll_ershou' and method 'onViewClicked'");
    target.ll_ershou = Utils.castView(view, R.id.ll_ershou, "field 'll_ershou'", LinearLayout.class);
    llErshouClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zufang, "field 'll_zufang' and method 'onViewClicked'");
    target.ll_zufang = Utils.castView(view, R.id.ll_zufang, "field 'll_zufang'", LinearLayout.class);
    llZufangClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line_ershou = Utils.findRequiredView(source, R.id.line_ershou, "field 'line_ershou'");
    target.line_zufang = Utils.findRequiredView(source, R.id.line_zufang, "field 'line_zufang'");
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    // ll_chooseDay is a LinearLayout used as a button; the listener sits on the container, so a
    // click anywhere inside it reaches onViewClicked unless a child consumes it.
    view = Utils.findRequiredView(source, R.id.ll_chooseDay, "field 'll_chooseDay' and method 'onViewClicked'");
    target.ll_chooseDay = Utils.castView(view, R.id.ll_chooseDay, "field 'll_chooseDay'", LinearLayout.class);
    llChooseDayClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, though unbind clears its listener fifth; the order does not matter because each
    // view is handled on its own.
    view = Utils.findRequiredView(source, R.id.iv_cancle, "field 'mIvCancle' and method 'onViewClicked'");
    target.mIvCancle = Utils.castView(view, R.id.iv_cancle, "field 'mIvCancle'", ImageView.class);
    ivCancleClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above sees null on any later call.
    this.target = null;

    // Nulling the activity's fields stops it from keeping references to the views after unbind;
    // code in the activity that reads them afterwards gets null.
    target.rb_shop = null;
    target.rb_area = null;
    target.rg_group = null;
    target.civ_head = null;
    target.tv_name = null;
    target.tv_officeName = null;
    target.iv_phone = null;
    target.tv_addavailabilitynumber = null;
    target.tv_addtakealookinumber = null;
    target.tv_agencysidesnumber = null;
    target.tv_addtouristnumber = null;
    target.tv_addrealservicenumber = null;
    target.tv_agencyperformance = null;
    target.tv_noDynamic = null;
    target.tv_moreDynamic = null;
    target.mLvList = null;
    target.webview_watch = null;
    target.tv_halfYear = null;
    target.tv_week = null;
    target.tv_month = null;
    target.tv_detail = null;
    target.mTvAddcustomer = null;
    target.mTvAddhouse = null;
    target.mTvAddrealservicenum = null;
    target.mTvAddcustomerlook = null;
    target.mTvAddhouselook = null;
    target.mTvChecked = null;
    target.mTvSubmit = null;
    target.mTvAgencysidesnum = null;
    target.mRvCalendar = null;
    target.mBtnConfirm = null;
    target.mLayoutCalendar = null;
    target.mLayoutDeal = null;
    target.mLayoutNewhouse = null;
    target.crv_progress = null;
    target.mDropDownMenu = null;
    target.iv_dropdown_arrow = null;
    target.tv_dropdown_text = null;
    target.tv_ershou = null;
    target.tv_zufang = null;
    target.tv_newhouse = null;
    target.ll_newhouse = null;
    target.line_newhouse = null;
    target.ll_ershou = null;
    target.ll_zufang = null;
    target.line_ershou = null;
    target.line_zufang = null;
    target.ll_parent = null;
    target.ll_chooseDay = null;
    target.mIvCancle = null;

    // Removing the listeners drops the anonymous classes, each of which holds the activity through
    // the captured target, so the views no longer reference it.
    tvDetailClickedView.setOnClickListener(null);
    tvDetailClickedView = null;
    ivPhoneClickedView.setOnClickListener(null);
    ivPhoneClickedView = null;
    tvMoreDynamicClickedView.setOnClickListener(null);
    tvMoreDynamicClickedView = null;
    btnConfirmClickedView.setOnClickListener(null);
    btnConfirmClickedView = null;
    ivCancleClickedView.setOnClickListener(null);
    ivCancleClickedView = null;
    llNewhouseClickedView.setOnClickListener(null);
    llNewhouseClickedView = null;
    llErshouClickedView.setOnClickListener(null);
    llErshouClickedView = null;
    llZufangClickedView.setOnClickListener(null);
    llZufangClickedView = null;
    llChooseDayClickedView.setOnClickListener(null);
    llChooseDayClickedView = null;
  }
}
