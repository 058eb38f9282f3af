/*
 * Binds item_view_subscribe_checkout, a FrameLayout root holding an underline view, a radio button
 * and a title, to typed fields. The root also fills itemSubscribeContainer, so that field and
 * getRoot return the same view. Both inflate methods build the tree and end in bind, which finds
 * the three children in order and builds the instance only when all are present. Each public
 * method catches any exception, reports it to HandleExceptionUtils.handleException with its method
 * name and the tag "Checkout", and returns null.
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

public final class ItemViewSubscribeCheckoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View bottomUnderline;

  @NonNull
  public final FrameLayout itemSubscribeContainer;

  @NonNull
  public final AppCompatRadioButton radioButtonView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Called only from bind after every lookup succeeded, so no argument is null.
   */
  private ItemViewSubscribeCheckoutBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomUnderline, @NonNull FrameLayout itemSubscribeContainer,
      @NonNull AppCompatRadioButton radioButtonView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.bottomUnderline = bottomUnderline;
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
  public static ItemViewSubscribeCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {return inflate(inflater, null, false);} catch (Exception e) {HandleExceptionUtils.handleException("inflate",e,"Checkout");return null;}
  }

  @NonNull
  public static ItemViewSubscribeCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; a true attachToParent with a null parent throws at addView
    // and the method returns null.
    try {View root = inflater.inflate(R.layout.item_view_subscribe_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);} catch (Exception e) {HandleExceptionUtils.handleException("inflate",e,"Checkout");return null;}
  }

  @NonNull
  public static ItemViewSubscribeCheckoutBinding bind(@NonNull View rootView) {
    try {// A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottomUnderline;
      View bottomUnderline = ViewBindings.findChildViewById(rootView, id);
      if (bottomUnderline == null) {
        break missingId;
      }

      // The root is taken by cast, with no id check; id still holds R.id.bottomUnderline here, but
      // no break can happen before the next assignment.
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

      return new ItemViewSubscribeCheckoutBinding((FrameLayout) rootView, bottomUnderline,
          itemSubscribeContainer, radioButtonView, titleView);
    }
    // After a break, id holds the first missing child's id, e.g. R.id.title_view when only the
    // title is absent; the thrown exception is caught below and the result is null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));} catch (Exception e) {HandleExceptionUtils.handleException("bind",e,"Checkout");return null;}
  }
}
