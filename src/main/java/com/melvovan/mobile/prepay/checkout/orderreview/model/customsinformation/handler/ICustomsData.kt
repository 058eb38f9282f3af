/*
 * Declares an empty interface with no members for implementers to provide.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

interface ICustomsData
