/*
 * Feeds the full language list to a RecyclerView, with up to two optional special rows ahead of
 * the locales: a geo-located row and an auto-detect row. Adapter positions are derived from the
 * two show flags, so the index helpers, getItemCount, getItemViewType and onBindViewHolder must
 * all agree on the order geo, then auto, then locales. One selection is tracked as a row type
 * plus, for locale rows, the chosen locale. The setSelected methods clear the previous row before
 * marking the new one, and clicks are only reported to the Listener without changing the selection
 * here.
 */
package com.zenvafen.helper.languageselection.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvafen.helper.R;
import com.zenvafen.helper.languageselection.view.adapter.viewholders.AutoItemVH;
import com.zenvafen.helper.languageselection.view.adapter.viewholders.GeoItemVH;
import com.zenvafen.helper.languageselection.view.adapter.viewholders.LanguageItemVH;
import com.zenvafen.helper.translate.ExtendedLocale;

import java.util.LinkedList;
import java.util.List;

public class AllLanguagesAdapter extends ChildAdapter {

    /**
     * These constants serve both as RecyclerView view types and as the kind of row currently
     * selected.
     */
    private final static int TYPE_GEO_DETECTED = 0;
    private final static int TYPE_AUTO_DETECTED = 1;
    private final static int TYPE_LOCALE = 2;

    public interface Listener {
        void onGeoDetectClick();
        void onAutoDetectClick();
        void onExtendedLocaleClick(ExtendedLocale extendedLocale);
    }

    private static final int ALL_LANGUAGES_CHILD = 1;
    /**
     * Selection type meaning that no row is selected.
     */
    private static final int TYPE_UNDEFINED = -1;

    private final Listener mListener;
    private boolean mIsPremium;
    private final boolean showVoiceSupportIcon;

    private final LinkedList<ExtendedLocale> mExtendedLocales;

    /**
     * Selection state; mCurrentLocaleSelected only has meaning while the type is TYPE_LOCALE.
     */
    private int mCurrentSelectedType = TYPE_UNDEFINED;
    private ExtendedLocale mCurrentLocaleSelected = null;

    private boolean mShowGeoDetected;
    private boolean mShowAutoDetected;

    /**
     * Geo row content; until setGeoData runs, the row is bound in its placeholder form.
     */
    private boolean mGeoDataLoaded = false;
    private boolean mGeoDataPremiumRequired = false;
    private String mGeoDataDisplayName = null;
    private int mGeoDataFlag = 0;
    private Boolean fromSearch = false;

    public AllLanguagesAdapter(Listener listener, boolean isPremium, boolean showVoiceSupportIcon) {
        mListener = listener;
        mIsPremium = isPremium;
        this.showVoiceSupportIcon = showVoiceSupportIcon;

        mExtendedLocales = new LinkedList<>();
    }

    private int getGeoDetectedIndex() {
        return 0;
    }

    /**
     * The auto row follows the geo row, so it sits at 1 when geo is shown and at 0 otherwise.
     */
    private int getAutoDetectedIndex() {
        int index = 0;
        if (mShowGeoDetected) {
            index ++;
        }

        return index;
    }

    /**
     * Matches by reference, not equals, so the caller must pass the same instance that was given
     * to setLocales; returns -1 when absent.
     */
    private int getIndexOfInLocales(ExtendedLocale extendedLocale) {
        for (int i = 0; i < mExtendedLocales.size(); i++) {
            if (mExtendedLocales.get(i) == extendedLocale) {
                return i;
            }
        }
        return -1;
    }

    // Indicates the index of the locale through the list, taking in consideration the
    // geo located and auto detected option.
    private int getIndexOf(ExtendedLocale extendedLocale) {
        // Example: with both special rows shown, a locale at list index 2 sits at adapter position
        // 4. A missing locale keeps -1 and is not shifted.
        int index = getIndexOfInLocales(extendedLocale);
        if (index >= 0) {
            if (mShowGeoDetected) {
                index ++;
            }
            if (mShowAutoDetected) {
                index ++;
            }
        }
        return index;
    }

