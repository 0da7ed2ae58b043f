/*
 * Declares the network contract the app uses for orders, fares, addresses, favourites, cards,
 * chat, feedback and auth, each call returning an RxJava Observable or Single or, in one case,
 * taking a Kotlin Continuation. Many operations come in pairs that differ only in wrapper type, so
 * a caller picks whichever fits its reactive chain. Order actions after creation share one request
 * type, OrderStateRequest, and the chosen method alone decides the action. The nested
 * PayTypeDefaults helper lets Java callers leave out the payment method of
 * getTariffByUserCoordinates through a bit mask.
 */
package api;

import com.syneza.beans.PaymentType;
import com.syneza.repo.net.data.AddCardRequest;
import com.syneza.repo.net.data.AddCardResponse;
import com.syneza.repo.net.data.AddFavoriteResponse;
import com.syneza.repo.net.data.AddFeedbackMessageRequest;
import com.syneza.repo.net.data.AddressesResponse;
import com.syneza.repo.net.data.AuthRequest;
import com.syneza.repo.net.data.AvailablePaymentsResponse;
import com.syneza.repo.net.data.BankTextResponse;
import com.syneza.repo.net.data.BaseResponse;
import com.syneza.repo.net.data.BilletResponse;
import com.syneza.repo.net.data.CalcRequest;
import com.syneza.repo.net.data.CalcResponse;
import com.syneza.repo.net.data.CardRequest;
import com.syneza.repo.net.data.CarsResponse;
import com.syneza.repo.net.data.ChatMessageResponse;
import com.syneza.repo.net.data.ChatMessagesResponse;
import com.syneza.repo.net.data.CommentsResponse;
import com.syneza.repo.net.data.CommonsResponse;
import com.syneza.repo.net.data.ContractApplyRequest;
import com.syneza.repo.net.data.CurrentResponse;
import com.syneza.repo.net.data.FareRequest;
import com.syneza.repo.net.data.FavoriteCreateRequest;
import com.syneza.repo.net.data.FavoriteDeleteRequest;
import com.syneza.repo.net.data.FavoriteGetRequest;
import com.syneza.repo.net.data.FavoriteResponse;
import com.syneza.repo.net.data.FeedBackFeedsResponse;
import com.syneza.repo.net.data.FeedBackMessagesResponse;
import com.syneza.repo.net.data.FeedBackThemesResponse;
import com.syneza.repo.net.data.FtrResponse;
import com.syneza.repo.net.data.FutureResponse;
import com.syneza.repo.net.data.HideHistoryRequest;
import com.syneza.repo.net.data.HistoryPagedResponse;
import com.syneza.repo.net.data.HistoryResponse;
import com.syneza.repo.net.data.HoldCardResponse;
import com.syneza.repo.net.data.HoldRequest;
import com.syneza.repo.net.data.LocationRequest;
import com.syneza.repo.net.data.LocationResponse;
import com.syneza.repo.net.data.LoyaltyResponse;
import com.syneza.repo.net.data.OrderFeedbackRequest;
import com.syneza.repo.net.data.OrderModifyRequest;
import com.syneza.repo.net.data.OrderRequest;
import com.syneza.repo.net.data.OrderStateRequest;
import com.syneza.repo.net.data.PagedRequest;
import com.syneza.repo.net.data.PhonesResponse;
import com.syneza.repo.net.data.ProfileRequest;
import com.syneza.repo.net.data.PromoRequest;
import com.syneza.repo.net.data.PromoResponse;
import com.syneza.repo.net.data.PushIdRequest;
import com.syneza.repo.net.data.SearchRequest;
import com.syneza.repo.net.data.StateResponse;
import com.syneza.repo.net.data.SupportRequest;
import com.syneza.repo.net.data.TariffResponse;
import com.syneza.repo.net.data.TokenRequest;
import com.syneza.repo.net.data.TokenResponse;
import com.syneza.repo.net.data.UserResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;
import io.reactivex.Observable;

/**
 * An Observable may emit several items before completing, while a Single emits exactly one value
 * or an error, so switching a caller between paired variants changes which operators and
 * subscribers it needs.
 */
