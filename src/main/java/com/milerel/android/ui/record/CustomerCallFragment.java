/*
 * Shows an agent's customer call recordings and plays one recording at a time. The agent comes
 * from the hosting activity's "agentBean" intent extra, and pages are requested through
 * BrokerRecordDetailPresenter. Results come back through the view callbacks show400List and
 * showListFailed. Two list widgets read the same mList: a NoScrollListView with
 * CustomerCallAdapter and an XRecyclerView with CustomerCallRecAdapter. Their click handlers share
 * mCurPosition and one MediaPlayer field, and toggle, rebuild or replace playback in the same way.
 * An EventBus AudioSwitchEvent and onDestroyView stop and release the player.
 */
package com.milerel.android.ui.record;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.base.BaseFragment;
import com.milerel.android.model.CustomerCallBean;
import com.milerel.android.model.RecordShopBean;
import com.milerel.android.ui.record.adapter.CustomerCallAdapter;
import com.milerel.android.ui.record.adapter.CustomerCallRecAdapter;
import com.milerel.android.util.ListUtil;
import com.milerel.android.widget.BToast;
import com.milerel.android.widget.NoScrollListView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dalrara.yqq.permission_library.annotation.Permission;
import com.dalrara.yqq.permission_library.annotation.PermissionCanceled;
import com.dalrara.yqq.permission_library.annotation.PermissionDenied;
import com.lzy.okgo.utils.OkLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the MVP view passed to the presenter and as the XRecyclerView loading listener.
 * Page state (mCurPage, loadType) ties these two roles together.
 */
