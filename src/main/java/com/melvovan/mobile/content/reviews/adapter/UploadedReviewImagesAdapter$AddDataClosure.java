/*
 * Holds the saved arguments of addData and, when run, passes them to addDataBody, returning null
 * because the body is void.
 */
package com.melvovan.mobile.content.reviews.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadedReviewImagesAdapter$AddDataClosure extends AroundClosure {
    public UploadedReviewImagesAdapter$AddDataClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 1 is cast to UploadedReviewImageModel, so addData must place the model there.
        UploadedReviewImagesAdapter.addDataBody((UploadedReviewImagesAdapter)state[0], (UploadedReviewImagesAdapter.UploadedReviewImageModel)state[1], (JoinPoint)state[2]);
        return null;
    }
}
