/*
 * Binds an order-history search result row: a product image, name, order number, order date, a
 * view-detail container and two separators. The separators are wrapped in their own
 * SeparatorHGray8Binding. inflate inflates the layout and passes the root to bind. bind finds each
 * child by id in order and throws a NullPointerException naming the first one missing. The root
 * must be a RelativeLayout.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class OrderhistorySearchProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so the separator's own views are reached
   * through it.
   */
  @NonNull
  public final SeparatorHGray8Binding horizontalSeparator;

  @NonNull
  public final SeparatorHGray8Binding horizontalSeparator2;

  @NonNull
  public final TextView orderhistorysearchOrderdateTextview;

  @NonNull
  public final TextView orderhistorysearchOrdernumberTextview;

  @NonNull
  public final ImageView orderhistorysearchProductimageImageview;

  @NonNull
  public final TextView orderhistorysearchProductnameTextview;

  /**
   * Typed as a LinearLayout even though it acts as the view-detail control, because that is the
   * type bind looks up.
   */
  @NonNull
  public final LinearLayout orderhistorysearchViewdetailButton;

  private OrderhistorySearchProductBinding(@NonNull RelativeLayout rootView,
      @NonNull SeparatorHGray8Binding horizontalSeparator,
      @NonNull SeparatorHGray8Binding horizontalSeparator2,
      @NonNull TextView orderhistorysearchOrderdateTextview,
      @NonNull TextView orderhistorysearchOrdernumberTextview,
      @NonNull ImageView orderhistorysearchProductimageImageview,
      @NonNull TextView orderhistorysearchProductnameTextview,
      @NonNull LinearLayout orderhistorysearchViewdetailButton) {
    this.rootView = rootView;
    this.horizontalSeparator = horizontalSeparator;
    this.horizontalSeparator2 = horizontalSeparator2;
    this.orderhistorysearchOrderdateTextview = orderhistorysearchOrderdateTextview;
    this.orderhistorysearchOrdernumberTextview = orderhistorysearchOrdernumberTextview;
    this.orderhistorysearchProductimageImageview = orderhistorysearchProductimageImageview;
    this.orderhistorysearchProductnameTextview = orderhistorysearchProductnameTextview;
    this.orderhistorysearchViewdetailButton = orderhistorysearchViewdetailButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderhistorySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderhistorySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the returned view is this row's root, with
    // parent layout params when a parent is given.
    View root = inflater.inflate(R.layout.orderhistory_search_product, parent, false);
    // The manual add needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderhistorySearchProductBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; a missing one breaks out with its id.
    int id;
    // For example, if only orderhistorysearch_ordernumber_textview is missing, both separators and
    // the date view are bound first, and then the message names the order-number id.
    missingId: {
      id = R.id.horizontal_separator;
      // Fetched as a plain View because it only serves as the root handed to the nested binding.
      View horizontalSeparator = rootView.findViewById(id);
      if (horizontalSeparator == null) {
        break missingId;
      }
      // The null check runs before this call, so a missing separator is reported under this
      // class's id, not inside the nested bind.
      SeparatorHGray8Binding binding_horizontalSeparator = SeparatorHGray8Binding.bind(horizontalSeparator);

      id = R.id.horizontal_separator2;
      // The second separator goes through the same find, check and nested-bind steps as the first.
      View horizontalSeparator2 = rootView.findViewById(id);
      if (horizontalSeparator2 == null) {
        break missingId;
      }
      SeparatorHGray8Binding binding_horizontalSeparator2 = SeparatorHGray8Binding.bind(horizontalSeparator2);

      id = R.id.orderhistorysearch_orderdate_textview;
      TextView orderhistorysearchOrderdateTextview = rootView.findViewById(id);
      if (orderhistorysearchOrderdateTextview == null) {
        break missingId;
      }

      id = R.id.orderhistorysearch_ordernumber_textview;
      TextView orderhistorysearchOrdernumberTextview = rootView.findViewById(id);
      if (orderhistorysearchOrdernumberTextview == null) {
        break missingId;
      }

      id = R.id.orderhistorysearch_productimage_imageview;
      ImageView orderhistorysearchProductimageImageview = rootView.findViewById(id);
      if (orderhistorysearchProductimageImageview == null) {
        break missingId;
      }

      id = R.id.orderhistorysearch_productname_textview;
      TextView orderhistorysearchProductnameTextview = rootView.findViewById(id);
      if (orderhistorysearchProductnameTextview == null) {
        break missingId;
      }

      id = R.id.orderhistorysearch_viewdetail_button;
      LinearLayout orderhistorysearchViewdetailButton = rootView.findViewById(id);
      if (orderhistorysearchViewdetailButton == null) {
        break missingId;
      }

      // The wrapped separator bindings are passed here in place of the raw views that were found.
      return new OrderhistorySearchProductBinding((RelativeLayout) rootView,
          binding_horizontalSeparator, binding_horizontalSeparator2,
          orderhistorysearchOrderdateTextview, orderhistorysearchOrdernumberTextview,
          orderhistorysearchProductimageImageview, orderhistorysearchProductnameTextview,
          orderhistorysearchViewdetailButton);
    }
    // id holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
