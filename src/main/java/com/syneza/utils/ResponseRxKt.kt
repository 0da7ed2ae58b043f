/*
 * Routes RxJava stream items through response checks and turns failures into ExceptionWrapper
 * values with numeric codes before callers see them. subscribeWithHandlers observes on the Android
 * main thread and hands each item to dispatchResponse, which calls the result callback, calls the
 * error callback, or throws. Thrown and upstream errors both end in emitError, which maps them to
 * wrappers. doOnValidNext runs similar checks inside a stream, and the two resume helpers swap in
 * a fallback Observable for most errors but let coded wrappers and unknown-host failures through.
 */
package com.syneza.utils

import android.text.TextUtils
import com.syneza.beans.ExceptionWrapper
import com.syneza.repo.net.data.AddressesResponse
import com.syneza.repo.net.data.BaseResponse
import com.syneza.repo.net.data.BilletResponse
import com.syneza.repo.net.data.CalcResponse
import com.syneza.repo.net.data.CommonsResponse
import com.syneza.repo.net.data.FavoriteResponse
import com.syneza.repo.net.data.HistoryResponse
import com.syneza.repo.net.data.HoldCardResponse
import com.syneza.repo.net.data.LocationResponse
import com.syneza.repo.net.data.StateResponse
import com.syneza.repo.net.data.TariffResponse
import com.syneza.repo.net.data.TokenResponse
import com.syneza.repo.net.data.UserResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.net.UnknownHostException
import kotlin.jvm.internal.TypeIntrinsics
import net.sqlcipher.database.SQLiteException
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.subscribeWithHandlers(result: (T) -> Unit,
                                            error: (ExceptionWrapper) -> Unit): Disposable {
    // An exception thrown by dispatchResponse inside the onNext consumer is caught by RxJava,
    // which disposes the subscription and sends it to the error consumer. emitError then passes
    // the ExceptionWrapper on unchanged, so no later items are delivered.
    return observeOnMain().subscribe({ dispatchResponse({ result(it) }, { error(it) }, it) }, { emitError({ error(it) }, it) })
}

/**
 * The extension and this top-level function compile to the same static JVM signature, so the
 * JvmName is needed to avoid a declaration clash.
 */
@JvmName("subscribeObservableWithHandlers")
fun <T> subscribeWithHandlers(observable: Observable<T>, onBaseSuccess: (T) -> Unit, onError: (ExceptionWrapper) -> Unit): Disposable =
    observable.subscribeWithHandlers(onBaseSuccess, onError)

private fun <T> dispatchResponse(result: (T) -> Unit,
                                 error: (ExceptionWrapper) -> Unit,
                                 t: T) {
    // Checks run in a fixed order, so a failed 401 response always yields 997 even if other rules
    // match. A response with success false and another code, e.g. 400, passes isValidResponse and
    // reaches result, not error.
    if (isTokenExpired(t)) {
        throw ExceptionWrapper("TOKEN EXPIRED", 997)
    } else if (isAccessDenied(t)) {
        throw ExceptionWrapper("ACCESS DENIED", 998)
    } else if (isServerError(t)) {
        val t1 = t as? BaseResponse<*>
        throw ExceptionWrapper(t1?.message ?: "SERVER ERROR RESPONSE", 995)
    } else if (isDuplicateOrder(t)) {
        val t1 = t as? BaseResponse<*>
        throw ExceptionWrapper(t1?.message ?: "DUPLICATE ORDER", 992)
    } else if (isValidResponse(t)) {
        result(t)
    } else {
        error(ExceptionWrapper("RESPONSE SERVER INVALID", 996))
    }
}

/**
 * Exceptions thrown from doOnNext become the stream's onError. Unlike dispatchResponse this path
 * has no code-41 check, so such a response reaches next whenever its success flag is set.
 */
fun <T> Observable<T>.doOnValidNext(next: (T) -> Unit): Observable<T> {
    return doOnNext { t -> validateResponse({ next(it) }, t) }
}

fun <T> Observable<T>.onNetworkErrorResumeWith(fake: () -> Observable<T>): Observable<T> {
    return onErrorResumeNext { throwable: Throwable -> fallbackOnNetworkError(fake, throwable) }
}

fun <T> Observable<T>.onHttpErrorResumeWith(fake: () -> Observable<T>): Observable<T> {
    return onErrorResumeNext { throwable: Throwable -> fallbackOnHttpError(fake, throwable) }
}

/**
 * A SocketTimeoutException is replaced by fake(), while an UnknownHostException or a wrapper coded
 * 997, 998 or 999 is re-emitted as an error.
 */
private fun <T> fallbackOnNetworkError(fake: () -> Observable<T>, throwable: Throwable): Observable<T> {
    return if (throwable is ExceptionWrapper
            && (throwable.code == 999 || throwable.code == 998 || throwable.code == 997)) {
        Observable.error(throwable)
    } else if (throwable is UnknownHostException) {
        Observable.error(throwable)
    } else {
        fake()
    }
}

private fun <T> fallbackOnHttpError(fake: () -> Observable<T>, throwable: Throwable): Observable<T> {
    return if (throwable is ExceptionWrapper
            && (throwable.code == 999 || throwable.code == 998 || throwable.code == 997)) {
        Observable.error(throwable)
    } else if (throwable is UnknownHostException) {
        Observable.error(throwable)
    } else if (throwable is HttpException) {
        Observable.error(throwable)
    } else {
        fake()
    }
}

