// A small replacement for the Fast Android Networking library: the request priority the app names.
package com.androidnetworking.common

enum class Priority { HIGH }
