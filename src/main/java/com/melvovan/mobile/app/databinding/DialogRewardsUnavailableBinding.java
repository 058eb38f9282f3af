/*
 * Binds a ConstraintLayout root and four children to final fields: an ImageView, two
 * AppCompatTextViews and one plain TextView. inflate creates the root from the layout and passes
 * it on to bind. bind looks each child up by id, in field order, and returns a new instance only
 * when none of them is missing. Each public method wraps its body in a catch for Exception, which
 * passes the error to HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class DialogRewardsUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvLearnMore;

  @NonNull
  public final TextView tvText1;

  /**
   * The constructor is private, so bind is the only path to an instance, and it calls the
   * constructor only after every lookup has succeeded.
   */
  private DialogRewardsUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvLearnMore, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCancel = tvCancel;
    this.tvLearnMore = tvLearnMore;
    this.tvText1 = tvText1;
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
  public static DialogRewardsUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and no attach, so the new root has no parent-derived layout
      // params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static DialogRewardsUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false here, so the inflater never attaches; a non-null parent only shapes
      // the layout params.
      View root = inflater.inflate(R.layout.dialog_rewards_unavailable, parent, false);
      // With attachToParent true and parent null, addView throws a NullPointerException, and the
      // catch then returns null.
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
  public static DialogRewardsUnavailableBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with the id of the first missing child view.
      int id;
      missingId: {
        // The order is fixed, so when several views are absent, the message names the first
        // missing one in this order.
        id = R.id.ivLogo;
        ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivLogo == null) {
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

        id = R.id.tvText1;
        TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
        if (tvText1 == null) {
          break missingId;
        }

        // A root of any type other than ConstraintLayout makes this cast throw ClassCastException,
        // which leads to the catch and a null return.
        return new DialogRewardsUnavailableBinding((ConstraintLayout) rootView, ivLogo, tvCancel,
            tvLearnMore, tvText1);
      }
      // Example: if ivLogo, tvCancel and tvLearnMore are found but tvText1 is not, id is
      // R.id.tvText1, and its resource name ends the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The catch below catches this exception, so bind returns null instead of throwing.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
