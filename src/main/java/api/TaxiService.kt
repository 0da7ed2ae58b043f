package api

import com.syneza.beans.PaymentType
import com.syneza.repo.net.data.AddCardRequest
import com.syneza.repo.net.data.AddCardResponse
import com.syneza.repo.net.data.AddFavoriteResponse
import com.syneza.repo.net.data.AddFeedbackMessageRequest
import com.syneza.repo.net.data.AddressesResponse
import com.syneza.repo.net.data.AuthRequest
import com.syneza.repo.net.data.AvailablePaymentsResponse
import com.syneza.repo.net.data.BankTextResponse
import com.syneza.repo.net.data.BaseResponse
import com.syneza.repo.net.data.BilletResponse
import com.syneza.repo.net.data.CalcRequest
import com.syneza.repo.net.data.CalcResponse
import com.syneza.repo.net.data.CardRequest
import com.syneza.repo.net.data.CarsResponse
import com.syneza.repo.net.data.ChatMessageResponse
import com.syneza.repo.net.data.ChatMessagesResponse
import com.syneza.repo.net.data.CommentsResponse
import com.syneza.repo.net.data.CommonsResponse
import com.syneza.repo.net.data.ContractApplyRequest
import com.syneza.repo.net.data.CurrentResponse
import com.syneza.repo.net.data.FareRequest
import com.syneza.repo.net.data.FavoriteCreateRequest
import com.syneza.repo.net.data.FavoriteDeleteRequest
import com.syneza.repo.net.data.FavoriteGetRequest
import com.syneza.repo.net.data.FavoriteResponse
import com.syneza.repo.net.data.FeedBackFeedsResponse
import com.syneza.repo.net.data.FeedBackMessagesResponse
import com.syneza.repo.net.data.FeedBackThemesResponse
import com.syneza.repo.net.data.FtrResponse
import com.syneza.repo.net.data.FutureResponse
import com.syneza.repo.net.data.HideHistoryRequest
import com.syneza.repo.net.data.HistoryPagedResponse
import com.syneza.repo.net.data.HistoryResponse
import com.syneza.repo.net.data.HoldCardResponse
import com.syneza.repo.net.data.HoldRequest
import com.syneza.repo.net.data.LocationRequest
import com.syneza.repo.net.data.LocationResponse
import com.syneza.repo.net.data.LoyaltyResponse
import com.syneza.repo.net.data.OrderFeedbackRequest
import com.syneza.repo.net.data.OrderModifyRequest
import com.syneza.repo.net.data.OrderRequest
import com.syneza.repo.net.data.OrderStateRequest
import com.syneza.repo.net.data.PagedRequest
import com.syneza.repo.net.data.PhonesResponse
import com.syneza.repo.net.data.ProfileRequest
import com.syneza.repo.net.data.PromoRequest
import com.syneza.repo.net.data.PromoResponse
import com.syneza.repo.net.data.PushIdRequest
import com.syneza.repo.net.data.SearchRequest
import com.syneza.repo.net.data.StateResponse
import com.syneza.repo.net.data.SupportRequest
import com.syneza.repo.net.data.TariffResponse
import com.syneza.repo.net.data.TokenRequest
import com.syneza.repo.net.data.TokenResponse
import com.syneza.repo.net.data.UserResponse
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.coroutines.Continuation
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** TaxiApi's endpoints: one plain POST api/<operation> each (a pair X and XRx shares one). */
internal interface TaxiService : TaxiApi {

