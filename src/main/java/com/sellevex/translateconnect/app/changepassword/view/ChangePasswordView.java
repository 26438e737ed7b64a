package com.sellevex.translateconnect.app.changepassword.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * Methods are called from presenter callbacks only while the view is attached at subscription
 * time.
 */
public interface ChangePasswordView extends MvpView {
    /**
     * Enables or disables the confirm button.
     * @param enabled true or false
     */
    void setEnabledConfirmButton(boolean enabled);

    /**
     * Password changed successfully, show a dialog.
     */
    void showChangePasswordSuccessfully();

    /**
     * Show something went wrong.
     */
    void showSomethingWentWrong();
}
