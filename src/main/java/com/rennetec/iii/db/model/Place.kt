/*
 * Place is a Room row for one place, keyed by sub-district and id, that can be filled from a split
 * text line through processData. processData reads fields by position, turns the literal text
 * "null" into a default, and sets placeType from the id. PlaceWithAttributes pairs a Place with
 * its attribute rows and picks the row for the place's own sub-district, whose description then
 * wins over the place's. MapItem is an inner class, so each one reads the current values of its
 * Place for the map clustering library.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.Entity
import androidx.room.Relation
import androidx.room.Embedded
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.PlaceType
import com.rennetec.iii.utilities.Utilities
import java.io.Serializable

/**
 * The key is composite, so the same id can appear once per sub-district.
 */
@Entity(tableName = "place", primaryKeys = ["sub_dist_id", "id"])
data class Place(
    @ColumnInfo(name = "sub_dist_id")
    var subDistId: Int = 0,
    var id: Int = 0,
    @ColumnInfo(name = "place_dsc")
    var placeDscDB: String = "",
    @ColumnInfo(name = "channel_dsc")
    var channelDsc: String = "",
    @ColumnInfo(name = "chain_dsc")
    var chainDsc: String = "",
    @ColumnInfo(name = "format_dsc")
    var formatDsc: String = "",
    @ColumnInfo(name = "street_dsc")
    var streetDsc: String = "",
    @ColumnInfo(name = "zip_code")
    var zipCode: String = "",
    @ColumnInfo(name = "country_dsc")
    var countryDsc: String = "",
    @ColumnInfo(name = "state_dsc")
    var stateDsc: String = "",
    @ColumnInfo(name = "locality_dsc")
    var localityDsc: String = "",
    @ColumnInfo(name = "locality_id")
    var localityId: Int = 0,
    @ColumnInfo(name = "picture_url")
    var pictureUrl: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    @ColumnInfo(name = "place_type_id")
    var placeType: Int = PLACE_EXTRA_VISIT, //id of PlaceType
    var format: Int = 0,

    //attributes
    var att1: String = "",
    var att2: String = "",
    var att3: String = ""
) : GenericModel, Serializable {


    var projectId: Int = -1

    @Ignore
    var inRoute: Boolean = false

    @Ignore
    var hasVisit: Boolean = false

    var tag = ""

    // the alias, when set, takes precedence over the stored description
    @Ignore
    var placeDsc = placeDscDB
        get() {
            // The getter reads placeAlias and placeDscDB on every access, so a later change to
            // either shows at once.
            return if (placeAlias.isNotEmpty()) placeAlias
            else placeDscDB
        }

    /** The extra-visit place (type F6) stands for no physical shop. */
    val isVirtualShop: Boolean get() = placeType == PlaceType.F6.id

    var internalCode: String = ""

    @Ignore
    var accumulatedPriority = 0

    @Ignore
    var focusTaskSum = 0

    @Ignore
    var focusTaskDone = 0

    var distanceToUser: Int = -1

    var placeAlias: String = ""

    @Ignore
    var estimatedLoss = 0.0

    /**
     * Street always comes first, even when blank, and each blank part is skipped with its comma,
     * e.g. street "Main 5", zip "", locality "Lyon", country "France" gives "Main 5, Lyon,
     * France".
     */
    fun getAddress() =
        streetDsc +
                (if (zipCode.isNotBlank()) ", $zipCode" else "") +
                (if (localityDsc.isNotBlank()) ", $localityDsc" else "") +
                (if (stateDsc.isNotBlank()) ", $stateDsc" else "") +
                (if (countryDsc.isNotBlank()) ", $countryDsc" else "")

    /**
     * Channel is always present; with chain "Chain A" and a blank format the result is "Retail >
     * Chain A".
     */
    fun getClassification() = "$channelDsc" +
            (if (chainDsc.isNotBlank()) " > $chainDsc" else "") +
            (if (formatDsc.isNotBlank()) " > $formatDsc" else "")

    override fun toString(): String {
        // Uses placeDsc, so an alias shows here instead of the stored description.
        return "id = $id, dsc = $placeDsc, project id = $projectId"
    }

    override fun processData(lineArray: List<String>): Boolean {
        if (lineArray.size >= 16) {
            this.id = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            this.chainDsc = if (lineArray[1] != "null") lineArray[1].toString() else ""
            this.channelDsc = if (lineArray[2] != "null") lineArray[2].toString() else ""
            this.formatDsc = if (lineArray[3] != "null") lineArray[3].toString() else ""
            this.format = if (lineArray[4] != "null") lineArray[4].toInt() else -1
            this.streetDsc = if (lineArray[5] != "null") lineArray[5].toString() else ""
            this.placeDscDB = if (lineArray[6] != "null") lineArray[6].toString() else ""
            this.latitude = if (lineArray[7] != "null") lineArray[7].toDouble() else 0.0
            this.longitude = if (lineArray[8] != "null") lineArray[8].toDouble() else 0.0
            this.pictureUrl = if (lineArray[9] != "null") lineArray[9].toString() else ""
            this.zipCode = if (lineArray[10] != "null") lineArray[10].toString() else ""
            this.localityId = if (lineArray[11] != "null") lineArray[11].toInt() else 0
            this.countryDsc = if (lineArray[12] != "null") lineArray[12].toString() else ""
            this.stateDsc = if (lineArray[13] != "null") lineArray[13].toString() else ""
            this.localityDsc = if (lineArray[14] != "null") lineArray[14].toString() else ""
            this.subDistId = if (lineArray[15] != "null") lineArray[15].toInt() else -1
            // The three optional attributes are read only when isValidIndex accepts their
            // position; otherwise they reset to empty.
            this.att1 = if (Utilities.isValidIndex(
                    lineArray.size,
                    16
                ) && lineArray[16] != "null"
            ) lineArray[16].toString() else ""
            this.att2 = if (Utilities.isValidIndex(
                    lineArray.size,
                    17
                ) && lineArray[17] != "null"
            ) lineArray[17].toString() else ""
            this.att3 = if (Utilities.isValidIndex(
                    lineArray.size,
                    18
                ) && lineArray[18] != "null"
            ) lineArray[18].toString() else ""

            // The type comes from the id, not from any field: an id of -1 gives WORKDAY, -32 gives
            // F6 so isVirtualShop becomes true, and any other id gives NORMAL.
            var type = PlaceType.NORMAL

            when (id) {
                PLACE_WORKDAY -> {
                    type = PlaceType.WORKDAY
                }
                PLACE_EXTRA_VISIT -> {
                    type = PlaceType.F6
                }
            }

            placeType = type.id

            return true
        }

        return false
    }

    /**
     * The relation loads every attribute row whose place id equals place.id, across all
     * sub-districts, so the rows must be filtered by sub-district.
     */
    data class PlaceWithAttributes(
        @Embedded
        var place: Place,

        @Relation(parentColumn = "id", entityColumn = "attributes_place_id")
        val attributes: List<PlaceAttributes>
    ) {
        @Ignore
        var placeAttributes: PlaceAttributes? = null

        init {
            reload()
        }

        fun reload()  {
            // Yields the first row whose sub-district equals the place's, or null when none
            // matches; the project is not checked here.
            placeAttributes = attributes.takeIf { attrs ->
                attrs.any {
                    it.attributesSubDistId == place.subDistId
                }
            }?.find {
                it.attributesSubDistId == place.subDistId
            }
        }

        /**
         * Acts only while no row is picked yet, and then also requires the row's project to equal
         * place.projectId.
         */
        fun updatePlaceAttibute() {
            if (placeAttributes == null) {
                placeAttributes = attributes.find {
                    it.attributesSubDistId == place.subDistId && it.attributesProjectId == place.projectId
                }
            }
        }

        /**
         * Falls back to place.placeDsc, which itself prefers the alias.
         */
        val placeDSC: String
            get() = placeAttributes?.attributesPlaceDsc ?: place.placeDsc
    }

    //cluster item
    inner class MapItem : ClusterItem{
        /**
         * A new LatLng is built on every call, so changes to the Place's coordinates move the
         * marker; default coordinates of 0.0 put it at that point.
         */
        override fun getPosition(): LatLng = LatLng(latitude, longitude)

        override fun getTitle() = placeDsc

        override fun getSnippet() = stateDsc

        val tag: String get() = this@Place.tag

        val latitude: Double get() = this@Place.latitude

        val longitud: Double get() = this@Place.longitude

        val placeDsc: String get() = this@Place.placeDsc

        val placeAlias: String get() = this@Place.placeAlias

        val countryDsc: String get() = this@Place.countryDsc

        val streetDsc: String get() = this@Place.streetDsc

        val localityDsc: String get() = this@Place.localityDsc

        val stateDsc: String get() = this@Place.stateDsc

        val distanceToUser
            get() = this@Place.distanceToUser

        /**
         * Gives map callbacks the owning Place itself.
         */
        val place get() = this@Place
    }

    companion object {
        /**
         * These four are var, not const, so processData compares ids against whatever values they
         * hold at the time.
         */
        var PLACE_EXTRA_VISIT = -32
        var PLACE_F4_VISIT = -31
        var PLACE_F5_VISIT = -30
        var PLACE_WORKDAY = -1

        /**
         * Has the same value, -1, as PLACE_WORKDAY.
         */
        const val PLACE_WAIT_LOCATION = -1

        const val PLACE_WITHOUT_COORDINATES = Int.MAX_VALUE

        //place register type
        const val LOCAL_PLACE = "1"
        /**
         * Register type codes are strings.
         */
        const val SERVER_PLACE = "2"

        //search type
        const val SEARCH_BY_COORDINATES = "1"
        const val SEARCH_BY_NAME = "0"

    }
}
