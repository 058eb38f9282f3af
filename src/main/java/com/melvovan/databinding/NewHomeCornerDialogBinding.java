/*
 * Binds the new_home_corner_dialog layout: a ConstraintLayout root holding description and
 * positiveButton TextViews. inflate inflates the layout, optionally adds it to parent, and passes
 * it to bind. bind finds description, then positiveButton, and either returns the binding or
 * throws naming the first missing id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class NewHomeCornerDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView description;

  public final TextView positiveButton;

  private NewHomeCornerDialogBinding(ConstraintLayout rootView, TextView description,
      TextView positiveButton) {
    this.rootView = rootView;
    this.description = description;
    this.positiveButton = positiveButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NewHomeCornerDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewHomeCornerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_home_corner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewHomeCornerDialogBinding bind(View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    missingId: {
      // Both ids are numeric constants. id is set before each lookup so the error path can name
      // whichever one failed.
      id = 2131297096;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = 2131298464;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here.
      return new NewHomeCornerDialogBinding((ConstraintLayout) rootView, description,
          positiveButton);
    }
    // Example: if description is found but positiveButton is absent, id is left at the second
    // constant and the message names that resource.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
