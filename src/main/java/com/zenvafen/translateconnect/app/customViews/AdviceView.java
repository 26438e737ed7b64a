/*
 * A dismissible advice banner with a message, a close icon and an action button made of text and
 * optional left and right icons, inflated from a layout into this LinearLayout. Content comes from
 * XML attributes when the view is inflated with an AttributeSet, from the setters at run time, or
 * from a Configurator that records values and applies them in one configure call. Clicking either
 * the action or the close icon first calls the matching listener, if any, and then hides the whole
 * view; show makes it visible again.
 */
package com.zenvafen.translateconnect.app.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvafen.translateconnect.R;

public class AdviceView extends LinearLayout {

    private ImageView imgClose;

    private TextView mMessage;
    private AppCompatTextView txtButtonAction;

    private LinearLayout lytButtonAction;

    private AppCompatImageView imgLeftAction;
    private AppCompatImageView imgRightAction;

    private View.OnClickListener actionListener;
    private View.OnClickListener closeListener;

    /**
     * This constructor only inflates and wires the views and applies no attribute defaults, so the
     * message, action text and icons keep whatever the layout defines.
     */
    public AdviceView(Context context) {
        super(context);
        init(context);
    }

    public AdviceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AdviceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Must run before any setter, since every setter uses the child views found here; the click
     * handlers read the listener fields at click time, so listeners set later still take effect.
     */
    private void init(Context context) {
        inflate(context, R.layout.view_v2v_advice, this);

        mMessage = (TextView) findViewById(R.id.txt_message);
        imgClose = (ImageView) findViewById(R.id.img_close);
        lytButtonAction = (LinearLayout) findViewById(R.id.lyt_button_action);
        txtButtonAction = (AppCompatTextView) findViewById(R.id.txt_button_action);
        imgLeftAction = (AppCompatImageView) findViewById(R.id.img_button_action_left);
        imgRightAction = (AppCompatImageView) findViewById(R.id.img_button_action_right);

        lytButtonAction.setOnClickListener((view) -> {
            notifyAction(view);
        });

        imgClose.setOnClickListener((view) -> {
            notifyClose(view);
        });

    }

