package com.rennetec.libraries.location

/**
 * All properties are var with defaults, so callers can override single thresholds after
 * construction; units are not enforced here, so distances, accuracies, times and errorMargin must
 * be supplied in the units their comparing code expects.
 */
data class LocationSettings(

	/** The min accuracy for the classic location getter. */
	var minClassicAccuracy: Float = 1000f,

	/** The min accuracy for the Census location getter. */
	var minCensusAccuracy: Float = 100f,

	/** Flag that indicates whether the selected point can't be moved. */
	var cantMovePoint: Boolean = true,

	/** The max distance allowed when moving the point. */
	var rangeToMovePoint: Float = 100f,

	/** Flag to indicate whether to compare the collected coordinates with the official ones.
	 * The threshold to apply is rangeToValidateVsOfficialCoordinates. */
	var compareCheckInOutWithOfficialCoordinates: Boolean = true,

	/** The max allowed distance between the collected and the official coordinates. */
	var rangeToValidateVsOfficialCoordinates: Float = 500f,

	/** Flag to trigger the comparison to make between CheckIn and Checkout locations. */
	var compareCheckInVsOut: Boolean = true,

	/** The max allowed distance between the CheckIn and Checkout locations. */
	var rangeToValidateCheckInVsOut: Float = 500f,

	/** The max time allowed to collect a coordinate point. */
	var maxTimeToGetLocation: Int = 45,

	/** The minimal time required elapsed after a device restart. */
	var minElapsedTimeAfterReboot: Int = 300,

	/** The max number of attempts allowed to the user. */
	var maxUserAttempts: Int = 2,

	/** The error margin to include in the distance and time comparisons. */
	var errorMargin: Float = 25f

)
