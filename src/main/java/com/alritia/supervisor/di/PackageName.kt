/*
 * Dagger qualifier for the package name String that AppModule supplies.
 */
package com.alritia.supervisor.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PackageName
