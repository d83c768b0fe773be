package app.portfolio

/**
 * The partner-app part of the portfolio, once it is linked: its value and the funds held in the
 * partner app.
 */
class PortfolioDetailBukareksaFragment : PortfolioPartFragment(partner = true)
