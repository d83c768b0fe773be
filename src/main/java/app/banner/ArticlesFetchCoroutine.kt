/*
 * Loads fetched articles into the view state, then dispatches the updated state.
 */
package app.banner

suspend fun ArticleViewModel<ArticleListSource>.articlesFetchCoroutine() {
    val ui = getState()
    ui.loadArticles(articleUseCase.fetchArticles())
    dispatchState(getState())
}
