package api;

import com.elrilor.ax.bean.response.BaseResponse;
import com.elrilor.ax.bean.response.EmptyResponse;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Uploads that go for review before they show. */
public interface UploadApi {

    /** A new homepage cover: the multipart body holds the "cover" file. */
    @POST("uploadCover")
    Observable<BaseResponse<EmptyResponse>> uploadCover(@Body MultipartBody body);
}
