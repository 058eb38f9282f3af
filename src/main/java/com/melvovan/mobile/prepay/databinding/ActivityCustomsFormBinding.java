/*
 * Binds the activity_customs_form layout, a ConstraintLayout root holding a HybridEngineView, a
 * ProgressBar and a mask view, to typed final fields. inflate builds the view tree and hands it to
 * bind, which resolves the three children by id in order and stops at the first one not found.
 * Every public method catches any Exception, passes it to HandleExceptionUtils.handleException
 * with its method name and "Checkout", and then returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.h5engine.HybridEngineView;
import com.melvovan.mobile.prepay.R;

public final class ActivityCustomsFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HybridEngineView hybridWeb;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Declared as plain View, so the layout may use any view class for mask_layer.
   */
  @NonNull
  public final View maskLayer;

  private ActivityCustomsFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull HybridEngineView hybridWeb, @NonNull ProgressBar loadingBar,
      @NonNull View maskLayer) {
    this.rootView = rootView;
    this.hybridWeb = hybridWeb;
    this.loadingBar = loadingBar;
    this.maskLayer = maskLayer;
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
  public static ActivityCustomsFormBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Equivalent to inflate(inflater, null, false): the root is neither given parent layout
      // params nor attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static ActivityCustomsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater never attaches here; the addView below does, and only when attachToParent is
      // true.
      View root = inflater.inflate(R.layout.activity_customs_form, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static ActivityCustomsFormBinding bind(@NonNull View rootView) {
    try {
      int id;
      // The order is hybrid_web, loading_bar, mask_layer. When one is null, id already holds its
      // id, so the message after the block names it. For example, a null loading_bar leaves id at
      // R.id.loading_bar, and mask_layer is never searched.
      missingId: {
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

        id = R.id.mask_layer;
        View maskLayer = ViewBindings.findChildViewById(rootView, id);
        if (maskLayer == null) {
          break missingId;
        }

        return new ActivityCustomsFormBinding((ConstraintLayout) rootView, hybridWeb, loadingBar,
            maskLayer);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"Checkout");
    }
    return null;
  }
}
