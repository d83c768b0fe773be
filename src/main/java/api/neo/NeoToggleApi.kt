/*
 * Declares a Retrofit interface that POSTs a request body to two endpoints and receives lists of
 * toggles and of configs, each wrapped in Packet and BaseResponse.
 */
package api.neo

import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.Packet
import com.rensavan.android.lib.neo.lib.api.model.Config
import com.rensavan.android.lib.neo.lib.api.model.NeoConfigRequestBody
import com.rensavan.android.lib.neo.lib.api.model.NeoToggleRequestBody
import com.rensavan.android.lib.neo.lib.api.model.Toggle
import retrofit2.http.Body
import retrofit2.http.POST

interface NeoToggleApi {

  /**
   * The list inside the response is nullable, so callers must handle a reply with no list.
   */
  @POST("_exclusive/neo/toggles")
  fun fetchToggles(
    @Body requestBody: NeoToggleRequestBody
  ): Packet<BaseResponse<List<Toggle>?>>

  @POST("_exclusive/neo/configs")
  fun fetchConfigs(
    @Body requestBody: NeoConfigRequestBody
  ): Packet<BaseResponse<List<Config>?>>
}
