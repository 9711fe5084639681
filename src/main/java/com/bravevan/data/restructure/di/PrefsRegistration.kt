/*
 * Adds a Prefs definition to a Koin module by hand, with PrefsFactory as its builder, so resolving
 * Prefs yields a PrefsImpl over the scope's SharedPreferences.
 */
package com.bravevan.data.restructure.di

import com.bravevan.data.restructure.prefs.Prefs
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module

internal object PrefsRegistration : (Module) -> Unit {

    override fun invoke(module: Module) {
        val rootScope = module.rootScope
        // With override false, a second Prefs definition in the same module is rejected rather
        // than replacing this one; createdAtStart false defers creation until Prefs is first
        // requested.
        val options = module.makeOptions(
            override = false,
            createdAtStart = false,
        )
        // Registers Prefs as a single in the module's root scope
        rootScope.save(
            BeanDefinition(
                scopeDefinition = rootScope,
                primaryType = Prefs::class,
                qualifier = null,
                definition = PrefsFactory,
                kind = Kind.Single,
                secondaryTypes = emptyList(),
                options = options,
            ),
        )
    }
}
