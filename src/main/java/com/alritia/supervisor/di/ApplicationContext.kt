/*
 * Dagger qualifier, kept at runtime, that separates bindings of one type.
 */
package com.alritia.supervisor.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
