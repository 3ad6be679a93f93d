/*
 * An immutable pair of two ints, compared by value.
 */
package com.rennetec.iii.enums

data class TupleInt(val v1 : Int, val v2 : Int)
