/*
 * Shows a one-column ranking list for yesterday's report date. onCreate binds the views, attaches
 * a TopPresenter and then calls initView, which sets up the list and asks the presenter for
 * performance data for that date. Results come back through showDataNew, which appends the rows to
 * the adapter, or a single placeholder row when nothing came back. Tapping an entry opens
 * TopMonthActivity with a bundle holding the title, url, type, date and share text.
 * Pull-to-refresh and load-more are turned off, and their callbacks only stop the spinners.
 */
package com.milerel.android.ui.top;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.Top5Bean;
import com.milerel.android.model.Top5NewBean;
import com.milerel.android.ui.top.adapter.Top5NewAdapter;
import com.milerel.android.util.ListUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pelnemex.baselib.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class Top5Activity extends BaseActivity implements XRecyclerView.LoadingListener, Top5NewAdapter.OnRecyclerViewItemClickListener, Top5NewAdapter.OnTotalTopClickListener, TopMvpView {
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    @BindView(R.id.ll_no_top)
    LinearLayout ll_no_top;
    Top5NewAdapter mAdapter;
    List<Top5NewBean> mList;
    TopPresenter topPresenter;
    private String mReportDate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top5);
        ButterKnife.bind(this);
        // The presenter must be created and attached before initView, because initView sends the
        // request whose results call back into this view.
        topPresenter = new TopPresenter();
        topPresenter.attachView(this);
        setTitle("排行榜");
        initView();
    }

    private void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        xrv_list.setLayoutManager(layoutManager);
        xrv_list.setRefreshProgressStyle(17);//设置xRecyclerView下拉加载样式
        xrv_list.setLoadingMoreProgressStyle(7);//设置xRecyclerView上拉加载样式
        // With both gestures turned off, onRefresh and onLoadMore only reset the indicators and
        // never load anything.
        xrv_list.setPullRefreshEnabled(false);
        xrv_list.setLoadingMoreEnabled(false);
        xrv_list.setLoadingListener(this);
        mAdapter = new Top5NewAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setTotalTopClickListener(this);
        xrv_list.setAdapter(mAdapter);

        // The date is kept in a field so that onClick passes the same report date to the detail
        // screen and uses it in the share title.
        mReportDate = DateUtil.getYesterday();
        topPresenter.getTopPerformanceData(mReportDate);
    }

    @Override
    public void onRefresh() {
        xrv_list.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        xrv_list.loadMoreComplete();
    }

    @Override
    public void onItemClick(View view, String selectCity, int position) {
    }

    @Override
    public void onClick(int type, String title, String url) {
        // The share text takes its date from the screen's report date, not from the item that was
        // tapped.
        String shareDate = DateUtil.convertShareFormat2(mReportDate);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putInt("type", type);
        bundle.putString("date", mReportDate);
        bundle.putString("sign", "top5");
        bundle.putString("sharetitle", "我正在看" + shareDate + title);
        bundle.putString("sharedes", "每月都有更新，权威发布，酷Boos@你");
        // The history screen sends 2 here and the sign "top5history", so TopMonthActivity can tell
        // which screen opened it.
        bundle.putInt("intentype", 1);
        startActivity(TopMonthActivity.class, bundle);
    }

    @Override
    public void showData(int messageid, List<Top5Bean> tups) {
        // This overload only changes visibility; it makes the list visible when the first row has
        // type 3.
        if (!ListUtil.isEmpty(tups)) {
            if (tups.get(0).type == 3) {
                xrv_list.setVisibility(View.VISIBLE);
            }
        } else {
            // A null result is replaced with a new list so a placeholder can be added: messageid
            // -1, 0 and 2 map to types 1, 2 and 3.
            if (tups == null) tups = new ArrayList<Top5Bean>();
            Top5Bean bean = null;
            if (messageid == -1) {
                bean = new Top5Bean(1, -1);
            } else if (messageid == 0) {
                bean = new Top5Bean(2, -1);
            } else if (messageid == 2) {
                bean = new Top5Bean(3, -1);
            }
            tups.add(bean);
        }
        // For messageid 2, the choice between the no-data view and the list depends on what the
        // adapter already holds, not on tups.
        if (messageid == 2) {
            if (ListUtil.isEmpty(mAdapter.getList())) {
                ll_no_top.setVisibility(View.VISIBLE);
                xrv_list.setVisibility(View.GONE);
            } else {
                ll_no_top.setVisibility(View.GONE);
                xrv_list.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showDataNew(int messageid, String date, List<Top5NewBean> tups) {
        // An empty or null result becomes a one-row list holding a placeholder whose type equals
        // messageid for 1, 2 and 3; for example, messageid 2 gives Top5NewBean(2, -1).
        if (!ListUtil.isEmpty(tups)) {
            if (tups.get(0).type == 3) {
                xrv_list.setVisibility(View.VISIBLE);
            }
        } else {
            if (tups == null) tups = new ArrayList<Top5NewBean>();
            Top5NewBean bean = null;
            if (messageid == 1) {
                bean = new Top5NewBean(1, -1);
            } else if (messageid == 2) {
                bean = new Top5NewBean(2, -1);
            } else if (messageid == 3) {
                bean = new Top5NewBean(3, -1);
            }
            tups.add(bean);
        }
        // Rows are appended, so each callback adds its rows after those already shown.
        mAdapter.add(tups);
        // The check runs after the append, so the rows added just above count toward whether the
        // no-data view or the list is shown.
        if (messageid == 2) {
            if (ListUtil.isEmpty(mAdapter.getList())) {
                ll_no_top.setVisibility(View.VISIBLE);
                xrv_list.setVisibility(View.GONE);
            } else {
                ll_no_top.setVisibility(View.GONE);
                xrv_list.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the attachView call made in onCreate.
        topPresenter.detachView();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    /**
     * The three-argument overload does nothing here; this screen handles its results through
     * showDataNew.
     */
    @Override
    public void showData(int messageid, String date, List<Top5Bean> tups) {

    }

}
