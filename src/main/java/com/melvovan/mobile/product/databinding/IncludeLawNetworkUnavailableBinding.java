/*
 * Binds the include_law_network_unavailable layout: a ConstraintLayout root holding a try-again
 * button, a logo image and title and message text. inflate produces the root and forwards it to
 * bind, which resolves the four children by ID before constructing the binding. Each public method
 * reports any exception through HandleExceptionUtils.handleException with the "Product" tag and
 * returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class IncludeLawNetworkUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ImageView ivLogoNoNetwork;

  @NonNull
  public final TextView tvMessageNoNetwork;

  @NonNull
  public final TextView tvTitleNoNetwork;

  /**
   * Only bind calls this, with every child already found.
   */
  private IncludeLawNetworkUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTryAgain, @NonNull ImageView ivLogoNoNetwork,
      @NonNull TextView tvMessageNoNetwork, @NonNull TextView tvTitleNoNetwork) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivLogoNoNetwork = ivLogoNoNetwork;
    this.tvMessageNoNetwork = tvMessageNoNetwork;
    this.tvTitleNoNetwork = tvTitleNoNetwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {

      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e,"Product");
      return null;
    }
  }

  @NonNull
  public static IncludeLawNetworkUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    try {

      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  /**
   * The root is added to parent by hand when attachToParent is true; the inflater itself never
   * attaches it. Passing attachToParent true with a null parent makes addView throw, and the
   * method reports this and returns null.
   */
  @NonNull
  public static IncludeLawNetworkUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {

      View root = inflater.inflate(R.layout.include_law_network_unavailable, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  /**
   * Resolves btn_try_again, iv_logo_no_network, tv_message_no_network and tv_title_no_network in
   * that order, keeping the current ID in id so the first missing one is reported.
   */
  @NonNull
  public static IncludeLawNetworkUnavailableBinding bind(@NonNull View rootView) {
    try {

      int id;
      missingId: {
        id = R.id.btn_try_again;
        Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
        if (btnTryAgain == null) {
          break missingId;
        }

        id = R.id.iv_logo_no_network;
        ImageView ivLogoNoNetwork = ViewBindings.findChildViewById(rootView, id);
        if (ivLogoNoNetwork == null) {
          break missingId;
        }

        id = R.id.tv_message_no_network;
        TextView tvMessageNoNetwork = ViewBindings.findChildViewById(rootView, id);
        if (tvMessageNoNetwork == null) {
          break missingId;
        }

        id = R.id.tv_title_no_network;
        TextView tvTitleNoNetwork = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleNoNetwork == null) {
          break missingId;
        }

        // The cast here throws a ClassCastException if the root is not a ConstraintLayout; the
        // catch handles it like a missing view.
        return new IncludeLawNetworkUnavailableBinding((ConstraintLayout) rootView, btnTryAgain,
            ivLogoNoNetwork, tvMessageNoNetwork, tvTitleNoNetwork);
      }
      // Example: if only tv_title_no_network is absent, id holds R.id.tv_title_no_network, and its
      // full resource name is appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The surrounding catch turns this exception into a reported error and a null return.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e,"Product");
      return null;
    }
  }
}
