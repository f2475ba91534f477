/*
 * Lists business notices page by page with pull-to-refresh and load-more, asking MsgPresenter for
 * ten items per request. loadType records which entry point started the pending request: first
 * load, refresh or load more. showYewuMsgList and showListFailed read it to decide whether to
 * replace or append rows and which loading indicator to stop. page and loadType are shared between
 * trigger and response, so a response is handled under whatever values the latest trigger set.
 * Tapping a row opens the detail screen with that row's title, content and time as extras.
 */
package com.milerel.android.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.AppMsgBean;
import com.milerel.android.model.SysMsgBean;
import com.milerel.android.model.YewuMsgBean;
import com.milerel.android.ui.msg.adapter.YewuMsgAdapter;
import com.milerel.android.util.ListUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 业务通知
 */
public class YewuMsgActivity extends BaseActivity implements YewuMsgAdapter.OnRecyclerViewItemClickListener, XRecyclerView.LoadingListener, MsgMvpView {

    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    YewuMsgAdapter mAdapter;
    @BindView(R.id.ll_no_msg)
    LinearLayout ll_no_msg;

    MsgPresenter mPresenter;

    private int page;
    private int loadType;//0：首次加载。1：下拉刷新，2：上啦加载更多

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        ButterKnife.bind(this);
        setTitle("业务通知");

        // The presenter is attached here, before initView issues the first request.
        mPresenter = new MsgPresenter();
        mPresenter.attachView(this);

        initView();
    }

    private void initView() {
        // A one-column grid lays the rows out as a single vertical list.
        GridLayoutManager manager = new GridLayoutManager(YewuMsgActivity.this, 1);
        xrv_list.setLayoutManager(manager);

        /**这两句话就是设置刷新样式的*/
        xrv_list.setRefreshProgressStyle(17);
        xrv_list.setLoadingMoreProgressStyle(7);

        xrv_list.setPullRefreshEnabled(true);
        xrv_list.setLoadingMoreEnabled(true);

        xrv_list.setLoadingListener(this);

        mAdapter = new YewuMsgAdapter();
        mAdapter.setOnItemClickListener(this);
        xrv_list.setAdapter(mAdapter);

        page = 1;
        loadType = 0;
        //加载数据
        mPresenter.getYewuMsg(page,10);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1 and marks the coming response to replace the list.
        page = 1;
        loadType = 1;
        //加载数据
        mPresenter.getYewuMsg(page,10);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; showListFailed takes it back when the load
        // fails.
        page = page+1;
        loadType = 2;
        //加载数据
        mPresenter.getYewuMsg(page,10);
    }

    @Override
    public void showYewuMsgList(List<YewuMsgBean> datas,int totalPage) {
        // Types 0 and 1 replace the adapter's rows and type 2 appends them; refresh and load more
        // also stop their own indicator.
        if (loadType == 0) {
            mAdapter.refactor(datas);
        } else if (loadType == 1) {
            mAdapter.refactor(datas);
            xrv_list.refreshComplete();
        } else if (loadType == 2) {
            mAdapter.add(datas);
            xrv_list.loadMoreComplete();
        }
        // With totalPage 3, pages 1 and 2 keep load-more on and hide the bottom line. Page 3 turns
        // load-more off and shows the end line under the last row.
        if ((page) < totalPage) {
            //开启上拉加载
            xrv_list.setLoadingMoreEnabled(true);
            mAdapter.isShowBottonLine(false);
        } else {
            //关闭上拉加载
            xrv_list.setLoadingMoreEnabled(false);
            mAdapter.isShowBottonLine(true);
        }
        // Only a first load or a refresh decides the empty state, so an empty extra page never
        // hides a list that already has rows.
        if (loadType == 0 || loadType == 1) {
            if (ListUtil.isEmpty(datas)) {
                //显示暂无消息
                ll_no_msg.setVisibility(View.VISIBLE);
                xrv_list.setVisibility(View.GONE);
            } else {
                //隐藏暂无消息
                ll_no_msg.setVisibility(View.GONE);
                xrv_list.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void showAppMsgList(List<AppMsgBean> datas, int totalPage) {
        //业务通知此方法无需处理
    }

    @Override
    public void showSysMsgList(List<SysMsgBean> datas, int totalPage) {
        //业务通知此方法无需处理
    }

    @Override
    public void onItemClick(View view, String title, String content,String time, int position) {
        Intent intent = new Intent(this, YeWuMsgDetailActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        intent.putExtra("time",time);
        startActivity(intent);
    }

    @Override
    public void showListFailed() {
        // A failed first load (type 0) changes nothing. A failed load-more steps page from 3 back
        // to 2, so the next pull asks for page 3 again.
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
