/*
 * Screen that lists processing records for one task kind, chosen by the "from" intent extra. It
 * creates and attaches a TaskApproveRecordPresenter, sets up a single-column list, and asks the
 * presenter for records on every resume. The presenter answers through showList, which fills the
 * adapter. Tapping an item opens a detail screen chosen by the same "from" value.
 */
package com.milerel.android.ui.taskapprove;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.TaskApproveRecordBean;
import com.milerel.android.ui.taskapprove.adapter.TaskApproveRecordAdapter;
import com.milerel.android.util.ListUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TaskApproveRecordActivity extends BaseActivity implements TaskApproveRecordMvpView, TaskApproveRecordAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;

    private String from;

    TaskApproveRecordAdapter mAdapter;
    TaskApproveRecordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taskapprove_record);
        ButterKnife.bind(this);
        setTitle("处理记录");

        mPresenter = new TaskApproveRecordPresenter();
        mPresenter.attachView(this);

        initView();
    }

    private void initView(){
        // Read once and reused by onResume, showList and onItemClick; if the extra is missing it
        // stays null, so the presenter sends no request and taps open nothing.
        from = getIntent().getStringExtra("from");

        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        xrv_list.setLayoutManager(layoutManager);
        xrv_list.setRefreshProgressStyle(17);
        xrv_list.setLoadingMoreProgressStyle(7);
        // With both gestures off, the whole list comes from one request per resume.
        xrv_list.setPullRefreshEnabled(false);
        xrv_list.setLoadingMoreEnabled(false);
        xrv_list.setHasFixedSize(true);
        xrv_list.setNestedScrollingEnabled(false);

        mAdapter = new TaskApproveRecordAdapter();
        xrv_list.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again on each return, for example from a detail screen, so the
        // list is reloaded every time.
        mPresenter.getMore(from);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void showList(TaskApproveRecordBean data, int pageCount) {
        try{
            // pageCount is not used here; the adapter gets the list flattened by ListUtil, plus
            // the raw bean and the from value.
            mAdapter.refactor(ListUtil.transferList(data), data, from);
        }catch (Exception e){
        }
    }

    @Override
    public void onItemClick(View view, String position, int viewType) {
        // The adapter reports an id string as position; it is sent as opeId for from_account or as
        // approvaid for from_hourse, with fromRecord set in both cases.
        if("from_account".equals(from)){
            Intent intent = new Intent(this, TaskApproveDetailActivity.class);
            intent.putExtra("fromRecord", true);
            intent.putExtra("opeId", position);
            startActivity(intent);
        }else if("from_hourse".equals(from)){
            Intent intent = new Intent(this, TaskHourseDetailActivity.class);
            intent.putExtra("fromRecord", true);
            intent.putExtra("approvaid", position);
            startActivity(intent);
        }
    }
}
