/*
 * Gives typed access to the views of the product_card_skeleton layout, whose root is a
 * ConstraintLayout. Both inflate methods inflate that layout and hand the root to bind, and bind
 * can also be called on a view inflated elsewhere. bind looks up eleven child views by ID in a
 * fixed order and builds the binding only when all of them are found. Every public method catches
 * any exception, reports it to HandleExceptionUtils with its own name and the "Checkout" tag, and
 * returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ProductCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View image;

  @NonNull
  public final View separator;

  @NonNull
  public final View text0;

  @NonNull
  public final View text1;

  @NonNull
  public final View text2;

  @NonNull
  public final View text3;

  @NonNull
  public final View text4;

  @NonNull
  public final View text5;

  @NonNull
  public final View text6;

  @NonNull
  public final View text7;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ProductCardSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View image, @NonNull View separator,
      @NonNull View text0, @NonNull View text1, @NonNull View text2, @NonNull View text3,
      @NonNull View text4, @NonNull View text5, @NonNull View text6, @NonNull View text7) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.separator = separator;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static ProductCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static ProductCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false here, even when attachToParent is true. With true,
      // LayoutInflater would return the parent rather than the inflated root, and bind needs the
      // root. The parent still supplies layout params, and attaching is done by the addView below.
      View root = inflater.inflate(R.layout.product_card_skeleton, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent, this call throws a NullPointerException,
        // which the catch logs before returning null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static ProductCardSkeletonBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // id is set before each lookup and is not changed by a break, so after a break it holds the
      // first view that is missing. Example: if text3 is absent, container through text2 are
      // found, the break happens with id equal to R.id.text3, and the message below names that
      // resource.
      missingId: {
        id = R.id.container;
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
          break missingId;
        }

        id = R.id.image;
        View image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
          break missingId;
        }

        id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
          break missingId;
        }

        id = R.id.text0;
        View text0 = ViewBindings.findChildViewById(rootView, id);
        if (text0 == null) {
          break missingId;
        }

        id = R.id.text1;
        View text1 = ViewBindings.findChildViewById(rootView, id);
        if (text1 == null) {
          break missingId;
        }

        id = R.id.text2;
        View text2 = ViewBindings.findChildViewById(rootView, id);
        if (text2 == null) {
          break missingId;
        }

        id = R.id.text3;
        View text3 = ViewBindings.findChildViewById(rootView, id);
        if (text3 == null) {
          break missingId;
        }

        id = R.id.text4;
        View text4 = ViewBindings.findChildViewById(rootView, id);
        if (text4 == null) {
          break missingId;
        }

        id = R.id.text5;
        View text5 = ViewBindings.findChildViewById(rootView, id);
        if (text5 == null) {
          break missingId;
        }

        id = R.id.text6;
        View text6 = ViewBindings.findChildViewById(rootView, id);
        if (text6 == null) {
          break missingId;
        }

        id = R.id.text7;
        View text7 = ViewBindings.findChildViewById(rootView, id);
        if (text7 == null) {
          break missingId;
        }

        // Reached only when all eleven lookups succeeded. A root that is not a ConstraintLayout
        // fails the cast with a ClassCastException, which the catch handles.
        return new ProductCardSkeletonBinding((ConstraintLayout) rootView, container, image,
            separator, text0, text1, text2, text3, text4, text5, text6, text7);
      }
      // Runs only after a break. getResourceName turns the numeric ID into its resource name for
      // the message, and the exception is caught just below, so the caller gets null rather than
      // the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e,"Checkout");
      return null;
    }
  }
}
