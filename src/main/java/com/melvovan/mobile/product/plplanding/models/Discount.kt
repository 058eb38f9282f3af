package com.melvovan.mobile.product.plplanding.models

/**
 * The "discount" object of a product in the landing and store-landing lists. It is carried along
 * with the product; the lists read the flat discount fields of the product instead.
 */
class Discount
