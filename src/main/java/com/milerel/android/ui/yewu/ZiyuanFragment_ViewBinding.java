/*
 * Connects ZiyuanFragment's annotated fields and click handler to the views of an inflated layout.
 * ButterKnife.bind creates an instance of this class, and its constructor looks up each id in
 * source, checks its type and stores it in the fragment. It also makes the day selector and help
 * views call onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.milerel.android.ui.yewu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.milerel.android.widget.dropdown_menu.DropDownMenu;

public class ZiyuanFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; it is null after that call.
   */
  private ZiyuanFragment target;

  /**
   * Kept only so that unbind can remove the click listeners it set.
   */
  private View llChooseDayView;
  private View tvHelpView;

  @UiThread
  public ZiyuanFragment_ViewBinding(final ZiyuanFragment target, View source) {
    this.target = target;

    View view;
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropdownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    // This view serves both as a field and as a click source, so it is found once, cast for the
    // field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_chooseDay, "field 'll_chooseDay' and method 'onViewClicked'");
    target.ll_chooseDay = Utils.castView(view, R.id.ll_chooseDay, "field 'll_chooseDay'", LinearLayout.class);
    llChooseDayView = view;
    // The debouncing listener drops repeated clicks that arrive before the first one has been
    // handled, then forwards the click to the fragment's switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_dropdown_text = Utils.findRequiredViewAsType(source, R.id.tv_dropdown_text, "field 'tv_dropdown_text'", TextView.class);
    target.iv_dropdown_arrow = Utils.findRequiredViewAsType(source, R.id.iv_dropdown_arrow, "field 'iv_dropdown_arrow'", ImageView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.mSvData = Utils.findRequiredViewAsType(source, R.id.sv_data, "field 'mSvData'", ScrollView.class);
    target.tv_updateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'tv_updateTime'", TextView.class);
    // Follows the same field-plus-click pattern as ll_chooseDay, and goes to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'mTvHelp' and method 'onViewClicked'");
    target.mTvHelp = Utils.castView(view, R.id.tv_help, "field 'mTvHelp'", TextView.class);
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvHousingnum2hand = Utils.findRequiredViewAsType(source, R.id.tv_housingnum_2hand, "field 'mTvHousingnum2hand'", TextView.class);
    target.mTvHousingpercent2hand = Utils.findRequiredViewAsType(source, R.id.tv_housingpercent_2hand, "field 'mTvHousingpercent2hand'", TextView.class);
    target.mPbHousing2hand = Utils.findRequiredViewAsType(source, R.id.pb_housing_2hand, "field 'mPbHousing2hand'", ProgressBar.class);
    target.mTvCirculate2hand = Utils.findRequiredViewAsType(source, R.id.tv_circulate_2hand, "field 'mTvCirculate2hand'", TextView.class);
    target.mTvUncirculate2hand = Utils.findRequiredViewAsType(source, R.id.tv_uncirculate_2hand, "field 'mTvUncirculate2hand'", TextView.class);
    target.mTvHousingnumLease = Utils.findRequiredViewAsType(source, R.id.tv_housingnum_lease, "field 'mTvHousingnumLease'", TextView.class);
    target.mTvHousingpercentLease = Utils.findRequiredViewAsType(source, R.id.tv_housingpercent_lease, "field 'mTvHousingpercentLease'", TextView.class);
    target.mPbHousingLease = Utils.findRequiredViewAsType(source, R.id.pb_housing_lease, "field 'mPbHousingLease'", ProgressBar.class);
    target.mTvCirculateLease = Utils.findRequiredViewAsType(source, R.id.tv_circulate_lease, "field 'mTvCirculateLease'", TextView.class);
    target.mTvUncirculateLease = Utils.findRequiredViewAsType(source, R.id.tv_uncirculate_lease, "field 'mTvUncirculateLease'", TextView.class);
    target.mTvHousingnumSale = Utils.findRequiredViewAsType(source, R.id.tv_housingnum_sale, "field 'mTvHousingnumSale'", TextView.class);
    target.mTvHousingpercentSale = Utils.findRequiredViewAsType(source, R.id.tv_housingpercent_sale, "field 'mTvHousingpercentSale'", TextView.class);
    target.mPbHousingSale = Utils.findRequiredViewAsType(source, R.id.pb_housing_sale, "field 'mPbHousingSale'", ProgressBar.class);
    target.mTvCirculateSale = Utils.findRequiredViewAsType(source, R.id.tv_circulate_sale, "field 'mTvCirculateSale'", TextView.class);
    target.mTvUncirculateSale = Utils.findRequiredViewAsType(source, R.id.tv_uncirculate_sale, "field 'mTvUncirculateSale'", TextView.class);
    target.mTvCustomernumBuy = Utils.findRequiredViewAsType(source, R.id.tv_customernum_buy, "field 'mTvCustomernumBuy'", TextView.class);
    target.mTvCustomerpercentBuy = Utils.findRequiredViewAsType(source, R.id.tv_customerpercent_buy, "field 'mTvCustomerpercentBuy'", TextView.class);
    target.mPbCustomerBuy = Utils.findRequiredViewAsType(source, R.id.pb_customer_buy, "field 'mPbCustomerBuy'", ProgressBar.class);
    target.mTvCirculateBuy = Utils.findRequiredViewAsType(source, R.id.tv_circulate_buy, "field 'mTvCirculateBuy'", TextView.class);
    target.mTvUncirculateBuy = Utils.findRequiredViewAsType(source, R.id.tv_uncirculate_buy, "field 'mTvUncirculateBuy'", TextView.class);
    target.mTvCustomernumRent = Utils.findRequiredViewAsType(source, R.id.tv_customernum_rent, "field 'mTvCustomernumRent'", TextView.class);
    target.mTvCustomerpercentRent = Utils.findRequiredViewAsType(source, R.id.tv_customerpercent_rent, "field 'mTvCustomerpercentRent'", TextView.class);
    target.mPbCustomerRent = Utils.findRequiredViewAsType(source, R.id.pb_customer_rent, "field 'mPbCustomerRent'", ProgressBar.class);
    target.mTvCirculateRent = Utils.findRequiredViewAsType(source, R.id.tv_circulate_rent, "field 'mTvCirculateRent'", TextView.class);
    target.mTvUncirculateRent = Utils.findRequiredViewAsType(source, R.id.tv_uncirculate_rent, "field 'mTvUncirculateRent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiyuanFragment target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
    target.ll_chooseDay = null;
    target.tv_dropdown_text = null;
    target.iv_dropdown_arrow = null;
    target.ll_parent = null;
    target.mSvData = null;
    target.tv_updateTime = null;
    target.mTvHelp = null;
    target.mTvHousingnum2hand = null;
    target.mTvHousingpercent2hand = null;
    target.mPbHousing2hand = null;
    target.mTvCirculate2hand = null;
    target.mTvUncirculate2hand = null;
    target.mTvHousingnumLease = null;
    target.mTvHousingpercentLease = null;
    target.mPbHousingLease = null;
    target.mTvCirculateLease = null;
    target.mTvUncirculateLease = null;
    target.mTvHousingnumSale = null;
    target.mTvHousingpercentSale = null;
    target.mPbHousingSale = null;
    target.mTvCirculateSale = null;
    target.mTvUncirculateSale = null;
    target.mTvCustomernumBuy = null;
    target.mTvCustomerpercentBuy = null;
    target.mPbCustomerBuy = null;
    target.mTvCirculateBuy = null;
    target.mTvUncirculateBuy = null;
    target.mTvCustomernumRent = null;
    target.mTvCustomerpercentRent = null;
    target.mPbCustomerRent = null;
    target.mTvCirculateRent = null;
    target.mTvUncirculateRent = null;

    // Removing the listeners stops clicks after unbinding from reaching a fragment whose fields
    // are now null.
    llChooseDayView.setOnClickListener(null);
    llChooseDayView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
  }
}
