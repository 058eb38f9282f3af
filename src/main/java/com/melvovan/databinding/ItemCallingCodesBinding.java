/*
 * Binds the item_calling_codes layout, whose ConstraintLayout root holds a check image and a
 * calling-code text view, and exposes both as fields. Both inflate variants delegate to bind,
 * which looks the two views up in order and throws on the first one that is absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemCallingCodesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvCallingCode;

    private ItemCallingCodesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
            @NonNull TextView tvCallingCode) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvCallingCode = tvCallingCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCallingCodesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCallingCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching, so bind runs on the new root alone. When
        // attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_calling_codes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCallingCodesBinding bind(@NonNull View rootView) {
        // iv_check is checked first, then tv_calling_code. id is advanced before each lookup, so
        // the exception reports exactly the view that was not found.
        int id = R.id.iv_check;
        ImageView ivCheck = rootView.findViewById(R.id.iv_check);
        if (ivCheck != null) {
            id = R.id.tv_calling_code;
            TextView tvCallingCode = rootView.findViewById(R.id.tv_calling_code);
            if (tvCallingCode != null) {
                // The root is cast only after both children are found; a root that is not a
                // ConstraintLayout throws ClassCastException here.
                return new ItemCallingCodesBinding((ConstraintLayout) rootView, ivCheck, tvCallingCode);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
