/*
 * Draws one chat row in one of three slots: centre (progress dots only), left (incoming) or right
 * (outgoing). The slot comes from the message's current type. bind either shows the target side
 * directly or, when the item's consumeAnimation returns true, cross-fades from the opposite side.
 * Once the fade-in ends, the row tells the listener to start voice translation for that message.
 * Showing one side always hides the other slots and resets their dots and bubble background. A
 * message with no text yet shows dots and the active bubble instead.
 */
package com.sellevex.translateconnect.app.onedevice.view.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.onedevice.InitTranslationListener;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class V2VOneDeviceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lyt_outgoing_message)
    RelativeLayout lytOutgoingMessage;
    @BindView(R.id.lyt_incomming_message)
    RelativeLayout lytIncommingMessage;
    @BindView(R.id.item_v2v_linearLayout_outgoing)
    View contentOutgoing;
    @BindView(R.id.item_v2v_imageView_outgoingFlag)
    ImageView imageViewOutgoingFlag;
    @BindView(R.id.item_v2v_textView_outgoingMessage)
    TextView textViewOutgoingMessage;
    @BindView(R.id.item_v2v_dilatingDotsProgressBar_outgoing)
    DilatingDotsProgressBar dilatingDotsProgressBarOutgoing;

    @BindView(R.id.item_v2v_linearLayout_incoming)
    View contentIncoming;
    @BindView(R.id.item_v2v_imageView_incomingFlag)
    ImageView imageViewIncomingFlag;
    @BindView(R.id.item_v2v_textView_incomingMessage)
    TextView textViewIncomingMessage;
    @BindView(R.id.item_v2v_dilatingDotsProgressBar_incoming)
    DilatingDotsProgressBar dilatingDotsProgressBarIncoming;

    @BindView(R.id.item_v2v_linearLayout_auto)
    View contentAuto;
    @BindView(R.id.item_v2v_dilatingDotsProgressBar_auto)
    DilatingDotsProgressBar dilatingDotsProgressBarAuto;

    private boolean isShowingDilatingOutgoingDots;
    private boolean isShowingDilatingIncomingDots;
    private boolean isShowingDilatingAutoDots;

    /**
     * May be null. The end-of-animation callback checks it before use.
     */
    private InitTranslationListener initTranslationListener;

    private View itemView;

    public V2VOneDeviceViewHolder(View itemView, InitTranslationListener initTranslationListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.initTranslationListener = initTranslationListener;
    }

    /**
     * Fills the right side with the translation first, then the left side with the original text.
     * Each show call hides the other side, so the row starts with the original visible on the
     * left, then fades to the translation on the right. Swapping the two calls would leave the
     * wrong side visible.
     */
    private void animateLeftToRight(ChatMessage chatMessage) {
        showOnRight(chatMessage, true);
        showOnLeft(chatMessage, false);
        animateSideToSide(chatMessage, contentIncoming, contentOutgoing);
    }

    /**
     * Mirror of animateLeftToRight: the original starts on the right and the translation ends
     * visible on the left.
     */
    private void animateRightToLeft(ChatMessage chatMessage) {
        showOnLeft(chatMessage, true);
        showOnRight(chatMessage, false);
        animateSideToSide(chatMessage, contentOutgoing, contentIncoming);
    }

    /**
     * Fade-out and fade-in each last 500 ms. The fade-in is offset by the fade-out's duration, so
     * the second starts as the first ends, giving about 1000 ms in total.
     */
    private void animateSideToSide(ChatMessage chatMessage, View fromLayout, View toLayout) {
        final Animation alphaOff = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.alpha_off);
        final Animation alphaOn = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.alpha_on);

        alphaOff.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the faded side and restores full alpha, so a later bind that shows it
                // without animation draws it opaque.
                fromLayout.setVisibility(View.GONE);
                fromLayout.setAlpha(1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        alphaOn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // toLayout was left gone by the show calls, so it is made visible here for the
                // fade-in to be seen.
                toLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The translation request fires only after the fade-in finishes, and is skipped
                // when no listener was given.
                if (initTranslationListener != null)
                    initTranslationListener.onInitVoiceTranslation(chatMessage);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        alphaOff.setDuration(500);

        alphaOn.setStartOffset(alphaOff.getDuration());
        alphaOn.setDuration(500);

        fromLayout.startAnimation(alphaOff);
        toLayout.startAnimation(alphaOn);
    }

    /**
     * Stops the dots immediately. When a bubble is given, it also resets the bubble to the idle
     * background.
     */
    private void hideProgressBar(DilatingDotsProgressBar dilatingDotsProgressBar, View bubble) {
        dilatingDotsProgressBar.hideNow();
        if (bubble != null)
            bubble.setBackgroundResource(R.drawable.translate_connect_item_chat_message_background);
    }

    private void showCenterView(boolean show) {
        if (show) {
            contentAuto.setVisibility(View.VISIBLE);
            dilatingDotsProgressBarAuto.showNow();
        } else {
            contentAuto.setVisibility(View.GONE);
            dilatingDotsProgressBarAuto.hideNow();
        }
    }

    /**
     * Hiding a side also stops its dots and resets its bubble. A reused holder therefore keeps no
     * progress state from an earlier message.
     */
    private void showLeftView(boolean show) {
        if (show) {
            contentIncoming.setVisibility(View.VISIBLE);
        } else {
            contentIncoming.setVisibility(View.GONE);
            hideProgressBar(dilatingDotsProgressBarIncoming, lytIncommingMessage);
        }
    }

    private void showOnLeft(ChatMessage chatMessage, boolean showTranslation) {
        showCenterView(false);
        showRightView(false);

        showLeftView(true);

        showOnSide(chatMessage, dilatingDotsProgressBarIncoming, textViewIncomingMessage, imageViewIncomingFlag, showTranslation, lytIncommingMessage);
    }

    private void showOnRight(ChatMessage chatMessage, boolean showTranslation) {
        showCenterView(false);
        showLeftView(false);

        showRightView(true);

        showOnSide(chatMessage, dilatingDotsProgressBarOutgoing, textViewOutgoingMessage, imageViewOutgoingFlag, showTranslation, lytOutgoingMessage);
    }

    /**
     * With null text, the side shows only dots, the active bubble and the message's own flag.
     * Otherwise it shows text. The translation is used only when showTranslation is true and a
     * translation exists, and it is bold when the translation is speaking. For example, text
     * present with a speaking translation gives translated text in bold with the translation's
     * flag.
     */
    private void showOnSide(ChatMessage chatMessage, DilatingDotsProgressBar dilatingDotsProgressBar, TextView textViewMessage, ImageView imageViewFlag, boolean showTranslation, View bubble) {
        if (chatMessage.getText() == null) {
            textViewMessage.setVisibility(View.GONE);
            showProgressBar(dilatingDotsProgressBar, bubble);
            imageViewFlag.setImageResource(chatMessage.getFlagId());
        } else {
            hideProgressBar(dilatingDotsProgressBar, bubble);

            textViewMessage.setVisibility(View.VISIBLE);

            if (showTranslation && chatMessage.getTranslation() != null) {
                textViewMessage.setText(chatMessage.getTranslation().getText());
                imageViewFlag.setImageResource(chatMessage.getTranslation().getFlagId());
                updateTypeFace(textViewMessage, chatMessage.getTranslation().getSpeaking());
            } else {
                textViewMessage.setText(chatMessage.getText());
                imageViewFlag.setImageResource(chatMessage.getFlagId());
                updateTypeFace(textViewMessage, false);
            }
        }
    }

    /**
     * The centre slot is used for messages typed CENTER, with only its progress dots visible.
     */
    private void showOnUnknown() {
        showRightView(false);
        showLeftView(false);

        showCenterView(true);
    }

    private void showProgressBar(DilatingDotsProgressBar dilatingDotsProgressBar, View bubble) {
        dilatingDotsProgressBar.showNow();
        if (bubble != null)
            bubble.setBackgroundResource(R.drawable.translate_connect_item_chat_message_background_active);
    }

    private void showRightView(boolean show) {
        if (show) {
            contentOutgoing.setVisibility(View.VISIBLE);
        } else {
            contentOutgoing.setVisibility(View.GONE);
            hideProgressBar(dilatingDotsProgressBarOutgoing, lytOutgoingMessage);
        }
    }

    /**
     * Typeface.create with NORMAL drops the current style first. The second argument then applies
     * bold only for a speaking message, so bold never carries over from an earlier bind.
     */
    private void updateTypeFace(TextView textView, boolean automicMessage) {
        Typeface tf = textView.getTypeface();
        textView.setTypeface(Typeface.create(tf, Typeface.NORMAL), automicMessage ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * CENTER rows return before consumeAnimation is reached, so their animation flag is not
     * consumed. For LEFT or RIGHT rows, a true result plays the cross-fade once. Later binds of
     * the same item show the side directly.
     */
    public void bind(ChatMessageItem message) {
        if (message.getMessage().getCurrentType() == ChatType.CENTER) {
            showOnUnknown();
        } else if (message.consumeAnimation()) {
            if (message.getMessage().getCurrentType() == ChatType.LEFT) {
                animateRightToLeft(message.getMessage());
            } else {
                animateLeftToRight(message.getMessage());
            }
        } else {
            if (message.getMessage().getCurrentType() == ChatType.LEFT) {
                showOnLeft(message.getMessage(), true);
            } else {
                showOnRight(message.getMessage(), true);
            }
        }
    }
}
