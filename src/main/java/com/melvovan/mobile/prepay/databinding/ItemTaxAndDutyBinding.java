/*
 * Binds the item_tax_and_duty layout, whose root is a ConstraintLayout, to typed fields for five
 * child views so callers reach them without their own lookups. The inflate methods build the view
 * tree and pass it to bind, which finds each child in turn, stops at the first missing one and
 * otherwise builds the instance. Each public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with its method name and the tag "Checkout", and returns
 * null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemTaxAndDutyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTxt;

  @NonNull
  public final AppCompatTextView itemDes;

  @NonNull
  public final AppCompatTextView itemPrice;

  @NonNull
  public final LinearLayout llDesContainer;

  @NonNull
  public final ImageView tvDesHelp;

  /**
   * Private, and called only from bind once all five lookups have succeeded, so no field is ever
   * null here.
   */
  private ItemTaxAndDutyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTxt, @NonNull AppCompatTextView itemDes,
      @NonNull AppCompatTextView itemPrice, @NonNull LinearLayout llDesContainer,
      @NonNull ImageView tvDesHelp) {
    this.rootView = rootView;
    this.descriptionTxt = descriptionTxt;
    this.itemDes = itemDes;
    this.itemPrice = itemPrice;
    this.llDesContainer = llDesContainer;
    this.tvDesHelp = tvDesHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {return rootView;} catch (Exception e) {HandleExceptionUtils.handleException("getRoot",e,"Checkout");return null;}
  }

  @NonNull
  public static ItemTaxAndDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, then delegates to the three-argument form, so it also ends
    // in bind.
    try {return inflate(inflater, null, false);} catch (Exception e) {HandleExceptionUtils.handleException("inflate",e,"Checkout");return null;}
  }

  @NonNull
  public static ItemTaxAndDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent is passed only for LayoutParams, and a
    // true attachToParent with a null parent fails at addView and yields null.
    try {View root = inflater.inflate(R.layout.item_tax_and_duty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);} catch (Exception e) {HandleExceptionUtils.handleException("inflate",e,"Checkout");return null;}
  }

  @NonNull
  public static ItemTaxAndDutyBinding bind(@NonNull View rootView) {
    try {// A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the missing child's id;
      // if the price text is absent, for example, it ends as R.id.item_price.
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

      id = R.id.llDesContainer;
      LinearLayout llDesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDesContainer == null) {
        break missingId;
      }

      id = R.id.tvDesHelp;
      ImageView tvDesHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvDesHelp == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; a root of another type throws ClassCastException,
      // which the catch reports before returning null.
      return new ItemTaxAndDutyBinding((ConstraintLayout) rootView, descriptionTxt, itemDes,
          itemPrice, llDesContainer, tvDesHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name from getResourceName; the enclosing
    // try catches this exception, so callers see null instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));} catch (Exception e) {HandleExceptionUtils.handleException("bind",e,"Checkout");return null;}
  }
}
