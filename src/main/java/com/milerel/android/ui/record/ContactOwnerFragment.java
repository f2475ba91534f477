/*
 * Lists call recordings made to an owner for the agent passed in the hosting activity's intent,
 * loads them a page at a time through BrokerRecordDetailPresenter, and plays a tapped recording
 * from its URL. onCreateView reads the agent, attaches the presenter, registers on EventBus and
 * calls initView, which wires two lists and requests page 1. The presenter answers through
 * showHideList or showListFailed, and both use loadType to tell a first load, a refresh and a
 * load-more apart. Both list click handlers share one MediaPlayer field and one mCurPosition, so
 * both lists drive the same player and the same selected index. The player is released on
 * completion, on error, on an AudioSwitchEvent that asks for it, and in onDestroyView.
 */
package com.milerel.android.ui.record;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.milerel.android.ui.record.adapter.ContactOwnerAdapter;
import com.milerel.android.ui.record.adapter.ContactOwnerRecAdapter;
import com.milerel.android.util.ListUtil;
import com.milerel.android.widget.BToast;
import com.milerel.android.widget.NoScrollListView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.utils.OkLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the load-more listener of the recycler list.
 */
public class ContactOwnerFragment extends BaseFragment implements BrokerRecordDetailMvpView, XRecyclerView.LoadingListener {

    /**
     * Plain list view backed by mAdapter over mList; its item clicks play recordings taken from
     * mList.
     */
    @BindView(R.id.lv_callist)
    NoScrollListView mLvCallist;
    /**
     * Empty-state layout, shown by showHideList in place of mXrvList when mList holds no items.
     */
    @BindView(R.id.hasno_data)
    RelativeLayout mRlNoRecord;
    @BindView(R.id.tv_hasno_content)
    TextView mTvHasnoContent;
    /**
     * Paged list backed by mRecAdapter; reaching its end calls onLoadMore.
     */
    @BindView(R.id.xrv_list)
    XRecyclerView mXrvList;
    /**
     * Set in onCreateView by ButterKnife and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;

    /**
     * Read from the activity intent extra "agentBean"; when the extra is absent, mAgentId and
     * mCccncode stay null and are still sent to the presenter.
     */
    private RecordShopBean.AgentBean mAgentBean;
    private ContactOwnerAdapter mAdapter;
    private BrokerRecordDetailPresenter mPresenter;
    /**
     * Query arguments passed unchanged to every getHideList call.
     */
    private String mAgentId;
    private String mCccncode;
    /**
     * The single player shared by both lists; it becomes null after a recording completes or
     * fails, after a qualifying AudioSwitchEvent, or when the view is destroyed, and a fresh
     * instance is built for each new recording.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Backing data of mAdapter; showHideList keeps it in step with mRecAdapter's list, replacing
     * it for load types 0 and 1 and appending for type 2.
     */
    private List<CustomerCallBean> mList;
    private ContactOwnerRecAdapter mRecAdapter;
    /**
     * Page number of the latest request; starts at 1 and is taken back by showListFailed when a
     * load-more fails.
     */
    private int mCurPage;
    /**
     * Which request is pending: 0 for the first load in initView, 1 for onRefresh, 2 for
     * onLoadMore.
     */
    private int loadType;

    /**
     * Shared by both lists; -1 means nothing is selected, so the first tap always takes the
     * different-item branch. Reset to -1 when a first load or refresh replaces the data.
     */
    private int mCurPosition = -1;//当前点击的语音位置

    /** The player whose preparation has finished; start is only valid on this one. */
    private MediaPlayer mPreparedPlayer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params on the XML root are not applied here.
        View inflate = inflater.inflate(R.layout.fragment_contact_owner, null);
        // The @BindView fields are filled from this view and must be bound before initView touches
        // them.
        unbinder = ButterKnife.bind(this, inflate);

        // The extra must be a RecordShopBean.AgentBean or this cast throws.
        mAgentBean = (RecordShopBean.AgentBean) getActivity().getIntent().getSerializableExtra("agentBean");
        if (mAgentBean != null) {
            mAgentId = mAgentBean.accountid;
            mCccncode = mAgentBean.cccncode;
        }

