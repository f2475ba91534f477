/*
 * Shows a help screen that displays one of two help images, chosen by an integer extra stored
 * under "intentype" in the launching intent.
 */
package com.milerel.android.ui.yewu;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;

public class HelpActivity extends BaseActivity {
    private int intentType;
    @BindView(R.id.iv_helpProfe)
    ImageView mIvHelpProfe;
    @BindView(R.id.iv_helpRes)
    ImageView mIvHelpRes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Binding must come after setContentView, because the binder looks the image views up in
        // the inflated layout.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            intentType=bundle.getInt("intentype");
        }
        setTitle("帮助");
        // A missing bundle or a missing key leaves intentType at 0, so only an explicit 1 selects
        // the first image and every other value selects the second.
        if (1==intentType){
            mIvHelpProfe.setVisibility(View.VISIBLE);
            mIvHelpRes.setVisibility(View.GONE);
            mIvHelpProfe.setImageResource(R.drawable.help_content_profe);
        }else {
            mIvHelpProfe.setVisibility(View.GONE);
            mIvHelpRes.setVisibility(View.VISIBLE);
            mIvHelpRes.setImageResource(R.drawable.help_content_res);
        }
    }
}
