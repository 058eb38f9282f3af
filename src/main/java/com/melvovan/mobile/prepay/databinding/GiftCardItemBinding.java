/*
 * Binds the gift_card_item layout, a ConstraintLayout root with a card number text, a check box, a
 * delete button and two amount texts, to typed fields. The inflate overloads create the view tree
 * and pass it to bind, which finds the five children by id in a fixed order and exposes the root
 * both as rootView and as item. Each public method catches any Exception, hands it with its method
 * name and the "Checkout" label to HandleExceptionUtils.handleException, and returns null in place
 * of a binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.prepay.R;

public final class GiftCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftCardItemCardNumber;

  @NonNull
  public final CheckBox giftCardItemCheckBox;

  @NonNull
  public final ImageButton giftCardItemDelete;

  @NonNull
  public final TextView giftCardItemPriceApplied;

  @NonNull
  public final TextView giftCardItemRemainingBalance;

  /**
   * Same object as the root returned by getRoot, set from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout item;

  private GiftCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftCardItemCardNumber, @NonNull CheckBox giftCardItemCheckBox,
      @NonNull ImageButton giftCardItemDelete, @NonNull TextView giftCardItemPriceApplied,
      @NonNull TextView giftCardItemRemainingBalance, @NonNull ConstraintLayout item) {
    this.rootView = rootView;
    this.giftCardItemCardNumber = giftCardItemCardNumber;
    this.giftCardItemCheckBox = giftCardItemCheckBox;
    this.giftCardItemDelete = giftCardItemDelete;
    this.giftCardItemPriceApplied = giftCardItemPriceApplied;
    this.giftCardItemRemainingBalance = giftCardItemRemainingBalance;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");return null;
    }
  }

  @NonNull
  public static GiftCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attaching, so the returned root has no parent layout
      // params and is not in any hierarchy.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;
    }
  }

  @NonNull
  public static GiftCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The third argument is always false, so inflate never attaches; attachToParent is honoured
      // by addView instead, and a null parent with attachToParent true throws there and yields
      // null.
      View root = inflater.inflate(R.layout.gift_card_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;
    }
  }

  @NonNull
  public static GiftCardItemBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, leaves the block with id holding the missing view's id.
      int id;
      missingId: {
        // Lookups run in this order and stop at the first null, so if both the card number and the
        // check box are absent only gift_card_item_card_number is reported.
        id = R.id.gift_card_item_card_number;
        TextView giftCardItemCardNumber = ViewBindings.findChildViewById(rootView, id);
        if (giftCardItemCardNumber == null) {
          break missingId;
        }

        id = R.id.gift_card_item_check_box;
        CheckBox giftCardItemCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (giftCardItemCheckBox == null) {
          break missingId;
        }

        id = R.id.gift_card_item_delete;
        ImageButton giftCardItemDelete = ViewBindings.findChildViewById(rootView, id);
        if (giftCardItemDelete == null) {
          break missingId;
        }

        id = R.id.gift_card_item_price_applied;
        TextView giftCardItemPriceApplied = ViewBindings.findChildViewById(rootView, id);
        if (giftCardItemPriceApplied == null) {
          break missingId;
        }

        id = R.id.gift_card_item_remaining_balance;
        TextView giftCardItemRemainingBalance = ViewBindings.findChildViewById(rootView, id);
        if (giftCardItemRemainingBalance == null) {
          break missingId;
        }

        // Cast only after all five lookups succeed; a root of another type throws
        // ClassCastException, which the catch reports under "bind" and turns into null.
        ConstraintLayout item = (ConstraintLayout) rootView;

        return new GiftCardItemBinding((ConstraintLayout) rootView, giftCardItemCardNumber,
            giftCardItemCheckBox, giftCardItemDelete, giftCardItemPriceApplied,
            giftCardItemRemainingBalance, item);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The thrown exception is caught just below, so a missing child surfaces as a reported
      // failure and a null return rather than an exception in the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Checkout");return null;
    }
  }
}
