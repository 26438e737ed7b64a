/*
 * Callback with a single acceptPP action for the policy section.
 */
package com.zenvafen.cameratranslator.sections.policy

interface PolicyListener {
	fun acceptPP()
}
