/*
 * Binds the actionbar_address_book layout, a RelativeLayout holding an image, a title and a back
 * button, to typed final fields. The inflate overloads create the view and then delegate to bind,
 * and bind can also be called alone on an existing view. bind looks up the three children in order
 * and stops at the first missing one, reporting it by resource name. The root must be a
 * RelativeLayout. topMenu and rootView end up as the same object.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActionbarAddressBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBarImage;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RelativeLayout topMenu;

  private ActionbarAddressBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBarImage, @NonNull TextView actionBarTitle,
      @NonNull AppCompatImageView back, @NonNull RelativeLayout topMenu) {
    this.rootView = rootView;
    this.actionBarImage = actionBarImage;
    this.actionBarTitle = actionBarTitle;
    this.back = back;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The add happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.actionbar_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarAddressBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_image;
      ImageView actionBarImage = rootView.findViewById(id);
      if (actionBarImage == null) {
        break missingId;
      }

      id = R.id.action_bar_title;
      TextView actionBarTitle = rootView.findViewById(id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      RelativeLayout topMenu = (RelativeLayout) rootView;

      return new ActionbarAddressBookBinding((RelativeLayout) rootView, actionBarImage,
          actionBarTitle, back, topMenu);
    }
    // For example, if action_bar_image and action_bar_title resolve but back does not, id equals
    // R.id.back and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
