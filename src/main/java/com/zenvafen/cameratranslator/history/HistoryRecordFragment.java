/*
 * Shows translation history as a list and handles deleting entries. updateHistory reloads every
 * translation from the database helper, sets an extended locale on each source and target result,
 * gives them to the adapter and toggles the empty view. Clicks, long clicks and delete taps go to
 * the parent history fragment held in a static field set by newInstance, which calls back
 * showHistoryItemDeleteDialog. A confirmed delete removes the database rows, refreshes this list
 * and the favourites page, and shows or hides the search button based on the remaining count. The
 * subcomponent built in onCreate must exist before onCreateView injects from it.
 */
package com.zenvafen.cameratranslator.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvafen.cameratranslator.Database.FromResult;
import com.zenvafen.cameratranslator.Database.ToResult;
import com.zenvafen.cameratranslator.Database.TranslationDatabaseManagerHelper;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.application.Application;
import com.zenvafen.cameratranslator.history.adapter.HistoryAdapter;
import com.zenvafen.cameratranslator.history.adapter.HistoryFilterOption;
import com.zenvafen.cameratranslator.history.di.HistoryFragmentComponent;
import com.zenvafen.cameratranslator.history.di.HistoryFragmentModule;
import com.zenvafen.cameratranslator.history.vp.HistoryContract;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;
import com.zenvafen.helper.translate.LanguageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class HistoryRecordFragment extends Fragment implements HistoryContract.HistoryView {

    public static final String TAG = "HistoryFragment";

    @Inject
    LanguageHelper languageHelper;

    @Inject
    TranslationDatabaseManagerHelper translationDatabaseManagerHelper;

    /**
     * Static, so it is shared by all instances: the most recent newInstance call decides which
     * parent receives every callback.
     */
    private static HistoryFragment fragment;

    @BindView(R.id.history_recycler_view)
    RecyclerView historyRecyclerView;

    @BindView(R.id.empty_view)
    RelativeLayout emptyView;

    private LinearLayoutManager layoutManager;
    private HistoryAdapter historyAdapter;

    /**
     * Built in onCreate and used by injectDependency in onCreateView.
     */
    private HistoryFragmentComponent historyComponent;

    public HistoryRecordFragment() {
    }

    public static HistoryRecordFragment newInstance(HistoryFragment historyFragment) {
        fragment = historyFragment;
        HistoryRecordFragment historyRecordFragment = new HistoryRecordFragment();
        return historyRecordFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The module gets the activity and this fragment as its view.
        historyComponent = Application.getApplicationComponent()
                .plus(new HistoryFragmentModule(getActivity(), this));
        super.onCreate(savedInstanceState);
        // Created here so that the first updateHistory in onCreateView already has an adapter to
        // fill.
        historyAdapter = new HistoryAdapter(this);

        // The instance is kept across configuration changes, so onCreate, the adapter and the
        // component are not recreated.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_record, container, false);
        ButterKnife.bind(this, view);
        // The database and language helpers are assigned here, so updateHistory on the next line
        // is the earliest point they can be used.
        injectDependency();
        // Fills the adapter before it is attached; onResume attaches it to the list.
        updateHistory();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(historyAdapter == null) {
            historyAdapter = new HistoryAdapter(this);
        }
        // Reloads on every resume, so changes made on the other page or elsewhere appear.
        updateHistory();

        // The layout manager and adapter are set again on each resume. Turning off change
        // animations makes updateItem redraw a row without a crossfade, and the cast holds for
        // RecyclerView's default animator.
        layoutManager = new LinearLayoutManager(getContext());
        historyRecyclerView.setLayoutManager(layoutManager);
        historyRecyclerView.setAdapter(historyAdapter);
        ((SimpleItemAnimator) historyRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void injectDependency() {
        historyComponent.inject(this);
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showHistory(List<Object> translationHistoryList) {
        historyAdapter.setHistoryList(translationHistoryList);
    }

    @Override
    public void updateTranslationHistory(FromResult fromResult) {
        historyAdapter.updateItem(fromResult);
    }

    /**
     * A null entry is ignored. Otherwise the row is removed, the whole list reloads from the
     * database, and the parent refreshes favourites so both pages agree.
     */
    @Override
    public void deleteHistory(FromResult fromResult) {
        if (fromResult == null) {
            return;
        }

        historyAdapter.deleteItem(fromResult);
        updateHistory();
        if (fragment != null) {
            fragment.updateFavourites();
        }
    }

    @Override
    public void clickItem(FromResult fromResult) {
        // Like the other callbacks, this one does nothing when fragment is null.
        if (fragment != null) {
            fragment.onClickItem(fromResult);
        }
    }

    /**
     * Returns true to consume the long press; the effect is the same as tapping delete.
     */
    @Override
    public boolean onLongClickItem(FromResult fromResult) {
        if (fragment != null) {
            fragment.onDeleteItem(true, fromResult);
        }
        return true;
    }

    @Override
    public void clickDeleteItem(FromResult fromResult) {
        if (fragment != null) {
            fragment.onDeleteItem(true, fromResult);
        }
    }

    @Override
    public void clickFilterCheckBox(HistoryFilterOption historyFilterOption) {

    }

    @Override
    public void showSearchButton() {
        if (fragment != null) {
            fragment.showSearchButton(true);
        }
    }

    @Override
    public void hideSearchButton() {
        if (fragment != null) {
            fragment.showSearchButton(false);
        }
    }

    @Override
    public void finish() {
        getActivity().onBackPressed();
    }

    @Override
    public void closeSearch() {
        // Hides the soft keyboard using this fragment's view window token, so the view must exist.
        Context context = getContext();
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void showHistoryFilterDialog(List<HistoryFilterOption> historyFilterOptionList, List<Integer> selectedPositionList) {

    }

    @Override
    public void refreshHistoryFilterOptionDialog() {

    }

    @Override
    public void updateHistoryFilterOptionDialog(List<HistoryFilterOption> historyFilterOptionList) {

    }

    public void onClickCloseSearchHistory() {

    }

    public void filterHistoryByKeyword(String filterText) {

    }

    /**
     * Only the positive button proceeds to onConfirmDeleteHistoryItem, and any other button does
     * nothing here. requireNonNull throws if the fragment is no longer attached to an activity.
     */
    @Override
    public void showHistoryItemDeleteDialog(FromResult fromResult) {
        CustomDialog confirmDeleteDialog = new CustomDialog.Builder(DialogStyle.PRIRIDEX)
                .titleIconRes(R.drawable.ic_delete)
                .title(R.string.app_name_dialog)
                .message(R.string.delete)
                .positive(R.string.yes)
                .negative(R.string.no)
                .build(Objects.requireNonNull(getActivity()));

        confirmDeleteDialog.setButtonListener(button -> {
            if (button.equals(CustomDialog.CustomDialogButton.POSITIVE)) {
                onConfirmDeleteHistoryItem(fromResult);
            }
        });
        confirmDeleteDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager());

    }

    /**
     * Deletes the translation rows, updates the source row, then refreshes the UI before counting
     * what is left. If the last entry is deleted, the count is 0 and the parent is told
     * showSearchButton(false). Any positive count shows the button.
     */
    private void onConfirmDeleteHistoryItem(FromResult fromResult) {
        translationDatabaseManagerHelper.deleteTranslationResults(fromResult);
        translationDatabaseManagerHelper.updateFromResult(fromResult);
        deleteHistory(fromResult);

        long historyCount = translationDatabaseManagerHelper.getHistoryCount();

        if (historyCount == 0) {
            hideSearchButton();
        } else if (historyCount > 0) {
            showSearchButton();
        }
    }

    /**
     * Entry point for the parent. It does nothing until onCreate has made the adapter.
     */
    public void updateData() {
        if (historyAdapter != null) {
            updateHistory();
        }
    }

    /**
     * Rebuilds the list from the database on every call. For example, two source results with one
     * target each cost four getExtendedLocale lookups, produce a two-item list and hide the empty
     * view, while zero results show it.
     */
    public void updateHistory() {
        List<Object> historyList = new ArrayList<>();
        List<FromResult> fromResultList = translationDatabaseManagerHelper.getAllTranslations();
        for (FromResult fr: fromResultList) {
            fr.setExtendedLocale(languageHelper.getExtendedLocale(fr.getLanguageCode()));
            for(ToResult tr : fr.getToResultList()){
                tr.setExtendedLocale(languageHelper.getExtendedLocale(tr.getLanguageCode()));
            }
        }
        // The adapter takes List<Object>, so the typed results are copied into an untyped list.
        historyList.addAll(fromResultList);
        showHistory(historyList);

        if (historyList.isEmpty()) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

}
