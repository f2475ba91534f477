package com.dalrara.yqq.permission_library.menu.base;

import android.content.Context;
import android.content.Intent;

/**
 * Contract for building an Intent from a Context; as VIVO shows, an implementation may return
 * null.
 */
public interface IMenu {

    Intent getMenuIntent(Context context);

}
