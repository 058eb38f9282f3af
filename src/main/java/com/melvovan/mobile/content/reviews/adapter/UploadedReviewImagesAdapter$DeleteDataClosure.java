/*
 * Holds the saved arguments of deleteData and, when run, hands the adapter, image URI and join
 * point to deleteDataBody, ignoring run's own argument array.
 */
package com.melvovan.mobile.content.reviews.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadedReviewImagesAdapter$DeleteDataClosure extends AroundClosure {
    public UploadedReviewImagesAdapter$DeleteDataClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UploadedReviewImagesAdapter.deleteDataBody((UploadedReviewImagesAdapter)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
