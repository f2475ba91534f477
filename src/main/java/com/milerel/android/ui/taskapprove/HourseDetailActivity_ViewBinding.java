package com.milerel.android.ui.taskapprove;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class HourseDetailActivity_ViewBinding implements Unbinder {
  private HourseDetailActivity target;

  private View viewTvUnit;

  private View viewTvSource;

  private View viewTvZuType;

  private View viewTvZuPeople;

  private View viewTvSalePeople;

  private View viewBtnSubmit;

  @UiThread
  public HourseDetailActivity_ViewBinding(HourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HourseDetailActivity_ViewBinding(final HourseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.ll_unedit = Utils.findRequiredViewAsType(source, R.id.ll_unedit, "field 'll_unedit'", LinearLayout.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.tv_hourseNum = Utils.findRequiredViewAsType(source, R.id.tv_hourseNum, "field 'tv_hourseNum'", TextView.class);
    target.tv_wuyeName = Utils.findRequiredViewAsType(source, R.id.tv_wuyeName, "field 'tv_wuyeName'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_ConstructionType = Utils.findRequiredViewAsType(source, R.id.tv_ConstructionType, "field 'tv_ConstructionType'", TextView.class);
    target.tv_wuyeType = Utils.findRequiredViewAsType(source, R.id.tv_wuyeType, "field 'tv_wuyeType'", TextView.class);
    target.tv_RoomNums = Utils.findRequiredViewAsType(source, R.id.tv_RoomNums, "field 'tv_RoomNums'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_benYears = Utils.findRequiredViewAsType(source, R.id.tv_benYears, "field 'tv_benYears'", TextView.class);
    target.tv_liutongType = Utils.findRequiredViewAsType(source, R.id.tv_liutongType, "field 'tv_liutongType'", TextView.class);
    target.tv_un_strSourceType = Utils.findRequiredViewAsType(source, R.id.tv_un_strSourceType, "field 'tv_un_strSourceType'", TextView.class);
    target.tv_un_strTradeType = Utils.findRequiredViewAsType(source, R.id.tv_un_strTradeType, "field 'tv_un_strTradeType'", TextView.class);
    target.tv_un_RentEmployeeName = Utils.findRequiredViewAsType(source, R.id.tv_un_RentEmployeeName, "field 'tv_un_RentEmployeeName'", TextView.class);
    target.tv_un_SaleEmployeeName = Utils.findRequiredViewAsType(source, R.id.tv_un_SaleEmployeeName, "field 'tv_un_SaleEmployeeName'", TextView.class);
    target.tv_un_RentPrice = Utils.findRequiredViewAsType(source, R.id.tv_un_RentPrice, "field 'tv_un_RentPrice'", TextView.class);
    target.tv_un_SalePrice = Utils.findRequiredViewAsType(source, R.id.tv_un_SalePrice, "field 'tv_un_SalePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tv_unit' and method 'onViewClicked'");
    target.tv_unit = Utils.castView(view, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    viewTvUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_source, "field 'tv_source' and method 'onViewClicked'");
    target.tv_source = Utils.castView(view, R.id.tv_source, "field 'tv_source'", TextView.class);
    viewTvSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zuType, "field 'tv_zuType' and method 'onViewClicked'");
    target.tv_zuType = Utils.castView(view, R.id.tv_zuType, "field 'tv_zuType'", TextView.class);
    viewTvZuType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zuPeople, "field 'tv_zuPeople' and method 'onViewClicked'");
    target.tv_zuPeople = Utils.castView(view, R.id.tv_zuPeople, "field 'tv_zuPeople'", TextView.class);
    viewTvZuPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_salePeople, "field 'tv_salePeople' and method 'onViewClicked'");
    target.tv_salePeople = Utils.castView(view, R.id.tv_salePeople, "field 'tv_salePeople'", TextView.class);
    viewTvSalePeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_salePrice = Utils.findRequiredViewAsType(source, R.id.et_salePrice, "field 'et_salePrice'", EditText.class);
    target.et_feedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'et_feedback'", EditText.class);
    target.et_zuPrice = Utils.findRequiredViewAsType(source, R.id.et_zuPrice, "field 'et_zuPrice'", EditText.class);
    target.ll_zuLayout = Utils.findRequiredViewAsType(source, R.id.ll_zuLayout, "field 'll_zuLayout'", LinearLayout.class);
    target.ll_saleLayout = Utils.findRequiredViewAsType(source, R.id.ll_saleLayout, "field 'll_saleLayout'", LinearLayout.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.ll_unedit = null;
    target.ll_edit = null;
    target.tv_hourseNum = null;
    target.tv_wuyeName = null;
    target.tv_address = null;
    target.tv_ConstructionType = null;
    target.tv_wuyeType = null;
    target.tv_RoomNums = null;
    target.tv_area = null;
    target.tv_direction = null;
    target.tv_benYears = null;
    target.tv_liutongType = null;
    target.tv_un_strSourceType = null;
    target.tv_un_strTradeType = null;
    target.tv_un_RentEmployeeName = null;
    target.tv_un_SaleEmployeeName = null;
    target.tv_un_RentPrice = null;
    target.tv_un_SalePrice = null;
    target.tv_unit = null;
    target.tv_source = null;
    target.tv_zuType = null;
    target.tv_zuPeople = null;
    target.tv_salePeople = null;
    target.btn_submit = null;
    target.et_salePrice = null;
    target.et_feedback = null;
    target.et_zuPrice = null;
    target.ll_zuLayout = null;
    target.ll_saleLayout = null;
    target.tv_nums = null;

    viewTvUnit.setOnClickListener(null);
    viewTvUnit = null;
    viewTvSource.setOnClickListener(null);
    viewTvSource = null;
    viewTvZuType.setOnClickListener(null);
    viewTvZuType = null;
    viewTvZuPeople.setOnClickListener(null);
    viewTvZuPeople = null;
    viewTvSalePeople.setOnClickListener(null);
    viewTvSalePeople = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
