/*
 * Wraps the fragment_free_shipping_add_items layout, holding a typed reference to its
 * ConstraintLayout root and to fifteen child views. Callers either inflate the layout through one
 * of the two inflate overloads, both of which end in bind, or call bind on a view tree they
 * already have. bind looks up every child by id and passes them all to the private constructor at
 * once. Every public method catches any Exception, hands it to
 * HandleExceptionUtils.handleException with its own method name and the tag "Checkout", and then
 * returns null, so callers see null rather than a thrown Exception when inflation, lookup or
 * casting fails.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * All view fields are final and set once in the constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class FragmentFreeShippingAddItemsBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast to ConstraintLayout in bind and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnShowPromptInfo;

  @NonNull
  public final ConstraintLayout clFreeShippingProgressContainer;

  @NonNull
  public final TextView freeshipViewCart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFreeShippingBarIcon;

  @NonNull
  public final LinearLayout llFreeshipViewCart;

  @NonNull
  public final LinearLayout llNoAddOnProducts;

  @NonNull
  public final LinearLayout llTopbarContainer;

  /**
   * bind assigns whatever view carries id pb_free_shipping_progress to this Material type, so a
   * view of another class under that id raises ClassCastException, which bind catches before
   * returning null.
   */
  @NonNull
  public final LinearProgressIndicator pbFreeShippingProgress;

  @NonNull
  public final RecyclerView rvAddOnProducts;

  @NonNull
  public final RecyclerView rvPriceRangeContainer;

  @NonNull
  public final TextView tvFreeShippingMessage;

  @NonNull
  public final TextView tvNoAddOnProducts;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vFreeShippingAddOnItemsDivider;

  /**
   * Private and called only from bind after all fifteen lookups succeed, so each field holds a
   * non-null view from the same tree as rootView.
   */
  private FragmentFreeShippingAddItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnShowPromptInfo,
      @NonNull ConstraintLayout clFreeShippingProgressContainer,
      @NonNull TextView freeshipViewCart, @NonNull ImageView ivBack,
      @NonNull ImageView ivFreeShippingBarIcon, @NonNull LinearLayout llFreeshipViewCart,
      @NonNull LinearLayout llNoAddOnProducts, @NonNull LinearLayout llTopbarContainer,
      @NonNull LinearProgressIndicator pbFreeShippingProgress, @NonNull RecyclerView rvAddOnProducts,
      @NonNull RecyclerView rvPriceRangeContainer, @NonNull TextView tvFreeShippingMessage,
      @NonNull TextView tvNoAddOnProducts, @NonNull TextView tvTitle,
      @NonNull View vFreeShippingAddOnItemsDivider) {
    this.rootView = rootView;
    this.btnShowPromptInfo = btnShowPromptInfo;
    this.clFreeShippingProgressContainer = clFreeShippingProgressContainer;
    this.freeshipViewCart = freeshipViewCart;
    this.ivBack = ivBack;
    this.ivFreeShippingBarIcon = ivFreeShippingBarIcon;
    this.llFreeshipViewCart = llFreeshipViewCart;
    this.llNoAddOnProducts = llNoAddOnProducts;
    this.llTopbarContainer = llTopbarContainer;
    this.pbFreeShippingProgress = pbFreeShippingProgress;
    this.rvAddOnProducts = rvAddOnProducts;
    this.rvPriceRangeContainer = rvPriceRangeContainer;
    this.tvFreeShippingMessage = tvFreeShippingMessage;
    this.tvNoAddOnProducts = tvNoAddOnProducts;
    this.tvTitle = tvTitle;
    this.vFreeShippingAddOnItemsDivider = vFreeShippingAddOnItemsDivider;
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
  public static FragmentFreeShippingAddItemsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentFreeShippingAddItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with attachToRoot false lets the inflater build layout params for parent
      // without adding the view; the add, when wanted, happens on the next lines.
      View root = inflater.inflate(R.layout.fragment_free_shipping_add_items, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent this call throws NullPointerException, which
        // the catch below turns into a null return.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentFreeShippingAddItemsBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        // Each step stores the id before its lookup, so a break leaves id naming the view that was
        // not found; if the first two lookups succeed and freeship_view_cart is absent, id ends as
        // R.id.freeship_view_cart and later ids are never checked.
        id = R.id.btn_show_prompt_info;
        ImageView btnShowPromptInfo = ViewBindings.findChildViewById(rootView, id);
        if (btnShowPromptInfo == null) {
          break missingId;
        }

        id = R.id.cl_free_shipping_progress_container;
        ConstraintLayout clFreeShippingProgressContainer = ViewBindings.findChildViewById(rootView, id);
        if (clFreeShippingProgressContainer == null) {
          break missingId;
        }

        id = R.id.freeship_view_cart;
        TextView freeshipViewCart = ViewBindings.findChildViewById(rootView, id);
        if (freeshipViewCart == null) {
          break missingId;
        }

        id = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
          break missingId;
        }

        id = R.id.iv_free_shipping_bar_icon;
        ImageView ivFreeShippingBarIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivFreeShippingBarIcon == null) {
          break missingId;
        }

        id = R.id.ll_freeship_view_cart;
        LinearLayout llFreeshipViewCart = ViewBindings.findChildViewById(rootView, id);
        if (llFreeshipViewCart == null) {
          break missingId;
        }

        id = R.id.ll_no_add_on_products;
        LinearLayout llNoAddOnProducts = ViewBindings.findChildViewById(rootView, id);
        if (llNoAddOnProducts == null) {
          break missingId;
        }

        id = R.id.llTopbarContainer;
        LinearLayout llTopbarContainer = ViewBindings.findChildViewById(rootView, id);
        if (llTopbarContainer == null) {
          break missingId;
        }

        id = R.id.pb_free_shipping_progress;
        LinearProgressIndicator pbFreeShippingProgress = ViewBindings.findChildViewById(rootView, id);
        if (pbFreeShippingProgress == null) {
          break missingId;
        }

        id = R.id.rv_add_on_products;
        RecyclerView rvAddOnProducts = ViewBindings.findChildViewById(rootView, id);
        if (rvAddOnProducts == null) {
          break missingId;
        }

        id = R.id.rv_price_range_container;
        RecyclerView rvPriceRangeContainer = ViewBindings.findChildViewById(rootView, id);
        if (rvPriceRangeContainer == null) {
          break missingId;
        }

        id = R.id.tv_free_shipping_message;
        TextView tvFreeShippingMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvFreeShippingMessage == null) {
          break missingId;
        }

        id = R.id.tv_no_add_on_products;
        TextView tvNoAddOnProducts = ViewBindings.findChildViewById(rootView, id);
        if (tvNoAddOnProducts == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.vFreeShippingAddOnItemsDivider;
        View vFreeShippingAddOnItemsDivider = ViewBindings.findChildViewById(rootView, id);
        if (vFreeShippingAddOnItemsDivider == null) {
          break missingId;
        }

        // The cast throws ClassCastException when the root is not a ConstraintLayout; the catch
        // below handles that as well.
        return new FragmentFreeShippingAddItemsBinding((ConstraintLayout) rootView, btnShowPromptInfo,
            clFreeShippingProgressContainer, freeshipViewCart, ivBack, ivFreeShippingBarIcon,
            llFreeshipViewCart, llNoAddOnProducts, llTopbarContainer, pbFreeShippingProgress,
            rvAddOnProducts, rvPriceRangeContainer, tvFreeShippingMessage, tvNoAddOnProducts, tvTitle,
            vFreeShippingAddOnItemsDivider);
      }
      // Reached only through a break; getResourceName turns the numeric id into its
      // package:type/entry form, so the message names the missing view rather than a raw number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Receives the NullPointerException thrown just above as well as any lookup or cast failure,
      // so bind reports under "bind" and returns null instead of throwing.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
