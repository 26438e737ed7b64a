/*
 * Shows a dialog with no title, a transparent background and no way to cancel it, asking the user
 * to return to an app, with one positive button and an optional native ad area. The static create
 * methods pack the settings into the fragment's argument Bundle, onCreate unpacks them into
 * fields, and onCreateView picks a layout and button drawable by style, binds the views and wires
 * the button. The host listener is taken from the context in onAttach and cleared in onDetach, so
 * a click reaches the host only while the fragment is attached.
 */
package com.zenvafen.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvafen.ads.UnifiedNativeAdAdvanceLoader;
import com.zenvafen.dialogs.DialogStyle;

import javax.annotation.Nullable;

public class ReturnToApplicationDialog extends DialogFragment {

    /**
     * Argument keys written by create and read back in onCreate, so both sides must use these same
     * constants.
     */
    private static final String AD_ID_KEY =  "AD_ID";
    private static final String POSITIVE_TEXT_KEY =  "POSITIVE_TEXT";
    private static final String SHOW_AD_KEY =  "SHOW_AD";
    private static final String RETURN_TO_APP = "RETURN_TO_APP";
    private static final String STYLE = "STYLE";

    public static final String TAG =  "RETURN_DIALOG";

    @BindView(R.id.native_ad_layout)
    RelativeLayout adLayout;

    @BindView(R.id.return_content_text)
    TextView textContent;

    @BindView(R.id.dialog_return_linearLayout_positiveBackground)
    LinearLayout linearLayoutPositiveBackground;

    @BindView(R.id.dialog_return_linearLayout_positive)
    LinearLayout linearLayoutPositive;

    @BindView(R.id.dialog_return_textView_positive)
    TextView textViewPositive;

    private String adId;
    private boolean showAd;
    /**
     * Holds a string resource id, not text; it is later passed to setText(int).
     */
    private int positiveText;
    private String returnToApp;
    private DialogStyle style;

    private ReturnToApplicationDialogListener listener;

    public interface ReturnToApplicationDialogListener {
        void onPositiveReturnDialog();
    }

    /**
     * The ad id is stored only when it is non-null and non-empty, so both null and "" leave adId
     * null in onCreate and no ad is loaded. The style must be non-null because getValue is called
     * on it.
     */
    public static ReturnToApplicationDialog create(int positiveTextResId, String adId, boolean showAd, DialogStyle style, String returnToApplication){
        Bundle args = new Bundle();
        args.putInt(STYLE,   style.getValue());
        args.putString(RETURN_TO_APP, returnToApplication);
        args.putInt(POSITIVE_TEXT_KEY, positiveTextResId);
        args.putBoolean(SHOW_AD_KEY, showAd);
        if(adId != null && adId.length() > 0) {
            args.putString(AD_ID_KEY, adId);
        }

        ReturnToApplicationDialog dialog = new ReturnToApplicationDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Same as passing a null ad id: with showAd true the ad area is visible but nothing is loaded
     * into it.
     */
    public static ReturnToApplicationDialog create(int positiveTextResId, boolean showAd, DialogStyle style, String returnToApplication){
        return create(positiveTextResId, null, showAd, style, returnToApplication);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener interface, or this cast throws
        // ClassCastException when the dialog attaches.
        listener = (ReturnToApplicationDialogListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args != null){
            style = DialogStyle.getDialogStyle(args.getInt(STYLE));
            positiveText = args.getInt(POSITIVE_TEXT_KEY);
            // When the key is absent, adId keeps its default of null.
            if(args.getString(AD_ID_KEY) != null){
                adId = args.getString(AD_ID_KEY);
            }
            showAd = args.getBoolean(SHOW_AD_KEY);
            returnToApp = args.getString(RETURN_TO_APP);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());
        // Back presses and outside taps cannot close the dialog, so the positive button's dismiss
        // is the only exit here.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own shapes show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = 0;
        int buttonBackgroundColor = 0;
        int buttonDrawableId = 0;
        // Throws NullPointerException if style is null, which happens when onCreate found no
        // arguments. UNDEFINED falls back to the PRIRIDEX look. buttonBackgroundColor is set but
        // never read.
        switch (style){
            case PRIRIDEX:{
                layout = R.layout.dialog_return_to_application_priridex;
                buttonBackgroundColor = R.color.blue_priridex;
                buttonDrawableId = R.drawable.ticktackhelper_background_button_round_gradient_blue_priridex;
                break;
            }
            case OFFIWIZ:{
                layout = R.layout.dialog_return_to_application_offiwiz;
                buttonBackgroundColor = R.color.blue_offiwiz_light;
                buttonDrawableId = R.drawable.ticktackhelper_background_button_round_gradient_blue_offiwiz;
                break;
            }
            case UNDEFINED:{
                layout = R.layout.dialog_return_to_application_priridex;
                buttonBackgroundColor = R.color.blue_priridex;
                buttonDrawableId = R.drawable.ticktackhelper_background_button_round_gradient_blue_priridex;
                break;
            }
        }

        // Passing the container only supplies layout params; attachToRoot is false because the
        // fragment adds the returned view itself.
        final View view = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, view);

        textViewPositive.setText(positiveText);
        // The listener is notified before dismiss, so the host handles the return while the dialog
        // is still attached.
        linearLayoutPositive.setOnClickListener((View onClickListener) -> {
            // The null check covers a click arriving after onDetach has cleared the listener.
            if(listener != null) {
                listener.onPositiveReturnDialog();
            }
            dismiss();
        });

        linearLayoutPositiveBackground.setBackgroundResource(buttonDrawableId);

        // Visibility follows showAd alone; loading also needs a non-null adId, so with no ad id
        // the area is shown empty.
        adLayout.setVisibility(showAd ? View.VISIBLE : View.GONE);
        if(showAd && adId != null) {
            UnifiedNativeAdAdvanceLoader.create(this.getContext())
                    .adType(UnifiedNativeAdAdvanceLoader.UnifiedNativeAdAdvanceType.APP_INSTALL)
                    .into(adLayout)
                    .key(adId)
                    .forRecyclerView(false)
                    .loadForStaticView();
        }

        // The returnToApp argument fills the format placeholder of the return_dialog_content
        // string.
        textContent.setText(getContext().getResources().getString(R.string.return_dialog_content, returnToApp));

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from calling back into a host it is no longer
        // attached to.
        listener = null;
    }
}
