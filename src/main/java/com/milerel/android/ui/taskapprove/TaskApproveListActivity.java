/*
 * Shows a paged, pull-to-refresh list of pending approval tasks of one of two kinds, chosen by the
 * "from" intent extra ("from_account" or "from_hourse"). The activity attaches a
 * TaskApproveListPresenter and asks it for page 0. Each reply comes back through showList or
 * showListFailed. The page and loadType fields record which request is in flight, so a reply is
 * applied as a first load, a refresh or an appended page. Item clicks open the matching detail
 * screen, and the two header controls open the processing record or LowerWarn2Activity.
 */
package com.milerel.android.ui.taskapprove;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.TaskApproveBean;
import com.milerel.android.ui.lowerwarn.LowerWarn2Activity;
import com.milerel.android.ui.taskapprove.adapter.TaskApproveListAdapter;
import com.milerel.android.util.ListUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.utils.OkLogger;
import com.umeng.analytics.MobclickAgent;

public class TaskApproveListActivity extends BaseActivity implements TaskApproveListMvpView,TaskApproveListAdapter.OnRecyclerViewItemClickListener,XRecyclerView.LoadingListener {

    /**
     * Holds the latest instance, assigned in onCreate.
     */
    public static TaskApproveListActivity taskApproveListActivity = null;

