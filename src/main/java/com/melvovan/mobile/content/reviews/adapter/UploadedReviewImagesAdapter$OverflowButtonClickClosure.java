/*
 * Holds the adapter, model, clicked view and join point saved by onOverflowButtonClick and, when
 * run, passes them to overflowButtonClickBody.
 */
package com.melvovan.mobile.content.reviews.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadedReviewImagesAdapter$OverflowButtonClickClosure extends AroundClosure {
    public UploadedReviewImagesAdapter$OverflowButtonClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order of adapter, model, view and join point must match the array
        // onOverflowButtonClick builds.
        UploadedReviewImagesAdapter.overflowButtonClickBody((UploadedReviewImagesAdapter)state[0], (UploadedReviewImagesAdapter.UploadedReviewImageModel)state[1], (View)state[2], (JoinPoint)state[3]);
        return null;
    }
}
