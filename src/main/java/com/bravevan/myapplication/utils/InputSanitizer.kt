/*
 * Interface without members; InputSanitizerImpl implements it and UrlsImpl takes one.
 */
package com.bravevan.myapplication.utils

interface InputSanitizer
