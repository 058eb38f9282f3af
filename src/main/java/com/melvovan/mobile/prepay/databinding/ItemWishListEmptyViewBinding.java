/*
 * Wraps the item_wish_list_empty_view layout so callers reach its five required children through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind. bind finds
 * each child by id under the root, wraps the two included placeholder views in their own binding
 * classes, and only then builds the instance through the private constructor. Any exception along
 * the way is passed to HandleExceptionUtils.handleException with the method name and a "Checkout"
 * tag rather than thrown to the caller.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.mylist.view.MyListEmptySearchView;

public final class ItemWishListEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MyListEmptySearchView emptySearch;

  /**
   * Binding for an included layout, built from the child view that carries the
   * no_items_placeholder id; that layout's own views are reached through it.
   */
  @NonNull
  public final CheckoutPlaceholderMylistEmptyBinding noItemsPlaceholder;

  @NonNull
  public final CheckoutPlaceholderSearchResultEmptyBinding noItemsPlaceholderSearch;

  @NonNull
  public final View separator;

  /**
   * Only bind calls this, after every child lookup has succeeded, so each field is set to a view
   * found in the same inflated tree.
   */
  private ItemWishListEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MyListEmptySearchView emptySearch,
      @NonNull CheckoutPlaceholderMylistEmptyBinding noItemsPlaceholder,
      @NonNull CheckoutPlaceholderSearchResultEmptyBinding noItemsPlaceholderSearch,
      @NonNull View separator) {
    this.rootView = rootView;
    this.container = container;
    this.emptySearch = emptySearch;
    this.noItemsPlaceholder = noItemsPlaceholder;
    this.noItemsPlaceholderSearch = noItemsPlaceholderSearch;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    }catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * Convenience form with no parent: the XML root's layout parameters are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ItemWishListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemWishListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attach false returns the layout's own root rather than the parent, which is
      // what bind needs; passing parent still lets the inflater build matching layout parameters.
      // Attaching is then done by hand below, so when attachToParent is true the parent must not
      // be null.
      View root = inflater.inflate(R.layout.item_wish_list_empty_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemWishListEmptyViewBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each step stores the id before its lookup, so a break out of this block leaves id naming
      // the first child that was not found; the order of the lookups decides which one is
      // reported.
      missingId: {
        id = R.id.container;
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
          break missingId;
        }

        id = R.id.emptySearch;
        MyListEmptySearchView emptySearch = ViewBindings.findChildViewById(rootView, id);
        if (emptySearch == null) {
          break missingId;
        }

        id = R.id.no_items_placeholder;
        View noItemsPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (noItemsPlaceholder == null) {
          break missingId;
        }
        // The included view is wrapped only after the null check above, and its own children are
        // then resolved by that binding's bind.
        CheckoutPlaceholderMylistEmptyBinding binding_noItemsPlaceholder = CheckoutPlaceholderMylistEmptyBinding.bind(noItemsPlaceholder);

        id = R.id.no_items_placeholder_search;
        View noItemsPlaceholderSearch = ViewBindings.findChildViewById(rootView, id);
        if (noItemsPlaceholderSearch == null) {
          break missingId;
        }
        CheckoutPlaceholderSearchResultEmptyBinding binding_noItemsPlaceholderSearch = CheckoutPlaceholderSearchResultEmptyBinding.bind(noItemsPlaceholderSearch);

        id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
          break missingId;
        }

        // The root is cast here, so an inflated root that is not a ConstraintLayout ends in a
        // ClassCastException handled by the catch below.
        return new ItemWishListEmptyViewBinding((ConstraintLayout) rootView, container, emptySearch,
            binding_noItemsPlaceholder, binding_noItemsPlaceholderSearch, separator);
      }
      // getResourceName turns the numeric id into its package:id/name form; for example, a missing
      // emptySearch gives a message ending in ":id/emptySearch".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
