/*
 * Maps a specialty filter entry to its name, as a plain Function1 object.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.core.models.legacy.SortFilterSpecialtyListJsonModel

internal object SpecialtyNameMapper : Function1<SortFilterSpecialtyListJsonModel, String> {
    override fun invoke(it: SortFilterSpecialtyListJsonModel): String {
        return it.name 
    }
}
