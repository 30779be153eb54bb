package api;

import com.elrilor.ax.bean.response.AutoGreetConfigResponse;
import com.elrilor.ax.bean.response.BaseResponse;
import com.elrilor.ax.bean.response.EmptyResponse;
import com.elrilor.ax.bean.response.PrePayResponse;
import com.elrilor.ax.bean.response.TradeVerifyResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AccountApi {

    /** Makes an order; data is the AES-encrypted JSON of a PrePayRequest. */
    @FormUrlEncoded
    @POST("prePay")
    Observable<BaseResponse<PrePayResponse>> prePay(@Field("data") String data);

    /** Asks whether an order was paid; data is the AES-encrypted JSON of a TradeVerifyRequest. */
    @FormUrlEncoded
    @POST("tradeVerify")
    Observable<BaseResponse<TradeVerifyResponse>> tradeVerify(@Field("data") String data, @Field("type") int type);

    @GET("getAutoGreetConfig")
    Observable<BaseResponse<AutoGreetConfigResponse>> getAutoGreetConfig();

    /** helloSwitch 1 on, 2 off; audioId 0 and empty content change only the switch. */
    @FormUrlEncoded
    @POST("setAutoGreet")
    Observable<BaseResponse<EmptyResponse>> setAutoGreet(@Field("helloSwitch") int helloSwitch, @Field("audioId") int audioId,
                                                        @Field("content") String content);
}
