/*
 * Builds Koin's Prefs instance by wrapping the SharedPreferences already registered in the
 * requesting scope in a PrefsImpl.
 */
package com.bravevan.data.restructure.di

import android.content.SharedPreferences
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.prefs.PrefsImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrefsFactory : (Scope, DefinitionParameters) -> Prefs {

    override fun invoke(scope: Scope, params: DefinitionParameters): Prefs {
        // Resolution fails here if no SharedPreferences definition exists in the scope; the
        // parameters are ignored.
        return PrefsImpl(scope.get<SharedPreferences>(SharedPreferences::class, null, null))
    }
}
