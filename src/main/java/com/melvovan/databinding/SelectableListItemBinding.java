/*
 * Holds typed references to a selectable list row under a LinearLayout root: a checkbox, a name
 * text, a rating image and a row wrapper. The inflate overloads build the tree from the
 * selectable_list_item layout and hand it to bind, which finds the four children by id and sets
 * the final fields once.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class SelectableListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final LinearLayout rowWrapper;

  private SelectableListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull CustomTextView name, @NonNull ImageView ratingImg,
      @NonNull LinearLayout rowWrapper) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.name = name;
    this.ratingImg = ratingImg;
    this.rowWrapper = rowWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only gives layout params; the addView below attaches, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.selectable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on failure it names the missing one.
    int id;
    // The first null ends the block with id on that view; with checkbox missing, nothing after it
    // is looked up.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating_img;
      ImageView ratingImg = rootView.findViewById(id);
      if (ratingImg == null) {
        break missingId;
      }

      id = R.id.row_wrapper;
      // This is found by id, not taken from the root. findViewById also checks rootView itself, so
      // this may be the root if the root carries row_wrapper.
      LinearLayout rowWrapper = rootView.findViewById(id);
      if (rowWrapper == null) {
        break missingId;
      }

      return new SelectableListItemBinding((LinearLayout) rootView, checkbox, name, ratingImg,
          rowWrapper);
    }
    // The resource name makes the message name the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
