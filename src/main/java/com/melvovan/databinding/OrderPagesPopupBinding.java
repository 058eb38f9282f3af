/*
 * Binds a small popup card that holds a description text and a positive-action text view. inflate
 * inflates the layout and passes the root to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first one missing. The root must be a CardView.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class OrderPagesPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as a TextView, not a Button, because that is the type bind looks up and stores.
   */
  @NonNull
  public final TextView positiveButton;

  private OrderPagesPopupBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.description = description;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPagesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPagesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the card root rather than the parent, while still using the parent's
    // layout params if a parent is given.
    View root = inflater.inflate(R.layout.order_pages_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPagesPopupBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; a missing one breaks out with its id.
    int id;
    // description is looked up first, so if both views are absent only description is named.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast to CardView fails with a ClassCastException if the layout root is of another
      // type.
      return new OrderPagesPopupBinding((CardView) rootView, description, positiveButton);
    }
    // Reached only when a lookup broke out, with id set to that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
