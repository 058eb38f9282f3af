/*
 * Resources wrapper that routes both getString and getText through CMSResources.getStringExt with
 * the wrapped resources, so both return the same lookup.
 */
package com.melvovan.mobile.cms

import android.content.res.Resources

class MelvovanResource(val resources: Resources) : ResourcesWrapper(resources) {
    override fun getString(id: Int): String? {
        return CMSResources.getStringExt(id, resources)
    }

    override fun getText(id: Int): CharSequence? {
        return CMSResources.getStringExt(id, resources)
    }
}
