/*
 * Wraps an inflated dialog_two_step_verification layout and exposes its two buttons, the close
 * image, the title and content text views and a shadow view as final fields. Callers reach bind
 * through either inflate method or call it directly on a view that already exists. bind looks up
 * all six children in a fixed order and builds the binding only when none is missing. Any
 * exception in any method is passed to HandleExceptionUtils.handleException with the method's
 * name, and null is returned instead.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Binding class for layout [/dialog_two_step_verification].
 */
public final class DialogTwoStepVerificationBinding implements ViewBinding {
    /**
     * Set once by the private constructor and returned unchanged by getRoot and getRoot_2.
     */
    private final ConstraintLayout rootView;

    public final Button btnActivate;

    public final Button btnCancel;

    public final ImageView btnClose;

    public final TextView content;

    /**
     * Typed as a plain View, so any widget that carries the shadow id is accepted.
     */
    public final View shadow;

    public final TextView title;


    /**
     * getRoot, Overridden from ViewBinding
     *
     * @return {@link View}
     */
    @NonNull
    @Override
    public View getRoot() {
        try {
            // Both root accessors return the same object; this one widens it to View for the
            // ViewBinding contract.
            return getRoot_2();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    private DialogTwoStepVerificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnActivate, @NonNull Button btnCancel, @NonNull ImageView btnClose,
            @NonNull TextView content, @NonNull View shadow, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnActivate = btnActivate;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.content = content;
        this.shadow = shadow;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    @NonNull
    public static DialogTwoStepVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Inflates with no parent and no attaching, so the returned tree is detached.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static DialogTwoStepVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The parent only supplies layout parameters here, because attachToRoot is false;
            // attaching is a separate step.
            View root = inflater.inflate(R.layout.dialog_two_step_verification, parent, false);
            if (attachToParent) {
                // A null parent combined with attachToParent true throws at this call, and the
                // catch returns null.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static DialogTwoStepVerificationBinding bind(@NonNull View rootView) {
        try {
            // A missing view breaks out of the block with its id still set.
            int id;
            missingId:
            {
                // Lookups run in this order, and the first null result names the missing id; if
                // both btn_cancel and title are absent, only btn_cancel is reported.
                id = R.id.btn_activate;
                Button btnActivate = ViewBindings.findChildViewById(rootView, id);
                if (btnActivate == null) {
                    break missingId;
                }

                id = R.id.btn_cancel;
                Button btnCancel = ViewBindings.findChildViewById(rootView, id);
                if (btnCancel == null) {
                    break missingId;
                }

                id = R.id.btn_close;
                ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
                if (btnClose == null) {
                    break missingId;
                }

                id = R.id.content;
                TextView content = ViewBindings.findChildViewById(rootView, id);
                if (content == null) {
                    break missingId;
                }

                id = R.id.shadow;
                // Declared as View, so this lookup accepts whatever widget has the id and needs no
                // narrower type.
                View shadow = ViewBindings.findChildViewById(rootView, id);
                if (shadow == null) {
                    break missingId;
                }

                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title == null) {
                    break missingId;
                }

                // Runs only after all six lookups succeed; a root that is not a ConstraintLayout
                // fails the cast, and the method returns null.
                return new DialogTwoStepVerificationBinding((ConstraintLayout) rootView, btnActivate, btnCancel, btnClose, content, shadow, title);
            }
            // getResourceName yields the package:type/entry form, so a missing btn_close gives a
            // message ending in id/btn_close; the catch below handles the exception that follows.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e);
            return null;
        }
    }
}
