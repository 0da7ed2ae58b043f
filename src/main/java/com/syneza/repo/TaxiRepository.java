package com.syneza.repo;

import app.dao.DataRepository;

import android.content.Context;

import api.TaxiApi;

import cf.ApiClient;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.syneza.beans.Address;
import com.syneza.beans.Billet;
import com.syneza.beans.CalcListWrapper;
import com.syneza.beans.CalcRequestWrapper;
import com.syneza.beans.ExternalBillet;
import com.syneza.beans.ExternalOrder;
import com.syneza.beans.NetworkCacheCallback;
import com.syneza.beans.NetworkCallback;
import com.syneza.beans.OrderHistory;
import com.syneza.beans.Position;
import com.syneza.beans.PreOrder;
import com.syneza.beans.Requesting;
import com.syneza.beans.ResultCallback;
import com.syneza.beans.ResultFailCallback;
import com.syneza.beans.TaxiOrderStateWrapper;
import com.syneza.repo.net.data.PagedRequest;
import com.syneza.utils.PageLoader;
import com.syneza.utils.PagedResult;

import nullability.NotNullValue;
import nullability.NullableValue;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlin.Metadata;

@Metadata(bv = {}, d1 = "\0\u00be\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010!\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u0003J\b\u0010\u0005\u001a\u00020\u0004H&J\b\u0010\u0007\u001a\u00020\u0006H&J,\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000b0\r2\b\u0010\t\u001a\u0004\u0018\u00010\b2\u0012\u0010\f\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\u000b0\nH&J,\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00120\r2\b\u0010\u0010\u001a\u0004\u0018\u00010\u000f2\u0012\u0010\f\u001a\u000e\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\u00120\u0011H&Jh\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\u00190\r2 \u0010\u0018\u001a\u001c\u0012\u0006\u0012\u0004\u0018\u00010\u0015\u0012\u0006\u0012\u0004\u0018\u00010\u0016\u0012\u0006\u0012\u0004\u0018\u00010\u0017\u0018\u00010\u001420\u0010\f\u001a,\u0012\u001c\u0012\u001a\u0012\u0006\u0012\u0004\u0018\u00010\u0015\u0012\u0006\u0012\u0004\u0018\u00010\u0016\u0012\u0006\u0012\u0004\u0018\u00010\u00170\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\u00190\u0011H&J\u001c\u0010\u001f\u001a\u00020\u001e2\b\u0010\u001b\u001a\u0004\u0018\u00010\u00152\b\u0010\u001d\u001a\u0004\u0018\u00010\u001cH&J\u0016\u0010!\u001a\u0010\u0012\u0004\u0012\u00020\u0015\u0012\u0004\u0012\u00020\u001c\u0018\u00010 H&J\b\u0010\"\u001a\u00020\u001eH&J\b\u0010#\u001a\u00020\u001eH&J\"\u0010(\u001a\u00020\u001e2\u0006\u0010%\u001a\u00020$2\u0010\b\u0002\u0010\f\u001a\n\u0012\u0004\u0012\u00020'\u0018\u00010&H&J\"\u0010+\u001a\u00020\u001e2\u0006\u0010%\u001a\u00020)2\u0010\b\u0002\u0010\f\u001a\n\u0012\u0004\u0012\u00020\u000b\u0018\u00010*H&J\"\u0010,\u001a\u00020\u001e2\u0006\u0010%\u001a\u00020$2\u0010\b\u0002\u0010\f\u001a\n\u0012\u0004\u0012\u00020'\u0018\u00010&H&J6\u0010/\u001a\u00020\u001e2\u0006\u0010-\u001a\u00020\u00152\u0006\u0010%\u001a\u00020)2\u0010\b\u0002\u0010\f\u001a\n\u0012\u0004\u0012\u00020'\u0018\u00010&2\n\b\u0002\u0010.\u001a\u0004\u0018\u00010\u0015H&J\"\u00102\u001a\u00020\u001e2\u0006\u00101\u001a\u0002002\u0010\b\u0002\u0010\f\u001a\n\u0012\u0004\u0012\u00020'\u0018\u00010&H&J\u0010\u00104\u001a\u00020\u001e2\u0006\u00103\u001a\u00020\u0015H&J\u0010\u00107\u001a\u00020\u001e2\u0006\u00106\u001a\u000205H&J\"\u00108\u001a\u00020\u001e2\u0006\u00106\u001a\u0002052\u0010\b\u0002\u0010\f\u001a\n\u0012\u0004\u0012\u00020'\u0018\u00010&H&J0\u0010;\u001a\u00020\u001e2\f\u00109\u001a\b\u0012\u0004\u0012\u0002050\u00192\u0006\u0010:\u001a\u0002002\u0010\b\u0002\u0010\f\u001a\n\u0012\u0004\u0012\u00020'\u0018\u00010&H&J\u0010\u0010>\u001a\u00020\u001e2\u0006\u0010=\u001a\u00020<H&J4\u0010E\u001a\b\u0012\u0004\u0012\u00028\u00000D\"\u0004\b\0\u0010?2\u0006\u0010A\u001a\u00020@2\f\u0010\f\u001a\b\u0012\u0004\u0012\u00028\u00000B2\b\b\u0002\u0010C\u001a\u00020\u0017H&J\u001b\u0010G\u001a\u00020\u00152\u0006\u00106\u001a\u00020FH\u00a6@\u00f8\u0001\0\u00a2\u0006\u0004\bG\u0010H\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006I", d2 = {"Lcom/syneza/repo/vlnjtcdbbq;", "Lcf/feyxvdiekx;", "Lbf/extxjewlhp;", "Laf/jtuzwzphqf;", "Landroid/content/Context;", "b", "Lcom/google/gson/Gson;", "bomdigteio", "Lcom/syneza/beans/Position;", "point", "Lcom/syneza/beans/NetworkCacheCallback;", "Lcom/syneza/beans/Address;", "callback", "Lcom/syneza/beans/Requesting;", "I", "Lcom/syneza/beans/CalcRequestWrapper;", "options", "Lcom/syneza/beans/NetworkCallback;", "Lcom/syneza/beans/CalcListWrapper;", "uxoafglpkw", "Lkotlin/Triple;", "", "Lcom/mapbox/mapboxsdk/geometry/LatLng;", "", "searchData", "", "drqjxucmoe", "id", "Lcom/syneza/beans/TaxiOrderStateWrapper;", "state", "Lkotlin/oqddtttpsr;", "klvawbfmro", "Lkotlin/Pair;", "skopevfyym", "strivszpdp", "drkbbjxjkt", "Lcom/syneza/beans/ExternalBillet;", "billet", "Lcom/syneza/beans/ResultCallback;", "", "e0", "Lcom/syneza/beans/Billet;", "Lcom/syneza/beans/ResultFailCallback;", "M", "jodmjjzdpr", "source", "end", "K", "", "getCurrentStart", "cqwyelzfbm", "phone", "kqhmbgiocc", "Lcom/syneza/beans/OrderHistory;", "order", "o", "W", "orders", "clear", "kgyfkythat", "Lcom/syneza/beans/PreOrder;", "value", "jtuzwzphqf", "T", "Lcom/syneza/repo/net/data/PagedRequest;", "params", "Lcom/syneza/utils/cbvdcosrqn;", "limit", "Lcom/syneza/utils/dyeavzhfro;", "a", "Lcom/syneza/beans/ExternalOrder;", "obafekducm", "(Lcom/syneza/beans/ExternalOrder;Lkotlin/coroutines/khjnvckbwi;)Ljava/lang/Object;", "client-v.6.3.7(803)_gmsProdGeneralRelease"}, k = 1, mv = {1, 6, 0})
public interface TaxiRepository extends ApiClient, TaxiApi, DataRepository {

