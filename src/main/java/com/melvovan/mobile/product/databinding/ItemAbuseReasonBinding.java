/*
 * Binds the views of a list row for one abuse reason: a radio button, a title text and a
 * RelativeLayout inside a ConstraintLayout root. inflate builds the row from the layout resource
 * and passes its root to bind. bind reuses the root as itemSubscribeContainer, finds the three
 * children in order, and passes all of them to the private constructor. Every public method
 * catches any Exception, reports it to HandleExceptionUtils.handleException with the method name
 * and the tag "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.product.R;

/**
 * ViewBinding implementation for item_abuse_reason.xml
 */
public final class ItemAbuseReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the root view itself here, so this and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemSubscribeContainer;

  @NonNull
  public final AppCompatRadioButton radioButtonView;

  @NonNull
  public final RelativeLayout rlItemAbuseReason;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Only bind calls this, once all three lookups have found a view.
   */
  private ItemAbuseReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSubscribeContainer,
      @NonNull AppCompatRadioButton radioButtonView, @NonNull RelativeLayout rlItemAbuseReason,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.itemSubscribeContainer = itemSubscribeContainer;
    this.radioButtonView = radioButtonView;
    this.rlItemAbuseReason = rlItemAbuseReason;
    this.titleView = titleView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemAbuseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Calls the full overload with no parent and no attach, so the row gets no parent layout
      // params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemAbuseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent only supplies layout params; the row is added to it on the next line when asked. A
      // null parent with attachToParent true throws inside the try, and the method returns null.
      View root = inflater.inflate(R.layout.item_abuse_reason, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemAbuseReasonBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
        // with ClassCastException, which the catch turns into null.
        ConstraintLayout itemSubscribeContainer = (ConstraintLayout) rootView;

        id = R.id.radio_button_view;
        // Each lookup writes id first. If radio_button_view is missing, the break skips the
        // remaining searches and the message names radio_button_view.
        AppCompatRadioButton radioButtonView = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
        if (radioButtonView == null) {
          break missingId;
        }

        id = R.id.rl_item_abuse_reason;
        RelativeLayout rlItemAbuseReason = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlItemAbuseReason == null) {
          break missingId;
        }

        id = R.id.title_view;
        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        return new ItemAbuseReasonBinding((ConstraintLayout) rootView, itemSubscribeContainer,
            radioButtonView, rlItemAbuseReason, titleView);
      }
      // The message uses the resource name of the id that failed. The catch below catches this
      // NullPointerException, reports it under "bind", and returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
