/*
 * Feeds a RecyclerView with CallItem rows and fills in missing user details lazily. Rows come from
 * setItemList or setUsersList, and both first drop the current rows and cancel pending lookups.
 * When a row is bound without a ChatUser, the holder calls initUser, which routes back to getUser
 * here. That starts one network lookup per uid, then refreshes the row on success or removes it
 * when the lookup fails or finds nothing. Clicks reach the Listener only for rows whose user is
 * loaded.
 */
package com.sellevex.translateconnect.app.users.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.users.StatusCall;
import com.sellevex.translateconnect.app.users.view.binding.UserItemBinding;
import com.sellevex.translateconnect.core.model.ChatUser;
import com.sellevex.translateconnect.core.net.response.SearchUserByIdResponse;
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.databinding.TranslateConnectUserItemBinding;
import com.zenvafen.helper.utils.DateUtils;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class V2VUsersAdapter  extends RecyclerView.Adapter<V2VUsersAdapter.MyViewHolder> implements CallItem.ListenerUser {

    /**
     * Rows in display order; positions given to the notify calls are indexes into this list.
     */
    private final LinkedList<CallItem> mItems;
    /**
     * Items whose lookup has started or finished; an entry stays after success so rebinding the
     * row does not fetch again.
     */
    private final HashSet<CallItem> mLoadingItems;
    private Listener mListener;
    private final TranslateToAuthenticatedService mService;

    /**
     * Owns every pending lookup; replaced by clearItems.
     */
    CompositeDisposable mDisposables;

    public V2VUsersAdapter(TranslateToAuthenticatedService service) {
        mService = service;
        mDisposables = new CompositeDisposable();
        mItems = new LinkedList<>();
        mLoadingItems = new HashSet<>();
    }

    private void clearItems(){
        // A disposed CompositeDisposable disposes anything added to it later, so a fresh one is
        // needed before new lookups can run.
        mDisposables.dispose();
        mDisposables = new CompositeDisposable();
        mItems.clear();
        mLoadingItems.clear();
    }

    public void dispose(){
        mDisposables.dispose();
    }

    public void setItemList(List<CallItem> items){
        clearItems();
        for(CallItem item : items){
            // Routes initUser on these items back to this adapter.
            item.setListener(this);
        }

        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        return new MyViewHolder(TranslateConnectUserItemBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CallItem user = mItems.get(position);
        holder.setUser(user);

        // Each bind replaces the click listener, so a recycled view always reports its current
        // item.
        holder.getBinding().getRoot().setOnClickListener(v -> notifyListener(user));
    }

    public synchronized void setListener(Listener listener) {
        mListener = listener;
    }

    private synchronized void notifyListener(CallItem user) {
        // Clicks on rows still loading are ignored.
        if (mListener != null && user.getChatUser() != null) {
            mListener.userSelected(user);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setUsersList(List<ChatUser> users){
        clearItems();
        for(ChatUser user : users){
            // Creation date 0 means no date is shown; the secondary line falls back to the email.
            mItems.add(new CallItem(user, 0, StatusCall.UNKNOWN, this));
        }
        notifyDataSetChanged();
    }

    @Override
    public void getUser(CallItem item) {
        // Guards against a second request when the same row is bound again while its lookup is
        // running.
        if(!mLoadingItems.contains(item)){
            mLoadingItems.add(item);

            mDisposables.add(mService.searchUserById(item.getUserUid())
                    .flatMapMaybe(new Function<SearchUserByIdResponse, MaybeSource<ChatUser>>() {
                        @Override
                        public MaybeSource<ChatUser> apply(SearchUserByIdResponse searchUserByIdResponse) throws Exception {
                            if(searchUserByIdResponse.getUser() != null){
                                return Maybe.just(searchUserByIdResponse.getUser());
                            }
                            return Maybe.empty();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableMaybeObserver<ChatUser>() {
                        @Override
                        public void onSuccess(ChatUser chatUser) {
                            // Stamps the requested uid on the fetched user so it matches the
                            // item's identity.
                            chatUser.setId(item.getUserUid());
                            item.setChatUser(chatUser);

                            Timber.d("Datos recibidos para el usuario: %s", item.getUserUid());
                            // The item stays in mLoadingItems, so later binds show the stored user
                            // without a new request.
                            updateItemChanged(item);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.d(e, "Error al recabar los datos del usuario: %s", item.getUserUid());
                            // Both this path and onComplete drop the row rather than leave it in
                            // the loading state.
                            mLoadingItems.remove(item);
                            removeItem(item);
                        }

                        @Override
                        public void onComplete() {
                            Timber.d("Datos vacios para el usuario: %s", item.getUserUid());
                            mLoadingItems.remove(item);
                            removeItem(item);
                        }
                    }));
        }
    }

    private void updateItemChanged(CallItem item){
        // indexOf matches by uid through CallItem.equals; a negative index means the row is
        // already gone, so nothing is notified.
        int index = mItems.indexOf(item);
        if(index >= 0) {
            notifyItemChanged(index);
        }
    }

    private void removeItem(CallItem item){
        int index = mItems.indexOf(item);
        if(index >= 0) {
            mItems.remove(index);
            notifyItemRemoved(index);
        }
    }

    public interface Listener {
        void userSelected(CallItem user);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TranslateConnectUserItemBinding binding;

        public MyViewHolder(TranslateConnectUserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TranslateConnectUserItemBinding getBinding() {
            return binding;
        }

        /**
         * Builds a fresh binding model on each bind; when the user is missing it also starts the
         * lookup and shows the loading text on both lines.
         */
        public void setUser(CallItem user) {

            String primaryText, secondaryText;

            UserItemBinding userItem = new UserItemBinding();

            if(user.getChatUser() != null) {
                userItem.avatar.set(user.getChatUser().getAvatar());
                primaryText = getPrimaryText(user.getChatUser());
                secondaryText = user.getChatUser().getEmail();
            }
            else{
                user.initUser();
                // Both lines are equal here, so getSecondaryText blanks the second one unless a
                // date is set.
                primaryText = secondaryText = getString(R.string.translate_connect_loading);
                userItem.avatar.set("");
            }

            secondaryText = getSecondaryText(secondaryText, user.getCreationDate(), primaryText);

            userItem.date.set(secondaryText);
            userItem.name.set(primaryText);

            userItem.statusCall.set(user.getStatusCall());

            binding.setUser(userItem);

        }

        /**
         * Joins name and last name with one space, falling back to the email when both give
         * nothing: "Ana" and "Ruiz" give "Ana Ruiz", while an empty name and "Ruiz" give "Ruiz".
         */
        private String getPrimaryText(ChatUser user){
            if(user == null) return "";

            StringBuilder primaryTextStringBuilder = new StringBuilder().append(user.getName());
            if (!TextUtils.isEmpty(user.getLastName())) {
                if (primaryTextStringBuilder.length() > 0) {
                    primaryTextStringBuilder.append(" ");
                }

                primaryTextStringBuilder.append(user.getLastName());
            }

            if (primaryTextStringBuilder.length() == 0) {
                primaryTextStringBuilder.append(user.getEmail());
            }

            return primaryTextStringBuilder.toString();
        }

        /**
         * A positive date always wins; otherwise text equal to the primary line is cleared so it
         * is not shown twice, for example for a user with no name, whose primary line is already
         * the email.
         */
        private String getSecondaryText(String secondaryText, long date, String primaryText){

            if(date > 0){
                secondaryText = getDateCreationText(new Date(date));
            }
            else if(secondaryText.equals(primaryText)) {
                secondaryText = "";
            }

            return secondaryText;
        }

        private String getString(int resId) {
            return binding.getRoot().getContext().getString(resId);
        }

        /**
         * Returns "<day>, <time>", where the day is the today or yesterday string or a locale
         * medium date, and the time uses the locale short format.
         */
        private String getDateCreationText(Date creationDate) {
            String datePart;
            if (DateUtils.isToday(creationDate.getTime())) {
                datePart = getString(R.string.v2v_today);
            } else if (DateUtils.isYesterday(creationDate.getTime())) {
                datePart = getString(R.string.v2v_yesterday);
            } else {
                datePart = DateFormat.getDateInstance(DateFormat.MEDIUM).format(creationDate);
            }
            String timePart = DateFormat.getTimeInstance(DateFormat.SHORT).format(creationDate);

            return concatDateAndTime(datePart, timePart);
        }

        private static String concatDateAndTime(String datePart, String timePart) {
            return datePart + ", " + timePart;
        }
    }
}
