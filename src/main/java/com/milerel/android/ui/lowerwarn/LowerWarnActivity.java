/*
 * Lists low-quantification warnings in an ExpandableListView backed by LowerWarnAdapter and sends
 * taps to other screens. The list starts empty and the adapter holds the same list instance. The
 * right-hand icon opens LowerWarnSetActivity, the "more warnings" text opens LowerRecordActivity,
 * and any child row opens DayLowerWarnActivity without saying which row was tapped.
 */
package com.milerel.android.ui.lowerwarn;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.LowerRecordBean;
import com.milerel.android.ui.agent.LowerRecordActivity;
import com.milerel.android.ui.lowerwarn.adapter.LowerWarnAdapter;

import java.util.ArrayList;
import java.util.List;

public class LowerWarnActivity extends BaseActivity implements ExpandableListView.OnChildClickListener {
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.elv_list)
    ExpandableListView elv_list;
    private LowerWarnAdapter mAdapter;
    private List<LowerRecordBean> mList;
    @BindView(R.id.tv_moreWarn)
    TextView tv_moreWarn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowerwarn);
        ButterKnife.bind(this);
        setTitle("低量化预警");
        initView();
    }

    private void initView() {
        // Makes the "more warnings" text focusable, even in touch mode, and gives it focus on
        // entry, so the first focus lands on it rather than on the list.
        tv_moreWarn.setFocusable(true);
        tv_moreWarn.setFocusableInTouchMode(true);
        tv_moreWarn.requestFocus();
        // The adapter is handed this exact list, so both refer to one list instance.
        mList = new ArrayList<>();
        mAdapter = new LowerWarnAdapter(this);
        mAdapter.setList(mList);
        elv_list.setAdapter(mAdapter);
        elv_list.setOnChildClickListener(this);
    }

    @OnClick({R.id.iv_right, R.id.tv_moreWarn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                startActivity(LowerWarnSetActivity.class);
                break;
            case R.id.tv_moreWarn:
                startActivity(LowerRecordActivity.class);
                break;
        }
    }

    /**
     * Group and child positions are ignored. Returning true marks the click as handled.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        startActivity(DayLowerWarnActivity.class);
        return true;
    }
}
