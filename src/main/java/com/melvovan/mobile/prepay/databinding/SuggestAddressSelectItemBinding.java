/*
 * Binds the suggest_address_select_item layout, whose LinearLayout root also serves as the
 * container field, together with content and title text views. inflate builds the tree and calls
 * bind. bind casts the root, then checks content and title in that order, and builds the holder
 * only when both exist. Any exception in a public method is reported to
 * HandleExceptionUtils.handleException with the method's name and the tag "Checkout", and the
 * method returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class SuggestAddressSelectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, set in bind by casting the root instead of by an id lookup.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    /**
     * Private; only bind calls it, once both text views have been found.
     */
    private SuggestAddressSelectItemBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout container, @NonNull TextView content, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static SuggestAddressSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflates, optionally adds the root to parent, and binds it; attachToParent true needs a
     * non-null parent, otherwise the caught exception makes this return null.
     */
    @NonNull
    public static SuggestAddressSelectItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // false makes inflate return the layout root rather than the parent, which bind needs;
            // parent still provides layout params when given.
            View root = inflater.inflate(R.layout.suggest_address_select_item, parent, false);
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
     * If content is present but title is missing, id is R.id.title at the break, and the thrown
     * message names that resource.
     */
    @NonNull
    public static SuggestAddressSelectItemBinding bind(@NonNull View rootView) {
        try {
            // Breaks out with the id of the first required view that is missing.
            int id;
            missingId: {
                // Cast before any lookup, so a root that is not a LinearLayout fails with
                // ClassCastException, and null is returned, before the children are checked.
                LinearLayout container = (LinearLayout) rootView;

                id = R.id.content;
                TextView content = ViewBindings.findChildViewById(rootView, id);
                if (content == null) {
                    break missingId;
                }

                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title == null) {
                    break missingId;
                }

                return new SuggestAddressSelectItemBinding((LinearLayout) rootView, container,
                        content, title);
            }
            // Converts the failed id into its full resource name so the report identifies the
            // missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
