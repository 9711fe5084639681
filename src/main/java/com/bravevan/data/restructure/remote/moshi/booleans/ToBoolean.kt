package com.bravevan.data.restructure.remote.moshi.booleans

import com.squareup.moshi.JsonQualifier

/**
 * Marks a Boolean that the server may send as a boolean, a number or a string ("true", "yes", "1").
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class ToBoolean
