/*
 * State of a Resource: succeeded, failed or still loading, as set by its success, error and
 * loading builders.
 */
package com.alritia.supervisor.util.network

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
