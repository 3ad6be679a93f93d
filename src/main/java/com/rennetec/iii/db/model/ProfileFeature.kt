package com.rennetec.iii.db.model

import java.io.Serializable

/**
 * Pairs a profile with one feature id, and both default to -1.
 */
data class ProfileFeature(
    var profileId: Int = -1,
    var featureId: Int = -1
) : Serializable
