/*
 * Holds references to the title, the swap button, the separator and the root of the
 * peekaboo_best_sellers layout. inflate inflates the layout, and bind finds the three children by
 * id, building the binding only when every one is present. Any Exception in any method is reported
 * through HandleExceptionUtils with the "Product" tag and turned into a null return.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

public final class PeekabooBestSellersBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so a root of any other type is reported and
   * gives null.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView categoryTitle;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout peekabooBestSellersMenu;

  @NonNull
  public final ImageButton productlistBestsellerSwapButton;

  /**
   * Typed as plain View, so any view in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private PeekabooBestSellersBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView categoryTitle, @NonNull RelativeLayout peekabooBestSellersMenu,
      @NonNull ImageButton productlistBestsellerSwapButton, @NonNull View separator) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.peekabooBestSellersMenu = peekabooBestSellersMenu;
    this.productlistBestsellerSwapButton = productlistBestsellerSwapButton;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PeekabooBestSellersBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * The layout is inflated detached and then added to parent only when attachToParent is true, in
   * which case parent must be non-null.
   */
  @NonNull
  public static PeekabooBestSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.peekaboo_best_sellers, parent, false);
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
  public static PeekabooBestSellersBinding bind(@NonNull View rootView) {
    try {
      // id holds the view being looked up, so a missing one can be reported by name.
      int id;
      missingId: {
        id = R.id.category_title;
        CustomTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
        if (categoryTitle == null) {
          break missingId;
        }

        // Assigned between lookups but cannot trigger the missing-id break; only its cast can
        // throw.
        RelativeLayout peekabooBestSellersMenu = (RelativeLayout) rootView;

        id = R.id.productlist_bestseller_swap_button;
        ImageButton productlistBestsellerSwapButton = ViewBindings.findChildViewById(rootView, id);
        if (productlistBestsellerSwapButton == null) {
          break missingId;
        }

        id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
          break missingId;
        }

        return new PeekabooBestSellersBinding((RelativeLayout) rootView, categoryTitle,
            peekabooBestSellersMenu, productlistBestsellerSwapButton, separator);
      }
      // Builds the message from the id of the first lookup that returned null, then throws into
      // the catch below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
