/*
 * Declares an empty class with no members, annotations or constructor parameters.
 */
package com.zenvafen.cameratranslator.application.di.app

class UpdateModule
