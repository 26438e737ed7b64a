/*
 * Keeps the accepted policy version and an agreement flag in preferences, and compares them with a
 * version fetched from a policy server. On first use the stored version comes from a JSON asset.
 * When the server reports a higher number, the newer version replaces it and the flag is cleared,
 * so the user must agree again. updatePolicyVersion drives this check: it stays local when no
 * network is active, falls back to local data if the remote call fails, and reports the flag to a
 * PolicyListener.
 */
package com.garsalia.repository;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.garsalia.remote.PolicyVersionResponse;
import com.garsalia.remote.PolicyVersionService;

import es.dmoral.prefs.Prefs;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PolicyRepositoryImpl implements PolicyRepository {

    /**
     * The first key holds the current version as Gson JSON, and the second holds whether the user
     * agreed to that version.
     */
    private final String CURRENT_POLICY_VERSION_KEY = "CURRENT_POLICY_VERSION";
    private final String AGREE_TO_CURRENT_POLICY_VERSION_KEY = "AGREE_TO_CURRENT_POLICY_VERSION";

    private Context context;
    private PolicyVersionService policyVersionService;
    private Prefs prefs;
    private Gson gson;

    /**
     * Builds the Retrofit stack for policyServerUrl with Gson conversion, RxJava2 Observable
     * return types and a one-minute connect timeout. The constructor is private, so this factory
     * is how instances are created.
     */
    public static PolicyRepository createPolicyRepository(@NonNull Context context, @NonNull String policyServerUrl) {

        Gson gson = new Gson();
        Prefs prefs = Prefs.with(context);

        OkHttpClient okHttpClient = new OkHttpClient
                .Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(policyServerUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        PolicyVersionService policyVersionService = retrofit.create(PolicyVersionService.class);
        return new PolicyRepositoryImpl(context, policyVersionService, prefs, gson);
    }


    private PolicyRepositoryImpl(Context context, PolicyVersionService policyService, Prefs prefs, Gson gson) {
        this.context = context;
        this.policyVersionService = policyService;
        this.prefs = prefs;
        this.gson = gson;
    }

    /**
     * Seeds the flag with false the first time it is read, so a fresh install counts as not
     * agreed.
     */
    private boolean hasAgreedToCurrentPolicyVersion() {
        if (!prefs.contains(AGREE_TO_CURRENT_POLICY_VERSION_KEY)) {
            prefs.writeBoolean(AGREE_TO_CURRENT_POLICY_VERSION_KEY, false);
        }
        return prefs.readBoolean(AGREE_TO_CURRENT_POLICY_VERSION_KEY);
    }

    /**
     * Only checks that an active network exists; whether the server can be reached is left to the
     * remote call and its error handler.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    /**
     * On first use it parses the asset and stores the result, which also clears the flag. Later
     * calls parse the stored JSON instead, so the asset is read only once. Runs on the io
     * scheduler.
     */
    private Observable<PolicyVersionResponse> loadLocalPolicy(String fileName) {
        return Observable.fromCallable(() -> {
            PolicyVersionResponse policyVersionResponse;
            if (!prefs.contains(CURRENT_POLICY_VERSION_KEY)) {
                String response = readFromFile(context, fileName);
                policyVersionResponse = gson.fromJson(response, PolicyVersionResponse.class);
                saveNewPolicyVersion(policyVersionResponse);
            } else {
                String response = prefs.read(CURRENT_POLICY_VERSION_KEY);
                policyVersionResponse = gson.fromJson(response, PolicyVersionResponse.class);
            }
            return policyVersionResponse;
        }).subscribeOn(Schedulers.io());
    }


    /**
     * Reads the asset line by line; readLine drops line terminators, so the lines are joined with
     * no separator. Any exception is caught, and the text gathered so far is returned.
     */
    private String readFromFile(Context context, String fileName) {
        StringBuilder returnString = new StringBuilder();
        InputStream inputStream = null;
        InputStreamReader isr = null;
        BufferedReader input = null;
        try {
            inputStream = context.getResources().getAssets().open(fileName, AssetManager.ACCESS_RANDOM);
            if (inputStream != null) {
                isr = new InputStreamReader(inputStream);
                input = new BufferedReader(isr);
                String line = input.readLine();
                while (line != null) {
                    returnString.append(line);
                    line = input.readLine();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (isr != null)
                    isr.close();
                if (inputStream != null)
                    inputStream.close();
                if (input != null)
                    input.close();
            } catch (Exception e2) {
                e2.getMessage();
            }
        }
        return returnString.toString();
    }

    /**
     * Saving a version always resets agreement to false, so the flag refers to the last version
     * stored.
     */
    private void saveNewPolicyVersion(PolicyVersionResponse policyVersionResponse) {
        prefs.write(CURRENT_POLICY_VERSION_KEY, gson.toJson(policyVersionResponse));
        prefs.writeBoolean(AGREE_TO_CURRENT_POLICY_VERSION_KEY, false);
    }

    // Update agreeToCurrentPolicyVersion if our current policy version number is outdated
    private Observable<Boolean> updateAgreePolicyVersion(PolicyVersionResponse localPolicyVersionResponse, PolicyVersionResponse remotePolicyVersionResponse) {
        // Example: a local number of 3 against a remote 4 saves the remote version and clears the
        // flag, so false is emitted. A remote 3 or lower leaves both unchanged and emits the
        // stored flag.
        if (localPolicyVersionResponse.getNumber() < remotePolicyVersionResponse.getNumber()) {
            saveNewPolicyVersion(remotePolicyVersionResponse);
        }
        return Observable.just(hasAgreedToCurrentPolicyVersion());
    }



    @Override
    public Completable agree() {
        // The write runs on the io scheduler, and completion arrives on the main thread, where
        // PolicyActivity finishes.
        return Completable.fromAction(() -> prefs.writeBoolean(AGREE_TO_CURRENT_POLICY_VERSION_KEY, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> getDefaultPolicy(String assetName) {
        // The asset is read on io and its text is emitted on the main thread.
        return Observable.fromCallable(() -> readFromFile(context, assetName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void updatePolicyVersion(String defaultPolicyVersionJsonFileName, PolicyListener policyListener) {
        // Offline branch: reports the stored flag without contacting the server. No observeOn is
        // applied here, so the listener is called on the io thread.
        if (!isNetworkAvailable()) {
            loadLocalPolicy(defaultPolicyVersionJsonFileName)
                    .map((localPolicyVersionResponse) -> hasAgreedToCurrentPolicyVersion())
                    .subscribe(
                            (it) -> policyListener.onAgreementUpdated(it),
                            (it) -> it.printStackTrace()
                    );
        } else {
            // Online branch: compares against the server. If the remote chain fails, the local
            // version is loaded again and its flag reported, and the listener is then called on io
            // rather than on main.
            loadLocalPolicy(defaultPolicyVersionJsonFileName)
                    .flatMap((localPolicyVersionResponse) -> updateRemotePolicy(localPolicyVersionResponse))
                    .subscribe((it) -> policyListener.onAgreementUpdated(it),
                            (it) -> loadLocalPolicy(defaultPolicyVersionJsonFileName)
                                    .map((localPolicyVersionResponse) -> hasAgreedToCurrentPolicyVersion())
                                    .subscribe(
                                            (result) -> policyListener.onAgreementUpdated(result),
                                            (error) -> error.printStackTrace()
                                    )
                    );
        }

    }

    @Override
    public Observable<Boolean> updateRemotePolicy(PolicyVersionResponse localPolicyVersionResponse) {
        // The network call and the version comparison run on io, and the resulting flag is
        // observed on the main thread.
        return policyVersionService.getCurrentPolicyVersion()
                .flatMap((remotePolicyVersionResponse) -> updateAgreePolicyVersion(localPolicyVersionResponse, remotePolicyVersionResponse))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
