/*
 * Fallback cart factory whose fragment fails when resumed, so showing the embedded cart before a
 * custom checkout factory is set throws IllegalStateException.
 */
package com.zendevia.shopping

import androidx.fragment.app.Fragment

internal class DefaultEmbeddedCartFactory : EmbeddedCartFactory {
    override fun getInstance(): Fragment {
        return DummyFragment()
    }

    class DummyFragment: Fragment() {
        override fun onResume() {
            super.onResume()
            error(
                "Custom checkout not set, but requested. Use FireworkSdk.shopping.setCustomCheckout(factory) to set custom checkout fragment"
            )
        }
    }
}
