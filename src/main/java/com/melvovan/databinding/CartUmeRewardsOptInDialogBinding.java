/*
 * Binds the cart_ume_rewards_opt_in_dialog layout, whose root is a LinearLayout holding nine bound
 * children, among them text views, a ConstraintLayout section and a ConstraintLayout Group. bind
 * checks the ids in the alphabetical order of their field names and throws a NullPointerException
 * on the first missing one, so a returned binding has all nine fields non-null. The inflate
 * overloads only build the view tree and forward its root to bind.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

public final class CartUmeRewardsOptInDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doneSetRewards;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout rewardsOptInSection;

  /**
   * setRewards is a ConstraintLayout Group, a helper found by id like any view; bind requires it
   * to exist even though it draws no content of its own.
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
    return rootView;
  }

  @NonNull
  public static CartUmeRewardsOptInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartUmeRewardsOptInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_ume_rewards_opt_in_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartUmeRewardsOptInDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: with thanks absent, the first six lookups succeed and the break leaves id at
    // R.id.thanks, which the exception then names.
    missingId: {
      id = R.id.done_set_rewards;
      TextView doneSetRewards = rootView.findViewById(id);
      if (doneSetRewards == null) {
        break missingId;
      }

      // As in the popup-message binding, the message id is taken from com.appsflyer.R, not the
      // app's R class.
      id = com.appsflyer.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rewards_opt_in_section;
      ConstraintLayout rewardsOptInSection = rootView.findViewById(id);
      if (rewardsOptInSection == null) {
        break missingId;
      }

      id = R.id.set_rewards;
      Group setRewards = rootView.findViewById(id);
      if (setRewards == null) {
        break missingId;
      }

      id = R.id.sign_me_up;
      TextView signMeUp = rootView.findViewById(id);
      if (signMeUp == null) {
        break missingId;
      }

      id = R.id.sign_up_des;
      TextView signUpDes = rootView.findViewById(id);
      if (signUpDes == null) {
        break missingId;
      }

      id = R.id.thanks;
      TextView thanks = rootView.findViewById(id);
      if (thanks == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups, so adding a view means keeping
      // the field, parameter and argument lists aligned.
      return new CartUmeRewardsOptInDialogBinding((LinearLayout) rootView, doneSetRewards, message,
          rewardsOptInSection, setRewards, signMeUp, signUpDes, thanks, title, tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
