/*
 * Shows shops with their agents in an expandable list, and opens an agent's detail screen when a
 * child is tapped. onCreate binds the views, attaches a RecordBrokerListPresenter and starts the
 * fetch. The presenter answers through showListData or getShopListFailed, which switch between the
 * list and a no-data layout. mList is shared by the activity and the adapter, so click positions
 * index the same data the list shows.
 */
package com.milerel.android.ui.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.RecordShopBean;
import com.milerel.android.ui.record.adapter.RecordBrokerListAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecordBrokerListActivity
    extends BaseActivity
    implements ExpandableListView.OnChildClickListener,
        RecordBrokerListMvpView {

    @BindView(R.id.elv_list)
    ExpandableListView mElvList;
    @BindView(R.id.no_data_layout)
    LinearLayout mLlNoData;

    private List<RecordShopBean> mList;
    private RecordBrokerListAdapter mAdapter;

    /**
     * Created and attached in onCreate and detached in onDestroy; between those calls it reports
     * results back through this activity's view methods.
     */
    private RecordBrokerListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_brokerlist);
        ButterKnife.bind(this);
        setTitle("经纪人列表");

        // The presenter must be attached before initView runs, because initView starts the request
        // that reports back to this view.
        mPresenter = new RecordBrokerListPresenter();
        mPresenter.attachView(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mPresenter.detachView();
    }

    private void initView() {
        // This is the same list object the adapter is given, so changes to it appear once
        // notifyDataSetChanged is called.
        mList = new ArrayList<>();
        mAdapter = new RecordBrokerListAdapter(this);
        mAdapter.setList(mList);
        mElvList.setAdapter(mAdapter);
        mElvList.setOnChildClickListener(this);

        mPresenter.getShopList();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Intent intent = new Intent(this, BrokerRecordDetailActivity.class);
        // groupPosition picks the shop and childPosition picks the agent inside that shop's
        // agentDataList; for example, group 1 and child 0 open the first agent of the second shop.
        intent.putExtra("agentBean", mList.get(groupPosition).agentDataList.get(childPosition));
        startActivity(intent);
        // Returning true marks the click as handled.
        return true;
    }

    /*------RecordBrokerListMvpView Stat------*/
    // show list data
    @Override
    public void showListData(List<RecordShopBean> object) {
        // The new data is copied into the existing list instead of replacing it, so the reference
        // the adapter and onChildClick hold stays valid.
        mList.clear();
        mList.addAll(object);
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
        // An empty result hides the list and shows the no-data layout, the same as a failed
        // request.
        if (object.size() > 0) {
            mElvList.setVisibility(View.VISIBLE);
            mLlNoData.setVisibility(View.GONE);
        } else {
            mElvList.setVisibility(View.GONE);
            mLlNoData.setVisibility(View.VISIBLE);
        }
    }

    // get shop list failed
    @Override
    public void getShopListFailed() {
        mElvList.setVisibility(View.GONE);
        mLlNoData.setVisibility(View.VISIBLE);
    }

    // get BaseActivity
    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
    /*------RecordBrokerListMvpView End------*/
}
