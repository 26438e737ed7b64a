/*
 * Hosts the two-page history screen: page 0 lists past translations and page 1 lists favourites,
 * and two tab bindings switch between them. onCreate injects dependencies through the application
 * component. onCreateView then inflates the data-binding layout, binds the pager view, wires the
 * tabs and installs the pager adapter, in that order because the adapter is set on the bound
 * pager. The child pages call back into this fragment for clicks, deletes and refreshes, and it
 * passes item clicks, as ids, to the host activity, which must implement HistoryFragmentListener.
 * On teardown it stops any playing speech and shuts down the text-to-speech service.
 */
package com.zenvafen.cameratranslator.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.Database.FromResult;
import com.zenvafen.cameratranslator.Database.TranslationDatabaseManagerHelper;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.application.Application;
import com.zenvafen.cameratranslator.databinding.FragmentHistoryBinding;
import com.zenvafen.cameratranslator.view.NonSwipeableViewPager;
import com.zenvafen.cameratranslator.view.binding.TabItemBinding;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.tts.TextToSpeechService;

import javax.inject.Inject;

public class HistoryFragment extends Fragment {
    public static final String TAG = "HISTORY_FRAGMENT";
    public static final String HISTORY_RESULT_CODE = "HISTORY_FROM_RESULT_ID";
    public static final int HISTORY_REQUEST_CODE = 20;
    /**
     * Number of pager pages. getCount returns it, and the offscreen limit uses it so that both
     * pages stay alive and the page getters below find the existing fragments.
     */
    public static final int TAB_COUNT = 2;
    /**
     * Null until ButterKnife.bind runs in onCreateView, so nothing that touches the pager may run
     * earlier.
     */
    @BindView(R.id.viewPagerHistory)
    NonSwipeableViewPager viewPagerHistory;

    @Inject
    LanguageHelper languageHelper;
    @Inject
    TranslationDatabaseManagerHelper translationDatabaseManagerHelper;
    @Inject
    TextToSpeechService textToSpeechService;
    /**
     * onDeleteItem checks it to refuse deletes while speech plays, and onDestroy stops it.
     */
    @Inject
    Speaker speaker;
    @Inject
    PremiumHelper mPremiumHelper;
    private FragmentHistoryBinding mBinding;

    private HistoryFragmentListener listener;

    private PagerAdapter mPagerAdapter;


    private TabItemBinding favouriteItemBinding;
    private TabItemBinding historyItemBinding;

    /**
     * True while page 0 is shown. setHistoryOptionSelected compares against it to ignore taps on
     * the tab that is already active.
     */
    private boolean isHistorySelected;

    public HistoryFragment() {

    }

    public static HistoryFragment newInstance() {
        HistoryFragment fragment = new HistoryFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before onCreateView, so the injected helpers are ready for any view
        // code.
        Application.getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        View view = mBinding.getRoot();
        // Assigns viewPagerHistory from the inflated view, and initViewPager below depends on it.
        ButterKnife.bind(this, view);
        initItemsBinding();
        initViewPager();
        initSearch();
        return view;
    }

    /**
     * Starts with the history tab focused and the favourites tab not. Each tab's listener calls
     * setHistoryOptionSelected with its own side, and both bindings are given to the layout.
     */
    private void initItemsBinding() {
        isHistorySelected = true;
        historyItemBinding = new TabItemBinding();
        historyItemBinding.isFocused.set(true);
        historyItemBinding.setListener(binding -> setHistoryOptionSelected(true));
        favouriteItemBinding = new TabItemBinding();
        favouriteItemBinding.setListener(binding -> setHistoryOptionSelected(false));
        mBinding.setTabHistory(historyItemBinding);
        mBinding.setTabFavourite(favouriteItemBinding);
    }

    private void initSearch() {
    }

    private void initViewPager() {
        // Uses the child fragment manager, so both pages are nested under this fragment and go
        // with it.
        mPagerAdapter = new PagerAdapter(this, getChildFragmentManager());
        viewPagerHistory.setAdapter(mPagerAdapter);
        viewPagerHistory.setOffscreenPageLimit(TAB_COUNT);
    }

