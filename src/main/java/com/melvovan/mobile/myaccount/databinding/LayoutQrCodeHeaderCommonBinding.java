/*
 * Binds the shared QR-code header layout, whose FrameLayout root holds a QR ImageView and a title
 * TextView. Both inflate overloads end in bind, which treats the root as the share container,
 * finds the two children by id, and builds the holder only when both exist. Each method catches
 * any exception, reports it to HandleExceptionUtils under its name with "MyAccount", and returns
 * null.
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
 * {@link ViewBinding} for {@code layout_qr_code_header_common.xml}.
 */
@SuppressWarnings("unchecked")
public final class LayoutQrCodeHeaderCommonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The root itself, not a child: bind assigns the same cast object here and to rootView.
     */
    @NonNull
    public final FrameLayout flShareContainer;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final TextView tvShareImageTitle;

    private LayoutQrCodeHeaderCommonBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flShareContainer, @NonNull ImageView ivQrcode,
            @NonNull TextView tvShareImageTitle) {
        this.rootView = rootView;
        this.flShareContainer = flShareContainer;
        this.ivQrcode = ivQrcode;
        this.tvShareImageTitle = tvShareImageTitle;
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
    public static LayoutQrCodeHeaderCommonBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Same as inflating with no parent and no attaching.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,"MyAccount");
            return null;
        }
    }

    @NonNull
    public static LayoutQrCodeHeaderCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // parent only supplies layout params to the inflater; the addView below attaches and
            // throws when parent is null, giving a null result.
            View root = inflater.inflate(R.layout.layout_qr_code_header_common, parent, false);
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
    public static LayoutQrCodeHeaderCommonBinding bind(@NonNull View rootView) {
        try {
            // Any missing child breaks out so its resource name can be reported.
            int id;
            missingId: {
                // Cast before any lookup, so a root that is not a FrameLayout throws
                // ClassCastException and bind returns null without a missing-id message.
                FrameLayout flShareContainer = (FrameLayout) rootView;

                id = R.id.iv_qrcode;
                // The ImageView cast happens at this assignment; a child of another class under
                // iv_qrcode throws and bind returns null.
                ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
                if (ivQrcode == null) {
                    break missingId;
                }

                id = R.id.tv_share_image_title;
                TextView tvShareImageTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvShareImageTitle == null) {
                    break missingId;
                }

                return new LayoutQrCodeHeaderCommonBinding((FrameLayout) rootView, flShareContainer,
                        ivQrcode, tvShareImageTitle);
            }
            // If iv_qrcode is present but tv_share_image_title is not, id still holds the title's
            // id and the message ends in id/tv_share_image_title.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e,"MyAccount");
            return null;
        }
    }
}
