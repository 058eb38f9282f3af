/*
 * Holds typed references to the views of the payment_methods_item layout so callers need not look
 * them up by id. Either inflate overload creates the layout and passes its root to bind. bind
 * finds each child by id and fails on the first one that is absent; otherwise it builds the
 * instance through the private constructor. All fields are final and set once, so a binding always
 * points at the view tree it was built from, and getRoot hands back the top ConstraintLayout for
 * adding to a container.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PaymentMethodsItemBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPaymentLogo;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final LinearLayout llStatusContainer;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCustomerName;

  private PaymentMethodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivEdit, @NonNull ImageView ivPaymentLogo, @NonNull ImageView ivTrash,
      @NonNull LinearLayout llStatusContainer, @NonNull TextView tvCardInfo,
      @NonNull TextView tvCardName, @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivEdit = ivEdit;
    this.ivPaymentLogo = ivPaymentLogo;
    this.ivTrash = ivTrash;
    this.llStatusContainer = llStatusContainer;
    this.tvCardInfo = tvCardInfo;
    this.tvCardName = tvCardName;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // so the returned root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's LayoutParams from the
    // parent, while the real attach is left to the addView below when it is requested.
    View root = inflater.inflate(R.layout.payment_methods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported below.
    int id;
    // Lookups run in field order inside the labelled block, and each one sets id before searching,
    // so a break leaves id on the view that was missing. For example, if iv_trash is absent the
    // block exits at that check, the message names iv_trash, and the three later views are never
    // searched.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_payment_logo;
      ImageView ivPaymentLogo = rootView.findViewById(id);
      if (ivPaymentLogo == null) {
        break missingId;
      }

      id = R.id.iv_trash;
      ImageView ivTrash = rootView.findViewById(id);
      if (ivTrash == null) {
        break missingId;
      }

      id = R.id.ll_status_container;
      LinearLayout llStatusContainer = rootView.findViewById(id);
      if (llStatusContainer == null) {
        break missingId;
      }

      id = R.id.tv_card_info;
      TextView tvCardInfo = rootView.findViewById(id);
      if (tvCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new PaymentMethodsItemBinding((ConstraintLayout) rootView, checkbox, ivEdit,
          ivPaymentLogo, ivTrash, llStatusContainer, tvCardInfo, tvCardName, tvCustomerName);
    }
    // Turns the stored numeric id into its full resource name so the exception text names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
