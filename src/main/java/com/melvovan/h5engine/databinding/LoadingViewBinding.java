/*
 * Binds the loading_view layout, a ConstraintLayout with a back arrow button and a progress
 * circle. It can be inflated on its own or, as HyEngineWebViewBinding does, bound onto a view that
 * is already inflated.
 */
package com.melvovan.h5engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.h5engine.R;

public final class LoadingViewBinding implements ViewBinding {
    @NonNull
    public final ImageButton backArrow;
    @NonNull
    public final ProgressBar progressCircle;
    @NonNull
    private final ConstraintLayout rootView;

    private LoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backArrow, @NonNull ProgressBar progressCircle) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.progressCircle = progressCircle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params; attachToParent then
        // adds the root by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull View rootView) {
        // The back arrow is checked first, so a view missing both children reports back_arrow.
        int id = R.id.back_arrow;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (imageButton != null) {
            id = R.id.progress_circle;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // The root cast assumes a ConstraintLayout; any other root type throws
                // ClassCastException even when both children exist.
                return new LoadingViewBinding((ConstraintLayout) rootView, imageButton, progressBar);
            }
        }
        // The message uses the resource name of id, for example the progress_circle entry when
        // only the progress bar is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
