/*
 * Declares an empty marker interface, so implementers share only this type.
 */
package com.melvovan.mobile.content.catalog.newhome.model

interface SectionViewState
