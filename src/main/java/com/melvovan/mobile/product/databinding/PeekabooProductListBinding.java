/*
 * Gives typed references to the views of the peekaboo_product_list layout, so callers don't look
 * them up by id. The inflate overloads inflate that layout and pass its root to bind. bind finds
 * each required child, wraps the brands child in a NewProductBrandsLayoutBinding, and calls the
 * private constructor only when every lookup succeeds. Any exception along the way, including a
 * missing view or a root of the wrong type, goes to HandleExceptionUtils.handleException with the
 * method name and the "Product" tag. The method then returns null, so callers must be ready for a
 * null binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

@SuppressWarnings("all")
public final class PeekabooProductListBinding implements ViewBinding {
  /**
   * Holds the same object as peekabooProductListLayout, since bind casts rootView for both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LinearLayout llFilterButtons;

  /**
   * A nested binding, not a view: its root is the child with id new_product_brands_view, and that
   * layout's own views are reached through it.
   */
  @NonNull
  public final NewProductBrandsLayoutBinding newProductBrandsView;

  /**
   * Refers to the root itself, not a child, so changes made through this field affect the view
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout peekabooProductListLayout;

  @NonNull
  public final TextView productlistDescription;

  @NonNull
  public final Button productlistFilterSortButton;

  @NonNull
  public final RecyclerView productlistFiltersRecyclerview;

  @NonNull
  public final CustomTextView productlistProductcountTextview;

  @NonNull
  public final View productlistSeparator;

  @NonNull
  public final View productlistSeparatorFirst;

  @NonNull
  public final ImageButton productlistSwapButton;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * has succeeded.
   */
  private PeekabooProductListBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline4,
      @NonNull LinearLayout llFilterButtons, @NonNull NewProductBrandsLayoutBinding newProductBrandsView,
      @NonNull LinearLayout peekabooProductListLayout, @NonNull TextView productlistDescription,
      @NonNull Button productlistFilterSortButton, @NonNull RecyclerView productlistFiltersRecyclerview,
      @NonNull CustomTextView productlistProductcountTextview, @NonNull View productlistSeparator,
      @NonNull View productlistSeparatorFirst, @NonNull ImageButton productlistSwapButton) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.llFilterButtons = llFilterButtons;
    this.newProductBrandsView = newProductBrandsView;
    this.peekabooProductListLayout = peekabooProductListLayout;
    this.productlistDescription = productlistDescription;
    this.productlistFilterSortButton = productlistFilterSortButton;
    this.productlistFiltersRecyclerview = productlistFiltersRecyclerview;
    this.productlistProductcountTextview = productlistProductcountTextview;
    this.productlistSeparator = productlistSeparator;
    this.productlistSeparatorFirst = productlistSeparatorFirst;
    this.productlistSwapButton = productlistSwapButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");  
      return null;
    }
  }

  @NonNull
  public static PeekabooProductListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");  
      return null;
    }
  }

  @NonNull
  public static PeekabooProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Always passes false and attaches by hand below; a given parent still lets the inflater
      // build layout params for the root.
      View root = inflater.inflate(R.layout.peekaboo_product_list, parent, false);
      // If attachToParent is true and parent is null, addView throws NullPointerException, which
      // the catch turns into a null return.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after attaching, so the view is already inside parent even when bind then fails
      // and returns null.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");  
      return null;
    }
  }

  @NonNull
  public static PeekabooProductListBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Each lookup sets id before it searches, so after a break id still names the view that was
      // missing. For example, a layout lacking productlist_description breaks with id =
      // R.id.productlist_description and skips every later lookup.
      missingId: {
        id = R.id.guideline4;
        // findChildViewById searches the descendants of rootView, so each id must sit below the
        // root.
        Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
        if (guideline4 == null) {
          break missingId;
        }

        id = R.id.ll_filter_buttons;
        LinearLayout llFilterButtons = ViewBindings.findChildViewById(rootView, id);
        if (llFilterButtons == null) {
          break missingId;
        }

        id = R.id.new_product_brands_view;
        View newProductBrandsView = ViewBindings.findChildViewById(rootView, id);
        if (newProductBrandsView == null) {
          break missingId;
        }
        // Reached only when the brands child exists; its own required views are then checked
        // inside NewProductBrandsLayoutBinding.bind.
        NewProductBrandsLayoutBinding binding_newProductBrandsView = NewProductBrandsLayoutBinding.bind(newProductBrandsView);

        // Cast rather than looked up because this field is the root; a root that is not a
        // LinearLayout throws ClassCastException here, and bind returns null.
        LinearLayout peekabooProductListLayout = (LinearLayout) rootView;

        id = R.id.productlist_description;
        TextView productlistDescription = ViewBindings.findChildViewById(rootView, id);
        if (productlistDescription == null) {
          break missingId;
        }

        id = R.id.productlist_filter_sort_button;
        Button productlistFilterSortButton = ViewBindings.findChildViewById(rootView, id);
        if (productlistFilterSortButton == null) {
          break missingId;
        }

        id = R.id.productlist_filters_recyclerview;
        RecyclerView productlistFiltersRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (productlistFiltersRecyclerview == null) {
          break missingId;
        }

        id = R.id.productlist_productcount_textview;
        CustomTextView productlistProductcountTextview = ViewBindings.findChildViewById(rootView, id);
        if (productlistProductcountTextview == null) {
          break missingId;
        }

        id = R.id.productlist_separator;
        View productlistSeparator = ViewBindings.findChildViewById(rootView, id);
        if (productlistSeparator == null) {
          break missingId;
        }

        id = R.id.productlist_separator_first;
        View productlistSeparatorFirst = ViewBindings.findChildViewById(rootView, id);
        if (productlistSeparatorFirst == null) {
          break missingId;
        }

        id = R.id.productlist_swap_button;
        ImageButton productlistSwapButton = ViewBindings.findChildViewById(rootView, id);
        if (productlistSwapButton == null) {
          break missingId;
        }

        return new PeekabooProductListBinding((LinearLayout) rootView, guideline4, llFilterButtons,
            binding_newProductBrandsView, peekabooProductListLayout, productlistDescription,
            productlistFilterSortButton, productlistFiltersRecyclerview,
            productlistProductcountTextview, productlistSeparator, productlistSeparatorFirst,
            productlistSwapButton);
      }
      // Reached only through a break; getResourceName turns the numeric id into its resource name
      // for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The catch just below takes this exception, so callers get a null return rather than the
      // exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");  
      return null;
    }
  }
}
