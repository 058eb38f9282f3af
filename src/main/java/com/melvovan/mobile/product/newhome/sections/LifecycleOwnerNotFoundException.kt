/*
 * Thrown by SectionView when its context is not a LifecycleOwner.
 */
package com.melvovan.mobile.product.newhome.sections

class LifecycleOwnerNotFoundException : Exception()
