// Stand-in for the data-binding adapters library, written from the project's generated callers:
// the conversion the generated code applies to a colour bound to a drawable attribute.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
