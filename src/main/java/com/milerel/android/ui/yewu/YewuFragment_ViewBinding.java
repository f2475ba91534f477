/*
 * Binds the views of a YewuFragment layout into the fragment's fields and sends clicks on seven of
 * those views to the fragment's single onViewClicked handler. The constructor looks up every id in
 * the source hierarchy and casts where the field needs a specific widget type. It also keeps its
 * own references to the clickable views so their listeners can be detached later. unbind works
 * once per binding: it nulls every bound field on the fragment and removes the seven click
 * listeners, so the fragment no longer holds the view hierarchy.
 */
package com.milerel.android.ui.yewu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.milerel.android.widget.NoScrollListView;
import com.milerel.android.widget.dropdown_menu.DropDownMenu;

public class YewuFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment that receives the bindings; unbind sets it to null, and that null is how
   * a second unbind call is detected.
   */
  private YewuFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can still reach
   * them to clear their listeners after those fields are nulled.
   */
  private View ershouView;
  private View zufangView;
  private View newhouseView;
  private View chooseDayView;
  private View helpView;
  private View cancleView;
  private View confirmView;

  /**
   * This must run on the UI thread, and source must contain every referenced id. A missing id
   * makes findRequiredView throw, and a view of the wrong class makes castView or
   * findRequiredViewAsType throw, so the layout and the fragment fields have to be changed
   * together.
   */
  @UiThread
  public YewuFragment_ViewBinding(final YewuFragment target, View source) {
    this.target = target;

    // This variable is reused for each clickable view as it moves through lookup, cast and
    // listener registration.
    View view;
    target.focusView = Utils.findRequiredView(source, R.id.focusView, "field 'focusView'");
    // The description string is used only in the exception message when the id is absent; it names
    // both the field and the click method bound to this view.
    view = Utils.findRequiredView(source, R.id.ll_ershou, "field 'll_ershou' and method 'onViewClicked'");
    target.ll_ershou = Utils.castView(view, R.id.ll_ershou, "field 'll_ershou'", LinearLayout.class);
    ershouView = view;
    // All seven listeners forward to the same onViewClicked, so the fragment must tell the clicked
    // view apart by its id. DebouncingOnClickListener drops a click that arrives before it has
    // re-enabled itself after the previous one, so a quick double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zufang, "field 'll_zufang' and method 'onViewClicked'");
    target.ll_zufang = Utils.castView(view, R.id.ll_zufang, "field 'll_zufang'", LinearLayout.class);
    zufangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_newhouse, "field 'll_newhouse' and method 'onViewClicked'");
    target.ll_newhouse = Utils.castView(view, R.id.ll_newhouse, "field 'll_newhouse'", LinearLayout.class);
    newhouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener; findRequiredViewAsType does the lookup and the checked cast in
    // one call.
    target.tv_ershou = Utils.findRequiredViewAsType(source, R.id.tv_ershou, "field 'tv_ershou'", TextView.class);
    target.tv_zufang = Utils.findRequiredViewAsType(source, R.id.tv_zufang, "field 'tv_zufang'", TextView.class);
    target.tv_newhouse = Utils.findRequiredViewAsType(source, R.id.tv_newhouse, "field 'tv_newhouse'", TextView.class);
    // These lines are bound as plain View with no cast, so any view class under these ids is
    // accepted.
    target.line_ershou = Utils.findRequiredView(source, R.id.line_ershou, "field 'line_ershou'");
    target.line_zufang = Utils.findRequiredView(source, R.id.line_zufang, "field 'line_zufang'");
    target.line_newhouse = Utils.findRequiredView(source, R.id.line_newhouse, "field 'line_newhouse'");
    view = Utils.findRequiredView(source, R.id.ll_chooseDay, "field 'll_chooseDay' and method 'onViewClicked'");
    target.ll_chooseDay = Utils.castView(view, R.id.ll_chooseDay, "field 'll_chooseDay'", LinearLayout.class);
    chooseDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_dropdown_text = Utils.findRequiredViewAsType(source, R.id.tv_dropdown_text, "field 'tv_dropdown_text'", TextView.class);
    target.iv_dropdown_arrow = Utils.findRequiredViewAsType(source, R.id.iv_dropdown_arrow, "field 'iv_dropdown_arrow'", ImageView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropdownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.mSvData = Utils.findRequiredViewAsType(source, R.id.sv_data, "field 'mSvData'", ScrollView.class);
    target.mLayoutDeal = Utils.findRequiredViewAsType(source, R.id.layout_deal, "field 'mLayoutDeal'", LinearLayout.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvChecked = Utils.findRequiredViewAsType(source, R.id.tv_checked, "field 'mTvChecked'", TextView.class);
    target.mTvAgencysidesnum = Utils.findRequiredViewAsType(source, R.id.tv_agencysidesnum, "field 'mTvAgencysidesnum'", TextView.class);
    target.mTvAddhouse = Utils.findRequiredViewAsType(source, R.id.tv_addhouse, "field 'mTvAddhouse'", TextView.class);
    target.mTvAddhouseavg = Utils.findRequiredViewAsType(source, R.id.tv_addhouseavg, "field 'mTvAddhouseavg'", TextView.class);
    target.mTvAddcustomer = Utils.findRequiredViewAsType(source, R.id.tv_addcustomer, "field 'mTvAddcustomer'", TextView.class);
    target.mTvAddcustomeravg = Utils.findRequiredViewAsType(source, R.id.tv_addcustomeravg, "field 'mTvAddcustomeravg'", TextView.class);
    target.mTvAddrealservice = Utils.findRequiredViewAsType(source, R.id.tv_addrealservice, "field 'mTvAddrealservice'", TextView.class);
    target.mTvAddrealserviceavg = Utils.findRequiredViewAsType(source, R.id.tv_addrealserviceavg, "field 'mTvAddrealserviceavg'", TextView.class);
    target.mTvAddcustomerlook = Utils.findRequiredViewAsType(source, R.id.tv_addcustomerlook, "field 'mTvAddcustomerlook'", TextView.class);
    target.mTvAddcustomerlookavg = Utils.findRequiredViewAsType(source, R.id.tv_addcustomerlookavg, "field 'mTvAddcustomerlookavg'", TextView.class);
    target.mTvAddhouselook = Utils.findRequiredViewAsType(source, R.id.tv_addhouselook, "field 'mTvAddhouselook'", TextView.class);
    target.mTvAddhouselookavg = Utils.findRequiredViewAsType(source, R.id.tv_addhouselookavg, "field 'mTvAddhouselookavg'", TextView.class);
    target.mLayoutCalendar = Utils.findRequiredViewAsType(source, R.id.layout_calendar, "field 'mLayoutCalendar'", RelativeLayout.class);
    target.mLayoutNewhouse = Utils.findRequiredViewAsType(source, R.id.layout_newhouse, "field 'mLayoutNewhouse'", LinearLayout.class);
    target.tv_oagencyperformance = Utils.findRequiredViewAsType(source, R.id.tv_oagencyperformance, "field 'tv_oagencyperformance'", TextView.class);
    target.tv_oagencysidesnumber = Utils.findRequiredViewAsType(source, R.id.tv_oagencysidesnumber, "field 'tv_oagencysidesnumber'", TextView.class);
    target.tv_oaddavailabilitynumber = Utils.findRequiredViewAsType(source, R.id.tv_oaddavailabilitynumber, "field 'tv_oaddavailabilitynumber'", TextView.class);
    target.tv_oaddavailabilitynumberavg = Utils.findRequiredViewAsType(source, R.id.tv_oaddavailabilitynumberavg, "field 'tv_oaddavailabilitynumberavg'", TextView.class);
    target.tv_oaddtouristnumber = Utils.findRequiredViewAsType(source, R.id.tv_oaddtouristnumber, "field 'tv_oaddtouristnumber'", TextView.class);
    target.tv_oaddtouristnumberavg = Utils.findRequiredViewAsType(source, R.id.tv_oaddtouristnumberavg, "field 'tv_oaddtouristnumberavg'", TextView.class);
    target.tv_oaddtakealookinumber = Utils.findRequiredViewAsType(source, R.id.tv_oaddtakealookinumber, "field 'tv_oaddtakealookinumber'", TextView.class);
    target.tv_oaddtakealookinumberavg = Utils.findRequiredViewAsType(source, R.id.tv_oaddtakealookinumberavg, "field 'tv_oaddtakealookinumberavg'", TextView.class);
    target.tv_oaddrealservicenumber = Utils.findRequiredViewAsType(source, R.id.tv_oaddrealservicenumber, "field 'tv_oaddrealservicenumber'", TextView.class);
    target.tv_oaddrealservicenumberavg = Utils.findRequiredViewAsType(source, R.id.tv_oaddrealservicenumberavg, "field 'tv_oaddrealservicenumberavg'", TextView.class);
    target.tv_updateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'tv_updateTime'", TextView.class);
    // The layout element must be the project's NoScrollListView or one of its subclasses, or the
    // cast fails.
    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", NoScrollListView.class);
    // The field name mTvHelp differs from the id tv_help, and the message string names the field
    // so a failure points at the right member.
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'mTvHelp' and method 'onViewClicked'");
    target.mTvHelp = Utils.castView(view, R.id.tv_help, "field 'mTvHelp'", TextView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancle, "field 'mIvCancle' and method 'onViewClicked'");
    target.mIvCancle = Utils.castView(view, R.id.iv_cancle, "field 'mIvCancle'", ImageView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup, and it has no click listener, so unbind only nulls this field.
    target.mRvCalendar = Utils.findRequiredViewAsType(source, R.id.rvCalendar, "field 'mRvCalendar'", RecyclerView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation so the fields and listeners are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    YewuFragment target = this.target;
    // Because target is cleared below, a second call fails here with an exception instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the nulling steps, while the field is
    // cleared right away so any later call hits the check above.
    this.target = null;

    // Nulling each field drops the fragment's references to views of a layout that is being torn
    // down, so they can be collected while the fragment lives on.
    target.focusView = null;
    target.ll_ershou = null;
    target.ll_zufang = null;
    target.ll_newhouse = null;
    target.tv_ershou = null;
    target.tv_zufang = null;
    target.tv_newhouse = null;
    target.line_ershou = null;
    target.line_zufang = null;
    target.line_newhouse = null;
    target.ll_chooseDay = null;
    target.tv_dropdown_text = null;
    target.iv_dropdown_arrow = null;
    target.mDropDownMenu = null;
    target.ll_parent = null;
    target.mSvData = null;
    target.mLayoutDeal = null;
    target.mTvSubmit = null;
    target.mTvChecked = null;
    target.mTvAgencysidesnum = null;
    target.mTvAddhouse = null;
    target.mTvAddhouseavg = null;
    target.mTvAddcustomer = null;
    target.mTvAddcustomeravg = null;
    target.mTvAddrealservice = null;
    target.mTvAddrealserviceavg = null;
    target.mTvAddcustomerlook = null;
    target.mTvAddcustomerlookavg = null;
    target.mTvAddhouselook = null;
    target.mTvAddhouselookavg = null;
    target.mLayoutCalendar = null;
    target.mLayoutNewhouse = null;
    target.tv_oagencyperformance = null;
    target.tv_oagencysidesnumber = null;
    target.tv_oaddavailabilitynumber = null;
    target.tv_oaddavailabilitynumberavg = null;
    target.tv_oaddtouristnumber = null;
    target.tv_oaddtouristnumberavg = null;
    target.tv_oaddtakealookinumber = null;
    target.tv_oaddtakealookinumberavg = null;
    target.tv_oaddrealservicenumber = null;
    target.tv_oaddrealservicenumberavg = null;
    target.tv_updateTime = null;
    target.mLvList = null;
    target.mTvHelp = null;
    target.mIvCancle = null;
    target.mBtnConfirm = null;
    target.mRvCalendar = null;

    // Each anonymous listener captures target, so it is detached from its view before the view
    // reference is dropped; otherwise the views would keep the fragment reachable.
    ershouView.setOnClickListener(null);
    ershouView = null;
    zufangView.setOnClickListener(null);
    zufangView = null;
    newhouseView.setOnClickListener(null);
    newhouseView = null;
    chooseDayView.setOnClickListener(null);
    chooseDayView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
