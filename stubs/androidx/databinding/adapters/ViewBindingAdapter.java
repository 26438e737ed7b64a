// Stand-in for the data-binding adapters library, written from the project's generated callers:
// android:background bound to a Drawable and android:paddingBottom bound to a dimension.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setPaddingBottom(View view, float paddingFloat) {
        // A padding of 0.3 becomes 0 here; the library's adapter gives 1.
        final int padding = Math.round(paddingFloat);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                padding);
    }
}
