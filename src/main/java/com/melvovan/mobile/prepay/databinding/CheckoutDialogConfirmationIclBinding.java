/*
 * Wraps the checkout_dialog_confirmation_icl layout, holding its root ConstraintLayout and six
 * required child views. Either inflate overload builds the view tree and passes it to bind, which
 * looks up each child by id in a fixed order and creates the instance only when all six are found.
 * Every public method catches any exception, passes the method name, the exception and the tag
 * "Checkout" to HandleExceptionUtils.handleException, and then returns null, so callers must be
 * ready for null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CheckoutDialogConfirmationIclBinding implements ViewBinding {

    /**
     * The layout's top view, returned by getRoot; bind casts the view it receives to
     * ConstraintLayout, so a root of any other type ends in the catch path and bind returns null.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView btnLeft;
    @NonNull
    public final AppCompatTextView btnRight;
    @NonNull
    public final ImageButton ivClose;
    /**
     * Looked up under R.id.title_container, the one id in this layout whose spelling differs from
     * its field name.
     */
    @NonNull
    public final ConstraintLayout titleContainer;
    @NonNull
    public final AppCompatTextView tvBody;
    @NonNull
    public final AppCompatTextView tvTitle;

    private CheckoutDialogConfirmationIclBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnLeft, @NonNull AppCompatTextView btnRight, @NonNull ImageButton ivClose, @NonNull ConstraintLayout titleContainer, @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.ivClose = ivClose;
        this.titleContainer = titleContainer;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static CheckoutDialogConfirmationIclBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // With a null parent the inflater has nothing to build layout params from, so the
            // root's layout_ attributes in the XML are not applied until a container attaches it
            // with its own params.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static CheckoutDialogConfirmationIclBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The parent is still passed, with attachToRoot false, so the root gets layout params
            // that suit that parent while attaching is left to the flag below; if attachToParent
            // is true and parent is null, addView throws and this method returns null.
            View root = inflater.inflate(R.layout.checkout_dialog_confirmation_icl, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static CheckoutDialogConfirmationIclBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when the chain stops it still holds the missing id; for
        // example, if btnLeft is found and btnRight is not, no later lookup runs and the message
        // below names btnRight.
        try {
            id = R.id.btnLeft;
            AppCompatTextView btnLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLeft != null) {
                id = R.id.btnRight;
                AppCompatTextView btnRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (btnRight != null) {
                    id = R.id.ivClose;
                    ImageButton ivClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (ivClose != null) {
                        id = R.id.title_container;
                        ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (titleContainer != null) {
                            id = R.id.tvBody;
                            AppCompatTextView tvBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvBody != null) {
                                id = R.id.tvTitle;
                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    return new CheckoutDialogConfirmationIclBinding((ConstraintLayout) rootView, btnLeft, btnRight, ivClose, titleContainer, tvBody, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
            // This line is reached only when a lookup returned null. getResourceName gives the
            // full "package:type/entry" name, and the exception thrown next is caught just below,
            // so the caller gets null rather than the exception.
            String resName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
