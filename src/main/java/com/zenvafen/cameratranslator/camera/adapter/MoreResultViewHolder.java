/*
 * RecyclerView row that shows one candidate Translation's source text. A row click hands the
 * translation and its position to the camera view to select it.
 */
package com.zenvafen.cameratranslator.camera.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.camera.vp.CameraContract;
import com.zenvafen.helper.translate.Translation;

import javax.inject.Inject;

public class MoreResultViewHolder extends RecyclerView.ViewHolder{

    @Inject
    Context context;
    @BindView(R.id.item_moreResult_textView_text)
    TextView textViewText;

    private View itemView;
    private CameraContract.CameraView cameraView;

    public MoreResultViewHolder(View itemView, CameraContract.CameraView cameraView) {
        super(itemView);
        this.itemView = itemView;
        this.cameraView = cameraView;
        // Fills textViewText from itemView; the field stays null until this runs.
        ButterKnife.bind(this, itemView);
    }

    public void bind(Translation translation, int position, boolean selected){

        // HTML rendering collapses raw line breaks, so each "\n" becomes "<br>". For example,
        // "Hi\nthere" shows on two lines.
        textViewText.setText(Html.fromHtml(translation.getFromText().replaceAll("\n", "<br>")));
        itemView.setSelected(selected);

        // Replaces any listener from an earlier bind, so a recycled row reports the translation
        // and position it was last bound with.
        itemView.setOnClickListener(view -> {
            cameraView.selectItem(translation, position);
        });
    }
}
