/*
 * Binds the peekaboo_product_list layout, whose ConstraintLayout root is also exposed as the menu
 * field and whose children include a filters RecyclerView and an included separator layout.
 * inflate builds the tree and delegates to bind. bind searches seven ids in declaration order and
 * throws with the resource name of the first one absent. It wraps the separator view in
 * SeparatorHeight8dpGray16Binding before calling the private constructor, so every field is final
 * and non-null once construction succeeds.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class PeekabooProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a View subclass from ConstraintLayout, so findViewById returns it like any other
   * child.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LinearLayout llFilterButtons;

  /**
   * Same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout peekabooProductListMenu;

  @NonNull
  public final TextView productlistDescription;

  @NonNull
  public final Button productlistFilterSortButton;

  @NonNull
  public final RecyclerView productlistFiltersRecyclerview;

  @NonNull
  public final CustomTextView productlistProductcountTextview;

  /**
   * Nested binding wrapping the view found under productlist_separator, not the raw view.
   */
  @NonNull
  public final SeparatorHeight8dpGray16Binding productlistSeparator;

  @NonNull
  public final ImageButton productlistSwapButton;

  private PeekabooProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull LinearLayout llFilterButtons,
      @NonNull ConstraintLayout peekabooProductListMenu, @NonNull TextView productlistDescription,
      @NonNull Button productlistFilterSortButton,
      @NonNull RecyclerView productlistFiltersRecyclerview,
      @NonNull CustomTextView productlistProductcountTextview,
      @NonNull SeparatorHeight8dpGray16Binding productlistSeparator,
      @NonNull ImageButton productlistSwapButton) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.llFilterButtons = llFilterButtons;
    this.peekabooProductListMenu = peekabooProductListMenu;
    this.productlistDescription = productlistDescription;
    this.productlistFilterSortButton = productlistFilterSortButton;
    this.productlistFiltersRecyclerview = productlistFiltersRecyclerview;
    this.productlistProductcountTextview = productlistProductcountTextview;
    this.productlistSeparator = productlistSeparator;
    this.productlistSwapButton = productlistSwapButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeekabooProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeekabooProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root LayoutParams from that parent; the
    // addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.peekaboo_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeekabooProductListBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported below.
    int id;
    // Lookups go in field order, and because id is assigned before each search, a break leaves it
    // on the failed one. For example, if productlist_filters_recyclerview is missing, the first
    // four lookups succeed and the message names that id.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ll_filter_buttons;
      LinearLayout llFilterButtons = rootView.findViewById(id);
      if (llFilterButtons == null) {
        break missingId;
      }

      // The root doubles as the menu field, so id is untouched here; a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout peekabooProductListMenu = (ConstraintLayout) rootView;

      id = R.id.productlist_description;
      TextView productlistDescription = rootView.findViewById(id);
      if (productlistDescription == null) {
        break missingId;
      }

      id = R.id.productlist_filter_sort_button;
      Button productlistFilterSortButton = rootView.findViewById(id);
      if (productlistFilterSortButton == null) {
        break missingId;
      }

      id = R.id.productlist_filters_recyclerview;
      RecyclerView productlistFiltersRecyclerview = rootView.findViewById(id);
      if (productlistFiltersRecyclerview == null) {
        break missingId;
      }

      id = R.id.productlist_productcount_textview;
      CustomTextView productlistProductcountTextview = rootView.findViewById(id);
      if (productlistProductcountTextview == null) {
        break missingId;
      }

      id = R.id.productlist_separator;
      View productlistSeparator = rootView.findViewById(id);
      if (productlistSeparator == null) {
        break missingId;
      }
      // Wrapped only after the null check, and before the swap button is searched, so any
      // exception from the nested bind surfaces before productlist_swap_button is looked up.
      SeparatorHeight8dpGray16Binding binding_productlistSeparator = SeparatorHeight8dpGray16Binding.bind(productlistSeparator);

      id = R.id.productlist_swap_button;
      ImageButton productlistSwapButton = rootView.findViewById(id);
      if (productlistSwapButton == null) {
        break missingId;
      }

      return new PeekabooProductListBinding((ConstraintLayout) rootView, guideline4,
          llFilterButtons, peekabooProductListMenu, productlistDescription,
          productlistFilterSortButton, productlistFiltersRecyclerview,
          productlistProductcountTextview, binding_productlistSeparator, productlistSwapButton);
    }
    // Reached only through a break; the stored id becomes its full resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
