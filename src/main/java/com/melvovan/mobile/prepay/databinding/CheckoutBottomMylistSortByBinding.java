/*
 * Holds references to the views of the checkout_bottom_mylist_sort_by layout, which must have a
 * ConstraintLayout root, so callers reach them through final fields. inflate inflates the layout
 * and passes the root to bind. bind looks up five children by id and builds the instance through
 * the private constructor. Every public method reports any exception with its method name and
 * "Checkout" to HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CheckoutBottomMylistSortByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnHolder;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CheckoutBottomMylistSortByBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnHolder, @NonNull TextView btnSubmit,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvItems, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnHolder = btnHolder;
    this.btnSubmit = btnSubmit;
    this.constraintRoot = constraintRoot;
    this.ivClose = ivClose;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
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

  @NonNull
  public static CheckoutBottomMylistSortByBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent, so the root is neither attached nor given parent LayoutParams.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutBottomMylistSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attaching is never left to the inflater, so bind receives the layout root. A true
      // attachToParent with a null parent throws in addView and ends in a null result.
      View root = inflater.inflate(R.layout.checkout_bottom_mylist_sort_by, parent, false);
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
  public static CheckoutBottomMylistSortByBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out with the id of the first missing view.
      int id;
      // id is set before each lookup, so a break leaves it naming the missing view. For example,
      // if btnHolder and btnSubmit are found but ivClose is not, id holds R.id.ivClose when the
      // block ends.
      missingId: {
        id = R.id.btnHolder;
        FrameLayout btnHolder = ViewBindings.findChildViewById(rootView, id);
        if (btnHolder == null) {
          break missingId;
        }

        id = R.id.btnSubmit;
        TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
          break missingId;
        }

        // Not a lookup: the root is reused. A root of any other type makes the cast throw
        // ClassCastException, which the catch reports before returning null.
        ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

        id = R.id.ivClose;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.rvItems;
        RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
        if (rvItems == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        return new CheckoutBottomMylistSortByBinding((ConstraintLayout) rootView, btnHolder,
            btnSubmit, constraintRoot, ivClose, rvItems, tvTitle);
      }
      // Yields a name like "<package>:id/ivClose" for the message thrown below, which the catch
      // then reports under "bind".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
