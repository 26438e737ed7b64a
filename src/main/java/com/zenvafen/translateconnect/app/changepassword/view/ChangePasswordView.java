/*
 * Operations the presenter calls on its screen: enable or disable the confirm button, report a
 * successful password change, and report a generic failure.
 */
package com.zenvafen.translateconnect.app.changepassword.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface ChangePasswordView extends MvpView {
    void setEnabledConfirmButton(boolean enabled);
    void showChangePasswordSuccessfully();
    void showSomethingWentWrong();
}
