/*
 * Renders one filter option as a star icon, a count label and a checkbox, and writes checkbox
 * changes back into the bound option. bind reads the option's colour to pick the icon: -1 gives an
 * untinted outline star, and any other value gives a filled star tinted with that colour. The
 * label shows the option's total in parentheses.
 */
package com.zenvafen.cameratranslator.history.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.history.vp.HistoryContract;

public class HistoryFilterOptionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.star_image)
    ImageView starImage;

    @BindView(R.id.filter_text)
    TextView filterText;

    @BindView(R.id.checkBox)
    CheckBox checkBox;

    @BindString(R.string.select_all)
    String selectAllString;

    /**
     * The option currently shown; the checkbox listener writes through this field, so it targets
     * the option of the latest bind.
     */
    HistoryFilterOption filterOption;
    HistoryContract.HistoryView historyView;

    public HistoryFilterOptionViewHolder(@NonNull View itemView, HistoryContract.HistoryView historyView) {
        super(itemView);
        this.historyView = historyView;
        ButterKnife.bind(this, itemView);

    }

    public void bind(HistoryFilterOption filterOption) {
        this.filterOption = filterOption;

        // Example: a total of 5 gives the label "(5)".
        filterText.setText("(" + this.filterOption.getTotalHistory() + ")");

        if (this.filterOption.getColor() != -1) {
            starImage.setImageResource(R.drawable.ic_favorite);
            starImage.setColorFilter(this.filterOption.getColor());
        } else {
            starImage.setImageResource(R.drawable.ic_favorite_border);
            starImage.setColorFilter(null);
        }

        // -2 also passes the check above, so the star is tinted first and then hidden. Every other
        // colour sets it back to VISIBLE, because holders are recycled.
        if(this.filterOption.getColor() == -2){
            starImage.setVisibility(View.GONE);
            // Example: a total of 5 gives the select-all text followed by " (5)".
            filterText.setText(selectAllString + " (" + this.filterOption.getTotalHistory() + ")");
        } else {
            starImage.setVisibility(View.VISIBLE);
        }

        // Clearing the listener first stops the setChecked call below from firing it, so restoring
        // the stored state is not handled as a user change and written back into the option.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(this.filterOption.getOptionIsSelected());

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the option object is updated; no adapter notification or view callback
                // follows, so other rows, such as select-all, are not redrawn here.
                HistoryFilterOptionViewHolder.this.filterOption.setOptionIsSelected(isChecked);
            }
        });

    }


}
