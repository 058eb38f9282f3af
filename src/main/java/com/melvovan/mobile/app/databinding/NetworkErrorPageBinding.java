/*
 * Gives typed access to the views of the network_error_page layout. inflate builds the tree and
 * passes its root to bind, which finds each required child by id and wraps them, with the root, in
 * one instance with final fields. Any exception along the way, such as a missing child or a root
 * of another type, goes to HandleExceptionUtils.handleException, and the method returns null
 * instead of throwing.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class NetworkErrorPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnErrorRecover;

  /**
   * Same object as the root; bind casts the root into it without an id lookup.
   */
  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final TextView tvErrorStatus;

  private NetworkErrorPageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnErrorRecover, @NonNull RelativeLayout errorView,
      @NonNull TextView tvErrorStatus) {
    this.rootView = rootView;
    this.btnErrorRecover = btnErrorRecover;
    this.errorView = errorView;
    this.tvErrorStatus = tvErrorStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {

      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static NetworkErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    try {

      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static NetworkErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {

      // Inflation never attaches, so root is the layout's own root rather than parent; attaching
      // happens by hand just below. With attachToParent true and parent null, addView throws and
      // the catch yields null.
      View root = inflater.inflate(R.layout.network_error_page, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static NetworkErrorPageBinding bind(@NonNull View rootView) {
    try {

      // id holds the view being looked up, so a missing one can be named in the error.
      int id;
      // A failed lookup breaks out with id still naming the missing view. For example, if
      // tv_error_status is absent, id stays R.id.tv_error_status for the message built below.
      missingId: {
        id = R.id.btn_error_recover;
        Button btnErrorRecover = ViewBindings.findChildViewById(rootView, id);
        if (btnErrorRecover == null) {
          break missingId;
        }

        RelativeLayout errorView = (RelativeLayout) rootView;

        id = R.id.tv_error_status;
        TextView tvErrorStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvErrorStatus == null) {
          break missingId;
        }

        return new NetworkErrorPageBinding((RelativeLayout) rootView, btnErrorRecover, errorView,
            tvErrorStatus);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Also catches the NullPointerException thrown just above, so a missing view ends in a null
      // return.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }
}
