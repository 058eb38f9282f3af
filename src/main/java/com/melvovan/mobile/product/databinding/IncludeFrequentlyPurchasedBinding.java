/*
 * Holds typed references to the views of the include_frequently_purchased layout: a LinearLayout
 * root wrapping a ProductSelectableContainer. The inflate overloads create the layout and pass it
 * to bind. bind casts the root first and then requires the container by id. Each public method
 * routes any Exception to HandleExceptionUtils.handleException with its method name and the
 * "Product" tag, and then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.ProductSelectableContainer;

public final class IncludeFrequentlyPurchasedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout includeFrequentlyPurchaseLayout;

  /**
   * Required child with id product_selectable_container; bind stops when it cannot be found.
   */
  @NonNull
  public final ProductSelectableContainer productSelectableContainer;

  /**
   * Private, so instances come only from bind after the container lookup has succeeded.
   */
  private IncludeFrequentlyPurchasedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout includeFrequentlyPurchaseLayout,
      @NonNull ProductSelectableContainer productSelectableContainer) {
    this.rootView = rootView;
    this.includeFrequentlyPurchaseLayout = includeFrequentlyPurchaseLayout;
    this.productSelectableContainer = productSelectableContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {

        try {

          return rootView;

        } catch (Exception e) {

            HandleExceptionUtils.handleException("getRoot", e, "Product");

        } return null;

  }

  @NonNull
  public static IncludeFrequentlyPurchasedBinding inflate(@NonNull LayoutInflater inflater) {

        try {

          // With no container, the root's layout params are not built, so the caller must supply
          // them when attaching.
          return inflate(inflater, null, false);

        } catch (Exception e) {

            HandleExceptionUtils.handleException("inflate", e, "Product");

        } return null;

  }

  @NonNull
  public static IncludeFrequentlyPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        try {

          // attachToRoot is false so the returned view is the layout root that bind needs, even
          // when it is attached just below.
          View root = inflater.inflate(R.layout.include_frequently_purchased, parent, false);
          // A true flag with a null parent makes addView throw, which the catch turns into a null
          // return.
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);

        } catch (Exception e) {

            HandleExceptionUtils.handleException("inflate", e, "Product");

        } return null;

  }

  @NonNull
  public static IncludeFrequentlyPurchasedBinding bind(@NonNull View rootView) {

        try {

          // Reports the id of the first required view that is missing.
              int id;
              missingId: {
                  // The cast comes before the lookup, so a root that is not a LinearLayout fails
                  // with ClassCastException before the child is searched.
                  LinearLayout includeFrequentlyPurchaseLayout = (LinearLayout) rootView;

                  id = R.id.product_selectable_container;
                  // The result is assigned straight to ProductSelectableContainer, so a view with
                  // this id of another class throws ClassCastException.
                  ProductSelectableContainer productSelectableContainer = ViewBindings.findChildViewById(rootView, id);
                  if (productSelectableContainer == null) {
                      break missingId;
                  }

                  return new IncludeFrequentlyPurchasedBinding((LinearLayout) rootView,
                          includeFrequentlyPurchaseLayout, productSelectableContainer);
              }
              // The only break follows the container lookup, so id is
              // R.id.product_selectable_container here.
              String missingId = rootView.getResources().getResourceName(id);
              // Caught just below, so the caller receives null instead of this exception.
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));


        } catch (Exception e) {

            HandleExceptionUtils.handleException("bind", e, "Product");

        } return null;

  }
}
