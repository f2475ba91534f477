/*
 * Gives fragments BaseActivity's class-based startActivity; getActivity() supplies the Context, so
 * the fragment must be attached.
 */
package com.milerel.android.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of the screens' fragments.
 */
public class BaseFragment extends Fragment {

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
