/*
 * Binds the item_learn_and_win_rewards_history layout, a CardView root holding two text views
 * looked up by the ids rewards_date and rewards_value. Callers either inflate a new tree or bind
 * an existing one, and both routes reach bind. bind builds the holder only after every lookup
 * succeeds. Any exception inside a method goes to HandleExceptionUtils.handleException with the
 * method's name and "Product", and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemLearnAndWinRewardsHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView rewardsDate;

  @NonNull
  public final TextView rewardsValue;

  private ItemLearnAndWinRewardsHistoryBinding(@NonNull CardView rootView,
      @NonNull TextView rewardsDate, @NonNull TextView rewardsValue) {
    this.rootView = rootView;
    this.rewardsDate = rewardsDate;
    this.rewardsValue = rewardsValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try {
    return rootView;}
    catch (Exception e) {HandleExceptionUtils.handleException("getRoot", e,"Product"); return null;}
  }

  @NonNull
  public static ItemLearnAndWinRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    // Delegates with no parent and attachToParent false, so the returned root is detached and has
    // no layout params from a parent.
    return inflate(inflater, null, false);}
    catch (Exception e) {HandleExceptionUtils.handleException("inflate", e,"Product"); return null;}
  }

  @NonNull
  public static ItemLearnAndWinRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // attachToRoot is fixed to false so inflate returns the card itself. With true it would return
    // the parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.item_learn_and_win_rewards_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);}
    catch (Exception e) {HandleExceptionUtils.handleException("inflate", e,"Product"); return null;}
  }

  @NonNull
  public static ItemLearnAndWinRewardsHistoryBinding bind(@NonNull View rootView) {
    try {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rewards_date;
      TextView rewardsDate = ViewBindings.findChildViewById(rootView, id);
      if (rewardsDate == null) {
        break missingId;
      }

      id = R.id.rewards_value;
      TextView rewardsValue = ViewBindings.findChildViewById(rootView, id);
      if (rewardsValue == null) {
        break missingId;
      }

      // The holder is created only here, once both lookups have passed. A root that is not a
      // CardView makes the cast throw, and the catch then returns null.
      return new ItemLearnAndWinRewardsHistoryBinding((CardView) rootView, rewardsDate,
          rewardsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
    catch (Exception e) {HandleExceptionUtils.handleException("bind", e,"Product"); return null;}
  }
}
