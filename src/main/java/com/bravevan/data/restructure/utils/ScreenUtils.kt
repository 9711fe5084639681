/*
 * Empty class with no members, no constructor parameters and no supertype.
 */
package com.bravevan.data.restructure.utils

class ScreenUtils
