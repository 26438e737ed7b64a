/*
 * Shows one conversation message in one of three layouts, chosen by the item's type: LEFT uses the
 * incoming views, RIGHT the outgoing ones, and any other type a placeholder with progress dots.
 * For a side message, both flags are set first. If the first target result has text, the texts are
 * shown either directly or through a staged animation that ends by passing the item to the
 * InitTranslationListener; otherwise dots stand in for the text. Three booleans remember which dot
 * bars were started, so repeated binds do not restart them.
 */
package com.zenvafen.translateconnect.app.onedevice.view.adapter;

import android.graphics.Typeface;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvafen.translateconnect.R;
import com.zenvafen.translateconnect.R2;
import com.zenvafen.translateconnect.app.onedevice.InitTranslationListener;
import com.zenvafen.translateconnect.core.model.V2VOneDeviceItem;
import com.zenvafen.translateconnect.core.model.V2VToResult;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.List;

public class V2VOneDeviceViewHolder extends RecyclerView.ViewHolder {

    /**
     * ButterKnife binds these views in the constructor. Each side has a first card and flag plus a
     * Final card and flag, and the animation moves between them.
     */
    @BindView(R2.id.cardViewIncomingMessage)
    CardView cardViewIncomingMessage;
    @BindView(R2.id.cardViewIncomingMessageFinal)
    CardView cardViewIncomingMessageFinal;
    @BindView(R2.id.cardViewOutgoingMessage)
    CardView cardViewOutgoingMessage;
    @BindView(R2.id.cardViewOutgoingMessageFinal)
    CardView cardViewOutgoingMessageFinal;

    @BindView(R2.id.dilatingDotsProgressBarAuto)
    DilatingDotsProgressBar dilatingDotsProgressBarAuto;
    @BindView(R2.id.dilatingDotsProgressBarIncoming)
    DilatingDotsProgressBar dilatingDotsProgressBarIncoming;
    @BindView(R2.id.dilatingDotsProgressBarOutgoing)
    DilatingDotsProgressBar dilatingDotsProgressBarOutgoing;

    @BindView(R2.id.imageViewIncomingFlag)
    ImageView imageViewIncomingFlag;
    @BindView(R2.id.imageViewIncomingFlagFinal)
    ImageView imageViewIncomingFlagFinal;
    @BindView(R2.id.imageViewOutgoingFlag)
    ImageView imageViewOutgoingFlag;
    @BindView(R2.id.imageViewOutgoingFlagFinal)
    ImageView imageViewOutgoingFlagFinal;

    @BindView(R2.id.contentAuto)
    View contentAuto;
    @BindView(R2.id.contentIncoming)
    View contentIncoming;
    @BindView(R2.id.contentOutgoing)
    View contentOutgoing;

    @BindView(R2.id.textViewIncomingMessage)
    TextView textViewIncomingMessage;
    @BindView(R2.id.textViewIncomingMessageFinal)
    TextView textViewIncomingMessageFinal;
    @BindView(R2.id.textViewOutgoingMessage)
    TextView textViewOutgoingMessage;
    @BindView(R2.id.textViewOutgoingMessageFinal)
    TextView textViewOutgoingMessageFinal;

    /**
     * Each is set when the matching dot bar is started, so showNow is not called again on a later
     * bind.
     */
    private boolean isShowingDilatingAutoDots;
    private boolean isShowingDilatingIncomingDots;
    private boolean isShowingDilatingOutgoingDots;

    /**
     * Holds the same view as the inherited itemView and serves as the context source for loading
     * animations.
     */
    private View itemView;
    private InitTranslationListener initTranslationListener;

    public V2VOneDeviceViewHolder(View itemView, InitTranslationListener initTranslationListener) {
        super(itemView);
        // Binding happens here so every bound field is set before bind can be called on this
        // holder.
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.initTranslationListener = initTranslationListener;
    }

    /**
     * Stages four animations on one side. Worked timing: the first flag's alpha_off runs from 300
     * to 600 ms, the first card's alpha_off from 600 to 1100 ms, the final card's alpha_on from
     * 850 to 1350 ms, and the final flag's alpha_on from 1150 to 1450 ms. The listener therefore
     * fires last, about 1450 ms after the start.
     */
    private void initMessageAnimation(final V2VOneDeviceItem item, boolean isIncoming) {
        long duration = 300;
        long delay = 300;
        Animation animationFlagOff = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.alpha_off);
        animationFlagOff.setDuration(duration);
        animationFlagOff.setStartOffset(delay);

