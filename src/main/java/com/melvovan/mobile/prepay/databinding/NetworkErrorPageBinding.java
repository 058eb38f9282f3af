/*
 * Binds the network_error_page layout: inflate builds the tree, and bind collects a Button and a
 * TextView by id and uses the root RelativeLayout itself for errorView. Each public method passes
 * any Exception to HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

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
import com.melvovan.mobile.prepay.R;

public final class NetworkErrorPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnErrorRecover;

  /**
   * Same object as rootView: bind assigns it from the cast root, so errorView and getRoot() give
   * one RelativeLayout.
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
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static NetworkErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static NetworkErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with false and then calling addView keeps parent, if given, only as a
      // LayoutParams source. A null parent with attachToParent true throws at addView, and the
      // catch returns null.
      View root = inflater.inflate(R.layout.network_error_page, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static NetworkErrorPageBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      missingId: {
        id = R.id.btn_error_recover;
        Button btnErrorRecover = ViewBindings.findChildViewById(rootView, id);
        if (btnErrorRecover == null) {
          break missingId;
        }

        // Not looked up: findChildViewById searches only below rootView, so the root itself is
        // taken by cast. A root that is not a RelativeLayout throws ClassCastException into the
        // catch.
        RelativeLayout errorView = (RelativeLayout) rootView;

        id = R.id.tv_error_status;
        TextView tvErrorStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvErrorStatus == null) {
          break missingId;
        }

        return new NetworkErrorPageBinding((RelativeLayout) rootView, btnErrorRecover, errorView,
            tvErrorStatus);
      }
      // After a break, id still holds the lookup that failed, either btn_error_recover or
      // tv_error_status. The exception thrown next is caught just below and reported under bind.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
