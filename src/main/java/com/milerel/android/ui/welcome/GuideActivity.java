/*
 * Shows a four-page swipeable introduction. The only way forward is on the last page: tapping its
 * iv_click view opens the main screen when the user is logged in, or the login screen otherwise,
 * and then closes the guide. onCreate inflates every page up front into the views list.
 * ViewPagerAdapter hands those same View objects to the pager, so page order is list order.
 */
package com.milerel.android.ui.welcome;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.ui.login.LoginActivity;
import com.milerel.android.ui.main.MainActivity;
import com.milerel.android.util.PreferenceMethod;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    private ViewPager vp_select;
    private List<View> views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guild);
        vp_select=(ViewPager)findViewById(R.id.vp_select);

        // Inflated apart from the other pages because its click target must be wired before it is
        // added as the fourth page.
        View view=(View)getLayoutInflater().inflate(R.layout.item_pager_4,null);
        view.findViewById(R.id.iv_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if (PreferenceMethod.isLogin()) {
                        startActivity(MainActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    // Finishing removes the guide from the back stack, so Back from the next
                    // screen does not return here. Any exception thrown while routing is
                    // swallowed, which leaves the user on the guide.
                    finish();
                }catch (Exception e){}

            }
        });
        views = new ArrayList<View>();
        views.add(getLayoutInflater().inflate(R.layout.item_pager_1,null));
        views.add(getLayoutInflater().inflate(R.layout.item_pager_2,null));
        views.add(getLayoutInflater().inflate(R.layout.item_pager_3,null));

        views.add(view);

        PagerAdapter adapter = new  ViewPagerAdapter();
        vp_select.setAdapter(adapter);//设置ViewPager数据

    }

    /**
     * Adds and removes pre-built views instead of creating new ones, so each page View is reused
     * as the pager scrolls back and forth.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The returned key is the View itself, which isViewFromObject then matches by
            // identity.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}
