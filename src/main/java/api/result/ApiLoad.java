/*
 * Load state for one API call. applyResult clears the loading flag and fills either data from the
 * response body or an ApiError built from the failed result, leaving the other field null.
 */
package api.result;

import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;

import load.Load;

public final class ApiLoad<T> extends Load<T, ApiError> {

    public final void applyResult(BaseResult<? extends BaseResponse<? extends T>> result) {
        isLoading = false;
        if (result.isSuccess()) {
            BaseResponse response = result.response;
            // A successful result with no response object leaves data null as well as error.
            data = response == null ? null : (T) response.data;
            error = null;
        } else {
            data = null;
            error = new ApiError(result);
            isLoading = false;
        }
    }

    @Override
    public String toString() {
        return "ApiLoad(data=" + data + ", error=" + error + ", isLoading=" + isLoading + ")";
    }

    @Override
    public int hashCode() {
        // The hash follows the string form of data, error and isLoading.
        return toString().hashCode();
    }
}
