/*
 * Displays one saved translation row inside a swipe-to-reveal container: the source text with its
 * flag, the first translation with its flag, and a tinted star. The constructor fills the
 * annotated view fields from the item view and sets up a swipe helper. bind then fills those views
 * for one item and wires three click targets back to the owning fragment, which handles star
 * colour changes, opening the item and deletion. bind must run only after construction, because
 * the view fields are set by ButterKnife.bind.
 */
package com.zenvafen.cameratranslator.history.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.zenvafen.cameratranslator.Database.FromResult;
import com.zenvafen.cameratranslator.Database.ToResult;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.history.FavouritesFragment;
import com.zenvafen.helper.translate.ExtendedLocale;

import javax.inject.Inject;

public class FavouriteViewHolder extends RecyclerView.ViewHolder {
    /**
     * Tracks the open or closed swipe state for each string key passed to bind; each holder has
     * its own instance.
     */
    private final ViewBinderHelper viewBinderHelper;

    private FavouritesFragment fragment;

    @BindView(R.id.swipeRevealLayoutItem)
    SwipeRevealLayout swipeRevealLayoutItem;

    @BindView(R.id.relativeLayoutDeleteItem)
    RelativeLayout relativeLayoutDeleteItem;

    @BindView(R.id.linearLayoutInfo)
    LinearLayout linearLayoutInfo;

    @BindView(R.id.from_flag_image_view)
    ImageView fromFlagImageView;

    @BindView(R.id.from_result_text_view)
    TextView fromResultTextView;

    @BindView(R.id.to_flag_image_view)
    ImageView toFlagImageView;

    @BindView(R.id.to_result_text_view)
    TextView toResultTextView;

    @BindView(R.id.star_image_view)
    ImageView starImage;

    @Inject
    Context context;

    public FavouriteViewHolder(@NonNull View itemView, FavouritesFragment fragment) {
        super(itemView);

        this.fragment = fragment;

        // Fills every @BindView field from itemView; a required id missing from the layout makes
        // this throw, so it has to succeed before bind touches any view.
        ButterKnife.bind(this, itemView);
        viewBinderHelper = new ViewBinderHelper();
        viewBinderHelper.setOpenOnlyOne(true);

    }

    public void bind(FromResult historyItem){

        // Keys the swipe state by the item's id, so a recycled holder shows the state recorded for
        // its new item rather than the one it showed before.
        viewBinderHelper.bind(swipeRevealLayoutItem, String.valueOf(historyItem.getId()));

        ExtendedLocale extendedLocale = historyItem.getExtendedLocale();

        fromFlagImageView.setImageResource(extendedLocale.getFlagId());
        // The stored text is parsed as HTML, so markup in it renders as formatting instead of
        // appearing literally.
        fromResultTextView.setText(Html.fromHtml(historyItem.getText()));

        // With an empty translation list the to-side views are cleared, so a recycled holder
        // does not keep showing the previous item's translation.
        if (!historyItem.getToResultList().isEmpty()){
            // Only the first translation in the list is shown; any further ToResult entries are
            // not shown in this row.
            ToResult toResult = historyItem.getToResultList().get(0);
            ExtendedLocale toExtendedLocale = toResult.getExtendedLocale();

            toFlagImageView.setImageResource(toExtendedLocale.getFlagId());
            toResultTextView.setText(Html.fromHtml(toResult.getText()));
        } else {
            toFlagImageView.setImageDrawable(null);
            toResultTextView.setText("");
        }

        starImage.setColorFilter(historyItem.getStarColor());

        // Listeners are reassigned on every bind and replace the ones set for the previous item,
        // so each click acts on the item currently shown.
        starImage.setOnClickListener((v)->{
            fragment.changeFavouriteColor(historyItem);
        });

        linearLayoutInfo.setOnClickListener(v -> {
            fragment.clickItem(historyItem);
        });
        // The revealed delete area calls the fragment's onLongClickItem with this item.
        relativeLayoutDeleteItem.setOnClickListener((v)->{
            fragment.onLongClickItem(historyItem);
        });



    }
}
