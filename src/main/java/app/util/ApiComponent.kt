package app.util

/**
 * The process-wide component that getCache builds once from the app's module.
 */
class ApiComponent(val appModule: AppModule)
