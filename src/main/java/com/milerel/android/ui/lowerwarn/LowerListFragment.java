/*
 * Shows a single-column list of low-warning detail items and opens a day-level detail screen when
 * one is tapped. On view creation it binds views, registers with EventBus and builds the list. It
 * then takes any list left in the application object and clears it there, so that list is shown
 * once. setList can later replace the items, and an event delivered on the main thread redraws the
 * rows. onDestroyView undoes both the binding and the EventBus registration.
 */
package com.milerel.android.ui.lowerwarn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milerel.android.R;
import com.milerel.android.base.BaseFragment;
import com.milerel.android.model.LowerWarnDetailBean;
import com.milerel.android.ui.MyApplication;
import com.milerel.android.ui.lowerwarn.adapter.LowerListAdapter;
import com.milerel.android.util.ListUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.utils.OkLogger;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LowerListFragment extends BaseFragment implements LowerListAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;

    LowerListAdapter mAdapter;
    Unbinder unbinder;

    /**
     * Items shown by the adapter; onItemClick reads the type of the first entry to decide which
     * analytics event to log and what to pass on.
     */
    private List<LowerWarnDetailBean.LowerWarnDetailChild> mList;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lowerlist, null);
        unbinder = ButterKnife.bind(this, view);

        // Registered here and unregistered in onDestroyView; EventBus rejects a second
        // registration of the same object, so the two calls must stay paired.
        EventBus.getDefault().register(this);

        initView();

        return view;
    }

    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        xrv_list.setLayoutManager(manager);
        xrv_list.setRefreshProgressStyle(17);
        xrv_list.setLoadingMoreProgressStyle(7);
        // Pull-to-refresh and load-more are both off: items come only from the application object
        // or from setList.
        xrv_list.setPullRefreshEnabled(false);
        xrv_list.setLoadingMoreEnabled(false);
        mAdapter = new LowerListAdapter();
        mAdapter.setOnItemClickListener(this);
        xrv_list.setAdapter(mAdapter);

        /* 传递过来的数据不为空时, 才显示 */
        mList = MyApplication.getInstance().getMonthList();
        if (!ListUtil.isEmpty(mList)) {
            // Clearing the shared list after reading it means a later view creation shows nothing
            // from it unless it is set again.
            MyApplication.getInstance().setMonthList(null);
            mAdapter.refactor(mList);
        }
    }

    /**
     * Needs mAdapter, so call it only after onCreateView has run initView.
     */
    public void setList(List<LowerWarnDetailBean.LowerWarnDetailChild> list) {
        this.mList = list;
        mAdapter.refactor(mList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLowerwarnEvent(LowerwarnEvent event) {
        OkLogger.d("LowerListFr", "event---->");
        // Redraws the rows already held by the adapter without changing mList.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(final View view, int recordId, String agentId, int position) {
        try {
            // The first item's type stands for the whole list: 0 logs the weekly event, 1 the
            // monthly one, and any other value logs nothing but still opens the screen. A null or
            // empty mList throws here, and the catch below logs it so no screen opens.
            int lowquantificationtyper = mList.get(0).lowquantificationtyper;
            if (lowquantificationtyper == 0) {
                MobclickAgent.onEvent(getActivity(), "look_at_the_weekly_low_warning");
            } else if (lowquantificationtyper == 1) {
                MobclickAgent.onEvent(getActivity(), "view_the_monthly_low_warning");
            }
            Intent intent = new Intent(getActivity(), DayLowerWarnActivity.class);
            intent.putExtra("lowerRecordId", recordId);
            // Sent as a string, so a type of 1 arrives as "1".
            intent.putExtra("ctype", lowquantificationtyper+"");
            intent.putExtra("agentid", agentId);
            startActivity(intent);
        } catch (Exception e) {
            OkLogger.e(e);
        }

    }
}
