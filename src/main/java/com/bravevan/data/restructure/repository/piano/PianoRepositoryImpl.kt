/*
 * Implements PianoRepository with a purchase-verification data source and Prefs passed in at
 * construction. It declares no properties or functions of its own.
 */
package com.bravevan.data.restructure.repository.piano

import com.bravevan.data.restructure.datasource.piano.RemotePianoPurchaseVerificationDataSource
import com.bravevan.data.restructure.prefs.Prefs

class PianoRepositoryImpl(
    remotePianoPurchaseVerificationDataSource: RemotePianoPurchaseVerificationDataSource,
    prefs: Prefs
) : PianoRepository