    /**
     * Keeps the two tab focus flags opposite and moves the pager: true selects page 0 and false
     * selects page 1. At start isHistorySelected is true, so tapping history returns early, while
     * tapping favourites focuses it and shows page 1.
     */
    private void setHistoryOptionSelected(boolean isHistorySelected) {
        if (this.isHistorySelected == isHistorySelected) {
            return;
        }
        historyItemBinding.isFocused.set(isHistorySelected);
        favouriteItemBinding.isFocused.set(!isHistorySelected);
        viewPagerHistory.setCurrentItem(isHistorySelected ? 0 : 1);
        this.isHistorySelected = isHistorySelected;
    }

    public void showSearchButton(boolean isItemListVisible) {
    }


    /**
     * instantiateItem on a FragmentStatePagerAdapter returns the fragment already held at that
     * position, or creates one through getItem. This returns null only before onCreateView has set
     * the adapter.
     */
    public FavouritesFragment getHistoryFavoritesFragment() {
        if (mPagerAdapter == null) {
            return null;
        }
        return (FavouritesFragment) mPagerAdapter.instantiateItem(viewPagerHistory, 1);
    }

    public HistoryRecordFragment getHistoryRecordFragment() {
        if (mPagerAdapter == null) {
            return null;
        }
        return (HistoryRecordFragment) mPagerAdapter.instantiateItem(viewPagerHistory, 0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement
        // HistoryFragmentListener.
        listener = (HistoryFragmentListener) context;
    }

    /**
     * Only the id is forwarded. After onDetach the listener is null and clicks are dropped.
     */
    public void onClickItem(FromResult fromResult) {
        if (listener != null) {
            listener.onClickItem(fromResult.getId());
        }
    }

    /**
     * Nothing happens while the speaker is playing. Otherwise the page chosen by isHistory (true
     * means page 0, false means page 1) shows its own delete confirmation.
     */
    public void onDeleteItem(boolean isHistory, FromResult fromResult) {
        if (speaker.isPlaying()) {
            return;
        }

        if (isHistory && getHistoryRecordFragment() != null) {
            getHistoryRecordFragment().showHistoryItemDeleteDialog(fromResult);
        } else if (!isHistory && getHistoryFavoritesFragment() != null) {
            getHistoryFavoritesFragment().showHistoryItemDeleteDialog(fromResult);
        }
    }

    /**
     * Called by the history page after a delete, so that favourites reloads from the database too.
     */
    public void updateFavourites() {
        if (getHistoryFavoritesFragment() != null) {
            getHistoryFavoritesFragment().updateData();
        }
    }

    public void updateHistory() {
        if (getHistoryRecordFragment() != null) {
            getHistoryRecordFragment().updateData();
        }
    }

    @Override
    public void onDestroy() {
        // Stops any playback still running before the fragment is destroyed.
        if (speaker != null && speaker.isPlaying()) {
            speaker.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Shuts down the injected text-to-speech service when the fragment leaves its host.
        textToSpeechService.shutdown();
    }

    /**
     * Must be implemented by the host activity; onAttach casts the context to it.
     */
    public interface HistoryFragmentListener {
        void onClickItem(Long fromResultId);
    }

    /**
     * Creates a new page on each getItem call: position 1 gets a favourites page and any other
     * position a history page. It passes this fragment in for callbacks and remembers the last
     * instance of each kind.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        FragmentManager fragmentManager;
        HistoryFragment historyFragment;
        HistoryRecordFragment historyRecordFragment;
        FavouritesFragment favouritesFragment;

        PagerAdapter(HistoryFragment historyFragment, FragmentManager fragmentManager) {
            super(fragmentManager);
            this.historyFragment = historyFragment;
            this.fragmentManager = fragmentManager;
        }

        @Override
        public int getCount() {
            return TAB_COUNT;
        }

        /**
         * Positions run from 0 to TAB_COUNT - 1, so 0 is history and 1 is favourites.
         */
        @Override
        public Fragment getItem(int position) {

            if (position == 1) {
                favouritesFragment = FavouritesFragment.newInstance(historyFragment);
                return favouritesFragment;
            } else {
                historyRecordFragment = HistoryRecordFragment.newInstance(historyFragment);
                return historyRecordFragment;
            }
        }
    }


}
