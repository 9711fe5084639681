/*
 * Class with no constructor parameters and no members.
 */
package com.bravevan.myapplication.utils

class SubscriptionUtils
