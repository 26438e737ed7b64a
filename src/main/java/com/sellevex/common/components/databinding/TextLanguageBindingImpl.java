/*
 * Binds a plain text, a VMText model and an ExtendedLocale to the text_language layout. The flag
 * image follows the locale, and the text view shows the explicit text or, when that is null, the
 * model's text LiveData. The speak button's icon and the progress bar follow the model's speaker
 * status LiveData. Setters and LiveData callbacks set bits in mDirtyFlags, and executeBindings
 * maps each group of bits to the views it affects, adding derived bits to its local copy as it
 * goes. Clicks on the copy and speak buttons reach the model through _internalCallbackOnClick by
 * source id.
 */
package com.sellevex.common.components.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sellevex.bindingadapters.ImageViewBindingsKt;
import com.sellevex.bindingadapters.ViewBindingsKt;
import com.sellevex.common.components.BR;
import com.sellevex.common.components.R;
import com.sellevex.common.components.generated.callback.OnClickListener;
import com.sellevex.common.components.text.VMText;
import com.sellevex.sound.speaker.SpeakerStatus;
import com.zenvafen.helper.translate.ExtendedLocale;

public class TextLanguageBindingImpl extends TextLanguageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six slots are: 0 the root ConstraintLayout, 1 imageViewFlag, 2 textViewFrom, 3
        // progressBarSound, and 4 and 5 the included bindings read as lytCopy and lytSpeak.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_button_small_ar", "item_button_small_ar"},
            new int[] {4, 5},
            new int[] {R.layout.item_button_small_ar,
                R.layout.item_button_small_ar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;

    public TextLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TextLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, numbered as in onFieldChange: 0 lytSpeak, 1 lytCopy, 2 the speaker
        // status LiveData and 3 the text LiveData.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ItemButtonSmallArBinding) bindings[4]
            , (ItemButtonSmallArBinding) bindings[5]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageViewFlag.setTag(null);
        setContainedBinding(this.lytCopy);
        setContainedBinding(this.lytSpeak);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarSound.setTag(null);
        this.textViewFrom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone forces a full rebind, because every group mask in executeBindings
                // (0xb8, 0xa4, 0xc0, 0xa0) includes it.
                mDirtyFlags = 0x80L;
        }
        lytCopy.invalidateAll();
        lytSpeak.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytCopy.hasPendingBindings()) {
            return true;
        }
        if (lytSpeak.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variables are accepted; any other id is ignored and false is returned.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.vmText == variableId) {
            setVmText((VMText) variable);
        }
        else if (BR.locale == variableId) {
            setLocale((ExtendedLocale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x10 lies only in mask 0xb8, so only the text choice and textViewFrom are
            // recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setVmText(@Nullable VMText VmText) {
        this.mVmText = VmText;
        synchronized(this) {
            // Bit 0x20 lies in masks 0xb8, 0xa4 and 0xa0, so a new model refreshes the shown text,
            // speaker icon, progress bar and button visibility, and re-registers the speaker
            // status LiveData, plus the text LiveData when text is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vmText);
        super.requestRebind();
    }
    public void setLocale(@Nullable ExtendedLocale Locale) {
        this.mLocale = Locale;
        synchronized(this) {
            // Bit 0x40 lies only in mask 0xc0, which updates the flag image.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.locale);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lytCopy.setLifecycleOwner(lifecycleOwner);
        lytSpeak.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Cases follow the local field numbers passed to super in the constructor.
                return onChangeLytSpeak((ItemButtonSmallArBinding) object, fieldId);
            case 1 :
                return onChangeLytCopy((ItemButtonSmallArBinding) object, fieldId);
            case 2 :
                return onChangeVmTextSpeakerStatus((LiveData<SpeakerStatus>) object, fieldId);
            case 3 :
                return onChangeVmTextText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytSpeak(ItemButtonSmallArBinding LytSpeak, int fieldId) {
        // Each of these handlers marks its bit only for a whole-object change (BR._all) and
        // otherwise returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytCopy(ItemButtonSmallArBinding LytCopy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextSpeakerStatus(LiveData<SpeakerStatus> VmTextSpeakerStatus, int fieldId) {
        // Bit 0x4 feeds mask 0xa4: the speak icon and the progress bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextText(LiveData<String> VmTextText, int fieldId) {
        // Bit 0x8 feeds mask 0xb8: the text shown in textViewFrom.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so bits set during this pass remain for the
            // next one.
            mDirtyFlags = 0;
        }
        String text = mText;
        VMText vmText = mVmText;
        ExtendedLocale locale = mLocale;
        boolean textNotNull = false;
        boolean speakerLoading = false;
        boolean buttonsVisible = false;
        Drawable iconSpeak = null;
        int locFlagId = 0;
        String vmTextTextGetValue = null;
        String textShown = null;

        // Mask 0xb8 covers text, vmText, vmText.text and static bindings; the null test adds
        // derived bit 0x800 or 0x400 to the local copy only, never to mDirtyFlags.
        if ((dirtyFlags & 0xb8L) != 0) {
            // read text != null
            textNotNull = (text) != (null);
            if(textNotNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
                LiveData<SpeakerStatus> vmTextSpeakerStatus = null;
                SpeakerStatus speakerStatus = null;

                if (vmText != null) {
                    // read vmText.speakerStatus
                    vmTextSpeakerStatus = vmText.getSpeakerStatus();
                }
                // Re-registered on each pass through this block, so slot 2 tracks the current
                // model's LiveData.
                updateLiveDataRegistration(2, vmTextSpeakerStatus);

                if (vmTextSpeakerStatus != null) {
                    // read vmText.speakerStatus.getValue()
                    speakerStatus = vmTextSpeakerStatus.getValue();
                }

                // LOADING gives speakerLoading true and the stop icon; FINISH gives the play icon
                // with speakerLoading false; a null status, as with no model, also gives the stop
                // icon with speakerLoading false.
                speakerLoading = speakerStatus == SpeakerStatus.LOADING;
                boolean speakerFinished = speakerStatus == SpeakerStatus.FINISH;
                if(speakerFinished) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // play icon once playback finished, stop icon otherwise
                iconSpeak = AppCompatResources.getDrawable(getRoot().getContext(),
                        speakerFinished ? R.drawable.app_icon_play : R.drawable.app_icon_stop);
                // Applied only when mask 0xa0 is dirty; in that case both buttons are visible
                // exactly when a model is set.
                buttonsVisible = (dirtyFlags & 0xa0L) != 0 && vmText != null;
        }
        // With a null locale, locFlagId stays 0, and that 0 is still passed to setSrc.
        if ((dirtyFlags & 0xc0L) != 0 && locale != null) {
                // read locale.flagId
                locFlagId = locale.getFlagId();
        }
        // Bit 0x400 is set above only when text is null, so the model's text LiveData is read and
        // registered at slot 3 only when its value will be shown.
        if ((dirtyFlags & 0x400L) != 0) {
                LiveData<String> vmTextText = null;

                if (vmText != null) {
                    // read vmText.text
                    vmTextText = vmText.getText();
                }
                updateLiveDataRegistration(3, vmTextText);

                if (vmTextText != null) {
                    vmTextTextGetValue = vmTextText.getValue();
                }
        }
        // For text "Hi" the view shows "Hi" whatever the model holds; for null text and a model
        // text of "Hola" it shows "Hola"; with both null, setText gets null.
        if ((dirtyFlags & 0xb8L) != 0) {
                // explicit text takes precedence over vmText.text
                textShown = textNotNull ? text : vmTextTextGetValue;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ImageViewBindingsKt.setSrc(this.imageViewFlag, locFlagId);
        }
        // Button visibility changes only with the model or a full rebind.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.lytCopy.setVisibility(buttonsVisible);
            this.lytSpeak.setVisibility(buttonsVisible);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.lytSpeak.setImage(iconSpeak);
            ViewBindingsKt.setVisibility(this.progressBarSound, speakerLoading);
        }
        // Static setup sets the copy icon, both listeners and hidden dividers; the speak icon
        // depends on speaker status, so the 0xa4 step sets it.
        if ((dirtyFlags & 0x80L) != 0) {
            this.lytCopy.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.app_icon_copy));
            this.lytCopy.setOnClick(mCallback5);
            this.lytCopy.setShowDivider(false);
            this.lytSpeak.setOnClick(mCallback6);
            this.lytSpeak.setShowDivider(false);
        }
        if ((dirtyFlags & 0xb8L) != 0) {
            TextViewBindingAdapter.setText(this.textViewFrom, textShown);
        }
        // Children run their own pending bindings after the values above have been pushed to them.
        executeBindingsOn(lytCopy);
        executeBindingsOn(lytSpeak);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VMText vmText = mVmText;
        ExtendedLocale locale = mLocale;
        // Fields are read once into locals, so each check and the call after it see the same
        // objects.
        boolean vmTextNotNull = (vmText) != (null);
        switch (sourceId) {
            case 1:
                if (vmTextNotNull) {
                    vmText.copy();
                }
                break;
            case 2:
                // Speaking needs both a model and a locale, and without either the click does
                // nothing; playStop receives the locale's language code.
                boolean localeNotNull = (locale) != (null);
                if (vmTextNotNull && localeNotNull) {
                    // read locale.languageCode
                    String localeLanguageCode = locale.getLanguageCode();

                    vmText.playStop(localeLanguageCode);
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytSpeak
        flag 1 (0x2L): lytCopy
        flag 2 (0x4L): vmText.speakerStatus
        flag 3 (0x8L): vmText.text
        flag 4 (0x10L): text
        flag 5 (0x20L): vmText
        flag 6 (0x40L): locale
        flag 7 (0x80L): static bindings
        flag 8 (0x100L): vmText.speakerStatus.getValue() != SpeakerStatus.FINISH
        flag 9 (0x200L): vmText.speakerStatus.getValue() == SpeakerStatus.FINISH
        flag 10 (0x400L): text == null
        flag 11 (0x800L): text != null
    flag mapping end*/
}
