/*
 * Follows the same pattern as FragmentDownloadApp for the dictionary prompt. It inflates its
 * layout, binds the download button and the No text, and forwards their taps to the host through
 * OnClickedFragmentDownloadAppListener. It holds that listener only between onAttach and onDetach.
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

public class FragmentDownloadDictionary extends Fragment {
    public static final String TAG = "FRAGMENT_DOWNLOAD_DICTIONARY";

    OnClickedFragmentDownloadAppListener listener;

    @BindView(R.id.download_dictionary_button)
    Button downloadDictionaryButton;

    @BindView(R.id.no_thank_you_text_view)
    TextView noThankYouTextView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener makes this cast throw ClassCastException
        // when the fragment attaches.
        listener = (OnClickedFragmentDownloadAppListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_download_dictionary, container, false);
        ButterKnife.bind(this, v);

        // do not allow the touch event to pass through to the fragment below
        v.setOnTouchListener((v1, event) -> true);

        // The null check covers clicks delivered after onDetach has cleared the listener.
        downloadDictionaryButton.setOnClickListener(v12 -> {
            if(listener != null){
                listener.onClickedDownloadNow();
            }
        });

        // Tapping the No text calls onClickedNo, which DownloadDictionaryActivity answers by
        // finishing.
        noThankYouTextView.setOnClickListener(view -> {
            if(listener != null){
                listener.onClickedNo();
            }
        });

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OnClickedFragmentDownloadAppListener {
        void onClickedDownloadNow();
        void onClickedNo();
    }
}
