// A small replacement for the Fast Android Networking library: the listener of a request whose
// answer is a JSON object.
package com.androidnetworking.interfaces

import com.androidnetworking.error.ANError
import org.json.JSONObject

interface JSONObjectRequestListener {
    fun onResponse(response: JSONObject)

    fun onError(anError: ANError)
}
