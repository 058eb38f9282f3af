/*
 * Gives typed access to the dialog_restricted_products layout: a RecyclerView for prohibited items
 * and a message text view under a ConstraintLayout root. inflate creates the tree and calls bind,
 * which requires both ids to be present and throws naming the first missing one.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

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
    return rootView;
  }

  @NonNull
  public static DialogRestrictedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root's layout params are not
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestrictedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root that bind expects. Attachment
    // follows if requested.
    View root = inflater.inflate(R.layout.dialog_restricted_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestrictedProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With just two lookups, a missing list is reported even when the message is also missing,
    // since the list is checked first.
    missingId: {
      id = R.id.rv_prohibited_items;
      RecyclerView rvProhibitedItems = rootView.findViewById(id);
      if (rvProhibitedItems == null) {
        break missingId;
      }

      id = R.id.text_prohibited_message;
      TextView textProhibitedMessage = rootView.findViewById(id);
      if (textProhibitedMessage == null) {
        break missingId;
      }

      return new DialogRestrictedProductsBinding((ConstraintLayout) rootView, rvProhibitedItems,
          textProhibitedMessage);
    }
    // The saved id becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
