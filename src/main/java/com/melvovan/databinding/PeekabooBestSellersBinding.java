/*
 * Binds the peekaboo_best_sellers layout: a RelativeLayout root that also serves as the menu
 * field, a title text view, a swap image button and an included separator layout. bind finds the
 * children by id in order and fails with the resource name of the first one missing. It wraps the
 * separator view in its own SeparatorHGray10Binding, so callers reach the separator's views
 * through that nested binding.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class PeekabooBestSellersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView categoryTitle;

  @NonNull
  public final RelativeLayout peekabooBestSellersMenu;

  @NonNull
  public final ImageButton productlistBestsellerSwapButton;

  /**
   * Nested binding for the included separator rather than a plain View; its root is the view found
   * under R.id.separator.
   */
  @NonNull
  public final SeparatorHGray10Binding separator;

  private PeekabooBestSellersBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView categoryTitle, @NonNull RelativeLayout peekabooBestSellersMenu,
      @NonNull ImageButton productlistBestsellerSwapButton,
      @NonNull SeparatorHGray10Binding separator) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.peekabooBestSellersMenu = peekabooBestSellersMenu;
    this.productlistBestsellerSwapButton = productlistBestsellerSwapButton;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeekabooBestSellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeekabooBestSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.peekaboo_best_sellers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeekabooBestSellersBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported below.
    int id;
    // id is assigned before each search, so a break reports the view that failed; category_title
    // is checked first and the separator last.
    missingId: {
      id = R.id.category_title;
      CustomTextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The menu field is the root itself, so no id is looked up and a failure here would be a
      // ClassCastException, not the missing-view error.
      RelativeLayout peekabooBestSellersMenu = (RelativeLayout) rootView;

      id = R.id.productlist_bestseller_swap_button;
      ImageButton productlistBestsellerSwapButton = rootView.findViewById(id);
      if (productlistBestsellerSwapButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }
      // Runs only after the separator view was found, so the nested bind never receives null; any
      // exception it throws propagates from this method, since nothing here catches it.
      SeparatorHGray10Binding binding_separator = SeparatorHGray10Binding.bind(separator);

      return new PeekabooBestSellersBinding((RelativeLayout) rootView, categoryTitle,
          peekabooBestSellersMenu, productlistBestsellerSwapButton, binding_separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
