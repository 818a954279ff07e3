package com.alritia.supervisor.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Subscriptions added to mDisposable end when the view model is cleared.
 */
abstract class BaseViewModel : ViewModel() {

    val mDisposable = CompositeDisposable()

    override fun onCleared() {
        mDisposable.clear()
        super.onCleared()
    }
}
