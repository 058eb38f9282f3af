/*
 * Wraps the fragment_add_to_cart_panel layout, whose ConstraintLayout root holds buttons, images,
 * a scroll container, a progress bar, a ComposeView, a barrier and four included sub-layouts that
 * get their own bindings. inflate builds the tree and calls bind; bind checks every required child
 * in a fixed order, wraps each included layout with that layout's own bind, and only then builds
 * the binding. Unlike getRoot and inflate, bind has no catch: a missing child throws
 * NullPointerException to its direct caller, while through inflate the same failure is reported
 * via HandleExceptionUtils under "Product" and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentAddToCartPanelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Barrier barrierOptionsHeader;

    public final ComposeView bottomProgressBar;

    /**
     * Not a child: bind sets this to the root view itself, so it is the same object getRoot
     * returns.
     */
    public final ConstraintLayout bottomSheetContainer;

    public final AppCompatButton btnContinueShopping;

    public final AppCompatButton btnViewCart;

    public final ImageView checked;

    public final ImageView closeButton;

    public final NestedScrollView content;

    /**
     * Nested binding for an included layout; the views inside the include are reached through it,
     * not through fields of this class.
     */
    public final IncludeFreeShippingContainerBinding freeShippingContainer;

    public final LinearLayout menuContainer;

    public final ProgressBar pbLoading;

    /**
     * Both the many-product and the one-product containers are required; bind fails if either
     * include is absent from the layout.
     */
    public final IncludeIntermediaryProductInfoContainerRenewMoreProductsBinding productInfoContainerMore;

    public final IncludeIntermediaryProductInfoContainerRenewOneProductBinding productInfoContainerOne;

    public final IncludeProductsSectionsBinding recommendSections;

    public final TextView title;

    private FragmentAddToCartPanelBinding(ConstraintLayout rootView,
                                          Barrier barrierOptionsHeader, ComposeView bottomProgressBar,
                                          ConstraintLayout bottomSheetContainer, AppCompatButton btnContinueShopping,
                                          AppCompatButton btnViewCart, ImageView checked, ImageView closeButton,
                                          NestedScrollView content,
                                          IncludeFreeShippingContainerBinding freeShippingContainer,
                                          LinearLayout menuContainer, ProgressBar pbLoading,
                                          IncludeIntermediaryProductInfoContainerRenewMoreProductsBinding productInfoContainerMore,
                                          IncludeIntermediaryProductInfoContainerRenewOneProductBinding productInfoContainerOne,
                                          IncludeProductsSectionsBinding recommendSections,
                                          TextView title) {
        this.rootView = rootView;
        this.barrierOptionsHeader = barrierOptionsHeader;
        this.bottomProgressBar = bottomProgressBar;
        this.bottomSheetContainer = bottomSheetContainer;
        this.btnContinueShopping = btnContinueShopping;
        this.btnViewCart = btnViewCart;
        this.checked = checked;
        this.closeButton = closeButton;
        this.content = content;
        this.freeShippingContainer = freeShippingContainer;
        this.menuContainer = menuContainer;
        this.pbLoading = pbLoading;
        this.productInfoContainerMore = productInfoContainerMore;
        this.productInfoContainerOne = productInfoContainerOne;
        this.recommendSections = recommendSections;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    public static FragmentAddToCartPanelBinding inflate(LayoutInflater inflater) {
        try {
            // No parent is given, so the root is neither attached nor given container
            // LayoutParams.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static FragmentAddToCartPanelBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        try {
            // The parent only supplies LayoutParams; attaching is done by hand below.
            // attachToParent true with a null parent makes addView throw, and the catch returns
            // null.
            View root = inflater.inflate(R.layout.fragment_add_to_cart_panel, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // Any exception from bind, including its missing-view NullPointerException or a
            // ClassCastException from the root cast, lands in the catch below and becomes a null
            // return.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static FragmentAddToCartPanelBinding bind(View rootView) {
        // id always holds the last id looked up, so on a break it names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the single error path after it;
        // later lookups are skipped.
        missingId:
        {
            id = R.id.barrier_options_header;
            Barrier barrierOptionsHeader = ViewBindings.findChildViewById(rootView, id);
            if (barrierOptionsHeader == null) {
                break missingId;
            }

            id = R.id.bottom_progress_bar;
            ComposeView bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressBar == null) {
                break missingId;
            }

            // The root doubles as the bottom sheet container, so no lookup or null check is
            // needed; a root of another type throws ClassCastException, which bind passes to its
            // caller.
            ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

            id = R.id.btn_continue_shopping;
            AppCompatButton btnContinueShopping = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueShopping == null) {
                break missingId;
            }

            id = R.id.btn_view_cart;
            AppCompatButton btnViewCart = ViewBindings.findChildViewById(rootView, id);
            if (btnViewCart == null) {
                break missingId;
            }

            id = R.id.checked;
            ImageView checked = ViewBindings.findChildViewById(rootView, id);
            if (checked == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.content;
            NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.free_shipping_container;
            // Included layouts are found as plain Views and then wrapped by their own binding
            // class's bind; the result is stored as returned.
            View freeShippingContainer = ViewBindings.findChildViewById(rootView, id);
            if (freeShippingContainer == null) {
                break missingId;
            }
            IncludeFreeShippingContainerBinding binding_freeShippingContainer = IncludeFreeShippingContainerBinding.bind(freeShippingContainer);

            id = R.id.menu_container;
            LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
            if (menuContainer == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.product_info_container_more;
            // If every view up to pb_loading exists but this include is absent, the break leaves
            // id at R.id.product_info_container_more, the message names it, and
            // product_info_container_one and later ids are never looked up.
            View productInfoContainerMore = ViewBindings.findChildViewById(rootView, id);
            if (productInfoContainerMore == null) {
                break missingId;
            }
            IncludeIntermediaryProductInfoContainerRenewMoreProductsBinding binding_productInfoContainerMore = IncludeIntermediaryProductInfoContainerRenewMoreProductsBinding.bind(productInfoContainerMore);

            id = R.id.product_info_container_one;
            View productInfoContainerOne = ViewBindings.findChildViewById(rootView, id);
            if (productInfoContainerOne == null) {
                break missingId;
            }
            IncludeIntermediaryProductInfoContainerRenewOneProductBinding binding_productInfoContainerOne = IncludeIntermediaryProductInfoContainerRenewOneProductBinding.bind(productInfoContainerOne);

            id = R.id.recommend_sections;
            View recommendSections = ViewBindings.findChildViewById(rootView, id);
            if (recommendSections == null) {
                break missingId;
            }
            IncludeProductsSectionsBinding binding_recommendSections = IncludeProductsSectionsBinding.bind(recommendSections);

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; rootView is passed twice, once as
            // the root and once as bottomSheetContainer.
            return new FragmentAddToCartPanelBinding((ConstraintLayout) rootView, barrierOptionsHeader,
                    bottomProgressBar, bottomSheetContainer, btnContinueShopping, btnViewCart, checked,
                    closeButton, content, binding_freeShippingContainer, menuContainer, pbLoading,
                    binding_productInfoContainerMore, binding_productInfoContainerOne,
                    binding_recommendSections, title);
        }
        // getResourceName turns the numeric id into its resource name for the message, for example
        // the name of R.id.title when only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
