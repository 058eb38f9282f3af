package com.melvovan.mobile.base.communication.network;

import androidx.fragment.app.FragmentActivity;

import com.melvovan.mobile.base.legacy.tasks.BaseCallback;

/**
 * Callback for calls to the signed-in (secure) APIs; responses and failures are handled as in
 * BaseCallback, with error dialogs shown on the given activity.
 */
public abstract class CallbackSecured<T> extends BaseCallback<T> {

    protected CallbackSecured(FragmentActivity context) {
        super(context);
    }
}
