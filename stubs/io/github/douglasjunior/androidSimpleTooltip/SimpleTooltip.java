// Stand-in for the SimpleTooltip library (io.github.douglasjunior.androidSimpleTooltip), which the
// registry does not serve: the builder keeps what it is given; show() marks the tooltip shown
// without drawing a bubble, dismiss() hides it and calls the dismiss listener once.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.view.View;

public class SimpleTooltip {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final Builder builder;

    private boolean showing;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (builder.onDismissListener != null) builder.onDismissListener.onDismiss(this);
    }

    public static class Builder {

        private final Context context;
        private View anchorView;
        private View contentView;
        private int textViewId;
        private int gravity;
        private int arrowColor;
        private float padding;
        private float margin;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder padding(float padding) {
            this.padding = padding;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder contentView(View contentView, int textViewId) {
            this.contentView = contentView;
            this.textViewId = textViewId;
            return this;
        }

        public Builder onDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder margin(float margin) {
            this.margin = margin;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
