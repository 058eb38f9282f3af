/*
 * Gives typed access to the popup dialog layout's message, title and dismiss text views, held
 * alongside its LinearLayout root. Both inflate overloads build the view tree and then hand it to
 * bind. bind looks up each child by ID, and only when all three are found does the private
 * constructor store them, so a binding never holds a partial set of views.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class CartUmeScrollPopupDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvDismiss;

    private CartUmeScrollPopupDialogBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.message = textView;
        this.title = textView2;
        this.tvDismiss = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CartUmeScrollPopupDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return CartUmeScrollPopupDialogBinding.inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CartUmeScrollPopupDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // The parent is passed only so the inflater can build layout parameters for the root, and
        // attachToRoot stays false. When bl is true the root is added manually just below, which
        // means bl true needs a non-null parent because addView is called on it directly.
        View view = layoutInflater.inflate(R.layout.cart_ume_scroll_popup_dialog, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return CartUmeScrollPopupDialogBinding.bind(view);
    }

    @NonNull
    public static CartUmeScrollPopupDialogBinding bind(@NonNull View view) {
        String string2;
        // n2 always holds the ID currently being searched for. When any lookup returns null and
        // control falls out of the nested ifs, the exception below names exactly that view. The
        // order is message, then title, then tv_dismiss, and the first missing view stops the
        // search.
        int n2 = R.id.message;
        TextView textView = view.findViewById(n2);
        if (textView != null) {
            n2 = R.id.title;
            TextView textView2 = view.findViewById(n2);
            if (textView2 != null) {
                n2 = R.id.tv_dismiss;
                TextView textView3 = view.findViewById(n2);
                if (textView3 != null) {
                    // The root is cast to LinearLayout, so a layout whose root is another type
                    // throws ClassCastException here even when all three children exist.
                    return new CartUmeScrollPopupDialogBinding((LinearLayout)view, textView, textView2, textView3);
                }
            }
        }
        // getResourceName turns the numeric ID held in n2 into its package:type/entry name, so the
        // failure message is readable rather than a raw integer.
        string2 = view.getResources().getResourceName(n2);
        throw new NullPointerException("Missing required view with ID: ".concat(string2));
    }
}
