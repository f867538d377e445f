/*
 * True for null or a zero-length string; blanks count as content.
 */
package com.belnoza.utils

object StringUtils {

    fun isNullOrEmpty(value: String?): Boolean {
        return value == null || value.isEmpty()
    }
}
