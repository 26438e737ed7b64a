package com.sellevex.baseui.vm

/**
 * Messages every base view knows how to handle in controlMessage (finish, back, toast, keyboard,
 * error, recreate, dismiss).
 */
abstract class UIMessageControl : UIMessage
