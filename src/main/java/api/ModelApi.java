package api;

import com.elrilor.ax.bean.response.BaseResponse;
import com.elrilor.ax.bean.response.InitResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ModelApi {

    @GET("initData")
    Observable<BaseResponse<InitResponse>> getInitData(@Query("isFirstInstall") String isFirstInstall);
}
