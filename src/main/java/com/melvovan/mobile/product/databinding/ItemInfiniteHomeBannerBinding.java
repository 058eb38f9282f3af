/*
 * Gives typed access to the views of the R.layout.item_infinite_home_banner layout, whose root is
 * a CardView. bind looks up two required children by id, an ImageView and a ProgressBar, and
 * builds the binding only if both exist. inflate creates the layout, optionally attaches it to a
 * parent, and passes the root to bind. Any missing view or other exception is passed to
 * HandleExceptionUtils.handleException with the "Product" tag, and null is returned in its place.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * @Desc 提供高效的view访问
 */
public final class ItemInfiniteHomeBannerBinding implements ViewBinding {
    /**
     * The CardView that getRoot returns. Both fields below are views inside it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivHomeBanner;

    /**
     * Despite its iv prefix, this field is typed as a ProgressBar, and bind requires the view with
     * this id to be one.
     */
    @NonNull
    public final ProgressBar ivHomeBannerLoading;

    private ItemInfiniteHomeBannerBinding(@NonNull CardView rootView, @NonNull ImageView ivHomeBanner,
                                          @NonNull ProgressBar ivHomeBannerLoading) {
        this.rootView = rootView;
        this.ivHomeBanner = ivHomeBanner;
        this.ivHomeBannerLoading = ivHomeBannerLoading;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemInfiniteHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Passes a null parent and no attachment, so the returned root is detached.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemInfiniteHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        try {
            // The parent is given only for layout params. Attaching happens in the next step, and
            // a null parent there leads to a handled exception and a null return.
            View root = inflater.inflate(R.layout.item_infinite_home_banner, parent, false);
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
    public static ItemInfiniteHomeBannerBinding bind(@NonNull View rootView) {
        try {
            int id;
            // Each lookup sets id first, so a break exits this block with the id of the missing
            // view.
            missingId:
            {
                id = R.id.ivHomeBanner;
                ImageView ivHomeBanner = ViewBindings.findChildViewById(rootView, id);
                if (ivHomeBanner == null) {
                    break missingId;
                }

                // Checked only after ivHomeBanner is found. When both views are missing, the error
                // therefore names ivHomeBanner.
                id = R.id.ivHomeBannerLoading;
                ProgressBar ivHomeBannerLoading = ViewBindings.findChildViewById(rootView, id);
                if (ivHomeBannerLoading == null) {
                    break missingId;
                }

                // The root must be a CardView. Any other type fails this cast and leads to a null
                // return.
                return new ItemInfiniteHomeBannerBinding((CardView) rootView, ivHomeBanner, ivHomeBannerLoading);
            }
            // For example, if only the loading view is missing, id is R.id.ivHomeBannerLoading and
            // the message ends with its "package:id/ivHomeBannerLoading" resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Catches the exception thrown just above as well as cast or lookup failures. The
            // caller sees only a null result.
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
