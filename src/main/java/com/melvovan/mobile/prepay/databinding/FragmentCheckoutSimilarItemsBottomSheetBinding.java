/*
 * Holds typed references to the views of the fragment_checkout_similar_items_bottom_sheet layout.
 * inflate creates the tree, bind looks up each required child by id and wraps the included
 * current-item layout in its own binding, and the private constructor stores the results. Unlike
 * FragmentCheckoutMylistBinding, which rethrows, each public method here reports an exception to
 * HandleExceptionUtils.handleException with the tag "Checkout" and then returns null, so callers
 * must expect null on any failure.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentCheckoutSimilarItemsBottomSheetBinding implements ViewBinding {
  /**
   * This is the root passed to bind and returned by getRoot. bind casts it to ConstraintLayout, so
   * a root of another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the binding of the included current-item layout rather than a View, and its inner
   * views are reached through it.
   */
  @NonNull
  public final CheckoutLinearProductListSimilarItemBinding containerCurrentItem;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoSimilarItems;

  @NonNull
  public final RecyclerView recyclerSimilarItems;

  @NonNull
  public final TextView tvCurrentItem;

  @NonNull
  public final TextView tvSimilarItems;

  @NonNull
  public final View vBackground;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null.
   */
  private FragmentCheckoutSimilarItemsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckoutLinearProductListSimilarItemBinding containerCurrentItem,
      @NonNull View dividerHeader, @NonNull FrameLayout flHeader, @NonNull ImageButton ibClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llNoSimilarItems,
      @NonNull RecyclerView recyclerSimilarItems, @NonNull TextView tvCurrentItem,
      @NonNull TextView tvSimilarItems, @NonNull View vBackground) {
    this.rootView = rootView;
    this.containerCurrentItem = containerCurrentItem;
    this.dividerHeader = dividerHeader;
    this.flHeader = flHeader;
    this.ibClose = ibClose;
    this.llContent = llContent;
    this.llNoSimilarItems = llNoSimilarItems;
    this.recyclerSimilarItems = recyclerSimilarItems;
    this.tvCurrentItem = tvCurrentItem;
    this.tvSimilarItems = tvSimilarItems;
    this.vBackground = vBackground;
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
  public static FragmentCheckoutSimilarItemsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // The three-argument overload catches its own exceptions and returns null, so a failure
      // usually arrives here as a null return rather than through this handler.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Checkout");
      return null;
    }
}

  @NonNull
  public static FragmentCheckoutSimilarItemsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.fragment_checkout_similar_items_bottom_sheet, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws NullPointerException here, which the catch
        // reports and turns into null. If bind later fails, the view stays added to parent.
        parent.addView(root);
      }
      // bind returns null instead of throwing when a view is missing, and that null is passed
      // straight on to the caller.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Checkout");
      return null;
    }
}

  @NonNull
  public static FragmentCheckoutSimilarItemsBottomSheetBinding bind(@NonNull View rootView) {
    try {
      // Each required child is looked up in turn; the first missing id is reported below.
      int id;
      // break missingId leaves the block with id still set to the lookup that failed, so only the
      // first missing view in this order is reported.
      missingId: {
        id = R.id.container_current_item;
        View containerCurrentItem = ViewBindings.findChildViewById(rootView, id);
        if (containerCurrentItem == null) {
          break missingId;
        }
        // The raw included View is not kept; only its binding is passed on.
        CheckoutLinearProductListSimilarItemBinding binding_containerCurrentItem = CheckoutLinearProductListSimilarItemBinding.bind(containerCurrentItem);

        id = R.id.divider_header;
        View dividerHeader = ViewBindings.findChildViewById(rootView, id);
        if (dividerHeader == null) {
          break missingId;
        }

        id = R.id.fl_header;
        FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
        if (flHeader == null) {
          break missingId;
        }

        id = R.id.ib_close;
        ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
        if (ibClose == null) {
          break missingId;
        }

        id = R.id.ll_content;
        LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
        if (llContent == null) {
          break missingId;
        }

        id = R.id.ll_no_similar_items;
        LinearLayout llNoSimilarItems = ViewBindings.findChildViewById(rootView, id);
        if (llNoSimilarItems == null) {
          break missingId;
        }

        id = R.id.recycler_similar_items;
        RecyclerView recyclerSimilarItems = ViewBindings.findChildViewById(rootView, id);
        if (recyclerSimilarItems == null) {
          break missingId;
        }

        id = R.id.tv_current_item;
        TextView tvCurrentItem = ViewBindings.findChildViewById(rootView, id);
        if (tvCurrentItem == null) {
          break missingId;
        }

        id = R.id.tv_similar_items;
        TextView tvSimilarItems = ViewBindings.findChildViewById(rootView, id);
        if (tvSimilarItems == null) {
          break missingId;
        }

        id = R.id.vBackground;
        View vBackground = ViewBindings.findChildViewById(rootView, id);
        if (vBackground == null) {
          break missingId;
        }

        return new FragmentCheckoutSimilarItemsBottomSheetBinding((ConstraintLayout) rootView,
            binding_containerCurrentItem, dividerHeader, flHeader, ibClose, llContent,
            llNoSimilarItems, recyclerSimilarItems, tvCurrentItem, tvSimilarItems, vBackground);
      }
      // Reached only by a break out of the block above. getResourceName turns the numeric id into
      // its full resource name in the package:type/entry form, so the message names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e,"Checkout");
      // The missing-view NullPointerException and any cast failure end here: they are reported
      // under "bind", and null is returned instead of a binding.
      return null;
    }
}
}
