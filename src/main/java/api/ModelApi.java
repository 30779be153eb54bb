/*
 * Declares GET endpoints for start-up data and lookups: init data, model names, hot models, the
 * filtered uid list and sensitive words. Every method takes only query parameters or none.
 * getHotModels alone answers with a clazz bean rather than a response type.
 */
package api;

import com.elrilor.ax.bean.clazz.ModelHotBean;
import com.elrilor.ax.bean.response.BaseResponse;
import com.elrilor.ax.bean.response.FilterUidListResponse;
import com.elrilor.ax.bean.response.InitResponse;
import com.elrilor.ax.bean.response.ModelNameListResponse;
import com.elrilor.ax.bean.response.SensitiveResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ModelApi {

    /**
     * isFirstInstall is a String, so passing null drops it from the query instead of sending a
     * default value.
     */
    @GET("initData")
    Observable<BaseResponse<InitResponse>> getInitData(@Query("isFirstInstall") String isFirstInstall);

    /** The models' names, offered as search words. */
    @GET("getModelNameList")
    Observable<BaseResponse<ModelNameListResponse>> getModelNameList();

    /**
     * Takes no parameters, and its payload type ModelHotBean comes from the clazz package rather
     * than the response package.
     */
    @GET("getHotModels")
    Observable<BaseResponse<ModelHotBean>> getHotModels();
    /** The uids hidden from lists that were added after lastTimeStamp (0: all). */
    @GET("getFilterUidList")
    Observable<BaseResponse<FilterUidListResponse>> getFilterUidList(@Query("lastTimeStamp") long lastTimeStamp);

    /** The sensitive-word list. */
    @GET("getSensitiveWords")
    Observable<BaseResponse<SensitiveResponse>> getSensitiveWords();
}
