/*
 * Wires the shop-details screen's views into the activity's fields and routes eight clickable
 * views to the activity's single onViewClicked method, for use with ButterKnife.bind. The
 * constructor looks up each view in the given root, casts it to the field's type and, for
 * clickable ones, keeps the view in a private field after attaching a listener. unbind reverses
 * this, nulling every activity field and detaching each stored listener, so it may run only once
 * per binding.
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
import com.milerel.android.widget.dropdown_menu.DropDownMenu;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  private ShopInfoActivity target;

  /**
   * Each of these eight fields keeps the view that received a click listener, so unbind can remove
   * that listener after the activity fields are already null.
   */
  private View llErshouClickedView;
  private View llZufangClickedView;
  private View llNewhouseClickedView;
  private View tvHelpClickedView;
  private View llChooseDayClickedView;
  private View llChooseShopClickedView;
  private View ivCancleClickedView;
  private View btnConfirmClickedView;

  /**
   * Uses the window's decor view as the lookup root, which requires setContentView to have run
   * before binding.
   */
  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
    // focusView and the three line views are bound as plain View, so no cast is done and any view
    // type is accepted.
    target.focusView = Utils.findRequiredView(source, R.id.focusView, "field 'focusView'");
    // Clickable views are found first as plain View, so the same reference can be cast for the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_ershou, "field 'll_ershou' and method 'onViewClicked'");
    target.ll_ershou = Utils.castView(view, R.id.ll_ershou, "field 'll_ershou'", LinearLayout.class);
    llErshouClickedView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call the same method with the clicked view, so onViewClicked has to
        // tell the sources apart, for example by view id.
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as above: bind the field, remember the view for unbind and forward clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_zufang, "field 'll_zufang' and method 'onViewClicked'");
    target.ll_zufang = Utils.castView(view, R.id.ll_zufang, "field 'll_zufang'", LinearLayout.class);
    llZufangClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_newhouse, "field 'll_newhouse' and method 'onViewClicked'");
    target.ll_newhouse = Utils.castView(view, R.id.ll_newhouse, "field 'll_newhouse'", LinearLayout.class);
    llNewhouseClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three text views and the three line views after them are bound without listeners; only
    // the enclosing layouts react to taps.
    target.tv_ershou = Utils.findRequiredViewAsType(source, R.id.tv_ershou, "field 'tv_ershou'", TextView.class);
    target.tv_zufang = Utils.findRequiredViewAsType(source, R.id.tv_zufang, "field 'tv_zufang'", TextView.class);
    target.tv_newhouse = Utils.findRequiredViewAsType(source, R.id.tv_newhouse, "field 'tv_newhouse'", TextView.class);
    target.line_ershou = Utils.findRequiredView(source, R.id.line_ershou, "field 'line_ershou'");
    target.line_zufang = Utils.findRequiredView(source, R.id.line_zufang, "field 'line_zufang'");
    target.line_newhouse = Utils.findRequiredView(source, R.id.line_newhouse, "field 'line_newhouse'");
    // The help text view is clickable, so its click also reaches onViewClicked and must be handled
    // there with the other seven.
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'mTvHelp' and method 'onViewClicked'");
    target.mTvHelp = Utils.castView(view, R.id.tv_help, "field 'mTvHelp'", TextView.class);
    tvHelpClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two chooser rows below are clickable, while their text and arrow views bound afterwards
    // only display state.
    view = Utils.findRequiredView(source, R.id.ll_chooseDay, "field 'll_chooseDay' and method 'onViewClicked'");
    target.ll_chooseDay = Utils.castView(view, R.id.ll_chooseDay, "field 'll_chooseDay'", LinearLayout.class);
    llChooseDayClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chooseShop, "field 'll_chooseShop' and method 'onViewClicked'");
    target.ll_chooseShop = Utils.castView(view, R.id.ll_chooseShop, "field 'll_chooseShop'", LinearLayout.class);
    llChooseShopClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_dropdown_text = Utils.findRequiredViewAsType(source, R.id.tv_dropdown_text, "field 'tv_dropdown_text'", TextView.class);
    target.iv_dropdown_arrow = Utils.findRequiredViewAsType(source, R.id.iv_dropdown_arrow, "field 'iv_dropdown_arrow'", ImageView.class);
    target.shop_dropdown_text = Utils.findRequiredViewAsType(source, R.id.shop_dropdown_text, "field 'shop_dropdown_text'", TextView.class);
    target.shop_dropdown_arrow = Utils.findRequiredViewAsType(source, R.id.shop_dropdown_arrow, "field 'shop_dropdown_arrow'", ImageView.class);
    // Both dropdown fields are typed as the app's DropDownMenu, so a layout that uses a different
    // view class under these ids fails at the cast.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropdownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mDropdownMenu_shop = Utils.findRequiredViewAsType(source, R.id.dropdownMenu_shop, "field 'mDropdownMenu_shop'", DropDownMenu.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.tv_officeName = Utils.findRequiredViewAsType(source, R.id.tv_officeName, "field 'tv_officeName'", TextView.class);
    target.tv_updateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'tv_updateTime'", TextView.class);
    target.mSvData = Utils.findRequiredViewAsType(source, R.id.sv_data, "field 'mSvData'", ScrollView.class);
    // The cancel icon and confirm button complete the eight click sources; both forward to
    // onViewClicked like the rest.
    view = Utils.findRequiredView(source, R.id.iv_cancle, "field 'mIvCancle' and method 'onViewClicked'");
    target.mIvCancle = Utils.castView(view, R.id.iv_cancle, "field 'mIvCancle'", ImageView.class);
    ivCancleClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here to the end of the constructor every view is bound without a listener, so adding a
    // click handler for one of them needs a new stored-view field and a matching removal in
    // unbind.
    target.mRvCalendar = Utils.findRequiredViewAsType(source, R.id.rvCalendar, "field 'mRvCalendar'", RecyclerView.class);
    target.mLayoutCalendar = Utils.findRequiredViewAsType(source, R.id.layout_calendar, "field 'mLayoutCalendar'", RelativeLayout.class);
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
    target.mLayoutDeal = Utils.findRequiredViewAsType(source, R.id.layout_deal, "field 'mLayoutDeal'", LinearLayout.class);
    target.mLayoutNewhouse = Utils.findRequiredViewAsType(source, R.id.layout_newhouse, "field 'mLayoutNewhouse'", LinearLayout.class);
    target.tv_oagencyperformance = Utils.findRequiredViewAsType(source, R.id.tv_oagencyperformance, "field 'tv_oagencyperformance'", TextView.class);
    target.tv_oagencysidesnumber = Utils.findRequiredViewAsType(source, R.id.tv_oagencysidesnumber, "field 'tv_oagencysidesnumber'", TextView.class);
    target.tv_oaddavailabilitynumber = Utils.findRequiredViewAsType(source, R.id.tv_oaddavailabilitynumber, "field 'tv_oaddavailabilitynumber'", TextView.class);
    target.tv_per1 = Utils.findRequiredViewAsType(source, R.id.tv_per1, "field 'tv_per1'", TextView.class);
    target.tv_per2 = Utils.findRequiredViewAsType(source, R.id.tv_per2, "field 'tv_per2'", TextView.class);
    target.tv_per3 = Utils.findRequiredViewAsType(source, R.id.tv_per3, "field 'tv_per3'", TextView.class);
    target.tv_per4 = Utils.findRequiredViewAsType(source, R.id.tv_per4, "field 'tv_per4'", TextView.class);
    target.tv_oaddtouristnumber = Utils.findRequiredViewAsType(source, R.id.tv_oaddtouristnumber, "field 'tv_oaddtouristnumber'", TextView.class);
    target.tv_oaddtakealookinumber = Utils.findRequiredViewAsType(source, R.id.tv_oaddtakealookinumber, "field 'tv_oaddtakealookinumber'", TextView.class);
    target.tv_oaddrealservicenumber = Utils.findRequiredViewAsType(source, R.id.tv_oaddrealservicenumber, "field 'tv_oaddrealservicenumber'", TextView.class);
    target.mIvNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'mIvNext'", ImageView.class);
  }

  /**
   * Must run on the binding that created the views; after it returns, every bound field on the
   * activity is null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopInfoActivity target = this.target;
    // The null check guards the listener removal below, because a second call would otherwise
    // dereference the click-view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; the list has to match the
    // fields assigned in the constructor one for one.
    target.contentView = null;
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
    target.mTvHelp = null;
    target.ll_chooseDay = null;
    target.ll_chooseShop = null;
    target.tv_dropdown_text = null;
    target.iv_dropdown_arrow = null;
    target.shop_dropdown_text = null;
    target.shop_dropdown_arrow = null;
    target.mDropDownMenu = null;
    target.mDropdownMenu_shop = null;
    target.rl_parent = null;
    target.tv_officeName = null;
    target.tv_updateTime = null;
    target.mSvData = null;
    target.mIvCancle = null;
    target.mBtnConfirm = null;
    target.mRvCalendar = null;
    target.mLayoutCalendar = null;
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
    target.mLayoutDeal = null;
    target.mLayoutNewhouse = null;
    target.tv_oagencyperformance = null;
    target.tv_oagencysidesnumber = null;
    target.tv_oaddavailabilitynumber = null;
    target.tv_per1 = null;
    target.tv_per2 = null;
    target.tv_per3 = null;
    target.tv_per4 = null;
    target.tv_oaddtouristnumber = null;
    target.tv_oaddtakealookinumber = null;
    target.tv_oaddrealservicenumber = null;
    target.mIvNext = null;

    // Detaching each listener before clearing the stored view leaves the views with no callback
    // that still reaches this activity, and every stored view here was set in the constructor, so
    // none of them is null at this point.
    llErshouClickedView.setOnClickListener(null);
    llErshouClickedView = null;
    llZufangClickedView.setOnClickListener(null);
    llZufangClickedView = null;
    llNewhouseClickedView.setOnClickListener(null);
    llNewhouseClickedView = null;
    tvHelpClickedView.setOnClickListener(null);
    tvHelpClickedView = null;
    llChooseDayClickedView.setOnClickListener(null);
    llChooseDayClickedView = null;
    llChooseShopClickedView.setOnClickListener(null);
    llChooseShopClickedView = null;
    ivCancleClickedView.setOnClickListener(null);
    ivCancleClickedView = null;
    btnConfirmClickedView.setOnClickListener(null);
    btnConfirmClickedView = null;
  }
}
