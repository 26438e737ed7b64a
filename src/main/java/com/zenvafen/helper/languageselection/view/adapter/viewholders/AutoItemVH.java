/*
 * Autodetect row: the parent bind resets icons and selection styling, then this sets the fixed
 * autodetect flag and label.
 */
package com.zenvafen.helper.languageselection.view.adapter.viewholders;

import android.view.View;

import com.bumptech.glide.Glide;
import com.zenvafen.helper.R;

public class AutoItemVH extends WithoutLocaleItemVH {

    public AutoItemVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(boolean selected) {
        super.bind(selected);

        // The flag is set after super.bind, which leaves the flag view untouched.
        Glide.with(languageFlagImageView)
                .load(R.drawable.flag_circle_auto)
                .into(languageFlagImageView);

        languageNameTextView.setText(R.string.auto_detect);
    }
}
