/*
 * Binds the item_tax_duty layout. bind finds three AppCompatTextView children by ID, casts the
 * root to ConstraintLayout and stores all four in final fields. It throws a NullPointerException
 * with the resource name of the first child it cannot find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemTaxDutyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTxt;

  @NonNull
  public final AppCompatTextView itemDes;

  @NonNull
  public final AppCompatTextView itemPrice;

  private ItemTaxDutyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTxt, @NonNull AppCompatTextView itemDes,
      @NonNull AppCompatTextView itemPrice) {
    this.rootView = rootView;
    this.descriptionTxt = descriptionTxt;
    this.itemDes = itemDes;
    this.itemPrice = itemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root is returned. It is added to parent afterwards
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tax_duty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxDutyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The three lookups run in the order description_txt, item_des, item_price. When the block is
    // left, id holds whichever was tried last.
    missingId: {
      id = R.id.description_txt;
      AppCompatTextView descriptionTxt = rootView.findViewById(id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.item_des;
      AppCompatTextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      // For example, with item_des present but item_price absent, the break leaves id at
      // R.id.item_price and the message names that entry.
      id = R.id.item_price;
      AppCompatTextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      // All three text views were found, but this cast still fails if the root is not a
      // ConstraintLayout.
      return new ItemTaxDutyBinding((ConstraintLayout) rootView, descriptionTxt, itemDes,
          itemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
