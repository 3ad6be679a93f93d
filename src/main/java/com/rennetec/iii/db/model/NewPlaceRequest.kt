package com.rennetec.iii.db.model

/**
 * Clase para definir el formato de los datos a recibir al crear un nuevo placeHolder
 * */
data class NewPlaceRequest(
    var roleId: Int = 0,
    var projectId: Int = 0,
    var new: Int = 0, //TODO(es necesario este valor??)
    var place: PlaceRequest = PlaceRequest()
)
