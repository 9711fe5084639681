/*
 * Implements InputSanitizer with no state and no members.
 */
package com.bravevan.myapplication.utils

class InputSanitizerImpl : InputSanitizer
