/*
 * Implements AccountApi by packing each call's arguments, the client and Api.KEY into a call
 * object and handing it to the client's rmnxkaltsn, which returns the PendingResult. qfzjddwuyn
 * runs the same call as feyxvdiekx.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.PendingResult;
import auth.AccountApi;
import auth.Api;

public final class AccountApiImpl implements AccountApi {
    /**
     * One shared Status built with code 13; errorStatus returns this same instance each time.
     */
    public static final Status ERROR_STATUS = new Status(13);

    public static Status errorStatus() {
        return ERROR_STATUS;
    }

    @Override
    public final PendingResult<Result> feyxvdiekx(com.google.android.gms.common.api.GoogleApiClient request, boolean debugOnOrOff) {
        return request.rmnxkaltsn(new ibzphkbtmt_2(this, Api.KEY, request, debugOnOrOff));
    }

    @Override
    public final PendingResult<Result> ibzphkbtmt(com.google.android.gms.common.api.GoogleApiClient request, Account toRemove) {
        return request.rmnxkaltsn(new kgyfkythat_2(this, Api.KEY, request, toRemove));
    }

    @Override
    public final PendingResult<AccountApi.IdResult> khjnvckbwi(com.google.android.gms.common.api.GoogleApiClient request, String accountName) {
        return request.rmnxkaltsn(new extxjewlhp_2(this, Api.KEY, request, accountName));
    }

    @Override
    public final void qfzjddwuyn(com.google.android.gms.common.api.GoogleApiClient request, boolean debugOnOrOff) {
        // The PendingResult is dropped, so the caller cannot wait on or see the outcome.
        feyxvdiekx(request, debugOnOrOff);
    }
}
