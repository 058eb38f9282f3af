/*
 * Binds the activity_customs_form_with_toobar layout to typed final fields. Its ConstraintLayout
 * root holds an app bar, a toolbar, a Compose host, a HybridEngineView, a progress bar, a mask
 * view and two LinearLayouts. inflate builds the tree and passes it to bind, which looks up all
 * eight children by id in a fixed order and builds the instance. Unlike getRoot and both inflate
 * methods, bind has no catch, so its NullPointerException or ClassCastException reaches the
 * caller. Through inflate it is caught, reported to HandleExceptionUtils.handleException with
 * "Checkout", and turned into null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.h5engine.HybridEngineView;
import com.melvovan.mobile.prepay.R;

public final class ActivityCustomsFormWithToobarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomNavContainer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final HybridEngineView hybridWeb;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final View maskLayer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCustomsFormWithToobarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout bottomNavContainer,
      @NonNull ComposeView composeView, @NonNull HybridEngineView hybridWeb,
      @NonNull ProgressBar loadingBar, @NonNull LinearLayout mainLinearLayout,
      @NonNull View maskLayer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomNavContainer = bottomNavContainer;
    this.composeView = composeView;
    this.hybridWeb = hybridWeb;
    this.loadingBar = loadingBar;
    this.mainLinearLayout = mainLinearLayout;
    this.maskLayer = maskLayer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static ActivityCustomsFormWithToobarBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent, so nothing is attached and the root gets no parent layout
      // params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static ActivityCustomsFormWithToobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.activity_customs_form_with_toobar, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Any failure thrown from bind is caught here. This overload therefore returns null when one
      // of the eight views is not found, while a direct bind call throws.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static ActivityCustomsFormWithToobarBinding bind(@NonNull View rootView) {
    // No try block: every failure in this method, including the cast below, propagates to the
    // caller.
    int id;
    // Lookups run app_bar, bottom_nav_container, composeView, hybrid_web, loading_bar,
    // main_linear_layout, mask_layer, toolbar. id is set before each one, so a break leaves the
    // first view not found in id. If only toolbar is absent, seven views are found and the message
    // names R.id.toolbar.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_nav_container;
      LinearLayout bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavContainer == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.hybrid_web;
      HybridEngineView hybridWeb = ViewBindings.findChildViewById(rootView, id);
      if (hybridWeb == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.main_linear_layout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.mask_layer;
      View maskLayer = ViewBindings.findChildViewById(rootView, id);
      if (maskLayer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCustomsFormWithToobarBinding((ConstraintLayout) rootView, appBar,
          bottomNavContainer, composeView, hybridWeb, loadingBar, mainLinearLayout, maskLayer,
          toolbar);
    }
    // getResourceName returns the package:type/entry form. When the toolbar is absent, the message
    // therefore ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
