/*
 * Gives fragments a second onCreate that also receives the application's dependency component,
 * called right after the framework's own onCreate has run.
 */
package com.zenvafen.cameratranslator.customviews;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvafen.cameratranslator.application.Application;
import com.zenvafen.cameratranslator.application.di.app.ApplicationComponent;

public abstract class BaseApplicationFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with ClassCastException if the application context is not this app's
        // Application class.
        onCreate(savedInstanceState, ((Application) requireContext().getApplicationContext()).getApplicationComponent());
    }

    public abstract void onCreate(@Nullable Bundle savedInstanceState, @NonNull ApplicationComponent appComponent);

}
