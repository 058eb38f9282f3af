/*
 * Wraps the pl_section_test layout, a ConstraintLayout root with one required text view, in a
 * typed binding. inflate builds the tree and bind finds the view. Every public method reports
 * failures to HandleExceptionUtils with the "Product" tag and returns null.
 */
package com.melvovan.mobile.product.databinding;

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
import com.melvovan.mobile.product.R;

public final class PlSectionTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView test;

  private PlSectionTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView test) {
    this.rootView = rootView;
    this.test = test;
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
  public static PlSectionTestBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated unattached and then added, so bind gets the layout root. If attachToParent is
      // true and parent is null, addView throws and the result is null.
      View root = inflater.inflate(R.layout.pl_section_test, parent, false);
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
  public static PlSectionTestBinding bind(@NonNull View rootView) {
    try {
      // id holds the first view id that could not be found, for the error message.
      int id;
      // There is a single lookup, so breaking out here always means id holds R.id.test.
      missingId: {
        id = R.id.test;
        TextView test = ViewBindings.findChildViewById(rootView, id);
        if (test == null) {
          break missingId;
        }

        // If the root is not a ConstraintLayout, this cast throws and the catch turns it into
        // null.
        return new PlSectionTestBinding((ConstraintLayout) rootView, test);
      }
      // The missing-view exception is caught just below, so it reaches the handler and the caller
      // sees null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
