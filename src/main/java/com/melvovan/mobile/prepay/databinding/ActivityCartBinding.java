/*
 * Binds the activity_cart layout, a ConstraintLayout root holding two FrameLayouts, content_main
 * and includeBottomMenu, to typed final fields. inflate creates the tree and hands it to bind,
 * which finds both frames by id before constructing the instance. Every public method catches any
 * Exception, reports it to HandleExceptionUtils.handleException with its method name and
 * "Checkout", and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentMain;

  @NonNull
  public final FrameLayout includeBottomMenu;

  private ActivityCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentMain, @NonNull FrameLayout includeBottomMenu) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.includeBottomMenu = includeBottomMenu;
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
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is given only for layout params, and attaching is left to the addView below. A
      // null parent with attachToParent true therefore ends in null.
      View root = inflater.inflate(R.layout.activity_cart, parent, false);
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
  public static ActivityCartBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Both ids are checked in order. If content_main is absent, includeBottomMenu is not
      // searched and the error names content_main.
      missingId: {
        id = R.id.content_main;
        FrameLayout contentMain = ViewBindings.findChildViewById(rootView, id);
        if (contentMain == null) {
          break missingId;
        }

        id = R.id.includeBottomMenu;
        FrameLayout includeBottomMenu = ViewBindings.findChildViewById(rootView, id);
        if (includeBottomMenu == null) {
          break missingId;
        }

        return new ActivityCartBinding((ConstraintLayout) rootView, contentMain, includeBottomMenu);
      }
      // The resource-name lookup and the thrown exception are both inside the try, so a frame that
      // is not found yields a null return from bind.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"Checkout");
    }
    return null;
  }
}
