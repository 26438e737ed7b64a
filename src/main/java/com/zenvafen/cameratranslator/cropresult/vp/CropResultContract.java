package com.zenvafen.cameratranslator.cropresult.vp;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenvafen.helper.translate.ExtendedLocale;

/**
 * Interface que representa las "acciones" permitidas y necesarias para presentar el resultado del recorte
 */

public interface CropResultContract {
    /**
     * Implemented by the crop result screen. The presenter calls these methods only through
     * ifViewAttached, so none of them runs while the view is detached.
     */
    interface CropResultView extends MvpView {

        /**
         * Muestra un mensaje de error genérico al usuario.
         */

        void showSomeThingWentWrong();

        /**
         * Es llamado cuando el OCR falla por un error con el idioma.
         */

        void secondAttempt();


        /**
         * Animación para cambiar (swap) las etiquetas de los IDIOMAS.
         */

        void playSwapAnimation();

        /**
         * Actualiza el texto de entrada luego de utilizar el OCR.
         * @param inputText texto capturado.
         * @param fromLanguageName Idioma de origen.
         * @param toLanguageName Idioma de destino.
         * @param fromLanguageCode Código del idioma de origen.
         * @param toLanguageCode Código del idioma destino.
         * @param fromLanguageId Identificador de la bandera de origen.
         * @param toLanguageId Identificador de la bandera de destino.
         */

        void updateInputText(String inputText, String fromLanguageName, String toLanguageName, String fromLanguageCode, String toLanguageCode, int fromLanguageId, int toLanguageId);

        /**
         * Muestra un mensaje de espera al usuario antes de realizar una acción.
         * @param message Recurso de texto del mensaje.
         */

        void showPleaseWait(int message);

        /**
         * Oculta cualquier mensaje de espera que se muestre al usuario.
         */

        void hidePleaseWait();

        /**
         * Muestra un dialogo donde puede seleccionar el idioma de origen.
         */

        void openSelectFromLanguage();

        /**
         * Actualiza el lenguaje seleccionado como idioma de origen.
         * @param locale LOCALE con el idioma seleccionado.
         */

        void updateFromLanguage(ExtendedLocale locale);

        /**
         * Muestra un dialogo donde puede seleccionar el idioma destino.
         */

        void openSelectToLanguage();

        /**
         * Actualiza el lenguaje seleccionado como idioma de destino.
         * @param locale LOCALE con el idioma seleccionado.
         */

        void updateToLanguage(ExtendedLocale locale);

        /**
         * Muestra en pantalla un error al utilizar Google Cloud Vision (Algo salió mal).
         */

        void showGoogleOCRError();

        /**
         * Muestra un mensaje de error al usuario de que ha excedido la cantidad de veces que puede
         * utilizar Google Cloud Vision.
         * @param number Límite de usos alcanzado.
         */

        void showOCRLimit(int number);
    }

    /**
     * User actions forwarded from the view. CropResultPresenter in this package implements them,
     * and the OCR work it starts keeps running until cancelOCRProcess or a new onDoneClick clears
     * it.
     */
    interface CropResultPresenter{

        /**
         * Cancela el proceso de OCR en curso.
         */

        void cancelOCRProcess();

        /**
         * Es llamado cuando el presenter debe actualizar los Idiomas seleccionados.
         */

        void updateLanguages();

        /**
         * Es llamado cuando se pulsa sobre el idioma de origen.
         */

        void onClickFromLanguage();

        /**
         * Es llamado cuando se quiere cambiar (swap) los idiomas.
         */

        void onClickedSwapLanguages();

        /**
         * Cuando se finaliza de realizar un cambio (swap) a los idiomas seleccionados.
         */

        void onFinishSwapLanguages();

        /**
         * Es llamado cuando se pulsa sobre el idioma de destino.
         */

        void onClickToLanguage();

        /**
         * Es cuando el usuario clickeara sobre aceptar, luego de realizar el recorte.
         * @param filename nombre del archivo.
         * @param horizontalFlip Si fue volteada la imagen horizontal.
         * @param verticalFlip Si fue volteada la imagen verticalmente
         */

        void onDoneClick(String filename, boolean horizontalFlip, boolean verticalFlip);
    }
}
