package com.bravevan.data.restructure.remote.annotations

/**
 * Retrofit methods with this annotation get a Referer header from RefererInterceptor.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class IncludeReferer
