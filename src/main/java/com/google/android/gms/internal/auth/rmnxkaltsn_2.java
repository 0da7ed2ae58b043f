package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

import common.api.Result;
import common.api.Task;
import auth.AccountApi;
import auth.Api;

public final class rmnxkaltsn_2 implements AccountApi {
    public static final Status qfzjddwuyn = new Status(13);

    public static Status qhoahqxrkc() {
        return qfzjddwuyn;
    }

    @Override
    public final Task<Result> feyxvdiekx(com.google.android.gms.common.api.khjnvckbwi_2 request, boolean debugOnOrOff) {
        return request.rmnxkaltsn(new ibzphkbtmt_2(this, Api.KEY, request, debugOnOrOff));
    }

    @Override
    public final Task<Result> ibzphkbtmt(com.google.android.gms.common.api.khjnvckbwi_2 request, Account toRemove) {
        return request.rmnxkaltsn(new kgyfkythat_2(this, Api.KEY, request, toRemove));
    }

    @Override
    public final Task<AccountApi.IdResult> khjnvckbwi(com.google.android.gms.common.api.khjnvckbwi_2 request, String accountName) {
        return request.rmnxkaltsn(new extxjewlhp_2(this, Api.KEY, request, accountName));
    }

    @Override
    public final void qfzjddwuyn(com.google.android.gms.common.api.khjnvckbwi_2 request, boolean debugOnOrOff) {
        feyxvdiekx(request, debugOnOrOff);
    }
}
