/*
 * Declares an empty marker interface that gives sections a shared type.
 */
package com.melvovan.mobile.content.catalog.newhome.sections

interface MelvovanSection