private fun emitError(error: (ExceptionWrapper) -> Unit, t: Throwable) {
    // Any failure while building or delivering the error falls back to a generic one
    try {
        if (t is UnknownHostException) {
            error(ExceptionWrapper("NETWORK: ${t.message}", 998))
        } else if (t is HttpException) {
            var message: String? = null
            try {
                // An absent body becomes an empty string, which JSONObject rejects; the catch
                // leaves message null, so the HTTP reason phrase is used.
                message = JSONObject(
                    t.response()?.errorBody()?.string() ?: ""
                ).let {
                    // optString gives "" for missing keys, which the filter drops, but optInt
                    // gives 0, whose "0" is kept. Example: body {"message":"Bad","status":400}
                    // with reason "Bad Request" yields "Bad, 400, Bad Request".
                    listOf(it.optString("message"), it.optString("error"), it.optInt("status").toString(), t.message())
                        .filter { s -> !TextUtils.isEmpty(s) }
                        .let { n -> TextUtils.join(", ", n) }
                }
            } catch (ignored: Exception) {
            }
            // The wrapper code is the HTTP status itself, e.g. 404, not one of the internal codes.
            error(ExceptionWrapper(message
                ?: t.message(), t.code()))
        } else if (t is SQLiteException) {
            error(ExceptionWrapper("SECURE: ${t.message}", 999))
        } else {
            // Wrappers thrown by dispatchResponse arrive here and keep their own message and code.
            if (t is ExceptionWrapper) {
                error(t)
            } else {
                t.message?.run { error(ExceptionWrapper(this)) } ?: error(ExceptionWrapper())
            }
        }
    } catch (ignored: Exception) {
        error(ExceptionWrapper())
    }
}

/**
 * Unlike dispatchResponse, an invalid response is thrown rather than handed to an error callback.
 */
private fun <T> validateResponse(next: (T) -> Unit?, t: T) {
    if (isTokenExpired(t)) {
        throw ExceptionWrapper("TOKEN EXPIRED", 997)
    } else if (isAccessDenied(t)) {
        throw ExceptionWrapper("ACCESS DENIED", 998)
    } else if (isServerError(t)) {
        val t1 = t as? BaseResponse<*>
        throw ExceptionWrapper(t1?.message ?: "SERVER ERROR RESPONSE", 995)
    } else {
        if (isValidResponse(t)) {
            next(t)
        } else {
            throw ExceptionWrapper("RESPONSE SERVER INVALID", 996)
        }
    }
}

private fun isAccessDenied(t: Any?): Boolean {
    // TokenResponse is excluded, so a 403 on a token call is not treated as access denied and goes
    // on to the later checks.
    if (t is BaseResponse<*>
            && t !is TokenResponse) {
        return t.success == false && (t.code == 403)
    }
    return false
}

private fun isTokenExpired(t: Any?): Boolean {
    if (t is BaseResponse<*>) {
        return t.success == false && (t.code == 401)
    }
    return false
}

private fun isServerError(t: Any?): Boolean {
    if (t is BaseResponse<*>) {
        // A 500 without a message does not count; it falls through to the validity check, where
        // success false makes it valid.
        return t.success == false && (t.code == 500) && t.message != null
    }
    return false
}

private fun isDuplicateOrder(t: Any?): Boolean {
    if (t is BaseResponse<*>) {
        return t.success == false && (t.code == 41)
    }
    return false
}

// A successful response must carry the data its type needs; failed ones only need a success flag
private fun isValidResponse(t: Any?): Boolean {
    // A null item, or anything that is neither a BaseResponse, a ResponseBody nor a mutable list,
    // is invalid.
    when (t) {
        is BaseResponse<*> -> {
            // A missing success flag makes any BaseResponse invalid, giving code 996 in
            // dispatchResponse.
            if (t.success == null) return false

            when (t) {
                is TokenResponse -> {
                    // Blank or missing token data on a successful token response counts as
                    // invalid.
                    return t.success == false || !(t.data == null || TextUtils.isEmpty(t.data!!.token))
                }
                is BilletResponse -> {
                    return t.success == false || !(t.data == null || TextUtils.isEmpty(t.data!!.id))
                }
                is CalcResponse -> {
                    return t.success == false || !(t.data?.costs == null)
                }
                is HistoryResponse -> {
                    return t.success == false || !(t.data == null)
                }
                is HoldCardResponse -> {
                    return t.success == false || !(t.data == null)
                }
                is CommonsResponse -> {
                    return t.success == false || !(t.data == null)
                }
                is StateResponse -> {
                    return t.success == false || !(t.data?.order == null)
                }
                is LocationResponse -> {
                    return t.success == false || !(t.data?.latitude == null || t.data?.longitude == null)
                }
                is TariffResponse -> {
                    return t.success == false || !(t.data == null)
                }
                is AddressesResponse -> {
                    return t.success == false || !(t.data == null)
                }
                is FavoriteResponse -> {
                    return t.success == false || !(t.data == null)
                }
                is UserResponse -> {
                    return t.success == false || !(t.data == null || TextUtils.isEmpty(t.data!!.phone))
                }
            }
        }
        else -> {
            return t is ResponseBody || TypeIntrinsics.isMutableList(t)
        }
    }
    // Any other BaseResponse subtype is valid once its success flag is non-null.
    return true
}
