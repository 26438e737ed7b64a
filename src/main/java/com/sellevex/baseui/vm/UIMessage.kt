package com.sellevex.baseui.vm

/**
 * Any message a view model sends to its screen through UiEventComunicator.
 */
interface UIMessage
