/*
 * Implements Piano; its PianoManger is only a constructor parameter, not a property.
 */
package com.bravevan.myapplication.paywall.piano_impl

import com.bravevan.feeds.details.PianoManger

class PianoImpl(piano: PianoManger) : Piano
