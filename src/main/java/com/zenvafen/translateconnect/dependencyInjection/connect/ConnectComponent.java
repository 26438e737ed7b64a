/*
 * Declares the Dagger subgraph for the Connect scope. It exposes the users view-model factory,
 * fills injectable fields of V2VUsersFragment, and creates the chat-session and talk child
 * subgraphs, which can use this graph's bindings.
 */
package com.zenvafen.translateconnect.dependencyInjection.connect;

import com.zenvafen.translateconnect.app.users.view.V2VUsersFragment;
import com.zenvafen.translateconnect.app.users.view.viewModel.TranslateConnectUsersVMFactory;
import com.zenvafen.translateconnect.dependencyInjection.ConnectScopes;
import com.zenvafen.translateconnect.dependencyInjection.conversations.TalkComponent;
import com.zenvafen.translateconnect.dependencyInjection.conversations.TalkModule;

import dagger.Subcomponent;

@ConnectScopes.Connect
@Subcomponent(modules = {ConnectModule.class})
public interface ConnectComponent {

    TranslateConnectUsersVMFactory getTranslateConnectUsersVMFactory();

    void inject(V2VUsersFragment target);


    // Each plus call takes the child's module instance and returns a new child graph scoped below
    // this one.
    ChatSessionComponent plus(ChatSessionModule module);

    TalkComponent plus(TalkModule module);
}
