package com.rennetec.iii.db.model

import java.io.Serializable

/**
 * A preset of a capture module, listed before a ticket is opened from the capture screen.
 */
class CapturePreference : Serializable
