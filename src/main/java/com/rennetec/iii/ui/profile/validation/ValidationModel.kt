/*
 * Mutable holder: email flag, simple-validation flag and phone code, with defaults.
 */
package com.rennetec.iii.ui.profile.validation

class ValidationModel(
    var isEmail: Boolean = false,
    var isSimpleValidation: Boolean = true,
    var codeValidationPhone: String = ""
)
