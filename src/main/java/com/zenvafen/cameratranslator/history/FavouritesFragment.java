/*
 * Shows translations starred with a colour and lets the user recolour a star, un-star an item or
 * narrow the list to one star colour, writing each change through the injected database helper.
 * Two paths fill the adapter: updateData calls updateFavourites for every favourite when no colour
 * filter is set, and setFilterList for a single colour otherwise. One ColorChooserDialog callback
 * pair serves both recolouring and filtering; currentFromResultSelected decides which, and
 * isColorSelected tells the dismiss callback whether a pick happened. Clicks, long clicks and
 * search button changes are forwarded to a HistoryFragment kept in a static field set by
 * newInstance.
 */
package com.zenvafen.cameratranslator.history;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvafen.cameratranslator.ColorPalette;
import com.zenvafen.cameratranslator.Database.FromResult;
import com.zenvafen.cameratranslator.Database.ToResult;
import com.zenvafen.cameratranslator.Database.TranslationDatabaseManagerHelper;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.application.Application;
import com.zenvafen.cameratranslator.history.adapter.FavouritesAdapter;
import com.zenvafen.cameratranslator.history.adapter.HistoryFilterOption;
import com.zenvafen.cameratranslator.history.di.HistoryFragmentComponent;
import com.zenvafen.cameratranslator.history.di.HistoryFragmentModule;
import com.zenvafen.cameratranslator.history.vp.HistoryContract;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;
import com.zenvafen.helper.translate.LanguageHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class FavouritesFragment extends Fragment implements HistoryContract.HistoryView, ColorChooserDialog.ColorCallback {

    public static final String TAG = "HistoryFragment";
    @Inject
    LanguageHelper languageHelper;
    @Inject
    TranslationDatabaseManagerHelper translationDatabaseManagerHelper;

    @BindView(R.id.history_recycler_view)
    RecyclerView historyRecyclerView;
    @BindView(R.id.floatingActionButtonFavouritesFilter)
    FloatingActionButton floatingActionButtonFavouritesFilter;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;

    private List<HistoryFilterOption> filterOptions;
    private LinearLayoutManager layoutManager;
    private FavouritesAdapter favouritesAdapter;
    private HistoryFilterOptionDialog historyFilterOptionDialog;
    private HistoryFragmentComponent historyComponent;
    /**
     * Set by onColorSelection and read once by onColorChooserDismissed, which resets it; it lets
     * the dismiss callback tell a pick from a cancel.
     */
    private boolean isColorSelected = false;
    /**
     * Non-null only between changeFavouriteColor and the next pick or dismissal, and while set it
     * routes onColorSelection to updateItemStarColor instead of filtering.
     */
    private FromResult currentFromResultSelected = null;
    /**
     * True from opening the filter chooser until the chooser is cancelled or the button is tapped
     * again; with selectedColor it decides in updateData which query runs.
     */
    private boolean isFilterActive = false;
    /**
     * Null until a filter colour is picked; kept so updateData can reapply the filter after
     * deletes and on resume.
     */
    private Integer selectedColor = null;
    /**
     * Static, so it is shared by every instance of this fragment; it stays null until newInstance
     * runs, and each forwarding method checks for that.
     */
    private static HistoryFragment fragment;

    public FavouritesFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the item first so the pick arriving in onColorSelection recolours it; the chooser
     * preselects the item's current star colour.
     */
    public void changeFavouriteColor(FromResult fromResult) {
        currentFromResultSelected = fromResult;
        new ColorChooserDialog.Builder(requireContext(), R.string.favorite_color)
                .titleSub(R.string.favorite_color)
                .customColors(ColorPalette.PRIMARY_COLORS, null)
                .allowUserColorInput(false)
                .dynamicButtonColor(false)
                .preselect(fromResult.getStarColor())
                .tag(getString(R.string.favorite_color))
                .show(getChildFragmentManager());
    }

    @Override
    public void clickDeleteItem(FromResult fromResult) {
    }

    @Override
    public void clickFilterCheckBox(HistoryFilterOption historyFilterOption) {
    }

    @Override
    public void clickItem(FromResult fromResult) {
        if (fragment != null) fragment.onClickItem(fromResult);
    }

    @Override
    public void closeSearch() {
        // Hides the soft keyboard for the window holding this fragment's view, so the fragment
        // must be attached and its view created.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }


    @Override
    public void deleteHistory(FromResult fromResult) {
        // The item leaves the adapter first, then updateData requeries the database so the list
        // and the empty view match the stored state.
        favouritesAdapter.deleteItem(fromResult);
        updateData();
    }

    public void filterByColor() {
        // Marks the filter active before the chooser opens so the button shows the close icon; a
        // cancel undoes both in onColorChooserDismissed.
        isFilterActive = true;
        changeFilterButtonIcon(Build.VERSION.SDK_INT >= 21 ? R.drawable.animated_filter_close : R.drawable.ic_close_white);
        new ColorChooserDialog.Builder(requireContext(), R.string.favorite_color)
                .titleSub(R.string.favorite_color)
                .customColors(ColorPalette.PRIMARY_COLORS, null)
                .allowUserColorInput(false)
                .dynamicButtonColor(false)
                .tag(getString(R.string.favorite_color))
                .show(getChildFragmentManager());
    }

    public void filterHistoryByKeyword(String keyword) {
    }

    @Override
    public void finish() {
        getActivity().onBackPressed();
    }


    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        historyRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearchButton() {
        if (fragment != null) fragment.showSearchButton(false);
    }

    public void onClickCloseSearchHistory() {
    }

    @Override
    public void onColorChooserDismissed(@NonNull ColorChooserDialog dialog) {
        currentFromResultSelected = null;
        // Trace: filterByColor then a pick sets isColorSelected, so dismissal only resets that
        // flag and the filter stays on; a cancel leaves it false, so the filter flag and icon
        // revert. This branch also runs after a cancelled recolour.
        if (!isColorSelected) {
            isFilterActive = false;
            changeFilterButtonIcon(Build.VERSION.SDK_INT >= 21 ? R.drawable.animated_close_filter : R.drawable.ic_favourites_filter);
        } else isColorSelected = false;
    }


    @Override
    public void onColorSelection(@NonNull ColorChooserDialog dialog, @ColorInt int selectedColor) {
        isColorSelected = true;
        // A pick recolours the item set by changeFavouriteColor; without one it filters the list.
        if (currentFromResultSelected != null) updateItemStarColor(selectedColor);
        else {
            // Stored so updateData reapplies this colour after later deletes and on resume.
            this.selectedColor = selectedColor;
            setFilterList(this.selectedColor);
        }
    }

    public void onConfirmDeleteFavouriteItem(FromResult fromResult) {
        // -6381922 is the star colour of a translation that is not a favourite
        fromResult.setStarColor(-6381922);
        // Un-starring persists the item with the non-favourite colour rather than removing its
        // row, and updateFavourites then leaves it out.
        translationDatabaseManagerHelper.updateFromResult(fromResult);
        deleteHistory(fromResult);
        // Counts shown in an open filter dialog change after an un-star; nothing happens when no
        // dialog is showing.
        refreshHistoryFilterOptionDialog();

        // The count is of history, not favourites, so the search button stays visible while any
        // history row exists and is hidden at zero.
        long itemsCount = translationDatabaseManagerHelper.getHistoryCount();
        if (itemsCount == 0) hideSearchButton();
        else if (itemsCount > 0) showSearchButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The component is built before super.onCreate, but this class injects its fields only in
        // onCreateView, so the helpers stay null until the view exists.
        historyComponent = Application.getApplicationComponent().plus(new HistoryFragmentModule(getActivity(), this));
        super.onCreate(savedInstanceState);
        favouritesAdapter = new FavouritesAdapter(this);
        // Retained across configuration changes, so the adapter, component and filter state
        // survive a rotation; onResume rebuilds the adapter only if it is missing.
        setRetainInstance(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourites, container, false);
        ButterKnife.bind(this, view);
        // Injection must precede onResume, whose resetFilter queries the database through the
        // injected helper.
        injectDependency();
        floatingActionButtonFavouritesFilter.setOnClickListener(v -> {
            manageFavouritesFilterButton();
        });
        return view;
    }

    @Override
    public boolean onLongClickItem(FromResult fromResult) {
        if (fragment != null) fragment.onDeleteItem(false, fromResult);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (favouritesAdapter == null) favouritesAdapter = new FavouritesAdapter(this);
        // Reloads the list, reapplying the stored colour if a filter is active, then sets the
        // button to the plain filter icon.
        resetFilter();
        layoutManager = new LinearLayoutManager(getContext());
        historyRecyclerView.setLayoutManager(layoutManager);
        historyRecyclerView.setAdapter(favouritesAdapter);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) historyRecyclerView.getItemAnimator();
        // With change animations off, rows updated through updateItem, such as a recoloured star,
        // redraw in place without the change cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
    }

    @Override
    public void refreshHistoryFilterOptionDialog() {
        // isAdded skips a dialog that was built but is not attached, since its refresh calls back
        // into its listener.
        if (historyFilterOptionDialog != null && historyFilterOptionDialog.isAdded())
            historyFilterOptionDialog.refreshHistoryFilterOptionDialog();
    }

    @Override
    public void showEmptyView() {
        historyRecyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHistory(List<Object> historyList) {
        favouritesAdapter.setHistoryList(historyList);
    }

    @Override
    public void showHistoryFilterDialog(List<HistoryFilterOption> filterOptions, List<Integer> allColorFilters) {
        // A fresh dialog is built on each call and given its adapter through this fragment's
        // component before it is shown.
        historyFilterOptionDialog = new HistoryFilterOptionDialog();
        historyComponent.inject(historyFilterOptionDialog);
        historyFilterOptionDialog.show(getChildFragmentManager(), HistoryFilterOptionDialog.TAG);
    }

    @Override
    public void showHistoryItemDeleteDialog(FromResult fromResult) {
        CustomDialog customDialog = new CustomDialog
                .Builder(DialogStyle.PRIRIDEX)
                .titleIconRes(R.drawable.ic_delete)
                .title(R.string.app_name_dialog)
                .message(R.string.delete)
                .positive(R.string.yes)
                .negative(R.string.no)
                .build(Objects.requireNonNull(getActivity()));
        customDialog.setButtonListener(whichButton -> {
            // Only the positive button un-stars the item; the negative one does nothing here.
            if (whichButton.equals(CustomDialog.CustomDialogButton.POSITIVE)) {
                onConfirmDeleteFavouriteItem(fromResult);
            }
        });
        customDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager());
    }

    @Override
    public void showSearchButton() {
        if (fragment != null) fragment.showSearchButton(true);
    }

    public void updateData() {
        if (favouritesAdapter != null) {
            // A filter flagged active with no colour picked yet, as after filterByColor before any
            // pick, still shows every favourite.
            if (!isFilterActive || selectedColor == null) updateFavourites(getFilterOptions());
            else setFilterList(selectedColor);
        }
    }

    /**
     * Queries every favourite whose star colour is among the options, fills in display locales,
     * sorts by highest id first and drops non-favourites before showing the result.
     */
    public void updateFavourites(List<HistoryFilterOption> filterOptions) {
        // dada a lista de filtro, execute a consulta por cores no BD
        List<Object> finalList = new ArrayList<>();
        List<Integer> selectedColors = new ArrayList<>();
        // Example: options [-2, -1, c1, c2] give selectedColors [c1, c2].
        for (int i = 0; i < filterOptions.size(); i++) {
            // não adicionamos na busca por cores o item de todos as favoritas (-1), nem a opção de todos os itens (-2), nem a cor de item não favorito
            if (filterOptions.get(i).getColor() != -1 && filterOptions.get(i).getColor() != -2 && filterOptions.get(i).getColor() != -6381922)
                selectedColors.add(filterOptions.get(i).getColor());
        }
        List<FromResult> filteredTranslationList = translationDatabaseManagerHelper.getTranslationsByColors(selectedColors);

        // vamos corrigir as linguas do from e to dos resultados obtido pelo BD para atualizan a UI
        for (FromResult translationResult : filteredTranslationList) {
            translationResult.setExtendedLocale(languageHelper.getExtendedLocale(translationResult.getLanguageCode()));
            for (ToResult toResult : translationResult.getToResultList()) {
                toResult.setExtendedLocale(languageHelper.getExtendedLocale(toResult.getLanguageCode()));
            }
        }

        // Sorts by id in descending order: ids 3, 7, 5 come out as 7, 5, 3.
        Collections.sort(filteredTranslationList, (fromResult1, fromResult2) -> fromResult2.getId().compareTo(fromResult1.getId()));
        for (FromResult fromResult : filteredTranslationList) {
            // Drops any row still carrying the non-favourite colour, so an un-starred item does
            // not show here.
            if (!fromResult.getStarColor().equals(-6381922))
                finalList.add(fromResult);
        }
        showHistory(finalList);
        if (finalList.isEmpty()) showEmptyView();
        else hideEmptyView();
    }

    @Override
    public void updateHistoryFilterOptionDialog(List<HistoryFilterOption> filterOptions) {
        if (historyFilterOptionDialog != null && historyFilterOptionDialog.isAdded())
            historyFilterOptionDialog.updateHistoryFilterOptionDialog(filterOptions);
    }

    @Override
    public void updateTranslationHistory(FromResult fromResult) {
        favouritesAdapter.updateItem(fromResult);
    }

    /**
     * On API 21 and up the icon is built as an animated vector and started at once; older versions
     * swap in a static drawable. Callers pick the icon id with the same SDK check so it suits the
     * branch.
     */
    private void changeFilterButtonIcon(int icon) {
        if (Build.VERSION.SDK_INT >= 21) {
            AnimatedVectorDrawableCompat filterIcon = AnimatedVectorDrawableCompat.create(requireContext(), icon);
            floatingActionButtonFavouritesFilter.setImageDrawable(filterIcon);
            ((AnimatedVectorDrawableCompat) floatingActionButtonFavouritesFilter.getDrawable()).start();
        } else {
            Drawable newIcon = ContextCompat.getDrawable(requireContext(), icon);
            floatingActionButtonFavouritesFilter.setImageDrawable(newIcon);
        }
    }

    /**
     * Rebuilds the options on each call: initHistoryFilter gives -1 plus one zero-count entry per
     * palette colour, the helper fills in counts, and -2 with the total favourite count is
     * inserted at index 0, ahead of the rest.
     */
    private List<HistoryFilterOption> getFilterOptions() {
        initHistoryFilter();
        filterOptions = translationDatabaseManagerHelper.getHistoryColorCounts(filterOptions);
        filterOptions.add(0, new HistoryFilterOption(-2, translationDatabaseManagerHelper.getAllFavouritesCount()));
        return filterOptions;
    }

    private void initHistoryFilter() {
        List<Integer> colorFilters = new ArrayList<>();
        colorFilters.add(-2);
        // All favourites option
        filterOptions = new ArrayList<>();
        filterOptions.add(new HistoryFilterOption(-1, 0));
        // Colors filters
        for (int i = 0; i != ColorPalette.PRIMARY_COLORS.length; i++) {
            filterOptions.add(new HistoryFilterOption(ColorPalette.PRIMARY_COLORS[i], 0));
        }
    }

    private void injectDependency() {
        historyComponent.inject(this);
    }

    private void manageFavouritesFilterButton() {
        // The button toggles: when inactive it opens the colour chooser; when active it clears the
        // colour, reloads every favourite and restores the filter icon.
        if (!isFilterActive) filterByColor();
        else {
            isFilterActive = false;
            selectedColor = null;
            resetFilter();
            changeFilterButtonIcon(Build.VERSION.SDK_INT >= 21 ? R.drawable.animated_close_filter : R.drawable.ic_favourites_filter);
        }
    }

    public static FavouritesFragment newInstance(HistoryFragment historyFragment) {
        // Each call replaces the HistoryFragment shared by all instances.
        fragment = historyFragment;
        return new FavouritesFragment();
    }

    private void resetFilter() {
        updateData();
        // Sets the static icon without animation, whatever icon was shown before.
        floatingActionButtonFavouritesFilter.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_favourites_filter));
    }

    /**
     * Unlike updateFavourites, the single-colour list is shown as the database returns it, without
     * locale lookups or sorting; an empty result shows the empty view.
     */
    private void setFilterList(@ColorInt int color) {
        List<Integer> selectedColors = new ArrayList<>();
        selectedColors.add(color);
        List<FromResult> filteredTranslationList = translationDatabaseManagerHelper.getTranslationsByColors(selectedColors);
        if (filteredTranslationList.isEmpty()) showEmptyView();
        else {
            hideEmptyView();
            List<Object> newList = new ArrayList<>(filteredTranslationList);
            favouritesAdapter.setHistoryList(newList);
        }
    }

    private void updateItemStarColor(@ColorInt int color) {
        // Updates the row and the database with the new colour, then clears the selection so the
        // next chooser pick filters instead of recolouring.
        currentFromResultSelected.setStarColor(color);
        favouritesAdapter.updateItem(currentFromResultSelected);
        translationDatabaseManagerHelper.updateFromResult(currentFromResultSelected);
        currentFromResultSelected = null;
    }

}
