package app.bmoney.api

/**
 * The transaction calls that domain/TransactionDetailUseCaseImpl is given; TransactionApiImpl
 * implements it.
 */
interface TransactionApi
