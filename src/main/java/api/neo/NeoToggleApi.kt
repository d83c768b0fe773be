package api.neo

import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.Packet
import com.rensavan.android.lib.neo.lib.api.model.Config
import com.rensavan.android.lib.neo.lib.api.model.NeoConfigRequestBody
import com.rensavan.android.lib.neo.lib.api.model.NeoToggleRequestBody
import com.rensavan.android.lib.neo.lib.api.model.Toggle
import wn.a_2
import wn.o_2

interface NeoToggleApi {

  /**
   * Both calls send their filter in the request body, so a null list inside BaseResponse has to be
   * handled by the caller.
   */
  @o_2("_exclusive/neo/toggles")
  fun fetchToggles(
    @a_2 requestBody: NeoToggleRequestBody
  ): Packet<BaseResponse<List<Toggle>?>>

  @o_2("_exclusive/neo/configs")
  fun fetchConfigs(
    @a_2 requestBody: NeoConfigRequestBody
  ): Packet<BaseResponse<List<Config>?>>
}
