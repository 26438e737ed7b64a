/*
 * Fulfils the crop MVP presenter contract with empty methods, so attaching or detaching a view
 * keeps no reference and does nothing.
 */
package com.zenvafen.cameratranslator.crop;

public class CropPresenter implements CropContract.CropPresenter {
    @Override
    public void detachView(boolean retainInstance) {
        
    }

    @Override
    public void attachView(CropContract.CropView view) {
        
    }

    @Override
    public void detachView() {
        
    }

    @Override
    public void destroy() {

    }
}