    private void init(Context context, AttributeSet attributeSet) {
        init(context);

        String message = null;
        String txtAction = null;
        Drawable dLeftAction = null;
        Drawable dRightAction = null;
        // With no attributes all four values stay null, so the message and action text are cleared
        // and both icons are hidden by the Drawable setters below.
        if (attributeSet != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attributeSet,
                    R.styleable.AdviceView,
                    0, 0);
            try {
                message = a.getString(R.styleable.AdviceView_message);
                txtAction = a.getString(R.styleable.AdviceView_action_text);
                dLeftAction = a.getDrawable(R.styleable.AdviceView_action_left_image);
                dRightAction = a.getDrawable(R.styleable.AdviceView_action_right_image);
            } finally {
                // Recycling in finally returns the TypedArray even if a getter throws.
                a.recycle();
            }
        }
        mMessage.setText(message);
        txtButtonAction.setText(txtAction);
        setActionLeftImage(dLeftAction);
        setActionRightImage(dRightAction);
    }

    /**
     * Hiding happens after the listener returns, so a listener that calls show on this view is
     * overridden and the banner still ends up GONE.
     */
    private void notifyAction(View view) {
        if (actionListener != null) {
            actionListener.onClick(view);
        }
        setVisibility(GONE);
    }

    private void notifyClose(View view) {
        if (closeListener != null) {
            closeListener.onClick(view);
        }
        setVisibility(GONE);
    }

    public void setAction(@StringRes int textResource,
                          View.OnClickListener actionListener) {
        txtButtonAction.setText(textResource);
        setActionOnClickListener(actionListener);
    }

    public void setAction(String text,
                          View.OnClickListener actionListener) {
        txtButtonAction.setText(text);
        setActionOnClickListener(actionListener);
    }

    /**
     * Unlike the Drawable overload, a resource id always makes the icon visible; pass a null
     * Drawable to hide it.
     */
    public void setActionLeftImage(@DrawableRes int image) {
        imgLeftAction.setImageResource(image);
        imgLeftAction.setVisibility(VISIBLE);
    }

    /**
     * A null Drawable means no icon, so the image view is hidden instead of given an empty image.
     */
    public void setActionLeftImage(Drawable image) {
        if (image == null) {
            imgLeftAction.setVisibility(GONE);
        } else {
            imgLeftAction.setImageDrawable(image);
            imgLeftAction.setVisibility(VISIBLE);
        }
    }

    /**
     * Replaces any earlier listener; with null, a click on the action button still hides the view
     * but notifies no one.
     */
    public void setActionOnClickListener(View.OnClickListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setActionRightImage(@DrawableRes int image) {
        imgRightAction.setImageResource(image);
        imgRightAction.setVisibility(VISIBLE);
    }

    public void setActionRightImage(Drawable image) {
        if (image == null) {
            imgRightAction.setVisibility(GONE);
        } else {
            imgRightAction.setImageDrawable(image);
            imgRightAction.setVisibility(VISIBLE);
        }
    }

    public void setActionText(@StringRes int text) {
        txtButtonAction.setText(text);
    }

    public void setActionText(String text) {
        txtButtonAction.setText(text);
    }

    public void setMessage(@StringRes int message) {
        mMessage.setText(message);
    }

    public void setMessage(String message) {
        mMessage.setText(message);
    }

    public void setOnCloseListener(OnClickListener listener) {
        this.closeListener = listener;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Collects settings before a view is at hand and applies them later; for the action text, the
     * message and each icon, a flag records whether the latest call passed a resource id or a
     * String or Drawable, so the most recent overload wins.
     */
    public static class Configurator {

        private @StringRes int actionText;
        private @StringRes int message;

        private @DrawableRes int imgLeft;
        private @DrawableRes int imgRight;

        private String sActionText;

        private Drawable dImgLeft;
        private Drawable dImgRight;

        private boolean hasActionText;

        private boolean hasImgLeft;
        private boolean hasImgRight;
        private boolean hasMessage;

        private String sMessage;

        private OnClickListener okListener;
        private OnClickListener cancelListener;

        public Configurator actionText(@StringRes int actionText) {
            this.hasActionText = true;
            this.actionText = actionText;
            return this;
        }

        public Configurator actionText(String actionText) {
            // Clearing the flag makes configure use this String even if an id was set earlier; for
            // example actionText(id) followed by actionText("Go") shows "Go".
            this.hasActionText = false;
            this.sActionText = actionText;
            return this;
        }

        public Configurator cancelListener(OnClickListener listener) {
            cancelListener = listener;
            return this;
        }

        /**
         * Sets every field, including those never configured: an unset message or action text is
         * applied as a null String, an unset icon as a null Drawable that hides it, and unset
         * listeners replace any listeners already on the view with null.
         */
        public AdviceView configure(AdviceView adviceView) {

            if (hasActionText) {
                adviceView.setActionText(this.actionText);
            } else {
                adviceView.setActionText(this.sActionText);
            }

            if (hasImgRight) {
                adviceView.setActionRightImage(this.imgRight);
            } else {
                adviceView.setActionRightImage(this.dImgRight);
            }

            if (hasImgLeft) {
                adviceView.setActionLeftImage(this.imgLeft);
            } else {
                adviceView.setActionLeftImage(this.dImgLeft);
            }

            if (hasMessage) {
                adviceView.setMessage(this.message);
            } else {
                adviceView.setMessage(this.sMessage);
            }

            adviceView.setActionOnClickListener(this.okListener);
            adviceView.setOnCloseListener(this.cancelListener);

            return adviceView;
        }

        public Configurator imageLeft(@DrawableRes int imageLeft) {
            this.imgLeft = imageLeft;
            this.hasImgLeft = true;
            return this;
        }

        public Configurator imageLeft(Drawable imageLeft) {
            // For example imageLeft(id).imageLeft((Drawable) null) leaves the flag false and the
            // Drawable null, so configure hides the left icon.
            this.hasImgLeft = false;
            this.dImgLeft = imageLeft;
            return this;
        }

        public Configurator imageRight(@DrawableRes int imageRight) {
            this.imgRight = imageRight;
            this.hasImgRight = true;
            return this;
        }

        public Configurator imageRight(Drawable imageRight) {
            this.hasImgRight = false;
            this.dImgRight = imageRight;
            return this;
        }

        public Configurator messageText(@StringRes int message) {
            this.hasMessage = true;
            this.message = message;
            return this;
        }

        public Configurator messageText(String message) {
            this.hasMessage = false;
            this.sMessage = message;
            return this;
        }

        /**
         * This listener becomes the action button's listener, while cancelListener becomes the
         * close icon's.
         */
        public Configurator okListener(OnClickListener okListener) {
            this.okListener = okListener;
            return this;
        }
    }

}
