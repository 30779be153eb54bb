package request;

import com.bumptech.glide.request.BaseRequestOptions;

/** Glide request options (crop, transformation, placeholder) for {@link image.ImageLoader}. */
public class LoadOptions extends BaseRequestOptions<LoadOptions> {
}
