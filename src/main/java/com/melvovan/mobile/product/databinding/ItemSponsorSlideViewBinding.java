/*
 * Maps layout item_sponsor_slide_view onto a binding that holds its ConstraintLayout root, an
 * ImageView and a ProgressBar. inflate builds the view tree from the layout and passes it to bind.
 * bind finds both children by id before the private constructor runs, so a non-null binding never
 * holds a null view. Every public method, including the plain getRoot accessor, catches any
 * exception, reports it to HandleExceptionUtils.handleException under the method name and the
 * "Product" tag, and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemSponsorSlideViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSlideImage;

    @NonNull
    public final ProgressBar pbProgress;

    private ItemSponsorSlideViewBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView ivSlideImage, @NonNull ProgressBar pbProgress) {
        this.rootView = rootView;
        this.ivSlideImage = ivSlideImage;
        this.pbProgress = pbProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try
        {

            return rootView;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemSponsorSlideViewBinding inflate(@NonNull LayoutInflater inflater) {
        try
        {

            return inflate(inflater, null, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemSponsorSlideViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        try
        {

            // parent only supplies layout params here. If attachToParent is true the root is added
            // by addView, and a null parent at that point makes the call fail and the method
            // return null.
            View root = inflater.inflate(R.layout.item_sponsor_slide_view, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemSponsorSlideViewBinding bind(@NonNull View rootView) {
        try{

            // id holds the view being looked up, so a missing one can be reported by name.
            int id;
            missingId: {
                // ivSlideImage is looked up before pbProgress. If the image is present and the
                // progress bar is missing, id is R.id.pbProgress when the block is left, so that
                // name goes into the message.
                id = R.id.ivSlideImage;
                ImageView ivSlideImage = ViewBindings.findChildViewById(rootView, id);
                if (ivSlideImage == null) {
                    break missingId;
                }

                id = R.id.pbProgress;
                ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
                if (pbProgress == null) {
                    break missingId;
                }

                // The root cast requires the layout's top element to be a ConstraintLayout; any
                // other type throws here and ends in the catch.
                return new ItemSponsorSlideViewBinding((ConstraintLayout) rootView, ivSlideImage,
                        pbProgress);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }catch (Exception e){
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
