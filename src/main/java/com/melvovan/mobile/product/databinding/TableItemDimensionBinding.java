/*
 * Binds the table_item_dimension layout, a LinearLayout root holding one required TextView.
 * inflate creates the tree and calls bind, which returns a binding only if that TextView is found
 * by id. Otherwise it reports the missing id, and every exception leads to a call to
 * HandleExceptionUtils and a null result.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class TableItemDimensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this layout must contain.
   */
  @NonNull
  public final TextView dimensionView;

  private TableItemDimensionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dimensionView) {
    this.rootView = rootView;
    this.dimensionView = dimensionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("getRoot",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static TableItemDimensionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Uses no parent and does not attach.
      return inflate(inflater, null, false);
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("inflate",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static TableItemDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent shapes the root's layout params, while attaching is done explicitly; a null
      // parent with attachToParent true makes addView throw and the method return null.
      View root = inflater.inflate(R.layout.table_item_dimension, parent, false);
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
  public static TableItemDimensionBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // A failed lookup breaks out of this block, leaving id as R.id.dimension_view for the error
      // message.
      missingId: {
        id = R.id.dimension_view;
        // Only descendants of rootView are searched.
        TextView dimensionView = ViewBindings.findChildViewById(rootView, id);
        if (dimensionView == null) {
          break missingId;
        }

        // A root that is not a LinearLayout fails this cast, and the catch returns null.
        return new TableItemDimensionBinding((LinearLayout) rootView, dimensionView);
      }
      // The exception thrown here is caught below, so the caller gets null, not the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("bind",wrappedE,"Product");
      return null;
    }

  }
}
