/*
 * Binds the table_item_plain layout, a ConstraintLayout root holding one required TextView.
 * inflate creates the tree and calls bind, which builds the binding only when that TextView is
 * found by id. Any exception, such as a missing view or a root of another type, goes to
 * HandleExceptionUtils with the method name and "Product", and the method returns null.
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

public final class TableItemPlainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one child this layout must provide.
   */
  @NonNull
  public final TextView descView;

  private TableItemPlainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descView) {
    this.rootView = rootView;
    this.descView = descView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("getRoot",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static TableItemPlainBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent and no attaching.
      return inflate(inflater, null, false);
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("inflate",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static TableItemPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only sets the root's layout params; attaching is done explicitly and throws in
      // addView if parent is null.
      View root = inflater.inflate(R.layout.table_item_plain, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("inflate",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static TableItemPlainBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // If the lookup fails, the break leaves id as R.id.desc_view for the message below.
      missingId: {
        id = R.id.desc_view;
        TextView descView = ViewBindings.findChildViewById(rootView, id);
        if (descView == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout throws here and leads to a null result.
        return new TableItemPlainBinding((ConstraintLayout) rootView, descView);
      }
      // The resource name goes into the message, and the exception is caught below, so bind
      // returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("bind",wrappedE,"Product");
      return null;
    }

  }
}
