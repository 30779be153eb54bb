package api;

import com.elrilor.ax.bean.axresponse.AxChatTimeResponse;
import com.elrilor.ax.bean.axresponse.AxUserInfoResponse;
import com.elrilor.ax.bean.axresponse.LbsSwitchResponse;
import com.elrilor.ax.bean.axresponse.TvWallNewsResponse;
import com.elrilor.ax.bean.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LbsApi {

    @GET("tvWallNews")
    Observable<BaseResponse<TvWallNewsResponse>> getTvWallNews();

    @GET("getLbsSwitch")
    Observable<BaseResponse<LbsSwitchResponse>> getLbsSwitch();

    /** A user's homepage: profile, album, badges, relation to the caller. */
    @GET("getUserInfo")
    Observable<BaseResponse<AxUserInfoResponse>> getUserInfo(@Query("uid") int uid);

    /** The free call time (chat cards) the caller holds with uid. */
    @GET("getChatCardTime")
    Observable<BaseResponse<AxChatTimeResponse>> getChatCardTime(@Query("uid") int uid);
}
