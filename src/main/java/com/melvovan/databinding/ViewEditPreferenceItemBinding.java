/*
 * Gives typed access to the FrameLayout root of the view_edit_preference_item layout and to five
 * children: an add button, a ConstraintLayout held as btnEdit, a CustomTextView for the content
 * and two image views. inflate builds the tree. bind resolves btn_add, btn_edit,
 * preferenceContent, preferenceEdit and preferenceIcon in that order and returns the binding only
 * when all five exist; otherwise it throws with the first missing id's resource name.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ViewEditPreferenceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ConstraintLayout btnEdit;

  @NonNull
  public final CustomTextView preferenceContent;

  @NonNull
  public final ImageView preferenceEdit;

  @NonNull
  public final ImageView preferenceIcon;

  /**
   * The fields are final, so a binding always refers to the views of the single tree it was made
   * from.
   */
  private ViewEditPreferenceItemBinding(@NonNull FrameLayout rootView, @NonNull Button btnAdd,
                                        @NonNull ConstraintLayout btnEdit, @NonNull CustomTextView preferenceContent,
                                        @NonNull ImageView preferenceEdit, @NonNull ImageView preferenceIcon) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnEdit = btnEdit;
    this.preferenceContent = preferenceContent;
    this.preferenceEdit = preferenceEdit;
    this.preferenceIcon = preferenceIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflated root is returned rather than parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_edit_preference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditPreferenceItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out skips the constructor call and leaves id set to the view that was not found.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ConstraintLayout btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.preferenceContent;
      // The lookup is typed by the assignment, so a view with this id but of another class throws
      // ClassCastException instead of taking the missing-view path.
      CustomTextView preferenceContent = rootView.findViewById(id);
      if (preferenceContent == null) {
        break missingId;
      }

      id = R.id.preferenceEdit;
      ImageView preferenceEdit = rootView.findViewById(id);
      if (preferenceEdit == null) {
        break missingId;
      }

      id = R.id.preferenceIcon;
      ImageView preferenceIcon = rootView.findViewById(id);
      if (preferenceIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewEditPreferenceItemBinding((FrameLayout) rootView, btnAdd, btnEdit,
          preferenceContent, preferenceEdit, preferenceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
