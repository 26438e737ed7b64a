/*
 * Holds a section header's text and whether the header belongs to the recent languages section.
 */
package com.sellevex.helper.languages.selector.view.adapter

data class HeaderVM (val isRecent: Boolean, var text: String? = null)
