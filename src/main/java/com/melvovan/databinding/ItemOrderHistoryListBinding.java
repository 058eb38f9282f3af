/*
 * Gives typed access to the views of the item_order_history_list layout. Both inflate overloads
 * end in bind, which finds each required view by ID once, wraps the first section in its own
 * LayoutOrderGeneralSectionBinding and stores everything in final fields. If any view cannot be
 * found, bind throws a NullPointerException naming its resource, so it never returns a partly
 * filled binding.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ItemOrderHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemOrderHistoryProducts;

  @NonNull
  public final View orderHistoryEmptyView;

  /**
   * Holds the nested binding that bind builds from the view found under
   * R.id.order_history_first_section, rather than that bare View.
   */
  @NonNull
  public final LayoutOrderGeneralSectionBinding orderHistoryFirstSection;

  @NonNull
  public final View orderHistoryHeader;

  @NonNull
  public final CustomTextView orderHistoryMoreItemsField;

  @NonNull
  public final View orderHistorySeparator;

  private ItemOrderHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemOrderHistoryProducts, @NonNull View orderHistoryEmptyView,
      @NonNull LayoutOrderGeneralSectionBinding orderHistoryFirstSection,
      @NonNull View orderHistoryHeader, @NonNull CustomTextView orderHistoryMoreItemsField,
      @NonNull View orderHistorySeparator) {
    this.rootView = rootView;
    this.itemOrderHistoryProducts = itemOrderHistoryProducts;
    this.orderHistoryEmptyView = orderHistoryEmptyView;
    this.orderHistoryFirstSection = orderHistoryFirstSection;
    this.orderHistoryHeader = orderHistoryHeader;
    this.orderHistoryMoreItemsField = orderHistoryMoreItemsField;
    this.orderHistorySeparator = orderHistorySeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build the root's layout parameters
    // from, and the root carries none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent. Attaching
    // is done by hand afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    // Because lookups run in a fixed order, only the first missing view is reported.
    missingId: {
      id = R.id.item_order_history_products;
      LinearLayout itemOrderHistoryProducts = rootView.findViewById(id);
      if (itemOrderHistoryProducts == null) {
        break missingId;
      }

      id = R.id.order_history_empty_view;
      View orderHistoryEmptyView = rootView.findViewById(id);
      if (orderHistoryEmptyView == null) {
        break missingId;
      }

      id = R.id.order_history_first_section;
      View orderHistoryFirstSection = rootView.findViewById(id);
      if (orderHistoryFirstSection == null) {
        break missingId;
      }
      // The nested bind runs before the header is looked up, so anything it throws ends bind
      // before the later views are checked.
      LayoutOrderGeneralSectionBinding binding_orderHistoryFirstSection = LayoutOrderGeneralSectionBinding.bind(orderHistoryFirstSection);

      id = R.id.order_history_header;
      View orderHistoryHeader = rootView.findViewById(id);
      if (orderHistoryHeader == null) {
        break missingId;
      }

      id = R.id.order_history_more_items_field;
      CustomTextView orderHistoryMoreItemsField = rootView.findViewById(id);
      if (orderHistoryMoreItemsField == null) {
        break missingId;
      }

      id = R.id.order_history_separator;
      View orderHistorySeparator = rootView.findViewById(id);
      if (orderHistorySeparator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even when every child was found.
      return new ItemOrderHistoryListBinding((ConstraintLayout) rootView, itemOrderHistoryProducts,
          orderHistoryEmptyView, binding_orderHistoryFirstSection, orderHistoryHeader,
          orderHistoryMoreItemsField, orderHistorySeparator);
    }
    // getResourceName turns the failed int ID into a readable name of the form package:id/entry.
    // For example, it ends in id/order_history_separator when only the separator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
