/*
 * Holds the adapter and join point saved by getAddedPathsList and, when run, returns the list
 * built by getAddedPathsListBody as a plain Object for the aspect.
 */
package com.melvovan.mobile.content.reviews.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadedReviewImagesAdapter$GetAddedPathsListClosure extends AroundClosure {
    public UploadedReviewImagesAdapter$GetAddedPathsListClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return UploadedReviewImagesAdapter.getAddedPathsListBody((UploadedReviewImagesAdapter)state[0], (JoinPoint)state[1]);
    }
}
