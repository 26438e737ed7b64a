/* Stand-in for TouchImageView (com.ortiz.touchview, MikeOrtiz/TouchImageView), which the registry
 * does not serve: the OCR screen only shows its picture in it, so this is a plain ImageView
 * without the pinch zoom of the library. */
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TouchImageView extends ImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