    private View loadItemView(ViewGroup parent) {
        LayoutInflater inflator = LayoutInflater.from(parent.getContext());
        return inflator.inflate(R.layout.item_all_language, parent, false);
    }

    /**
     * Refreshes the previously selected row so it redraws as unselected. The type is reset before
     * notifying, so the rebind sees no selection.
     */
    private void unselectCurrent() {
        int indexOfCurrentSelected = -1;
        switch (mCurrentSelectedType) {
            case TYPE_GEO_DETECTED:
                indexOfCurrentSelected = getGeoDetectedIndex();
                break;

            case TYPE_AUTO_DETECTED:
                indexOfCurrentSelected = getAutoDetectedIndex();
                break;

            case TYPE_LOCALE:
                if (mCurrentLocaleSelected != null) {
                    indexOfCurrentSelected = getIndexOf(mCurrentLocaleSelected);
                }
                mCurrentLocaleSelected = null;
                break;

            case TYPE_UNDEFINED:
            default:
                break;
        }
        mCurrentSelectedType = TYPE_UNDEFINED;

        if (indexOfCurrentSelected >= 0) {
            notifyItemChanged(indexOfCurrentSelected);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Geo is tested first because both helpers can give 0; position 0 is the geo row only
        // while geo is shown.
        if (mShowGeoDetected && position == getGeoDetectedIndex()) {
            return TYPE_GEO_DETECTED;
        }
        if (mShowAutoDetected && position == getAutoDetectedIndex()) {
            return TYPE_AUTO_DETECTED;
        }

        return TYPE_LOCALE;
    }

    @Override
    public int getItemCount() {
        // Locales plus one for each shown special row, e.g. 30 locales with both rows shown gives
        // 32.
        int count = mExtendedLocales.size();

        if (mShowGeoDetected) {
            count ++;
        }

        if (mShowAutoDetected) {
            count ++;
        }

        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_GEO_DETECTED:
                return new GeoItemVH(loadItemView(parent));
            case TYPE_AUTO_DETECTED:
                return new AutoItemVH(loadItemView(parent));
            case TYPE_LOCALE:
            default:
                return new LanguageItemVH(loadItemView(parent));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof GeoItemVH) {
            GeoItemVH geoItemVH = (GeoItemVH) holder;
            // Until geo data is loaded, the row gets only the premium flag and an unselected
            // state.
            if (mGeoDataLoaded) {
                geoItemVH.bind(
                        mGeoDataPremiumRequired,
                        mIsPremium,
                        mCurrentSelectedType == TYPE_GEO_DETECTED,
                        mGeoDataDisplayName,
                        mGeoDataFlag);
            } else {
                geoItemVH.bind(mIsPremium, false);
            }
            geoItemVH.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onGeoDetectClick();
                }
            });

        } else if (holder instanceof AutoItemVH) {
            AutoItemVH autoItemVH = (AutoItemVH) holder;
            autoItemVH.bind(mCurrentSelectedType == TYPE_AUTO_DETECTED);
            autoItemVH.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onAutoDetectClick();
                }
            });

        } else if (holder instanceof LanguageItemVH) {
            // Strips the special rows ahead of the locales; e.g. position 4 with both rows shown
            // maps to locale index 2.
            int localePosition = position;
            if (mShowAutoDetected) {
                localePosition --;
            }

            if (mShowGeoDetected) {
                localePosition --;
            }

            // Guards against a position outside the locale list; in that case the holder is left
            // unbound.
            if (localePosition >= 0 && localePosition < mExtendedLocales.size()) {
                final ExtendedLocale extendedLocale = mExtendedLocales.get(localePosition);
                LanguageItemVH languageItemVH = (LanguageItemVH) holder;
                languageItemVH.bind(
                    extendedLocale,
                    mIsPremium,
                    showVoiceSupportIcon,
                    mCurrentSelectedType == TYPE_LOCALE && mCurrentLocaleSelected == extendedLocale);
                languageItemVH.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onExtendedLocaleClick(extendedLocale);
                    }
                });
            }
        }

    }

    /**
     * The premium state affects every row's binding, so the whole list is refreshed.
     */
    public void setIsPremium(boolean isPremium) {
        mIsPremium = isPremium;
        notifyDataSetChanged();
    }

    /**
     * Yields -1 when the selected locale is not in the current list.
     */
    public int getIndexOfCurrentLocaleSelected() {
        return getIndexOf(mCurrentLocaleSelected);
    }

    public int getIndexOfLanguageAuto() {
        if (mShowAutoDetected) {
            return getAutoDetectedIndex();
        }
        return -1;
    }

    public int getIndexOfLanguageLocated() {
        if (mShowGeoDetected) {
            return getGeoDetectedIndex();
        }
        return -1;
    }

    /**
     * Returns the adapter position of the newly selected locale, or -1 if it is not in the list,
     * in which case no row is redrawn for it.
     */
    public int setSelectedLocale(ExtendedLocale extendedLocale) {
        unselectCurrent();
        mCurrentLocaleSelected = extendedLocale;
        mCurrentSelectedType = TYPE_LOCALE;
        int index = getIndexOf(mCurrentLocaleSelected);
        if (index >= 0) {
            notifyItemChanged(index);
        }

        return index;
    }

    public void setEnableAutoDetect(boolean enableAutoDetect) {
        // Only a real change notifies, so repeated calls with the same value report no extra
        // inserts or removals.
        if (enableAutoDetect != mShowAutoDetected) {
            // The flag changes before the notify so that getItemCount already counts or drops the
            // row.
            mShowAutoDetected = enableAutoDetect;
            if (mShowAutoDetected) {
                notifyItemInserted(getAutoDetectedIndex());
            }else {
                notifyItemRemoved(getAutoDetectedIndex());
            }
        }
    }

    public void setEnableGeoDetect(boolean enableGeoDetect) {
        if (enableGeoDetect != mShowGeoDetected) {
            // Inserting or removing the geo row at 0 also shifts the auto row and every locale by
            // one position.
            mShowGeoDetected = enableGeoDetect;
            if (mShowGeoDetected) {
                notifyItemInserted(getGeoDetectedIndex());
            }else {
                notifyItemRemoved(getGeoDetectedIndex());
            }
        }
    }

    /**
     * Stores the geo row's content and redraws that row only while it is shown; when the row is
     * hidden, the data waits for the next bind.
     */
    public void setGeoData(
            boolean premiumRequired,
            String displayName,
            int iconRes) {
        mGeoDataPremiumRequired = premiumRequired;
        mGeoDataDisplayName = displayName;
        mGeoDataFlag = iconRes;
        mGeoDataLoaded = true;

        if (mShowGeoDetected) {
            notifyItemChanged(getGeoDetectedIndex());
        }
    }

    /**
     * Replaces the locales wholesale and redraws everything. The current selection is kept, and a
     * selected locale absent from the new list shows no highlight.
     */
    public void setLocales(List<ExtendedLocale> locales, Boolean fromSearch) {
        mExtendedLocales.clear();
        mExtendedLocales.addAll(locales);
        this.fromSearch = fromSearch;
        notifyDataSetChanged();
    }

    public Boolean getFromSearch() {
        return fromSearch;
    }

    /**
     * Clears any locale selection so that only the geo row is highlighted.
     */
    public void setSelectedGeo() {
        unselectCurrent();
        mCurrentSelectedType = TYPE_GEO_DETECTED;
        mCurrentLocaleSelected = null;
        notifyItemChanged(getGeoDetectedIndex());
    }

    public void setSelectedAuto() {
        unselectCurrent();
        mCurrentSelectedType = TYPE_AUTO_DETECTED;
        mCurrentLocaleSelected = null;
        notifyItemChanged(getAutoDetectedIndex());
    }
}
