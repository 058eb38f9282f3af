/*
 * Holds the saved arguments of updateData and, when run, passes the adapter, image URI, file path
 * and join point to updateDataBody.
 */
package com.melvovan.mobile.content.reviews.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadedReviewImagesAdapter$UpdateDataClosure extends AroundClosure {
    public UploadedReviewImagesAdapter$UpdateDataClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UploadedReviewImagesAdapter.updateDataBody((UploadedReviewImagesAdapter)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
