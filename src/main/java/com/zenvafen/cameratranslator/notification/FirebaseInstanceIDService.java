/*
 * Empty class marked deprecated; it declares no members and extends nothing.
 */
package com.zenvafen.cameratranslator.notification;

@Deprecated
public class FirebaseInstanceIDService {
}
