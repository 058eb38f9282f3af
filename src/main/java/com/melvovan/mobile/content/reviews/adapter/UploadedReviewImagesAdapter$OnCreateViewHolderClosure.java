/*
 * Holds the saved arguments of onCreateViewHolder and, when run, returns the new ViewHolder built
 * by onCreateViewHolderBody.
 */
package com.melvovan.mobile.content.reviews.adapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UploadedReviewImagesAdapter$OnCreateViewHolderClosure extends AroundClosure {
    public UploadedReviewImagesAdapter$OnCreateViewHolderClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The view type is unboxed from index 2, and the holder comes back as an Object that
        // onCreateViewHolder casts.
        return UploadedReviewImagesAdapter.onCreateViewHolderBody((UploadedReviewImagesAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    }
}
