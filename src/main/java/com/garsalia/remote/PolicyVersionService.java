/*
 * Retrofit endpoint that fetches the server's current policy version from the relative path
 * "version".
 */
package com.garsalia.remote;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface PolicyVersionService {

    @GET("version")
    Observable<PolicyVersionResponse> getCurrentPolicyVersion();

}
