/*
 * Holds typed references to the views of the cart_ume_rewards_opt_in_dialog layout, whose root is
 * a LinearLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or call bind on a view they already have. bind looks up nine child views by id
 * in a fixed order and builds the binding only if all of them are found. Every public method
 * catches any Exception, passes the method name, the exception and the package name to
 * HandleExceptionUtils.handleException, and then returns null instead of throwing.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class CartUmeRewardsOptInDialogBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doneSetRewards;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout rewardsOptInSection;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to the views it references.
   */
  @NonNull
  public final Group setRewards;

  @NonNull
  public final TextView signMeUp;

  @NonNull
  public final TextView signUpDes;

  @NonNull
  public final TextView thanks;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDismiss;

  /**
   * Private: instances come only from bind, after every view has been found, so no field is null.
   */
  private CartUmeRewardsOptInDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doneSetRewards, @NonNull TextView message,
      @NonNull ConstraintLayout rewardsOptInSection, @NonNull Group setRewards,
      @NonNull TextView signMeUp, @NonNull TextView signUpDes, @NonNull TextView thanks,
      @NonNull TextView title, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.doneSetRewards = doneSetRewards;
    this.message = message;
    this.rewardsOptInSection = rewardsOptInSection;
    this.setRewards = setRewards;
    this.signMeUp = signMeUp;
    this.signUpDes = signUpDes;
    this.thanks = thanks;
    this.title = title;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CartUmeRewardsOptInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent with no attach gives a detached root view.
      return inflate(inflater, null, false);
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CartUmeRewardsOptInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attach is always false here, so a given parent only supplies layout params; the root is
      // added by hand below, before bind runs, when the caller asks for it.
      View root = inflater.inflate(R.layout.cart_ume_rewards_opt_in_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CartUmeRewardsOptInDialogBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id, reported if that view is missing.
      int id;
      // Each lookup sets id first and breaks out of this block on null, so the code after the
      // block sees the first missing view and later lookups are skipped; e.g. with message absent,
      // id is R.id.message after done_set_rewards was found.
      missingId: {
        id = R.id.done_set_rewards;
        // findChildViewById searches the children of rootView, not rootView itself.
        TextView doneSetRewards = ViewBindings.findChildViewById(rootView, id);
        if (doneSetRewards == null) {
          break missingId;
        }

        id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        id = R.id.rewards_opt_in_section;
        ConstraintLayout rewardsOptInSection = ViewBindings.findChildViewById(rootView, id);
        if (rewardsOptInSection == null) {
          break missingId;
        }

        id = R.id.set_rewards;
        Group setRewards = ViewBindings.findChildViewById(rootView, id);
        if (setRewards == null) {
          break missingId;
        }

        id = R.id.sign_me_up;
        TextView signMeUp = ViewBindings.findChildViewById(rootView, id);
        if (signMeUp == null) {
          break missingId;
        }

        id = R.id.sign_up_des;
        TextView signUpDes = ViewBindings.findChildViewById(rootView, id);
        if (signUpDes == null) {
          break missingId;
        }

        id = R.id.thanks;
        TextView thanks = ViewBindings.findChildViewById(rootView, id);
        if (thanks == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.tv_dismiss;
        TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
        if (tvDismiss == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout root is not a LinearLayout, and the
        // catch below turns that into a null result.
        return new CartUmeRewardsOptInDialogBinding((LinearLayout) rootView, doneSetRewards,
            message, rewardsOptInSection, setRewards, signMeUp, signUpDes, thanks, title,
            tvDismiss);
      }
      // Reached only through a break; getResourceName gives the full name of the missing id, in
      // the form package:id/entry, for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    catch (Exception e) {
      // Also catches the NullPointerException above, so bind reports a missing view and returns
      // null rather than throwing.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
