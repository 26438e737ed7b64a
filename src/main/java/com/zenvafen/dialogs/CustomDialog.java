/*
 * Builder collects each label as either a resource id or a string. build resolves the ids with a
 * Context, and create packs everything into the fragment's arguments Bundle. onCreate reads the
 * Bundle back into fields, onCreateDialog prepares the window, and onCreateView inflates the
 * style's layout, fills it and hides whatever has no content. Because the dialog's contents live
 * in its arguments, it rebuilds the same contents after recreation. show adds it under the
 * CUSTOM_DIALOG tag unless it is given another tag.
 */
package com.zenvafen.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * The library's dialog: an optional title icon, a title, a message, an optional progress bar and
 * up to three buttons (positive and negative on top, neutral below). The DialogStyle picks the
 * layout, the theme styles the window. A button tells the listener and closes the dialog.
 */
public class CustomDialog extends DialogFragment {

    /**
     * This is the tag show(fm) uses; findFragmentByTag with it finds a shown dialog.
     */
    public static final String CUSTOM_DIALOG = "CUSTOM_DIALOG";

    /**
     * These are the keys of the arguments Bundle, written in create and read in onCreate; both
     * places must use the same ones.
     */
    private static final String STYLE = "style";
    private static final String TITLE_ICON_RES = "title_icon_res";
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String POSITIVE = "positive";
    private static final String NEGATIVE = "negative";
    private static final String NEUTRAL = "neutral";
    private static final String CANCELABLE = "cancelable";
    private static final String THEME = "theme";
    private static final String SHOW_PROGRESS_BAR = "show_progress_bar";

    /**
     * View references set in onCreateView; they are null before it runs.
     */
    ImageView imageViewTitleIcon;

    TextView textViewTitle;
    TextView textViewMessage;
    TextView textViewPositive;
    TextView textViewNegative;
    TextView textViewNeutral;

    LinearLayout linearLayoutTopButtons;
    LinearLayout linearLayoutBottomButtons;

    LinearLayout linearLayoutPositive;
    LinearLayout linearLayoutNegative;
    LinearLayout linearLayoutNeutral;

    LinearLayout linearLayoutPositiveBackground;
    LinearLayout linearLayoutNegativeBackground;

    ProgressBar progressBar;

    /**
     * Filled from the arguments in onCreate and read by the later lifecycle methods.
     */
    private DialogStyle style;
    private int titleIconRes;
    private String title;
    private String message;
    private String positive;
    private String negative;
    private String neutral;
    private boolean cancelable;
    private int theme;
    private boolean showProgressBar;

    /**
     * The listener is not part of the Bundle. After the system recreates the fragment it is null
     * until setButtonListener runs again, and the buttons then only dismiss.
     */
    private CustomDialogButtonListener buttonListener;

    /**
     * Called once per click, before the dialog dismisses itself.
     */
    public interface CustomDialogButtonListener {
        void onCustomDialogButton(CustomDialogButton button);
    }

    /**
     * Each button's click handler reports its own constant.
     */
    public enum CustomDialogButton {
        POSITIVE, POSITIVE2, NEGATIVE, NEUTRAL
    }