public interface TaxiApi {

    /**
     * Latitude comes before longitude here and in every coordinate method below; both are plain
     * doubles, so swapped arguments still compile.
     */
    @NotNull
    Observable<CommentsResponse> getComments(
        double latitude,
        double longitude
    );

    @NotNull
    Observable<PhonesResponse> getPhones(
        double latitude,
        double longitude
    );

    /**
     * Returns the same LocationResponse type that geocodeAddress produces from text, so one
     * handler can serve both lookups.
     */
    @NotNull
    Observable<LocationResponse> getLocation(
        double latitude,
        double longitude
    );

    /**
     * Kotlin suspend shape seen from Java: the result arrives through the Continuation, and the
     * returned Object is either the LocationResponse itself or the coroutine suspension marker,
     * which is why it is typed Object and marked nullable.
     */
    @Nullable
    Object getLocationSuspend(
        double latitude,
        double longitude,
        @NotNull Continuation<? super LocationResponse> continuation
    );

    @NotNull
    Observable<LocationResponse> geocodeAddress(
        @NotNull String address
    );

    /**
     * Despite the Rx suffix this returns Single, while geocodeAddress with the same argument returns
     * Observable. Every Rx-suffixed method here returns Single, though some unsuffixed ones do too.
     */
    @NotNull
    Single<LocationResponse> geocodeAddressRx(
        @NotNull String address
    );

    /**
     * The SearchRequest body carries the query, and the plural AddressesResponse suggests several
     * matches rather than the single LocationResponse of geocoding.
     */
    @NotNull
    Observable<AddressesResponse> searchAddresses(
        @NotNull SearchRequest body
    );

    /**
     * getFtr, getNearbyCars and getLoyalty all take the same LocationRequest body type, so one
     * built request can feed all three.
     */
    @NotNull
    Observable<FtrResponse> getFtr(
        @NotNull LocationRequest body
    );

    /**
     * Tariff lookup from a FareRequest body; getTariffByUserCoordinates returns the same
     * TariffResponse from raw coordinates instead.
     */
    @NotNull
    Observable<TariffResponse> getFareTariff(
        @NotNull FareRequest body
    );

    @NotNull
    Single<TariffResponse> getFareTariffRx(
        @NotNull FareRequest body
    );

    /**
     * paymentMethod may be null; PayTypeDefaults sends null here when its mask omits the argument.
     */
    @NotNull
    Observable<TariffResponse> getTariffByUserCoordinates(
        double latitude,
        double longitude,
        @Nullable PaymentType paymentMethod
    );

    /**
     * Only order creation takes the full OrderRequest; later order calls identify the order
     * through an OrderStateRequest.
     */
    @NotNull
    Observable<BilletResponse> createBillet(
        @NotNull OrderRequest body
    );

    @NotNull
    Observable<BilletResponse> getBillet(
        @NotNull OrderStateRequest body
    );

    /**
     * Confirm, cancel, finish, repeat, state, rating, payment and chat calls all take
     * OrderStateRequest, so the method name, not the body type, selects the action.
     */
    @NotNull
    Observable<BaseResponse<Object>> confirmOrder(
        @NotNull OrderStateRequest body
    );

    @NotNull
    Single<BaseResponse<Object>> confirmOrderRx(
        @NotNull OrderStateRequest body
    );

    @NotNull
    Observable<BaseResponse<Object>> cancelOrder(
        @NotNull OrderStateRequest body
    );

    @NotNull
    Single<BaseResponse<Object>> cancelOrderRx(
        @NotNull OrderStateRequest body
    );

    @NotNull
    Observable<BaseResponse<Object>> finishOrder(
        @NotNull OrderStateRequest body
    );

    /**
     * Takes no request body, unlike getOrderState, which needs an OrderStateRequest.
     */
    @NotNull
    Observable<CurrentResponse> getCurrentOrder();

    @NotNull
    Observable<BaseResponse<Object>> repeatOrder(
        @NotNull OrderStateRequest body
    );

