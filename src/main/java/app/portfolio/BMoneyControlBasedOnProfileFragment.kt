package app.portfolio

/**
 * The B-Money part of the portfolio, for a user whose phone number is verified: its value and the
 * funds held in BMoney.
 */
class BMoneyControlBasedOnProfileFragment : PortfolioPartFragment(partner = false)
