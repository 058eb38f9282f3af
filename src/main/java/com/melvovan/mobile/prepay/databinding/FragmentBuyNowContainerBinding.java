/*
 * Binds the five required views of the fragment_buy_now_container layout to typed fields. inflate
 * builds the layout, optionally adds it to a parent, and passes the root to bind, which looks each
 * child up by ID and calls the private constructor. Every public method catches exceptions,
 * reports them to HandleExceptionUtils with its own name and the "Checkout" label, and returns
 * null rather than throwing. Callers therefore receive null on any failure.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentBuyNowContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backImg;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final AppCompatTextView titleText;

    private FragmentBuyNowContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backImg, @NonNull ImageView closeButton,
            @NonNull FrameLayout contentContainer, @NonNull Button continueButton,
            @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.closeButton = closeButton;
        this.contentContainer = contentContainer;
        this.continueButton = continueButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Delegates with no parent and no attachment, and returns null whenever the three-argument
     * overload does.
     */
    @NonNull
    public static FragmentBuyNowContainerBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflates detached, then adds the root with addView only when attachToParent is true, which
     * requires a non-null parent. A NullPointerException from addView is caught here, reported
     * under "inflate", and turned into null.
     */
    @NonNull
    public static FragmentBuyNowContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.fragment_buy_now_container, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * The NullPointerException built for a missing view is thrown inside this method's own try. It
     * is caught at once, reported under "bind" and turned into a null return, so inflate gets null
     * from here rather than an exception.
     */
    @NonNull
    public static FragmentBuyNowContainerBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                // id is updated before each lookup, so after a break it holds the first missing ID
                // in the order back_img, close_button, content_container, continue_button,
                // title_text.
                id = R.id.back_img;
                AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
                if (backImg == null) {
                    break missingId;
                }

                id = R.id.close_button;
                ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
                if (closeButton == null) {
                    break missingId;
                }

                id = R.id.content_container;
                FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
                if (contentContainer == null) {
                    break missingId;
                }

                id = R.id.continue_button;
                Button continueButton = ViewBindings.findChildViewById(rootView, id);
                if (continueButton == null) {
                    break missingId;
                }

                id = R.id.title_text;
                AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText == null) {
                    break missingId;
                }

                // The cast of rootView to ConstraintLayout happens only after all five children
                // are found. A root of another type throws ClassCastException, which the catch
                // below also turns into null.
                return new FragmentBuyNowContainerBinding((ConstraintLayout) rootView, backImg,
                        closeButton, contentContainer, continueButton, titleText);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
