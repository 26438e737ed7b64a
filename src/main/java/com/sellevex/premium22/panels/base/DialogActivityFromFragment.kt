package com.sellevex.premium22.panels.base

/**
 * Hosts a panel shown as a dialog (the theme of its manifest entry).
 */
class DialogActivityFromFragment : ActivityFromFragment()
