/*
 * Renders a Long with each ASCII digit replaced by the string resource for that digit, so numbers
 * appear in the app language's numerals. All other characters, such as a minus sign, are passed
 * through unchanged.
 */
package com.alritia.supervisor.util

import android.content.Context
import com.alritia.supervisor.R
import java.util.HashMap

object NumberFormatUtils {
    fun Long.replaceDigits(context: Context): String {
        val text = toString()
        if (text.isEmpty()) return text
        val mBuilder = StringBuilder()
        // The digit map is rebuilt from resources on every call, so it always follows the
        // context's current locale.
        val localeDigits: MutableMap<String, String> = getDigits(context)
        for (element in text) {
            // Only '0' through '9' are replaced. For example, -42 becomes "-" followed by the
            // resources for "4" and "2".
            if (Character.isDigit(element) && element.code in '0'.code..'9'.code) {
                val numericValue = Character.getNumericValue(element)
                if (numericValue >= 0)
                    mBuilder.append(localeDigits[numericValue.toString()])
            } else {
                mBuilder.append(element)
            }
        }
        return mBuilder.toString()
    }

    /**
     * The JVM name keeps this function from clashing with the extension above, which compiles to
     * the same static signature.
     */
    @JvmName("replaceNumberDigits")
    fun replaceDigits(number: Long, context: Context): String = number.replaceDigits(context)

    /**
     * Keys are the strings "0" to "9", matching numericValue.toString() in the loop above.
     */
    private fun getDigits(context: Context): MutableMap<String, String> {
        val localeDigits: MutableMap<String, String> = HashMap()
        localeDigits["0"] = context.getString(R.string._0)
        localeDigits["1"] = context.getString(R.string._1)
        localeDigits["2"] = context.getString(R.string._2)
        localeDigits["3"] = context.getString(R.string._3)
        localeDigits["4"] = context.getString(R.string._4)
        localeDigits["5"] = context.getString(R.string._5)
        localeDigits["6"] = context.getString(R.string._6)
        localeDigits["7"] = context.getString(R.string._7)
        localeDigits["8"] = context.getString(R.string._8)
        localeDigits["9"] = context.getString(R.string._9)
        return localeDigits
    }
}
