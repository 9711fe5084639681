package com.bravevan.auth.updated.piano

import com.bravevan.data.restructure.datasource.piano.RemotePianoPurchaseVerificationDataSource
import com.bravevan.data.restructure.prefs.Prefs

class Auth0PianoRepository(remotePianoPurchaseVerificationDataSource: RemotePianoPurchaseVerificationDataSource, prefs: Prefs)
