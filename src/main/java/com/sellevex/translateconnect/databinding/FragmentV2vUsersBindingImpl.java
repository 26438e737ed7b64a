/*
 * Keeps two images of the users list in step with the header's premium flag, and otherwise just
 * carries view handles. Setting the header, a change to its isPremiumUser observable, or
 * invalidateAll each OR a bit into mDirtyFlags under the object's monitor and ask for a rebind.
 * executeBindings later takes and clears those bits, re-registers the observable in slot 0, reads
 * its value and sets both visibilities. Because the bits accumulate, several changes before one
 * pass produce a single bind.
 */
package com.sellevex.translateconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;

/**
 * Users list binding; like the two-device one, only the header's premium flag drives visibility of
 * two images.
 */
public class FragmentV2vUsersBindingImpl extends FragmentV2vUsersBinding {

    /**
     * No included layouts carry their own bindings, so mapBindings has none to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; only views with ids appear here, in
     * slots 5 to 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 are left out: 0 is the root and 1 to 4 are views without ids, located by
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_share_app_from_chat, 5);
        sViewsWithIds.put(R.id.v_share_app_from_search, 6);
        sViewsWithIds.put(R.id.img_headphones, 7);
        sViewsWithIds.put(R.id.img_language_flag, 8);
        sViewsWithIds.put(R.id.lyt_search_bar, 9);
        sViewsWithIds.put(R.id.img_invite, 10);
        sViewsWithIds.put(R.id.lyt_search_tool, 11);
        sViewsWithIds.put(R.id.txt_search, 12);
        sViewsWithIds.put(R.id.img_search, 13);
        sViewsWithIds.put(R.id.fragment_v2vUsers_relativeLayout_main, 14);
        sViewsWithIds.put(R.id.lyt_incoming, 15);
        sViewsWithIds.put(R.id.fragment_v2vUsers_linearLayout_incoming_content, 16);
        sViewsWithIds.put(R.id.txt_incoming, 17);
        sViewsWithIds.put(R.id.card_users, 18);
        sViewsWithIds.put(R.id.lst_users, 19);
        sViewsWithIds.put(R.id.scl_no_chat_log, 20);
        sViewsWithIds.put(R.id.lyt_please_wait, 21);
        sViewsWithIds.put(R.id.fragment_v2vUsers_progressBar_pleaseWait, 22);
        sViewsWithIds.put(R.id.lyt_error, 23);
        sViewsWithIds.put(R.id.txt_error, 24);
        sViewsWithIds.put(R.id.btn_reconnect, 25);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces this
     * with 0x4, so the first bind is a full pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentV2vUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the bindings array size, slots 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentV2vUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which gives exactly one observable slot (0): the one
        // used for the premium flag.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The tags served only to locate views during mapBindings, so they are cleared once the
        // views are held.
        this.fragmentV2vUsers.setTag(null);
        // lytSearchNoResults (slot 4) and mboundView3 have tags cleared but nothing binds them in
        // executeBindings.
        this.lytSearchNoResults.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, so a later lookup from that view returns this instance.
        setRootTag(root);
        // Ensures the images get their visibility on the first bind even if no header is ever set;
        // with no header, the not-premium case applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Same bit layout: 0x1 premium flag, 0x2 header replaced, 0x4 full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter call or observable change until executeBindings
            // clears the flags. It is also true right after construction because of the 0x4 bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers that set variables by id learn this layout
        // lacks that variable. A value that is not a HeaderBinding fails the cast.
        if (BR.headerData == variableId) {
            setHeaderData((com.sellevex.translateconnect.app.users.view.binding.HeaderBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderData(@Nullable com.sellevex.translateconnect.app.users.view.binding.HeaderBinding HeaderData) {
        // The field is written before the flag, so the pass triggered below reads the new header.
        this.mHeaderData = HeaderData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerData);
        // This only schedules the pass. For example, two setHeaderData calls before the pass runs
        // leave the flags at 0x2, and the binding runs once with the latest header.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderDataIsPremiumUser((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderDataIsPremiumUser(androidx.databinding.ObservableBoolean HeaderDataIsPremiumUser, int fieldId) {
        // ObservableBoolean reports its changes with the whole-object id BR._all, so this branch
        // sets bit 0x1 and returns true to request a rebind; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and zeroed under the monitor, a change that arrives mid-pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int HeaderDataViewIsProVisibility = 0;
        int headerDataIsPremiumUserViewFreeVisibility = 0;
        androidx.databinding.ObservableBoolean HeaderDataIsPremiumUser = null;
        com.sellevex.translateconnect.app.users.view.binding.HeaderBinding headerData = mHeaderData;
        boolean headerDataIsPremiumUserGet = false;

        // Mask 0x7 covers all three bits, so any cause recomputes the visibilities. For example,
        // construction followed by setHeaderData gives 0x6, and 0x6 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null header leaves the observable null and the flag false, so the not-premium
                // visibilities apply. The registration below then receives null, which drops any
                // listener on an earlier header's flag so that flag can no longer mark this
                // binding dirty.
                if (headerData != null) {
                    // read headerData.isPremiumUser
                    HeaderDataIsPremiumUser = headerData.isPremiumUser;
                }
                // Slot 0 must match the case 0 in onFieldChange, or flag changes route to the
                // wrong handler.
                updateRegistration(0, HeaderDataIsPremiumUser);


                if (HeaderDataIsPremiumUser != null) {
                    // read headerData.isPremiumUser.get()
                    headerDataIsPremiumUserGet = HeaderDataIsPremiumUser.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(headerDataIsPremiumUserGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // Mirror pair: exactly one of image 1 and image 2 is visible, never both.
                HeaderDataViewIsProVisibility = ((headerDataIsPremiumUserGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                headerDataIsPremiumUserViewFreeVisibility = ((headerDataIsPremiumUserGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Traced: a true flag makes mboundView1 VISIBLE and mboundView2 GONE, while a false flag
        // or no header makes mboundView1 GONE and mboundView2 VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(headerDataIsPremiumUserViewFreeVisibility);
            this.mboundView2.setVisibility(HeaderDataViewIsProVisibility);
        }
    }
}
