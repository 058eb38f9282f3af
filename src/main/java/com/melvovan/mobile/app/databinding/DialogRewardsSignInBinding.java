/*
 * Binds a ConstraintLayout root and six named children to the final fields of one object: an
 * ImageView, a LinearLayout and four AppCompatTextViews. Both inflate overloads inflate the layout
 * and then hand the root to bind. bind checks the children in a fixed order and builds the object
 * only once all six are found. In every public method, any Exception goes to
 * HandleExceptionUtils.handleException together with the method name and the package name, and the
 * method then returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class DialogRewardsSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llRewardsStatistic;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvLearnMore;

  @NonNull
  public final AppCompatTextView tvSingIn;

  @NonNull
  public final AppCompatTextView tvText7;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null value
   * for every argument.
   */
  private DialogRewardsSignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llRewardsStatistic, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvLearnMore, @NonNull AppCompatTextView tvSingIn,
      @NonNull AppCompatTextView tvText7) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llRewardsStatistic = llRewardsStatistic;
    this.tvCancel = tvCancel;
    this.tvLearnMore = tvLearnMore;
    this.tvSingIn = tvSingIn;
    this.tvText7 = tvText7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static DialogRewardsSignInBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
      // attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static DialogRewardsSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so a given parent only supplies layout params; attaching happens in
      // the step below.
      View root = inflater.inflate(R.layout.dialog_rewards_sign_in, parent, false);
      // A null parent with attachToParent true makes addView throw, and the method then returns
      // null through the catch.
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
  public static DialogRewardsSignInBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with the id of the first missing child view.
      int id;
      missingId: {
        // The lookups run in this order, so when several children are missing, the message names
        // only the first of them, starting with ivLogo.
        id = R.id.ivLogo;
        ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivLogo == null) {
          break missingId;
        }

        id = R.id.llRewardsStatistic;
        LinearLayout llRewardsStatistic = ViewBindings.findChildViewById(rootView, id);
        if (llRewardsStatistic == null) {
          break missingId;
        }

        id = R.id.tvCancel;
        AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
          break missingId;
        }

        id = R.id.tvLearnMore;
        AppCompatTextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
        if (tvLearnMore == null) {
          break missingId;
        }

        id = R.id.tvSingIn;
        AppCompatTextView tvSingIn = ViewBindings.findChildViewById(rootView, id);
        if (tvSingIn == null) {
          break missingId;
        }

        id = R.id.tvText7;
        AppCompatTextView tvText7 = ViewBindings.findChildViewById(rootView, id);
        if (tvText7 == null) {
          break missingId;
        }

        // If the root is not a ConstraintLayout, the cast throws ClassCastException, which the
        // catch turns into a null return.
        return new DialogRewardsSignInBinding((ConstraintLayout) rootView, ivLogo,
            llRewardsStatistic, tvCancel, tvLearnMore, tvSingIn, tvText7);
      }
      // Example: if ivLogo and llRewardsStatistic are found but tvCancel is not, id is
      // R.id.tvCancel here, and getResourceName turns it into the full resource name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      // This is caught by the method's own catch, so bind returns null to its caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
