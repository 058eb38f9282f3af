/*
 * Fills the four title and description strings of a NewNetworkErrorFragment from app resources, as
 * a no-internet pair and a server-error pair; no views or listeners are bound, so the binder keeps
 * no state.
 */
package com.melvovan.mobile.content.explore.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.melvovan.R;
import com.melvovan.mobile.product.explore.view.NewNetworkErrorFragment;

public final class NewNetworkErrorFragment_ViewBinding implements Unbinder {
    @Deprecated
    public NewNetworkErrorFragment_ViewBinding(NewNetworkErrorFragment fragment, View view) {
        // The View is used only for its Context, so this gives the same result as the Context
        // constructor.
        this(fragment, view.getContext());
    }

    public NewNetworkErrorFragment_ViewBinding(NewNetworkErrorFragment fragment, Context context) {
        Resources resources = context.getResources();
        fragment.noInternetTitle = resources.getString(R.string.network_error_no_internet);
        fragment.noInternetDescription = resources.getString(R.string.network_error_check_connection);
        fragment.serverErrorTitle = resources.getString(R.string.oops_something_went_wrong);
        fragment.serverErrorDescription = resources.getString(R.string.network_error_server_unavailable);
    }

    /**
     * Nothing is held, so there is nothing to release and, unlike the other binders, repeated
     * calls do not throw.
     */
    public void unbind() {
    }
}
