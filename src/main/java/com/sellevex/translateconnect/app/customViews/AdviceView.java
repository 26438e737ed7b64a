/*
 * Implements a dismissible advice banner: a LinearLayout that inflates a message text, a close
 * image and an action button. The texts come from XML attributes, from direct setters, or from the
 * nested Configurator. Clicking the button or the close image first calls the matching listener,
 * if one is set, and then hides the whole view with GONE; show makes it visible again.
 * Configurator collects resource ids or strings plus listeners and writes every one of them onto a
 * view in configure.
 */
package com.sellevex.translateconnect.app.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.sellevex.translateconnect.R;

public class AdviceView extends LinearLayout {

    private View.OnClickListener closeListener;
    private View.OnClickListener actionListener;
    private TextView mMessage;
    private ImageView imgClose;
    private Button buttonAction;

    public AdviceView(Context context) {
        super(context);
        init(context);
    }

    public AdviceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AdviceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Every constructor reaches this method, and it must run before any setter, because the child
     * references stay null until inflate and findViewById. The click handlers are bound only once,
     * so later listener setters just swap the fields that notifyAction and notifyClose read.
     */
    private void init(Context context) {
        inflate(context, R.layout.view_v2v_advice, this);
        mMessage = findViewById(R.id.txt_message);
        imgClose = findViewById(R.id.img_close);
        buttonAction = findViewById(R.id.buttonAction);
        buttonAction.setOnClickListener(this::notifyAction);
        imgClose.setOnClickListener(this::notifyClose);
    }

    /**
     * A missing attribute, or a null attributeSet, leaves both strings null, and the null is still
     * written, so the message and the button show no text. recycle in finally returns the
     * TypedArray even if getString throws.
     */
    private void init(Context context, AttributeSet attributeSet) {
        init(context);
        String message = null;
        String actionText = null;
        if (attributeSet != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.AdviceView, 0, 0);
            try {
                message = a.getString(R.styleable.AdviceView_message);
                actionText = a.getString(R.styleable.AdviceView_action_text);
            } finally {
                a.recycle();
            }
        }

        mMessage.setText(message);
        buttonAction.setText(actionText);
    }

    /**
     * The listener runs before the hide, so a listener that calls show is undone by the GONE that
     * follows.
     */
    private void notifyAction(View v) {
        if (actionListener != null) actionListener.onClick(v);
        setVisibility(GONE);
    }

    private void notifyClose(View v) {
        if (closeListener != null) closeListener.onClick(v);
        setVisibility(GONE);
    }

    public void setAction(@StringRes int textRes, OnClickListener listener) {
        buttonAction.setText(textRes);
        setActionOnClickListener(listener);
    }

    public void setAction(String text, OnClickListener listener) {
        buttonAction.setText(text);
        setActionOnClickListener(listener);
    }

    public void setActionOnClickListener(OnClickListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setActionText(@StringRes int actionText) {
        buttonAction.setText(actionText);
    }

    public void setActionText(String actionText) {
        buttonAction.setText(actionText);
    }

    /**
     * INVISIBLE, not GONE, keeps the close image's space in the layout when the banner is not
     * cancelable.
     */
    public void setCancelable(boolean action) {
        if (action) {
            imgClose.setVisibility(VISIBLE);
        } else {
            imgClose.setVisibility(INVISIBLE);
        }
    }

    public void setMessage(@StringRes int messageText) {
        mMessage.setText(messageText);
    }

    public void setMessage(String messageText) {
        mMessage.setText(messageText);
    }

    public void setOnCloseListener(OnClickListener closeListener) {
        this.closeListener = closeListener;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public static class Configurator {

        /**
         * When true, actionText holds a string resource id; when false, sActionText is used even
         * if it is null. For example, actionText(R.string.x) followed by actionText("Ok") clears
         * the flag, so configure sets "Ok". The reverse order uses the resource.
         */
        private boolean hasActionText;

        private boolean hasMessage;

        private int actionText;

        private int message;

        private String sActionText;

        private String sMessage;

        private View.OnClickListener cancelListener;

        private View.OnClickListener okListener;

        /**
         * Stays false unless cancelable(true) or cancelListener is called; in that case configure
         * hides the close image.
         */
        private boolean mCancelable = false;

        public Configurator actionText(@StringRes int text) {
            this.hasActionText = true;
            actionText = text;
            return this;
        }

        public Configurator actionText(String text) {
            this.hasActionText = false;
            sActionText = text;
            return this;
        }

        /**
         * Passing any listener, even null, turns on the close image.
         */
        public Configurator cancelListener(View.OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return cancelable(true);
        }

        public Configurator cancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /**
         * Every field is written, including unset ones. An unset message writes null text, and an
         * unset okListener clears any action listener the view already had. The same view is
         * returned.
         */
        public AdviceView configure(AdviceView adviceView) {
            if (hasActionText) adviceView.setActionText(actionText);
            else adviceView.setActionText(sActionText);

            if (hasMessage) adviceView.setMessage(message);
            else adviceView.setMessage(sMessage);

            adviceView.setActionOnClickListener(okListener);
            adviceView.setOnCloseListener(cancelListener);
            adviceView.setCancelable(mCancelable);

            return adviceView;
        }

        public Configurator messageText(@StringRes int text) {
            hasMessage = true;
            this.message = text;
            return this;
        }

        public Configurator messageText(String text) {
            hasMessage = false;
            sMessage = text;
            return this;
        }

        public Configurator okListener(View.OnClickListener listener) {
            okListener = listener;
            return this;
        }

    }

}
