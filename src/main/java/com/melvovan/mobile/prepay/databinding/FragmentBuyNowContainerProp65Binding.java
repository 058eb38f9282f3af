/*
 * Binds the fragment_buy_now_container_prop65 layout, which must contain the same five IDs, with
 * the same view types, as FragmentBuyNowContainerBinding expects. inflate creates the layout and
 * passes its root to bind, which finds each child by ID and builds the binding through the private
 * constructor. getRoot, both inflate overloads and bind each catch any exception, report it to
 * HandleExceptionUtils with the method name and the "Checkout" label, and return null.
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

public final class FragmentBuyNowContainerProp65Binding implements ViewBinding {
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

    private FragmentBuyNowContainerProp65Binding(@NonNull ConstraintLayout rootView,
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
     * Uses a null parent and no attachment, so the caller must place getRoot into a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentBuyNowContainerProp65Binding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * The root is always inflated detached and attached afterwards with addView, only if
     * attachToParent is true. A true flag with a null parent throws in addView, which the catch
     * reports under "inflate" before returning null.
     */
    @NonNull
    public static FragmentBuyNowContainerProp65Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // A non-null parent still lets the inflater create layout parameters suited to that
            // parent for the detached root.
            View root = inflater.inflate(R.layout.fragment_buy_now_container_prop65, parent, false);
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
     * A missing child breaks out of the labeled block and leads to a NullPointerException that
     * this method's own catch intercepts. The caller then sees null, with the failure reported
     * under "bind".
     */
    @NonNull
    public static FragmentBuyNowContainerProp65Binding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                // id is set before each lookup so that, if close_button is absent, id holds
                // R.id.close_button when the block is left. The message then names that view
                // rather than back_img, which was already found.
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

                // Reached only after all five lookups succeed. A rootView that is not a
                // ConstraintLayout throws ClassCastException here, which is caught below.
                return new FragmentBuyNowContainerProp65Binding((ConstraintLayout) rootView, backImg,
                        closeButton, contentContainer, continueButton, titleText);
            }
            // Converting the ID to its resource name can throw if the ID is unknown to the
            // resources. That exception is caught below, like the NullPointerException.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
