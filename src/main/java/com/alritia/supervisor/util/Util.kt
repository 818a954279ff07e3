/*
 * Extension helpers that turn an EditText's edits into a Flow, recolor an Activity's status bar,
 * parse server timestamps into Dates and format Dates for display. The text Flow sends the current
 * text first and then each change. The date helpers pair up: a Date parsed from a UTC server
 * string can be passed to the display formatter, which shows it in the device's own time zone.
 */
package com.alritia.supervisor.util

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.EditText
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.gms.common.internal.Preconditions
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

fun EditText.textChanges(): Flow<CharSequence?> {
    return callbackFlow<CharSequence?> {
        // The callbackFlow block runs when the Flow is collected, so collection must start on the
        // main thread or this check throws.
        Preconditions.checkMainThread()
        val listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // trySend does not suspend inside the UI callback, and its result is ignored.
                trySend(s)
            }
        }
        addTextChangedListener(listener)
        // awaitClose keeps the producer alive until the collector cancels, then removes the
        // watcher so the EditText stops calling it.
        awaitClose { removeTextChangedListener(listener) }
    }.onStart { emit(text) }
}

/**
 * Both functions compile to a static changeStatusBarColor(Activity, int), so the JvmName gives
 * this one a different JVM name to avoid a clash.
 */
@JvmName("changeActivityStatusBarColor")
fun changeStatusBarColor(activity: Activity, color: Int) = activity.changeStatusBarColor(color)

fun Activity.changeStatusBarColor(color: Int) {
    window.apply {
        // The window uses the status bar color only while it draws system bar backgrounds, so the
        // flag is set first.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        setStatusBarColor(color)
        // This asks for dark status bar icons whatever the chosen color is.
        WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = true
    }
}

@SuppressLint("SimpleDateFormat")
fun String.getDateWithServerTimeStamp(): Date? {
    /*"2021-11-24T14:57:37.466Z"*/
    val dateFormatter =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            // The trailing 'Z' is a quoted literal, not a zone, so GMT must be set for the time to
            // be read as UTC.
            timeZone = TimeZone.getTimeZone("GMT")
        }
    return try {
        dateFormatter.parse(this)
    } catch (ex: ParseException) {
        // parse throws ParseException when the start of the text can't be parsed; that input gives
        // null.
        null
    }
}

@SuppressLint("SimpleDateFormat")
fun Date.getUIStringTimeStampWithDate(): String {
    val timeFormat =
        SimpleDateFormat("hh:mm a, MMM dd, yy", Locale.getDefault()).apply {
            // Shows the time in the device's zone; 14:57 UTC becomes "08:27 PM, Nov 24, 21" at
            // UTC+5:30.
            timeZone = TimeZone.getDefault()
        }
    return timeFormat.format(this)
}
