/*
 * Shows a resource summary screen with five blocks of counts, each with a drop-down above it that
 * chooses which office's figures appear. onCreateView binds the layout's views, creates a
 * ZiyuanPresenter and attaches this fragment to it as its ZiyuanMvpView. It then calls initView,
 * which builds the drop-down list and asks for the first data set under the ALL id. Results arrive
 * through the two ZiyuanMvpView callbacks: showShopList fills the drop-down with offices headed by
 * a summary entry, and showDataNew writes one ZiyuanNewBean into the text views and progress bars.
 * Picking a row calls onItemClick, which asks for that office's data, so officeList and
 * cityAdapter must always hold the same list.
 */
package com.milerel.android.ui.yewu;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.base.BaseFragment;
import com.milerel.android.model.MyShopBean;
import com.milerel.android.model.ZiyuanNewBean;
import com.milerel.android.ui.yewu.adapter.ZiyuanOfficeAdapter;
import com.milerel.android.util.ListUtil;
import com.milerel.android.util.MyToastUtils;
import com.milerel.android.util.StringUtil;
import com.milerel.android.widget.dropdown_menu.DropDownMenu;
import com.lzy.okgo.utils.OkLogger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ZiyuanFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        ZiyuanMvpView{
    /**
     * Serves as the dept_id of the summary entry that showShopList inserts. Choosing that entry
     * therefore sends the same id as the first request made in initView.
     */
    public static final String ALL = "";
    private ZiyuanPresenter ziyuanPresenter;
    private String[] citys = {"汇总数据", "朝阳大悦城一店", "朝阳大悦城二店"};
    /**
     * Backs the drop-down rows. It starts empty, and showShopList replaces it with the presenter's
     * list. onItemClick reads it by position, so it must match what cityAdapter shows.
     */
    private List<MyShopBean.OfficeBean> officeList ;
    /**
     * Holds the single ListView that is handed to DropDownMenu as its menu content.
     */
    private List<View> popupViews = new ArrayList<>();
    private ZiyuanOfficeAdapter cityAdapter;
    @BindView(R.id.dropdownMenu) DropDownMenu mDropDownMenu;
    @BindView(R.id.tv_dropdown_text) TextView tv_dropdown_text;
    @BindView(R.id.iv_dropdown_arrow) ImageView iv_dropdown_arrow;
    @BindView(R.id.ll_chooseDay) LinearLayout ll_chooseDay;
    @BindView(R.id.ll_parent) LinearLayout ll_parent;
    @BindView(R.id.sv_data) ScrollView mSvData;
    @BindView(R.id.tv_updateTime) TextView tv_updateTime;
    @BindView(R.id.tv_help) TextView mTvHelp;
    @BindView(R.id.tv_housingnum_2hand) TextView mTvHousingnum2hand;
    @BindView(R.id.tv_housingpercent_2hand) TextView mTvHousingpercent2hand;
    @BindView(R.id.pb_housing_2hand) ProgressBar mPbHousing2hand;
    @BindView(R.id.tv_circulate_2hand) TextView mTvCirculate2hand;
    @BindView(R.id.tv_uncirculate_2hand) TextView mTvUncirculate2hand;
    @BindView(R.id.tv_housingnum_lease) TextView mTvHousingnumLease;
    @BindView(R.id.tv_housingpercent_lease) TextView mTvHousingpercentLease;
    @BindView(R.id.pb_housing_lease) ProgressBar mPbHousingLease;
    @BindView(R.id.tv_circulate_lease) TextView mTvCirculateLease;
    @BindView(R.id.tv_uncirculate_lease) TextView mTvUncirculateLease;
    @BindView(R.id.tv_housingnum_sale) TextView mTvHousingnumSale;
    @BindView(R.id.tv_housingpercent_sale) TextView mTvHousingpercentSale;
    @BindView(R.id.pb_housing_sale) ProgressBar mPbHousingSale;
    @BindView(R.id.tv_circulate_sale) TextView mTvCirculateSale;
    @BindView(R.id.tv_uncirculate_sale) TextView mTvUncirculateSale;
    @BindView(R.id.tv_customernum_buy) TextView mTvCustomernumBuy;
    @BindView(R.id.tv_customerpercent_buy) TextView mTvCustomerpercentBuy;
    @BindView(R.id.pb_customer_buy) ProgressBar mPbCustomerBuy;
    @BindView(R.id.tv_circulate_buy) TextView mTvCirculateBuy;
    @BindView(R.id.tv_uncirculate_buy) TextView mTvUncirculateBuy;
    @BindView(R.id.tv_customernum_rent) TextView mTvCustomernumRent;
    @BindView(R.id.tv_customerpercent_rent) TextView mTvCustomerpercentRent;
    @BindView(R.id.pb_customer_rent) ProgressBar mPbCustomerRent;
    @BindView(R.id.tv_circulate_rent) TextView mTvCirculateRent;
    @BindView(R.id.tv_uncirculate_rent) TextView mTvUncirculateRent;
    Unbinder unbinder;


    /**
     * Views must be bound before initView runs, because initView touches mDropDownMenu and
     * iv_dropdown_arrow. The presenter must be attached before its first request, so that results
     * have a view to go to.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_res_manager, null);
        unbinder = ButterKnife.bind(this, view);
        ziyuanPresenter = new ZiyuanPresenter();
        ziyuanPresenter.attachView(this);

        initView();
        return view;
    }

    /**
     * Wires a ListView backed by the still-empty officeList into the drop-down. It resets the
     * arrow icon whenever the menu closes, logs an analytics event for entering the page, and then
     * requests the data.
     */
    private void initView() {
        ListView popView = new ListView(getActivity());
        // 创建下拉菜单
        officeList = new ArrayList<>();
        cityAdapter = new ZiyuanOfficeAdapter(getActivity(), officeList, 0);
        popView.setDividerHeight(0);
        popView.setAdapter(cityAdapter);
        // Taps on rows go to this fragment's onItemClick.
        popView.setOnItemClickListener(this);
        popupViews.add(popView);

        // Placeholder content view, passed to setDropDownMenu together with the menu list.
        TextView contentView = new TextView(getActivity());
        contentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setText("");
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mDropDownMenu.setUnderLineVisible(true);

        // 初始化 mDropDownMenu
        mDropDownMenu.setDropDownMenu(popupViews, contentView);
        mDropDownMenu.setOnCloseListener(new DropDownMenu.OnCloseListener() {
            @Override
            public void onMenuClose() {
                iv_dropdown_arrow.setImageResource(R.mipmap.down_arrow_dark);
            }
        });
        MobclickAgent.onEvent(getActivity(), "entering_business_management_summary_ata_pages");
        // First load, for the ALL id. This runs while the drop-down is still empty, and the list
        // arrives later through showShopList.
        ziyuanPresenter.getZiyuanNew(true, ALL);
    }


    /**
     * Tapping the day selector opens or closes the drop-down and then sets the arrow to match the
     * resulting state. Tapping help opens HelpActivity with intentype 2 in its extras.
     */
    @OnClick({R.id.ll_chooseDay, R.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_chooseDay:
                // 显示或隐藏下拉菜单
                mDropDownMenu.switchMenu(ll_chooseDay);
                // This is checked after switchMenu, so the light arrow shows only when the menu
                // has just been opened.
                if (mDropDownMenu.isShowing()){
                    iv_dropdown_arrow.setImageResource(R.mipmap.down_arrow_light);
                }else {
                    iv_dropdown_arrow.setImageResource(R.mipmap.down_arrow_dark);
                }
                break;
            case R.id.tv_help:
                Bundle bundle = new Bundle();
                bundle.putInt("intentype", 2);
                startActivity(HelpActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Unbinding nulls the view fields, and detaching then removes this fragment from the
     * presenter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        ziyuanPresenter.detachView();
    }

    /**
     * The position indexes officeList directly, so row 0 is the summary entry once showShopList
     * has run. The row is marked as checked, its name is shown as the selected label, the menu
     * closes, and that dept_id's data is requested.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            cityAdapter.setCheckItem(position);
            tv_dropdown_text.setText(officeList.get(position).dept_name);
            mDropDownMenu.closeMenu();

            ziyuanPresenter.getZiyuanNew(false, officeList.get(position).dept_id);
        } catch (Exception e) {
            OkLogger.e(e);
        }
    }

    /**
     * Uses only the first bean. Each of the five blocks follows the same pattern: a total, a
     * percentage scaled by 100 and passed through StringUtil.parseDouble, two split counts, and a
     * progress bar. A null or empty list shows a short toast instead, and all views keep their
     * previous values.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showDataNew(List<ZiyuanNewBean> entity) {
        try {
            if(entity != null && entity.size() > 0  && entity.get(0) != null) {
                ZiyuanNewBean ziyuan = entity.get(0);
                // 二手房
                mTvHousingnum2hand.setText(ziyuan.saleRealtyAllCnt + "");
                mTvHousingpercent2hand.setText("近30日内有带看" + StringUtil.parseDouble(ziyuan.saleRealtyEncounterPrecent * 100.0) + "%");

                mTvCirculate2hand.setText("流通" + ziyuan.saleLtRealtyCnt);
                mTvUncirculate2hand.setText("非流通" + ziyuan.saleFltRealtyCnt);
                // The bar's maximum is the sum of the two counts and its progress is the first
                // count. For example, 30 and 10 give max 40 and progress 30, so the bar is three
                // quarters full. If both are 0, then max and progress are both 0.
                final int sumRealty2hand = ziyuan.saleLtRealtyCnt + ziyuan.saleFltRealtyCnt;
                mPbHousing2hand.setMax(sumRealty2hand);
                mPbHousing2hand.setProgress(ziyuan.saleLtRealtyCnt);
                // 租赁
                mTvHousingnumLease.setText(ziyuan.rentRealtyAllCnt + "");
                mTvHousingpercentLease.setText("近30日内有带看" + StringUtil.parseDouble(ziyuan.rentRealtyEncounterPrecent * 100.0) + "%");

                mTvCirculateLease.setText("流通" + ziyuan.rentLtRealtyCnt);
                mTvUncirculateLease.setText("非流通" + ziyuan.rentFltRealtyCnt);
                final int sumRealtyLease = ziyuan.rentLtRealtyCnt + ziyuan.rentFltRealtyCnt;
                mPbHousingLease.setMax(sumRealtyLease);
                mPbHousingLease.setProgress(ziyuan.rentLtRealtyCnt);
                // 租售
                mTvHousingnumSale.setText(ziyuan.saleRentRealtyAllCnt + "");
                mTvHousingpercentSale.setText("近30日内有带看" + StringUtil.parseDouble(ziyuan.saleRentRealtyEncounterPrecent * 100.0) + "%");

                mTvCirculateSale.setText("流通" + ziyuan.saleRentLtRealtyCnt);
                mTvUncirculateSale.setText("非流通" + ziyuan.saleRentFltRealtyCnt);
                final int sumRealtySale = ziyuan.saleRentLtRealtyCnt + ziyuan.saleRentFltRealtyCnt;
                mPbHousingSale.setMax(sumRealtySale);
                mPbHousingSale.setProgress(ziyuan.saleRentLtRealtyCnt);
                // 购房
                mTvCustomernumBuy.setText(ziyuan.saleCustimerAllCnt + "");
                mTvCustomerpercentBuy.setText("近30日内有带看" + StringUtil.parseDouble(ziyuan.saleCustimerEncounterPrecent * 100.0) + "%");

                mTvCirculateBuy.setText("流通" + ziyuan.saleLtCustimerCnt);
                mTvUncirculateBuy.setText("非流通" + ziyuan.saleFltCustimerCnt);
                final int sumCustomerBuy = ziyuan.saleLtCustimerCnt + ziyuan.saleFltCustimerCnt;
                mPbCustomerBuy.setMax(sumCustomerBuy);
                mPbCustomerBuy.setProgress(ziyuan.saleLtCustimerCnt);
                // 租房
                mTvCustomernumRent.setText(ziyuan.rentCustimerAllCnt + "");
                mTvCustomerpercentRent.setText("近30日内有带看" + StringUtil.parseDouble(ziyuan.rentCustimerEncounterPrecent * 100.0) + "%");

                mTvCirculateRent.setText("流通" + ziyuan.rentLtCustimerCnt);
                mTvUncirculateRent.setText("非流通" + ziyuan.rentFltCustimerCnt);
                final int sumCustomerRent = ziyuan.rentLtCustimerCnt + ziyuan.rentFltCustimerCnt;
                mPbCustomerRent.setMax(sumCustomerRent);
                mPbCustomerRent.setProgress(ziyuan.rentLtCustimerCnt);

                // A null or empty updateTime shows a fixed fallback text rather than a blank.
                if (ziyuan.updateTime != null && !"".equals(ziyuan.updateTime)) {
                    tv_updateTime.setText("以上数据更新时间：" + ziyuan.updateTime);
                }else {
                    tv_updateTime.setText("以上数据更新时间：暂无");
                }
            }else {
                MyToastUtils.show(getActivity(), "暂无数据！", Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            // Only the message is logged, so a failure midway through leaves the earlier blocks
            // updated and the later ones unchanged.
            OkLogger.e(e.getMessage());
        }
    }

    /**
     * Acts only when isMoreShop is true; otherwise the drop-down keeps its current list. An empty
     * or null list returns early, and the drop-down stays empty.
     */
    @Override
    public void showShopList(boolean isMoreShop, List<MyShopBean.OfficeBean> entity) {
        if (isMoreShop) {
            try {
                if (ListUtil.isEmpty(entity))
                    return;

                // 在列表开头加入一个默认的汇总数据项
                MyShopBean.OfficeBean officeBean = new MyShopBean.OfficeBean();
                officeBean.dept_id = ALL;
                officeBean.dept_name = "汇总数据";
                // The summary entry goes in at index 0 of the caller's list itself, so onItemClick
                // position 0 maps to ALL.
                entity.add(0, officeBean);

                // The field and the adapter are pointed at the same list, so that positions match
                // in onItemClick.
                officeList = entity;
                cityAdapter.setList(officeList);
                cityAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                OkLogger.e(e.getMessage());
            }
        }
    }

    /**
     * The cast throws ClassCastException if this fragment is hosted by any activity other than
     * YewuDataActivity.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return (YewuDataActivity) getActivity();
    }
}
