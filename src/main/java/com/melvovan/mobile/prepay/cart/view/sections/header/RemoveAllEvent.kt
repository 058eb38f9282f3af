/*
 * Stateless HeaderEvent singleton, so one shared instance stands for every occurrence.
 */
package com.melvovan.mobile.prepay.cart.view.sections.header

object RemoveAllEvent : HeaderEvent()
