package com.sellevex.core.type

/**
 * An event that carries no value.
 */
class EventEmpty : Event<Unit>(Unit)
