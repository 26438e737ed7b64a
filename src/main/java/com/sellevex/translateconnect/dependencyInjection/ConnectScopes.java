/*
 * Groups six javax.inject scope annotations, all kept at runtime, each marking bindings that live
 * as long as one component level: Application, Tts, Stt, Connect, ConnectChatRoom or
 * Conversations.
 */
package com.sellevex.translateconnect.dependencyInjection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

public interface ConnectScopes {
    @Scope
    @Retention(RetentionPolicy.RUNTIME)
    @interface Application{}
    @Scope
    @Retention(RetentionPolicy.RUNTIME)
    @interface Tts{}
    @Scope
    @Retention(RetentionPolicy.RUNTIME)
    @interface Stt{}
    @Scope
    @Retention(RetentionPolicy.RUNTIME)
    @interface Connect{}
    @Scope
    @Retention(RetentionPolicy.RUNTIME)
    @interface ConnectChatRoom{}
    @Scope
    @Retention(RetentionPolicy.RUNTIME)
    @interface Conversations{}
}
