package api;

import com.elrilor.ax.bean.response.BaseResponse;
import com.elrilor.ax.bean.response.EmptyResponse;
import com.elrilor.ax.bean.response.GetUserListCountResponse;
import com.elrilor.ax.bean.response.ListAvailablePaySubPackageResponse;
import com.elrilor.ax.bean.response.PayChannelsByIdResponse;
import com.elrilor.ax.bean.response.PayListResponse;
import com.elrilor.ax.bean.response.UserListResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @GET("getUserListCount")
    Observable<BaseResponse<GetUserListCountResponse>> getUserListCount();

    /** type: 0 星标, 1 粉丝, 2 金主, 3 访客 (the tabs of the user list screen). */
    @GET("getUserList")
    Observable<BaseResponse<UserListResponse>> getUserList(@Query("type") int type);

    /** The pay channels open for a recharge scene (2 = buying beans). */
    @GET("getPayChannelsById")
    Observable<BaseResponse<PayChannelsByIdResponse>> getPayChannelsById(@Query("id") int id);

    /** The goods a pay channel sells in a scene. */
    @GET("getPayList")
    Observable<BaseResponse<PayListResponse>> getPayList(@Query("payCode") String payCode, @Query("type") int type);

    @GET("listAvailablePaySubPackage")
    Observable<BaseResponse<ListAvailablePaySubPackageResponse>> listAvailablePaySubPackage();

    /** Today's sign-in (签到); refused when the user already signed in today. */
    @POST("signIn")
    Observable<BaseResponse<EmptyResponse>> signIn();
}
