/*
 * Loads a name list through the owner's collector, then passes it through the owner's reader.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class StringListLoader(private val owner: NameCollector) : () -> List<String> {
    override fun invoke(): List<String> = loadNames()

    fun loadNames(): List<String> {
        val reader = owner.createReader()
        // firstSeed and secondSeed are drawn before the call, so the values in the fourth and
        // sixth argument slots come from later nextSeed calls.
        val firstSeed = NameReader.nextSeed()
        val secondSeed = NameReader.nextSeed()
        val loaded = NameCollector.loadList(
            firstSeed,
            arrayOf<Any>(owner),
            1423730058,
            NameReader.nextSeed(),
            secondSeed,
            NameReader.nextSeed(),
            -1423730058
        ) as List<*>
        // Checked only after loading, and an SdkException is thrown if this check fails.
        if (!NativeLibraryCheck.isAvailable()) {
            throw SdkException()
        }
        // A null reader result throws NullPointerException.
        return reader.readTimestamps(loaded)!!
    }
}