    @NotNull
    Single<BaseResponse<Object>> repeatOrderRx(
        @NotNull OrderStateRequest body
    );

    @NotNull
    Observable<BaseResponse<Object>> sendOrderState(
        @NotNull OrderStateRequest body
    );

    /**
     * Paged history uses PagedRequest and HistoryPagedResponse, whereas getHistoryRx takes nothing
     * and returns the separate HistoryResponse type.
     */
    @NotNull
    Observable<HistoryPagedResponse> getHistoryPaged(
        @NotNull PagedRequest body
    );

    @NotNull
    Single<HistoryResponse> getHistoryRx();

    @NotNull
    Observable<FutureResponse> getFutureOrders();

    @NotNull
    Single<FutureResponse> getFutureOrdersRx();

    /**
     * hideHistoryRx and hideHistory accept the same HideHistoryRequest and differ only in wrapper.
     */
    @NotNull
    Single<BaseResponse<Object>> hideHistoryRx(
        @NotNull HideHistoryRequest body
    );

    @NotNull
    Observable<BaseResponse<Object>> hideHistory(
        @NotNull HideHistoryRequest body
    );

    @NotNull
    Single<CommonsResponse> getCommonsRx();

    @NotNull
    Observable<CommonsResponse> getCommons();

    @NotNull
    Observable<BaseResponse<Object>> modifyOrder(
        @NotNull OrderModifyRequest body
    );

    /**
     * Fare calculation has its own CalcRequest and CalcResponse, distinct from the tariff methods
     * above.
     */
    @NotNull
    Observable<CalcResponse> calculateFare(
        @NotNull CalcRequest body
    );

    @NotNull
    Observable<StateResponse> getOrderState(
        @NotNull OrderStateRequest body
    );

    /**
     * Feedback with a dedicated body exists only as a Single, while rateDriver reuses
     * OrderStateRequest and returns an Observable.
     */
    @NotNull
    Single<BaseResponse<Object>> sendOrderFeedback(
        @NotNull OrderFeedbackRequest body
    );

    @NotNull
    Observable<BaseResponse<Object>> rateDriver(
        @NotNull OrderStateRequest body
    );

    @NotNull
    Observable<BaseResponse<Object>> applyContract(
        @NotNull ContractApplyRequest body
    );

    @NotNull
    Observable<CarsResponse> getNearbyCars(
        @NotNull LocationRequest body
    );

    @NotNull
    Observable<UserResponse> getUser();

    @NotNull
    Single<UserResponse> getUserRx();

    /**
     * Profile updates have no Observable variant.
     */
    @NotNull
    Single<BaseResponse<Object>> updateProfileRx(
        @NotNull ProfileRequest body
    );

    /**
     * hash may be null, but the AuthRequest body is required.
     */
    @NotNull
    Observable<BaseResponse<Object>> authorize(
        @Nullable String hash,
        @NotNull AuthRequest body
    );

    @NotNull
    Observable<BaseResponse<Object>> sendPushId(
        @NotNull PushIdRequest body
    );

    @NotNull
    Single<BaseResponse<Object>> sendPushIdRx(
        @NotNull PushIdRequest body
    );

    @NotNull
    Observable<FavoriteResponse> getFavorites(
        @NotNull FavoriteGetRequest body
    );

    /**
     * Same request and return type as addFavoriteRx; both return Single.
     */
    @NotNull
    Single<AddFavoriteResponse> addFavorite(
        @NotNull FavoriteCreateRequest body
    );

    @NotNull
    Single<AddFavoriteResponse> addFavoriteRx(
        @NotNull FavoriteCreateRequest body
    );

    @NotNull
    Single<FavoriteResponse> getFavoritesRx(
        @NotNull FavoriteGetRequest body
    );

    /**
     * Deletion is offered only as an Observable, while adding favourites is offered only as
     * Single.
     */
    @NotNull
    Observable<BaseResponse<Object>> deleteFavorite(
        @NotNull FavoriteDeleteRequest body
    );

