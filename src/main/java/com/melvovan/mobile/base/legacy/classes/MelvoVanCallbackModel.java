package com.melvovan.mobile.base.legacy.classes;

import androidx.fragment.app.FragmentActivity;

import com.melvovan.mobile.base.legacy.tasks.BaseCallback;

/**
 * Callback for calls that return a model; responses and failures are handled as in BaseCallback,
 * with error dialogs shown on the given activity.
 */
public abstract class MelvoVanCallbackModel<T> extends BaseCallback<T> {

    protected MelvoVanCallbackModel(FragmentActivity context) {
        super(context);
    }
}
