/*
 * Declares the Connect-scoped Dagger subcomponent built from ConnectModule. It injects the QR
 * reader, share-contact and users fragments and the QR scanner activity, and it exposes two
 * view-model factories directly. It also creates the narrower chat-room and talk subcomponents
 * from their modules, and those subcomponents see this component's bindings.
 */
package com.sellevex.translateconnect.dependencyInjection.connect;

import com.sellevex.translateconnect.app.qrcodenew.QrScannerShareActivity;
import com.sellevex.translateconnect.app.qrcodenew.qr.FragmentQrReader;
import com.sellevex.translateconnect.app.qrcodenew.share.FragmentShareContact;
import com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVMFactory;
import com.sellevex.translateconnect.app.users.view.V2VUsersFragment;
import com.sellevex.translateconnect.app.users.view.viewModel.TranslateConnectUsersVMFactory;
import com.sellevex.translateconnect.dependencyInjection.ConnectScopes;
import com.sellevex.translateconnect.dependencyInjection.conversations.TalkComponent;
import com.sellevex.translateconnect.dependencyInjection.conversations.TalkModule;

import dagger.Subcomponent;

@ConnectScopes.Connect
@Subcomponent(modules = ConnectModule.class)
public interface ConnectComponent {

    /**
     * Each call builds a new ChatSessionComponent with its own ConnectChatRoom-scoped instances,
     * bound to the session identifiers held in the given module.
     */
    ChatSessionComponent plus(ChatSessionModule module);

    TalkComponent plus(TalkModule module);

    void inject(FragmentQrReader fragmentQrReader);

    void inject(FragmentShareContact fragmentShareContact);

    void inject(V2VUsersFragment v2vUsersFragment);

    void inject(QrScannerShareActivity qrScannerShareActivity);

    TranslateConnectUsersVMFactory getTranslateConnectUsersVMFactory();

    TranslateConnectQrScannerShareVMFactory getTranslateConnectQrScannerShareVMFactory();
}
