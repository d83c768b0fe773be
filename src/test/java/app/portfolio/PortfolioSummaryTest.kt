/*
 * Checks the portfolio summary's sums and return figure on the use case alone, with no screen and
 * no network. The repository is a proxy that throws on any call, so the figures must come from
 * their arguments only. The test runs on a plain Application, so setUp fills in the statics that
 * the app's start would set.
 */
package app.portfolio

import analytics.UserPreferences
import android.app.Application
import android.content.Context
import app.bmoney.api.PortfolioRepository
import app.clock.SystemClock2
import app.sticky.formatSignedPercent
import app.ui.AppContext
import domain.PortfolioUseCaseImpl
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import resource.ResourceHelper

/** The portfolio summary's figures, as FundTypePortfolioFragment2 builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PortfolioSummaryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // What BMoneyApplication sets at start.
        AppContext.context = context
        ResourceHelper.context = context
        ResourceHelper.resources = context.resources
    }

    @Test
    fun returnCombinesBothPortfoliosOverTheirInitialAmountsAndAZeroInitialCountsAsOne() {
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PortfolioRepository::class.java)) { _, _, _ ->
            throw AssertionError("the figures fetch nothing")
        } as PortfolioRepository
        val useCase = PortfolioUseCaseImpl(repository, UserPreferences(context.getSharedPreferences("user", Context.MODE_PRIVATE)), SystemClock2())

        // The fee is the two portfolios added: 1000 + 500 = 1500.
        assertEquals(1500.0, useCase.calculateFee(main = 1000.0, bukareksa = 500.0), 0.0)
        // The return is growth over initial across both portfolios: (100 + 50) / (1000 + 500) =
        // 0.1, which formats as +10.00%.
        assertEquals("+10.00%", formatSignedPercent(useCase.calculateValue(main = 100.0, bukareksa = 50.0, initial = 1000.0, bukareksaInitial = 500.0)))
        // With no bukareksa figures and an initial of 0, the divisor becomes 1, so 10 / 1 = 10.0.
        assertEquals(10.0, useCase.calculateValue(main = 10.0, bukareksa = null, initial = 0.0, bukareksaInitial = null), 0.0)
    }
}
