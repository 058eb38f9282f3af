/*
 * Sets the Java-visible class name for the extension below.
 */
@file:JvmName("ShopByHealthTopicsKt")

package com.melvovan.mobile.product.home.models.data

/**
 * Case-sensitive match: true only for exactly "new", while a null style or "New" returns false.
 */
fun ShopByHealthTopics.isNewStyle(): Boolean = this.style == "new"
