/*
 * Runs the home translation screen as the view half of an MVP pair. It binds the layout's widgets,
 * sends each tap, edit and keyboard action to the presenter, and implements HomeContract.HomeView
 * so the presenter can show or hide widgets, render input and results, and open other screens. The
 * Dagger component is built in onCreate and supplies both the presenter and the injected helpers,
 * so it must exist before either is used. Dialogs, ads, limit warnings and list refreshes go to
 * the host activity through HomeFragmentListener, which is held only between onAttach and
 * onDetach. Results from speech recognition, language selection and the premium panel come back
 * through onActivityResult and are routed to the presenter.
 */
package com.zenvafen.cameratranslator.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.model.PremiumPanelReason;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.shehabic.droppy.DroppyMenuPopup;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;
import com.priridex.premium.view.limitedOffer.LimitedOfferPanelLauncher;
import com.zenvafen.cameratranslator.ColorPalette;
import com.zenvafen.cameratranslator.Database.FromResult;
import com.zenvafen.cameratranslator.Database.ToResult;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.application.Application;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.home.di.HomeComponent;
import com.zenvafen.cameratranslator.home.di.HomeModule;
import com.zenvafen.cameratranslator.home.vp.HomeContract;
import com.zenvafen.cameratranslator.home.vp.HomePresenter;
import com.zenvafen.cameratranslator.util.SttUtils;
import com.zenvafen.helper.FilesUtil;
import com.zenvafen.helper.Helper;
import com.zenvafen.helper.languageselection.view.LanguageSelectionActivity;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.Translation;
import com.zenvafen.helper.tts.TextToSpeechService;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public class HomeFragment extends MvpFragment<HomeContract.HomeView, HomePresenter> implements HomeContract.HomeView, ColorChooserDialog.ColorCallback {

    /**
     * Request code used when the crown area opens the premium panel; onActivityResult matches it
     * to show an interstitial when the result is not RESULT_OK and then tells the presenter the
     * user came back.
     */
    private static final int REQUEST_CODE_SHOW_PREMIUM = 1000;

    public static final String TAG = "HomeFragment";

    @BindView(R.id.mic_image_view)
    ImageView micImageView;
    @BindView(R.id.from_flag_input_image_view)
    ImageView fromFlagInputImageView;
    @BindView(R.id.from_langauge_input_text_view)
    TextView fromLanguageInputTextView;
    /**
     * Despite the field name this is the editable input box; its text is what gets translated, and
     * every change to it, typed or set in code, reaches presenter.onTypeText.
     */
    @BindView(R.id.from_result_text_view)
    EditText fromResultTextView;
    @BindView(R.id.to_flag_image_view)
    ImageView toFlagResultImageView;
    @BindView(R.id.to_language_text_view)
    TextView toLanguageResultTextView;
    @BindView(R.id.to_speaker_image_view)
    ImageView toSpeakerImageView;
    @BindView(R.id.to_speaker_stop_image_view)
    ImageView toSpeakerStopImageView;
    @BindView(R.id.pdf_image_view)
    ImageView toPdfImageView;
    @BindView(R.id.copy_image_view)
    ImageView toCopyImageView;
    @BindView(R.id.share_image_view)
    ImageView toShareImageView;
    @BindView(R.id.synonym_layout)
    LinearLayout synonymLayout;
    @BindView(R.id.synonym_result_text_view)
    TextView synonymResultTextView;
    @BindView(R.id.to_result_text_view)
    TextView toResultTextView;
    @BindView(R.id.add_favourites)
    ImageView addFavourites;
    @BindView(R.id.translation_progress_bar)
    DilatingDotsProgressBar progress;
    @BindView(R.id.create_pdf_text_view)
    TextView createPDFTextView;
    @BindView(R.id.search_dictionary_text_view)
    TextView searchDictionaryTextView;
    @BindView(R.id.expand_from_frame)
    FrameLayout expandFromButton;
    @BindView(R.id.expand_to_frame)
    FrameLayout expandToButton;
    @BindView(R.id.translation_from_layout)
    LinearLayout fromTranslateLayout;
    @BindView(R.id.translation_to_layout)
    LinearLayout toTranslateLayout;
    @BindView(R.id.clear_image)
    ImageView clearImage;
    @BindView(R.id.to_human_translation_text_view)
    TextView requestHumanTranslationTextView;
    @BindView(R.id.from_translation_card_view)
    CardView fromTranslateCardView;
    @BindView(R.id.to_translation_card_view)
    CardView toTranslateCardView;
    @BindView(R.id.translation_to_text_layout)
    LinearLayout linearLayoutTo;
    @BindView(R.id.translation_from_text_layout)
    RelativeLayout relativeLayoutFrom;
    @BindView(R.id.swap_languages)
    ImageView swapLanguages;
    @BindView(R.id.to_translation_button_layout)
    LinearLayout toTranslationButtonLayout;
    @BindView(R.id.imageViewClearResult)
    ImageView imageViewClearResult;
    @BindView(R.id.to_speaker_progress_bar)
    ProgressBar toSpeakerProgressBar;
    @BindView(R.id.iv_translate)
    ImageView ivTranslate;
    /**
     * Crown area for premium; it is shown together with the native ad and hidden with it, and a
     * tap opens the premium panel.
     */
    @BindView(R.id.constraintLayoutMainPremium)
    ConstraintLayout constraintLayoutMainPremium;

    /**
     * Injected by homeComponent.inject in onCreate, like the three fields below; all four are null
     * before that call.
     */
    @Inject
    LimitedOfferPanelLauncher launcherLimitOffer;
    @Inject
    ConversationPanelLauncher mConversationPanelLauncher;
    @Inject
    PremiumHelper premiumHelper;
    @Inject
    ApplicationPreferenceHelper applicationPreferenceHelper;

    private HomeComponent homeComponent;

    /**
     * Host activity seen through the callback interface; set in onAttach and cleared in onDetach,
     * so most forwarding methods check it for null first.
     */
    private HomeFragmentListener listener;

    //region LifeCycle

    @Override
    public HomePresenter createPresenter() {
        // Reads homeComponent, so it depends on onCreate having built the component already.
        return homeComponent.presenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so the component is ready if the base class asks for the
        // presenter during its own onCreate.
        homeComponent = Application.getApplicationComponent()
                .plus(new HomeModule(getActivity()));
        super.onCreate(savedInstanceState);
        // A retained fragment keeps its instance, presenter and component across configuration
        // changes, and onCreate does not run again for it, so the component is built once.
        setRetainInstance(true);
        // Injection runs after super.onCreate; the injected helpers are first used by click
        // listeners set in onCreateView.
        injectDependencies();
    }

    private void injectDependencies() {
        homeComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must come before any listener setup below, since it fills every @BindView field and also
        // wires the @OnClick handler swapLanguagesOnClick.
        ButterKnife.bind(this, view);

        if (getActivity() != null) {
            Helper.hideSoftKeyboard(getActivity());
        }

        // Opens the premium panel with the CROWN reason and REQUEST_CODE_SHOW_PREMIUM, so the
        // outcome returns through the premium case of onActivityResult.
        constraintLayoutMainPremium.setOnClickListener(v -> premiumHelper.openPremiumActivity(
                mConversationPanelLauncher.newBuilder()
                        .panelPremiumReason(PremiumPanelReason.CROWN)
                        .build(this, REQUEST_CODE_SHOW_PREMIUM)));

        micImageView.setOnClickListener(v -> presenter.onClickMic());

        fromFlagInputImageView.setOnClickListener(v -> presenter.onClickFromLanguage());

        fromLanguageInputTextView.setOnClickListener(v -> presenter.onClickFromLanguage());

        toFlagResultImageView.setOnClickListener(v -> presenter.onClickToLanguage());

        toLanguageResultTextView.setOnClickListener(v -> presenter.onClickToLanguage());

        toSpeakerImageView.setOnClickListener(v -> presenter.onClickToSpeaker());

        toSpeakerStopImageView.setOnClickListener(v -> presenter.onClickToStop());

        toPdfImageView.setOnClickListener(v -> presenter.onClickPDF());

        toCopyImageView.setOnClickListener(v -> presenter.onClickCopy());

        toShareImageView.setOnClickListener(v -> presenter.onClickShare());

        imageViewClearResult.setOnClickListener(v -> presenter.onClearResultClick());

        // The input text is read at the moment of the click, not when the listener is set.
        createPDFTextView.setOnClickListener(v -> presenter.onClickCreatePDF(getCurrentInputText()));

        // The color chooser opens only while a host is attached; the picked color returns through
        // onColorSelection.
        addFavourites.setOnClickListener((v) -> {
            if (listener != null) {
                showSelectColor();
            }
        });

        // Tapping anywhere in the input area focuses the EditText and forces the soft keyboard
        // open; requireNonNull throws if the fragment has been detached.
        relativeLayoutFrom.setOnClickListener((v) -> {
            fromResultTextView.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        });

        fromResultTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires for setText calls too, such as those in updateInputText,
                // clearInputTextText and swapTranslationText, so the presenter sees every content
                // change.
                presenter.onTypeText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        clearImage.setOnClickListener(v -> presenter.onClickedClearInputText());

        // The translate icon and the keyboard Done key both go through startTranslate with the
        // current input.
        ivTranslate.setOnClickListener(v -> startTranslate(getCurrentInputText()));

        // Only IME_ACTION_DONE is consumed by returning true; any other action returns false so
        // the EditText keeps its default handling.
        fromResultTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                startTranslate(getCurrentInputText());

                return true;
            }

            return false;
        });

        // Starts as a no-op; showRequestHumanTranslation installs the real handler and
        // hideRequestHumanTranslation removes it.
        requestHumanTranslationTextView.setOnClickListener(v -> {
        });

        // Makes the result card tap-to-swap from the start; removeToClick can turn this off again.
        setToClick();

        expandFromButton.setOnClickListener(v -> presenter.expandFromClick());

        expandToButton.setOnClickListener(v -> presenter.expandToClick());

        // The mic only becomes visible when speech-to-text is available; otherwise it keeps the
        // visibility set in the layout.
        showMicButton();

        return view;
    }

    private String getCurrentInputText() {
        // toString on the Editable yields plain text, so any spans from Html.fromHtml are dropped
        // before the text reaches the presenter.
        return fromResultTextView.getText().toString();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // HomeFragmentListener.
        listener = (HomeFragmentListener) activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is started before the intent is handled, so the calls in
        // handleIncomingIntent reach a started presenter.
        presenter.start();

        // Reads extras from the host activity's launch intent; requireNonNull throws if the
        // activity is gone.
        handleIncomingIntent(Objects.requireNonNull(getActivity()).getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so font size and premium state are picked up again each time the
        // screen returns to the foreground.
        presenter.onUpdateFontSize();
        presenter.updatePremiumView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with presenter.start in onActivityCreated; for a retained fragment this runs only
        // when it is really destroyed, not on rotation.
        presenter.stop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter is told first, and the host reference is then cleared so later forwarding
        // calls become no-ops.
        presenter.onDetach();
        listener = null;
    }
    //endregion

    //region HomeContract Implementation

    @Override
    public void showMicButton() {
        // There is no else branch, so an already hidden mic stays hidden when speech-to-text is
        // unavailable.
        if (SttUtils.isSttAvailable(requireContext())) {
            micImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideMicButton() {
        micImageView.setVisibility(View.GONE);
    }

    @Override
    public void openSelectFromLanguage() {
        // The from and to pickers differ only in the second argument, 0 here and 1 in
        // openSelectToLanguage.
        LanguageSelectionActivity.showLanguageSelection(getActivity(), 0, "CAMERA_LANGUAGE", true);
    }

    @Override
    public void openSelectToLanguage() {
        LanguageSelectionActivity.showLanguageSelection(getActivity(), 1, "CAMERA_LANGUAGE", true);
    }

    @Override
    public void updateFromLanguage(ExtendedLocale extendedLocale) {
        // Both overloads write the flag first and then the display name, so callers may pass
        // either an ExtendedLocale or raw values.
        updateFromLanguage(extendedLocale.getDisplayLanguage(), extendedLocale.getFlagId());
    }

    public void updateFromLanguage(String languageTitle, int flagId) {
        fromFlagInputImageView.setImageResource(flagId);
        fromLanguageInputTextView.setText(languageTitle);
    }

    @Override
    public void updateToLanguage(ExtendedLocale extendedLocale) {
        updateToLanguage(extendedLocale.getDisplayLanguage(), extendedLocale.getFlagId());
    }

    public void updateToLanguage(String languageTitle, int flagId) {
        toFlagResultImageView.setImageResource(flagId);
        toLanguageResultTextView.setText(languageTitle);
    }

    @Override
    public void updateInputText(String inputText) {
        // Raw newlines are turned into <br> before HTML parsing, because Html.fromHtml treats
        // plain newlines as spaces; for example "a\nb" becomes "a<br>b" and shows on two lines.
        String well = inputText.replaceAll("\n", "<br>");
        fromResultTextView.setText(Html.fromHtml(well));
        // Any old translation is cleared so it never sits next to new input, and the presenter
        // then gets the raw, unconverted text.
        toResultTextView.setText("");
        presenter.onTypeText(inputText);
    }

    @Override
    public void updateInputText(FromResult history) {
        // This overload only hands the history item to the presenter; the widgets are filled later
        // through showTranslationResult.
        presenter.setCurrentFromResult(history);
    }

    @Override
    public void updateFontSize(int fontSize) {
        // The int passes through setTextSize(float), which uses sp units, so all three text views
        // scale alike with the user's font setting.
        fromResultTextView.setTextSize(fontSize);
        toResultTextView.setTextSize(fontSize);
        synonymResultTextView.setTextSize(fontSize);
    }

    @Override
    public void showTranslateButton() {
        ivTranslate.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTranslateButton() {
        ivTranslate.setVisibility(View.GONE);
        // Hiding the translate button also closes the soft keyboard; requireNonNull throws if the
        // fragment is detached.
        Helper.hideSoftKeyboard(Objects.requireNonNull(getActivity()));
    }

    @Override
    public void showSwapButton() {
        swapLanguages.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSwapButton() {
        swapLanguages.setVisibility(View.GONE);
    }

    @Override
    public void showShareOptions() {
        // Popup menu anchored to the share icon; triggerOnAnchorClick(false) means it opens only
        // from this call, and the two menu ids go to text or sound sharing while any other id is
        // only logged.
        new DroppyMenuPopup.Builder(getActivity(), toShareImageView)
                .fromMenu(R.menu.share_menu)
                .triggerOnAnchorClick(false)
                .setOnClick((view, id) -> {
                    Timber.d(String.valueOf(id));
                    switch (id) {
                        case R.id.share_text:
                            presenter.onClickShareText();
                            break;
                        case R.id.share_sound:
                            presenter.onClickShareSound();
                            break;
                    }

                }).build().show();

    }

    /**
     * Fills the whole screen from a stored result: input text and language, then the first
     * ToResult's text and language. getToResultList must hold at least one element, and the null
     * check covers only a null first entry.
     */
    private void showFromResult(FromResult fromResult) {
        updateInputText(fromResult.getText());
        updateFromLanguage(fromResult.getExtendedLocale());
        ToResult toResult = (ToResult) fromResult.getToResultList().get(0);
        if (toResult != null) {
            // The same newline-to-<br> conversion as updateInputText, applied after
            // updateInputText has cleared this view.
            toResultTextView.setText(Html.fromHtml(toResult.getText().replaceAll("\n", "<br>")));
            updateToLanguage(toResult.getExtendedLocale());
        }
        // Resets the favourite star tint to the primary color, then stops the progress dots and
        // reveals the result card, buttons and clear icon.
        addFavourites.setColorFilter(getResources().getColor(R.color.ColorPrimary));
        progress.hideNow();
        toTranslationButtonLayout.setVisibility(View.VISIBLE);
        toResultTextView.setVisibility(View.VISIBLE);
        imageViewClearResult.setVisibility(View.VISIBLE);
        toTranslateCardView.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            Helper.hideSoftKeyboard(getActivity());
        }
    }

    @Override
    public void speakFromFile(Long updatedAt, String text) {
        // Builds the path in the "sounds" folder from the timestamp and text without checking that
        // the file exists; doesSoundFileExist does that check.
        File soundFile = FilesUtil.getFile(Objects.requireNonNull(getActivity()), "sounds", FilesUtil.getFileName(updatedAt, text, false));
        presenter.playSound(soundFile);
    }

    @Override
    public boolean doesSoundFileExist(Long updatedAt, String text) {
        // A null file, returned when the fragment is detached, counts as not existing.
        File soundFile = createSoundFile(updatedAt, text);
        return soundFile != null && soundFile.exists();
    }

    /**
     * The speaker area has three states: idle shows the speaker icon, loading shows the progress
     * bar, and playing shows the stop icon; each of these methods shows exactly one.
     */
    @Override
    public void showSpeakerPlaying() {
        toSpeakerImageView.setVisibility(View.GONE);
        toSpeakerStopImageView.setVisibility(View.VISIBLE);
        toSpeakerProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideSpeakerPlaying() {
        if (getActivity() != null) {
            // Posted to the UI thread so the call is valid from any thread; it does nothing if the
            // fragment has no activity.
            getActivity().runOnUiThread(() -> {
                toSpeakerImageView.setVisibility(View.VISIBLE);
                toSpeakerStopImageView.setVisibility(View.GONE);
                toSpeakerProgressBar.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void showToSpeakerLoading() {
        toSpeakerImageView.setVisibility(View.GONE);
        toSpeakerStopImageView.setVisibility(View.GONE);
        toSpeakerProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Same naming as speakFromFile, but returns null instead of throwing when the fragment is
     * detached.
     */
    private File createSoundFile(Long updatedAt, String text) {
        if (getActivity() == null) {
            return null;
        }
        return FilesUtil.getFile(getActivity(), "sounds", FilesUtil.getFileName(updatedAt, text, false));
    }

    @Override
    public void getTranslationItemClicked(long id) {
        // Guards against a call before createPresenter has run.
        if (presenter != null) {
            presenter.getTranslationItemClicked(id);
        }
    }

    @Override
    public void getSoundFileToShare(Long addedAt, String text) {
        // When detached, or when the file is missing, the presenter hears that there is nothing to
        // share; shareSound is only called for a file that exists.
        if (getActivity() != null) {
            File file = FilesUtil.getFile(getActivity(), "sounds", FilesUtil.getFileName(addedAt, text, false));
            if (file.exists()) {
                presenter.shareSound();
                return;
            }
        }
        presenter.fileToShareDontExists();
    }

    @Override
    public void showShareSound(Long addedAt, String text) {
        // Passes whatever createSoundFile returns, which is null when the fragment is detached.
        Helper.shareSoundFile(getActivity(), createSoundFile(addedAt, text));
    }

    @Override
    public void showSearchDictionary(String text) {
        searchDictionaryTextView.setVisibility(View.VISIBLE);
        // Each call replaces the listener, so the dictionary search always uses the text from the
        // latest call.
        searchDictionaryTextView.setOnClickListener(v -> presenter.onClickSearchDictionary(text));
    }

    @Override
    public void clearInputTextText(boolean reset) {
        fromResultTextView.setText("");
        // reset also clears the result through fromTranslationResult(""), which hides the
        // dictionary, synonyms and result buttons, and hides the human-translation link; both
        // paths then hide the clear and translate buttons and show the mic and swap buttons.
        if (reset) {
            fromTranslationResult("");
            requestHumanTranslationTextView.setVisibility(View.GONE);
        } else {
            showSwapButton();
        }
        hideClearButton();
        hideTranslateButton();
        showMicButton();
        showSwapButton();
    }

    @Override
    public void hideClearButton() {
        clearImage.setVisibility(View.GONE);
    }

    @Override
    public void showRequestHumanTranslation(FromResult fromResult) {
        // The listener captures this fromResult, so a later call is needed to change the text and
        // languages that get sent.
        requestHumanTranslationTextView.setOnClickListener(v -> {
            if (listener != null && getActivity() != null) {
                // If the external app with this fixed package name is installed, an explicit
                // ACTION_SEND starts its main activity; otherwise the host shows a dialog.
                if (Helper.isAppInstalled(getActivity(), "com.priridex.professional.human.translation")) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setComponent(new ComponentName("com.priridex.professional.human.translation", "com.priridex.professional.human.translation.MainActivity"));
                    intent.setType("text/plain");
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    intent.putExtra(Intent.EXTRA_TEXT, fromResult.getText());
                    // Keeps only the primary subtag of each language code, for example "pt-BR"
                    // becomes "pt" and "en" stays "en"; the target comes from the first ToResult.
                    intent.putExtra("INCOMING_LANGUAGE", fromResult.getExtendedLocale().getLanguageCode().split("-")[0]);
                    intent.putExtra("OUTCOMING_LANGUAGE", ((ToResult) fromResult.getToResultList().get(0)).getExtendedLocale().getLanguageCode().split("-")[0]);
                    startActivity(intent);
                } else {
                    listener.showHumanTranslationDialog();
                }
            }
        });

        requestHumanTranslationTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void fromTranslationResult(String result) {
        // The progress dots stop whether the result is empty or not.
        progress.hideNow();
        toResultTextView.setText(result);

        // Only an empty result hides the dictionary link, synonyms and result buttons; a non-empty
        // one leaves their visibility as it was.
        if (result.isEmpty()) {
            hideSearchDictionary();
            synonymLayout.setVisibility(View.GONE);
            toTranslationButtonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideSearchDictionary() {
        searchDictionaryTextView.setVisibility(View.GONE);
    }

    @Override
    public void showCreatePDF() {
        createPDFTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCreatePDF() {
        createPDFTextView.setVisibility(View.GONE);
    }

    @Override
    public void showSynonymResult(String synonyms) {
        synonymResultTextView.setText(synonyms);
        synonymLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSynonym() {
        // Text is cleared as well as hidden, so no old synonyms can show if the layout is made
        // visible again.
        synonymResultTextView.setText("");
        synonymLayout.setVisibility(View.GONE);
    }

    @Override
    public void clearResult() {
        // Clears the result text and its clear icon but leaves the result card and its buttons as
        // they are.
        toResultTextView.setText("");
        imageViewClearResult.setVisibility(View.GONE);
    }

    @Override
    public void showCopied() {
        Toast.makeText(getContext(), R.string.copied, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFromContent() {
        relativeLayoutFrom.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFromContent() {
        relativeLayoutFrom.setVisibility(View.GONE);
    }

    @Override
    public void hideRequestHumanTranslation() {
        // The listener is removed as well as the view hidden, so a captured FromResult cannot be
        // sent later.
        requestHumanTranslationTextView.setOnClickListener(null);
        requestHumanTranslationTextView.setVisibility(View.GONE);
    }

    @Override
    public void showClearButton() {
        clearImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showExpandFromButton() {
        expandFromButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideExpandFromButton() {
        expandFromButton.setVisibility(View.GONE);
    }

    @Override
    public void showExpandToButton() {
        expandToButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideExpandToButton() {
        expandToButton.setVisibility(View.GONE);
    }

    @Override
    public void collapseFrom() {
        // Weight 0 with wrap_content height sizes the card to its content inside its LinearLayout
        // parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        fromTranslateCardView.setLayoutParams(params);
    }

    @Override
    public void collapseTo() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        toTranslateCardView.setLayoutParams(params);
    }

    @Override
    public void expandFrom() {
        // Height 0 with weight 1 is the LinearLayout way of giving the card the parent's leftover
        // space.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        fromTranslateCardView.setLayoutParams(params);
    }

    @Override
    public void expandTo() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        toTranslateCardView.setLayoutParams(params);
    }

    @Override
    public void setToClick() {
        // A tap on the result card asks the presenter to swap cards, the same as the swap icon.
        toTranslateCardView.setOnClickListener(v -> presenter.swapCards());
    }

    @Override
    public void removeToClick() {
        toTranslateCardView.setOnClickListener(null);
    }

    @Override
    public void swapCards() {
        // The swap icon turns while the from card plays the fade_out_move_up animation and the to
        // card plays fade_out_move_down.
        swapLanguages.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_half));
        Animation animFadeOutUp = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_move_down);
        Animation animFadeInUp = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_move_up);
        // The listener is on the from card's animation only; when it ends the presenter finishes
        // the swap and both cards are made visible again.
        animFadeInUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Do nothing
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                presenter.onFinishSwapLanguages();
                toTranslateCardView.setVisibility(View.VISIBLE);
                fromTranslateCardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //Do nothing
            }
        });
        fromTranslateCardView.startAnimation(animFadeInUp);
        toTranslateCardView.startAnimation(animFadeOutUp);
    }

    @Override
    public void swapTranslationText() {
        // The result text is saved first because the next line overwrites it; it gets the <br>
        // conversion so line breaks survive Html.fromHtml.
        String temp = toResultTextView.getText().toString()
                .replaceAll("\n", "<br>");
        // Setting the input text here also fires the TextWatcher, so the presenter sees the
        // swapped input.
        toResultTextView.setText(fromResultTextView.getText());
        fromResultTextView.setText(Html.fromHtml(temp));
    }

    @Override
    public void exit() {
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void clickExit() {
        presenter.onClickExit();
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 99 refreshes languages only on RESULT_OK, 10000 refreshes them whatever the result,
        // 6 is the speech request from showVoiceRecognition, and REQUEST_CODE_SHOW_PREMIUM is the
        // crown panel.
        switch (requestCode) {
            case 99:

                if (resultCode == Activity.RESULT_OK) {

                    presenter.updateLanguages();
                }

                break;

            case 10000:

                presenter.updateLanguages();

                break;

            case 6:

                if (resultCode == Activity.RESULT_OK && data != null) {

                    ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    // Only the first recognition result is used; RecognizerIntent lists candidates
                    // from most to least confident, so it is the best guess.
                    if (results != null && !results.isEmpty()) {

                        presenter.onFinishedVoiceRecognition(results.get(0));
                    }
                }

                break;
            case REQUEST_CODE_SHOW_PREMIUM:
                if (resultCode != Activity.RESULT_OK) {
                    // An interstitial is shown when the premium screen returns anything other than
                    // RESULT_OK; the presenter is notified either way.
                    listener.showInterstitial();
                }
                presenter.onReturnedFromShowPremium();
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    //endregion

    //region Miscellaneous

    void startTranslate(String text) {
        // The keyboard is closed before the presenter starts translating; requireNonNull throws if
        // detached, and the flag passed along is always true from this path.
        Helper.hideSoftKeyboard(Objects.requireNonNull(getActivity()));
        presenter.onStartTranslate(text,true);
    }

    @Override
    public void startTranslation() {
        startTranslate(getCurrentInputText());
    }

    void translateText() {
        presenter.translateText();
    }

    void handleIncomingIntent(Intent intent) {
        // INPUT_TEXT refreshes languages, translates the text and tells the presenter, then
        // removes the extra so the same text is not handled a second time.
        if (intent.hasExtra("INPUT_TEXT")) {
            String inputText = intent.getStringExtra("INPUT_TEXT");
            presenter.updateLanguages();
            startTranslate(inputText);
            presenter.onReturnFromInputText(inputText);
            intent.removeExtra("INPUT_TEXT");
        } else if (intent.hasExtra("TXT_TEXT")) {
            String txt = intent.getStringExtra("TXT_TEXT");
            // TXT_TEXT is passed to the presenter only when the extra's value is non-null.
            if (txt != null) {
                presenter.onReceiveTxtFromPDF(txt);
            }
        }
    }

    /**
     * Wired by ButterKnife.bind, not by an explicit listener in onCreateView.
     */
    @OnClick(R.id.swap_languages)
    void swapLanguagesOnClick() {
        presenter.swapCards();
    }

    //endregion

    @Override
    public void showSomethingWentWrong() {
        // Like the forwarders below, it does nothing when no host is attached.
        if (listener != null) {
            listener.showSomethingWentWrong();
        }
    }

    @Override
    public void showInternetIsNotAvailable() {
        if (listener != null) {
            listener.showInternetIsNotAvailable();
        }
    }

    @Override
    public void showPleaseWait() {
        if (listener != null) {
            listener.showPleaseWait();
        }
    }

    @Override
    public void hidePleaseWait() {
        if (listener != null) {
            listener.hidePleaseWait();
        }
    }

    @Override
    public void showReachLimitCharacter(int charactersLimit) {
        if (listener != null) {
            listener.showReachLimitCharacter(charactersLimit);
        }
    }

    @Override
    public void showReachLimitCharacterPerDay(int charactersDayLimit) {
        if (listener != null) {
            listener.showReachLimitCharacterPerDay(charactersDayLimit);
        }
    }

    @Override
    public void showReachMaxLimitCharacter(int charactersLimit) {
        if (listener != null) {
            listener.showReachMaxLimitCharacter(charactersLimit);
        }
    }

    @Override
    public void showReachMaxLimitCharacterPerDay(int charactersDayLimit) {
        if (listener != null) {
            listener.showReachMaxLimitCharacterPerDay(charactersDayLimit);
        }
    }

    @Override
    public void showNativeAd() {
        // The native ad and the crown premium area are shown and hidden together.
        listener.showNativeAd();
        constraintLayoutMainPremium.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNativeAd() {
        listener.hideNativeAd();
        constraintLayoutMainPremium.setVisibility(View.GONE);
    }

    @Override
    public void initTTS(TextToSpeechService textToSpeechService) {
        // Starts text-to-speech with the activity as context; the status given to the init
        // callback is ignored.
        textToSpeechService.init(getActivity(), status1 -> {
            //Do nothing
        });
    }

    @Override
    public void showTextToSpeechIsNotSupport() {
        if (listener != null) {
            listener.showTextToSpeechIsNotSupport();
        }
    }

    /**
     * Casts the host to MainActivity, as showInterstitial and showRateDialog do, so those three
     * throw if it is another activity.
     */
    @Override
    public void initInterstitialAds() {
        ((MainActivity) Objects.requireNonNull(getActivity())).initInterstitialAds();
    }

    @Override
    public void showInterstitial() {
        ((MainActivity) Objects.requireNonNull(getActivity())).showInterstitial(true);
    }

    @Override
    public void showVoiceRecognition(ExtendedLocale extendedLocale) {
        // The Locale built here is used only for log output; the intent below gets the language
        // code or the device tag.
        Locale openLocale = new Locale(extendedLocale.getLanguageCode());

        Timber.d(openLocale.getDisplayName());

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        // In auto mode the device default language tag is passed with the free-form model.
        // Otherwise the raw language code is passed with the free-form model.
        if (extendedLocale.isAuto()) {
            String defaultTag = Locale.getDefault().toLanguageTag();
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, defaultTag);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, defaultTag);
            intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, defaultTag);

            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Record");
        } else {

            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

            Timber.d(openLocale.getLanguage());

            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, extendedLocale.getLanguageCode());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Record");
        }

        // Request code 6 matches the speech case in onActivityResult; devices without a recognizer
        // get a short toast instead of a crash.
        try {
            startActivityForResult(intent, 6);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "Speech not supported", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void processTranslationFromOcr(Translation translation) {
        presenter.finishTranslation(translation);
    }

    @Override
    public boolean isInternetAvailable() {
        // getContext is null once detached, so requireNonNull throws in that case.
        return Helper.isNetWorkAvailable(Objects.requireNonNull(getContext()));
    }

    @Override
    public void showNeedPremiumToTTs() {
        if (listener != null) {
            listener.showNeedPremiumToTTs();
        }
    }

    @Override
    public void showMoreApp(String appReference) {
        Helper.showPlayStoreForApp(Objects.requireNonNull(getActivity()), appReference);
    }

    @Override
    public void onColorSelection(ColorChooserDialog dialog, int selectedColor) {
        // The star is tinted at once, before the presenter stores the chosen color.
        addFavourites.setColorFilter(selectedColor);
        presenter.favoriteStarColorSelected(selectedColor);
    }

    @Override
    public void showRateDialog() {
        ((MainActivity) Objects.requireNonNull(getActivity())).showRateDialog();
    }

    @Override
    public void refreshHistory() {
        listener.refreshHistory();
    }

    @Override
    public void refreshFavourites() {
        listener.refreshFavourites();
    }

    @Override
    public void showTranslationLoading() {
        // Clears the old result and synonyms and shows the progress dots; fromTranslationResult or
        // showFromResult hides the dots again.
        synonymLayout.setVisibility(View.GONE);
        linearLayoutTo.setVisibility(View.VISIBLE);
        ivTranslate.setVisibility(View.GONE);
        progress.showNow();
        toResultTextView.setText("");
    }

    @Override
    public void hideToContent() {
        linearLayoutTo.setVisibility(View.GONE);
    }

    @Override
    public void showToResultLanguage(ExtendedLocale extendedLocale) {
        // Same effect as updateToLanguage(ExtendedLocale).
        toFlagResultImageView.setImageResource(extendedLocale.getFlagId());
        toLanguageResultTextView.setText(extendedLocale.getDisplayLanguage());
    }

    @Override
    public void showToContent() {
        linearLayoutTo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTranslationResult(FromResult fromResult) {
        showFromResult(fromResult);
    }

    @Override
    public void showTranslationResultButtons() {
        toTranslationButtonLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTranslationResultButtons() {
        toTranslationButtonLayout.setVisibility(View.GONE);
    }

    @Override
    public void showUnableToTranslate() {
        if (listener != null) {
            listener.showUnableToTranslate();
        }
    }

    @Override
    public void showLimitedOfferPanel() {
        // Uses the limited-offer launcher and passes null as the request code, unlike the crown
        // panel in onCreateView, which passes REQUEST_CODE_SHOW_PREMIUM.
        premiumHelper.openPremiumActivity(this.launcherLimitOffer.newBuilder()
                .panelPremiumReason(PremiumPanelReason.CROWN)
                .build(this, null));
    }

    /**
     * The host activity must implement this; the fragment casts the activity to it in onAttach and
     * sends dialogs, ads, limit warnings and list refreshes through it.
     */
    public interface HomeFragmentListener {
        void onClickStarHistoryItem();

        void showSomethingWentWrong();

        void showInternetIsNotAvailable();

        void showPleaseWait();

        void hidePleaseWait();

        void showNativeAd();

        void hideNativeAd();

        void showTextToSpeechIsNotSupport();

        void showInterstitial();

        void showReachLimitCharacter(int limit);

        void showReachLimitCharacterPerDay(int character);

        void showReachMaxLimitCharacter(int limit);

        void showReachMaxLimitCharacterPerDay(int character);

        void showUnableToTranslate();

        void showNeedPremiumToTTs();

        void refreshHistory();

        void refreshFavourites();

        void showHumanTranslationDialog();
    }

    /**
     * Dismissing the chooser leaves the star tint and stored color unchanged.
     */
    @Override
    public void onColorChooserDismissed(ColorChooserDialog dialog) {
    }

    @Override
    public void showSelectColor() {
        // Offers only the fixed primary palette with no custom input; the pick arrives in
        // onColorSelection, since this fragment implements ColorChooserDialog.ColorCallback.
        new ColorChooserDialog.Builder(getContext(), R.string.favorite_color)
                .titleSub(R.string.favorite_color)
                .customColors(ColorPalette.PRIMARY_COLORS, null)
                .allowUserColorInput(false)
                .dynamicButtonColor(false)
                .tag(getString(R.string.favorite_color))
                .show(getChildFragmentManager());
    }
}
