/*
 * Binds the cart age-warning layout to references for its icon and message, with its
 * ConstraintLayout root also exposed as the warning item. inflate creates the layout and passes it
 * to bind, which finds both children and builds the binding. getRoot returns null after logging a
 * failure. Both inflate overloads and bind pass each failure to
 * HandleExceptionUtils.handleException and then rethrow it.
 */
package com.melvovan.mobile.prepay.databinding;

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
import com.melvovan.mobile.prepay.R;

public final class ItemAgeWarningOnCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ageRestrictionWarningIcon;

  /**
   * This is the same object as the root: bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout ageRestrictionWarningItem;

  @NonNull
  public final TextView ageRestrictionWarningMessage;

  private ItemAgeWarningOnCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ageRestrictionWarningIcon,
      @NonNull ConstraintLayout ageRestrictionWarningItem,
      @NonNull TextView ageRestrictionWarningMessage) {
    this.rootView = rootView;
    this.ageRestrictionWarningIcon = ageRestrictionWarningIcon;
    this.ageRestrictionWarningItem = ageRestrictionWarningItem;
    this.ageRestrictionWarningMessage = ageRestrictionWarningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) { 
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemAgeWarningOnCartBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A failure inside bind is handed on three times on its way out: under "bind", then under
      // "inflate" in the three-argument overload, and once more here before being rethrown.
      return inflate(inflater, null, false);
    } catch (Exception e) { 
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      // This rethrow compiles without a throws clause because the try body can throw only
      // unchecked exceptions.
      throw e;
    }
  }

  @NonNull
  public static ItemAgeWarningOnCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_age_warning_on_cart, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) { 
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      throw e;
    }
  }

  /**
   * Checks the icon first and then the message. A missing view is reported by its resource name,
   * and the error is rethrown after HandleExceptionUtils records it under "bind".
   */
  @NonNull
  public static ItemAgeWarningOnCartBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing child view, keeping its id for the error.
      int id;
      missingId:
      {
        id = R.id.age_restriction_warning_icon;
        ImageView ageRestrictionWarningIcon = ViewBindings.findChildViewById(rootView, id);
        if (ageRestrictionWarningIcon == null) {
          break missingId;
        }

        // The root is cast after the icon lookup, so a missing icon is reported even when the root
        // is not a ConstraintLayout. Otherwise, a wrong root type throws ClassCastException before
        // the message is checked.
        ConstraintLayout ageRestrictionWarningItem = (ConstraintLayout) rootView;

        id = R.id.age_restriction_warning_message;
        TextView ageRestrictionWarningMessage = ViewBindings.findChildViewById(rootView, id);
        if (ageRestrictionWarningMessage == null) {
          break missingId;
        }

        return new ItemAgeWarningOnCartBinding((ConstraintLayout) rootView,
            ageRestrictionWarningIcon, ageRestrictionWarningItem, ageRestrictionWarningMessage);
      }
      // For example, if the icon is found but age_restriction_warning_message is not, id still
      // holds the message id, and its resource name ends the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) { 
          HandleExceptionUtils.handleException("bind", e, "Checkout");
          throw e;
    }
  }
}
