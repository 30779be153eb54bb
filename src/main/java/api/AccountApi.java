/*
 * Declares the Retrofit endpoints for account matters: payment orders and their verification, the
 * auto-greeting, SMS codes and the bound mobile, the mobile, third-party and one-key logins, IM
 * credentials for users, visitors and the service account, private-chat charging, offline alerts
 * and location. Every method returns an RxJava Observable of BaseResponse around a typed payload,
 * so all callers can share one transformer and observer chain. Retrofit sends nothing until the
 * Observable is subscribed. Paths are relative and resolve against the base URL of the client that
 * creates the interface.
 */
package api;

import com.elrilor.ax.bean.response.AutoGreetConfigResponse;
import com.elrilor.ax.bean.response.BaseResponse;
import com.elrilor.ax.bean.response.EmptyResponse;
import com.elrilor.ax.bean.response.LocationResponse;
import com.elrilor.ax.bean.response.LoginMobileResponse;
import com.elrilor.ax.bean.response.LoginThridResponse;
import com.elrilor.ax.bean.response.LoginVisitorResponse;
import com.elrilor.ax.bean.response.MobileCodeResponse;
import com.elrilor.ax.bean.response.OfflineAlertResponse;
import com.elrilor.ax.bean.response.PrePayResponse;
import com.elrilor.ax.bean.response.PrivateChatDoTaskResponse;
import com.elrilor.ax.bean.response.PrivateChatPaymentModelResponse;
import com.elrilor.ax.bean.response.TradeVerifyResponse;
import com.elrilor.ax.bean.response.YXAccidAndTokenResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AccountApi {

    /** Makes an order; data is the AES-encrypted JSON of a PrePayRequest. */
    @FormUrlEncoded
    @POST("prePay")
    Observable<BaseResponse<PrePayResponse>> prePay(@Field("data") String data);

    /** Asks whether an order was paid; data is the AES-encrypted JSON of a TradeVerifyRequest. */
    @FormUrlEncoded
    @POST("tradeVerify")
    Observable<BaseResponse<TradeVerifyResponse>> tradeVerify(@Field("data") String data, @Field("type") int type);

    /**
     * This is the read side of setAutoGreet. It takes no parameters, so whose settings come back
     * is not decided by this call.
     */
    @GET("getAutoGreetConfig")
    Observable<BaseResponse<AutoGreetConfigResponse>> getAutoGreetConfig();

    /** helloSwitch 1 on, 2 off; audioId 0 and empty content change only the switch. */
    @FormUrlEncoded
    @POST("setAutoGreet")
    Observable<BaseResponse<EmptyResponse>> setAutoGreet(@Field("helloSwitch") int helloSwitch, @Field("audioId") int audioId,
                                                        @Field("content") String content);

    /** Sends an SMS code; type "2161" is the login template. */
    @FormUrlEncoded
    @POST("sendMobileCode")
    Observable<BaseResponse<MobileCodeResponse>> sendMobileCode(@Field("mobile") String mobile, @Field("type") String type);

    /** uid: the account chosen when the number has several (empty for none). */
    @FormUrlEncoded
    @POST("loginByMobile")
    Observable<BaseResponse<LoginMobileResponse>> loginByMobile(@Field("mobile") String mobile, @Field("code") String code,
                                                               @Field("uid") String uid);

    /** type 3 WeChat, 4 QQ, 5 Weibo; gender 1 male, 2 female, 0 unknown. */
    @FormUrlEncoded
    @POST("loginByThird")
    Observable<BaseResponse<LoginThridResponse>> loginByThird(@Field("type") String type, @Field("openId") String openId,
                                                             @Field("nickname") String nickname, @Field("gender") String gender,
                                                             @Field("iconUrl") String iconUrl, @Field("uid") String uid);

    /** token: the carrier's one-key login token. */
    @FormUrlEncoded
    @POST("loginByOneKey")
    Observable<BaseResponse<LoginMobileResponse>> loginByOneKey(@Field("uid") String uid, @Field("token") String token);

    /** The logged-in user's IM account and token. */
    @POST("getYxAccidAndToken")
    Observable<BaseResponse<YXAccidAndTokenResponse>> getYxAccidAndToken();

    /** The IM account (and token) on which a user who can't log in (banned or cancelled) chats with the service. */
    @GET("getKefuAccount")
    Observable<BaseResponse<YXAccidAndTokenResponse>> getKefuAccount(@Query("uid") int uid);

    /** How a private message to accid is charged. */
    @GET("getPrivateChatPaymentModel")
    Observable<BaseResponse<PrivateChatPaymentModelResponse>> getPrivateChatPaymentModel(@Query("accid") int accid);

    /** Records one private message to accid (and charges it); from names where the chat was opened. */
    @FormUrlEncoded
    @POST("doPrivateChatTask")
    Observable<BaseResponse<PrivateChatDoTaskResponse>> doPrivateChatTask(@Field("accid") int accid, @Field("type") int type,
                                                                         @Field("from") int from);

    /** Sends an SMS code for binding the mobile, when the service asked the user to bind one; type "2161". */
    @FormUrlEncoded
    @POST("requestBindCode")
    Observable<BaseResponse<EmptyResponse>> requestBindCode(@Field("mobile") String mobile, @Field("type") String type);

    /** Checks the code sent to the account's bound mobile, before it is changed. */
    @FormUrlEncoded
    @POST("verifyMobile")
    Observable<BaseResponse<EmptyResponse>> verifyMobile(@Field("mobile") String mobile, @Field("code") String code);

    /** Binds the mobile to the logged-in account with the code sent to it; type "2" = bind. */
    @FormUrlEncoded
    @POST("bindMobile")
    Observable<BaseResponse<EmptyResponse>> bindMobile(@Field("mobile") String mobile, @Field("type") String type,
                                                       @Field("code") String code);

    /** When and on what phone the account uid last logged in (it was logged out here). */
    @GET("getOfflineAlert")
    Observable<BaseResponse<OfflineAlertResponse>> getOfflineAlert(@Query("uid") int uid);
    /** The user's position (null when none could be had: the server then keeps none). */
    @FormUrlEncoded
    @POST("reportLocation")
    Observable<BaseResponse<EmptyResponse>> reportLocation(@Field("latitude") Double latitude, @Field("longitude") Double longitude);

    /** The city at a position. */
    @GET("getLocation")
    Observable<BaseResponse<LocationResponse>> getLocation(@Query("latitude") Double latitude, @Query("longitude") Double longitude);
    /** A visitor (游客) session for a user who has not logged in: its token. */
    @POST("loginVisitor")
    Observable<BaseResponse<LoginVisitorResponse>> loginVisitor();

    /** The visitor's IM account and token. */
    @GET("getGuestAccid")
    Observable<BaseResponse<YXAccidAndTokenResponse>> getGuestAccid();
}
