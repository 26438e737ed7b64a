/*
 * Stores a synonym list as a JSON array string with Gson, and parses such a string back into a
 * list.
 */
package com.zenvafen.cameratranslator.database.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun List<String>.synonymsToString(): String{
    val gson = Gson()
    return gson.toJson(this)
}

fun String.toListSynonyms(): List<String>{
    val gson = Gson()
    val listType = object : TypeToken<List<String?>?>() {}.type
    return gson.fromJson(this, listType)
}
