package extension

import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/**
 * A result whose response data the service declares nullable, typed as the repositories hand it
 * on: the same result, its data read as present (a success always carries it).
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> BaseResult<BaseResponse<T?>>.unwrap(): BaseResult<BaseResponse<T>> =
    this as BaseResult<BaseResponse<T>>
