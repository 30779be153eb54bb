package api;

import com.elrilor.ax.bean.response.BaseResponse;
import com.elrilor.ax.bean.response.GetUserListCountResponse;
import com.elrilor.ax.bean.response.UserListResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    @GET("getUserListCount")
    Observable<BaseResponse<GetUserListCountResponse>> getUserListCount();

    /** type: 0 星标, 1 粉丝, 2 金主, 3 访客 (the tabs of the user list screen). */
    @GET("getUserList")
    Observable<BaseResponse<UserListResponse>> getUserList(@Query("type") int type);
}