    /**
     * applyPromo and getPromo both yield PromoResponse, the second without any request body.
     */
    @NotNull
    Observable<PromoResponse> applyPromo(
        @NotNull PromoRequest body
    );

    @NotNull
    Observable<PromoResponse> getPromo();

    @NotNull
    Observable<LoyaltyResponse> getLoyalty(
        @NotNull LocationRequest body
    );

    /**
     * addCard and getAddCardInfo share AddCardResponse; only addCard sends a body.
     */
    @NotNull
    Observable<AddCardResponse> addCard(
        @NotNull AddCardRequest body
    );

    @NotNull
    Observable<AddCardResponse> getAddCardInfo();

    /**
     * bindCard and unbindCard return Single, while deleteCard with the same CardRequest returns
     * Observable.
     */
    @NotNull
    Single<BaseResponse<Object>> bindCard(
        @NotNull CardRequest body
    );

    @NotNull
    Observable<BaseResponse<Object>> deleteCard(
        @NotNull CardRequest body
    );

    @NotNull
    Single<BaseResponse<Object>> unbindCard(
        @NotNull CardRequest body
    );

    @NotNull
    Observable<HoldCardResponse> holdCard(
        @NotNull HoldRequest body
    );

    /**
     * Takes a URL string instead of a request object and returns a list of texts rather than a
     * single wrapped response.
     */
    @NotNull
    Observable<List<BankTextResponse>> getBankTexts(
        @NotNull String url
    );

    @NotNull
    Observable<BaseResponse<Object>> sendBankText(
        @NotNull String url
    );

    @NotNull
    Observable<AvailablePaymentsResponse> getAvailablePayments(
        @NotNull OrderStateRequest body
    );

    @NotNull
    Observable<ChatMessagesResponse> getChatMessages(
        @NotNull OrderStateRequest body
    );

    @NotNull
    Observable<ChatMessageResponse> sendChatMessage(
        @NotNull OrderStateRequest body
    );

    @NotNull
    Observable<FeedBackThemesResponse> getFeedbackThemes();

    /**
     * Feedback messages and both feed methods page through PagedRequest; getFeedbackFeeds and
     * getFeedbackFeedsPage have identical signatures.
     */
    @NotNull
    Observable<FeedBackMessagesResponse> getFeedbackMessages(
        @NotNull PagedRequest body
    );

    @NotNull
    Observable<BaseResponse<Object>> sendFeedbackMessage(
        @NotNull AddFeedbackMessageRequest body
    );

    @NotNull
    Observable<FeedBackFeedsResponse> getFeedbackFeeds(
        @NotNull PagedRequest body
    );

    @NotNull
    Observable<FeedBackFeedsResponse> getFeedbackFeedsPage(
        @NotNull PagedRequest body
    );

    @NotNull
    Observable<BaseResponse<Object>> sendSupportRequest(
        @NotNull SupportRequest body
    );

    /**
     * fetchToken returns a TokenResponse, whereas refreshToken takes a raw token string and
     * returns only a generic BaseResponse.
     */
    @NotNull
    Observable<TokenResponse> fetchToken(
        @NotNull TokenRequest body
    );

    @NotNull
    Single<BaseResponse<Object>> refreshToken(
        @NotNull String token
    );

    /**
     * Static bridge for Java callers: the mask flags which arguments are left out, and marker must
     * be null.
     */
    final class PayTypeDefaults {
        // Bit 4 of the mask marks the payment method as omitted, so null is passed instead.
        public static Observable getTariffByUserCoordinates(
                TaxiApi api,
                double latitude,
                double longitude,
                PaymentType paymentMethod,
                int mask,
                Object marker) {
            // A non-null marker stands for a super call, which this bridge refuses with an
            // exception rather than forwarding.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTariffByUserCoordinates");
            }
            // Only the value 4 is tested: mask 4 or 5 sends null, mask 0 or 3 passes paymentMethod
            // through, and latitude and longitude are always forwarded unchanged.
            return api.getTariffByUserCoordinates(latitude, longitude, (mask & 4) != 0 ? null : paymentMethod);
        }
    }
}
