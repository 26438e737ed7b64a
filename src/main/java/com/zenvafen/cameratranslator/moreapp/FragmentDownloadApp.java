/*
 * Renders the download offer inside its host activity and turns its two taps into calls on the
 * host through OnClickedFragmentDownloadDictionaryListener. The host is taken as the listener in
 * onAttach and dropped in onDetach, so clicks that arrive while detached do nothing.
 */
package com.zenvafen.cameratranslator.moreapp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvafen.cameratranslator.R;

public class FragmentDownloadApp extends Fragment {
    public static final String TAG = "FRAGMENT_DOWNLOAD_APP";

    OnClickedFragmentDownloadDictionaryListener listener;

    @BindView(R.id.download_now_button)
    Button downloadNowButton;

    @BindView(R.id.no_thank_you_text_view)
    TextView noThankYouTextView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context does not implement the listener,
        // so any activity hosting this fragment must implement it.
        listener = (OnClickedFragmentDownloadDictionaryListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_download_pdf, container, false);
        // Binding must come before the click listeners are set, because it fills downloadNowButton
        // and noThankYouTextView.
        ButterKnife.bind(this, v);

        // do not allow the touch event to pass through to the fragment below
        v.setOnTouchListener((v1, event) -> true);

        downloadNowButton.setOnClickListener(v12 -> {
            if(listener != null){
                listener.onClickedDownloadDictionaryNow();
            }
        });

        noThankYouTextView.setOnClickListener(view -> {
            if(listener != null){
                listener.onClosedDownloadDictionary();
            }
        });

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a detached activity.
        listener = null;
    }

    public interface OnClickedFragmentDownloadDictionaryListener{
        void onClickedDownloadDictionaryNow();
        void onClosedDownloadDictionary();
    }
}
