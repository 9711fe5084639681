/*
 * Marker interface without members, implemented by PianoImpl.
 */
package com.bravevan.myapplication.paywall.piano_impl

interface Piano
