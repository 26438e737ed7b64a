/*
 * Shows a dialog with a title, two body texts and accept/cancel buttons, and reports the user's
 * choice to the hosting activity along with a subscription id. newInstance packs the id and texts
 * into the fragment arguments, onAttach keeps the host activity as the Listener, and
 * onCreateDialog reads the arguments back, fills the inflated layout and wires both buttons.
 * onAttach must run before either button can be tapped, because the click handlers call the stored
 * Listener.
 */
package com.priridex.premium.view.subscriptionExpiration;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvafen.premium.databinding.LibPremiumPriridexSubscriptionExpiredBinding;

public class ReminderExpiredSubscriptionDialog extends DialogFragment {

    /**
     * Callbacks the host activity must implement; each receives the subscription id that was
     * passed to newInstance.
     */
    public interface Listener {
        void onResubscription(String subscriptionId);
        void onCancelResubscription(String subscriptionId);
    }

    private static final String K_SUBSCRIPTION_ID = "subscription_id";
    private static final String K_TITLE = "title";
    private static final String K_BODY_TOP = "body_top";
    private static final String K_BODY_BOTTOM = "body_bottom";

    private Listener mListener;

    /**
     * The values go into the arguments Bundle rather than fields, so a fragment recreated by the
     * framework still has them; a null for any of the four makes onCreateDialog throw.
     */
    public static ReminderExpiredSubscriptionDialog newInstance(
            String subscriptionId,
            CharSequence title,
            CharSequence bodyPartOne,
            CharSequence bodyPartTwo ) {

        Bundle arguments = new Bundle();

        arguments.putString(K_SUBSCRIPTION_ID,subscriptionId);
        arguments.putCharSequence(K_TITLE,title);
        arguments.putCharSequence(K_BODY_TOP,bodyPartOne);
        arguments.putCharSequence(K_BODY_BOTTOM,bodyPartTwo);

        ReminderExpiredSubscriptionDialog dialog = new ReminderExpiredSubscriptionDialog();
        dialog.setArguments(arguments);

        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // The attached context must implement Listener; otherwise the cast failure is rethrown
            // as a new ClassCastException with its own message.
            mListener = (Listener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("La actividad debe implementar el Listener");
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        String subscriptionId = null;
        CharSequence title = null;
        CharSequence bodyTop = null;
        CharSequence bodyBottom = null;

        // Short-circuit evaluation reads each argument only if the previous ones were present,
        // assigning as it goes; a missing bundle or any null value throws
        // IllegalArgumentException.
        if(bundle == null
                || (subscriptionId = bundle.getString(K_SUBSCRIPTION_ID,null)) == null
                || (title = bundle.getCharSequence(K_TITLE,null)) == null
                || (bodyTop = bundle.getCharSequence(K_BODY_TOP,null)) == null
                || (bodyBottom = bundle.getCharSequence(K_BODY_BOTTOM,null)) == null){
            throw new IllegalArgumentException("Debe pasar el id de subscripción para crear el dialogo (newInstance(String, CharSequence, CharSequence)");
        }


        FragmentActivity activity = requireActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LibPremiumPriridexSubscriptionExpiredBinding binding = LibPremiumPriridexSubscriptionExpiredBinding.inflate(activity.getLayoutInflater());

        // subscriptionId is assigned more than once, so it is not effectively final and the
        // anonymous listeners cannot capture it directly; this copy can be captured.
        String finalSubscriptionId = subscriptionId;
        binding.textViewAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Listener is notified before the dialog is dismissed.
                mListener.onResubscription(finalSubscriptionId);
                dismiss();
            }
        });

        binding.textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onCancelResubscription(finalSubscriptionId);
                dismiss();
            }
        });

        binding.textViewTitle.setText(title);
        binding.textViewBody1.setText(bodyTop);
        binding.textViewBody2.setText(bodyBottom);

        Dialog dialog = builder
                .setView(binding.getRoot())
                .create();

        // getWindow can return null; when it exists, a transparent background replaces the
        // dialog's default window background, so only the inflated layout draws.
        Window window = dialog.getWindow();
        if(window != null){
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return dialog;
    }


}
