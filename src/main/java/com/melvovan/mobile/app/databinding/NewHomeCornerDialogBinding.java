/*
 * Gives typed access to the two TextViews of the new_home_corner_dialog layout, whose root must be
 * a ConstraintLayout. inflate builds the tree and hands its root to bind, which checks description
 * and then positive_button by id before building the instance. Every method reports any exception
 * to HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class NewHomeCornerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView positiveButton;

  private NewHomeCornerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.description = description;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {

      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static NewHomeCornerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {

      // Delegates with no parent and no attaching, so the inflated root carries no LayoutParams
      // from a container.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static NewHomeCornerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {

      // parent is passed only so the inflater can build LayoutParams from the root's layout
      // attributes; attaching, if asked for, happens on the next line.
      View root = inflater.inflate(R.layout.new_home_corner_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static NewHomeCornerDialogBinding bind(@NonNull View rootView) {
    try {

      // id holds the view being looked up, so a missing one can be named in the error.
      int id;
      // Lookups run in field order, so when both views are missing the message names description,
      // the first one checked.
      missingId: {
        id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
          break missingId;
        }

        id = R.id.positive_button;
        TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
        if (positiveButton == null) {
          break missingId;
        }

        // The cast runs only after both lookups succeed; a root of another type throws
        // ClassCastException, which is caught below like a missing view.
        return new NewHomeCornerDialogBinding((ConstraintLayout) rootView, description,
            positiveButton);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }
}