    TaskApproveListPresenter mPresenter;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_taskType)
    TextView tv_taskType;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.sl_main)
    LinearLayout sl_main;
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.btn_go2lower)
    Button btn_go2lower;

    /**
     * Task kind from the intent. Any other value leaves the title unset, makes showList only write
     * a count of 0 to the header, and makes onItemClick do nothing.
     */
    private String from;
    /**
     * Zero-based page index, sent to the presenter as a string.
     */
    private int page;
    /**
     * 0 means first load from initView, 1 a pull refresh and 2 a load-more. showList and
     * showListFailed branch on it to choose between replacing and appending, and to pick which
     * XRecyclerView indicator to stop.
     */
    private int loadType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the bound views exist in the layout.
        setContentView(R.layout.activity_taskapprove_list);
        ButterKnife.bind(this);
        taskApproveListActivity = this;
        mPresenter = new TaskApproveListPresenter();
        mPresenter.attachView(this);
        initView();
    }

    private void initView() {
        from = getIntent().getStringExtra("from");
        if ("from_account".equals(from)) {
            setTitle("帐号冻结处理");
        } else if ("from_hourse".equals(from)) {
            setTitle("房源流通");
        }
        // Both the list and the empty placeholder start hidden; showList reveals one of them once
        // data arrives.
        sl_main.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        //让tv_total先获取焦点
        tv_total.setFocusable(true);
        tv_total.setFocusableInTouchMode(true);
        tv_total.requestFocus();
        //初始化Xrv
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        xrv_list.setLayoutManager(layoutManager);
        xrv_list.setRefreshProgressStyle(17);
        xrv_list.setLoadingMoreProgressStyle(7);
        // Load-more starts enabled; showList turns it off when a page comes back with 19 or fewer
        // items.
        xrv_list.setPullRefreshEnabled(true);
        xrv_list.setLoadingMoreEnabled(true);
        xrv_list.setLoadingListener(this);
        mAdapter = new TaskApproveListAdapter();
        mAdapter.setOnItemClickListener(this);
        xrv_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        if ("from_account".equals(from)) {
            MobclickAgent.onEvent(this, "access_to_the_account_freeze_processing_task_page");
        } else if ("from_hourse".equals(from)) {
            MobclickAgent.onEvent(this, "entry_into_the_housing_circulation_task_page");
        }
        // The first request uses page 0 with loadType 0, which showList treats as the initial fill
        // rather than a refresh.
        page = 0;
        loadType = 0;
        mPresenter.getMore(from, "" + page);
    }

    /**
     * Both header controls share this handler and are told apart by view id.
     */
    @OnClick({R.id.btn_go2lower, R.id.iv_right})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_right:
                //点击处理记录
                if ("from_account".equals(from)) {
                    MobclickAgent.onEvent(this, "clicking_processing_record");
                } else if ("from_hourse".equals(from)) {
                    MobclickAgent.onEvent(this, "clicking_house_circulation_processing_record");
                }
                intent = new Intent(this, TaskApproveRecordActivity.class);
                intent.putExtra("from", from);
                startActivity(intent);
                break;
            case R.id.btn_go2lower:
                startActivity(LowerWarn2Activity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        mPresenter.detachView();
    }

    /**
     * The page argument is only logged; the reply is interpreted through the activity's own page
     * and loadType fields. Everything runs inside a try block, so a null bean or list ends the
     * update silently part-way.
     */
    @Override
    public void showList(TaskApproveBean bean, int page) {
        OkLogger.d("TaskApproveListAc", "" + page);
        try {
            // The pending count comes from freezeCount for accounts or unapprovednumber for
            // houses. For example, a count of 3 is shown inside the red font tag as （3）.
            int size = 0;
            if ("from_account".equals(from)) {
                size = bean.freezeCount;
                tv_taskType.setText("账号三日未登录冻结处理");
            }
            if ("from_hourse".equals(from)) {
                size = bean.unapprovednumber;
                tv_taskType.setText("非流通房源转流通申请");
            }
            // The Html.fromHtml overload with a flags argument exists from API 24; older releases
            // use the single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                tv_total.setText(Html.fromHtml("待审批<font color=\"#F22424\">（" + size + "）</font>", Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv_total.setText(Html.fromHtml("待审批<font color=\"#F22424\">（" + size + "）</font>"));
            }
            // A first load (0) fills the adapter only when the list is non-empty. A refresh (1)
            // always replaces the contents and stops the refresh spinner. A load-more (2) appends
            // and stops the load-more footer.
            if ("from_account".equals(from)) {
                if (loadType == 0) {
                    if (ListUtil.isEmpty(bean.freezeList)) {
                        sl_main.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                    } else {
                        mAdapter.refactor(bean.freezeList, from);
                        sl_main.setVisibility(View.VISIBLE);
                        ll_empty.setVisibility(View.GONE);
                    }
                } else if (loadType == 1) {
                    mAdapter.refactor(bean.freezeList, from);
                    xrv_list.refreshComplete();
                } else if (loadType == 2) {
                    mAdapter.add(bean.freezeList);
                    xrv_list.loadMoreComplete();
                }

                // A page of 20 or more items means more may follow, so load-more stays on and the
                // bottom line is hidden. A page of 19 or fewer marks the end. For example, a last
                // page of 7 items disables load-more and shows the bottom line.
                if (bean.freezeList.size() > 19) {
                    xrv_list.setLoadingMoreEnabled(true);
                    mAdapter.isShowBottonLine(false);
                } else {
                    xrv_list.setLoadingMoreEnabled(false);
                    mAdapter.isShowBottonLine(true);
                }
                // After a first load or refresh, the list or the empty view is chosen again from
                // the new data, so a refresh that returns nothing switches to the empty view. A
                // load-more leaves visibility as it was.
                if (loadType == 0 || loadType == 1) {
                    if (ListUtil.isEmpty(bean.freezeList)) {
                        sl_main.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                    } else {
                        sl_main.setVisibility(View.VISIBLE);
                        ll_empty.setVisibility(View.GONE);
                    }
                }
            } else if ("from_hourse".equals(from)) {
                if (loadType == 0) {
                    if (ListUtil.isEmpty(bean.arrays)) {
                        sl_main.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                    } else {
                        mAdapter.refactor(bean.arrays, from);
                        sl_main.setVisibility(View.VISIBLE);
                        ll_empty.setVisibility(View.GONE);
                    }
                } else if (loadType == 1) {
                    mAdapter.refactor(bean.arrays, from);
                    xrv_list.refreshComplete();
                } else if (loadType == 2) {
                    mAdapter.add(bean.arrays);
                    xrv_list.loadMoreComplete();
                }

                if (bean.arrays.size() > 19) {
                    xrv_list.setLoadingMoreEnabled(true);
                    mAdapter.isShowBottonLine(false);
                } else {
                    xrv_list.setLoadingMoreEnabled(false);
                    mAdapter.isShowBottonLine(true);
                }
                if (loadType == 0 || loadType == 1) {
                    if (ListUtil.isEmpty(bean.arrays)) {
                        sl_main.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                    } else {
                        sl_main.setVisibility(View.VISIBLE);
                        ll_empty.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    TaskApproveListAdapter mAdapter;
    @Override
    public void onItemClick(View view, String id, int position) {
        Intent intent;
        if ("from_account".equals(from)) {
            MobclickAgent.onEvent(this, "the_task_in_the_click_account_freeze_list");
            intent = new Intent(this, TaskApproveDetailActivity.class);
            intent.putExtra("opeId", id);
            startActivity(intent);
        } else if ("from_hourse".equals(from)) {
            MobclickAgent.onEvent(this, "the_task_in_the_click_list");
            intent = new Intent(this, TaskHourseDetailActivity.class);
            intent.putExtra("fromRecord", false);
            intent.putExtra("approvaid", id);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 0; loadType 1 makes showList replace the list instead of
        // appending to it.
        page = 0;
        loadType = 1;
        mPresenter.getMore(from, "" + page);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request is sent; showListFailed takes it back if the
        // request fails.
        page++;
        loadType = 2;
        mPresenter.getMore(from, "" + page);
    }

    @Override
    public void showListFailed() {
        // A failed first load (loadType 0) changes nothing, so both the list and the empty view
        // stay hidden.
        if (loadType == 1) {
            xrv_list.refreshComplete();
        } else if (loadType == 2) {
            // For example, a failed request for page 3 returns page to 2, so the next load-more
            // asks for page 3 again.
            page--;
            xrv_list.loadMoreComplete();
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Returns the activity itself as the BaseActivity that the MvpView contract asks for.
        return this;
    }
}
