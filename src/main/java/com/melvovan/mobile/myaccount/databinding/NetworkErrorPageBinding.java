/*
 * Binds the network_error_page layout, a RelativeLayout root with a recover button and a status
 * text. inflate builds the tree and bind checks the two children by id, so a binding is built only
 * when both exist. Any Exception inside a public method is handed to HandleExceptionUtils with the
 * method name and the "MyAccount" tag, and that method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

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
import com.melvovan.mobile.myaccount.R;

public final class NetworkErrorPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnErrorRecover;

  /**
   * Refers to the root itself, the same object as rootView, rather than a looked-up child.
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
           HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static NetworkErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
           return inflate(inflater, null, false);
          } catch (Exception e) {
           HandleExceptionUtils.handleException("inflate", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static NetworkErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
           View root = inflater.inflate(R.layout.network_error_page, parent, false);
           // parent must be non-null when attachToParent is true. The root is added by hand
           // because it was inflated with attachToRoot false, so that this method returns the root
           // and not parent.
           if (attachToParent) {
             parent.addView(root);
           }
           return bind(root);
          } catch (Exception e) {
           HandleExceptionUtils.handleException("inflate", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static NetworkErrorPageBinding bind(@NonNull View rootView) {
    try {
          // Ids are checked in order; the first missing one is reported.
          int id;
          // Each id is stored before its lookup. If btn_error_recover is found but tv_error_status
          // is not, the break leaves id = R.id.tv_error_status for the message.
          missingId: {
            id = R.id.btn_error_recover;
            Button btnErrorRecover = ViewBindings.findChildViewById(rootView, id);
            if (btnErrorRecover == null) {
              break missingId;
            }

            // Takes the root without an id check; a root that is not a RelativeLayout throws
            // ClassCastException, which ends in null.
            RelativeLayout errorView = (RelativeLayout) rootView;

            id = R.id.tv_error_status;
            TextView tvErrorStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorStatus == null) {
              break missingId;
            }

            return new NetworkErrorPageBinding((RelativeLayout) rootView, btnErrorRecover, errorView,
                tvErrorStatus);
          }
          // getResourceName turns the numeric id into its full resource name. The thrown exception
          // is caught below, so bind returns null.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          } catch (Exception e) {
           HandleExceptionUtils.handleException("bind", e, "MyAccount");
           return null;
          } 
  }
}
