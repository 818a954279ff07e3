// A small replacement for the Fast Android Networking library: the error a failed request ends
// with, carrying the HTTP code (0 when no response came) and the response body.
package com.androidnetworking.error

class ANError(val errorCode: Int, val errorBody: String?, cause: Throwable? = null) : Exception(cause)
