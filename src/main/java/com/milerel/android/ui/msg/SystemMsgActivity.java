/*
 * Shows system announcements in a pull-to-refresh, load-more list driven by MsgPresenter. The
 * fields page and loadType record which page was last requested and why. They are set before each
 * getSysMsg call because showSysMsgList and showListFailed read them when the reply arrives. From
 * them these methods decide whether to replace or append rows and which list indicator to stop.
 * Tapping an item opens AppMsgDetailActivity on a detail URL built from the message id.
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
import com.milerel.android.ui.msg.adapter.SystemMsgAdapter;
import com.milerel.android.util.ListUtil;
import com.milerel.android.util.PreferenceMethod;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class SystemMsgActivity extends BaseActivity implements SystemMsgAdapter.OnRecyclerViewItemClickListener,XRecyclerView.LoadingListener,MsgMvpView {
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    @BindView(R.id.ll_no_msg)
    LinearLayout ll_no_msg;
    SystemMsgAdapter mAdapter;
    MsgPresenter mPresenter;
    /**
     * Last page requested, starting at 1; it is compared with totalPageCount to decide whether
     * more pages exist.
     */
    private int page;
    private int loadType;//0、初始化状态；1、下拉刷新；2、上拉加载
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        ButterKnife.bind(this);
        setTitle("系统公告");
        mPresenter = new MsgPresenter();
        mPresenter.attachView(this);
        initView();
    }

    private void initView() {
        GridLayoutManager mGridLayoutManager=new GridLayoutManager(this,1);
        xrv_list.setLayoutManager(mGridLayoutManager);
        xrv_list.setRefreshProgressStyle(17);
        xrv_list.setLoadingMoreProgressStyle(7);
        xrv_list.setPullRefreshEnabled(true);
        xrv_list.setLoadingMoreEnabled(true);
        xrv_list.setLoadingListener(this);

        mAdapter = new SystemMsgAdapter();
        mAdapter.setOnItemClickListener(this);
        xrv_list.setAdapter(mAdapter);
        page=1;
        loadType=0;
        mPresenter.getSysMsg(page,10);
    }
    @Override
    public void showAppMsgList(List<AppMsgBean> datas,int totalPageCount) {
    }
    @Override
    public void showSysMsgList(List<SysMsgBean> datas, int totalPageCount) {
        // Initial and refresh replies replace the adapter contents, while a load-more reply
        // appends. A refresh stops the pull indicator and a load-more stops the bottom indicator.
        if(loadType==0){
            mAdapter.refactor(datas);
        }else if(loadType==1){
            mAdapter.refactor(datas);
            xrv_list.refreshComplete();
        }else if(loadType==2){
            mAdapter.add(datas);
            xrv_list.loadMoreComplete();
        }
        // Load-more stays on while pages remain. With page 2 of totalPageCount 3 it is enabled;
        // with page 3 of 3 it is turned off and the adapter shows its bottom line.
        if(page<totalPageCount){
            xrv_list.setLoadingMoreEnabled(true);
            mAdapter.isShowBottonLine(false);
        }else {
            xrv_list.setLoadingMoreEnabled(false);
            mAdapter.isShowBottonLine(true);
        }
        // The empty view is decided only from a first-page reply, so an empty appended page leaves
        // the list visible.
        if(loadType==0||loadType==1){//刷新状态时
            if(ListUtil.isEmpty(datas)){
                ll_no_msg.setVisibility(View.VISIBLE);
                xrv_list.setVisibility(View.GONE);
            }else {
                ll_no_msg.setVisibility(View.GONE);
                xrv_list.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showYewuMsgList(List<YewuMsgBean> datas, int totalPageCount) {
    }

    @Override
    public void onItemClick(View v,String messageId,int position) {
        StringBuilder url=new StringBuilder();
        url.append("http://api.msgcenter.example/service/api/app/message_detail?userid=")
                .append(PreferenceMethod.getEncodeUserId()).append("&type=2&messageid=").append(messageId);
        Bundle bundle=new Bundle();
        bundle.putString("title","消息详情");
        bundle.putString("url",url.toString());
        bundle.putInt("type", 99);
        bundle.putString("sharetitle", "");
        bundle.putString("sharedes", "");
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
        // onResume also runs right after onCreate and on each return from the detail screen, so
        // the list restarts at page 1 and drops the pages loaded before.
        page=1;
        loadType=0;
        mPresenter.getSysMsg(page,10);
    }

    @Override
    public void onRefresh() {
        page=1;
        loadType=1;
        mPresenter.getSysMsg(page,10);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, and showListFailed steps it back if the request
        // fails.
        page+=1;
        loadType=2;
        mPresenter.getSysMsg(page,10);
    }


    @Override
    public void showListFailed() {
        if (loadType == 1) {
            xrv_list.refreshComplete();
        } else if (loadType == 2) {
            // Undoes the increment from onLoadMore: a failed request for page 3 leaves page at 2,
            // so the next load-more asks for page 3 again. A failed initial load (loadType 0) has
            // no indicator to stop.
            page--;
            xrv_list.loadMoreComplete();
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
