/*
 * Room link table pairing profile ids with feature ids; the composite primary key allows each pair
 * only once.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

@Entity(tableName = "profile_feature", primaryKeys = ["profile_id", "feature_id"])
data class ProfileFeature(
    @ColumnInfo(name = "profile_id")
    var profileId: Int = -1,
    @ColumnInfo(name = "feature_id")
    var featureId: Int = -1
) : Serializable
