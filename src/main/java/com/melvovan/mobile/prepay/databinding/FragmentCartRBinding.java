/*
 * Binds the fragment_cart_r layout, whose root is a FrameLayout, to a holder with public final
 * references to the cart's list, sticky checkout bar, promo code, shipping destination,
 * free-shipping bar, empty-cart card, and two nested bindings: a skeleton and an error page.
 * inflate builds the tree, attaches it to a parent only on request, and hands the root to bind.
 * bind searches for each view by id in constructor order. For the two nested views, it builds
 * their bindings at once, and it creates the holder only if every lookup succeeds. Any exception
 * on these paths goes to HandleExceptionUtils with the method label, and null is returned instead.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentCartRBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout, so bind's cast fails on any other root type. Callers reach
   * it through getRoot as a View or through getRoot_2 as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cartBottomStickyContainer;

  @NonNull
  public final ConstraintLayout cartContentView;

  @NonNull
  public final RecyclerView cartRecyclerview;

  /**
   * Holds the binding object built from the found view, not the view itself, so the skeleton's
   * inner views are read through it.
   */
  @NonNull
  public final CartSkeletonBinding cartSkeletonView;

  @NonNull
  public final ConstraintLayout cartStickyCheckoutBarDetailsContainer;

  @NonNull
  public final TextView checkoutButton;

  @NonNull
  public final ConstraintLayout clCodeStatusWrap;

  @NonNull
  public final ConstraintLayout clPriceDiscount;

  @NonNull
  public final TextView detailsCheckoutButton;

  @NonNull
  public final ConstraintLayout detailsCheckoutButtonContainer;

  @NonNull
  public final TextView detailsCheckoutText;

  /**
   * Narrower than TextView: the layout element under this id must be an AppCompatTextView or a
   * subclass, or bind's typed lookup fails.
   */
  @NonNull
  public final AppCompatTextView detailsCheckoutTotalPrice;

  /**
   * Like cartSkeletonView, this is a nested binding built by NetworkErrorPageBinding.bind from the
   * view found under error_view.
   */
  @NonNull
  public final NetworkErrorPageBinding errorView;

  @NonNull
  public final ConstraintLayout freeshipOnStickyBarContainer;

  @NonNull
  public final ImageView ivFreeShippingStartIcon;

  @NonNull
  public final LinearLayout llFreeShippingBarContainer;

  @NonNull
  public final ImageView shippingDestinationChevron;

  @NonNull
  public final ConstraintLayout shippingDestinationContainer;

  @NonNull
  public final ImageView shippingDestinationLocation;

  @NonNull
  public final TextView shippingDestinationTv;

  @NonNull
  public final CardView startShoppingCard;

  @NonNull
  public final ConstraintLayout stickyCheckoutButtonContainer;

  @NonNull
  public final ConstraintLayout stickyCheckoutSectionContainer;

  @NonNull
  public final ImageView stickyImageviewPromotion;

  @NonNull
  public final TextView stickyPromoCode;

  /**
   * A ConstraintLayout Barrier is a helper view that positions itself at the edge of the views it
   * references. It is still found by id like the other views.
   */
  @NonNull
  public final Barrier stickyPromoCodeBarrier;

  /**
   * A ComposeView hosts Jetpack Compose content, which is supplied later through its setContent
   * method.
   */
  @NonNull
  public final ComposeView stickyPromoCodeCompose;

  @NonNull
  public final TextView stickyPromoCodeEdit;

  @NonNull
  public final TextView stickyTotalPrice;

  @NonNull
  public final ImageView stickyUpChevron;

  @NonNull
  public final TextView tvFreeShippingAddButton;

  @NonNull
  public final TextView tvFreeShippingMessage;

  @NonNull
  public final TextView tvTotalSaved;

  /**
   * Every argument is positional, and many share a type (TextView, ImageView, ConstraintLayout).
   * bind's call must keep this exact order, since a swap between two of the same type compiles but
   * wires the wrong field.
   */
  private FragmentCartRBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cartBottomStickyContainer,
      @NonNull ConstraintLayout cartContentView, @NonNull RecyclerView cartRecyclerview,
      @NonNull CartSkeletonBinding cartSkeletonView,
      @NonNull ConstraintLayout cartStickyCheckoutBarDetailsContainer,
      @NonNull TextView checkoutButton, @NonNull ConstraintLayout clCodeStatusWrap,
      @NonNull ConstraintLayout clPriceDiscount, @NonNull TextView detailsCheckoutButton,
      @NonNull ConstraintLayout detailsCheckoutButtonContainer,
      @NonNull TextView detailsCheckoutText, @NonNull AppCompatTextView detailsCheckoutTotalPrice,
      @NonNull NetworkErrorPageBinding errorView,
      @NonNull ConstraintLayout freeshipOnStickyBarContainer,
      @NonNull ImageView ivFreeShippingStartIcon, @NonNull LinearLayout llFreeShippingBarContainer,
      @NonNull ImageView shippingDestinationChevron,
      @NonNull ConstraintLayout shippingDestinationContainer,
      @NonNull ImageView shippingDestinationLocation, @NonNull TextView shippingDestinationTv,
      @NonNull CardView startShoppingCard,
      @NonNull ConstraintLayout stickyCheckoutButtonContainer,
      @NonNull ConstraintLayout stickyCheckoutSectionContainer,
      @NonNull ImageView stickyImageviewPromotion, @NonNull TextView stickyPromoCode,
      @NonNull Barrier stickyPromoCodeBarrier, @NonNull ComposeView stickyPromoCodeCompose,
      @NonNull TextView stickyPromoCodeEdit, @NonNull TextView stickyTotalPrice,
      @NonNull ImageView stickyUpChevron, @NonNull TextView tvFreeShippingAddButton,
      @NonNull TextView tvFreeShippingMessage, @NonNull TextView tvTotalSaved) {
    this.rootView = rootView;
    this.cartBottomStickyContainer = cartBottomStickyContainer;
    this.cartContentView = cartContentView;
    this.cartRecyclerview = cartRecyclerview;
    this.cartSkeletonView = cartSkeletonView;
    this.cartStickyCheckoutBarDetailsContainer = cartStickyCheckoutBarDetailsContainer;
    this.checkoutButton = checkoutButton;
    this.clCodeStatusWrap = clCodeStatusWrap;
    this.clPriceDiscount = clPriceDiscount;
    this.detailsCheckoutButton = detailsCheckoutButton;
    this.detailsCheckoutButtonContainer = detailsCheckoutButtonContainer;
    this.detailsCheckoutText = detailsCheckoutText;
    this.detailsCheckoutTotalPrice = detailsCheckoutTotalPrice;
    this.errorView = errorView;
    this.freeshipOnStickyBarContainer = freeshipOnStickyBarContainer;
    this.ivFreeShippingStartIcon = ivFreeShippingStartIcon;
    this.llFreeShippingBarContainer = llFreeShippingBarContainer;
    this.shippingDestinationChevron = shippingDestinationChevron;
    this.shippingDestinationContainer = shippingDestinationContainer;
    this.shippingDestinationLocation = shippingDestinationLocation;
    this.shippingDestinationTv = shippingDestinationTv;
    this.startShoppingCard = startShoppingCard;
    this.stickyCheckoutButtonContainer = stickyCheckoutButtonContainer;
    this.stickyCheckoutSectionContainer = stickyCheckoutSectionContainer;
    this.stickyImageviewPromotion = stickyImageviewPromotion;
    this.stickyPromoCode = stickyPromoCode;
    this.stickyPromoCodeBarrier = stickyPromoCodeBarrier;
    this.stickyPromoCodeCompose = stickyPromoCodeCompose;
    this.stickyPromoCodeEdit = stickyPromoCodeEdit;
    this.stickyTotalPrice = stickyTotalPrice;
    this.stickyUpChevron = stickyUpChevron;
    this.tvFreeShippingAddButton = tvFreeShippingAddButton;
    this.tvFreeShippingMessage = tvFreeShippingMessage;
    this.tvTotalSaved = tvTotalSaved;
  }

  @Override
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Same reference as getRoot, but typed as FrameLayout. A failure is reported under the "getRoot"
   * label too.
   */
  public FrameLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Passes no parent, so root-element attributes that need a parent, such as its width and height,
   * are not turned into layout params, and nothing is attached.
   */
  public static FragmentCartRBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static FragmentCartRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false, so inflate returns the layout's own root. The optional
      // addView below attaches it, and bind always receives the FrameLayout, never the parent.
      View root = inflater.inflate(R.layout.fragment_cart_r, parent, false);
      // When attachToParent is true, parent must be non-null; otherwise addView throws, the catch
      // reports it, and null is returned.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static FragmentCartRBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out of the block with its id for the error below.
      int id;
      missingId: {
        // The first lookup sets id before any break. Every later step reassigns id before its own
        // null check, so the error always names the view that just failed.
        id = R.id.cart_bottom_sticky_container;
        // Each assignment from the generic findChildViewById casts to the declared type. A view of
        // a different class under the same id throws ClassCastException instead of reaching the
        // null check.
        ConstraintLayout cartBottomStickyContainer = ViewBindings.findChildViewById(rootView, id);
        if (cartBottomStickyContainer == null) {
          break missingId;
        }

        id = R.id.cart_content_view;
        ConstraintLayout cartContentView = ViewBindings.findChildViewById(rootView, id);
        if (cartContentView == null) {
          break missingId;
        }

        id = R.id.cart_recyclerview;
        RecyclerView cartRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (cartRecyclerview == null) {
          break missingId;
        }

        id = R.id.cart_skeleton_view;
        // Looked up as a plain View because only the binding built from it is kept.
        View cartSkeletonView = ViewBindings.findChildViewById(rootView, id);
        if (cartSkeletonView == null) {
          break missingId;
        }
        // The nested bind runs before the remaining lookups. If it throws, the outer catch handles
        // it under "bind", and the later views are not searched.
        CartSkeletonBinding binding_cartSkeletonView = CartSkeletonBinding.bind(cartSkeletonView);

        id = R.id.cart_sticky_checkout_bar_details_container;
        ConstraintLayout cartStickyCheckoutBarDetailsContainer = ViewBindings.findChildViewById(rootView, id);
        if (cartStickyCheckoutBarDetailsContainer == null) {
          break missingId;
        }

        id = R.id.checkout_button;
        TextView checkoutButton = ViewBindings.findChildViewById(rootView, id);
        if (checkoutButton == null) {
          break missingId;
        }

        id = R.id.cl_code_status_wrap;
        ConstraintLayout clCodeStatusWrap = ViewBindings.findChildViewById(rootView, id);
        if (clCodeStatusWrap == null) {
          break missingId;
        }

        id = R.id.cl_price_discount;
        ConstraintLayout clPriceDiscount = ViewBindings.findChildViewById(rootView, id);
        if (clPriceDiscount == null) {
          break missingId;
        }

        id = R.id.details_checkout_button;
        TextView detailsCheckoutButton = ViewBindings.findChildViewById(rootView, id);
        if (detailsCheckoutButton == null) {
          break missingId;
        }

        id = R.id.details_checkout_button_container;
        ConstraintLayout detailsCheckoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
        if (detailsCheckoutButtonContainer == null) {
          break missingId;
        }

        id = R.id.details_checkout_text;
        TextView detailsCheckoutText = ViewBindings.findChildViewById(rootView, id);
        if (detailsCheckoutText == null) {
          break missingId;
        }

        id = R.id.details_checkout_total_price;
        // The cast here is to AppCompatTextView, so a plain TextView under this id makes bind
        // return null.
        AppCompatTextView detailsCheckoutTotalPrice = ViewBindings.findChildViewById(rootView, id);
        if (detailsCheckoutTotalPrice == null) {
          break missingId;
        }

        id = R.id.error_view;
        View errorView = ViewBindings.findChildViewById(rootView, id);
        if (errorView == null) {
          break missingId;
        }
        // Built immediately, as with the skeleton. A failure here also stops the search before
        // freeship_on_sticky_bar_container.
        NetworkErrorPageBinding binding_errorView = NetworkErrorPageBinding.bind(errorView);

        id = R.id.freeship_on_sticky_bar_container;
        ConstraintLayout freeshipOnStickyBarContainer = ViewBindings.findChildViewById(rootView, id);
        if (freeshipOnStickyBarContainer == null) {
          break missingId;
        }

        id = R.id.iv_free_shipping_start_icon;
        ImageView ivFreeShippingStartIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivFreeShippingStartIcon == null) {
          break missingId;
        }

        id = R.id.ll_free_shipping_bar_container;
        LinearLayout llFreeShippingBarContainer = ViewBindings.findChildViewById(rootView, id);
        if (llFreeShippingBarContainer == null) {
          break missingId;
        }

        id = R.id.shipping_destination_chevron;
        ImageView shippingDestinationChevron = ViewBindings.findChildViewById(rootView, id);
        if (shippingDestinationChevron == null) {
          break missingId;
        }

        id = R.id.shipping_destination_container;
        ConstraintLayout shippingDestinationContainer = ViewBindings.findChildViewById(rootView, id);
        if (shippingDestinationContainer == null) {
          break missingId;
        }

        id = R.id.shipping_destination_location;
        ImageView shippingDestinationLocation = ViewBindings.findChildViewById(rootView, id);
        if (shippingDestinationLocation == null) {
          break missingId;
        }

        id = R.id.shipping_destination_tv;
        TextView shippingDestinationTv = ViewBindings.findChildViewById(rootView, id);
        if (shippingDestinationTv == null) {
          break missingId;
        }

        id = R.id.start_shopping_card;
        CardView startShoppingCard = ViewBindings.findChildViewById(rootView, id);
        if (startShoppingCard == null) {
          break missingId;
        }

        id = R.id.sticky_checkout_button_container;
        ConstraintLayout stickyCheckoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
        if (stickyCheckoutButtonContainer == null) {
          break missingId;
        }

        id = R.id.sticky_checkout_section_container;
        ConstraintLayout stickyCheckoutSectionContainer = ViewBindings.findChildViewById(rootView, id);
        if (stickyCheckoutSectionContainer == null) {
          break missingId;
        }

        id = R.id.sticky_imageview_promotion;
        ImageView stickyImageviewPromotion = ViewBindings.findChildViewById(rootView, id);
        if (stickyImageviewPromotion == null) {
          break missingId;
        }

        id = R.id.sticky_promo_code;
        TextView stickyPromoCode = ViewBindings.findChildViewById(rootView, id);
        if (stickyPromoCode == null) {
          break missingId;
        }

        id = R.id.sticky_promo_code_barrier;
        // Barrier is a View subclass, so the same lookup and null check apply; a layout that drops
        // the barrier fails bind like any missing view.
        Barrier stickyPromoCodeBarrier = ViewBindings.findChildViewById(rootView, id);
        if (stickyPromoCodeBarrier == null) {
          break missingId;
        }

        id = R.id.sticky_promo_code_compose;
        // The ComposeView must already exist in the layout; bind finds it but does not set any
        // content on it.
        ComposeView stickyPromoCodeCompose = ViewBindings.findChildViewById(rootView, id);
        if (stickyPromoCodeCompose == null) {
          break missingId;
        }

        id = R.id.sticky_promo_code_edit;
        TextView stickyPromoCodeEdit = ViewBindings.findChildViewById(rootView, id);
        if (stickyPromoCodeEdit == null) {
          break missingId;
        }

        id = R.id.sticky_total_price;
        TextView stickyTotalPrice = ViewBindings.findChildViewById(rootView, id);
        if (stickyTotalPrice == null) {
          break missingId;
        }

        id = R.id.sticky_up_chevron;
        ImageView stickyUpChevron = ViewBindings.findChildViewById(rootView, id);
        if (stickyUpChevron == null) {
          break missingId;
        }

        id = R.id.tv_free_shipping_add_button;
        TextView tvFreeShippingAddButton = ViewBindings.findChildViewById(rootView, id);
        if (tvFreeShippingAddButton == null) {
          break missingId;
        }

        id = R.id.tv_free_shipping_message;
        TextView tvFreeShippingMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvFreeShippingMessage == null) {
          break missingId;
        }

        // Last lookup. If it passes, every local is non-null, matching the @NonNull fields.
        id = R.id.tv_total_saved;
        TextView tvTotalSaved = ViewBindings.findChildViewById(rootView, id);
        if (tvTotalSaved == null) {
          break missingId;
        }

        // Passes binding_cartSkeletonView and binding_errorView, not the found views, into the two
        // binding-typed parameters. The FrameLayout cast is the last step that can fail before the
        // holder is returned.
        return new FragmentCartRBinding((FrameLayout) rootView, cartBottomStickyContainer,
            cartContentView, cartRecyclerview, binding_cartSkeletonView, cartStickyCheckoutBarDetailsContainer,
            checkoutButton, clCodeStatusWrap, clPriceDiscount, detailsCheckoutButton,
            detailsCheckoutButtonContainer, detailsCheckoutText, detailsCheckoutTotalPrice,
            binding_errorView, freeshipOnStickyBarContainer, ivFreeShippingStartIcon,
            llFreeShippingBarContainer, shippingDestinationChevron, shippingDestinationContainer,
            shippingDestinationLocation, shippingDestinationTv, startShoppingCard,
            stickyCheckoutButtonContainer, stickyCheckoutSectionContainer,
            stickyImageviewPromotion, stickyPromoCode, stickyPromoCodeBarrier,
            stickyPromoCodeCompose, stickyPromoCodeEdit, stickyTotalPrice, stickyUpChevron,
            tvFreeShippingAddButton, tvFreeShippingMessage, tvTotalSaved);
      }
      // Reached only through a break, with id set to the failing lookup. For example, if
      // checkout_button is missing, the message reads "Missing required view with ID:
      // package:id/checkout_button", even when later views are also missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // This catch handles the NullPointerException thrown just above, ClassCastException from
      // typed lookups or the root cast, and NotFoundException from getResourceName. Each is
      // reported under "bind" and turned into a null return.
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
