/*
 * Names preference keys by their numeric indexes, which are sparse and not in ascending order. A
 * SparseArray, filled from values() in the companion init, lets valueOfEnum turn an index into its
 * constant; for example, 104 gives geofenceRadius.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

/**
 * <p>
 * Enum preference.
 *
 */
enum class PreferenceEnum(index: Int) {
    accuracyNormal(1),
    accuracyCensus(2),
    correctCoordinates(3),
    validStoreInLocation(4),
    validStoreInLocationRange(5),
    validCheckLocation(6),
    validCheckLocationRange(7),
    maxTimeLocation(8),
    attempsLocationUser(10),
    timeoutAfterRestart(11),
    ntpRefreshDays(12),
    maximumWeightPhoto(13),
    minimumSpacePhoto(14),
    timeOutPhoto(15),
    validityInvitations(25),
    maximumWeightPhoto2(26),
    weightProfileName(29),
    weightProfileEmail(30),
    weightProfilePhone(31),
    weightProfileSSN(32),
    weightProfileAddress(33),
    weightProfileBirthdate(34),
    weightProfilePhoto(35),
    authorizedPhones(37),
    authorizedEmails(38),
    validityPhoneCode(39),
    pendingInvitationReminder(49),
    diskSpaceMinimum(51),
    checkInGeolocation(52),
    checkInPhoto(53),
    checkOutGeolocation(56),
    checkOutPhoto(57),
    newPlaceGeolocation(60),
    newPlacePhoto(61),
    reprogrammingNeedValidation(64),
    followingDaysPlanDownload(65),
    previousDaysPlanDownload(66),
    followingDaysPlan(67),
    previousDaysPlan(68),
    maxPlacesResultWS(70),
    validStoreOutLocation(71),
    validStoreOutLocationRange(72),
    workdayIsRequired(73),
    checkInWorkdayLocation(74),
    checkInWorkdayPhoto(75),
    checkOutWorkdayLocation(76),
    checkOutWorkdayPhoto(77),
    timeValidPlaceAfterLocation(80),
    countCanceledVisitsInRules(81),
    newPlaceRequireVisitPhoto(82),
    adjustPhoto(83),
    timeIntervalTracking(85),
    elementsPerQueue(89),
    timeBeforeProcessQueue(90),
    attachmentFileMaxWeightKb(91),
    automaticOpenAttachmentFile(92),
    errorMarginCoordinateAccuracy(94),
    showPauseButton(98),
    geofenceRadius(104),
    geofenceGraceTime(105),
    checkInTime(118),
    delayVisitGraceTime(119),
    /**
     * This constant is listed after 119 although its index is 109. Declaration order sets the
     * ordinal and the values() order, but lookups go by index, so this placement does not change
     * valueOfEnum.
     */
    qualityImageIR(109),
    numberFactsInReportPackage(113),
    numberPhotosInReportPackage(114),
    timeIntervalInReportPackages(115),
    /** Local key only (the vision capture mode chosen on this device); no server index uses 0. */
    visionModeConfig(0);

    /**
     * The array is keyed once at init, so changing index later leaves the constant under its old
     * key, and valueOfEnum with the new value will not find it.
     */
    var index: Int = index
        internal set

    companion object {
        /**
         * SparseArray keeps Int keys unboxed in sorted order, so each get is a binary search.
         */
        private val array: SparseArray<PreferenceEnum>

        fun valueOfEnum(index: Int): PreferenceEnum? {
            // No default is given; indexes absent from the enum, such as 9 or 16, return null.
            return array.get(index)
        }

        init {
            array = SparseArray()
            // Every index is distinct; a duplicate would make put keep only the constant declared
            // later.
            for (pe in PreferenceEnum.values()) array.put(pe.index, pe)
        }
    }
}
