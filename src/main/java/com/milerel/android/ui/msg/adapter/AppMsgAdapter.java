/*
 * Shows app messages as rows with a picture, title, description and date, an unread marker and an
 * end-of-list line. The owning screen fills mList through refactor (replace) or add (append) and
 * toggles the end line through isShowBottonLine. Each of these calls notifyDataSetChanged, so
 * visible rows rebind. A row tap forwards the item's fields to the registered listener, if one is
 * set.
 */
package com.milerel.android.ui.msg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.milerel.android.R;
import com.milerel.android.model.AppMsgBean;

import java.util.ArrayList;
import java.util.List;

public class AppMsgAdapter extends RecyclerView.Adapter<AppMsgAdapter.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind passes it to
     * Glide.
     */
    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<AppMsgBean> mList = new ArrayList<>();
    /**
     * When true, only the last row shows lin_bottom.
     */
    boolean isShowBottonLine;

    public void isShowBottonLine(boolean isShowBottonLine) {
        this.isShowBottonLine = isShowBottonLine;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_app_msg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AppMsgBean data = mList.get(position);
        // Placeholder and error use the same default image, so a row whose picture is still
        // loading or fails to load still shows it, cropped to the center.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_img).error(R.mipmap.default_img).centerCrop();
        Glide.with(mContext).load(data.articehdUrl).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(holder.iv_pic);
        holder.tv_title.setText(data.stationTitle);
        holder.tv_content.setText(data.stationDescription);
        holder.tv_time.setText(data.cmReleaseDate);
        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Numeric fields are turned into strings by concatenation before they reach
                    // the listener. stationsId fills both the id and the stationsId argument.
                    mOnItemClickListener.onItemClick(v,""+data.stationsId,""+data.sharetf, data.stationTitle, data.stationDescription,""+data.stationsId, position);
                }
            }
        });
        // With 10 rows and the flag on, only position 9 shows the line. The GONE branch matters
        // because recycled holders keep the visibility from an earlier bind.
        if (position == mList.size() - 1 && isShowBottonLine) {
            holder.lin_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.lin_bottom.setVisibility(View.GONE);
        }
        // isread 0 shows the unread marker; any other value hides it, which also resets recycled
        // rows.
        if(data.isread==0) {
            holder.iv_unread.setVisibility(View.VISIBLE);
        }else{
            holder.iv_unread.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_main)
        LinearLayout ll_main;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.iv_unread)
        ImageView iv_unread;

        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.lin_bottom)
        LinearLayout lin_bottom;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void add(List<AppMsgBean> list) {
        this.mList.addAll(list);
        this.notifyDataSetChanged();
    }

    public void refactor(List<AppMsgBean> list) {
        // Clearing and then copying keeps the adapter's own list, so later changes to the caller's
        // list do not show until the next add or refactor.
        this.mList.clear();
        this.mList.addAll(list);
        this.notifyDataSetChanged();
    }


    /**
     * 创建一个回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view,String id,String shareFlag, String title, String content, String stationsId, int position);
    }

    /**
     * 在Activity里面增加一个对接口函数的调用方法 由于是private的权限，在类里面生成了一个setter方法
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

}
