/*
 * Wraps the cart header layout so callers reach its child views through typed final fields instead
 * of repeated id lookups. inflate builds the layout from R.layout.cart_section_header, optionally
 * adds it to a parent, and hands the root to bind. bind looks up each required child by id in a
 * fixed order and constructs the binding only once all are found, with the root itself serving as
 * the HeaderView. Every public entry point wraps its body in a try block: any exception, including
 * the one bind raises for a missing view, goes to HandleExceptionUtils.handleException tagged with
 * the method name, and the method returns null. A null result is therefore how failure reaches the
 * caller.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.cart.view.sections.header.HeaderView;

public final class CartSectionHeaderBinding implements ViewBinding {
    /**
     * The inflated root, typed as HeaderView; bind casts the given view to that type, so a root of
     * any other type fails the binding.
     */
    @NonNull
    private final HeaderView rootView;

    @NonNull
    public final TextView applyButton;

    @NonNull
    public final AppCompatImageView autoPromocodeClose;

    @NonNull
    public final FrameLayout autoPromocodeCloseFl;

    @NonNull
    public final ConstraintLayout autoPromocodeContainer;

    @NonNull
    public final TextView autoPromocodeDesc;

    @NonNull
    public final AppCompatImageView autoPromocodeLable;

    @NonNull
    public final View divider;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    /**
     * Refers to the same object as rootView: bind assigns the cast root to both, so this is not a
     * separate child looked up by id.
     */
    @NonNull
    public final HeaderView headerCartContainerView;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final RecyclerView headerErrors;

    @NonNull
    public final ComposeView headerErrorsCompose;

    @NonNull
    public final TextView headerRemoveAllItems;

    @NonNull
    public final TextView headerRemoveOutOfStock;

    @NonNull
    public final RecyclerView headerStateRestriction;

    @NonNull
    public final ComposeView headerStateRestrictionCompose;

    @NonNull
    public final ConstraintLayout innerContainer;

    @NonNull
    public final ImageView line;

    @NonNull
    public final CheckBox selectAllButton;

    @NonNull
    public final ConstraintLayout selectShareContainer;

    @NonNull
    public final TextView shareCart;

    @NonNull
    public final ConstraintLayout shareCartContainer;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView trashIcon;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is a non-null view
     * from one inflated tree; the constructor just stores them and does no checks of its own.
     */
    private CartSectionHeaderBinding(@NonNull HeaderView rootView, @NonNull TextView applyButton,
            @NonNull AppCompatImageView autoPromocodeClose, @NonNull FrameLayout autoPromocodeCloseFl,
            @NonNull ConstraintLayout autoPromocodeContainer, @NonNull TextView autoPromocodeDesc,
            @NonNull AppCompatImageView autoPromocodeLable, @NonNull View divider,
            @NonNull FlexboxLayout flexboxLayout, @NonNull HeaderView headerCartContainerView,
            @NonNull View headerDivider, @NonNull RecyclerView headerErrors,
            @NonNull ComposeView headerErrorsCompose, @NonNull TextView headerRemoveAllItems,
            @NonNull TextView headerRemoveOutOfStock, @NonNull RecyclerView headerStateRestriction,
            @NonNull ComposeView headerStateRestrictionCompose, @NonNull ConstraintLayout innerContainer,
            @NonNull ImageView line, @NonNull CheckBox selectAllButton,
            @NonNull ConstraintLayout selectShareContainer, @NonNull TextView shareCart,
            @NonNull ConstraintLayout shareCartContainer, @NonNull ImageView shareIcon,
            @NonNull ImageView trashIcon) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.autoPromocodeClose = autoPromocodeClose;
        this.autoPromocodeCloseFl = autoPromocodeCloseFl;
        this.autoPromocodeContainer = autoPromocodeContainer;
        this.autoPromocodeDesc = autoPromocodeDesc;
        this.autoPromocodeLable = autoPromocodeLable;
        this.divider = divider;
        this.flexboxLayout = flexboxLayout;
        this.headerCartContainerView = headerCartContainerView;
        this.headerDivider = headerDivider;
        this.headerErrors = headerErrors;
        this.headerErrorsCompose = headerErrorsCompose;
        this.headerRemoveAllItems = headerRemoveAllItems;
        this.headerRemoveOutOfStock = headerRemoveOutOfStock;
        this.headerStateRestriction = headerStateRestriction;
        this.headerStateRestrictionCompose = headerStateRestrictionCompose;
        this.innerContainer = innerContainer;
        this.line = line;
        this.selectAllButton = selectAllButton;
        this.selectShareContainer = selectShareContainer;
        this.shareCart = shareCart;
        this.shareCartContainer = shareCartContainer;
        this.shareIcon = shareIcon;
        this.trashIcon = trashIcon;
    }

    @Override
    @NonNull
    public HeaderView getRoot() {
        // Returns the stored root; like the other entry points it sends any exception to
        // handleException, here under the tag getRoot, and returns null.
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    @NonNull
    public static CartSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container; the three-argument overload already turns any failure into null, which
        // passes straight through here.
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static CartSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passes false as attachToRoot even when attachToParent is true: a non-null parent
            // still supplies layout params, and attaching is done separately below, so the value
            // returned and bound is the root rather than the parent.
            View root = inflater.inflate(R.layout.cart_section_header, parent, false);
            if (attachToParent) {
                // If attachToParent is true and parent is null, this call throws; the catch below
                // reports it under the tag inflate and the method returns null instead of a
                // binding.
                parent.addView(root);
            }
            // bind does its own exception handling, so a missing child yields null here rather
            // than an exception, and by then the root may already have been added to parent.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static CartSectionHeaderBinding bind(@NonNull View rootView) {
        try {
            // Leaves the block with the id of the first required view that is missing.
            int id;
            missingId: {
                // Lookups run in the order of this block, so when several views are missing the
                // reported id is the earliest one; for example, with both apply_button and
                // trash_icon absent, the message names apply_button.
                id = R.id.apply_button;
                // findChildViewById returns null when no view with this id exists under rootView,
                // and a null result is the only case that breaks out of the block. A view of the
                // wrong class instead fails the assignment with a ClassCastException, which the
                // catch below handles.
                TextView applyButton = ViewBindings.findChildViewById(rootView, id);
                if (applyButton == null) {
                    break missingId;
                }

                id = R.id.auto_promocode_close;
                AppCompatImageView autoPromocodeClose = ViewBindings.findChildViewById(rootView, id);
                if (autoPromocodeClose == null) {
                    break missingId;
                }

                id = R.id.auto_promocode_close_fl;
                FrameLayout autoPromocodeCloseFl = ViewBindings.findChildViewById(rootView, id);
                if (autoPromocodeCloseFl == null) {
                    break missingId;
                }

                id = R.id.auto_promocode_container;
                ConstraintLayout autoPromocodeContainer = ViewBindings.findChildViewById(rootView, id);
                if (autoPromocodeContainer == null) {
                    break missingId;
                }

                id = R.id.auto_promocode_desc;
                TextView autoPromocodeDesc = ViewBindings.findChildViewById(rootView, id);
                if (autoPromocodeDesc == null) {
                    break missingId;
                }

                id = R.id.auto_promocode_lable;
                AppCompatImageView autoPromocodeLable = ViewBindings.findChildViewById(rootView, id);
                if (autoPromocodeLable == null) {
                    break missingId;
                }

                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider == null) {
                    break missingId;
                }

                id = R.id.flexbox_layout;
                FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
                if (flexboxLayout == null) {
                    break missingId;
                }

                // The root itself fills this slot, so no lookup or null check is needed. The cast
                // runs before the later lookups, so a root that is not a HeaderView stops binding
                // here with a ClassCastException that the catch turns into null.
                HeaderView headerCartContainerView = (HeaderView) rootView;

                id = R.id.header_divider;
                View headerDivider = ViewBindings.findChildViewById(rootView, id);
                if (headerDivider == null) {
                    break missingId;
                }

                id = R.id.header_errors;
                RecyclerView headerErrors = ViewBindings.findChildViewById(rootView, id);
                if (headerErrors == null) {
                    break missingId;
                }

                id = R.id.header_errors_compose;
                ComposeView headerErrorsCompose = ViewBindings.findChildViewById(rootView, id);
                if (headerErrorsCompose == null) {
                    break missingId;
                }

                id = R.id.header_remove_all_items;
                TextView headerRemoveAllItems = ViewBindings.findChildViewById(rootView, id);
                if (headerRemoveAllItems == null) {
                    break missingId;
                }

                id = R.id.header_remove_out_of_stock;
                TextView headerRemoveOutOfStock = ViewBindings.findChildViewById(rootView, id);
                if (headerRemoveOutOfStock == null) {
                    break missingId;
                }

                id = R.id.header_state_restriction;
                RecyclerView headerStateRestriction = ViewBindings.findChildViewById(rootView, id);
                if (headerStateRestriction == null) {
                    break missingId;
                }

                id = R.id.header_state_restriction_compose;
                ComposeView headerStateRestrictionCompose = ViewBindings.findChildViewById(rootView, id);
                if (headerStateRestrictionCompose == null) {
                    break missingId;
                }

                id = R.id.inner_container;
                ConstraintLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
                if (innerContainer == null) {
                    break missingId;
                }

                id = R.id.line;
                ImageView line = ViewBindings.findChildViewById(rootView, id);
                if (line == null) {
                    break missingId;
                }

                id = R.id.select_all_button;
                CheckBox selectAllButton = ViewBindings.findChildViewById(rootView, id);
                if (selectAllButton == null) {
                    break missingId;
                }

                id = R.id.select_share_container;
                ConstraintLayout selectShareContainer = ViewBindings.findChildViewById(rootView, id);
                if (selectShareContainer == null) {
                    break missingId;
                }

                id = R.id.share_cart;
                TextView shareCart = ViewBindings.findChildViewById(rootView, id);
                if (shareCart == null) {
                    break missingId;
                }

                id = R.id.share_cart_container;
                ConstraintLayout shareCartContainer = ViewBindings.findChildViewById(rootView, id);
                if (shareCartContainer == null) {
                    break missingId;
                }

                id = R.id.share_icon;
                ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
                if (shareIcon == null) {
                    break missingId;
                }

                id = R.id.trash_icon;
                ImageView trashIcon = ViewBindings.findChildViewById(rootView, id);
                if (trashIcon == null) {
                    break missingId;
                }

                // Reached only when all required lookups succeeded; the root is cast again for the
                // rootView field, so rootView and headerCartContainerView are the same instance.
                return new CartSectionHeaderBinding((HeaderView) rootView, applyButton,
                        autoPromocodeClose, autoPromocodeCloseFl, autoPromocodeContainer,
                        autoPromocodeDesc, autoPromocodeLable, divider, flexboxLayout,
                        headerCartContainerView, headerDivider, headerErrors, headerErrorsCompose,
                        headerRemoveAllItems, headerRemoveOutOfStock, headerStateRestriction,
                        headerStateRestrictionCompose, innerContainer, line, selectAllButton,
                        selectShareContainer, shareCart, shareCartContainer, shareIcon, trashIcon);
            }
            // Reached only through a break, so id holds the missing view's id; getResourceName
            // turns it into the full package:type/entry resource name used in the message.
            String missingId = rootView.getResources().getResourceName(id);
            // This exception does not leave the method: the enclosing catch receives it, reports
            // it under the tag bind, and returns null.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Exceptions from a lookup, a cast, the resource-name lookup or the missing-view error
            // all end here; instead of propagating, they are reported and bind returns null.
            HandleExceptionUtils.handleException("bind", e);
            return null;
        }
    }
}