    /**
     * Empty or null strings are never put in the Bundle, so onCreate reads them back as null.
     * Every "hide" check below treats null and "" the same way.
     */
    private static CustomDialog create(DialogStyle style,
            int titleIconRes, String title, String message,
            String positive, String negative, String neutral, boolean cancelable,
            int theme, boolean showProgressBar){
        // A new Bundle is built for each dialog, so each dialog owns its arguments.
        Bundle args = new Bundle();
        // Only the style's int value is stored. It is mapped back through
        // DialogStyle.getDialogStyle in onCreate.
        args.putInt(STYLE, style.getValue());
        // The icon id is stored even when it is 0; onCreateView hides the icon for 0.
        args.putInt(TITLE_ICON_RES, titleIconRes);
        if(title != null && title.length() > 0) args.putString(TITLE, title);
        if(message != null && message.length() > 0) args.putString(MESSAGE, message);
        if(positive != null && positive.length() > 0) args.putString(POSITIVE, positive);
        if(negative != null && negative.length() > 0) args.putString(NEGATIVE, negative);
        if(neutral != null && neutral.length() > 0) args.putString(NEUTRAL, neutral);
        // Booleans and ints are always written, so onCreate reads back exactly what the builder
        // held.
        args.putBoolean(CANCELABLE, cancelable);
        args.putInt(THEME, theme);
        args.putBoolean(SHOW_PROGRESS_BAR, showProgressBar);

        // Settings travel in the arguments, not in constructor parameters, because the
        // FragmentManager recreates fragments through the no-argument constructor and keeps their
        // arguments.
        CustomDialog dlg = new CustomDialog();
        dlg.setArguments(args);
        return dlg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments every field keeps its default, and style stays null. onCreateView then
        // throws at the switch, so instances should come from the Builder.
        if(args != null) {
            style = DialogStyle.getDialogStyle(args.getInt(STYLE));
            titleIconRes = args.getInt(TITLE_ICON_RES);
            title = args.getString(TITLE);
            message = args.getString(MESSAGE);
            positive = args.getString(POSITIVE);
            negative = args.getString(NEGATIVE);
            neutral = args.getString(NEUTRAL);
            // getBoolean returns false for a missing key, but create always writes this one.
            cancelable = args.getBoolean(CANCELABLE);
            theme = args.getInt(THEME);
            showProgressBar = args.getBoolean(SHOW_PROGRESS_BAR);
        }
        // A theme given to the builder styles the dialog window; 0 keeps the host's theme.
        if (theme != 0) setStyle(STYLE_NO_TITLE, theme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A nonzero theme gives a themed Dialog; 0 uses the Context's default.
        Dialog dialog = theme != 0 ? new Dialog(requireContext(), theme) : new Dialog(requireContext());
        // With no title bar and a transparent window background, only the inflated layout's own
        // shapes are visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int resource = 0;
        // Every listed style inflates the same layout. A style missing from this list leaves
        // resource at 0 and inflation fails.
        switch (style) {
            case PRIRIDEX:
            case UNDEFINED:
            case OFFIWIZ:
                resource = R.layout.priridex_dialogs_custom;
                break;
            case TRANSLATE_VOICE:
                resource = R.layout.priridex_dialogs_custom_translate_voice;
                break;
        }

        // attachToRoot is false because the DialogFragment places the returned view itself.
        View v = inflater.inflate(resource, container, false);
        // Both layouts must contain every one of these ids, since the code below uses each view
        // without a null check.
        imageViewTitleIcon = v.findViewById(R.id.imageViewTitleIcon);
        textViewTitle = v.findViewById(R.id.textViewTitle);
        textViewMessage = v.findViewById(R.id.textViewMessage);
        textViewPositive = v.findViewById(R.id.textViewPositive);
        textViewNegative = v.findViewById(R.id.textViewNegative);
        textViewNeutral = v.findViewById(R.id.textViewNeutral);
        linearLayoutTopButtons = v.findViewById(R.id.linearLayoutTopButtons);
        linearLayoutBottomButtons = v.findViewById(R.id.linearLayoutBottomButtons);
        linearLayoutPositive = v.findViewById(R.id.linearLayoutPositive);
        linearLayoutNegative = v.findViewById(R.id.linearLayoutNegative);
        linearLayoutNeutral = v.findViewById(R.id.linearLayoutNeutral);
        linearLayoutPositiveBackground = v.findViewById(R.id.linearLayoutPositiveBackground);
        linearLayoutNegativeBackground = v.findViewById(R.id.linearLayoutNegativeBackground);
        progressBar = v.findViewById(R.id.progressBar);

        // The progress bar does not depend on the buttons or the texts.
        progressBar.setVisibility(showProgressBar ? View.VISIBLE : View.GONE);

        // These are set while each label is handled, then applied to the two button rows at the
        // end.
        boolean hasTopButtons = false;
        boolean hasBottomButtons = false;

        // An id of 0 means no icon.
        if (titleIconRes != 0) {
            imageViewTitleIcon.setImageResource(titleIconRes);
            imageViewTitleIcon.setVisibility(View.VISIBLE);
        } else {
            imageViewTitleIcon.setVisibility(View.GONE);
        }

        if (title != null && title.length() > 0) {
            textViewTitle.setText(title);
            textViewTitle.setVisibility(View.VISIBLE);
        } else {
            textViewTitle.setVisibility(View.GONE);
        }

        if (message != null && message.length() > 0) {
            textViewMessage.setText(message);
            // A scrolling movement method lets a long consent text scroll inside its TextView
            // instead of growing the dialog.
            textViewMessage.setMovementMethod(new ScrollingMovementMethod());
            textViewMessage.setVisibility(View.VISIBLE);
        } else {
            textViewMessage.setVisibility(View.GONE);
        }

        if (positive != null && positive.length() > 0) {
            textViewPositive.setText(positive);
            textViewPositive.setVisibility(View.VISIBLE);
            hasTopButtons = true;
        } else {
            textViewPositive.setVisibility(View.GONE);
        }
        // The click listener is set even when the button is hidden. Each click reports its button
        // and then always dismisses, with or without a listener.
        linearLayoutPositive.setOnClickListener(lv -> {
            if (buttonListener != null) buttonListener.onCustomDialogButton(CustomDialogButton.POSITIVE);
            dismiss();
        });
        // The background is made INVISIBLE rather than GONE so it keeps its layout space. At this
        // point hasTopButtons reflects only the positive button.
        linearLayoutPositiveBackground.setVisibility(hasTopButtons ? View.VISIBLE:View.INVISIBLE);

        // This is kept apart from hasTopButtons, which the positive label may already have set.
        boolean hasNegative = false;
        if (negative != null && negative.length() > 0) {
            textViewNegative.setText(negative);
            textViewNegative.setVisibility(View.VISIBLE);
            hasNegative = true;
            hasTopButtons = true;
        } else {
            textViewNegative.setVisibility(View.GONE);
        }
        linearLayoutNegative.setOnClickListener(lv -> {
            if (buttonListener != null) buttonListener.onCustomDialogButton(CustomDialogButton.NEGATIVE);
            dismiss();
        });
        // The negative background depends only on whether a negative label exists, not on the
        // positive one.
        linearLayoutNegativeBackground.setVisibility(hasNegative ? View.VISIBLE:View.INVISIBLE);

        if (neutral != null && neutral.length() > 0) {
            textViewNeutral.setText(neutral);
            textViewNeutral.setVisibility(View.VISIBLE);
            hasBottomButtons = true;
        } else {
            textViewNeutral.setVisibility(View.GONE);
        }
        linearLayoutNeutral.setOnClickListener(lv -> {
            if (buttonListener != null) buttonListener.onCustomDialogButton(CustomDialogButton.NEUTRAL);
            dismiss();
        });

        // The top row shows if either positive or negative has text. The bottom row shows only for
        // neutral.
        linearLayoutTopButtons.setVisibility(hasTopButtons ? View.VISIBLE : View.GONE);
        // Example: positive "OK", no negative and neutral "Later" give a VISIBLE positive
        // background, an INVISIBLE negative background, and both rows VISIBLE.
        linearLayoutBottomButtons.setVisibility(hasBottomButtons ? View.VISIBLE : View.GONE);

        // This is applied in onCreateView, so it is re-read from the arguments after recreation.
        setCancelable(cancelable);

        return v;
    }

    /**
     * The click handlers read this field at click time, so a listener set before or after show
     * applies to later clicks.
     */
    public void setButtonListener(CustomDialogButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    public void show(FragmentManager fm){
        show(fm, CUSTOM_DIALOG);
    }

    /**
     * The dialog is added with commitAllowingStateLoss, so showing it after the host has saved
     * state does not throw. The add is lost if that state is later restored.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * For each text field, the resource id and the literal string exclude each other. Whichever
     * setter was called last wins, because each one clears the other form.
     */
    public static class Builder{
        /**
         * The style is fixed at construction and used by every dialog this builder makes.
         */
        private final DialogStyle style;
        private int titleIconRes;
        /**
         * These are resource ids, with 0 meaning unset; build resolves any nonzero one.
         */
        private int titleRes;
        private int messageRes;
        private int positiveRes;
        private int negativeRes;
        private int neutralRes;
        /**
         * These are literal labels; null or "" hides the field.
         */
        private String title;
        private String message;
        private String positive;
        private String negative;
        private String neutral;
        /**
         * Defaults to true, so the dialog can be dismissed by back or outside touch unless
         * cancelable(false) is called.
         */
        private boolean cancelable = true;
        private int theme;
        private boolean showProgressBar;

        /**
         * A null style makes build throw when create reads its value.
         */
        public Builder(DialogStyle st){
            style = st;
        }

        /**
         * Example: title("Hi") followed by title(id) clears "Hi", and build shows
         * context.getString(id).
         */
        public Builder title(@StringRes int resTitle){
            titleRes = resTitle;
            title = null;
            return this;
        }

        /**
         * A drawable id with no string form; 0, the default, hides the icon.
         */
        public Builder titleIconRes(int resTitleIcon){
            titleIconRes = resTitleIcon;
            return this;
        }

        public Builder message(@StringRes int resMessage) {
            messageRes = resMessage;
            message = null;
            return this;
        }

        public Builder positive(@StringRes int resPositive) {
            positiveRes = resPositive;
            positive = null;
            return this;
        }

        public Builder negative(@StringRes int resNegative) {
            negativeRes = resNegative;
            negative = null;
            return this;
        }

        public Builder neutral(@StringRes int resNeutral) {
            neutralRes = resNeutral;
            neutral = null;
            return this;
        }

        /**
         * Example: title(id) followed by title("Hi") resets titleRes to 0, so build keeps "Hi".
         */
        public Builder title(String resTitle){
            title = resTitle;
            titleRes = 0;
            return this;
        }

        public Builder message(String resMessage) {
            message = resMessage;
            messageRes = 0;
            return this;
        }

        public Builder positive(String resPositive) {
            positive = resPositive;
            positiveRes = 0;
            return this;
        }

        public Builder negative(String resNegative) {
            negative = resNegative;
            negativeRes = 0;
            return this;
        }

        public Builder neutral(String resNeutral) {
            neutral = resNeutral;
            neutralRes = 0;
            return this;
        }

        /**
         * This style resource is applied in both onCreate and onCreateDialog.
         */
        public Builder theme(@StyleRes int theme){
            this.theme = theme;
            return this;
        }

        /**
         * Shows the progress bar whatever the other contents are.
         */
        public Builder showProgressBar(boolean showProgressBar){
            this.showProgressBar = showProgressBar;
            return this;
        }

        /**
         * Stored as given; onCreateView applies it through setCancelable.
         */
        public Builder cancelable(boolean cancelable){
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Resource ids are resolved here with the given Context. A nonzero id overrides the stored
         * string, so a title given as id 5 becomes context.getString(5).
         */
        public CustomDialog build(Context context){
            // Resolved values go into locals and leave the builder unchanged, so build can run
            // again with another Context.
            String title = this.title;
            if(titleRes != 0) title = context.getString(titleRes);

            String message = this.message;
            if(messageRes != 0) message = context.getString(messageRes);

            String positive = this.positive;
            if(positiveRes != 0) positive = context.getString(positiveRes);

            String negative = this.negative;
            if(negativeRes != 0) negative = context.getString(negativeRes);

            String neutral = this.neutral;
            if(neutralRes != 0) neutral = context.getString(neutralRes);

            // create then drops empty results, so a resource that resolves to "" also hides its
            // field.
            return create(this.style, titleIconRes, title, message, positive, negative, neutral, cancelable,
                    theme, showProgressBar);
        }
    }
}
