/*
 * Resolves a TaxiRepository when invoked, on behalf of a Koin component, passing along an optional
 * qualifier and lazily built parameters, so the lookup can be handed around as a zero-argument
 * function.
 */
package com.syneza.location

import com.syneza.repo.TaxiRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
class TaxiLocationServiceSpecialInlinedInjectDefaultClosure(
    val thisInject: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?
) : Function0<TaxiRepository> {

    override fun invoke(): TaxiRepository {
        // A scope component resolves from its own scope, and any other component falls back to the
        // Koin root scope.
        val scope: Scope = if (thisInject is KoinScopeComponent) thisInject.scope else thisInject.getKoin().scopeRegistry.rootScope
        return scope.get<TaxiRepository>(qualifier, parameters)
    }

}
