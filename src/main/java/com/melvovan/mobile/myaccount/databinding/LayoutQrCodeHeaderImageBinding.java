/*
 * Binds the QR-code product header layout: a FrameLayout root that serves as the product
 * container, holding a nested FrameLayout for a small QR code, two ImageViews and a description
 * TextView. inflate creates the tree and passes its root to bind, which looks up the four children
 * by id in a fixed order and builds the holder only when all are present. Any exception in a
 * method is reported to HandleExceptionUtils with the method name and "MyAccount", and the method
 * returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * {@link ViewBinding} for {@code layout_qr_code_header_image.xml}.
 */
@SuppressWarnings("unchecked")
public final class LayoutQrCodeHeaderImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The root itself: bind stores the same cast object here and in rootView.
     */
    @NonNull
    public final FrameLayout flShareQrProductContainer;

    /**
     * A FrameLayout child distinct from the root, found by id fl_share_qr_product_small_qr_code.
     */
    @NonNull
    public final FrameLayout flShareQrProductSmallQrCode;

    @NonNull
    public final ImageView ivShareQrProductImage;

    @NonNull
    public final ImageView ivShareQrProductSmallQrcode;

    @NonNull
    public final TextView tvShareQrProductDesc;

    private LayoutQrCodeHeaderImageBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flShareQrProductContainer,
            @NonNull FrameLayout flShareQrProductSmallQrCode,
            @NonNull ImageView ivShareQrProductImage,
            @NonNull ImageView ivShareQrProductSmallQrcode, @NonNull TextView tvShareQrProductDesc) {
        this.rootView = rootView;
        this.flShareQrProductContainer = flShareQrProductContainer;
        this.flShareQrProductSmallQrCode = flShareQrProductSmallQrCode;
        this.ivShareQrProductImage = ivShareQrProductImage;
        this.ivShareQrProductSmallQrcode = ivShareQrProductSmallQrcode;
        this.tvShareQrProductDesc = tvShareQrProductDesc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e,"MyAccount");
            return null;
        }
    }

    @NonNull
    public static LayoutQrCodeHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Delegates with no parent and no attaching.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,"MyAccount");
            return null;
        }
    }

    @NonNull
    public static LayoutQrCodeHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // parent is passed only for layout params; attaching happens in the addView below,
            // which throws on a null parent and so yields null.
            View root = inflater.inflate(R.layout.layout_qr_code_header_image, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,"MyAccount");
            return null;
        }
    }

    @NonNull
    public static LayoutQrCodeHeaderImageBinding bind(@NonNull View rootView) {
        try {
            // Any missing child breaks out so its resource name can be reported.
            int id;
            missingId: {
                // The root cast precedes every lookup, so a root that is not a FrameLayout throws
                // ClassCastException and bind returns null without naming an id.
                FrameLayout flShareQrProductContainer = (FrameLayout) rootView;

                // Order is small QR container, product image, small QR image, description; the
                // first absent child breaks out with id still set to it.
                id = R.id.fl_share_qr_product_small_qr_code;
                FrameLayout flShareQrProductSmallQrCode = ViewBindings.findChildViewById(rootView, id);
                if (flShareQrProductSmallQrCode == null) {
                    break missingId;
                }

                id = R.id.iv_share_qr_product_image;
                ImageView ivShareQrProductImage = ViewBindings.findChildViewById(rootView, id);
                if (ivShareQrProductImage == null) {
                    break missingId;
                }

                id = R.id.iv_share_qr_product_small_qrcode;
                // The ImageView cast happens at this assignment; another view class under this id
                // throws ClassCastException and bind returns null.
                ImageView ivShareQrProductSmallQrcode = ViewBindings.findChildViewById(rootView, id);
                if (ivShareQrProductSmallQrcode == null) {
                    break missingId;
                }

                id = R.id.tv_share_qr_product_desc;
                TextView tvShareQrProductDesc = ViewBindings.findChildViewById(rootView, id);
                if (tvShareQrProductDesc == null) {
                    break missingId;
                }

                return new LayoutQrCodeHeaderImageBinding((FrameLayout) rootView,
                        flShareQrProductContainer, flShareQrProductSmallQrCode, ivShareQrProductImage,
                        ivShareQrProductSmallQrcode, tvShareQrProductDesc);
            }
            // With the product image present but iv_share_qr_product_small_qrcode absent, the
            // message ends in id/iv_share_qr_product_small_qrcode and the description is never
            // searched.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e,"MyAccount");
            return null;
        }
    }
}
