/*
 * Binds the three views of a regional radio row to final fields: a check image and two text
 * labels. inflate creates the row from its layout and delegates to bind. bind finds each view
 * under the given root in a fixed order and throws NullPointerException naming the first missing
 * id. On success the root, cast to ConstraintLayout, is kept for getRoot.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class RegionalRadioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView regionalradioitemTextCode;

  @NonNull
  public final TextView regionalradioitemTextDisplayname;

  private RegionalRadioItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView regionalradioitemTextCode,
      @NonNull TextView regionalradioitemTextDisplayname) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.regionalradioitemTextCode = regionalradioitemTextCode;
    this.regionalradioitemTextDisplayname = regionalradioitemTextDisplayname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionalRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached and has no parent-derived layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionalRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned view the
    // row itself rather than the parent. A true flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.regional_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionalRadioItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The check image is looked up first; if it and a label are both absent, the message names
      // iv_check.
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.regionalradioitem_text_code;
      TextView regionalradioitemTextCode = rootView.findViewById(id);
      if (regionalradioitemTextCode == null) {
        break missingId;
      }

      id = R.id.regionalradioitem_text_displayname;
      TextView regionalradioitemTextDisplayname = rootView.findViewById(id);
      if (regionalradioitemTextDisplayname == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null, so every @NonNull field is
      // set.
      return new RegionalRadioItemBinding((ConstraintLayout) rootView, ivCheck,
          regionalradioitemTextCode, regionalradioitemTextDisplayname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
