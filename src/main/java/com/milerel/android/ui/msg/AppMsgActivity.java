/*
 * Shows station messages in a list with pull-to-refresh and load-more, asking MsgPresenter for
 * pages of 10 and getting the results back through the MsgMvpView callbacks. The fields page and
 * loadType are shared between the requests and the callbacks: each request sets loadType to 0 for
 * an initial or resume load, 1 for a refresh or 2 for load-more, so the result handler knows
 * whether to replace or append the rows and which spinner to stop. The presenter is attached in
 * onCreate before the first request and detached in onDestroy. Tapping a row opens
 * AppMsgDetailActivity with a detail URL and share fields.
 */
package com.milerel.android.ui.msg;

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
import com.milerel.android.ui.msg.adapter.AppMsgAdapter;
import com.milerel.android.util.ListUtil;
import com.milerel.android.util.PreferenceMethod;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class AppMsgActivity extends BaseActivity implements AppMsgAdapter.OnRecyclerViewItemClickListener, XRecyclerView.LoadingListener, MsgMvpView {
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    AppMsgAdapter mAdapter;
    MsgPresenter mPresenter;
    /**
     * One-based number of the last page asked for.
     */
    private int page;
    /**
     * Tells the callbacks which request the result belongs to: 0 initial, 1 refresh, 2 load-more.
     */
    private int loadType;
    @BindView(R.id.ll_no_msg)
    LinearLayout ll_no_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        ButterKnife.bind(this);
        setTitle("站内消息");
        mPresenter = new MsgPresenter();
        // The view must be attached before initView, because initView already sends the first
        // request.
        mPresenter.attachView(this);
        initView();
    }

    private void initView() {
        //创建默认的线性LayoutManager
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        xrv_list.setLayoutManager(manager);
        xrv_list.setRefreshProgressStyle(17);//刷新样式
        xrv_list.setLoadingMoreProgressStyle(7);//加载更多样式
        xrv_list.setPullRefreshEnabled(true);//刷新功能
        xrv_list.setLoadingMoreEnabled(true);//加载更多功能
        xrv_list.setLoadingListener(this);
        mAdapter = new AppMsgAdapter();
        mAdapter.setOnItemClickListener(this);
        xrv_list.setAdapter(mAdapter);

        page = 1;
        loadType = 0;
        mPresenter.getAppMsg(page, 10);
    }

    @Override
    public void onItemClick(View view, String messageid, String temp1, String temp2, String temp3, String temp4, int position) {
        // The URL carries the encoded user id, type=1 and the tapped message id.
        String url = "http://msgapi.example/dalrara/api/app/message_detail?userid=" + PreferenceMethod.getEncodeUserId()+"&type=1&messageid="+messageid;
        Bundle bundle = new Bundle();
        bundle.putString("title","站内消息");
        bundle.putString("url",url);
        // temp4 is passed as the station id, and temp1, temp2 and temp3 as the share flag, title
        // and description.
        bundle.putString("stationsId",temp4);
        bundle.putString("sharetf",temp1);
        bundle.putString("sharetitle",temp2);
        bundle.putString("sharedes",temp3);
        startActivity(AppMsgDetailActivity.class,bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 1 with loadType 0, so the list is
        // replaced and no spinner is stopped.
        page = 1;
        loadType = 0;
        mPresenter.getAppMsg(page, 10);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadType = 1;
        mPresenter.getAppMsg(page, 10);
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request; showListFailed takes it back when the
        // request fails.
        page++;
        loadType = 2;
        mPresenter.getAppMsg(page, 10);
    }

    @Override
    public void showAppMsgList(List<AppMsgBean> list, int totalpage) {
        // Types 0 and 1 replace the rows, type 2 appends them, and types 1 and 2 also stop their
        // spinner.
        if (loadType == 0) {
            mAdapter.refactor(list);
        } else if (loadType == 1) {
            mAdapter.refactor(list);
            xrv_list.refreshComplete();
        } else if (loadType == 2) {
            mAdapter.add(list);
            xrv_list.loadMoreComplete();
        }
        // With totalpage 3, load-more stays on after pages 1 and 2 and is switched off after page
        // 3, when the bottom line shows. A totalpage of 0 also switches it off, since page is at
        // least 1.
        if (page >= totalpage) {//判断是否已加载完所有
            xrv_list.setLoadingMoreEnabled(false);
            mAdapter.isShowBottonLine(true);
        } else {
            xrv_list.setLoadingMoreEnabled(true);
            mAdapter.isShowBottonLine(false);
        }

        // The empty view is only decided for first-page loads, so an empty load-more page leaves
        // the rows already shown in place.
        if (loadType == 0 || loadType == 1) {
            if (ListUtil.isEmpty(list)) {
                ll_no_msg.setVisibility(View.VISIBLE);
                xrv_list.setVisibility(View.GONE);
            } else {
                ll_no_msg.setVisibility(View.GONE);
                xrv_list.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void showListFailed() {
        // A failed type 0 load stops nothing, since no spinner was started for it.
        if (loadType == 1) {
            xrv_list.refreshComplete();
        } else if (loadType == 2) {
            // Takes back the increment from onLoadMore, so the next load-more asks for the same
            // page again.
            page--;
            xrv_list.loadMoreComplete();
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    /**
     * Left empty because this screen only asks for app messages.
     */
    @Override
    public void showSysMsgList(List<SysMsgBean> list, int totalpage) {

    }

    /**
     * Left empty for the same reason as showSysMsgList.
     */
    @Override
    public void showYewuMsgList(List<YewuMsgBean> list, int totalpage) {

    }

}
