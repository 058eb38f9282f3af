/*
 * Binds item_view_subscribe_checkout_icl, a FrameLayout root with a radio button and a title, to
 * typed fields. The root itself also fills itemSubscribeContainer. The inflate methods build the
 * tree and end in bind, which finds the two children in order and builds the instance only when
 * both are present. Each public method catches any exception, reports it to
 * HandleExceptionUtils.handleException with its method name and the tag "Checkout", and returns
 * null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemViewSubscribeCheckoutIclBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemSubscribeContainer;

  @NonNull
  public final AppCompatRadioButton radioButtonView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Only bind calls this, after both lookups succeeded, so every field is non-null.
   */
  private ItemViewSubscribeCheckoutIclBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemSubscribeContainer,
      @NonNull AppCompatRadioButton radioButtonView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.itemSubscribeContainer = itemSubscribeContainer;
    this.radioButtonView = radioButtonView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {return rootView;} catch (Exception e) {HandleExceptionUtils.handleException("getRoot",e,"Checkout");return null;}
  }

  @NonNull
  public static ItemViewSubscribeCheckoutIclBinding inflate(@NonNull LayoutInflater inflater) {
    try {return inflate(inflater, null, false);} catch (Exception e) {HandleExceptionUtils.handleException("inflate",e,"Checkout");return null;}
  }

  @NonNull
  public static ItemViewSubscribeCheckoutIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable LayoutParams; adding to the parent
    // happens below, and a null parent with attachToParent true fails there and returns null.
    try {View root = inflater.inflate(R.layout.item_view_subscribe_checkout_icl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);} catch (Exception e) {HandleExceptionUtils.handleException("inflate",e,"Checkout");return null;}
  }

  @NonNull
  public static ItemViewSubscribeCheckoutIclBinding bind(@NonNull View rootView) {
    try {// A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // Runs before any id is set and needs none, since the root is taken by cast; a root that is
      // not a FrameLayout throws ClassCastException, which the catch handles.
      FrameLayout itemSubscribeContainer = (FrameLayout) rootView;

      id = R.id.radio_button_view;
      AppCompatRadioButton radioButtonView = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; both casts refer to the same object.
      return new ItemViewSubscribeCheckoutIclBinding((FrameLayout) rootView, itemSubscribeContainer,
          radioButtonView, titleView);
    }
    // id holds whichever of the two lookups failed first; the exception built from it is caught by
    // the surrounding try, so callers receive null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));} catch (Exception e) {HandleExceptionUtils.handleException("bind",e,"Checkout");return null;}
  }
}
