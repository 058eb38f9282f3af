/*
 * Binds the fragment_network_error layout, which holds a refresh button, a title, a description
 * and an illustration, to typed fields under a ConstraintLayout root. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up all four child IDs before it
 * constructs the binding. Any exception in these methods is handed to
 * HandleExceptionUtils.handleException with the method name and "MyAccount", and the method then
 * returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * A view binding for screen layouts
 */
public final class FragmentNetworkErrorBinding implements ViewBinding {
    /**
     * Same object that was given to bind, cast to ConstraintLayout.
     */
    private final @NonNull ConstraintLayout rootView;

    public final @NonNull Button buttonRefresh;

    public final @NonNull TextView descriptionNetworkError;

    public final @NonNull ImageView imageNetworkErrorIllustration;

    public final @NonNull TextView titleNetworkError;

    private FragmentNetworkErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonRefresh, @NonNull TextView descriptionNetworkError,
            @NonNull ImageView imageNetworkErrorIllustration, @NonNull TextView titleNetworkError) {
        this.rootView = rootView;
        this.buttonRefresh = buttonRefresh;
        this.descriptionNetworkError = descriptionNetworkError;
        this.imageNetworkErrorIllustration = imageNetworkErrorIllustration;
        this.titleNetworkError = titleNetworkError;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
            return null;
        }
    }

    /**
     * Delegates with a null parent and no attaching, so the root receives no parent layout params.
     */
    public static @NonNull FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "MyAccount");
            return null;
        }
    }

    public static @NonNull FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The parent is passed only so layout params fit its type; when attaching is
            // requested, addView below does it. A null parent with attachToParent true ends in a
            // caught exception and a null result.
            View root = inflater.inflate(R.layout.fragment_network_error, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "MyAccount");
            return null;
        }
    }

    public static @NonNull FragmentNetworkErrorBinding bind(@NonNull View rootView) {
        try {
            int id;
            // Each lookup stores its ID in id before searching, so a break leaves id naming the
            // first missing view, checked in the order button, description, illustration, title.
            missingId: {
                id = R.id.button_refresh;
                Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
                if (buttonRefresh == null) {
                    break missingId;
                }

                id = R.id.description_network_error;
                TextView descriptionNetworkError = ViewBindings.findChildViewById(rootView, id);
                if (descriptionNetworkError == null) {
                    break missingId;
                }

                id = R.id.image_network_error_illustration;
                ImageView imageNetworkErrorIllustration = ViewBindings.findChildViewById(rootView, id);
                if (imageNetworkErrorIllustration == null) {
                    break missingId;
                }

                id = R.id.title_network_error;
                TextView titleNetworkError = ViewBindings.findChildViewById(rootView, id);
                if (titleNetworkError == null) {
                    break missingId;
                }

                // If the root is not a ConstraintLayout, this cast throws and the catch returns
                // null.
                return new FragmentNetworkErrorBinding((ConstraintLayout) rootView, buttonRefresh,
                        descriptionNetworkError, imageNetworkErrorIllustration, titleNetworkError);
            }
            // Builds the message from the resource name; the NullPointerException is caught by the
            // same try, so bind returns null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "MyAccount");
            return null;
        }
    }
}
