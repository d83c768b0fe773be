package repository

import app.bmoney.api.BmoneyApi

/** The mutual-fund API of a portfolio use case, for the requests made by callback. */
class MutualFundRepository(@JvmField val api: BmoneyApi)
