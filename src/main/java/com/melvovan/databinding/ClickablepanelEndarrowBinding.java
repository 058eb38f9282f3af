/*
 * Wraps a layout whose only content is an ImageView, so getRoot returns that image and the binding
 * has no child fields to look up.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ClickablepanelEndarrowBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ClickablepanelEndarrowBinding(@NonNull ImageView imageView) {
        this.rootView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ClickablepanelEndarrowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ClickablepanelEndarrowBinding.inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ClickablepanelEndarrowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // The parent is passed so the inflater can create layout parameters for the root. When bl
        // is true the parent must be non-null, because it receives the root through addView.
        View view = layoutInflater.inflate(R.layout.clickablepanel_endarrow, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return ClickablepanelEndarrowBinding.bind(view);
    }

    @NonNull
    public static ClickablepanelEndarrowBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView" rather than a
        // missing-ID message. A root that is not an ImageView fails the cast with
        // ClassCastException.
        if (view != null) {
            return new ClickablepanelEndarrowBinding((ImageView)view);
        }
        throw new NullPointerException("rootView");
    }
}
