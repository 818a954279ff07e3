/*
 * Converts date-time strings between the server's patterns and the on-screen patterns, and turns
 * an epoch-millisecond timestamp into a localized relative phrase. Each converter creates new
 * SimpleDateFormat objects on every call, parses the input with one pattern and formats it with
 * another. On any exception it logs and returns the input unchanged, or 0 for appFormatToMilliSec.
 * toTimeAgo uses NumberFormatUtils.replaceDigits so that counts appear in the digits of the app's
 * language.
 */
package com.alritia.supervisor.util

import android.content.Context
import android.util.Log
import com.alritia.supervisor.R
import com.alritia.supervisor.util.NumberFormatUtils.replaceDigits
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {

    private const val DATE_FORMAT_SERVER = "yyyy-MM-dd'T'HH:mm:ss"
    private const val DATE_FORMAT_SERVER2 = "yyyy-MM-dd HH:mm:ss"
    private const val TIME_FORMAT_SERVER = "HH:mm:ss"
    private const val DATE_FORMAT_APP = "MMM dd, yyyy HH:mm"
    private const val TIME_FORMAT_APP = "HH:mm"

    /**
     * This pattern is public, unlike the others, and gives 12-hour output with an AM/PM marker and
     * a two-digit year.
     */
    const val DATE_FORMAT_APP_2 = "hh:mm a, MMM dd, yy"

    /**
     * Input must match DATE_FORMAT_APP in the default locale, including month abbreviations in
     * that locale. A null parse result fails at the !! operator, and that exception, like every
     * other parse failure, is caught so the method returns 0.
     */
    fun appFormatToMilliSec(date: String): Long {
        var result = 0L
        try {

            val sdf = SimpleDateFormat(DATE_FORMAT_APP, Locale.getDefault())
            val mDate = sdf.parse(date)
            result = mDate!!.time
        } catch (e: Exception) {
            Log.d("Exception", e.message.toString())
        }
        return result
    }

    /**
     * These units are counted in seconds. MONTH is fixed at 30 days and YEAR at 360 days, so
     * longer spans are approximate.
     */
    private const val SECOND = 1
    private const val MINUTE = 60 * SECOND
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR
    private const val MONTH = 30 * DAY
    private const val YEAR = 12 * 30 * DAY

    private fun currentDate(): Long {
        return Calendar.getInstance().timeInMillis
    }

    fun Long.toTimeAgo(context: Context): String {
        // A timestamp in the future gives negative seconds, which falls into the first branch and
        // yields "just now".
        var secs = (currentDate() - this) / 1000
        lateinit var return_text: String

        // Worked example: 5400 s is not below 3600 but is below 7200, so the result is the "an
        // hour ago" string. 7500 s is below 86400, and 7500/3600 truncates to 2, giving "2 " plus
        // the hours_ago string.
        return_text = if (secs < MINUTE)
            context.getString(R.string.just_now)
        else if (secs < 2 * MINUTE)
            context.getString(R.string.a_minute_ago)
        else if (secs < 60 * MINUTE) {
            // Integer division truncates, so 3599 s becomes 59 minutes.
            secs /= MINUTE
            secs.replaceDigits(context) + " " + context.getString(R.string.minutes_ago)
        } else if (secs < 2 * HOUR)
            context.getString(R.string.an_hour_ago)
        else if (secs < 24 * HOUR) {
            secs /= HOUR
            secs.replaceDigits(context) + " " + context.getString(R.string.hours_ago)
        } else if (secs < 2 * DAY)
            context.getString(R.string.yesterday)
        else if (secs < 30 * DAY) {
            secs /= DAY
            secs.replaceDigits(context) + " " + context.getString(R.string.days_ago)
        } else if (secs < 2 * MONTH)
            context.getString(R.string.a_month_ago)
        else if (secs < 12 * MONTH) {
            secs /= MONTH
            secs.replaceDigits(context) + " " + context.getString(R.string.months_ago)
        } else if (secs < 2 * YEAR)
            context.getString(R.string.a_year_ago)
        else {
            secs /= YEAR
            secs.replaceDigits(context) + " " + context.getString(R.string.years_ago)
        }
        return return_text
    }

    fun getServerFormatDateTime(): String {
        // Uses Locale.ENGLISH so that the output does not depend on the device's default locale,
        // unlike the converters below.
        return SimpleDateFormat(DATE_FORMAT_SERVER, Locale.ENGLISH).format(Date())
    }

    /**
     * Reads the server form with the 'T' separator and writes DATE_FORMAT_APP. Unparseable input
     * is returned as given.
     */
    fun dateFormatServerToAppFormat(time: String): String {
        var result = time
        try {
            val sdf = SimpleDateFormat(DATE_FORMAT_SERVER, Locale.getDefault())
            val mDate = sdf.parse(time)
            val simpleDateFormat = SimpleDateFormat(DATE_FORMAT_APP, Locale.getDefault())
            result = simpleDateFormat.format(mDate!!)
        } catch (e: Exception) {
            Log.d("dateServerToApp:", e.message.toString())
        }
        return result
    }
    /**
     * Same as the method above, except that the input uses a space instead of 'T' between date and
     * time.
     */
    fun dateFormatServerToAppFormat2(time: String): String {
        var result = time
        try {
            val sdf = SimpleDateFormat(DATE_FORMAT_SERVER2, Locale.getDefault())
            val mDate = sdf.parse(time)
            val simpleDateFormat = SimpleDateFormat(DATE_FORMAT_APP, Locale.getDefault())
            result = simpleDateFormat.format(mDate!!)
        } catch (e: Exception) {
            Log.d("dateServerToApp:", e.message.toString())
        }
        return result
    }

    /**
     * Reads the space-separated server form and writes the 12-hour DATE_FORMAT_APP_2.
     */
    fun dateFormatServerToAppFormat4(time: String): String {
        var result = time
        try {
            val sdf = SimpleDateFormat(DATE_FORMAT_SERVER2, Locale.getDefault())
            val mDate = sdf.parse(time)
            val simpleDateFormat = SimpleDateFormat(DATE_FORMAT_APP_2, Locale.getDefault())
            result = simpleDateFormat.format(mDate!!)
        } catch (e: Exception) {
            Log.d("dateServerToApp:", e.message.toString())
        }
        return result
    }

    /**
     * Reads the 'T'-separated server form and writes the 12-hour DATE_FORMAT_APP_2.
     */
    fun dateFormatServerToAppFormat3(time: String): String {
        var result = time
        try {
            val sdf = SimpleDateFormat(DATE_FORMAT_SERVER, Locale.getDefault())
            val mDate = sdf.parse(time)
            val simpleDateFormat = SimpleDateFormat(DATE_FORMAT_APP_2, Locale.getDefault())
            result = simpleDateFormat.format(mDate!!)
        } catch (e: Exception) {
            Log.d("dateServerToApp:", e.message.toString())
        }
        return result
    }

    /**
     * The input must already be in DATE_FORMAT_APP form, such as the output of
     * dateFormatServerToAppFormat, and only its HH:mm part is kept.
     */
    fun timeFormatServerToAppFormat(time: String): String {
        var result = time
        try {
            val sdf = SimpleDateFormat(DATE_FORMAT_APP, Locale.getDefault())
            val mTime = sdf.parse(time)
            val simpleDateFormat = SimpleDateFormat(TIME_FORMAT_APP, Locale.getDefault())
            result = simpleDateFormat.format(mTime!!).lowercase(Locale.getDefault())

        } catch (e: Exception) {
            Log.d("timeServerToApp:", e.message.toString())

        }
        return result
    }
}
