/*
 * Wraps the activity_cart_country_message layout in typed fields for a close button, a description
 * and a title, all under a LinearLayout root. The inflate overloads create the tree and then call
 * bind. bind checks the three IDs in turn and throws on the first one it cannot find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivityCartCountryMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain TextView. Its role as a close button comes only from its name and any listeners set by
   * the caller.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final CustomTextView title;

  private ActivityCartCountryMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeButton, @NonNull TextView description, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartCountryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartCountryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is attached to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cart_country_message, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartCountryMessageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // If description is missing, the break leaves id set to R.id.description, so that is the name
    // given in the exception.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout; another root type fails this cast.
      return new ActivityCartCountryMessageBinding((LinearLayout) rootView, closeButton,
          description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
