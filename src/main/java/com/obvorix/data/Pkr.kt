package com.obvorix.data

/**
 * One entry of CurrencyResponse.rates; nothing reads its fields.
 */
class Pkr
