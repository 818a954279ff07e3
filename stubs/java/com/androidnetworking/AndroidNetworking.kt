// A small replacement for the Fast Android Networking library, on OkHttp: the shared client and
// the multipart upload that the app calls.
package com.androidnetworking

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

object AndroidNetworking {
    // The client every request of the replacements uses; a plain one until initialize is called.
    internal var client = OkHttpClient()

    fun initialize(context: Context, okHttpClient: OkHttpClient) {
        client = okHttpClient
    }

    fun upload(url: String) = MultipartBuilder(url)

    internal fun onMainThread(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    class MultipartBuilder internal constructor(private val url: String) {
        private val headers = Headers.Builder()
        private val body = MultipartBody.Builder().setType(MultipartBody.FORM)

        fun addHeaders(name: String, value: String) = apply { headers.add(name, value) }

        fun addMultipartFile(files: Map<String, File>, contentType: String) = apply {
            files.forEach { (name, file) ->
                body.addFormDataPart(name, file.name, file.asRequestBody(contentType.toMediaTypeOrNull()))
            }
        }

        fun addMultipartParameter(name: String, value: String) = apply { body.addFormDataPart(name, value) }

        fun setPriority(priority: Priority) = this

        fun build() = ANRequest(Request.Builder().url(url).headers(headers.build()).post(body.build()).build())
    }

    class ANRequest internal constructor(private val request: Request) {
        private var progressListener: ((Long, Long) -> Unit)? = null

        // Progress is reported once, when the whole body has been sent.
        fun setUploadProgressListener(listener: (Long, Long) -> Unit) = apply { progressListener = listener }

        fun getAsJSONObject(listener: JSONObjectRequestListener) {
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    onMainThread { listener.onError(ANError(0, null, e)) }
                }

                override fun onResponse(call: Call, response: Response) {
                    val length = request.body!!.contentLength()
                    val result: Any = try {
                        val body = response.use { it.body!!.string() }
                        if (!response.isSuccessful) ANError(response.code, body)
                        else try { JSONObject(body) } catch (e: JSONException) { ANError(response.code, body, e) }
                    } catch (e: IOException) {
                        ANError(response.code, null, e)
                    }
                    onMainThread {
                        progressListener?.invoke(length, length)
                        if (result is JSONObject) listener.onResponse(result) else listener.onError(result as ANError)
                    }
                }
            })
        }
    }
}
