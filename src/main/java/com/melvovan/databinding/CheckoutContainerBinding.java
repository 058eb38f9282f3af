/*
 * Binds the checkout container layout, exposing its checkout button and the container. bind finds
 * the button by ID and reuses the root LinearLayout for the container field, so rootView and
 * checkoutContainer always refer to the same object.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class CheckoutContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView checkoutBtn;

    @NonNull
    public final LinearLayout checkoutContainer;

    private CheckoutContainerBinding(@NonNull LinearLayout linearLayout, @NonNull CustomTextView customTextView, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.checkoutBtn = customTextView;
        this.checkoutContainer = linearLayout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CheckoutContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return CheckoutContainerBinding.inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CheckoutContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // The parent is used only for the root's layout parameters. If bl is true it must be
        // non-null, because the root is then added to it with addView.
        View view = layoutInflater.inflate(R.layout.checkout_container, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return CheckoutContainerBinding.bind(view);
    }

    @NonNull
    public static CheckoutContainerBinding bind(@NonNull View view) {
        // Only one child is required, so its ID is used directly rather than tracked in a
        // variable. A null result means the layout lacks checkout_btn.
        CustomTextView customTextView = view.findViewById(R.id.checkout_btn);
        if (customTextView != null) {
            // The cast comes after the button check, so a missing button is reported before a
            // wrong root type could raise ClassCastException.
            LinearLayout linearLayout = (LinearLayout)view;
            return new CheckoutContainerBinding(linearLayout, customTextView, linearLayout);
        }
        // getResourceName converts the button ID to its package:type/entry name for the exception
        // message.
        String string2 = view.getResources().getResourceName(R.id.checkout_btn);
        throw new NullPointerException("Missing required view with ID: ".concat(string2));
    }
}