    void updateBilletSafe(@NotNullValue String source, @NotNullValue Billet billet, @NullableValue ResultCallback<Object> callback, @NullableValue String end);

    void createBilletSafe(@NotNullValue Billet billet, @NullableValue ResultFailCallback<Address> callback);

    void dropRepeatSafe(boolean getCurrentStart, @NullableValue ResultCallback<Object> callback);

    @NotNullValue
    <T> PagedResult<T> getPagedItems(@NotNullValue PagedRequest params, @NotNullValue PageLoader<T> callback, int limit);

    @NotNullValue
    Context getContext();

    @NotNullValue
    Gson getGson();

    void clearCache();

    // Suspending call: the result is delivered through the continuation.
    @NullableValue
    Object createExternalOrder(@NotNullValue ExternalOrder externalOrder, @NotNullValue Continuation<? super String> continuation);

    @NotNullValue
    Requesting<List<Address>> searchAddresses(@NullableValue Triple<String, ? extends LatLng, Integer> searchData, @NotNullValue NetworkCallback<Triple<String, LatLng, Integer>, List<Address>> callback);

    void createExternalSafe(@NotNullValue ExternalBillet billet, @NullableValue ResultCallback<Object> callback);

    void updateExternalSafe(@NotNullValue ExternalBillet billet, @NullableValue ResultCallback<Object> callback);

