/*
 * Holds typed references to the icon, a text container, and the title and subtitle views of the
 * item_layout_onboarding layout, whose root is a LinearLayout. The inflate overloads build the
 * tree and pass it to bind, which finds the four children by id and stops at the first one
 * missing. Any exception in a public method goes to HandleExceptionUtils under "Product", and the
 * method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemLayoutOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconIv;

  /**
   * A LinearLayout child found by the text_container id, distinct from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private ItemLayoutOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconIv, @NonNull LinearLayout textContainer,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.textContainer = textContainer;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  public View getRoot() {
    try {
      // Same root as getRoot_2, widened to View for the ViewBinding interface.
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  public LinearLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  public static ItemLayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  public static ItemLayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Not attaching during inflate makes the inflater return this layout's root; a given parent
      // still supplies layout params, and addView attaches the root afterwards. With
      // attachToParent true and parent null, addView throws and null is returned.
      View root = inflater.inflate(R.layout.item_layout_onboarding, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  public static ItemLayoutOnboardingBinding bind(@NonNull View rootView) {
    try {
      // When a required view is missing, id holds the one that was not found.
      int id;
      // The four lookups run in declaration order, so a missing text_title is only detected after
      // icon_iv, text_container and text_subtitle were found.
      missingId: {
        id = R.id.icon_iv;
        AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
        if (iconIv == null) {
          break missingId;
        }

        id = R.id.text_container;
        LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
        if (textContainer == null) {
          break missingId;
        }

        id = R.id.text_subtitle;
        AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (textSubtitle == null) {
          break missingId;
        }

        id = R.id.text_title;
        AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
          break missingId;
        }

        // The root cast throws if the root is not a LinearLayout; the catch then makes bind return
        // null.
        return new ItemLayoutOnboardingBinding((LinearLayout) rootView, iconIv, textContainer,
            textSubtitle, textTitle);
      }
      // Builds the message from the full resource name of the id left by the failed lookup. The
      // throw is caught just below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
