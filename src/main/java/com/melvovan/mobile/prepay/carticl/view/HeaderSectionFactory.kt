/*
 * Stateless factory that builds a fresh HeaderSectionICL on every call, never reusing an instance.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.mobile.prepay.carticl.view.header.HeaderSectionICL

private object HeaderSectionFactory : () -> HeaderSectionICL {
    override fun invoke(): HeaderSectionICL {
        return HeaderSectionICL()
    }
}
