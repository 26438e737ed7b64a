/*
 * Shows the history filter options as a checklist inside a MaterialDialog and passes the edited
 * list back when the user confirms. The host activity supplies the options and receives the result
 * through HistoryFilterOptionDialogListener, bound in onAttach and cleared in onDetach. The
 * adapter must be injected before the dialog is shown.
 */
package com.zenvafen.cameratranslator.history;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.history.adapter.HistoryFilterOption;
import com.zenvafen.cameratranslator.history.adapter.HistoryFilterOptionAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HistoryFilterOptionDialog extends DialogFragment {

    public static final String TAG = "HistoryFilterOptionDialog";

    @BindView(R.id.history_filter_recycler_view)
    RecyclerView filterRecyclerView;
    @Inject HistoryFilterOptionAdapter historyFilterOptionAdapter;

    HistoryFilterOptionDialogListener listener;
    LinearLayoutManager linearLayoutManager;
    List<HistoryFilterOption> list;
    MaterialDialog materialDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement HistoryFilterOptionDialogListener, or this cast throws
        // ClassCastException.
        listener = (HistoryFilterOptionDialogListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ArrayList<>();
        // Retained across configuration changes, so the injected adapter and its checked state
        // survive a rotation.
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the RecyclerView becomes the dialog's custom view; the
        // adapter set just below must already be injected.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.history_filter_recycler_view, null, false);
        ButterKnife.bind(this, view);
        linearLayoutManager = new LinearLayoutManager(getContext());
        filterRecyclerView.setLayoutManager(linearLayoutManager);
        filterRecyclerView.setAdapter(historyFilterOptionAdapter);
        list = listener.getFilterOptions();
        historyFilterOptionAdapter.setHistoryFilterOptionList(list);
        materialDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.select_filters)
                .customView(filterRecyclerView, true)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    // Reads the adapter's list at confirm time, so the checkbox changes made in
                    // the dialog are what the listener receives.
                    List<HistoryFilterOption> list = historyFilterOptionAdapter.getHistoryFilterOptionList();
                    listener.filtersSelectionHasChanged(list);
                })
                .negativeText(R.string.cancel)
                .build();
        return materialDialog;
    }

    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();
        if (dialog != null && getRetainInstance()) {
            // Clearing the dismiss message keeps a retained dialog from being dismissed when its
            // view is torn down on a configuration change.
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    void refreshHistoryFilterOptionDialog() {
        // Fetches fresh options from the listener, so it must run while attached;
        // FavouritesFragment checks isAdded first.
        historyFilterOptionAdapter.updateHistoryFilterOptionList(listener.getFilterOptions());
    }

    void updateHistoryFilterOptionDialog(List<HistoryFilterOption> filterOptions) {
        historyFilterOptionAdapter.updateHistoryFilterOptionList(filterOptions);
    }


    public interface HistoryFilterOptionDialogListener {
        void filtersSelectionHasChanged(List<HistoryFilterOption> list);

        List<HistoryFilterOption> getFilterOptions();

        List<Integer> getAllColorFilters();
    }
}
