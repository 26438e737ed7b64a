/*
 * A non-cancelable dialog that lets the user pick a language, backed by a ChooseLanguageVM scoped
 * to the host activity. newInstance stores the default language and section in the arguments.
 * onCreateDialog reads them, configures the view model, binds the layout and observes UI events.
 * It dismisses itself when the view model posts Close.
 */
package com.sellevex.translateconnect.app.views.chooseLanguage;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.sellevex.translateconnect.databinding.FragmentChooseLanguageBinding;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface;

public class ChooseLanguageDialog extends DialogFragment {

    private static final String K_SECTION = "K_SECTION";
    private static final String K_DEFAULT_LANGUAGE = "K_LANGUAGE";

    /**
     * Both values go into the fragment arguments, so they survive the system recreating the
     * dialog.
     */
    public static ChooseLanguageDialog newInstance(String defaultLanguage, String section) {
        ChooseLanguageDialog frag = new ChooseLanguageDialog();
        Bundle args = new Bundle();
        args.putString(K_DEFAULT_LANGUAGE, defaultLanguage);
        args.putString(K_SECTION, section);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        ConnectDIInterface diHelper = (ConnectDIInterface) requireActivity().getApplication();
        ChooseLanguageVMFactory chooseLanguageVMFactory = diHelper.getDIManager().getAppComponent().getChooseLanguageVMFactory();
        // The view model is scoped to the activity rather than this dialog. Another dialog opened
        // in the same activity therefore gets the same instance and its current selection.
        final ChooseLanguageVM vm = ViewModelProviders.of(requireActivity(), chooseLanguageVMFactory).get(ChooseLanguageVM.class);
        FragmentChooseLanguageBinding binding = FragmentChooseLanguageBinding.inflate(requireActivity().getLayoutInflater());
        String language = null;
        String section = "v2v";
        Bundle args = getArguments();
        if (args != null) {
            language = args.getString(K_DEFAULT_LANGUAGE, null);
            // With no arguments, the language stays null, which makes initialize use the device
            // locale, and the section stays v2v.
            section = args.getString(K_SECTION, "v2v");
        }
        // setSection runs before initialize, so the history lookup uses this dialog's section.
        vm.setSection(section);
        if(language != null){
            vm.initialize(language);
        }else{
            vm.initialize();
        }
        builder.setView(binding.getRoot());

        // Both the fragment and the AlertDialog are made non-cancelable, so back presses and
        // outside taps leave it open. Closing is left to the Close message handled in
        // receiveMessage.
        setCancelable(false);
        AlertDialog dialog = builder
                .setCancelable(false)
                .create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        vm.uiEventComunicator.initUiEvent();
        vm.uiEventComunicator.getUiEventLiveData().observe(this, this::receiveMessage);
        binding.setLifecycleOwner(this);
        binding.setVm(vm);
        binding.executePendingBindings();
        return dialog;
    }

    private void receiveMessage(UIMessageChooseLanguageVM uiMessageChooseLanguageVM) {
        if (uiMessageChooseLanguageVM instanceof UIMessageChooseLanguageVM.Close) {
            this.getDialog().dismiss();
        }
    }
}
