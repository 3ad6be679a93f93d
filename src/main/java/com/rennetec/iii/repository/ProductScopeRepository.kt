package com.rennetec.iii.repository

import kotlinx.coroutines.Dispatchers

/**
 * Declares an empty repository on the main dispatcher, with no members of its own.
 */
class ProductScopeRepository() : GenericRepository(Dispatchers.Main)
