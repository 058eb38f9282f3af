/*
 * Wraps the item_rewards_share layout and exposes its icon, link and title children as fields.
 * Both inflate methods end in bind, or a caller can pass an existing root view to bind directly.
 * bind looks up each child in turn and builds the binding only when all three are found. Each
 * public method catches any Exception, passes it to HandleExceptionUtils.handleException with its
 * own name and "MyAccount", and returns null, so a failure reaches the caller as null, not as a
 * thrown exception.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ItemRewardsShareBinding implements ViewBinding {
  /**
   * Set by bind from the view passed in, cast to LinearLayoutCompat, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView rewardsShareItemIcon;

  @NonNull
  public final AppCompatTextView rewardsShareItemLink;

  @NonNull
  public final AppCompatTextView rewardsShareItemTitle;

  /**
   * Private, so the only instances are the ones bind creates after all three lookups succeed.
   */
  private ItemRewardsShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView rewardsShareItemIcon,
      @NonNull AppCompatTextView rewardsShareItemLink,
      @NonNull AppCompatTextView rewardsShareItemTitle) {
    this.rootView = rootView;
    this.rewardsShareItemIcon = rewardsShareItemIcon;
    this.rewardsShareItemLink = rewardsShareItemLink;
    this.rewardsShareItemTitle = rewardsShareItemTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemRewardsShareBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemRewardsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater is always told not to attach; parent is used here only for layout params, and
      // attaching happens in the next step.
      View root = inflater.inflate(R.layout.item_rewards_share, parent, false);
      // A true value needs a non-null parent; with a null parent, addView throws a
      // NullPointerException, which the catch turns into a null result.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemRewardsShareBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id, so the first missing one is reported.
      int id;
      missingId: {
        id = R.id.rewards_share_item_icon;
        // findChildViewById searches rootView's children, not rootView itself.
        AppCompatImageView rewardsShareItemIcon = ViewBindings.findChildViewById(rootView, id);
        if (rewardsShareItemIcon == null) {
          break missingId;
        }

        id = R.id.rewards_share_item_link;
        AppCompatTextView rewardsShareItemLink = ViewBindings.findChildViewById(rootView, id);
        if (rewardsShareItemLink == null) {
          break missingId;
        }

        id = R.id.rewards_share_item_title;
        AppCompatTextView rewardsShareItemTitle = ViewBindings.findChildViewById(rootView, id);
        if (rewardsShareItemTitle == null) {
          break missingId;
        }

        // A root that is not a LinearLayoutCompat throws ClassCastException here, which the catch
        // below turns into null.
        return new ItemRewardsShareBinding((LinearLayoutCompat) rootView, rewardsShareItemIcon,
            rewardsShareItemLink, rewardsShareItemTitle);
      }
      // This line is reached only through a break. For example, if the link view is missing, id
      // still holds R.id.rewards_share_item_link, so that resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Also catches the NullPointerException thrown just above, so a missing view is reported
      // under "bind" and the caller sees only null.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
