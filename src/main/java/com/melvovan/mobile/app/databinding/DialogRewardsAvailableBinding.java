/*
 * Gives typed access to the logo ImageView and six AppCompatTextViews of the
 * dialog_rewards_available layout. inflate builds the tree from the layout and calls bind, which
 * looks up all seven children by id, stops at the first one that is absent, and passes them to the
 * private constructor. Each public method catches any exception, hands it to
 * HandleExceptionUtils.handleException with the method name and package string, and returns null.
 * A missing view or a wrong root type therefore shows up as a null binding, not a throw.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class DialogRewardsAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvAvailableRewards;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvGoToMyRewards;

  @NonNull
  public final AppCompatTextView tvPendingRewards;

  @NonNull
  public final AppCompatTextView tvText1;

  @NonNull
  public final AppCompatTextView tvText4;

  /**
   * Called only from bind, once all seven lookups have returned non-null views.
   */
  private DialogRewardsAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull AppCompatTextView tvAvailableRewards,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvGoToMyRewards,
      @NonNull AppCompatTextView tvPendingRewards, @NonNull AppCompatTextView tvText1,
      @NonNull AppCompatTextView tvText4) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAvailableRewards = tvAvailableRewards;
    this.tvCancel = tvCancel;
    this.tvGoToMyRewards = tvGoToMyRewards;
    this.tvPendingRewards = tvPendingRewards;
    this.tvText1 = tvText1;
    this.tvText4 = tvText4;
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

  @Nullable
  public static DialogRewardsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Null parent and attach off, so the root is returned without a parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @Nullable
  public static DialogRewardsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater never attaches; addView below does so when asked. With a null parent, addView
      // throws and the catch returns null.
      View root = inflater.inflate(R.layout.dialog_rewards_available, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @Nullable
  public static DialogRewardsAvailableBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Lookups run from ivLogo first to tvText4 last, and each writes id before searching. The
      // first miss breaks out with id still set, so if ivLogo and tvCancel are both absent, only
      // ivLogo is reported.
      missingId: {
        id = R.id.ivLogo;
        ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivLogo == null) {
          break missingId;
        }

        id = R.id.tvAvailableRewards;
        AppCompatTextView tvAvailableRewards = ViewBindings.findChildViewById(rootView, id);
        if (tvAvailableRewards == null) {
          break missingId;
        }

        id = R.id.tvCancel;
        AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
          break missingId;
        }

        id = R.id.tvGoToMyRewards;
        AppCompatTextView tvGoToMyRewards = ViewBindings.findChildViewById(rootView, id);
        if (tvGoToMyRewards == null) {
          break missingId;
        }

        id = R.id.tvPendingRewards;
        AppCompatTextView tvPendingRewards = ViewBindings.findChildViewById(rootView, id);
        if (tvPendingRewards == null) {
          break missingId;
        }

        id = R.id.tvText1;
        AppCompatTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
        if (tvText1 == null) {
          break missingId;
        }

        id = R.id.tvText4;
        AppCompatTextView tvText4 = ViewBindings.findChildViewById(rootView, id);
        if (tvText4 == null) {
          break missingId;
        }

        // The root is cast to ConstraintLayout only here. Another root type throws
        // ClassCastException, which the catch turns into null.
        return new DialogRewardsAvailableBinding((ConstraintLayout) rootView, ivLogo,
            tvAvailableRewards, tvCancel, tvGoToMyRewards, tvPendingRewards, tvText1, tvText4);
      }
      // getResourceName maps the stored id to its name for the message. The NullPointerException
      // is caught just below, so bind itself returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
