/*
 * Holds typed references to the views of the cart_section_header layout, whose root is a
 * HeaderView. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each of the ten child
 * views by id in a fixed order and hands them to the private constructor. If any lookup returns
 * null, bind throws a NullPointerException naming the missing id, so a returned binding has every
 * field non-null. The fields are final and set once, which ties a binding to the view tree it was
 * built from.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.R;
import com.melvovan.mobile.prepay.cart.view.sections.header.HeaderView;

public final class CartSectionHeaderBinding implements ViewBinding {
  /**
   * The root is typed as HeaderView, so getRoot returns it without a cast; bind supplies it by
   * casting the view it was given.
   */
  @NonNull
  private final HeaderView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RecyclerView headerErrors;

  @NonNull
  public final TextView headerRemoveAllItems;

  @NonNull
  public final TextView headerRemoveAllItemsSelect;

  @NonNull
  public final TextView headerRemoveOutOfStock;

  @NonNull
  public final TextView headerSectionTitle;

  @NonNull
  public final CheckBox selectAllButton;

  @NonNull
  public final FrameLayout selectUnselectButtonContainer;

  private CartSectionHeaderBinding(@NonNull HeaderView rootView, @NonNull View divider,
      @NonNull FlexboxLayout flexboxLayout, @NonNull View headerDivider,
      @NonNull RecyclerView headerErrors, @NonNull TextView headerRemoveAllItems,
      @NonNull TextView headerRemoveAllItemsSelect, @NonNull TextView headerRemoveOutOfStock,
      @NonNull TextView headerSectionTitle, @NonNull CheckBox selectAllButton,
      @NonNull FrameLayout selectUnselectButtonContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.flexboxLayout = flexboxLayout;
    this.headerDivider = headerDivider;
    this.headerErrors = headerErrors;
    this.headerRemoveAllItems = headerRemoveAllItems;
    this.headerRemoveAllItemsSelect = headerRemoveAllItemsSelect;
    this.headerRemoveOutOfStock = headerRemoveOutOfStock;
    this.headerSectionTitle = headerSectionTitle;
    this.selectAllButton = selectAllButton;
    this.selectUnselectButtonContainer = selectUnselectButtonContainer;
  }

  @Override
  @NonNull
  public HeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false so the call returns the layout's own root rather
    // than the parent; a non-null parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.cart_section_header, parent, false);
    // Attaching here rather than inside inflate keeps root pointing at the HeaderView;
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its id in id, and a null result breaks out to the
    // throw below with id still naming the view that was not found. For example, if header_errors
    // is absent, the first three lookups succeed, id is left as R.id.header_errors, and the
    // exception names that id.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = rootView.findViewById(id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = rootView.findViewById(id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.header_errors;
      RecyclerView headerErrors = rootView.findViewById(id);
      if (headerErrors == null) {
        break missingId;
      }

      id = R.id.header_remove_all_items;
      TextView headerRemoveAllItems = rootView.findViewById(id);
      if (headerRemoveAllItems == null) {
        break missingId;
      }

      id = R.id.header_remove_all_items_select;
      TextView headerRemoveAllItemsSelect = rootView.findViewById(id);
      if (headerRemoveAllItemsSelect == null) {
        break missingId;
      }

      id = R.id.header_remove_out_of_stock;
      TextView headerRemoveOutOfStock = rootView.findViewById(id);
      if (headerRemoveOutOfStock == null) {
        break missingId;
      }

      id = R.id.header_section_title;
      TextView headerSectionTitle = rootView.findViewById(id);
      if (headerSectionTitle == null) {
        break missingId;
      }

      id = R.id.select_all_button;
      CheckBox selectAllButton = rootView.findViewById(id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.select_unselect_button_container;
      FrameLayout selectUnselectButtonContainer = rootView.findViewById(id);
      if (selectUnselectButtonContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if
      // rootView is not a HeaderView, so bind must be given the root of this layout.
      return new CartSectionHeaderBinding((HeaderView) rootView, divider, flexboxLayout,
          headerDivider, headerErrors, headerRemoveAllItems, headerRemoveAllItemsSelect,
          headerRemoveOutOfStock, headerSectionTitle, selectAllButton, selectUnselectButtonContainer
          );
    }
    // getResourceName turns the int id into its package:type/entry name, such as one ending in
    // id/header_errors, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
