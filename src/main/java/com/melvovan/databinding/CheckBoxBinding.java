/*
 * Wraps a layout whose whole content is a single CheckBox, so the binding has no child fields and
 * getRoot returns the checkbox itself.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class CheckBoxBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;

    private CheckBoxBinding(@NonNull CheckBox checkBox) {
        this.rootView = checkBox;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CheckBoxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return CheckBoxBinding.inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CheckBoxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // The parent only supplies layout parameters here. With bl true a non-null parent is
        // required, because addView is invoked on it.
        View view = layoutInflater.inflate(R.layout.check_box, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return CheckBoxBinding.bind(view);
    }

    @NonNull
    public static CheckBoxBinding bind(@NonNull View view) {
        // With no children to look up, the only check is on the view itself. A null view throws
        // NullPointerException with the message "rootView", and a view that is not a CheckBox
        // fails the cast with ClassCastException.
        if (view != null) {
            return new CheckBoxBinding((CheckBox)view);
        }
        throw new NullPointerException("rootView");
    }
}
