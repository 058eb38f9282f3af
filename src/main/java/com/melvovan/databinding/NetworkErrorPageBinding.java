/*
 * Binds the network_error_page layout: a RelativeLayout root holding a Button and a TextView.
 * inflate produces the tree and calls bind, which looks up the button, reuses the root as
 * errorView, then looks up the status text. It throws naming the first missing id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class NetworkErrorPageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnErrorRecover;

  /**
   * Same object as the root returned by getRoot; it is not looked up separately.
   */
  public final RelativeLayout errorView;

  public final TextView tvErrorStatus;

  private NetworkErrorPageBinding(RelativeLayout rootView, Button btnErrorRecover,
      RelativeLayout errorView, TextView tvErrorStatus) {
    this.rootView = rootView;
    this.btnErrorRecover = btnErrorRecover;
    this.errorView = errorView;
    this.tvErrorStatus = tvErrorStatus;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NetworkErrorPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NetworkErrorPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NetworkErrorPageBinding bind(View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    missingId: {
      // These ids are numeric constants rather than R fields; the lookup and the error path treat
      // them like any other id.
      id = 2131296643;
      Button btnErrorRecover = rootView.findViewById(id);
      if (btnErrorRecover == null) {
        break missingId;
      }

      // errorView gets no lookup: the root is cast and used directly, so a root of another type
      // throws ClassCastException here, after the button was found.
      RelativeLayout view = (RelativeLayout) rootView;

      id = 2131299544;
      TextView tvErrorStatus = rootView.findViewById(id);
      if (tvErrorStatus == null) {
        break missingId;
      }

      return new NetworkErrorPageBinding((RelativeLayout) rootView, btnErrorRecover, view,
          tvErrorStatus);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
