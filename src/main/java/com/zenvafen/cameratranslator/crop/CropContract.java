/*
 * Declares the Mosby MVP view and presenter types for the crop screen, both without methods of
 * their own.
 */
package com.zenvafen.cameratranslator.crop;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface CropContract {

    interface CropPresenter extends MvpPresenter<CropView> {

    }

    interface CropView extends MvpView {

    }

}
