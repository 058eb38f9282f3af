/*
 * Binds the cart layout, whose root is a RelativeLayout, to typed fields for the cart icon, the
 * count text and its decorations, and a spinner. The root is stored twice: once as the binding's
 * root and once as the cart button wrapper field, so both refer to the same view. inflate with no
 * arguments beyond the inflater delegates to the three-argument form, which inflates, optionally
 * attaches, then calls bind. bind finds the remaining views by id in a fixed order. Every public
 * method reports any exception through HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class CartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionBarCartCountWrapper;

  @NonNull
  public final RelativeLayout actionbarCartBtnWrapper;

  @NonNull
  public final CustomTextView actionbarCartCount;

  @NonNull
  public final ImageView actionbarCartCountBackgroundCircle;

  @NonNull
  public final AppCompatImageButton actionbarCartImg;

  @NonNull
  public final ImageView actionbarCartSpinner;

  /**
   * bind passes the same object as rootView and actionbarCartBtnWrapper, so changes made through
   * either field affect one view.
   */
  private CartLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionBarCartCountWrapper,
      @NonNull RelativeLayout actionbarCartBtnWrapper,
      @NonNull CustomTextView actionbarCartCount,
      @NonNull ImageView actionbarCartCountBackgroundCircle,
      @NonNull AppCompatImageButton actionbarCartImg, @NonNull ImageView actionbarCartSpinner) {
    this.rootView = rootView;
    this.actionBarCartCountWrapper = actionBarCartCountWrapper;
    this.actionbarCartBtnWrapper = actionbarCartBtnWrapper;
    this.actionbarCartCount = actionbarCartCount;
    this.actionbarCartCountBackgroundCircle = actionbarCartCountBackgroundCircle;
    this.actionbarCartImg = actionbarCartImg;
    this.actionbarCartSpinner = actionbarCartSpinner;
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

  /**
   * Passes no parent and no attach; the root gets no layout params from a parent.
   */
  @NonNull
  public static CartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attach is always false here; the optional parent only provides layout params until addView
      // runs below.
      View root = inflater.inflate(R.layout.cart_layout, parent, false);
      // With attachToParent true and a null parent, addView throws; the catch reports it and the
      // method returns null.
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
  public static CartLayoutBinding bind(@NonNull View rootView) {
    try {
      // Each lookup records its id so a missing view can be reported by name.
      int id;
      // A failed lookup breaks out with id holding that view's id. For example, if the count
      // wrapper and count text are found but the background circle is not, id is
      // R.id.actionbar_cart_count_background_circle.
      missingId: {
        id = R.id.action_bar_cart_count_wrapper;
        FrameLayout actionBarCartCountWrapper = ViewBindings.findChildViewById(rootView, id);
        if (actionBarCartCountWrapper == null) {
          break missingId;
        }

        // The button wrapper is the root itself, so it needs no lookup and can never be the
        // missing view. The cast runs only after the count wrapper is found, so a root that is not
        // a RelativeLayout fails here with ClassCastException. If the count wrapper is missing,
        // the failure is reported as a missing view instead.
        RelativeLayout actionbarCartBtnWrapper = (RelativeLayout) rootView;

        id = R.id.actionbar_cart_count;
        CustomTextView actionbarCartCount = ViewBindings.findChildViewById(rootView, id);
        if (actionbarCartCount == null) {
          break missingId;
        }

        id = R.id.actionbar_cart_count_background_circle;
        ImageView actionbarCartCountBackgroundCircle = ViewBindings.findChildViewById(rootView, id);
        if (actionbarCartCountBackgroundCircle == null) {
          break missingId;
        }

        id = R.id.actionbar_cart_img;
        AppCompatImageButton actionbarCartImg = ViewBindings.findChildViewById(rootView, id);
        if (actionbarCartImg == null) {
          break missingId;
        }

        id = R.id.actionbar_cart_spinner;
        ImageView actionbarCartSpinner = ViewBindings.findChildViewById(rootView, id);
        if (actionbarCartSpinner == null) {
          break missingId;
        }

        // Casts rootView to RelativeLayout a second time; by this point the cast has already
        // succeeded above.
        return new CartLayoutBinding((RelativeLayout) rootView, actionBarCartCountWrapper,
            actionbarCartBtnWrapper, actionbarCartCount, actionbarCartCountBackgroundCircle,
            actionbarCartImg, actionbarCartSpinner);
      }
      // Only reached via a break; the resource name makes the message readable instead of a bare
      // integer.
      String missingId = rootView.getResources().getResourceName(id);
      // The enclosing catch catches this exception, so the caller receives null and the error goes
      // to HandleExceptionUtils.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
