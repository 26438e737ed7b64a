/*
 * Declares the conversation-scoped subgraph built from TalkModule. It fills the one-device
 * fragment's injected members and exposes its presenter and its message repository.
 */
package com.sellevex.translateconnect.dependencyInjection.conversations;

import com.sellevex.translateconnect.app.onedevice.presenter.V2VOneDevicePresenter;
import com.sellevex.translateconnect.app.onedevice.view.V2VOneDeviceFragment;
import com.sellevex.translateconnect.dependencyInjection.ConnectScopes;
import com.sellevex.translateconnect.model.ITalkMessagesRepository;

import dagger.Subcomponent;

@Subcomponent(modules = {TalkModule.class})
@ConnectScopes.Conversations
public interface TalkComponent {

    // Populates the fragment's injectable fields, so call it before those fields are read.
    void inject(V2VOneDeviceFragment talkFragment);

    V2VOneDevicePresenter getV2VOneDevicePresenter();

    ITalkMessagesRepository getTalkMessageRepository();


}
