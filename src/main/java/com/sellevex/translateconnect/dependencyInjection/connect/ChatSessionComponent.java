/*
 * Declares the chat-room-scoped Dagger subcomponent built from a ChatSessionModule, whose bindings
 * are injected into the two-devices activity and the connect fragment.
 */
package com.sellevex.translateconnect.dependencyInjection.connect;

import com.sellevex.translateconnect.app.twodevices.view.TranslateConnectFragment;
import com.sellevex.translateconnect.app.twodevices.view.V2VTwoDevicesActivity;
import com.sellevex.translateconnect.dependencyInjection.ConnectScopes;

import dagger.Subcomponent;

@ConnectScopes.ConnectChatRoom
@Subcomponent(modules = {ChatSessionModule.class})
public interface ChatSessionComponent {

    void inject(V2VTwoDevicesActivity activity);
    void inject(TranslateConnectFragment translateConnectFragment);
 }
