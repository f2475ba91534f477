/*
 * Hosts two fragments in the main_content container and switches between them with a radio group.
 * Both fragments stay alive, and switching only changes which one is visible. setTabSelection is
 * the single path for switching: it hides every fragment already created, then shows the chosen
 * one or creates and adds it under a fixed tag. After recreation, onCreate looks the fragments up
 * by those tags, so the hide and show logic reuses the restored instances instead of adding
 * duplicates.
 */
package com.milerel.android.ui.yewu;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class YewuDataActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Fixed fragment tags; onCreate relies on them to find the restored fragments again.
     */
    private static final String YEWU_TAG = "yewuTag";
    private static final String ZIYUAN_TAG = "ziyuanTag";

    @BindView(R.id.rg_group)
    RadioGroup rg_group;
    @BindView(R.id.rb_yewu)
    RadioButton rb_yewu;
    @BindView(R.id.rb_ziyuan)
    RadioButton rb_ziyuan;
    private YewuFragment yewuFragment;
    private ZiyuanFragment ziyuanFragment;
    private FragmentManager fragmentManager;
    private int currentTab;
    /**
     * Set in onDestroy so that setTabSelection no longer commits transactions after the activity
     * is gone.
     */
    private boolean isDestroyed;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yewu_data);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        // Runs pending fragment transactions so that restored fragments are attached before they
        // are looked up by tag.
        fragmentManager.executePendingTransactions();
        if (savedInstanceState != null) {
            yewuFragment = (YewuFragment) fragmentManager.findFragmentByTag(YEWU_TAG);
            ziyuanFragment = (ZiyuanFragment) fragmentManager.findFragmentByTag(ZIYUAN_TAG);
        }
        initView();
        // The first tab is always selected on creation, even after a restore.
        setTabSelection(0);
        isDestroyed = false;
        MobclickAgent.onEvent(YewuDataActivity.this, "entering_the_business_data_page");
    }

    private void initView() {
        rg_group.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {

        if (id == R.id.rb_yewu) {
            setTabSelection(0);
        } else if (id == R.id.rb_ziyuan) {
            setTabSelection(1);
        }
    }

    private void setTabSelection(int checkedId) {
        currentTab = checkedId;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);

        switch (checkedId) {
            case 0:

                // If this button was not checked yet, setChecked makes the radio group call
                // onCheckedChanged. That re-enters setTabSelection with the same index before this
                // call continues.
                rb_yewu.setChecked(true);
                if (yewuFragment == null) {

                    yewuFragment = new YewuFragment();
                    transaction.add(R.id.main_content, yewuFragment, YEWU_TAG);
                } else {
                    transaction.show(yewuFragment);
                }
                break;
            case 1:
                rb_ziyuan.setChecked(true);
                if (ziyuanFragment == null) {
                    ziyuanFragment = new ZiyuanFragment();
                    transaction.add(R.id.main_content, ziyuanFragment, ZIYUAN_TAG);
                } else {
                    transaction.show(ziyuanFragment);
                }
                break;
            default:
                break;
        }
        if (!isDestroyed) {
            // commitAllowingStateLoss avoids the exception that a plain commit throws once the
            // state has been saved. The cost is that this change may be lost if the activity is
            // restored.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (yewuFragment != null) {
            transaction.hide(yewuFragment);
        }
        if (ziyuanFragment != null) {
            transaction.hide(ziyuanFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
    }
}