    @POST("api/getComments")
    override fun getComments(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Observable<CommentsResponse>

    @POST("api/getPhones")
    override fun getPhones(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Observable<PhonesResponse>

    @POST("api/getLocation")
    override fun getLocation(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Observable<LocationResponse>

    @POST("api/getLocation")
    override fun getLocationSuspend(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double, continuation: Continuation<in LocationResponse>): Any?

    @POST("api/geocodeAddress")
    override fun geocodeAddress(@Query("address") address: String): Observable<LocationResponse>

    @POST("api/geocodeAddress")
    override fun geocodeAddressRx(@Query("address") address: String): Single<LocationResponse>

    @POST("api/searchAddresses")
    override fun searchAddresses(@Body body: SearchRequest): Observable<AddressesResponse>

    @POST("api/getFtr")
    override fun getFtr(@Body body: LocationRequest): Observable<FtrResponse>

    @POST("api/getFareTariff")
    override fun getFareTariff(@Body body: FareRequest): Observable<TariffResponse>

    @POST("api/getFareTariff")
    override fun getFareTariffRx(@Body body: FareRequest): Single<TariffResponse>

    @POST("api/getTariffByUserCoordinates")
    override fun getTariffByUserCoordinates(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double, @Query("paymentMethod") paymentMethod: PaymentType?): Observable<TariffResponse>

    @POST("api/createBillet")
    override fun createBillet(@Body body: OrderRequest): Observable<BilletResponse>

    @POST("api/getBillet")
    override fun getBillet(@Body body: OrderStateRequest): Observable<BilletResponse>

    @POST("api/confirmOrder")
    override fun confirmOrder(@Body body: OrderStateRequest): Observable<BaseResponse<Any>>

    @POST("api/confirmOrder")
    override fun confirmOrderRx(@Body body: OrderStateRequest): Single<BaseResponse<Any>>

    @POST("api/cancelOrder")
    override fun cancelOrder(@Body body: OrderStateRequest): Observable<BaseResponse<Any>>

    @POST("api/cancelOrder")
    override fun cancelOrderRx(@Body body: OrderStateRequest): Single<BaseResponse<Any>>

    @POST("api/finishOrder")
    override fun finishOrder(@Body body: OrderStateRequest): Observable<BaseResponse<Any>>

    @POST("api/getCurrentOrder")
    override fun getCurrentOrder(): Observable<CurrentResponse>

    @POST("api/repeatOrder")
    override fun repeatOrder(@Body body: OrderStateRequest): Observable<BaseResponse<Any>>

    @POST("api/repeatOrder")
    override fun repeatOrderRx(@Body body: OrderStateRequest): Single<BaseResponse<Any>>

    @POST("api/sendOrderState")
    override fun sendOrderState(@Body body: OrderStateRequest): Observable<BaseResponse<Any>>

    @POST("api/getHistoryPaged")
    override fun getHistoryPaged(@Body body: PagedRequest): Observable<HistoryPagedResponse>

    @POST("api/getHistory")
    override fun getHistoryRx(): Single<HistoryResponse>

    @POST("api/getFutureOrders")
    override fun getFutureOrders(): Observable<FutureResponse>

    @POST("api/getFutureOrders")
    override fun getFutureOrdersRx(): Single<FutureResponse>

    @POST("api/hideHistory")
    override fun hideHistoryRx(@Body body: HideHistoryRequest): Single<BaseResponse<Any>>

    @POST("api/hideHistory")
    override fun hideHistory(@Body body: HideHistoryRequest): Observable<BaseResponse<Any>>

    @POST("api/getCommons")
    override fun getCommonsRx(): Single<CommonsResponse>

    @POST("api/getCommons")
    override fun getCommons(): Observable<CommonsResponse>

    @POST("api/modifyOrder")
    override fun modifyOrder(@Body body: OrderModifyRequest): Observable<BaseResponse<Any>>

    @POST("api/calculateFare")
    override fun calculateFare(@Body body: CalcRequest): Observable<CalcResponse>

    @POST("api/getOrderState")
    override fun getOrderState(@Body body: OrderStateRequest): Observable<StateResponse>

    @POST("api/sendOrderFeedback")
    override fun sendOrderFeedback(@Body body: OrderFeedbackRequest): Single<BaseResponse<Any>>

    @POST("api/rateDriver")
    override fun rateDriver(@Body body: OrderStateRequest): Observable<BaseResponse<Any>>

    @POST("api/applyContract")
    override fun applyContract(@Body body: ContractApplyRequest): Observable<BaseResponse<Any>>

    @POST("api/getNearbyCars")
    override fun getNearbyCars(@Body body: LocationRequest): Observable<CarsResponse>

    @POST("api/getUser")
    override fun getUser(): Observable<UserResponse>

    @POST("api/getUser")
    override fun getUserRx(): Single<UserResponse>

    @POST("api/updateProfile")
    override fun updateProfileRx(@Body body: ProfileRequest): Single<BaseResponse<Any>>

    @POST("api/authorize")
    override fun authorize(@Query("hash") hash: String?, @Body body: AuthRequest): Observable<BaseResponse<Any>>

    @POST("api/sendPushId")
    override fun sendPushId(@Body body: PushIdRequest): Observable<BaseResponse<Any>>

    @POST("api/sendPushId")
    override fun sendPushIdRx(@Body body: PushIdRequest): Single<BaseResponse<Any>>

    @POST("api/getFavorites")
    override fun getFavorites(@Body body: FavoriteGetRequest): Observable<FavoriteResponse>

    @POST("api/addFavorite")
    override fun addFavorite(@Body body: FavoriteCreateRequest): Single<AddFavoriteResponse>

    @POST("api/addFavorite")
    override fun addFavoriteRx(@Body body: FavoriteCreateRequest): Single<AddFavoriteResponse>

    @POST("api/getFavorites")
    override fun getFavoritesRx(@Body body: FavoriteGetRequest): Single<FavoriteResponse>

    @POST("api/deleteFavorite")
    override fun deleteFavorite(@Body body: FavoriteDeleteRequest): Observable<BaseResponse<Any>>

    @POST("api/applyPromo")
    override fun applyPromo(@Body body: PromoRequest): Observable<PromoResponse>

    @POST("api/getPromo")
    override fun getPromo(): Observable<PromoResponse>

    @POST("api/getLoyalty")
    override fun getLoyalty(@Body body: LocationRequest): Observable<LoyaltyResponse>

    @POST("api/addCard")
    override fun addCard(@Body body: AddCardRequest): Observable<AddCardResponse>

    @POST("api/getAddCardInfo")
    override fun getAddCardInfo(): Observable<AddCardResponse>

    @POST("api/bindCard")
    override fun bindCard(@Body body: CardRequest): Single<BaseResponse<Any>>

    @POST("api/deleteCard")
    override fun deleteCard(@Body body: CardRequest): Observable<BaseResponse<Any>>

    @POST("api/unbindCard")
    override fun unbindCard(@Body body: CardRequest): Single<BaseResponse<Any>>

    @POST("api/holdCard")
    override fun holdCard(@Body body: HoldRequest): Observable<HoldCardResponse>

    @GET
    override fun getBankTexts(@Url url: String): Observable<List<BankTextResponse>>

    @POST
    override fun sendBankText(@Url url: String): Observable<BaseResponse<Any>>

    @POST("api/getAvailablePayments")
    override fun getAvailablePayments(@Body body: OrderStateRequest): Observable<AvailablePaymentsResponse>

    @POST("api/getChatMessages")
    override fun getChatMessages(@Body body: OrderStateRequest): Observable<ChatMessagesResponse>

    @POST("api/sendChatMessage")
    override fun sendChatMessage(@Body body: OrderStateRequest): Observable<ChatMessageResponse>

    @POST("api/getFeedbackThemes")
    override fun getFeedbackThemes(): Observable<FeedBackThemesResponse>

    @POST("api/getFeedbackMessages")
    override fun getFeedbackMessages(@Body body: PagedRequest): Observable<FeedBackMessagesResponse>

    @POST("api/sendFeedbackMessage")
    override fun sendFeedbackMessage(@Body body: AddFeedbackMessageRequest): Observable<BaseResponse<Any>>

    @POST("api/getFeedbackFeeds")
    override fun getFeedbackFeeds(@Body body: PagedRequest): Observable<FeedBackFeedsResponse>

    @POST("api/getFeedbackFeedsPage")
    override fun getFeedbackFeedsPage(@Body body: PagedRequest): Observable<FeedBackFeedsResponse>

    @POST("api/sendSupportRequest")
    override fun sendSupportRequest(@Body body: SupportRequest): Observable<BaseResponse<Any>>

    @POST("api/fetchToken")
    override fun fetchToken(@Body body: TokenRequest): Observable<TokenResponse>

    @POST("api/refreshToken")
    override fun refreshToken(@Query("token") token: String): Single<BaseResponse<Any>>
}
