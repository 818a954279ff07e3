package com.alritia.supervisor.data.api.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One page of employees with their last locations. lastLocation is null for an employee who never
 * logged in.
 */
data class LastLocationResponse(

    @SerializedName("employees_data")
    var employeesData: EmployeesData? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: String? = null
) {
    data class EmployeesData(
        @SerializedName("employees")
        var employees: List<Employee>? = null,

        @SerializedName("current_page")
        var currentPage: Int? = null,

        @SerializedName("last_page")
        var lastPage: Int? = null
    )

    /**
     * Parcelable, so it travels in an Intent extra to the duty list and the map screen.
     */
    @Parcelize
    data class Employee(
        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("full_name")
        var fullName: String? = null,

        @SerializedName("username")
        var username: String? = null,

        @SerializedName("img_path")
        var imgPath: String? = null,

        @SerializedName("border_color")
        var borderColor: String? = null,

        @SerializedName("last_location")
        var lastLocation: LastLocation? = null
    ) : Parcelable

    /**
     * updatedAt reads "yyyy-MM-dd'T'HH:mm:ss" in its first 19 characters, in local time.
     */
    @Parcelize
    data class LastLocation(
        @SerializedName("updated_at")
        var updatedAt: String? = null,

        @SerializedName("location_name")
        var locationName: String? = null,

        @SerializedName("latitude")
        var latitude: Double? = null,

        @SerializedName("longitude")
        var longitude: Double? = null
    ) : Parcelable
}
