/*
 * Parses JSON with Gson into the reified type T, using a TypeToken so generic type arguments are
 * kept.
 */
package com.zenvafen.cameratranslator.repositories.config.remote.firebase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private inline fun <reified T : Any> Gson.fromJson(json: String): T =
	this.fromJson<T>(json, object : TypeToken<T>() {}.type)
