/*
 * Binds the dialog_interested_progress layout, a LinearLayoutCompat root containing one
 * ProgressBar with the ID progress_fake. inflate creates the view tree and passes its root to
 * bind, which looks up the progress bar and builds the binding only if it is found. Any exception
 * in getRoot, inflate or bind is passed to HandleExceptionUtils.handleException with the method
 * name and the tag "Product", and the method then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class DialogInterestedProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Found by ID inside the root rather than being the root itself, so the layout root and this
     * progress bar are different views.
     */
    @NonNull
    public final ProgressBar progressFake;

    private DialogInterestedProgressBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ProgressBar progressFake) {
        this.rootView = rootView;
        this.progressFake = progressFake;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static DialogInterestedProgressBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Delegates with a null parent and no attaching, so the root gets no parent layout
            // parameters.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static DialogInterestedProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflating with attachToRoot false leaves the view unattached, and parent only
            // supplies layout parameters. The addView below attaches the view on request and
            // throws when parent is null, which results in null.
            View root = inflater.inflate(R.layout.dialog_interested_progress, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static DialogInterestedProgressBinding bind(@NonNull View rootView) {
        try {
            int id;
            // If progress_fake is missing, the break skips the constructor with id still set to
            // R.id.progress_fake, so the error message names that resource.
            missingId: {
                id = R.id.progress_fake;
                ProgressBar progressFake = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressFake == null) {
                    break missingId;
                }

                // The cast requires the layout root to be a LinearLayoutCompat, otherwise the
                // ClassCastException is caught and null is returned.
                return new DialogInterestedProgressBinding((LinearLayoutCompat) rootView, progressFake);
            }
            String missingId = rootView.getResources().getResourceName(id);
            // This exception is caught immediately below, so a missing progress bar reaches
            // callers only as a null binding.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
