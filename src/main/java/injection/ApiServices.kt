/*
 * id is fixed at construction; appModule stays null until assigned.
 */
package injection

import app.util.AppModule

/**
 * Builder of app.util.ApiComponent (app/util/AppUtils.kt's getCache): the module it is given.
 */
class ApiServices(val id: Int) {
    var appModule: AppModule? = null
}
