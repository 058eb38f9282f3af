/*
 * Binds the deals_item_view layout, whose root is a ConstraintLayout holding an image, a view with
 * the id imageViewContainer, and a text. Both inflate overloads build the tree and then call bind.
 * bind casts the root, stores it both as rootView and as dealsItemMainContainer, and finds the
 * three children by id. Each method passes any Exception to HandleExceptionUtils.handleException
 * and returns null instead of throwing.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class DealsItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root itself, not a child, so it is always the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout dealsItemMainContainer;

    @NonNull
    public final ImageView imageView;

    /**
     * Declared as a plain View, so any view type carrying this id satisfies bind.
     */
    @NonNull
    public final View imageViewContainer;

    @NonNull
    public final TextView textView;

    private DealsItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dealsItemMainContainer, @NonNull ImageView imageView,
            @NonNull View imageViewContainer, @NonNull TextView textView) {
        this.rootView = rootView;
        this.dealsItemMainContainer = dealsItemMainContainer;
        this.imageView = imageView;
        this.imageViewContainer = imageViewContainer;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Passes a null parent and false, so the root is detached and the layout attributes on its XML
     * root are not turned into LayoutParams.
     */
    @NonNull
    public static DealsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static DealsItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater is not asked to attach, so it returns the item's own root. addView
            // below attaches it on request; with a null parent it throws, and that ends in a null
            // return.
            View root = inflater.inflate(R.layout.deals_item_view, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * The root is cast before any lookup, so a root of the wrong type fails at once with
     * ClassCastException. After that, imageView, imageViewContainer and textView are looked up in
     * order.
     */
    @NonNull
    public static DealsItemViewBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                // Placed inside the labeled block but never the cause of a break; a failed cast
                // goes straight to the catch.
                ConstraintLayout dealsItemMainContainer = (ConstraintLayout) rootView;

                id = R.id.imageView;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView == null) {
                    break missingId;
                }

                id = R.id.imageViewContainer;
                // Only a null result fails this check, because the variable is typed as plain View
                // and accepts any view type.
                View imageViewContainer = ViewBindings.findChildViewById(rootView, id);
                if (imageViewContainer == null) {
                    break missingId;
                }

                id = R.id.textView;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView == null) {
                    break missingId;
                }

                // The root is cast again for the constructor, so rootView and
                // dealsItemMainContainer hold the same object.
                return new DealsItemViewBinding((ConstraintLayout) rootView,
                        dealsItemMainContainer, imageView, imageViewContainer, textView);
            }
            // Reached only through a break. For example, if textView is missing, id holds
            // R.id.textView and its resource name goes into the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Both the thrown message and any cast failure end here, so a caller only sees a null
            // binding.
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
