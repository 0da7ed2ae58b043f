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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.coroutines.Continuation;

public interface TaxiRepository extends ApiClient, TaxiApi, DataRepository {

    void updateBilletSafe(@NotNull String source, @NotNull Billet billet, @Nullable ResultCallback<Object> callback, @Nullable String end);

    void createBilletSafe(@NotNull Billet billet, @Nullable ResultFailCallback<Address> callback);

    void dropRepeatSafe(boolean getCurrentStart, @Nullable ResultCallback<Object> callback);

    @NotNull
    <T> PagedResult<T> getPagedItems(@NotNull PagedRequest params, @NotNull PageLoader<T> callback, int limit);

    @NotNull
    Context getContext();

    void addPoint(@NotNull LatLng point);

    @NotNull String getInfo();

    @NotNull
    Gson getGson();

    void clearCache();

    // Suspending call: the result is delivered through the continuation.
    @Nullable
    Object createExternalOrder(@NotNull ExternalOrder externalOrder, @NotNull Continuation<? super String> continuation);

    @NotNull
    Requesting<List<Address>> searchAddresses(@Nullable Triple<String, ? extends LatLng, Integer> searchData, @NotNull NetworkCallback<Triple<String, LatLng, Integer>, List<Address>> callback);

    void createExternalSafe(@NotNull ExternalBillet billet, @Nullable ResultCallback<Object> callback);

    void updateExternalSafe(@NotNull ExternalBillet billet, @Nullable ResultCallback<Object> callback);

    void setPreOrder(@NotNull PreOrder value);

    void updateHistorySafe(@NotNull List<OrderHistory> orders, boolean clear, @Nullable ResultCallback<Object> callback);

    void saveOrderState(@Nullable String id, @Nullable TaxiOrderStateWrapper state);

    void setPhone(@NotNull String phone);

    void removeHistory(@NotNull OrderHistory order);

    @NotNull
    Requesting<CalcListWrapper> calculatePrices(@Nullable CalcRequestWrapper options, @NotNull NetworkCallback<CalcRequestWrapper, CalcListWrapper> callback);

    void updateHistorySafe(@NotNull OrderHistory order, @Nullable ResultCallback<Object> callback);

    @NotNull
    Requesting<Address> getAddressByPoint(@Nullable Position point, @NotNull NetworkCacheCallback<Position, Address> callback);

    @Nullable
    Pair<String, TaxiOrderStateWrapper> getOrderState();

    void clearOrderState();

    void saveTime(long time);

    long getSavedTimestamp();

    // Bridges that fill in Kotlin default arguments for the methods above.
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
