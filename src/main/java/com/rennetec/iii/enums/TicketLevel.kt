package com.rennetec.iii.enums

enum class TicketLevel(index: Int) {
    LvlProject(0),
    LvlSubdistributor(1),
    LvlDistributor(2)
    ;

    var index = index
        internal set

    //singleton
    companion object {
        /**
         * This map is keyed by the level index, so indices must remain unique.
         */
        private val map = TicketLevel.values().associateBy(TicketLevel::index)

        /*
        * Get type by index
        * @param type index
        * @return the ticket level
        * */
        fun fromInt(type: Int) = map[type] ?: map[0]

        /*
        * Get level from boolean
        * @return the level
        * */
        fun getLevelFromBoolean(isProjectLevel: Boolean,
                                isSubDistributorLevel: Boolean,
                                isDistributorLevel: Boolean): TicketLevel {
            // The checks run in priority order, so project wins over the others when several flags
            // are true. When all flags are false, the result also falls back to LvlProject.
            return when {
                isProjectLevel -> LvlProject
                isSubDistributorLevel -> LvlSubdistributor
                isDistributorLevel -> LvlDistributor
                else -> LvlProject
            }
        }
    }
}
