/*
 * Turns the investor profile's rejection data into a SectionList for revision and submits
 * revisions through InvestorApi. fetchProfileRevise groups the rejected field names into ordered
 * section entries and pairs them with the rejection hint. reviseRegistrationInvestor only maps its
 * response into a DataState.
 */
package domain

import app.bmoney.api.InvestorApi
import app.model.SectionList
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationRevisePayload
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile

class KycReviseUseCaseImpl(private val repository: InvestorApi) : KycReviseUseCase {
    override suspend fun fetchProfileRevise(): DataState<SectionList?> {
        val response = repository.fetchInvestorProfile()
        return if (response.isSuccess) {
            val entities = ArrayList<SectionList.SectionEntry>()
            val fields = ArrayList<String>()

            with(response.response.data) {
                // Only "bank", "identity" and "selfie" produce entries; other names are dropped,
                // and a null rejection or field list yields an empty entry list.
                this.rejection?.fields?.forEach { field ->
                    if (field == "bank") {
                        val entry = SectionList.SectionEntry(
                            "bank",
                            listOf(field),
                        )
                        // Bank is inserted at the front; e.g. fields [identity, bank, selfie] end
                        // as [bank, divider, document(identity, selfie)].
                        entities.add(0, entry)
                        // The divider is appended only when the rejection lists more than one
                        // field, counting every name, including ones that produce no entry.
                        if ((this.rejection?.fields?.size ?: 0) > 1) {
                            entities.add(SectionList.SectionEntry("divider", null))
                        }
                    }

                    if (field == "identity" || field == "selfie") {
                        fields.add(field)
                    }
                }
            }

            // Identity and selfie share one "document" entry, added last and only if at least one
            // of them was rejected.
            if (fields.isNotEmpty()) {
                entities.add(
                    SectionList.SectionEntry(
                        "document",
                        fields,
                    ),
                )
            }

            DataState.Success(
                SectionList(
                    response.response.data.rejection?.hint,
                    entities,
                ),
            )
        } else {
            DataState.Error(null, response.error.message)
        }
    }

    override suspend fun reviseRegistrationInvestor(payload: BmoneyInvestorRegistrationRevisePayload): DataState<BmoneyInvestorProfile?> {
        val response = repository.reviseInvestorRegistration(payload)

        return if (response.isSuccess) {
            DataState.Success(response.response.data)
        } else {
            DataState.Error(null, response.error.message)
        }
    }
}
