/*
 * Maps one inflated layout onto typed fields: the ConstraintLayout root plus an ImageView and a
 * TextView found by id. Both inflate overloads create the tree and pass its root to bind. bind
 * verifies the two children in a fixed order and builds the holder only if both are found.
 * getRoot, inflate and bind each catch any Exception and pass it to
 * HandleExceptionUtils.handleException with the method name and the "Checkout" tag. They then
 * return null, so a broken layout reaches callers as null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ExternalpaymentmethodlistWarningForStoreBinding implements ViewBinding {
  /**
   * getRoot returns this view. externalPaymentMethodListWarningForStore is the same object,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout externalPaymentMethodListWarningForStore;

  @NonNull
  public final ImageView externalPaymentMethodListWarningIcon;

  @NonNull
  public final TextView externalPaymentMethodListWarningMessage;

  /**
   * Only bind constructs instances, and only once both children have been found.
   */
  private ExternalpaymentmethodlistWarningForStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout externalPaymentMethodListWarningForStore,
      @NonNull ImageView externalPaymentMethodListWarningIcon,
      @NonNull TextView externalPaymentMethodListWarningMessage) {
    this.rootView = rootView;
    this.externalPaymentMethodListWarningForStore = externalPaymentMethodListWarningForStore;
    this.externalPaymentMethodListWarningIcon = externalPaymentMethodListWarningIcon;
    this.externalPaymentMethodListWarningMessage = externalPaymentMethodListWarningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
              return rootView;
            } catch (Exception e) {
              HandleExceptionUtils.handleException("getRoot", e, "Checkout");
              return null;
            }
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ExternalpaymentmethodlistWarningForStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
              return inflate(inflater, null, false);
            } catch (Exception e) {
              HandleExceptionUtils.handleException("inflate", e, "Checkout");
              return null;
            }
  }

  /**
   * When a parent is given, it only guides layout params at inflation; attaching is done by
   * addView. A null parent combined with attachToParent true throws inside the try, and the method
   * returns null.
   */
  @NonNull
  public static ExternalpaymentmethodlistWarningForStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
              // With attachToRoot false, the returned view is the new root, never the parent, so
              // bind casts and searches the right view.
              View root = inflater.inflate(R.layout.externalpaymentmethodlist_warning_for_store, parent, false);
              if (attachToParent) {
                parent.addView(root);
              }
              return bind(root);
            } catch (Exception e) {
              HandleExceptionUtils.handleException("inflate", e, "Checkout");
              return null;
            }
  }

  @NonNull
  public static ExternalpaymentmethodlistWarningForStoreBinding bind(@NonNull View rootView) {
    try {
              // On a missing child view, id holds the id that was not found.
              int id;
              // Breaking out of this labeled block leaves id pointing at the child that was not
              // found. Falling off the end cannot happen because the block returns.
              missingId: {
                // A root that is not a ConstraintLayout throws ClassCastException here, which the
                // catch converts into a null result.
                ConstraintLayout externalPaymentMethodListWarningForStore = (ConstraintLayout) rootView;

                // Lookup order matters for reporting: with both children missing, id stops at the
                // icon's resource.
                id = R.id.external_payment_method_list_warning_icon;
                ImageView externalPaymentMethodListWarningIcon = ViewBindings.findChildViewById(rootView, id);
                if (externalPaymentMethodListWarningIcon == null) {
                  break missingId;
                }

                id = R.id.external_payment_method_list_warning_message;
                TextView externalPaymentMethodListWarningMessage = ViewBindings.findChildViewById(rootView, id);
                if (externalPaymentMethodListWarningMessage == null) {
                  break missingId;
                }

                return new ExternalpaymentmethodlistWarningForStoreBinding((ConstraintLayout) rootView,
                    externalPaymentMethodListWarningForStore, externalPaymentMethodListWarningIcon,
                    externalPaymentMethodListWarningMessage);
              }
              // The stored id is turned into its "package:type/entry" name so the exception
              // message identifies the view.
              String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } catch (Exception e) {
              // The missing-view NullPointerException is caught here too, so bind returns null
              // rather than throwing.
              HandleExceptionUtils.handleException("bind", e, "Checkout");
              return null;
            }
  }
}
