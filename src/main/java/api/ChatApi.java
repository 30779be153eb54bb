package api;

import com.elrilor.ax.bean.response.BaseResponse;
import com.elrilor.ax.bean.response.DrawRotaryTableResponse;
import com.elrilor.ax.bean.response.PageAllRotaryTableDrawRecordResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The chat-room API: the lucky wheel (转盘). */
public interface ChatApi {

    /** Draws on wheel tab (1, 2, 3, 5) at price tier (1, 2, 3) in a room, paid with beans; 256: too few beans. */
    @FormUrlEncoded
    @POST("drawRotaryTable")
    Observable<BaseResponse<DrawRotaryTableResponse>> drawRotaryTable(@Field("tab") int tab, @Field("tier") int tier, @Field("roomId") int roomId);

    /** Everyone's latest prizes on a wheel tab, newest first. */
    @GET("pageAllRotaryTableDrawRecord")
    Observable<BaseResponse<PageAllRotaryTableDrawRecordResponse>> pageAllRotaryTableDrawRecord(@Query("tab") int tab, @Query("page") int page, @Query("size") int size);
}
