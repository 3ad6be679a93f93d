package com.rennetec.iii.ui.visits

/**
 * What happened to an answer, for the progress counters of a module report: an answer created or
 * updated, deleted logically (kept in the table with a delete mark) or removed from the database.
 */
enum class ActionsType {
    CREATE,
    UPDATE,
    DELETE_LOGIC,
    /**
     * Unlike DELETE_LOGIC, the row no longer exists afterwards.
     */
    DELETE_FROM_DB
}
