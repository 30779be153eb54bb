package api;

import com.elrilor.ax.bean.axresponse.LbsSwitchResponse;
import com.elrilor.ax.bean.axresponse.TvWallNewsResponse;
import com.elrilor.ax.bean.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface LbsApi {

    @GET("tvWallNews")
    Observable<BaseResponse<TvWallNewsResponse>> getTvWallNews();

    @GET("getLbsSwitch")
    Observable<BaseResponse<LbsSwitchResponse>> getLbsSwitch();
}
