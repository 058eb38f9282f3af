/*
 * Binds the shared network-error layout: an illustration image, a title, two text lines and a
 * try-again text view under a LinearLayout root. inflate creates the tree and hands it to bind.
 * bind resolves all five children by ID in sequence and constructs the binding only when each is
 * found, otherwise it throws with the name of the first missing ID.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class CommonNetworkErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIllustration;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTryAgain;

    private CommonNetworkErrorBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.ivIllustration = imageView;
        this.tv1 = textView;
        this.tv2 = textView2;
        this.tvTitle = textView3;
        this.tvTryAgain = textView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonNetworkErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return CommonNetworkErrorBinding.inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CommonNetworkErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // The parent is used only to produce layout parameters for the root. With bl true the
        // parent must be non-null, because the root is added to it directly.
        View view = layoutInflater.inflate(R.layout.common_network_error, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return CommonNetworkErrorBinding.bind(view);
    }

    @NonNull
    public static CommonNetworkErrorBinding bind(@NonNull View view) {
        String string2;
        // n2 follows the lookup order iv_illustration, tv_1, tv_2, tv_title, tv_try_again, and
        // keeps the ID of the lookup that returned null. For example, a layout lacking tv_title
        // leaves n2 at R.id.tv_title after three successful lookups, and only that ID is reported.
        int n2 = R.id.iv_illustration;
        ImageView imageView = view.findViewById(n2);
        if (imageView != null) {
            n2 = R.id.tv_1;
            TextView textView = view.findViewById(n2);
            if (textView != null) {
                n2 = R.id.tv_2;
                TextView textView2 = view.findViewById(n2);
                if (textView2 != null) {
                    n2 = R.id.tv_title;
                    TextView textView3 = view.findViewById(n2);
                    if (textView3 != null) {
                        n2 = R.id.tv_try_again;
                        TextView textView4 = view.findViewById(n2);
                        if (textView4 != null) {
                            // The root is cast to LinearLayout only after all five children are
                            // found, so a wrong root type surfaces as ClassCastException here
                            // rather than as a missing-view error.
                            return new CommonNetworkErrorBinding((LinearLayout)view, imageView, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID in n2 into its package:type/entry name for the
        // exception message.
        string2 = view.getResources().getResourceName(n2);
        throw new NullPointerException("Missing required view with ID: ".concat(string2));
    }
}
