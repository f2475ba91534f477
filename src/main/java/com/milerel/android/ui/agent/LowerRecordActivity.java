/*
 * Screen that loads records for the office id passed in its intent and shows them in an expandable
 * list. Each group is a LowerRecordChild whose jjrlist supplies the child rows. onCreate binds the
 * views, attaches a LowerRecordPresenter and calls initView, which installs an adapter over an
 * empty list and starts the request; the presenter later calls showList with the result. Tapping a
 * child opens LowerWarnDetailActivity for that child's agent, and onDestroy detaches the
 * presenter.
 */
package com.milerel.android.ui.agent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.LowerRecordChild;
import com.milerel.android.ui.agent.adapter.LowerRecordAdapter;
import com.milerel.android.ui.lowerwarn.LowerWarnDetailActivity;
import com.lzy.okgo.utils.OkLogger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LowerRecordActivity extends BaseActivity implements ExpandableListView.OnChildClickListener,LowerRecordMvpView {
    @BindView(R.id.elv_list)
    ExpandableListView elv_list;

    private List<LowerRecordChild> mList;
    private LowerRecordAdapter mAdapter;

    private String mOfficeId;

    private LowerRecordPresenter lowerRecordPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowerrecord);
        ButterKnife.bind(this);
        setTitle("低量化预警记录");
        lowerRecordPresenter = new LowerRecordPresenter();
        // attachView must run before initView, because initView starts the request whose onBefore
        // immediately calls back into this view for getBaseActivity().
        lowerRecordPresenter.attachView(this);
        initView();
    }

    private void initView() {
        // getStringExtra returns null when the "officeid" extra is absent, and that value is
        // passed to getMoreNew as it is.
        mOfficeId = getIntent().getStringExtra("officeid");
        mList = new ArrayList<>();
        mAdapter = new LowerRecordAdapter(this);
        // The adapter starts on an empty list so the screen can render before the response
        // arrives.
        mAdapter.setList(mList);
        elv_list.setAdapter(mAdapter);
        elv_list.setOnChildClickListener(this);
        MobclickAgent.onEvent(this, "entering_a_low_quantized_early_warning_record_page");
        lowerRecordPresenter.getMoreNew(mOfficeId);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                long id) {
        try {
            Intent intent1 = new Intent(this, LowerWarnDetailActivity.class);
            // An exception from the lookup, such as an out-of-range index or a null jjrlist, is
            // logged and no screen opens. Returning true marks the click as handled either way.
            intent1.putExtra("agentid", mList.get(groupPosition).jjrlist.get(childPosition).agentid);
            startActivity(intent1);
        }catch (Exception e){
            OkLogger.e(e);
        }



        return true;
    }

    @Override
    public void showList(List<LowerRecordChild> list,int pageCount) {
        // The list reference is replaced rather than filled, so onChildClick reads from the same
        // list the adapter shows.
        mList = list;
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lowerRecordPresenter.detachView();
    }


    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
