package com.alritia.supervisor.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the view model of the given class with creator, so it can take constructor arguments.
 */
class ViewModelProviderFactory<V : ViewModel>(
    private val clazz: Class<V>,
    private val creator: () -> V
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(clazz)) {
            return creator() as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
