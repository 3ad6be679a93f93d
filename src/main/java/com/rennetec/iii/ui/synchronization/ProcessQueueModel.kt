/*
 * Mutable holder for a single pending-count integer.
 */
package com.rennetec.iii.ui.synchronization

data class ProcessQueueModel(var countPending: Int)
