/*
 * Shows history rankings for the three months before a date passed in through the intent. The
 * intent's type selects the title and which presenter request runs: 1 for performance, 2 for
 * sides, 3 for new-house deals. initView works out the three month strings and their month-end
 * dates, sets the nearest month as the presenter's report date, then asks for all three months at
 * once. showDataNew appends each month's rows, or a placeholder tagged with that month's date, to
 * the adapter. A tap opens TopMonthActivity with share text taken from the item's url.
 */
package com.milerel.android.ui.top;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.Top5Bean;
import com.milerel.android.model.Top5NewBean;
import com.milerel.android.ui.top.adapter.Top5HistoryNewAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pelnemex.baselib.util.DateUtil;
import com.pelnemex.baselib.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class Top5HistoryActivity extends BaseActivity implements XRecyclerView.LoadingListener, Top5HistoryNewAdapter.OnRecyclerViewItemClickListener, Top5HistoryNewAdapter.OnTotalTopClickListener, TopMvpView {
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    Top5HistoryNewAdapter mAdapter;
    List<Top5Bean> mList;
    TopPresenter topPresenter;
    private String mBeforeOneMonth;
    private String mBeforeTwoMonth;
    private String mBeforeThreeMonth;
    private String mBeforeOneMonthDate;
    private String mBeforeTwoMonthDate;
    private String mBeforeThreeMonthDate;
    private int type;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top5);
        ButterKnife.bind(this);
        topPresenter = new TopPresenter();
        topPresenter.attachView(this);
        initView();
    }

    private void initView() {
        // type defaults to 0 when the extra is missing, and then no title is set and no request is
        // sent.
        type = getIntent().getIntExtra("type", 0);
        date = getIntent().getStringExtra("date");
        // The month strings are 1, 2 and 3 months back from date; mBeforeThreeMonth is also what
        // showData compares against to end the loading state.
        mBeforeOneMonth = DateUtil.getMonth2(date, -1);
        mBeforeTwoMonth = DateUtil.getMonth2(date, -2);
        mBeforeThreeMonth = DateUtil.getMonth2(date, -3);
        if (type == 1) {
            setTitle("历史成交业绩榜");
        } else if (type == 2) {
            setTitle("历史成交边数榜");
        } else if (type == 3) {
            setTitle("历史新房成交榜");
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        xrv_list.setLayoutManager(layoutManager);
        xrv_list.setRefreshProgressStyle(17);//设置xRecyclerView下拉加载样式
        xrv_list.setLoadingMoreProgressStyle(7);//设置xRecyclerView上拉加载样式
        xrv_list.setPullRefreshEnabled(false);
        xrv_list.setLoadingMoreEnabled(false);
        xrv_list.setLoadingListener(this);
        mAdapter = new Top5HistoryNewAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setTotalTopClickListener(this);
        xrv_list.setAdapter(mAdapter);

        // Each month-end date is built from the year part (0) and month part (1) of the month
        // string.
        mBeforeOneMonthDate = DateUtil.getSupportEndDayofMonth(DateUtil.getYearOrMonth(0, mBeforeOneMonth), DateUtil.getYearOrMonth(1, mBeforeOneMonth));
        mBeforeTwoMonthDate = DateUtil.getSupportEndDayofMonth(DateUtil.getYearOrMonth(0, mBeforeTwoMonth), DateUtil.getYearOrMonth(1, mBeforeTwoMonth));
        mBeforeThreeMonthDate = DateUtil.getSupportEndDayofMonth(DateUtil.getYearOrMonth(0, mBeforeThreeMonth), DateUtil.getYearOrMonth(1, mBeforeThreeMonth));
        // The report date is set to the nearest month before any request is made.
        topPresenter.setReportDate(mBeforeOneMonthDate);
        if (type == 1) {
            topPresenter.getTopPerformanceData(mBeforeOneMonthDate, mBeforeTwoMonthDate, mBeforeThreeMonthDate);
        } else if (type == 2) {
            topPresenter.getTopSidesData(mBeforeOneMonthDate, mBeforeTwoMonthDate, mBeforeThreeMonthDate);
        } else if (type == 3) {
            topPresenter.getTopNewHouseData(mBeforeOneMonthDate, mBeforeTwoMonthDate, mBeforeThreeMonthDate);
        }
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
    public void onClick(int type, String date, String title, String url) {
        // The share date comes from the url's "datefw" query parameter, not from the date
        // argument; Uri.getQueryParameter returns null when the parameter is missing.
        String shareDate = DateUtil.convertShareFormat(Uri.parse(url).getQueryParameter("datefw"));
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putInt("type", type);
        bundle.putString("date", date);
        bundle.putString("sign", "top5history");
        bundle.putString("sharetitle", "我正在看" + shareDate + title);
        bundle.putString("sharedes", "每月都有更新，权威发布，酷Boos@你");
        bundle.putInt("intentype", 2);
        startActivity(TopMonthActivity.class, bundle);
    }

    @Override
    public void showData(int messageid, String date, List<Top5Bean> tups) {
        // The callback for the oldest month shows the list and closes the progress dialog; date
        // must not be null here because equals is called on it.
        if (date.equals(mBeforeThreeMonth)) {
            xrv_list.setVisibility(View.VISIBLE);
            closeProgress();
        }


        // An empty result gets a placeholder with a negative type that depends on messageid
        // (-1→-1, 0→-2, 2→-3, anything else →-1), and its requestData is set to the callback's
        // date.
        if (ListUtil.isEmpty(tups)) {
            if (tups == null) tups = new ArrayList<Top5Bean>();
            Top5Bean bean = null;
            if (messageid == -1) {
                bean = new Top5Bean(-1, -1);
            } else if (messageid == 0) {
                bean = new Top5Bean(-2, -1);
            } else if (messageid == 2) {
                bean = new Top5Bean(-3, -1);
            } else {
                bean = new Top5Bean(-1, -1);
            }
            bean.requestData = date;
            tups.add(bean);
        }
    }

    /**
     * The two-argument overload does nothing here; this screen does not use it.
     */
    @Override
    public void showData(int messageid, List<Top5Bean> tups) {

    }

    @Override
    public void showDataNew(int messageid, String date, List<Top5NewBean> tups) {
        // An empty result becomes a placeholder tagged with its month: messageid 1→-1, 2→-2, 3→-3,
        // anything else →-1. For example, messageid 3 gives Top5NewBean(-3, -1) with reportDate
        // set to date. The types are negative here, while Top5Activity uses positive ones.
        if (ListUtil.isEmpty(tups)) {
            if (tups == null) tups = new ArrayList<Top5NewBean>();
            Top5NewBean bean = null;
            if (messageid == 1) {
                bean = new Top5NewBean(-1, -1);
            } else if (messageid == 2) {
                bean = new Top5NewBean(-2, -1);
            } else if (messageid == 3) {
                bean = new Top5NewBean(-3, -1);
            } else {
                bean = new Top5NewBean(-1, -1);
            }
            bean.reportDate = date;
            tups.add(bean);
        }
        // Each month's rows are appended in the order the callbacks arrive, so the list order
        // follows response order.
        mAdapter.add(tups);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        topPresenter.detachView();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

}
