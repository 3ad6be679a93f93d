/*
 * Gson TypeToken subclass that captures the generic type ArrayList<RoleSupervision> for reading
 * JSON into it.
 */
package com.rennetec.iii.repository

import com.google.gson.reflect.TypeToken
import com.rennetec.iii.db.model.RoleSupervision

class RoleSupervisionRepositoryGetSubordinatesFromRemoteSupervisionListTypeClosure internal constructor() :
    TypeToken<ArrayList<RoleSupervision>>()
