/*
 * Wraps a layout consisting of a single Material Chip, so the binding exposes no child fields and
 * getRoot returns the chip itself.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.melvovan.R;

public final class ChipWithinBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;

    private ChipWithinBinding(@NonNull Chip chip) {
        this.rootView = chip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChipWithinBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ChipWithinBinding.inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChipWithinBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // The parent only supplies layout parameters here. Attaching through addView requires a
        // non-null parent whenever bl is true.
        View view = layoutInflater.inflate(R.layout.chip_within, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return ChipWithinBinding.bind(view);
    }

    @NonNull
    public static ChipWithinBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView". A non-null view
        // that is not a Chip throws ClassCastException at the cast instead.
        if (view != null) {
            return new ChipWithinBinding((Chip)view);
        }
        throw new NullPointerException("rootView");
    }
}
