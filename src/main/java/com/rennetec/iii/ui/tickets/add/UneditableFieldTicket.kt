/*
 * Holds the answer, click callback, blocked and error state, and display options for one ticket
 * field, as a FieldTicket.
 */
package com.rennetec.iii.ui.tickets.add

import android.graphics.drawable.Drawable

class UneditableFieldTicket(
  var onClick: () -> Unit,
  var answer: String,
  var blocked: Boolean = false,
  var errorText: String = "",
  override var error: Boolean = false,
  override var title: String,
  var image: String = "",
  var drawableStart: Drawable? = null,
  var singleLine: Boolean = true,
  val typefaceInt: Int? = null
) : FieldTicket
