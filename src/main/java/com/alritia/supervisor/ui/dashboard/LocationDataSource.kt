/*
 * Loads pages of employees' last locations for Paging 3 by blocking on the Rx API call inside the
 * suspend load. Filters and credentials come from the injected map and are read again on every
 * load, so changing its entries affects later pages. The page key is a 1-based page number, and
 * the server's lastPage decides where paging ends.
 */
package com.alritia.supervisor.ui.dashboard

import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.alritia.supervisor.data.api.ApiService
import com.alritia.supervisor.data.api.request.LanguageRequest
import com.alritia.supervisor.data.api.request.LastLocationRequest
import com.alritia.supervisor.data.api.response.LastLocationResponse

import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationDataSource @Inject constructor(
    private val api: ApiService,
    private val mapData: HashMap<String, String>
) : PagingSource<Int, LastLocationResponse.Employee>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LastLocationResponse.Employee> {
        try {
            // Any missing key yields null. A missing language falls back to "en", but a missing
            // token still builds the header as "Bearer null".
            val search = mapData["search"]
            val token = mapData["token"]
            val language = mapData["en"]
            val divisionCode = mapData["division_id"]
            val zoneCode = mapData["zone_id"]

            // Starts at 0, so a failed call or a non-success status gives no next page: for page
            // 1, the check 1 < 0 is false.
            var lastPage: Int? = 0
            // A null key means the initial load, which starts at page 1.
            val nextPageNumber = params.key ?: 1

            val totalEmployee =
                mutableListOf<LastLocationResponse.Employee>()

            val languageRequest =
                LanguageRequest(language ?: "en")

            val authorization =
                LastLocationRequest.Authorization("Bearer $token")
            api.employeesLastLocationApiCall(
                languageRequest,
                authorization,
                LastLocationRequest.Body(
                    search = search,
                    page = nextPageNumber,
                    divisionId = divisionCode,
                    zoneId = zoneCode,
                )
            ).subscribeOn(Schedulers.io())
                .blockingSubscribe({
                    // The load waits here for the response. totalEmployee and lastPage are filled
                    // only inside this callback. Employees arrive only for a "success" status with
                    // non-null data.
                    if (it.status == "success") {
                        it.employeesData?.let { employeesData ->
                            lastPage = it?.employeesData?.lastPage
                            employeesData.employees?.let { employees ->
                                Log.d("pagination", employees.size.toString())
                                totalEmployee.addAll(employees)
                            }
                        }
                    }
                }, {
                    Log.d("Paging Data Source", it.message.toString())
                })

            // Example with lastPage 3: page 1 gives keys null and 2, page 2 gives 1 and 3, and
            // page 3 gives 2 and null.
            val prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1
            // If the response carried a null lastPage, the !! throws and the catch returns
            // LoadResult.Error.
            val nextKey = if (nextPageNumber < lastPage!!) nextPageNumber + 1 else null
            return LoadResult.Page(
                data = totalEmployee,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (e: Exception) {
            // Any exception thrown in the body is returned as LoadResult.Error instead of escaping
            // load.
            Log.d("exception", e.message.toString())
            return LoadResult.Error(e)
        }
    }

    /**
     * A refresh reloads the page holding the anchor position. That key is null before anything has
     * loaded.
     */
    override fun getRefreshKey(state: PagingState<Int, LastLocationResponse.Employee>): Int? {
        // Example: a closest page with prevKey 1 was page 2, so 2 is returned. A first page with
        // prevKey null and nextKey 2 gives 1.
        return state.anchorPosition?.let { state.closestPageToPosition(it) }
            ?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
    }
}
