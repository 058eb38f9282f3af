/*
 * Holds the adapter and join point saved by getDeletedImageAssetIds and, when run, returns the
 * adapter's own deleted asset id list from getDeletedImageAssetIdsBody without copying it.
 */
package com.melvovan.mobile.content.reviews.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadedReviewImagesAdapter$GetDeletedImageAssetIdsClosure extends AroundClosure {
    public UploadedReviewImagesAdapter$GetDeletedImageAssetIdsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return UploadedReviewImagesAdapter.getDeletedImageAssetIdsBody((UploadedReviewImagesAdapter)state[0], (JoinPoint)state[1]);
    }
}
