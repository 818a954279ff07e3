/*
 * Dagger qualifier for the fixed version String AppModule supplies.
 */
package com.alritia.supervisor.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VersionName
