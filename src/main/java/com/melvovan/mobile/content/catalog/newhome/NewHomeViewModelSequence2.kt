/*
 * Returns the model's sectionSequence, read again on every invocation.
 */
package com.melvovan.mobile.content.catalog.newhome

internal class NewHomeViewModelSequence2(private val model: NewHomeViewModel) : () -> SectionSequence {
    override fun invoke(): SectionSequence = model.sectionSequence
}
