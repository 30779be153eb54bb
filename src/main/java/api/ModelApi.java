package api;

import com.elrilor.ax.bean.clazz.ModelHotBean;
import com.elrilor.ax.bean.response.BaseResponse;
import com.elrilor.ax.bean.response.InitResponse;
import com.elrilor.ax.bean.response.ModelNameListResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ModelApi {

    @GET("initData")
    Observable<BaseResponse<InitResponse>> getInitData(@Query("isFirstInstall") String isFirstInstall);

    /** The models' names, offered as search words. */
    @GET("getModelNameList")
    Observable<BaseResponse<ModelNameListResponse>> getModelNameList();

    @GET("getHotModels")
    Observable<BaseResponse<ModelHotBean>> getHotModels();
}
