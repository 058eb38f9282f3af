/*
 * Marker interface with no members, used only as a shared type.
 */
package com.melvovan.mobile.product.plplanding.viewmodel

interface PLSectionData
