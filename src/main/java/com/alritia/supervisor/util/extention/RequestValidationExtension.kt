/*
 * Checks a LoginRequest and returns either the success constant or an error message from
 * resources, so callers must compare the result with that constant.
 */
package com.alritia.supervisor.util.extention

import android.content.Context
import android.util.Log
import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.request.LoginRequest

const val success = "success"

private fun validateInput(request: LoginRequest, context: Context): String {
    return when {
        request.username?.isEmpty() == true -> {
            context.getString(R.string.error_empty_message)
        }
        request.password?.isEmpty() == true -> {
            context.getString(R.string.error_empty_message)
        }
        // A null username or password passes every branch, because each check needs == true. A
        // password of "ab" fails, while "abc" passes.
        request.password?.let { it.length < 3 } == true -> {
            context.getString(R.string.error_empty_message)
        }
        else -> {
            success
        }
    }
}

fun LoginRequest.validate(context: Context): String {
    val result = validateInput(this, context)
    // Every result is logged, including success.
    Log.d("login request", result)
    return result
}
