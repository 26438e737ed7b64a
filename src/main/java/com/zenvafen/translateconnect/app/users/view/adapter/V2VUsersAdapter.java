/*
 * RecyclerView adapter that shows CallItem rows and reports taps to one listener. The list is
 * replaced wholesale by setItemList, setUsersList or clear, and each of these ends with a full
 * refresh. setUsersList wraps plain users with a zero timestamp and an unknown status.
 * MyViewHolder binds each row by building a UserItemBinding model from the item. The primary text
 * is the user's name, and the secondary text is either a formatted date or, when there is no date,
 * the email.
 */
package com.zenvafen.translateconnect.app.users.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvafen.helper.utils.DateUtils;
import com.zenvafen.translateconnect.R;
import com.zenvafen.translateconnect.app.users.StatusCall;
import com.zenvafen.translateconnect.app.users.view.binding.UserItemBinding;
import com.zenvafen.translateconnect.core.model.ChatUser;
import com.zenvafen.translateconnect.databinding.ItemUserBinding;

import java.text.DateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class V2VUsersAdapter extends RecyclerView.Adapter<V2VUsersAdapter.MyViewHolder> {

    /**
     * Read by position in onBindViewHolder. It is changed only by the three replacing methods, and
     * each of them calls notifyDataSetChanged afterwards.
     */
    private final LinkedList<CallItem> mItems = new LinkedList<>();
    private Listener mListener;

    /**
     * Synchronized together with setListener, so a tap reads the listener that was set last. When
     * no listener is set, taps do nothing.
     */
    private synchronized void notifyListener(CallItem item) {
        if (mListener != null) {
            mListener.userSelected(item);
        }
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CallItem item = mItems.get(position);
        holder.setUser(item);
        // The lambda captures the item bound at this position. Rebinding a recycled holder
        // replaces the click listener, so a tap reports the row that is currently shown.
        holder.getBinding().getRoot().setOnClickListener(v -> notifyListener(item));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUserBinding binding = ItemUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    public void setItemList(List<CallItem> callItems) {
        mItems.clear();
        mItems.addAll(callItems);
        notifyDataSetChanged();
    }

    public synchronized void setListener(Listener listener) {
        this.mListener = listener;
    }

    public void setUsersList(List<ChatUser> users) {
        mItems.clear();
        for(ChatUser item: users) {
            // A zero timestamp makes getSecondaryText show the email instead of a date.
            mItems.add(new CallItem(item, 0L, StatusCall.UNKNOWN));
        }
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemUserBinding binding;

        public MyViewHolder(ItemUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private static String concatDateAndTime(String dateText, String timeText) {
            return dateText + ", " + timeText;
        }

        /**
         * Example: a timestamp from today gives the today string, a comma, then the short time. A
         * timestamp older than yesterday uses the medium date format in place of the word.
         */
        private String getDateCreationText(Date date) {
            String dateText;
            if (DateUtils.isToday(date.getTime())) {
                dateText = getString(R.string.v2v_today);
            } else if (DateUtils.isYesterday(date.getTime())) {
                dateText = getString(R.string.v2v_yesterday);
            } else {
                dateText = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
            }
            String timeText = DateFormat.getTimeInstance(DateFormat.SHORT).format(date);

            return concatDateAndTime(dateText, timeText);
        }

        /**
         * Appends the last name after the name, with one space between them when both are present.
         * If the result is still empty, it falls back to the email.
         */
        private String getPrimaryText(ChatUser chatUser) {
            StringBuilder builder = new StringBuilder();
            builder.append(chatUser.getName());

            if (!TextUtils.isEmpty(chatUser.getLastName())) {
                if (builder.length() > 0) {
                    builder.append(" ");
                }
                builder.append(chatUser.getLastName());
            }

            if (builder.length() == 0) {
                builder.append(chatUser.getEmail());
            }

            return builder.toString();
        }

        private String getSecondaryText(String email, long creationDate, String primaryText) {
            String secondaryText = "";

            if (creationDate > 0) {
                secondaryText = getDateCreationText(new Date(creationDate));
            } else {
                // Without a date, the email is shown only when it differs from the primary text,
                // so a user with no name does not show the email twice.
                if (!email.equals(primaryText)) {
                    secondaryText = email;
                }
            }

            return secondaryText;
        }

        private String getString(@StringRes int resId) {
            return binding.getRoot().getContext().getString(resId);
        }

        public ItemUserBinding getBinding() {
            return binding;
        }

        public void setUser(CallItem callItem) {
            UserItemBinding model = new UserItemBinding();
            model.avatar.set(callItem.getChatUser().getAvatar());

            String primaryText = getPrimaryText(callItem.getChatUser());
            model.name.set(primaryText);
            model.date.set(getSecondaryText(callItem.getChatUser().getEmail(), callItem.getCreationDate(), primaryText));
            model.statusCall.set(callItem.getStatusCall());

            binding.setUser(model);
        }
    }

    public interface Listener {
        void userSelected(CallItem callItem);
    }
}
