package com.alritia.supervisor.util.network

/**
 * A result posted to LiveData: its status, the data if any, and the message that came with it.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {

        fun <T> success(message: String?, data: T?): Resource<T> = Resource(Status.SUCCESS, data, message)

        fun <T> error(message: String, data: T?): Resource<T> = Resource(Status.ERROR, data, message)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
