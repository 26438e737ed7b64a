/*
 * Declares the Conversations-scoped child graph, created through
 * ConnectComponent.plus(TalkModule), whose one entry point fills the injectable fields of
 * V2VOneDeviceFragment.
 */
package com.zenvafen.translateconnect.dependencyInjection.conversations;

import com.zenvafen.translateconnect.app.onedevice.view.V2VOneDeviceFragment;
import com.zenvafen.translateconnect.dependencyInjection.ConnectScopes;

import dagger.Subcomponent;

@ConnectScopes.Conversations
@Subcomponent(modules = TalkModule.class)
public interface TalkComponent {
    void inject(V2VOneDeviceFragment talkFragment);
}
