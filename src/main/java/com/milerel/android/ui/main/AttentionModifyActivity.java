/*
 * Lets the user pick exactly three attention indicators from a grid and save them. onCreate
 * attaches an AttentionPresenter, and only then does initView show the no-data state and ask the
 * presenter for the indicators. showAttentions reveals the grid once a non-empty list arrives.
 * Taps toggle targettype strings in the adapter's chosen ids, up to three. The save button passes
 * those ids to the presenter, which calls saveSuccess, and that returns RESULT_OK and finishes.
 */
package com.milerel.android.ui.main;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.MyAttentionBean;
import com.milerel.android.ui.main.adapter.AttentionAdapter;
import com.milerel.android.util.ListUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.util.Tips;

import java.util.List;

public class AttentionModifyActivity extends BaseActivity implements AttentionAdapter.OnRecyclerViewItemClickListener, AttentionMvpView {

    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.no_data_layout)
    LinearLayout mLlNoData;
    AttentionAdapter mAdapter;

    List<MyAttentionBean.TargetBean> mList;

    AttentionPresenter attentionPresenter;

    private String ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_modify);
        ButterKnife.bind(this);

        attentionPresenter = new AttentionPresenter();
        // Must come before initView, because initView starts the request whose callbacks reach
        // this view through the presenter.
        attentionPresenter.attachView(this);
        setTitle("关注指标");
        initView();
    }

    private void initView() {
        // The "ids" extra is passed to the adapter as is. It is null when the caller did not
        // supply it.
        ids = getIntent().getStringExtra("ids");
        // The screen starts in the no-data state and stays there unless showAttentions receives a
        // non-empty list.
        xrv_list.setVisibility(View.GONE);
        tv_tips.setVisibility(View.GONE);
        btn_save.setVisibility(View.GONE);
        mLlNoData.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        xrv_list.setLayoutManager(gridLayoutManager);
        xrv_list.setRefreshProgressStyle(17);
        xrv_list.setLoadingMoreProgressStyle(7);
        // Pull-to-refresh and load-more are both off, so the list is loaded only once, by the call
        // below.
        xrv_list.setPullRefreshEnabled(false);
        xrv_list.setLoadingMoreEnabled(false);
        mAdapter = new AttentionAdapter(ids);
        mAdapter.setOnItemClickListener(this);
        xrv_list.setAdapter(mAdapter);

        attentionPresenter.getAttention();
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                try {
                    attentionPresenter.saveAttention(mAdapter.getChoosedIds());
                } catch (Exception e) {
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with attachView in onCreate, this drops the presenter's link to this activity.
        attentionPresenter.detachView();
    }

    @Override
    public void onItemClick(View itemView, MyAttentionBean.TargetBean data, int pos) {
        try {
            // The chosen list is edited in place, handed back to the adapter, and redrawn so the
            // selection marks update.
            List<String> list = mAdapter.getChoosedIds();
            // targettype becomes a string by concatenation, so 5 becomes "5", the form the chosen
            // ids are kept in.
            if (ListUtil.isChecked("" + data.targettype, list)) {
                list.remove("" + data.targettype);
                mAdapter.setChoosedIds(list);
                mAdapter.notifyDataSetChanged();
            } else {
                // Removal is checked first, so a chosen item can always be unticked. With "1", "4"
                // and "7" chosen, tapping a fourth item only shows the tip and leaves the list
                // unchanged.
                if (list.size() >= 3) {
                    Tips.tipShort(this, "只能选择展示3项关注指标");
                    return;
                }
                list.add("" + data.targettype);
                mAdapter.setChoosedIds(list);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            OkLogger.e(e);
        }
    }

    @Override
    public void showAttentions(List<MyAttentionBean.TargetBean> list) {
        // A null or empty list leaves the no-data layout visible and the grid hidden.
        if (ListUtil.isEmpty(list)) {
            return;
        }
        xrv_list.setVisibility(View.VISIBLE);
        tv_tips.setVisibility(View.VISIBLE);
        btn_save.setVisibility(View.VISIBLE);
        mLlNoData.setVisibility(View.GONE);
        this.mList = list;
        mAdapter.refactor(mList);
    }

    @Override
    public void saveSuccess() {
        // Tells the launching activity that the save went through before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
