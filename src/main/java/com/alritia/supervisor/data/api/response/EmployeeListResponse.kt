package com.alritia.supervisor.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * The employees of one zone, for the notice form's employee picker.
 */
data class EmployeeListResponse(

    @SerializedName("data")
    var `data`: List<Employee>? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: String? = null
) {
    data class Employee(
        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("full_name")
        var fullName: String? = null
    )
}
