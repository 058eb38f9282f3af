/*
 * Gives typed references to the views of the fragment_cart_similar_items_bottom_sheet layout.
 * inflate builds the view tree from that layout and hands its root to bind. bind looks up each
 * required child by id in a fixed order and passes them all to the private constructor, so an
 * instance exists only when every view was found. getRoot returns that same root later. Every
 * public method catches any Exception, hands it with its method name and the tag "Checkout" to
 * HandleExceptionUtils.handleException, and returns null, so callers must check for null rather
 * than catch.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentCartSimilarItemsBottomSheetBinding implements ViewBinding {
    public final TextView cartNotifyDesc;
    public final ImageView cartNotifyIcon;
    public final CheckBox checkboxShowAgain;
    public final ConstraintLayout clViewSimilarNotify;
    /**
     * Nested binding for the included container_current_item view; the children of that included
     * layout are reached through this object, not through fields of this class.
     */
    public final ItemSimilarCurrentProductBinding containerCurrentItem;
    public final FrameLayout flHeader;
    public final FrameLayout flViewSimilarCommon;
    public final AppCompatImageView ibClose;
    public final AppCompatImageView ibCloseCommon;
    public final LinearLayout llContent;
    public final RecyclerView recyclerSimilarItems;
    /**
     * The root handed to bind, cast to ConstraintLayout; it is kept private and exposed only
     * through getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView tvCurrentItem;
    public final TextView tvSimilarItems;
    public final TextView tvSimilarItemsForRemoved;
    public final View vBackground;
    public final View viewSplit;

    /**
     * Only bind calls this, and only after every argument has been found non-null, so no public
     * field of a returned instance is null.
     */
    private FragmentCartSimilarItemsBottomSheetBinding(ConstraintLayout rootView, TextView cartNotifyDesc, ImageView cartNotifyIcon, CheckBox checkboxShowAgain, ConstraintLayout clViewSimilarNotify, ItemSimilarCurrentProductBinding containerCurrentItem, FrameLayout flHeader, FrameLayout flViewSimilarCommon, AppCompatImageView ibClose, AppCompatImageView ibCloseCommon, LinearLayout llContent, RecyclerView recyclerSimilarItems, TextView tvCurrentItem, TextView tvSimilarItems, TextView tvSimilarItemsForRemoved, View vBackground, View viewSplit) {
        this.rootView = rootView;
        this.cartNotifyDesc = cartNotifyDesc;
        this.cartNotifyIcon = cartNotifyIcon;
        this.checkboxShowAgain = checkboxShowAgain;
        this.clViewSimilarNotify = clViewSimilarNotify;
        this.containerCurrentItem = containerCurrentItem;
        this.flHeader = flHeader;
        this.flViewSimilarCommon = flViewSimilarCommon;
        this.ibClose = ibClose;
        this.ibCloseCommon = ibCloseCommon;
        this.llContent = llContent;
        this.recyclerSimilarItems = recyclerSimilarItems;
        this.tvCurrentItem = tvCurrentItem;
        this.tvSimilarItems = tvSimilarItems;
        this.tvSimilarItemsForRemoved = tvSimilarItemsForRemoved;
        this.vBackground = vBackground;
        this.viewSplit = viewSplit;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // Returns the root captured when bind ran; the catch path reports and returns null
        // instead.
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container
     * and nothing is attached.
     */
    public static FragmentCartSimilarItemsBottomSheetBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static FragmentCartSimilarItemsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // Passes attachToRoot as false even when attachToParent is true, so the returned view
            // is the layout's own root and not the parent; the parent gets it by hand below,
            // before bind runs.
            View root = inflater.inflate(R.layout.fragment_cart_similar_items_bottom_sheet, parent, false);
            if (attachToParent) {
                // If attachToParent is true and parent is null, this call throws; the catch below
                // reports it and the method returns null.
                parent.addView(root);
            }
            // A failure inside bind already yields null there, so this method also returns null in
            // that case.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static FragmentCartSimilarItemsBottomSheetBinding bind(View rootView) {
        try {
            // Declared ahead so the chained conditions below can assign them inline.
            View containerCurrentItem;
            View vBackground;
            View viewSplit;
            // id2 is set before each lookup, so when a lookup fails it still holds the id of the
            // first missing view, and no later view is checked.
            int id2 = R.id.cart_notify_desc;
            TextView cartNotifyDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (cartNotifyDesc2 != null) {
                id2 = R.id.cart_notify_icon;
                ImageView cartNotifyIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id2);
                if (cartNotifyIcon2 != null) {
                    id2 = R.id.checkbox_show_again;
                    CheckBox checkboxShowAgain2 = (CheckBox) ViewBindings.findChildViewById(rootView, id2);
                    if (checkboxShowAgain2 != null) {
                        id2 = R.id.cl_view_similar_notify;
                        ConstraintLayout clViewSimilarNotify = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id2);
                        // Both lookups sit in one condition, and short-circuit evaluation keeps
                        // the order: container_current_item is looked up only after
                        // cl_view_similar_notify exists, and id2 is updated just before that
                        // second lookup.
                        if (clViewSimilarNotify != null && (containerCurrentItem = ViewBindings.findChildViewById(rootView, (id2 = R.id.container_current_item))) != null) {
                            // The included layout gets its own binding here, before the remaining
                            // lookups, so a problem inside it surfaces ahead of any later missing
                            // view.
                            ItemSimilarCurrentProductBinding containerCurrentItemBinding = ItemSimilarCurrentProductBinding.bind(containerCurrentItem);
                            id2 = R.id.fl_header;
                            FrameLayout flHeader2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id2);
                            if (flHeader2 != null) {
                                id2 = R.id.fl_view_similar_common;
                                FrameLayout flViewSimilarCommon2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id2);
                                if (flViewSimilarCommon2 != null) {
                                    id2 = R.id.ib_close;
                                    AppCompatImageView ibClose2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id2);
                                    if (ibClose2 != null) {
                                        id2 = R.id.ib_close_common;
                                        AppCompatImageView ibCloseCommon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id2);
                                        if (ibCloseCommon2 != null) {
                                            id2 = R.id.ll_content;
                                            LinearLayout llContent2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id2);
                                            if (llContent2 != null) {
                                                id2 = R.id.recycler_similar_items;
                                                RecyclerView recyclerSimilarItems2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id2);
                                                if (recyclerSimilarItems2 != null) {
                                                    id2 = R.id.tv_current_item;
                                                    TextView tvCurrentItem2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
                                                    if (tvCurrentItem2 != null) {
                                                        id2 = R.id.tv_similar_items;
                                                        TextView tvSimilarItems2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
                                                        if (tvSimilarItems2 != null) {
                                                            id2 = R.id.tv_similar_items_for_removed;
                                                            TextView tvSimilarItemsForRemoved2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
                                                            // The same short-circuit chain covers the last three
                                                            // views: vBackground is looked up only after
                                                            // tv_similar_items_for_removed is found, then
                                                            // view_split, with id2 updated before each lookup.
                                                            if (tvSimilarItemsForRemoved2 != null && (vBackground = ViewBindings.findChildViewById(rootView, (id2 = R.id.vBackground))) != null && (viewSplit = ViewBindings.findChildViewById(rootView, (id2 = R.id.view_split))) != null) {
                                                                // Reached only when all sixteen child views were
                                                                // found; if the root is not a ConstraintLayout, the
                                                                // cast throws and the catch below returns null.
                                                                return new FragmentCartSimilarItemsBottomSheetBinding((ConstraintLayout) rootView, cartNotifyDesc2, cartNotifyIcon2, checkboxShowAgain2, clViewSimilarNotify, containerCurrentItemBinding, flHeader2, flViewSimilarCommon2, ibClose2, ibCloseCommon2, llContent2, recyclerSimilarItems2, tvCurrentItem2, tvSimilarItems2, tvSimilarItemsForRemoved2, vBackground, viewSplit);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Turns the id into its full resource name for the message. For example, if only
            // cart_notify_icon is absent, id2 equals R.id.cart_notify_icon and the message ends
            // with that view's full resource name.
            String missingId = rootView.getResources().getResourceName(id2);
            // Thrown only to reach the catch below, so callers of bind get null rather than this
            // exception.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
