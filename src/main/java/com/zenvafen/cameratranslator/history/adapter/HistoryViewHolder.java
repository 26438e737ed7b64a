/*
 * Shows one history record as a swipeable row: the source flag and text, the flag and text of the
 * first translation, and two tap targets that hand the record back to the fragment. The
 * constructor binds the annotated views before bind is called for each record. bind keys the swipe
 * layout by record id and sets both click listeners again each time, so a recycled holder always
 * acts on its latest record.
 */
package com.zenvafen.cameratranslator.history.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.zenvafen.cameratranslator.Database.FromResult;
import com.zenvafen.cameratranslator.Database.ToResult;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.history.HistoryRecordFragment;
import com.zenvafen.helper.translate.ExtendedLocale;

import javax.inject.Inject;

/**
 * History item holder that can be swiped open and has click
 * listeners for opening and deleting the item
 */


public class HistoryViewHolder extends RecyclerView.ViewHolder
{
    /**
     * HistoryViewHolder_MembersInjector fills this field, not the constructor, and nothing in this
     * class reads it.
     */
    @Inject
    Context context;
    @BindView(R.id.from_result_text_view)
    TextView fromResultTextView;
    @BindView(R.id.to_result_text_view)
    TextView toResultTextView;
    @BindView(R.id.from_flag_image_view)
    ImageView fromFlagImageView;
    @BindView(R.id.to_flag_image_view)
    ImageView toFlagImageView;
    @BindView(R.id.swipeRevealLayoutItem)
    SwipeRevealLayout swipeRevealLayoutItem;
    @BindView(R.id.relativeLayoutDeleteItem)
    RelativeLayout relativeLayoutDeleteItem;
    @BindView(R.id.linearLayoutInfo)
    LinearLayout linearLayoutInfo;
    private HistoryRecordFragment fragment;
    //Helps to open only one swipe item at a time
    private final ViewBinderHelper viewBinderHelper;

    public HistoryViewHolder(View itemView, HistoryRecordFragment fragment)
    {
        super(itemView);
        this.fragment = fragment;
        ButterKnife.bind(this, itemView);
        // Each holder builds its own helper here, so the one-open rule covers only the layouts
        // this helper has bound.
        viewBinderHelper = new ViewBinderHelper();
        viewBinderHelper.setOpenOnlyOne(true);
    }

    public void bind(FromResult fromResult, int position)
    {

        // The helper stores this layout's open or closed state under the record id as a string, so
        // records with equal ids would share that state.
        viewBinderHelper.bind(swipeRevealLayoutItem, String.valueOf(fromResult.getId()));

        ExtendedLocale fromLocale = fromResult.getExtendedLocale();
        fromFlagImageView.setImageResource(fromLocale.getFlagId());
        // Html.fromHtml renders the stored text as HTML, so any markup in it shows formatted
        // rather than as raw tags.
        fromResultTextView.setText(Html.fromHtml(fromResult.getText()));

        // A record with no translations clears whatever the recycled holder last showed in the
        // target flag and text.
        if (!fromResult.getToResultList().isEmpty())
        {
            // Only the first translation is shown, and any later entries in the list are ignored
            // here.
            ToResult toResult = fromResult.getToResultList().get(0);
            ExtendedLocale toLocale = toResult.getExtendedLocale();
            toFlagImageView.setImageResource(toLocale.getFlagId());
            toResultTextView.setText(Html.fromHtml(toResult.getText()));
        }
        else
        {
            toFlagImageView.setImageDrawable(null);
            toResultTextView.setText("");
        }

        // A tap on the info area goes to clickItem, while a tap on the revealed delete area goes
        // to onLongClickItem.
        linearLayoutInfo.setOnClickListener(view -> fragment.clickItem(fromResult));
        relativeLayoutDeleteItem.setOnClickListener(view -> fragment.onLongClickItem(fromResult));
    }
}