    void setPreOrder(@NotNullValue PreOrder value);

    void updateHistorySafe(@NotNullValue List<OrderHistory> orders, boolean clear, @NullableValue ResultCallback<Object> callback);

    void saveOrderState(@NullableValue String id, @NullableValue TaxiOrderStateWrapper state);

    void setPhone(@NotNullValue String phone);

    void addHistory(@NotNullValue OrderHistory order);

    @NotNullValue
    Requesting<CalcListWrapper> calculatePrices(@NullableValue CalcRequestWrapper options, @NotNullValue NetworkCallback<CalcRequestWrapper, CalcListWrapper> callback);

    void updateHistorySafe(@NotNullValue OrderHistory order, @NullableValue ResultCallback<Object> callback);

    @NotNullValue
    Requesting<Address> getAddressByPoint(@NullableValue Position point, @NotNullValue NetworkCacheCallback<Position, Address> callback);

    @NullableValue
    Pair<String, TaxiOrderStateWrapper> getOrderState();

    void clearOrderState();

    // Bridges that fill in Kotlin default arguments for the methods above.
    @Metadata(k = 3, mv = {1, 6, 0}, xi = 48)
    public static final class DefaultImpls {
        public static /* synthetic */ void dropRepeatSafe$default(TaxiRepository taxiRepository, boolean getCurrentStart, ResultCallback resultCallback, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    resultCallback = null;
                }
                taxiRepository.dropRepeatSafe(getCurrentStart, resultCallback);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: dropRepeatSafe");
        }

        public static /* synthetic */ void updateHistorySafe$default(TaxiRepository taxiRepository, List list, boolean clear, ResultCallback resultCallback, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 4) != 0) {
                    resultCallback = null;
                }
                taxiRepository.updateHistorySafe(list, clear, resultCallback);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateHistorySafe");
        }

        public static /* synthetic */ PagedResult getPagedItems$default(TaxiRepository taxiRepository, PagedRequest pagedRequest, PageLoader pageLoader, int limit, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 4) != 0) {
                    limit = 5;
                }
                return taxiRepository.getPagedItems(pagedRequest, pageLoader, limit);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPagedItems");
        }

        public static /* synthetic */ void createExternalSafe$default(TaxiRepository taxiRepository, ExternalBillet externalBillet, ResultCallback resultCallback, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    resultCallback = null;
                }
                taxiRepository.createExternalSafe(externalBillet, resultCallback);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createExternalSafe");
        }

        public static /* synthetic */ void updateExternalSafe$default(TaxiRepository taxiRepository, ExternalBillet externalBillet, ResultCallback resultCallback, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    resultCallback = null;
                }
                taxiRepository.updateExternalSafe(externalBillet, resultCallback);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateExternalSafe");
        }

        public static /* synthetic */ void updateHistorySafe$default(TaxiRepository taxiRepository, OrderHistory orderHistory, ResultCallback resultCallback, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    resultCallback = null;
                }
                taxiRepository.updateHistorySafe(orderHistory, resultCallback);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateHistorySafe");
        }

        public static /* synthetic */ void createBilletSafe$default(TaxiRepository taxiRepository, Billet billet, ResultFailCallback resultFailCallback, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    resultFailCallback = null;
                }
                taxiRepository.createBilletSafe(billet, resultFailCallback);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createBilletSafe");
        }

        public static /* synthetic */ void updateBilletSafe$default(TaxiRepository taxiRepository, String source, Billet billet, ResultCallback resultCallback, String end, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 4) != 0) {
                    resultCallback = null;
                }
                if ((mask & 8) != 0) {
                    end = null;
                }
                taxiRepository.updateBilletSafe(source, billet, resultCallback, end);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateBilletSafe");
        }
    }
}
