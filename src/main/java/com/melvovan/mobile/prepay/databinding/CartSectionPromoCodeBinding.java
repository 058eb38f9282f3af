/*
 * Binds the cart promo-code section: a root PromoCodeView with an EditText input, a
 * TextInputLayout, apply and close controls, a description, and an included applied-code block
 * that gets its own ContentPromoCodeBinding. inflate creates the layout from
 * R.layout.cart_section_promo_code and passes it to bind. bind finds each required child by id in
 * a fixed order, binds the included block as soon as it is found, and builds this binding only
 * after every lookup succeeds. Each entry point reports any exception to
 * HandleExceptionUtils.handleException and returns null, so null is how a failed inflate or bind
 * reaches the caller.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.cart.view.sections.promocode.PromoCodeView;

public final class CartSectionPromoCodeBinding implements ViewBinding {
    @NonNull
    private final PromoCodeView rootView;

    @NonNull
    public final TextView applyPromoCode;

    @NonNull
    public final ImageView endIconImage;

    /**
     * Not a raw view: bind wraps the promo_code_applied_container child in its own binding, so its
     * inner views are reached through this object.
     */
    @NonNull
    public final ContentPromoCodeBinding promoCodeAppliedContainer;

    @NonNull
    public final TextView promoCodeApply;

    @NonNull
    public final AppCompatImageView promoCodeClose;

    @NonNull
    public final TextView promoCodeDes;

    @NonNull
    public final EditText promoCodeInput;

    @NonNull
    public final ConstraintLayout promoCodeInputArea;

    @NonNull
    public final TextInputLayout promoCodeInputTextInputLayout;

    /**
     * Only bind calls this, once all nine children are found; the nested binding arrives already
     * built.
     */
    private CartSectionPromoCodeBinding(@NonNull PromoCodeView rootView,
            @NonNull TextView applyPromoCode, @NonNull ImageView endIconImage,
            @NonNull ContentPromoCodeBinding promoCodeAppliedContainer,
            @NonNull TextView promoCodeApply, @NonNull AppCompatImageView promoCodeClose,
            @NonNull TextView promoCodeDes, @NonNull EditText promoCodeInput,
            @NonNull ConstraintLayout promoCodeInputArea,
            @NonNull TextInputLayout promoCodeInputTextInputLayout) {
        this.rootView = rootView;
        this.applyPromoCode = applyPromoCode;
        this.endIconImage = endIconImage;
        this.promoCodeAppliedContainer = promoCodeAppliedContainer;
        this.promoCodeApply = promoCodeApply;
        this.promoCodeClose = promoCodeClose;
        this.promoCodeDes = promoCodeDes;
        this.promoCodeInput = promoCodeInput;
        this.promoCodeInputArea = promoCodeInputArea;
        this.promoCodeInputTextInputLayout = promoCodeInputTextInputLayout;
    }

    @Override
    @NonNull
    public PromoCodeView getRoot() {
        try {
            // getRoot just returns the stored root; like the other entry points, it routes any
            // exception to handleException under its own tag and returns null.
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    @NonNull
    public static CartSectionPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Uses no parent, so the root gets no container layout params and is not attached
            // anywhere; errors from the three-argument overload are already turned into null
            // there.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static CartSectionPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflates with attachToRoot false so the returned view is the PromoCodeView itself; a
            // given parent still supplies layout params, and attaching is done separately on
            // request.
            View root = inflater.inflate(R.layout.cart_section_promo_code, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static CartSectionPromoCodeBinding bind(@NonNull View rootView) {
        try {
            // Leaves the block with the id of the first required view that is missing.
            int id;
            missingId: {
                // Lookup order decides the reported id: if both apply_promo_code and
                // promo_code_input are absent, the message names apply_promo_code.
                id = R.id.apply_promo_code;
                TextView applyPromoCode = ViewBindings.findChildViewById(rootView, id);
                if (applyPromoCode == null) {
                    break missingId;
                }

                id = R.id.end_icon_image;
                ImageView endIconImage = ViewBindings.findChildViewById(rootView, id);
                if (endIconImage == null) {
                    break missingId;
                }

                id = R.id.promo_code_applied_container;
                View promoCodeAppliedContainer = ViewBindings.findChildViewById(rootView, id);
                if (promoCodeAppliedContainer == null) {
                    break missingId;
                }
                // The nested binding is built right away, before the six lookups after it; if one
                // of those then fails, this object is discarded along with the rest.
                ContentPromoCodeBinding binding_promoCodeAppliedContainer = ContentPromoCodeBinding.bind(promoCodeAppliedContainer);

                id = R.id.promo_code_apply;
                TextView promoCodeApply = ViewBindings.findChildViewById(rootView, id);
                if (promoCodeApply == null) {
                    break missingId;
                }

                id = R.id.promo_code_close;
                AppCompatImageView promoCodeClose = ViewBindings.findChildViewById(rootView, id);
                if (promoCodeClose == null) {
                    break missingId;
                }

                id = R.id.promo_code_des;
                TextView promoCodeDes = ViewBindings.findChildViewById(rootView, id);
                if (promoCodeDes == null) {
                    break missingId;
                }

                id = R.id.promo_code_input;
                EditText promoCodeInput = ViewBindings.findChildViewById(rootView, id);
                if (promoCodeInput == null) {
                    break missingId;
                }

                id = R.id.promo_code_input_area;
                ConstraintLayout promoCodeInputArea = ViewBindings.findChildViewById(rootView, id);
                if (promoCodeInputArea == null) {
                    break missingId;
                }

                id = R.id.promo_code_input_textInputLayout;
                TextInputLayout promoCodeInputTextInputLayout = ViewBindings.findChildViewById(rootView, id);
                if (promoCodeInputTextInputLayout == null) {
                    break missingId;
                }

                // The root is cast to PromoCodeView only here, after all lookups; a root of
                // another type ends in a ClassCastException, reported under the tag bind, and null
                // is returned.
                return new CartSectionPromoCodeBinding((PromoCodeView) rootView, applyPromoCode,
                        endIconImage, binding_promoCodeAppliedContainer, promoCodeApply,
                        promoCodeClose, promoCodeDes, promoCodeInput, promoCodeInputArea,
                        promoCodeInputTextInputLayout);
            }
            String missingId = rootView.getResources().getResourceName(id);
            // Thrown inside the try, so the enclosing catch receives it and the caller gets null
            // instead of this exception.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e);
            return null;
        }
    }
}
