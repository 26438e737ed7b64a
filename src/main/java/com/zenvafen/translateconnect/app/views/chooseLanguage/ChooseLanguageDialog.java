/*
 * Shows a non-cancelable dialog listing languages and lets the user pick one. The view model is
 * taken from the activity's provider, so the dialog and the activity share one instance and it
 * outlives the dialog. Row taps go to the view model through the adapter listener, and the Save
 * and cancel controls end the choice through the view model. An optional argument preselects a
 * language code; without it, the device language is used.
 */
package com.zenvafen.translateconnect.app.views.chooseLanguage;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvafen.translateconnect.databinding.FragmentChooseLanguageBinding;
import com.zenvafen.translateconnect.dependencyInjection.ConnectDIInterface;

public class ChooseLanguageDialog
        extends DialogFragment {

    private static final String K_DEFAULT_LANGUAGE = "K_LANGUAGE";

    public static ChooseLanguageDialog newInstance(String currentLanguage) {
        Bundle args = new Bundle();
        args.putString(K_DEFAULT_LANGUAGE, currentLanguage);

        ChooseLanguageDialog fragment = new ChooseLanguageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        // The application object must implement ConnectDIInterface; otherwise this cast throws
        // ClassCastException.
        ConnectDIInterface connectDIInterface = ((ConnectDIInterface) (requireActivity().getApplication()));
        ChooseLanguageVMFactory commonVMFactory = connectDIInterface.getDIManager().getAppComponent().getChooseLanguageVMFactory();

        ChooseLanguageVM vm = ViewModelProviders.of(requireActivity(), commonVMFactory).get(ChooseLanguageVM.class);

        LanguageItemsAdapter adapter = new LanguageItemsAdapter();
        adapter.setListener(vm::setSelected);

        FragmentChooseLanguageBinding binding = FragmentChooseLanguageBinding.inflate(requireActivity().getLayoutInflater());

        binding.imgCancel.setOnClickListener(v -> {
            vm.cancel();
            getDialog().cancel();
        });

        binding.txtSave.setOnClickListener(v -> vm.save());

        binding.lstLanguages.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.lstLanguages.setAdapter(adapter);

        // The binding and the adapter receive the view model's own objects, so the initialize call
        // below refreshes the header and the highlighted row through their observable fields, with
        // no rebinding.
        binding.setSelectedLanguage(vm.getCurrentLanguage());
        adapter.setItems(vm.getAvailableLanguages());

        // A missing arguments bundle or key yields null, which falls back to initialize() and the
        // default locale's language.
        String defaultLanguage = getArguments() != null ? getArguments().getString(K_DEFAULT_LANGUAGE, null) : null;

        if (defaultLanguage != null) {
            vm.initialize(defaultLanguage);
        } else {
            vm.initialize();
        }

        // getLanguageIndex compares by language code and returns -1 when the selected language is
        // not in the list; in that case no scroll happens.
        int selectedIndex = adapter.getLanguageIndex(vm.getCurrentLanguage());
        if (selectedIndex >= 0)
            binding.lstLanguages.scrollToPosition(selectedIndex);

        builder.setView(binding.getRoot());
        // Cancelling is turned off on both the fragment and the dialog, so back presses and
        // outside taps do not dismiss it; the cancel icon is the only exit wired here.
        setCancelable(false);
        AlertDialog dialog = builder.setCancelable(false).create();
        // A transparent window background lets the inflated layout's own background show in place
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
