/*
 * Wraps the inflated checkout_item_wishlist_folder layout, a FrameLayout root with five looked-up
 * children, in final typed fields. inflate builds the tree and passes its root to bind, which
 * resolves each child by id. If a child is missing or the root is not a FrameLayout, bind reports
 * the error to HandleExceptionUtils and returns null. Every static entry point and getRoot follows
 * this report-and-return-null pattern, so callers must be ready for a null binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CheckoutItemWishlistFolderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View bottomUnderline;

    @NonNull
    public final AppCompatTextView countView;

    @NonNull
    public final ImageView imageLock;

    /**
     * The same object as rootView; bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final FrameLayout itemWishlistFolderContainer;

    @NonNull
    public final AppCompatRadioButton radioButtonView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Receives the root twice, once as rootView and once as itemWishlistFolderContainer, so the
     * two fields always refer to one view.
     */
    private CheckoutItemWishlistFolderBinding(@NonNull FrameLayout rootView, @NonNull View bottomUnderline,
            @NonNull AppCompatTextView countView, @NonNull ImageView imageLock,
            @NonNull FrameLayout itemWishlistFolderContainer, @NonNull AppCompatRadioButton radioButtonView,
            @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.bottomUnderline = bottomUnderline;
        this.countView = countView;
        this.imageLock = imageLock;
        this.itemWishlistFolderContainer = itemWishlistFolderContainer;
        this.radioButtonView = radioButtonView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static CheckoutItemWishlistFolderBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflates without attaching, so the returned view is the item root, then adds it to parent
     * only when asked. If attachToParent is true and parent is null, addView throws, the catch
     * reports it, and null is returned.
     */
    @NonNull
    public static CheckoutItemWishlistFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.checkout_item_wishlist_folder, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Looks up children in field order and stops at the first absent one. The NullPointerException
     * it then builds is caught by its own catch, so callers get null rather than an exception.
     */
    @NonNull
    public static CheckoutItemWishlistFolderBinding bind(@NonNull View rootView) {
        try {
            // Any missing child view breaks out with its id left in "id".
            int id;
            missingId: {
                // id records the lookup in progress, so after a break it names the view that
                // failed; for example, a missing image_lock leaves id at R.id.image_lock.
                id = R.id.bottomUnderline;
                View bottomUnderline = ViewBindings.findChildViewById(rootView, id);
                if (bottomUnderline == null) {
                    break missingId;
                }

                id = R.id.count_view;
                AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
                if (countView == null) {
                    break missingId;
                }

                id = R.id.image_lock;
                ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
                if (imageLock == null) {
                    break missingId;
                }

                // The container is the root itself, so there is no id to record and no null check.
                // A root of another type throws ClassCastException, which the catch below handles.
                FrameLayout itemWishlistFolderContainer = (FrameLayout) rootView;

                id = R.id.radio_button_view;
                AppCompatRadioButton radioButtonView = ViewBindings.findChildViewById(rootView, id);
                if (radioButtonView == null) {
                    break missingId;
                }

                id = R.id.title_view;
                AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView == null) {
                    break missingId;
                }

                return new CheckoutItemWishlistFolderBinding((FrameLayout) rootView, bottomUnderline, countView,
                        imageLock, itemWishlistFolderContainer, radioButtonView, titleView);
            }
            // Reached only through a break. The failing id is converted to its resource name for
            // the exception message, which the surrounding catch then reports.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }


}
