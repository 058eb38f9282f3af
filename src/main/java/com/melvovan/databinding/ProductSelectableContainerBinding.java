/*
 * Gives typed access to the product_selectable_container layout, whose root must be a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind, which finds each
 * required child by id and throws, naming the first one missing. The root is stored twice, as
 * rootView and as container.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ProductSelectableContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addToCartWithQuantity;

  /**
   * The root itself, not a child found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView frequentlyPurchasedTitle;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final LinearLayout productHorizontalContainer;

  @NonNull
  public final TextView selectedCountLabel;

  /**
   * Typed as a plain View, so a view of any class with the separator id passes the check.
   */
  @NonNull
  public final View separator;

  private ProductSelectableContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addToCartWithQuantity, @NonNull LinearLayout container,
      @NonNull TextView frequentlyPurchasedTitle, @NonNull TextView priceTotal,
      @NonNull LinearLayout productContainer, @NonNull LinearLayout productHorizontalContainer,
      @NonNull TextView selectedCountLabel, @NonNull View separator) {
    this.rootView = rootView;
    this.addToCartWithQuantity = addToCartWithQuantity;
    this.container = container;
    this.frequentlyPurchasedTitle = frequentlyPurchasedTitle;
    this.priceTotal = priceTotal;
    this.productContainer = productContainer;
    this.productHorizontalContainer = productHorizontalContainer;
    this.selectedCountLabel = selectedCountLabel;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSelectableContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the new root; if attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.product_selectable_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectableContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Example: if add_to_cart_with_quantity is found but frequently_purchased_title is not, id
    // holds R.id.frequently_purchased_title at the break and the message names it; the root's own
    // id is never looked up.
    missingId: {
      id = R.id.add_to_cart_with_quantity;
      TextView addToCartWithQuantity = rootView.findViewById(id);
      if (addToCartWithQuantity == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-id error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.frequently_purchased_title;
      TextView frequentlyPurchasedTitle = rootView.findViewById(id);
      if (frequentlyPurchasedTitle == null) {
        break missingId;
      }

      id = R.id.price_total;
      TextView priceTotal = rootView.findViewById(id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.product_container;
      LinearLayout productContainer = rootView.findViewById(id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.product_horizontal_container;
      LinearLayout productHorizontalContainer = rootView.findViewById(id);
      if (productHorizontalContainer == null) {
        break missingId;
      }

      id = R.id.selected_count_label;
      TextView selectedCountLabel = rootView.findViewById(id);
      if (selectedCountLabel == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      return new ProductSelectableContainerBinding((LinearLayout) rootView,
          addToCartWithQuantity, container, frequentlyPurchasedTitle, priceTotal, productContainer,
          productHorizontalContainer, selectedCountLabel, separator);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
