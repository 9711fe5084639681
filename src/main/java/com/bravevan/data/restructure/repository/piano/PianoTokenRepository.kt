/*
 * Built from a RemotePianoTokenDataSource; the class has no body and no supertype.
 */
package com.bravevan.data.restructure.repository.piano

import com.bravevan.data.restructure.datasource.piano.RemotePianoTokenDataSource

class PianoTokenRepository(remotePianoTokenDataSource: RemotePianoTokenDataSource)
