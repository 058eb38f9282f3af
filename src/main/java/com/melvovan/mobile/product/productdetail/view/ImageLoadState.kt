/*
 * Names the three phases of an image load: loading, success, failure.
 */
package com.melvovan.mobile.product.productdetail.view

enum class ImageLoadState {
    Loading,
    Success,
    Failure
}
