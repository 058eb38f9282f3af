/*
 * Room converters store integer lists as comma-joined text, [3, 7] becoming "3,7"; a null list is
 * saved as empty text and read back empty.
 */
package com.melvovan.mobile.product.persistence.db

import androidx.room.TypeConverter

class Converters {
    @TypeConverter
    fun fromIntList(list: List<Int>?): String {
        return list?.joinToString(",") ?: ""
    }

    @TypeConverter
    fun toIntList(listString: String): List<Int> {
        // An empty list is stored as an empty string
        if (listString.isEmpty()) {
            return emptyList()
        }
        return listString.split(",")
            .map { it.toInt() }
    }
}
