package com.sellevex.premium22.panels.base

/**
 * Hosts a panel over a transparent window (the theme of its manifest entry).
 */
class TransparentActivityFromFragment : ActivityFromFragment()
