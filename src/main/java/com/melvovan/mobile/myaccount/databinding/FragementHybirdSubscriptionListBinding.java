/*
 * Binds the fragement_hybird_subscription_list layout, exposing its ConstraintLayout root and the
 * single HybridEngineView found under id hybrid_web. inflate builds the tree without attaching it,
 * adds it to the parent if asked, and then delegates to bind, which checks for the web view and
 * constructs the holder. Any exception in these methods goes to HandleExceptionUtils with the
 * method name and "MyAccount", and the method then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.h5engine.HybridEngineView;
import com.melvovan.mobile.myaccount.R;

public final class FragementHybirdSubscriptionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HybridEngineView hybridWeb;

  private FragementHybirdSubscriptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HybridEngineView hybridWeb) {
    this.rootView = rootView;
    this.hybridWeb = hybridWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
    return rootView;
  } catch (Exception e) {
    HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
        return null;
    }
  }

  @NonNull
  public static FragementHybirdSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    // With a null parent and no attach, the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "MyAccount");
        return null;
    }
  }

  @NonNull
  public static FragementHybirdSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        try {

        
    View root = inflater.inflate(R.layout.fragement_hybird_subscription_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException, which is
      // caught below and yields null.
      parent.addView(root);
    }
    return bind(root);
  } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "MyAccount");
        return null;
    }
  }

  @NonNull
  public static FragementHybirdSubscriptionListBinding bind(@NonNull View rootView) {
    try {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hybrid_web;
      HybridEngineView hybridWeb = ViewBindings.findChildViewById(rootView, id);
      if (hybridWeb == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; anything else throws
      // ClassCastException, which is caught and gives null.
      return new FragementHybirdSubscriptionListBinding((ConstraintLayout) rootView, hybridWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The throw lands in the catch just below, so callers see a null return, never this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  } catch (Exception e) {
    HandleExceptionUtils.handleException("bind", e, "MyAccount");
        return null;
    }
  }
}
