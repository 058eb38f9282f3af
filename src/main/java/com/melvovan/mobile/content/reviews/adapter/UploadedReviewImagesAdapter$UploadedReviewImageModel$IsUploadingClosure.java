/*
 * Holds the model and join point saved by UploadedReviewImageModel.isUploading and, when run,
 * evaluates isUploadingBody for that model.
 */
package com.melvovan.mobile.content.reviews.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UploadedReviewImagesAdapter$UploadedReviewImageModel$IsUploadingClosure extends AroundClosure {
    public UploadedReviewImagesAdapter$UploadedReviewImageModel$IsUploadingClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean is boxed for the Object return, and isUploading unboxes it again.
        return Conversions.booleanObject(UploadedReviewImagesAdapter.UploadedReviewImageModel.isUploadingBody((UploadedReviewImagesAdapter.UploadedReviewImageModel)state[0], (JoinPoint)state[1]));
    }
}
