/*
 * Renders one slide of a ConvenientBanner carousel from a BannerBean.Banner. initView finds the
 * ImageView in the item layout. updateUI then has Glide load the banner's image URL into that
 * view, showing a default image while loading and on failure, and centre-cropping the result. The
 * context kept by the constructor is what Glide.with ties each request to.
 */
package com.milerel.android.ui.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.milerel.android.R;
import com.milerel.android.model.BannerBean;

public class LocalImageHolderView extends Holder<BannerBean.Banner> {
    private ImageView imageView;

    public LocalImageHolderView(Context context, View itemView) {
        super(itemView);
        this.context = context;

    }
    /**
     * Set in the constructor and used only by Glide.with in updateUI.
     */
    private  Context context;
    private String testUrl1 = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1525322980484&di=557b3249b5a800ec5b55ab40afbc3ac4&imgtype=0&src=http%3A%2F%2Fimg0.ph.126.net%2FxPOv3rAm6RtTFtGaKVpuEA%3D%3D%2F1321806490651324152.jpg";
    private String testUrl2 = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1525324443564&di=c2618a61b7a57c197718cd61c3698723&imgtype=0&src=http%3A%2F%2Fpic.58pic.com%2F58pic%2F13%2F70%2F79%2F57258PICjA5_1024.jpg";


    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.ivPost);
    }

    @Override
    public void updateUI(BannerBean.Banner banner) {
        //加载网络图片
        String imgUrl =banner.imgurl ;
        // Only the exact value "123" is swapped for testUrl1; any other value, including null,
        // goes to Glide unchanged.
        if ("123".equals(imgUrl)){ //用于测试
            imgUrl = testUrl1;
        }
        // Shows the default image at once, so the view no longer shows an image from an earlier
        // banner while the new one loads.
        imageView.setImageResource(R.mipmap.default_img);//网络图片的占位图
        RequestOptions options = new RequestOptions().
                placeholder(R.mipmap.default_img).// 图片加载出来前，显示的图片
                error(R.mipmap.default_img).//图片加载失败后，显示的图片
                centerCrop();
        // The cross-fade blends from the placeholder into the loaded image; into replaces any
        // earlier request still pending on this ImageView.
        Glide.with(context).load(imgUrl).
                apply(options).transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }
}