        // The presenter is created and attached before initView because initView ends by calling
        // getHideList on it.
        mPresenter = new BrokerRecordDetailPresenter();
        mPresenter.attachView(this);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        initView();
        return inflate;
    }

    /**
     * Builds the player and both adapters with their click handlers, configures the recycler list,
     * then requests page 1 with loadType 0.
     */
    public void initView() {
        //默认显示内容
        mTvHasnoContent.setText("暂无联系业主录音");

        // An idle player with no data source; since mCurPosition starts at -1, the first tap goes
        // to the different-item branch, which releases it and builds a real one.
        mMediaPlayer = new MediaPlayer();
        mList = new ArrayList<>();
        mAdapter = new ContactOwnerAdapter(getActivity(), mList);
        mLvCallist.setAdapter(mAdapter);
        mLvCallist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only URLs containing "mp3" or "wav" anywhere pass the check below:
                // ".../a.mp3?x=1" passes, while ".../a.aac" shows a toast and changes nothing.
                String urlStr = mList.get(position).url;
                //处理点击的逻辑
                if (!urlStr.contains("mp3") && !urlStr.contains("wav")) {
                    BToast.showText(getActivity(), "音频格式错误！", Toast.LENGTH_SHORT);
                    return;
                }

                //当前状态
                if (mCurPosition == position) {
                    // Same item tapped again: pause if it is playing, resume if it is paused, or
                    // rebuild the player if it was released.
                    if (mMediaPlayer != null) {
                        if (mMediaPlayer.isPlaying()) {
                            // Pausing keeps the player prepared, so the next tap on this item
                            // resumes from the same spot.
                            mMediaPlayer.pause();
                            mList.get(position).isPlaying = false;
                        } else if (mMediaPlayer == mPreparedPlayer) {
                            mMediaPlayer.start();
                            // Every flag is cleared before this one is set, so only one row shows
                            // as playing.
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).isPlaying = false;
                            }
                            mList.get(position).isPlaying = true;
                        }
                    } else {
                        // The player was released by completion, error or an AudioSwitchEvent, but
                        // mCurPosition still points here. Example: recording 2 ends and the user
                        // taps 2 again; mMediaPlayer is null, so a new player replays it from the
                        // beginning.
                        try {
                            mMediaPlayer = new MediaPlayer();
                            mMediaPlayer.setDataSource(urlStr);
                            mMediaPlayer.prepareAsync();
                            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    // Recorded so that later taps on this item know this player
                                    // may be started.
                                    mPreparedPlayer = mp;
                                    mp.start();
                                }
                            });
                            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    // Releases the field's player and clears every playing flag,
                                    // so all rows redraw as stopped.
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
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    // Returning false makes MediaPlayer also call the completion
                                    // listener, which then finds mMediaPlayer null and does
                                    // nothing more.
                                    if (mMediaPlayer != null) {
                                        BToast.showText(getActivity(), "无法播放！", Toast.LENGTH_SHORT);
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

                            // Flags are set right away, before preparation finishes, so the row
                            // shows as playing while the audio loads.
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).isPlaying = false;
                            }
                            mList.get(position).isPlaying = true;

                        } catch (IOException e) {
                            // If setDataSource throws, the new unprepared player stays in
                            // mMediaPlayer, the flags are unchanged, and the exception is only
                            // logged.
                            e.printStackTrace();
                            OkLogger.e("播放报错1：" + e.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                            OkLogger.e("播放报错2：" + e.getMessage());
                        }
                    }
                } else {
                    // A different item: remember its index, then drop the old player before
                    // building one for the new URL.
                    mCurPosition = position;

                    if (mMediaPlayer != null) {
                        if (mMediaPlayer.isPlaying()) {
                            // Stop only a playing player; release runs in either case.
                            mMediaPlayer.stop();
                        }
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                    }

                    try {
                        // Same setup as the rebuild above: asynchronous preparation, start on
                        // prepared, release on completion or error.
                        mMediaPlayer = new MediaPlayer();
                        mMediaPlayer.setDataSource(urlStr);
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
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                if (mMediaPlayer != null) {
                                    BToast.showText(getActivity(), "无法播放！", Toast.LENGTH_SHORT);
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

                        // Marks the new item as the only playing row before its audio is ready.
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
                        OkLogger.e("播放报错4：" + e.getMessage());
                    }

                }

                // Redraws the rows after any branch so their playing flags show.
                mAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mXrvList.setLayoutManager(layoutManager);

        // XRecyclerView progress indicator styles
        mXrvList.setRefreshProgressStyle(17);
        mXrvList.setLoadingMoreProgressStyle(7);
        // Pull refresh is off and load-more is on; this fragment receives onLoadMore through
        // setLoadingListener.
        mXrvList.setPullRefreshEnabled(false);
        mXrvList.setLoadingMoreEnabled(true);
        mXrvList.setLoadingListener(this);

        mXrvList.setHasFixedSize(true);
        mXrvList.setNestedScrollingEnabled(false);

        // This adapter keeps its own list, read back through getCurList.
        mRecAdapter = new ContactOwnerRecAdapter();
        mXrvList.setAdapter(mRecAdapter);

        // Same flow as the list view's handler, but on mRecAdapter.getCurList() and notifying
        // mRecAdapter; the callBean argument is not used.
        mRecAdapter.setOnItemClickListener(new ContactOwnerRecAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, CustomerCallBean callBean, int position) {

                // The URL comes from the adapter's current list at the clicked index.
                String urlStr = mRecAdapter.getCurList().get(position).url;
                //处理点击的逻辑
                if (!urlStr.contains("mp3") && !urlStr.contains("wav")) {
                    BToast.showText(getActivity(), "音频格式错误！", Toast.LENGTH_SHORT);
                    return;
                }


                //当前状态
                if (mCurPosition == position) {
                    // Toggle pause and resume on the shared player, as in the list view's handler.
                    if (mMediaPlayer != null) {
                        if (mMediaPlayer.isPlaying()) {
                            mMediaPlayer.pause();
                            mRecAdapter.getCurList().get(position).isPlaying = false;
                        } else if (mMediaPlayer == mPreparedPlayer) {
                            mMediaPlayer.start();
                            for (int i = 0; i < mRecAdapter.getCurList().size(); i++) {
                                mRecAdapter.getCurList().get(i).isPlaying = false;
                            }
                            mRecAdapter.getCurList().get(position).isPlaying = true;
                        }
                    } else {
                        // Rebuild after release, with the same listeners as for a new item.
                        try {
                            mMediaPlayer = new MediaPlayer();
                            mMediaPlayer.setDataSource(urlStr);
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
                                        for (int i = 0; i < mRecAdapter.getCurList().size(); i++) {
                                            mRecAdapter.getCurList().get(i).isPlaying = false;
                                        }
                                        mRecAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    if (mMediaPlayer != null) {
                                        BToast.showText(getActivity(), "无法播放！", Toast.LENGTH_SHORT);
                                        mMediaPlayer.release();
                                        mMediaPlayer = null;
                                        for (int i = 0; i < mRecAdapter.getCurList().size(); i++) {
                                            mRecAdapter.getCurList().get(i).isPlaying = false;
                                        }
                                        mRecAdapter.notifyDataSetChanged();
                                    }
                                    return false;
                                }
                            });

                            for (int i = 0; i < mRecAdapter.getCurList().size(); i++) {
                                mRecAdapter.getCurList().get(i).isPlaying = false;
                            }
                            mRecAdapter.getCurList().get(position).isPlaying = true;

                        } catch (IOException e) {
                            e.printStackTrace();
                            OkLogger.e("播放报错1：" + e.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                            OkLogger.e("播放报错2：" + e.getMessage());
                        }
                    }
                } else {
                    // A different item: release the old player and prepare one for this URL.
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
                        mMediaPlayer.setDataSource(urlStr);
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
                                    for (int i = 0; i < mRecAdapter.getCurList().size(); i++) {
                                        mRecAdapter.getCurList().get(i).isPlaying = false;
                                    }
                                    mRecAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                if (mMediaPlayer != null) {
                                    BToast.showText(getActivity(), "无法播放！", Toast.LENGTH_SHORT);
                                    mMediaPlayer.release();
                                    mMediaPlayer = null;
                                    for (int i = 0; i < mRecAdapter.getCurList().size(); i++) {
                                        mRecAdapter.getCurList().get(i).isPlaying = false;
                                    }
                                    mRecAdapter.notifyDataSetChanged();
                                }
                                return false;
                            }
                        });

                        for (int i = 0; i < mRecAdapter.getCurList().size(); i++) {
                            mRecAdapter.getCurList().get(i).isPlaying = false;
                        }
                        mRecAdapter.getCurList().get(position).isPlaying = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                        OkLogger.e("播放报错3：" + e.getMessage());
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        OkLogger.e("播放报错4：" + e.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        OkLogger.e("播放报错4：" + e.getMessage());
                    }

                }

                // Redraws the recycler rows so the flags set above show.
                mRecAdapter.notifyDataSetChanged();
            }
        });

        // First page with loadType 0; the result arrives in showHideList.
        mCurPage = 1;
        loadType = 0;
        mPresenter.getHideList(mAgentId, mCccncode, mCurPage);

    }

    /**
     * Undoes onCreateView: unbinds views, detaches the presenter, unregisters from EventBus so no
     * more events are delivered here, then stops and releases any remaining player.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        mPresenter.detachView();
        EventBus.getDefault().unregister(this);
        //释放资源
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Only a failed load-more is undone. The page goes back, e.g. from 4 to 3, so the next
     * onLoadMore asks for page 4 again, and the load-more indicator is closed. A failed first load
     * or refresh leaves the state as it is.
     */
    @Override
    public void showListFailed() {
        if (loadType == 2) {
            mCurPage--;
            mXrvList.loadMoreComplete();
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        // The host must be a BrokerRecordDetailActivity; any other host makes this cast throw
        // ClassCastException.
        return (BrokerRecordDetailActivity) getActivity();
    }

    /**
     * Applies a page according to loadType, then sets load-more and the empty-state view.
     */
    @Override
    public void showHideList(List<CustomerCallBean> list) {

        if (loadType == 0) {
            // A first load replaces both lists and clears the selected index, since old positions
            // no longer match the new data.
            mCurPosition = -1;
            mList.clear();
            mList.addAll(list);
            mRecAdapter.refactor(list);

        } else if (loadType == 1) {

            mCurPosition = -1;
            mList.clear();
            mList.addAll(list);
            mRecAdapter.refactor(list);

            // Same as the first load, plus ending the pull-refresh indicator.
            mXrvList.refreshComplete();

        } else if (loadType == 2) {

            // A load-more page is appended to both lists and keeps the selected index.
            mList.addAll(list);
            mRecAdapter.add(list);

            mXrvList.loadMoreComplete();
        }

        // When ListUtil.isEmpty reports this page as empty, load-more is turned off, so no further
        // page is requested from scrolling.
        if (ListUtil.isEmpty(list)) {
            mXrvList.setLoadingMoreEnabled(false);
        } else {
            mXrvList.setLoadingMoreEnabled(true);
        }

        // Visibility follows the total in mList, not this page: an empty load-more page after 20
        // items keeps the list visible.
        if (mList.size() > 0) {
            mRlNoRecord.setVisibility(View.GONE);
            mXrvList.setVisibility(View.VISIBLE);
        } else {
            mRlNoRecord.setVisibility(View.VISIBLE);
            mXrvList.setVisibility(View.GONE);
        }

    }

    /**
     * Nothing in this fragment shows this presenter result.
     */
    @Override
    public void show400List(List<CustomerCallBean> list) {
    }

    /**
     * Nothing in this fragment reacts to this presenter result.
     */
    @Override
    public void showIsOpenArea(boolean isOpen) {
    }

    /**
     * Runs on the main thread. Type "0" or the app going to the background stops and releases the
     * player, but only mRecAdapter's rows are reset. mCurPosition is kept, so tapping the same
     * item again rebuilds the player and plays from the start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioSwitchEvent(AudioSwitchEvent event) {
        if ("0".equals(event.type) || event.isAppBackground) {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
                mMediaPlayer = null;
                for (int i = 0; i < mRecAdapter.getCurList().size(); i++) {
                    mRecAdapter.getCurList().get(i).isPlaying = false;
                }
                mRecAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reloads page 1 with loadType 1; showHideList replaces the data and ends the refresh
     * indicator.
     */
    @Override
    public void onRefresh() {
        mCurPage = 1;
        loadType = 1;
        mPresenter.getHideList(mAgentId, mCccncode, mCurPage);
    }

    @Override
    public void onLoadMore() {
        // The page number goes up before the request; showListFailed takes it back on failure.
        mCurPage++;
        // Example: after page 3, this requests page 4 with loadType 2, and showHideList appends
        // the result.
        loadType = 2;
        OkLogger.w("加载更多 mCurPage：" + mCurPage);
        mPresenter.getHideList(mAgentId, mCccncode, mCurPage);
    }
}
