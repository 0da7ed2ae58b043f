package com.syneza.ui.activities

/** Callback that ignores the boolean result it receives. */
private object ExternalRideBooleanNoOp : (Boolean) -> Unit {
    /**
     * Being a single object, every caller shares one instance rather than creating a new lambda.
     */
    override fun invoke(it: Boolean) {}
}
