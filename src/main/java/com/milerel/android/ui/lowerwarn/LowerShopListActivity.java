/*
 * Lists stores for the low-quantification warning, loaded through LowerShopListPresenter. onCreate
 * binds views, attaches the presenter and starts the first load. Pull-to-refresh and the reload
 * button request the list again. The presenter answers with showShopList or getShopListFailed,
 * which stop the refresh spinner and switch between the list and the no-data layout. onDestroy
 * detaches the presenter.
 */
package com.milerel.android.ui.lowerwarn;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.LowerShopListBean;
import com.milerel.android.ui.lowerwarn.adapter.LowerShopListAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class LowerShopListActivity extends BaseActivity implements XRecyclerView.LoadingListener, LowerShopListMvpView {

    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.xrv_list)
    XRecyclerView mXrvList;
    @BindView(R.id.btn_reload)
    Button mBtnReload;
    @BindView(R.id.no_internet_layout)
    LinearLayout mLlNoInternet;
    @BindView(R.id.no_data_layout)
    LinearLayout mLlNoData;

    private LowerShopListAdapter mAdapter;
    private LowerShopListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shoplist);
        ButterKnife.bind(this);
        setTitle("低量化预警");

        // Attached before initView, because initView calls getOfficeList, whose callbacks reach
        // this activity through the presenter.
        mPresenter = new LowerShopListPresenter();
        mPresenter.attachView(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        mXrvList.setLayoutManager(manager);
        mXrvList.setRefreshProgressStyle(17);
        mXrvList.setLoadingMoreProgressStyle(7);
        mXrvList.setPullRefreshEnabled(true);
        // Only pull-to-refresh is used, so onLoadMore is left empty.
        mXrvList.setLoadingMoreEnabled(false);
        mXrvList.setLoadingListener(this);
        mAdapter = new LowerShopListAdapter(this);
        mXrvList.setAdapter(mAdapter);

        mPresenter.getOfficeList();
    }

    @OnClick({R.id.iv_right, R.id.btn_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                startActivity(LowerSettingActivity.class);
                break;
            // Reload repeats the same request as the first load and pull-to-refresh.
            case R.id.btn_reload:
                mPresenter.getOfficeList();
                break;
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.getOfficeList();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void showShopList(List<LowerShopListBean> list) {
        // Ends any refresh animation whether or not items came back.
        mXrvList.refreshComplete();
        // A null or empty list shows the no-data layout, the same as a failure.
        if (list != null && list.size() > 0) {
            mXrvList.setVisibility(View.VISIBLE);
            mLlNoInternet.setVisibility(View.GONE);
            mLlNoData.setVisibility(View.GONE);
            mAdapter.refactor(list);

        } else {
            mXrvList.setVisibility(View.GONE);
            mLlNoInternet.setVisibility(View.GONE);
            mLlNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getShopListFailed() {
        // A failure also shows the no-data layout, so mLlNoInternet stays hidden on every path in
        // this class.
        mXrvList.refreshComplete();
        mXrvList.setVisibility(View.GONE);
        mLlNoInternet.setVisibility(View.GONE);
        mLlNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Lets the presenter show and close the progress indicator on this activity.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
