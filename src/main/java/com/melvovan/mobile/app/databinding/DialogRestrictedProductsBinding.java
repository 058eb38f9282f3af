/*
 * Gives typed access to the RecyclerView and message TextView of the dialog_restricted_products
 * layout. inflate builds the tree and calls bind, which finds both children by id before building
 * the binding. Each public method reports any exception through
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class DialogRestrictedProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProhibitedItems;

  @NonNull
  public final TextView textProhibitedMessage;

  private DialogRestrictedProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProhibitedItems, @NonNull TextView textProhibitedMessage) {
    this.rootView = rootView;
    this.rvProhibitedItems = rvProhibitedItems;
    this.textProhibitedMessage = textProhibitedMessage;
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

  @Nullable
  public static DialogRestrictedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Detached inflate, with a null parent and attach off.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @Nullable
  public static DialogRestrictedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attaching is left to addView below. A null parent with attachToParent true throws there,
      // and the catch returns null.
      View root = inflater.inflate(R.layout.dialog_restricted_products, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @Nullable
  public static DialogRestrictedProductsBinding bind(@NonNull View rootView) {
    try {
      int id;
      // The list is checked first, so if both views are missing the error names
      // rv_prohibited_items. When break leaves the block, id holds whichever lookup failed.
      missingId: {
        id = R.id.rv_prohibited_items;
        RecyclerView rvProhibitedItems = ViewBindings.findChildViewById(rootView, id);
        if (rvProhibitedItems == null) {
          break missingId;
        }

        id = R.id.text_prohibited_message;
        TextView textProhibitedMessage = ViewBindings.findChildViewById(rootView, id);
        if (textProhibitedMessage == null) {
          break missingId;
        }

        // The root is cast only here, after both lookups. A root that is not a ConstraintLayout
        // makes bind return null through the catch.
        return new DialogRestrictedProductsBinding((ConstraintLayout) rootView, rvProhibitedItems,
            textProhibitedMessage);
      }
      // getResourceName gives the resource name of the id for the message. The throw is caught
      // below, so it never reaches the caller.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
