/*
 * Implements the input checks with null treated as invalid, the connection check through
 * ConnectivityManager, and the settings and share screens as new-task activities, so a context
 * that is not an Activity can start them.
 */
package com.zenvafen.helper.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Pattern;

public class AppUtilImpl implements AppUtil {

    public static final String EMAIL_PATTERN = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    /**
     * The sign-up and login screens ask for at least this many characters.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    private final Context context;
    private final Pattern emailPattern;

    public AppUtilImpl(Context context, Pattern emailPattern) {
        this.context = context;
        this.emailPattern = emailPattern;
    }

    @Override
    public boolean isEmailValid(String email) {
        return email != null && emailPattern.matcher(email).matches();
    }

    @Override
    public boolean isPasswordValid(String password) {
        // For example, "abc12" fails and "abc123" passes.
        return password != null && password.length() >= MIN_PASSWORD_LENGTH;
    }

    @Override
    public boolean doesStringMatch(String first, String second) {
        // False whenever first is null, even if second is null too.
        return first != null && first.equals(second);
    }

    @Override
    public boolean isStringEmpty(String text) {
        // Text made only of whitespace counts as empty.
        return text == null || text.trim().isEmpty();
    }

    @Override
    public Single<Boolean> hasInternetConnection() {
        // The check itself runs on the io scheduler.
        return hasInternetConnectionWithoutScheduler()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Boolean> hasInternetConnectionWithoutScheduler() {
        return Single.fromCallable(() -> {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // No manager and no active network both mean false.
            NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
            return network != null && network.isConnected();
        });
    }

    @Override
    public Single<Boolean> validateEmailAndPassword(String email, String password) {
        // The checks run only when the Single is subscribed.
        return Single.fromCallable(() -> isEmailValid(email) && isPasswordValid(password));
    }

    @Override
    public void openBluetoothSettings() {
        context.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void shareApp(String subject, String text) {
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text);
        // The chooser uses subject as its title.
        context.startActivity(Intent.createChooser(share, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
