/*
 * Keeps typed references to the five named children of the dialog_customer_education layout, whose
 * root is a FrameLayout. The single-argument inflate delegates to the three-argument one, which
 * inflates the layout, optionally adds it to a parent and hands the root to bind for the id
 * lookups. Each path catches any exception, reports it to HandleExceptionUtils.handleException
 * with the method name and the tag "Checkout", and then returns null, so a NonNull-annotated
 * result can still be null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.checkout.orderreview.view.HollowView;

public final class DialogCustomerEducationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView gotItButton;

  @NonNull
  public final HollowView hollowView;

  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final LinearLayout tutorialPanel;

  private DialogCustomerEducationBinding(@NonNull FrameLayout rootView, @NonNull ImageView caret,
      @NonNull TextView gotItButton, @NonNull HollowView hollowView,
      @NonNull TextView learnMoreButton, @NonNull LinearLayout tutorialPanel) {
    this.rootView = rootView;
    this.caret = caret;
    this.gotItButton = gotItButton;
    this.hollowView = hollowView;
    this.learnMoreButton = learnMoreButton;
    this.tutorialPanel = tutorialPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("getRoot", exception, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogCustomerEducationBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes a null parent and false, so the root stays unattached and gets no layout params
      // from a parent.
      return inflate(inflater, null, false);
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("inflate", exception, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogCustomerEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // Inflation never attaches; the parent, if any, is used only for layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_customer_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
      return bind(root);
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("inflate", exception, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogCustomerEducationBinding bind(@NonNull View rootView) {
    try {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported: caret is checked first, tutorial_panel
    // last.
    missingId: {
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      TextView gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.hollow_view;
      // A view under hollow_view that is not a HollowView makes this assignment throw
      // ClassCastException, which the catch turns into null.
      HollowView hollowView = ViewBindings.findChildViewById(rootView, id);
      if (hollowView == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      TextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.tutorial_panel;
      LinearLayout tutorialPanel = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPanel == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five lookups succeed; a root of another
      // type fails here and also yields null.
      return new DialogCustomerEducationBinding((FrameLayout) rootView, caret, gotItButton,
          hollowView, learnMoreButton, tutorialPanel);
    }
    // Example: if caret and hollow_view are both absent, the break comes at caret, so only its
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("bind", exception, "Checkout");
      return null;
    }
  }
}
