/*
 * Declares the binding contract for the permission prompt layout: public fields for its button and
 * message text, a bindable model slot set through the abstract setVm, and static inflate and bind
 * factories. Each factory resolves to ViewDataBinding.inflateInternal or bind with
 * fragment_documents_permission, using the default component when none is given.
 */
package com.zenvafen.cameratranslator.sections.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.documents.R;
import com.zenvafen.cameratranslator.sections.documents.vm.VMDocuments;

/**
 * Concrete subclasses fill in setVm and the rebind logic; this class only holds the views and the
 * model.
 */
public abstract class FragmentDocumentsPermissionBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonAcceptPermission;
    @NonNull
    public final TextView textViewNeedPermission;
    @Bindable
    protected VMDocuments mVm;


    protected FragmentDocumentsPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonAcceptPermission
        , TextView textViewNeedPermission
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAcceptPermission = buttonAcceptPermission;
        this.textViewNeedPermission = textViewNeedPermission;
    }
    public abstract void setVm(@Nullable VMDocuments Vm);

    /**
     * Returns the last model that was set, which is null before setVm is called.
     */
    public  VMDocuments getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDocumentsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // The short overloads pass DataBindingUtil's default component; the overloads that take a
        // component are marked deprecated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDocumentsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // With no parent and attach set to false, the caller must add the returned root to a view
        // hierarchy.
        return (FragmentDocumentsPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_documents_permission, null, false, component);
    }

    @NonNull
    public static FragmentDocumentsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDocumentsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
        return (FragmentDocumentsPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_documents_permission, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDocumentsPermissionBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from fragment_documents_permission; a
        // different layout does not give this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDocumentsPermissionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        return (FragmentDocumentsPermissionBinding)bind(bindingComponent, view, R.layout.fragment_documents_permission);
    }
}
