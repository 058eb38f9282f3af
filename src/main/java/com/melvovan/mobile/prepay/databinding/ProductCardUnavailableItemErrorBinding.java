/*
 * Binds the product_card_unavailable_item_error layout. It uses the icon, item and message ids of
 * the product card error bindings and adds a required notify TextView. inflate creates the tree
 * from the layout and passes the root to bind. bind looks up the icon, takes the root as the item,
 * then looks up the message and the notify view, and creates the binding only when all are found.
 * Every method catches Exception, passes it to HandleExceptionUtils.handleException with its name
 * and "Checkout", and then returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ProductCardUnavailableItemErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productCardErrorIcon;

  /**
   * Same object as rootView, set in bind by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout productCardErrorItem;

  @NonNull
  public final TextView productCardErrorMessage;

  /**
   * Required TextView with id product_card_error_notify; a layout without it makes bind fail.
   */
  @NonNull
  public final TextView productCardErrorNotify;

  private ProductCardUnavailableItemErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productCardErrorIcon,
      @NonNull ConstraintLayout productCardErrorItem,
      @NonNull TextView productCardErrorMessage,
      @NonNull TextView productCardErrorNotify) {
    this.rootView = rootView;
    this.productCardErrorIcon = productCardErrorIcon;
    this.productCardErrorItem = productCardErrorItem;
    this.productCardErrorMessage = productCardErrorMessage;
    this.productCardErrorNotify = productCardErrorNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try { return rootView;
    } catch(Exception e) {HandleExceptionUtils.handleException("getRoot", e, "Checkout");}
    return null;
  }

  @NonNull
  public static ProductCardUnavailableItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    try { return inflate(inflater, null, false);
    } catch(Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");}
    return null;
  }

  @NonNull
  public static ProductCardUnavailableItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params without attaching; a true attachToParent with a
    // null parent fails at addView and yields null.
    try {     View root = inflater.inflate(R.layout.product_card_unavailable_item_error, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");}
    return null;
  }

  @NonNull
  public static ProductCardUnavailableItemErrorBinding bind(@NonNull View rootView) {
    try {     // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order is icon, message, notify. With icon and message found but notify absent, id
      // holds R.id.product_card_error_notify when the block is left.
      id = R.id.product_card_error_icon;
      ImageView productCardErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (productCardErrorIcon == null) {
        break missingId;
      }

      // The root is the item, so no id is searched. A root that is not a ConstraintLayout throws
      // here, and the catch handles it without a missing-id message.
      ConstraintLayout productCardErrorItem = (ConstraintLayout) rootView;

      id = R.id.product_card_error_message;
      TextView productCardErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (productCardErrorMessage == null) {
        break missingId;
      }

      id = R.id.product_card_error_notify;
      TextView productCardErrorNotify = ViewBindings.findChildViewById(rootView, id);
      if (productCardErrorNotify == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast again for rootView, so
      // rootView and productCardErrorItem end up as one object.
      return new ProductCardUnavailableItemErrorBinding((ConstraintLayout) rootView,
          productCardErrorIcon, productCardErrorItem, productCardErrorMessage, productCardErrorNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The throw is caught just below, so a missing child makes bind return null once the handler
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e) {HandleExceptionUtils.handleException("bind", e, "Checkout");}
    return null;
  }
}
