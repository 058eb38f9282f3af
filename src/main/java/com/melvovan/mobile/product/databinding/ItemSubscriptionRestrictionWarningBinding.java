/*
 * Binds the item_subscription_restriction_warning layout, an icon and message inside an inner
 * item, all held by a ConstraintLayout root. inflate builds the views and hands the root to bind.
 * bind looks up three children by ID and reuses the root itself as the container reference. Any
 * lookup failure or other exception goes to HandleExceptionUtils.handleException tagged "Product",
 * and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemSubscriptionRestrictionWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ageRestrictionWarningIcon;

  /**
   * This is the inner layout found by ID, distinct from the root-level container below.
   */
  @NonNull
  public final ConstraintLayout ageRestrictionWarningItem;

  /**
   * This field refers to the same object as rootView, because the container is the layout root
   * rather than a child.
   */
  @NonNull
  public final ConstraintLayout ageRestrictionWarningItemContainer;

  @NonNull
  public final TextView ageRestrictionWarningMessage;

  private ItemSubscriptionRestrictionWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ageRestrictionWarningIcon,
      @NonNull ConstraintLayout ageRestrictionWarningItem,
      @NonNull ConstraintLayout ageRestrictionWarningItemContainer,
      @NonNull TextView ageRestrictionWarningMessage) {
    this.rootView = rootView;
    this.ageRestrictionWarningIcon = ageRestrictionWarningIcon;
    this.ageRestrictionWarningItem = ageRestrictionWarningItem;
    this.ageRestrictionWarningItemContainer = ageRestrictionWarningItemContainer;
    this.ageRestrictionWarningMessage = ageRestrictionWarningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemSubscriptionRestrictionWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemSubscriptionRestrictionWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_subscription_restriction_warning, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemSubscriptionRestrictionWarningBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Lookups run icon, item, then message. The first one that returns null leaves its ID in id
      // for the error text.
      missingId: {
        id = R.id.age_restriction_warning_icon;
        ImageView ageRestrictionWarningIcon = ViewBindings.findChildViewById(rootView, id);
        if (ageRestrictionWarningIcon == null) {
          break missingId;
        }

        id = R.id.age_restriction_warning_item;
        ConstraintLayout ageRestrictionWarningItem = ViewBindings.findChildViewById(rootView, id);
        if (ageRestrictionWarningItem == null) {
          break missingId;
        }

        // This view is not searched for, since findChildViewById looks only below rootView and
        // would never match the root itself. The root is cast directly instead.
        ConstraintLayout ageRestrictionWarningItemContainer = (ConstraintLayout) rootView;

        id = R.id.age_restriction_warning_message;
        TextView ageRestrictionWarningMessage = ViewBindings.findChildViewById(rootView, id);
        if (ageRestrictionWarningMessage == null) {
          break missingId;
        }

        // rootView is passed twice, once as the private root and once as
        // ageRestrictionWarningItemContainer, so getRoot and that field return the same view.
        return new ItemSubscriptionRestrictionWarningBinding((ConstraintLayout) rootView,
            ageRestrictionWarningIcon, ageRestrictionWarningItem, ageRestrictionWarningItemContainer,
            ageRestrictionWarningMessage);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The resource name from getResourceName, not the raw integer, goes into the message, so it
      // reads as a readable ID.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
