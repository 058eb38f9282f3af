/*
 * Loads four error strings, a title and a description each for the no-internet and the
 * server-error case, from resources into NetworkErrorFragment fields once, at construction.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.melvovan.R;

public final class NetworkErrorFragment_ViewBinding implements Unbinder {
  @Deprecated
  public NetworkErrorFragment_ViewBinding(@UiThread NetworkErrorFragment target, View source) {
    // Uses the view only for its context.
    this(target, source.getContext());
  }

  @UiThread
  public NetworkErrorFragment_ViewBinding(@UiThread NetworkErrorFragment target,
      @UiThread Context context) {
    Resources res = context.getResources();
    target.noInternetTitle = res.getString(R.string.network_error_no_internet);
    target.noInternetDescription = res.getString(R.string.network_error_check_connection);
    target.serverErrorTitle = res.getString(R.string.oops_something_went_wrong);
    target.serverErrorDescription = res.getString(R.string.network_error_server_unavailable);
  }

  /**
   * Has nothing to clear, since only strings were assigned.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
