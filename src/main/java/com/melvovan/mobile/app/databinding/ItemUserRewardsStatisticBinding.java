/*
 * Binds the item_user_rewards_statistic layout, a ConstraintLayout root with a rewards title and a
 * rewards value text view, to typed fields. inflate creates the root and passes it to bind, which
 * looks up both views by id, tvRewardsTitle first, and builds the binding. Any exception is
 * reported through HandleExceptionUtils.handleException under the failing method's name, and the
 * method then returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ItemUserRewardsStatisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvRewardsTitle;

  @NonNull
  public final AppCompatTextView tvRewardsValue;

  private ItemUserRewardsStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvRewardsTitle, @NonNull AppCompatTextView tvRewardsValue) {
    this.rootView = rootView;
    this.tvRewardsTitle = tvRewardsTitle;
    this.tvRewardsValue = tvRewardsValue;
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
  public static ItemUserRewardsStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent, the root's layout_ attributes produce no layout params until a caller adds
      // it to a container.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ItemUserRewardsStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater never attaches the root. With attachToParent true, the root is added by
      // addView, which throws into the catch when parent is null.
      View root = inflater.inflate(R.layout.item_user_rewards_statistic, parent, false);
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
  public static ItemUserRewardsStatisticBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        // When tvRewardsTitle is missing, tvRewardsValue is never looked up, so only the first
        // missing id appears in the message.
        id = R.id.tvRewardsTitle;
        AppCompatTextView tvRewardsTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvRewardsTitle == null) {
          break missingId;
        }

        id = R.id.tvRewardsValue;
        AppCompatTextView tvRewardsValue = ViewBindings.findChildViewById(rootView, id);
        if (tvRewardsValue == null) {
          break missingId;
        }

        return new ItemUserRewardsStatisticBinding((ConstraintLayout) rootView, tvRewardsTitle,
            tvRewardsValue);
      }
      // The NullPointerException is raised inside the try and caught just below, so callers see a
      // null return, not the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
