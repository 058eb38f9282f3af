/*
 * Binds the actionbar_address_book_redesign layout, whose LinearLayout root holds an image, a
 * title and a back icon, to typed final fields. inflate builds the tree from the layout resource,
 * bind looks up the three children by id and builds the instance, and getRoot returns the stored
 * root. Every public method catches any Exception, reports it through
 * HandleExceptionUtils.handleException with the method name and "Checkout", and then returns null,
 * so callers can receive null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ActionbarAddressBookRedesignBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView actionBarImage;

    @NonNull
    public final TextView actionBarTitle;

    @NonNull
    public final AppCompatImageView back;

    /**
     * Not looked up by id: bind assigns the root LinearLayout here, so this field and rootView are
     * one object.
     */
    @NonNull
    public final LinearLayout topMenu;

    private ActionbarAddressBookRedesignBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView actionBarImage, @NonNull TextView actionBarTitle,
            @NonNull AppCompatImageView back, @NonNull LinearLayout topMenu) {
        this.rootView = rootView;
        this.actionBarImage = actionBarImage;
        this.actionBarTitle = actionBarTitle;
        this.back = back;
        this.topMenu = topMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot",e,"Checkout");
        }
        return null;
    }

    @NonNull
    public static ActionbarAddressBookRedesignBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Delegates with no parent and no attaching, so the inflated root gets no layout
            // params from a parent.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"Checkout");
        }
        return null;
    }

    @NonNull
    public static ActionbarAddressBookRedesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.actionbar_address_book_redesign, parent, false);
            // The inflater is told never to attach, and addView here does it instead. That call
            // throws if parent is null, which leaves the catch to return null.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"Checkout");
        }
        return null;
    }

    @NonNull
    public static ActionbarAddressBookRedesignBinding bind(@NonNull View rootView) {
        try {
            int id;
            // Lookups run in order: image, title, back. The first null breaks out with id still
            // set to that view's id, and later views are not searched.
            missingId: {
                id = R.id.action_bar_image;
                ImageView actionBarImage = ViewBindings.findChildViewById(rootView, id);
                if (actionBarImage == null) {
                    break missingId;
                }

                id = R.id.action_bar_title;
                TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
                if (actionBarTitle == null) {
                    break missingId;
                }

                id = R.id.back;
                AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
                if (back == null) {
                    break missingId;
                }

                // Throws ClassCastException, caught below, if the layout's root is not a
                // LinearLayout.
                LinearLayout topMenu = (LinearLayout) rootView;

                return new ActionbarAddressBookRedesignBinding((LinearLayout) rootView, actionBarImage,
                        actionBarTitle, back, topMenu);
            }
            // Reached only through a break. The resource name, not the raw number, goes into the
            // NullPointerException message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind",e,"Checkout");
        }
        return null;
    }
}
