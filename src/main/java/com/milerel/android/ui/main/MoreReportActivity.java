package com.milerel.android.ui.main;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.MoreReportBean;
import com.milerel.android.ui.main.adapter.MoreReportAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class MoreReportActivity extends BaseActivity implements MoreReportAdapter.OnRecyclerViewItemClickListener, XRecyclerView.LoadingListener, MoreReportMvpView {

    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;

    private int page;
    private int loadType;

    MoreReportAdapter mAdapter;
    MoreReportPresenter moreReportPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_report);
        ButterKnife.bind(this);

        moreReportPresenter = new MoreReportPresenter();
        moreReportPresenter.attachView(this);

        //标题栏
        setTitle("更多战报");

        initView();
    }

    private void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        xrv_list.setLayoutManager(layoutManager);
        xrv_list.setRefreshProgressStyle(9);
        xrv_list.setLoadingMoreProgressStyle(9);
        xrv_list.setPullRefreshEnabled(true);
        xrv_list.setLoadingMoreEnabled(true);
        xrv_list.setLoadingListener(this);
        xrv_list.getDefaultFootView().setNoMoreHint("暂无更多数据了");
        mAdapter = new MoreReportAdapter();
        mAdapter.setOnItemClickListener(this);
        xrv_list.setAdapter(mAdapter);

        page = 1;
        loadType = 0;
        moreReportPresenter.getMoreNew(page, 10);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        moreReportPresenter.detachView();
    }


    @Override
    public void onItemClick(View view, String str, int position) {

    }

    @Override
    public void onRefresh() {
        page = 1;
        loadType = 1;
        moreReportPresenter.getMoreNew(page, 10);
    }

    @Override
    public void onLoadMore() {
        page++;
        loadType = 2;
        moreReportPresenter.getMoreNew(page, 10);
    }

    @Override
    public void showList(List<MoreReportBean> list) {
        if (list == null || list.size() < 10) {
            xrv_list.setNoMore(true);
        }
        if (loadType == 0) {
            mAdapter.refactor(list);
        } else if (loadType == 1) {
            mAdapter.refactor(list);
            xrv_list.refreshComplete();
        } else if (loadType == 2) {
            mAdapter.add(list);
            xrv_list.loadMoreComplete();
        }
    }

    @Override
    public void showListFailed() {
        if (loadType == 1) {
            xrv_list.refreshComplete();
        } else if (loadType == 2) {
            page--;
            xrv_list.loadMoreComplete();
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
