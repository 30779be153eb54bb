/*
 * Declares endpoints that answer with the axresponse types (TV-wall news, the LBS switch, a user's
 * homepage and chat-card time), plus clickAdNotify. clickAdNotify alone has no path in its @POST
 * and takes its full address from @Url at call time, so it can reach a host other than the
 * client's base URL. The other methods resolve relative to that base URL.
 */
package api;

import com.elrilor.ax.bean.axresponse.AxChatTimeResponse;
import com.elrilor.ax.bean.axresponse.AxUserInfoResponse;
import com.elrilor.ax.bean.axresponse.LbsSwitchResponse;
import com.elrilor.ax.bean.axresponse.TvWallNewsResponse;
import com.elrilor.ax.bean.response.BaseResponse;
import com.elrilor.ax.bean.response.EmptyResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LbsApi {

    /**
     * Takes no parameters. Its Java name getTvWallNews differs from the path tvWallNews that is
     * requested.
     */
    @GET("tvWallNews")
    Observable<BaseResponse<TvWallNewsResponse>> getTvWallNews();

    /**
     * Takes no parameters. The switch it returns is whatever the server reports for the current
     * request.
     */
    @GET("getLbsSwitch")
    Observable<BaseResponse<LbsSwitchResponse>> getLbsSwitch();

    /** A user's homepage: profile, album, badges, relation to the caller. */
    @GET("getUserInfo")
    Observable<BaseResponse<AxUserInfoResponse>> getUserInfo(@Query("uid") int uid);

    /** The free call time (chat cards) the caller holds with uid. */
    @GET("getChatCardTime")
    Observable<BaseResponse<AxChatTimeResponse>> getChatCardTime(@Query("uid") int uid);
    /** Reports an ad click that led to this install (Huawei channels): the market's callback, the OAID, the app type. */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<EmptyResponse>> clickAdNotify(@Url String url, @Field("callback") String callback,
                                                         @Field("oaid") String oaid, @Field("type") int type,
                                                         @Field("channel") String channel);
}
