/*
 * Shows a paged list of entries for the agent id passed in the launching intent, fetched in pages
 * of 10 through a presenter. The activity attaches itself as the presenter's view on create and
 * detaches on destroy; the presenter answers through showList or showListFailed. loadType records
 * which kind of request is outstanding, so the callback knows whether to replace or append rows
 * and which indicator to stop.
 */
package com.milerel.android.ui.agent;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.MoreDynamicBean;
import com.milerel.android.ui.agent.adapter.MoreDynamicAdapter;
import com.milerel.android.util.ListUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class MoreDynamicActivity extends BaseActivity implements MoreDynamicMvpView,XRecyclerView.LoadingListener {

    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;

    MoreDynamicAdapter mAdapter;

    MoreDynamicPresenter moreDynamicPresenter;
    private int page;
    private int loadType; //0初始化1刷新2加载
    private String agentid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_dynamic);
        ButterKnife.bind(this);

        moreDynamicPresenter = new MoreDynamicPresenter();
        moreDynamicPresenter.attachView(this);
        setTitle("员工动态");
        initView();
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        xrv_list.setLayoutManager(gridLayoutManager);
        xrv_list.setRefreshProgressStyle(17);
        xrv_list.setLoadingMoreProgressStyle(7);
        xrv_list.setPullRefreshEnabled(false);
        // Load-more starts off and is switched on by showList once a page comes back with rows.
        xrv_list.setLoadingMoreEnabled(false);
        xrv_list.setLoadingListener(this);
        xrv_list.setHasFixedSize(true);
        xrv_list.setNestedScrollingEnabled(false);
        mAdapter = new MoreDynamicAdapter();
        xrv_list.setAdapter(mAdapter);

        page = 0;
        loadType = 0;
        agentid = getIntent().getStringExtra("agentid");
        // The first request asks for page 0.
        moreDynamicPresenter.getMore(1,agentid,page,10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        moreDynamicPresenter.detachView();
    }


    @Override
    public void showList(List<MoreDynamicBean.MoreDynamic> mList,int pageCount) {
        if (loadType == 0) { //初始化
            mAdapter.refactor(mList);
        } else if (loadType == 1) { //刷新
            mAdapter.refactor(mList);
            xrv_list.refreshComplete();
        } else if (loadType == 2) { //加载

            mAdapter.add(mList);

            xrv_list.loadMoreComplete();
        }

        // An empty page turns load-more off, so scrolling past the last rows stops requesting
        // further pages.
        if (ListUtil.isEmpty(mList)) {
            xrv_list.setLoadingMoreEnabled(false);
        } else {
            xrv_list.setLoadingMoreEnabled(true);
        }
    }

    @Override
    public void onRefresh() {
        page = 0;
        loadType = 1;
        moreDynamicPresenter.getMore(1,agentid,page,10);
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request is sent; showListFailed rolls it back.
        page = page + 1;
        loadType = 2;
        moreDynamicPresenter.getMore(1,agentid,page,10);
    }

    @Override
    public void showListFailed() {
        // Only a failed load-more changes state: with page 2 failing, page returns to 1, so the
        // next scroll asks for page 2 again.
        if (loadType == 2) {
            page = page - 1;
            xrv_list.loadMoreComplete();
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
