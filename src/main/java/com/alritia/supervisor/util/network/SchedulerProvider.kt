package com.alritia.supervisor.util.network

/**
 * AppModule provides it; the view models pick their RxJava schedulers themselves.
 */
class SchedulerProvider
