/*
 * Interface without members, implemented by AppUtilsImpl.
 */
package com.bravevan.myapplication.utils

interface AppUtils
