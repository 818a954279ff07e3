// A small replacement for the RxJava 2 side of the Fast Android Networking library, on OkHttp,
// Gson and RxJava 2: GET and POST requests whose answer is parsed into an object.
package com.rx2androidnetworking

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import io.reactivex.Observable
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

object Rx2AndroidNetworking {
    private val gson = Gson()

    fun get(url: String) = RequestBuilder(url, false)

    fun post(url: String) = RequestBuilder(url, true)

    // An object's non-null fields as name/value pairs, named by their @SerializedName.
    private fun fieldsOf(obj: Any) = gson.toJsonTree(obj).asJsonObject.entrySet().map { it.key to it.value.asString }

    class RequestBuilder internal constructor(private val url: String, private val post: Boolean) {
        private val headers = mutableListOf<Pair<String, String>>()
        private val form = mutableListOf<Pair<String, String>>()
        private val query = mutableListOf<Pair<String, String>>()
        private var noStore = false

        fun addHeaders(headers: Any) = apply { this.headers += fieldsOf(headers) }

        fun addBodyParameter(body: Any) = apply { form += fieldsOf(body) }

        fun addQueryParameter(query: Any) = apply { this.query += fieldsOf(query) }

        fun doNotCacheResponse() = apply { noStore = true }

        fun build() = Rx2ANRequest(this)

        // Built when the call runs, so a malformed URL ends the Observable with an error too.
        internal fun request(): Request {
            val httpUrl = url.toHttpUrl().newBuilder()
            query.forEach { (name, value) -> httpUrl.addQueryParameter(name, value) }
            val request = Request.Builder().url(httpUrl.build())
            headers.forEach { (name, value) -> request.addHeader(name, value) }
            if (noStore) request.cacheControl(CacheControl.Builder().noStore().build())
            if (post) request.post(FormBody.Builder().apply { form.forEach { (name, value) -> add(name, value) } }.build())
            return request.build()
        }
    }

    class Rx2ANRequest internal constructor(private val builder: RequestBuilder) {
        // The call runs when the Observable is subscribed, on the subscriber's thread.
        fun <T> getObjectObservable(objectClass: Class<T>): Observable<T> = Observable.fromCallable {
            val request = builder.request()
            val (code, body) = try {
                AndroidNetworking.client.newCall(request).execute().use { it.code to it.body!!.string() }
            } catch (e: IOException) {
                throw ANError(0, null, e)
            }
            if (code !in 200..299) throw ANError(code, body)
            gson.fromJson(body, objectClass)
        }
    }
}
