/*
 * Wraps the subscription delivery drawer layout and keeps typed references to eleven of its child
 * views, one nested binding for an included layout, and the FrameLayout root, so callers use
 * fields instead of repeated id lookups. Both inflate overloads create the view tree and end in
 * bind, which resolves the ids in a fixed order and builds the object only when all of them are
 * found. The constructor is private, so bind is the only way to get an instance. Each public
 * method catches any Exception, passes it to HandleExceptionUtils.handleException with its own
 * name and the "Product" tag, and returns null if that call returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Instances cannot change: every reference is final and set once by the constructor, so a
 * re-inflated layout needs a fresh call to bind or inflate.
 */
public final class FragmentSubscriptionDeliveryDrawerBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot; bind casts the view it receives to FrameLayout, so a
     * layout whose root is another type fails there.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final Space btnSpace;
    @NonNull
    public final ConstraintLayout clSubscribeDrawer;
    @NonNull
    public final ImageButton ibClose;
    @NonNull
    public final ImageView ivChecked;
    /**
     * Holds the binding that LayoutMelatoninNoticeBinding.bind builds for the view found under
     * R.id.layout_melatonin_notice, not that view itself.
     */
    @NonNull
    public final LayoutMelatoninNoticeBinding layoutMelatoninNotice;
    @NonNull
    public final RecyclerView rvDeliveryList;
    @NonNull
    public final ConstraintLayout titleLayoutSubscriptionDrawer;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContinueShopping;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBackground;

    private FragmentSubscriptionDeliveryDrawerBinding(@NonNull FrameLayout rootView, @NonNull Space bottomSpace,
            @NonNull Space btnSpace, @NonNull ConstraintLayout clSubscribeDrawer, @NonNull ImageButton ibClose,
            @NonNull ImageView ivChecked, @NonNull LayoutMelatoninNoticeBinding layoutMelatoninNotice,
            @NonNull RecyclerView rvDeliveryList, @NonNull ConstraintLayout titleLayoutSubscriptionDrawer,
            @NonNull TextView tvConfirm, @NonNull TextView tvContinueShopping, @NonNull TextView tvTitle,
            @NonNull View vBackground) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.btnSpace = btnSpace;
        this.clSubscribeDrawer = clSubscribeDrawer;
        this.ibClose = ibClose;
        this.ivChecked = ivChecked;
        this.layoutMelatoninNotice = layoutMelatoninNotice;
        this.rvDeliveryList = rvDeliveryList;
        this.titleLayoutSubscriptionDrawer = titleLayoutSubscriptionDrawer;
        this.tvConfirm = tvConfirm;
        this.tvContinueShopping = tvContinueShopping;
        this.tvTitle = tvTitle;
        this.vBackground = vBackground;
    }

    @NonNull
    public FrameLayout getRoot() {
        try {
            // Returns the root captured by bind, which is either the view passed to bind or the
            // one created by inflate.
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
        }
        return null;
    }

    @NonNull
    public static FragmentSubscriptionDeliveryDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // With no parent, the layout's root gets no layout params from a parent and is not
            // attached, so the caller must add it to a container itself.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }

    @NonNull
    public static FragmentSubscriptionDeliveryDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot stays false so that inflate returns the layout's own root rather than
            // the parent; parent is still used to build the root's layout params. Attaching, when
            // requested, is done by hand below.
            View root = inflater.inflate(R.layout.fragment_subscription_delivery_drawer, parent, false);
            // A true attachToParent needs a non-null parent; with null, addView throws a
            // NullPointerException, the catch hands it to the handler and the method returns null.
            if (attachToParent) {
                parent.addView(root);
            }
            // bind runs after the view is added, so if an id is missing the root is already
            // attached to parent when the failure is reported.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }

    @NonNull
    public static FragmentSubscriptionDeliveryDrawerBinding bind(@NonNull View rootView) {
        try {
            // Any missing required view leaves the block and reports its id.
            int id;
            // Each lookup stores its id in id before searching, so after a break id names the view
            // that was not found. Checks run in field order and stop at the first miss: if
            // bottomSpace is found but btnSpace is not, id is R.id.btnSpace and no later id is
            // looked up.
            missingId: {
                id = R.id.bottomSpace;
                Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
                if (bottomSpace == null) {
                    break missingId;
                }

                id = R.id.btnSpace;
                Space btnSpace = ViewBindings.findChildViewById(rootView, id);
                if (btnSpace == null) {
                    break missingId;
                }

                id = R.id.clSubscribeDrawer;
                ConstraintLayout clSubscribeDrawer = ViewBindings.findChildViewById(rootView, id);
                if (clSubscribeDrawer == null) {
                    break missingId;
                }

                id = R.id.ibClose;
                ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
                if (ibClose == null) {
                    break missingId;
                }

                id = R.id.ivChecked;
                ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
                if (ivChecked == null) {
                    break missingId;
                }

                id = R.id.layout_melatonin_notice;
                // The included layout is looked up as a plain View; it has to be present before it
                // can be wrapped, and a miss is reported like any other id.
                View layoutMelatoninNotice = ViewBindings.findChildViewById(rootView, id);
                if (layoutMelatoninNotice == null) {
                    break missingId;
                }
                // Wrapping happens at this point in the sequence, so the nested bind runs before
                // rvDeliveryList and the later ids are checked.
                LayoutMelatoninNoticeBinding binding_layoutMelatoninNotice = LayoutMelatoninNoticeBinding.bind(layoutMelatoninNotice);

                id = R.id.rvDeliveryList;
                RecyclerView rvDeliveryList = ViewBindings.findChildViewById(rootView, id);
                if (rvDeliveryList == null) {
                    break missingId;
                }

                id = R.id.title_layout_subscription_drawer;
                ConstraintLayout titleLayoutSubscriptionDrawer = ViewBindings.findChildViewById(rootView, id);
                if (titleLayoutSubscriptionDrawer == null) {
                    break missingId;
                }

                id = R.id.tvConfirm;
                TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
                if (tvConfirm == null) {
                    break missingId;
                }

                id = R.id.tv_continue_shopping;
                TextView tvContinueShopping = ViewBindings.findChildViewById(rootView, id);
                if (tvContinueShopping == null) {
                    break missingId;
                }

                id = R.id.tvTitle;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }

                id = R.id.vBackground;
                View vBackground = ViewBindings.findChildViewById(rootView, id);
                if (vBackground == null) {
                    break missingId;
                }

                // The cast throws ClassCastException if the root is not a FrameLayout; the catch
                // below handles that the same way as a missing view.
                return new FragmentSubscriptionDeliveryDrawerBinding((FrameLayout) rootView, bottomSpace, btnSpace,
                        clSubscribeDrawer, ibClose, ivChecked, binding_layoutMelatoninNotice, rvDeliveryList,
                        titleLayoutSubscriptionDrawer, tvConfirm, tvContinueShopping, tvTitle, vBackground);
            }
            // Reached only through a break. getResourceName turns the numeric id into its full
            // resource name, of the form package:id/name, for the message; if the resources do not
            // know the id it throws Resources.NotFoundException, which the same catch handles.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Lookup failures, the cast, getResourceName and the NullPointerException above all
            // end here, and the method returns null if the handler returns, so a caller can
            // receive null instead of a binding.
            HandleExceptionUtils.handleException("bind", e, "Product");
        }
        return null;
    }
}
