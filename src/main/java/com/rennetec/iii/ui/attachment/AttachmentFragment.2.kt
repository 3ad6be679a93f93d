package com.rennetec.iii.ui.attachment

/**
 * Attachment kind codes; each kind has its own integer value.
 */
const val ATTACHMENT_TYPE_IMAGE = 1
const val ATTACHMENT_TYPE_PDF = 2
