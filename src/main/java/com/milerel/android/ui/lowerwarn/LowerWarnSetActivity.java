/*
 * Screen that loads the user's reminder settings and offers entries to the weekly and monthly
 * setting screens. The entries and their divider lines start hidden and appear once the presenter
 * delivers settings through getSetMsg. Until then mBean is null, so taps on the entries do
 * nothing. Settings are fetched again on every onResume, so returning from a sub-screen reloads
 * them.
 */
package com.milerel.android.ui.lowerwarn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.LowerWarnSetBean;

public class LowerWarnSetActivity extends BaseActivity implements LowerWarnSetMvpView {

  @BindView(R.id.ll_weekset)
  LinearLayout ll_weekset;
  @BindView(R.id.ll_monthset)
  LinearLayout ll_monthset;
  @BindView(R.id.line1)
  View line1;
  @BindView(R.id.line2)
  View line2;
  @BindView(R.id.tv_weekLowerWarn)
  TextView tv_weekLowerWarn;
  @BindView(R.id.tv_monthLowerWarn)
  TextView tv_monthLowerWarn;

  private LowerWarnSetPresenter lowerWarnSetPresenter;
  private LowerWarnSetBean mBean;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lowerwarn_set);
    ButterKnife.bind(this);
    setTitle("低量化预警设置");
    lowerWarnSetPresenter = new LowerWarnSetPresenter();
    // Attaching here, before onResume, means the first getSetMsg request already has a view for
    // its callbacks.
    lowerWarnSetPresenter.attachView(this);
     viewVisible(View.GONE);
  }

  @Override
  protected void onResume() {
    super.onResume();
    lowerWarnSetPresenter.getSetMsg("");
  }

  public void viewVisible(int vi){
     ll_monthset.setVisibility(vi);
     line1.setVisibility(vi);
     ll_weekset.setVisibility(vi);
     line2.setVisibility(vi);
  }
  @OnClick({R.id.ll_weekset, R.id.ll_monthset})
  public void onViewClicked(View v) {
    switch (v.getId()){
      case R.id.ll_monthset:
        if (mBean == null)return;
        Intent intent = new Intent(this, MonthLowerSetActivity.class);
        startActivity(intent);
        break;
      case R.id.ll_weekset:
        if (mBean == null)return;
        Intent intent1 = new Intent(this, WeekLowerSetActivity.class);
        startActivity(intent1);
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    lowerWarnSetPresenter.detachView();
  }

  @Override
  public void getSetMsg(LowerWarnSetBean bean) {
    // A null response body still makes the entries visible. The click handler keeps ignoring taps
    // in that case because mBean stays null.
    mBean = bean;
    viewVisible(View.VISIBLE);

  }

  @Override
  public BaseActivity getBaseActivity() {
    return this;
  }

  @Override
  public void showSaveResult(boolean refreshTag) {

  }
}