        Animation animationFlagFinalOn = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.alpha_on);
        animationFlagFinalOn.setDuration(duration);
        animationFlagFinalOn.setStartOffset(delay + 850);
        animationFlagFinalOn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener is optional; with none set, the animation simply ends without
                // notifying anyone.
                if (initTranslationListener != null) {
                    initTranslationListener.onInitVoiceTranslation(item);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // duration and delay are reused for the card animations, so these new values must come
        // after the flag setup.
        duration = 500;
        delay = 600;

        Animation animationCardOff = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.alpha_off);
        animationCardOff.setDuration(duration);
        animationCardOff.setStartOffset(delay);

        Animation animationCardFinalOn = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.alpha_on);
        animationCardFinalOn.setDuration(duration);
        animationCardFinalOn.setStartOffset(delay + 250);

        // All four animations start in this call, so their offsets, not the call order, set the
        // sequence.
        if (isIncoming) {
            imageViewIncomingFlag.startAnimation(animationFlagOff);
            imageViewIncomingFlagFinal.startAnimation(animationFlagFinalOn);
            cardViewIncomingMessageFinal.startAnimation(animationCardFinalOn);
            cardViewIncomingMessage.startAnimation(animationCardOff);
        } else {
            imageViewOutgoingFlag.startAnimation(animationFlagOff);
            imageViewOutgoingFlagFinal.startAnimation(animationFlagFinalOn);
            cardViewOutgoingMessageFinal.startAnimation(animationCardFinalOn);
            cardViewOutgoingMessage.startAnimation(animationCardOff);
        }
    }

    /**
     * Auto items show only the dot bar; no text or flag is read from the item.
     */
    private void showAuto() {
        contentAuto.setVisibility(View.VISIBLE);
        contentOutgoing.setVisibility(View.GONE);
        contentIncoming.setVisibility(View.GONE);

        if (!isShowingDilatingAutoDots) {
            dilatingDotsProgressBarAuto.setVisibility(View.VISIBLE);
            dilatingDotsProgressBarAuto.showNow();
            isShowingDilatingAutoDots = true;
        }
    }

    private void showIncoming(V2VOneDeviceItem item, boolean canStartAnimation) {
        contentIncoming.setVisibility(View.VISIBLE);
        contentOutgoing.setVisibility(View.GONE);
        contentAuto.setVisibility(View.GONE);

        // Both flags are read before any result check, so every LEFT item needs a from-result and
        // a to-result even while it has no text yet.
        imageViewIncomingFlag.setImageResource(item.getFromResult().getFlagId());
        imageViewIncomingFlagFinal.setImageResource(item.getFromResult().getToResult().getFlagId());

        List<V2VToResult> toResultList = item.getFromResult().getToResultList();
        if (toResultList != null && toResultList.size() > 0) {
            V2VToResult result = toResultList.get(0);
            // Only the first entry's text is checked. A null or empty list, or a null or empty
            // text, falls back to the dots.
            if (result.getText() != null && result.getText().length() > 0) {
                // With animation disabled, the message texts are set and the bold or size state
                // of the final text is refreshed, without animating.
                if (canStartAnimation) {
                    showIncomingToResult(item);
                } else {
                    // The texts are parsed as HTML, so any markup in them is rendered rather than
                    // shown as tags.
                    textViewIncomingMessage.setText(Html.fromHtml(item.getFromResult().getText()));
                    textViewIncomingMessageFinal.setText(Html.fromHtml(item.getFromResult().getToResult().getText()));
                    showIncomingSpeaking(item.isSpeaking());
                }
            } else {
                showIncomingDots();
            }
        } else {
            showIncomingDots();
        }
    }

    private void showIncomingDots() {
        // The guard keeps showNow from restarting the dots each time the item is rebound while it
        // waits.
        if (!isShowingDilatingIncomingDots) {
            dilatingDotsProgressBarIncoming.setVisibility(View.VISIBLE);
            dilatingDotsProgressBarIncoming.showNow();
            isShowingDilatingIncomingDots = true;
        }
        // INVISIBLE rather than GONE keeps the source text's space in the layout while the dots
        // show.
        textViewIncomingMessage.setVisibility(View.INVISIBLE);
    }

    /**
     * While speaking, the final text is bold at 18 sp; otherwise it is normal at 16 sp. Only the
     * non-animated path calls this.
     */
    private void showIncomingSpeaking(boolean isSpeaking) {
        textViewIncomingMessageFinal.setTypeface(null, isSpeaking ? Typeface.BOLD : Typeface.NORMAL);
        textViewIncomingMessageFinal.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSpeaking ? 18 : 16);
    }

    private void showIncomingToResult(V2VOneDeviceItem item) {
        textViewIncomingMessage.setText(Html.fromHtml(item.getFromResult().getText()));
        textViewIncomingMessageFinal.setText(Html.fromHtml(item.getFromResult().getToResult().getText()));

        // The dot bar is hidden and the source flag and text are made visible before the animation
        // runs over them.
        dilatingDotsProgressBarIncoming.setVisibility(View.GONE);
        dilatingDotsProgressBarIncoming.hideNow();

        imageViewIncomingFlag.setVisibility(View.VISIBLE);
        textViewIncomingMessage.setVisibility(View.VISIBLE);
        initMessageAnimation(item, true);
    }

    /**
     * Mirrors showIncoming for RIGHT items, using the outgoing views and passing false to the
     * animation.
     */
    private void showOutgoing(V2VOneDeviceItem item, boolean canStartAnimation) {
        contentOutgoing.setVisibility(View.VISIBLE);
        contentIncoming.setVisibility(View.GONE);
        contentAuto.setVisibility(View.GONE);

        imageViewOutgoingFlag.setImageResource(item.getFromResult().getFlagId());
        imageViewOutgoingFlagFinal.setImageResource(item.getFromResult().getToResult().getFlagId());

        List<V2VToResult> toResultList = item.getFromResult().getToResultList();
        if (toResultList != null && toResultList.size() > 0) {
            V2VToResult result = toResultList.get(0);
            if (result.getText() != null && result.getText().length() > 0) {
                if (canStartAnimation) {
                    showOutgoingToResult(item);
                } else {
                    textViewOutgoingMessage.setText(Html.fromHtml(item.getFromResult().getText()));
                    textViewOutgoingMessageFinal.setText(Html.fromHtml(item.getFromResult().getToResult().getText()));
                    showOutgoingSpeaking(item.isSpeaking());
                }
            } else {
                showOutgoingDots();
            }
        } else {
            showOutgoingDots();
        }
    }

    /**
     * Uses the same guard and the same INVISIBLE text as the incoming dots, for the outgoing bar.
     */
    private void showOutgoingDots() {
        if (!isShowingDilatingOutgoingDots) {
            dilatingDotsProgressBarOutgoing.setVisibility(View.VISIBLE);
            dilatingDotsProgressBarOutgoing.showNow();
            isShowingDilatingOutgoingDots = true;
        }
        textViewOutgoingMessage.setVisibility(View.INVISIBLE);
    }

    /**
     * Follows the same rule as the incoming side: bold at 18 sp while speaking, normal at 16 sp
     * otherwise.
     */
    private void showOutgoingSpeaking(boolean isSpeaking) {
        textViewOutgoingMessageFinal.setTypeface(null, isSpeaking ? Typeface.BOLD : Typeface.NORMAL);
        textViewOutgoingMessageFinal.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSpeaking ? 18 : 16);
    }

    /**
     * Follows the same steps as showIncomingToResult, on the outgoing views.
     */
    private void showOutgoingToResult(V2VOneDeviceItem item) {
        textViewOutgoingMessage.setText(Html.fromHtml(item.getFromResult().getText()));
        textViewOutgoingMessageFinal.setText(Html.fromHtml(item.getFromResult().getToResult().getText()));

        dilatingDotsProgressBarOutgoing.setVisibility(View.GONE);
        dilatingDotsProgressBarOutgoing.hideNow();

        imageViewOutgoingFlag.setVisibility(View.VISIBLE);
        textViewOutgoingMessage.setVisibility(View.VISIBLE);
        initMessageAnimation(item, false);
    }

    public void bind(V2VOneDeviceItem item, boolean canStartAnimation) {
        // getType must be non-null, since equals is called on it. Any type other than LEFT or
        // RIGHT falls to the auto layout.
        if (item.getType().equals(V2VOneDeviceItem.Type.LEFT)) {
            showIncoming(item, canStartAnimation);
        } else if (item.getType().equals(V2VOneDeviceItem.Type.RIGHT)) {
            showOutgoing(item, canStartAnimation);
        } else {
            showAuto();
        }
    }
}
