// Stand-in for android-simple-tooltip (io.github.douglasjunior), which the registry does not
// serve: written from the project's callers, only the members they use. The tooltip is a plain
// PopupWindow holding the content view, placed below the anchor (Gravity.BOTTOM) or above it
// (any other gravity), margin pixels away; padding and the arrow colour are kept, no arrow is drawn.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class SimpleTooltip implements PopupWindow.OnDismissListener {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final PopupWindow popupWindow;
    private final View anchorView;
    private final View contentView;
    private final int gravity;
    private final float margin;
    private final OnDismissListener onDismissListener;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        contentView = builder.contentView;
        gravity = builder.gravity;
        margin = builder.margin;
        onDismissListener = builder.onDismissListener;
        int padding = (int) builder.padding;
        contentView.setPadding(padding, padding, padding, padding);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
    }

    public void show() {
        anchorView.post(() -> {
            if (gravity == Gravity.BOTTOM) {
                popupWindow.showAsDropDown(anchorView, 0, (int) margin);
            } else {
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int up = anchorView.getHeight() + contentView.getMeasuredHeight() + (int) margin;
                popupWindow.showAsDropDown(anchorView, 0, -up);
            }
        });
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private View contentView;
        private int textViewId;
        private int gravity = Gravity.BOTTOM;
        private float padding;
        private float margin;
        private int arrowColor;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder contentView(View contentView, int textViewId) {
            this.contentView = contentView;
            this.textViewId = textViewId;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder padding(float padding) {
            this.padding = padding;
            return this;
        }

        public Builder margin(float margin) {
            this.margin = margin;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder onDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public SimpleTooltip build() {
            if (anchorView == null) {
                throw new IllegalArgumentException("Anchor view not specified.");
            }
            if (contentView == null) {
                throw new IllegalArgumentException("Content view not specified.");
            }
            return new SimpleTooltip(this);
        }
    }
}
