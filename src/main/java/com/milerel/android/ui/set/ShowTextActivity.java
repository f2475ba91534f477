/*
 * Shows one of two bundled HTML documents as styled text, chosen by the "tag" intent extra.
 * "serviceagreement" selects the service agreement, and any other value, including a missing
 * extra, selects the privacy policy. The chosen asset is read whole into a string and rendered
 * with Html.fromHtml.
 */
package com.milerel.android.ui.set;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ShowTextActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView mContentTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_text);
        ButterKnife.bind(this);
        // Stays empty if reading the asset fails, and the screen then shows no text.
        String strcontent = "";
        String tag = getIntent().getStringExtra("tag");


        if ("serviceagreement".equals(tag)) {
            setTitle("服务协议");
            try {
                strcontent = getFromAssets("serviceagreement.html");
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            setTitle("隐私政策");
            try {
                strcontent = getFromAssets("privacypolicy.html");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        mContentTv.setText(Html.fromHtml(strcontent));
    }

    /**
     * Reads the named asset as UTF-8 line by line and joins the lines with no separator, so the
     * two lines "a" and "b" come back as "ab". IOException from opening or reading goes to the
     * caller.
     */
    public String getFromAssets(String fileName) throws IOException {
        InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open(fileName), "utf-8");
        BufferedReader bufReader = new BufferedReader(inputReader);
        String con = "";
        String line = "";
        while ((line = bufReader.readLine()) != null)
            con += line;

        return con;
    }

}
