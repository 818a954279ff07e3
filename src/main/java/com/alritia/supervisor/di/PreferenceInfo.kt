/*
 * Dagger qualifier for the String that providePrefFileName returns.
 */
package com.alritia.supervisor.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PreferenceInfo
