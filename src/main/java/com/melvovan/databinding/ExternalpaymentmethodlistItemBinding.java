/*
 * Wraps an inflated list item layout with a ConstraintLayout root and exposes eight of its views.
 * These include a name text, an icon, a radio button and a separator bound through a nested
 * binding. Callers inflate through one of the inflate overloads or pass a ready view to bind. bind
 * resolves the views in a fixed order, checks each for null and stops at the first missing one,
 * whose id becomes a resource name in the NullPointerException. The full-container field is the
 * root itself, so it and getRoot return the same object.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ExternalpaymentmethodlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeparatorHGray10Binding externalpaymentmethodlistItemBottomseparator;

  @NonNull
  public final ConstraintLayout externalpaymentmethodlistItemContainerfull;

  @NonNull
  public final ConstraintLayout externalpaymentmethodlistItemContainerinfo;

  @NonNull
  public final View externalpaymentmethodlistItemGraytoppadding;

  @NonNull
  public final TextView externalpaymentmethodlistItemName;

  @NonNull
  public final ImageView externalpaymentmethodlistItemPaymentmethodicon;

  @NonNull
  public final RadioButton externalpaymentmethodlistItemRadio;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final LinearLayout viewPaymentInfo;

  private ExternalpaymentmethodlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeparatorHGray10Binding externalpaymentmethodlistItemBottomseparator,
      @NonNull ConstraintLayout externalpaymentmethodlistItemContainerfull,
      @NonNull ConstraintLayout externalpaymentmethodlistItemContainerinfo,
      @NonNull View externalpaymentmethodlistItemGraytoppadding,
      @NonNull TextView externalpaymentmethodlistItemName,
      @NonNull ImageView externalpaymentmethodlistItemPaymentmethodicon,
      @NonNull RadioButton externalpaymentmethodlistItemRadio,
      @NonNull RelativeLayout itemContainer, @NonNull LinearLayout viewPaymentInfo) {
    this.rootView = rootView;
    this.externalpaymentmethodlistItemBottomseparator = externalpaymentmethodlistItemBottomseparator;
    this.externalpaymentmethodlistItemContainerfull = externalpaymentmethodlistItemContainerfull;
    this.externalpaymentmethodlistItemContainerinfo = externalpaymentmethodlistItemContainerinfo;
    this.externalpaymentmethodlistItemGraytoppadding = externalpaymentmethodlistItemGraytoppadding;
    this.externalpaymentmethodlistItemName = externalpaymentmethodlistItemName;
    this.externalpaymentmethodlistItemPaymentmethodicon = externalpaymentmethodlistItemPaymentmethodicon;
    this.externalpaymentmethodlistItemRadio = externalpaymentmethodlistItemRadio;
    this.itemContainer = itemContainer;
    this.viewPaymentInfo = viewPaymentInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalpaymentmethodlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalpaymentmethodlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.externalpaymentmethodlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalpaymentmethodlistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view, so only that one id is
      // reported even when several are absent; the separator comes first.
      id = R.id.externalpaymentmethodlist_item_bottomseparator;
      View externalpaymentmethodlistItemBottomseparator = rootView.findViewById(id);
      if (externalpaymentmethodlistItemBottomseparator == null) {
        break missingId;
      }
      // The separator is bound before the remaining lookups, so a missing view inside the
      // separator throws from the nested bind before the later ids are checked.
      SeparatorHGray10Binding binding_externalpaymentmethodlistItemBottomseparator = SeparatorHGray10Binding.bind(externalpaymentmethodlistItemBottomseparator);

      // No lookup here, so id keeps the separator id; this does no harm, because id is read only
      // after a failed lookup, and every lookup sets it first.
      ConstraintLayout externalpaymentmethodlistItemContainerfull = (ConstraintLayout) rootView;

      id = R.id.externalpaymentmethodlist_item_containerinfo;
      // findViewById is generic and unchecked, so a view with this id of another type throws
      // ClassCastException instead of returning null; the same holds for each typed lookup below.
      ConstraintLayout externalpaymentmethodlistItemContainerinfo = rootView.findViewById(id);
      if (externalpaymentmethodlistItemContainerinfo == null) {
        break missingId;
      }

      id = R.id.externalpaymentmethodlist_item_graytoppadding;
      View externalpaymentmethodlistItemGraytoppadding = rootView.findViewById(id);
      if (externalpaymentmethodlistItemGraytoppadding == null) {
        break missingId;
      }

      id = R.id.externalpaymentmethodlist_item_name;
      TextView externalpaymentmethodlistItemName = rootView.findViewById(id);
      if (externalpaymentmethodlistItemName == null) {
        break missingId;
      }

      id = R.id.externalpaymentmethodlist_item_paymentmethodicon;
      ImageView externalpaymentmethodlistItemPaymentmethodicon = rootView.findViewById(id);
      if (externalpaymentmethodlistItemPaymentmethodicon == null) {
        break missingId;
      }

      id = R.id.externalpaymentmethodlist_item_radio;
      RadioButton externalpaymentmethodlistItemRadio = rootView.findViewById(id);
      if (externalpaymentmethodlistItemRadio == null) {
        break missingId;
      }

      id = R.id.item_container;
      RelativeLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.view_payment_info;
      LinearLayout viewPaymentInfo = rootView.findViewById(id);
      if (viewPaymentInfo == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the full-container field.
      return new ExternalpaymentmethodlistItemBinding((ConstraintLayout) rootView,
          binding_externalpaymentmethodlistItemBottomseparator,
          externalpaymentmethodlistItemContainerfull, externalpaymentmethodlistItemContainerinfo,
          externalpaymentmethodlistItemGraytoppadding, externalpaymentmethodlistItemName,
          externalpaymentmethodlistItemPaymentmethodicon, externalpaymentmethodlistItemRadio,
          itemContainer, viewPaymentInfo);
    }
    // Reached only through break missingId, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
