/*
 * Binds the item_tax_duty layout to typed fields: a ConstraintLayout root with three
 * AppCompatTextView children under description_txt, item_des and item_price. Both inflate methods
 * finish in bind, which finds the three views by id in order and constructs the binding once all
 * are present. On any exception, including the one raised for a missing view, the method reports
 * it under its own name through HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ItemTaxDutyBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ItemTaxDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent is passed only for layout params. Attaching is a separate addView call, so bind
      // always receives the inflated root rather than the parent.
      View root = inflater.inflate(R.layout.item_tax_duty, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ItemTaxDutyBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        // A view found under this id that is not an AppCompatTextView fails the implicit cast at
        // assignment. The catch then returns null, just as for a missing view.
        id = R.id.description_txt;
        AppCompatTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
        if (descriptionTxt == null) {
          break missingId;
        }

        id = R.id.item_des;
        AppCompatTextView itemDes = ViewBindings.findChildViewById(rootView, id);
        if (itemDes == null) {
          break missingId;
        }

        id = R.id.item_price;
        AppCompatTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
        if (itemPrice == null) {
          break missingId;
        }

        // Reached only after all three lookups succeed. The root cast requires the layout root to
        // be a ConstraintLayout, and otherwise throws into the catch.
        return new ItemTaxDutyBinding((ConstraintLayout) rootView, descriptionTxt, itemDes, itemPrice
            );
      }
      // Example: if item_des is missing, descriptionTxt was already found, but the break leaves id
      // at R.id.item_des, so that id is the one named in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