public class CustomerCallFragment extends BaseFragment implements
		BrokerRecordDetailMvpView, XRecyclerView.LoadingListener {

	@BindView(R.id.lv_callist)
	NoScrollListView mLvCallist;
	@BindView(R.id.xrv_list)
	XRecyclerView mXrvList;
	@BindView(R.id.hasno_data)
	RelativeLayout mRlNoRecord;
	@BindView(R.id.tv_hasno_content)
	TextView mTvHasnoContent;

	Unbinder unbinder;

	/**
	 * Read from the activity intent. If the extra is absent this stays null, and every request
	 * then passes a null mAgentId.
	 */
	private RecordShopBean.AgentBean mAgentBean;
	private BrokerRecordDetailPresenter mPresenter;
	private String mAgentId;
	/**
	 * Backing rows for both adapters and for both click handlers. Each handler indexes this list
	 * by position, so it must stay in step with what the adapters show.
	 */
	private List<CustomerCallBean> mList;
	/**
	 * The one active player, or null after completion, an error, an audio switch event or view
	 * destruction. Tapping a different row replaces it.
	 */
	private MediaPlayer mMediaPlayer;
	// The player whose preparation has finished; start is only valid on this one.
	private MediaPlayer mPreparedPlayer;
	/**
	 * Index in mList of the row last chosen, or -1 for none. It is reset on first load and
	 * refresh, but not on load-more, because appending keeps earlier indices valid.
	 */
	private int mCurPosition = -1;
	private CustomerCallAdapter mAdapter;
	/**
	 * One-based page number sent to get400List.
	 */
	private int mCurPage;
	private int loadType;// 0：加载 1：刷新 2：加载更多
	private CustomerCallRecAdapter mRecAdapter;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_customer_call, null);
		// Binding must happen before initView, which writes to the bound views.
		unbinder = ButterKnife.bind(this, view);
		mAgentBean = (RecordShopBean.AgentBean) getActivity().getIntent()
				.getSerializableExtra("agentBean");
		if (mAgentBean != null) {
			mAgentId = mAgentBean.accountid;
		}

		mPresenter = new BrokerRecordDetailPresenter();
		mPresenter.attachView(this);
		// Paired with the unregister in onDestroyView. Without it, onAudioSwitchEvent would never
		// be delivered.
		EventBus.getDefault().register(this);

		initView();

		return view;
	}

	/**
	 * Sets the empty-state text and wires both lists and their click handlers. It then issues the
	 * first page request with loadType 0.
	 */
	public void initView() {
		mTvHasnoContent.setText("暂无客户来电录音");
		// This first player never receives a data source. Because mCurPosition starts at -1, the
		// first tap always takes the different-row branch, which releases it.
		mMediaPlayer = new MediaPlayer();
		mList = new ArrayList<>();
		// 普通模式
		mAdapter = new CustomerCallAdapter(getActivity(), mList);
		mLvCallist.setAdapter(mAdapter);
		mLvCallist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				// The url must be non-null, or the endsWith checks below throw.
				final String url = mList.get(position).url;
				// The suffix check is case-sensitive. For example, "a.mp3" passes, while "a.MP3"
				// and "a.m4a" show the format error and return.
				if (url.endsWith("mp3") || url.endsWith("wav")) {//只试听格式为“mp3”或“wav”的音频

				} else {
					BToast.showText(getActivity(), "音频格式错误！", Toast.LENGTH_SHORT);
					return;
				}
				// Tapping the same row again either toggles pause and resume, or rebuilds the
				// player if it was released after finishing or failing.
				if (mCurPosition == position) {
					if (mMediaPlayer != null) {
						if (mMediaPlayer.isPlaying()) {
							// Pausing clears only this row's flag. No other row can be flagged,
							// because starting playback clears all of them.
							mMediaPlayer.pause();
							mList.get(position).isPlaying = false;
						} else if (mMediaPlayer == mPreparedPlayer) {
							mMediaPlayer.start();
							for (int i = 0; i < mList.size(); i++) {
								mList.get(i).isPlaying = false;
							}
							mList.get(position).isPlaying = true;
						}
						mAdapter.notifyDataSetChanged();
					} else {
						try {
							mMediaPlayer = new MediaPlayer();
							mMediaPlayer.setDataSource(url);
							// Preparation runs asynchronously. onPrepared records the player as
							// ready and starts it.
							mMediaPlayer.prepareAsync();
							mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
								@Override
								public void onPrepared(MediaPlayer mp) {
									mPreparedPlayer = mp;
									mp.start();
								}
							});
							mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								@Override
								public void onCompletion(MediaPlayer mp) {
									// Releasing and nulling the field here sends the next tap on
									// this row into the rebuild branch.
									if (mMediaPlayer != null) {
										mMediaPlayer.release();
										mMediaPlayer = null;
										for (int i = 0; i < mList.size(); i++) {
											mList.get(i).isPlaying = false;
										}
										mAdapter.notifyDataSetChanged();
									}
								}
							});
							mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
								@Override
								public boolean onError(MediaPlayer mp, int what,
										int extra) {
									if (mMediaPlayer != null) {
										BToast.showText(getActivity(),
												"无法播放！", Toast.LENGTH_SHORT);
										mMediaPlayer.release();
										mMediaPlayer = null;
										for (int i = 0; i < mList.size(); i++) {
											mList.get(i).isPlaying = false;
										}
										mAdapter.notifyDataSetChanged();
									}
									// Returning false lets MediaPlayer also call the completion
									// listener. By then the field is already null, so that
									// listener does nothing.
									return false;
								}
							});
							// This row is flagged as playing before preparation finishes, so the
							// adapter shows it right away.
							for (int i = 0; i < mList.size(); i++) {
								mList.get(i).isPlaying = false;
							}
							mList.get(position).isPlaying = true;
						} catch (IOException e) {
							e.printStackTrace();
							OkLogger.e("播放报错1：" + e.getMessage());
						} catch (Exception e) {
							e.printStackTrace();
							OkLogger.e("播放报错2：" + e.getMessage());
						}
						// Runs even after a caught exception, so the list redraws whatever flags
						// were set before the failure.
						mAdapter.notifyDataSetChanged();
					}
				} else {
					// A different row was tapped. The old player is stopped only if it is playing,
					// but it is always released, so no more than one player holds audio at a time.
					mCurPosition = position;
					if (mMediaPlayer != null) {
						if (mMediaPlayer.isPlaying()) {
							mMediaPlayer.stop();
						}
						mMediaPlayer.release();
						mMediaPlayer = null;
					}
					try {
						mMediaPlayer = new MediaPlayer();
						mMediaPlayer.setDataSource(url);
						mMediaPlayer.prepareAsync();
						mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
							@Override
							public void onPrepared(MediaPlayer mp) {
								mPreparedPlayer = mp;
								mp.start();
							}
						});
						mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {
								if (mMediaPlayer != null) {
									mMediaPlayer.release();
									mMediaPlayer = null;
									for (int i = 0; i < mList.size(); i++) {
										mList.get(i).isPlaying = false;
									}
									mAdapter.notifyDataSetChanged();
								}
							}
						});
						mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
							@Override
							public boolean onError(MediaPlayer mp, int what,
									int extra) {
								if (mMediaPlayer != null) {
									BToast.showText(getActivity(), "无法播放！",
											Toast.LENGTH_SHORT);
									mMediaPlayer.release();
									mMediaPlayer = null;
									for (int i = 0; i < mList.size(); i++) {
										mList.get(i).isPlaying = false;
									}
									mAdapter.notifyDataSetChanged();
								}
								return false;
							}
						});
						for (int i = 0; i < mList.size(); i++) {
							mList.get(i).isPlaying = false;
						}
						mList.get(position).isPlaying = true;
					} catch (IOException e) {
						e.printStackTrace();
						OkLogger.e("播放报错3：" + e.getMessage());
					} catch (IllegalStateException e) {
						e.printStackTrace();
						OkLogger.e("播放报错4：" + e.getMessage());
					} catch (Exception e) {
						e.printStackTrace();
						OkLogger.e("播放报错5：" + e.getMessage());
					}
					mAdapter.notifyDataSetChanged();
				}
			}
		});

		// Sets up the XRecyclerView. Pull-to-refresh is turned off and load-more is turned on,
		// with this fragment as the loading listener.
		LinearLayoutManager mLvCallSlideManager = new LinearLayoutManager(
				getActivity());
		mXrvList.setLayoutManager(mLvCallSlideManager);
		mXrvList.setRefreshProgressStyle(17);
		mXrvList.setLoadingMoreProgressStyle(7);
		mXrvList.setPullRefreshEnabled(false);
		mXrvList.setLoadingMoreEnabled(true);
		mXrvList.setLoadingListener(this);

		// Fixed size and disabled nested scrolling suit a list placed inside another scrolling
		// layout.
		mXrvList.setHasFixedSize(true); // 保持固定的大小,这样会提高RecyclerView的性能
		mXrvList.setNestedScrollingEnabled(false); // 禁止嵌套滑动
		mRecAdapter = new CustomerCallRecAdapter();
		mXrvList.setAdapter(mRecAdapter);
		// Same playback logic as the ListView handler, but it refreshes mRecAdapter instead. It
		// reads the url from mList by position rather than from the passed item.
		mRecAdapter.setOnItemClickListener(new CustomerCallRecAdapter.OnRecyclerViewItemClickListener() {
			@Override
			public void onItemClick(View view, CustomerCallBean item,
					final int position) {
				final String url = mList.get(position).url;
				if (url.endsWith("mp3") || url.endsWith("wav")) {//只试听格式为“mp3”或“wav”的音频

				} else {
					BToast.showText(getActivity(), "音频格式错误！", Toast.LENGTH_SHORT);
					return;
				}
				if (mCurPosition == position) {
					if (mMediaPlayer != null) {
						if (mMediaPlayer.isPlaying()) {
							mMediaPlayer.pause();
							mList.get(position).isPlaying = false;
						} else if (mMediaPlayer == mPreparedPlayer) {
							mMediaPlayer.start();
							for (int i = 0; i < mList.size(); i++) {
								mList.get(i).isPlaying = false;
							}
							mList.get(position).isPlaying = true;
						}
						mRecAdapter.notifyDataSetChanged();
					} else {
						try {
							mMediaPlayer = new MediaPlayer();
							mMediaPlayer.setDataSource(url);
							mMediaPlayer.prepareAsync();
							mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
								@Override
								public void onPrepared(MediaPlayer mp) {
									mPreparedPlayer = mp;
									mp.start();
								}
							});
							mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								@Override
								public void onCompletion(MediaPlayer mp) {
									if (mMediaPlayer != null) {
										mMediaPlayer.release();
										mMediaPlayer = null;
										for (int i = 0; i < mList.size(); i++) {
											mList.get(i).isPlaying = false;
										}
										mRecAdapter.notifyDataSetChanged();
									}
								}
							});
							mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
								@Override
								public boolean onError(MediaPlayer mp, int what,
										int extra) {
									if (mMediaPlayer != null) {
										BToast.showText(getActivity(),
												"无法播放！", Toast.LENGTH_SHORT);
										mMediaPlayer.release();
										mMediaPlayer = null;
										for (int i = 0; i < mList.size(); i++) {
											mList.get(i).isPlaying = false;
										}
										mRecAdapter.notifyDataSetChanged();
									}
									return false;
								}
							});
							for (int i = 0; i < mList.size(); i++) {
								mList.get(i).isPlaying = false;
							}
							mList.get(position).isPlaying = true;
						} catch (IOException e) {
							e.printStackTrace();
							OkLogger.e("播放报错1：" + e.getMessage());
						} catch (Exception e) {
							e.printStackTrace();
							OkLogger.e("播放报错2：" + e.getMessage());
						}
						mRecAdapter.notifyDataSetChanged();
					}
				} else {
					// Switching rows releases the old player before the new one is created.
					mCurPosition = position;
					if (mMediaPlayer != null) {
						if (mMediaPlayer.isPlaying()) {
							mMediaPlayer.stop();
						}
						mMediaPlayer.release();
						mMediaPlayer = null;
					}
					try {
						mMediaPlayer = new MediaPlayer();
						mMediaPlayer.setDataSource(url);
						mMediaPlayer.prepareAsync();
						mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
							@Override
							public void onPrepared(MediaPlayer mp) {
								mPreparedPlayer = mp;
								mp.start();
							}
						});
						mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {
								if (mMediaPlayer != null) {
									mMediaPlayer.release();
									mMediaPlayer = null;
									for (int i = 0; i < mList.size(); i++) {
										mList.get(i).isPlaying = false;
									}
									mRecAdapter.notifyDataSetChanged();
								}
							}
						});
						mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
							@Override
							public boolean onError(MediaPlayer mp, int what,
									int extra) {
								if (mMediaPlayer != null) {
									BToast.showText(getActivity(), "无法播放！",
											Toast.LENGTH_SHORT);
									mMediaPlayer.release();
									mMediaPlayer = null;
									for (int i = 0; i < mList.size(); i++) {
										mList.get(i).isPlaying = false;
									}
									mRecAdapter.notifyDataSetChanged();
								}
								return false;
							}
						});
						for (int i = 0; i < mList.size(); i++) {
							mList.get(i).isPlaying = false;
						}
						mList.get(position).isPlaying = true;
					} catch (IOException e) {
						e.printStackTrace();
						OkLogger.e("播放报错3：" + e.getMessage());
					} catch (IllegalStateException e) {
						e.printStackTrace();
						OkLogger.e("播放报错4：" + e.getMessage());
					} catch (Exception e) {
						e.printStackTrace();
						OkLogger.e("播放报错5：" + e.getMessage());
					}
					mRecAdapter.notifyDataSetChanged();
				}
			}
		});

		// First load: request page 1 with loadType 0, so show400List replaces the list without
		// ending any refresh animation.
		mCurPage = 1;
		loadType = 0;
		mPresenter.get400List(mAgentId, mCurPage);
	}

	// 开启区域
	@Override
	public void showIsOpenArea(boolean bool) {
	}

	/**
	 * Undoes the setup from onCreateView and releases the player, so audio does not continue once
	 * the view is gone.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
		mPresenter.detachView();
		EventBus.getDefault().unregister(this);
		if (mMediaPlayer != null) {
			if (mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
			}
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	/**
	 * Only a failed load-more rolls the page back. For example, if page 3 fails, mCurPage returns
	 * to 2 and the next load-more asks for page 3 again. A failed first load or refresh changes
	 * nothing here.
	 */
	@Override
	public void showListFailed() {
		if (loadType == 2) {
			mCurPage--;
			mXrvList.loadMoreComplete();
		}
	}

	/**
	 * The cast throws ClassCastException if this fragment is hosted by any other activity.
	 */
	@Override
	public BaseActivity getBaseActivity() {
		BrokerRecordDetailActivity activity = (BrokerRecordDetailActivity) getActivity();
		return activity;
	}

	@Override
	public void showHideList(List<CustomerCallBean> hideList) {
	}

	// 显示 客户来电录音
	@Override
	public void show400List(List<CustomerCallBean> record400List) {
		// Load type 0 (first load) and load type 1 (refresh) both clear the selection and replace
		// mList. Only a refresh also ends the recycler's refresh animation.
		if (loadType == 0) {
			mCurPosition = -1;
			mList.clear();
			mList.addAll(record400List);
			mRecAdapter.refactor(record400List);
		} else if (loadType == 1) {
			mCurPosition = -1;
			mList.clear();
			mList.addAll(record400List);
			mRecAdapter.refactor(record400List);
			mXrvList.refreshComplete();
		} else if (loadType == 2) {
			// Load-more appends both to mList and to the adapter, which keeps the click handlers'
			// position lookups matching the visible rows.
			mList.addAll(record400List);
			mRecAdapter.add(record400List);
			mXrvList.loadMoreComplete();
		}
		//加载更多
		if (ListUtil.isEmpty(record400List)) {
			// An empty page turns load-more off. For example, if page 4 returns nothing, no
			// further pages are requested until a later non-empty result turns it back on.
			mXrvList.setLoadingMoreEnabled(false);
		} else {
			mXrvList.setLoadingMoreEnabled(true);
		}
		// The decision uses the whole accumulated list, not the latest page. An empty load-more
		// page therefore keeps the list visible.
		if (mList.size() > 0) {
			mRlNoRecord.setVisibility(View.GONE);
			mXrvList.setVisibility(View.VISIBLE);
		} else {
			mRlNoRecord.setVisibility(View.VISIBLE);
			mXrvList.setVisibility(View.GONE);
		}
	}

	// 音频开关事件：关闭播放
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAudioSwitchEvent(AudioSwitchEvent event) {
		// Playback stops only for type "1" or when the app goes to the background. Other event
		// types are ignored.
		if ("1".equals(event.type) || event.isAppBackground) {
			if (mMediaPlayer != null) {
				if (mMediaPlayer.isPlaying()) {
					mMediaPlayer.stop();
				}
				mMediaPlayer.release();
				mMediaPlayer = null;
				for (int i = 0; i < mList.size(); i++) {
					mList.get(i).isPlaying = false;
				}
				// mCurPosition is kept, so tapping that row again takes the rebuild branch and
				// plays the same recording from the start.
				mRecAdapter.refactor(mList);
			}
		}
	}


	/**
	 * Permission annotations from the permission library name the storage access required. The
	 * method body only logs success.
	 */
	@Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	private void requestPermission15(String url) {
		OkLogger.d("CustomerCallFr中请求权限_成功:");
	}

	@Permission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
	private void requestPermission(String url) {
		OkLogger.d("CustomerCallFr中请求权限_成功:");
	}

	/**
	 * Runs when storage permission is denied, and tells the user to grant it in the app's
	 * permission settings.
	 */
	@PermissionDenied
	private void deny() {
		OkLogger.d("CustomerCallFr中请求权限_Deny:");
		BToast.showText(getActivity(), "缺少必要权限，请到应用权限页面设置！", Toast.LENGTH_SHORT);
	}

	/**
	 * Runs when the permission request is cancelled. It shows a plain Toast rather than BToast.
	 */
	@PermissionCanceled
	private void cancel() {
		OkLogger.d("CustomerCallFr中请求权限_Cancel: ");
		Toast.makeText(getActivity(), "权限请求被拒！", Toast.LENGTH_SHORT).show();
	}

	/**
	 * 刷新
	 */
	@Override
	public void onRefresh() {
		// Resets to page 1 with loadType 1, so show400List replaces the list and calls
		// refreshComplete.
		mCurPage = 1;
		loadType = 1;
		mPresenter.get400List(mAgentId, mCurPage);
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onLoadMore() {
		// The page number is advanced before the request; showListFailed takes it back if the
		// request fails.
		mCurPage++;
		// loadType 2 makes show400List append the results. It also makes showListFailed undo the
		// page increment made above.
		loadType = 2;
		mPresenter.get400List(mAgentId, mCurPage);
	}
}
