/*
 * Declares AdvertUtils, an interface with no members.
 */
package com.bravevan.data.restructure.ads.google

interface AdvertUtils
